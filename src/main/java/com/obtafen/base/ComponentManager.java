/*
 * Reads the components.json asset once and caches the package entries in a static field. Lookup by
 * name and reflective creation both use that cache. Create appends a suffix to each package name,
 * such as .Component, .Splash or .Activity, and instantiates the classes that exist, in config
 * order. Load needs MainApplication's instance, so nothing here may run before the application is
 * created.
 */
package com.obtafen.base;

import android.os.Bundle;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the component config from the app's assets; packages are joined by class name,
 * package + suffix, in config order.
 */
public class ComponentManager {

    static final String CONFIG = "components.json";

    static ComponentInfo[] components;

    static ComponentInfo[] Load() {
        if (components == null) {
            try (Reader reader = new InputStreamReader(MainApplication.getInstance().getAssets().open(CONFIG), StandardCharsets.UTF_8)) {
                components = new Gson().fromJson(reader, ComponentInfo[].class);
            } catch (IOException e) {
                // A missing or unreadable asset stops start-up with an unchecked exception.
                throw new IllegalStateException("cannot read " + CONFIG, e);
            }
        }
        return components;
    }

    public static ComponentInfo GetComponent(String pkg) {
        for (ComponentInfo info : Load()) {
            // The first entry whose name matches exactly wins; the method returns null when no
            // entry matches.
            if (info.name.equals(pkg)) return info;
        }
        return null;
    }

    /**
     * Creates pkg + suffix for every configured package where that class exists.
     */
    static <T> List<T> Create(Class<T> type, String suffix) {
        List<T> list = new ArrayList<>();
        for (ComponentInfo info : Load()) {
            Class<?> cls;
            try {
                cls = Class.forName(info.name + suffix);
            } catch (ClassNotFoundException e) {
                // A package with no class for this suffix is skipped. A package with a Component
                // but no Splash, for example, joins only the application start-up.
                continue;
            }
            list.add(type.cast(New(cls)));
        }
        return list;
    }

    static <T> T New(Class<T> cls) {
        try {
            // Needs a no-argument constructor; any reflection failure is rethrown unchecked.
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + cls.getName(), e);
        }
    }

    static List<IActivity> Start(android.app.Activity act, String suffix, Bundle savedInstanceState) {
        List<IActivity> list = Create(IActivity.class, suffix);
        for (IActivity activity : list) {
            // act is set before onCreate so that each part can use its host while it is created.
            activity.act = act;
            activity.onCreate(savedInstanceState);
        }
        return list;
    }
}
