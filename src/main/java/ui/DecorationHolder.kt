/*
 * A RecyclerView row holder whose whole view is one ImageView.
 */
package ui

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class DecorationHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
