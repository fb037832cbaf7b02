package com.obtafen.base.common;

import com.google.gson.JsonObject;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.EnumMap;
import java.util.Map;

/**
 * The handlers of one request, and the game object and method that hear its events once bound.
 */
public class CallbackInfo {

    final Map<Event, Action> actions = new EnumMap<>(Event.class);
    String object;
    String method;

    public void Add(Event event, Runnable run) {
        if (!actions.containsKey(event)) actions.put(event, new Action());
        actions.get(event).Add(run);
    }

    public void Set(Event event, Action action) {
        actions.put(event, action);
    }

    public void Run(Event event) {
        Run(event, "");
    }

    /**
     * Sends the event and data to the game when bound, then runs the event's handlers.
     */
    public void Run(Event event, String data) {
        if (object != null) {
            JsonObject msg = new JsonObject();
            msg.addProperty("event", event.name());
            msg.addProperty("data", data);
            UnityPlayer.UnitySendMessage(object, method, msg.toString());
        }
        Action action = actions.get(event);
        if (action != null) action.Invoke();
    }

    /**
     * An independent copy with the same handlers and binding.
     */
    public CallbackInfo Clone() {
        CallbackInfo copy = new CallbackInfo();
        for (Map.Entry<Event, Action> entry : actions.entrySet()) {
            Action action = new Action();
            action.runs.addAll(entry.getValue().runs);
            copy.Set(entry.getKey(), action);
        }
        copy.object = object;
        copy.method = method;
        return copy;
    }

    /**
     * Reads the game's callback JSON: {"object": game object, "method": method to call}.
     */
    public void Bind(String str) throws JSONException {
        JSONObject jo = new JSONObject(str);
        object = jo.getString("object");
        method = jo.getString("method");
    }
}
