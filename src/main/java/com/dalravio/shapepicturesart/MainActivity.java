/*
 * Home screen that starts the two ways of making a picture and opens the saved creations. The
 * gallery and camera flows share the global AppGlobals.pickMode, set on each tap so the permission
 * callback for request 102 can resume the same action once storage access is granted. A picked
 * image goes through ImagePicker's result handling, then ImageCropper for a square JPEG crop
 * written into the cache directory. The crop result opens EditActivity with the cropped file's
 * URI. Banner and interstitial ads load at creation, and the interstitial is shown after opening
 * creations or the editor and on back, reloading itself after each close.
 */
package com.dalravio.shapepicturesart;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalravio.shapepicturesart.splashexit.activity.SplashActivity;
import com.u.securekeys.SecureEnvironment;

import java.io.File;
import java.util.List;

import unnamed.AdEventListener;
import unnamed.AdLoadRequest;
import unnamed.BannerSize;
import unnamed.BannerView;
import unnamed.FullScreenAd;
import unnamed.PermissionAwareActivity;
import unnamed.AppGlobals;
import unnamed.AdUnits;
import unnamed.ImageCropper;
import unnamed.PickerCallbacks;
import unnamed.ImagePicker;

public class MainActivity extends PermissionAwareActivity {

    private FullScreenAd interstitial;

