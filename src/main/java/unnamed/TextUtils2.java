/*
 * Renders a settings row for choosing a translation target language, and provides text helpers for
 * search ranking and a small cache-directive parser. TranslateIntoSetting keeps a remembered
 * boolean flag. Lambdas built on that flag drive the row click and the dialog dismissal, and the
 * dialog is composed only while the flag is true. normalizeForSearch lowercases text and strips
 * combining accents, splitWords builds on it to produce distinct words, and matchScore uses
 * splitWords to rank a text against search terms. parseCacheDirective and isEarlyRetry share the
 * "retry:early" marker string.
 */
package unnamed;

import android.app.Notification;
import android.graphics.RectF;
import android.text.Layout;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import app.valtalio.knit.R;

import java.text.Bidi;
import java.text.Normalizer;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class TextUtils2 {
    /**
     * The changed argument carries two-bit change fields per parameter, at shifts 1, 4 and 7 for
     * translationForm, onSelect and modifier; bit 2 of defaults (value 4) means modifier was not
     * supplied.
     */
    public static final void TranslateIntoSetting(TranslationForm translationForm, Logger2 onSelect, Density modifier, Composer composer, int changed, int defaults) {
        // getClass throws NullPointerException on a null form or callback; modifier gets no such
        // check.
        translationForm.getClass();
        onSelect.getClass();
        composer.startRestartGroup(1630560417);
        // The field for translationForm is always computed and ORed over changed, while the other
        // two are filled only when the caller left their field at zero.
        int dirty = (composer.changedInstance(translationForm) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Density resolvedModifier;
        // A defaulted modifier is marked 0x180 so it is not compared; its real default,
        // Modifiers.EMPTY, is substituted only inside the execute branch.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        EventRelay endRestartGroup;
        // The second argument is false only when dirty under mask 0x93 equals 0x92, that is, each
        // of the three fields holds its unchanged code (2, 16, 128) and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifiers emptyModifier = Modifiers.EMPTY;
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier;
            }
            // Remembered slots are read in a fixed sequence: this flag, created false once, then
            // the click lambda, then the dismiss lambda, which is read only while the dialog is
            // open.
            Object value = composer.rememberedValue();
            EmptyMarker empty = RememberDefaults.EMPTY;
            if (value == empty) {
                value = Ranges.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            BooleanState showDialog = (BooleanState) value;
            String autoLanguage = translationForm.automaticValue;
            String nativeName = null;
            String autoLabel;
            // Each branch opens and closes its own keyed group (keys differing by one), so the
            // group stack stays balanced whichever way autoLanguage goes.
            if (autoLanguage == null) {
                composer.startReplaceableGroup(-54509263);
                composer.endGroup(false);
                autoLabel = null;
            } else {
                composer.startReplaceableGroup(-54509262);
                // The localized name of the automatic language is inserted as the single argument
                // of the settings_translate_into_auto format.
                autoLabel = StringResources.formatStringResource(R.string.settings_translate_into_auto, new Object[]{TranslationComposables.localizedLanguageName(autoLanguage, composer)}, composer);
                composer.endGroup(false);
            }
            // autoLabel is null exactly when automaticValue was null, so the none label is loaded;
            // the other branch still emits an empty group under a different key.
            if (autoLabel == null) {
                autoLabel = ExceptionUnwrapper.resolveStringResource(composer, -694492005, R.string.settings_translate_into_auto_none, composer, false);
            } else {
                composer.startReplaceableGroup(-694495446);
                composer.endGroup(false);
            }
            Density fillFraction = SizeModifiers.fillFraction(resolvedModifier, 1.0F);
            ModifierCallback modifierCallback = new ModifierCallback(0);
            Object onClick = composer.rememberedValue();
            if (onClick == empty) {
                onClick = new StateSetterLambda(showDialog, (byte) 22);
                composer.updateRememberedValue(onClick);
            }
            // The row fills the full width (fraction 1.0) and is clickable through the remembered
            // onClick lambda, and padding is then applied with the values 0 and 8.
            Density padding = ComposeModifiers.padding(ChannelFactory.clickable(fillFraction, false, null, modifierCallback, (Clock) onClick, 11), 0.0F, 8.0F, 1);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.rememberColumnPolicy(CoroutineIntrinsics.TOP, ComposeDefaults.START, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            Policy currentCompositionLocalScope = composer.getCurrentCompositionLocalScope();
            Density layoutModifier = Delay2.materialize(composer, padding);
            ComposerCompanion.Companion.getClass();
            composer.endDefaults();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and the setters below update it, and endGroup(true) after the subtitle closes it.
            if (composer.inserting) {
                composer.createNode(SemanticsNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ComposeDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerSetters.set(ComposeDefaults.SET_LOCAL_SCOPE, composer, currentCompositionLocalScope);
            Integer keyHash = compoundKeyHash;
            ComposerSetters.set(ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            ComposerSetters.endSetters(composer);
            ComposerSetters.set(ComposeDefaults.SET_MODIFIER, composer, layoutModifier);
            String title = StringResources.stringResource(R.string.settings_translate_into_title, composer);
            CompositionKey resourcesKey = LocalResources.key;
            PanelBuilder.build(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ResourcesHolder) composer.consume(resourcesKey)).titleColor, composer, 0, 0, 131070);
            // The subtitle prefers the native name of the selected language and falls back to
            // autoLabel, so with no selection it shows the automatic or none label.
            String targetLanguage = translationForm.selectedValue;
            if (targetLanguage == null) {
                composer.startReplaceableGroup(-1862202927);
            } else {
                composer.startReplaceableGroup(-1862202926);
                nativeName = TranslationComposables.localizedLanguageNativeName(targetLanguage, composer);
            }
            composer.endGroup(false);
            String subtitle = nativeName == null ? autoLabel : nativeName;
            TextStyle2 labelStyle = ((ResourcesHolder) composer.consume(resourcesKey)).labelStyle;
            PanelBuilder.build(subtitle, null, ((ThemeColors) composer.consume(ThemeColorsKey.key)).secondary, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
            // While the flag is false, the restart group ends here and the function returns before
            // the dialog and tail code. Both exits register a SettingUpdater with the same
            // arguments, differing only in the last byte.
            if (!(Boolean) showDialog.getValue()) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.handler = new SettingUpdater(translationForm, onSelect, resolvedModifier, changed, defaults, (byte) 0);
                    return;
                }
                return;
            }
            // The dialog content lambda receives autoLabel, the form, the callback and the shared
            // flag.
            Density dialogModifier = LayoutNodes.testTag(emptyModifier, "settings_translate_into_dialog");
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new StateSetterLambda(showDialog, (byte) 23);
                composer.updateRememberedValue(onDismiss);
            }
            CoroutineIntrinsics.showAlertDialog((Clock) onDismiss, ComposeModifiers.composableLambda(648901977, new SwitchContentLambda(showDialog, (byte) 13), composer), dialogModifier, null, null, DialogDefaults.shape,
                    ComposeModifiers.composableLambda(-472055756, new TranslateDialogContent(autoLabel, translationForm, onSelect, showDialog), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769910, 16280);
        } else {
            // When skipping, nothing is emitted and resolvedModifier stays the caller's value
            // rather than EMPTY.
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.handler = new SettingUpdater(translationForm, onSelect, resolvedModifier, changed, defaults, (byte) 1);
    }

    /**
     * Null yields an update carrying null, "expired" yields the clear singleton, and any value
     * other than "early" is passed through limitLength with 32.
     */
    public static CacheDirective parseCacheDirective(String previous, String value) {
        if (value == null) {
            return new UpdateDirective(null);
        }
        if (value.equals("expired")) {
            return ClearDirective.INSTANCE;
        }
        if (!value.equals("early")) {
            return new UpdateDirective(StringRemovers.limitLength(32, value));
        }
        // "early" alternates against the previous value: a previous "retry:early" yields "early",
        // anything else yields "retry:early". For example, two early values in a row give
        // "retry:early" and then "early".
        if (EqualityUtils.isEqualTo(previous, "retry:early")) {
            value = "early";
        } else {
            value = "retry:early";
        }
        return new UpdateDirective(value);
    }

    /**
     * A thin wrapper that returns the same builder for chaining.
     */
    public static final StringBuilder appendCodePoint(int codePoint, StringBuilder sb) {
        return sb.appendCodePoint(codePoint);
    }

    /**
     * The loop walks by code point, so surrogate pairs stay whole.
     */
    public static String normalizeForSearch(String text) {
        text.getClass();
        StringBuilder sb = new StringBuilder(text.length());
        int codePoint;
        for (int i = 0; i < text.length(); i += Character.charCount(codePoint)) {
            codePoint = text.codePointAt(i);
            // ASCII is lowercased directly; code points in U+0300..U+036F match neither branch and
            // are dropped.
            if (codePoint < 128) {
                sb.append(Character.toLowerCase((char) codePoint));
            } else if (768 > codePoint || codePoint >= 880) {
                // strip combining diacritical marks (U+0300..U+036F) from the decomposed form
                char[] chars = Character.toChars(codePoint);
                chars.getClass();
                String normalize = Normalizer.normalize(new String(chars), Normalizer.Form.NFD);
                normalize.getClass();
                // For example, U+00E9 decomposes to e plus U+0301, so the base becomes e. The base
                // is kept only if every following code point is such a combining mark; otherwise
                // the original code point is used.
                int baseCodePoint = normalize.codePointAt(0);
                int nextCodePoint;
                for (int charCount = Character.charCount(baseCodePoint); charCount < normalize.length(); charCount += Character.charCount(nextCodePoint)) {
                    nextCodePoint = normalize.codePointAt(charCount);
                    if (768 > nextCodePoint || nextCodePoint >= 880) {
                        baseCodePoint = codePoint;
                        break;
                    }
                }
                // Lowercasing happens after the accent is stripped, so U+00C9 also ends up as e.
                sb.appendCodePoint(Character.toLowerCase(baseCodePoint));
            }
        }
        return sb.toString();
    }

    /**
     * True for null or for the "retry:early" marker that parseCacheDirective produces for a first
     * early value.
     */
    public static boolean isEarlyRetry(String value) {
        return value == null || value.equals("retry:early");
    }

    /**
     * Returns a rank from 0 to 3, where 0 is an exact match and 3 is no match.
     */
    public static int matchScore(String text, List terms) {
        text.getClass();
        // The terms joined by single spaces form the phrase tested for exact and contained
        // matches.
        String phrase = CollectionUtils.joinToString$default(terms, " ", null, null, null, 62);
        String firstTerm = (String) CollectionUtils.firstOrNull(terms);
        // An empty term list, or a null first term, skips every test and ranks 3.
        if (firstTerm != null) {
            if (text.equals(phrase)) {
                return 0;
            }
            // For example, terms [new, york] give the phrase "new york": the text "new york"
            // scores 0, and "in new york city" scores 1, with containsText called with false as
            // its flag.
            if (StringMatcher.containsText(text, phrase, false)) {
                return 1;
            }
            // Only the first term is tried against each normalized word; the term itself is not
            // passed through normalizeForSearch.
            List words = splitWords(text);
            if (!words.isEmpty()) {
                Iterator iterator = words.iterator();
                while (iterator.hasNext()) {
                    if (StringMatcher.containsText((String) iterator.next(), firstTerm, false)) {
                        return 2;
                    }
                }
            }
        }
        return 3;
    }

    /**
     * Splits the normalized text into distinct words, kept in first-seen order.
     */
    public static List splitWords(String text) {
        text.getClass();
        String normalized = normalizeForSearch(text);
        Collection words = new LinkedHashSet<>();
        StringBuilder current = new StringBuilder();
        int codePoint;
        for (int i = 0; i < normalized.length(); i += Character.charCount(codePoint)) {
            codePoint = normalized.codePointAt(i);
            if (!Character.isLetterOrDigit(codePoint)) {
                switch (Character.getType(codePoint)) {
                    // marks and number forms stay part of the word
                    case 6:
                    case 7:
                    case 8:
                    case 10:
                    case 11:
                        break;
                    default:
                        // Any other non-alphanumeric code point ends the current word. A word
                        // longer than 64 chars is cut to its first 64, and the set drops
                        // duplicates.
                        if (current.length() > 0) {
                            words.add(current.substring(0, Math.min(current.length(), 64)));
                        }
                        current.setLength(0);
                        continue;
                }
            }
            current.appendCodePoint(codePoint);
        }
        // The final word is flushed here, since inside the loop a word is emitted only when a
        // separator arrives.
        if (current.length() > 0) {
            words.add(current.substring(0, Math.min(current.length(), 64)));
        }
        current.setLength(0);
        // For example, "Hello, hello world!" normalizes to "hello, hello world!" and yields hello
        // then world; the set is then passed to firstN with 8.
        return CollectionUtils.firstN(words, 8);
    }
}
