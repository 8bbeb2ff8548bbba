/*
 * Decodes the picture behind the launching intent's Uri into a Bitmap and shows it. On the save
 * control, it writes that Bitmap as a JPEG into a folder under Pictures on external storage and
 * passes the new file's Uri to ShareActivity. Saving uses the Bitmap that onCreate decoded, so the
 * two steps must run in that order.
 */
package com.dalravio.shapepicturesart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.AppGlobals;

/**
 * Shows the cropped picture from getIntent().getData(). Save writes it into
 * Pictures/<folderName> on external storage and opens ShareActivity with the saved file.
 */
public class EditActivity extends Activity {

    /**
     * Set once in onCreate and read again only when saving; it stays null if opening the stream
     * throws.
     */
    private Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        // try-with-resources closes the content stream once decoding ends, whether or not decoding
        // succeeds.
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            this.picture = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // The failure is only logged at info level, and the screen still opens with no picture
            // in the ImageView.
            Log.i("Photos to Collage", e.getMessage());
        }
        ((ImageView) findViewById(R.id.image_edit)).setImageBitmap(this.picture);
        findViewById(R.id.save_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCreation();
            }
        });
    }

    private void saveCreation() {
        // mkdirs creates Pictures and the app folder in one call when they are missing. Its result
        // is ignored, so a failure to create them shows up as the FileOutputStream below throwing.
        File folder = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + AppGlobals.folderName);
        folder.mkdirs();
        // A time-based name sorts after every earlier creation.
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting, and the bitmap is written at its decoded
            // size, so a 400×400 crop saves 400 pixels wide.
            this.picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.i("Photos to Collage", e.getMessage());
            // Returning here means the share screen opens only after a complete write.
            return;
        }
        Intent intent = new Intent(this, ShareActivity.class);
        intent.setData(Uri.fromFile(file));
        startActivity(intent);
    }
}
