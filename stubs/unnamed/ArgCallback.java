package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function1 where the profile and chat screens
 * (ProfileDetailsScreens, ChatAttachmentViews) take a one-argument callback (an id to open); the route's callbacks
 * (EntryResultAction, NavigationResultAction) implement it. Callers only hand it on, so it holds invoke alone.
 */
public interface ArgCallback extends Function1 {
}
