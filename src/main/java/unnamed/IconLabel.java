package unnamed;

/**
 * The gap between a card's icon and its label, and the label (Hashing.labelString, the location card's header,
 * ChatMessageCard): a Spacer of the given width after the icon, then the label's string, which the card draws in its
 * title style. Guess: the gap is a width, as the row runs icon then label.
 */
public final class IconLabel {
    private IconLabel() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T labelAfterGap(Object modifier, float gap, int label, Object composer) {
        Spacers.spacer(composer, Sizes.width(modifier != null ? modifier : ab7.s, gap));
        return (T) StringResources.stringResource(label, (Composer) composer);
    }
}
