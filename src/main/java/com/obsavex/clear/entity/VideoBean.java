/*
 * Groups FileBean entries under a title and size with select and visible flags; the list starts
 * empty.
 */
package com.obsavex.clear.entity;

import java.util.ArrayList;
import java.util.List;

public class VideoBean {
  public String title;
  public long size;
  public List<FileBean> fileBeanList= new ArrayList<>();
  public boolean isSelect;
  public boolean isVisible;
}
