/*
 * Runs a bottom sheet with three swipeable pages, for colour style, icon shape and decoration, all
 * editing the launcher's icon settings held in IconCache. When the colour page opens, it reads the
 * saved colour scheme and stroke option to check the matching style button. Picking a colour or a
 * decoration writes back into the same IconCache through updateTheme, which stamps the colour-icon
 * theme name, rebuilds the scheme with schemeFor, saves it and redraws the icons. The decoration
 * page loads its choices through Request and shows them as a grid led by a "none" cell.
 * colorIconCheckButtonId and selectColor are shared state that updateTheme reads, so they must be
 * set before it runs.
 */
package com.model.creative.launcher.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewpager2.widget.ViewPager2
import com.android.customization.model.decorator.IconDecOption
import com.android.customization.model.decorator.IconMarkBean
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import com.lib.request.NodeBean
import com.lib.request.Request
import com.model.creative.launcher.ColorIconPackConfig
import com.model.creative.launcher.IconCache
import com.model.creative.launcher.IconColorScheme
import com.model.creative.launcher.Launcher
import com.model.creative.launcher.R
import com.model.creative.launcher.databinding.TabColorContentBinding
import util.CommonUtil
import app.theme.scheme.ColorStyle
import app.util.ColorContrastUtils
import app.util.HctColor
import app.lists.ListUtils

/**
 * Each page holder receives this fragment in its constructor and reaches the icon settings and the
 * shared selection state through it.
 */
class ColorIconEditBottomDialogFragment(given: Launcher? = null) : BottomSheetDialogFragment() {
    // A sheet that the system restores edits the launcher that hosts it.
    val launcher: Launcher by lazy { given ?: requireActivity() as Launcher }

    /**
     * The colour page sets this to true when it opens on a one-colour scheme and shows the picker;
     * nothing in this class sets it back to false.
     */
    @JvmField
    var showColorPick: Boolean = false

    /**
     * The colour page: its init restores which style button is checked, sizes the buttons into
     * three columns, and wires up the check listener and the colour picker.
     */
    class ColorViewHolder(val fragment: ColorIconEditBottomDialogFragment, itemView: View) : ViewHolder(itemView) {

        val colorBinding = TabColorContentBinding.bind(itemView)

