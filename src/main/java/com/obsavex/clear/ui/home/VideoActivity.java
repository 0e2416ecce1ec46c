/*
 * Declares a class with no fields, methods or behavior.
 */
package com.obsavex.clear.ui.home;

public class VideoActivity {
}
