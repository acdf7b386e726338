/*
 * Builds the icon shape picker screen: it takes the icon settings from the host activity, builds a
 * list of shape entries (theme shapes first, then thirty fixed keyed shapes), pages that list
 * eight entries at a time with one indicator image per page, and sets the mode, tint and scale
 * controls from the stored settings. The controls start disabled and are turned back on only when
 * the settings hold a real shape. Each listener is attached after its control gets its starting
 * value, so setup does not fire it. A light or dark change writes the flag and reloads on the IO
 * dispatcher, inside a main-thread scope that onDestroy cancels.
 */
package app.theme.preview

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.ShapeFragmentBinding
import app.click.ClickDispatcher
import app.icon.shape.AdaptiveIconShape
import app.wallpaper.task.DrawableUtils
import app.wallpaper.task.ShapeConfig
import com.welrovan.theme.store.ThemePreviewActivity
import d.CommonUtil
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import ld.ColorStringUtils

class ShapePickerFragment : Fragment(), CoroutineScope, RadioGroup.OnCheckedChangeListener {
    /**
     * Icon settings that this screen reads and writes. onCreateView takes them from the host
     * activity when still null, and later code uses them with !!, so they must be set before any
     * listener or load runs.
     */
    var shapeConfig: ShapeConfig? = null
    lateinit var binding: ShapeFragmentBinding
    lateinit var shapeAdapter: ThemeGridAdapter
    /**
     * Main-thread scope behind coroutineContext. Cancelling it in onDestroy also cancels any load
     * started by loadShapes.
     */
    val scope = MainScope()
    /**
     * Replaced from the activity's shared preview cache in onCreateView only when that cache is
     * non-empty. Otherwise it keeps whatever it already held.
     */
    val previewItems: ArrayList<PreviewItem> = ArrayList()
    /**
     * Position in shapeItems of the current shape. It is either copied from the stored shapeIndex
     * or found by key. It keeps its previous value, 0 at first, when the key lookup matches
     * nothing.
     */
    var selectedIndex = 0
    var checkedButton: CompoundButton? = null

    /**
     * Rebuilt on every onCreateView. Order matters, because selectedIndex and the stored
     * shapeIndex are positions in this list.
     */
    val shapeItems: ArrayList<ListEntry> = ArrayList()

    init {
        ShapePickerHelper(this)
    }

    /**
     * Entries per pager page are pageSize times spanCount: 4 × 2 = 8.
     */
    val spanCount = 2
    val pageSize = 4
    var scale = 1f

