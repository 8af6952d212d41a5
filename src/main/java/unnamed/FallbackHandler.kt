package unnamed

import app.valtalio.knit.data.KnitDatabase

/**
 * The fallback handler UiModule serves over a source buffer and the app database (ServiceFactory2 kind 12 makes
 * it; the group list's view model holds it). No file of this version calls a member of it: handle, which
 * SuspendCallContinuation6 resumes, is held by no file, and that frame stays out.
 */
class FallbackHandler(
    @JvmField val source: SourceBuffer,
    @JvmField val database: KnitDatabase,
)
