/*
 * Fetches JSON node lists, icon-pack data, files and preview images through Retrofit over OkHttp,
 * and keeps the last JSON and version for each url in PrefUtils. requestData and
 * requestColorIconPack first hand the cached JSON to the caller, then ask the server; for
 * requestData, handleResponse passes the answer to the caller and to the cache. setPreview and
 * loadBitmap look for an image inside a folder derived from the archive url, under the external
 * files res directory. When setPreview finds none, it parks the view in pendingPreviews and starts
 * one PreviewDownloadTask per url. downloadResource groups callers of the same url in
 * pendingDownloads, so one request serves them all. Each call builds its own client with
 * createClient, yet every client uses the one shared Cache.
 */
package com.lib.request

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.click.DeferredTask
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lib.request.interceptor.DecryptInterceptor
import com.lib.request.interceptor.NetInterceptor
import com.lib.request.interceptor.NoNetInterceptor
import com.lib.request.interceptor.UnzipInterceptor
import com.lib.request.services.NodeService
import com.lib.request.util.ThreadPoolUtils
import iconpack.IconPackCallback
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import task.FileSaveTask
import task.PreviewDownloadTask
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Type
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

@Suppress("UNCHECKED_CAST", "PrivatePropertyName", "FieldMayBeFinal")
class Request {

    /**
     * Listener of requestData and handleResponse. onResult receives the node list parsed from the
     * cached JSON, onUpgrade the node list from the server, and onRawResult the whole body when it
     * parses without nodes. onFail gets network errors, a missing body, and any exception thrown
     * while parsing or inside onUpgrade or onRawResult.
     */
    interface Callback<T> {
        fun onResult(list: ArrayList<NodeBean<T>>)
        fun onRawResult(body: String?)
        fun onUpgrade(list: ArrayList<NodeBean<T>>)
        fun onFail(t: Throwable)
    }

    /**
     * Listener of downloadFile and downloadResource. onError comes on a network failure or a
     * response without a body, and downloadResource calls onSuc at once when the target file
     * already has content.
     */
    interface DownloadCallback {
        fun onProgress(read: Long, total: Long)
        fun onError()
        fun onSuc()
    }

    companion object {
        // views waiting for a preview archive, keyed by the archive url
        internal val pendingPreviews: HashMap<String, ArrayList<WeakReference<View>>> = HashMap()
        // callbacks waiting for a running download, keyed by url
        @JvmField val pendingDownloads: HashMap<String, ArrayList<DownloadCallback>> = HashMap()

        interface OnPreviewDownloadListener

        interface NewCallback

        /**
         * Loads file with Glide and shows the drawable in the slot setPreview uses: the image of
         * an ImageView, the top compound drawable of a TextView (its left, right and bottom
         * drawables are kept), or the background of any other view.
         */
        private fun setLocalPreview(
            context: Context,
            view: View,
            file: File,
            mainColor: Int
        ) {
            val request = Glide
                .with(context)
                .load(file)
                .placeholder(null)

            // Only positive values crop the picture and round its corners by that radius (callers
            // pass 16 or 0).
            if (mainColor > 0) {
                request.apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(CenterCrop(), RoundedCorners(mainColor))
                        )
                )
            }

