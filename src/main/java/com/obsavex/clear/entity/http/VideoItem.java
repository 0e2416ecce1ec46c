package com.obsavex.clear.entity.http;

/**
 * One entry of a video list; fields are public, set directly, and have no defaults.
 */
public class VideoItem {
    public int id;
    public String title;
    public String image;
    //时长，已格式化的文字
    public String duration;
    public int likenum;
    public String source_name;
}
