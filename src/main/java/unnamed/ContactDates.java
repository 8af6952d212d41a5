package unnamed;

/** When the user first and last met a contact (ProfileDetailsScreens.FirstAndLastMet); null where not known. */
public final class ContactDates {
    public final Long firstMetAt;
    public final Long lastMetAt;

    public ContactDates(Long firstMetAt, Long lastMetAt) {
        this.firstMetAt = firstMetAt;
        this.lastMetAt = lastMetAt;
    }
}
