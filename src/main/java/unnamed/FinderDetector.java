/*
 * Serves four unrelated roles chosen by the constructor, and each role reuses the untyped fields
 * source, cache, state and failed. With a BitMatrix and tag 2 it reads QR format and version bits
 * and unmasks data, caching the FormatInfo in state and the QrVersion in cache; with any other tag
 * it gathers finder-pattern centers in cache, using the five-int array in state as scratch. With a
 * NetworkCall it drives one HTTP exchange, opening bodies and reading responses, and every
 * IOException goes through trackFailure. With an array and a comparator it sorts in place through
 * quickSort.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class FinderDetector {

    public static final EmptyListener EMPTY_LISTENER = new EmptyListener();

    /**
     * Holds a BitMatrix, a NetworkCall or an Object[], depending on the constructor. Each method
     * casts it to the type its own role expects, so calling a method from another role throws
     * ClassCastException.
     */
    public final Cloneable source;

    /**
     * Finder mode: the list of PositionedShape centers. QR mode: the cached QrVersion, null until
     * read. HTTP mode: the ConnectionFinder. Sort mode: the Comparator.
     */
    public Object cache;

    /**
     * Finder mode: the int[5] run counts that findAlignment reuses. QR mode: the cached
     * FormatInfo. HTTP mode: the HttpCall. Sort mode: the current pivot.
     */
    public Object state;

    /**
     * Set by trackFailure and by quickSort whenever it swaps. appendBit reads it to decide whether
     * to swap x and y.
     */
    public boolean failed;

    public FinderDetector(BitMatrix matrix, byte tag) {
        try {
            switch (tag) {
                case 2: {
                    // the dimension must be at least 21 and 1 modulo 4
                    int dimension = matrix.height;
                    // For example, 25 & 3 is 1 and passes, while 24 & 3 is 0 and throws. In this
                    // branch cache and state stay null, and readVersion and readFormatInfo treat
                    // null as not yet read.
                    if (dimension < 21 || (dimension & 3) != 1) {
                        throw FormatError.getInstance();
                    }
                    source = matrix;
                    return;
                }
                // Any tag other than 2 selects finder mode: an empty center list and a zeroed
                // five-slot count array.
                default:
                    source = matrix;
                    cache = new ArrayList();
                    state = new int[5];
                    return;
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows the original throwable unchanged, so a FormatError reaches the
            // caller as itself.
            throw sneakyThrow(th);
        }
    }

    public FinderDetector(NetworkCall call, ConnectionFinder client, HttpCall binaryMessenger) {
        // getClass() throws NullPointerException on a null client before any field is assigned.
        client.getClass();
        source = call;
        cache = client;
        state = binaryMessenger;
    }

    /**
     * tag is ignored. state and failed start as null and false until quickSort runs.
     */
    public FinderDetector(Object[] elements, int tag, Comparator comparator) {
        source = elements;
        cache = comparator;
    }

    public static IOException closeConnection(FinderDetector detector, boolean cachesOnly, IOException suppressedIOException, int streamsToClose) {
        // a set bit 4 or bit 8 turns the matching flag off
        boolean closeRequestBody = (streamsToClose & 4) == 0;
        // For example, 4 gives closeRequestBody false and closeResponseBody true, 12 clears both,
        // and 0 sets both.
        boolean closeResponseBody = (streamsToClose & 8) == 0;
        // The failure is recorded, which sets failed and reports it to the exchange, before
        // messageDone sees the exception.
        if (suppressedIOException != null) {
            detector.trackFailure(suppressedIOException);
        }
        // Both branches only dereference the listener, so a null eventListener throws
        // NullPointerException.
        if (closeResponseBody) {
            var listener = ((NetworkCall) detector.source).eventListener;
            if (suppressedIOException != null) {
                listener.getClass();
            } else {
                listener.getClass();
            }
        }
        if (closeRequestBody) {
            var listener = ((NetworkCall) detector.source).eventListener;
            if (suppressedIOException != null) {
                listener.getClass();
            } else {
                listener.getClass();
            }
        }
        // cachesOnly routes each flag to one of two argument pairs. When it is false, the first
        // two arguments carry the response and request flags; when it is true, the third and
        // fourth carry request and response. The IOException returned by messageDone is passed
        // back to the caller.
        return ((NetworkCall) detector.source).messageDone(detector, closeResponseBody && !cachesOnly, closeRequestBody && !cachesOnly, closeRequestBody && cachesOnly, closeResponseBody && cachesOnly, suppressedIOException);
    }

    /**
     * Given the index just past a five-run pattern, it steps back over the last two runs and half
     * of the center run. With end 20 and counts {2,2,6,2,2}: 20-2-2 is 16, and 16-3 gives 13.0.
     */
    public static float centerFromEnd(int end, int[] stateCount) {
        return (float) (end - stateCount[4] - stateCount[3]) - (float) stateCount[2] / 2.0f;
    }

    /**
     * Tests the 1:1:3:1:1 proportion. Each outer run must lie within half a module of the module
     * size, and the center run within 1.5 modules of three modules. Counts {2,2,6,2,2} give module
     * 2 with every difference 0, so the result is true. Counts {2,2,2,2,2} give module about 1.43,
     * and the center difference of 2.29 is not below 2.14, so the result is false.
     */
    public static boolean isFinderRatio(int[] stateCount) {
        int totalFinderWidth = 0;
        for (int i = 0; i < 5; i++) {
            int width = stateCount[i];
            if (width == 0) {
                return false;
            }
            totalFinderWidth += width;
        }
        // A total under 7 would mean a module narrower than one pixel.
        if (totalFinderWidth < 7) {
            return false;
        }
        float moduleSize = (float) totalFinderWidth / 7.0f;
        float maxVariance = moduleSize / 2.0f;
        return Math.abs(moduleSize - (float) stateCount[0]) < maxVariance && Math.abs(moduleSize - (float) stateCount[1]) < maxVariance && Math.abs((moduleSize * 3.0f) - ((float) stateCount[2])) < 3.0f * maxVariance && Math.abs(moduleSize - (float) stateCount[3]) < maxVariance && Math.abs(moduleSize - (float) stateCount[4]) < maxVariance;
    }

    public static double squaredDistance(PositionedShape first, PositionedShape second) {
        // Squared Euclidean distance between the two positions: (0,0) and (3,4) give 25.
        double x = first.x - second.x;
        double y = first.y - second.y;
        return (x * x) + (y * y);
    }

    public int appendBit(int fromX, int fromY, int bitValue) {
        // Shifts bitValue left and sets the low bit when the module is set. For example, 5 becomes
        // 11 on a set module and 10 otherwise. When failed is true, the coordinates are read
        // swapped.
        if (failed ? ((BitMatrix) source).get(fromY, fromX) : ((BitMatrix) source).get(fromX, fromY)) {
            return (bitValue << 1) | 1;
        }
        return bitValue << 1;
    }

    public Response getConnection() {
        // Returns the exchange only when it is a Response. null is returned only if
        // throwIllegalState returns normally.
        CameraCallback callback = ((HttpCall) state).getExchange();
        Response response = null;
        if (callback instanceof Response) {
            response = (Response) callback;
        }
        if (response != null) {
            return response;
        }
        ProtoSerialization.throwIllegalState("no connection for CONNECT tunnels");
        return null;
    }

    /**
     * Re-measures a candidate, found on row y and ending at x, first vertically, then horizontally
     * through the new center, then along the down-right diagonal. On success it merges the
     * candidate into a nearby recorded center or appends a new one, then returns true. Any failed
     * check returns false and leaves the list unchanged.
     */
    public boolean findAlignment(int y, int x, int[] stateCount) {
        ArrayList possibleCenters = (ArrayList) cache;
        // The total width of the original horizontal scan serves as the reference for the size
        // checks and the module size.
        int originalStateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        int startX = (int) centerFromEnd(x, stateCount);
        // Each outer run is capped at the width of the horizontal center run.
        int maxCount = stateCount[2];
        int imageHeight = ((BitMatrix) source).height;

        // Step 1: Validate vertical cross (Top to Bottom)
        Arrays.fill((int[]) state, 0);
        int i = y;
        // Counts set pixels upward from y into slot 2. Reaching the top edge inside this run
        // rejects the candidate.
        while (i >= 0 && ((BitMatrix) source).get(startX, i)) {
            ((int[]) state)[2]++;
            i--;
        }
        if (i < 0) return false;

        while (i >= 0 && !((BitMatrix) source).get(startX, i)) {
            if (((int[]) state)[1] > maxCount) return false;
            ((int[]) state)[1]++;
            i--;
        }
        if (i < 0 || ((int[]) state)[1] > maxCount) return false;

        while (i >= 0 && ((BitMatrix) source).get(startX, i)) {
            if (((int[]) state)[0] > maxCount) return false;
            ((int[]) state)[0]++;
            i--;
        }
        if (((int[]) state)[0] > maxCount) return false;

        // The downward pass starts at y+1 so that row y is not counted twice.
        i = y + 1;
        while (i < imageHeight && ((BitMatrix) source).get(startX, i)) {
            ((int[]) state)[2]++;
            i++;
        }
        if (i == imageHeight) return false;

        while (i < imageHeight && !((BitMatrix) source).get(startX, i)) {
            if (((int[]) state)[3] >= maxCount) return false;
            ((int[]) state)[3]++;
            i++;
        }
        if (i == imageHeight || ((int[]) state)[3] >= maxCount) return false;

        while (i < imageHeight && ((BitMatrix) source).get(startX, i)) {
            if (((int[]) state)[4] >= maxCount) return false;
            ((int[]) state)[4]++;
            i++;
        }
        if (((int[]) state)[4] >= maxCount) return false;

        int vStateCountTotal = ((int[]) state)[0] + ((int[]) state)[1] + ((int[]) state)[2] + ((int[]) state)[3] + ((int[]) state)[4];
        // Rejects when the vertical total differs from the horizontal total by 40% or more. With a
        // total of 14, vertical totals from 9 to 19 pass.
        if (Math.abs(vStateCountTotal - originalStateCountTotal) * 5 >= originalStateCountTotal * 2) return false;
        if (!isFinderRatio((int[]) state)) return false;

        // i now sits just past the bottom run, so this gives the vertical center.
        float centerY = centerFromEnd(i, (int[]) state);
        int imageWidth = ((BitMatrix) source).width;
        // The horizontal pass runs along the center row rounded down.
        int centerYInt = (int) centerY;

        // Step 2: Validate horizontal cross (Left to Right)
        Arrays.fill((int[]) state, 0);
        i = startX;
        while (i >= 0 && ((BitMatrix) source).get(i, centerYInt)) {
            ((int[]) state)[2]++;
            i--;
        }
        if (i < 0) return false;

        while (i >= 0 && !((BitMatrix) source).get(i, centerYInt)) {
            if (((int[]) state)[1] > maxCount) return false;
            ((int[]) state)[1]++;
            i--;
        }
        if (i < 0 || ((int[]) state)[1] > maxCount) return false;

        while (i >= 0 && ((BitMatrix) source).get(i, centerYInt)) {
            if (((int[]) state)[0] > maxCount) return false;
            ((int[]) state)[0]++;
            i--;
        }
        if (((int[]) state)[0] > maxCount) return false;

        i = startX + 1;
        while (i < imageWidth && ((BitMatrix) source).get(i, centerYInt)) {
            ((int[]) state)[2]++;
            i++;
        }
        if (i == imageWidth) return false;

        while (i < imageWidth && !((BitMatrix) source).get(i, centerYInt)) {
            if (((int[]) state)[3] >= maxCount) return false;
            ((int[]) state)[3]++;
            i++;
        }
        if (i == imageWidth || ((int[]) state)[3] >= maxCount) return false;

        while (i < imageWidth && ((BitMatrix) source).get(i, centerYInt)) {
            if (((int[]) state)[4] >= maxCount) return false;
            ((int[]) state)[4]++;
            i++;
        }
        if (((int[]) state)[4] >= maxCount) return false;

        int hStateCountTotal = ((int[]) state)[0] + ((int[]) state)[1] + ((int[]) state)[2] + ((int[]) state)[3] + ((int[]) state)[4];
        // The tolerance here is tighter, at 20%. With a total of 14, only horizontal totals from
        // 12 to 16 pass.
        if (5 * Math.abs(hStateCountTotal - originalStateCountTotal) >= originalStateCountTotal) return false;
        if (!isFinderRatio((int[]) state)) return false;

        // This horizontal center replaces the startX estimate for the diagonal pass and for the
        // recorded center.
        float centerX = centerFromEnd(i, (int[]) state);
        int centerXInt = (int) centerX;

        // Step 3: Validate diagonal cross (Top-Left to Bottom-Right)
        Arrays.fill((int[]) state, 0);
        i = 0;
        // The up-left pass starts at i = 0, so the center pixel is counted. The i <= center checks
        // keep both coordinates non-negative.
        while (centerYInt >= i && centerXInt >= i && ((BitMatrix) source).get(centerXInt - i, centerYInt - i)) {
            ((int[]) state)[2]++;
            i++;
        }
        if (((int[]) state)[2] == 0) return false;

        while (centerYInt >= i && centerXInt >= i && !((BitMatrix) source).get(centerXInt - i, centerYInt - i)) {
            ((int[]) state)[1]++;
            i++;
        }
        if (((int[]) state)[1] == 0) return false;

        while (centerYInt >= i && centerXInt >= i && ((BitMatrix) source).get(centerXInt - i, centerYInt - i)) {
            ((int[]) state)[0]++;
            i++;
        }
        if (((int[]) state)[0] == 0) return false;

        int maxI = ((BitMatrix) source).height;
        int maxJ = ((BitMatrix) source).width;
        // The down-right pass starts at 1, because the center pixel is already counted. Reaching
        // an edge here does not reject by itself; only an empty run does.
        i = 1;
        while (centerYInt + i < maxI && centerXInt + i < maxJ && ((BitMatrix) source).get(centerXInt + i, centerYInt + i)) {
            ((int[]) state)[2]++;
            i++;
        }
        while (centerYInt + i < maxI && centerXInt + i < maxJ && !((BitMatrix) source).get(centerXInt + i, centerYInt + i)) {
            ((int[]) state)[3]++;
            i++;
        }
        if (((int[]) state)[3] == 0) return false;
        while (centerYInt + i < maxI && centerXInt + i < maxJ && ((BitMatrix) source).get(centerXInt + i, centerYInt + i)) {
            ((int[]) state)[4]++;
            i++;
        }
        if (((int[]) state)[4] == 0) return false;

        int dStateCountTotal = 0;
        for (int k = 0; k < 5; k++) {
            int count = ((int[]) state)[k];
            if (count == 0) return false;
            dStateCountTotal += count;
        }
        if (dStateCountTotal < 7) return false;

        float diagModuleSize = (float) dStateCountTotal / 7.0f;
        // Dividing by 1.333 gives a tolerance of about three quarters of a module, looser than
        // isFinderRatio's half module. A module of 2 allows about 1.5.
        float maxDiagVariance = diagModuleSize / 1.333f;
        if (Math.abs(diagModuleSize - ((int[]) state)[0]) >= maxDiagVariance || Math.abs(diagModuleSize - ((int[]) state)[1]) >= maxDiagVariance || Math.abs((diagModuleSize * 3.0f) - ((int[]) state)[2]) >= 3.0f * maxDiagVariance || Math.abs(diagModuleSize - ((int[]) state)[3]) >= maxDiagVariance || Math.abs(diagModuleSize - ((int[]) state)[4]) >= maxDiagVariance) {
            return false;
        }

        // Step 4: Average module size and lock-in center using Weighted Moving Average
        float finalModuleSize = (float) originalStateCountTotal / 7.0f;
        for (int k = 0; k < possibleCenters.size(); k++) {
            PositionedShape center = (PositionedShape) possibleCenters.get(k);
            float centerModuleSize = center.estimatedModuleSize;
            float centerX_recorded = center.x;
            float centerY_recorded = center.y;

            // The first recorded center within one module in both x and y is the candidate for
            // merging.
            if (Math.abs(centerY - centerY_recorded) <= finalModuleSize && Math.abs(centerX - centerX_recorded) <= finalModuleSize) {
                float moduleSizeDiff = Math.abs(finalModuleSize - centerModuleSize);
                // Sizes match when they differ by at most one pixel or by at most the recorded
                // size.
                if (moduleSizeDiff <= 1.0f || moduleSizeDiff <= centerModuleSize) {
                    int count = center.count;
                    int newCount = count + 1;
                    // Running average weighted by count. A center at (10,10) with count 1 merged
                    // with (12,10) becomes (11,10) with count 2.
                    float newCentroidX = (centerX_recorded * count + centerX) / newCount;
                    float newCentroidY = (centerY_recorded * count + centerY) / newCount;
                    float newModuleSize = (centerModuleSize * count + finalModuleSize) / newCount;

                    // The element is replaced by a new object rather than changed, and the method
                    // returns after the first merge.
                    possibleCenters.set(k, new PositionedShape(
                        newCentroidX,
                        newCentroidY,
                        newModuleSize,
                        newCount
                    ));
                    return true;
                }
            }
        }

        possibleCenters.add(new PositionedShape(centerX, centerY, finalModuleSize, 1));
        return true;
    }

    /**
     * True when at least three centers were seen two or more times and their sizes agree. The
     * confirmed sizes are summed, but the average divides by the whole list size, and the
     * deviation sums over every center. Three confirmed centers of size 2.0 give average 2 and
     * deviation 0, which is within 0.3, so the result is true.
     */
    public boolean isConfirmed() {
        ArrayList centers = (ArrayList) cache;
        int startSize = centers.size();
        int confirmedCount = 0;
        float totalModuleSize = 0.0f;
        for (Object obj : centers) {
            PositionedShape center = (PositionedShape) obj;
            if (center.count >= 2) {
                confirmedCount++;
                totalModuleSize += center.estimatedModuleSize;
            }
        }
        if (confirmedCount >= 3) {
            float average = totalModuleSize / startSize;
            float totalDeviation = 0.0f;
            for (Object obj2 : centers) {
                totalDeviation += Math.abs(((PositionedShape) obj2).estimatedModuleSize - average);
            }
            return totalDeviation <= 0.05f * totalModuleSize;
        }
        return false;
    }

    public void swap(int firstIndex, int secondIndex) {
        Object[] elements = (Object[]) source;
        Object element1 = elements[firstIndex];
        elements[firstIndex] = elements[secondIndex];
        elements[secondIndex] = element1;
    }

    public UriMediaSource openResponseBody(HttpResponse response) throws IOException {
        try {
            // keeps the IOException handler valid when no call declares it
            if (false) {
                throw (IOException) null;
            }
            String contentType = HttpResponse.header(response, "Content-Type");
            // Content type, length and raw source are all taken from the HttpCall in state. An
            // IOException from any of these steps is recorded and rethrown.
            long contentLength = ((HttpCall) state).contentLength(response);
            Source2 rawSource = ((HttpCall) state).open(response);
            // This local named source shadows the field, and the wrapper is handed this exchange.
            ResponseBodySource source = new ResponseBodySource(this, rawSource, contentLength, false);
            return new UriMediaSource(contentType, contentLength, new BufferedSourceWrapper(source));
        } catch (IOException e) {
            ((NetworkCall) source).eventListener.getClass();
            trackFailure(e);
            throw e;
        }
    }

    /**
     * Returns the cached FormatInfo when present. Otherwise it builds two 15-bit copies and
     * decodes them, retrying once with the XOR, and throws FormatError if neither attempt decodes.
     */
    public FormatInfo readFormatInfo() {
        try {
            FormatInfo cached = (FormatInfo) state;
            if (cached != null) {
                return cached;
            }
            // First copy: x from 0 to 5 on row 8, then (7,8), (8,8) and (8,7), then column 8 from
            // y 5 up to 0, so index 6 is skipped in both directions. That makes 15 bits, with the
            // first bit read ending up most significant.
            int formatInfoBits1 = 0;
            for (int i = 0; i < 6; i++) {
                formatInfoBits1 = appendBit(i, 8, formatInfoBits1);
            }
            formatInfoBits1 = appendBit(8, 7, appendBit(8, 8, appendBit(7, 8, formatInfoBits1)));
            for (int j = 5; j >= 0; j--) {
                formatInfoBits1 = appendBit(8, j, formatInfoBits1);
            }
            // The dimension is taken from height.
            int matrixWidth = ((BitMatrix) source).height;
            int formatInfoBits2 = 0;
            // Second copy: 7 bits up column 8 from the bottom, then 8 bits along row 8 from x =
            // w-8 to the right edge.
            for (int j = matrixWidth - 1; j >= matrixWidth - 7; j--) {
                formatInfoBits2 = appendBit(8, j, formatInfoBits2);
            }
            for (int i2 = matrixWidth - 8; i2 < matrixWidth; i2++) {
                formatInfoBits2 = appendBit(i2, 8, formatInfoBits2);
            }
            FormatInfo decodedInfo = FormatInfo.decode(formatInfoBits1, formatInfoBits2);
            if (decodedInfo != null) {
                state = decodedInfo;
                return decodedInfo;
            }
            // retry with both bit sequences XORed with 0x5412
            state = FormatInfo.decode(formatInfoBits1 ^ 0x5412, formatInfoBits2 ^ 0x5412);
            // state receives the retry result even when it is null, so a failure leaves nothing
            // cached.
            FormatInfo retryInfo = (FormatInfo) state;
            if (retryInfo != null) {
                return retryInfo;
            }
            throw FormatError.getInstance();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public ResponseBuilder nextResponse() throws IOException {
        try {
            // keeps the IOException handler valid when no call declares it
            if (false) {
                throw (IOException) null;
            }
            // A non-null builder is linked back to this exchange, and a null one is passed through
            // as is.
            ResponseBuilder headers = ((HttpCall) state).getHeaders();
            if (headers != null) {
                headers.exchange = this;
            }
            return headers;
        } catch (IOException e) {
            ((NetworkCall) source).eventListener.getClass();
            trackFailure(e);
            throw e;
        }
    }

    /**
     * Dimensions of version 6 or below give the version directly, so 25 gives (25-17)/4 = 2, and
     * this result is not cached. Larger sizes read 18 bits, 6 rows by 3 columns, from the
     * top-right block. A version is accepted only if 4n+17 equals the dimension; 45 needs version
     * 7. If that fails, it reads the bottom-left block with x and y swapped, and otherwise throws
     * FormatError.
     */
    public QrVersion readVersion() {
        try {
            QrVersion cached = (QrVersion) cache;
            if (cached != null) {
                return cached;
            }
            int matrixWidth = ((BitMatrix) source).height;
            int dimensionForProvisionalVersion = (matrixWidth - 17) / 4;
            if (dimensionForProvisionalVersion <= 6) {
                return QrVersion.forNumber(dimensionForProvisionalVersion);
            }
            int totalVersionBits = 0;
            int topRightVersionBits = 0;
            // totalCodewords holds w-11, the last index of the three-wide version block.
            int totalCodewords = matrixWidth - 11;
            for (int k = 5; k >= 0; k--) {
                for (int j = matrixWidth - 9; j >= totalCodewords; j--) {
                    topRightVersionBits = appendBit(j, k, topRightVersionBits);
                }
            }
            QrVersion version = QrVersion.fromBits(topRightVersionBits);
            if (version != null && version.number * 4 + 17 == matrixWidth) {
                cache = version;
                return version;
            }
            for (int m = 5; m >= 0; m--) {
                for (int num = matrixWidth - 9; num >= totalCodewords; num--) {
                    // Here the roles swap: x runs from 5 to 0 and y from w-9 down to w-11.
                    totalVersionBits = appendBit(m, num, totalVersionBits);
                }
            }
            QrVersion bottomLeftVersion = QrVersion.fromBits(totalVersionBits);
            if (bottomLeftVersion != null && bottomLeftVersion.number * 4 + 17 == matrixWidth) {
                cache = bottomLeftVersion;
                return bottomLeftVersion;
            }
            throw FormatError.getInstance();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public void trackFailure(IOException e) {
        // Marks this detector failed, then reports the call and the exception to the exchange held
        // by the HttpCall.
        failed = true;
        ((HttpCall) state).getExchange().trackFailure((NetworkCall) source, e);
    }

    public SessionKey newWebSocket() throws SocketException {
        NetworkCall call = (NetworkCall) source;
        // Only the first call gets through. timeoutEarlyExit is set before the checks, so a later
        // call throws even if an earlier check failed.
        if (!call.timeoutEarlyExit) {
            call.timeoutEarlyExit = true;
            call.timeout.exit();
            // Under the call's lock, the exchange must exist, no body may be open, the call must
            // not be released, and more exchanges must still be expected. It then marks both
            // bodies open and expects no further exchanges.
            synchronized (call) {
                if (call.exchange == null) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.requestBodyOpen || call.responseBodyOpen) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.released) {
                    throw new IllegalStateException("Check failed.");
                }
                if (!call.expectMoreExchanges) {
                    throw new IllegalStateException("Check failed.");
                }
                call.expectMoreExchanges = false;
                call.requestBodyOpen = true;
                call.responseBodyOpen = true;
            }
            CameraCallback callback = ((HttpCall) state).getExchange();
            Response response = (Response) callback;
            // A timeout of 0 lets socket reads block without a time limit. The cast throws
            // ClassCastException if the exchange is not a Response.
            response.socket.setSoTimeout(0);
            response.noNewExchanges();
            return new SessionKey(this);
        }
        ProtoSerialization.throwIllegalState("Check failed.");
        return null;
    }

    public void unmaskData() {
        // Does nothing until readFormatInfo has cached a FormatInfo. Calling it twice undoes the
        // first call, because the same modules are flipped again.
        if ((FormatInfo) state != null) {
            int dataMask = StringFormat.values(8)[((FormatInfo) state).dataMask];
            int dimension = ((BitMatrix) source).height;
            for (int y = 0; y < dimension; y++) {
                for (int x = 0; x < dimension; x++) {
                    if (CollectionHelper.isMasked(dataMask, y, x)) {
                        ((BitMatrix) source).flip(x, y);
                    }
                }
            }
        }
    }

    /**
     * Sorts the elements from startIndex to endIndex inclusive, using the middle element as pivot
     * (mid is 4 for 0..9) and keeping it in state. Reference equality to the pivot counts as a
     * comparison of 0, so an element is never compared with itself.
     */
    public void quickSort(int startIndex, int endIndex) {
        Comparator comparator = (Comparator) cache;
        Object[] elements = (Object[]) source;
        if (endIndex > startIndex) {
            int mid = ((endIndex - startIndex) / 2) + startIndex;
            Object pivot = elements[mid];
            state = pivot;
            int comparisonResult = 0;
            // startIndex equals mid only for a two-element range. That range is ordered directly
            // by a single comparison.
            if (startIndex == mid) {
                Object lastElem = elements[endIndex];
                if (pivot != lastElem) {
                    comparisonResult = comparator.compare(lastElem, pivot);
                }
                if (comparisonResult < 0) {
                    swap(startIndex, endIndex);
                    failed = true;
                    return;
                }
                return;
            }
            int indexHigh = endIndex;
            int indexLow = startIndex;
            while (indexLow <= indexHigh) {
                Object leftElement;
                while (true) {
                    leftElement = elements[indexLow];
                    if (state == leftElement) {
                        comparisonResult = 0;
                    } else {
                        comparisonResult = comparator.compare(leftElement, state);
                    }
                    if (comparisonResult >= 0) {
                        break;
                    }
                    indexLow++;
                }
                int comparisonHigh;
                while (true) {
                    Object rightElement = elements[indexHigh];
                    if (state == rightElement) {
                        comparisonHigh = 0;
                    } else {
                        comparisonHigh = comparator.compare(rightElement, state);
                    }
                    if (comparisonHigh <= 0) {
                        break;
                    }
                    indexHigh--;
                }
                if (indexLow <= indexHigh) {
                    // Elements are swapped only when the indices differ and at least one side is
                    // strictly out of order. Pivot-equal elements stay in place, but both indices
                    // still advance.
                    if (indexLow != indexHigh && (comparisonResult > 0 || comparisonHigh < 0)) {
                        swap(indexLow, indexHigh);
                        failed = true;
                    }
                    indexLow++;
                    indexHigh--;
                }
            }
            // After the loop indexHigh is below indexLow, and each side is recursed into only if
            // it has at least two elements.
            if (startIndex < indexHigh) {
                quickSort(startIndex, indexHigh);
            }
            if (indexLow < endIndex) {
                quickSort(indexLow, endIndex);
            }
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
