/*
 * ResourceHelper combines several unrelated roles behind one class. Static helpers list the app's
 * base and split APK paths, then open each one as a zip to find native libraries stored under
 * lib/<abi>/<name>. A cipher suite cache keyed by Java name also resolves the TLS_/SSL_ alias of a
 * name. The GIF encoder writes a Glide GifDrawable's buffer straight to a file, and the media
 * initializer feeds a ParcelFileDescriptor to a MediaMetadataRetriever. getApkPaths supplies both
 * APK scanners, and CipherSuite.cache is the shared state, locked by both newCipherSuite and
 * forJavaName.
 */
package app.lib

import android.content.Context
import android.content.pm.ApplicationInfo
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log
import app.click.CompositeHelper
import app.core.Callback
import app.lifecycle.LifecycleCallback
import app.lifecycle.ListenerOwner
import app.lifecycle.ListenerRegistry
import app.load.EncodeOptions
import app.load.FileEncoder
import app.media.MediaHook
import app.select.Selector
import app.shared.MultiPurposeHolder
import app.tls.CipherSuite
import app.transform.Transform
import app.value.ValueItem
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.Enumeration
import java.util.HashSet
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

class ResourceHelper : MediaRetrieverInitializer, FileEncoder, ListenerRegistry, ListenerOwner, Callback, Selector, Transform, MediaHook {
    companion object {
        @JvmStatic
        fun newCipherSuite(owner: ResourceHelper, name: String): CipherSuite {
            // Registers the suite without checking the cache, so an existing entry under the same
            // name is replaced.
            val v = CipherSuite(name)
            synchronized(CipherSuite.cache) { CipherSuite.cache[name] = v }
            return v
        }

        @JvmStatic
        fun closeQuietly(toClose: Closeable?) {
            // A null argument does nothing, and an IOException from close is swallowed while other
            // exceptions still propagate.
            if (toClose != null) {
                try {
                    toClose.close()
                } catch (ignored: IOException) {
                }
            }
        }

        @JvmStatic
        fun findNativeLibraryEntry(context: Context, abis: Array<String>, libName: String, logger: MultiPurposeHolder): CompositeHelper? {
            // APKs are searched in getApkPaths order, base APK first. Within each APK the first
            // ABI in the caller's abis order wins, so abis should be given in preference order.
            for (apkPath in getApkPaths(context)) {
                var zipFile: ZipFile? = null
                // up to five attempts to open the APK
                for (i in 0..4) {
                    try {
                        zipFile = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                        break
                    } catch (_: IOException) {
                    }
                }
                // If every open attempt failed, this APK is skipped without any error.
                if (zipFile != null) {
                    for (i in 0..4) {
                        for (abi in abis) {
                            val entryName = "lib" + File.separatorChar + abi + File.separatorChar + libName
                            MultiPurposeHolder.formatLog("Looking for %s in APK %s...", entryName, apkPath)
                            val entry = zipFile.getEntry(entryName)
                            if (entry != null) {
                                // The zip is deliberately left open on success, so the caller owns
                                // the ZipFile through CompositeHelper.primary and must close it.
                                return CompositeHelper().apply {
                                    this.primary = zipFile
                                    this.secondary = entry
                                }
                            }
                        }
                    }
                    // This close runs only when no requested ABI matched in this APK.
                    closeQuietly(zipFile)
                }
            }
            return null
        }

        @JvmStatic
        fun findAbisWithLibrary(context: Context, libname: String): Array<String> {
            // The regex captures the one path segment between lib and the library name. With '/'
            // and libfoo.so, lib/arm64-v8a/libfoo.so yields arm64-v8a, while lib/a/b/libfoo.so
            // does not match.
            val archSuffix = "lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libname
            // The HashSet merges ABIs found in several APKs, so the returned array has no
            // duplicates and no defined order.
            val result = HashSet<String>()
            for (apkPath in getApkPaths(context)) {
                val zipFile = try {
                    ZipFile(File(apkPath), ZipFile.OPEN_READ)
                } catch (_: IOException) {
                    // An unreadable APK is skipped rather than aborting the whole scan.
                    continue
                }

                val entries: Enumeration<out ZipEntry> = zipFile.entries()
                while (entries.hasMoreElements()) {
                    val m = Pattern.compile(archSuffix).matcher(entries.nextElement().name)
                    if (m.matches()) {
                        result.add(m.group(1)!!)
                    }
                }
                closeQuietly(zipFile)
            }

            return result.toTypedArray()
        }

        @JvmStatic
        fun getApkPaths(context: Context): Array<String> {
            val pm: ApplicationInfo = context.applicationInfo
            val splitSourceDirs = pm.splitSourceDirs

            // The result has one slot per split plus the base, so two splits give [sourceDir,
            // split0, split1].
            if (splitSourceDirs != null && splitSourceDirs.isNotEmpty()) {
                val arr = arrayOfNulls<String>(splitSourceDirs.size + 1)
                arr[0] = pm.sourceDir
                System.arraycopy(splitSourceDirs, 0, arr, 1, splitSourceDirs.size)
                @Suppress("UNCHECKED_CAST")
                return arr as Array<String>
            } else {
                return arrayOf(pm.sourceDir)
            }
        }
    }

    override fun getDouble(item: ValueItem): Double {
        return item.value
    }

    override fun removeListener(listener: LifecycleCallback) {
    }

    override fun handle(value: Any?) {
    }

    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        // data must be a Glide Resource holding a GifDrawable, otherwise the cast throws. The
        // buffer's bytes are written as they are, with no re-encoding.
        val gif = (data as Resource<*>).get() as GifDrawable
        var written: Boolean
        try {
            ByteBufferUtil.toFile(gif.buffer, file)
            written = true
        } catch (e: IOException) {
            Log.isLoggable("GifEncoder", Log.WARN)
            written = false
        }
        return written
    }

    override fun addListener(listener: LifecycleCallback) {
        // onStart fires at once and no reference is kept, which is why removeListener has nothing
        // to undo.
        listener.onStart()
    }

    override fun getEncodeStrategy(options: EncodeOptions): Int {
        // The strategy is the same constant whatever options are passed.
        return 1
    }

    @Synchronized
    fun forJavaName(javaName: String): CipherSuite = synchronized(CipherSuite.cache) {
        val cache = CipherSuite.cache
        var suite = cache[javaName]
        if (suite == null) {
            // a suite may already be registered under its TLS_ or SSL_ alias
            val alias = if (javaName.startsWith("TLS_")) {
                "SSL_" + javaName.substring(4)
            } else if (javaName.startsWith("SSL_")) {
                "TLS_" + javaName.substring(4)
            } else {
                javaName
            }
            suite = cache[alias]
            if (suite == null) {
                // A new suite is built only when neither the name nor its alias is cached, and it
                // is stored under javaName alone.
                suite = CipherSuite(javaName)
            }
            cache[javaName] = suite
        }
        suite
    }

    override fun initialize(retriever: MediaMetadataRetriever, data: Any) {
        // data must be a ParcelFileDescriptor, otherwise the cast throws.
        retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
    }
}
