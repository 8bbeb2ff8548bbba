/*
 * Drives the editor with a 400×400 JPEG placed where the crop step leaves its output, presses
 * save, and checks both the written file and the share screen built from the resulting intent.
 * Both tests go through editAndSave, so each one writes its own file into the creations folder
 * under a millisecond-stamped name.
 */
package com.dalravio.shapepicturesart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.AppGlobals;
import unnamed.CreationStore;

/** The editor saves the creation and the share screen shares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditAndShareTest {

    /** Starts the editor as the home screen does after a crop, and saves; returns the share intent. */
    private static Intent editAndSave() throws Exception {
        // croppedImageName in the cache dir is where MainActivityTest expects the crop output, so
        // the editor reads the same file it would after a real crop.
        File cropped = Pictures.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), AppGlobals.croppedImageName), 400, 400);
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, new Intent().setData(Uri.fromFile(cropped))).setup().get();
        assertNotNull(((ImageView) edit.findViewById(R.id.image_edit)).getDrawable());
        edit.findViewById(R.id.save_edit).performClick();
        // Save starts one activity, so the next intent popped is the one for the share screen.
        return shadowOf(edit).getNextStartedActivity();
    }

    @Test
    public void saveWritesAJpegIntoTheCreationsFolderAndOpensTheShareScreen() throws Exception {
        Intent share = editAndSave();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The Uri uses the file scheme, so its path is the saved file's location on disk.
        File saved = new File(share.getData().getPath());
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/" + AppGlobals.folderName);
        assertEquals(folder.getAbsolutePath(), saved.getParentFile().getAbsolutePath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, which gives the type and size without decoding
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        // A width of 400 shows the bitmap was saved at its decoded size, not scaled.
        assertEquals(400, options.outWidth);
    }

    @Test
    public void shareScreenShowsThePathAndEveryControlAnswers() throws Exception {
        Intent intent = editAndSave();
        String path = new File(intent.getData().getPath()).getAbsolutePath();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        // The share screen must show the absolute path of the file it was given.
        assertEquals(path, ((TextView) share.findViewById(R.id.txtImagePath_sharing_activity)).getText().toString());
        assertNotNull(((ImageView) share.findViewById(R.id.image_sharing_activity)).getDrawable());

        // As on a device without the app, the pinned share fails to resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.insta_sharing_activity).performClick();
        // The toast is compared as literal text, so any change to its wording must be made here
        // too.
        assertEquals("Instagram doesn't installed", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        share.findViewById(R.id.more_sharing_activity).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual SEND intent in EXTRA_INTENT. Its text must begin with the
        // shared caption, and its stream must be the saved file's Uri.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(CreationStore.shareText));
        assertEquals(Uri.fromFile(new File(path)), send.getParcelableExtra(Intent.EXTRA_STREAM));

        share.findViewById(R.id.home_sharing_activity).performClick();
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // These two flags, and no others, make home the root of a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }
}
