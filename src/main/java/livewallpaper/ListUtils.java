package livewallpaper;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import com.liveeffectlib.LiveEffectItem;

/** The effects that a live wallpaper is drawn with. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The named wallpaper's effect, of any wallpaper type; none when no wallpaper is named. */
    public static ArrayList loadItems(Context context, int type, String name) {
        ArrayList items = new ArrayList();
        if (!TextUtils.isEmpty(name)) {
            items.add(new LiveEffectItem(name));
        }
        return items;
    }
}
