package com.galnerel.edit.studio

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AppUtils
import app.click.ClickDispatcher
import app.click.ClickRouter
import app.theme.preview.LambdaDispatcher
import app.ui.binding.IconItemAdapter
import com.galnerel.edit.studio.bean.IconConfig
import com.google.gson.Gson
import databinding.HomeBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The icon studio's home: the packs made so far (a click edits one, a long click offers ENTRIES),
 * a button that starts a new pack in the editor and one that applies the icon pack.
 */
class HomeActivity : AppCompatActivity() {
    lateinit var binding: HomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeBinding(layoutInflater.inflate(R.layout.lib_home_activity_layout, null))
        setContentView(binding.root)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = IconItemAdapter(this)
        binding.createButton.setOnClickListener(ClickRouter(this, 15))
        binding.applyButton.setOnClickListener(ClickDispatcher(this, 15))
    }

    /** The list is read again each time the home shows, so that a pack made in the editor appears. */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(Dispatchers.IO) {
            val folders = File(AppUtils.getFilesDirPath(this@HomeActivity), "icon_studio/configs").listFiles().orEmpty()
            val configs = folders.sorted().map { File(it, "configs.json") }.filter { it.exists() }
                .map { Gson().fromJson(it.readText(), IconConfig::class.java) }
            withContext(Dispatchers.Main) { LambdaDispatcher(this@HomeActivity, 13).invoke(configs) }
        }
    }

    companion object {
        /** What a long click on a pack offers: applying it. */
        @JvmField
        val ENTRIES = arrayOf("Apply")
    }
}
