package spoolrelay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.valtalio.knit.mesh.protocol.WireCodec;
import app.valtalio.knit.mesh.spool.SpoolAchunk$$serializer;
import app.valtalio.knit.mesh.spool.SpoolAget$$serializer;
import app.valtalio.knit.mesh.spool.SpoolAhas$$serializer;
import app.valtalio.knit.mesh.spool.SpoolAhave$$serializer;
import app.valtalio.knit.mesh.spool.SpoolAput$$serializer;
import app.valtalio.knit.mesh.spool.SpoolBlob$$serializer;
import app.valtalio.knit.mesh.spool.SpoolDigest$$serializer;
import app.valtalio.knit.mesh.spool.SpoolErr$$serializer;
import app.valtalio.knit.mesh.spool.SpoolEvent$$serializer;
import app.valtalio.knit.mesh.spool.SpoolList$$serializer;
import app.valtalio.knit.mesh.spool.SpoolOk$$serializer;
import app.valtalio.knit.mesh.spool.SpoolPull$$serializer;
import app.valtalio.knit.mesh.spool.SpoolPush$$serializer;
import app.valtalio.knit.mesh.spool.SpoolRecordHead$$serializer;
import app.valtalio.knit.mesh.spool.SpoolSig$$serializer;
import app.valtalio.knit.mesh.spool.SpoolSub$$serializer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlinx.serialization.KSerializer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.tls.HandshakeCertificates;
import okio.ByteString;
import org.junit.After;
import org.junit.Test;
import unnamed.CacheRequest;
import unnamed.RecordHead;
import unnamed.ScopeBounds;
import unnamed.ScopeSubscription;
import unnamed.SpoolAchunk;
import unnamed.SpoolAget;
import unnamed.SpoolAhave;
import unnamed.SpoolAput;
import unnamed.SpoolBlob;
import unnamed.SpoolEntry2;
import unnamed.SpoolErrPayload;
import unnamed.SpoolEvent;
import unnamed.SpoolListEntry;
import unnamed.SpoolPull;
import unnamed.SpoolPush;
import unnamed.SpoolRecord2;
import unnamed.SpoolSig;
import unnamed.SpoolSub;

/** Two clients meet on the relay replacement over wss://, in the spool wire types' own CBOR frames. */
public class SpoolRelayTest {
    private final SpoolRelay relay = new SpoolRelay();
    private static final byte[] SCOPE = {1, 2, 3, 4};

    /** One connection: the frames it received, in order. */
    private static final class Client extends WebSocketListener {
        final LinkedBlockingQueue<byte[]> frames = new LinkedBlockingQueue<>();
        WebSocket socket;

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            frames.add(bytes.toByteArray());
        }

        <T> T next(String type, Object serializer) throws InterruptedException {
            byte[] frame = frames.poll(10, TimeUnit.SECONDS);
            assertNotNull("no " + type + " frame", frame);
            assertEquals(type, ((RecordHead) WireCodec.cbor.decodeFromByteArray((KSerializer) SpoolRecordHead$$serializer.INSTANCE, frame)).label);
            return (T) WireCodec.cbor.decodeFromByteArray((KSerializer) serializer, frame);
        }

