// Stand-in for the Unity engine's player (the host game, not rebuilt here): it prints each message
// that the game would receive, one line a message.
package com.unity3d.player;

public class UnityPlayer {
    public static void UnitySendMessage(String obj, String method, String msg) {
        System.out.println("game <- " + obj + "." + method + " " + msg);
    }
}
