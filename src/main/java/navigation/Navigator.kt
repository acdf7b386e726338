package navigation

/** Goes back from the page it is on. */
interface Navigator {
    fun back(str: String?)
}
