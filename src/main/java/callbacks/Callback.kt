package callbacks

/** A callback that asks nothing of its implementer. */
interface Callback
