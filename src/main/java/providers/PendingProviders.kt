package providers

/** Functions that each give a list, collected once and then dropped. */
class PendingProviders(var providers: List<Any?>)
