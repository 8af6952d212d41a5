package unnamed

/** Where TelecomCallPlacer gets the system's call routing each time it needs it (DependencyFactory passes a ServiceFactory). */
typealias TelecomSource<T> = () -> T
