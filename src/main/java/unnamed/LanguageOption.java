package unnamed;

/** A language the user chose for translating, or none chosen: its kinds implement it (PickedLanguage, ...). */
public interface LanguageOption {
}
