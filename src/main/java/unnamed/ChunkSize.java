package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * One no-argument function whose body is picked by kind: the default values of three composition
 * locals (12, 15, 18) and the five element descriptors of a JSON element (21 to 25, as ActionRequest
 * kind 20 defers them). A kind no file of this version creates throws, naming itself.
 */
public final class ChunkSize implements Clock2 {
    public final byte kind;

    public ChunkSize(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 12:
                // A computed local (ProviderWrapper) has no default of its own: reading it outside
                // a provider is a misuse.
                throw new IllegalStateException("Unexpected call to default provider");
            case 15:
                // PressScaleAnimations.DEFAULT_SPRING: off unless provided, so the press scale keeps
                // its spring.
                return Boolean.FALSE;
            case 21:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 22:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 23:
                // The literal's serializer is private to the library; its descriptor is this
                // primitive string descriptor.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 24:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 25:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            default:
                // Kind 18 (ChainHelper.defaultPolicy's default) and any other kind: no file of this
                // version holds the body.
                throw new IllegalStateException("ChunkSize kind " + this.kind + " has no body in this version");
        }
    }
}
