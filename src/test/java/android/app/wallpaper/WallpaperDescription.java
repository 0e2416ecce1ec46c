// Test scope only: Robolectric 4.18.1's wallpaper shadow names this Android 16 (SDK 36) class, which the SDK 35 host
// lacks; this empty class lets WallpaperManager's shadow load, so the app's wallpaper start runs under the host.
package android.app.wallpaper;

/**
 * Left empty: only its presence on the class path matters.
 */
public class WallpaperDescription {
}
