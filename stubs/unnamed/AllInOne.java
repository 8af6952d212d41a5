package unnamed;

import kotlin.Unit;

/** Stand-in: a name the obfuscated build gave kotlin.Unit (GroupSettingsContent); INSTANCE is the real Unit object. */
public final class AllInOne {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
