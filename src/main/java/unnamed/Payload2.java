package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;

/**
 * Holds one of several unrelated payloads; kind picks what data and count mean, and each method
 * casts data to the type it expects, so call only the methods that match the kind. This version
 * creates kind 11 (a walkie burst's clip levels, BurstTranscriber), kind 1 (a connection backoff,
 * BluetoothMeshTransport) and 16 (a TURN server's host and port, TurnUri); the other kinds, their
 * constructors and members, which no file of this version creates or calls, wait in the piece
 * Payload2.2.java.
 */
public final class Payload2 {

    /**
     * Kind 11 starts a float buffer with room for 16000 values, and any other kind starts the cache
     * map used by put and prune (kind 13, a SampleBuffer, is in the piece).
     */
    public Payload2(byte j) {
        this.kind = j;
        switch (j) {
            case 11:
                this.data = new float[16000];
                return;
            default:
                this.data = new LinkedHashMap();
        }
    }

    public final byte kind;
    public Object data;
    public int count;

    /**
     * data stays null and count stays 0.
     */
    public Payload2(byte kind, boolean dummy) {
        this.kind = kind;
    }

    public Payload2(Object data, int count, byte kind) {
        this.kind = kind;
        this.data = data;
        this.count = count;
    }

    /**
     * Grows to whichever is larger, the needed size or double the capacity. For example, with
     * capacity 16000, count 15000 and a 2000-value chunk, it needs 17000 and gets 32000.
     */
    public void appendFloats(float[] chunk){
        int n = chunk.length + count;
        if (n > ((float[])data).length) {
            data = Arrays.copyOf((float[]) data, Math.max(chunk.length + count, ((float[]) data).length << 1));
        }
        System.arraycopy(chunk, 0, data, count, chunk.length);
        count += chunk.length;
    }


    /**
     * count counts the calls; data keeps only the last value.
     */
    public void recordLong(long value) {
        count++;
        data = value;
    }

    /**
     * Only the filled part is copied, not the spare capacity.
     */
    public float[] toFloatArray(){
        return Arrays.copyOf((float[]) data, count);
    }
}
