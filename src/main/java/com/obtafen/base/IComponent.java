package com.obtafen.base;

/**
 * A package's start-up part; MainApplication runs DoInit() once when the app starts.
 */
public class IComponent {
    public void DoInit() {
    }
}
