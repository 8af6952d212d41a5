package unnamed;

/** A key in its serialized form (SerializedKey: id, serializer and bytes); no file of this version calls a member of it. */
public interface bx4 {
}
