package com.obtafen.base;

import com.obtafen.base.common.CallbackInfo;

/**
 * One request from the game: the banner's gravity and the callbacks to the game.
 */
public class AdParam {
    public int place;
    public CallbackInfo cbi = new CallbackInfo();
}
