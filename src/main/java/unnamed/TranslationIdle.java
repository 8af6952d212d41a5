package unnamed;

/** A message row with no translation asked for; TranslationContent shows nothing for it. */
public final class TranslationIdle implements ChatMessageStyle {
}