            request.into(object : ViewTarget<View, Drawable>(view) {
                // A failed load changes nothing, so the view keeps whatever it showed before;
                // setPreview does not clear the view on this path.
                override fun onLoadFailed(errorDrawable: Drawable?) {}

                override fun onResourceReady(
                    outer: Drawable,
                    resource: Transition<in Drawable>?
                ) {
                    // Posting puts the assignment on the queue of the view's UI thread.
                    view.post(Runnable {
                        if (view is ImageView) {
                            view.setImageDrawable(outer)
                        } else if (view is TextView) {
                            view.setCompoundDrawablesWithIntrinsicBounds(
                                view.compoundDrawables[0], outer,
                                view.compoundDrawables[2], view.compoundDrawables[3]
                            )
                        } else {
                            ViewCompat.setBackground(view, outer)
                        }
                    })
                }
            })
        }

        /**
         * Created on the first createClient call and reused afterwards, so all clients read and
         * write one Cache instance.
         */
        private var sharedCache: Cache? = null

        /**
         * The lock on the companion keeps two threads from creating two Cache objects. dir matters
         * only on the first call, and later directories are ignored; the size is 10 * 1024 * 1024
         * = 10485760 bytes.
         */
        private fun cacheFor(dir: File): Cache = synchronized(this) {
            sharedCache ?: Cache(dir, 10L * 1024 * 1024).also { sharedCache = it }
        }

        fun createClient(context: Context): OkHttpClient {
            val cacheFile = File(context.cacheDir, "request_cache")
            val builder = OkHttpClient().newBuilder()
            // The shrunk Cache constructor took the directory alone; 10 MiB is its size here.
            builder.cache(cacheFor(cacheFile))
            // The timeouts (call, read, connect) are 30 s, 300 s and 30 s. Every caller builds a
            // new client, but all clients share the request_cache directory.
            builder.callTimeout(30000L, TimeUnit.MILLISECONDS)
            builder.readTimeout(300000L, TimeUnit.MILLISECONDS)
            builder.connectTimeout(30000L, TimeUnit.MILLISECONDS)
            // NetInterceptor is a network interceptor, so it runs only for requests that reach the
            // network, after the cache. The other three are application interceptors and see each
            // request in the order they were added: NoNet, Unzip, then Decrypt.
            builder.networkInterceptors().add(NetInterceptor().apply { appContext = context.applicationContext })
            builder.interceptors().add(NoNetInterceptor().apply { appContext = context.applicationContext })
            builder.interceptors().add(UnzipInterceptor().apply { appContext = context.applicationContext })
            builder.interceptors().add(DecryptInterceptor())
            // The hosts in the code are placeholders: the setting "request.server" (a system
            // property such as http://127.0.0.1:8080/) sends every request to that server instead.
            val server = System.getProperty("request.server")?.takeIf { it.isNotEmpty() }?.toHttpUrl()
            // Index 0 puts the rewrite ahead of the other application interceptors, so they and
            // the cache already see the new address.
            if (server != null) builder.interceptors().add(0, Interceptor { chain ->
                val url = chain.request().url.newBuilder().scheme(server.scheme).host(server.host).port(server.port)
                chain.proceed(chain.request().newBuilder().url(url.build()).build())
            })
            return builder.build()
        }

        // looks for name.png, .9.png, .jpg, .jpeg or .svg in the unpacked archive folder
        fun findResourceFile(context: Context, name: String, urlZip: String): File? {
            // An empty urlZip or the text null yields null without touching the disk.
            if (urlZip.isEmpty() || urlZip == "null")
                return null
            val res = File(context.getExternalFilesDir(null), "res")
            // The folder name is the url between the first slash and the query, minus .zip, plus
            // up to seven characters after the question mark. For example,
            // packs/icons.zip?v1234567890 gives icons plus v123456, so the folder is iconsv123456;
            // without any slash the name starts at the first character.
            var offset = urlZip.indexOf("?")
            if (offset == -1)
                offset = urlZip.length
            var last = urlZip.subSequence(urlZip.indexOf("/") + 1, offset).toString()
            // The pattern is a regular expression, so its dot matches any character, and each
            // match anywhere in the name is removed, not only a trailing extension.
            last = Pattern.compile(".zip").matcher(last).replaceAll("")
            if (offset < urlZip.length)
                last += urlZip.subSequence(
                    offset + 1, (offset + 8).coerceAtMost(urlZip.length)
                )
            val resFile = File(File(res, PrefUtils.resFolderName), last)
            // The first existing name in the order png, 9.png, jpg, jpeg, svg wins, so a png
            // shadows an svg of the same name.
            var exit = File(resFile, "$name.png")
            if (!exit.exists())
                exit = File(resFile, "$name.9.png")
            if (!exit.exists())
                exit = File(resFile, "$name.jpg")
            if (!exit.exists())
                exit = File(resFile, "$name.jpeg")
            if (!exit.exists())
                exit = File(resFile, "$name.svg")
            if (exit.exists())
                return exit
            return null
        }

        /**
         * Downloads url into file without grouping: each call sends its own request, and only
         * listener is in the list handed to FileSaveTask, which writes the body on the shared
         * executor.
         */
        fun downloadFile(context: Context, url: String, file: File, listener: DownloadCallback) {
            val retrofit =
                createRetrofit(createClient(context), "https://files.example/")
            val service = retrofit.create(NodeService::class.java)
            val callbacks = ArrayList<DownloadCallback>()
            // The previous file is gone before the request starts, even if the download then
            // fails.
            if (file.exists()) file.delete()
            callbacks.add(listener)
            service.download(url)
                .enqueue(object : retrofit2.Callback<ResponseBody?> {
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        for (callback in callbacks) {
                            callback.onError()
                        }
                    }

                    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                        val body = response.body()
                        // With a null body, the listeners get onError.
                        if (body != null) {
                            ThreadPoolUtils.executor.execute(
                                FileSaveTask(file, response, callbacks, listener, 0)
                            )
                        } else onFailure(call, retrofit2.HttpException(response))
                    }
                })
        }

        /**
         * Fetches url into saveFile once for all concurrent callers: the first caller for a url
         * creates the list and sends the request, and later callers only join that list while the
         * key is present.
         */
        fun downloadResource(context: Context, url: String, saveFile: File, listener: DownloadCallback) {
            // An empty url returns without any callback to listener.
            if (url.isEmpty()) return

            // Any non-empty file counts as complete; its content is not checked.
            if (saveFile.exists() && saveFile.length() > 0) {
                listener.onSuc()
                return
            }
            val retrofit =
                createRetrofit(
                    createClient(context),
                    "https://files.example/"
                )
            val service = retrofit.create(NodeService::class.java)

            val callbacks = pendingDownloads

            // The list is registered before enqueue, so a second call for the same url that
            // arrives before the response finds the key and sends no second request.
            if (!callbacks.containsKey(url)) {
                val list = ArrayList<DownloadCallback>()
                callbacks[url] = list
                service.download(url)
                    .enqueue(object : retrofit2.Callback<ResponseBody?> {
                        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                            // the url is free again, so that a later call downloads it anew
                            callbacks.remove(url)
                            for (callback in list) {
                                callback.onError()
                            }
                        }

                        override fun onResponse(
                            call: Call<ResponseBody?>,
                            response: Response<ResponseBody?>
                        ) {
                            val body = response.body()
                            // A server error has no body: it fails like a lost connection.
                            if (body != null) {
                                // DeferredTask receives the saved file, the response, the list of
                                // waiting listeners and the url key, and does the write on the
                                // executor.
                                ThreadPoolUtils.executor.execute(
                                    DeferredTask(saveFile, response, list, url, listener, 5)
                                )
                            } else onFailure(call, retrofit2.HttpException(response))
                        }
                    })
            }
            // Every caller, the first one included, joins the list here, after the request is
            // enqueued. Retrofit callbacks are posted to the main thread, so a caller running on
            // the main thread is already in the list before onResponse or onFailure runs.
            val cb = callbacks[url]
            cb?.add(listener)
        }

        /**
         * Shows the image name from the archive urlZip on view, or clears the slot and waits for
         * the archive; mainColor is only passed on, to setLocalPreview or PreviewDownloadTask.
         */
        fun setPreview(
            context: Context,
            view: View,
            name: String,
            urlZip: String,
            mainColor: Int
        ) {

            // With no archive, the slot setLocalPreview would fill is emptied and nothing is
            // downloaded.
            if (urlZip.isEmpty() || urlZip == "null") {
                if (view is ImageView) {
                    (view).setImageDrawable(null)
                } else if (view is TextView) {
                    (view).setCompoundDrawablesWithIntrinsicBounds(
                        view.compoundDrawables[0], null,
                        view.compoundDrawables[2], view.compoundDrawables[3]
                    )
                } else {
                    view.setBackgroundDrawable(null)
                }
                return
            }
            val res = File(context.getExternalFilesDir(null), "res")

            var offset = urlZip.indexOf("?")

            if (offset == -1)
                offset = urlZip.length

            // Same folder derivation as in findResourceFile, but last keeps the name without the
            // query part for the cleanup below.
            var last = urlZip.subSequence(urlZip.indexOf("/") + 1, offset)
                .toString();
            last = Pattern.compile(".zip").matcher(last).replaceAll("")
            // folder adds the query prefix. With last icons and folder iconsv123456, the cleanup
            // below deletes a folder iconsv999 but keeps icons2, because that does not start with
            // iconsv.
            var folder = last
            if (offset < urlZip.length)
                folder += urlZip.subSequence(
                    offset + 1, (offset + 8).coerceAtMost(urlZip.length)
                )
            val resFile = File(File(res, PrefUtils.resFolderName), folder)
            var savedFilePath: File = File(resFile, "$name.png")

            // If no file exists, savedFilePath ends at name.svg, and that is the path the pref2
            // tag records while the view waits.
            if (!savedFilePath.exists()) {
                savedFilePath = File(resFile, "$name.9.png")
                if (!savedFilePath.exists()) {
                    savedFilePath = File(resFile, "$name.jpg")
                    if (!savedFilePath.exists()) {
                        savedFilePath = File(resFile, "$name.jpeg")
                        if (!savedFilePath.exists()) {
                            savedFilePath = File(resFile, "$name.svg")
                        }
                    }
                }
            }

            // A view served from disk loses both tags, so it no longer carries the url and path of
            // an earlier wait.
            if (savedFilePath.exists()) {
                view.setTag(R.id.pref1, null)
                view.setTag(R.id.pref2, null)
                setLocalPreview(context, view, savedFilePath, mainColor)
                return
            } else { // 本地没有文件
                // drop folders of other versions of the same archive
                File(res, PrefUtils.resFolderName).listFiles { _, fileName -> fileName?.startsWith(last + "v") == true && fileName != folder }
                    ?.forEach { file ->
                        PrefUtils.deleteFile(file)
                    }
            }

            // The slot is emptied before waiting, so a recycled view does not keep its previous
            // picture while the archive downloads.
            if (view is ImageView) {
                (view).setImageDrawable(null)
            } else if (view is TextView) {
                (view).setCompoundDrawablesWithIntrinsicBounds(
                    view.compoundDrawables[0], null,
                    view.compoundDrawables[2], view.compoundDrawables[3]
                )
            } else {
                ViewCompat.setBackground(view, null)
            }
            val viewList: ArrayList<WeakReference<View>>?
            synchronized(pendingPreviews) {
                val key = urlZip
                if (pendingPreviews.containsKey(key)) {
                    viewList = pendingPreviews[key]
                    // The tags record the archive url and the expected file path the view now
                    // waits for.
                    view.setTag(R.id.pref1, urlZip)
                    view.setTag(R.id.pref2,savedFilePath.path)
                    // Weak references let waiting views be garbage collected before the download
                    // ends.
                    viewList!!.add(WeakReference(view))
                    return
                } else {
                    viewList = ArrayList<WeakReference<View>>()
                    view.setTag(R.id.pref1, urlZip)
                    view.setTag(R.id.pref2,savedFilePath.path)
                    viewList.add(WeakReference(view))
                    pendingPreviews[key] = viewList
                }
            }
            // Started outside the lock. The task gets the url, the target folder and the radius,
            // while the waiting views stay in pendingPreviews under urlZip.
            ThreadPoolUtils.executor.execute(
                PreviewDownloadTask(
                    urlZip,
                    resFile,
                    context,
                    mainColor
                )
            )
        }

        // create retrofit
        fun createRetrofit(okHttpClient: OkHttpClient, base: String): Retrofit {
            var base = base
            if (!base.endsWith("/")) {
                base = "$base/"
            }
            return Retrofit.Builder()
                .addConverterFactory(
                    GsonConverterFactory.create(
                        Gson()
                    )
                ).client(
                    okHttpClient
                ).baseUrl(base)
                // Callbacks come on the main thread, as Retrofit gives them on Android, also on a
                // host whose VM it does not take for Android.
                .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                .build()
        }

        /**
         * Turns a Retrofit response into listener callbacks and, on success, into the cached JSON
         * and version for url; type must describe JsonResult of the node type, as requestData
         * builds it.
         */
        internal fun <T> handleResponse(
            context: Context?,
            url: String?,
            response: Response<ResponseBody?>,
            listener: Callback<T>?,
            type: Type
        ) {
            val body = response.body()
            if (body != null) {
                // string() reads the whole body and closes it, so the body can be read only once.
                val string = body.string()
                // An empty body or an empty JSON array ends the call with no callback at all and
                // leaves the cache as it was.
                if (string.length == 0 || TextUtils.equals("[]", string))
                    return
                try {
                    JSONObject(string).toString(2)
                } catch (throwable: Throwable) {
                }
                // Gson, the listener and the cache writes share one try, so an exception from any
                // of them reaches onFail. When the exception comes from the version, the listener
                // has already had the data and the JSON is already saved.
                try {
                    val body = Gson().fromJson<JsonResult<T>>(string, type)
                    val nodes = body.nodes
                    if (nodes != null) {
                        listener!!.onUpgrade(nodes)
                    } else {
                        listener!!.onRawResult(string)
                    }
                    // The cache is written only after the listener has run. If version is null,
                    // only the JSON is saved.
                    PrefUtils.saveCachedJson(context, url, string)
                    body.version?.let {
                        PrefUtils.saveCachedVersion(
                            context,
                            it.toInt(),
                            url
                        )
                    }
                } catch (throwable: Throwable) {
                    listener!!.onFail(throwable)
                }
            } else {
                // Retrofit gives no body for a non-2xx response, so HTTP errors end here as well.
                listener!!.onFail(Throwable("response is null"))
            }
        }

        /**
         * Decodes the resource found by findResourceFile: an svg is drawn into a new ARGB_8888
         * bitmap, and any other file goes through BitmapFactory; the result is null when no file
         * is found.
         */
        fun loadBitmap(context: Context, name: String, urlZip: String): Bitmap? {
            val savedFile = findResourceFile(context, name, urlZip)
            if (savedFile != null) {
                // The decoder is chosen by the file name ending in svg, not by the content.
                if (savedFile.name.endsWith("svg")) {
                    val inputStream = FileInputStream(savedFile)
                    val document = inputStream.use { SVG.getFromInputStream(it) }
                    // Without a root element the SVG cannot be sized, so documentWidth throws
                    // IllegalArgumentException("SVG document is empty").
                    // A non-positive width or height falls back to 400. For example, width 0 and
                    // height 48 give a 400x48 bitmap.
                    val width: Number = if (document.documentWidth > 0) document.documentWidth else 400
                    val height: Number = if (document.documentHeight > 0) document.documentHeight else 400
                    val bitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // The viewport spans the whole bitmap, so the drawing is scaled to the width
                    // and height chosen above.
                    val help = RenderOptions().viewPort(
                        0f,
                        0f,
                        canvas.width.toFloat(),
                        canvas.height.toFloat()
                    )
                    document.renderToCanvas(canvas, help)
                    return bitmap
                } else {
                    // BitmapFactory returns null for data it cannot decode, so the result can be
                    // null even when a file exists.
                    return FileInputStream(savedFile).use { BitmapFactory.decodeStream(it) }
                }
            }
            return null
        }

        // load data from internet or local file
        fun <T> requestData(
            context: Context,
            base: String,
            url: String,
            params: String,
            listener: Callback<T>,
            beanType: Type
        ) {
            // url is only the key of the cached JSON and version; the request itself goes to base,
            // or uses params when they are given.
            val retrofit = createRetrofit(createClient(context), base)
            val body = PrefUtils.getCachedJson(context, url)
            val type2: Type =
                TypeToken.getParameterized(JsonResult::class.java, beanType).type
            var oldVersion = PrefUtils.getCachedVersion(context, url)
            // The cached nodes go to onResult synchronously, before any request is sent;
            // runCatching swallows a parse error or an exception from onResult.
            if (body.length > 0) {
                runCatching {
                    val nodes = Gson().fromJson<JsonResult<T>>(body, type2).nodes
                    if (nodes != null) {
                        listener.onResult(nodes)
                    }
                }
            } else {
                // Without cached JSON, the stored version is ignored and 0 is sent.
                oldVersion = 0
            }
            val service = retrofit.create(NodeService::class.java)
            // With empty params, getData is called with the base url itself; otherwise params and
            // the version string, for example 0 on a first run, go to getVersionedData.
            if (params.isEmpty()) {
                service.getData(base)
                    .enqueue(object : retrofit2.Callback<ResponseBody?> {
                        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                            listener.onFail(t)
                        }

                        override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                            handleResponse(context, url, response, listener, type2)
                        }
                    })
            } else {
                service.getVersionedData(params, oldVersion.toString())
                    .enqueue(object : retrofit2.Callback<ResponseBody?> {
                        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                            listener.onFail(t)
                        }

                        override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                            handleResponse(context, url, response, listener, type2)
                        }
                    })
            }
        }

        /**
         * Same cache-then-network flow as requestData, but for the fixed key color_iconpack.json,
         * and it hands the raw JSON string to callback instead of parsed nodes.
         */
        fun requestColorIconPack(
            context: Context,
            colorCode: String,
            callback: IconPackCallback
        ) {
            val retrofit = createRetrofit(
                createClient(context),
                "https://res.example/color-iconpack/"
            )
            val body = PrefUtils.getCachedJson(context, "color_iconpack.json")
            // This method saves no version for the key, so the version sent is whatever PrefUtils
            // holds for it, or 0 when there is no cached JSON.
            var oldVersion = PrefUtils.getCachedVersion(context, "color_iconpack.json")
            if (body.length > 0) {
                runCatching {
                    // The cached string is passed before the request; an exception thrown by
                    // onSuccess here is swallowed.
                    callback.onSuccess(body)
                }
            } else {
                oldVersion = 0
            }
            val service = retrofit.create(NodeService::class.java)
            service.getVersionedData(colorCode, oldVersion.toString())
                .enqueue(object : retrofit2.Callback<ResponseBody?> {
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        callback.onError()
                    }

                    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                        val body = response.body()
                        if (body != null) {
                            val string = body.string()
                            // As in handleResponse, an empty body or [] ends without a callback.
                            if (string.isEmpty() || TextUtils.equals("[]", string))
                                return
                            try {
                                JSONObject(string).toString(2)
                            } catch (throwable: Throwable) {
                            }
                            try {
                                // Unlike handleResponse, the JSON is saved before the callback, so
                                // when onSuccess throws, the new data stays cached and onError
                                // follows the success call.
                                PrefUtils.saveCachedJson(context, "color_iconpack.json", string)

                                callback.onSuccess(string)
                            } catch (throwable: Throwable) {
                                callback.onError()
                            }
                        } else {
                            // A null body, which includes any non-2xx response, gives onError.
                            callback.onError()
                        }
                    }
                })
        }
    }
}
