/*
 * Replacement of the image-crop library's crop screen, which can't be had here. It shows no crop
 * UI: it cuts the centre of the picture to the aspect ratio, scales it down to the maximum size,
 * writes it to the destination and finishes with RESULT_OK and the output Uri, or with 96 and the
 * error.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri output = request.getParcelableExtra(ImageCropper.EXTRA_OUTPUT);
        try {
            Bitmap picture;
            try (InputStream in = getContentResolver().openInputStream(request.getParcelableExtra(ImageCropper.EXTRA_SOURCE))) {
                picture = BitmapFactory.decodeStream(in);
            }
            if (picture == null) {
                throw new IOException("The picture can't be decoded");
            }
            int width = picture.getWidth();
            int height = picture.getHeight();
            float aspectX = request.getFloatExtra(ImageCropper.EXTRA_ASPECT_X, 0);
            float aspectY = request.getFloatExtra(ImageCropper.EXTRA_ASPECT_Y, 0);
            if (aspectX > 0 && aspectY > 0) {
                float ratio = aspectX / aspectY;
                if (width > height * ratio) {
                    width = Math.round(height * ratio);
                } else {
                    height = Math.round(width / ratio);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
            float scale = Math.min(1f, Math.min(
                    request.getIntExtra(ImageCropper.EXTRA_MAX_WIDTH, width) / (float) width,
                    request.getIntExtra(ImageCropper.EXTRA_MAX_HEIGHT, height) / (float) height));
            if (scale < 1f) {
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
            }
            String format = request.getStringExtra(ImageCropper.EXTRA_FORMAT);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format), 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(ImageCropper.EXTRA_OUTPUT, output));
        } catch (Exception e) {
            setResult(ImageCropper.RESULT_ERROR, new Intent().putExtra(ImageCropper.EXTRA_ERROR, e));
        }
        finish();
    }
}
