package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The onboarding steps, in the order the screen walks them: the welcome page, the name, then the
 * permissions. Stepping back from a step goes to the entry one ordinal lower.
 */
public enum LoginStep {
    WELCOME, NAME, PERMISSIONS;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
