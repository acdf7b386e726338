package theming

/** Something that has a theme. */
fun interface ThemeProvider {
    fun getTheme(): Any?
}
