package ui

/** The colour edit sheet under the name some callers give it. */
typealias ColorEditBottomSheetFragment = HexPickerFragment
