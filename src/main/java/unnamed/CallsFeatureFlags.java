/*
 * Exposes three call-related preference flags (transcripts, a dismissed transcript offer and live
 * captions), each as an ArbitraryPrefFlow over the single store that the given CallRepository
 * supplies, so all three share that store.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public final class CallsFeatureFlags
{
    public static final CallsFeatureFlagsCompanion Companion = new CallsFeatureFlagsCompanion();
    public static final Preferences.Key TRANSCRIPTS_KEY = new Preferences.Key("calls_transcripts");
    public static final Preferences.Key TRANSCRIPT_OFFER_DISMISSED_KEY = new Preferences.Key("calls_transcript_offer_dismissed");
    public static final Preferences.Key LIVE_CAPTIONS_KEY = new Preferences.Key("calls_live_captions");
    public final CallRepository dataStore;
    public final ArbitraryPrefFlow liveCaptions;
    public final ArbitraryPrefFlow transcriptOfferDismissed;
    public final ArbitraryPrefFlow transcripts;
    
    public CallsFeatureFlags(final CallRepository dataStore) {
        this.dataStore = dataStore;
        // The three flows are built the same way and differ only in the byte argument: 6, 7 and 8.
        this.transcripts = new ArbitraryPrefFlow(dataStore.getStore(), (byte)6);
        this.transcriptOfferDismissed = new ArbitraryPrefFlow(dataStore.getStore(), (byte)7);
        this.liveCaptions = new ArbitraryPrefFlow(dataStore.getStore(), (byte)8);
    }
}
