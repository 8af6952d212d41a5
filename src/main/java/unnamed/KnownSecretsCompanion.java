package unnamed;

/** KnownSecrets' companion object: it holds nothing of its own (EMPTY is a static of KnownSecrets). */
public final class KnownSecretsCompanion {
}
