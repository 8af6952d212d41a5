package unnamed;

/** Stand-in: Kotlin's KProperty, the type of a class's delegated-property references, under the code's name. */
public interface PropertyRef extends kotlin.reflect.KProperty {
}