    lateinit var displayMetrics: DisplayMetrics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        displayMetrics = resources.displayMetrics
    }

    override fun onDestroy() {
        // Cancels running loads before the fragment finishes being destroyed, so no completion
        // handler runs afterwards.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Lets async in loadShapes run inside scope, so each load job is a child of scope and is
     * cancelled with it.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // The host activity must be a ThemePreviewActivity, since the cast throws otherwise.
        // Settings injected earlier are kept.
        if (shapeConfig == null) {
            shapeConfig = (activity as ThemePreviewActivity).themeUtil
        }

        binding = DataBindingUtil.inflate(
            inflater, R.layout.shape_fragment, container, false
        )

        // Keeps the layout's left, right and bottom padding and swaps only the top for the status
        // bar height, so content starts below the bar.
        var paddingLeft = binding.contentContainer.paddingLeft
        var paddingTop = DrawableUtils.getStatusBarHeight(activity)
        var paddingRight = binding.contentContainer.paddingRight
        var paddingBottom = binding.contentContainer.paddingBottom
        binding.contentContainer.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)



        val cached = ThemePreviewActivity.previewCache
        // Entries that are not PreviewItem are dropped by filterIsInstance.
        if (cached.size > 0) {
            previewItems.clear()
            previewItems.addAll(cached.filterIsInstance<PreviewItem>())
        }


        // Maps the stored scale to seek bar progress: 1.0 gives 100 − 80 = 20, and 1.25 gives 45.
        // toInt truncates toward zero. The progress is set before the seek bar listener is
        // attached, so no change is reported.
        var currentProgress = (shapeConfig!!.iconScale * 100 - 80).toInt()
        binding.scaleSeekBar.progress = currentProgress

        // Captured before the list is built. The end of this method uses it to decide whether to
        // turn the controls back on.
        val currentShape = shapeConfig!!.iconShape
        val layoutManager = requireContext()
        // The adapter also supplies the list's layout manager and item decoration.
        shapeAdapter = ThemeGridAdapter(this, layoutManager)

        binding.previewList.adapter = shapeAdapter
        binding.previewList.layoutManager = shapeAdapter.layoutManager
        binding.previewList.addItemDecoration(shapeAdapter.decoration)

        // An empty argument takes the disabling branch, so every control starts off.
        setControlsEnabled("")

        binding.darkRadio.isChecked = true

        // themeShapes must not be null. Each theme shape becomes a numbered entry whose extra
        // keeps the source object, and a null entry throws at !!. With no theme shapes, a single
        // "Default Shape" entry is added instead.
        val shapeScales = shapeConfig!!.themeShapes
        shapeItems.clear()
        if (shapeScales!!.isNotEmpty()) {

            for ((index, shapeItem) in shapeScales.withIndex()) {
                // Titles count from 1, so the first theme shape is labelled with position 1.
                val position = index + 1
                val title = CommonUtil.joinNumber(position, "Theme")
                val drawable = shapeItem!!.drawable
                val item = ListEntry()
                item.title = title
                item.icon = drawable
                item.subtitle = ""
                item.extra = shapeItem
                shapeItems.add(item)
            }
        } else {
            shapeItems.add(
                ListEntry(
                    "Default Shape", R.drawable.abc_radio_button_small_material, ""
                )
            )
        }

        // The fixed shapes come after the theme entries. The third argument is the key matched
        // against ColorStringUtils.shapeToKey below. Inserting or reordering entries shifts every
        // later position, which changes what a stored index points at.
        val shapePath =getString(R.string.shape_square)
        shapeItems.add(
            ListEntry(
                shapePath, R.drawable.ic_keyboard_arrow_right_24dp, "square"
            )
        )
        val shapePath2 = getString(R.string.shape_circle)
        shapeItems.add(
            ListEntry(
                shapePath2, R.drawable.ic_calendar_day, "circle"
            )
        )

        val shapePath3 =getString(R.string.shape_squircle)

        shapeItems.add(
            ListEntry(
                shapePath3,
                R.drawable.ic_keyboard_arrow_up_24dp,
                "squircle"
            ),
        )
        val shapePath4 =getString(R.string.shape_round_square)

        shapeItems.add(
            ListEntry(
                shapePath4,
                R.drawable.ic_list_bulleted_24dp,
                "round_square"
            )
        )
        val shapePath5 =getString(R.string.shape_teardrop)

        shapeItems.add(
            ListEntry(
                shapePath5,
                R.drawable.ic_map_marker_24dp,
                "teardrop"
            )
        )
        val shapePath6 = getString(R.string.shape_hexagon)
        shapeItems.add(
            ListEntry(
                shapePath6,
                R.drawable.ic_keyboard_arrow_left_24dp,
                "hexagon"
            )
        )

        val shapePath7 =getString(R.string.shape_s4)

        shapeItems.add(
            ListEntry(
                shapePath7,
                R.drawable.ic_calculator_24dp,
                "shape4"
            )
        )

        val shapePath8 =getString(R.string.shape_amber)


        shapeItems.add(
            ListEntry(
                shapePath8,
                R.drawable.ic_cast_24dp,
                "amber"
            )
        )

        val shapePath9 =getString(R.string.shape_stamp)

        shapeItems.add(
            ListEntry(
                shapePath9,
                R.drawable.ic_priority_high_24dp,
                "stamp"
            )
        )
        val shapePath10 = getString(R.string.shape_octagon)
        shapeItems.add(
            ListEntry(
                shapePath10,
                R.drawable.ic_media_shuffle,
                "octagon"
            )
        )

        val shapePath11 =getString(R.string.shape_lemon)

        shapeItems.add(
            ListEntry(
                shapePath11,
                R.drawable.ic_loading_dialog,
                "lemon"
            )
        )
        val shapePath12 =getString(R.string.shape_honeycomb)


        shapeItems.add(
            ListEntry(
                shapePath12,
                R.drawable.ic_font_24dp,
                "hive"
            )
        )

        val shapePath13 =getString(R.string.shape_round_pentagon)


        shapeItems.add(
            ListEntry(
                shapePath13,
                R.drawable.ic_view_carousel,
                "round_pentagon"
            )
        )
        val shapePath14 = getString(R.string.shape_round_rectangle)

        shapeItems.add(
            ListEntry(
                shapePath14,
                R.drawable.ic_wallpaper_pack_36dp,
                "round_rectangle"
            )
        )
        val shapePath15 =getString(R.string.shape_heart)

        shapeItems.add(
            ListEntry(
                shapePath15,
                R.drawable.ic_simple_symbol_24dp,
                "heart"
            )
        )

        val shapePath16 =getString(R.string.shape_star)

        shapeItems.add(
            ListEntry(
                shapePath16,
                R.drawable.ic_star_24dp,
                "star"
            )
        )


        val shapePath17 = getString(R.string.shape_egg)
        shapeItems.add(
            ListEntry(
                shapePath17,
                R.drawable.ic_shape1_icon,
                "shape1"
            )
        )
        val shapePath18 = getString(R.string.shape_round_arc1)
        shapeItems.add(
            ListEntry(
                shapePath18,
                R.drawable.ic_shape2_icon,
                "shape2"
            )
        )

        val shapePath19 = getString(R.string.shape_hexagon_round)

        shapeItems.add(
            ListEntry(
                shapePath19,
                R.drawable.ic_shape3_icon,
                "shape3"
            )
        )

        val shapePath20 = getString(R.string.shape_keyhole)
        shapeItems.add(
            ListEntry(
                shapePath20,
                R.drawable.ic_shape5_icon,
                "shape5"
            )
        )


        val shapePath21 = getString(R.string.shape_cut_teardrop)
        shapeItems.add(
            ListEntry(
                shapePath21, R.drawable.ic_shape6_icon, "shape6"
            )
        )


        val shapePath22 = getString(R.string.shape_flower)
        shapeItems.add(
            ListEntry(
                shapePath22, R.drawable.ic_shape7_icon, "shape7"
            )
        )


        val shapePath23 = getString(R.string.shape_round_flower)
        shapeItems.add(
            ListEntry(
                shapePath23, R.drawable.ic_shape8_icon, "shape8"
            )
        )

        val shapePath24 = getString(R.string.shape_round_star)
        shapeItems.add(
            ListEntry(
                shapePath24, R.drawable.ic_shape9_icon, "shape9"
            )
        )

        val shapePath25 = getString(R.string.shape_cloud)
        shapeItems.add(
            ListEntry(
                shapePath25, R.drawable.ic_shape10_icon, "shape10"
            )
        )

        val shapePath26 = getString(R.string.shape_heart_half)
        shapeItems.add(
            ListEntry(
                shapePath26, R.drawable.ic_shape11_icon, "shape11"
            )
        )


        val shapePath27 =getString(R.string.shape_petal)
        shapeItems.add(
            ListEntry(
                shapePath27,
                R.drawable.ic_shape12_icon,
                "shape12"
            )
        )

        val shapePath28 =getString(R.string.shape_clover)

        shapeItems.add(
            ListEntry(
                shapePath28,
                R.drawable.ic_shape13_icon,
                "shape13"
            )
        )


        val shapePath29 =getString(R.string.shape_paw)
        shapeItems.add(
            ListEntry(
                shapePath29,
                R.drawable.ic_shape14_icon,
                "shape14"
            )
        )


        val shapePath30 =getString(R.string.shape_arch)
        shapeItems.add(
            ListEntry(
                shapePath30,
                R.drawable.ic_shape15_icon,
                "shape15"
            )
        )


        // A positive stored shapeIndex is used directly, as it is when the shape is missing or
        // NONE. Otherwise the shape's key is matched against each entry's subtitle. The loop does
        // not stop early, so the last match wins.
        val activeShape = shapeConfig!!.iconShape
        if (shapeConfig!!.shapeIndex > 0 || activeShape == null || activeShape == AdaptiveIconShape.NONE) {
            selectedIndex = shapeConfig!!.shapeIndex
        } else {
            val name = ColorStringUtils.shapeToKey(activeShape)
            for (item in shapeItems) {
                if (item.subtitle == name) selectedIndex = shapeItems.indexOf(item)
            }
        }


        binding.shapePager.adapter = ThemePageRowAdapter(this)

        // Page count is a ceiling division by 8. For example, one theme shape plus thirty fixed
        // shapes gives 31 entries: 31 / 8 = 3 with remainder 7, so 4 pages and 4 indicator images.
        val eachPageIconsCount = shapeItems.size
        val spanCountPerPage = pageSize * spanCount
        // Held in an IntRef so the page callback receives the same mutable holder rather than a
        // copy of the count.
        val pageCount = Ref.IntRef()
        pageCount.element = eachPageIconsCount / spanCountPerPage

        if (shapeItems.size % spanCountPerPage > 0) pageCount.element++

        for (i in 0 until pageCount.element) {
            val indicator = ImageView(
                activity
            )
            binding.pageIndicator.addView(indicator)
            indicator.setImageResource(R.drawable.new_page_indicator_color)
        }

        binding.shapePager.registerOnPageChangeCallback(PageIndicatorCallback(
            pageCount, this))

        // Logic for Controls Update
        if (shapeConfig!!.tintOverride) binding.tintGroup.check(2131364199)
        else if (shapeConfig!!.tintColor == Color.TRANSPARENT) binding.tintGroup.check(R.id.iconTintDefault)
        else if (shapeConfig!!.tintColor == -0x77000001) binding.tintGroup.check(R.id.iconTintBlack)
        else if (shapeConfig!!.tintColor == -0x1) binding.tintGroup.check(R.id.iconTintWhite)
        else binding.tintGroup.check(R.id.iconTintCustom)

        // A null first light flag counts as dark. The radio is checked before the mode listener is
        // attached, so setup does not trigger loadShapes.
        if (shapeConfig!!.lightFlags[0] ?: false) binding.lightRadio.isChecked = true
        else binding.darkRadio.isChecked = true

        binding.modeGroup.setOnCheckedChangeListener(this)
        // The tint listener is attached only after the tint group has its starting check, so that
        // check is not reported.
        binding.tintGroup.setOnCheckedChangeListener(StoreTabListener(this, 0))
        binding.colorPickerButton.setOnClickListener(ColorDialogClickListener(this, 0))
        binding.confirmButton.setOnClickListener(ClickDispatcher(this, 2))
        binding.closeButton.setOnClickListener(ColorDialogClickListener(this, 1))

        // enable the controls when a shape is set, then attach the seek bar listener
        if (currentShape != null && currentShape != AdaptiveIconShape.NONE) {
            // Reverses the earlier disabling only when a shape other than NONE was set when the
            // view was created.
            setControlsEnabled("hasShape")
        }
        binding.scaleSeekBar.setOnSeekBarChangeListener(
            SeekBarChangeHandler(this, 0)
        )
        return binding.root
    }
    /**
     * Helper to enable/disable UI elements based on state.
     * Pass "hasShape" as string to enable, otherwise disable.
     */
    fun setControlsEnabled(shapeString: String) {
        // Any non-empty string enables all eleven views, and an empty string disables the same
        // eleven.
        if (shapeString.isNotEmpty()) {
            binding.modeGroup.isEnabled = true
            binding.tintGroup.isEnabled = true
            binding.lightRadio.isEnabled = true
            binding.darkRadio.isEnabled = true
            binding.shapeModeTitle.isEnabled = true
            binding.tintTitle.isEnabled = true
            binding.tintPanel.isEnabled = true
            binding.colorTitle.isEnabled = true
            binding.colorPickerButton.isEnabled = true
            binding.scaleTitle.isEnabled = true
            binding.scalePanel.isEnabled = true
        } else {
            binding.modeGroup.isEnabled = false
            binding.tintGroup.isEnabled = false
            binding.lightRadio.isEnabled = false
            binding.darkRadio.isEnabled = false
            binding.shapeModeTitle.isEnabled = false
            binding.tintTitle.isEnabled = false
            binding.tintPanel.isEnabled = false
            binding.colorTitle.isEnabled = false
            binding.colorPickerButton.isEnabled = false
            binding.scaleTitle.isEnabled = false
            binding.scalePanel.isEnabled = false
        }
    }

    /**
     * Runs the loading coroutine on the IO dispatcher and handles its completion.
     */
    fun loadShapes() {

        // Runs LoadBitmapsCoroutine on the IO dispatcher as a child of scope. The completion
        // handler gets null on success or the thrown error on failure. It is skipped when the job
        // ended by cancellation, for example through onDestroy.
        async(Dispatchers.IO, block = LoadBitmapsCoroutine(this, null)).invokeOnCompletion { if (it !is CancellationException) LambdaDispatcher(this, 0)(it) }

    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Only the light and dark IDs change the flag, but every check change in the group
        // triggers a reload.
        if (checkedId == R.id.light) {
            shapeConfig!!.lightFlags[0] = true

        } else if (checkedId == R.id.dark) {
            shapeConfig!!.lightFlags[0] = false

        }
        loadShapes()
    }

}
