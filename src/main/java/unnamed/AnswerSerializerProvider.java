/*
 * Returns the generated kotlinx.serialization serializer singleton for Answer.
 */
package unnamed;

import app.valtalio.knit.badge.Answer$$serializer;
import kotlinx.serialization.KSerializer;

public final class AnswerSerializerProvider {

  public final KSerializer serializer() {
    return Answer$$serializer.INSTANCE;
  }
}
