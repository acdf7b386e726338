package app.theme

/** One of the roles that a [MultiCallback] serves; it declares no calls of its own. */
interface Callback
