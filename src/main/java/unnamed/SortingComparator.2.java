package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * The rest of SortingComparator: the kinds whose element types are not in the build yet (the camera
 * configurations, NodeEntry, IdRanker, GroupConfig, NamedEntry, NamedItem, the named PeerInfo, HoldCounter, IpRange, MiscUtils), and the
 * constructor that takes a BlobExchange. Each case moves into SortingComparator's switch once its types build.
 */
public final class SortingComparator
{
    public final byte kind;
    public final Object operand;

    /**
     * exchange is not stored; this builds a kind 1 comparator over the given set.
     */
    public SortingComparator(final BlobExchange exchange, final Set topRow) {
        this.kind = 1;
        this.operand = topRow;
    }

    public final int compare(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Object operand = this.operand;
        switch (kind) {
            // A configuration's sort key is the smallest index of any of its surfaces in
            // orderedSurfaces. Example: surfaces at indexes 3 and 1 give key 1. indexOf yields -1
            // for an absent surface, so such configurations sort ahead of all others.
            case 19: {
                final ArrayList orderedSurfaces = ((SessionConfiguration2)operand).orderedSurfaces;
                final Iterator iterator = ((StreamConfiguration)o).surfaces.iterator();
                if (iterator.hasNext()) {
                    Integer f = orderedSurfaces.indexOf((SurfaceSpec)iterator.next());
                    while (iterator.hasNext()) {
                        final Integer value = orderedSurfaces.indexOf((SurfaceSpec)iterator.next());
                        if (((Comparable<Integer>)f).compareTo(value) > 0) {
                            f = value;
                        }
                    }
                    final Iterator iterator2 = ((StreamConfiguration)o2).surfaces.iterator();
                    if (iterator2.hasNext()) {
                        Integer f2 = orderedSurfaces.indexOf((SurfaceSpec)iterator2.next());
                        while (iterator2.hasNext()) {
                            final Integer value2 = orderedSurfaces.indexOf((SurfaceSpec)iterator2.next());
                            if (((Comparable<Integer>)f2).compareTo(value2) > 0) {
                                f2 = value2;
                            }
                        }
                        return ((Comparable<Integer>)f).compareTo(f2);
                    }
                }
                // One of the configurations has no surfaces.
                Preconditions2.noSuchElement();
                return 0;
            }
            case 18: {
                // The nested comparator decides first; order only breaks ties.
                final int compare2 = ((SortingComparator)operand).compare(o, o2);
                if (compare2 != 0) {
                    return compare2;
                }
                return ((Comparable<Integer>)((NodeEntry)o).order).compareTo((Integer)((NodeEntry)o2).order);
            }
            case 17: {
                final int compare3 = ((Comparator)operand).compare(o, o2);
                if (compare3 != 0) {
                    return compare3;
                }
                // Tie-break by position: top first, then left when the tops are equal.
                final PositionedNode c = ((NodeEntry)o).node;
                final PositionedNode c2 = ((NodeEntry)o2).node;
                if (c.top() == c2.top()) {
                    return Equality.compareValues(c.left(), c2.left());
                }
                return Float.compare(c.top(), c2.top());
            }
            case 16: {
                // Ids are ordered by the rank the ranker assigns, not by their numeric value.
                final long longValue = ((Number)o).longValue();
                final IdRanker ranker = (IdRanker)operand;
                return ((Comparable<Integer>)ranker.rankOf(longValue)).compareTo((Integer)ranker.rankOf(((Number)o2).longValue()));
            }
            case 15: {
                // Cases 15, 14, 13 and 12 share one shape: the nested comparator decides, and one
                // GroupConfig field breaks ties.
                final int compare4 = ((SortingComparator)operand).compare(o, o2);
                if (compare4 != 0) {
                    return compare4;
                }
                return ((Comparable<Integer>)((GroupConfig)o).position).compareTo((Integer)((GroupConfig)o2).position);
            }
            case 14: {
                final int compare5 = ((SortingComparator)operand).compare(o, o2);
                if (compare5 != 0) {
                    return compare5;
                }
                return ((Comparable<Long>)((GroupConfig)o).time).compareTo((Long)((GroupConfig)o2).time);
            }
            case 13: {
                final int compare6 = ((SortingComparator)operand).compare(o, o2);
                if (compare6 != 0) {
                    return compare6;
                }
                return ((Comparable<Integer>)((GroupConfig)o).level).compareTo((Integer)((GroupConfig)o2).level);
            }
            case 12: {
                final int compare7 = ((SortingComparator)operand).compare(o, o2);
                if (compare7 != 0) {
                    return compare7;
                }
                // The lines are joined with newlines and compared as strings, so the comparison is
                // case-sensitive and character by character.
                return ((Comparable)CollectionUtils.joinToString(((GroupConfig)o).lines, "\n", null, null, null, 62)).compareTo(CollectionUtils.joinToString(((GroupConfig)o2).lines, "\n", null, null, null, 62));
            }
            case 11: {
                final int compare8 = ((Comparator)operand).compare(o, o2);
                if (compare8 != 0) {
                    return compare8;
                }
                return ChatUiUtilsKt.compareNullable(((GroupConfig)o).key, ((GroupConfig)o2).key);
            }
            case 7: {
                final int compare10 = ((Comparator)operand).compare(o, o2);
                if (compare10 != 0) {
                    return compare10;
                }
                // Names are lowercased with Locale.ROOT so the order does not change with the
                // device locale.
                return ((NamedEntry)o).name.toLowerCase(Locale.ROOT).compareTo(((NamedEntry)o2).name.toLowerCase(Locale.ROOT));
            }
            case 6: {
                final int compare11 = ((Comparator)operand).compare(o, o2);
                if (compare11 != 0) {
                    return compare11;
                }
                return ((PeerInfo)o).name.toLowerCase(Locale.ROOT).compareTo(((PeerInfo)o2).name.toLowerCase(Locale.ROOT));
            }
            case 5: {
                final int compare12 = ((Comparator)operand).compare(o, o2);
                if (compare12 != 0) {
                    return compare12;
                }
                return ((NamedItem)o).name.toLowerCase(Locale.ROOT).compareTo(((NamedItem)o2).name.toLowerCase(Locale.ROOT));
            }
            case 4: {
                final int compare13 = ((Comparator)operand).compare(o, o2);
                if (compare13 != 0) {
                    return compare13;
                }
                return ((NamedEntry)o).name.toLowerCase(Locale.ROOT).compareTo(((NamedEntry)o2).name.toLowerCase(Locale.ROOT));
            }
            case 3: {
                // Languages are ordered by display name in the operand locale, not by code.
                return ((Comparable)LanguageNames.displayLanguage(((LanguageCode)o).code, (Locale)operand)).compareTo(LanguageNames.displayLanguage(((LanguageCode)o2).code, (Locale)operand));
            }
            case 2: {
                final int compare14 = ((Comparator)operand).compare(o, o2);
                if (compare14 != 0) {
                    return compare14;
                }
                // Ties are broken by count in descending order, since o2 is the receiver.
                return ((Comparable<Long>)((HoldCounter)((Pair2)o2).second).count).compareTo(((HoldCounter)((Pair2)o).second).count);
            }
            case 0: {
                // Entries whose address equals the operand get key false and sort ahead of all
                // others.
                return ((Comparable<Boolean>)(!Equality.areEqual(((IpRange)o).address, (InetAddress)operand))).compareTo(!Equality.areEqual(((IpRange)o2).address, (InetAddress)operand));
            }
        }
        throw new IllegalStateException(String.valueOf(kind));
    }
}
