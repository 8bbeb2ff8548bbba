/*
 * Stand-in for the ad SDK's interstitial (ads are not rebuilt here): load makes it ready at once,
 * show opens and closes it at once, showing nothing, and each step calls its listener.
 */
package unnamed;

import android.content.Context;

public class FullScreenAd {

    private AdEventListener listener;
    private boolean ready;

    public FullScreenAd(Context context) {
    }

    public void setUnitId(String unitId) {
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void load(AdLoadRequest request) {
        ready = true;
        listener.onLoaded();
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        listener.onOpened();
        listener.onClosed();
    }
}
