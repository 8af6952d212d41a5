package unnamed;

import kotlin.enums.EnumEntries;

// Kotlin layer: kotlin.enums.EnumEntries (an enum's entries list) under R8's name, as EnumList implements it.
public interface gr3 extends EnumEntries {
}
