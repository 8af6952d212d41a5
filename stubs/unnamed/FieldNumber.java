package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.protobuf.ProtoNumber;

/** Stand-in: an instance of kotlinx.serialization.protobuf.ProtoNumber, the field number a generated descriptor gives an element. */
public final class FieldNumber implements ProtoNumber {
    private final int number;

    public FieldNumber(long number) {
        this.number = (int) number;
    }

    @Override
    public int number() {
        return number;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoNumber.class;
    }
}
