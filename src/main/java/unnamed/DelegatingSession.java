/*
 * Wraps a BatchSource so that most calls go straight to the delegate, while three are answered
 * here: getStore and getCache both return the SessionConfig, and getQueue returns a LayoutWrapper
 * built once around the delegate's queue. The constructor reads the delegate's queue and disables
 * the config's policy, so building an instance changes the shared Policy. The only state kept is
 * the three final fields, fixed at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class DelegatingSession implements BatchSource {
    public final SessionConfig config;
    public final BatchSource delegate;
    public final LayoutWrapper wrapper;

    /**
     * Neither argument may be null, because the delegate's queue and the config's policy are both
     * read here.
     */
    public DelegatingSession(BatchSource batchSource, SessionConfig sessionConfig) {
        this.delegate = batchSource;
        this.config = sessionConfig;
        Policy policy = sessionConfig.policy;
        Context2 queue = batchSource.getQueue();
        // This disables the policy held by the config, not the one the delegate returns from
        // getPolicy, which this class passes through unchanged.
        policy.disable();
        // The queue is captured once, so if the delegate later returns a different queue, getQueue
        // keeps returning this wrapper around the first one.
        this.wrapper = new LayoutWrapper(queue);
    }

    @Override
    public final FutureWithListener getRecipients() {
        return this.delegate.getRecipients();
    }

    /**
     * getStore and getCache return the same SessionConfig, so callers of either share one object.
     */
    @Override
    public final Config3 getStore() {
        return this.config;
    }

    @Override
    public final TaskCallbackRegistry getSession() {
        return this.delegate.getSession();
    }

    @Override
    public final void setEnabledFlag(boolean enabled) {
        this.delegate.setEnabledFlag(enabled);
    }

    public final void execute(Task task) throws Exception {
        this.delegate.execute(task);
    }

    public final boolean isIdle() {
        return this.delegate.isIdle();
    }

    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public final void prepareBatch(ArrayList arrayList) throws Exception {
        this.delegate.prepareBatch(arrayList);
    }

    @Override
    public final void processBatch(ArrayList arrayList) throws Exception {
        this.delegate.processBatch(arrayList);
    }

    public final boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    public final void setActive(boolean isActive) {
        this.delegate.setActive(isActive);
    }

    @Override
    public final Config3 getCache() {
        return this.config;
    }

    @Override
    public final void submit(Task task) throws Exception {
        this.delegate.submit(task);
    }

    /**
     * Returns the same wrapper instance on every call, never the delegate's own queue object.
     */
    @Override
    public final Context2 getQueue() {
        return this.wrapper;
    }

    @Override
    public final void cancel(Task task) throws Exception {
        this.delegate.cancel(task);
    }

    @Override
    public final Policy getPolicy() {
        return this.delegate.getPolicy();
    }

    public final void retry(Task task) throws Exception {
        this.delegate.retry(task);
    }

    @Override
    public final void setPolicy(Policy policy) {
        this.delegate.setPolicy(policy);
    }
}
