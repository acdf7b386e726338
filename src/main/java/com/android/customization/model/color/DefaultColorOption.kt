package com.android.customization.model.color

/** The option of no colour chosen: the theme keeps the system's colours. */
class DefaultColorOption : ResetColorOption()
