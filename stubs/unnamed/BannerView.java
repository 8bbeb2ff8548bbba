/*
 * Stand-in for the ad SDK's banner view (ads are not rebuilt here): it takes the room of its size
 * and shows no ad, fetching nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class BannerView extends View {

    private BannerSize adSize;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void load(AdLoadRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
                resolveSize((int) (adSize.height * density), heightMeasureSpec));
    }
}
