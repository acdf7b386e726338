/*
 * Runs a dialog that edits a desktop item's title and icon; the item's view must carry its
 * ItemInfo as its tag. The icon can be replaced by a picture from the gallery or reset to the
 * app's or folder's default. Flags record which of these happened, so the OK handler can decide
 * what to save. updateItemInfo writes the title and any new custom icon to the item, its view and
 * the database, and applyDefaultIcon clears a stored custom icon. Static accessors give the
 * dialog's handlers the editor's state.
 */
package com.model.creative.launcher;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;

/** The editor of a desktop item's title and icon; the icon can be picked from the gallery. */
public class EditItemInfo {
    public AlertDialog mAlertDialog;
    public ImageView mIconView;

    private final Launcher mLauncher;
    private final View mItemView;
    private final ItemInfo mItemInfo;
    /**
     * The dialog opens with this title; a null title becomes the empty string.
     */
    private final String mOriginalTitle;
    private boolean mTitleChanged;
    private boolean mIconChanged;
    /**
     * True after the reset-to-default button, until a picked picture replaces it.
     */
    private boolean mDefaultIcon;
    private boolean mEditing;

    public EditItemInfo(Launcher launcher, View itemView) {
        mLauncher = launcher;
        mItemView = itemView;
        mItemInfo = (ItemInfo) itemView.getTag();
        mOriginalTitle = mItemInfo.title == null ? "" : mItemInfo.title.toString();
    }

    public void show() {
        View content = LayoutInflater.from(mLauncher).inflate(R.layout.edit_item_info, null);
        ((EditText) content.findViewById(R.id.title)).setText(mOriginalTitle);
        mIconView = content.findViewById(R.id.edit_icon);
        mIconView.setImageDrawable(currentIcon());
        mIconView.setOnClickListener(v -> mLauncher.pickIconImage());
        content.findViewById(R.id.edit_default_icon).setOnClickListener(v -> {
            // Both flags are set: the icon changed, but to the default, so updateItemInfo stores
            // no custom bitmap.
            mDefaultIcon = true;
            mIconChanged = true;
            mIconView.setImageDrawable(defaultIcon());
        });
        mEditing = true;
        mAlertDialog = new AlertDialog.Builder(mLauncher).setView(content)
                .setPositiveButton(android.R.string.ok, new Launcher28(this, 1))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    mEditing = false;
                    mLauncher.destoryIconEditor();
                }).show();
    }

    /** The icon the item has when nothing is chosen: the app's, or the folder's preview. */
    private BitmapDrawable defaultIcon() {
        Drawable icon = mItemInfo instanceof FolderInfo ? mLauncher.getDrawable(R.drawable.folder_preview)
                : Launcher.getIconCache(mLauncher).getIcon(mItemInfo.intent);
        // Renders the icon into a 96x96 bitmap, so the preview is always a BitmapDrawable of a
        // fixed size, whatever the source drawable is.
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 96, 96);
        icon.draw(new Canvas(bitmap));
        return new BitmapDrawable(mLauncher.getResources(), bitmap);
    }

    private Drawable currentIcon() {
        if (mItemInfo instanceof FolderInfo) {
            // A folder's view shows its icon in a preview_icon child. Other items are TextViews
            // whose icon is the top compound drawable, at index 1.
            return ((ImageView) mItemView.findViewById(R.id.preview_icon)).getDrawable();
        }
        return ((TextView) mItemView).getCompoundDrawables()[1];
    }

    /** The picked picture becomes the new icon. */
    void onIconPicked(Uri uri) {
        try {
            // If reading fails, the icon and the flags stay as they were, so the dialog keeps the
            // previous choice.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(mLauncher.getContentResolver(), uri);
            mIconView.setImageBitmap(bitmap);
            mIconChanged = true;
            mDefaultIcon = false;
        } catch (IOException e) {
            Log.w("EditItemInfo", "Cannot read picked icon", e);
        }
    }

    /** Saves the title, and a changed icon, of a shortcut or app and shows them on its icon. */
    public void updateItemInfo(String title) {
        ContentValues values = new ContentValues();
        mItemInfo.title = title;
        values.put(LauncherProvider.Favorites.TITLE, title);
        // The cast requires the item's view to be a BubbleTextView.
        BubbleTextView view = (BubbleTextView) mItemView;
        view.setText(title);
        // A custom bitmap is stored only when a picture was picked after any reset; a reset to the
        // default saves no icon here.
        if (mIconChanged && !mDefaultIcon && mIconView.getDrawable() instanceof BitmapDrawable) {
            Bitmap icon = ((BitmapDrawable) mIconView.getDrawable()).getBitmap();
            values.put(LauncherProvider.Favorites.ICON_TYPE, 2);
            values.put(LauncherProvider.Favorites.ICON, ItemInfo.flattenBitmap(icon));
            ((ShortcutInfo) mItemInfo).customIcon = true;
            ((ShortcutInfo) mItemInfo).mIcon = icon;
            Drawable drawable = new BitmapDrawable(mLauncher.getResources(), icon);
            // The new icon takes the old icon's bounds, so it draws at the same size.
            drawable.setBounds(view.getCompoundDrawables()[1].getBounds());
            view.setCompoundDrawables(null, drawable, null, null);
        }
        // The title and any icon are written in a single update.
        LauncherModel.updateItemInDatabaseHelper(mLauncher, values, mItemInfo);
    }

    /** Drops a custom icon, so the app's own icon shows again. */
    public static void applyDefaultIcon(EditItemInfo editor, ItemInfo info, String title) {
        ContentValues values = new ContentValues();
        // Nulling both columns removes the stored icon. Since customIcon is then false, the view
        // is rebuilt from the icon cache.
        values.putNull(LauncherProvider.Favorites.ICON_TYPE);
        values.putNull(LauncherProvider.Favorites.ICON);
        LauncherModel.updateItemInDatabaseHelper(editor.mLauncher, values, info);
        ((ShortcutInfo) info).customIcon = false;
        ((ShortcutInfo) info).mIcon = null;
        ((BubbleTextView) editor.mItemView).applyFromShortcutInfo((ShortcutInfo) info, Launcher.getIconCache(editor.mLauncher));
    }

    public static ItemInfo getItemInfo(EditItemInfo editor) {
        return editor.mItemInfo;
    }

    public static View getItemView(EditItemInfo editor) {
        return editor.mItemView;
    }

    public static Launcher getLauncher(EditItemInfo editor) {
        return editor.mLauncher;
    }

    public static String getOriginalTitle(EditItemInfo editor) {
        return editor.mOriginalTitle;
    }

    /**
     * Returns the application context, not the launcher activity.
     */
    public static Context getProcessInfo(EditItemInfo editor) {
        return editor.mLauncher.getApplicationContext();
    }

    public static void setTitleChanged(EditItemInfo editor, boolean changed) {
        editor.mTitleChanged = changed;
    }

    public static boolean isTitleChanged(EditItemInfo editor) {
        return editor.mTitleChanged;
    }

    public static boolean isIconChanged(EditItemInfo editor) {
        return editor.mIconChanged;
    }

    public static boolean isDefaultIcon(EditItemInfo editor) {
        return editor.mDefaultIcon;
    }

    public static void setEditing(EditItemInfo editor, boolean editing) {
        editor.mEditing = editing;
    }
}
