/*
 * Checks that CallbackInfo.Clone copies the game binding and gives each event its own new Action
 * list.
 */
package com.obtafen.base;

import static org.junit.Assert.assertEquals;

import com.obtafen.base.common.CallbackInfo;
import com.obtafen.base.common.Event;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CallbackInfoTest extends GameHost {

    @Test
    public void cloneKeepsBindingAndHandlersButTakesNoLaterOnesBack() throws Exception {
        final List<String> ran = new ArrayList<>();
        CallbackInfo cbi = new CallbackInfo();
        cbi.Bind(CALLBACK);
        cbi.Add(Event.Complete, () -> ran.add("original"));
        CallbackInfo copy = cbi.Clone();
        // This handler must not run for the original, because Clone built a separate Action for
        // each event.
        copy.Add(Event.Complete, () -> ran.add("copy"));
        cbi.Run(Event.Complete);
        assertEquals(Collections.singletonList("original"), ran);
        copy.Run(Event.Complete);
        assertEquals(Arrays.asList("original", "original", "copy"), ran);
        // Both objects are bound, so each of the two Run calls sends one Complete message for
        // events() to find.
        assertEquals(Arrays.asList("Complete", "Complete"), events());
    }
}
