package app.iconmask;

import android.content.Context;

import app.util.OptionStore;

/**
 * The icon mask rows of the icon settings provider.
 */
public final class IconMaskDao extends OptionStore {
    public final int kind;

    public IconMaskDao(Context context, int kind) {
        super(context, "icon_mask_name");
        this.kind = kind;
    }
}
