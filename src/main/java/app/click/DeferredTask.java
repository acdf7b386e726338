/*
 * Holds a kind and up to five argument slots, and runs the body that the kind selects when run()
 * is called. Kind 0 builds a section view for the theme picker fragment and places it. Kind 3
 * rebuilds title-matched folders on the launcher workspace and then dismisses a dialog. Kinds 2
 * and 4 hand their slots to static calls. Kind 1 does nothing. Any other kind saves a downloaded
 * response body and reports failure through a callback. Each branch casts only the slots it reads,
 * so the caller must put objects of the matching types in those slots.
 */
package app.click;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.android.wallpaper.picker.WallpaperRecommendSimpleSectionView;
import com.android.wallpaper.picker.WallpaperSectionView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ironsource.ib_2;
import com.ironsource.ns;
import com.ironsource.wm$b;
import com.lib.request.Request;
import com.lib.request.util.DownloadParser;
import com.model.creative.launcher.CellLayout;
import com.model.creative.launcher.FolderIcon;
import com.model.creative.launcher.FolderInfo;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherBean;
import com.model.creative.launcher.LauncherModel;
import com.model.creative.launcher.R;
import com.model.creative.launcher.ShortcutInfo;
import com.model.creative.launcher.Workspace;
import com.model.creative.launcher.widget.NewComposeWidgetView;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.wallpaper.task.ClassifyDialog;
import kotlin.Result;
import kotlin.ResultKt;
import retrofit2.Response;

