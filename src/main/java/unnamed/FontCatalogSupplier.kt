package unnamed

/** The relay screens' clock (FontCatalog.supplier): the wall-clock time in milliseconds. */
class FontCatalogSupplier private constructor() : Clock {
    override fun invoke(): Any = System.currentTimeMillis()

    companion object {
        @JvmField val INSTANCE = FontCatalogSupplier()
    }
}
