package unnamed;

/**
 * Stand-in: an obfuscated static facade into which R8 merged kotlin.Result functions; each member hands on to the
 * real function (the comment names it), with R8's argument order where it differs.
 */
public final class m79 {
    private m79() {
    }

    /** Result.exceptionOrNull: the failure's exception, or null for a success. */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
