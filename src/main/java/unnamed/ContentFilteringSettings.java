/*
 * Composes the settings screen inside the padding it is handed, emitting one column layout node
 * whose children are the profile row, switches and sections in a fixed order. The constructor
 * captures the UI state, the visibility flags and the callbacks, and invoke reads them on each
 * composition. Each optional section is wrapped in a replace group. When the composer reports that
 * nothing changed, all work is skipped.
 */
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Settings screen body: a scrollable column of the settings sections.
public final class ContentFilteringSettings implements Function3 {
    public final SettingsUiState state;
    public final Function0 callback;
    public final Function1 onContentFilteringChange;
    public final boolean showThemeMode;
    public final Function1 onThemeModeChange;
    public final boolean showDynamicColor;
    public final Function1 onDynamicColorChange;
    public final boolean showLinkPreviews;
    public final Function1 onLinkPreviewsChange;
    public final Function0 onRelaysClick;
    public final boolean showLora;
    public final Function0 onLoraClick;
    public final BatteryState batteryState;
    public final Function0 batteryPrimaryAction;
    public final Function0 batterySecondaryAction;

    public ContentFilteringSettings(
            final SettingsUiState settingsUiState,
            final Function0 callback,
            final Function1 onContentFilteringChange,
            final boolean showThemeMode,
            final Function1 onThemeModeChange,
            final boolean showDynamicColor,
            final Function1 onDynamicColorChange,
            final boolean showLinkPreviews,
            final Function1 onLinkPreviewsChange,
            final Function0 onRelaysClick,
            final boolean showLora,
            final Function0 onLoraClick,
            final BatteryState batteryState,
            final Function0 batteryPrimaryAction,
            final Function0 batterySecondaryAction
    ) {
        this.state = settingsUiState;
        this.callback = callback;
        this.onContentFilteringChange = onContentFilteringChange;
        this.showThemeMode = showThemeMode;
        this.onThemeModeChange = onThemeModeChange;
        this.showDynamicColor = showDynamicColor;
        this.onDynamicColorChange = onDynamicColorChange;
        this.showLinkPreviews = showLinkPreviews;
        this.onLinkPreviewsChange = onLinkPreviewsChange;
        this.onRelaysClick = onRelaysClick;
        this.showLora = showLora;
        this.onLoraClick = onLoraClick;
        this.batteryState = batteryState;
        this.batteryPrimaryAction = batteryPrimaryAction;
        this.batterySecondaryAction = batterySecondaryAction;
    }

