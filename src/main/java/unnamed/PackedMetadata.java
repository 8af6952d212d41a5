/*
 * Decodes a protobuf-style metadata message once, in the constructor, into an Info and keeps the
 * raw bytes.
 */
package unnamed;

public final class PackedMetadata {

    public final byte[] data;
    public final Info info;

    public PackedMetadata(byte[] metadata) {
        Object obj;
        metadata.getClass();
        this.data = metadata;
        // Missing string fields 2 and 3 become empty strings; field 9 marks the message as
        // encrypted only when it is present and nonzero.
        String senderId = ProtoFieldReads.readStringField(2, metadata);
        if (senderId == null) {
            senderId = "";
        }

        String signature = ProtoFieldReads.readStringField(3, metadata);
        if (signature == null) {
            signature = "";
        }

        Long hasEncryptedV2 = ProtoFieldReads.readLongField(9, metadata);
        boolean isEncrypted = (hasEncryptedV2 != null ? hasEncryptedV2.longValue() : 0L) != 0;

        // look for a length-delimited field 8
        try {
            ByteReader reader = new ByteReader(metadata, 0, metadata.length);
            obj = null;
            while (reader.hasRemaining()) {
                int tag = reader.readTag();
                // The low three bits of a tag are the wire type and the remaining bits the field
                // number, so tag 66 is field 8 with wire type 2, which is length-delimited. A
                // later field 8 replaces an earlier one.
                int wireType = tag & 7;
                int fieldNumber = tag >>> 3;

                if (fieldNumber == 8 && wireType == 2) {
                    obj = reader.readBytes();
                } else {
                    reader.skipField(wireType);
                }
            }
        } catch (Throwable t) {
            // Any error while scanning discards the key rather than failing construction.
            obj = new FailedResult(t);
        }

        if (obj instanceof FailedResult) {
            obj = null;
        }

        byte[] entryKey = (byte[]) obj;
        if (entryKey != null) {
            byte[] safeEntryKey = entryKey;
            // Only a key of exactly 32 bytes is kept, stored Base64-encoded; otherwise Info gets
            // null.
            if (safeEntryKey.length != 32) {
                safeEntryKey = null;
            }
            if (safeEntryKey != null) {
                String encoded = Base64Utils.encodeBase64(safeEntryKey);

                this.info = new Info(senderId, signature, isEncrypted, encoded);
                return;
            }
        }

        this.info = new Info(senderId, signature, isEncrypted, null);
    }

    public final Info getInfo() {
        return this.info;
    }
    public final byte[] getData() {
        return data;
    }
}
