package unnamed;

/**
 * Builds a Choice from a boolean flag.
 */
public interface ChoiceFactory {
  Choice create(boolean flag);
}
