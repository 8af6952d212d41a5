/*
 * Carries typed frames over a stream pair as AES-GCM records, each a 4-byte big-endian length
 * followed by ciphertext. writeFrame encodes a frame as one type byte plus a CBOR body, encrypts
 * it under sendKey with a nonce built from sendCounter, and writes it under writeLock. readFrame
 * reads a record, decrypts it under receiveKey with receiveCounter, and rebuilds the frame from
 * the type byte. Each side advances its counter once per frame, so the peer's send key and counter
 * must track this side's receive key and counter frame for frame, and associatedData must be equal
 * on both ends.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import app.valtalio.knit.mesh.protocol.CallPayload;
import app.valtalio.knit.mesh.protocol.WireCodec;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class LaneChannel {
    public static final LaneChannelCompanion Companion = new LaneChannelCompanion();
    public static final byte[] LANE_PROOF_LABEL = "example/call/v1/lane-proof".getBytes(TextCharsets.UTF_8);
    public static final byte[] LANE_H2J_LABEL = "example/call/v1/lane/h2j".getBytes(TextCharsets.UTF_8);
    public static final byte[] LANE_J2H_LABEL = "example/call/v1/lane/j2h".getBytes(TextCharsets.UTF_8);
    public static final byte[] ZERO_BLOCK = new byte[32];

    public final byte[] sendKey;
    public final byte[] receiveKey;
    public final byte[] associatedData;
    public final DataInputStream input;
    public final DataOutputStream output;
    /**
     * Keeps counter increment, encryption and writing as one step, so frames reach the stream in
     * nonce order even with several writing threads.
     */
    public final Object writeLock = new Object();
    /**
     * Both counters start at 0 and grow by one for each frame handled in their direction.
     */
    public long sendCounter;
    public long receiveCounter;

    public LaneChannel(InputStream inputStream, OutputStream outputStream, byte[] sendKey, byte[] receiveKey, byte[] associatedData) {
        this.sendKey = sendKey;
        this.receiveKey = receiveKey;
        this.associatedData = associatedData;
        this.input = new DataInputStream(new BufferedInputStream(inputStream));
        this.output = new DataOutputStream(new BufferedOutputStream(outputStream));
    }

    /**
     * mode is Cipher's constant, 1 to encrypt and 2 to decrypt. For counter 1 the nonce is eleven
     * zero bytes then 1. The 128-bit tag makes each ciphertext 16 bytes longer than its plaintext,
     * and decryption fails unless key, counter and associatedData all match.
     */
    public final Cipher newCipher(int mode, byte[] key, long counter) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Companion.getClass();
        // 12-byte nonce holding the frame counter big-endian in its last 8 bytes
        byte[] bArr2 = new byte[12];
        for (int i2 = 0; i2 < 8; i2++) {
            bArr2[11 - i2] = (byte) (counter >>> (i2 << 3));
        }
        cipher.init(mode, secretKeySpec, new GCMParameterSpec(128, bArr2));
        cipher.updateAAD(this.associatedData);
        return cipher;
    }

    /**
     * Returns null at end of stream before a length, or for an out-of-range length. Throws
     * IOException for a bad tag, a body that won't decode or an unknown type byte.
     */
    public final LaneFrame readFrame() {
        try {
            DataInputStream dataInputStream = this.input;
            int length;
            try {
                length = dataInputStream.readInt();
            } catch (EOFException unused) {
                return null;
            }
            // 16 is the tag alone, meaning an empty plaintext; the largest record accepted is
            // 65536 bytes.
            if (16 <= length && length < 65537) {
                byte[] bArr = new byte[length];
                dataInputStream.readFully(bArr);
                byte[] byteStringCopyByteArray;
                try {
                    // receiveCounter moves on before decryption, so a frame that fails its tag
                    // still uses up its counter value.
                    byteStringCopyByteArray = newCipher(2, this.receiveKey, this.receiveCounter++).doFinal(bArr);
                } catch (GeneralSecurityException e) {
                    throw new IOException("lane frame failed its tag", e);
                }
                byteStringCopyByteArray.getClass();
                Companion.getClass();
                // the first byte is the frame type, the rest its body
                bArr = ByteArrays.copyRange(byteStringCopyByteArray, Math.min(1, byteStringCopyByteArray.length), byteStringCopyByteArray.length);
                LaneFrame frame;
                try {
                    byte type = byteStringCopyByteArray.length == 0 ? 0 : byteStringCopyByteArray[0];
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    frame = null;
                                } else {
                                    frame = CloseFrame.INSTANCE;
                                }
                            } else {
                                frame = HeartbeatFrame.INSTANCE;
                            }
                        } else {
                            // Type 2 carries a RouteMessage whose two fields become the
                            // RouteFrame.
                            RouteMessage routeMessage = (RouteMessage) WireCodec.INSTANCE.getCbor().decodeFromByteArray((KSerializer) RouteMessage.Companion.serializer(), bArr);
                            frame = new RouteFrame(routeMessage.first, routeMessage.second);
                        }
                    } else {
                        frame = new CallFrame((CallPayload) WireCodec.INSTANCE.getCbor().decodeFromByteArray((KSerializer) CallPayload.Companion.serializer(), bArr));
                    }
                } catch (IllegalArgumentException e2) {
                    throw new IOException("lane frame did not decode", e2);
                }
                if (frame != null) {
                    return frame;
                }
                throw new IOException("lane frame of type " + (byteStringCopyByteArray.length == 0 ? null : Byte.valueOf(byteStringCopyByteArray[0])));
            }
            // The body of an out-of-range record is not read; the method only logs its length and
            // returns null.
            Log2.warn(Utils.formatInt(length, "lane frame of ", " bytes"));
            return null;
        } catch (Throwable thrown) {
            // Rethrows unchanged, so the IOExceptions above reach callers even though the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type bytes 1 to 4 match those that readFrame parses; heartbeat and close frames are the type
     * byte alone.
     */
    public final void writeFrame(LaneFrame laneFrame) throws IOException {
        try {
            laneFrame.getClass();
            Companion.getClass();
            byte[] byteArray;
            if (laneFrame instanceof CallFrame) {
                byteArray = ByteArrays.concat(new byte[]{1},
                        WireCodec.INSTANCE.getCbor().encodeToByteArray((KSerializer) CallPayload.Companion.serializer(), ((CallFrame) laneFrame).payload));
            } else if (laneFrame instanceof RouteFrame) {
                RouteFrame routeFrame = (RouteFrame) laneFrame;
                byteArray = ByteArrays.concat(new byte[]{2},
                        WireCodec.INSTANCE.getCbor().encodeToByteArray((KSerializer) RouteMessage.Companion.serializer(), new RouteMessage(routeFrame.first, routeFrame.second)));
            } else if (laneFrame.equals(HeartbeatFrame.INSTANCE)) {
                byteArray = new byte[]{3};
            } else if (laneFrame.equals(CloseFrame.INSTANCE)) {
                byteArray = new byte[]{4};
            } else {
                // Any other frame is reported and not sent, and sendCounter stays as it was.
                Logger3.report();
                return;
            }
            synchronized (this.writeLock) {
                byteArray = newCipher(1, this.sendKey, this.sendCounter++).doFinal(byteArray);
                DataOutputStream dataOutputStream = this.output;
                dataOutputStream.writeInt(byteArray.length);
                dataOutputStream.write(byteArray);
                // The flush after each frame pushes it through the output buffer at once.
                dataOutputStream.flush();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
