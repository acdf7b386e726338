package ui

import com.galnerel.edit.studio.bean.Pattern

/**
 * The pattern panel of the icon studio; its sliders edit pattern, which must be assigned before they move.
 */
class PatternFragment : BaseFragment() {
    lateinit var pattern: Pattern
}
