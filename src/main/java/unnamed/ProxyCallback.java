/*
 * Callback that routes an incoming result to its target according to a type code. With type 0, zzb
 * builds a Status from the response's Play services status code and completes the
 * TaskCompletionSource with the response or an API exception. With type 1, zzc completes the task
 * with the string, or fails it when the string is null. With type 2, zzb wraps the response in a
 * ProxyResult and hands it to the ResultSink. Any other pairing of type and method falls through
 * to the superclass.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth.zzbd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyCallback extends zzbd {
    public final int type;
    public final Object target;

    public ProxyCallback(ResultSink resultSink) {
        this.type = 2;
        this.target = resultSink;
    }

    @Override
    public void zzb(ProxyResponse proxyResponse) throws RemoteException {
        int i = this.type;
        if (i == 0) {
            // TaskUtil sets the response as the task result when the status is successful, and
            // otherwise fails the task with an ApiException built from that status.
            TaskUtil.setResultOrApiException(new Status(proxyResponse.googlePlayServicesStatusCode), proxyResponse, (TaskCompletionSource) this.target);
        } else if (i != 2) {
            super.zzb(proxyResponse);
        } else {
            ((ResultSink) this.target).setResult(new ProxyResult(proxyResponse));
        }
    }

    @Override
    public void zzc(String str) throws RemoteException {
        if (this.type != 1) {
            super.zzc(str);
            return;
        }
        // 3006 marks a missing string result
        TaskUtil.setResultOrApiException(str != null ? Status.RESULT_SUCCESS : new Status(3006), str, (TaskCompletionSource) this.target);
    }

    /**
     * With type 0 or 1, the target is used as a TaskCompletionSource by zzb or zzc respectively.
     */
    public ProxyCallback(TaskCompletionSource taskCompletionSource, int i) {
        this.type = i;
        this.target = taskCompletionSource;
    }
}
