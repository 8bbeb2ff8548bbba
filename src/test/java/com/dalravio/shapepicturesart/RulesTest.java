package com.dalravio.shapepicturesart;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

import unnamed.BitmapHelper;
import unnamed.CreationStore;

/** The rules the screens rest on: the preview's sample size and which files count as creations. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulesTest {

    @Test
    public void decodeSampledHalvesOnlyWhileTheTargetIsStillCovered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File large = Pictures.write(new File(context.getFilesDir(), "large.jpg"), 1500, 1500);
        File small = Pictures.write(new File(context.getFilesDir(), "small.jpg"), 1400, 1400);
        assertEquals(750, BitmapHelper.decodeSampled(context, new int[]{720, 720}, large.getPath()).getWidth());
        assertEquals(1400, BitmapHelper.decodeSampled(context, new int[]{720, 720}, small.getPath()).getWidth());
    }

    @Test
    public void scanDirectoryAddsPicturesOnlyAndNothingForAMissingFolder() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "creations");
        CreationStore.images.clear();
        CreationStore.scanDirectory(folder);
        assertEquals(0, CreationStore.images.size());

        File picture = Pictures.write(new File(folder, "IMG_1.jpg"), 10, 10);
        new File(folder, "notes.txt").createNewFile();
        new File(folder, "sub.png").mkdirs();
        CreationStore.scanDirectory(folder);
        assertEquals(Arrays.asList(picture.getAbsolutePath()), CreationStore.images);
    }
}
