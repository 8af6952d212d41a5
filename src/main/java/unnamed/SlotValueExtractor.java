package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;

/**
 * One-argument function whose behaviour is picked by {@code kind}, so that
 * a single class serves many call sites. R8 merged library lambdas into this class too (seek links,
 * buffer requests, counters, delegated properties, intervals, map dumps, node lookups); no file of this
 * version creates those kinds, and their branches are gone.
 */
public final class SlotValueExtractor implements Callback3 {

    /**
     * Selects the branch in apply; a kind with no branch falls to the default branch, which
     * expects a Long.
     */
    public final byte kind;

    public SlotValueExtractor(byte kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts prog to the type its call site passes, so a wrong argument type throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object prog) {
        // getClass() calls only reject a null argument
        switch (kind) {
            case 0: {
                BoardOption board = (BoardOption) prog;
                board.getClass();
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean x = (Boolean) prog;
                x.getClass();
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean x = (Boolean) prog;
                x.getClass();
                return Unit.INSTANCE;
            }
            case 3: {
                String s = (String) prog;
                s.getClass();
                return Unit.INSTANCE;
            }
            case 5: {
                String s = (String) prog;
                s.getClass();
                return new AtomicLong();
            }
            case 6: {
                String s = (String) prog;
                s.getClass();
                return new AtomicLong();
            }
            case 7: {
                String s = (String) prog;
                s.getClass();
                return Unit.INSTANCE;
            }
            case 8: {
                String s = (String) prog;
                s.getClass();
                return Unit.INSTANCE;
            }
            case 9: {
                String name = (String) prog;
                name.getClass();
                return Unit.INSTANCE;
            }
            case 10: {
                String id = (String) prog;
                id.getClass();
                return Unit.INSTANCE;
            }
            case 11: {
                String value = (String) prog;
                value.getClass();
                return Unit.INSTANCE;
            }
            case 16: {
                // This branch only casts; it never dereferences, so a null Frame passes and the
                // result is always true.
                @SuppressWarnings("unused")
                Frame termState = (Frame) prog;
                return true;
            }
            default: {
                Long delay = (Long) prog;
                delay.getClass();
                return Unit.INSTANCE;
            }
        }
    }
}
