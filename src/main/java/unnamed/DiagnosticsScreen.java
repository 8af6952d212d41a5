package unnamed;

/**
 * The diagnostics screens' shared composables, with the one member that built code calls: bodyText, a line of text
 * in the theme's body style (the field log's "more" row, LogEmptyStateComposable). Written from that caller; the
 * style is a guess, as the field log's empty notice beside it uses the same one.
 */
public final class DiagnosticsScreen {
    private DiagnosticsScreen() {
    }

    public static final void bodyText(String text, UiComposer composer, int changed) {
        TextStyle2 style = ((ResourcesHolder) composer.consume(TypographyKey.KEY)).bodyStyle;
        PanelBuilder.text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, changed, 0, 131070);
    }
}
