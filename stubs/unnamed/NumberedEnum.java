package unnamed;

/** Stand-in: the name the bundled protobuf-lite gave its Internal.EnumLite: an enum of a message with a wire number. */
public interface NumberedEnum {
    int getNumber();
}
