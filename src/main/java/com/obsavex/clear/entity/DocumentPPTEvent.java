/*
 * Event object carrying a list of LayoutElementParcelable entries; the constructor keeps the list
 * reference it is given.
 */
package com.obsavex.clear.entity;

import com.obsavex.clear.adapter.LayoutElementParcelable;

import java.util.ArrayList;

public class DocumentPPTEvent {
    public ArrayList<LayoutElementParcelable> eles;

    public DocumentPPTEvent(ArrayList<LayoutElementParcelable> eles) {

        this.eles = eles;
    }
}
