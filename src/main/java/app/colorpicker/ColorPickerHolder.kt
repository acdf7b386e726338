package app.colorpicker

import app.model.ColorItem

/** A list of options to pick from; a click on one of state's options tells each listener in state.selected. */
class ColorPickerHolder(val state: State) {
    class State {
        val options = ArrayList<ColorItem>()
        val selected = HashSet<Listener>()
    }

    /** Hears a pick: kind 0 for a colour section (target) with its selector (state), else a wallpaper picker. */
    class Listener(val kind: Int, val target: Any, val state: Any?)
}
