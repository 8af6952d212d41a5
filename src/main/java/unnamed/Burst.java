package unnamed;

/**
 * One open walkie burst in BurstTranscriber (spoken or heard side): its audio, the recognizer opened
 * for it, the clip levels (a Payload2 float buffer, only while clips are saved) and its flags.
 * BurstTranscriber reads and writes it under its lock.
 */
public final class Burst {
    private final int burstId;
    private final boolean spoken;
    private final int epoch;
    private final Payload2 payload;
    private final BurstPcm pcm = new BurstPcm();
    private final BurstPacer pacer = new BurstPacer();
    private boolean closed;
    private boolean active;
    private boolean finalized;
    private SttStream recognizer;
    private long elapsed;
    private int chunks;

    public Burst(int burstId, boolean spoken, int epoch, Payload2 payload) {
        this.burstId = burstId;
        this.spoken = spoken;
        this.epoch = epoch;
        this.payload = payload;
    }

    public int burstId() { return burstId; }
    public boolean isSpoken() { return spoken; }
    public int epoch() { return epoch; }
    public Payload2 payload() { return payload; }
    public BurstPcm pcm() { return pcm; }
    public BurstPacer pacer() { return pacer; }

    /** Closes the burst: a decode scheduled before this point does not feed it any more. */
    public void release() { closed = true; }
    public boolean isClosed() { return closed; }

    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
    public boolean isFinalized() { return finalized; }
    public void setFinalized(boolean finalized) { this.finalized = finalized; }
    public SttStream recognizer() { return recognizer; }
    public void setRecognizer(SttStream recognizer) { this.recognizer = recognizer; }
    public long elapsed() { return elapsed; }
    public void setElapsed(long elapsed) { this.elapsed = elapsed; }
    public int chunks() { return chunks; }
    public void setChunks(int chunks) { this.chunks = chunks; }
}
