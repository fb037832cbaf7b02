/*
 * Refuses the player with a dialog that cannot be cancelled. Its single button quits through
 * whichever IQuit component DevGOManager holds. The dialog is shown on every call, so the caller
 * decides when a player is refused.
 */
package com.obtafen.base;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stops a player whom the anti-addiction check does not let in.
 */
public class AntiAddictionManager {

    public static void checkAntiAddiction(android.app.Activity act) {
        new AlertDialog.Builder(act)
                .setMessage("根据防沉迷规定，当前无法进入游戏。")
                .setCancelable(false)
                .setPositiveButton("退出游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DevGOManager.GetComponent(IQuit.class).quit();
                    }
                })
                .show();
    }
}
