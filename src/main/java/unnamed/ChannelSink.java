/*
 * A Continuation that can also be cancelled with a cause, finish a resume by token, and take
 * offered or sent values.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChannelSink extends Continuation {
    boolean cancelWith(Throwable cause);

    void finishResume(Object token);

    wb offerValue(Object element, xe4 listener);

    void sendValue(Object element, xe4 handler);
}
