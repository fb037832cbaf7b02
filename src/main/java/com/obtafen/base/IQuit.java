package com.obtafen.base;

/**
 * Quits the game by finishing the main activity.
 */
public class IQuit extends DevGO {
    public void quit() {
        activity.finish();
    }
}
