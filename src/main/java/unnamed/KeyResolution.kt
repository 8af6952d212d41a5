package unnamed

/** What TicketKeyManager.resolveKeyAlias hands back for a recipient key hash. */
sealed interface KeyResolution

/** The keystore could not be used for this hash now; nothing is signed. */
data object KeyUnavailable : KeyResolution

/** No alias exists and none can be made on this device: tickets go unsigned. */
data object KeyReady : KeyResolution

/** A usable alias and the hash suffix it is stored under. */
class LabeledKey(val key: AliasKey, val hash: String) : KeyResolution

/** One keystore alias read back while resolving: its key pair, or why it cannot be used. */
sealed interface AliasRead

/** The alias holds a private key and its certificate's public key. */
class SecureKeyFound(val node: SigningKey) : AliasRead

/** The alias has no entry. */
data object AliasMissing : AliasRead

/** The entry is not a private key, its public key cannot be read, or the keystore threw. */
data object AliasUnreadable : AliasRead

/** The entry has no certificate. */
data object KeyResolutionFailure : AliasRead

/** The alias search's pick before it becomes a KeyResolution. */
sealed interface AliasPick

/** A readable alias, picked under its full alias name. */
class PickedAlias(val label: String, val target: SigningKey) : AliasPick

/** An unreadable alias was met: nothing is made, the hash is unavailable for now. */
data object KeyFallback : AliasPick

/** No alias was usable: a new one may be made. */
data object KeyNotFound : AliasPick

/** The outcome of making a new alias. */
sealed interface KeyCreation

class KeyCreated(val node: SigningKey) : KeyCreation

/** The device cannot make such keys: creation stays off. */
data object CreateDenied : KeyCreation

data object CreateFailed : KeyCreation

/** A ticket signing key read from the Android keystore: the private key and its public key's encoded bytes. */
class SigningKey(val primary: java.security.PrivateKey, val secondary: ByteArray)

/** A keystore alias that resolveKeyAlias handed out: the manager it came from, its alias name and its key pair. */
class AliasKey(val manager: TicketKeyManager, val key: String, val signingKey: SigningKey)

/** One key's failure window in TicketKeyManager: failures since [since]; blocked until [until] (0 while the window is open). */
class Cooldown(val since: Long, val until: Long)
