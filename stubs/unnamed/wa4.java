package unnamed;

// protobuf-lite's MessageLiteOrBuilder.
public interface wa4 {
}
