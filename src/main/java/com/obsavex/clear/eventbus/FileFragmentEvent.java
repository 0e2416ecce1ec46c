/*
 * Holds a list of elements and a list of named groups, each a Pair of a String and an element
 * list.
 */
package com.obsavex.clear.eventbus;

import android.util.Pair;

import com.obsavex.clear.adapter.LayoutElementParcelable;

import java.util.ArrayList;

public class FileFragmentEvent {
    public ArrayList<LayoutElementParcelable> eles;
    public ArrayList<Pair<String, ArrayList<LayoutElementParcelable>>> documengPairs;

    /**
     * Starts both lists empty and never null, so a sender can fill them after construction.
     */
    public FileFragmentEvent() {
        eles = new ArrayList<>();
        documengPairs = new ArrayList<>();
    }
}
