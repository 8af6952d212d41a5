/*
 * Serializes a SpoolHello as a fourteen-element structure named SpoolHello. It has a required
 * string and int, then twelve nullable, optional elements: nested limits, commons, cast and sig
 * structures, booleans, a long and three lists. Serializers for the three list elements (indices
 * 8, 11 and 12) come from the lazily resolved SpoolHello.lazySerializers array, indexed by element
 * number; the others are fixed singletons. The descriptor from the static block marks elements 2
 * to 13 optional. Serialize skips a null optional element unless the encoder asks for defaults,
 * and deserialize records present elements in a 14-bit mask passed with the values to the
 * SpoolHello constructor.
 */
package app.valtalio.knit.mesh.spool;

import java.util.List;

import unnamed.CastInfo;
import unnamed.SpoolCommonsInfo;
import unnamed.SpoolSigInfo;
import unnamed.SpoolLimits;
import unnamed.SpoolHello;
import unnamed.Synthesized;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Synthesized
public final class SpoolHello$$serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final SpoolHello$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private SpoolHello$$serializer() {}

    @Override
    public KSerializer<?>[] childSerializers() {
        // Only slots 8, 11 and 12 of this array are read here. getValue resolves each lazy
        // serializer on first use.
        Lazy[] serializers = SpoolHello.lazySerializers;
        // There are fourteen entries, one per element index. All but the first two are wrapped in
        // getNullable because those elements may hold null.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SpoolLimits$$serializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SpoolCommonsInfo$$serializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(((KSerializer)serializers[8].getValue())), BuiltinSerializersKt.getNullable(SpoolCastInfo$$serializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(((KSerializer)serializers[11].getValue())), BuiltinSerializersKt.getNullable(((KSerializer)serializers[12].getValue())), BuiltinSerializersKt.getNullable(SpoolSigInfo$$serializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SpoolHello deserialize(Decoder decoder) {
        String type;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // The array is fetched once so that the list cases below share the same lazy serializers.
        Lazy[] serializers = SpoolHello.lazySerializers;
        SpoolSigInfo sig = null;
        int version = 0;
        int running = 1;
        Integer min = null;
        SpoolLimits limits = null;
        Integer powBits = null;
        SpoolCommonsInfo commons = null;
        Boolean turn = null;
        Boolean ent = null;
        List rooms = null;
        CastInfo cast = null;
        Long entGates = null;
        List stun = null;
        type = null;
        // bit n is set once element n has been read
        int mask = 0;
        List turnHosts = null;
        while(running != 0) {
            // Indices come back in input order. -1 marks the end, and anything above 13 is
            // rejected by the default case.
            int index = reader.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    running = 0;
                    break;
                }
                case 0: {
                    type = reader.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    // Setting the bit before the read does not change the result, because a failed
                    // read throws and the mask is discarded with it.
                    mask |= 2;
                    version = reader.decodeIntElement(descriptor, 1);
                    break;
                }
                case 2: {
                    min = (Integer)reader.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, min);
                    mask |= 4;
                    break;
                }
                case 3: {
                    limits = (SpoolLimits)reader.decodeNullableSerializableElement(descriptor, 3, SpoolLimits$$serializer.INSTANCE, limits);
                    mask |= 8;
                    break;
                }
                case 4: {
                    powBits = (Integer)reader.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, powBits);
                    mask |= 16;
                    break;
                }
                case 5: {
                    commons = (SpoolCommonsInfo)reader.decodeNullableSerializableElement(descriptor, 5, SpoolCommonsInfo$$serializer.INSTANCE, commons);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    turn = (Boolean)reader.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, turn);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    ent = (Boolean)reader.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, ent);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    // The list serializer is taken from slot 8 of the lazy array. The current list
                    // is passed as the previous value in case the element repeats.
                    stun = (List)reader.decodeNullableSerializableElement(descriptor, 8, ((KSerializer)serializers[8].getValue()), stun);
                    mask |= 0x100;
                    break;
                }
                case 9: {
                    cast = (CastInfo)reader.decodeNullableSerializableElement(descriptor, 9, SpoolCastInfo$$serializer.INSTANCE, cast);
                    mask |= 0x200;
                    break;
                }
                case 10: {
                    entGates = (Long)reader.decodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, entGates);
                    mask |= 0x400;
                    break;
                }
                case 11: {
                    // Slot 11 of the lazy array supplies this list's serializer, matching the
                    // entry in childSerializers and in serialize.
                    rooms = (List)reader.decodeNullableSerializableElement(descriptor, 11, ((KSerializer)serializers[11].getValue()), rooms);
                    mask |= 0x800;
                    break;
                }
                case 12: {
                    // Slot 12 supplies the serializer for turnHosts in the same way.
                    turnHosts = (List)reader.decodeNullableSerializableElement(descriptor, 12, ((KSerializer)serializers[12].getValue()), turnHosts);
                    mask |= 0x1000;
                    break;
                }
                case 13: {
                    sig = (SpoolSigInfo)reader.decodeNullableSerializableElement(descriptor, 13, SpoolSigInfo$$serializer.INSTANCE, sig);
                    mask |= 0x2000;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }

        reader.endStructure(descriptor);
        // Input holding only t, v and sig gives mask 1 | 2 | 0x2000 = 0x2003, and every other
        // optional field stays null with its bit clear. With all fourteen elements present the
        // mask is 0x3FFF.
        return new SpoolHello(mask, type, version, min, limits, powBits, commons, turn, ent, stun, cast, entGates, rooms, turnHosts, sig);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.serialize(encoder, ((SpoolHello)value));
    }

    /**
     * Reads each field into a local first, writes t and v unconditionally, then writes each
     * optional element under the same null-or-defaults rule.
     */
    public void serialize(Encoder encoder, SpoolHello hello) {
        SerialDescriptor serialDesc = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        Lazy[] serializers = SpoolHello.lazySerializers;
        SpoolSigInfo sig = hello.sig;
        String type = hello.type;
        List turnHosts = hello.turnHosts;
        List rooms = hello.rooms;
        Long entGates = hello.entGates;
        CastInfo cast = hello.cast;
        List stun = hello.stun;
        Boolean ent = hello.ent;
        Boolean turn = hello.turn;
        SpoolCommonsInfo commons = hello.commons;
        Integer powBits = hello.powBits;
        SpoolLimits limits = hello.limits;
        Integer min = hello.min;
        // writer and composite refer to the same encoder; endStructure is called through composite
        // at the end.
        CompositeEncoder writer = (CompositeEncoder)composite;
        writer.encodeStringElement(serialDesc, 0, type);
        writer.encodeIntElement(serialDesc, 1, hello.version);
        // min is written when it is non-null, or when the encoder is configured to encode
        // defaults. Otherwise the element is left out and a reader sees it as absent.
        if(writer.shouldEncodeElementDefault(serialDesc, 2) || min != null) {
            writer.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, min);
        }

        if(writer.shouldEncodeElementDefault(serialDesc, 3) || limits != null) {
            writer.encodeNullableSerializableElement(serialDesc, 3, SpoolLimits$$serializer.INSTANCE, limits);
        }

        if(writer.shouldEncodeElementDefault(serialDesc, 4) || powBits != null) {
            writer.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, powBits);
        }

        if(writer.shouldEncodeElementDefault(serialDesc, 5) || commons != null) {
            writer.encodeNullableSerializableElement(serialDesc, 5, SpoolCommonsInfo$$serializer.INSTANCE, commons);
        }

        if(writer.shouldEncodeElementDefault(serialDesc, 6) || turn != null) {
            writer.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, turn);
        }

        if(writer.shouldEncodeElementDefault(serialDesc, 7) || ent != null) {
            writer.encodeNullableSerializableElement(serialDesc, 7, BooleanSerializer.INSTANCE, ent);
        }

        if(writer.shouldEncodeElementDefault(serialDesc, 8) || stun != null) {
            // This must use the same slot 8 serializer as deserialize so the list is read back in
            // the shape it was written.
            writer.encodeNullableSerializableElement(serialDesc, 8, ((KSerializer)serializers[8].getValue()), stun);
        }

        if(writer.shouldEncodeElementDefault(serialDesc, 9) || cast != null) {
            writer.encodeNullableSerializableElement(serialDesc, 9, SpoolCastInfo$$serializer.INSTANCE, cast);
        }

        if(writer.shouldEncodeElementDefault(serialDesc, 10) || entGates != null) {
            writer.encodeNullableSerializableElement(serialDesc, 10, LongSerializer.INSTANCE, entGates);
        }

        if(writer.shouldEncodeElementDefault(serialDesc, 11) || rooms != null) {
            // Slot 11 of the lazy array encodes rooms, mirroring the decoding side.
            writer.encodeNullableSerializableElement(serialDesc, 11, ((KSerializer)serializers[11].getValue()), rooms);
        }

        if(writer.shouldEncodeElementDefault(serialDesc, 12) || turnHosts != null) {
            // Slot 12 encodes turnHosts, mirroring the decoding side.
            writer.encodeNullableSerializableElement(serialDesc, 12, ((KSerializer)serializers[12].getValue()), turnHosts);
        }

        if(writer.shouldEncodeElementDefault(serialDesc, 13) || sig != null) {
            writer.encodeNullableSerializableElement(serialDesc, 13, SpoolSigInfo$$serializer.INSTANCE, sig);
        }

        composite.endStructure(serialDesc);
    }

    static {
        SpoolHello$$serializer serializer = new SpoolHello$$serializer();
        INSTANCE = serializer;
        // The count 14 must equal the number of addElement calls. The order of those calls fixes
        // the indices every other method relies on.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.valtalio.knit.mesh.spool.SpoolHello", serializer, 14);
        builder.addElement("t", false);
        builder.addElement("v", false);
        // From here on every element is marked optional, matching the null checks in serialize.
        builder.addElement("min", true);
        builder.addElement("limits", true);
        builder.addElement("powBits", true);
        builder.addElement("commons", true);
        builder.addElement("turn", true);
        builder.addElement("ent", true);
        builder.addElement("stun", true);
        builder.addElement("cast", true);
        builder.addElement("entGates", true);
        builder.addElement("rooms", true);
        builder.addElement("turnHosts", true);
        builder.addElement("sig", true);
        descriptor = builder;
    }
}
