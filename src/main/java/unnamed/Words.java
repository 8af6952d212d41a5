/*
 * Wraps one piece of text as a ContentPart that is equal, hashed and printed by that string, and
 * holds the static word lists used for aliases.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The lists are unmodifiable views over fixed arrays: add, remove and set throw
 * UnsupportedOperationException, and get outside 0..255 throws IndexOutOfBoundsException. A Java
 * byte is signed, so a digest byte must be masked with 0xff before it is used as an index; byte -1
 * then becomes 255, while byte 0 picks the first word of each list, "Ably", "Able" and "Acorn".
 * Some words occur in more than one list, such as "Olive" and "Hazel" as both adjective and noun
 * and "Early" as both adverb and adjective, so one alias can repeat a word.
 */
public final class Words implements ContentPart {
    /*
     * The three word lists an alias is made of, one word from each, indexed by a digest byte (0..255):
     * MeshSupport.aliasWords and PolicyKind.generateAliases join an adverb, an adjective and a noun.
     * Each holds exactly 256 words, so every byte value picks one.
     */
    // 256 adverbs, the first word of an alias.
    public static final List adverbs = Collections.unmodifiableList(Arrays.asList(
            "Ably", "Airily", "Amply", "Aptly", "Ardently", "Artfully", "Awkwardly", "Barely", "Blissfully",
            "Boldly", "Bravely", "Briefly", "Brightly", "Briskly", "Broadly", "Busily", "Calmly", "Candidly",
            "Carefully", "Casually", "Cheaply", "Cheerfully", "Clearly", "Cleverly", "Closely", "Coolly", "Cosily",
            "Coyly", "Crisply", "Curiously", "Daily", "Daintily", "Darkly", "Dearly", "Deeply", "Deftly", "Densely",
            "Dimly", "Directly", "Dizzily", "Doubly", "Dreamily", "Dryly", "Duly", "Eagerly", "Early", "Easily",
            "Elegantly", "Evenly", "Exactly", "Fairly", "Faithfully", "Famously", "Fancifully", "Fearlessly",
            "Fiercely", "Finely", "Firmly", "Fitly", "Fleetly", "Fondly", "Freely", "Freshly", "Fully", "Gaily",
            "Gamely", "Gently", "Gladly", "Gleefully", "Glossily", "Gracefully", "Grandly", "Gravely", "Greatly",
            "Gruffly", "Happily", "Hastily", "Heartily", "Heavily", "Highly", "Honestly", "Humbly", "Hungrily",
            "Idly", "Jauntily", "Jointly", "Jovially", "Joyfully", "Justly", "Keenly", "Kindly", "Largely",
            "Lately", "Lazily", "Lightly", "Lively", "Loftily", "Longingly", "Loosely", "Loudly", "Lovingly",
            "Loyally", "Luckily", "Meekly", "Merrily", "Mildly", "Mostly", "Neatly", "Nicely", "Nimbly", "Nobly",
            "Oddly", "Openly", "Pertly", "Placidly", "Plainly", "Playfully", "Pleasantly", "Poetically", "Politely",
            "Promptly", "Properly", "Proudly", "Purely", "Quaintly", "Quickly", "Quietly", "Quirkily", "Rapidly",
            "Rarely", "Readily", "Really", "Richly", "Rightly", "Roughly", "Roundly", "Ruefully", "Safely",
            "Sagely", "Sanely", "Scarcely", "Securely", "Serenely", "Sharply", "Sheepishly", "Shyly", "Silently",
            "Simply", "Sleepily", "Slowly", "Slyly", "Smartly", "Smoothly", "Snugly", "Softly", "Solemnly",
            "Solidly", "Soundly", "Sparsely", "Speedily", "Splendidly", "Squarely", "Stably", "Staunchly",
            "Steadily", "Sternly", "Stiffly", "Stoutly", "Strangely", "Strongly", "Subtly", "Suddenly", "Sunnily",
            "Surely", "Sweetly", "Swiftly", "Tamely", "Tartly", "Tenderly", "Tensely", "Thinly", "Tidily",
            "Tightly", "Timidly", "Truly", "Unduly", "Usefully", "Utterly", "Vaguely", "Vastly", "Vividly",
            "Warmly", "Warily", "Wearily", "Widely", "Wildly", "Willingly", "Wisely", "Wryly", "Yearly", "Zanily",
            "Zealously", "Zestfully", "Abruptly", "Actively", "Adeptly", "Alertly", "Avidly", "Blandly", "Bluntly",
            "Breezily", "Bumpily", "Chiefly", "Comically", "Fitfully", "Flatly", "Fluently", "Frankly", "Gingerly",
            "Hazily", "Huskily", "Jokingly", "Knowingly", "Lavishly", "Lushly", "Mellowly", "Mutely", "Naturally",
            "Needfully", "Noisily", "Patiently", "Peacefully", "Perfectly", "Primly", "Quarterly", "Rashly",
            "Restfully", "Rosily", "Sassily", "Shrewdly", "Sincerely", "Skillfully", "Snappily", "Stealthily",
            "Sturdily", "Suavely", "Tactfully", "Tautly", "Thankfully", "Tirelessly", "Tranquilly", "Valiantly",
            "Wholly", "Wittily", "Youthfully", "Zippily"));

