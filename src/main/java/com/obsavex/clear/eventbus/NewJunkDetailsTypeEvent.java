/*
 * Carries a list of JunkDetailsType entries. The list is stored by reference and is not copied.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.entity.JunkDetailsType;

import java.util.ArrayList;

public class NewJunkDetailsTypeEvent {
    public ArrayList<JunkDetailsType> junkDetailsTypes;

    public NewJunkDetailsTypeEvent(ArrayList<JunkDetailsType> junkDetailsTypes) {
        this.junkDetailsTypes = junkDetailsTypes;
    }
}
