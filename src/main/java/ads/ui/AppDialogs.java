package ads.ui;

import android.app.Activity;
import android.app.Dialog;

import app.handlers.ViewActionClickListener;

import com.apps.roblox.boysskins.R;

public final class AppDialogs {
  public interface CallBack {
    void onAction();
  }

  private AppDialogs() {}

  /**
   * The exit dialog: Rate opens this app's store page, Get app the page of appPackage, Exit runs
   * callBack, and Close only closes the dialog.
   */
  public static void showExitDialog(Activity activity, String appPackage, CallBack callBack) {
    Dialog dialog = new Dialog(activity);
    dialog.setContentView(R.layout.dialog_exit);
    dialog.findViewById(R.id.rateButton).setOnClickListener(new StoreDismissClickListener(activity, dialog));
    dialog.findViewById(R.id.getAppButton).setOnClickListener(new StoreLinkClickListener(activity, appPackage));
    dialog.findViewById(R.id.exitButton).setOnClickListener(new CallbackDismissClickListener(callBack, dialog));
    dialog.findViewById(R.id.closeButton).setOnClickListener(new ViewActionClickListener(dialog, 1));
    dialog.show();
  }
}
