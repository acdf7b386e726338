package sources

/** Something colours come from. */
interface ColorSource