        init {
            //check saved status
            colorBinding.let { binding ->
                fragment.launcher.model?.mIconCache?.let { iconCache ->
                    if (iconCache.mThemePkgName == "com.model.creative.launcher.wallpaper_adapter") {
                        // With no saved scheme, or a first scheme without colour entries, the
                        // default style is checked.
                        if (ListUtils.hasItems(iconCache.colorSchemes)
                            && iconCache.colorSchemes[0].colorInfos.isNotEmpty()) {
                            // reference palette of the default seed, used to recognise the macaron scheme
                            val style = ColorStyle.VIBRANT
                            val proposedSeed = HctColor.fromInt(Color.parseColor("#F2A19F"))
                            // VIBRANT is never CONTENT, so the fallback seed is used only when the
                            // proposed seed's chroma is below 5; the resulting palette is what the
                            // stored macaron colour is compared against.
                            val seed = HctColor.fromInt(
                                if (style != ColorStyle.CONTENT && proposedSeed.chroma < 5.0F) Color.parseColor("#1B6EF3")
                                else Color.parseColor("#F2A19F"))
                            val palettes = style.coreSpec
                            val accent1 = palettes.accent1.shades(seed)
                            palettes.accent2.shades(seed)
                            palettes.accent3.shades(seed)
                            palettes.neutral1.shades(seed)
                            palettes.neutral2.shades(seed)
                            // The checks follow how schemeFor writes each style: white as the
                            // first colour means dark, a color_source entry is told apart by its
                            // effect and stroke marker, then come the fixed two-colour pairs, and
                            // anything left is the one-colour style.
                            when(val color = iconCache.colorSchemes[0].colorInfos[0].getColors()[0]) {
                                Color.WHITE -> binding.darkIcon.setChecked(true)
                                else -> {
                                    when {
                                        iconCache.colorSchemes[0].colorInfos[0].getType() == "color_source" -> {
                                            when {
                                                iconCache.colorSchemes[0].effectInfos[0].getType() == "line_gradient" -> {
                                                    when {
                                                        // schemeFor marks rainbow with this stroke colour
                                                        // and colorful with stroke type 1; a line_gradient
                                                        // scheme with neither marker falls back to dark.
                                                        iconCache.getIconPackConfig()?.strokeOption?.strokeColor == Color.parseColor("#123456") -> {
                                                            binding.rainbowIcon.setChecked(true)
                                                        }
                                                        iconCache.getIconPackConfig()?.strokeOption?.strokeType == 1 -> {
                                                            binding.colorfulIcon.setChecked(true)
                                                        }
                                                        else -> {
                                                            binding.darkIcon.setChecked(true)
                                                        }
                                                    }
                                                }
                                                iconCache.colorSchemes[0].effectInfos[0].getType() == "color_contrasting" -> {
                                                    when {
                                                        // Within color_contrasting, rainbow is recognised by
                                                        // strokeShape; otherwise the style is fresh.
                                                        iconCache.getIconPackConfig()?.strokeOption?.strokeShape == true -> {
                                                            binding.rainbowIcon.setChecked(true)
                                                        }
                                                        else -> {
                                                            binding.freshIcon.setChecked(true)
                                                        }
                                                    }
                                                }
                                                else -> {
                                                    binding.darkIcon.setChecked(true)
                                                }
                                            }
                                        }
                                        // Morandi is recognised by its fixed second colour; the
                                        // size check keeps one-colour schemes from being read past
                                        // their end.
                                        iconCache.colorSchemes[0].colorInfos[0].getColors().size > 1
                                                && iconCache.colorSchemes[0].colorInfos[0].getColors()[1] == Color.parseColor("#3A4159") -> {
                                            binding.morandiIcon.setChecked(true)
                                        }
                                        // Macaron's first colour is shade 6 of the reference
                                        // accent palette with alpha forced to 255, the same value
                                        // schemeFor stores for it.
                                        iconCache.colorSchemes[0].colorInfos[0].getColors().size > 1
                                                && iconCache.colorSchemes[0].colorInfos[0].getColors()[0] == ColorContrastUtils.withAlpha(
                                            accent1[6],
                                            255) -> {
                                            binding.macaronIcon.setChecked(true)
                                        }
                                        else -> {
                                            // A one-colour scheme opens with the picker shown and
                                            // the button row pinned to the top by a vertical bias
                                            // of 0.
                                            fragment.showColorPick = true
                                            val actLP = binding.horizontalContainer.layoutParams as ConstraintLayout.LayoutParams
                                            actLP.verticalBias = 0F
                                            binding.colorPickerView.visibility = View.VISIBLE
                                            binding.unicolorIcon.setChecked(true)
                                        }
                                    }
                                }
                            }
                        } else {
                            binding.defaultIcon.setChecked(true)
                        }
                    }
                }

                // Each button gets a third of 96% of the screen width less 48dp. For example, at
                // 1080 px and density 2.75, 48dp is 132 px, 1080 − 132 = 948, and 948 × 0.96 / 3 =
                // 303.36, so 303 px.
                val flRootWidth = (100 * 0.01F * Resources.getSystem().displayMetrics.widthPixels -
                        (48 * Resources.getSystem().displayMetrics.density).toInt()).toDouble()
                val itemWidth = (flRootWidth * 0.96)/3
                val flItemWidthnew = itemWidth.toInt()
                // Both rows get the same width, so the style buttons and the colour swatches line
                // up in columns.
                binding.colorIconRadioGroup.children.forEach {
                    it.layoutParams.width = flItemWidthnew
                }
                binding.colorContainer.children.forEach {
                    it.layoutParams.width = flItemWidthnew
                }

                // Here this is the holder, because let does not change the receiver.
                binding.colorIconRadioGroup.setOnCheckedChangeListener(ColorIconCheckListener(this, fragment))
                val colorPickerHubCallback = object : ColorPickerHubCallback {
                    override fun onColorSelected(color: Int) {
                        // The picked colour is split into hue, saturation and value; the
                        // saturation goes to hueSeekbar.g and the whole array to alphaSeekbar.h,
                        // and then both redraw.
                        val newHSV = FloatArray(3)
                        Color.colorToHSV(color, newHSV)
                        binding.hueSeekbar.g = newHSV[1]
                        binding.alphaSeekbar.h = newHSV
                        binding.hueSeekbar.invalidate()
                        binding.alphaSeekbar.invalidate()
                        // The colour is stored before updateTheme so that schemeFor builds the
                        // scheme from it; the outside callback hears it in between.
                        fragment.setSelectColor(color)
                        fragment.colorCallback?.onColorSelected(color)
                        fragment.updateTheme()
                    }
                }
                // Both seekbars report to the same callback, so a pick on either one drives the
                // same update.
                binding.hueSeekbar.f = colorPickerHubCallback
                binding.alphaSeekbar.d = colorPickerHubCallback
            }
        }

