package com.obtafen.base;

import android.app.Application;

/**
 * Runs each configured package's Component.DoInit() in config order when the app starts.
 */
public class MainApplication extends Application {

    static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        for (IComponent component : ComponentManager.Create(IComponent.class, ".Component")) {
            component.DoInit();
        }
    }
}
