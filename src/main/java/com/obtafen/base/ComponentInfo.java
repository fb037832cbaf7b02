package com.obtafen.base;

import java.util.Map;

/**
 * One package's entry in the component config: its name and its keys.
 */
public class ComponentInfo {
    public String name;
    public Map<String, String> keys;
}
