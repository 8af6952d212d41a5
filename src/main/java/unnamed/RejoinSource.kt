package unnamed

/** What RejoinChecker is made from (ServiceFactory2 kind 22); no file of this version calls a member of it. */
interface RejoinSource
