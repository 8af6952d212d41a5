/*
 * Continuation for LanguageResolver.resolveLanguages. Its fields (text, value, list, estimate,
 * item, iterator, collection and flag) keep the resolver's working values across a suspension,
 * together with result and label. invokeSuspend records the delivered value, flags the label and
 * re-enters resolveLanguages with null and this continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendContinuationD extends ContinuationBase {
    public String text;
    public Object value;
    public List list;
    public ValueEstimate estimate;
    public Object item;
    public Iterator iterator;
    public Collection collection;
    public boolean flag;
    public Object result;
    public int label;
    public final LanguageResolver owner;

    public SuspendContinuationD(LanguageResolver languageResolver, Continuation continuationBase) {
        super(continuationBase);
        this.owner = languageResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.resolveLanguages(null, this);
    }
}
