/*
 * Empty stand-in for an API 36 class that Robolectric's WallpaperManager shadow names; without it WallpaperManager
 * does not load at sdk 35.
 */
package android.app.wallpaper;

/**
 * Only the type's presence is needed, so no members are declared.
 */
public class WallpaperDescription {
}
