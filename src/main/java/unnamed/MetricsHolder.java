/*
 * Bundles a context, a player config and a log session id with a ParamsClient whose selector
 * parameters are built enabled and unrestricted, plus a supplier created at construction.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;

public final class MetricsHolder {
    public final Context context;
    public final PlayerConfig config;
    public final ParamsClient client;
    public final LogSessionId sessionId;
    public final Supplier2 supplier;

    public MetricsHolder(Context context, PlayerConfig config, LogSessionId logSessionId) {
        this.context = context;
        this.config = config;
        SelectorParamsBuilder builder = new SelectorParamsBuilder();
        builder.enabled = true;
        builder.restricted = false;
        this.client = new ParamsClient(new SelectorParams(builder));
        this.sessionId = logSessionId;
        this.supplier = new ValueSupplier2((byte) 2);
    }
}
