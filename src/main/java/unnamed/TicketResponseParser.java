/*
 * Turns an HTTP status, a JSON body and an optional retry delay into a TicketVerdict. The body is
 * decoded into an Answer with one shared Json instance, and any decode failure yields a null
 * answer instead of an exception. A 200 succeeds only with a prefixed ticket and a parseable end
 * time; other statuses are matched as status-and-error pairs against a fixed table, with
 * timestamps converted by parseEpochMillis.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.Answer;
import kotlinx.serialization.json.Json;

import java.time.Instant;
import java.time.format.DateTimeParseException;
import kotlin.Pair;

public final class TicketResponseParser {
   public static final TicketResponseParser INSTANCE = new TicketResponseParser();
   public static final Json json = mb7.i(new CharRuleValidator((byte)16));

   public static Long parseEpochMillis(String text) {
      // A null text throws NullPointerException; text that Instant.parse rejects returns null
      // instead.
      text.getClass();

      Instant instant;
      try {
         instant = Instant.parse(text);
      } catch (DateTimeParseException e) {
         return null;
      }

      return instant.toEpochMilli();
   }

   public static TicketVerdict parse(int status, byte[] body, Long retryAfterSeconds) {
      Object decoded;
      // Every Throwable is caught, including any from ria.x, so a bad body never escapes as an
      // exception.
      try {
         Json format = json;
         String text = ria.x(body);
         format.getClass();
         decoded = (Answer)format.decodeFromString(Answer.Companion.serializer(), text);
      } catch (Throwable e) {
         decoded = new kotlin.Result.Failure(e);
      }

      Answer response = (Answer)(decoded instanceof kotlin.Result.Failure ? null : decoded);
      if (response == null) {
         // An unreadable body reports "unparseable" only for status 200; any other status keeps
         // its code through Utils.formatIntPrefix with the "http " prefix.
         return new NoVerdict(status != 200 ? Utils.formatIntPrefix(status, "http ") : "unparseable");
      } else {
         String expiresAt = response.endsAt;
         if (status == 200) {
            String ticket = response.ticket;
            String validTicket;
            // The ticket is kept only if ria.I accepts it against the "knit-ticket:v1:" prefix; a
            // null ticket is rejected without calling ria.I.
            if (ticket != null && ria.I(ticket, "knit-ticket:v1:", false)) {
               validTicket = ticket;
            } else {
               validTicket = null;
            }

            if (validTicket == null) {
               return new NoVerdict("unparseable");
            }

            // Success also needs endsAt present and parseable; a valid ticket with a missing or
            // malformed end time still yields "unparseable".
            if (expiresAt != null) {
               Long expiresMillis = parseEpochMillis(expiresAt);
               if (expiresMillis != null) {
                  long millis = expiresMillis;
                  return new VerdictOk(millis, validTicket);
               }
            }

            return new NoVerdict("unparseable");
         }

         String error = response.error;
         String movableAt = response.movableAt;
         // Boxing the status lets Pair equality compare status and error together; a null error
         // matches no row and falls to the http fallback.
         Pair statusAndError = new Pair(status, error);
         TicketVerdict verdict;
         if (statusAndError.equals(new Pair(401, "unknown-key"))) {
            verdict = VerdictUnknownKey.INSTANCE;
         } else if (statusAndError.equals(new Pair(403, "ended"))) {
            Long endedMillis;
            if (expiresAt != null) {
               endedMillis = parseEpochMillis(expiresAt);
            } else {
               endedMillis = null;
            }

            verdict = new VerdictEnded(endedMillis);
         } else if (statusAndError.equals(new Pair(503, "unavailable"))) {
            // The retry delay arrives in seconds; negative values are ignored.
            Long retryMillis = null;
            if (retryAfterSeconds != null) {
               if (retryAfterSeconds < 0L) {
                  retryAfterSeconds = null;
               }

               if (retryAfterSeconds != null) {
                  // Example: retryAfterSeconds 30 becomes 30000 ms, while a negative value such as
                  // -5 leaves retryMillis null.
                  retryMillis = retryAfterSeconds * 1000L;
               }
            }

            verdict = new VerdictUnavailable(retryMillis);
         } else if (statusAndError.equals(new Pair(409, "bound-elsewhere"))) {
            Long movableMillis;
            if (movableAt != null) {
               movableMillis = parseEpochMillis(movableAt);
            } else {
               movableMillis = null;
            }

            verdict = new VerdictBoundElsewhere(movableMillis);
         } else if (statusAndError.equals(new Pair(409, "move-too-soon"))) {
            Long movableMillis;
            if (movableAt != null) {
               movableMillis = parseEpochMillis(movableAt);
            } else {
               movableMillis = null;
            }

            verdict = new VerdictMoveTooSoon(movableMillis);
         } else if (statusAndError.equals(new Pair(426, "upgrade-required"))) {
            verdict = VerdictUpgradeRequired.INSTANCE;
         } else if (statusAndError.equals(new Pair(400, "bad-proof"))) {
            verdict = VerdictBadProof.INSTANCE;
         } else if (statusAndError.equals(new Pair(400, "bad-audience"))) {
            // bad-audience has no verdict type of its own and is reported as NoVerdict with that
            // reason.
            verdict = new NoVerdict("bad-audience");
         } else {
            verdict = null;
         }

         if (verdict == null) {
            // Unmatched pairs, e.g. 500 with any error or 401 with "ended", fall back to the http
            // status label.
            verdict = new NoVerdict(Utils.formatIntPrefix(status, "http "));
         }

         return verdict;
      }
   }

   public static boolean isBadProof(int status, byte[] body) {
      // A null body throws NullPointerException even when the status is not 400.
      body.getClass();
      if (status == 400) {
         Object decoded;
         try {
            Json format = json;
            String text = ria.x(body);
            format.getClass();
            decoded = (Answer)format.decodeFromString(Answer.Companion.serializer(), text);
         } catch (Throwable e) {
            decoded = new kotlin.Result.Failure(e);
         }

         Answer response = (Answer)(decoded instanceof kotlin.Result.Failure ? null : decoded);
         // Only a 400 whose decoded error je5.A matches to "bad-proof" returns true; decode
         // failures and other statuses give false.
         if (je5.A(response != null ? response.error : null, "bad-proof")) {
            return true;
         }
      }

      return false;
   }
}
