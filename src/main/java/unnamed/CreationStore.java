package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The saved creations, as absolute paths, and the caption sent with a shared one.
 */
public class CreationStore {

    public static ArrayList<String> images = new ArrayList<>();

    public static String shareText = "Look at the shape picture I made!";

    /** Adds the picture files of the folder; a missing folder adds nothing. */
    public static void scanDirectory(File directory) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.US);
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                images.add(file.getAbsolutePath());
            }
        }
    }
}
