/*
 * Function object with two variants picked by the constructor used. The one-argument form resolves
 * a host name to all its addresses through the given Android Network. The two-argument form
 * downloads a speech model file over HTTPS on that Network, checks the status and size, and
 * returns a stream bound to the connection. Checked exceptions are rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import android.net.Network;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public final class NetworkFetcher implements Logger2 {
    public final byte $id;
    public final Network network;

    public NetworkFetcher(Network network) {
        this.$id = 0;
        this.network = network;
    }

    public NetworkFetcher(SpeechModelManager speechModelManager, Network network) {
        this.$id = (byte) 1;
        this.network = network;
    }

    @Override // unnamed.Logger2
    public final Object invoke(Object obj) {
        try {
            switch (this.$id) {
                case 0:
                    String host = (String) obj;
                    // The lookup goes through this Network rather than the default one, and the
                    // address array is returned as a list.
                    InetAddress[] allByName = this.network.getAllByName(host);
                    return ByteArrays.toList(allByName);
                default:
                    SttFile file = (SttFile) obj;
                    String str = file.name;
                    // The file name is appended to a fixed base URI. A name with illegal
                    // characters makes the URI constructor throw, and that reaches the caller
                    // through sneakyThrow.
                    URL url = new URI("https://models.example/models/stt/solleto-small-streaming-en-2026-08-21/".concat(str)).toURL();
                    URLConnection openConnection = this.network.openConnection(url);
                    HttpsURLConnection httpsURLConnection = (HttpsURLConnection) openConnection;
                    // Redirects are not followed, so any 3xx answer fails the 200 check below.
                    httpsURLConnection.setInstanceFollowRedirects(false);
                    httpsURLConnection.setConnectTimeout(15000);
                    httpsURLConnection.setReadTimeout(30000);
                    // Identity encoding asks for an uncompressed body, so the reported length can
                    // be compared with the expected file size.
                    httpsURLConnection.setRequestProperty("Accept-Encoding", "identity");
                    try {
                        int responseCode = httpsURLConnection.getResponseCode();
                        if (responseCode != 200) {
                            throw new DownloadException("The model's server answered " + responseCode + " for " + str, 0);
                        }
                        long contentLengthLong = httpsURLConnection.getContentLengthLong();
                        // A length of -1 means the server sent none, and the check is skipped.
                        // Otherwise a mismatch, such as 1000 bytes against an expected 1024, fails
                        // before any data is read.
                        if (contentLengthLong >= 0 && contentLengthLong != file.bytes) {
                            throw new DownloadException("The server's " + str + " is " + contentLengthLong + " bytes, not " + file.bytes, 0);
                        }
                        InputStream inputStream = httpsURLConnection.getInputStream();
                        // On success the connection stays open and is handed over together with
                        // its stream.
                        return new ConnectionInputStream(httpsURLConnection, inputStream, (byte) 0);
                    } catch (IOException e) {
                        // On an I/O failure the connection is released before the exception
                        // propagates.
                        httpsURLConnection.disconnect();
                        throw e;
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
