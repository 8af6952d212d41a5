package app.valtalio.knit.mesh.spool;

import kotlinx.serialization.KSerializer;

/** Wire form "Answer": ticket, endsAt, error, movableAt. */
public final class Answer {
    public static final Companion Companion = new Companion();

    public final String ticket;
    public final String endsAt;
    public final String error;
    public final String movableAt;

    public Answer(int seen, String ticket, String endsAt, String error, String movableAt) {
        this.ticket = (seen & 1) == 0 ? null : ticket;
        this.endsAt = (seen & 2) == 0 ? null : endsAt;
        this.error = (seen & 4) == 0 ? null : error;
        this.movableAt = (seen & 8) == 0 ? null : movableAt;
    }

    public static final class Companion {
        public KSerializer serializer() {
            return Answer$$serializer.INSTANCE;
        }
    }
}
