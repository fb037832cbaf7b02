/*
 * Tests the taptap package. A signed-in start enters the game with no dialog, and Login then sends
 * the user fields with Success. Login with no user sends Failure and rejects text that is not
 * JSON. A refused code, a missing openid or an empty client id each end in the stop dialog and a
 * finished MainActivity.
 */
package com.obtafen.sdk.taptap.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.obtafen.base.GameHost;
import com.obtafen.base.MainActivity;
import com.taptap.sdk.TapLoginHelper;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

public class TapTapTest extends GameHost {

    @Test
    public void loginEntersGameAndLoginSendsTheUser() throws Exception {
        System.setProperty("taptap.name", "Player");
        System.setProperty("taptap.unionid", "union-1");
        startMain();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(output().contains("entered the game"));
        Activity.Login(CALLBACK);
        // The data field is JSON text inside the message, so its quotes appear escaped in the
        // output.
        assertTrue(output().contains("\\\"userID\\\":\\\"player-1\\\",\\\"userName\\\":\\\"Player\\\""));
        assertTrue(output().contains("\\\"unionid\\\":\\\"union-1\\\",\\\"openid\\\":\\\"player-1\\\""));
        assertEquals(Collections.singletonList("Success"), events());
    }

    @Test
    public void loginResultBeforeALoginIsFailure() throws Exception {
        // The test uses an empty userID for no login yet.
        Activity.userID = "";
        Activity.Login(CALLBACK);
        assertEquals(Collections.singletonList("Failure"), events());
        // Callback text that is not JSON throws JSONException out of Login.
        assertThrows(JSONException.class, () -> Activity.Login("not json"));
    }

    static void assertStopsAndQuits() {
        MainActivity main = startMain();
        AlertDialog stop = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(stop.isShowing());
        stop.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the quit run before the finishing check.
        idle(0);
        assertTrue(main.isFinishing());
    }

    @Test
    public void refusedCodeCancelOrErrorStopsThePlayer() {
        System.setProperty("antiaddiction.code", "1030");
        assertStopsAndQuits();
        // Each case undoes the previous setting, so only one cause of refusal is active at a time.
        System.clearProperty("antiaddiction.code");
        System.clearProperty("taptap.openid");
        assertStopsAndQuits();
        System.setProperty("taptap.openid", "player-1");
        TapLoginHelper.init(RuntimeEnvironment.getApplication(), "", null);
        assertStopsAndQuits();
    }
}
