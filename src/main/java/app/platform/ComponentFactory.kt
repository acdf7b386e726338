package app.platform

/** Makes the fetcher that reads one type of data for the image loader. */
interface ComponentFactory
