/*
 * Holds a message text, its timestamp and the sending PersonCompat, with a new empty Bundle for
 * extras per instance.
 */
package unnamed;

import android.os.Bundle;

public final class EnvelopeRequest {
   public final String text;
   public final long timestamp;
   public final PersonCompat person;
   public final Bundle extras;

   public EnvelopeRequest(String text, long timestamp, PersonCompat person) {
      this.text = text;
      this.timestamp = timestamp;
      this.person = person;
      this.extras = new Bundle();
   }
}
