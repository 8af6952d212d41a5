/*
 * Converts a StoredState to and from a seven-element structure whose elements are all optional:
 * nullable string "a", nullable longs "e" and "m", long "nb", int "f", boolean "pu" and a list
 * "pb". The list's serializer is not built here; it is taken from slot 6 of
 * StoredState.$childSerializers, and childSerializers, deserialize and serialize all fetch it from
 * there. deserialize tracks each element it reads in a seven-bit mask that is handed to the
 * StoredState constructor. serialize skips each element that equals its empty value unless the
 * format asks for defaults.
 */
package app.valtalio.knit.data.settings;

import java.util.List;

import unnamed.StoredState;
import unnamed.t03;
import unnamed.to3;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

@t03
public final class TicketKeyStore$StoredState$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;

    public static final TicketKeyStore$StoredState$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TicketKeyStore$StoredState$$serializer serializer = new TicketKeyStore$StoredState$$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptorFactory = new PluginGeneratedSerialDescriptor(
            "app.valtalio.knit.data.settings.TicketKeyStore.StoredState",
            serializer,
            7
        );
        // Each element is flagged optional, so input may leave any of them out and serialize may
        // drop them.
        descriptorFactory.addElement("a", true);
        descriptorFactory.addElement("e", true);
        descriptorFactory.addElement("nb", true);
        descriptorFactory.addElement("f", true);
        descriptorFactory.addElement("m", true);
        descriptorFactory.addElement("pu", true);
        descriptorFactory.addElement("pb", true);
        descriptor = descriptorFactory;
    }

    private TicketKeyStore$StoredState$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 6 of this lazy array is used; getValue computes the list serializer on first
        // access and returns that same one afterwards.
        Lazy[] childSerializerLazies = StoredState.$childSerializers;
        KSerializer[] serializers = new KSerializer[7];
        // "a", "e" and "m" (indices 0, 1 and 4) are wrapped with l2a.y because they may be null.
        // "nb" at index 2 uses the same LongSerializer.INSTANCE unwrapped, as a plain long.
        serializers[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(longSerializer);
        serializers[2] = longSerializer;
        serializers[3] = IntSerializer.INSTANCE;
        serializers[4] = BuiltinSerializersKt.getNullable(longSerializer);
        // "pu" at index 5 is a plain boolean, read and written with the boolean element calls.
        serializers[5] = BooleanSerializer.INSTANCE;
        // The list element's serializer comes from StoredState instead of being constructed here,
        // so changing the list type is done there.
        serializers[6] = (KSerializer) childSerializerLazies[6].getValue();
        return serializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final StoredState deserialize(Decoder decoder) {
        List pb;
        String a;
        Long e;
        int f;
        boolean pu;
        Long m;
        long nb;
        int i;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] childSerializerLazies = StoredState.$childSerializers;
        boolean keepGoing = true;
        // Nullable fields start at null, primitives at 0 or false, and pb at null; a missing
        // element keeps this value and its bit stays clear.
        a = null;
        // one bit per element that was read
        i = 0;
        e = null;
        nb = 0L;
        f = 0;
        m = null;
        pu = false;
        pb = null;
        while (keepGoing) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1 -> keepGoing = false;
                case 0 -> {
                    // The last argument is the library's previous-value parameter; if the element
                    // appears twice, the earlier value is what gets passed in.
                    a = input.decodeNullableSerializableElement(
                        serialDesc,
                        0,
                        StringSerializer.INSTANCE,
                        a
                    );
                    i |= 1;
                }
                case 1 -> {
                    e = input.decodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, e);
                    i |= 2;
                }
                case 2 -> {
                    // "nb" is decoded as a plain long even though "e" and "m" use the same
                    // serializer in nullable form.
                    nb = input.decodeLongElement(serialDesc, 2);
                    i |= 4;
                }
                case 3 -> {
                    f = input.decodeIntElement(serialDesc, 3);
                    i |= 8;
                }
                case 4 -> {
                    m = input.decodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, m);
                    // Bits double with the index: 1, 2, 4, 8, 16, 32 and 64 for indices 0 to 6, so
                    // a full read gives 127.
                    i |= 16;
                }
                case 5 -> {
                    pu = input.decodeBooleanElement(serialDesc, 5);
                    i |= 32;
                }
                case 6 -> {
                    // The list is decoded with the serializer from slot 6 of
                    // StoredState.$childSerializers, the same one childSerializers returns and
                    // serialize uses.
                    pb = input.decodeSerializableElement(serialDesc, 6, (KSerializer) childSerializerLazies[6].getValue(), pb);
                    i |= 64;
                }
                default -> {
                    // Any index beyond 6 is outside the descriptor and ends decoding with an
                    // exception.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(serialDesc);
        // Example: input with only "nb" = 9 and "pu" = true gives mask 4 | 32 = 36, with a, e, m
        // and pb null and f = 0.
        return new StoredState(i, a, e, nb, f, m, pu, pb);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (StoredState) value);
    }

    public final void serialize(Encoder encoder, StoredState value) {
        // All seven fields are copied to locals before the structure begins, so each skip test
        // below reads a local.
        List pb = value.pb;
        boolean pu = value.pu;
        Long m = value.m;
        int f = value.f;
        long nb = value.nb;
        Long e = value.e;
        String a = value.a;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] childSerializerLazies = StoredState.$childSerializers;
        // default values are written only when the format asks for them
        if (output.shouldEncodeElementDefault(serialDesc, 0) || a != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, a);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || e != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, e);
        }
        // nb and f are skipped when zero and pu when false, mirroring the starting values in
        // deserialize.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || nb != 0L) {
            output.encodeLongElement(serialDesc, 2, nb);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || f != 0) {
            output.encodeIntElement(serialDesc, 3, f);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || m != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, m);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || pu) {
            output.encodeBooleanElement(serialDesc, 5, pu);
        }
        // pb is skipped only when Intrinsics.areEqual(pb, to3.s) holds, not on a null test as used for a, e and
        // m.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(pb, to3.s)) {
            // This is the same lazy slot as in deserialize, so both directions use one list
            // serializer.
            KSerializer listSerializer = (KSerializer) childSerializerLazies[6].getValue();
            output.encodeSerializableElement(serialDesc, 6, listSerializer, pb);
        }
        // endStructure closes what beginStructure opened, even when every element was skipped.
        output.endStructure(serialDesc);
    }
}
