/*
 * Provides composable helpers for a relay settings screen, plus one SQLite helper. addRelayDialog
 * keeps the typed address in remembered state and enables submit only for a new, non-blank value.
 * relayInviteEffect rebuilds its invite effect when its inputs change and runs it keyed on the
 * invite flow. statusColor and statusText apply the same priority order to a RelayItem: z2 off,
 * then disabled, then connected, then z3, then error, then connecting. Each composable opens and
 * closes its own Compose groups, and every early return must close the group it opened first.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlow;

import android.content.Context;
import android.os.LocaleList;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.ActionMode;
import android.view.textclassifier.TextClassification;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function2;

public abstract class RelayUtils {
    /**
     * Shows the add-relay dialog; the three parameters are read through 2-bit slots of changed and
     * dirty, at bits 1-2, 4-5 and 7-8 in argument order.
     */
    public static final void addRelayDialog(ClickAction isAlreadyAdded, ClickAction onSubmit, Clock onClose, Composer composer, int changed) {
        // getClass() serves as a null check: a null argument throws NullPointerException before
        // any group is opened.
        isAlreadyAdded.getClass();
        onSubmit.getClass();
        onClose.getClass();
        composer.startRestartGroup(1098862284);
        int dirty;
        // When a slot is zero the caller did not know stability, so the instance is compared here:
        // 4 means changed and 2 means the same, merged into dirty.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(isAlreadyAdded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        boolean canSubmit = true;
        // Body runs when forced (bit 0) or when any slot is not "same"; 0x93 masks bit 0 plus the
        // low bit of each slot, and 146 is the value when all three are same and nothing is
        // forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Input text lives in remembered state created once as an empty string, so typing
            // survives recompositions of this dialog.
            Object value = composer.rememberedValue();
            if (value == ComposerEmpty.EMPTY) {
                value = ByteRange.mutableStateOf("");
                composer.updateRememberedValue(value);
            }
            MutableState2 input = (MutableState2) value;
            // Validation uses the trimmed text, so "  abc " is checked and submitted as "abc".
            String trimmed = StringHelper.trim((String) input.getValue()).toString();
            // Submit is disabled for blank input (for example "   " trims to length 0) or when
            // isAlreadyAdded reports the relay already exists.
            if (trimmed.length() <= 0 || (Boolean) isAlreadyAdded.invoke(trimmed)) {
                canSubmit = false;
            }
            UiParts.alertDialog(onClose, ComposableLambdaKt.rememberComposableLambda(-261303420, new ContentRenderer(trimmed, canSubmit, onSubmit), composer), null,
                    ComposableLambdaKt.rememberComposableLambda(685734466, new DismissLambda(onClose, (byte) 0), composer),
                    null, new ResourceTextContent(R.string.relays_add_title, (byte) 0), ComposableLambdaKt.rememberComposableLambda(2106291295, new DisabledStateLambda(input, canSubmit), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    dirty >> 6 & 0xe | 0x1b0c30, 16276);
        } else {
            // Every input is unchanged and nothing is forced, so the previously composed content
            // is reused.
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        // The restart scope calls this function again with the same arguments and the original
        // changed flags when only this group must recompose.
        if (scope != null) {
            scope.block = new RelayInputUpdater(isAlreadyAdded, onSubmit, onClose, changed, (byte) 17);
        }
    }

    /**
     * Runs the invite side effect in composition and shows results through snackbarState; only
     * inviteState gets a changed slot in dirty.
     */
    public static final void relayInviteEffect(SharedFlow inviteState, MessageSender snackbarState, Composer composer, int changed) {
        inviteState.getClass();
        snackbarState.getClass();
        composer.startRestartGroup(1831839307);
        int dirty = (composer.changed(inviteState) ? 4 : 2) | changed;
        boolean stateChanged = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            ConfigSource configSource = (ConfigSource) composer.consume(ConfigSources.LOCAL);
            String shareText = StringResources_androidKt.stringResource(R.string.relays_invite_share_text, composer);
            String chooserTitle = StringResources_androidKt.stringResource(R.string.relays_invite_chooser_title, composer);
            String copiedText = StringResources_androidKt.stringResource(R.string.relays_invite_copied, composer);
            String clipLabel = StringResources_androidKt.stringResource(R.string.relays_invite_clip_label, composer);
            String refusedText = StringResources_androidKt.stringResource(R.string.relays_invite_refused, composer);
            String refusedUrlText = StringResources_androidKt.stringResource(R.string.relays_invite_refused_url, composer);
            String appliedText = StringResources_androidKt.stringResource(R.string.relays_invite_applied, composer);
            // The effect is stale if inviteState's slot reads 4 (changed) or if the context,
            // config source or any localized string changed; this keeps the effect from holding
            // texts from an old locale or configuration.
            boolean invalid = ((dirty & 0xe) != 4 ? false : stateChanged) | composer.changedInstance(context) | composer.changed(shareText)
                    | composer.changed(chooserTitle) | composer.changedInstance(configSource) | composer.changed(clipLabel)
                    | composer.changed(copiedText) | composer.changed(refusedUrlText) | composer.changed(refusedText) | composer.changed(appliedText);
            Object effect = composer.rememberedValue();
            if (invalid || effect == ComposerEmpty.EMPTY) {
                effect = new InviteEffect(inviteState, context, shareText, chooserTitle, configSource, clipLabel, snackbarState, copiedText,
                        refusedUrlText, refusedText, appliedText, null);
                composer.updateRememberedValue(effect);
            }
            // launchedEffect is keyed on inviteState, so a new flow cancels the running effect and
            // starts the current one.
            Adapter.launchedEffect((Function2) effect, composer, inviteState);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContentRenderer((byte) 12, changed, inviteState, snackbarState);
        }
    }

    public static final String formatDate(long j, Composer composer) {
        // Formats the epoch-millisecond value with the platform DateUtils using the composition's
        // context; the flag value is passed through as given.
        String formatDateTime = DateUtils.formatDateTime((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext), j, 65561);
        formatDateTime.getClass();
        return formatDateTime;
    }

    /**
     * Prepares and steps a single SQL statement with no bindings and ignores any result rows.
     */
    public static final void executeStatement(SQLiteConnection sQLiteConnection, String str) {
        sQLiteConnection.getClass();
        SQLiteStatement statement = sQLiteConnection.prepare(str);
        // The statement is closed on both paths: after a successful step, or in the finally block
        // while the caught throwable is rethrown unchanged.
        try {
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ActionExecutor.closeFinally(statement, e);
            }
        }
        ActionExecutor.closeFinally(statement, null);
    }

    /**
     * Priority order: with z2 false or the relay disabled, muted; otherwise connected gives
     * success, z3 gives muted, a non-null error gives error, and anything left gives muted.
     */
    public static final long statusColor(RelayItem relayItem, boolean z2, boolean z3, Composer composer) {
        relayItem.getClass();
        if (z2 && relayItem.enabled) {
            if (relayItem.connected) {
                // Each branch opens its own replace group and closes it before returning, so
                // composition stays balanced whichever branch runs.
                composer.startReplaceGroup(-291863207);
                long success = ((SemanticColors) composer.consume(SemanticColorsLocal.LOCAL)).success;
                composer.end(false);
                return success;
            }
            if (z3) {
                composer.startReplaceGroup(-291861480);
                long muted = ((ThemeColors) composer.consume(ThemeColorsKey.LOCAL)).muted;
                composer.end(false);
                return muted;
            }
            if (relayItem.error != null) {
                composer.startReplaceGroup(-291859274);
                long error = ((ThemeColors) composer.consume(ThemeColorsKey.LOCAL)).error;
                composer.end(false);
                return error;
            }
            composer.startReplaceGroup(-291857736);
            long muted = ((ThemeColors) composer.consume(ThemeColorsKey.LOCAL)).muted;
            composer.end(false);
            return muted;
        }
        composer.startReplaceGroup(-291865128);
        long muted = ((ThemeColors) composer.consume(ThemeColorsKey.LOCAL)).muted;
        composer.end(false);
        return muted;
    }

    /**
     * Builds the status line in the same priority order as statusColor, so the text and the color
     * always describe the same case.
     */
    public static final String statusText(RelayItem relayItem, boolean z2, boolean z3, Composer composer) {
        relayItem.getClass();
        String error = relayItem.error;
        if (!z2) {
            return TextHelpers.groupedString(composer, 1492254499, R.string.relays_status_off, composer, false);
        }
        if (!relayItem.enabled) {
            return TextHelpers.groupedString(composer, 1492347840, R.string.relays_status_paused, composer, false);
        }
        if (relayItem.connected) {
            composer.startReplaceGroup(1492451442);
            String connectedText = StringResources_androidKt.stringResource(R.string.relays_status_connected, composer);
            // A null scopeCount counts as 0, which pluralStringResource maps to the separate zero
            // string, not to a plural form.
            Integer scopeCount = relayItem.scopeCount;
            // Joins the connected label and the scope-count phrase with the joined_with_dot
            // format, for example "Connected" and a count of 3.
            String joined = StringResources_androidKt.formatStringResource(R.string.joined_with_dot,
                    new Object[]{connectedText,
                    PluralResources.pluralStringResource(R.plurals.relays_scope_count, R.string.relays_scope_count_zero, scopeCount != null ? scopeCount.intValue() : 0,
                    composer)}, composer);
            composer.end(false);
            return joined;
        }
        if (z3) {
            return TextHelpers.groupedString(composer, 1492738719, R.string.relays_status_offline, composer, false);
        }
        // The switch on error runs only inside this null check, because a switch on a null String
        // throws NullPointerException.
        if (error != null) {
            composer.startReplaceGroup(1492844429);
            int groupKey;
            int messageRes;
            String s;
            // Labeled blocks map error codes to messages: "resolved" finishes with one shared
            // groupedString call, "incompatible" covers overlong_list and too_large, and "other"
            // covers codes that are not listed.
            resolved: {
                incompatible: {
                    other: {
                        switch (error) {
                            case "overlong_list":
                                break incompatible;
                            case "unreachable":
                                groupKey = -979234702;
                                messageRes = R.string.relays_error_unreachable;
                                break resolved;
                            case "too_large":
                                break incompatible;
                            case "http 503":
                                groupKey = -978577223;
                                messageRes = R.string.relays_error_busy;
                                break resolved;
                            case "pow":
                                groupKey = -978666534;
                                messageRes = R.string.relays_error_pow;
                                break resolved;
                            case "rate":
                                groupKey = -978761735;
                                messageRes = R.string.relays_error_rate;
                                break resolved;
                            case "quota":
                                groupKey = -978858920;
                                messageRes = R.string.relays_error_quota;
                                break resolved;
                            // no_hello and unresponsive leave the switch by plain break and both
                            // reach the unresponsive message after it.
                            case "no_hello":
                                break;
                            case "unresponsive":
                                break;
                            default:
                                break other;
                        }
                        groupKey = -979100751;
                        messageRes = R.string.relays_error_unresponsive;
                        break resolved;
                    }
                    composer.startReplaceGroup(-978489090);
                    // Unlisted errors containing "4001" are treated as an auth failure; any other
                    // unlisted error is shown inside the relays_error_other message.
                    if (StringHelper.contains(error, "4001", false)) {
                        s = TextHelpers.groupedString(composer, -978444047, R.string.relays_error_auth, composer, false);
                    } else {
                        composer.startReplaceGroup(-978364470);
                        s = StringResources_androidKt.formatStringResource(R.string.relays_error_other, new Object[]{error}, composer);
                        composer.end(false);
                    }
                    // Two ends are needed here: one closes the group opened for the unlisted-error
                    // path and one closes the error group opened before the switch.
                    composer.end(false);
                    composer.end(false);
                    return s;
                }
                groupKey = -978963855;
                messageRes = R.string.relays_error_incompatible;
            }
            s = TextHelpers.groupedString(composer, groupKey, messageRes, composer, false);
            composer.end(false);
            return s;
        }
        return TextHelpers.groupedString(composer, 1492918364, R.string.relays_status_connecting, composer, false);
    }

    /**
     * Reports whether the feature is supported in this context; in inspection mode it always
     * answers true and never reads the context.
     */
    public static final boolean isFeatureSupported(Composer composer) {
        composer.startReplaceGroup(1593815311);
        boolean inInspectionMode = (Boolean) composer.consume(InspectionLocals.LocalInspectionMode);
        boolean supported = true;
        if (inInspectionMode) {
            composer.end(false);
            return true;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        boolean contextChanged = composer.changed(context);
        Object value = composer.rememberedValue();
        // The permission check runs again only when the context changes, or on first composition;
        // otherwise the cached boolean is reused.
        if (contextChanged || value == ComposerEmpty.EMPTY) {
            value = RuntimeUtils.permissionState(context) != AndroidSupport.Supported ? false : supported;
            composer.updateRememberedValue(value);
        }
        boolean result = (Boolean) value;
        composer.end(false);
        return result;
    }
}
