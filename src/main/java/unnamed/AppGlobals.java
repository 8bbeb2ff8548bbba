package unnamed;

/**
 * Values shared by the screens of the app.
 */
public class AppGlobals {

    /** The source the home screen opens once storage access is granted: 1 gallery or documents, 2 camera. */
    public static int pickMode;

    /** The crop's file name in the cache dir. */
    public static String croppedImageName = "cropped_image.jpg";

    /** The title font, a path in assets. */
    public static String fontPath = "fonts/DejaVuSans-Bold.ttf";

    /** The folder under Pictures on external storage where creations are saved. */
    public static String folderName = "Shape Pictures Art";
}
