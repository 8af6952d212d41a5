/*
 * A FetcherFactory with two modes fixed by the constructor. Mode 0 keeps a ConfigHolder2 and
 * builds a CachedFileFetcher for MessageRef data; mode 1 keeps a LinkPreviewRepository and builds
 * one for RemoteRequest data. The owner is kept in _this and cast back in each branch.
 */
package unnamed;

public final class FlowFactory2 implements FetcherFactory {
    public final byte classId;
    public final Object _this;

    @Override // unnamed.FetcherFactory
    public final ContinuationRunner2 create(Object obj, RequestOptions requestOptions, PipelineHandle pipelineHandle) {
        // Only the constructors set classId, to 0 or 1; anything other than 0 takes the default
        // branch.
        switch (this.classId) {
            case 0:
                MessageRef messageRef = (MessageRef) obj;
                // getClass makes null data or options fail with NullPointerException here; data of
                // the wrong type fails earlier at the cast with ClassCastException.
                messageRef.getClass();
                requestOptions.getClass();
                return new CachedFileFetcher((ConfigHolder2) this._this, messageRef, requestOptions);
            default:
                RemoteRequest remoteRequest = (RemoteRequest) obj;
                remoteRequest.getClass();
                requestOptions.getClass();
                return new CachedFileFetcher((LinkPreviewRepository) this._this, remoteRequest, requestOptions);
        }
    }

    public FlowFactory2(ConfigHolder2 configHolder2) {
        this.classId = 0;
        // Null owners are refused here, so _this is non-null in both modes.
        configHolder2.getClass();
        this._this = configHolder2;
    }

    public FlowFactory2(LinkPreviewRepository linkPreviewRepository) {
        this.classId = 1;
        linkPreviewRepository.getClass();
        this._this = linkPreviewRepository;
    }
}