        /**
         * Works alongside onAlphaAnimationUpdate: on a show, the picker is made visible as the
         * animation starts, so its fade-in from alpha 0 can be seen.
         */
        class ColorPickAnimationListener(
            private val viewHolder: ColorViewHolder,
            private val show: Boolean
        ) : Animator.AnimatorListener {

            override fun onAnimationStart(p0: Animator) {
                if (show) {
                    viewHolder.colorBinding.colorPickerView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        }

        companion object {
            @JvmStatic
            fun onAlphaAnimationUpdate(viewHolder: ColorViewHolder, show: Boolean, animator: ValueAnimator) {
                // The animator must emit Float values for this cast to hold. At progress 0.25 the
                // picker's alpha is 0.25 when showing and 0.75 when hiding.
                val progress = animator.getAnimatedValue() as Float
                val actLP = viewHolder.colorBinding.horizontalContainer.layoutParams as ConstraintLayout.LayoutParams
                viewHolder.colorBinding.colorPickerView.alpha = if (show) progress else (1 -progress)
                // The container is laid out again on every frame of the animation.
                viewHolder.colorBinding.horizontalContainer.requestLayout()
            }
        }
    }

    /**
     * The id of the checked style button, or 0 before any is checked. updateTheme maps it to a
     * scheme, and a decoration pick sets it to the colour-icon toggle while it is still 0.
     */
    var colorIconCheckButtonId = 0


    /**
     * One cell of the decoration grid: the entry at dataIndex in a node's data list, or, when
     * isNone is set, the cell that clears decorations and has no node.
     */
    data class DecorationItem(
        val nodeBean: NodeBean<IconMarkBean>?,
        val dataIndex: Int,
        val resourcePath: String,
        val isNone: Boolean
    )

    /**
     * Turns the loaded nodes into a flat grid, keeps one cell marked, and reports each click
     * through onDecorationClick.
     */
    class DecorationAdapter(
        private val fragment: ColorIconEditBottomDialogFragment,
        items: ArrayList<out Any>,
        val onDecorationClick: (DecorationItem) -> Any?
    ) :
        RecyclerView.Adapter<DecorationAdapter.DecorationViewHolder>() {
        /**
         * Each node's data entries become cells in order, nodes without resources are skipped, and
         * a none cell comes first. For example, nodes with 3 and 2 entries give 6 cells: none at
         * 0, the first node's at 1–3 with dataIndex 0–2, and the second's at 4–5 with dataIndex
         * 0–1.
         */
        val flattenedItems: List<DecorationItem> = run {
            val result = ArrayList<DecorationItem>()
            for (node in items) {
                // The cast is unchecked, so every element passed in must be a NodeBean.
                @Suppress("UNCHECKED_CAST") val themeNodeBean = node as NodeBean<IconMarkBean>
                val displayData = themeNodeBean.resources ?: continue
                val dataList = ArrayList<DecorationItem>(displayData.data.size)
                for ((index, item) in displayData.data.withIndex()) {
                    dataList.add(DecorationItem(themeNodeBean, index, item, false))
                }
                result.addAll(dataList)
            }
            listOf(DecorationItem(null, -1, "", true)) + result
        }

        /**
         * No cell is marked at first; a click sets this.
         */
        var selectedPosition: Int = RecyclerView.NO_POSITION

        override fun getItemCount() = flattenedItems.size

        override fun onBindViewHolder(holder: DecorationViewHolder, position: Int) {
            holder.bind(flattenedItems[position], position == selectedPosition)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DecorationViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_decoration, parent, false)
            return DecorationViewHolder(this, view)
        }

        class DecorationViewHolder(private val adapter: DecorationAdapter, itemView: View) : ViewHolder(itemView) {

            private val decorationIcon: ImageView = itemView.findViewById(R.id.decorationIcon)
            private val decorationIconChecked: ImageView = itemView.findViewById(R.id.decorationIconChecked)

            init {
                // Both the old and the new cell are rebound so that only one shows as selected,
                // and the pick is handed on after the grid has been updated.
                itemView.setOnClickListener {
                    val prev = adapter.selectedPosition
                    adapter.selectedPosition = bindingAdapterPosition
                    if (prev != RecyclerView.NO_POSITION) adapter.notifyItemChanged(prev)
                    adapter.notifyItemChanged(bindingAdapterPosition)
                    adapter.onDecorationClick(adapter.flattenedItems[bindingAdapterPosition])
                }
            }

            /**
             * A none cell shows a fixed close icon, while other cells load their preview through
             * Request.setPreview from the resource path and the node's preview. Both image views
             * take the selected state.
             */
            fun bind(item: DecorationItem, isSelected: Boolean) {
                (if (item.isNone) {
                    decorationIcon.setImageResource(com.android.launcher3.themes.R.drawable.closefill)
                } else Request.setPreview (adapter.fragment.requireContext(),
                    decorationIcon, item.resourcePath, (item.nodeBean?.preview ?: ""), 0))
                decorationIcon.setSelected(isSelected)
                decorationIconChecked.setSelected(isSelected)
            }
        }
    }

