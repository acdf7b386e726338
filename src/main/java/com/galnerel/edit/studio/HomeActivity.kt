package com.galnerel.edit.studio

import androidx.appcompat.app.AppCompatActivity

/** The icon studio's home: the saved icon configs. */
class HomeActivity : AppCompatActivity() {
    companion object {
        /** The options offered for a saved config. */
        @JvmField
        val ENTRIES = arrayOf("delete")
    }
}
