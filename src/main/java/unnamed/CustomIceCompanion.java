package unnamed;

/** CustomIceConfig's companion: it holds nothing. */
public final class CustomIceCompanion {
}
