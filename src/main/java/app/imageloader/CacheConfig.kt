package app.imageloader

/** The settings of a cache whose entries expire after a duration. */
class CacheConfig
