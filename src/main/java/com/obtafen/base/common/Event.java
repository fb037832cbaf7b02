/*
 * Sent to the game by name in the message's "event" field.
 */
package com.obtafen.base.common;

public enum Event {
    Expose,
    Close,
    NoAds,
    Complete,
    Reward,
    Success,
    Failure
}
