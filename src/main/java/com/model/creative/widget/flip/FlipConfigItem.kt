package com.model.creative.widget.flip

/** An item of the flip widget's settings: the settings it belongs to. */
class FlipConfigItem(val config: FlipWidgetConfigBottomSheet)
