package unnamed

/**
 * The link manager's defaults holder, which SingletonFactory 9 names beside the constructor call; the
 * manager takes every value as an argument and reads nothing from it.
 */
object LinkManagerDefaults
