package app.valtalio.knit.data.crypto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The identity as IdentityKeyStore keeps it in its secret file (CBOR): the hybrid (HPKE) and signing keysets in
 * Tink's serialized form, and the prekeys minted so far (none on a fresh identity).
 */
@Serializable
@SerialName("app.valtalio.knit.data.crypto.IdentityKeyStore.Stored")
class `IdentityKeyStore$Stored`(
    val hybridPriv: ByteArray,
    val sigPriv: ByteArray,
    val prekeys: List<`IdentityKeyStore$StoredPrekey`>? = null,
)

/** One prekey of the stored identity: its id, its X25519 private key and when it was made. */
@Serializable
@SerialName("app.valtalio.knit.data.crypto.IdentityKeyStore.StoredPrekey")
class `IdentityKeyStore$StoredPrekey`(
    val id: Int,
    val priv: ByteArray,
    val createdAt: Long,
)
