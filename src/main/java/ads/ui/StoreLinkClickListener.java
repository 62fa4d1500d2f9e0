/*
 * Click listener that opens the store page for a package given by the caller.
 */
package ads.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import util.Utils;

public final class StoreLinkClickListener implements View.OnClickListener {
  public final Context context;

  public final String packageName;

  /**
   * Unlike StoreDismissClickListener, this class takes the package name as an argument and holds
   * no dialog.
   */
  public StoreLinkClickListener(Context context, String packageName) {
    this.context = context;
    this.packageName = packageName;
  }

  @Override
  public final void onClick(View it) {
    Utils.checkParamNotNull(context, "$context");
    Utils.checkParamNotNull(packageName, "$packageName");
    // The package name is put straight into the URL query without encoding.
    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
  }
}
