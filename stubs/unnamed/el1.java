package unnamed;

/** Stand-in: a marker annotation the obfuscated build left on generated serialization members (Kotlin's hidden-declaration and serial-info marks); it carries nothing. */
public @interface el1 {
}
