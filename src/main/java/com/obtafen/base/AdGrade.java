/*
 * Ad kinds the game passes as strings; AdManager resolves them with valueOf.
 */
package com.obtafen.base;

public enum AdGrade {
    banner,
    normal,
    reward
}
