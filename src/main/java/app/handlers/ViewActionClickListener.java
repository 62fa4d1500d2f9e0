package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.apps.roblox.boysskins.activity.CodeActivity;

public final class ViewActionClickListener implements View.OnClickListener {

    // 0: target is a CodeActivity to close; any other value: target is a Dialog to dismiss
    public final int kind;
    public final Object target;

    public ViewActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast follows kind. A target of the other type fails with ClassCastException on click,
     * not when the listener is built.
     */
    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: ((CodeActivity) target).onBackPressed(); break;
            default: ((Dialog) target).dismiss(); break;
        }
    }
}
