package ads.ui;

import callbacks.InitListener;

public final class OpenAdCallback implements InitListener {
  public static final OpenAdCallback INSTANCE = new OpenAdCallback();

  @Override
  public final void onInitialized() {
    // Nothing to do once the SDK is ready.
  }
}
