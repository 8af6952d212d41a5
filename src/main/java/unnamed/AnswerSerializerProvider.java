package unnamed;

import app.valtalio.knit.badge.Answer$$serializer;

public final class AnswerSerializerProvider {

  /**
   * Always returns the same shared serializer instance for Answer.
   */
  public final KSerializer2 serializer() {
    return Answer$$serializer.INSTANCE;
  }
}
