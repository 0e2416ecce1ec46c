/*
 * Event object carrying a list of LayoutElementParcelable entries; the constructor keeps the list
 * reference it is given.
 */
package com.obsavex.clear.entity;

import com.obsavex.clear.adapter.LayoutElementParcelable;

import java.util.ArrayList;

public class DocumentDOCEvent {
    public ArrayList<LayoutElementParcelable> eles;

    public DocumentDOCEvent(ArrayList<LayoutElementParcelable> eles) {

        this.eles = eles;
    }
}
