/*
 * Provides a chat item's theme colours, model, a sampling config, shapes, derived selection
 * colours and resources to the composition, then runs the given content inside them.
 * ChatItemWithDefaults reads the model and, unless defaults are skipped, the shapes from values
 * already provided, then calls ChatItem. Both methods skip their body when the flags show no
 * change.
 */
package unnamed;

public abstract class ChatItemComponents {
    /**
     * Key under which ChatItem provides the ChatItemModel and from which ChatItemWithDefaults
     * reads it back.
     */
    public static final ResultFactory2 ChatItemKey;

    public static final void ChatItem(ThemeColors colors, ChatItemModel item, ShapeSet shapes, ResourcesHolder resources, ComposableLambda2 content, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(904511636);
        // Each parameter has a three-bit slot: 4, 32, 256, 2048 or 16384 when the composer reports
        // a change, and 2, 16, 128, 1024 or 8192 when not; a slot the caller already filled is
        // kept.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(colors) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(item) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(shapes) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(resources) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 masks bit 0 and each slot's low bit; when all five parameters report no change the
        // masked value is 9362, so the body is skipped.
        if (composer.shouldExecute(i2 & 0x1, (i2 & 9363) != 9362)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            SamplingConfig sampling = ShapeFactory.createShape(0.0f, 7, 0L, false);
            Object empty = ComposerEmpty.EMPTY;
            long j = colors.primary;
            boolean e = composer.changed(j);
            Object remembered = composer.rememberedValue();
            // Rebuilt only when the primary colour changes or nothing is remembered yet; the
            // second colour is the primary at 0.4 alpha.
            if (e || remembered == empty) {
                remembered = new SelectionColors(j, PaintDefaults.withAlpha(0.4f, j));
                composer.updateRememberedValue(remembered);
            }
            SelectionColors colors2 = (SelectionColors) remembered;
            ProvidedValue[] providerValues = {ThemeColorsKey.local.provides(colors), ChatItemKey.provides(item), SamplingKeys.local.provides(sampling), ColorResolver.codec.provides(shapes), ConfigHolder6.codec.provides(colors2), LocalResources.local.provides(resources)};
            EcdsaKeyParser.provideAll(providerValues, FlowSharing.rememberLambda(-1750539308, new ChatItemLambda(resources, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // When an object is returned, it gets a lambda holding the same arguments and the original
        // flags.
        EventRelay t = composer.endRestartGroup();
        if (t != null) {
            t.handler = new PinnedMessageLambda(colors, item, shapes, resources, content, i);
        }
    }

    public static final void ChatItemWithDefaults(ThemeColors colors, ShapeSet shapes, ResourcesHolder resources, ComposableLambda2 content, Composer composer, int i) {
        composer.startRestartGroup(-449719819);
        int i2 = (composer.changed(colors) ? 4 : 2) | i | 16 | (composer.changed(resources) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024);
        if (composer.shouldExecute(i2 & 0x1, (i2 & 1171) != 1170)) {
            composer.startDefaults();
            ShapeSet shapes2;
            int i3;
            if ((i & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -113 clears bits 4-6, the shapes slot.
                i3 = i2 & -113;
                shapes2 = shapes;
            } else {
                // Unless defaults are skipped, the shapes argument is replaced by the value
                // provided under ColorResolver.codec.
                shapes2 = (ShapeSet) composer.consume(ColorResolver.codec);
                i3 = i2 & -113;
            }
            composer.endDefaults();
            // Colours stay in bits 1-3, while the resources and content slots move up three bits
            // to ChatItem's layout, e.g. 256 becomes 2048; item and shapes get no bits.
            int shifted = i3 << 3;
            ChatItemComponents.ChatItem(colors, (ChatItemModel) composer.consume(ChatItemKey), shapes2, resources, content, composer, (i3 & 14) | (shifted & 7168) | (shifted & 57344));
            shapes = shapes2;
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay t = composer.endRestartGroup();
        if (t != null) {
            t.handler = new ActionInvoker(colors, shapes, resources, content, i, (byte) 1);
        }
    }

    static {
        ChatItemKey = new ResultFactory2(new FactoryLambda((byte) 21), (byte) 1);
    }
}
