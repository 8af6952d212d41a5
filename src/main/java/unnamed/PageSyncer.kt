package unnamed

/**
 * The conversation pages' syncer (DependencyFactory 0 builds it; ConversationViewModel and FontCatalog keep it). Minimal
 * piece written for FontCatalog, which only holds it: the constructor and members its other callers use are not
 * written here.
 */
class PageSyncer
