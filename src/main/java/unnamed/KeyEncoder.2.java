package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.KeyEvent;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.ReplyRef;
import app.valtalio.knit.mesh.protocol.WireEnvelope;

import java.io.File;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import kotlin.coroutines.CoroutineContext;
import okhttp3.Protocol;

// Piece of KeyEncoder (a static facade R8 merged from many origins): the members that no file of this version calls.
// LicenseScreen, LicenseText, isMainThread, checkMainThread and isFresh are in KeyEncoder.java.
public abstract class KeyEncoder {
    public static final int NINE = 9;
    public static final int TEN = 10;
    public static final int TWELVE = 12;
    public static VectorIcon _download;
    public static VectorIcon _extraIcon;
    public static VectorIcon _spareIcon;
    public static VectorIcon _mic;
    public static VectorIcon _reserveIcon;
    public static VectorIcon _sensors;
    public static VectorIcon _tableChart;

    public static final ArrayList collectChildren(LayoutDirectionScope layoutDirectionScope) {
        MeasurePass it = (MeasurePass) layoutDirectionScope;
        TreeNode node = it.getNode();
        // Activity is decided once from this node's own phase and applies to every child. It is
        // not decided per child.
        boolean isActive = isActiveNode(node);
        List childList = node.getChildren();
        NodeList nodeList = (NodeList) childList;
        NodeStorage storage = nodeList.storage;
        ArrayList children = new ArrayList<>(storage.size);
        int size = storage.size;
        for (int i = 0; i < size; i++) {
            TreeNode child = (TreeNode) nodeList.get(i);
            children.add(isActive ? child.getActiveChild() : child.getInactiveChild());
        }
        return children;
    }

