package ui

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class TextureHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
