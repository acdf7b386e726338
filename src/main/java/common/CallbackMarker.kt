package common

/** Marks a callback that a screen hands on without naming its kind. */
interface CallbackMarker
