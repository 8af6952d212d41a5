package unnamed;

/**
 * One of the LoRa board's channel slots as the board reports it: its slot index, its role
 * (0 disabled, 1 primary, 2 secondary), its name and its key (psk), the raw settings record they came
 * from (an update patches it), and whether the settings' field 8, the channel's AEAD flag, is set.
 */
public final class Descriptor {
    public final int index;
    public final int role;
    public final String name;
    public final byte[] psk;
    public final byte[] settingsBytes;
    public final boolean aeadEnabled;

    public Descriptor(int index, int role, String name, byte[] psk, byte[] settingsBytes) {
        this.index = index;
        this.role = role;
        this.name = name;
        this.psk = psk;
        this.settingsBytes = settingsBytes;
        Long aead = ProtoFields.readVarint(8, settingsBytes);
        this.aeadEnabled = aead != null && aead != 0L;
    }

    public final int index() {
        return this.index;
    }

    /** A slot with role 0 is switched off on the board. */
    public final boolean isEnabled() {
        return this.role != 0;
    }
}
