/*
 * Wraps named SharedPreferences files behind one process-wide instance built by getInstance. That
 * instance caches each opened file and one editor per file in maps, and hands commits to a handler
 * on a background prefs_thread. Reads open and cache a file on first use. Plain setters only stage
 * values in the cached editor until commit or commitPrefs writes them, while tracked setters reset
 * a per-file count and commit at once. The same five untyped fields can instead hold component
 * lists when an instance serves as a registry builder, and a second constructor fills them from a
 * Context.
 */
package app.imageloader

import android.app.WallpaperManager
import android.content.Context
import android.content.SharedPreferences
import android.hardware.display.DisplayManager
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.view.Display
import app.guide.Dispatcher
import app.clock.widget.ClockRefreshTask
import app.common.DisplayTracker
import app.platform.ComponentFactory
import app.theme.preview.MainHandler
import app.theme.preview.MathHelper
import app.palette.PaletteSource
import app.task.DispatchRunnable
import app.task.TaskRunnable
import app.util.ListSingleton
import app.util.ClickTimeHolder
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class PrefsManager() {

    // When an instance is used as a component registry builder, these fields hold its lists.
    @JvmField var prefsCache: Any? = null
    /**
     * In the getInstance layout, prefsCache maps file names to SharedPreferences, context is the
     * application context, handler the background handler, editors maps file names to editors and
     * pendingCounts maps file names to Int; methods cast to these types and throw
     * ClassCastException under any other layout.
     */
    @JvmField var context: Any? = null
    @JvmField var handler: Any? = null
    @JvmField var editors: Any? = null
    @JvmField var pendingCounts: Any? = null

    /**
     * Fills the fields differently from getInstance: prefsCache gets the application context,
     * context the wallpaper service, handler and editors what ClickTimeHolder resolves, and
     * pendingCounts the shared ListSingleton.
     */
    constructor(context: Context) : this() {
        prefsCache = context.applicationContext
        val clickTimeHolder = ClickTimeHolder.current()
        this.context = context.getSystemService("wallpaper") as WallpaperManager?
        handler = clickTimeHolder.resolveCurrent(context)
        editors = clickTimeHolder.resolveMaximum(context)
        // Creates the ListSingleton under its lock on first use, with an empty item list, so
        // concurrent constructors share one instance.
        val singleton = synchronized(ListSingleton.lock) {
            if (ListSingleton.instance == null) {
                val created = ListSingleton()
                created.items = ArrayList<Any?>()
                ListSingleton.instance = created
            }
            ListSingleton.instance
        }
        pendingCounts = singleton
        // The display scan runs only while the holder has no tracker; once one is stored, later
        // constructions skip it.
        if (clickTimeHolder.displayTracker == null) {
            val applicationContext = context.applicationContext
            val tracker = DisplayTracker(3)
            val displayContext = applicationContext.applicationContext
            val displayManager = displayContext.getSystemService("display") as DisplayManager
            val displays = displayManager.displays
            // With no displays the constructor logs and throws before a tracker is stored, so the
            // next construction scans again.
            if (displays.isEmpty()) {
                Log.e("DisplayUtils", "No displays found on context $displayContext")
                throw RuntimeException("No displays found!")
            }
            val builtInDisplays = ArrayList<Display>()
            for (display in displays) {
                // getType is called reflectively, and displays reporting type 1 are gathered; a
                // reflection failure propagates out of the constructor.
                val method = display.javaClass.getMethod("getType")
                method.isAccessible = true
                val type = method.invoke(display) as Int
                if (type == 1) {
                    builtInDisplays.add(display)
                }
            }
            clickTimeHolder.displayTracker = tracker
        }
    }

    /**
     * Appends an entry built from the interceptor and its class to the list in editors, which must
     * already be an ArrayList, as RealImageLoader sets it.
     */
    fun addInterceptor(interceptor: PaletteSource, kclass: KClass<*>) {
        val list = editors as ArrayList<Any?>
        list.add(androidx.work.impl.utils.a_2(3, interceptor, kclass))
    }

    /**
     * Appends a (factory, class) pair to the list in context; valid only on builder instances
     * where context is an ArrayList.
     */
    fun addFetcher(fetcher: ComponentFactory, kclass: KClass<*>) {
        val list = context as ArrayList<Any?>
        list.add(Pair(fetcher, kclass))
    }

    /**
     * Off the main thread the cached editor is committed synchronously here; on the main thread it
     * is handed to a ClockRefreshTask posted to the handler instead.
     */
    fun commitPrefs(key: String) {
        val editor = getEditor(key)
        val mainLooper = Looper.getMainLooper()
        val currentThread = Thread.currentThread()
        if (currentThread != mainLooper.thread) {
            editor.commit()
        } else {
            (handler as MainHandler).post(ClockRefreshTask(editor, 12))
        }
    }

    /**
     * Only stages the removal in the cached editor; a later commit writes it.
     */
    fun removeKey(prefsName: String, key: String) {
        getEditor(prefsName).remove(key)
    }

    /**
     * Posts a Dispatcher wrapping this manager, so its work runs on the handler's thread rather
     * than the caller's.
     */
    fun scheduleFlush() {
        val flush = Dispatcher(this, 13)
        (handler as MainHandler).post(flush)
    }

    /**
     * SharedPreferences are opened on first use and cached per file name.
     */
    @Synchronized
    fun getBoolean(prefsName: String, key: String, default: Boolean): Boolean {
        // This lookup-or-open step, repeated in getEditor, getIdSet and getString2, runs under
        // this object's lock, so two threads cannot open and cache the same file twice.
        val cache = prefsCache as HashMap<String, SharedPreferences>
        var prefs = cache[prefsName]
        if (prefs == null) {
            prefs = (context as Context).getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            cache[prefsName] = prefs!!
        }
        return prefs.getBoolean(key, default)
    }

    @Synchronized
    fun getEditor(prefsName: String): SharedPreferences.Editor {
        // Since one editor is kept per file, values staged by separate setter calls pile up in it
        // until a commit; edit() is called only the first time a file name is seen.
        val editorCache = editors as HashMap<String, SharedPreferences.Editor>
        var editor = editorCache[prefsName]
        if (editor == null) {
            val cache = prefsCache as HashMap<String, SharedPreferences>
            var prefs = cache[prefsName]
            if (prefs == null) {
                prefs = (context as Context).getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                cache[prefsName] = prefs!!
            }
            editor = prefs.edit()
            editorCache[prefsName] = editor!!
        }
        return editor
    }

    /**
     * Reads id_set from the mutli_user_pref file, returning an empty set when the key is absent.
     */
    @Synchronized
    fun getIdSet(): Set<String>? {
        val cache = prefsCache as HashMap<String, SharedPreferences>
        var prefs = cache["mutli_user_pref"]
        if (prefs == null) {
            prefs = (context as Context).getSharedPreferences("mutli_user_pref", Context.MODE_PRIVATE)
            cache["mutli_user_pref"] = prefs!!
        }
        return prefs.getStringSet("id_set", HashSet())
    }

    /**
     * The resource string is resolved first and becomes the default, so a missing key yields that
     * text; an unknown resId throws before any preference is read.
     */
    fun getStringOrResource(resId: Int, prefsName: String, key: String): String? {
        return getString2(prefsName, key, (context as Context).resources.getString(resId))
    }

    @Synchronized
    fun getString2(prefsName: String, key: String, default: String?): String? {
        val cache = prefsCache as HashMap<String, SharedPreferences>
        var prefs = cache[prefsName]
        if (prefs == null) {
            prefs = (context as Context).getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            cache[prefsName] = prefs!!
        }
        return prefs.getString(key, default)
    }

    /**
     * Stages the value by its runtime type, then commits; a null or unsupported value, say a
     * Double, stages nothing but still commits whatever the editor already holds.
     */
    fun putAndCommit(editor: SharedPreferences.Editor, value: Any?, key: String) {
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> {
                editor.putStringSet(key, value as Set<String>)
            }
        }

        val mainLooper = Looper.getMainLooper()
        val currentThread = Thread.currentThread()
        // Off the main thread any exception from commit is swallowed, so callers get no signal; on
        // the main thread a DispatchRunnable carrying editor, value and key is posted instead.
        if (currentThread != mainLooper.thread) {
            try {
                editor.commit()
            } catch (e: Exception) {
                // no-op
            }
        } else {

            (handler as MainHandler).post(DispatchRunnable(editor, value, key))
        }
    }

    /**
     * Stages only; nothing reaches disk until commit, commitPrefs or a tracked setter on the same
     * file commits the shared editor.
     */
    fun setBoolean(prefsName: String, key: String, value: Boolean) {
        val editor = getEditor(prefsName)
        putValue(editor, value, key)
    }

    /**
     * Tracked setters reset the file's pendingCounts entry to 0 before committing, e.g. a count of
     * 3 for file "a" becomes 0.
     */
    fun setBooleanTracked(prefsName: String, key: String, value: Boolean) {

        val editor = getEditor(prefsName)

        (pendingCounts as HashMap<String, Int>)[prefsName] = 0

        putAndCommit(editor, value, key)
    }

    fun setFloatTracked(prefsName: String, key: String, value: Float) {

        val editor = getEditor(prefsName)

        (pendingCounts as HashMap<String, Int>)[prefsName] = 0

        putAndCommit(editor, value, key)
    }

    /**
     * Staging only, like setBoolean, with the value first in the argument order.
     */
    fun setInt(value: Int, prefsName: String, key: String) {

        val editor = getEditor(prefsName)
        putValue(editor, value, key)
    }

    fun setIntTracked(value: Int, prefsName: String, key: String) {

        val editor = getEditor(prefsName)

        (pendingCounts as HashMap<String, Int>)[prefsName] = 0

        putAndCommit(editor, value, key)
    }

    fun setLongTracked(value: Long, prefsName: String, key: String) {

        val editor = getEditor(prefsName)

        (pendingCounts as HashMap<String, Int>)[prefsName] = 0

        putAndCommit(editor, value, key)
    }

    fun setStringValue(prefsName: String, key: String, value: String) {

        val editor = getEditor(prefsName)
        putValue(editor, value, key)
    }

    fun setStringTracked(prefsName: String, key: String, value: String) {

        val editor = getEditor(prefsName)

        (pendingCounts as HashMap<String, Int>)[prefsName] = 0

        putAndCommit(editor, value, key)
    }

    /**
     * Resets the file's count like the tracked setters, then posts a TaskRunnable with editor and
     * key; nothing is staged synchronously here.
     */
    fun removeAsync(prefsName: String, key: String) {
        val editor = getEditor(prefsName)

        (pendingCounts as HashMap<String, Int>)[prefsName] = 0

        (handler as MainHandler).post(TaskRunnable(21, editor, key))
    }

    /**
     * putBoolean commits at once through the tracked path, while putInt only stages through
     * setInt.
     */
    fun putBoolean(prefsName: String, key: String, value: Boolean) = setBooleanTracked(prefsName, key, value)

    fun putInt(value: Int, prefsName: String, key: String) = setInt(value, prefsName, key)

    /** Writes what every file's editor has staged. */
    @Synchronized
    fun commit() {
        // Editors are visited in HashMap order, so files commit in no fixed sequence, and each
        // commit blocks the calling thread.
        for (editor in (editors as HashMap<String, SharedPreferences.Editor>).values) editor.commit()
    }

    /**
     * Same effect as removeKey: staged only.
     */
    fun remove2(prefsName: String, key: String) {

        val editor = getEditor(prefsName)
        editor.remove(key)
    }

    companion object {
        /**
         * Set once by getInstance; assigning it directly skips the setup done there.
         */
        @JvmField var instance: PrefsManager? = null

        /**
         * Same type dispatch as putAndCommit without the commit; null or another type leaves the
         * editor unchanged.
         */
        @JvmStatic
        fun putValue(editor: SharedPreferences.Editor, value: Any?, key: String) {
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Float -> editor.putFloat(key, value)
                is Long -> editor.putLong(key, value)
                is String -> editor.putString(key, value)
                is Set<*> -> {

                    editor.putStringSet(key, value as Set<String>)
                }
            }
        }

        @JvmStatic
        fun getPreferencesName(context: Context): String {

            return MathHelper.appendPackageName(context, StringBuilder(), "_preferences")
        }

        /**
         * Synchronized on the companion, so concurrent first calls build one manager; later calls
         * ignore the context passed in.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): PrefsManager {
            if (instance == null) {
                val appContext = context.applicationContext
                val manager = PrefsManager()

                val thread = HandlerThread("prefs_thread")
                manager.prefsCache = HashMap<String, SharedPreferences>()
                manager.editors = HashMap<String, SharedPreferences.Editor>()
                manager.pendingCounts = HashMap<String, Int>()
                manager.context = appContext.applicationContext
                // The thread must be started before its looper is read; HandlerThread.getLooper
                // returns null for an unstarted thread and otherwise waits until the looper
                // exists.
                thread.start()
                manager.handler = MainHandler(thread.looper)
                instance = manager
            }
            return instance!!
        }
    }
}
