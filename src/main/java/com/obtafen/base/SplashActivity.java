package com.obtafen.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: hosts each configured package's Splash, which moves on to MainActivity.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentManager.Start(this, ".Splash", savedInstanceState);
    }
}
