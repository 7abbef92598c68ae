package unnamed;

import java.util.concurrent.Future;

import kotlin.Unit;

import kotlinx.coroutines.JobNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Cancels the given future when the job completes.
 */
public final class CancelFutureNode extends JobNode {
    @NotNull
    public final Future<?> future;

    public CancelFutureNode(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        // Cancel without interrupting the running task
        this.future.cancel(false);
    }

    /**
     * Bridges the untyped function call. The argument must be a Throwable or null, and the result
     * is always Unit.
     */
    @Override
    public Object invoke(Object o) {
        this.invoke((Throwable)o);
        return Unit.INSTANCE;
    }
}
