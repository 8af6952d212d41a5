package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined the last step of a data class's toString (PeerFacts): the last
 * value and the closing text.
 */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    public static String appendBooleanAndFinish(StringBuilder builder, boolean value, String end) {
        return builder.append(value).append(end).toString();
    }
}
