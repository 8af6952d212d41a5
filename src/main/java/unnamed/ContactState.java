package unnamed;

/** The add-contact screen's state: what the typed, pasted or scanned card shows (Preview holds a parsed card). */
public interface ContactState {
    /** Nothing looked up since the input last changed. */
    ContactState Idle = new ContactState() {
        @Override
        public String toString() {
            return "Idle";
        }
    };
}
