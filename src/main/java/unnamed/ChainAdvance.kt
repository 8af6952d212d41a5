package unnamed

/**
 * What opening a group message changes in the stored keys: the sender's receiving chain moved past the used key
 * ([record], null when a kept message key opened it), the message keys derived for the skipped indexes ([skipped])
 * and the index of the kept key that was used up ([usedIndex], null when the chain opened it).
 */
class ChainAdvance(val record: RemoteRecord?, val skipped: List<PayloadEnvelope>, val usedIndex: Int?)
