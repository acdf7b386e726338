package app.media

/** Something that takes part in reading media. */
interface MediaHook
