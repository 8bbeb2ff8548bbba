/*
 * Lists the user's saved pictures in a grid, in reversed natural order, with an empty-state image
 * when there are none. The list lives in the static CreationStore.images, which loadCreations
 * clears and refills by scanning the app's folder under external Pictures. That list is then given
 * to CreationAdapter. Scanning needs read storage permission. Without it, a request with code 5
 * goes out, the grid is built from whatever the list already holds, and initViews runs again once
 * permission is granted. Banner and interstitial ads use the same load pattern as the other
 * screens.
 */
package com.dalravio.shapepicturesart;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.u.securekeys.SecureEnvironment;

import java.io.File;
import java.util.Collections;

import unnamed.AdEventListener;
import unnamed.AdLoadRequest;
import unnamed.BannerSize;
import unnamed.BannerView;
import unnamed.FullScreenAd;
import unnamed.CreationAdapter;
import unnamed.AppGlobals;
import unnamed.AdUnits;
import unnamed.CreationStore;

public class MyCreationActivity extends Activity implements AdapterView.OnItemClickListener {

    /**
     * Shown in place of the grid when the list is empty.
     */
    ImageView emptyView;
    private BannerView bannerView;
    private FullScreenAd interstitial;

    private ImageView ivHome;
    private GridView gvMyCreations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        // The interstitial exists before loadInterstitial, which uses the field without a null
        // check.
        this.interstitial = createInterstitial();
        loadInterstitial();
        initViews();

        this.bannerView = new BannerView(this);
        this.bannerView.setAdSize(BannerSize.STANDARD);
        this.bannerView.setAdUnitId(AdUnits.resolve(this, SecureEnvironment.a("admob_banner")));
        ((LinearLayout) findViewById(R.id.ad_view)).addView(this.bannerView);
        this.bannerView.load(new AdLoadRequest.Builder().build());

    }

    private void initViews() {


        emptyView = findViewById(R.id.empty_view);
        ivHome = findViewById(R.id.home_my_creation_activity);
        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home only finishes the screen; unlike back, it sets no transition and shows no
                // interstitial.
                MyCreationActivity.this.finish();
            }
        });

        gvMyCreations = findViewById(R.id.grid);

        // The scan has to run before the size check below, because loadCreations is what fills
        // CreationStore.images.
        checkStoragePermission();
        // A size of 0 hides the grid and shows the empty image; any entry does the reverse.
        if (CreationStore.images.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            this.gvMyCreations.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            this.gvMyCreations.setVisibility(View.VISIBLE);
        }
        // Sorting and then reversing puts the elements in descending natural order before the
        // adapter receives the list.
        Collections.sort(CreationStore.images);
        Collections.reverse(CreationStore.images);
        gvMyCreations.setAdapter(new CreationAdapter(this, CreationStore.images));

    }

    private void checkStoragePermission() {
        // Before API 23, permissions are granted at install time, so the scan runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                loadCreations();
            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Code 5 has to match the case handled in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
            }
        } else {
            loadCreations();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestPermissionCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestPermissionCode) {
            case 5:
                // A grant runs the views' setup again, so the grid shows the scan. A denial
                // re-requests the permission as long as it is still not granted.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initViews();
                } else if ((checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                }
                break;
            default:
                break;
        }
    }

    private void loadCreations() {
        // The list is emptied before the scan, so its previous entries are dropped.
        CreationStore.images.clear();
        // The scanned folder is Pictures/AppGlobals.folderName under the external storage root.
        CreationStore.scanDirectory(new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + AppGlobals.folderName));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen, then the slide animation replaces the default one and the
        // interstitial shows if ready.
        super.onBackPressed();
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
                // Reloading on close keeps an ad ready for the next back press.
                MyCreationActivity.this.loadInterstitial();
            }
        });
        return ad;
    }

    private void loadInterstitial() {
        this.interstitial.load(new AdLoadRequest.Builder().build());
    }

    private void showInterstitial() {
        // All three checks have to pass; otherwise leaving shows no ad.
        if (AdUnits.interstitialEnabled && this.interstitial != null && this.interstitial.isReady()) {
            this.interstitial.show();
        }
    }
}
