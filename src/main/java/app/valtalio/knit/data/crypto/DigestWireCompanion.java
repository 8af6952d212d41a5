package app.valtalio.knit.data.crypto;

/** IdentityKeyStore's companion object. */
public final class DigestWireCompanion {
}
