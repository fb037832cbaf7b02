package com.obtafen.base;

import android.os.Bundle;

/**
 * A package's part of a host activity; act is the activity that hosts it.
 */
public class IActivity {
    public android.app.Activity act;

    protected void onCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }
}
