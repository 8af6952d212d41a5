/*
 * Opens an insecure L2CAP channel to a Bluetooth device on a given PSM, connects it under a
 * watchdog, exchanges HELLO frames and, if the peer's reply names the expected node id, hands the
 * channel to the transport through addLink. Each failure path closes what it opened and reports to
 * transport.onConnectFailed with the start time, a failure kind and the cause. Channel and connect
 * errors are classified by BluetoothMeshTransport.classify, while hello write or reply problems
 * count as HANDSHAKE. A connect the watchdog has already claimed ends without any report from this
 * task.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.SystemClock;

import app.valtalio.knit.mesh.protocol.Protocol;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ConnectTask extends SuspendLambda2 implements BinaryFunction {

    public Object coroutineScope;

    public final BluetoothMeshTransport transport;

    /**
     * Node id the peer's hello reply must carry; it is also the id passed to every onConnectFailed
     * and addLink call in this task.
     */
    public final String readBraceDepth;

    public final Protocol.PeerWire peerWire;

    public final BluetoothDevice nodeIdLen;

    public final int nodeIdByte;

    public ConnectTask(BluetoothMeshTransport transport, String str, Protocol.PeerWire peerWire, BluetoothDevice bluetoothDevice, int i, CoroutineContinuation continuation) {
        super(2, continuation);
        this.transport = transport;
        this.readBraceDepth = str;
        this.peerWire = peerWire;
        this.nodeIdLen = bluetoothDevice;
        this.nodeIdByte = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ConnectTask task = (ConnectTask) create((CoroutineContinuation) obj2, scope);
        Unit unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
        ConnectTask connectTask = new ConnectTask(this.transport, this.readBraceDepth, this.peerWire, this.nodeIdLen, this.nodeIdByte, continuation);
        connectTask.coroutineScope = value;
        return connectTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FrameType hello = FrameType.HELLO;
        RuntimeHelpers.checkResult(obj);
        BluetoothMeshTransport transport = this.transport;
        // Every failure report carries this start time, taken before any I/O.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        BluetoothDevice bluetoothDevice = this.nodeIdLen;
        int psm = this.nodeIdByte;
        Object channelResult;
        // Exceptions are caught into a Failure instead of propagating, so a channel that cannot be
        // created becomes an onConnectFailed report at the end of the method.
        try {
            channelResult = bluetoothDevice.createInsecureL2capChannel(psm);
        } catch (Throwable th) {
            channelResult = new Failure(th);
        }
        Throwable channelError = ResultUtils.exceptionOf(channelResult);
        String str = this.readBraceDepth;
        Unit unit = UnitValue.INSTANCE;
        if (channelError == null) {
            BluetoothSocket bluetoothSocket = (BluetoothSocket) channelResult;
            // The connect attempt and the watchdog race; whoever flips the flag first wins.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            Job watchdog = CoroutineLauncher.launch(transport.scope, Dispatchers2.background, null, new ConnectWatchdog(atomicBoolean, transport, str, elapsedRealtime, bluetoothSocket, null), 2);
            Object connectResult;
            try {
                bluetoothSocket.connect();
                connectResult = unit;
            } catch (Throwable th) {
                connectResult = new Failure(th);
            }
            Throwable connectError = ResultUtils.exceptionOf(connectResult);
            // If the flag is already set, the watchdog has claimed this attempt; the socket is
            // closed and the task returns without reporting anything.
            if (!atomicBoolean.compareAndSet(false, true)) {
                try {
                    bluetoothSocket.close();
                } catch (Throwable ignored) {
                }
                return unit;
            }
            // Winning the race makes the watchdog unnecessary, so it is cancelled before the
            // connect error is examined.
            watchdog.cancel(null);
            if (connectError != null) {
                try {
                    bluetoothSocket.close();
                } catch (Throwable ignored) {
                }
                transport.onConnectFailed(str, BluetoothMeshTransport.classify(connectError), elapsedRealtime, connectError);
                return unit;
            }
            ChannelEncoder channel = new ChannelEncoder(bluetoothSocket);
            Object writeResult;
            try {
                OutputStream stream = channel.outputStream();
                // A null localNodeId throws inside this try, so it ends as a HANDSHAKE failure
                // like any other write error.
                String localId = transport.localNodeId;
                if (localId == null) {
                    Objects2.throwUninitialized("localNodeId");
                    throw null;
                }
                FrameCodec.writeFrame(stream, hello, TextBytes.toBytes(Protocol.INSTANCE.advertise(localId)));
                stream.flush();
                writeResult = unit;
            } catch (Throwable th) {
                writeResult = new Failure(th);
            }
            Throwable writeError = ResultUtils.exceptionOf(writeResult);
            ConnectFailure connectFailure = ConnectFailure.HANDSHAKE;
            if (writeError != null) {
                channel.close();
                this.transport.onConnectFailed(str, connectFailure, elapsedRealtime, writeError);
                return unit;
            }
            // A SocketCloseJob on this socket runs alongside the blocking read and is cancelled
            // right after the read, whatever the read produced.
            Job closer = CoroutineLauncher.launch(transport.scope, null, null, new SocketCloseJob(bluetoothSocket, null, (byte) 0), 3);
            Object replyResult;
            try {
                InputStream stream = channel.inputStream();
                Object frameResult;
                try {
                    frameResult = FrameCodec.readFrame(stream);
                } catch (Throwable th) {
                    frameResult = new Failure(th);
                }
                // A read failure, a frame of any type other than HELLO, or a parse exception all
                // collapse to a null reply, which then fails the id check below.
                Frame frame = (Frame) (frameResult instanceof Failure ? null : frameResult);
                if (frame == null || frame.type != hello) {
                    replyResult = null;
                } else {
                    replyResult = Protocol.INSTANCE.parse(TextBytes.fromBytes(frame.payload));
                }
            } catch (Throwable th) {
                replyResult = new Failure(th);
            }
            Protocol.PeerWire peerWireParse = (Protocol.PeerWire) (replyResult instanceof Failure ? null : replyResult);
            closer.cancel(null);
            // Success needs a parsed reply whose node id equals the expected one; the channel then
            // passes to the transport and is not closed here.
            if (peerWireParse != null && Objects2.areEqual(peerWireParse.getNodeId(), str)) {
                SystemClock.elapsedRealtime();
                transport.addLink(str, this.peerWire, channel);
                return unit;
            }
            channel.close();
            String nodeId;
            // Example: a reply naming B when A was expected gives "hello reply B != expected A";
            // with no parsed reply the message reads "hello reply absent != expected A".
            if (peerWireParse == null || (nodeId = peerWireParse.getNodeId()) == null) {
                nodeId = "absent";
            }
            String message = StringFormat.concat("hello reply ", nodeId, " != expected ", str);
            this.transport.onConnectFailed(str, connectFailure, elapsedRealtime, new IllegalStateException(message));
            return unit;
        }
        // Reached only when the channel could not be created, so there is no socket to close.
        transport.onConnectFailed(str, BluetoothMeshTransport.classify(channelError), elapsedRealtime, channelError);
        return unit;
    }
}
