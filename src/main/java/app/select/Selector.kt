package app.select

/** Something that picks among choices. */
interface Selector
