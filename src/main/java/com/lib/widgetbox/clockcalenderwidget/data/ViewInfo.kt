package com.lib.widgetbox.clockcalenderwidget.data

import androidx.annotation.Keep

/** One view of a free-style clock layer, as the style's data gives it. */
@Keep
class ViewInfo
