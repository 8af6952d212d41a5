/*
 * Assembles a GroupResolver from two tagged coroutines over the preference and peer-sync stores, a
 * senders lambda bound to peerLookup and str, and a dispatch lambda for peerLookup.sendersIn;
 * every argument is null-checked first.
 */
package unnamed;

public final class SendersFlows {
    public static GroupResolver createSendersFlow(SettingsStore preferencesStore, PeerSyncStore peerSyncStore, PeerLookup peerLookup, String str) {
        preferencesStore.getClass();
        peerSyncStore.getClass();
        peerLookup.getClass();
        str.getClass();
        return new GroupResolver(new TaggedCoroutine(preferencesStore, null, (byte) 0), new TaggedCoroutine(peerSyncStore, null, (byte) 1),
                new PeerSendersLambda(peerLookup, str, null, (byte) 0),
                new SuspendDispatchLambda(2, peerLookup, PeerLookup.class, "sendersIn",
                        "sendersIn(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 0));
    }
}
