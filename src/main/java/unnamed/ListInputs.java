/*
 * Immutable value object that groups ten inputs, from the accepted set to the radioReached map, so
 * they can be compared as one. equals, hashCode and toString each read all ten fields in
 * declaration order. The seven collection arguments are rejected when null; bridgedChannel may be
 * null, and the two booleans are primitives.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ListInputs {
    public final Set accepted;
    public final List groups;
    public final Map drafts;
    public final Map transfers;
    public final String bridgedChannel;
    public final List commons;
    public final boolean hideFlagged;
    public final Map reactions;
    public final boolean showTranslations;
    public final Map radioReached;

    public ListInputs(Set accepted, List groups, Map drafts, Map transfers, String bridgedChannel, List commons, boolean hideFlagged, Map reactions, boolean showTranslations, Map radioReached) {
        // getClass() on each collection throws NullPointerException for null, before any field is
        // assigned.
        accepted.getClass();
        groups.getClass();
        drafts.getClass();
        transfers.getClass();
        commons.getClass();
        reactions.getClass();
        radioReached.getClass();
        this.accepted = accepted;
        this.groups = groups;
        this.drafts = drafts;
        this.transfers = transfers;
        this.bridgedChannel = bridgedChannel;
        this.commons = commons;
        this.hideFlagged = hideFlagged;
        this.reactions = reactions;
        this.showTranslations = showTranslations;
        this.radioReached = radioReached;
    }

    /**
     * Checks fields in declaration order and stops at the first mismatch; je5.A compares the
     * reference-typed fields and the booleans use !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListInputs)) {
            return false;
        }
        ListInputs otherList = (ListInputs) other;
        if (!je5.A(this.accepted, otherList.accepted)) {
            return false;
        }
        if (!je5.A(this.groups, otherList.groups)) {
            return false;
        }
        if (!je5.A(this.drafts, otherList.drafts)) {
            return false;
        }
        if (!je5.A(this.transfers, otherList.transfers)) {
            return false;
        }
        // bridgedChannel is the only field compared here that may be null on either side.
        if (!je5.A(this.bridgedChannel, otherList.bridgedChannel)) {
            return false;
        }
        if (!je5.A(this.commons, otherList.commons)) {
            return false;
        }
        if (this.hideFlagged != otherList.hideFlagged) {
            return false;
        }
        if (!je5.A(this.reactions, otherList.reactions)) {
            return false;
        }
        if (this.showTranslations != otherList.showTranslations) {
            return false;
        }
        if (!je5.A(this.radioReached, otherList.radioReached)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates left to right with multiplier 31, each combiner taking the running hash; the
        // last field, radioReached, is added without a further multiply.
        int hash = this.accepted.hashCode() * 31;
        int withGroups = ListHashCombiner.combine(this.groups, hash, 31);
        int withDrafts = MapHashCombiner.combine(this.drafts, withGroups, 31);
        int withTransfers = MapHashCombiner.combine(this.transfers, withDrafts, 31);
        String bridgedChannel = this.bridgedChannel;
        // A null bridgedChannel contributes 0, e.g. withTransfers 7 gives (7 + 0) * 31 = 217.
        int withChannel = (withTransfers + (bridgedChannel == null ? 0 : bridgedChannel.hashCode())) * 31;
        int withFlagged = BooleanHashCombiner.combine(ListHashCombiner.combine(this.commons, withChannel, 31), 31, this.hideFlagged);
        int withTranslations = BooleanHashCombiner.combine(MapHashCombiner.combine(this.reactions, withFlagged, 31), 31, this.showTranslations);
        return this.radioReached.hashCode() + withTranslations;
    }

    /**
     * Prints the fields in declaration order; a null bridgedChannel prints as null through string
     * concatenation.
     */
    @Override
    public final String toString() {
        return "ListInputs(accepted=" + accepted + ", groups=" + groups + ", drafts=" + drafts + ", transfers=" + transfers + ", bridgedChannel="
                + bridgedChannel + ", commons=" + commons + ", hideFlagged=" + hideFlagged + ", reactions=" + reactions + ", showTranslations=" + showTranslations
                + ", radioReached=" + radioReached + ")";
    }
}
