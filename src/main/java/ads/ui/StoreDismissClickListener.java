/*
 * Click listener that opens this app's store page and then closes a dialog.
 */
package ads.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import util.Utils;

public final class StoreDismissClickListener implements View.OnClickListener {
  public final Context context;

  public final String packageName;

  public final Dialog dialog;

  public StoreDismissClickListener(Context context, Dialog dialog) {
    this.context = context;
    // The package name is fixed here and does not depend on the context passed in.
    this.packageName = "com.apps.roblox.boysskins";
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    Utils.checkParamNotNull(context, "$context");
    Utils.checkParamNotNull(packageName, "$packageName");
    Utils.checkParamNotNull(dialog, "$dialog");
    // The Play Store web URL is opened with ACTION_VIEW, so any app that handles the link can take
    // it. The dialog is dismissed after the activity starts.
    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
    dialog.dismiss();
  }
}
