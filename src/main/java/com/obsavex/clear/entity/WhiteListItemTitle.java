/*
 * Holds only a title string, which its constructor sets.
 */
package com.obsavex.clear.entity;

public class WhiteListItemTitle {

  public String title;

  public WhiteListItemTitle(String title) {
    this.title = title;
  }
}