import okhttp3.ResponseBody;
import app.picker.AppBarListener;
import app.picker.StrokePresenter;
import section.SectionProvider;

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 4, negative ones included, takes the
     * download-saving default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;

    /**
     * Always builds kind 0. The third and fourth arguments are stored crosswise: the section
     * provider goes to fourth and view2 goes to third, which is how the kind 0 branch reads them.
     */
    public DeferredTask(ThemePickerFragment themePickerFragment, View view, SectionProvider sectionProvider, View view2, ViewGroup viewGroup) {
        this.kind = 0;
        this.first = themePickerFragment;
        this.second = view;
        this.fourth = sectionProvider;
        this.third = view2;
        this.fifth = viewGroup;
    }

    /**
     * Fills the slots in argument order. A wrong type in a slot that the chosen kind casts fails
     * only later, inside run(), with ClassCastException.
     */
    public DeferredTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final void run() {
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                ThemePickerFragment themePickerFragment = (ThemePickerFragment) first;
                View view = (View) second;
                // The view may be null; it is made visible only when present.
                if (view != null) {
                    themePickerFragment.getClass();
                    view.setVisibility(View.VISIBLE);
                }
                // When getContext() returns null, no section view is created or added, and only
                // the visibility change above has taken effect.
                Context context = themePickerFragment.getContext();
                if (context != null) {
                    SectionView sectionView = ((SectionProvider) fourth).createView(context);
                    if (sectionView instanceof WallpaperSectionView) {
                        themePickerFragment.wallpaperSection = (WallpaperSectionView) sectionView;
                        // The wallpaper section goes into the collapsing toolbar found under
                        // third, at index 0 so it comes before that toolbar's existing children;
                        // if the id is not found, findViewById returns null and addView throws.
                        ViewGroup viewGroup = (CollapsingToolbarLayout) ((View) third).findViewById(R.id.collapsing_toolbar);
                        // With center alignment enabled, only the top padding is zeroed; left,
                        // right and bottom padding are kept.
                        if (themePickerFragment.getContext().getResources().getBoolean(R.bool.wallpaper_section_center_align)) {
                            WallpaperSectionView wallpaperSectionView = themePickerFragment.wallpaperSection;
                            wallpaperSectionView.setPadding(wallpaperSectionView.getPaddingLeft(), 0, themePickerFragment.wallpaperSection.getPaddingRight(), themePickerFragment.wallpaperSection.getPaddingBottom());
                        }
                        viewGroup.addView(themePickerFragment.wallpaperSection, 0);
                    } else if (sectionView instanceof WallpaperRecommendSectionView) {
                        // Copies the app bar listener's shared state into the stroke presenter,
                        // only when PredicateWrapper kind 0 has recorded both providers on the
                        // fragment.
                        StrokePresenter strokePresenter = themePickerFragment.strokePresenter;
                        if (strokePresenter != null) {
                            AppBarListener appBarListener = themePickerFragment.appBarListener;
                            if (appBarListener != null) {
                                strokePresenter.sharedState = appBarListener.sharedState;
                            }
                        }
                        // In simple style the full recommend section is kept on the fragment but
                        // not added; a separately inflated simple view is added to fifth instead,
                        // and its clicks go to ClickDispatcher kind 0.
                        if (themePickerFragment.getActivity().getResources().getBoolean(R.bool.recommend_section_simple_style_enabled)) {
                            themePickerFragment.recommendSection = (WallpaperRecommendSectionView) sectionView;
                            WallpaperRecommendSimpleSectionView wallpaperRecommendSimpleSectionView = (WallpaperRecommendSimpleSectionView) LayoutInflater.from(context).inflate(R.layout.wallpaper_recommend_simple_section_view, (ViewGroup) null);
                            themePickerFragment.simpleRecommendSection = wallpaperRecommendSimpleSectionView;
                            wallpaperRecommendSimpleSectionView.setOnClickListener(new ClickDispatcher(themePickerFragment, 0));
                            ((ViewGroup) fifth).addView(themePickerFragment.simpleRecommendSection);
                        } else {
                            ((ViewGroup) fifth).addView(sectionView);
                        }
                    } else {
                        ((ViewGroup) fifth).addView(sectionView);
                    }
                }
                break;
            // Kind 1 was WorkManager's own operation body (the block run in a trace section, its
            // result posted to the operation's state and future): the library runs it itself and
            // offers no call for it. Kinds 2 and 4 pass the five slots through unchanged as
            // arguments.
            case 1:
                break;
            case 2:
                wm$b.c((LevelPlayInitRequest) first, (ns) second, (Context) third, (ib_2) fourth, (LevelPlayInitListener) fifth);
                break;
            // Slots here are the launcher, its workspace, a list of LauncherBean, a Launcher used
            // only for the folder deletions, and the dialog. Each bean is handled in turn: old
            // folders with its title are removed, room is made if needed, and a new folder holding
            // its apps is placed.
            case 3:
                Dialog dialog = (ClassifyDialog) fifth;
                ArrayList arrayList2 = (ArrayList) third;
                BitmapDrawable backgroundIconBelow = Launcher.sBackgroundIconBelow;
                Launcher launcher = (Launcher) first;
                launcher.getClass();
                Workspace workspace = (Workspace) second;
                ArrayList<CellLayout> workspaceAndHotseatCellLayouts = workspace.getWorkspaceAndHotseatCellLayouts();
                Iterator it = arrayList2.iterator();
                boolean addedExtraScreen = false;
                while (it.hasNext()) {
                    LauncherBean launcherBean = (LauncherBean) it.next();
                    String title = launcherBean.getTitle();
                    // Iterates a snapshot copy of the model's folder values, so changes made to
                    // that map during the loop do not alter which folders are visited.
                    Iterator it2 = new ArrayList<>(LauncherModel.sBgDataModel.folders.values()).iterator();
                    while (it2.hasNext()) {
                        FolderInfo folderInfo = (FolderInfo) it2.next();
                        // TextUtils.equals also matches when both titles are null. A matching
                        // folder's view is removed only when both its cell layout and its view are
                        // found, but its database row is deleted either way.
                        if (TextUtils.equals(folderInfo.title, title)) {
                            View viewForTag = workspace.getViewForTag(folderInfo);
                            CellLayout cellLayout = launcher.getCellLayout(folderInfo.container, folderInfo.screenId);
                            if (cellLayout != null && viewForTag != null) {
                                cellLayout.removeView(viewForTag);
                            }
                            LauncherModel.deleteItemFromDatabase((Launcher) fourth, folderInfo);
                        }
                    }
                    ArrayList<ShortcutInfo> apps = launcherBean.getApps();
                    // Add one extra screen when the last workspace screen has no free cell.
                    for (int i2 = 1; i2 < workspaceAndHotseatCellLayouts.size(); i2++) {
                        CellLayout cellLayout2 = workspaceAndHotseatCellLayouts.get(i2);
                        long idForScreen = workspace.getIdForScreen(cellLayout2);
                        if (idForScreen >= 0 && idForScreen <= 1000 && !cellLayout2.getVacantCell(new int[2])
                                && i2 == workspaceAndHotseatCellLayouts.size() - 1 && !addedExtraScreen) {
                            workspace.addExtraEmptyScreen();
                            workspace.commitExtraEmptyScreen();
                            addedExtraScreen = true;
                        }
                    }
                    // Fetches the layouts again so that an extra screen committed just above is
                    // included in the search for a free cell.
                    ArrayList<CellLayout> arrayList = workspace.getWorkspaceAndHotseatCellLayouts();
                    for (int i3 = 1; i3 < arrayList.size(); i3++) {
                        CellLayout cellLayout3 = arrayList.get(i3);
                        long idForScreen2 = workspace.getIdForScreen(cellLayout3);
                        // Only screens with ids from 0 to 1000 are candidates. The first one with
                        // a vacant cell gets the folder, and the break ends the search there; if
                        // no candidate has room, this bean gets no folder.
                        if (idForScreen2 >= 0 && idForScreen2 <= 1000) {
                            int[] iArr = new int[2];
                            if (cellLayout3.getVacantCell(iArr)) {
                                int i4 = iArr[0];
                                int i5 = iArr[1];
                                FolderInfo folderInfo2 = new FolderInfo();
                                folderInfo2.title = title;
                                // The same container value, -100L, and the same screen id and cell
                                // coordinates from getVacantCell are passed to both the database
                                // and addInScreen, so the stored row and the placed icon agree.
                                LauncherModel.addItemToDatabase(launcher, folderInfo2, -100L, idForScreen2, i4, i5);
                                // Uses folderInfo2.id only after addItemToDatabase has run, both
                                // as the sFolders key and as the classify-folder id stored under
                                // the title.
                                Launcher.sFolders.put(folderInfo2.id, folderInfo2);
                                FolderIcon folderIconFromXml = FolderIcon.fromXml(R.layout.folder_icon, launcher, cellLayout3, folderInfo2);
                                launcher.mWorkspace.addInScreen(folderIconFromXml, -100L, idForScreen2, i4, i5, 1, 1, launcher.isWorkspaceLocked(), false);
                                FolderInfo.addClassifyFolderId(launcher.getApplicationContext(), title, folderInfo2.id);
                                // The new icon is measured before any shortcut is added to it.
                                launcher.mWorkspace.getParentCellLayoutForView(folderIconFromXml).getShortcutsAndWidgets().measureChild(folderIconFromXml);
                                int i6 = 0;
                                // Null shortcuts are skipped, and i6 counts only the shortcuts
                                // actually added.
                                for (ShortcutInfo shortcutInfo : apps) {
                                    if (shortcutInfo != null) {
                                        folderIconFromXml.addItem(shortcutInfo);
                                        i6++;
                                    }
                                }
                                // When nothing was added, because the list was empty or held only
                                // nulls, the just-created folder's view and database row are
                                // removed again.
                                if (i6 == 0) {
                                    View viewForTag2 = launcher.mWorkspace.getViewForTag(folderInfo2);
                                    CellLayout cellLayout4 = launcher.getCellLayout(folderInfo2.container, folderInfo2.screenId);
                                    if (cellLayout4 != null && viewForTag2 != null) {
                                        cellLayout4.removeView(viewForTag2);
                                    }
                                    LauncherModel.deleteItemFromDatabase(launcher, folderInfo2);
                                }
                                break;
                            }
                        }
                    }
                }
                // Reached only after every bean has been processed; an exception earlier in this
                // branch leaves the dialog showing.
                dialog.dismiss();
                break;
            case 4:
                NewComposeWidgetView.c((NewComposeWidgetView) first, (Uri) second, (Bitmap) third, (String) fourth, (ImageView) fifth);
                break;
            default:
                // Slots here are the target file, a retrofit Response, a list passed to the
                // parser, the pending-download key and the download callback.
                File file = (File) first;
                Response response = (Response) second;
                ArrayList arrayList3 = (ArrayList) third;
                String str = (String) fourth;
                Object result;
                // A Throwable from saving the body or from the map removal becomes a Kotlin Result
                // failure. Otherwise result holds the removed value, which may be null if the key
                // was absent, and still counts as success.
                try {
                    DownloadParser.saveResponseBody(file, (ResponseBody) response.body(), arrayList3);
                    Request.Companion.getClass();
                    result = Request.pendingDownloads.remove(str);
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // Only a failure triggers the callback here; a successful save makes no callback
                // from this branch.
                if (result instanceof Result.Failure) {
                    ((Request.DownloadCallback) fifth).onError();
                }
                break;
        }
    }
}
