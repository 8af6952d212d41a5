package unnamed;

// protobuf's default value of a map entry (FieldSizer's value), as the code names it.
public final class Schema {
}
