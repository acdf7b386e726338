package app.wallpaper.uri;

import android.widget.ImageView;

import java.util.ArrayList;

import com.android.wallpaper.model.NetworkWallpaperInfo;

/** The wallpapers picked by URI (uris) and the one shown (info), in preview once it is set. */
public class WallpaperUriLoader {
    public static final ArrayList<Object> uris = new ArrayList<>();
    public NetworkWallpaperInfo info;
    public ImageView preview;

    public void setInfo(NetworkWallpaperInfo info) {
        this.info = info;
        if (preview != null) {
            preview.setImageURI(info.uri);
        }
    }
}
