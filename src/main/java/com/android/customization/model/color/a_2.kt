package com.android.customization.model.color

/** An option of one accent colour. */
class a_2 : ColorOption()
