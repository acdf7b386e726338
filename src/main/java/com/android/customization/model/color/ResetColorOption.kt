package com.android.customization.model.color

/** The option that turns the theme colours back to the system's. */
open class ResetColorOption : ColorOption()
