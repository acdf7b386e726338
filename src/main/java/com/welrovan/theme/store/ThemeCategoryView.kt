package com.welrovan.theme.store

import android.content.Context
import android.content.Intent
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import com.welrovan.theme.R
import com.welrovan.theme.store.config.ThemeConfigService
import org.json.JSONObject

/**
 * The categories page of the theme tab: the category names of the store's themes, each once; a tap
 * opens that category's themes.
 */
class ThemeCategoryView(context: Context) : FrameLayout(context) {
    val categories = ArrayList<String>()
    val adapter = ArrayAdapter(context, R.layout.item_str, categories)

    init {
        addView(ListView(context).also {
            it.adapter = adapter
            it.setOnItemClickListener { _, _, position, _ ->
                context.startActivity(Intent(context, ThemeEachCategoryActivity::class.java).putExtra("category_name", categories[position]))
            }
        })
    }

    fun setup(arguments: Any?) = refresh()

    /** Reads the categories from the kept theme config again. */
    fun refresh() {
        categories.clear()
        val themes = runCatching { JSONObject(ThemeConfigService.loadThemeConfig()!!).getJSONArray("themes") }.getOrNull()
        for (i in 0 until (themes?.length() ?: 0)) {
            val names = themes!!.getJSONObject(i).optJSONArray("category_name") ?: continue
            for (j in 0 until names.length()) {
                if (names.getString(j) !in categories) categories.add(names.getString(j))
            }
        }
        adapter.notifyDataSetChanged()
    }
}
