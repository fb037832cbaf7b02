/*
 * Runs the added runnables in order. Invoke walks a copy, so a handler that adds or clears does
 * not disturb the current run.
 */
package com.obtafen.base.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of handlers run together.
 */
public class Action {

    final List<Runnable> runs = new ArrayList<>();

    public void Add(Runnable run) {
        runs.add(run);
    }

    public void Invoke() {
        for (Runnable run : new ArrayList<>(runs)) {
            run.run();
        }
    }

    public void Clear() {
        runs.clear();
    }
}
