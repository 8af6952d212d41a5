/*
 * Coroutine frame for MeshManager.resendDmChats. It keeps three strings, a LinkedHashSet, an
 * Iterator and a DmChat across suspensions. t re-enters resendDmChats with null arguments and this
 * frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.coroutines.Continuation;

public final class SuspendStateHolder extends ek2 {
    public String L$0;
    public String L$1;
    public String L$2;
    public LinkedHashSet L$3;
    public Iterator L$4;
    public DmChat L$5;
    public Object result;
    public int label;
    public final MeshManager this$0;

    public SuspendStateHolder(MeshManager meshManager, Continuation continuation) {
        this$0 = meshManager;
        super(continuation);
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this$0.resendDmChats(null, null, this);
    }
}
