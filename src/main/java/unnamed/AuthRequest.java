package unnamed;

import java.util.List;

/** A model load's request as CoroutineTask2 reads it (ResumeContinuation18 saves one): the formats to load (guess: their names). */
public final class AuthRequest {
    public final List<String> formats;

    public AuthRequest(List<String> formats) {
        this.formats = formats;
    }
}
