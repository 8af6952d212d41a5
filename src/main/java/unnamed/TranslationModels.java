/*
 * Builds the fixed catalog of translation directions once, at class initialization, and publishes
 * it as allModels, with the Spanish-to-English entry also kept alone in esToEnModel. Each
 * direction gets source and target language codes, an id, a folder formed as BASE_URL plus the id
 * plus a slash, a list of four SttFile entries, and a trailing int. The whole build sits in one
 * try block, so an IllegalStateException from any step logs its message and leaves the fields at
 * whatever was set by then. Both fields are written only once, after the try.
 */
package unnamed;

import java.util.List;

public abstract class TranslationModels {
    /**
     * Each direction's folder is this prefix followed by its id and a slash, so changing the
     * prefix moves all ten folders.
     */
    private static final String BASE_URL = "https://models.example/models/translate/";

    /**
     * Null when the catalog is refused before the Spanish-to-English direction is built.
     */
    public static final TranslationDirection esToEnModel;
    /**
     * Holds ten directions in a fixed order (de-en, en-de, en-es, en-fr, en-pt, en-uk, es-en,
     * fr-en, pt-en, uk-en), or the empty list when the catalog is refused.
     */
    public static final List<TranslationDirection> allModels;

    static {
        // The directions, as their own checks accept them. This build hides part of the model files' names and the
        // names' pattern (FileNameValidator), so the checks may refuse the catalog: then there is no model to
        // translate with (none listed, no Spanish-to-English one), and the app goes on without.
        TranslationDirection esToEn = null;
        // Collections.emptyList() is immutable and non-null, so a refused catalog still gives
        // callers a list they can iterate but not add to.
        List<TranslationDirection> all = java.util.Collections.emptyList();
        // Only IllegalStateException is caught; any other exception escapes the static
        // initializer, surfaces as ExceptionInInitializerError, and leaves the class unusable.
        try {
        // The first six directions are kept in locals only so they can be listed below, and every
        // direction ends its file list with the same LICENSE entry.
        TranslationDirection deToEn = new TranslationDirection("de", "en", "mozilla-de-en-3e6f7c2c",
                BASE_URL + "mozilla-de-en-3e6f7c2c/",
                EffectUtils.listOf(new SttFile[]{new SttFile("model.deen.intgemm.alphas.bin",
                "3e6f7c2c2425d10824797270b382bee718ff34af2cab9308841c82ca46dc6f20", 31561787L),
                new SttFile("lex.50.50.deen.s2t.bin", "113b98460468360cca68c042e1cddf49c4e1931cbb975ed04349c9a3bd607010",
                4945796L),
                new SttFile("vocab.deen.spm", "69f730becafa48e3bb2c244eab66456877c08959a02f2bd5519b5a3088b62f9c", 810073L),
                new SttFile("LICENSE", "1f256ecad192880510e84ad60474eab7589218784b9a50bc7ceee34c2b91f1d5", 16725L)}), 4);
        // Its vocabulary entry has the same string and number as the de-en one, differing only in
        // file name.
        TranslationDirection enToDe = new TranslationDirection("en", "de", "mozilla-en-de-8df29d94",
                BASE_URL + "mozilla-en-de-8df29d94/",
                EffectUtils.listOf(new SttFile[]{new SttFile("model.ende.intgemm.alphas.bin",
                "8df29d9494d19f47fd5d97c6a73474c6f657e9f81c1a607c431d02befdf3810f", 31561787L),
                new SttFile("lex.50.50.ende.s2t.bin", "7ed39f1cffbd68a27ddf05bbfe068de2060f1d7e69f1a20e27ae923551dd7393",
                4347672L),
                new SttFile("vocab.ende.spm", "69f730becafa48e3bb2c244eab66456877c08959a02f2bd5519b5a3088b62f9c", 810073L),
                new SttFile("LICENSE", "1f256ecad192880510e84ad60474eab7589218784b9a50bc7ceee34c2b91f1d5", 16725L)}), 4);
        // en-es and es-en share one vocabulary string and number, as do en-fr with fr-en and en-pt
        // with pt-en; en-uk and uk-en do not.
        TranslationDirection enToEs = new TranslationDirection("en", "es", "mozilla-en-es-3b1c3995",
                BASE_URL + "mozilla-en-es-3b1c3995/",
                EffectUtils.listOf(new SttFile[]{new SttFile("model.enes.intgemm.alphas.bin",
                "3b1c399511c01c84c36fae5c0524df44096288efdc8236e182b5c97d7ad2244c", 31561787L),
                new SttFile("lex.50.50.enes.s2t.bin", "7d51237c0a07027dcd61643cfbbb0f8c48597d19907ef53d2cae9d6bec2cf25c",
                4198436L),
                new SttFile("vocab.enes.spm", "5ae254fa9b15aa182e70fd2a6186b1333c63a29a48043a9224c6aa4fcac058ad", 816054L),
                new SttFile("LICENSE", "1f256ecad192880510e84ad60474eab7589218784b9a50bc7ceee34c2b91f1d5", 16725L)}), 4);
        TranslationDirection enToFr = new TranslationDirection("en", "fr", "mozilla-en-fr-6322e296",
                BASE_URL + "mozilla-en-fr-6322e296/",
                EffectUtils.listOf(new SttFile[]{new SttFile("model.enfr.intgemm.alphas.bin",
                "6322e296d4fecfe395a8d5723da4ec37ecbe6d7613bb1dfcf4b28e2a47498b68", 31561787L),
                new SttFile("lex.50.50.enfr.s2t.bin", "2585ed98d3af0bc949865aedeb390493d591f56870814376e73e4144c41ed059",
                4372936L),
                new SttFile("vocab.enfr.spm", "783abf3abe075afdf8d85d233994bef2c3a064e935ab1bed946820aff6ac002a", 814404L),
                new SttFile("LICENSE", "1f256ecad192880510e84ad60474eab7589218784b9a50bc7ceee34c2b91f1d5", 16725L)}), 4);
        TranslationDirection enToPt = new TranslationDirection("en", "pt", "mozilla-en-pt-07892fd2",
                BASE_URL + "mozilla-en-pt-07892fd2/",
                EffectUtils.listOf(new SttFile[]{new SttFile("model.enpt.intgemm.alphas.bin",
                "07892fd2544ee79dcb643615d8f2debb9793fae16842e87c328e27a3dd26a770", 31561787L),
                new SttFile("lex.50.50.enpt.s2t.bin", "ccb4c31c9e1899d77a200e71a86958e6ef6c8649627d0bbf3f873b57d9f236bd",
                3970340L),
                new SttFile("vocab.enpt.spm", "d9f46182823d5bbc84201252b2dfcac28f63e561f0ec827ed858f241864c9def", 816726L),
                new SttFile("LICENSE", "1f256ecad192880510e84ad60474eab7589218784b9a50bc7ceee34c2b91f1d5", 16725L)}), 4);
        TranslationDirection enToUk = new TranslationDirection("en", "uk", "mozilla-en-uk-ed8bb4a8",
                BASE_URL + "mozilla-en-uk-ed8bb4a8/",
                EffectUtils.listOf(new SttFile[]{new SttFile("model.enuk.intgemm.alphas.bin",
                "ed8bb4a811e1c45a259e91052080d25e5c8b4e2df0e59cb1521c04a57855ef97", 31561787L),
                new SttFile("lex.50.50.enuk.s2t.bin", "dbfd4f8dc95da9c575164f7fc95ef00a2fb5f7d9f51b656559f99eeebdb57c87",
                3054364L),
                new SttFile("vocab.enuk.spm", "4dd6a91feff71e745395dcc0d52f885848ca0d843d5f70628ca51b3be1b70b45", 922077L),
                new SttFile("LICENSE", "1f256ecad192880510e84ad60474eab7589218784b9a50bc7ceee34c2b91f1d5", 16725L)}), 4);
        // Assigned to the outer variable rather than a new local, so the value outlives the try
        // block and becomes esToEnModel.
        esToEn = new TranslationDirection("es", "en", "mozilla-es-en-4aed7734",
                BASE_URL + "mozilla-es-en-4aed7734/",
                EffectUtils.listOf(new SttFile[]{new SttFile("model.esen.intgemm.alphas.bin",
                "4aed7734152ae0045d1a69ae49c86cfda18f53c61f90e95e1d1de1c7c7c3b033", 31561787L),
                new SttFile("lex.50.50.esen.s2t.bin", "e2610211d3b9577d012638fe7e7e74ed7b4b708ce96b9e792e67c282a6492daa",
                4636248L),
                new SttFile("vocab.esen.spm", "5ae254fa9b15aa182e70fd2a6186b1333c63a29a48043a9224c6aa4fcac058ad", 816054L),
                new SttFile("LICENSE", "1f256ecad192880510e84ad60474eab7589218784b9a50bc7ceee34c2b91f1d5", 16725L)}), 4);
        // The last three directions are built inline inside this call, and all is replaced only
        // once the whole expression succeeds. The uk-en model entry carries a different number
        // from the one the other nine share, and its trailing int is 2 where the others pass 4.
        all = EffectUtils.listOf(new TranslationDirection[]{deToEn, enToDe, enToEs, enToFr, enToPt, enToUk, esToEn,
                new TranslationDirection("fr", "en", "mozilla-fr-en-15f997bc",
                BASE_URL + "mozilla-fr-en-15f997bc/",
                EffectUtils.listOf(new SttFile[]{new SttFile("model.fren.intgemm.alphas.bin",
                "15f997bc0d13808b0b0fbd0786e684a3c8a52adcd8071844b76123fdacbf2b90", 31561787L),
                new SttFile("lex.50.50.fren.s2t.bin", "87c6752ea908f5f0347c10ac0cf7d80d9c2f4f20c81c90168f3e8230b56d4440",
                4824120L),
                new SttFile("vocab.fren.spm", "783abf3abe075afdf8d85d233994bef2c3a064e935ab1bed946820aff6ac002a", 814404L),
                new SttFile("LICENSE", "1f256ecad192880510e84ad60474eab7589218784b9a50bc7ceee34c2b91f1d5", 16725L)}), 4),
                new TranslationDirection("pt", "en", "mozilla-pt-en-7b854f1e",
                BASE_URL + "mozilla-pt-en-7b854f1e/",
                EffectUtils.listOf(new SttFile[]{new SttFile("model.pten.intgemm.alphas.bin",
                "7b854f1ec5a485dd33efd7c1bc01dd7d5a57f566957c5e47722af333f0ce9157", 31561787L),
                new SttFile("lex.50.50.pten.s2t.bin", "2685d8b6530be92a4db4cc61f15a097eb114552be15cb6c1699e9d2d99d24470",
                4634492L),
                new SttFile("vocab.pten.spm", "d9f46182823d5bbc84201252b2dfcac28f63e561f0ec827ed858f241864c9def", 816726L),
                new SttFile("LICENSE", "1f256ecad192880510e84ad60474eab7589218784b9a50bc7ceee34c2b91f1d5", 16725L)}), 4),
                new TranslationDirection("uk", "en", "mozilla-uk-en-2e7b8bc9",
                BASE_URL + "mozilla-uk-en-2e7b8bc9/",
                EffectUtils.listOf(new SttFile[]{new SttFile("model.uken.intgemm.alphas.bin",
                "2e7b8bc9d2569d8b4ae244e964cdc343a0aa3735cc83ecb664be84a37cb45f48", 17141051L),
                new SttFile("lex.50.50.uken.s2t.bin", "32b5e0df493671a223cb5cb32430181cbb7fe6b5562c91dbc3d35410d37e5ff6",
                3914120L),
                new SttFile("vocab.uken.spm", "8b51480dfc4ca2d7a08d2bfdaa9e57353ca97e6cf3d5f9aba4c0179d3665bfc0", 886410L),
                new SttFile("LICENSE", "1f256ecad192880510e84ad60474eab7589218784b9a50bc7ceee34c2b91f1d5", 16725L)}), 2)});
        } catch (IllegalStateException refused) {
            // Logs and continues; getMessage() may be null, which the concatenation prints as
            // "null".
            Logger3.log("translate: no models: " + refused.getMessage());
        }
        // If the refusal came from a step after the Spanish-to-English direction was built, esToEn
        // is already set here, so esToEnModel is non-null while allModels stays empty.
        esToEnModel = esToEn;
        allModels = all;
    }
}
