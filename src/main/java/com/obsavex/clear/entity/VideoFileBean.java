/*
 * Extends FileBean with a thumbnail string, a duration and select and delete flags; toString
 * prints the inherited name, path, fileSize and lastTime but leaves out isDelete.
 */
package com.obsavex.clear.entity;

public class VideoFileBean extends FileBean{

  public String thumbnails;
  public long DURATION;
  public boolean isSelect;
  public boolean isDelete;


  @Override
  public String toString() {
    return "VideoFileBean{" +
      "thumbnails='" + thumbnails + '\'' +
      ", DURATION=" + DURATION +
      ", isSelect=" + isSelect +
      ", name='" + name + '\'' +
      ", path='" + path + '\'' +
      ", fileSize=" + fileSize +
      ", lastTime=" + lastTime +
      '}';
  }

}
