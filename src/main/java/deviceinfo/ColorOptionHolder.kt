package deviceinfo

import android.content.Context

/** The context that a device-performance query runs in. */
class ColorOptionHolder(val context: Context)
