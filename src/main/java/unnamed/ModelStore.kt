package unnamed

/**
 * The translation models' files, grouped for one archive (TranslationModelStore.buildModelArchive). Declared
 * nowhere; written from its callers: each model gives its variant (the archive's folder, and the key the archive's
 * stream looks models up by) with its files, in the order given, as tarLayout and TaskRunner2 kind 28 read them.
 */
object ModelStore {
    fun collect(models: List<TranslationDirection>): ArrayList<Pair<String, List<SttFile>>> =
        models.mapTo(ArrayList()) { it.variant to it.files }
}
