/*
 * Returns the shared boxed-list serializer instance on every call.
 */
package unnamed;

public final class SerializerAccessor {
    public final TypeSerializer serializer() {
        return BoxedListSerializer.INSTANCE;
    }
}
