package unnamed

/**
 * The link-demand manager's defaults holder, which SingletonFactory 8 names beside the constructor call; the
 * manager takes every value as an argument and reads nothing from it.
 */
object LinkDemandDefaults
