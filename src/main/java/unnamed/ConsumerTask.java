/*
 * Runnable that hands a Consumer and a message string to a static handler picked by the byte tag
 * fixed at construction. Tags 0 to 3 go to AgentFlow's b, e, f and g in that order, so a given
 * task always calls the same handler.
 */
package unnamed;

import ai.solleto.voice.AgentFlow;
import ai.solleto.voice.MicTranscriber;

import java.util.function.Consumer;

public final class ConsumerTask implements Runnable {
    public final byte mPack;
    public final Consumer callback;
    public final String message;

    public ConsumerTask(Consumer callback, String message, byte pack) {
        this.mPack = pack;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        byte tag = this.mPack;
        String msg = this.message;
        Consumer cb = this.callback;
        switch (tag) {
            case 0:
                AgentFlow.b(cb, msg);
                return;
            case 1:
                AgentFlow.e(cb, msg);
                return;
            case 2:
                AgentFlow.f(cb, msg);
                return;
            case 3:
                AgentFlow.g(cb, msg);
                return;
            // Any tag outside 0 to 3, negatives included, ends up here.
            default:
                MicTranscriber.b(cb, msg);
        }
    }
}
