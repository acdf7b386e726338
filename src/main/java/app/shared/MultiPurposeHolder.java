/*
 * Bundles several unrelated behaviours in one class, selected by an integer kind fixed at
 * construction, with three untyped object slots whose meaning changes per kind. The kind 5
 * constructor wraps an input stream so image decoding and header probing can rewind and reread it,
 * kind 10 tests packed cell coordinates against an enum set, and kind 7 acts as a view binding.
 * Success and error callbacks branch on kind: 2 and 3 refresh a color options section, while other
 * kinds finish a wallpaper-set task. Methods cast the slots without checking, so calling one on a
 * holder built for a different kind fails with a cast or null error.
 */
package app.shared;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.d_2;
import com.android.customization.model.color.ColorApplyRequest;
import com.android.customization.model.color.ColorOptionsSection;
import com.android.customization.model.color.ColorPreviewRunnable;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.bumptech.glide.load.ImageHeaderParser;
import com.example.search.SearchActivity;
import com.google.android.gms.internal.play_billing.zzai;

import actions.ActionHandler;
import analytics.AppUtils;
import anim.AnimatedItem;
import anim.AnimationEntry;
import anim.TaskAnimationListener;
import app.callbacks.CallbackDispatcher;
import app.click.MultiHolder;
import app.click.SubscriptionParams;
import app.lib.BufferedImageStream;
import app.lib.ImageDataReader;
import app.lib.ResourceHelper;
import app.model.SuccessCallback;
import cells.CellType;
import clicks.ClickTimeHolder;
import consumers.StatusConsumer;
import util.FileUtils;
import filter.FrameFilter;
import grid.CellIndexer;
import libutil.IconBitmapUtils;
import common.ColorStringUtils;
import palette.PaletteState;
import pool.BufferPool;
import prefs.WallpaperPrefs;
import recent.RecentApp;
import searchui.SearchHost;
import util.ListUtils;
import app.setwallpaper.EglCore;

import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Locale;

/**
 * Holder whose behaviour depends on {@link #kind}; the three object slots are
 * interpreted differently for each kind.
 */
public final class MultiPurposeHolder implements SuccessCallback, ImageDataReader, ViewBinding, ActionHandler, FrameFilter {

    /**
     * Selects which interpretation of the three slots every method applies; it never changes after
     * construction.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Kind 6 fills primary with an empty set and the other two slots with separate ResourceHelper
     * instances; any other kind gets an empty list in primary and a TaskAnimationListener bound to
     * this holder in secondary, as used by addAnimationTask.
     */
    public MultiPurposeHolder(int i) {
        this.kind = i;
        switch (i) {
            case 6:
                {
                    ResourceHelper resourceHelper = new ResourceHelper();
                    ResourceHelper resourceHelper2 = new ResourceHelper();
                    this.primary = new HashSet<>();
                    this.tertiary = resourceHelper;
                    this.secondary = resourceHelper2;
                    return;
                }
            // Also covers the kinds later set by other constructors, though those constructors
            // assign their own slots instead of calling this one.
            default:
                this.primary = new ArrayList<>();
                this.secondary = new TaskAnimationListener(this);
                return;
        }
    }

    /**
     * Leaves all three slots null, so only methods that read no slot are usable on such a holder.
     */
    public MultiPurposeHolder(int i, boolean k) {
        this.kind = i;
    }

    /**
     * Kind 7 view binding: primary holds the root layout returned by getRoot, the two text views
     * go to the other slots.
     */
    public MultiPurposeHolder(RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.kind = 7;
        this.primary = relativeLayout;
        this.tertiary = textView;
        this.secondary = textView2;
    }

    /**
     * Kind 11 wallpaper-set holder: secondary holds the task read by onSuccess and onError,
     * primary the activity passed to the listener, tertiary the callback notified after success;
     * the wallpaper info argument is not stored.
     */
    public MultiPurposeHolder(EglCore eglCore, NetworkWallpaperInfo networkWallpaperInfo, FragmentActivity fragmentActivity, MultiHolder multiHolder) {
        this.kind = 11;
        this.secondary = eglCore;
        this.primary = fragmentActivity;
        this.tertiary = multiHolder;
    }

