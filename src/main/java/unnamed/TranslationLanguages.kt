package unnamed

/**
 * TranslationManager's resolver (declared nowhere; its type is LanguageResolver there, whose file in this version is
 * another version's, listed, and names the same two sources storage and localeProvider): the app's own languages
 * (ServiceFactory's per-app locales) and the system's (ValueProvider 17), each a list of language tags.
 */
class TranslationLanguages(val appLanguages: Clock, val systemLanguages: Clock)
