package unnamed;

/**
 * Stand-in: the name the obfuscated build gave Koin's KoinComponent where the boot receiver implements it; the app's
 * own marker for that is GlobalKoin.
 */
public interface fo5 extends GlobalKoin {
}
