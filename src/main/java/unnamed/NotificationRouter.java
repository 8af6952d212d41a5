package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The route a tapped notification asked for (its NOTIF_ROUTE extra, such as "chat/<id>" or
 * "requests") waits here until the navigation host opens it.
 */
public final class NotificationRouter {
    public final MutableStateFlow navigator = StateFlowKt.MutableStateFlow(null);
}
