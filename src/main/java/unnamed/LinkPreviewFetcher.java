package unnamed;

import app.valtalio.knit.mesh.protocol.LinkPreviewBlob;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import okhttp3.OkHttpClient;

/**
 * Fetches a link target with one bounded GET. It follows a limited number of
 * redirects, passes each redirect target through the normalizer, and checks the
 * content type before reading the body.
 */
public final class LinkPreviewFetcher implements LinkFetcher {
    public static final LinkPreviewFetcherCompanion Companion = new LinkPreviewFetcherCompanion();
    public static final Set<String> htmlTypes = jz.s1(new String[]{"text/html", "application/xhtml+xml"});
    public static final Set<String> imageTypes = jz.s1(new String[]{"image/jpeg", "image/png", "image/gif", ""});
    public static final Set<Integer> redirectCodes = jz.s1(new Integer[]{301, 302, 303, 307, 308});
    public final OkHttpClient client;
    public final he4 normalizer;

    public LinkPreviewFetcher(OkHttpClient baseClient) {
        UrlFunctionReference normalize = new UrlFunctionReference(1, UrlNormalizer.INSTANCE, UrlNormalizer.class, "normalize",
                "normalize(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 21);
        this.client = baseClient;
        this.normalizer = normalize;
    }

    /**
     * One GET of [url] that follows at most [maxRedirects] redirects and reads at most
     * [maxBytes] bytes. With [skipOversized] an oversized body is skipped, otherwise it
     * is cut to [maxBytes]. Bodies whose content type [typeAllowed] rejects are not read.
     */
    public FetchResult fetch(OkHttpClient callClient, String url, String accept, int maxRedirects, long maxBytes, boolean skipOversized, he4 typeAllowed) {
        String current = url;
        int hops = 0;
        while (true) {
            o50 req = new o50((byte) 10);
            req.E(current);
            req.w("User-Agent", "WhatsApp/2");
            req.w("Accept", accept);
            l39 request = req.l();
            s69 response;
            try {
                response = new ew8(callClient, request, false).d();
            } catch (UnknownHostException e) {
                LinkPreviewBlob.Companion.hostOf(current);
                e.getMessage();
                return new ErrorResult("dns");
            } catch (InterruptedIOException e) {
                LinkPreviewBlob.Companion.hostOf(current);
                return new ErrorResult("timeout");
            } catch (IOException e) {
                // "Canceled" marks a cancelled call, not a failure.
                if (je5.A(e.getMessage(), "Canceled")) return CancelledResult.INSTANCE;
                LinkPreviewBlob.Companion.hostOf(current);
                return new ErrorResult(e.getClass().getSimpleName());
            }
            try (s69 resp = response) {
                if (redirectCodes.contains(resp.d())) {
                    if (++hops > maxRedirects) return Passthrough.INSTANCE;
                    String loc = s69.e(resp, "Location");
                    if (loc == null) return new ErrorResult("redirect without location");
                    String next;
                    pv4 resolved = resp.o().b().j(loc);
                    if (resolved == null) {
                        return new ErrorResult("bad redirect");
                    }
                    String resolvedStr = resolved.toString();
                    next = (String) this.normalizer.b(resolvedStr);
                    if (next == null) return Passthrough.INSTANCE;
                    current = next;
                    continue;
                }
                if (!resp.i()) return new ErrorResult("http " + resp.d());

                String contentType = null;
                zk6 mediaType = resp.a().d();
                if (mediaType != null) contentType = (mediaType.c() + "/" + mediaType.b()).toLowerCase(Locale.ROOT);

                if (!((Boolean) typeAllowed.b(contentType))) return NotHtmlResult.INSTANCE;
                FetchResult outcome = SkippedResult.INSTANCE;
                // A declared length above the limit is skipped without reading.
                if (!skipOversized || resp.a().a() <= maxBytes) {
                    byte[] body;
                    try {
                        h9a source = resp.a().e();
                        nw0 sink = new nw0();
                        long read;
                        // Reads one byte past the limit so an oversized body can be told apart.
                        for (long remaining = maxBytes + 1; remaining > 0L; remaining -= read) {
                            read = source.P(sink, remaining);
                            if (read == -1L) {
                                break;
                            }
                        }
                        body = sink.r();
                    } catch (IOException e) {
                        body = null;
                    }
                    if (body == null) return new ErrorResult("read");
                    if (body.length > maxBytes) {
                        if (!skipOversized) outcome = new FileContent(contentType, current, Arrays.copyOf(body, (int) maxBytes));
                    } else {
                        outcome = new FileContent(contentType, current, body);
                    }
                }
                return outcome;
            }
        }
    }
}