    /**
     * The decoration page: it starts loading its choices when created and shows the progress bar
     * until a result or a failure arrives.
     */
    class DecorationViewHolder(private val fragment: ColorIconEditBottomDialogFragment, itemView: View) :
        ViewHolder(itemView) {

        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        var decorationAdapter: DecorationAdapter? = null

        /**
         * Lets callers pass only the item; the work is done in the companion.
         */
        fun onDecorationSelected(item: DecorationItem) = onDecorationSelected(this, item)
        init {
            // Four cells per row.
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)
            progressBar.setVisibility(View.VISIBLE)
            Request.requestData(
                fragment.launcher,
                "https://resources.example/decorations",
                "themed_icon",
                "themed_icon",
                object : Request.Callback<IconMarkBean> {
                    override fun onRawResult(s: String?) {
                        CommonUtil.handleRawResult(s)
                    }

                    // Views are changed on the main thread, whichever thread the callback runs on.
                    // Each delivery, here or in onResult, builds a new adapter, so a later list
                    // replaces the earlier one along with its selection.
                    override fun onUpgrade(
                        themeNodeBeans: java.util.ArrayList<NodeBean<IconMarkBean>>
                    ) {
                        fragment.launcher.runOnUiThread {
                            progressBar.setVisibility(View.GONE)
                            decorationAdapter = DecorationAdapter(fragment, themeNodeBeans) {
                                onDecorationSelected(this@DecorationViewHolder, it)
                            }
                            recyclerView.adapter = decorationAdapter
                        }
                    }

                    override fun onResult(themeNodeBeans: java.util.ArrayList<NodeBean<IconMarkBean>>) {
                        fragment.launcher.runOnUiThread {
                            progressBar.setVisibility(View.GONE)
                            decorationAdapter = DecorationAdapter(fragment, themeNodeBeans) {
                                onDecorationSelected(this@DecorationViewHolder, it)
                            }
                            recyclerView.adapter = decorationAdapter
                        }
                    }

                    // On failure only the spinner is hidden; the grid gets no adapter and stays
                    // empty.
                    override fun onFail(t: Throwable) {
                        fragment.launcher.runOnUiThread({
                            progressBar.setVisibility(View.GONE)
                        })
                    }
                }, TypeToken.get(IconMarkBean::class.java).type
            )
        }


        companion object {
            /**
             * With no icon pack config, nothing changes. Only one decoration is kept at a time:
             * none clears the list, and any other pick replaces it with a single option built from
             * the node's resources and name and the entry's dataIndex.
             */
            fun onDecorationSelected(holder: DecorationViewHolder, item: DecorationItem) {
                holder.fragment.colorCache.getIconPackConfig()?.let {
                    when(item.isNone) {
                        true -> {
                            it.decOptions = arrayListOf()
                        }
                        else -> {
                            var iconMarkBean = item.nodeBean?.resources
                            iconMarkBean?.previewUrl = item.nodeBean?.preview
                            val iconDecOption = IconDecOption().apply {
                                this.iconMarkBean = iconMarkBean
                                this.decTitle = item.nodeBean?.name ?: ""
                                this.index = item.dataIndex
                            }
                            it.decOptions = arrayListOf(iconDecOption)
                        }
                    }
                    // If no style has been chosen yet, the toggle id makes updateTheme keep the
                    // current colour scheme instead of building one for id 0.
                    if (holder.fragment.colorIconCheckButtonId == 0) {
                        holder.fragment.colorIconCheckButtonId = R.id.toggle_color_icon
                    }
                    holder.fragment.updateTheme()
                }
            }
        }
    }

