package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** A direct link's reliable stream over real UDP packets on this machine. */
@RunWith(RobolectricTestRunner.class)
public class LinkStreamTest {
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    private volatile boolean running = true;

    @After
    public void stop() {
        running = false;
        CoroutineScopeKt.cancel(scope, null);
    }

    /** One end: a UDP socket whose packets go to the peer, every lossEvery-th one dropped, and whose arrivals feed the stream. */
    private LinkStream end(DatagramSocket socket, SocketAddress peer, int lossEvery) {
        AtomicInteger sent = new AtomicInteger();
        LinkStream stream = new LinkStream(frame -> {
            if (lossEvery > 0 && sent.incrementAndGet() % lossEvery == 0) {
                return null;
            }
            try {
                socket.send(new DatagramPacket(frame, frame.length, peer));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return null;
        }, scope, () -> kotlin.Unit.INSTANCE);
        Thread reader = new Thread(() -> {
            byte[] buf = new byte[2048];
            while (running) {
                try {
                    DatagramPacket packet = new DatagramPacket(buf, buf.length);
                    socket.receive(packet);
                    stream.take(Arrays.copyOf(packet.getData(), packet.getLength()));
                } catch (Exception e) {
                    return;
                }
            }
        });
        reader.setDaemon(true);
        reader.start();
        return stream;
    }

    @Test(timeout = 60_000)
    public void everyByteArrivesInOrderDespiteLostPackets() throws Exception {
        // The stream's clock is the device's elapsed time, which Robolectric holds still: it is
        // moved along with the wall clock so the retransmit timers come due.
        Thread clock = new Thread(() -> {
            while (running) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(2));
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        clock.setDaemon(true);
        clock.start();

        InetAddress local = InetAddress.getLoopbackAddress();
        DatagramSocket a = new DatagramSocket(0, local);
        DatagramSocket b = new DatagramSocket(0, local);
        LinkStream dialer = end(a, b.getLocalSocketAddress(), 7);
        LinkStream answerer = end(b, a.getLocalSocketAddress(), 5);

        byte[] sent = new byte[300_000];
        new Random(15).nextBytes(sent);
        Thread writer = new Thread(() -> {
            try {
                OutputStream out = dialer.getOutputStream();
                out.write(sent);
                out.flush();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        writer.start();

        byte[] received = new byte[sent.length];
        new DataInputStream(answerer.getInputStream()).readFully(received);
        assertArrayEquals(sent, received);

        // The other direction; once closed, the stream reads as ended.
        OutputStream reply = answerer.getOutputStream();
        reply.write("done".getBytes());
        reply.flush();
        byte[] word = new byte[4];
        new DataInputStream(dialer.getInputStream()).readFully(word);
        assertEquals("done", new String(word));
        dialer.close();
        InputStream in = dialer.getInputStream();
        assertEquals(-1, in.read());
        a.close();
        b.close();
    }
}
