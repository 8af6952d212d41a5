/*
 * Forwards every Context2 call to the wrapped delegate, passing arguments and results through
 * unchanged. Every forwarding method except submit is final, so submit is the only one a subclass
 * can override.
 */
package unnamed;

import java.util.ArrayList;

public abstract class DelegatingHandler implements Context2 {
    /**
     * Stored without a null check, so a null delegate fails only on the first forwarded call.
     */
    public final Context2 delegate;

    public DelegatingHandler(Context2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void start() throws Exception {
        delegate.start();
    }

    @Override
    public final void process(Payload message) throws Exception {
        delegate.process(message);
    }

    @Override
    public final Config getConfig() {
        return delegate.getConfig();
    }

    @Override
    public final void addConfig(Config config) {
        delegate.addConfig(config);
    }

    @Override
    public final void clearConfig() {
        delegate.clearConfig();
    }

    @Override
    public final void setMode(int code) {
        delegate.setMode(code);
    }

    @Override
    public final void attach(PointerEventSink sink) {
        delegate.attach(sink);
    }

    @Override
    public final FutureWithListener request(int count) {
        return delegate.request(count);
    }

    @Override
    public FutureWithListener submit(ArrayList frames, int captureMode, int timeoutMs) {
        return delegate.submit(frames, captureMode, timeoutMs);
    }
}
