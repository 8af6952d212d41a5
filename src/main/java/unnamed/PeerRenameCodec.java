/*
 * Converts PeerRename objects to and from JSON text. parse accepts JSON or plain text; for plain
 * text it falls back to a rename whose from is the raw text and whose to is null. Both parse and
 * encode turn a blank to into null.
 */
package unnamed;

import app.valtalio.knit.data.message.PeerRename$$serializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class PeerRenameCodec {
   public static PeerRename parse(String raw) {
      Object decoded;
      try {
         Json json = PeerRename.json;
         decoded = (PeerRename) json.decodeFromString(PeerRename.Companion.serializer(), raw);
      } catch (Throwable e) {
         // Any decoding error becomes a Failure, which then yields a null rename and the
         // plain-text fallback.
         decoded = new Failure(e);
      }
      PeerRename rename = (PeerRename) (decoded instanceof Failure ? null : decoded);
      if (rename == null) {
         // not a serialized rename: treat the raw text as the original name
         rename = new PeerRename(raw, null);
      }
      String to = rename.to;
      // e.g. a to of "  " becomes null, so the result holds either a non-blank to or null.
      String cleanTo = to != null && !StringUtils.isBlank(to) ? to : null;
      String from = rename.from;
      return new PeerRename(from, cleanTo);
   }

   public static String encode(String from, String to) {
      Json json = PeerRename.json;
      String cleanTo = StringUtils.isBlank(to) ? null : to;
      PeerRename rename = new PeerRename(from, cleanTo);
      return json.encodeToString(PeerRename.Companion.serializer(), rename);
   }

   public final KSerializer serializer() {
      return PeerRename$$serializer.INSTANCE;
   }
}
