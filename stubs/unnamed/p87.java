package unnamed;

import kotlin.Unit;

/** Stand-in: an obfuscated name of kotlin.Unit; a is the real Unit object. */
public final class p87 {
    public static final Unit a = Unit.INSTANCE;

    private p87() {
    }
}
