/*
 * A Robolectric test that builds each main screen and checks that its ad_view container holds
 * exactly one BannerView. It then checks that the home screen's interstitial reports ready after
 * the llDraw tap. The share screen gets a real file Uri, and the full view gets its path through
 * CreationAdapter.selectedImagePath before it is built.
 */
package com.dalravio.shapepicturesart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import unnamed.BannerView;
import unnamed.CreationAdapter;
import unnamed.FullScreenAd;

/** Every screen holds its banner, and the interstitial is reloaded once shown. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static void assertBanner(Activity activity) {
        ViewGroup adView = activity.findViewById(R.id.ad_view);
        // The count must be exactly one, so a screen that adds its banner twice, or not at all,
        // fails here.
        assertEquals(1, adView.getChildCount());
        assertTrue(adView.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void everyScreenHoldsItsBannerAndTheShownInterstitialIsReloaded() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertBanner(main);
        assertBanner(Robolectric.buildActivity(MyCreationActivity.class).setup().get());
        // A 20×20 picture in the app's files dir gives the share screen a decodable file Uri.
        File picture = Pictures.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "saved.jpg"), 20, 20);
        assertBanner(Robolectric.buildActivity(ShareActivity.class, new Intent().setData(Uri.fromFile(picture))).setup().get());
        CreationAdapter.selectedImagePath = picture.getAbsolutePath();
        assertBanner(Robolectric.buildActivity(FullViewImageActivity.class).setup().get());

        // The field is private, so reflection reads the very instance that main holds, and that
        // instance is checked after the click.
        Field field = MainActivity.class.getDeclaredField("interstitial");
        field.setAccessible(true);
        FullScreenAd interstitial = (FullScreenAd) field.get(main);
        main.findViewById(R.id.llDraw).performClick();
        assertTrue(interstitial.isReady());
    }
}
