package cleanup

/** Something that can be emptied. */
interface Clearable {
    fun clear()
}
