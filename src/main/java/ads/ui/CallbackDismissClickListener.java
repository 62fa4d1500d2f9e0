/*
 * Click listener that runs a dialog action and then closes that dialog.
 */
package ads.ui;

import android.app.Dialog;
import android.view.View;

import util.Utils;

public final class CallbackDismissClickListener implements View.OnClickListener {
  public final AppDialogs.CallBack callBack;

  public final Dialog dialog;

  public CallbackDismissClickListener(AppDialogs.CallBack callBack, Dialog dialog) {
    this.callBack = callBack;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    Utils.checkParamNotNull(callBack, "$callBack");
    Utils.checkParamNotNull(dialog, "$dialog");
    // The action runs before dismiss, so it still sees the dialog open.
    callBack.onAction();
    dialog.dismiss();
  }
}
