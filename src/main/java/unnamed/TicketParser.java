/*
 * Parses a ticket string into a HeldTicket, or returns null on any failure. After trimming and
 * checking the prefix, the rest is decoded as URL-safe Base64, then as a CBOR TicketText envelope.
 * The envelope payload is decoded twice: once as a SpoolTicket whose fields are range-checked, and
 * once as a TicketPs that may supply a key for an optional lease. Each decode failure is caught as
 * a Result.Failure and turned into null.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.WireCodec;
import app.valtalio.knit.mesh.spool.TicketPs$$serializer;
import app.valtalio.knit.mesh.spool.TicketText$$serializer;
import kotlinx.serialization.cbor.Cbor;

import kotlinx.serialization.KSerializer;

import java.util.Base64;

public final class TicketParser {
   public static HeldTicket parse(String input) {
      // Trimming first means surrounding whitespace does not stop the prefix match.
      String trimmed = StringRemovers.trim(input).toString();
      boolean hasPrefix = StringMatcher.startsWith(trimmed, "knit-ticket:v1:", false);
      TicketLease lease = null;
      if (hasPrefix) {
         Object decoded;
         try {
            decoded = Base64.getUrlDecoder().decode(StringRemovers.removePrefix("knit-ticket:v1:", trimmed));
         } catch (Throwable e) {
            decoded = new kotlin.Result.Failure(e);
         }

         // A Base64 decode failure, such as characters outside the URL-safe alphabet, becomes null
         // here and the method returns null.
         byte[] raw = (byte[])(decoded instanceof kotlin.Result.Failure ? null : decoded);
         if (raw != null) {
            Object envelopeResult;
            try {
               Cbor codec = WireCodec.cbor;
               envelopeResult = codec.decodeFromByteArray((KSerializer)TicketText$$serializer.INSTANCE, raw);
            } catch (Throwable e) {
               envelopeResult = new kotlin.Result.Failure(e);
            }

            TicketText envelope = (TicketText)(envelopeResult instanceof kotlin.Result.Failure ? null : envelopeResult);
            if (envelope != null) {
               byte[] payload = envelope.tk;
               // Payload is capped at 512 bytes and the signature must be 64 bytes.
               if (payload.length <= 512 && envelope.sig.length == 64) {
                  Object ticketResult;
                  try {
                     Cbor codec = WireCodec.cbor;
                     ticketResult = codec.decodeFromByteArray(SpoolTicket.Companion.serializer(), payload);
                  } catch (Throwable e) {
                     ticketResult = new kotlin.Result.Failure(e);
                  }

                  SpoolTicket ticket = (SpoolTicket)(ticketResult instanceof kotlin.Result.Failure ? null : ticketResult);
                  if (ticket != null) {
                     // The ticket is rejected unless version is 1, audience is non-empty, issuedAt
                     // and notBefore are non-negative, and expiresAt is not before issuedAt. keyId
                     // and sessionId count as 0 when absent, and must not be negative when
                     // present.
                     if (ticket.version == 1 && ticket.audience.length() > 0) {
                        long issuedAt = ticket.issuedAt;
                        if (issuedAt >= 0L && ticket.expiresAt >= issuedAt && ticket.notBefore >= 0L) {
                           Long quota = ticket.keyId;
                           if ((quota != null ? quota.longValue() : 0L) >= 0L) {
                              Long ttl = ticket.sessionId;
                              if ((ttl != null ? ttl.longValue() : 0L) < 0L) {
                                 ticket = null;
                              }
                           } else {
                              ticket = null;
                           }
                        } else {
                           ticket = null;
                        }
                     } else {
                        ticket = null;
                     }

                     if (ticket != null) {
                        Object bindingResult;
                        try {
                           Cbor codec = WireCodec.cbor;
                           // This second decode reads the same payload bytes. If it fails or ps is
                           // null, the ticket is still returned with a null lease rather than
                           // rejected.
                           bindingResult = codec.decodeFromByteArray((KSerializer)TicketPs$$serializer.INSTANCE, payload);
                        } catch (Throwable e) {
                           bindingResult = new kotlin.Result.Failure(e);
                        }

                        TicketPs binding = (TicketPs)(bindingResult instanceof kotlin.Result.Failure ? null : bindingResult);
                        if (binding != null) {
                           byte[] key = binding.ps;
                           if (key != null) {
                              lease = new TicketLease(key);
                           }
                        }

                        return new HeldTicket(trimmed, envelope.tk, envelope.sig, ticket, lease);
                     }
                  }
               }
            }
         }
      }

      return null;
   }
}
