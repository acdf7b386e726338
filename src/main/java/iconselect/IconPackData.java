/*
 * load must run before parse. It fetches the named package's Resources, and parse reads both asset
 * XML files through them. Each parse replaces itemNames and drawableMap wholesale.
 */
package iconselect;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * An installed icon pack: the icons it offers (itemNames, from drawable.xml) and which app each
 * of its icons is for (drawableMap, from appfilter.xml: component -> drawable).
 */
public class IconPackData {
    public ArrayList<String> itemNames = new ArrayList<>();
    public HashMap<String, String> drawableMap = new HashMap<>();
    private Resources resources;

    /**
     * Throws NameNotFoundException when no such package is installed, leaving the stored resources
     * as they were.
     */
    public void load(Context context, String packageName) throws PackageManager.NameNotFoundException {
        resources = context.getPackageManager().getResourcesForApplication(packageName);
    }

    public void parse() throws Exception {
        itemNames = readItems("drawable.xml", "drawable", null);
        drawableMap = new HashMap<>();
        // From appfilter.xml only the map is kept; the returned name list is dropped.
        readItems("appfilter.xml", "drawable", drawableMap);
    }

    /** The "name" attribute of each item, or with map, component -> name. */
    private ArrayList<String> readItems(String asset, String name, HashMap<String, String> map) throws Exception {
        ArrayList<String> names = new ArrayList<>();
        try (InputStream in = resources.getAssets().open(asset)) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
            // Starts from getEventType so the first event is checked too, then advances with next
            // until the document ends.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    String value = parser.getAttributeValue(null, name);
                    // An item without the requested attribute is skipped in both the list and the
                    // map.
                    if (value != null) {
                        names.add(value);
                        String component = parser.getAttributeValue(null, "component");
                        // A component listed twice keeps the drawable of its last item, since put
                        // replaces the earlier one.
                        if (map != null && component != null) {
                            map.put(component, value);
                        }
                    }
                }
            }
        }
        return names;
    }
}
