package callbacks;

/**
 * Stand-in for the ad SDK's listener that is told when the SDK is ready.
 */
public interface InitListener {
    void onInitialized();
}
