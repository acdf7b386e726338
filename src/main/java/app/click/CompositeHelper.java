/*
 * Holds two untyped slots, primary and secondary, whose runtime types are set by the constructor
 * or caller and must match the casts in whichever method is then called; a mismatch fails with
 * ClassCastException. The roles seen here include an sRGB/CIE Lab converter pair for toLab, an
 * ordered key list with buckets of class pairs, a map of per-key write locks with a reuse deque, a
 * name list with a String array fallback, and a point list with a triangle soup for incremental
 * Delaunay triangulation. The remaining methods are small callbacks that wrap or encode bitmaps,
 * pass decode errors on, record and act on an ad reward flag, save search hot words and react to a
 * billing setup result. Paired calls share state through the slots: onAdReward sets the flag that
 * onAdClosed reads, getOrCreateBucket fills what findAssignableValues walks, and
 * computeTriangulation drives legalizeEdge on the same soup.
 */
package app.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.core.graphics.ColorUtils;

import app.billing.BillingManager;
import app.billing.PurchaseRunnable;
import app.bitmap.BitmapConsumer;
import app.callback.CallbackHolder;
import app.check.ListUtils;
import app.decode.DecodeResult;
import app.encode.EncodeOptions;
import app.encode.FileEncoder;
import app.event.EventListener;
import app.executor.BackgroundExecutor;
import app.geometry.EdgeDistance;
import app.geometry.Triangle;
import app.geometry.TriangulationException;
import app.geometry.Vector2;
import app.lib.BitmapFileEncoder;
import app.lib.BufferedStream;
import app.lib.DecodeListener;
import app.lib.PooledBitmap;
import app.lock.WriteLockEntry;
import app.mesh.TriangleSoup;
import app.names.NameEntry;
import app.names.NameList;
import common.Navigator;
import app.platform.BitmapHasher;
import app.pool.BitmapRecycler;
import app.reactive.Disposable;
import app.registry.ClassPair;
import app.search.SearchController;
import app.shared.DrawableResource;
import app.storage.ColorStringUtils;
import app.task.DelayedViewAction;
import app.theme.MultiCallback;
import app.theme.preview.TaskRunner;
import app.transition.Transition2;
import app.util.AppController;

