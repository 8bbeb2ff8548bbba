package unnamed;

import android.content.Context;

/**
 * Ad settings of the app.
 */
public class AdUnits {

    public static boolean interstitialEnabled = true;

    /** Hands back the unit id it is given. */
    public static String resolve(Context context, String unitId) {
        return unitId;
    }
}
