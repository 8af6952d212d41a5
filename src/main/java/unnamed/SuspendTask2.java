package unnamed;

import app.valtalio.knit.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One coroutine body class shared by six tasks. `kind` picks the payload type and the body that
 * runs, so create and invokeSuspend must use the same numbering.
 */
public final class SuspendTask2 extends TypedContinuation implements BinaryFunction {
    public final byte kind;
    public final Object payload;

    public SuspendTask2(Object payload, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = UnitMarker.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                ((SuspendTask2) create((Continuation) completion, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) scope;
                ((SuspendTask2) create((Continuation) completion, coroutineScope2)).invokeSuspend(unit);
                return unit;
            case 2:
                FlowCollector flowCollector2 = (FlowCollector) scope;
                ((SuspendTask2) create((Continuation) completion, flowCollector2)).invokeSuspend(unit);
                return unit;
            case 3:
                CoroutineScope coroutineScope3 = (CoroutineScope) scope;
                ((SuspendTask2) create((Continuation) completion, coroutineScope3)).invokeSuspend(unit);
                return unit;
            case 4:
                CoroutineScope coroutineScope4 = (CoroutineScope) scope;
                ((SuspendTask2) create((Continuation) completion, coroutineScope4)).invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope5 = (CoroutineScope) scope;
                ((SuspendTask2) create((Continuation) completion, coroutineScope5)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new SuspendTask2((BluetoothConnector) this.payload, continuation, (byte) 0);
            case 1:
                return new SuspendTask2((BlobStreamer) this.payload, continuation, (byte) 1);
            case 2:
                return new SuspendTask2((CounterHolder) this.payload, continuation, (byte) 2);
            case 3:
                return new SuspendTask2((MainActivity) this.payload, continuation, (byte) 3);
            case 4:
                return new SuspendTask2((PresenceUpdate) this.payload, continuation, (byte) 4);
            default:
                return new SuspendTask2((TranslationInstaller) this.payload, continuation, (byte) 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CipherInputStreamWrapper cipherInputStreamWrapper = null;
        switch (this.kind) {
            case 0:
                q79.j(obj);
                ((BluetoothConnector) this.payload).closed = false;
                return UnitMarker.INSTANCE;
            case 1:
                q79.j(obj);
                BlobStreamer blobStreamer = (BlobStreamer) this.payload;
                // The stream opens outside the try, so a failure here is neither logged nor
                // reported to the listener.
                InputStream stream = blobStreamer.source.openStream();
                try {
                    // The loop ends on scope cancellation, on the closed flag, or when the header
                    // read returns null.
                    while (ContextUtils.isActive(blobStreamer.scope) && !blobStreamer.closed) {
                        Message2 headerCodec;
                        try {
                            byte[] emptyBytes = TlsRecordCodec.EMPTY;
                            headerCodec = TlsRecordCodec.headerCodec(stream);
                        } catch (KeyShareMalformed malformed) {
                            FetchSource fetchSource2 = blobStreamer.source;
                            if (fetchSource2 instanceof CipherInputStreamWrapper) {
                                cipherInputStreamWrapper = (CipherInputStreamWrapper) fetchSource2;
                            }
                            if (cipherInputStreamWrapper != null) {
                                cipherInputStreamWrapper.cancelRead();
                            }
                            throw malformed;
                        }
                        // Null means the stream has ended. The loop exits normally, and onClosed
                        // still runs.
                        if (headerCodec == null) {
                            break;
                        }
                        // The first record of any type, even a rejected one, flips active and
                        // fires nowSource once per streamer.
                        if (!blobStreamer.active) {
                            blobStreamer.active = true;
                            blobStreamer.nowSource.invoke();
                        }
                        // Dispatch is on the enum ordinal, so reordering the record type enum
                        // changes which branch runs.
                        switch (headerCodec.type.ordinal()) {
                            case 0:
                                blobStreamer.markActive();
                                blobStreamer.handleWire(headerCodec.payload);
                                break;
                            case 1:
                                blobStreamer.markActive();
                                // The timestamp is stored before relay.begin receives it. The
                                // baseline is read after the frame arrives and falls back to 0
                                // when there is no sample.
                                blobStreamer.rateSinceNanos = ((Number) blobStreamer.clock.invoke()).longValue();
                                blobStreamer.relay.begin(blobStreamer.rateSinceNanos);
                                blobStreamer.receiveFrame(headerCodec.payload);
                                TransferSample sample = blobStreamer.currentSession();
                                blobStreamer.rateBaseline = sample != null ? sample.delivered : 0L;
                                blobStreamer.updateState();
                                break;
                            case 2:
                                blobStreamer.markActive();
                                blobStreamer.pushBytes(headerCodec.payload);
                                blobStreamer.updateState();
                                // This closes the relay span opened by type 1, after the state
                                // update.
                                blobStreamer.relay.end();
                                break;
                            case 3:
                                blobStreamer.markActive();
                                blobStreamer.scheduleDigest();
                                blobStreamer.updateState();
                                break;
                            // These types never mark the link active. Only 4 calls onDone and 8
                            // logs its payload; 5 and 7 do nothing.
                            case 4:
                            case 5:
                            case 7:
                            case 8:
                                switch (headerCodec.type.ordinal()) {
                                    case 4:
                                        blobStreamer.onDone.invoke();
                                        break;
                                    case 5:
                                    case 6:
                                    case 7:
                                    default:
                                        break;
                                    case 8:
                                        blobStreamer.errorLog.map(headerCodec.payload);
                                        break;
                                }
                                break;
                            case 6:
                                blobStreamer.markActive();
                                blobStreamer.handleDigest(headerCodec.payload);
                                break;
                            // Types 9 and 10 end the link. The pending read is cancelled, then an
                            // IOException is thrown and caught below, which logs it and closes.
                            case 9:
                            case 10:
                                FetchSource fetchSource = blobStreamer.source;
                                if (fetchSource instanceof CipherInputStreamWrapper) {
                                    cipherInputStreamWrapper = (CipherInputStreamWrapper) fetchSource;
                                }
                                if (cipherInputStreamWrapper != null) {
                                    cipherInputStreamWrapper.cancelRead();
                                }
                                // Locale.ROOT keeps the message independent of the device locale.
                                String lowerCase = headerCodec.type.name().toLowerCase(Locale.ROOT);
                                lowerCase.getClass();
                                throw new IOException(lowerCase.concat(" record on a live link"));
                            default:
                                throw new UnexpectedStateException();
                        }
                    }
                } catch (IOException e) {
                    // An IOException ends the loop with one log line instead of propagating.
                    blobStreamer.log.map("read loop ended for " + blobStreamer.peerId + ": " + e.getMessage());
                } finally {
                    // Runs on every exit path, so the listener hears exactly once per loop.
                    blobStreamer.listener.onClosed(blobStreamer.peerId);
                }
                return UnitMarker.INSTANCE;
            case 2:
                q79.j(obj);
                ((CounterHolder) this.payload).count.incrementAndGet();
                return UnitMarker.INSTANCE;
            case 3:
                q79.j(obj);
                MainActivity mainActivity = (MainActivity) this.payload;
                MainActivityCompanion mainActivityCompanion = MainActivity.Companion;
                // The initializer starts only from idle, so rerunning this task never restarts it.
                if (mainActivity.getInitializer().state.getValue() instanceof IdleStatus) {
                    mainActivity.getInitializer().start();
                }
                return UnitMarker.INSTANCE;
            case 4:
                q79.j(obj);
                ((PresenceUpdate) this.payload).publish();
                return UnitMarker.INSTANCE;
            default:
                q79.j(obj);
                ((TranslationInstaller) this.payload).cleanIncoming();
                return UnitMarker.INSTANCE;
        }
    }
}
