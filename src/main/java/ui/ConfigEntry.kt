package ui

/**
 * One entry of a studio tab: its name picks the panel it opens, icon is a drawable id.
 */
data class ConfigEntry(val name: String, val icon: Int)
