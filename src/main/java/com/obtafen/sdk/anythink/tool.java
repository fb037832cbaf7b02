/*
 * Writes every SDK log line as an Android warning under one fixed tag.
 */
package com.obtafen.sdk.anythink;

import android.util.Log;

public class tool {
    public static void log(String msg)
    {
        Log.w("unity anythink",msg);
    }
}
