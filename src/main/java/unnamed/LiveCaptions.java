package unnamed;

/**
 * What the call screen's live captions panel shows (CallActivity builds it when captions are on and a caption
 * transcriber is present; CallRouteContent reads it as its captions state): the transcriber's published state, the
 * speech model's download state and size, whether the network is metered, and whether the call plays on the
 * earpiece. Declared nowhere (CallActivity builds it under the name CallDetails, the notification's caller details);
 * written from that call.
 */
public final class LiveCaptions {
    public final CaptionState captions;
    public final Value model;
    public final long modelBytes;
    public final boolean metered;
    public final boolean earpiece;

    public LiveCaptions(CaptionState captions, Value model, long modelBytes, boolean metered, boolean earpiece) {
        this.captions = captions;
        this.model = model;
        this.modelBytes = modelBytes;
        this.metered = metered;
        this.earpiece = earpiece;
    }
}
