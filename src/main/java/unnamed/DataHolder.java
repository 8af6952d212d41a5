package unnamed;

/** A slot that one value is put in and read back from by the code that shares it (a watchdog's network callback, a sync's last result). */
public final class DataHolder {
    public Object value;
}
