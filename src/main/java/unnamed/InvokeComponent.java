package unnamed;

/** The component SingletonHolder creates once with it (mNeedInvokeComponent); no member is called. */
public final class InvokeComponent {
}
