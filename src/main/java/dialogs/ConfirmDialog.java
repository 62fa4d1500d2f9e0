/*
 * Shows an alert with a title, a message and one button, and reports the button press through
 * ConfirmListener.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A dialog that only its button closes.
 */
public class ConfirmDialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    public void show(Activity activity, String title, String description, String button, final ConfirmListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(description)
                .setCancelable(false)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // listener must not be null, or this throws on the press; AlertDialog
                        // closes itself after a positive-button click.
                        listener.onConfirm();
                    }
                })
                .show();
    }
}
