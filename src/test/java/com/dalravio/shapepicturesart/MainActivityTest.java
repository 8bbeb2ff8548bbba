/*
 * Follows the home screen's two create buttons through the picker or camera, the square crop and
 * the editor, playing each outside step by hand. Results go back through receiveResult, and the
 * crop screen is built as its own Robolectric activity. Each case checks what home starts next.
 * The storage permission is granted or withheld up front, and permission answers and crop errors
 * are fed to home's callbacks directly.
 */
package com.dalravio.shapepicturesart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.OutputStream;

import unnamed.AppGlobals;
import unnamed.ImageCropActivity;
import unnamed.ImageCropper;

/** The home screen's create buttons pick, crop square and open the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private MainActivity startHome(boolean storageGranted) {
        if (storageGranted) {
            // Only write access is granted, and the create buttons proceed with that one
            // permission.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the crop the home screen started and hands its result back; returns the editor intent. */
    private Intent cropAndOpenEditor(MainActivity main) {
        // Home queued the crop as its next start after the picker or camera result arrived.
        Intent crop = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageCropActivity.class.getName(), crop.getComponent().getClassName());
        ImageCropActivity cropActivity = Robolectric.buildActivity(ImageCropActivity.class, crop).setup().get();
        // The crop screen's own result code and data go back to home as if it had finished, and
        // that is what makes home open the editor.
        shadowOf(main).receiveResult(crop, shadowOf(cropActivity).getResultCode(), shadowOf(cropActivity).getResultIntent());
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertSquareCrop(Intent editor, int side) {
        assertEquals(EditActivity.class.getName(), editor.getComponent().getClassName());
        File cropped = new File(RuntimeEnvironment.getApplication().getCacheDir(), AppGlobals.croppedImageName);
        assertEquals(Uri.fromFile(cropped), editor.getData());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropped.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        // Both width and height must equal side for the crop to count as square.
        assertEquals(side, options.outWidth);
        assertEquals(side, options.outHeight);
    }

    @Test
    public void createShapePicksADocumentCropsItSquareAndOpensTheEditor() throws Exception {
        MainActivity main = startHome(true);
        main.findViewById(R.id.llCreateShape).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        // No gallery resolves in the test package manager, so the document picker opens.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());

        File picture = Pictures.write(new File(main.getFilesDir(), "picked.jpg"), 300, 200);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // A 300×200 picture crops to 200×200, so the side equals the shorter edge.
        assertSquareCrop(cropAndOpenEditor(main), 200);
    }

    @Test
    public void withAGalleryAppCreateShapeOpensTheGallery() {
        // Registering an app for this exact gallery intent is what makes home start ACTION_PICK
        // instead.
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ResolveInfo galleryApp = new ResolveInfo();
        galleryApp.activityInfo = new ActivityInfo();
        galleryApp.activityInfo.packageName = "com.example.gallery";
        galleryApp.activityInfo.name = "Gallery";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(gallery, galleryApp);
        MainActivity main = startHome(true);
        main.findViewById(R.id.llCreateShape).performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void createFromCameraCropsThePhotoSquareAndOpensTheEditor() throws Exception {
        MainActivity main = startHome(true);
        main.findViewById(R.id.llCreateFromDrawing).performClick();
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // The camera app writes its photo through the output Uri it was given.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is 2000×3000, yet the expected side is 1440, which is smaller than the
        // 2000-pixel short edge. The camera path therefore also scales the crop down.
        File photo = Pictures.write(new File(main.getFilesDir(), "photo.jpg"), 2000, 3000);
        try (OutputStream out = main.getContentResolver().openOutputStream(output)) {
            out.write(java.nio.file.Files.readAllBytes(photo.toPath()));
        }
        // The result carries no data, so the photo can reach the crop only through the output Uri
        // written above.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        assertSquareCrop(cropAndOpenEditor(main), 1440);
    }

    @Test
    public void withoutStoragePermissionNoPickerOpensUntilItIsGranted() {
        MainActivity main = startHome(false);
        main.findViewById(R.id.llCreateShape).performClick();
        // Only the system's permission screen starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        // No second start: the picker waits for the answer.
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The same code is replayed in both answers below.
        assertEquals(102, request.requestCode);

        main.onRequestPermissionsResult(102, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        main.onRequestPermissionsResult(102, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The grant alone opens the document picker without a second tap, because pickMode kept
        // which source was asked for.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void aCropErrorOpensNoEditor() throws Exception {
        MainActivity main = startHome(true);
        File notAPicture = new File(main.getFilesDir(), "broken.jpg");
        // These three bytes are no image, so the crop screen fails when it loads the file.
        java.nio.file.Files.write(notAPicture.toPath(), new byte[]{1, 2, 3});
        // The crop is started on main directly, bypassing the buttons, so its result is delivered
        // to main.
        ImageCropper.create(Uri.fromFile(notAPicture), Uri.fromFile(new File(main.getCacheDir(), "out.jpg"))).start(main);

        Intent crop = shadowOf(main).getNextStartedActivity();
        ImageCropActivity cropActivity = Robolectric.buildActivity(ImageCropActivity.class, crop).setup().get();
        assertEquals(ImageCropper.RESULT_ERROR, shadowOf(cropActivity).getResultCode());
        assertNotNull(ImageCropper.getError(shadowOf(cropActivity).getResultIntent()));
        shadowOf(main).receiveResult(crop, ImageCropper.RESULT_ERROR, shadowOf(cropActivity).getResultIntent());
        // An error result must start no editor.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