    private BannerView bannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);

        // The interstitial is created before loadInterstitial, which uses the field without a null
        // check.
        this.interstitial = createInterstitial();
        loadInterstitial();

        this.bannerView = new BannerView(this);
        this.bannerView.setAdSize(BannerSize.STANDARD);
        this.bannerView.setAdUnitId(AdUnits.resolve(this, SecureEnvironment.a("admob_banner")));
        ((LinearLayout) findViewById(R.id.ad_view)).addView(this.bannerView);
        this.bannerView.load(new AdLoadRequest.Builder().build());

        ((TextView) findViewById(R.id.txt_creation)).setTypeface(Typeface.createFromAsset(getAssets(), AppGlobals.fontPath));
        findViewById(R.id.llCreateShape).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Mode 1 records a gallery pick, so onRequestPermissionsResult knows what to
                    // reopen if a permission prompt comes first.
                    AppGlobals.pickMode = 1;
                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 102 matches the case in onRequestPermissionsResult; the
                        // pick itself waits for that callback.
                        requestPermissionWithRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, MainActivity.this.getString(R.string.message_permission_write_storage), 102);
                    } else if (ImagePicker.canHandleGallery(MainActivity.this)) {
                        ImagePicker.openGallery(MainActivity.this, 0);
                    } else {
                        ImagePicker.openDocuments(MainActivity.this, 0);
                    }
                } catch (Exception e) {
                    // Any failure in the pick flow is only logged, and the tap then has no further
                    // effect.
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });
        findViewById(R.id.llCreateFromDrawing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Mode 2 records a camera capture for the same permission callback to resume.
                    AppGlobals.pickMode = 2;
                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissionWithRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, MainActivity.this.getString(R.string.message_permission_write_storage), 102);
                    } else {
                        ImagePicker.openCamera(MainActivity.this, 0);
                    }
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });
        findViewById(R.id.llDraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MyCreationActivity.class));
                // The interstitial is shown right after the creations screen is launched, so it
                // appears over that screen.
                showInterstitial();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 102:
                try {
                    // Only a grant resumes the action recorded in pickMode. A denial, or a mode
                    // other than 1 or 2, does nothing further.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (AppGlobals.pickMode == 1) {
                            if (ImagePicker.canHandleGallery(this)) {
                                ImagePicker.openGallery(this, 0);
                            } else {
                                ImagePicker.openDocuments(this, 0);
                            }
                        } else if (AppGlobals.pickMode == 2) {
                            ImagePicker.openCamera(this, 0);
                        }
                    }
                    break;
                } catch (Exception e) {
                    // If reading the result or opening the picker throws, the recorded action is
                    // tried once more without checking the grant, and a second failure is only
                    // printed.
                    try {
                        if (AppGlobals.pickMode == 1) {
                            if (ImagePicker.canHandleGallery(this)) {
                                ImagePicker.openGallery(this, 0);
                            } else {
                                ImagePicker.openDocuments(this, 0);
                            }
                        } else if (AppGlobals.pickMode == 2) {
                            ImagePicker.openCamera(this, 0);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    break;
                }
            // Both paths of case 102 end in break, so only other request codes reach the
            // superclass handler.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is processed, and a canceled pick goes to the picker too. REQUEST_CROP is the
        // crop result; every other request goes to the picker.
        if (resultCode == RESULT_OK || (resultCode == RESULT_CANCELED && requestCode != ImageCropper.REQUEST_CROP)) {
            if (requestCode == ImageCropper.REQUEST_CROP) {
                openEditor(data);
            } else {
                // Non-crop results are delivered through these callbacks, and only onImagesPicked
                // continues toward the crop step.
                ImagePicker.handleActivityResult(requestCode, resultCode, data, this, new PickerCallbacks() {
                    @Override
                    public void onError(Exception exc, ImagePicker.Source source, int type) {
                        exc.printStackTrace();
                    }

                    @Override
                    public void onImagesPicked(List<File> list, ImagePicker.Source source, int type) {
                        MainActivity.this.processPickedImages(list);
                    }

                    @Override
                    public void onCanceled(ImagePicker.Source source, int type) {
                        // A photo taken with the camera but then canceled leaves a file behind
                        if (source == ImagePicker.Source.CAMERA) {
                            File file = ImagePicker.lastCanceledCameraFile(MainActivity.this);
                            if (file != null) {
                                file.delete();
                            }
                        }
                    }
                });
            }
        }
        // RESULT_ERROR carries a crop error, which is only logged.
        if (resultCode == ImageCropper.RESULT_ERROR) {
            logError(data);
        }
    }

    private void processPickedImages(List<File> list) {
        // Only the first picked file is used. It is cropped into the fixed name
        // AppGlobals.croppedImageName in the cache directory, so every crop targets the same
        // output path. The cropper is configured by resizeImage and then compressToJpeg, and start
        // launches the crop screen, whose result comes back as REQUEST_CROP.
        compressToJpeg(resizeImage(ImageCropper.create(Uri.fromFile(list.get(0)), Uri.fromFile(new File(getCacheDir(), AppGlobals.croppedImageName))))).start(this);
    }

    private ImageCropper resizeImage(@NonNull ImageCropper cropper) {
        // Requests a 1:1 aspect ratio and a maximum result size of 1440 by 1440 pixels.
        return cropper.withAspectRatio(1.0f, 1.0f).withMaxResultSize(1440, 1440);
    }

    private ImageCropper compressToJpeg(@NonNull ImageCropper cropper) {
        // The output format is set through a fresh Options object handed to the cropper.
        ImageCropper.Options options = new ImageCropper.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        return cropper.withOptions(options);
    }

    private void openEditor(@NonNull Intent intent) {
        // A null output URI means no cropped file came back, and then nothing opens and no ad
        // shows.
        Uri uri = ImageCropper.getOutput(intent);
        if (uri != null) {
            Intent editIntent = new Intent(this, EditActivity.class);
            // The cropped image reaches EditActivity as the intent's data URI.
            editIntent.setData(uri);
            startActivity(editIntent);
            showInterstitial();
        }
    }

    private void logError(@NonNull Intent intent) {
        // The crop error's message is logged under the same tag used for pick failures.
        Log.i("Photos to Collage", ImageCropper.getError(intent).getMessage());
    }

    @Override
    protected void onDestroy() {
        // The picker configuration is cleared before the superclass teardown.
        ImagePicker.clearConfiguration(this);
        super.onDestroy();
    }

    private FullScreenAd createInterstitial() {
        FullScreenAd ad = new FullScreenAd(this);
        ad.setUnitId(AdUnits.resolve(this, SecureEnvironment.a("admob_inter")));
        ad.setListener(new AdEventListener() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onOpened() {
            }

            @Override
            public void onClosed() {
                // Reloading on close keeps an ad ready for the next navigation.
                MainActivity.this.loadInterstitial();
            }
        });
        return ad;
    }

    private void loadInterstitial() {
        this.interstitial.load(new AdLoadRequest.Builder().build());
    }

    private void showInterstitial() {
        // All three checks have to pass; otherwise navigation simply goes ahead without an ad.
        if (AdUnits.interstitialEnabled && this.interstitial != null && this.interstitial.isReady()) {
            this.interstitial.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super. It restarts SplashActivity in a new, cleared task instead of
        // returning to the previous screen, and the ad appears over it.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        showInterstitial();
    }
}
