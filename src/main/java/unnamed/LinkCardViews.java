package unnamed;

import app.valtalio.knit.mesh.protocol.LinkCard;

/**
 * A link's preview card, as a staged attachment (ChatAttachmentViews, ChatComposablesKt) and its restart
 * (DispatchedCall 14) draw it: the page's title (its address when it has none), its description and its host.
 */
public final class LinkCardViews {
    private LinkCardViews() {
    }

    /**
     * name is the attachment's name beside the card; the card itself carries what is shown, so it only keys the
     * group (guess: the preview's image is not drawn here, as no caller hands its bytes).
     */
    public static final void LinkCardPreview(LinkCard card, String name, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1526034291);
        // card 2/4 and name 16/32: the lower value of each pair means unchanged.
        int flags = changed | (composer.changed(card) ? 4 : 2) | (composer.changed(name) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeColorsKey.localColors);
            ResourcesHolder type = (ResourcesHolder) composer.consume(LocalResources.localTypography);
            String title = card.getTitle();
            PanelBuilder.text(title != null ? title : card.getUrl(), modifier, colors.textColor, null, 0, null, null, null,
                    0, null, 0, 0, false, 0, 0, type.bodyStyle, composer, 0, 0, 131066);
            String description = card.getDescription();
            if (description != null) {
                composer.startReplaceableGroup(-1526020114);
                PanelBuilder.text(description, null, colors.textColor, null, 0, null, null, null,
                        0, null, 0, 0, false, 0, 0, type.captionStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1526011029);
                composer.end(false);
            }
            PanelBuilder.text(card.getHost(), null, colors.textColor, null, 0, null, null, null,
                    0, null, 0, 0, false, 0, 0, type.captionStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.handler = new DispatchedCall(card, name, modifier, changed, (byte) 14);
    }
}
