/*
 * Event object carrying a list of LayoutElementParcelable entries; the constructor stores the
 * given list reference as is.
 */
package com.obsavex.clear.entity;

import com.obsavex.clear.adapter.LayoutElementParcelable;

import java.util.ArrayList;

public class DocumentTXTEvent {
    public ArrayList<LayoutElementParcelable> eles;

    public DocumentTXTEvent(ArrayList<LayoutElementParcelable> eles) {

        this.eles = eles;
    }
}
