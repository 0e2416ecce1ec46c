/*
 * Pairs a list of elements with the HomeItemType that classifies them.
 */
package com.obsavex.clear.entity;

import com.obsavex.clear.adapter.LayoutElementParcelable;

import java.util.List;

public class HomeItem {

    public List<LayoutElementParcelable> eles;
    public HomeItemType homeItemType;

    public HomeItem(List<LayoutElementParcelable> eles, HomeItemType homeItemType) {
        this.eles = eles;
        this.homeItemType = homeItemType;
    }

    /**
     * Each constant stores its own int in type, which here equals its ordinal (HOME_ITEM_TYPE_2
     * gives 2). This lets type be read without depending on declaration order.
     */
    public enum HomeItemType {
        HOME_ITEM_TYPE_0(0),
        HOME_ITEM_TYPE_1(1),
        HOME_ITEM_TYPE_2(2);
        public int type;

        HomeItemType(int type) {
            this.type = type;
        }
    }
}
