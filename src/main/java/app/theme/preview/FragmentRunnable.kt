package app.theme.preview

/** Kind 0: once the shaped icons are drawn, the customizer's preview list shows them. */
class FragmentRunnable(val fragment: ShapePickerFragment, val kind: Int) : Runnable {
    override fun run() {
        fragment.shapeAdapter.notifyDataSetChanged()
    }
}
