/*
 * Stand-in for the ad SDK's interstitial listener (ads are not rebuilt here).
 */
package unnamed;

public interface AdEventListener {

    void onLoaded();

    void onOpened();

    void onClosed();
}
