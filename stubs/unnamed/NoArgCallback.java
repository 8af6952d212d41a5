package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function0 where the profile screens
 * (ProfileDetailsScreens) take a click or back handler; the route's callbacks (ResumeTask) implement it. Callers
 * only hand it on, so it holds invoke alone.
 */
public interface NoArgCallback extends Function0 {
}
