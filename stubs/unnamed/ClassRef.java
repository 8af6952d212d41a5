package unnamed;

// Kotlin layer: kotlin.reflect.KClass under the name a callable reference's owner class is typed as
// (ReflectiveReference.getOwnerKClass).
public interface ClassRef extends kotlin.reflect.KClass {
}
