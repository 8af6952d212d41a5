// The rest of the first commit's AppHelpers2, a merged static hub: the members that no file of this version calls
// as AppHelpers2 (icons, emoji and grapheme helpers, a spool summary, a signature block, Vorbis and media helpers,
// the blur, and appendXmlNode with isFull, which only the left-out MarkupNode calls); AppHelpers2.java keeps the ones
// its callers name (takeOrElse, signOut, applyAlpha). It stays out of the build (not-built.txt).
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.os.Build;
import android.text.Spanned;
import android.util.Log;

import app.valtalio.knit.mesh.MeshService;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AppHelpers2 {
    public static IconVector sensorsOffIcon;
    public static IconVector tableChartIcon;
    public static IconVector thirdIcon;

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static final boolean valuesEqual(int i, int i2) {
        return i == i2;
    }

    /**
     * Summarises the options into a SpoolMessage. Returns null when the source or the settings are
     * of a kind not handled below.
     */
    public static final SpoolMessage toSpoolMessage(RequestOptions requestOptions) {
        requestOptions.getClass();
        boolean enabled = requestOptions.enabled;
        Map aliases = TopicAliases.ALIASES;
        String name = requestOptions.name;
        // Drops any query part: "room?x=1" becomes "room". A name without '?' is kept whole.
        String baseName = TextSearch.substringBefore(name, '?', name);
        ArrayList entries = requestOptions.entries;
        int size = entries.size();
        MeshPublicTopic topic = null;
        int flaggedCount;
        if (entries.isEmpty()) {
            flaggedCount = 0;
        } else {
            int count = entries.size();
            flaggedCount = 0;
            int index = 0;
            while (index < count) {
                Object entry = entries.get(index);
                index++;
                // Counts entries with flag set. throwCountOverflow is reached only if the count
                // wraps past Integer.MAX_VALUE.
                if (((ChannelEntry) entry).flag && ++flaggedCount < 0) {
                    EffectUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        int count1 = entries.size();
        int index1 = 0;
        int primarySum = 0;
        while (index1 < count1) {
            Object entry = entries.get(index1);
            index1++;
            primarySum += ((ChannelEntry) entry).primaryCount;
        }
        int count2 = entries.size();
        int secondarySum = 0;
        int index2 = 0;
        while (index2 < count2) {
            Object entry = entries.get(index2);
            index2++;
            secondarySum += ((ChannelEntry) entry).secondaryCount;
        }
        int count3 = entries.size();
        int tertiarySum = 0;
        int index3 = 0;
        while (index3 < count3) {
            Object entry = entries.get(index3);
            index3++;
            tertiarySum += ((ChannelEntry) entry).tertiaryCount;
        }
        int depth = requestOptions.depth;
        int limit = requestOptions.limit;
        InviteState inviteState;
        // inviteState is set only when both enabled and strict hold; lockState below is set
        // whenever enabled holds. Otherwise each stays null.
        if (enabled && requestOptions.strict) {
            Source source = requestOptions.source;
            if (source.equals(NoneEvent.INSTANCE)) {
                inviteState = InviteState.NONE;
            } else if (source.equals(PendingEvent.INSTANCE)) {
                inviteState = InviteState.PENDING;
            } else if (source instanceof AcceptedEvent) {
                inviteState = InviteState.ACCEPTED;
            } else {
                if (!(source instanceof RefusedEvent)) {
                    // An unknown source kind aborts the whole conversion with null rather than
                    // returning a partial message.
                    Logger3.logUnreachable();
                    return null;
                }
                inviteState = InviteState.REFUSED;
            }
        } else {
            inviteState = null;
        }
        LockState lockState;
        if (enabled) {
            SpendStatus settings = requestOptions.settings;
            if (settings.equals(OkStatus.INSTANCE)) {
                lockState = LockState.OPEN;
            } else if (settings instanceof LockedStatus) {
                lockState = LockState.LOCKED;
            } else {
                if (!settings.equals(SpentStatus.INSTANCE)) {
                    Logger3.logUnreachable();
                    return null;
                }
                lockState = LockState.SPENT;
            }
        } else {
            lockState = null;
        }
        String label = requestOptions.label;
        if (label != null) {
            // topic stays null when there is no label.
            MeshPublicTopic.Companion.getClass();
            topic = (MeshPublicTopic) MeshPublicTopicCompanion.parse(label).value;
        }
        return new SpoolMessage(baseName, enabled, size, flaggedCount, primarySum, secondarySum, tertiarySum, depth, limit,
                inviteState, lockState, topic);
    }

    /**
     * Returns the index of the grapheme boundary after i. When emoji support is loaded, an emoji
     * sequence around i is looked up first and its end is used. Otherwise, or when none is found,
     * the platform BreakIterator decides.
     */
    public static final int nextGraphemeBoundary(int i, String s) {
        EmojiSupport emojiSupport = loadedEmojiSupport();
        Integer boundary = null;
        if (emojiSupport != null) {
            // Only reached with a loaded instance, since loadedEmojiSupport returns nothing else.
            Checks.checkState("Not initialized yet", emojiSupport.getLoadState() == 1);
            Checks.checkNotNull(s, "charSequence cannot be null");
            EmojiProcessor processor = emojiSupport.helper.processor;
            processor.getClass();
            int spanEnd;
            found: {
                if (i >= 0 && i < s.length()) {
                    if ((Object) s instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) s;
                        EmojiGlyphSpan[] spans = spanned.getSpans(i, i + 1, EmojiGlyphSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break found;
                        }
                    }
                    // Only a window of 16 chars on each side of i is scanned. Example: i = 40 in a
                    // 50-char string scans [24, 50).
                    spanEnd = ((BoundaryCallback) processor.process(s, Math.max(0, i - 16), Math.min(s.length(), i + 16),
                            Integer.MAX_VALUE, true, new BoundaryCallback(i))).end;
                } else {
                    // An i outside the string yields -1, which falls through to BreakIterator.
                    spanEnd = -1;
                }
            }
            Integer found = spanEnd;
            if (spanEnd != -1) {
                boundary = found;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(s);
        // At the end of the text this returns BreakIterator.DONE (-1).
        return characterInstance.following(i);
    }

    public static final int previousGraphemeBoundary(int i, String s) {
        EmojiSupport emojiSupport = loadedEmojiSupport();
        Integer boundary = null;
        if (emojiSupport != null) {
            // Looks for an emoji covering the char just before i (index 0 when i is 0). A result
            // of -1 means none was found.
            Integer start = emojiSupport.emojiStart(s, Math.max(0, i - 1));
            if (start.intValue() != -1) {
                boundary = start;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(s);
        // At the start of the text this returns BreakIterator.DONE (-1).
        return characterInstance.preceding(i);
    }

    /**
     * Builds the signer block: the signed data, then the length-prefixed signature over exactly
     * that data, then the public key. Reordering or changing the data parts changes the bytes the
     * signature covers.
     */
    public static byte[] buildSignatureBlock(LayoutState3 state, Map map, boolean z) throws InvalidKeyException,
            NoSuchAlgorithmException, SignatureException {
        // At least one certificate is required. The first one supplies the public key.
        if (state.items.isEmpty()) {
            throw new SignatureException("No certificates configured for signer");
        }
        byte[] bArrEncodePublicKey = SignatureEncoder.encodePublicKey(((X509Certificate) state.items.get(0)).getPublicKey());
        ArrayList arrayList;
        try {
            arrayList = SignatureEncoder.encodeCertificates(state.items);
        } catch (CertificateEncodingException e) {
            throw new SignatureException("Failed to encode certificates", e);
        }
        ArrayList arrayList3 = new ArrayList<>(state.headers.size());
        // Every configured digest must already be in map, keyed by its algorithm. A missing one
        // raises a RuntimeException, not a SignatureException.
        for (ContentDigestEntry contentDigestEntry : (List<ContentDigestEntry>) state.headers) {
            DigestAlgorithm digestAlgorithm = contentDigestEntry.algorithm;
            byte[] bArr = (byte[]) map.get(digestAlgorithm);
            if (bArr == null) {
                throw new RuntimeException(digestAlgorithm + " content digest for " + contentDigestEntry + " not computed");
            }
            arrayList3.add(new DigestRecord((int) contentDigestEntry.id, bArr));
        }
        byte[] bArrCopyOf;
        // When z is set, 12 little-endian bytes are added. The leading 8 counts the id and value
        // bytes that follow it.
        if (z) {
            // one extra attribute: length 8, id -1091571699, value 3
            ByteBuffer byteBufferAllocate = ByteBuffer.allocate(12);
            byteBufferAllocate.order(ByteOrder.LITTLE_ENDIAN);
            byteBufferAllocate.putInt(8);
            byteBufferAllocate.putInt(-1091571699);
            byteBufferAllocate.putInt(3);
            bArrCopyOf = byteBufferAllocate.array();
        } else {
            bArrCopyOf = new byte[0];
        }
        // The trailing empty array adds no bytes.
        byte[] bArrConcatBytes = SignatureEncoder.concatBytes(new byte[][]{ComposeHelpers.toLengthPrefixed(arrayList3),
                SignatureEncoder.encodeCertificateSequence(arrayList), bArrCopyOf, new byte[0]});
        return SignatureEncoder.concatBytes(new byte[][]{bArrConcatBytes,
                ComposeHelpers.toLengthPrefixed(SignatureEncoder.computeSignature(state, bArrConcatBytes)), bArrEncodePublicKey});
    }

    /**
     * Returns an instance only when it is configured and in load state 1. Callers treat null as
     * "use the BreakIterator fallback".
     */
    public static final EmojiSupport loadedEmojiSupport() {
        if (EmojiSupport.isConfigured()) {
            EmojiSupport emojiSupport = EmojiSupport.get();
            if (emojiSupport.getLoadState() == 1) {
                return emojiSupport;
            }
        }
        return null;
    }

    /**
     * Built on the first call and cached in sensorsOffIcon; later calls return that instance.
     */
    public static final IconVector getSensorsOffIcon() {
        IconVector icon = AppHelpers2.sensorsOffIcon;
        if (icon != null) {
            return icon;
        }
        IconVectorBuilder builder = new IconVectorBuilder("Outlined.SensorsOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidFill fill = new SolidFill(ColorUtils.DEFAULT_COLOR);
        IconPathBuilder path = IconPaths.startAt(8.14F, 10.96F);
        path.curveTo(8.05F, 11.29F, 8.0F, 11.64F, 8.0F, 12.0F);
        path.curveToRelative(0.0F, 1.1F, 0.45F, 2.1F, 1.17F, 2.83F);
        path.lineToRelative(-1.42F, 1.42F);
        path.curveTo(6.67F, 15.16F, 6.0F, 13.66F, 6.0F, 12.0F);
        path.curveToRelative(0.0F, -0.93F, 0.21F, -1.8F, 0.58F, -2.59F);
        path.lineTo(5.11F, 7.94F);
        path.curveTo(4.4F, 9.13F, 4.0F, 10.52F, 4.0F, 12.0F);
        path.curveToRelative(0.0F, 2.21F, 0.9F, 4.21F, 2.35F, 5.65F);
        path.lineToRelative(-1.42F, 1.42F);
        path.curveTo(3.12F, 17.26F, 2.0F, 14.76F, 2.0F, 12.0F);
        path.curveToRelative(0.0F, -2.04F, 0.61F, -3.93F, 1.66F, -5.51F);
        path.lineTo(1.39F, 4.22F);
        path.lineToRelative(1.41F, -1.41F);
        path.lineToRelative(18.38F, 18.38F);
        path.lineToRelative(-1.41F, 1.41F);
        path.lineTo(8.14F, 10.96F);
        path.close();
        path.moveTo(17.42F, 14.59F);
        path.curveTo(17.79F, 13.8F, 18.0F, 12.93F, 18.0F, 12.0F);
        path.curveToRelative(0.0F, -1.66F, -0.67F, -3.16F, -1.76F, -4.24F);
        path.lineToRelative(-1.42F, 1.42F);
        path.curveTo(15.55F, 9.9F, 16.0F, 10.9F, 16.0F, 12.0F);
        path.curveToRelative(0.0F, 0.36F, -0.05F, 0.71F, -0.14F, 1.04F);
        path.lineTo(17.42F, 14.59F);
        path.close();
        path.moveTo(20.0F, 12.0F);
        path.curveToRelative(0.0F, 1.48F, -0.4F, 2.87F, -1.11F, 4.06F);
        path.lineToRelative(1.45F, 1.45F);
        path.curveTo(21.39F, 15.93F, 22.0F, 14.04F, 22.0F, 12.0F);
        path.curveToRelative(0.0F, -2.76F, -1.12F, -5.26F, -2.93F, -7.07F);
        path.lineToRelative(-1.42F, 1.42F);
        path.curveTo(19.1F, 7.79F, 20.0F, 9.79F, 20.0F, 12.0F);
        path.close();
        IconVectorBuilder.addPath(builder, path.nodes, fill);
        return AppHelpers2.sensorsOffIcon = builder.build();
    }

    /**
     * Built on the first call and cached in tableChartIcon; later calls return that instance.
     */
    public static final IconVector getTableChartIcon() {
        IconVector icon = AppHelpers2.tableChartIcon;
        if (icon != null) {
            return icon;
        }
        IconVectorBuilder builder = new IconVectorBuilder("Filled.TableChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidFill fill = new SolidFill(ColorUtils.DEFAULT_COLOR);
        IconPathBuilder path = new IconPathBuilder();
        path.moveTo(10.0F, 10.02F);
        path.horizontalLineToRelative(5.0F);
        path.lineTo(15.0F, 21.0F);
        path.horizontalLineToRelative(-5.0F);
        path.close();
        path.moveTo(17.0F, 21.0F);
        path.horizontalLineToRelative(3.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.verticalLineToRelative(-9.0F);
        path.horizontalLineToRelative(-5.0F);
        path.verticalLineToRelative(11.0F);
        path.close();
        path.moveTo(20.0F, 3.0F);
        path.lineTo(5.0F, 3.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(3.0F);
        path.horizontalLineToRelative(19.0F);
        path.lineTo(22.0F, 5.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(3.0F, 19.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(3.0F);
        path.lineTo(8.0F, 10.0F);
        path.lineTo(3.0F, 10.0F);
        path.verticalLineToRelative(9.0F);
        path.close();
        IconVectorBuilder.addPath(builder, path.nodes, fill);
        return AppHelpers2.tableChartIcon = builder.build();
    }

    /**
     * Produces two lowercase hex chars per byte. Masking with 0xff keeps negative bytes from
     * sign-extending. Example: {0x0f, -1} gives "0fff". An empty array gives "".
     */
    public static final String toHex(byte[] bytes) {
        bytes.getClass();
        char[] chars = new char[bytes.length << 1];
        int i = 0;
        for (byte b : bytes) {
            int pos = i << 1;
            chars[pos] = "0123456789abcdef".charAt((b & 0xff) >>> 4);
            chars[pos + 1] = "0123456789abcdef".charAt(b & 0xf);
            i++;
        }
        return new String(chars);
    }

    /**
     * Counts bits up to the highest set one: 5 gives 3 and 8 gives 4. Zero and negative values
     * give 0.
     */
    public static int bitLength(int i) {
        int bits = 0;
        for (; i > 0; i >>>= 1) {
            bits++;
        }
        return bits;
    }

    /**
     * Reads a Vorbis comment header: a vendor string, a comment count, then that many
     * length-prefixed UTF-8 strings. All lengths are little-endian.
     */
    public static CommentHeader readVorbisComment(ParsableBuffer buffer, boolean checkHeader, boolean checkFramingBit)
            throws ParseFailure {
        int i = 0;
        if (checkHeader) {
            // Checks for a type 3 header and consumes its 7 bytes.
            verifyVorbisHeader(3, buffer, false);
        }
        // vendor string, skipped
        buffer.readString((int) buffer.readUnsignedIntLe(), StandardCharsets.UTF_8);
        long count = buffer.readUnsignedIntLe();
        // Each comment needs at least its 4-byte length field, so a count above bytesLeft/4 is
        // rejected before the array is allocated. Example: 40 bytes left allows at most 10
        // comments.
        if (count > buffer.bytesLeft() / 4) {
            throw ParseFailure.malformed(null, "comment count exceeds remaining data: " + count);
        }
        String[] comments = new String[(int) count];
        for (; i < count; i++) {
            comments[i] = buffer.readString((int) buffer.readUnsignedIntLe(), StandardCharsets.UTF_8);
        }
        // The framing bit is the low bit of the byte after the last comment.
        if (checkFramingBit && (buffer.readUnsignedByte() & 1) == 0) {
            throw ParseFailure.malformed(null, "framing bit expected to be set");
        }
        return new CommentHeader(comments, (byte) 28);
    }

    public static void setLogSessionId(MediaFormat format, LogSessionId id) {
        LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
        // Nothing is set for LOG_SESSION_ID_NONE, so the key stays absent.
        if (!PlatformApi.isNone(id)) {
            format.setString("log-session-id", id.getStringId());
        }
    }

    /**
     * Sets the render effect of node, or clears it when spec is null. The effect is built once per
     * spec and cached on it.
     */
    public static void applyBlur(RenderNode node, BlurSpec spec) {
        RenderEffect effect;
        if (spec != null) {
            effect = spec.cachedEffect;
            if (effect == null) {
                float radiusX = spec.radiusX;
                float radiusY = spec.radiusY;
                byte tileMode = spec.tileMode;
                // Zero radii use the no-op effect rather than a blur of radius 0.
                if (radiusX == 0.0F && radiusY == 0.0F) {
                    effect = PlatformApi.noOpEffect();
                } else {
                    // tileMode 0 to 3 maps to CLAMP, REPEAT, MIRROR and DECAL. DECAL is used only
                    // from API 31; any other value falls back to CLAMP.
                    effect = RenderEffect.createBlurEffect(radiusX, radiusY,
                            tileMode == 0 ? Shader.TileMode.CLAMP
                            : tileMode == 1 ? Shader.TileMode.REPEAT
                            : tileMode == 2 ? Shader.TileMode.MIRROR
                            : tileMode == 3 ? Build.VERSION.SDK_INT >= 31 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP
                            : Shader.TileMode.CLAMP);
                }
                spec.cachedEffect = effect;
            }
        } else {
            effect = null;
        }
        PlatformApi.setRenderEffect(node, effect);
    }

    /**
     * Checks the 7-byte start of a Vorbis header: a type byte equal to headerType, then the six
     * bytes of "vorbis". Bytes already read stay consumed even on failure. With quiet set, a
     * failure returns false instead of throwing.
     */
    public static boolean verifyVorbisHeader(int headerType, ParsableBuffer buffer, boolean quiet) throws ParseFailure {
        if (buffer.bytesLeft() < 7) {
            if (!quiet) {
                throw ParseFailure.malformed(null, "too short header: " + buffer.bytesLeft());
            }
        } else if (buffer.readUnsignedByte() != headerType) {
            if (!quiet) {
                throw ParseFailure.malformed(null, "expected header type " + Integer.toHexString(headerType));
            }
        } else {
            if (buffer.readUnsignedByte() == 118 && buffer.readUnsignedByte() == 111 && buffer.readUnsignedByte() == 114
                    && buffer.readUnsignedByte() == 98 && buffer.readUnsignedByte() == 105
                    && buffer.readUnsignedByte() == 115) {
                return true;
            }
            if (!quiet) {
                throw ParseFailure.malformed(null, "expected characters 'vorbis'");
            }
        }
        return false;
    }

    /**
     * Renders a markup tree into str as indented, XML-like text. sb holds the current indent.
     * Output stops growing once str reaches 300 chars (see isFull), so a large tree yields only
     * its first part.
     */
    public static void appendXmlNode(StringBuilder sb, StringBuilder str, MarkupNode markupNode) {
        if (isFull(str)) {
            return;
        }
        if (markupNode instanceof DocumentNode) {
            DocumentNode documentNode = (DocumentNode) markupNode;
            if (isFull(str)) {
                return;
            }
            String str2 = "";
            // The indent is written before the document, and grown by one space while under 10
            // chars, only when it is already longer than one char.
            if (sb.length() > 1) {
                int length = sb.length();
                String prefix = "";
                if (length != 0) {
                    if (length > 1) {
                        prefix = sb.toString();
                    }
                    if (length < 10) {
                        sb.append(' ');
                    }
                }
                str.append(prefix);
            }
            NodeHeader nodeHeader = documentNode.header;
            if (nodeHeader.text != null || nodeHeader.flag != null) {
                str.append(nodeHeader.toString());
            }
            NonNullIterator it = new NonNullIterator(documentNode);
            boolean z = false;
            while (it.hasNext() && !isFull(str)) {
                appendXmlNode(sb, str, (MarkupNode) it.next());
                z = true;
            }
            // Leaving the level removes one indent char; an indent of a single char is kept as it
            // is.
            int length3 = sb.length();
            if (length3 != 0) {
                if (length3 > 1) {
                    sb.deleteCharAt(length3 - 1);
                }
                str2 = sb.toString();
            }
            // If no child was written, the trailing indent is left out.
            if (z) {
                str.append(str2);
                return;
            }
            return;
        }
        if (markupNode instanceof Element2) {
            Element2 element2 = (Element2) markupNode;
            if (isFull(str)) {
                return;
            }
            int length4 = sb.length();
            String str3 = "";
            // For an element, a one-char indent is not written but still grows by a space while
            // under 10 chars.
            if (length4 != 0) {
                if (length4 > 1) {
                    str3 = sb.toString();
                }
                if (length4 < 10) {
                    sb.append(' ');
                }
            }
            str.append(str3);
            str.append('<');
            String tagName = element2.tagName;
            StringPair lastVisited = element2.lastVisited;
            String str4 = lastVisited != null ? lastVisited.first : null;
            if (str4 != null) {
                // A prefix from lastVisited turns the tag into "prefix:tag". A null tag prints as
                // "null".
                tagName = Strings.joinWith(str4, ":", tagName);
            }
            String str5 = tagName != null ? tagName : "null";
            str.append(str5);
            Iterator attributes = element2.getAttributes();
            // Attributes stop once the cap is hit, so an element's opening tag may end without its
            // '>'.
            while (((NonNullIterator) attributes).hasNext() && !isFull(str)) {
                str.append(' ');
                str.append(((NonNullIterator) attributes).next());
            }
            NonNullIterator it2 = new NonNullIterator(element2);
            boolean z2 = false;
            boolean z3 = false;
            while (it2.hasNext()) {
                MarkupNode next = (MarkupNode) it2.next();
                // The '>' goes out just before the first child. z3 stays true only while every
                // child seen is a TextNode; in that case the closing tag follows the text
                // directly, with no indent.
                if (!z2) {
                    str.append('>');
                    z3 = true;
                    z2 = true;
                }
                if (z3) {
                    z3 = next instanceof TextNode;
                }
                if (isFull(str)) {
                    break;
                } else {
                    appendXmlNode(sb, str, next);
                }
            }
            int length6 = sb.length();
            if (length6 != 0) {
                if (length6 > 1) {
                    sb.deleteCharAt(length6 - 1);
                }
                str3 = sb.toString();
            }
            // An element with no children at all gives a self-closing "<tag/>".
            if (!z2) {
                str.append("/>");
                return;
            }
            if (!z3) {
                str.append(str3);
            }
            str.append("</");
            str.append(str5);
            str.append('>');
            return;
        }
        // Any other non-null node is written with its toString(). A null node is skipped.
        if (!(markupNode instanceof TextNode)) {
            if (markupNode == null) {
                return;
            }
            str.append(markupNode);
        } else {
            TextNode textNode = (TextNode) markupNode;
            if (isFull(str)) {
                return;
            }
            String str6 = textNode.getText();
            if (str6 == null) {
                str6 = "null";
            }
            // Text is cut to the room left under 300 chars and marked with " ...". Example: with
            // str at 290 chars and 25 chars of text, 10 chars plus " ..." are written, so the
            // output ends at 304.
            int length7 = 300 - str.length();
            if (length7 <= 0) {
                return;
            }
            if (length7 < str6.length()) {
                str6 = str6.substring(0, length7).concat(" ...");
            }
            str.append(str6);
        }
    }

    /**
     * This is the 300-char output cap used by appendXmlNode.
     */
    public static boolean isFull(StringBuilder sb) {
        return sb.length() >= 300;
    }
}
