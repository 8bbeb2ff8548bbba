/*
 * Replacement of the image-picker library's callbacks, which can't be had here.
 */
package unnamed;

import java.io.File;
import java.util.List;

public interface PickerCallbacks {

    void onError(Exception exc, ImagePicker.Source source, int type);

    void onImagesPicked(List<File> list, ImagePicker.Source source, int type);

    void onCanceled(ImagePicker.Source source, int type);
}
