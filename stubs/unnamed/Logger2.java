package unnamed;

import android.util.Log;
import java.io.File;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function1. Implementers and callers use
 * drifting method names for invoke; each name below hands on to the next, and the one an implementer
 * overrides ends the chain, so every name reaches its body.
 */
public interface Logger2 extends Function1, ClickAction {
    /** A caller's name for invoke (no implementer overrides it). */
    default Object run(Object p1) {
        return invoke(p1);
    }

    /** A caller's name for invoke: a request's failure reason made into its result (SignedRequestSender). */
    default Object error(Object p1) {
        return invoke(p1);
    }

    /** A caller's name for invoke: the link to yield handed to its notifier (LinkDemandManager). */
    default Object dispatch(Object p1) {
        return invoke(p1);
    }

    default Object invoke(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return accept(p1);
    }

    default Object accept(Object p1) {
        return map(p1);
    }

    default Object map(Object p1) {
        return convert(p1);
    }

    default Object convert(Object p1) {
        return get(p1);
    }

    default Object get(Object p1) {
        return b(p1);
    }

    default Object b(Object p1) {
        return handle(p1);
    }

    default Object handle(Object p1) {
        return log(p1);
    }

    default Object log(Object p1) {
        return resolve(p1);
    }

    default Object resolve(Object p1) {
        return write(p1);
    }

    default Object write(Object p1) {
        return child(p1);
    }

    default Object child(Object p1) {
        return onMuteChanged(p1);
    }

    default Object onMuteChanged(Object p1) {
        return invoke(p1);
    }

    /** okio's Path.DIRECTORY_SEPARATOR, merged here. */
    String DIRECTORY_SEPARATOR = File.separator;

    // Outlined throws and log calls that R8 merged into this class.

    static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    static void logError(String message) {
        Log.e("Knit", message);
    }

    static void unmatchedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    static void reportUnknown() {
        throw new NoWhenBranchMatchedException();
    }
}
