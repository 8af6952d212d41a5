/*
 * Protobuf-style encoder for a ChannelWrite message, where kind selects one of two roles. Kind 0
 * writes the message body fields into a supplied writer. Any other kind takes optional trailing
 * bytes and returns a complete encoded frame whose header embeds a kind-0 encoder for the body.
 */
package unnamed;

import kotlin.Unit;

public final class RelayMessageEncoder implements Callback3 {
    public final byte kind;
    public final ChannelWrite message;

    public RelayMessageEncoder(ChannelWrite message, byte b) {
        this.kind = b;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelWrite message = this.message;
        switch (this.kind) {
            case 0: {
                ProtoWriter writer = (ProtoWriter) obj;
                // Body layout: field 2 holds the payload, field 3 the text bytes, and field 7 a
                // nested message with extra as field 1, written only when extra is non-null.
                writer.writeBytes(2, message.payload, false);
                String text = message.text;
                writer.writeBytes(3, BytesKt.toBytes(text), false);
                Integer extra = message.extra;
                if (extra != null) {
                    ProtoWriter nested = new ProtoWriter();
                    nested.writeInt64(1, extra.intValue());
                    writer.writeBytes(7, nested.toByteArray(), true);
                }
                return Unit.INSTANCE;
            }
            default: {
                byte[] bArr = (byte[]) obj;
                int count = MessageParsers.count;
                ProtoWriter writer = new ProtoWriter();

                ProtoWriter header = new ProtoWriter();
                header.writeInt64(1, message.id);
                // Nests the body as field 2, between id (field 1) and flags (field 3); the whole
                // header then goes out as field 33.
                header.writeMessage(2, new RelayMessageEncoder(message, (byte) 0), false);
                header.writeInt64(3, message.flags);
                writer.writeBytes(33, header.toByteArray(), false);
                // Null or empty trailing bytes leave out field 101 entirely.
                if (bArr != null && bArr.length != 0) {
                    writer.writeBytes(101, bArr, false);
                }
                return writer.toByteArray();
            }
        }
    }
}
