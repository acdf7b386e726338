package wallpaper;

/** A wallpaper to show: how many pictures it has. */
public interface WallpaperSource {
    int size();
}
