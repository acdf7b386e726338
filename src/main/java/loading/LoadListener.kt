package loading

/** Hears of loads; every event is optional. */
interface LoadListener
