/*
 * Waits on a server socket for one connection that passes two checks, giving up at a deadline set
 * by the f8b config. m runs the work on a fresh copy built by r, which carries over the five
 * constructor values and stores the scope. Each pass of t's loop does three things. It accepts
 * with the time left as the socket timeout. It tests the peer address against
 * config.policy.ranges. Then it reads the peer's input through u9b.e with the expected bytes and
 * token. A client that fails is closed and the loop goes again, and the one that passes is handed
 * to the q82 filter.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class AcceptLoop extends ona implements ve4 {
   public final f8b $result;
   public final ServerSocket $readTimeoutMs;
   public final byte[] $user;
   public final String deviceSecrets;
   public final q82 $deviceAttestationToken;
   public Object scope;

   public AcceptLoop(f8b config, ServerSocket serverSocket, byte[] expected, String token, q82 filter, Continuation completion) {
      super(2, completion);
      this.$result = config;
      this.$readTimeoutMs = serverSocket;
      this.$user = expected;
      this.deviceSecrets = token;
      this.$deviceAttestationToken = filter;
   }

   @Override
   public final Object m(Object scopeArg, Object completionArg) {
      CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
      // The work runs on the copy from r, not on this instance, so the scope that t reads is the
      // one r stored on that copy.
      AcceptLoop loop = (AcceptLoop) this.r((Continuation) completionArg, coroutineScope);
      Unit unit = zhb.a;
      loop.t(unit);
      return unit;
   }

   @Override
   public final Continuation r(Continuation completion, Object scope) {
      AcceptLoop loop = new AcceptLoop(this.$result, this.$readTimeoutMs, this.$user, this.deviceSecrets, this.$deviceAttestationToken, completion);
      loop.scope = scope;
      return loop;
   }

   @Override
   public final Object t(Object o) {
      try {
         CoroutineScope coroutineScope = (CoroutineScope) this.scope;
         q79.j(o);
         ServerSocket ss = this.$readTimeoutMs;
         ss.getClass();
         byte[] expected = this.$user;
         String token = this.deviceSecrets;
         f8b config = this.$result;
         fe4 clk = config.clock;
         // For example, a clock reading of 1000 with timeoutMillis 5000 gives a deadline of 6000,
         // and each pass recomputes the time left from it.
         long deadline = ((Number) clk.a()).longValue() + config.timeoutMillis;
         Socket client;
         while (true) {
            long remaining = deadline - ((Number) clk.a()).longValue();
            client = null;
            // Once the deadline has passed, the loop ends with client null, and the filter step
            // below skips a null client.
            if (remaining <= 0L) {
               break;
            }
            // setSoTimeout takes an int, so a longer wait is capped: 3000000000 becomes
            // 2147483647. Since remaining is positive here, the timeout is at least 1 and never 0,
            // which would mean waiting without limit.
            if (remaining > Integer.MAX_VALUE) {
               remaining = Integer.MAX_VALUE;
            }
            int timeout = (int) remaining;
            // Accept the incoming TCP connection
            try {
               ss.setSoTimeout(timeout);
               client = ss.accept();
            } catch (IOException e) {
               // A timed-out accept throws SocketTimeoutException, which is an IOException, so it
               // ends the loop the same way the deadline does, with client null.
               break;
            }
            client.getClass();
            // Only a connection from one of the allowed networks may send its token
            List ranges = config.policy.ranges;
            boolean valid = false;
            check: {
               // With no ranges configured, valid stays false and each accepted client is closed
               // without being read.
               if (!ranges.isEmpty()) {
                  Iterator iterator = ranges.iterator();
                  IpRange range;
                  InetAddress remote;
                  do {
                     if (!iterator.hasNext()) {
                        break check;
                     }
                     // The do-while stops at the first range for which z32.D returns true for the
                     // remote address with that range's network and mask. Running out of ranges
                     // leaves the block with valid still false.
                     range = (IpRange) iterator.next();
                     remote = client.getInetAddress();
                     remote.getClass();
                  } while (!z32.D(remote, range.network, range.mask));
                  // Verify the connection by checking the token and secret are correct
                  client.setSoTimeout(config.readTimeout);
                  // The read timeout set just before bounds this read. An IOException here leaves
                  // valid false, so the client is closed and the loop continues.
                  try {
                     byte[] handshake = u9b.a;
                     InputStream input = client.getInputStream();
                     input.getClass();
                     valid = u9b.e(input, expected, token);
                  } catch (IOException ioe) {
                  }
               }
            }

            if (valid) {
               break;
            }

            // Close socket and try again, unless we time out
            try {
               client.close();
            } catch (Throwable ignore) {
            }
         }
         q82 filter = this.$deviceAttestationToken;
         // After the loop, client is non-null only when it passed the token check. It is closed
         // here when filter.d0 returns false for it, and otherwise left open.
         if (client != null && !filter.d0(client)) {
            try {
               client.close();
            } catch (Throwable ignore) {
            }
         }
         return zhb.a;
      } catch (Throwable thrown) {
         // Any throwable, checked ones included, leaves t as it was thrown, with no wrapping.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so the cast has no effect at run time and the original throwable propagates
      // as is. The RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
