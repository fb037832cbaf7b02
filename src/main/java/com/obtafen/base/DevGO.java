package com.obtafen.base;

/**
 * The common base of the components that DevGOManager keeps.
 */
public class DevGO {
    public android.app.Activity activity;

    public void doInit() {
        activity = MainActivity.getInstance();
        onInit();
    }

    public void onInit() {
    }
}
