/*
 * A Runnable whose run method picks one of two jobs by its kind field and casts target to the type
 * that job needs, so a target of another type fails that cast.
 */
package com.model.creative.launcher;

import android.database.sqlite.SQLiteDatabase;

import com.model.creative.launcher.LauncherProvider.Favorites;

/**
 * Kind 9 saves the system folder after shortcuts left it (target a Launcher130); kind 16 closes the
 * accepted terms (target a Launcher16).
 */
public final class Launcher38 implements Runnable {
    public final Object target;
    public final int kind;

    public Launcher38(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                // The launcher here is only the context that db uses to reach the shared database.
                Launcher launcher = ((Launcher130) target).getLauncher();
                FolderInfo folder = LauncherModel.sBgDataModel.folders.get(LauncherProvider.S_SYSTEM_FOLDER_ID);
                if (folder == null) {
                    return;
                }
                SQLiteDatabase db = LauncherModel.db(launcher);
                StringBuilder where = new StringBuilder(Favorites.CONTAINER + "=?");
                // There is one slot for the folder id plus one per item kept; a folder holding
                // items 5 and 8 gives container=? AND id!=? AND id!=? with args {folder.id, 5, 8}.
                String[] args = new String[folder.contents.size() + 1];
                args[0] = String.valueOf(folder.id);
                for (int i = 0; i < folder.contents.size(); i++) {
                    where.append(" AND " + Favorites.ID + "!=?");
                    args[i + 1] = String.valueOf(folder.contents.get(i).id);
                }
                // This deletes the folder's rows that are not in its current contents; an empty
                // folder keeps no ids, so every row under it goes.
                db.delete(Favorites.TABLE, where.toString(), args);
                return;
            // Any kind other than 9 lands here, not only 16.
            default:
                LauncherLoadingTermsView termsView = (LauncherLoadingTermsView) ((Launcher16) target).getDialog();
                new LauncherRunnable(LauncherLoadingTermsView.getCallback(termsView), 16).run();
        }
    }
}
