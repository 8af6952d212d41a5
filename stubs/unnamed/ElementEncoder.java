package unnamed;

// Kotlin layer: kotlinx.serialization's CompositeEncoder under the name DoubleArraySerializer writes elements with
// (FieldWriter holds the same type).
public interface ElementEncoder extends FieldWriter {
}
