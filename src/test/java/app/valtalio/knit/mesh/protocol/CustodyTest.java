package app.valtalio.knit.mesh.protocol;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Which frames addressed to someone else a node keeps to carry on. */
public class CustodyTest {

    /** The frame as another node receives it off the air: wire bytes, then the signed envelope. */
    private static RelayEnvelope received(String type) {
        RelayEnvelope sent = new RelayEnvelope(type, "m-" + type, "alice", 1700000000000L, "bob", null, new byte[] {1});
        WireEnvelope wire = new WireEnvelope(8, 1, true, new byte[] {9}, WireCodec.encodeEnvelope(sent));
        return WireCodec.decodeEnvelope(WireCodec.decodeWire(WireCodec.encodeWire(wire)).getSigned());
    }

    @Test
    public void onlyCustodialFramesAreKeptForForwarding() {
        List<String> kept = new ArrayList<>();
        for (String type : Arrays.asList("talk", "commons", "link", "chat", "receipt", "profile", "reaction", "typing",
                "keyreq", "blobreq", "blobhave", "blobhas", "blobprog", "blobcancel", "groupupdate", "groupleave")) {
            if (WireKt.isStorable(received(type))) {
                kept.add(type);
            }
        }
        // Replayable frames and profiles are carried; live and point-to-point frames are not.
        assertEquals(Arrays.asList("chat", "receipt", "profile", "reaction", "groupupdate", "groupleave"), kept);
    }
}