    public static final boolean isActiveNode(TreeNode treeNode) {
        // This mapping depends on the phase enum's declaration order. Phases 0 and 2 are inactive,
        // and 1 and 3 are active. Phase 4 takes the answer from the nearest ancestor, and it
        // throws if there is no parent.
        switch (treeNode.lifecycle.phase.ordinal()) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return true;
            case 4:
                TreeNode treeNode2 = treeNode.getParent();
                if (treeNode2 != null) {
                    return isActiveNode(treeNode2);
                }
                ProtoSerialization.throwIllegalArgumentMessage("no parent for idle node");
                return false;
            default:
                ProtoSerialization.throwUnsupported();
                return false;
        }
    }

    public static final boolean matchesKeyCode(int i, KeyEvent keyEvent) {
        // The key code sits in the upper 32 bits of the packed key value.
        return ((int) (KeyEventUtil.getPacked(keyEvent) >> 32)) == i;
    }

    public static final Modifier2 withTouchInterception(Modifier2 modifier, TouchHost touchHost) {
        ToggleState modifier2 = new ToggleState();
        modifier2.action = new ViewInteropAction(touchHost, (byte) 2);
        FunctionDispatcher dispatcher = new FunctionDispatcher();
        // The previous dispatcher's back-link is cleared before it is replaced, so it can no
        // longer reach this state.
        FunctionDispatcher functionDispatcher = modifier2.interceptor;
        if (functionDispatcher != null) {
            functionDispatcher.target = null;
        }
        modifier2.interceptor = dispatcher;
        dispatcher.target = modifier2;
        touchHost.setOnRequestDisallowInterceptTouchEvent$ui(dispatcher);
        return modifier.then(modifier2);
    }

    public static boolean hasKnitChannel(List channels) {
        if (channels.isEmpty()) {
            return false;
        }
        Iterator iterator = channels.iterator();
        while (iterator.hasNext()) {
            Descriptor it = (Descriptor) iterator.next();
            // Only the channel at index 0 counts, and its name must be exactly "Knit".
            if (it.index == 0 && Objects2.areEqual(it.name, "Knit")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The checks run in a fixed order and the first one that fails decides the reason. For
     * example, a non-text packet with packet id 0 is refused as NOT_TEXT, not NO_PACKET_ID.
     */
    public static DeliveryDecision decideDelivery(OutgoingPacket outgoingPacket, List channels, MessageContext messageContext, String str, BoardSet ownBoards) {
        int packetId = outgoingPacket.packetId;
        int senderId = outgoingPacket.senderId;
        if (hasKnitChannel(channels)) {
            return new Refused(DenyReason.KNIT_ON_PRIMARY);
        }
        if (BoardSet.contains(senderId, ownBoards)) {
            return new Refused(DenyReason.OWN_BOARD);
        }
        if (outgoingPacket.broadcastTarget != -1) {
            return new Refused(DenyReason.NOT_BROADCAST);
        }
        if (outgoingPacket.messageType != 1) {
            return new Refused(DenyReason.NOT_TEXT);
        }
        if (packetId != 0) {
            // The body is decoded as UTF-8, trimmed, then cut to at most 2000 characters. A body
            // that is blank after trimming is refused as EMPTY_BODY.
            String bodyText = StringSearch.take(2000, StringSearch.trim(TextParsing.decodeUtf8(outgoingPacket.body)).toString());
            if (!(bodyText.length() == 0)) {
                // Ids are widened as unsigned 32-bit values, so an id of -1 becomes 4294967295.
                long canonicalSender = senderId & 4294967295L;
                long canonicalPacketId = packetId & 4294967295L;
                String nonBlankName = str != null && !StringSearch.isBlank(str) ? str : null;
                // A null or blank name becomes null. Otherwise the name is cut to its first 32
                // characters.
                String displayName = nonBlankName != null ? StringSearch.take(32, nonBlankName) : null;
                Number signal = outgoingPacket.signal;
                // Signal is stored in tenths, rounded. Example: -7.34 becomes -73. A missing
                // signal stays null.
                Integer scaledSignal = signal != null ? Integer.valueOf(ListFactory.roundToInt(signal.floatValue() * 10.0f)) : null;
                return new AllowedDecision(new MessageRecord(canonicalSender, canonicalPacketId, bodyText, displayName, resolveSenderName(channels, messageContext), outgoingPacket.replyId, scaledSignal, outgoingPacket.encrypted, outgoingPacket.body, outgoingPacket.salt, outgoingPacket.forwarded));
            }
            return new Refused(DenyReason.EMPTY_BODY);
        }
        return new Refused(DenyReason.NO_PACKET_ID);
    }

    /**
     * Accepts three forms: "HTTP/1.0" or "HTTP/1.1" followed by a space, "ICY ", and "SOURCETABLE
     * ". A three-digit code must follow. Example: "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and "OK".
     * "ICY 200" gives HTTP_1_0, 200 and an empty message.
     */
    public static ParsedStatusLine parseStatusLine(String statusLine) throws ProtocolException {
        boolean isHttp1 = TextParsing.startsWith(statusLine, "HTTP/1.", false);
        Protocol protocol = Protocol.HTTP_1_0;
        Protocol http11 = Protocol.HTTP_1_1;
        int codeStart;
        if (isHttp1) {
            codeStart = 9;
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Only a minor version of 0 or 1 is accepted. Any other character after "HTTP/1." is
            // rejected.
            int minorVersion = statusLine.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = http11;
            }
        } else if (TextParsing.startsWith(statusLine, "ICY ", false)) {
            codeStart = 4;
        } else {
            if (!TextParsing.startsWith(statusLine, "SOURCETABLE ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            codeStart = 12;
            // SOURCETABLE responses are reported as HTTP/1.1. ICY responses keep the HTTP/1.0
            // default.
            protocol = http11;
        }
        int codeEnd = codeStart + 3;
        if (statusLine.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        Integer code = TextParsing.parseIntOrNull(10, statusLine.substring(codeStart, codeEnd));
        if (code == null) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int statusCode = code;
        String message;
        // If anything follows the code, it must start with a single space, and the message is
        // everything after that space.
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            message = statusLine.substring(codeStart + 4);
        } else {
            message = "";
        }
        return new ParsedStatusLine(protocol, statusCode, message);
    }

    public static boolean hasNoUsablePsk(List channels) {
        Object obj;
        Iterator it = channels.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            Descriptor it2 = (Descriptor) next;
            if (it2.index == 0) {
                obj = next;
                break;
            }
        }
        Descriptor primary = (Descriptor) obj;
        // True when there is no channel with index 0, or when that channel's psk is at most one
        // byte long.
        return primary == null || primary.psk.length <= 1;
    }

    public static String resolveSenderName(List channels, MessageContext messageContext) {
        Object obj;
        Iterator it = channels.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            Descriptor it2 = (Descriptor) next;
            if (it2.index == 0) {
                obj = next;
                break;
            }
        }
        Descriptor primary = (Descriptor) obj;
        // Uses the index-0 channel's name, falling back to the session display name when the name
        // is missing or empty. Returns null when there is neither.
        String name = primary != null ? primary.name : null;
        if (name == null) {
            name = "";
        }
        if (name.length() == 0) {
            if (messageContext != null) {
                return messageContext.session.displayName;
            }
            return null;
        }
        return name;
    }

    public static final String resolveAuthor(ReplyRef replyRef, final String zeroHash, final String nodeNum) {
        // When the author id equals zeroHash, nodeNum is returned in place of the stored author.
        if (Objects2.areEqual(replyRef.getAuthorId(), zeroHash)) {
            return nodeNum;
        }
        return replyRef.getAuthor();
    }

    public static byte[] newRandomBytes(int n) {
        return SecureRandomHolder.randomBytes(n);
    }

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs immediately and synchronously rather than being
        // queued.
        if (isMainThread()) {
            runnable.run();
            return;
        }
        // Handler.post returns false when the main looper is exiting, and that case is turned into
        // a failure with this message.
        ComposeUtilsKt.requireStateMessage("Unable to post to main thread", new Handler(Looper.getMainLooper()).post(runnable));
    }

    public static final Iterator chunkedIterator(Iterator iterator, int i, int i2) {
        // An empty source returns the shared empty iterator without building a chunking block.
        return !iterator.hasNext() ? EmptyIterators.EMPTY : StringResources.buildIterator(new ChunkedIteratorBlock(i, i2, iterator, null));
    }

    /**
     * Example: "a -> b: msg", or "a: msg" when file2 is null.
     */
    public static final String describeFileOp(File file, File file2, String str) {
        StringBuilder stringBuilder = new StringBuilder(file.toString());
        if (file2 != null) {
            stringBuilder.append(" -> " + file2);
        }
        return stringBuilder.append(": ".concat(str)).toString();
    }

    public static IOException diagnoseFile(File file, IOException iOException) {
        // Every branch ends in withFileMetadata, so the result always wraps the original exception
        // with the "Inoperable file:" message.
        if (!file.exists()) {
            return diagnoseParent(file, iOException);
        }
        if (file.isFile()) {
            return file.canRead() ? file.canWrite() ? diagnoseParent(file, iOException) : diagnoseParent(file, iOException) : file.canWrite() ? diagnoseParent(file, iOException) : diagnoseParent(file, iOException);
        }
        return file.canRead() ? file.canWrite() ? diagnoseParent(file, iOException) : diagnoseParent(file, iOException) : file.canWrite() ? diagnoseParent(file, iOException) : diagnoseParent(file, iOException);
    }

    public static IOException withFileMetadata(File file, IOException iOException) {
        StringBuilder stringBuilder = new StringBuilder().append("Inoperable file:");
        try {
            String canonical = file.getCanonicalPath();
            long freeSpace = file.getFreeSpace();
            stringBuilder.append(" canonical[" + canonical + "] freeSpace[" + freeSpace + "]");
        } catch (IOException e) {
            stringBuilder.append(" failed to attach additional metadata");
        }
        String message = stringBuilder.toString();
        return new IOException(message, iOException);
    }

    public static IOException diagnoseParent(File file, IOException iOException) {
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return withFileMetadata(file, iOException);
        }
        if (parentFile.exists()) {
            if (parentFile.isFile()) {
                return parentFile.canRead() ? parentFile.canWrite() ? withFileMetadata(file, iOException) : withFileMetadata(file, iOException) : parentFile.canWrite() ? withFileMetadata(file, iOException) : withFileMetadata(file, iOException);
            }
            return parentFile.canRead() ? parentFile.canWrite() ? withFileMetadata(file, iOException) : withFileMetadata(file, iOException) : parentFile.canWrite() ? withFileMetadata(file, iOException) : withFileMetadata(file, iOException);
        }
        return withFileMetadata(file, iOException);
    }

    public static final void deliverUndelivered(Callback3 callback3, Object element, CoroutineContext coroutineContext2) {
        UndeliveredException ex = callUndeliveredHandler(callback3, element, null);
        if (ex != null) {
            Registry.report(coroutineContext2, ex);
        }
    }

    /**
     * Returns the earlier exception unchanged when the handler succeeds.
     */
    public static final UndeliveredException callUndeliveredHandler(Callback3 callback3, Object element, UndeliveredException undeliveredException) {
        try {
            callback3.create(element);
            return undeliveredException;
        } catch (Throwable ex) {
            // A new wrapper is made when there is no earlier exception, or when the handler threw
            // the earlier exception's own cause, so a throwable is never added as suppressed to
            // its own wrapper. Otherwise the new failure is attached to the existing exception.
            if (undeliveredException == null || undeliveredException.getCause() == ex) {
                return new UndeliveredException("Exception in undelivered element handler for " + element, ex, 0);
            }
            RelayComposables.addSuppressedSafely(undeliveredException, ex);
            return undeliveredException;
        }
    }

    public static UndeliveredException callUndeliveredHandlerNoPrev(Callback3 callback3, Object element) {
        return callUndeliveredHandler(callback3, element, null);
    }

    public static final void requireSizeAndStep(int i, int i2) {
        boolean z = true;
        // Returns normally only when both values are positive. Every other input throws.
        if (i > 0) {
            if (i2 > 0) {
                return;
            }
        }
        if (i != i2) {
            z = false;
        }
        // Example: (0, 0) gives "size 0 must be greater than zero.", and (3, 0) gives "Both size 3
        // and step 0 must be greater than zero."
        String message = z ? StringFormat.format(i, "size ", " must be greater than zero.") : ArgChecks.buildMessage("Both size ", i, " and step ", i2, " must be greater than zero.");
        KeyProtoSerializer.throwIllegalArgumentMessage(message);
    }

    public static ImageReaderOwner createImageReader(int i, int i2, int i3, int i4) {
        ImageReader imageReader = ImageReader.newInstance(i, i2, i3, i4);
        return new ImageReaderOwner(imageReader);
    }

    public static int defaultPortFor(String str) {
        // Matching on hashCode is followed by equals to guard against hash collisions. Any scheme
        // other than "http" or "https" gives -1.
        switch (str.hashCode()) {
            case 3213448:
                if (str.equals("http")) {
                    return 80;
                }
                return -1;
            case 99617003:
                if (str.equals("https")) {
                    return 443;
                }
                return -1;
            default:
                return -1;
        }
    }

    public static FragmentResult fragmentEnvelope(WireEnvelope wireEnvelope, int i, int i2, FragmentPolicy fragmentPolicy) {
        int maxSize = WireLimits.MAX_SIZE;
        // The fragment size is clamped to at least 64 and at most WireLimits.MAX_SIZE. Smaller or
        // larger requests are silently raised or lowered.
        int max = KeyTraversal.coerceIn(i2, 64, maxSize);
        ExtractedPayload payload = FragmentCodec.extract(wireEnvelope);
        if (payload != null) {
            byte[] original = payload.data;
            byte[] body;
            // A payload that is already too large, or already marked, is sent as is without trying
            // compression.
            if (original.length <= max && !FragmentCodec.isMarked(original)) {
                byte[] candidate = null;
                if (original.length >= 3 && FragmentCodec.isKnownVersion(original[0]) && !FragmentCodec.isMarked(original)) {
                    byte flags = original[1];
                    int flagBits = flags & 0xff;
                    // Compression is only tried when the top three flag bits (0xe0) are clear. Any
                    // other flags value leaves the envelope as it is.
                    if ((flags & 0xe0) == 0) {
                        // a set 0x10 flag means the 64-byte header block is absent
                        int headerLength = ((flags & 0x10) != 0 ? 0 : 64) + 3;
                        if (original.length >= headerLength) {
                            int isVersion5 = original[0] == 5 ? 1 : 0;
                            int usesDictionary = isVersion5 ^ 1;
                            byte[] payloadBytes = ByteArrays.copyOfRange(original, headerLength, original.length);
                            byte[] compressed = FragmentCodec.compress(payloadBytes, isVersion5 != 0 ? null : FragmentCodec.PRESET_DICTIONARY);
                            if (!Arrays.equals(compressed, payloadBytes)) {
                                // The copy keeps the original header bytes and is sized to hold
                                // the header plus the compressed payload, so it can be shorter
                                // than the original.
                                candidate = Arrays.copyOf(original, compressed.length + headerLength);
                                // Bit 0x02 marks the payload as compressed, and bit 0x04 is set
                                // only when the preset dictionary was used. Example: flags 0x10 on
                                // a non-version-5 payload become 0x16, and on version 5 they
                                // become 0x12.
                                candidate[1] = (byte) (flagBits | 2 | usesDictionary << 2);
                                ByteArrays.copyInto(compressed, candidate, headerLength, 0, 0, 12);
                            }
                        }
                    }
                }
                body = candidate;
                // The compressed form is used only if it exists, fits within max, and scores
                // strictly lower than the original after the policy's size adjustment. A tie keeps
                // the original.
                if (body == null || body.length > max || fragmentPolicy.score(fragmentPolicy.adjust(body.length, max)) >= fragmentPolicy.score(original.length)) {
                    body = original;
                }
            } else {
                body = original;
            }
            List parts;
            if (body.length <= max) {
                parts = ListFactory.listOf(body);
            } else {
                // A null from splitting makes the whole call return null, the same as when no
                // payload can be extracted.
                parts = FragmentCodec.splitIntoParts(body, max, i);
                if (parts == null) {
                    return null;
                }
            }
            List paddedParts;
            if (FragmentCodec.isMarked(body)) {
                byte[] firstPart = (byte[]) CollectionFlattenKt.firstElement(parts);
                int requested = fragmentPolicy.adjust(firstPart.length, max);
                int adjusted = requested <= max ? requested : max;
                if (adjusted > firstPart.length) {
                    paddedParts = new ArrayList(parts);
                    paddedParts.set(0, Arrays.copyOf(firstPart, adjusted));
                } else {
                    paddedParts = parts;
                }
            } else {
                paddedParts = parts;
            }
            boolean isVersion5 = original[0] == 5;
            int paddingDelta = ((byte[]) CollectionFlattenKt.firstElement(paddedParts)).length - ((byte[]) CollectionFlattenKt.firstElement(parts)).length;
            // The payload delta goes negative when compression shrank the body. Example: a
            // 300-byte original compressed to 220 bytes gives -80, plus any padding delta.
            int payloadDelta = body.length - original.length + paddingDelta;
            return new FragmentResult(paddedParts, isVersion5, payload.compressed, payloadDelta);
        }
        return null;
    }

    public static final boolean intEquals(int n, int n2) {
        return n == n2;
    }

    public static final boolean intEqualsAlt(int n, int n2) {
        return n == n2;
    }

    public static HandshakeInfo handshakeInfoOf(SSLSession sslSession) {
        String cipherSuiteString = sslSession.getCipherSuite();
        if (cipherSuiteString == null) {
            ProtoSerialization.throwIllegalState("cipherSuite == null");
            return null;
        } else if (Objects2.areEqual(cipherSuiteString, "TLS_NULL_WITH_NULL_NULL") || Objects2.areEqual(cipherSuiteString, "SSL_NULL_WITH_NULL_NULL")) {
            Preconditions2.fail("cipherSuite == ".concat(cipherSuiteString));
            return null;
        } else {
            CipherSuiteInfo cipherInfo = CipherSuiteInfo.Companion.forJavaName(cipherSuiteString);
            String protocolString = sslSession.getProtocol();
            if (protocolString != null) {
                // A protocol of "NONE" or null is rejected before any lookup.
                if (!"NONE".equals(protocolString)) {
                    TlsVersion tlsVersion = TlsVersionLookup.forJavaName(protocolString);
                    List peerCertificates;
                    try {
                        peerCertificates = Valid.toImmutableList(sslSession.getPeerCertificates());
                    } catch (SSLPeerUnverifiedException e) {
                        peerCertificates = EmptyLists.EMPTY;
                    }
                    return new HandshakeInfo(tlsVersion, cipherInfo, Valid.toImmutableList(sslSession.getLocalCertificates()), new ListSupplier(peerCertificates, (byte) 21));
                }
                Preconditions2.fail("tlsVersion == NONE");
                return null;
            }
            ProtoSerialization.throwIllegalState("tlsVersion == null");
            return null;
        }
    }

    /**
     * Built on first call and cached in the static field. Later calls return the cached instance.
     */
    public static final VectorIcon getDownload() {
        VectorIcon imageVector = _download;
        if (imageVector != null) {
            return imageVector;
        }
        VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = ColorStatics.SOLID;
        SolidFill solidColor = new SolidFill(ColorConstants.BLACK);
        IconPathBuilder pathBuilder = new IconPathBuilder((byte) 21);
        pathBuilder.moveTo(5.0f, 20.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.verticalLineTo(20.0f);
        pathBuilder.close();
        pathBuilder.moveTo(19.0f, 9.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.lineToRelative(7.0f, 7.0f);
        pathBuilder.lineTo(19.0f, 9.0f);
        pathBuilder.close();
        VectorIconBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, solidColor);
        VectorIcon build = imageVectorBuilder.build();
        _download = build;
        return build;
    }

    public static final VectorIcon getMic() {
        VectorIcon imageVector = _mic;
        if (imageVector != null) {
            return imageVector;
        }
        VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Filled.Mic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = ColorStatics.SOLID;
        SolidFill solidColor = new SolidFill(ColorConstants.BLACK);
        IconPathBuilder pathBuilder = StringFormat.startPath(12.0f, 14.0f);
        pathBuilder.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f);
        pathBuilder.lineTo(15.0f, 5.0f);
        pathBuilder.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.reflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilder.close();
        pathBuilder.moveTo(17.3f, 11.0f);
        pathBuilder.curveToRelative(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f);
        pathBuilder.reflectiveCurveTo(6.7f, 14.0f, 6.7f, 11.0f);
        pathBuilder.lineTo(5.0f, 11.0f);
        pathBuilder.curveToRelative(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f);
        pathBuilder.lineTo(11.0f, 21.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-3.28f);
        pathBuilder.curveToRelative(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f);
        pathBuilder.horizontalLineToRelative(-1.7f);
        pathBuilder.close();
        VectorIconBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, solidColor);
        VectorIcon build = imageVectorBuilder.build();
        _mic = build;
        return build;
    }

    public static Object getStreamUri(Intent intent) {
        // On API 34 and above the typed extra lookup is used. Older versions read the untyped
        // extra and return it only if it is a Uri.
        if (Build.VERSION.SDK_INT >= 34) {
            return IntentApi34.getStreamExtra(intent);
        }
        Parcelable extraStream = intent.getParcelableExtra("android.intent.extra.STREAM");
        if (extraStream instanceof Uri) {
            return extraStream;
        }
        return null;
    }

    public static Intent getParentIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentName = getParentActivityName(context, componentName);
        if (parentName == null) {
            return null;
        }
        ComponentName parentComponentName = new ComponentName(componentName.getPackageName(), parentName);
        // A parent that has no parent of its own is built as a main launcher intent. Otherwise a
        // plain component intent is used.
        if (getParentActivityName(context, parentComponentName) == null) {
            return Intent.makeMainActivity(parentComponentName);
        }
        return new Intent().setComponent(parentComponentName);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        ActivityInfo info = pm.getActivityInfo(componentName, 269222528);
        if (info.parentActivityName != null) {
            return info.parentActivityName;
        }
        if (info.metaData == null) {
            return null;
        }
        String parentActivity = info.metaData.getString("android.support.PARENT_ACTIVITY");
        if (parentActivity == null) {
            return null;
        }
        // A relative name starting with '.' is resolved against the calling context's package, not
        // the component's package.
        if (parentActivity.charAt(0) == '.') {
            return context.getPackageName() + parentActivity;
        }
        return parentActivity;
    }

    public static final VectorIcon getSensors() {
        VectorIcon imageVector = _sensors;
        if (imageVector != null) {
            return imageVector;
        }
        VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Filled.Sensors", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = ColorStatics.SOLID;
        SolidFill solidColor = new SolidFill(ColorConstants.BLACK);
        IconPathBuilder pathBuilder = StringFormat.startPath(7.76f, 16.24f);
        pathBuilder.curveTo(6.67f, 15.16f, 6.0f, 13.66f, 6.0f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(0.67f, -3.16f, 1.76f, -4.24f);
        pathBuilder.lineToRelative(1.42f, 1.42f);
        pathBuilder.curveTo(8.45f, 9.9f, 8.0f, 10.9f, 8.0f, 12.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.45f, 2.1f, 1.17f, 2.83f);
        pathBuilder.lineTo(7.76f, 16.24f);
        pathBuilder.close();
        pathBuilder.moveTo(16.24f, 16.24f);
        pathBuilder.curveTo(17.33f, 15.16f, 18.0f, 13.66f, 18.0f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(-0.67f, -3.16f, -1.76f, -4.24f);
        pathBuilder.lineToRelative(-1.42f, 1.42f);
        pathBuilder.curveTo(15.55f, 9.9f, 16.0f, 10.9f, 16.0f, 12.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, -0.45f, 2.1f, -1.17f, 2.83f);
        pathBuilder.lineTo(16.24f, 16.24f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 10.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveTo(13.1f, 10.0f, 12.0f, 10.0f);
        pathBuilder.close();
        pathBuilder.moveTo(20.0f, 12.0f);
        pathBuilder.curveToRelative(0.0f, 2.21f, -0.9f, 4.21f, -2.35f, 5.65f);
        pathBuilder.lineToRelative(1.42f, 1.42f);
        pathBuilder.curveTo(20.88f, 17.26f, 22.0f, 14.76f, 22.0f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(-1.12f, -5.26f, -2.93f, -7.07f);
        pathBuilder.lineToRelative(-1.42f, 1.42f);
        pathBuilder.curveTo(19.1f, 7.79f, 20.0f, 9.79f, 20.0f, 12.0f);
        pathBuilder.close();
        pathBuilder.moveTo(6.35f, 6.35f);
        pathBuilder.lineTo(4.93f, 4.93f);
        pathBuilder.curveTo(3.12f, 6.74f, 2.0f, 9.24f, 2.0f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(1.12f, 5.26f, 2.93f, 7.07f);
        pathBuilder.lineToRelative(1.42f, -1.42f);
        pathBuilder.curveTo(4.9f, 16.21f, 4.0f, 14.21f, 4.0f, 12.0f);
        pathBuilder.reflectiveCurveTo(4.9f, 7.79f, 6.35f, 6.35f);
        pathBuilder.close();
        VectorIconBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, solidColor);
        VectorIcon build = imageVectorBuilder.build();
        _sensors = build;
        return build;
    }

    public static final VectorIcon getTableChart() {
        VectorIcon imageVector = _tableChart;
        if (imageVector != null) {
            return imageVector;
        }
        VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Filled.TableChart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = ColorStatics.SOLID;
        SolidFill solidColor = new SolidFill(ColorConstants.BLACK);
        IconPathBuilder pathBuilder = new IconPathBuilder((byte) 21);
        pathBuilder.moveTo(10.0f, 10.02f);
        pathBuilder.horizontalLineToRelative(5.0f);
        pathBuilder.lineTo(15.0f, 21.0f);
        pathBuilder.horizontalLineToRelative(-5.0f);
        pathBuilder.close();
        pathBuilder.moveTo(17.0f, 21.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-9.0f);
        pathBuilder.horizontalLineToRelative(-5.0f);
        pathBuilder.verticalLineToRelative(11.0f);
        pathBuilder.close();
        pathBuilder.moveTo(20.0f, 3.0f);
        pathBuilder.lineTo(5.0f, 3.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.horizontalLineToRelative(19.0f);
        pathBuilder.lineTo(22.0f, 5.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(3.0f, 19.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.lineTo(8.0f, 10.0f);
        pathBuilder.lineTo(3.0f, 10.0f);
        pathBuilder.verticalLineToRelative(9.0f);
        pathBuilder.close();
        VectorIconBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, solidColor);
        VectorIcon build = imageVectorBuilder.build();
        _tableChart = build;
        return build;
    }

    public static final String toHex(byte[] bArr) {
        // Each byte becomes two lowercase hex digits, so the output is twice the input length.
        // Example: {0x0f, (byte) 0xa0} gives "0fa0". An empty array gives "".
        char[] chars = new char[bArr.length * 2];
        int charIndex = 0;
        for (byte value : bArr) {
            int unsignedValue = value & 255;
            chars[charIndex * 2] = "0123456789abcdef".charAt(unsignedValue >>> 4);
            chars[(charIndex * 2) + 1] = "0123456789abcdef".charAt(unsignedValue & 15);
            charIndex++;
        }
        String str = new String(chars);
        return str;
    }
}
