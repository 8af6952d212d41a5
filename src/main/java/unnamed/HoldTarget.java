package unnamed;

/** What a Hold holds back; compared by identity. */
public interface HoldTarget {
}