import com.android.billingclient.api.f_2;
import com.example.search.SearchActivity;
import com.example.search.view.RippleView;
import com.bumptech.glide.request.target.ImageViewTarget;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CompositeHelper implements Disposable, FileEncoder, DecodeListener,
        Navigator, Transition2, EventListener, BitmapConsumer {

    /**
     * First slot; its type depends on the role, for example a lock map, key list, Lab connector,
     * name list, point list or one-element flag array.
     */
    public Object primary;
    /**
     * Second slot, read with a role-specific cast just like primary; for triangulation it holds
     * the TriangleSoup, which computeTriangulation creates when it is null.
     */
    public Object secondary;

    /**
     * Leaves both slots null, so they must be assigned before calling any method that casts them.
     */
    public CompositeHelper() {
    }

    /**
     * Assigns the slots in argument order; the boolean is never read and only separates this
     * overload from the two-argument constructor, which assigns them in reverse.
     */
    public CompositeHelper(Object primary, Object secondary, boolean flag) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Chooses slot contents from a code: 4 gives the lock map and reuse deque used by release, 15
     * the key list and bucket map used by getOrCreateBucket and findAssignableValues, 20 two empty
     * lists, 21 leaves both null, and any other code builds the sRGB/Lab connector pair used by
     * toLab.
     */
    public CompositeHelper(int flag) {
        switch (flag) {
            case 4:
                this.primary = new HashMap();
                this.secondary = new ArrayDeque();
                break;
            case 15:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                break;
            case 20:
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                break;
            case 21:
                this.primary = null;
                this.secondary = null;
                break;
            default:
                // When ColorSpace is unsupported the connectors stay null, and toLab takes its
                // ColorUtils branch instead, so the null primary is never cast there.
                if (BitmapHasher.supportsColorSpace()) {
                    this.primary = ColorSpace.connect(ColorSpace.get(ColorSpace.Named.SRGB), ColorSpace.get(ColorSpace.Named.CIE_LAB));
                    this.secondary = ColorSpace.connect(ColorSpace.get(ColorSpace.Named.CIE_LAB), ColorSpace.get(ColorSpace.Named.SRGB));
                    break;
                } else {
                    this.primary = null;
                    this.secondary = null;
                    break;
                }
        }
    }

    /**
     * Argument order is reversed here: the first argument goes to secondary and the second to
     * primary.
     */
    public CompositeHelper(Object a, Object b) {
        this.secondary = a;
        this.primary = b;
    }

    /**
     * Converts a packed color int to L, a and b, ignoring alpha. With ColorSpace support each
     * channel is scaled to 0..1 and run through the sRGB-to-Lab connector in primary; for white
     * all three channels become 1.0 before the transform.
     */
    public float[] toLab(int color) {
        if (BitmapHasher.supportsColorSpace()) {
            float red = ((float) Color.red(color)) / 255.0f;
            float green = ((float) Color.green(color)) / 255.0f;
            float blue = ((float) Color.blue(color)) / 255.0f;
            return ((ColorSpace.Connector) primary).transform(red, green, blue);
        }
        // ColorUtils takes raw 0..255 channel values and fills a double array, which is narrowed
        // to floats so both branches return the same shape.
        double[] labValues = new double[3];
        ColorUtils.RGBToLAB(Color.red(color), Color.green(color), Color.blue(color), labValues);
        float[] lab = new float[3];
        for (int index = 0; index < 3; index++) {
            lab[index] = (float) labValues[index];
        }
        return lab;
    }

    /**
     * Squared Euclidean distance between two Lab triples with no square root, so it only suits
     * comparisons; for (50, 0, 0) and (53, 4, 0) it gives 9 + 16 = 25.
     */
    public static float squaredDistance(float[] first, float[] second) {
        double dL = first[0] - second[0];
        double dA = first[1] - second[1];
        double dB = first[2] - second[2];
        return (float) ((dB * dB) + ((dA * dA) + (dL * dL)));
    }

    /**
     * Wraps the decoded Bitmap in a BitmapDrawable built with the target view's resources and
     * returns whatever the Transition2 in primary returns. The getClass call on secondary throws
     * if that slot is null.
     */
    @Override
    public boolean apply(Object resource, ImageViewTarget<?> target) {
        Resources resources = target.getView().getResources();
        ((MultiCallback) this.secondary).getClass();
        Bitmap bitmap = (Bitmap) resource;
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
        return ((Transition2) this.primary).apply(bitmapDrawable, target);
    }

    /**
     * Acts only if onAdReward has already set the shared flag in primary; the TaskRunner is posted
     * to the activity's UI thread because ad callbacks may arrive on another thread.
     */
    @Override
    public void onAdClosed() {
        if (((boolean[]) this.primary)[0]) {
            Activity activity = (Activity) this.secondary;
            activity.runOnUiThread(new TaskRunner(activity, 20));
        }
    }

    /**
     * For non-empty text, stores the current time under hotwords_time and writes the text to
     * HotWord.txt using the context in primary. Empty or null text skips both steps, but the
     * DelayedViewAction is posted to the UI thread in every case.
     */
    @Override
    public void back(String text) {
        Activity activity = (SearchActivity) this.secondary;
        if (!TextUtils.isEmpty(text)) {
            activity.getClass();
            // Formatted with the default locale and time zone; commit() writes synchronously, so
            // the timestamp is saved before the file write begins.
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            edit.putString("hotwords_time", format);
            edit.commit();
            ColorStringUtils.writeToFile(
                    (Context) this.primary, text, "HotWord.txt");
        }
        activity.runOnUiThread(new DelayedViewAction(this, 19));
    }

    /**
     * Returns true whenever secondary holds any Boolean, including false; only a null slot counts
     * as not ready.
     */
    public boolean isReady() {
        if (((Boolean) this.secondary) != null) {
            return true;
        }
        return false;
    }

    /**
     * Takes the bitmap out of the drawable resource, pairs it with the BitmapRecycler in primary
     * as a PooledBitmap and hands the writing to the BitmapFileEncoder in secondary, returning its
     * result.
     */
    @Override
    public boolean encode(Object resource, File file, EncodeOptions options) {

        DrawableResource drawableResource = (DrawableResource) resource;

        BitmapDrawable bitmapDrawable
                = (BitmapDrawable) drawableResource.get();

        PooledBitmap pooled = new PooledBitmap(bitmapDrawable.getBitmap(), (BitmapRecycler) primary);

        return ((BitmapFileEncoder) this.secondary).encode(pooled, file, options);
    }

    /**
     * Maps a move to a stored index: for an unlocked entry at position to, it returns forwardIndex
     * when from < to and backwardIndex otherwise. A null or empty name list, or a locked entry,
     * returns to unchanged; for example, a move from 2 to 5 over an unlocked entry returns entry
     * 5's forwardIndex.
     */
    public int resolveIndex(int from, int to) {
        if (((NameList) this.primary) != null && size() != 0) {
            NameList names = (NameList) this.primary;
            if (!((NameEntry) names.get(to)).item.locked) {
                if (from < to) {
                    return ((NameEntry) names.get(to)).forwardIndex;
                }
                return ((NameEntry) names.get(to)).backwardIndex;
            }
        }
        return to;
    }

    /**
     * A non-null bitmap is queued on the shared background executor together with the Rect in
     * secondary and the holder in primary. A null bitmap delivers null to the holder right away on
     * the calling thread.
     */
    @Override
    public void accept(Bitmap bitmap) {
        CallbackHolder callbackHolder = (CallbackHolder) this.primary;
        if (bitmap != null) {
            BackgroundExecutor.executor.execute(new androidx.webkit.internal.e(bitmap, 20, (Rect) this.secondary, callbackHolder));
        } else {
            callbackHolder.deliver(null);
        }
    }

    @Override
    public int getStrategy(EncodeOptions options) {
        return 2;
    }

    /**
     * Adds the key to the ordered list in primary only once, then returns its bucket from the map
     * in secondary, creating and storing an empty list on first use. Repeated calls with one key
     * return the same list without duplicating the key, and synchronization keeps the list and the
     * map in step.
     */
    public synchronized List getOrCreateBucket(String str) {
        List list;
        if (!((ArrayList) this.primary).contains(str)) {
            ((ArrayList) this.primary).add(str);
        }
        list = (List) ((HashMap) this.secondary).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.secondary).put(str, list);
        }
        return list;
    }

    /**
     * Walks keys in registration order and collects each resultClass whose pair accepts cls as
     * data, meaning dataClass is cls or a supertype, and which is cls2 or a subtype, skipping
     * repeats. For example, a pair of (Object, String) matches cls Integer with cls2 CharSequence,
     * and results keep the order of their first match.
     */
    public synchronized ArrayList findAssignableValues(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator arrayIterator = ((ArrayList) this.primary).iterator();
        while (arrayIterator.hasNext()) {
            List list = (List) ((HashMap) this.secondary).get((String) arrayIterator.next());
            if (list != null) {
                Iterator listIterator = list.iterator();
                while (listIterator.hasNext()) {
                    ClassPair entry = (ClassPair) listIterator.next();
                    if (entry.dataClass.isAssignableFrom(cls)) {
                        if (cls2.isAssignableFrom(entry.resultClass) && !arrayList.contains(entry.resultClass)) {
                            arrayList.add(entry.resultClass);
                        }
                    }
                }

            }
        }
        return arrayList;
    }

    /**
     * Sets the stream's mark limit to the full length of its current buffer, holding the stream's
     * own monitor while it writes.
     */
    @Override
    public void resetPosition() {
        BufferedStream stream = (BufferedStream) this.primary;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    /**
     * When the DecodeResult in secondary carries an IOException, any bitmap is first returned
     * through the recycler and the error is then thrown unchecked via rethrow. With no error this
     * does nothing.
     */
    @Override
    public void deliverBitmap(Bitmap bitmap, BitmapRecycler callback) {
        try {
            IOException error = ((DecodeResult) this.secondary).error;
            if (error != null) {
                if (bitmap != null) {
                    callback.recycle(bitmap);
                }
                throw error;
            }
        } catch (Throwable t) {
            rethrow(t);
        }
    }

    /**
     * Reads from the NameList in primary when present, otherwise from the String array in
     * secondary; an empty source returns null instead of failing on the index.
     */
    public String getNameAt(int index) {
        if (size() == 0) {
            return null;
        }
        NameList names = (NameList) this.primary;
        if (names != null) {
            return ((NameEntry) names.get(index)).item.name;
        }
        return ((String[]) this.secondary)[index];
    }

    /**
     * Counts the same source that getNameAt reads, so both methods agree on which one is used.
     */
    public int size() {
        NameList names = (NameList) this.primary;
        if (names != null) {
            return names.size();
        }
        return ((String[]) this.secondary).length;
    }

    /**
     * Builds a content URI from the authority of the ProviderInfo in secondary, with str appended
     * as a single encoded path segment.
     */
    public Uri buildContentUri(String str) {
        return new Uri.Builder().scheme("content").authority(((ProviderInfo) this.secondary).authority).appendPath(str).build();
    }

    /**
     * Sets the one-element flag that onAdClosed checks; the array gives both callbacks a shared
     * mutable cell.
     */
    @Override
    public void onAdReward() {
        ((boolean[]) this.primary)[0] = true;
    }

    /**
     * On completion, gives haptic feedback on the ripple view, then loads the SearchController in
     * secondary with the context in primary.
     */
    @Override
    public void onComplete(RippleView rippleView) {
        rippleView.performHapticFeedback(1);
        SearchController.load((SearchController) this.secondary, (Context) this.primary);
    }

    // Flips the edge shared with the neighbouring triangle while the point lies inside its circumcircle.
    public void legalizeEdge(Triangle triangle, AppController edge, Vector2 point) {
        // secondary must hold the TriangleSoup. An edge with no neighbouring triangle lies on the
        // outer boundary, so there is nothing to flip and the recursion stops.
        Triangle neighbour = ((TriangleSoup) this.secondary).findNeighbour(triangle, edge);
        if (neighbour != null) {
            Vector2 pa = neighbour.a;
            double aX = pa.x - point.x;
            double aY = pa.y - point.y;
            Vector2 pb = neighbour.b;
            double bX = pb.x - point.x;
            double bY = pb.y - point.y;
            Vector2 pc = neighbour.c;
            double cX = pc.x - point.x;
            double cY = pc.y - point.y;
            // In-circle determinant of the neighbour's vertices shifted by point, with each
            // vertex's squared length as the third column.
            double aSum = aX * aX + aY * aY;
            double bSum = bX * bX + bY * bY;
            double cSum = cX * cX + cY * cY;
            double det = aX * bY * cSum + aY * bSum * cX + aSum * bX * cY - aSum * bY * cX - aY * bX * cSum - aX * bSum * cY;
            // The determinant's sign depends on winding, so the orientation of a, b, c, positive
            // for counter-clockwise, decides whether det > 0 or det < 0 means point lies inside
            // the circumcircle.
            boolean insideCircumcircle = (pb.y - pc.y) * (pa.x - pc.x) - (pa.y - pc.y) * (pb.x - pc.x) > 0.0d ? det > 0.0d : det < 0.0d;
            if (insideCircumcircle) {
                ((TriangleSoup) this.secondary).triangles.remove(triangle);
                ((TriangleSoup) this.secondary).triangles.remove(neighbour);
                // The flip swaps the shared edge for the diagonal from the neighbour's far vertex
                // to point, replacing the two old triangles with two new ones.
                Vector2 opposite = neighbour.oppositeVertex(edge);
                Triangle ec1 = new Triangle(opposite, (Vector2) edge.primary, point);
                Triangle ec2 = new Triangle(opposite, (Vector2) edge.secondary, point);
                ((TriangleSoup) this.secondary).add(ec1);
                ((TriangleSoup) this.secondary).add(ec2);
                // The outer edges of both new triangles may now break the in-circle rule, so each
                // is checked recursively until no neighbour or no violation remains.
                legalizeEdge(ec1, new AppController(opposite, 9, (Vector2) edge.primary, false), point);
                legalizeEdge(ec2, new AppController(opposite, 9, (Vector2) edge.secondary, false), point);
            }
        }
    }

    // Incremental Delaunay triangulation: each point is inserted into an enclosing super triangle,
    // the affected edges are legalized, and finally every triangle touching the super triangle is dropped.
    public void computeTriangulation() throws TriangulationException {
        // An existing soup is cleared and reused; otherwise a new one is created, so secondary
        // must be null or a TriangleSoup.
        TriangleSoup soup = (TriangleSoup) this.secondary;
        if (soup == null) {
            this.secondary = new TriangleSoup(1);
        } else {
            soup.triangles.clear();
        }

        ArrayList points = (ArrayList) this.primary;
        // A null list or fewer than three points throws before any triangle is added, although an
        // existing soup has already been cleared.
        if (points == null || points.size() < 3) {
            throw new TriangulationException("Less than three points in point set.");
        }
        Iterator pointIterator = ((ArrayList) this.primary).iterator();
        // Largest x or y over all points, starting from 0, so negative coordinates never lower it.
        double maxCoordinate = 0.0d;
        while (pointIterator.hasNext()) {
            Vector2 point = (Vector2) pointIterator.next();
            maxCoordinate = Math.max(Math.max(maxCoordinate, point.x), point.y);
        }
        // The super triangle's vertices are (0, 48m), (48m, 0) and (-48m, -48m) for m =
        // maxCoordinate; m = 100 gives scale 1600 and vertices (0, 4800), (4800, 0) and (-4800,
        // -4800), which enclose every point whose coordinates lie between 0 and m.
        double scale = maxCoordinate * 16.0d;
        Vector2 top = new Vector2(0.0d, scale * 3.0d);
        Vector2 right = new Vector2(scale * 3.0d, 0.0d);
        Vector2 bottomLeft = new Vector2(scale * -3.0d, -3.0d * scale);
        Triangle superTriangle = new Triangle(top, right, bottomLeft);
        ((TriangleSoup) this.secondary).add(superTriangle);

        // Points are inserted in list order and read again from primary by index at each use.
        for (int i = 0; i < ((ArrayList) this.primary).size(); i++) {
            TriangleSoup searchSoup = (TriangleSoup) this.secondary;
            Vector2 point = (Vector2) ((ArrayList) this.primary).get(i);
            Iterator triangleIterator = searchSoup.triangles.iterator();
            Triangle container;
            // A triangle contains the point when the cross products against sides a to b, b to c
            // and c to a all share one sign, whatever the triangle's winding.
            while (true) {
                if (!triangleIterator.hasNext()) {
                    container = null;
                    break;
                }
                container = (Triangle) triangleIterator.next();
                Vector2 va = container.a;
                Vector2 fromA = point.sub(va);
                Vector2 vb = container.b;
                Vector2 sideAB = vb.sub(va);
                double crossA = fromA.y * sideAB.x - fromA.x * sideAB.y;
                Vector2 fromB = point.sub(vb);
                Vector2 vc = container.c;
                Vector2 sideBC = vc.sub(vb);
                double crossB = fromB.y * sideBC.x - fromB.x * sideBC.y;
                // A point exactly on a side gives a zero cross product whose sign matches no
                // nonzero one, so no container is found and the edge-split branch handles the
                // point.
                if (Math.signum(crossA) == Math.signum(crossB)) {
                    Vector2 fromC = point.sub(vc);
                    Vector2 sideCA = va.sub(vc);
                    double crossC = fromC.y * sideCA.x - fromC.x * sideCA.y;
                    if (Math.signum(crossA) == Math.signum(crossC)) {
                        break;
                    }
                }
            }

            if (container == null) {
                // The point lies on an edge: split the two triangles sharing the nearest edge.
                TriangleSoup edgeSoup = (TriangleSoup) this.secondary;
                Vector2 target = (Vector2) ((ArrayList) this.primary).get(i);

                edgeSoup.getClass();
                // For each triangle only its nearest side is kept; the nearest of those across all
                // triangles is then treated as the edge the point lies on.
                ArrayList arrayList = new ArrayList();

                for (Triangle triangle : (ArrayList<Triangle>) edgeSoup.triangles) {

                    Vector2 va;
                    Vector2 vb;
                    AppController edgeAB = new AppController(va = triangle.a, 9, vb = triangle.b, false);
                    Vector2 sideAB = vb.sub(va);
                    // Projection parameter onto the side, clamped to 0..1 so the closest point
                    // stays on the segment. For side (0,0) to (4,0) and target (6,1), t = 24/16 =
                    // 1.5 is clamped to 1, giving closest point (4,0) and distance sqrt(5).
                    double rawAB = target.sub(va).dot(sideAB) / sideAB.dot(sideAB);
                    double tAB = rawAB < 0.0d ? 0.0d : rawAB > 1.0d ? 1.0d : rawAB;
                    double xAB = va.x + sideAB.x * tAB;
                    double yAB = va.y + sideAB.y * tAB;
                    double distanceAB = Math.sqrt(((yAB - target.y) * (yAB - target.y))
                                                + ((xAB - target.x) * (xAB - target.x)));
                    EdgeDistance nearAB = new EdgeDistance(edgeAB, distanceAB);

                    Vector2 vc;
                    AppController edgeBC = new AppController(vb, 9, vc = triangle.c, false);
                    Vector2 sideBC = vc.sub(vb);
                    double rawBC = target.sub(vb).dot(sideBC) / sideBC.dot(sideBC);
                    double tBC = rawBC < 0.0d ? 0.0d : rawBC > 1.0d ? 1.0d : rawBC;
                    double xBC = vb.x + sideBC.x * tBC;
                    double yBC = vb.y + sideBC.y * tBC;
                    double distanceBC = Math.sqrt(((yBC - target.y) * (yBC - target.y))
                                                + ((xBC - target.x) * (xBC - target.x)));
                    EdgeDistance nearBC = new EdgeDistance(edgeBC, distanceBC);

                    AppController edgeCA = new AppController(vc, 9, va, false);
                    Vector2 sideCA = va.sub(vc);
                    double rawCA = target.sub(vc).dot(sideCA) / sideCA.dot(sideCA);
                    double tCA = rawCA < 0.0d ? 0.0d : rawCA > 1.0d ? 1.0d : rawCA;
                    double xCA = vc.x + sideCA.x * tCA;
                    double yCA = vc.y + sideCA.y * tCA;
                    double distanceCA = Math.sqrt(((yCA - target.y) * (yCA - target.y))
                                                + ((xCA - target.x) * (xCA - target.x)));

                    EdgeDistance[] arr = {nearAB, nearBC, new EdgeDistance(edgeCA, distanceCA)};
                    // Sorts the three sides with EdgeDistance's own ordering and keeps element 0
                    // as this triangle's candidate.
                    Arrays.sort(arr);
                    arrayList.add(arr[0]);
                }

                EdgeDistance[] arr2 = new EdgeDistance[arrayList.size()];
                arrayList.toArray(arr2);
                Arrays.sort(arr2);
                // owner is the first triangle in soup order that has this edge, and sibling is the
                // triangle across from it; both are replaced.
                AppController closest = arr2[0].edge;
                Iterator ownerIterator = ((TriangleSoup) this.secondary).triangles.iterator();
                Triangle owner;
                do {
                    if (!ownerIterator.hasNext()) {
                        owner = null;
                        break;
                    }
                    owner = (Triangle) ownerIterator.next();
                } while (!owner.hasEdge(closest));
                Triangle sibling = ((TriangleSoup) this.secondary).findNeighbour(owner, closest);
                Vector2 oppositeA = owner.oppositeVertex(closest);
                Vector2 oppositeB = sibling.oppositeVertex(closest);
                ((TriangleSoup) this.secondary).triangles.remove(owner);
                ((TriangleSoup) this.secondary).triangles.remove(sibling);
                Vector2 endA = (Vector2) closest.primary;
                Vector2 endB = (Vector2) closest.secondary;
                // Each old triangle is split in two at the point, giving four triangles that meet
                // there, and each new outer side from an edge end to an opposite vertex is then
                // legalized.
                Triangle ec2 = new Triangle(endA, oppositeA, (Vector2) ((ArrayList) this.primary).get(i));
                Triangle ec3 = new Triangle(endB, oppositeA, (Vector2) ((ArrayList) this.primary).get(i));
                Triangle ec4 = new Triangle(endA, oppositeB, (Vector2) ((ArrayList) this.primary).get(i));
                Triangle ec5 = new Triangle(endB, oppositeB, (Vector2) ((ArrayList) this.primary).get(i));
                ((TriangleSoup) this.secondary).add(ec2);
                ((TriangleSoup) this.secondary).add(ec3);
                ((TriangleSoup) this.secondary).add(ec4);
                ((TriangleSoup) this.secondary).add(ec5);
                legalizeEdge(ec2, new AppController(endA, 9, oppositeA, false), (Vector2) ((ArrayList) this.primary).get(i));
                legalizeEdge(ec3, new AppController(endB, 9, oppositeA, false), (Vector2) ((ArrayList) this.primary).get(i));
                legalizeEdge(ec4, new AppController(endA, 9, oppositeB, false), (Vector2) ((ArrayList) this.primary).get(i));
                legalizeEdge(ec5, new AppController(endB, 9, oppositeB, false), (Vector2) ((ArrayList) this.primary).get(i));
            } else {
                ((TriangleSoup) this.secondary).triangles.remove(container);
                // The point lies strictly inside container, which is replaced by three triangles
                // fanned from the point to its sides; each original side is then legalized against
                // its neighbour.
                Triangle ec6 = new Triangle(container.a, container.b, (Vector2) ((ArrayList) this.primary).get(i));
                Triangle ec7 = new Triangle(container.b, container.c, (Vector2) ((ArrayList) this.primary).get(i));
                Triangle ec8 = new Triangle(container.c, container.a, (Vector2) ((ArrayList) this.primary).get(i));
                ((TriangleSoup) this.secondary).add(ec6);
                ((TriangleSoup) this.secondary).add(ec7);
                ((TriangleSoup) this.secondary).add(ec8);
                legalizeEdge(ec6, new AppController(container.a, 9, container.b, false), (Vector2) ((ArrayList) this.primary).get(i));
                legalizeEdge(ec7, new AppController(container.b, 9, container.c, false), (Vector2) ((ArrayList) this.primary).get(i));
                legalizeEdge(ec8, new AppController(container.c, 9, container.a, false), (Vector2) ((ArrayList) this.primary).get(i));
            }
        }

        ((TriangleSoup) this.secondary).removeTrianglesWithVertex(superTriangle.a);
        ((TriangleSoup) this.secondary).removeTrianglesWithVertex(superTriangle.b);
        ((TriangleSoup) this.secondary).removeTrianglesWithVertex(superTriangle.c);
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it: T is inferred as an
     * unchecked type at the call site and the cast is erased, so deliverBitmap can pass the
     * IOException through unchanged. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * When responseCode is 0, marks the BillingManager in secondary as connected and runs the
     * runnable in primary. Whatever the code, a PurchaseRunnable also triggers a broadcast to a
     * fixed package if the manager has a context; the action is the context's class name followed
     * by that package and a suffix.
     */
    public void onPurchaseResult(f_2 result) {
        int responseCode = result.a;
        Runnable runnable = (Runnable) this.primary;
        BillingManager manager = (BillingManager) this.secondary;
        if (responseCode == 0) {
            manager.serviceConnected = true;
            runnable.run();
        }
        if (runnable instanceof PurchaseRunnable) {
            if (manager.context != null) {
                Intent intent = new Intent(manager.context.getClass().getName() + "com.model.creative.launcher".concat(".SEND_PURCHASE_FAIL_INTENT"));
                intent.setPackage("com.model.creative.launcher");
                manager.context.sendBroadcast(intent);
            }
        } else {
            manager.getClass();
        }
        manager.getClass();
    }

    /**
     * Takes one holder off the write lock entry for str in the map in primary, and removes the
     * entry once no holders remain. A missing key fails through ListUtils.requireNonNull, and the
     * actual unlock runs after the synchronized block, so this object's monitor is not held while
     * unlocking.
     */
    public void release(String str) {
        WriteLockEntry entry;
        synchronized (this) {
            Object obj = ((HashMap) this.primary).get(str);
            ListUtils.requireNonNull(obj, "Argument must not be null");
            entry = (WriteLockEntry) obj;
            int i = entry.holders;
            // Catches a release without a matching acquire before the count can go negative.
            if (i < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + entry.holders);
            }
            int i2 = i - 1;
            entry.holders = i2;
            if (i2 == 0) {
                WriteLockEntry removed = (WriteLockEntry) ((HashMap) this.primary).remove(str);
                // The removed entry must be the very one just decremented; any other object means
                // the map changed underneath this call.
                if (!removed.equals(entry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry + ", but actually removed: " + removed + ", safeKey: " + str);
                }
                // The entry is kept for reuse, up to 10 of them.
                ArrayDeque pool = (ArrayDeque) this.secondary;
                if (pool.size() < 10) {
                    pool.offer(removed);
                }
            }
        }
        // entry was captured inside the block, so the lock unlocked here is the one decremented
        // even if the entry has since gone to the pool.
        entry.lock.unlock();
    }

}
