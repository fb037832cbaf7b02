package com.obtafen.base;

/**
 * The kind of ad that a grade is shown with; no package names one yet.
 */
public enum AdType {
}
