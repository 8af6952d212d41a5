/*
 * A single function object whose apply runs one of seven behaviours chosen by kind, each combining
 * the captured payload and timestamp with the argument. The types of payload and argument depend
 * on kind, so a mismatched pair fails with ClassCastException when apply runs. Depending on kind,
 * the result is Unit, a token, an ordinal, a string, a Boolean or a copied state.
 */
package unnamed;

import javax.crypto.Mac;
import kotlin.Unit;

public final class TaskDispatcher3 implements Logger2 {
    public final byte kind;
    public final Object payload;
    public final long timestamp;

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                BinaryFunction callback = (BinaryFunction) this.payload;
                Long value = (Long) obj;
                // Kind 0 forwards the Long argument and the captured timestamp to the callback.
                callback.invoke(value, this.timestamp);
                return Unit.INSTANCE;
            }
            case 1: {
                MacSession session = (MacSession) this.payload;
                int iIntValue = (Integer) obj;
                DerivedToken derivedToken = null;
                Mac mac = (Mac) session.mac;
                byte[] bArr = (byte[]) session.secret;
                // Kind 1 yields null unless the Mac and the secret exist and the index is 0 to 3.
                if (mac != null && bArr != null && iIntValue >= 0 && iIntValue < 4) {
                    Object derived;
                    try {
                        byte[] bArr2 = DerivedTokens.DOMAIN;
                        // reset clears any input left on the session's Mac before the new message
                        // is fed in.
                        mac.reset();
                        mac.update(bArr2);
                        mac.update(bArr);
                        long j = this.timestamp;
                        // The timestamp is fed in as 8 bytes, most significant first.
                        for (int i = 56; i >= 0; i -= 8) {
                            mac.update((byte) (j >>> i));
                        }
                        mac.update((byte) iIntValue);
                        byte[] bArrDoFinal = mac.doFinal();
                        byte b = bArrDoFinal[0];
                        byte[] bArr3 = new byte[16];
                        bArr3[0] = -50;
                        bArr3[1] = 115;
                        // Bytes 0 and 1 are fixed; byte 2 is 144 ORed with the high nibble of the
                        // first MAC byte, so a first byte of 0xA7 gives 0x9A.
                        bArr3[2] = (byte) (((b & 240) >>> 4) | 144);
                        derived = bArr3;
                        ByteArrays.copyRange(3, 1, 14, bArrDoFinal, bArr3);
                    } catch (Throwable th) {
                        // Any exception during derivation is captured and turns into a null
                        // result.
                        derived = new Failure(th);
                    }
                    if (!(derived instanceof Failure)) {
                        derivedToken = new DerivedToken((byte[]) derived);
                    }
                }
                return derivedToken;
            }
            case 2: {
                BlobEntry blobEntry = (BlobEntry) this.payload;
                Candidate candidate = (Candidate) obj;
                // Kind 2 returns the classification's ordinal rather than the enum value.
                return BlobExchange.classify(blobEntry, candidate, this.timestamp).ordinal();
            }
            case 3: {
                ThrottleTracker throttleTracker = (ThrottleTracker) this.payload;
                String str = (String) obj;
                CooldownEntry entry = (CooldownEntry) throttleTracker.cooldownByKey.get(str);
                long j2;
                // The remaining cooldown is until minus timestamp, floored at 0. With until 5000
                // and timestamp 3000 it is 2000 and a ",cd=" suffix is added; with no entry or an
                // expired one the suffix is empty.
                if (entry == null || (j2 = entry.until - this.timestamp) < 0) {
                    j2 = 0;
                }
                String suffix = j2 > 0 ? CommonUtils.withPrefix(j2, ",cd=") : "";
                Object pv = throttleTracker.pvByKey.get(str);
                Object sv = throttleTracker.svByKey.get(str);
                return CommonUtils.appendAndBuild(new StringBuilder().append(str).append("(pv=").append(pv).append(",sv=").append(sv), suffix, ")");
            }
            case 4: {
                ProgressHolder progressHolder = (ProgressHolder) this.payload;
                CanvasScope scope = (CanvasScope) obj;
                // getSize packs the width as float bits in the high 32 bits and the height in the
                // low 32; the width is split into three cells.
                float cellWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 3.0f;
                float f = cellWidth * 0.35f;
                float f2 = scope.toPx(4.0f);
                StrokeStyle strokeStyle = new StrokeStyle(scope.toPx(2.5f), 0.0f, 1, 1, 18);
                float fIntBitsToFloat2 = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) / 2.0f;
                // Draws three chevrons whose lift and opacity follow the animated progress.
                for (int i4 = 0; i4 < 3; i4++) {
                    float fFloatValue = ((Number) progressHolder.progress.getValue()).floatValue();
                    float f3 = i4;
                    // The weight is 1 minus the distance of progress from the chevron's centre (i
                    // + 0.5), clamped to 0..1. With progress 1.5 the middle chevron gets 1,
                    // lifting by the full toPx(2.0f) with alpha 1.0, and its neighbours get 0 and
                    // alpha 0.35.
                    float fG = Ranges.coerceIn(1.0f - Math.abs(fFloatValue - (0.5f + f3)), 0.0f, 1.0f);
                    float f4 = (-scope.toPx(2.0f)) * fG;
                    float f5 = cellWidth / 2.0f + f3 * cellWidth;
                    PathWrapper path = PathUtils.newPathWrapper();
                    float f6 = fIntBitsToFloat2 - f2 + f4;
                    path.nativePath.moveTo(f5 - f, f6);
                    path.lineTo(f5, fIntBitsToFloat2 + f2 + f4);
                    path.lineTo(f5 + f, f6);
                    // The captured long is passed to withAlpha together with the computed alpha.
                    CanvasScope.drawPath(scope, path, PaintDefaults.withAlpha(0.65f * fG + 0.35f, this.timestamp), strokeStyle, 52);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                OffsetTracker offsetTracker = (OffsetTracker) this.payload;
                // Kind 5 combines the current packed offset with the captured value, stores the
                // result and invalidates.
                offsetTracker.update(OffsetValue.combine(((OffsetValue) ((FloatSink) obj).current()).packed, this.timestamp));
                offsetTracker.invalidator.invalidate();
                return Unit.INSTANCE;
            }
            case 6: {
                ChainedSwitchFunction chainedSwitchFunction = (ChainedSwitchFunction) this.payload;
                PendingTransfer pendingTransfer = (PendingTransfer) obj;
                FetchStatus fetchStatus = pendingTransfer.why;
                boolean zBooleanValue = ((Boolean) chainedSwitchFunction.apply(pendingTransfer)).booleanValue();
                // The window depends on the reason: FILE is 0 to 86400000 ms, WANT is 0 (or 60000
                // when the predicate is false) to 86400000, and any other reason is 20000 to
                // 900000. Both ends are inclusive; for example WANT with a false predicate at age
                // 30000 gives false.
                TimeWindow timeWindow = fetchStatus == FetchStatus.FILE ? new TimeWindow(0L, 86400000L, false) : fetchStatus == FetchStatus.WANT ? new TimeWindow(zBooleanValue ? 0L : 60000L, 86400000L, false) : new TimeWindow(20000L, 900000L, false);
                long j3 = this.timestamp - pendingTransfer.at;
                return Boolean.valueOf(timeWindow.min <= j3 && j3 <= timeWindow.max);
            }
            default: {
                Content content = (Content) this.payload;
                ViewerState viewerState = (ViewerState) obj;
                // The default kind keeps the old text only when the new content is EmptyContent;
                // otherwise it clears the text.
                return ViewerState.copy(viewerState, content, content.equals(EmptyContent.INSTANCE) ? viewerState.text : "", this.timestamp, 0L, 0, 0L, null, 995);
            }
        }
    }

    public TaskDispatcher3(BlobExchange blobExchange, BlobEntry blobEntry, long j) {
        this.kind = (byte) 2;
        this.payload = blobEntry;
        this.timestamp = j;
    }

    public TaskDispatcher3(long j, ProgressHolder progressHolder) {
        this.kind = (byte) 4;
        this.timestamp = j;
        this.payload = progressHolder;
    }

    public TaskDispatcher3(byte b, long j, Object obj) {
        this.kind = b;
        this.payload = obj;
        this.timestamp = j;
    }
}
