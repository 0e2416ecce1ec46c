/*
 * Event object carrying a list of LayoutElementParcelable entries; the constructor stores the
 * given list reference as is.
 */
package com.obsavex.clear.entity;

import com.obsavex.clear.adapter.LayoutElementParcelable;

import java.util.ArrayList;

public class DocumentPDFEvent {
    public ArrayList<LayoutElementParcelable> eles;

    public DocumentPDFEvent(ArrayList<LayoutElementParcelable> eles) {

        this.eles = eles;
    }
}
