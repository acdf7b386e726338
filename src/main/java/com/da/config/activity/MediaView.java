/*
 * Holds a hidden video view under an image view. showImage decodes a file to a bitmap, and showGif
 * tries an animated drawable first, falling back to showImage.
 */
package com.da.config.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

/** Shows a recommended app's picture, animation or video. */
public class MediaView extends FrameLayout {
    public final ImageView imageView;
    public final VideoView videoView;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        videoView.setVisibility(GONE);
        addView(videoView);
        imageView = new ImageView(context);
        // Added last, so the image view is drawn above the video view.
        addView(imageView);
    }

    public void showImage(File file) {
        // decodeFile returns null for a file it cannot decode, which leaves the image view empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
    }

    public void showGif(File file) {
        try {
            imageView.setImageDrawable(new GifDrawable(file));
        } catch (IOException e) {
            showImage(file);
        }
    }
}
