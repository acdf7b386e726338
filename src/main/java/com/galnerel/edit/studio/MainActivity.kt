/*
 * MainActivity runs an icon editor screen. onCreate builds three tabs (Logo, Background, Global)
 * and their sub-entries into tabsFlow, links the tab strip to a view pager, and registers a
 * non-exported receiver for "UPDATE_ICONS". It wires every toolbar button and asks for image read
 * access. Editor state lives in MutableStateFlows exposed as read-only views; helper functions
 * such as loadConfigs, observeConfigs, saveConfigs and refreshPreview take the activity and work
 * on those flows. saveIconPack writes configs.json and preview.png, copies decorations, the
 * texture and the icon pack into the config's own folder, merges any earlier extraction, and then
 * posts a task to the main thread.
 */
package com.galnerel.edit.studio

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.gson.Gson
import com.galnerel.edit.studio.bean.Decoration
import com.galnerel.edit.studio.bean.IconConfig
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import analytics.AppUtils
import app.async.tasks.RunnableTask
import app.settings.SettingsStore
import app.ui.binding.CreateConfigClickListener
import app.ui.binding.GridConfig
import app.ui.binding.MainPagerAdapter
import app.ui.binding.MainToolbarClickListener
import app.ui.binding.OpenTreeContract
import app.ui.binding.PreviewButtonClickListener
import app.ui.binding.PreviewContainerGestureListener
import app.ui.binding.TabPageChangeListener
import app.ui.binding.TabSelectedListener
import app.ui.binding.loadConfigs
import app.ui.binding.observeConfigs
import app.ui.binding.refreshPreview
import app.ui.binding.saveConfigs
import app.view.AppItem
import bitmap.IconBitmapUtils
import app.click.CallbackDispatcher
import databinding.ActivityBinding
import control.DialogClickListener
import iconpack.ConfigState
import permission.PermissionHelper
import ui.ConfigEntry
import ui.ConfigItem
import ui.LogoConfigItem
import ui.ShapeConfigItem
import ui.TextureConfigItem
import util.ScaleTouchListener
import util.WindowInsetsListener

class MainActivity : AppCompatActivity() {
    private val TAG = "MainActivity"
    /**
     * Background scope on the IO dispatcher; onCreate uses it to run loadConfigs off the main
     * thread, separately from lifecycleScope.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    val configFlow = MutableStateFlow<List<AppItem>>(emptyList())
    val configState = configFlow.asStateFlow()
    val iconConfigFlow = MutableStateFlow<IconConfig?>(null)
    val iconConfigState = iconConfigFlow.asStateFlow()
    /**
     * refreshPreviewIfChanged does nothing while this holds null.
     */
    val previewFlow = MutableStateFlow<Any?>(null)

    /**
     * These three names serve as both the visible text and the tag of the tabs added in onCreate.
     */
    val logoTabName = "Logo"
    val backgroundTabName = "Background"
    val globalTabName = "Global"

    val decorationsFlow = MutableStateFlow<MutableList<Decoration>>(ArrayList())
    val decorationsState = decorationsFlow.asStateFlow()

    val iconPackFlow = MutableStateFlow<ConfigState?>(null)
    val iconPackState = iconPackFlow.asStateFlow()
    /**
     * The ConfigState is built lazily from this activity on first access. saveIconPack reads its
     * app-to-URI map when it falls back to built-in resources.
     */
    val iconPackManager by lazy { MutableStateFlow(ConfigState(this)) }

    /**
     * This is lazy because tabsFlow is declared further down; an eager initializer here would run
     * before tabsFlow exists.
     */
    val tabsStore by lazy { tabsFlow.asStateFlow() }

    @JvmField
    internal val tabsFlow = MutableStateFlow<List<ConfigItem>>(emptyList())

    /**
     * Holds lastRefresh, the timestamp refreshPreviewIfChanged uses to space out preview
     * refreshes.
     */
    private val throttle = GridConfig()
    /**
     * saveIconPack prefers this over iconConfigState when choosing which config to serialize.
     */
    private var iconConfig: IconConfig? = null
    /**
     * While true, loadPreview shows the new-pack name dialog instead of previewing; saveIconPack
     * clears it when it finishes.
     */
    private var busy = false
    /**
     * Seeds the proposed name in showNameDialog; saveIconPack replaces it with the saved title.
     */
    private var configName = ""
    private var currentMode = DEFAULT_MODE


