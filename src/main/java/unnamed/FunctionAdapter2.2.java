package unnamed;

import app.valtalio.knit.mesh.protocol.CanonicalText;
import app.valtalio.knit.mesh.protocol.FrameId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineStart;
import android.util.Pair;

// The kinds of FunctionAdapter2 that no file of this version creates (0 to 22, 25 to 28: canonical text and hash codecs, event fan-out, label tasks, chat flags, endpoint parsing, hole-punch sends, address filters), with the constructor and import only they use; 23 and 24 (the relay list's add and check) and the default (the LoRa switch, 29) stand in FunctionAdapter2.java.
/**
 * A single-argument callable whose opcode chooses how p1 is cast and which call is made on the
 * bound receiver. Every constructor fixes the opcode except the Set and general ones, where the
 * caller passes it.
 */
public final class FunctionAdapter2 extends FunctionReference implements ClickAction {

    public final byte opcode;

    public FunctionAdapter2(LinkStream delegate) {
        super(1, delegate, LinkStream.class, "take", "take([B)V", 0);
        opcode = 27;
    }

    public FunctionAdapter2(HolePunchConnection delegate) {
        super(1, delegate, HolePunchConnection.class, "sendData", "sendData([B)Z", 0);
        opcode = 28;
    }

    /**
     * Opcodes 18 and 19 both answer Set membership for a String argument.
     */
    public FunctionAdapter2(Set delegate, byte opcode) {
        super(1, delegate, Set.class, "contains", "contains(Ljava/lang/Object;)Z", 0);
        this.opcode = opcode;
    }

    public FunctionAdapter2(PeerLabelIndex presenter) {
        super(1, presenter, PeerLabelIndex.class, "shown", "shown(Ljava/lang/String;)Ljava/lang/String;", 0);
        opcode = 20;
    }

    public FunctionAdapter2(int arity, Object receiver, Class owner, String name, String descriptor, int flags, byte opcode) {
        super(arity, receiver, owner, name, descriptor, flags);
        this.opcode = opcode;
    }

