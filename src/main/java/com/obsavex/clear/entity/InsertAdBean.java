/*
 * Holds an icon URL, an image URL, a title and a description, all four set by its one constructor.
 */
package com.obsavex.clear.entity;

public class InsertAdBean {
    public String iconUrl;
    public String imgUrl;
    public String title;
    public String desc;


    public InsertAdBean(String iconUrl, String imgUrl, String title, String desc){
    this.iconUrl = iconUrl;
    this.imgUrl = imgUrl;
    this.title = title;
    this.desc = desc;

    }

}
