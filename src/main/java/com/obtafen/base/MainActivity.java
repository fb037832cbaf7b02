/*
 * Stores itself as the static instance that DevGO.doInit reads. It then creates each configured
 * package's .Activity part with itself as host, and passes onDestroy to every part before its own.
 */
package com.obtafen.base;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;

/**
 * The game's activity: creates each configured package's Activity and forwards its lifecycle.
 */
public class MainActivity extends Activity {

    static MainActivity instance;

    List<IActivity> activities;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the parts start, so their onCreate can already reach it.
        instance = this;
        activities = ComponentManager.Start(this, ".Activity", savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        for (IActivity activity : activities) {
            activity.onDestroy();
        }
        super.onDestroy();
    }
}
