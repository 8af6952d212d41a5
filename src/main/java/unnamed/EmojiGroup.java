package unnamed;

/**
 * The emoji picker's groups, in the order of its tabs: AppUtils2.showEmojiCategories labels and draws each by its
 * ordinal (smileys, people, animals, food, travel, activities, objects, symbols, flags).
 */
public enum EmojiGroup {
    SMILEYS,
    PEOPLE,
    ANIMALS,
    FOOD,
    TRAVEL,
    ACTIVITIES,
    OBJECTS,
    SYMBOLS,
    FLAGS
}
