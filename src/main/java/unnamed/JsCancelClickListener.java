/*
 * Dialog click listener that cancels the stored JsResult whichever button was pressed, so the
 * page's JavaScript dialog ends as cancelled.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsCancelClickListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsCancelClickListener(JsResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.result.cancel();
    }
}
