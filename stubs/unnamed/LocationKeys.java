package unnamed;

// Compose stand-in: alias layer under the names ChatLocationUi gives LocalContentColor; see ComposeStandIn.
public class LocationKeys {
    public static LocalKey a = ComposeStandIn.field("LocationKeys.LocalContentColor", LocalKey.class);
    public LocationKeys() { ComposeStandIn.created(this); }
}
