package sdk;

import android.content.Context;

import callbacks.InitListener;

/**
 * Stand-in for the ad SDK's start: it has nothing to set up and reports itself ready at once.
 */
public final class AdsSdk {
    private AdsSdk() {}

    public static void initialize(Context context, InitListener listener) {
        listener.onInitialized();
    }
}
