/*
 * Hands over from a launcher-type activity: it starts MainActivity, then finishes the caller so
 * back does not return to it.
 */
package com.obtafen.base.common;

import android.content.Intent;

import com.obtafen.base.MainActivity;

public class ActivityUtil {

    /**
     * Opens MainActivity and finishes act.
     */
    public static void intoMain(android.app.Activity act) {
        act.startActivity(new Intent(act, MainActivity.class));
        act.finish();
    }
}
