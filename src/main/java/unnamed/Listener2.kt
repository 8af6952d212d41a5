package unnamed

/**
 * A source FontCatalog takes and keeps (its cache; DispatchTask3 registers it through BindingFactory 8). No line of
 * this version calls a member of it, so it holds none.
 */
class Listener2
