package unnamed

/**
 * How a direct-link attempt ended, as LinkManager reports and logs it. UP comes first and the two
 * failures that extend the peer's backoff (no answer, no path) next: finishDial reads the ordinal.
 */
enum class LinkOutcome {
    UP,
    NO_ANSWER,
    NO_PATH,
    BUSY,
    SUPERSEDED,
    NO_PORT,
    NO_SIG,
    METERED,
    DECLINED,
    OFF,
    BACKOFF,
    NOT_QUALIFIED,
    BUDGET,
}
