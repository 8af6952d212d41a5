// The rest of ActionButtonLambda (ActionButtonLambda.java): the VariantMarker constructor and variants 12 to 17 and the
// default, the diagnostics screen's label and the ticket and service response parsers. No file of this version makes
// them; they wait here, out of the build (not-built.txt), until a caller or their classes join.
package unnamed;

public final class ActionButtonLambda implements Function3 {
    /**
     * The marker is ignored. This constructor always yields variant 12, the diagnostics screen.
     */
    public ActionButtonLambda(VariantMarker marker) {
        this.variant = 12;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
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
