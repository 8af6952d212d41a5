package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class ByteArrays {
    public static void appendNode(StringBuilder prefix, StringBuilder out, Node node) {
        if (!reachedLimit(out)) {
            String closingPrefix = "";
            boolean hasChildren = false;
            if (node instanceof ContainerNode) {
                ContainerNode container = (ContainerNode) node;
                if (!reachedLimit(out)) {
                    if (prefix.length() > 1) {
                        int length = prefix.length();
                        String indent;
                        if (length == 0) {
                            indent = "";
                        } else {
                            indent = length > 1 ? prefix.toString() : "";
                            if (length < 10) {
                                prefix.append(' ');
                            }
                        }
                        out.append(indent);
                    }
                    Attributes attributes = container.attributes;
                    if ((String) attributes.text != null || (Boolean) attributes.flag != null) {
                        out.append(attributes.toString());
                    }
                    NodeIterator children = new NodeIterator(container);
                    while (children.hasNext() && !reachedLimit(out)) {
                        appendNode(prefix, out, (Node) children.next());
                        hasChildren = true;
                    }
                    int length = prefix.length();
                    if (length != 0) {
                        if (length > 1) {
                            prefix.deleteCharAt(length - 1);
                        }
                        closingPrefix = prefix.toString();
                    }
                    if (hasChildren) {
                        out.append(closingPrefix);
                    }
                }
                return;
            }
            String label = "null";
            if (node instanceof ElementNode) {
                ElementNode element = (ElementNode) node;
                if (!reachedLimit(out)) {
                    int length = prefix.length();
                    String indent;
                    if (length == 0) {
                        indent = "";
                    } else {
                        indent = length > 1 ? prefix.toString() : "";
                        if (length < 10) {
                            prefix.append(' ');
                        }
                    }
                    out.append(indent);
                    out.append('<');
                    String localName = element.localName;
                    Namespace namespace = element.namespace;
                    String namespacePrefix;
                    if (namespace != null) {
                        namespacePrefix = namespace.prefix;
                    } else {
                        namespacePrefix = null;
                    }
                    if (namespacePrefix != null) {
                        localName = Strings.join(namespacePrefix, ":", localName);
                    }
                    if (localName != null) {
                        label = localName;
                    }
                    out.append(label);
                    Iterator attributes = element.getAttributes();
                    while (true) {
                        NodeIterator iterator = (NodeIterator) attributes;
                        if (!iterator.hasNext() || reachedLimit(out)) {
                            break;
                        }
                        out.append(' ');
                        out.append(iterator.next());
                    }
                    NodeIterator children = new NodeIterator(element);
                    // Stays true while the element holds only text, so the closing tag follows on the same line.
                    boolean textOnly = false;
                    while (children.hasNext()) {
                        Node child = (Node) children.next();
                        if (!hasChildren) {
                            out.append('>');
                            textOnly = true;
                            hasChildren = true;
                        }
                        if (textOnly) {
                            textOnly = child instanceof TextNode;
                        }
                        if (reachedLimit(out)) {
                            break;
                        }
                        appendNode(prefix, out, child);
                    }
                    int length1 = prefix.length();
                    if (length1 != 0) {
                        if (length1 > 1) {
                            prefix.deleteCharAt(length1 - 1);
                        }
                        closingPrefix = prefix.toString();
                    }
                    if (hasChildren) {
                        if (!textOnly) {
                            out.append(closingPrefix);
                        }
                        out.append("</");
                        out.append(label);
                        out.append('>');
                        return;
                    }
                    out.append("/>");
                    return;
                }
            } else if (node instanceof TextNode) {
                TextNode textNode = (TextNode) node;
                if (!reachedLimit(out)) {
                    String text = textNode.text;
                    if (text != null) {
                        label = text;
                    }
                    int remaining = 300 - out.length();
                    if (remaining > 0) {
                        out.append(remaining < label.length() ? label.substring(0, remaining).concat(" ...") : label);
                        return;
                    }
                }
            } else if (node != null) {
                out.append(node);
            }
        }
    }

    // The dump is capped at 300 characters.
    public static boolean reachedLimit(StringBuilder out) {
        return out.length() >= 300;
    }

    public static LongArrayList asLongList(long[] values) {
        return new LongArrayList(values, (byte) 1);
    }

    public static boolean byteArraysEqual(byte[] first, byte[] second) {
        return Arrays.equals(first == null ? null : first, second == null ? null : second);
    }

    public static boolean intArraysEqual(int[] first, int[] second) {
        return Arrays.equals(first == null ? null : first, second == null ? null : second);
    }

    public static boolean longArraysEqual(long[] first, long[] second) {
        return Arrays.equals(first == null ? null : first, second == null ? null : second);
    }

    public static String longArrayToString(long[] values) {
        if (values != null) {
            return CollectionUtils.joinToString(new LongArrayIterable(values), ", ", "[", "]", null, 56);
        }
        return "null";
    }

    public static boolean shortArraysEqual(short[] first, short[] second) {
        return Arrays.equals(first == null ? null : first, second == null ? null : second);
    }

    public static final void logError(String message, Throwable error) {
        Log.e("ComposeInternal", message, error);
    }

    public static byte[] toAnimatedWebp(byte[] data) {
        AnimatedImage image;
        try {
            image = encodeAnimatedWebp(data);
        } catch (Throwable error) {
            error.getMessage();
            image = null;
        }
        if (image == null) {
            return null;
        }
        byte[] encoded = image.data;
        long sizePercent = encoded.length * 100L / data.length;
        int aspect = image.width * 1000 / image.height;
        return encoded;
    }

    public static AnimatedImage encodeAnimatedWebp(byte[] data) throws IOException {
        Movie movie = Movie.decodeByteArray(data, 0, data.length);
        if (movie != null) {
            int width = movie.width();
            int height = movie.height();
            int duration = movie.duration();
            if (width > 0 && height > 0 && duration > 0) {
                // Frame step in milliseconds; longer animations are limited to about 200 frames.
                int step = duration / 66 + 1 > 200 ? duration / 200 + 1 : 66;
                Bitmap bitmap = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                ArrayList frames = new ArrayList<>();
                ArrayList durations = new ArrayList<>();
                int time = 0;
                int frameWidth = 0;
                int frameHeight = 0;
                boolean failed;
                while (true) {
                    if (time >= duration) {
                        failed = false;
                        break;
                    }
                    bitmap.eraseColor(0);
                    movie.setTime(time);
                    movie.draw(canvas, 0.0F, 0.0F);
                    Bitmap scaled = ListSplitter.scaleBitmap(bitmap, 480);
                    frameWidth = scaled.getWidth();
                    frameHeight = scaled.getHeight();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    boolean compressed = scaled.compress(KnitUtil.getWebpFormat(), 70, stream);
                    if (scaled != bitmap) {
                        scaled.recycle();
                    }
                    if (!compressed) {
                        failed = true;
                        break;
                    }
                    int next = time + step;
                    durations.add(Integer.valueOf(Math.min(next, duration) - time));
                    frames.add(stream.toByteArray());
                    time = next;
                }
                bitmap.recycle();
                FrameSet frameSet;
                if (!failed && !frames.isEmpty()) {
                    frameSet = new FrameSet(frames, CollectionUtils.toIntArray(durations), frameWidth, frameHeight, (byte) 4);
                } else {
                    frameSet = null;
                }
                byte[] webp;
                build: {
                    if (frameSet != null) {
                        byte[] fileMagic = WebpWriter.FILE_MAGIC;
                        ArrayList frameList = (ArrayList) frameSet.frames;
                        int[] frameDurations = (int[]) frameSet.durations;
                        int canvasWidth = frameSet.frameWidth;
                        int canvasHeight = frameSet.frameHeight;
                        if (!frameList.isEmpty() && frameList.size() == frameDurations.length && canvasWidth > 0
                                && canvasHeight > 0) {
                            ByteArrayOutputStream frameChunks = new ByteArrayOutputStream();
                            int count = frameList.size();
                            int index = 0;
                            boolean hasAlpha = false;
                            while (true) {
                                if (index >= count) {
                                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                                    ByteArrayOutputStream headerChunk = new ByteArrayOutputStream();
                                    // Alpha and animation flags.
                                    headerChunk.write((!hasAlpha ? 0 : 16) | 2);
                                    headerChunk.write(0);
                                    headerChunk.write(0);
                                    headerChunk.write(0);
                                    WebpWriter.writeUInt24(headerChunk, canvasWidth - 1);
                                    WebpWriter.writeUInt24(headerChunk, canvasHeight - 1);
                                    byte[] headerBytes = headerChunk.toByteArray();
                                    WebpWriter.writeChunk(body, "", headerBytes);
                                    ByteArrayOutputStream animChunk = new ByteArrayOutputStream();
                                    animChunk.write(new byte[]{0, 0, 0, 0});
                                    animChunk.write(0);
                                    animChunk.write(0);
                                    byte[] animBytes = animChunk.toByteArray();
                                    WebpWriter.writeChunk(body, "ANIM", animBytes);
                                    body.write(frameChunks.toByteArray());
                                    byte[] bodyBytes = body.toByteArray();
                                    ByteArrayOutputStream file = new ByteArrayOutputStream();
                                    file.write(WebpWriter.FILE_MAGIC);
                                    byte[] formatTag = WebpWriter.FORMAT_TAG;
                                    WebpWriter.writeUInt32(file, formatTag.length + bodyBytes.length);
                                    file.write(formatTag);
                                    file.write(bodyBytes);
                                    webp = file.toByteArray();
                                    break build;
                                }
                                byte[] frame = (byte[]) frameList.get(index);
                                FrameChunks chunks;
                                parse: {
                                    Charset charset;
                                    if (frame.length >= 12 && (new String(frame, 0, 4, charset = TextCharsets.CHUNK_NAMES).equals("RIFF")
                                            && new String(frame, 8, 4, charset).equals(""))) {
                                        ByteArrayOutputStream kept = new ByteArrayOutputStream();
                                        boolean alpha = false;
                                        int offset = 12;
                                        while (true) {
                                            if (offset + 8 > frame.length) {
                                                byte[] keptBytes = kept.toByteArray();
                                                if (keptBytes.length == 0) {
                                                    break;
                                                }
                                                chunks = new FrameChunks(keptBytes, alpha);
                                                break parse;
                                            }
                                            String chunkName = new String(frame, offset, 4, TextCharsets.CHUNK_NAMES);
                                            int chunkSize = frame[offset + 4] & 0xff | (frame[offset + 5] & 0xff) << 8
                                                    | (frame[offset + 6] & 0xff) << 16 | (frame[offset + 7] & 0xff) << 24;
                                            if (chunkSize < 0) {
                                                break;
                                            }
                                            // Header plus payload, padded to an even length.
                                            int chunkLength = chunkSize + 8 + (chunkSize & 1);
                                            if (chunkLength < 0) {
                                                break;
                                            }
                                            int end = offset + chunkLength;
                                            if (end > frame.length) {
                                                break;
                                            }
                                            int hashCode = chunkName.hashCode();
                                            if (hashCode != 2012003
                                                    ? hashCode != 2640674 ? hashCode == 2640718 && chunkName.equals("")
                                                    : chunkName.equals("") : chunkName.equals("ALPH")) {
                                                kept.write(frame, offset, chunkLength);
                                                if (chunkName.equals("ALPH")) {
                                                    alpha = true;
                                                }
                                            }
                                            offset = end;
                                        }
                                    }
                                    chunks = null;
                                }
                                if (chunks == null) {
                                    break;
                                }
                                if (!hasAlpha && !chunks.hasAlpha) {
                                    hasAlpha = false;
                                } else {
                                    hasAlpha = true;
                                }
                                ByteArrayOutputStream frameChunk = new ByteArrayOutputStream();
                                WebpWriter.writeUInt24(frameChunk, 0);
                                WebpWriter.writeUInt24(frameChunk, 0);
                                WebpWriter.writeUInt24(frameChunk, canvasWidth - 1);
                                WebpWriter.writeUInt24(frameChunk, canvasHeight - 1);
                                int frameDuration = frameDurations[index];
                                if (frameDuration < 0) {
                                    frameDuration = 0;
                                }
                                WebpWriter.writeUInt24(frameChunk, frameDuration);
                                frameChunk.write(2);
                                frameChunk.write(chunks.data);
                                byte[] frameBytes = frameChunk.toByteArray();
                                WebpWriter.writeChunk(frameChunks, "", frameBytes);
                                index++;
                            }
                        }
                        webp = null;
                    } else {
                        webp = null;
                    }
                }
                if (frameSet != null && webp != null && webp.length < data.length) {
                    return new AnimatedImage(webp, width, height, frameSet.frameWidth, frameSet.frameHeight,
                            ((ArrayList) frameSet.frames).size(), duration);
                }
                if (frameSet != null) {
                    ((ArrayList) frameSet.frames).size();
                }
                return null;
            }
        }
        return null;
    }
}
