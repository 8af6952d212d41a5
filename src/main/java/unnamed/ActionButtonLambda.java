package unnamed;

import kotlin.jvm.functions.Function3;

import kotlinx.serialization.KSerializer;

import app.valtalio.knit.R;

import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;

/**
 * variant selects which branch invoke runs. Variants 0 to 12 take composition arguments and return
 * UnitResult.INSTANCE. Variants 13 to 17, and any other value, take a status code, a body and a
 * Long.
 */
public final class ActionButtonLambda implements Function3 {
    public final byte variant;

    public ActionButtonLambda(byte variant) {
        this.variant = variant;
    }

    /**
     * The marker is ignored. This constructor always yields variant 12, the diagnostics screen.
     */
    public ActionButtonLambda(VariantMarker marker) {
        this.variant = 12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are cast per branch, so a caller that passes the wrong types for its variant
        // gets a ClassCastException. Unboxing a null Integer or Long throws a
        // NullPointerException.
        switch (this.variant) {
            case 0:
                GapHolder gapHolder = (GapHolder) obj;
                ComposeContext context = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                gapHolder.getClass();
                // The content is drawn only when shouldCompose agrees. Otherwise skipToEnd skips
                // it. Both arguments come only from bits of the third parameter.
                if (context.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    PanelBuilder.text(StringResources.get(R.string.translate_download, context), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context, 0, 0, 262142);
                } else {
                    context.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 1:
                GapHolder gapHolder2 = (GapHolder) obj;
                ComposeContext context2 = (ComposeContext) obj2;
                int intValue2 = (Integer) obj3;
                gapHolder2.getClass();
                if (context2.shouldCompose(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Variants 1, 2 and 4 draw the same not-now label, and variants 0 and 3 share
                    // the download label. Changing one string does not change its twins.
                    PanelBuilder.text(StringResources.get(R.string.translate_not_now, context2), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context2, 0, 0, 262142);
                } else {
                    context2.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 2:
                GapHolder gapHolder3 = (GapHolder) obj;
                ComposeContext context3 = (ComposeContext) obj2;
                int intValue3 = (Integer) obj3;
                gapHolder3.getClass();
                if (context3.shouldCompose(intValue3 & 1, (intValue3 & 17) != 16)) {
                    PanelBuilder.text(StringResources.get(R.string.translate_not_now, context3), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context3, 0, 0, 262142);
                } else {
                    context3.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 3:
                GapHolder gapHolder4 = (GapHolder) obj;
                ComposeContext context4 = (ComposeContext) obj2;
                int intValue4 = (Integer) obj3;
                gapHolder4.getClass();
                if (context4.shouldCompose(intValue4 & 1, (intValue4 & 17) != 16)) {
                    PanelBuilder.text(StringResources.get(R.string.translate_download, context4), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context4, 0, 0, 262142);
                } else {
                    context4.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 4:
                GapHolder gapHolder5 = (GapHolder) obj;
                ComposeContext context5 = (ComposeContext) obj2;
                int intValue5 = (Integer) obj3;
                gapHolder5.getClass();
                if (context5.shouldCompose(intValue5 & 1, (intValue5 & 17) != 16)) {
                    PanelBuilder.text(StringResources.get(R.string.translate_not_now, context5), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context5, 0, 0, 262142);
                } else {
                    context5.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 5:
                GapHolder gapHolder6 = (GapHolder) obj;
                ComposeContext context6 = (ComposeContext) obj2;
                int intValue6 = (Integer) obj3;
                gapHolder6.getClass();
                if (context6.shouldCompose(intValue6 & 1, (intValue6 & 17) != 16)) {
                    PanelBuilder.text(StringResources.get(R.string.chat_video_cancel, context6), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context6, 0, 0, 262142);
                } else {
                    context6.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 6:
                GapHolder gapHolder7 = (GapHolder) obj;
                ComposeContext context7 = (ComposeContext) obj2;
                int intValue7 = (Integer) obj3;
                gapHolder7.getClass();
                if (context7.shouldCompose(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // This is the only label that passes a color, ThemeColors.accent, so its two
                    // flag words differ from the other labels' 0 and 262142.
                    PanelBuilder.text(StringResources.get(R.string.chat_video_save, context7), null, ThemeColors.accent, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context7, 384, 0, 262138);
                } else {
                    context7.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 7:
                GapHolder gapHolder8 = (GapHolder) obj;
                ComposeContext context8 = (ComposeContext) obj2;
                int intValue8 = (Integer) obj3;
                gapHolder8.getClass();
                if (context8.shouldCompose(intValue8 & 1, (intValue8 & 17) != 16)) {
                    PanelBuilder.text(StringResources.get(R.string.call_settings_speech_model_download, context8), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context8, 0, 0, 262142);
                } else {
                    context8.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 8:
                GapHolder gapHolder9 = (GapHolder) obj;
                ComposeContext context9 = (ComposeContext) obj2;
                int intValue9 = (Integer) obj3;
                gapHolder9.getClass();
                if (context9.shouldCompose(intValue9 & 1, (intValue9 & 17) != 16)) {
                    PanelBuilder.text(StringResources.get(R.string.chat_voice_model_not_now, context9), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context9, 0, 0, 262142);
                } else {
                    context9.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 9:
                GapHolder gapHolder10 = (GapHolder) obj;
                ComposeContext context10 = (ComposeContext) obj2;
                int intValue10 = (Integer) obj3;
                gapHolder10.getClass();
                if (context10.shouldCompose(intValue10 & 1, (intValue10 & 17) != 16)) {
                    PanelBuilder.text(StringResources.get(R.string.call_settings_speech_model_cancel, context10), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context10, 0, 0, 262142);
                } else {
                    context10.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 10:
                GapHolder gapHolder11 = (GapHolder) obj;
                ComposeContext context11 = (ComposeContext) obj2;
                int intValue11 = (Integer) obj3;
                gapHolder11.getClass();
                if (context11.shouldCompose(intValue11 & 1, (intValue11 & 17) != 16)) {
                    PanelBuilder.text(StringResources.get(R.string.whats_new_card_open, context11), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context11, 0, 0, 262142);
                } else {
                    context11.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 11:
                GapHolder gapHolder12 = (GapHolder) obj;
                ComposeContext context12 = (ComposeContext) obj2;
                int intValue12 = (Integer) obj3;
                gapHolder12.getClass();
                if (context12.shouldCompose(intValue12 & 1, (intValue12 & 17) != 16)) {
                    PanelBuilder.text(StringResources.get(R.string.your_mesh_technical_details, context12), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, context12, 0, 0, 262142);
                } else {
                    context12.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 12:
                ContentScope contentScope = (ContentScope) obj;
                ComposeContext context13 = (ComposeContext) obj2;
                int intValue13 = (Integer) obj3;
                contentScope.getClass();
                if (context13.shouldCompose(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Variant 12 receives a ContentScope rather than a GapHolder. It renders the
                    // diagnostics screen with a null first argument.
                    DiagnosticsScreen.render(null, context13, 0);
                } else {
                    context13.skipToEnd();
                }
                return UnitResult.INSTANCE;
            case 13:
                // Variant 13 only checks argument types and that the string is non-null, then
                // returns.
                String str = (String) obj;
                ((Long) obj2).longValue();
                ((Long) obj3).longValue();
                str.getClass();
                return UnitResult.INSTANCE;
            case 14:
                int intValue14 = (Integer) obj;
                byte[] bArr = (byte[]) obj2;
                Long l2 = (Long) obj3;
                bArr.getClass();
                // Variants 14 and 16 both delegate to TicketResponseParser.
                return TicketResponseParser.parse(intValue14, bArr, l2);
            case 15:
                Integer codeBoxed = (Integer) obj;
                int intValue15 = codeBoxed;
                byte[] bArr2 = (byte[]) obj2;
                Long l3 = (Long) obj3;
                bArr2.getClass();
                Object obj4;
                // Any decoding failure, not only bad JSON, is caught and turned into a null body
                // below.
                try {
                    obj4 = (TicketResponseBody) ResponseJson.json.decode((KSerializer) TicketResponseBody.Companion.serializer(), StringMatcher.decodeToString(bArr2));
                } catch (Throwable th) {
                    obj4 = new Failure(th);
                }
                TicketResponseBody responseBody = (TicketResponseBody) (obj4 instanceof Failure ? null : obj4);
                Object verdict;
                if (responseBody == null) {
                    // A body that cannot be decoded yields NoVerdict: "unparseable" on status 200,
                    // otherwise the http text with the code, for example 404 for a 404.
                    verdict = new NoVerdict(intValue15 != 200 ? Utils.concat(intValue15, "http ") : "unparseable");
                } else if (intValue15 == 200) {
                    // A 200 with a decoded body but no entries list is still treated as
                    // unparseable.
                    Iterable entries = responseBody.entries;
                    if (entries != null) {
                        ArrayList list = new ArrayList<>();
                        for (ResponseEntry entry : (Iterable<ResponseEntry>) entries) {
                            String value = entry.value;
                            // Entries with a null value are dropped. An empty or all-null list
                            // still yields an AcceptedVerdict with an empty list.
                            if (value != null) {
                                list.add(value);
                            }
                        }
                        verdict = new AcceptedVerdict(list);
                    } else {
                        verdict = new NoVerdict("unparseable");
                    }
                } else {
                    // Known (status, error) pairs map to dedicated verdicts; anything else becomes "http <code>"
                    Pair2 statusAndError = new Pair2(codeBoxed, responseBody.error);
                    Object matched = null;
                    Long epochMillis = null;
                    // Both status and error must match. A 401 with any other error falls through
                    // to the http fallback.
                    if (statusAndError.equals(new Pair2(401, "unknown-key"))) {
                        matched = UnknownKeyVerdict.INSTANCE;
                    } else if (statusAndError.equals(new Pair2(403, "ended"))) {
                        String endedAt = responseBody.endedAt;
                        if (endedAt != null) {
                            try {
                                // Instant.parse accepts only an ISO-8601 instant in UTC, ending in
                                // Z. A missing or rejected time still yields EndedVerdict, with
                                // null millis.
                                epochMillis = Instant.parse(endedAt).toEpochMilli();
                            } catch (DateTimeParseException e) {
                                // an unparseable time leaves it unset
                            }
                        }
                        matched = new EndedVerdict(epochMillis);
                    } else if (statusAndError.equals(new Pair2(503, "unavailable"))) {
                        matched = UnavailableVerdict.INSTANCE;
                    } else if (statusAndError.equals(new Pair2(409, "bound-elsewhere"))) {
                        String boundAt = responseBody.boundAt;
                        if (boundAt != null) {
                            try {
                                epochMillis = Instant.parse(boundAt).toEpochMilli();
                            } catch (DateTimeParseException e) {
                                // an unparseable time leaves it unset
                            }
                        }
                        // This follows the same rule as the ended time: a missing or unparseable
                        // boundAt gives null.
                        matched = new BoundElsewhereVerdict(epochMillis);
                    } else if (statusAndError.equals(new Pair2(426, "upgrade-required"))) {
                        matched = UpgradeRequiredVerdict.INSTANCE;
                    } else if (statusAndError.equals(new Pair2(400, "bad-proof"))) {
                        matched = BadProofVerdict.INSTANCE;
                    }
                    // Non-200 statuses with no matching pair, including a 200-range code other
                    // than 200, end here.
                    verdict = matched == null ? new NoVerdict(Utils.concat(intValue15, "http ")) : matched;
                }
                return verdict;
            case 16:
                int intValue16 = (Integer) obj;
                byte[] bArr3 = (byte[]) obj2;
                Long l4 = (Long) obj3;
                bArr3.getClass();
                return TicketResponseParser.parse(intValue16, bArr3, l4);
            case 17:
                int intValue17 = (Integer) obj;
                byte[] bArr4 = (byte[]) obj2;
                Long l5 = (Long) obj3;
                bArr4.getClass();
                return ServiceResponseParser.parse(intValue17, bArr4, l5);
            // Variant 17, and any variant value not listed above, use ServiceResponseParser.
            default:
                int intValue18 = (Integer) obj;
                byte[] bArr5 = (byte[]) obj2;
                Long l6 = (Long) obj3;
                bArr5.getClass();
                return ServiceResponseParser.parse(intValue18, bArr5, l6);
        }
    }
}
