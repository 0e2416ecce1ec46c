/*
 * Extends FileBean with audio fields and delete and select flags; toString prints the inherited
 * name, path and fileSize (as size) but leaves out isDelete and isSelect.
 */
package com.obsavex.clear.entity;

public class MusicBean extends FileBean{
  public String singer;
  public int duration;
  public boolean isDelete;
  public long albumId;
  public long id;
  public boolean isSelect;
  @Override
  public String toString() {
    return "MusicBean{" +
      "name='" + name + '\'' +
      ", singer='" + singer + '\'' +
      ", size=" + fileSize +
      ", duration=" + duration +
      ", path='" + path + '\'' +
      ", albumId=" + albumId +
      ", id=" + id +
      '}';
  }

}
