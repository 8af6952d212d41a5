/*
 * Stores a suspended MapWalker.queueForward call's keys, map, entry iterator and resume label. On
 * resumption it re-enters queueForward with itself, so the walk continues where it stopped.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapWalkerContinuation extends ContinuationImpl {
   public final MapWalker walker;
   public String key;
   public LinkedHashMap map;
   public String currentKey;
   public Iterator entryIterator;
   public String previousKey;
   public Object result;
   public int resumeLabel;

   public MapWalkerContinuation(MapWalker walker, ContinuationImpl continuation) {
      super(continuation);
      this.walker = walker;
   }

    @Override
    public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit flags a resumed call rather than a fresh one.
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.walker.queueForward(null, null, this);
    }

}
