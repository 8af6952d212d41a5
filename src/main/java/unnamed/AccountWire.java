package unnamed;

/** Wire form "AccountWire": aud, bits, day, key, error. */
public final class AccountWire {
    public final String aud;
    public final Integer bits;
    public final Long day;
    public final String key;
    public final String error;

    public AccountWire(int seen, String aud, Integer bits, Long day, String key, String error) {
        this.aud = (seen & 1) == 0 ? null : aud;
        this.bits = (seen & 2) == 0 ? null : bits;
        this.day = (seen & 4) == 0 ? null : day;
        this.key = (seen & 8) == 0 ? null : key;
        this.error = (seen & 16) == 0 ? null : error;
    }
}
