package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What a RenderGate hands its block to when it is enabled but not on its fast path (written from RenderGate.render,
 * its one call). No file of this version creates a RenderGate, so nothing implements this yet.
 */
public interface RunnableHolder {
    void invoke(Function0 block);
}
