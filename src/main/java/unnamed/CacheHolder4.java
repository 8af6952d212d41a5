/*
 * Holds a MutableStateFlow whose initial value comes from CryptoComposeUtils.nullSafeValue(null).
 * It exposes the flow read-only through stateIn, so outside code can observe it but cannot set it.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class CacheHolder4 {
    public static final CacheHolder4Companion Companion = new CacheHolder4Companion();
    public final MutableStateFlow state;
    public final StateFlow stateIn;

    public CacheHolder4() {
        MutableStateFlow nullSafeValue = CryptoComposeUtils.nullSafeValue(null);
        this.state = nullSafeValue;
        this.stateIn = FlowKt.asStateFlow(nullSafeValue);
    }
}
