/*
 * Starts the AnyThink SDK with the AppId and AppKey stored for this package in ComponentManager,
 * then runs any work that was waiting for that start. waitInit is the gate: before DoInit,
 * runnables are queued in the shared Action; afterwards each call invokes and clears the queue, so
 * a runnable passed then runs at once.
 */
package com.obtafen.sdk.anythink;

import com.anythink.core.api.ATSDK;
import com.obtafen.base.ComponentInfo;
import com.obtafen.base.ComponentManager;
import com.obtafen.base.IComponent;
import com.obtafen.base.MainApplication;
import com.obtafen.base.common.Action;

public class Component extends IComponent {
    private static boolean isInit = false;
    private static Action action = new Action();

    @Override
    public void DoInit() {
        ComponentInfo info = ComponentManager.GetComponent(getClass().getPackage().getName());

        String appId = info.keys.get("AppId");
        String appKey = info.keys.get("AppKey");

        ATSDK.setNetworkLogDebug(true);
        ATSDK.integrationChecking(MainApplication.getInstance());
        ATSDK.init(MainApplication.getInstance(), appId, appKey);
        isInit = true;
        // Flushes the runnables queued before init; passing null adds nothing to the queue.
        waitInit(null);

        super.DoInit();
    }

    public static void waitInit(Runnable run) {
        if (run != null) {
            action.Add(run);
        }

        if (isInit) {
            action.Invoke();
            action.Clear();
        }
    }
}
