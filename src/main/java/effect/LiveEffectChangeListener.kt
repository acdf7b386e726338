package effect

import com.liveeffectlib.LiveEffectItem

/** Hears which live effect the user chose. */
interface LiveEffectChangeListener {
    fun onEffectChanged(item: LiveEffectItem)
}
