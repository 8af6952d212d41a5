package unnamed;

import kotlinx.serialization.cbor.Cbor;

import kotlinx.serialization.KSerializer;

import java.util.Base64;

public final class TicketParser {
   /**
    * Returns null on any failure. Every decode error is caught and turned into a rejection.
    */
   public static HeldTicket parse(String input) {
      // Surrounding whitespace is dropped, and the trimmed text is what the result keeps.
      String trimmed = StringRemovers.trim(input).toString();
      // Prefix match is case-sensitive.
      boolean hasPrefix = StringMatcher.startsWith(trimmed, "knit-ticket:v1:", false);
      TicketLease lease = null;
      if (hasPrefix) {
         Object decoded;
         try {
            // Uses the URL-safe base64 alphabet.
            decoded = Base64.getUrlDecoder().decode(StringRemovers.removePrefix("knit-ticket:v1:", trimmed));
         } catch (Throwable e) {
            decoded = new kotlin.Result.Failure(e);
         }

         byte[] raw = (byte[])(decoded instanceof kotlin.Result.Failure ? null : decoded);
         if (raw != null) {
            Object envelopeResult;
            try {
               Cbor codec = CodecRegistry.codec;
               envelopeResult = codec.decode((KSerializer)TicketEnvelope.Companion.serializer(), raw);
            } catch (Throwable e) {
               envelopeResult = new kotlin.Result.Failure(e);
            }

            TicketEnvelope envelope = (TicketEnvelope)(envelopeResult instanceof kotlin.Result.Failure ? null : envelopeResult);
            if (envelope != null) {
               byte[] payload = envelope.payload;
               // Payload is capped at 512 bytes and the signature must be 64 bytes.
               if (payload.length <= 512 && envelope.signature.length == 64) {
                  Object ticketResult;
                  try {
                     Cbor codec = CodecRegistry.codec;
                     ticketResult = codec.decode((KSerializer)SpoolTicket.Companion.serializer(), payload);
                  } catch (Throwable e) {
                     ticketResult = new kotlin.Result.Failure(e);
                  }

                  SpoolTicket ticket = (SpoolTicket)(ticketResult instanceof kotlin.Result.Failure ? null : ticketResult);
                  if (ticket != null) {
                     // Rejects a ticket unless version is 1, id is non-empty, issuedAt >= 0,
                     // expiresAt >= issuedAt and serial >= 0. A null quota or ttl counts as 0, and
                     // both must be non-negative.
                     if (ticket.version == 1 && ticket.id.length() > 0) {
                        long issuedAt = ticket.issuedAt;
                        if (issuedAt >= 0L && ticket.expiresAt >= issuedAt && ticket.serial >= 0L) {
                           Long quota = ticket.quota;
                           if ((quota != null ? quota.longValue() : 0L) >= 0L) {
                              Long ttl = ticket.ttl;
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
                           Cbor codec = CodecRegistry.codec;
                           // Decodes the same payload a second time as a binding. A failed decode
                           // or a missing key leaves lease null without rejecting the ticket.
                           bindingResult = codec.decode((KSerializer)TicketBinding.Companion.serializer(), payload);
                        } catch (Throwable e) {
                           bindingResult = new kotlin.Result.Failure(e);
                        }

                        TicketBinding binding = (TicketBinding)(bindingResult instanceof kotlin.Result.Failure ? null : bindingResult);
                        if (binding != null) {
                           byte[] key = binding.key;
                           if (key != null) {
                              lease = new TicketLease(key);
                           }
                        }

                        return new HeldTicket(trimmed, envelope.payload, envelope.signature, ticket, lease);
                     }
                  }
               }
            }
         }
      }

      return null;
   }
}
