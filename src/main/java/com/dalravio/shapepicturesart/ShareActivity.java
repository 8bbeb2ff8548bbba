package com.dalravio.shapepicturesart;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.u.securekeys.SecureEnvironment;

import java.io.File;

import unnamed.AdEventListener;
import unnamed.AdLoadRequest;
import unnamed.BannerSize;
import unnamed.BannerView;
import unnamed.FullScreenAd;
import unnamed.BitmapHelper;
import unnamed.AdUnits;
import unnamed.CreationStore;

public class ShareActivity extends Activity implements View.OnClickListener {

    private BannerView bannerView;


    private ImageView ivHome;
    private ImageView ivShared;

    TextView pathLabel;
    private FullScreenAd interstitial;
    /**
     * Absolute file path of the image, set in onCreate and read by initViews and onClick.
     */
    private String imagePath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // This has to run before initViews, which reads imagePath for the preview and the label.
        this.imagePath = new File(getIntent().getData().getPath()).getAbsolutePath();

        this.bannerView = new BannerView(this);
        this.bannerView.setAdSize(BannerSize.STANDARD);
        this.bannerView.setAdUnitId(AdUnits.resolve(this, SecureEnvironment.a("admob_banner")));
        ((LinearLayout) findViewById(R.id.ad_view)).addView(this.bannerView);
        this.bannerView.load(new AdLoadRequest.Builder().build());

        this.interstitial = createInterstitial();
        loadInterstitial();

        // Lets file:// URIs be handed to other apps on API 24+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // The method is looked up and invoked by reflection as a static call; any failure
                // is printed and setup continues.
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        initViews();
    }

    private void initViews() {
        ivShared = findViewById(R.id.image_sharing_activity);
        // The preview is decoded with sampling against a 720 by 720 target rather than loaded at
        // full size.
        ivShared.setImageBitmap(BitmapHelper.decodeSampled(this, new int[]{720, 720}, imagePath));

        pathLabel = findViewById(R.id.txtImagePath_sharing_activity);

        ivHome = findViewById(R.id.home_sharing_activity);
        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home reuses the back handling, so it also restarts MainActivity and shows the
                // interstitial.
                onBackPressed();
            }
        });

        pathLabel.setText(this.imagePath);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super. It restarts MainActivity in a new, cleared task, and the
        // interstitial appears over it.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        showInterstitial();
    }

    @Override
    public void onClick(View v) {

        // Every branch shares this intent: image type, a caption of CreationStore.shareText plus a
        // store page address for this package, and the file stream.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, CreationStore.shareText + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));

        switch (v.getId()) {
            case R.id.fb_sharing_activity:

                try {
                    // Limiting the intent to one package makes startActivity throw when that app
                    // is absent; the catch shows a toast instead of crashing.
                    intent.setPackage("com.facebook.katana");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.insta_sharing_activity:

                try {
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.more_sharing_activity:

                // The chooser is not limited to a package, so any app that accepts an image send
                // can receive it.
                startActivity(Intent.createChooser(intent, "Share Image using"));
                break;
            case R.id.twitter_sharing_activity:

                try {
                    // Same pattern as the other targeted branches: a missing app ends in a toast.
                    intent.setPackage("com.twitter.android");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Twitter doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.watsapp_sharing_activity:

                try {
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        // Only forwards to the superclass; no ad or view state is touched here.
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
                // Reloading on close keeps an ad ready for a later exit.
                ShareActivity.this.loadInterstitial();
            }
        });
        return ad;
    }

    private void loadInterstitial() {
        this.interstitial.load(new AdLoadRequest.Builder().build());
    }

    private void showInterstitial() {
        // All three checks have to pass; otherwise leaving for MainActivity shows no ad.
        if (AdUnits.interstitialEnabled && this.interstitial != null && this.interstitial.isReady()) {
            this.interstitial.show();
        }
    }
}
