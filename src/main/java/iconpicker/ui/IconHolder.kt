/*
 * Row holder whose item view is the bound PaletteExtras root.
 */
package iconpicker.ui

import androidx.recyclerview.widget.RecyclerView
import databinding.PaletteExtras

class IconHolder(val adapter: IconAdapter, val binding: PaletteExtras) : RecyclerView.ViewHolder(binding.root)
