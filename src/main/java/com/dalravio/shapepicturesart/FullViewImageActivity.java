/*
 * Shows one saved creation full screen and lets the user share it. The image path comes from the
 * static CreationAdapter.selectedImagePath, which has to be set before this screen starts. That
 * same path feeds both the ImageView and the share intent's stream. Every share row goes through
 * one onClick, which builds a send intent and either limits it to one app's package or opens a
 * chooser. A banner loads at creation, and an interstitial is created, loaded, reloaded after each
 * close, and shown only when leaving by the back key.
 */
package com.dalravio.shapepicturesart;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.u.securekeys.SecureEnvironment;

import java.io.File;

import unnamed.AdEventListener;
import unnamed.AdLoadRequest;
import unnamed.BannerSize;
import unnamed.BannerView;
import unnamed.FullScreenAd;
import unnamed.CreationAdapter;
import unnamed.AdUnits;
import unnamed.CreationStore;

public class FullViewImageActivity extends Activity implements View.OnClickListener {

    private BannerView bannerView;
    /**
     * Created and first loaded in onCreate; showInterstitial checks it for null and readiness
     * before use.
     */
    private FullScreenAd interstitial;

    private ImageView ivHome;
    private ImageView ivFull;

    private LinearLayout llWhatsapp;
    private LinearLayout llInstagram;
    private LinearLayout llFacebook;
    private LinearLayout llMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view_image);

        initViews();

        // The ad has to exist before loadInterstitial runs, because that method uses the field
        // without a null check.
        this.interstitial = createInterstitial();
        loadInterstitial();
        this.bannerView = new BannerView(this);
        this.bannerView.setAdSize(BannerSize.STANDARD);
        // The unit id comes from AdUnits.resolve applied to the value returned for "admob_banner".
        // The banner is added to the ad_view container before its load starts.
        this.bannerView.setAdUnitId(AdUnits.resolve(this, SecureEnvironment.a("admob_banner")));
        ((LinearLayout) findViewById(R.id.ad_view)).addView(this.bannerView);
        this.bannerView.load(new AdLoadRequest.Builder().build());
    }

    private void initViews() {
        ivHome = findViewById(R.id.fullImgview_home);
        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home closes the screen with the same slide animation as back, but unlike back it
                // never shows the interstitial.
                FullViewImageActivity.this.finish();
                FullViewImageActivity.this.overridePendingTransition(R.anim.slide_up_anim, R.anim.slie_out_anim);
            }
        });

        ivFull = findViewById(R.id.fullImgview_img);
        // Here the path string is parsed as a URI, while onClick wraps the same string with
        // Uri.fromFile, so one value serves both roles.
        ivFull.setImageURI(Uri.parse(CreationAdapter.selectedImagePath));

        llWhatsapp = findViewById(R.id.share_whatsapp);
        llWhatsapp.setOnClickListener(this);

        llInstagram = findViewById(R.id.share_insta);
        llInstagram.setOnClickListener(this);

        llFacebook = findViewById(R.id.share_facebook);
        llFacebook.setOnClickListener(this);

        llMore = findViewById(R.id.share_more);
        llMore.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // The intent is built before the switch, so every branch shares the same image type,
        // caption and file stream. The caption joins CreationStore.shareText with a store page
        // address built from this app's package name.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, CreationStore.shareText + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(CreationAdapter.selectedImagePath)));

        switch (v.getId()) {
            case R.id.share_facebook:

                try {
                    // Limiting the intent to one package makes startActivity throw when that app
                    // is absent; the catch turns that into a toast instead of a crash.
                    intent.setPackage("com.facebook.katana");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.share_insta:

                try {
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.share_more:

                // The chooser is not limited to a package, so it lists every app able to receive
                // the image send.
                startActivity(Intent.createChooser(intent, "Share Image using"));
                break;
            case R.id.share_whatsapp:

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
    public void onBackPressed() {
        super.onBackPressed();
        // The transition override follows the finish started by super.onBackPressed, replacing the
        // default exit animation.
        overridePendingTransition(R.anim.slide_up_anim, R.anim.slie_out_anim);

        showInterstitial();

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
                // Reloading on close keeps a fresh ad ready for a later show.
                FullViewImageActivity.this.loadInterstitial();
            }
        });
        return ad;
    }

    private void loadInterstitial() {
        this.interstitial.load(new AdLoadRequest.Builder().build());
    }

    private void showInterstitial() {
        // All three checks have to pass; otherwise leaving simply shows no ad.
        if (AdUnits.interstitialEnabled && this.interstitial != null && this.interstitial.isReady()) {
            this.interstitial.show();
        }
    }
}
