package com.obtafen.base;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps one instance of each component class; adding a class again replaces its instance.
 */
public class DevGOManager {

    static final Map<Class<?>, DevGO> components = new LinkedHashMap<>();

    public static <T extends DevGO> T AddComponent(Class<T> cls) {
        T component = ComponentManager.New(cls);
        components.put(cls, component);
        return component;
    }

    /**
     * The kept instance of cls or of a subclass of it, or null.
     */
    public static <T extends DevGO> T GetComponent(Class<T> cls) {
        for (DevGO component : components.values()) {
            if (cls.isInstance(component)) return cls.cast(component);
        }
        return null;
    }
}
