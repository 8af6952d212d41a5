/*
 * Turns an HTTP status and a UTF-8 JSON body into one of several answer types, decoding with a
 * parser built once in the static initializer. A failed decode counts as no body. Statuses 200 and
 * 201, and specific error codes for 400, 429 and 503, each require particular fields. A missing or
 * out-of-range field gives NoAnswer("unparseable"), and any other status gives a reason built from
 * "http " and the status.
 */
package unnamed;

public final class ResponseClassifier {
    public static final ResponseClassifier INSTANCE = new ResponseClassifier();

    public static final FrameNode parser;

    static {
        // Built once and shared by every classify call.
        FrameNode format = ChatUiUtilsKt.buildWithIndent(new CallHandshake((byte) 5));
        parser = format;
    }

    // Maps the HTTP status and JSON body to an answer; the delay is given in seconds and kept in milliseconds.
    public static Answer classify(int status, byte[] body, Long delaySeconds) {
        Object obj;
        Long delayMillis;

        try {
            FrameNode decoder = parser;
            String decodeUtf8 = StringMatcher.decodeUtf8(body);
            decoder.getClass();
            obj = (ResponseBody) decoder.decode(ResponseBody.Companion.serializer(), decodeUtf8);

        } catch (Throwable th) {
            // Any Throwable from UTF-8 decoding or JSON parsing becomes a Failure, which the next
            // check turns into a null body.
            obj = new Failure(th);
        }
        if (obj instanceof Failure) {
            obj = null;
        }
        ResponseBody response = (ResponseBody) obj;
        if (delaySeconds != null) {
            // Negative delays are dropped rather than clamped, e.g. 30 seconds becomes 30000 ms
            // and -5 becomes null.
            if (delaySeconds >= 0) {
                delayMillis = delaySeconds;
            } else {
                delayMillis = (Long) null;
            }
            if (delayMillis != null) {
                delayMillis = (Long) Long.valueOf(delayMillis * 1000);
            }
        } else {
            delayMillis = (Long) null;
        }

        // Without a parsed body, a 200 or 201 reports "unparseable"; any other status, e.g. 404,
        // reports a reason built from "http " and that status.
        if (response == null) {
            String unparseable;
            if (status != 200 && status != 201) {
                unparseable = Utils.formatIntPrefix(status, "http ");
            }
            else {
                unparseable = "unparseable";
            }

            return new NoAnswer(unparseable);
        }

        Long seconds = response.seconds;
        Integer slot = response.slot;
        String payload = response.payload;
        String errorCode = response.errorCode;

        // A 200 needs a payload, a slot in 0..256 and non-negative seconds, e.g. slot 256 with
        // seconds 0 succeeds, while slot 257 or seconds -1 gives "unparseable".
        if (status == 200) {
            if (payload == null) {
                return new NoAnswer("unparseable");
            }

            if (slot != null) {
                int candidateSlot = slot;
                // The upper bound is exclusive, so exactly 257 slot values are allowed.
                if (candidateSlot < 0 || candidateSlot >= 257) {
                    slot = (Integer) null;
                }
                if (slot != null) {
                    int slotValue = slot;
                    if (seconds != null) {
                        Long validSeconds = (Long) null;
                        if (seconds >= 0) {
                            validSeconds = seconds;
                        }
                        if (validSeconds != null) {
                            SlotAnswer slotAnswer = new SlotAnswer(validSeconds, payload, slotValue);
                            return slotAnswer;
                        }
                    }
                    return new NoAnswer("unparseable");
                }
            }
            return new NoAnswer("unparseable");
        }
        // A 201 needs a payload and a location that ProtocolValidator accepts; an invalid location
        // is handled like a missing one.
        if (status == 201) {
            String location = response.location;
            if (location != null) {
                if (!ProtocolValidator.INSTANCE.isValid(location)) {
                    location = (String) null;

                }
                if (location != null) {
                    if (payload == null) {
                        return new NoAnswer("unparseable");
                    }
                    return new LocationAnswer(location, payload);
                }
            }

            return new NoAnswer("unparseable");
        }
        // "bad-stamp" uses the same slot and seconds checks as 200 but does not need a payload.
        if (status == 400 && Equality.areEqual(errorCode, "bad-stamp")) {
            if (slot != null) {
                int candidateSlot = slot;
                if (candidateSlot < 0 || candidateSlot >= 257) {
                    slot = (Integer) null;
                }
                if (slot != null) {
                    int slotValue = slot;
                    if (seconds != null) {
                        Long validSeconds = (Long) null;
                        if (seconds >= 0) {
                            validSeconds = seconds;
                        }
                        if (validSeconds != null) {
                            BadStampAnswer badStampAnswer = new BadStampAnswer(slotValue, validSeconds);
                            return badStampAnswer;
                        }
                    }
                    return new NoAnswer("unparseable");
                }
            }
            return new NoAnswer("unparseable");
        }
        // Rate-limited and unavailable answers carry the millisecond delay, which is null when the
        // delay was absent or negative; the error code must match exactly.
        if (status == 429 && Equality.areEqual(errorCode, "rate-limited")) {
            return new RateLimitedAnswer(delayMillis);
        }
        if (status == 503 && Equality.areEqual(errorCode, "unavailable")) {
            return new UnavailableAnswer(delayMillis);
        }
        // Reached by any other status, and by 400, 429 or 503 with an unexpected error code.
        return new NoAnswer(Utils.formatIntPrefix(status, "http "));
    }
}
