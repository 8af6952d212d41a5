package unnamed

/** GroupSeedSync's verdict on a seed whose chain is to be stored: the derived [record]. */
class ChainImport(val record: RemoteRecord)
