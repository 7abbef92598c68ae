/*
 * Uncaught-exception handler that first hands the thread and throwable to reporter.zzc, then
 * passes them on to the handler given at construction whenever that handler is not null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcct;
import com.google.android.gms.internal.ads.zzciz;

public final class UncaughtExceptionReporter implements Thread.UncaughtExceptionHandler {

    public final zzcct reporter;

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public UncaughtExceptionReporter(zzcct reporter, Thread.UncaughtExceptionHandler handler) {
        this.reporter = reporter;
        this.defaultHandler = handler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {

        // If reporting throws, that error is dropped and a message goes to zzciz.zzg. The finally
        // block still forwards the original throwable even if that call throws too.
        try {
            reporter.zzc(thread, throwable);
        } catch(Throwable reportError) {
            try {
                zzciz.zzg("AdMob exception reporter failed reporting the exception.");
            } finally {
                Thread.UncaughtExceptionHandler local = this.defaultHandler;
                if (local != null) {
                    local.uncaughtException(thread, throwable);
                }
            }
            return;
        }

        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if (handler != null) {
            handler.uncaughtException(thread, throwable);
        }
    }
}
