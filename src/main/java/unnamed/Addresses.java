package unnamed;

/** How a LoRa node's address shows in text: "!" and its eight hex digits, as the board names its nodes. */
public final class Addresses {
    private Addresses() {
    }

    public static String format(int address) {
        return String.format("!%08x", address);
    }
}
