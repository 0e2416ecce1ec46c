/*
 * Pairs a LayoutElementParcelable with its own checked flag, kept separately from the element's
 * isChecked. The element is fixed at construction and the flag starts as false.
 */
package com.obsavex.clear.adapter;

public class ListItem {
   
   private LayoutElementParcelable layoutElementParcelable;
   
   private boolean checked;
   
   public ListItem(LayoutElementParcelable layoutElementParcelable) {
      this.layoutElementParcelable = layoutElementParcelable;
   }

    public LayoutElementParcelable getLayoutElementParcelable() {
        return layoutElementParcelable;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean isChecked) {
        this.checked = isChecked;
    }
   
   
   
}
