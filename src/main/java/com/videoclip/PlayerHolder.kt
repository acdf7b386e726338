package com.videoclip

/** The clip's player once the video view has one, and whether it is prepared to play. */
class PlayerHolder(var mediaPlayer: Any?, var isPrepared: Boolean)
