package unnamed

/** FileTransferManager.offerFile's answer when the offer could not be made. */
data class OfferRejected(val reason: TransferOutcome)
