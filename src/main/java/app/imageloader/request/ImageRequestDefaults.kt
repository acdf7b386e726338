package app.imageloader.request

import app.imageloader.Extras

/** What every request of a loader starts from. */
data class ImageRequestDefaults(@JvmField val extras: Extras = Extras.EMPTY)
