package net.talmetec;

/**
 * 可统计展示的页面(Activity / Fragment)
 */
public interface UiPage {
}