    // 256 adjectives, the second word.
    public static final List adjectives = Collections.unmodifiableList(Arrays.asList(
            "Able", "Agile", "Airy", "Amber", "Ample", "Azure", "Balmy", "Bold", "Bouncy", "Brave", "Breezy",
            "Bright", "Brisk", "Bronze", "Bubbly", "Busy", "Calm", "Candid", "Careful", "Cheerful", "Chilly",
            "Civil", "Clever", "Cloudy", "Coastal", "Cobalt", "Comfy", "Cosmic", "Cozy", "Crafty", "Crimson",
            "Crisp", "Curious", "Curly", "Daring", "Dapper", "Dashing", "Dear", "Deft", "Dewy", "Dizzy", "Dreamy",
            "Dusky", "Dusty", "Eager", "Early", "Earnest", "Easy", "Elated", "Electric", "Emerald", "Epic", "Even",
            "Fair", "Faithful", "Fancy", "Fearless", "Feisty", "Fiery", "Fine", "Firm", "Fleet", "Fluffy", "Fond",
            "Frank", "Free", "Fresh", "Friendly", "Frosty", "Fuzzy", "Gallant", "Gentle", "Giant", "Giddy",
            "Gilded", "Glad", "Gleaming", "Glossy", "Golden", "Grand", "Grassy", "Great", "Green", "Happy", "Hardy",
            "Hasty", "Hazel", "Hearty", "Helpful", "Honest", "Hopeful", "Humble", "Icy", "Ideal", "Indigo", "Ivory",
            "Jade", "Jaunty", "Jolly", "Jovial", "Joyful", "Jumpy", "Keen", "Kind", "Kindly", "Large", "Lavender",
            "Lazy", "Level", "Light", "Lilac", "Limber", "Lively", "Loyal", "Lucky", "Lunar", "Lush", "Magic",
            "Mellow", "Merry", "Mighty", "Mild", "Minty", "Misty", "Modest", "Mossy", "Nimble", "Noble", "Northern",
            "Novel", "Oaken", "Olive", "Open", "Orange", "Pastel", "Peaceful", "Pearly", "Peppy", "Perky", "Plucky",
            "Polar", "Polite", "Proud", "Prime", "Quick", "Quiet", "Quirky", "Radiant", "Rapid", "Rare", "Ready",
            "Regal", "Rosy", "Round", "Royal", "Ruby", "Rustic", "Sandy", "Sassy", "Scarlet", "Serene", "Sharp",
            "Shiny", "Silent", "Silky", "Silver", "Simple", "Sleek", "Sleepy", "Slick", "Smart", "Smooth", "Snowy",
            "Snug", "Soft", "Solar", "Solid", "Sonic", "Sparkly", "Speedy", "Spicy", "Spry", "Starry", "Steady",
            "Stony", "Stormy", "Stout", "Sturdy", "Sunny", "Super", "Swift", "Tame", "Tangy", "Teal", "Tender",
            "Thrifty", "Tidy", "Tiny", "Topaz", "Tough", "Tranquil", "True", "Trusty", "Upbeat", "Urban", "Valiant",
            "Velvet", "Verdant", "Vivid", "Warm", "Wavy", "Wild", "Windy", "Winged", "Wise", "Witty", "Woolly",
            "Worthy", "Young", "Zany", "Zesty", "Zippy", "Amused", "Bashful", "Blissful", "Blue", "Bonny", "Cheery",
            "Chipper", "Copper", "Dandy", "Drowsy", "Dutiful", "Fabled", "Fleecy", "Floral", "Frisky", "Gracious",
            "Honeyed", "Humming", "Inky", "Jazzy", "Jumbo", "Leafy", "Lofty", "Marble", "Marine", "Mystic", "Nifty",
            "Pebbly", "Plush", "Polished", "Puffy", "Rainy", "Rugged", "Shaggy"));

