package unnamed;

/** Compose stand-in: the compiler's @StabilityInferred marker, which the code keeps on some classes. */
public @interface StabilityInferred {
    int parameters() default 0;
}