    /**
     * Kind 5 image reader: the pool and parser list are checked before use, and the stream is
     * wrapped with the pool in a CallbackDispatcher whose target is read by decode,
     * readOrientation and readImageType.
     */
    public MultiPurposeHolder(BufferPool bufferPool, InputStream inputStream, ArrayList arrayList) {
        this.kind = 5;
        ListUtils.checkNotNull(bufferPool, "Argument must not be null");
        this.tertiary = bufferPool;
        ListUtils.checkNotNull(arrayList, "Argument must not be null");
        this.secondary = arrayList;
        this.primary = new CallbackDispatcher(inputStream, bufferPool);
    }

    /**
     * Generic constructor; note the argument order puts the first object in secondary and the
     * third in primary, which handleAction, onSuccess and toString rely on.
     */
    public MultiPurposeHolder(Object obj, int value, Object obj2, Object obj3) {
        this.kind = value;
        this.secondary = obj;
        this.primary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Kind 10 frame filter: caching CellType.values() in secondary lets an index from the indexer
     * map straight to a constant without rebuilding the array per call.
     */
    public MultiPurposeHolder(CellIndexer cellIndexer, EnumSet enumSet) {
        this.kind = 10;
        this.secondary = CellType.values();
        this.primary = cellIndexer;
        this.tertiary = enumSet;
    }

    public static void formatLog(String str, Object... objArr) {
        String.format(Locale.US, str, objArr);
    }

    /**
     * Rewinds the wrapped stream before decoding so the bitmap is read from the marked start even
     * after header probing consumed bytes.
     */
    @Override
    public Bitmap decode(BitmapFactory.Options options) throws java.io.IOException {
        BufferedImageStream stream = (BufferedImageStream) ((CallbackDispatcher) this.primary).target;
        stream.reset();
        return BitmapFactory.decodeStream(stream, null, options);
    }

    /**
     * Unpacks three coordinates from the packed long through AppUtils, turns them into an index
     * with the indexer, and reports the frame hidden when the cell type at that index is absent
     * from the allowed set; an index outside the values array throws.
     */
    @Override
    public boolean isFrameHidden(long j) {
        CellIndexer staticLayout = (CellIndexer) this.primary;
        int decreaseOverlayLeft = AppUtils.unpackFieldA(j);
        int convertToDp = AppUtils.unpackFieldD(j);
        int packFieldAD = AppUtils.unpackFieldF(j);
        return !((EnumSet) this.tertiary).contains(((CellType[]) this.secondary)[staticLayout.indexOf(decreaseOverlayLeft, convertToDp, packFieldAD)]);
    }

    /**
     * Holds the stream's own lock while fixing its mark limit so it cannot change while another
     * thread reads through the same stream.
     */
    @Override
    public void resetBuffer() {
        BufferedImageStream stream = (BufferedImageStream) ((CallbackDispatcher) this.primary).target;
        synchronized (stream) {
            stream.fixMarkLimit();
        }
    }

    /**
     * Each item is wrapped in a new entry appended to the list in primary, and all items share the
     * single listener created by the default constructor; the int array is not read.
     */
    public void addAnimationTask(int[] iArr, AnimatedItem item) {
        AnimationEntry entry = new AnimationEntry(item);
        item.setAnimationListener((TaskAnimationListener) this.secondary);
        ((ArrayList) this.primary).add(entry);
    }

    /**
     * Rewinds first, then lets ListUtils try each parser in the list with the buffer pool to find
     * the EXIF orientation.
     */
    @Override
    public int readOrientation() throws IOException {
        BufferedImageStream stream = (BufferedImageStream) ((CallbackDispatcher) this.primary).target;
        stream.reset();
        return ListUtils.getOrientation((BufferPool) this.tertiary, stream, (ArrayList) this.secondary);
    }

    /**
     * Dispatches a command for the recent app in primary, using the search host in secondary for
     * its context and the activity in tertiary to send broadcasts or start activities; codes other
     * than 100 to 103 are ignored.
     */
    @Override
    public void handleAction(int i) {
        RecentApp item = (RecentApp) this.primary;
        String packageName = item.packageName;
        SearchHost share = (SearchHost) this.secondary;
        SearchActivity activity = (SearchActivity) this.tertiary;
        // Code 100 broadcasts the component as a string to this app's own package, then shows a
        // toast; without a component nothing happens, and a null intent throws.
        if (i == 100) {
            ComponentName component = item.intent.getComponent();
            if (component != null) {
                Intent intent = new Intent();
                intent.setAction(activity.getPackageName() + ".ACTION_SEND_TO_DESKTOP");
                intent.putExtra("componentName", component.toString()).setPackage(share.context.getPackageName());
                activity.sendBroadcast(intent);
                Toast.makeText(share.context, 2131953525, 0).show();
                return;
            }
            return;
        } else if (i == 101) {
            if (packageName != null) {
                ColorStringUtils.openPackage(activity, packageName);
                return;
            }
            Intent intent2 = item.intent;
            if (intent2 == null || intent2.getComponent() == null || item.intent.getComponent().getPackageName() == null) {
                return;
            }
            ColorStringUtils.openPackage(activity, item.intent.getComponent().getPackageName());
            return;
        } else if (i == 102) {
            if (packageName != null) {
                Intent intent3 = new Intent("android.intent.action.DELETE", Uri.parse("package:" + packageName));
                IconBitmapUtils.startActivitySafely(activity, intent3);
                return;
            }
            Intent intent4 = item.intent;
            if (intent4 == null || intent4.getComponent() == null || item.intent.getComponent().getPackageName() == null) {
                return;
            }
            ColorStringUtils.openPackage(activity, item.intent.getComponent().getPackageName());
            return;
        } else if (i != 103) {
            return;
        } else {
            // Code 103 sends the ComponentName itself, not its string form as code 100 does, then
            // closes the activity; a missing component shows an error toast instead.
            ComponentName component2 = item.intent.getComponent();
            if (component2 != null && (activity instanceof SearchActivity)) {
                Intent intent5 = new Intent();
                intent5.setAction(activity.getPackageName() + ".ACTION_PISITIONING");
                intent5.putExtra("componentName", component2).setPackage(share.context.getPackageName());
                activity.sendBroadcast(intent5);
                activity.finish();
                return;
            }
            Toast.makeText(activity, "Error", 0).show();
            return;
        }
    }

    /**
     * Same rewind-then-probe sequence as readOrientation, but asks the parsers for the image type.
     */
    @Override
    public ImageHeaderParser.ImageType readImageType() throws IOException {
        BufferedImageStream stream = (BufferedImageStream) ((CallbackDispatcher) this.primary).target;
        stream.reset();
        return ListUtils.getImageType((BufferPool) this.tertiary, stream, (ArrayList) this.secondary);
    }

    @Override
    public View getRoot() {
        return (RelativeLayout) this.primary;
    }

    /**
     * Builds billing flow parameters from exactly one of two lists: SKU details in tertiary or
     * product detail params in primary. Items must share a type and package name, except that a
     * play_pass_subs item on either side of a comparison is exempt.
     */
    public BillingFlowParams buildBillingFlowParams() {
        ArrayList skuDetailsList = (ArrayList) this.tertiary;
        boolean hasSkuDetails = skuDetailsList != null && !skuDetailsList.isEmpty();
        ArrayList productDetailsParamsList = (ArrayList) this.primary;
        boolean hasProductDetails = productDetailsParamsList != null && !productDetailsParamsList.isEmpty();
        // Neither list non-empty, or both, is rejected; a null list counts as empty.
        if (!hasSkuDetails && !hasProductDetails) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        if (hasSkuDetails && hasProductDetails) {
            throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
        }
        if (hasSkuDetails) {
            // Checked before the type loop, because a null entry would otherwise throw inside
            // getType.
            if (((ArrayList) this.tertiary).contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            // A single SKU skips both consistency loops. Example: two SKUs of types subs and inapp
            // throw here, while subs with play_pass_subs passes.
            if (((ArrayList) this.tertiary).size() > 1) {
                SkuDetails firstSku = (SkuDetails) ((ArrayList) this.tertiary).get(0);
                String type = firstSku.getType();
                ArrayList skus = (ArrayList) this.tertiary;
                int size = skus.size();
                for (int index = 0; index < size; index++) {
                    SkuDetails sku = (SkuDetails) skus.get(index);
                    if (!type.equals("play_pass_subs") && !sku.getType().equals("play_pass_subs") && !type.equals(sku.getType())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                // Package names are read from each SKU's JSON; a missing key gives an empty
                // string, so two SKUs lacking it still match.
                String packageName = firstSku.b.optString("packageName");
                ArrayList skusByPackage = (ArrayList) this.tertiary;
                int packageCount = skusByPackage.size();
                for (int index = 0; index < packageCount; index++) {
                    SkuDetails sku = (SkuDetails) skusByPackage.get(index);
                    if (!type.equals("play_pass_subs") && !sku.getType().equals("play_pass_subs")
                            && !packageName.equals(sku.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
        } else {
            // Safe to take the first element since the list is non-empty here; the loop below
            // checks it for null at index 0 before any field is read.
            BillingFlowParams.ProductDetailsParams firstParams = (BillingFlowParams.ProductDetailsParams) ((ArrayList) this.primary).get(0);
            for (int index = 0; index < ((ArrayList) this.primary).size(); index++) {
                BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) ((ArrayList) this.primary).get(index);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                // Index 0 is skipped because the first item is the reference; unlike the SKU
                // branch, only the compared item's play_pass_subs type exempts it, not the first
                // one's.
                if (index != 0) {
                    ProductDetails productDetails = params.a;
                    if (!productDetails.d.equals(firstParams.a.d) && !productDetails.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
            String packageName = firstParams.a.b.optString("packageName");
            for (BillingFlowParams.ProductDetailsParams params : (ArrayList<BillingFlowParams.ProductDetailsParams>) this.primary) {
                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                        && !packageName.equals(params.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
        }
        // Flag a is set when the first item of whichever list was used carries a non-empty package
        // name.
        BillingFlowParams builder = new BillingFlowParams();
        builder.a = hasSkuDetails && !((SkuDetails) ((ArrayList) this.tertiary).get(0)).b.optString("packageName").isEmpty()
                || hasProductDetails && !((BillingFlowParams.ProductDetailsParams) ((ArrayList) this.primary).get(0)).a.b
                .optString("packageName").isEmpty();
        d_2 updateBuilder = (d_2) this.secondary;
        // Both checks are given null, so hasOldPurchase is false and isEmpty is true; the second
        // guard then throws whenever the update builder's flag a is false.
        boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
        boolean isEmpty = TextUtils.isEmpty(null);
        if (hasOldPurchase && !isEmpty) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        if (!updateBuilder.a && !hasOldPurchase && isEmpty) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }
        builder.b = new SubscriptionParams(7);
        ArrayList skus = (ArrayList) this.tertiary;
        // The SKU list is copied into a new list; a null list becomes an empty one.
        builder.d = skus != null ? new ArrayList<>(skus) : new ArrayList<>();
        ArrayList productParams = (ArrayList) this.primary;
        // The product params go through zzai.zzj, or zzai.zzk when the list is null.
        builder.c = productParams != null ? zzai.zzj(productParams) : zzai.zzk();
        return builder;
    }

    /**
     * Names a file in the app's private lib directory using the platform's library naming, for
     * example lib<name>.so on Android.
     */
    public File getLibraryFile(Context context) {
        String libraryName = System.mapLibraryName("pl_droidsonroids_gif");
        return new File(context.getDir("lib", 0), libraryName);
    }

    /**
     * Kinds 2 and 3 only clear the pending color selection. Other kinds clear the pending
     * wallpaper status, dismiss any progress dialog and notify the optional listener.
     */
    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 2: {
                ColorOptionsSection.pendingSelection = null;
                return;
            }
            case 3: {
                ColorOptionsSection.pendingSelection = null;
                return;
            }
            default: {
                // Zero is written first so the pending wallpaper status is cleared before the
                // dialog and listener are handled.
                EglCore setWallpaperTask = (EglCore) this.secondary;
                ((WallpaperPrefs) setWallpaperTask.wallpaperPrefs).prefs.edit().putInt("pending_wallpaper_set_status", 0).apply();
                Throwable cause = th;
                while (true) {
                    if (cause == null) {
                        break;
                    } else if (cause instanceof OutOfMemoryError) {
                        break;
                    } else {
                        cause = cause.getCause();
                    }
                }
                // The field is nulled after dismissal so a later success or error call skips an
                // already dismissed dialog.
                Dialog progressDialog = (ProgressDialog) setWallpaperTask.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    setWallpaperTask.progressDialog = null;
                }
                FragmentActivity activity = (FragmentActivity) this.primary;
                ((Optional) setWallpaperTask.listener).ifPresent(new StatusConsumer(setWallpaperTask, activity, 1));
                return;
            }
        }
    }

    /**
     * Kinds 2 and 3 announce the change, post a preview update and refresh the option count label.
     * Other kinds run the same wallpaper cleanup as onError, then notify the callback in tertiary.
     */
    @Override
    public void onSuccess() {
        switch (this.kind) {
            // Kind 2 reaches the section through the apply request in secondary; kind 3 stores the
            // section there directly, and the two branches differ only in that and the final
            // runnable argument.
            case 2:
                {
                    ColorOptionsSection c_22 = ((ColorApplyRequest) this.secondary).section;
                    View view = c_22.rootView;
                    view.announceForAccessibility(view.getContext().getString(2131951937));
                    if (c_22.preview != null) {
                        // The preview update is posted on the section's handler with a flag read
                        // for the section's context plus the palette states from primary and
                        // tertiary.
                        c_22.handler.post(new ColorPreviewRunnable(this, ClickTimeHolder.getInstance().forContext(c_22.rootView.getContext()).isEnabled(), (PaletteState) this.primary, (PaletteState) this.tertiary, 0));
                    }
                    // The label is refreshed only when it exists and there is more than one page,
                    // with the option count and page count as format arguments.
                    if (c_22.countLabel == null || FileUtils.getPageCount(c_22.context) <= 1) {
                        return;
                    }
                    c_22.countLabel.setText(c_22.context.getResources().getString(2131952399, new Object[]{Integer.valueOf(c_22.options.size()), Integer.valueOf(FileUtils.getPageCount(c_22.context))}));
                    return;
                }
            case 3:
                {
                    ColorOptionsSection c_23 = (ColorOptionsSection) this.secondary;
                    View view2 = c_23.rootView;
                    view2.announceForAccessibility(view2.getContext().getString(2131951937));
                    if (c_23.preview != null) {
                        c_23.handler.post(new ColorPreviewRunnable(this, ClickTimeHolder.getInstance().forContext(c_23.rootView.getContext()).isEnabled(), (PaletteState) this.primary, (PaletteState) this.tertiary, 1));
                    }
                    if (c_23.countLabel == null || FileUtils.getPageCount(c_23.context) <= 1) {
                        return;
                    }
                    c_23.countLabel.setText(c_23.context.getResources().getString(2131952399, new Object[]{Integer.valueOf(c_23.options.size()), Integer.valueOf(FileUtils.getPageCount(c_23.context))}));
                    return;
                }
            default:
                {
                    EglCore util = (EglCore) this.secondary;
                    ((WallpaperPrefs) util.wallpaperPrefs).prefs.edit().putInt("pending_wallpaper_set_status", 0).apply();
                    Dialog progressDialog = (ProgressDialog) util.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        util.progressDialog = null;
                    }
                    FragmentActivity activity = (FragmentActivity) this.primary;
                    ((Optional) util.listener).ifPresent(new StatusConsumer(util, activity, 1));
                    ((MultiHolder) this.tertiary).onSuccess();
                    return;
                }
        }
    }

    /**
     * Kind 9 prints weather fields from the three slots, each cast to String; a null slot prints
     * as null.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                // Example: primary "1013", tertiary "10", secondary "60" give
                // "|pressure:1013|rising:null|visibility:10|humidity:60".
                return "|pressure:" + (String) this.primary + "|rising:null|visibility:" + (String) this.tertiary + "|humidity:" + (String) this.secondary;
            default:
                return super.toString();
        }
    }
}