    /** The launcher's icon settings, which the sheet edits. */
    val colorCache: IconCache
        get() = launcher.model.mIconCache

    /**
     * Told of each picked colour after it is stored and before the theme is updated.
     */
    var colorCallback: ColorPickerHubCallback? = null

    // the colour of the one-colour styles; a blue until the user picks one
    private var selectColor = Color.parseColor("#1B6EF3")

    /**
     * Only stores the colour; it takes effect at the next updateTheme.
     */
    fun setSelectColor(color: Int) {
        selectColor = color
    }

    /**
     * Writes the checked colour style (with the picked colour) into the launcher's icon settings,
     * where the chosen shape and decorations already stand, keeps them and draws the icons again.
     * The colour-icon toggle keeps the colour style as it is; the default style drops it.
     */
    fun updateTheme() {
        // The name is stamped on every update, so the colour page recognises the theme the next
        // time it opens.
        val cache = colorCache
        val config = cache.getIconPackConfig()
        cache.mThemePkgName = COLOR_ICON_THEME
        // default_icon empties the schemes; any other id, including 0, gets exactly one scheme
        // from schemeFor.
        when (colorIconCheckButtonId) {
            R.id.toggle_color_icon -> {}
            R.id.default_icon -> cache.colorSchemes.clear()
            else -> {
                cache.colorSchemes.clear()
                cache.colorSchemes.add(schemeFor(colorIconCheckButtonId, config))
            }
        }
        // The settings are saved first, and then the icons are drawn again.
        cache.saveColorIconTheme()
        launcher.reloadIcons()
    }

    // the scheme of a colour style, in the form the restore in ColorViewHolder reads back
    private fun schemeFor(checkId: Int, config: ColorIconPackConfig): IconColorScheme {
        // A fresh stroke option replaces the config's on every call, so a marker from an earlier
        // style, such as rainbow's stroke colour, does not carry over to the next one.
        val scheme = IconColorScheme()
        val stroke = ColorIconPackConfig.StrokeOption()
        config.strokeOption = stroke
        when (checkId) {
            R.id.dark_icon -> scheme.colorInfos.add(IconColorScheme.Info("color_normal", Color.WHITE))
            // These three styles share a color_source entry holding the picked colour. Fresh is
            // told apart by its color_contrasting effect, rainbow by the stroke colour and
            // colorful by stroke type 1, which are the markers the restore checks.
            R.id.rainbow_icon, R.id.colorful_icon, R.id.fresh_icon -> {
                scheme.colorInfos.add(IconColorScheme.Info("color_source", selectColor))
                scheme.effectInfos.add(IconColorScheme.Info(if (checkId == R.id.fresh_icon) "color_contrasting" else "line_gradient"))
                if (checkId == R.id.rainbow_icon) stroke.strokeColor = Color.parseColor("#123456")
                if (checkId == R.id.colorful_icon) stroke.strokeType = 1
            }
            R.id.morandi_icon -> scheme.colorInfos.add(
                IconColorScheme.Info("color_normal", Color.parseColor("#9FA5BD"), Color.parseColor("#3A4159")))
            R.id.macaron_icon -> {
                // Built from the same seed colour as the restore's palette: shade 6 at full alpha
                // goes first and shade 2 second.
                val accent1 = ColorStyle.VIBRANT.coreSpec.accent1.shades(HctColor.fromInt(Color.parseColor("#F2A19F")))
                scheme.colorInfos.add(IconColorScheme.Info("color_normal", ColorContrastUtils.withAlpha(accent1[6], 255), accent1[2]))
            }
            else -> scheme.colorInfos.add(IconColorScheme.Info("color_normal", selectColor))
        }
        return scheme
    }

    /** Hears a colour picked in the sheet. */
    interface ColorPickerHubCallback {
        fun onColorSelected(color: Int)
    }

