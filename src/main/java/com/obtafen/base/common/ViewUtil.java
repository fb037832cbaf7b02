package com.obtafen.base.common;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {

    /**
     * Adds view over the activity's content; a view already shown elsewhere is moved.
     */
    public static void AddContentView(android.app.Activity act, View view, ViewGroup.LayoutParams params) {
        RemoveContentView(act, view);
        act.addContentView(view, params);
    }

    public static void RemoveContentView(android.app.Activity act, View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
