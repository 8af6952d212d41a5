package unnamed;

import java.util.Map;

/**
 * The kinds of DispatchFunction3 that only another version's direct links create (SingletonFactory 8, now in the
 * piece SingletonFactory.2.java): 13 closes the direct link of an id (LinkManager), 27 logs a failed link-demand
 * round (LinkDemandManager). A piece: not compiled; its cases join DispatchFunction3.java with SingletonFactory's.
 */
public final class DispatchFunction3 implements Logger2, Mapper2 {
    public final byte kind;
    public final Object target;

    public DispatchFunction3(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 13: {
                LinkManager linkManager = (LinkManager) this.target;
                String id = (String) obj;
                id.getClass();
                linkManager.getClass();
                RadioSession link = (RadioSession) ((Map) linkManager.getActiveLinks().getValue()).get(id);
                // An unknown id does nothing.
                if (link != null) {
                    link.close(CloseReason.YIELDED, false);
                }
                return UnitResult.INSTANCE;
            }
            case 27: {
                LinkDemandManager linkDemandManager = (LinkDemandManager) this.target;
                Exception e = (Exception) obj;
                e.getClass();
                // Only the exception's simple class name is logged, not its message.
                linkDemandManager.logger.log("link demand round failed: ".concat(e.getClass().getSimpleName()));
                return UnitResult.INSTANCE;
            }
            default:
                return null;
        }
    }
}
