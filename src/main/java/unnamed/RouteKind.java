package unnamed;

/**
 * How a call's media runs (RouteView, as the call screen's route line names it): over Wi-Fi Direct, through a
 * relay, or straight between the two devices.
 */
public enum RouteKind {
    DIRECT,
    WIFI_DIRECT,
    RELAYED
}
