/*
 * Replacement of the image-crop library, which can't be had here. It starts ImageCropActivity for
 * request code 69, which crops without a crop UI and returns RESULT_OK or 96 with the error.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

public class ImageCropper {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_SOURCE = "unnamed.crop.Source";
    static final String EXTRA_ASPECT_X = "unnamed.crop.AspectX";
    static final String EXTRA_ASPECT_Y = "unnamed.crop.AspectY";
    static final String EXTRA_MAX_WIDTH = "unnamed.crop.MaxWidth";
    static final String EXTRA_MAX_HEIGHT = "unnamed.crop.MaxHeight";
    static final String EXTRA_FORMAT = "unnamed.crop.Format";
    static final String EXTRA_OUTPUT = "unnamed.crop.Output";
    static final String EXTRA_ERROR = "unnamed.crop.Error";

    private final Intent intent = new Intent();

    public static ImageCropper create(Uri source, Uri destination) {
        ImageCropper cropper = new ImageCropper();
        cropper.intent.putExtra(EXTRA_SOURCE, source).putExtra(EXTRA_OUTPUT, destination);
        return cropper;
    }

    public ImageCropper withAspectRatio(float x, float y) {
        intent.putExtra(EXTRA_ASPECT_X, x).putExtra(EXTRA_ASPECT_Y, y);
        return this;
    }

    public ImageCropper withMaxResultSize(int width, int height) {
        intent.putExtra(EXTRA_MAX_WIDTH, width).putExtra(EXTRA_MAX_HEIGHT, height);
        return this;
    }

    public ImageCropper withOptions(Options options) {
        intent.putExtra(EXTRA_FORMAT, options.compressFormat.name());
        return this;
    }

    public void start(Activity activity) {
        intent.setClass(activity, ImageCropActivity.class);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent data) {
        return data.getParcelableExtra(EXTRA_OUTPUT);
    }

    public static Throwable getError(Intent data) {
        return (Throwable) data.getSerializableExtra(EXTRA_ERROR);
    }

    public static class Options {

        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            this.compressFormat = format;
        }
    }
}
