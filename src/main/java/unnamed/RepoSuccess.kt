package unnamed

/** A stored attachment ready to send; [isMedia] tells a media draft from a link-preview card. */
data class RepoSuccess(val value: IngestedMedia, val isMedia: Boolean) : RepoResult
