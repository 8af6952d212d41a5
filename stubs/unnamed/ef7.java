package unnamed;

/**
 * Stand-in: AndroidX's ViewModel under a second name the obfuscated build gave it (see yqb); d() is onCleared.
 */
public abstract class ef7 extends yqb {
}