    @Override
    public final Object invoke(final Object paddingArg, final Object composerArg, final Object changedArg) {
        final PaddingValues padding = (PaddingValues) paddingArg;
        final Composer composer = (Composer) composerArg;
        // changed carries the Compose change bits for the padding argument. When its low bits are
        // unset, the composer is asked directly, and 4 (changed) or 2 (unchanged) is merged in.
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4. Only the pattern 18 (padding reported unchanged, bit 4 set
        // and bit 0 clear) lets shouldExecute decline. For example, changed = 18 can skip, while
        // changed = 20 gives 16 and recomposes.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Order matters here: fill the space, apply the outer padding, scroll with a
            // remembered state, then add 16 of inner padding, so the scrolling area sits inside
            // the outer padding and the content gets its own margin.
            final Modifier columnModifier = Base.paddingAll(
                    CoreUtils.verticalScroll(Base.withPadding(SizeModifiers.fillMaxSize, padding),
                            CoreUtils.rememberScrollState(composer), true),
                    16.0F);
            // Children are spaced 16 apart vertically.
            final MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(16.0F, true, new SharedLambdas((byte) 5)), Constants.start, composer, 6);
            final int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocalMap localMap = composer.currentLocalMap();
            final Modifier materialized = ContextRunner.materialize(composer, columnModifier);
            // Creates the column's layout node on first composition and reuses it afterwards. The
            // setters below must run before any child is emitted, and the node stays open until
            // end(true) at the bottom.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(Constants.setMeasurePolicy, composer, measurePolicy);
            ComposerNodeSetter.set(Constants.setLocalMap, composer, localMap);
            ComposerNodeSetter.set(Constants.setCompositeKeyHash, composer, compositeKeyHash);
            ComposerNodeSetter.commit(composer);
            ComposerNodeSetter.set(Constants.setModifier, composer, materialized);

            final SettingsUiState state = this.state;
            // The profile row comes first and is always emitted.
            SettingsSections.profileRow(state.profile, this.callback, composer, 0);

            final String filteringTitle = StringResources.stringResource(R.string.settings_content_filtering_title, composer);
            final String filteringSubtitle = StringResources.stringResource(R.string.settings_content_filtering_subtitle, composer);
            final boolean contentFilteringEnabled = state.contentFilteringEnabled;
            final EmptyModifier root = EmptyModifier.INSTANCE;
            // Each row carries a test tag, so UI tests can find it by that string.
            final Modifier filteringModifier = Base.testTag(root, "settings_content_filtering");
            SettingsSections.switchRow(filteringTitle, filteringSubtitle, contentFilteringEnabled,
                    this.onContentFilteringChange, filteringModifier, composer, 24576, 0);

            if (this.showThemeMode) {
                // Both branches open a group with their own key, even the empty one, so toggling
                // the flag swaps one group for another instead of shifting the positions of later
                // sections.
                composer.startReplaceGroup(-993019815);
                final ThemeMode themeMode = state.themeMode;
                final Modifier themeModifier = Base.testTag(root, "settings_theme_mode");
                SettingsSections.themeSection(themeMode, this.onThemeModeChange, themeModifier, composer, 384, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-992796863);
                composer.end(false);
            }

            if (this.showDynamicColor) {
                composer.startReplaceGroup(-992748472);
                final String title = StringResources.stringResource(R.string.settings_dynamic_color_title, composer);
                final String subtitle = StringResources.stringResource(R.string.settings_dynamic_color_subtitle, composer);
                final boolean dynamicColorEnabled = state.dynamicColorEnabled;
                final Modifier dynamicColorModifier = Base.testTag(root, "settings_dynamic_color");
                SettingsSections.switchRow(title, subtitle, dynamicColorEnabled, this.onDynamicColorChange,
                        dynamicColorModifier, composer, 24576, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-992355423);
                composer.end(false);
            }

            final boolean showLinkPreviews = this.showLinkPreviews;
            if (showLinkPreviews) {
                composer.startReplaceGroup(-992082623);
                final String title = StringResources.stringResource(R.string.settings_link_previews_title, composer);
                final String subtitle = StringResources.stringResource(R.string.settings_link_previews_subtitle, composer);
                final boolean linkPreviewsEnabled = state.linkPreviewsEnabled;
                final Modifier linkPreviewsModifier = Base.testTag(root, "settings_link_previews");
                SettingsSections.switchRow(title, subtitle, linkPreviewsEnabled, this.onLinkPreviewsChange,
                        linkPreviewsModifier, composer, 24576, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-991682847);
                composer.end(false);
            }

            // The relays section is shown under the same showLinkPreviews flag as the
            // link-previews switch.
            if (showLinkPreviews) {
                composer.startReplaceGroup(-1833103809);
                SettingsSections.relaysSection(state.relays, this.onRelaysClick, composer, 0);
            } else {
                composer.startReplaceGroup(-991583647);
            }
            // A single end closes whichever group the branch above opened.
            composer.end(false);

            if (this.showLora) {
                composer.startReplaceGroup(-1833100776);
                SettingsSections.loraSection(state.lora, this.onLoraClick, composer, 0);
            } else {
                composer.startReplaceGroup(-991496351);
            }
            composer.end(false);

            // The battery section is always last and unconditional. end(true) then closes the
            // column node opened above.
            SettingsSections.batterySection(this.batteryState, this.batteryPrimaryAction, this.batterySecondaryAction, composer, 0);
            composer.end(true);
        } else {
            // Nothing changed, so the composer jumps over this group and keeps what it emitted
            // before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