        void send(Object serializer, Object frame) {
            socket.send(ByteString.of(WireCodec.cbor.encodeToByteArray((KSerializer) serializer, frame)));
        }
    }

    private Client connect(OkHttpClient http, String url) throws InterruptedException {
        Client client = new Client();
        client.socket = http.newWebSocket(new Request.Builder().url(url).build(), client);
        client.next("hello", SpoolRecordHead$$serializer.INSTANCE);
        ArrayList<ScopeSubscription> subs = new ArrayList<>();
        subs.add(new ScopeSubscription(SCOPE, new ScopeBounds(60_000L, 2, 64), null));
        client.send(SpoolSub$$serializer.INSTANCE, new SpoolSub(1L, subs));
        assertEquals(1L, ((SpoolRecord2) client.next("ok", SpoolOk$$serializer.INSTANCE)).timestampMillis);
        return client;
    }

    @After
    public void stop() {
        relay.close();
    }

    private OkHttpClient trusting() {
        HandshakeCertificates trust = new HandshakeCertificates.Builder().addTrustedCertificate(relay.getCertificate().certificate()).build();
        return new OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory(), trust.trustManager()).build();
    }

    @Test
    public void pushIsStoredSentOnListedAndPulledWithinTheAskedBounds() throws Exception {
        String url = relay.start(0);
        OkHttpClient http = trusting();
        Client alice = connect(http, url);
        CacheRequest empty = alice.next("digest", SpoolDigest$$serializer.INSTANCE);
        assertEquals(0, empty.count);
        Client bob = connect(http, url);
        bob.next("digest", SpoolDigest$$serializer.INSTANCE);

        // Three pushes into a scope bounded to two frames: Bob hears each, the store keeps the last two.
        for (int i = 1; i <= 3; i++) {
            alice.send(SpoolPush$$serializer.INSTANCE, new SpoolPush(0x1f, "push", 10 + i, SCOPE, new byte[] {(byte) i}, new byte[] {9, (byte) i}, null));
            assertEquals(10L + i, ((SpoolRecord2) alice.next("ok", SpoolOk$$serializer.INSTANCE)).timestampMillis);
            SpoolEvent event = bob.next("event", SpoolEvent$$serializer.INSTANCE);
            assertArrayEquals(new byte[] {9, (byte) i}, event.data);
        }
        bob.send(SpoolList$$serializer.INSTANCE, new SpoolListEntry(20L, SCOPE));
        SpoolListEntry list = bob.next("list", SpoolList$$serializer.INSTANCE);
        assertEquals(Arrays.asList("02", "03"), list.items);

        bob.send(SpoolPull$$serializer.INSTANCE, new SpoolPull(15, "pull", 21L, SCOPE, Arrays.asList("03", "01")));
        SpoolBlob blob = bob.next("blob", SpoolBlob$$serializer.INSTANCE);
        assertArrayEquals(new byte[] {9, 3}, blob.data);
        SpoolRecord2 ok = bob.next("ok", SpoolOk$$serializer.INSTANCE);
        assertEquals(List.of("01"), ok.items);

        // A signal goes to the other subscriber unstored; a push past the scope's size bound is refused.
        bob.send(SpoolSig$$serializer.INSTANCE, new SpoolSig(SCOPE, new byte[] {7}));
        assertArrayEquals(new byte[] {7}, ((SpoolSig) alice.next("sig", SpoolSig$$serializer.INSTANCE)).publicKey);
        alice.send(SpoolPush$$serializer.INSTANCE, new SpoolPush(0x1f, "push", 30L, SCOPE, new byte[] {4}, new byte[65], null));
        SpoolErrPayload err = alice.next("err", SpoolErr$$serializer.INSTANCE);
        assertEquals("too_big", err.message);
        alice.socket.close(1000, null);
        bob.socket.close(1000, null);
    }

    @Test
    public void attachmentChunksAreHeldReportedAndServed() throws Exception {
        String url = relay.start(0);
        OkHttpClient http = trusting();
        Client alice = connect(http, url);
        alice.next("digest", SpoolDigest$$serializer.INSTANCE);
        byte[] aid = {5, 5};

        // Chunks 0 and 2 of three go up; the relay reports bits 0 and 2 held, and serves what it has from 0.
        for (int idx : new int[] {0, 2}) {
            alice.send(SpoolAput$$serializer.INSTANCE, new SpoolAput(0xff, "aput", 40 + idx, SCOPE, aid, idx, 3, new byte[] {(byte) idx}, new byte[] {8, (byte) idx}, null));
            assertEquals(40L + idx, ((SpoolRecord2) alice.next("ok", SpoolOk$$serializer.INSTANCE)).timestampMillis);
        }
        alice.send(SpoolAhave$$serializer.INSTANCE, new SpoolAhave(15, 50L, "ahave", SCOPE, aid));
        SpoolEntry2 has = alice.next("ahas", SpoolAhas$$serializer.INSTANCE);
        assertEquals(3, has.version);
        assertArrayEquals(new byte[] {0b101}, has.data);
        alice.send(SpoolAget$$serializer.INSTANCE, new SpoolAget(0x7f, "aget", 51L, SCOPE, aid, 0, 3));
        SpoolAchunk first = alice.next("achunk", SpoolAchunk$$serializer.INSTANCE);
        assertArrayEquals(new byte[] {8, 0}, first.data);
        assertEquals(2, ((SpoolAchunk) alice.next("achunk", SpoolAchunk$$serializer.INSTANCE)).idx);
        assertEquals(List.of("1"), ((SpoolRecord2) alice.next("ok", SpoolOk$$serializer.INSTANCE)).items);
        alice.socket.close(1000, null);
    }
}
