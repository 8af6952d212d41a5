package unnamed;

// Compose stand-in: material3's MotionSchemeKeyTokens under the name BottomSheetPane gives them; UiSupport.specFor
// turns a key into the theme's animation spec. See ComposeStandIn.
public enum MotionKey {
    DefaultSpatial,
    FastEffects,
    DefaultEffects
}