    /**
     * The pager gets one page per layout, and the mediator titles each tab from TAB_TITLES by
     * position; attach links the tabs to the pages.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.color_icon_edit_bottom_layout, container, false)
        val pager = root.findViewById<ViewPager2>(R.id.view_pager)
        pager.adapter = PageAdapter(this)
        TabLayoutMediator(root.findViewById(R.id.tab_layout), pager) { tab, position ->
            tab.setText(TAB_TITLES[position])
        }.attach()
        return root
    }

    /** Closing the sheet gives the home screen its full size back. */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val dragLayer = launcher.dragLayer
        (dragLayer.parent as View).background = null
        dragLayer.background = null
        // The drag layer scales back to 1 and returns to no offset over 200 ms, undoing any scale
        // or shift it had.
        dragLayer.animate().scaleX(1f).scaleY(1f).translationY(0f).setDuration(200).start()
    }

    // the sheet's three pages: colour, shape and decoration
    private class PageAdapter(private val fragment: ColorIconEditBottomDialogFragment) : RecyclerView.Adapter<ViewHolder>() {
        /**
         * The page count comes from PAGE_LAYOUTS, which must stay index-aligned with TAB_TITLES.
         */
        override fun getItemCount() = PAGE_LAYOUTS.size

        /**
         * The view type is the position, so each page gets its own layout and holder type, and a
         * holder is never reused for another page.
         */
        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(PAGE_LAYOUTS[viewType], parent, false)
            return when (viewType) {
                // Type 0 is the colour page, 1 is the shape page, and any other type is the
                // decoration page.
                0 -> ColorViewHolder(fragment, view)
                1 -> ShapePageHolder(fragment, view)
                else -> DecorationViewHolder(fragment, view)
            }
        }

        /**
         * Each page sets itself up in its holder's init, so there is nothing to bind here.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        }
    }

    /**
     * The shape page: a four-column list of the shape names from resources, with the config's
     * current shape marked.
     */
    private class ShapePageHolder(fragment: ColorIconEditBottomDialogFragment, itemView: View) : ViewHolder(itemView) {
        init {
            val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)
            val shapes = itemView.resources.getStringArray(R.array.color_icon_shapes).toList()
            recyclerView.adapter = ShapeAdapter(shapes, ShapeClick(fragment)).apply {
                // indexOf returns -1 for a shape not in the list, which equals NO_POSITION, so in
                // that case nothing is marked.
                selectedPosition = shapes.indexOf(fragment.colorCache.getIconPackConfig().shape)
            }
        }
    }

    /** The icon shapes; a tap (ClickHandler) marks one and hands it to onShapeClick. */
    class ShapeAdapter(val shapes: List<String>, val onShapeClick: Any) : RecyclerView.Adapter<ShapeAdapter.ShapeViewHolder>() {
        var selectedPosition: Int = RecyclerView.NO_POSITION

        override fun getItemCount() = shapes.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ShapeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shape_option, parent, false))

        /**
         * A new click handler is set on each bind so that it holds the current holder; the
         * selected state comes from selectedPosition.
         */
        override fun onBindViewHolder(holder: ShapeViewHolder, position: Int) {
            holder.name.text = shapes[position]
            holder.itemView.isSelected = position == selectedPosition
            holder.itemView.setOnClickListener(app.theme.preview.ClickHandler(15, holder, this))
        }

        class ShapeViewHolder(itemView: View) : ViewHolder(itemView) {
            val name: TextView = itemView.findViewById(R.id.shape_name)
        }
    }

    companion object {
        /**
         * The same name the colour page compares against when it restores the checked style.
         */
        const val COLOR_ICON_THEME = "com.model.creative.launcher.wallpaper_adapter"
        private val PAGE_LAYOUTS = intArrayOf(R.layout.tab_color_content, R.layout.tab_shape_content, R.layout.tab_decoration_content)
        private val TAB_TITLES = intArrayOf(R.string.color_icon_tab_color, R.string.color_icon_tab_shape, R.string.color_icon_tab_decoration)

        /** The end of a background load of the sheet: a failure is logged. */
        @JvmStatic
        fun onLoadFinished(fragment: ColorIconEditBottomDialogFragment, t: Throwable?) {
            // A null throwable means the load succeeded, and nothing is logged.
            t?.let { CommonUtil.logError(it) }
        }
    }
}
