/*
 * Launcher screen: it shows its layout, and a tap on the start control starts MainActivity with a
 * plain explicit Intent. It never calls finish, so it stays beneath the home screen in the back
 * stack.
 */
package com.dalravio.shapepicturesart.splashexit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalravio.shapepicturesart.MainActivity;
import com.dalravio.shapepicturesart.R;

/**
 * The launcher screen. Its start control opens the home screen.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        findViewById(R.id.start_splash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
        });
    }
}
