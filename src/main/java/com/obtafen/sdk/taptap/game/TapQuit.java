/*
 * Quit handler that only defers to the base IQuit behavior.
 */
package com.obtafen.sdk.taptap.game;

import com.obtafen.base.IQuit;

public class TapQuit extends IQuit {

    @Override
    public void quit() {
        super.quit();
    }

}
