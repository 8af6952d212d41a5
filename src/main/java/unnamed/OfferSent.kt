package unnamed

/** FileTransferManager.offerFile's answer when the offer went out under [id]. */
data class OfferSent(val id: String)