    /**
     * p1 must have the type the opcode expects. A wrong type throws ClassCastException, and a null
     * throws NullPointerException through getClass or unboxing.
     */
    @Override public final Object invoke(Object p1) {
        byte opcode = this.opcode;
        Object obj;
        switch (opcode) {
            case 0:
                ((LinkStore)p1).getClass();
                ((CallbackTarget)receiver).getClass();
                obj = UnitMarker.INSTANCE;
                return obj;
            case 1:
                ((Number)p1).intValue();
                ((CallbackTarget)receiver).getClass();
                obj = UnitMarker.INSTANCE;
                return obj;
            case 2:
                ((Boolean)p1).booleanValue();
                ((CallbackTarget)receiver).getClass();
                obj = UnitMarker.INSTANCE;
                return obj;
            case 3: {
                ((Boolean)p1).booleanValue();
                ChatSyncSource viewModel = (ChatSyncSource)receiver;
                viewModel.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(viewModel), null, null, new ToggleHandler(viewModel, (byte) 1, (Boolean) p1), 3);
                obj = UnitMarker.INSTANCE;
                return obj;
            }
            case 9:
                ((byte[])p1).getClass();
                obj = ((CanonicalText)receiver).bundleText((byte[])p1);
                return obj;
            case 10:
                ((String)p1).getClass();
                obj = ((FrameId)receiver).toBytesOrNull((String)p1);
                return obj;
            case 11:
                ((String)p1).getClass();
                ((NodeIdCodec)receiver).getClass();
                obj = NodeIdCodec.parseNodeId((String)p1);
                return obj;
            case 12:
                ((String)p1).getClass();
                obj = ((CanonicalText)receiver).hashBytesOrNull((String)p1);
                return obj;
            case 13:
                ((String)p1).getClass();
                obj = ((CanonicalText)receiver).groupIdBytesOrNull((String)p1);
                return obj;
            case 14:
                ((String)p1).getClass();
                obj = ((CanonicalText)receiver).hex8BytesOrNull((String)p1);
                return obj;
            case 15:
                ((String)p1).getClass();
                obj = ((CanonicalText)receiver).bundleRawOrNull((String)p1);
                return obj;
            case 16: {
                ((List)p1).getClass();
                EventDispatcher dispatcher = (EventDispatcher)receiver;
                dispatcher.getClass();
                // Inline events are dispatched at once, in list order. Each deferred event starts
                // its own undispatched job on fanout, and any other event type is skipped.
                for (DispatchEvent event : (List<DispatchEvent>)p1) {
                    if (event instanceof InlineEvent) {
                        dispatcher.dispatch(((InlineEvent)event).payload);
                        continue;
                    }
                    if (event instanceof DeferredEvent) {
                        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(dispatcher.fanout, null, CoroutineStart.UNDISPATCHED, new ConnectBlock((DeferredEvent)event, null, (byte)4), 1);
                    }
                }
                obj = UnitMarker.INSTANCE;
                return obj;
            }
            case 17: {
                ((String)p1).getClass();
                SuspendTask4 task = (SuspendTask4)receiver;
                task.getClass();
                // Nothing is launched when the normalized, truncated label is empty.
                String label = LabelText.truncate(32, LabelText.normalize((String)p1));
                if (label.length() != 0) {
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(task), null, null, new LaunchBlock(task, label, null, (byte)10), 3);
                }
                obj = UnitMarker.INSTANCE;
                return obj;
            }
            case 18:
                ((String)p1).getClass();
                obj = ((Set)receiver).contains(p1);
                return obj;
            case 19:
                ((String)p1).getClass();
                obj = ((Set)receiver).contains(p1);
                return obj;
            case 20: {
                ((String)p1).getClass();
                PeerLabelIndex index = (PeerLabelIndex)receiver;
                index.getClass();
                obj = index.resolver.resolve((String)p1);
                return obj;
            }
            case 21: {
                ((Boolean)p1).booleanValue();
                FontCatalog viewModel = (FontCatalog)receiver;
                viewModel.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(viewModel), null, null, new ChatStateTask((byte)4, null, viewModel, (boolean)p1), 3);
                obj = UnitMarker.INSTANCE;
                return obj;
            }
            case 22: {
                ((Boolean)p1).booleanValue();
                FontCatalog viewModel = (FontCatalog)receiver;
                viewModel.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(viewModel), null, null, new FlagUpdateTask((byte)2, null, viewModel, (boolean)p1), 3);
                obj = UnitMarker.INSTANCE;
                return obj;
            }
            case 25: {
                ((String)p1).getClass();
                ((EndpointParser)receiver).getClass();
                PatternMatch matchResult = EndpointParser.pattern.find((String)p1);
                if (matchResult == null) {
                    return null;
                } else {
                    // Brackets are stripped from the host, so "[::1]" becomes "::1".
                    String host = StringRemovers.removeSuffix(StringRemovers.removePrefix("[", (String)((GroupValues)matchResult.groups()).get(1)), "]");
                    Object portGroup = ((GroupValues)matchResult.groups()).get(2);
                    // An empty port group is treated as no port.
                    String portText = (String)(((String)portGroup).length() <= 0 ? null : portGroup);
                    Integer port = portText == null ? null : NumberParsing.parseIntOrNull(10, portText);
                    // default port when none is given
                    int portNumber = port == null ? 3478 : port;
                    Pair endpoint = new Pair(host, portNumber);
                    // Ports outside 1..65535 give null, for example an explicit 0 or 70000.
                    obj = 1 <= portNumber && portNumber < 65536 ? endpoint : null;
                    return obj;
                }
            }
            case 28: {
                ((byte[])p1).getClass();
                HolePunchConnection con = (HolePunchConnection)receiver;
                con.getClass();
                // While the link is not UP, the call returns false without touching any
                // timestamps.
                if (con.stateView.state.getValue() != LinkState.UP) {
                    return false;
                }
                long now = ((Number)con.clock.invoke()).longValue();
                if (con.isHostRole) {
                    con.lastAckTime = now;
                }
                // A ping time is recorded only when no ping is outstanding (0) and at least 1000
                // clock units have passed since the last inbound data.
                if (con.pingSentAt == 0L && now - con.lastInboundTime >= 1000L) {
                    con.pingSentAt = now;
                }
                // The data gets a leading type byte 5, so a 3-byte payload is sent as 4 bytes.
                boolean sent = con.sendEncrypted(con.remoteAddress, ByteArrays.concat(new byte[]{5}, (byte[])p1));
                if (sent && con.isHostRole) {
                    con.keepAliveDue = true;
                }
                return sent;
            }
            case 8:
                ((byte[])p1).getClass();
                obj = ((CanonicalText)receiver).hex8Text((byte[])p1);
                return obj;
            case 7:
                ((byte[])p1).getClass();
                obj = ((CanonicalText)receiver).groupIdText((byte[])p1);
                return obj;
            case 6:
                ((byte[])p1).getClass();
                obj = ((CanonicalText)receiver).hashText((byte[])p1);
                return obj;
            case 5:
                ((byte[])p1).getClass();
                ((NodeIdCodec)receiver).getClass();
                obj = NodeIdCodec.encode((byte[])p1);
                return obj;
            case 4:
                ((byte[])p1).getClass();
                obj = ((FrameId)receiver).fromBytes((byte[])p1);
                return obj;
            case 26: {
                byte[] bytes = (byte[])p1;
                bytes.getClass();
                AddressFilter filter = (AddressFilter)receiver;
                filter.getClass();
                ArrayList prefixes = filter.prefixes;
                if (!prefixes.isEmpty()) {
                    int size = prefixes.size();
                    int position = 0;
                    outer:
                    while (position < size) {
                        AddressPrefix prefix = (AddressPrefix)prefixes.get(position);
                        position++;
                        byte[] address = prefix.address;
                        int prefixLength = prefix.prefixLength;
                        // A prefix is considered only when its address is the same length as the
                        // input and its length is within 1..bits. For a 4-byte address that is
                        // 1..32, so a zero-length prefix never matches.
                        if (address.length == bytes.length && 1 <= prefixLength && prefixLength <= address.length << 3) {
                            int fullBytes = prefixLength / 8;
                            for (int j = 0; j < fullBytes; j++) {
                                if (address[j] != bytes[j]) {
                                    continue outer;
                                }
                            }
                            // For a prefix length of 20, two whole bytes are compared, then the
                            // top 4 bits, using mask (255 << 4) & 0xff = 0xF0.
                            int remainingBits = prefixLength % 8;
                            if (remainingBits == 0) {
                                return true;
                            }
                            // compares only the leading bits of the last partial byte
                            int mask = 255 << 8 - remainingBits & 0xff;
                            if ((address[fullBytes] & mask) == (bytes[fullBytes] & mask)) {
                                return true;
                            }
                        }
                    }
                }
                // An empty prefix list, or no matching prefix, gives false.
                return false;
            }
            case 27: {
                byte[] frame = (byte[])p1;
                frame.getClass();
                LinkStream stream = (LinkStream)receiver;
                stream.getClass();
                stream.take(frame);
                obj = UnitMarker.INSTANCE;
                return obj;
            }
            // Any opcode not listed here treats p1 as a Boolean visibility flag.
        }
    }
}
