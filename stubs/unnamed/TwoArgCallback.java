package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function2 (the profile surface's content slot). */
public interface TwoArgCallback extends Function2 {
}
