/*
 * Flow that hands collection to a p1a and keeps a Job beside it; b builds a fused flow with the
 * given context, capacity and overflow setting through ai6.L.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class JobBoundCollector implements m1a, Flow, if4 {
    private final Job job;
    public final p1a collector;

    public JobBoundCollector(p1a eventChannel, uea job2) {
        this.collector = eventChannel;
        this.job = job2;
    }

    @Override
    public final Object a(FlowCollector flowCollector, Continuation continuation) {
        this.collector.a(flowCollector, continuation);
        // The suspended marker is returned whatever the delegate's call returns.
        return ym2.COROUTINE_SUSPENDED;
    }

    @Override
    public final Flow b(CoroutineContext coroutineContext, int i, sw0 bufferOverflow) {
        return ai6.L(this, coroutineContext, i, bufferOverflow);
    }
}
