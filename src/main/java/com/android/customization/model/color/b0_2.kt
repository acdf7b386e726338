package com.android.customization.model.color

/** An option whose colours come from the wallpaper. */
class b0_2 : ColorOption()
