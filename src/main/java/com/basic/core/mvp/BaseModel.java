package com.basic.core.mvp;

/**
 * Model base; holds nothing that needs releasing when the presenter detaches.
 */
public class BaseModel implements IModel {

    /**
     * Does nothing; models holding resources override it to release them on detach.
     */
    @Override
    public void onDetach() {
    }
}
