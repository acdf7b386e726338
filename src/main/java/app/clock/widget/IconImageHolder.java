package app.clock.widget;

import android.widget.ImageView;

/** The icon-style choices of the clock's settings, each with its preview. */
public class IconImageHolder {
    public ImageView frameIcon;
    public ImageView staticIcon;
    public ImageView shuffleIcon;
    /** The preview of the style chosen. */
    public ImageView imageView;
}
