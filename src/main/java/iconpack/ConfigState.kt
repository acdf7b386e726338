package iconpack

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Xml
import androidx.core.content.res.ResourcesCompat
import com.galnerel.edit.studio.R
import org.xmlpull.v1.XmlPullParser

/**
 * The built-in icon pack: its appfilter (R.raw.appfilter) names, for each app component, the
 * drawables of its icon; the drawables are the app's own.
 */
class ConfigState(val context: Context) {

    /** Component ("ComponentInfo{package/class}") to drawable names, in the appfilter's order. */
    fun getAppToUris(): Map<String, List<String>> {
        val map = LinkedHashMap<String, MutableList<String>>()
        context.resources.openRawResource(R.raw.appfilter).use { input ->
            val parser = Xml.newPullParser()
            parser.setInput(input, null)
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG || parser.name != "item") continue
                val component = parser.getAttributeValue(null, "component") ?: continue
                val drawable = parser.getAttributeValue(null, "drawable") ?: continue
                map.getOrPut(component) { ArrayList() }.add(drawable)
            }
        }
        return map
    }

    /** The drawable of this name in the package's resources, or null when there is none. */
    fun loadDrawable(resources: Resources, packageName: String, name: String, theme: Resources.Theme?): Drawable? {
        val id = resources.getIdentifier(name, "drawable", packageName)
        return if (id == 0) null else ResourcesCompat.getDrawable(resources, id, theme)
    }
}
