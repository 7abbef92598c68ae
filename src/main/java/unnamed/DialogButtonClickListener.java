/*
 * Click handler for confirm-dialog buttons that routes each click to a static helper in
 * DialogUtils, passing the stored listener, the dialog and the clicked view.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.nordevel.kotlin.utility.DialogUtils;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final DialogUtils.OnDialogButtonClickListener listener;

    public DialogButtonClickListener(DialogUtils.OnDialogButtonClickListener onDialogButtonClickListener, Dialog dialog, int kind) {
        this.kind = kind;
        this.listener = onDialogButtonClickListener;
        this.dialog = dialog;
    }

    @Override
  public final void onClick(View view) {
      // Kind 0 calls openConfirmDialog$lambda_0 and any other value calls
      // openConfirmDialog$lambda_2, so a new kind falls into the second.
      switch (this.kind) {
          case 0:
              DialogUtils.openConfirmDialog$lambda_0(this.listener, this.dialog, view);
              return;
          default:
              DialogUtils.openConfirmDialog$lambda_2(this.listener, this.dialog, view);
      }
  }
}
