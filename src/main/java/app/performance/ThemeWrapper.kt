package app.performance

/** Holds what a performance query reports to: its logger, or the theme that it reads. */
class ThemeWrapper(val source: Any?)
