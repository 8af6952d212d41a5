/*
 * Serializable mention holding a name and key bytes for kotlinx.serialization. The plain
 * constructor builds one in code, the bitmask constructor is the decode path, and write$Self
 * encodes key as element 0 and name as element 1.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContentV2$MentionV2$$serializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class MentionV2 {

    public static final MentionV2Companion Companion = new MentionV2Companion();

    public final byte[] key;

    public final String name;

    public MentionV2(String str, byte[] bArr) {
        str.getClass();
        this.key = bArr;
        this.name = str;
    }

    public MentionV2(String str, int i, byte[] bArr) {
        // Bits 0 and 1 of i mark key and name as present, and both are required, so i = 1, with
        // the name missing, throws the missing-field exception.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, MessageContentV2$MentionV2$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = bArr;
        this.name = str;
    }

    public static final void write$Self(MentionV2 mentionV2, CompositeEncoder encoder, SerialDescriptor descriptor) {
        CompositeEncoder equality = encoder;
        equality.encodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, mentionV2.key);
        equality.encodeStringElement(descriptor, 1, mentionV2.name);
    }

    public final String getName() {
        return this.name;
    }

    public final byte[] getKey() {
        return this.key;
    }
}
