package unnamed;

/**
 * The holder of the form-factor local's default (TaskDispatcher kind 24), initialised before that
 * default answers.
 */
public final class FormFactorDetector {
    public static final FormFactorDetector INSTANCE = new FormFactorDetector();

    private FormFactorDetector() {
    }
}
