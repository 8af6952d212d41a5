/*
 * Handles a click or toggle event for one RelayItem, choosing one of five actions by the byte kind
 * and launching each as a coroutine in the FontCatalog's scope. Kind 0 and the default branch take
 * a Boolean, and kinds 1 to 3 take a String. Every branch does nothing when target is null. Kind 1
 * also requires the input to decode to a 32-byte key, and the default branch works on the host
 * taken from the id rather than on the id itself. The method returns UnitMarker.INSTANCE on every
 * path, whether or not a coroutine was started.
 */
package unnamed;

import java.util.Base64;
import java.util.Map;

public final class ActionHandler4 implements ClickAction {
    /**
     * Selects the branch in invoke: values 0 to 3 have their own cases, and any other value runs
     * the default Boolean/host branch.
     */
    public final byte kind;
    public final RelayItem target;
    public final FontCatalog viewModel;

    public ActionHandler4(RelayItem actionRequest, FontCatalog fontCatalog, byte b) {
        this.kind = b;
        this.target = actionRequest;
        this.viewModel = fontCatalog;
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] bArr;
        byte[] bArr2;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                RelayItem actionRequest = this.target;
                if (actionRequest != null) {
                    String str = actionRequest.id;
                    // getClass() serves as a null check here: a null id throws
                    // NullPointerException before any coroutine is launched.
                    str.getClass();
                    FontCatalog fontCatalog = this.viewModel;
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(fontCatalog), null, null, new CallTaskLambda(fontCatalog, str, booleanValue, null, (byte) 4), 3);
                    break;
                }
                break;
            case 1:
                String str2 = (String) obj;
                str2.getClass();
                RelayItem actionRequest2 = this.target;
                if (actionRequest2 != null) {
                    String str3 = actionRequest2.id;
                    str3.getClass();
                    // Whitespace around the pasted value is stripped before the prefix test, so a
                    // value copied with a trailing newline still matches.
                    String obj2 = StringRemovers.strip(str2).toString();
                    if (StringMatcher.startsWith(obj2, "knit-commons:v1:", false)) {
                        String removePrefix = StringRemovers.removePrefix("knit-commons:v1:", obj2);
                        Object decoded;
                        // Malformed Base64url input is caught and wrapped in FailureResult, so bad
                        // text becomes a null key below instead of an exception escaping the click
                        // handler.
                        try {
                            decoded = Base64.getUrlDecoder().decode(removePrefix);
                        } catch (Throwable th) {
                            decoded = new FailureResult(th);
                        }
                        bArr = (byte[]) (decoded instanceof FailureResult ? null : decoded);
                        if (bArr != null) {
                            // Only a 32-byte key is accepted, and any other length is dropped to
                            // null. For example, 43 URL-safe characters without padding, or 44
                            // with one '=', decode to exactly 32 bytes.
                            if (bArr.length != 32) {
                                bArr = null;
                            }
                            bArr2 = bArr;
                        } else {
                            bArr2 = null;
                        }
                        if (bArr2 != null) {
                            FontCatalog fontCatalog2 = this.viewModel;
                            FallbackSender attachmentRepository = fontCatalog2.feed;
                            // With no feed on the catalog, the valid key is silently discarded and
                            // nothing is launched.
                            if (attachmentRepository != null) {
                                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(fontCatalog2), null, null, new SuspendTask(attachmentRepository, bArr2, str3, fontCatalog2, null), 3);
                                break;
                            }
                        }
                    }
                }
                break;
            case 2:
                String str4 = (String) obj;
                str4.getClass();
                RelayItem actionRequest3 = this.target;
                if (actionRequest3 != null) {
                    String str5 = actionRequest3.id;
                    str5.getClass();
                    FontCatalog fontCatalog3 = this.viewModel;
                    // Kinds 2 and 3 differ only in the byte tag handed to SinkEmitter, 1 here and
                    // 0 below; both pass the id and the raw string unchanged.
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(fontCatalog3), null, null, new SinkEmitter(fontCatalog3, str5, str4, null, (byte) 1), 3);
                    break;
                }
                break;
            case 3:
                String str6 = (String) obj;
                str6.getClass();
                RelayItem actionRequest4 = this.target;
                if (actionRequest4 != null) {
                    String str7 = actionRequest4.id;
                    str7.getClass();
                    FontCatalog fontCatalog4 = this.viewModel;
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(fontCatalog4), null, null, new SinkEmitter(fontCatalog4, str7, str6, null, (byte) 0), 3);
                    break;
                }
                break;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                RelayItem actionRequest5 = this.target;
                if (actionRequest5 != null) {
                    Map map = WebSocketUrlNormalizer.HOST_ALIASES;
                    // The action is keyed by the host extracted from the id, not by the id itself.
                    // An id from which no host can be extracted results in no action.
                    String extractHost = WebSocketUrlNormalizer.extractHost(actionRequest5.id);
                    if (extractHost != null) {
                        FontCatalog fontCatalog5 = this.viewModel;
                        FontConfig fontConfig = fontCatalog5.options;
                        // A catalog without options also leaves the toggle unapplied.
                        if (fontConfig != null) {
                            ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(fontCatalog5), null, null, new BadgeKeyWatcher(fontConfig, extractHost, booleanValue2, null, (byte) 1), 3);
                            break;
                        }
                    }
                }
                break;
        }
        return UnitMarker.INSTANCE;
    }
}
