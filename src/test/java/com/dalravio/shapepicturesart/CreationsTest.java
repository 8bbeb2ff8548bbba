/*
 * Covers My creations as opened from home. It checks the grid's order and contents for files
 * written into the creations folder on shadowed external storage, and the empty view when there
 * are none. It also covers the read-permission round trip and a tap through to the full view with
 * its share and home controls. CreationStore.images is static and outlives each test's activities,
 * so it is cleared before every test.
 */
package com.dalravio.shapepicturesart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import unnamed.AppGlobals;
import unnamed.CreationAdapter;
import unnamed.CreationStore;

/** The grid of saved creations, newest first, and the full view of one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsTest {

    /**
     * This is the same path that EditActivity saves into, built from the shared folder name, so it
     * follows any change to that name.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/" + AppGlobals.folderName);

    @Before
    public void forgetEarlierScans() {
        // The shared list outlives a test's activities.
        CreationStore.images.clear();
    }

    /** Opens My creations from the home screen's llDraw. */
    private MyCreationActivity openMyCreations(boolean readGranted) {
        // The grant is made before home is built, so My creations finds the permission already
        // held during setup.
        if (readGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llDraw).performClick();
        // The intent that llDraw started is replayed into a fresh MyCreationActivity, so whatever
        // home put on it reaches the screen under test.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MyCreationActivity.class, intent).setup().get();
    }

    @Test
    public void gridHoldsTheSavedCreationsNewestFirst() throws Exception {
        // IMG_2000 must come before IMG_1000 in the grid. With EditActivity's millisecond-stamped
        // names, that order puts the latest save first.
        File older = Pictures.write(new File(folder, "IMG_1000.jpg"), 50, 50);
        File newer = Pictures.write(new File(folder, "IMG_2000.jpg"), 50, 50);
        MyCreationActivity creations = openMyCreations(true);
        GridView grid = creations.findViewById(R.id.grid);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, creations.findViewById(R.id.empty_view).getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(newer.getAbsolutePath(), grid.getAdapter().getItem(0));
        assertEquals(older.getAbsolutePath(), grid.getAdapter().getItem(1));
    }

    @Test
    public void withoutCreationsTheEmptyViewShows() {
        // No file is written, so there is nothing for the grid to hold.
        MyCreationActivity creations = openMyCreations(true);
        assertEquals(View.VISIBLE, creations.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, creations.findViewById(R.id.grid).getVisibility());
    }

    @Test
    public void withoutReadPermissionItIsAskedForAndGrantingItLoadsTheFolder() throws Exception {
        File saved = Pictures.write(new File(folder, "IMG_3000.jpg"), 50, 50);
        MyCreationActivity creations = openMyCreations(false);
        // With read access withheld, the screen leaves a permission request behind. Its code and
        // permissions are replayed below so that the activity's own handler runs.
        ShadowActivity.PermissionsRequest request = shadowOf(creations).getLastRequestedPermission();
        // Nothing is scanned while read access is missing.
        assertTrue(CreationStore.images.isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Calling the callback directly plays the system's answer. The permission is granted
        // first, so any check made inside the handler also passes.
        creations.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList(saved.getAbsolutePath()), CreationStore.images);
        GridView grid = creations.findViewById(R.id.grid);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, creations.findViewById(R.id.empty_view).getVisibility());
        assertEquals(saved.getAbsolutePath(), grid.getAdapter().getItem(0));
    }

    @Test
    public void aTapOnACellOpensItFullScreenWithItsShareControls() throws Exception {
        File saved = Pictures.write(new File(folder, "IMG_4000.jpg"), 50, 50);
        MyCreationActivity creations = openMyCreations(true);
        GridView grid = creations.findViewById(R.id.grid);
        // The click runs the adapter's listener, which sets the static path and then starts the
        // full view.
        grid.getChildAt(0).performClick();
        assertEquals(saved.getAbsolutePath(), CreationAdapter.selectedImagePath);
        Intent intent = shadowOf(creations).getNextStartedActivity();
        assertEquals(FullViewImageActivity.class.getName(), intent.getComponent().getClassName());

        FullViewImageActivity full = Robolectric.buildActivity(FullViewImageActivity.class, intent).setup().get();
        assertNotNull(((ImageView) full.findViewById(R.id.fullImgview_img)).getDrawable());

        // With activity checking on, starting an intent that nothing resolves throws. The
        // assertion below expects the screen to turn that into its not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        full.findViewById(R.id.share_whatsapp).performClick();
        assertEquals("WhatsApp doesn't installed", ShadowToast.getTextOfLatestToast());
        // Checking is switched off again so the chooser start below is not refused.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        full.findViewById(R.id.share_more).performClick();
        Intent chooser = shadowOf(full).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        full.findViewById(R.id.fullImgview_home).performClick();
        // Home finishes the full view instead of starting another screen.
        assertTrue(full.isFinishing());
    }
}
