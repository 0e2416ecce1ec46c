/*
 * Groups DeleteBean entries under a title; the constructor stores the given list itself, so later
 * changes to that list show here.
 */
package com.obsavex.clear.entity;

import java.util.List;

public class DeleteImageBean {
    public String title;
    public List<DeleteBean> deleteBeans;

    public DeleteImageBean(String title, List<DeleteBean> deleteBeans) {
        this.title = title;
        this.deleteBeans = deleteBeans;
    }
}
