/*
 * Decodes CBOR bytes into a normalized MessageContent using Base64Codec.primaryCodec, and
 * serializer() exposes the same serializer to callers.
 */
package app.valtalio.knit.mesh.crypto;

import unnamed.Base64Codec;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.cbor.Cbor;

/**
 * Shared envelope decoder. Tries to decode [bytes] as a [MessageContent], applies
 * [MessageContent.normalized] and returns null when decoding fails.
 */
public final class MessageDecoder {

    public static MessageContent decode(byte[] bytes) {
        bytes.getClass();
        Object result;
        try {
            Cbor codec = Base64Codec.primaryCodec;
            result = (MessageContent) codec.decodeFromByteArray((KSerializer) MessageContent.Companion.serializer(), bytes);
        } catch (Throwable failure) {
            result = new kotlin.Result.Failure(failure);
        }
        // Any exception, including UnknownFieldException or a missing field, maps to null, so
        // callers cannot tell a malformed message from any other failure.
        MessageContent content = (MessageContent) (result instanceof kotlin.Result.Failure ? null : result);
        return content == null ? null : content.normalized$app();
    }

    public final KSerializer serializer() {
        return MessageContent.Companion.serializer();
    }
}
