/*
 * Checks that ShowNativeCustom opens the loaded ad view in an AlertDialog and that
 * CloseNativeCustom dismisses it.
 */
package com.obtafen.sdk.anythink;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.obtafen.base.GameHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class NativeCustomTest extends GameHost {

    @Test
    public void showOpensLoadedAdInDialogAndCloseDismissesIt() {
        startMain();
        Activity.ShowNativeCustom();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertSame(AnyThinkAdsTest.oAds().nativeCustomInsert.adView, shadowOf(dialog).getView());
        Activity.CloseNativeCustom();
        assertFalse(dialog.isShowing());
        // Showing again before the looper runs reuses the same dialog. After idle(0) lets the
        // queued work finish, the next show builds a new dialog.
        Activity.ShowNativeCustom();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        idle(0);
        Activity.ShowNativeCustom();
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
