/*
 * Suspend function taking three arguments plus a continuation that runs one fetch and wraps its
 * outcome in a PickerState with the given key and cache flag. invoke builds a fresh coroutine for
 * each call, copies the key and flag into it and runs invokeSuspend at once, which is where the
 * fetch happens.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function4;

public final class CachedFetchCoroutine extends TypedContinuation implements Function4 {  
    public boolean fromCache;  
    public final LoraBoardViewModel loader;  
    public final Fetcher fetcher;  
    public String key;  
  
    public CachedFetchCoroutine(  
            LoraBoardViewModel loader,  
            Fetcher fetcher,  
            CoroutineFrame completion) {  
        super(4, completion);  
        this.loader = loader;  
        this.fetcher = fetcher;  
    }  
  
    @Override  
    public Object invoke(Object p0, Object p1, Object p2, Object completion) {  
        String key = (String) p0;  
        ((Number) p1).intValue();  
        boolean fromCache = (Boolean) p2;  
  
        CachedFetchCoroutine continuation = new CachedFetchCoroutine(this.loader, this.fetcher, (CoroutineFrame) completion);  
        continuation.key = key;  
        continuation.fromCache = fromCache;  
        return continuation.invokeSuspend(UnitValue.INSTANCE);  
    }  
  
    @Override  
    public Object invokeSuspend(Object result) {  
        String key = this.key;  
        boolean fromCache = this.fromCache;  
        // A failed result passed in is rethrown here, before any fetch starts.
        RuntimeSupport.throwOnFailure(result);  
  
        Object list;  
        // The cast to DefaultFetcher sits inside the try, so a fetcher of another type also ends
        // up as the empty list.
        try {  
            list = ((DefaultFetcher) this.fetcher).fetch();  
        } catch (Throwable throwable) {  
            list = new FailureResult(throwable);  
        }  
  
        // A failed fetch falls back to an empty list.  
        if (list instanceof FailureResult) {  
            list = EmptyItems.INSTANCE;  
        }  
  
        return new PickerState(key, (List) list, fromCache);  
    }  
}
