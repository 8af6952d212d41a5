package unnamed;

/**
 * The device's form factor, as the form-factor local's default gives it for a device without the
 * TV (leanback) feature (TaskDispatcher kind 24).
 */
public enum FormFactorKind {
    PHONE
}
