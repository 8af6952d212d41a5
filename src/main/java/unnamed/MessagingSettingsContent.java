/*
 * Composable content lambda that lays out a column of settings rows from a ChatSettingsForm. Each
 * toggle or choice reports back through its own Logger2 callback. The typing indicator, content
 * filtering and Bluetooth download rows always appear. Link previews appear only when
 * showLinkPreviews is set, and translation only when the form's translationEnabled is non-null.
 * The translate-into setting appears only while translation is on and translateInto exists. Every
 * optional branch makes a matching a0 and p(false) pair, so each path makes the same kind of
 * calls.
 */
package unnamed;

import app.valtalio.knit.data.settings.BluetoothDownloadLimit;
import app.valtalio.knit.R;

import java.util.List;
import kotlin.Unit;

public final class MessagingSettingsContent implements PairFactoryFunction {
    public final ChatSettingsForm form;
    public final Logger2 onTypingIndicatorsToggle;
    public final boolean showLinkPreviews;
    public final Logger2 onLinkPreviewsToggle;
    public final Logger2 onContentFilteringToggle;
    public final boolean bluetoothOnly;
    public final Logger2 onBluetoothLimitChange;
    public final Logger2 onTranslationToggle;
    public final Logger2 onTranslateIntoChange;

    public MessagingSettingsContent(ChatSettingsForm form, Logger2
            onTypingIndicatorsToggle, boolean showLinkPreviews, Logger2 onLinkPreviewsToggle, Logger2
                                            onContentFilteringToggle, boolean bluetoothOnly, Logger2
                                            onBluetoothLimitChange, Logger2 onTranslationToggle, Logger2
                                            onTranslateIntoChange) {
        this.form = form;
        this.onTypingIndicatorsToggle = onTypingIndicatorsToggle;
        this.showLinkPreviews = showLinkPreviews;
        this.onLinkPreviewsToggle = onLinkPreviewsToggle;
        this.onContentFilteringToggle = onContentFilteringToggle;
        this.bluetoothOnly = bluetoothOnly;
        this.onBluetoothLimitChange = onBluetoothLimitChange;
        this.onTranslationToggle = onTranslationToggle;
        this.onTranslateIntoChange = onTranslateIntoChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        // The third argument carries the caller's changed-flags.
        int intValue = ((Integer) obj3).intValue();
        paddingValues.getClass();

        // When the caller left the padding bits (mask 6) unset, this sets 4 if paddingValues
        // changed and 2 if not.
        if ((intValue & 6) == 0) {
            i = intValue | (composer.f(paddingValues) ? 4 : 2);
        } else {
            i = intValue;
        }

        // The body may be skipped only when the masked flags equal 18, meaning padding was
        // reported unchanged; R makes the final decision.
        if (composer.R(i & 1, (i & 0x13) != 18)) {
            // Padding from the caller goes first, so the K and Z steps apply inside it.
            Modifier padded = ComposerRuntime.Y(FillModifiers.c, paddingValues);
            Modifier modifier = ComposerRuntime.Z(
                    CryptoComposeUtils.K(padded,
                            CryptoComposeUtils.H(composer),
                            true),
                    16.0F);

            // Children are spaced 16 apart through SpacedArrangement and aligned with topBias.
            MeasurePolicy policy = ColumnPolicies.a(
                    new SpacedArrangement(16.0F, true, new Logger3((byte) 4)),
                    UiNodeDefaults.topBias,
                    composer,
                    6);

            // The hash, current policy and materialized modifier are read before the node calls
            // below, so the setters can write them afterwards.
            int hash = Long.hashCode(composer.T);
            Policy oldPolicy = composer.l();
            Modifier materialized = ComposeLayoutHelper.C(composer, modifier);

            ComposerCompanion companion = ComposerCompanion.m;
            companion.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(SemanticsNode.X0);
            } else {
                composer.n0();
            }

            // Writes the measure policy, previous policy, hash and modifier in this order, with
            // ComposerSetters.j before the modifier.
            ComposerSetters.k(UiNodeDefaults.neverEqualC, composer, policy);
            ComposerSetters.k(UiNodeDefaults.neverEqualB, composer, oldPolicy);
            ComposerSetters.k(UiNodeDefaults.neverEqualD, composer, hash);
            ComposerSetters.j(composer);
            ComposerSetters.k(UiNodeDefaults.neverEqualA, composer, materialized);

            // The typing indicator switch always shows and reflects the form's
            // typingIndicatorsEnabled.
            String settingsTypingIndicatorsTitle =
                    StringResources.j(R.string.settings_typing_indicators_title, composer);
            String settingsTypingIndicatorsSubtitle =
                    StringResources.j(R.string.settings_typing_indicators_subtitle, composer);
            ChatSettingsForm activeForm = form;
            boolean enabled = activeForm.typingIndicatorsEnabled;

            Alignment horizontalAlignment = Alignment.s;
            // Each row gets a modifier built from the same alignment plus its own tag string.
            Modifier typingIndicatorsModifier = EffectUtils.D0(horizontalAlignment, "settings_typing_indicators");

            // Every switch row passes the same constant arguments, 24576 and 0.
            NetworkUtil.switchRow(
                    settingsTypingIndicatorsTitle,
                    settingsTypingIndicatorsSubtitle,
                    enabled,
                    onTypingIndicatorsToggle,
                    typingIndicatorsModifier,
                    composer,
                    24576,
                    0);

            boolean showLinkPreviews = this.showLinkPreviews;
            // The two branches call a0 with different keys, and each then calls p(false), so the
            // rows after this block are reached through the same call pattern either way.
            if (showLinkPreviews) {
                composer.a0(-1352988441);
                String settingsLinkPreviewsTitle =
                        StringResources.j(R.string.settings_link_previews_title, composer);
                String settingsLinkPreviewsSubtitle =
                        StringResources.j(R.string.settings_link_previews_subtitle, composer);
                boolean enabled2 = activeForm.linkPreviewsEnabled;
                Modifier linkPreviewsModifier = EffectUtils.D0(horizontalAlignment, "settings_link_previews");

                NetworkUtil.switchRow(
                        settingsLinkPreviewsTitle,
                        settingsLinkPreviewsSubtitle,
                        enabled2,
                        onLinkPreviewsToggle,
                        linkPreviewsModifier,
                        composer,
                        24576,
                        0);

                composer.p(false);
            } else {
                composer.a0(-1352588665);
                composer.p(false);
            }

            String settingsContentFilteringTitle =
                    StringResources.j(R.string.settings_content_filtering_title, composer);
            String settingsContentFilteringSubtitle =
                    StringResources.j(R.string.settings_content_filtering_subtitle, composer);
            // The content filtering switch always shows, whatever showLinkPreviews is.
            boolean enabled3 = activeForm.contentFilteringEnabled;
            Modifier contentFilteringModifier = EffectUtils.D0(horizontalAlignment, "settings_content_filtering");

            NetworkUtil.switchRow(
                    settingsContentFilteringTitle,
                    settingsContentFilteringSubtitle,
                    enabled3,
                    onContentFilteringToggle,
                    contentFilteringModifier,
                    composer,
                    24576,
                    0);

            String settingsBtDownloadTitle =
                    StringResources.j(R.string.settings_bt_download_title, composer);
            int btSubtitleRes;
            // The subtitle resource depends on bluetoothOnly, while the title stays the same.
            if (bluetoothOnly) {
                btSubtitleRes = R.string.settings_bt_download_subtitle;
            } else {
                btSubtitleRes = R.string.settings_bt_download_subtitle_bluetooth_only;
            }
            String btSubtitle = StringResources.j(btSubtitleRes, composer);
            // Chips come from the fixed option list, with the form's current limit passed as the
            // present choice.
            List options = ChatSettingsUi.bluetoothDownloadLimitOptions;
            BluetoothDownloadLimit currentLimit = activeForm.bluetoothDownloadLimit;
            Modifier btDownloadModifier = EffectUtils.D0(horizontalAlignment, "settings_bt_download");

            NetworkUtil.optionChipsSection(settingsBtDownloadTitle,
                    btSubtitle,
                    options, currentLimit,
                    onBluetoothLimitChange,
                    btDownloadModifier,
                    composer,
                    196608);

            Boolean translationEnabled = activeForm.translationEnabled;
            // A null translationEnabled leaves out the whole translation section, including the
            // translate-into setting.
            if (translationEnabled == null) {
                composer.a0(-1351142206);
                composer.p(false);
            } else {
                composer.a0(-1351142205);
                // Unboxing is safe here because the null case was handled above.
                boolean translationOn = translationEnabled;
                String settingsTranslationTitle =
                        StringResources.j(R.string.settings_translation_title, composer);
                String settingsTranslationSubtitle =
                        StringResources.j(R.string.settings_translation_subtitle, composer);
                Modifier translationModifier = EffectUtils.D0(horizontalAlignment, "settings_translation");

                NetworkUtil.switchRow(settingsTranslationTitle,
                        settingsTranslationSubtitle,
                        translationOn,
                        onTranslationToggle,
                        translationModifier,
                        composer,
                        24576,
                        0);

                // The translate-into setting sits under the switch and shows only while
                // translation is on and translateInto is non-null.
                if (translationOn) {
                    composer.a0(946451258);
                    TranslationForm translateInto = activeForm.translateInto;
                    if (translateInto == null) {
                        composer.a0(-724782073);
                        composer.p(false);
                    } else {
                        composer.a0(-724782072);
                        Modifier translationSettingModifier = EffectUtils.D0(horizontalAlignment, "settings_translate_into");
                        // 392 and 0 are the constant flag arguments passed for this setting.
                        TextUtils2.TranslateIntoSetting(translateInto, onTranslateIntoChange, translationSettingModifier, composer, 392, 0);

                        composer.p(false);
                    }
                    // Pairs with a0(946451258), after the inner branch has made its own pair.
                    composer.p(false);
                } else {
                    composer.a0(-724485526);
                    composer.p(false);
                }

                // Pairs with a0(-1351142205) from the non-null branch.
                composer.p(false);
            }

            // Called with true once, after all rows, unlike the false calls that end each branch.
            composer.p(true);
        } else {
            // Taken when R rejects the body, so no rows are emitted.
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
