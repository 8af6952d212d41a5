package unnamed;

/** The attachment store as the group and call code name it; AttachmentRepository2 is it. */
public interface AttachmentRepository {
}
