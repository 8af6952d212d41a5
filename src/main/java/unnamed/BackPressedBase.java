package unnamed;

/** The base BackPressHandler extends; no file of this version calls a member of it (a guess: a plain base). */
public abstract class BackPressedBase {
}
