/*
 * SendCommand case carrying the Cue being sent. Two commands are equal only when they hold the
 * same Cue instance, and the hash follows the Cue's own hash.
 */
package unnamed;

public final class SendingCommand implements SendCommand {
    public final Cue cue;

    public SendingCommand(Cue cue) {
        this.cue = cue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof SendingCommand && this.cue == ((SendingCommand) o).cue;
    }

    @Override
    public final int hashCode() {
        return this.cue.hashCode();
    }

    @Override
    public final String toString() {
        return "Sending(cue=" + this.cue + ")";
    }
}