    // 256 nouns, the third word.
    public static final List nouns = Collections.unmodifiableList(Arrays.asList(
            "Acorn", "Albatross", "Alder", "Anchor", "Antelope", "Apple", "Arrow", "Aspen", "Badger", "Banjo",
            "Basil", "Beacon", "Bear", "Beaver", "Bee", "Beetle", "Birch", "Bison", "Blossom", "Boulder", "Breeze",
            "Brook", "Buffalo", "Bunny", "Butterfly", "Cactus", "Camel", "Canary", "Canyon", "Cardinal", "Caribou",
            "Cedar", "Cheetah", "Cherry", "Chestnut", "Chipmunk", "Clover", "Cloud", "Cobra", "Comet", "Condor",
            "Coral", "Cougar", "Coyote", "Crane", "Creek", "Cricket", "Crow", "Cypress", "Daisy", "Deer", "Dingo",
            "Dolphin", "Dove", "Dragon", "Drum", "Duck", "Dune", "Eagle", "Echo", "Eel", "Elk", "Elm", "Ember",
            "Emu", "Falcon", "Fawn", "Fern", "Ferret", "Finch", "Fir", "Firefly", "Flame", "Flint", "Fox", "Frog",
            "Gazelle", "Gecko", "Geyser", "Ginger", "Giraffe", "Glacier", "Goose", "Gopher", "Grove", "Gull",
            "Harbor", "Hare", "Harp", "Hawk", "Hazel", "Hedgehog", "Heron", "Hill", "Hippo", "Hornet", "Horse",
            "Hummingbird", "Ibis", "Iguana", "Island", "Ivy", "Jackal", "Jaguar", "Jasmine", "Jay", "Jellyfish",
            "Juniper", "Kangaroo", "Kestrel", "Kite", "Kiwi", "Koala", "Lake", "Lantern", "Lark", "Laurel", "Lemur",
            "Leopard", "Lily", "Lion", "Lizard", "Llama", "Lobster", "Lotus", "Lynx", "Macaw", "Magpie", "Mallard",
            "Mango", "Maple", "Marmot", "Marten", "Meadow", "Meteor", "Mink", "Mole", "Moon", "Moose", "Moth",
            "Mountain", "Mule", "Newt", "Nightingale", "Oak", "Ocelot", "Octopus", "Olive", "Orca", "Orchid",
            "Osprey", "Otter", "Owl", "Ox", "Panda", "Panther", "Parrot", "Peach", "Peacock", "Pelican", "Penguin",
            "Pepper", "Petrel", "Pheasant", "Pigeon", "Pike", "Pine", "Planet", "Plover", "Plum", "Pony", "Poplar",
            "Possum", "Prairie", "Puffin", "Puma", "Quail", "Quartz", "Rabbit", "Raccoon", "Raven", "Reef",
            "Reindeer", "Ridge", "River", "Robin", "Rocket", "Rose", "Sage", "Salmon", "Sandpiper", "Seal", "Shark",
            "Sparrow", "Spruce", "Squirrel", "Star", "Stork", "Storm", "Summit", "Swallow", "Swan", "Thistle",
            "Thrush", "Tiger", "Toad", "Tortoise", "Toucan", "Trout", "Tulip", "Tundra", "Turtle", "Valley", "Vole",
            "Walrus", "Warbler", "Wasp", "Weasel", "Whale", "Willow", "Wolf", "Wombat", "Wren", "Yak", "Zebra",
            "Bramble", "Buzzard", "Dahlia", "Dragonfly", "Fjord", "Gannet", "Grouse", "Kelp", "Ladybug", "Lagoon",
            "Mantis", "Marigold", "Minnow", "Narwhal", "Nebula", "Oriole", "Pebble", "Quokka", "Sequoia", "Shrew",
            "Skylark", "Snail", "Starling", "Tamarin", "Tapir", "Tern", "Vulture", "Wildcat", "Woodpecker",
            "Yarrow", "Zephyr"));

    /**
     * The text is compared and hashed as a whole, so a difference in case or whitespace makes two
     * Words unequal.
     */
    public final String text;

    /**
     * text must be non-null: equals and hashCode call its methods directly and would throw
     * NullPointerException.
     */
    public Words(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Words("Ably").equals(Words("Ably")) is true; any other type, including a plain String
        // with the same text, gives false.
        if ((object instanceof Words) && this.text.equals(((Words) object).text)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal texts give equal hashes.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // Wraps the text as Words(text=...).
        return Strings.concat("Words(text=", this.text, ")");
    }
}