    /**
     * Assigned only when requestFileAccess is called with registerLauncher set to true.
     */
    @JvmField
    var permissionLauncher: ActivityResultLauncher<Uri?>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // binding must be assigned here, before any of the binding.* calls below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)


        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main), WindowInsetsListener(3))
        // orEmpty turns a missing intent or a missing "config" extra into an empty name.
        configName = intent?.getStringExtra("config").orEmpty()
        // observeConfigs runs on the lifecycle-bound main scope, while loadConfigs runs at the
        // same time on the IO scope.
        lifecycleScope.launch {
            observeConfigs(this@MainActivity)
        }
        scope.launch {
            loadConfigs(this@MainActivity)
        }

        // ---- 初始化 ViewPager 和 Tabs ----
        // 初始化 Tab标签和页面
        val iconConfig = iconConfigFlow.value
        // iconConfig is read once here, so all three tab items keep this snapshot even though
        // loadConfigs is still running.
        val logoItem = LogoConfigItem().apply { config = iconConfig }
        val bgItem = ShapeConfigItem().apply { config = iconConfig }
        val globalItem = TextureConfigItem().apply { config = iconConfig }
        // The indexes 0, 1 and 2 used below depend on this order, which matches the order the tabs
        // are added to tabLayout.
        val tabs = listOf<ConfigItem>(logoItem, bgItem, globalItem)
        tabsFlow.value = tabs
        // Tab 1: Logo 的子项
        val logoItems = mutableListOf<ConfigEntry>().apply {
            add(ConfigEntry("Logo", R.drawable.ic_logo))
            add(ConfigEntry("Color", R.drawable.ic_color))
            add(ConfigEntry("Stroke", R.drawable.ic_stroke))
            add(ConfigEntry("InnerShadow", R.drawable.ic_inner_shadow))
            add(ConfigEntry("Shadow", R.drawable.ic_shadow))
            add(ConfigEntry("LongShadow", R.drawable.ic_long_shadow))
            add(ConfigEntry("Blur", R.drawable.ic_blur))
            add(ConfigEntry("第三方前景图", R.drawable.ic_long_shadow))
        }
        // This sets items on the object already inside the flow's list, so no new flow value is
        // emitted.
        tabsFlow.value[0].items = logoItems
        // Tab 2: Background 的子项
        val bgItems = mutableListOf<ConfigEntry>().apply {
            add(ConfigEntry("Shape", R.drawable.ic_background))
            add(ConfigEntry("Color", R.drawable.ic_color))
            add(ConfigEntry("Stroke", R.drawable.ic_stroke))
            add(ConfigEntry("InnerShadow", R.drawable.ic_inner_shadow))
            add(ConfigEntry("Shadow", R.drawable.ic_shadow))
        }
        tabsFlow.value[1].items = bgItems

        // Tab 3: Global 的三个子项
        val globalItems = mutableListOf<ConfigEntry>().apply {
            add(ConfigEntry("Glossy", R.drawable.ic_background))
            add(ConfigEntry("Texture", R.drawable.ic_background))
            add(ConfigEntry("Decoration", R.drawable.ic_background))
        }
        tabsFlow.value[2].items = globalItems

        // 添加 Tab 布局
        val tabLogo = binding.tabLayout.newTab()
        tabLogo.text = logoTabName
        tabLogo.tag = logoTabName
        binding.tabLayout.addTab(tabLogo)
        val tabShape = binding.tabLayout.newTab()
        tabShape.text = backgroundTabName
        tabShape.tag = backgroundTabName
        binding.tabLayout.addTab(tabShape)
        val tabGlobal = binding.tabLayout.newTab()
        tabGlobal.text = globalTabName
        tabGlobal.tag = globalTabName
        binding.tabLayout.addTab(tabGlobal)

        // 监听 Tab 选中事件
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))

        // 设置 ViewPager 适配器
        binding.viewPager.setAdapter(MainPagerAdapter(this, supportFragmentManager))
        binding.viewPager.addOnPageChangeListener(TabPageChangeListener(this))

        // ---- 初始化 ViewPager 和 Tabs 结束 ----
        // 初始化广播接收器
        broadcastReceiver = UpdateReceiver(this)
        // 注册接收器使用 RECEIVER_NOT_EXPORTED
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            IntentFilter("UPDATE_ICONS"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // MainToolbarClickListener and PreviewButtonClickListener each serve several buttons, told
        // apart by the integer passed in. Settings, Add, Save and Refresh use toolbar codes 2, 1,
        // 3 and 0; Preview, Apply, Create and Back use preview codes 2, 1, 3 and 0.
        binding.btnSettings.setOnClickListener(MainToolbarClickListener(this, 2))
        binding.btnPreview.setOnClickListener(PreviewButtonClickListener(this, 2))
        val gestureDetector = ScaleGestureDetector(this, PreviewContainerGestureListener(this))

        // Touches on the preview container go to the scale detector, so pinches reach
        // PreviewContainerGestureListener.
        binding.previewContainer.setOnTouchListener(ScaleTouchListener(gestureDetector, 1))

        binding.btnApply.setOnClickListener(PreviewButtonClickListener(this, 1))

        binding.btnAdd.setOnClickListener(MainToolbarClickListener(this, 1))

        // 申请读取图片权限
        if (IconBitmapUtils.permissionRequired) {
            // The check picks either READ_MEDIA_IMAGES or READ_EXTERNAL_STORAGE. The rest of the
            // flow is the same in both branches.
            if (IconBitmapUtils.mediaImagesPermission) {
                val imageFilePermission = PermissionHelper.checkMediaImagesPermission(this)
                if (imageFilePermission != PackageManager.PERMISSION_GRANTED) {
                    // This runs in onCreate, so registering the directory launcher here is
                    // allowed. AndroidX rejects registerForActivityResult once the activity has
                    // reached STARTED.
                    requestFileAccess(true, true)
                    PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                } else {
                    // With mask 1, the check 1 and 2 gives 0, so registerLauncher stays true and
                    // the dialog is shown.
                    requestStoragePermission(this, true, 1)
                }
            } else {
                val imageFilePermission = PermissionHelper.checkReadStoragePermission(this)
                if (imageFilePermission != PackageManager.PERMISSION_GRANTED) {
                    requestFileAccess(false, true)
                    PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                } else {
                    requestStoragePermission(this, true, 1)
                }
            }
        }
        binding.btnSave.setOnClickListener(MainToolbarClickListener(this, 3))
        binding.btnCreate.setOnClickListener(PreviewButtonClickListener(this, 3))
        binding.btnRefresh.setOnClickListener(MainToolbarClickListener(this, 0))
        binding.btnBack.setOnClickListener(PreviewButtonClickListener(this, 0))
    }

    companion object {
        /**
         * showDialog is always true. Bit 2 of mask forces registerLauncher to false: mask 3 gives
         * 3 and 2 = 2, so no registration; mask 1 gives 0, so the caller's value is kept. Callers
         * running after onCreate pass such a mask so that requestFileAccess skips
         * registerForActivityResult.
         */
        fun requestStoragePermission(activity: MainActivity, registerLauncher: Boolean = true, mask: Int = 0) {
            // 申请文件权限
            activity.requestFileAccess(true, if (mask and 2 != 0) false else registerLauncher)
        }

        const val DEFAULT_MODE = 0

        /** Tells the open editor that a panel changed its pack. */
        @JvmStatic
        fun notifyChanged(context: Context) = SettingsStore.save(context)

        /**
         * Because it sits in the companion, this reaches the activity's private fields through the
         * activity parameter. Steps run in order: configs.json, preview.png, decorations, texture,
         * icon pack files, merge of the old extraction, state update, then the UI task.
         */
        fun saveIconPack(
            activity: MainActivity,
            context: Context,
            configDir: File,
            title: String,
            originalExtractDir: File?
        ) {
            val configFile = File(configDir, "configs.json")
            // The title goes onto both the flow's config and the chosen one before serializing, so
            // configs.json records the new name.
            val config = activity.iconConfig ?: activity.iconConfigState.value
            activity.iconConfigFlow.value?.title = title
            config?.title = title
            val configJson = Gson().toJson(config)
            configFile.writeText(configJson)

            // 保存预览图标
            val previewFile = File(configDir, "preview.png")
            // The preview image is whatever drawable previewImage shows at this moment; toBitmap
            // needs it to be non-null.
            val bm = activity.binding.previewImage.drawable.toBitmap()
            FileOutputStream(previewFile).use { out ->
                bm.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            // After this line config is smart-cast to non-null for the rest of the method.
            config!!
            val iconPack = activity.iconPackManager.value
            val iconPackName = config.iconPack
            val configName = config.title
            val iconPackPath = AppUtils.getIconPackPath(context, iconPackName)
            // The destination folder is keyed by config.title, which is the new title set above.
            val configPath = AppUtils.getConfigPath(context, configName)
            val configDirIconpack = File(configPath)
            if (!configDirIconpack.exists()) configDirIconpack.mkdirs()
            val resolvedDir = File(iconPackPath)
            // Each decoration is read from icon_studio/decoration under the app's external files
            // folder. Missing or undecodable files are skipped; the rest are re-encoded as PNG,
            // and for PNG the quality value 100 is ignored. The output keeps the decoration's own
            // file name.
            for (decoration in config.global.decorations) {
                val fileName = decoration.name
                val decorationFile =
                    File("${context.getExternalFilesDir(null)?.absolutePath}/icon_studio/decoration/$fileName")
                val bmBg = if (decorationFile.exists()) BitmapFactory.decodeFile(decorationFile.absolutePath) else null
                if (bmBg != null) {
                    val bgFile = File(configDirIconpack, fileName)
                    FileOutputStream(bgFile).use { out ->
                        bmBg.compress(Bitmap.CompressFormat.PNG, 100, out)
                    }
                }
            }
            // The texture is copied only when enabled, and texture.type serves as its file name.
            if (config.global.texture.enabled) {
                val textureFile = config.global.texture.type
                val textureSource =
                    File("${context.getExternalFilesDir(null)?.absolutePath}/icon_studio/texture/$textureFile")
                val bmBg = if (textureSource.exists()) BitmapFactory.decodeFile(textureSource.absolutePath) else null
                if (bmBg != null) {
                    val bgFile = File(configDirIconpack, textureFile)
                    FileOutputStream(bgFile).use { out ->
                        bmBg.compress(Bitmap.CompressFormat.PNG, 100, out)
                    }
                }
            }
            // 复制图标包目录
            if (resolvedDir.exists()) {
                if (!configDirIconpack.exists()) configDirIconpack.mkdirs()
                // overwrite is true, so pack files replace same-named decoration or texture files
                // written just above.
                resolvedDir.copyRecursively(configDirIconpack, true)
            } else {
                // 否则从内置资源复制 appfilter.xml 和对应的 drawable
                // 复制 appfilter.xml
                val appfilterDst = File(configDirIconpack, "appfilter.xml")
                try {
                    context.resources.openRawResource(R.raw.appfilter).use { input ->
                        FileOutputStream(appfilterDst).use { output ->
                            input.copyTo(output)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val appToUris = iconPack.getAppToUris()
                for (uris in appToUris.values) {
                    for (uri in uris) {
                        // Each URI is treated as a drawable resource name in this package.
                        // getIdentifier returns 0 for unknown names, and those are skipped.
                        val resId = context.resources.getIdentifier(uri, "drawable", context.packageName)
                        if (resId > 0) {
                            val drawable = BitmapFactory.decodeResource(context.resources, resId)
                            val destFile = File(configDirIconpack, "$uri.png")
                            FileOutputStream(destFile).use { out ->
                                drawable.compress(Bitmap.CompressFormat.PNG, 100, out)
                            }
                        }
                    }
                }
            }
            originalExtractDir?.let {
                // overwrite is false, so configs.json and preview.png just written win over older
                // copies. Copy errors are skipped, and the source folder is then deleted.
                originalExtractDir.copyRecursively(configDir, false) { _, _ -> OnErrorAction.SKIP }
                originalExtractDir.deleteRecursively()
            }
            activity.configName = title
            activity.iconConfig?.title = title
            activity.busy = false
            // The completion task is posted to the main thread with the saved title.
            activity.runOnUiThread(RunnableTask(23, context, title))
        }
    }

    /**
     * Assigned in onCreate and unregistered in onDestroy.
     */
    private lateinit var broadcastReceiver: BroadcastReceiver
    lateinit var binding: ActivityBinding

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 请求被取消时结果为空
        if (grantResults.isEmpty()) return
        val grant = grantResults[0]
        // Only request code 100 is handled. A grant calls requestStoragePermission with mask 3,
        // which shows the folder dialog without registering a launcher, since onCreate has already
        // passed.
        if (requestCode == 100 && grant == PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission(this, false, 3)
        }
    }

    /** Where the studio's colours come from: the icon config being edited. */
    fun getColorSource() = iconConfigFlow.value

    /**
     * isApply is passed unchanged to saveConfigs.
     */
    fun loadPreview(isApply: Boolean) {
        if (busy) {
            showNameDialog("需要先新建新的IconPack 才能使用自定义图标功能")
            return
        }
        // 隐藏占位视图并显示预览
        binding.placeholderView.visibility = View.GONE
        binding.previewView.visibility = View.VISIBLE

        // The save runs on IO inside lifecycleScope, so it is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            saveConfigs(this@MainActivity, isApply)
        }
    }

    /**
     * This returns early, with no launcher and no dialog, when any persisted URI grant containing
     * "icon_studio" already allows reading.
     */
    fun requestFileAccess(showDialog: Boolean, registerLauncher: Boolean) {
        val path =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/icon_studio"
        val uriPath = Uri.parse("file://$path")

        // 检查是否已经有权限
        val hasPermission = contentResolver.persistedUriPermissions.any {
            it.uri.toString().contains("icon_studio") &&
                    it.isReadPermission
        }

        if (hasPermission) return // 已获得权限

        val contract = OpenTreeContract()
        // 注册目录访问请求
        if (registerLauncher) {
            permissionLauncher = registerForActivityResult(contract, CallbackDispatcher(this, 13))
        }
        if (showDialog) {
            MaterialAlertDialogBuilder(this).apply {
                setTitle("获取文件权限")
                // The corner radius of 24 dp is converted with the system density and truncated to
                // whole pixels; at density 2.75 that gives 66.
                setMessage("请授予${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath}/icon_studio" + "读写权限，如果没有文件，先创建icon_studio文件夹")
                (background as MaterialShapeDrawable).setCornerSize(
                    AbsoluteCornerSize(
                        (24 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
                    )
                )
                setPositiveButton("确定", DialogClickListener(this@MainActivity, 3))
                show()
            }
        }
    }

    // 自定义对话框显示方法
    fun showNameDialog(title: String) {
        val configsDir = "${getExternalFilesDir(null)?.absolutePath}/icon_studio/configs"

        // 初始设置为当前配置名称, without the number an earlier proposal added
        var tentativeName = configName.replace(Regex(" \\d+$"), "")
        // A name whose folder exists is made unique, trying "IconPack 1", "IconPack 2" and so on.
        if (File(configsDir, tentativeName).exists()) {
            // 生成唯一名称：检查现有目录，避免同名（简单处理：若存在则尝试添加序号）
            val configsDirFile = File(configsDir)
            // Creating configs/ first lets the existence checks below run against a real folder.
            if (!configsDirFile.exists()) {
                configsDirFile.mkdirs()
            }
            var newName = tentativeName
            var count = 0
            // The loop tries "Pack 1", "Pack 2" and so on. If "Pack" and "Pack 1" exist, it
            // proposes "Pack 2". When count reaches 100, the current time in milliseconds is
            // appended without a space instead.
            while (File(configsDirFile, newName).exists() && count < 100) {
                count++
                newName = "$tentativeName $count"
            }
            if (count >= 100) {
                newName = "${tentativeName}${System.currentTimeMillis()}"
            }
            tentativeName = newName
        }
        val editText = EditText(this)
        editText.setText(tentativeName)
        // These padding values are raw pixels, not dp.
        editText.setPadding(72, 32, 72, 32) // 内边距
        val builder = MaterialAlertDialogBuilder(this, R.style.MainDialogTheme)

        builder.setTitle(title)
            .setView(editText)
            .setPositiveButton("确定", CreateConfigClickListener(tentativeName, editText, this, configsDir, this))
            .setNegativeButton("取消", null)
        val dialog = builder.create()

        dialog.show()
    }
    /**
     * Refreshes run at most once per 100 ms. A call 50 ms after the last refresh is dropped and
     * not retried; one 120 ms after it starts refreshPreview on IO and moves lastRefresh forward.
     */
    fun refreshPreviewIfChanged() {
        previewFlow.value ?: return
        if (System.currentTimeMillis() - throttle.lastRefresh > 100) {
            throttle.lastRefresh = System.currentTimeMillis()
            lifecycleScope.launch(Dispatchers.IO) {
                refreshPreview(this@MainActivity)
            }
        }
    }

}
