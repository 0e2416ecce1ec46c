/*
 * Carries a map from Integer keys to lists of JunkDetailsBean. The map is kept by reference.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.entity.JunkDetailsBean;

import java.util.HashMap;
import java.util.List;

public class JunkDetailsEvent {

    public HashMap<Integer, List<JunkDetailsBean>> eles;

    public JunkDetailsEvent(HashMap<Integer, List<JunkDetailsBean>> junkDetailsBeans) {
        this.eles = junkDetailsBeans;
    }

}
