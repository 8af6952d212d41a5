package unnamed;

/** PromotionConfig's companion object; nothing reads a member of it. */
public final class PromotionConfigCompanion {
}
