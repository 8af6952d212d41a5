/*
 * Immutable UI state pairing a contact list with a loading flag, built by a bitmask constructor
 * that can substitute defaults for either field.
 */
package unnamed;

import java.util.List;

public final class ContactsState {

    public final List contacts;

    public final boolean isLoading;

    // Bit 0 of defaultValues selects the empty list; bit 1 clears isLoading.
    public ContactsState(int defaultValues, List arrayList) {
        // Example: defaultValues 3 gives to3.s as the list and isLoading false; 0 keeps the given
        // list and sets isLoading true.
        arrayList = (defaultValues & 1) != 0 ? to3.s : arrayList;
        boolean z = (defaultValues & 2) == 0;
        contacts = arrayList;
        isLoading = z;
    }

    public final boolean equals(Object anObject) {
        if (this != anObject) {
            if (anObject instanceof ContactsState) {
                ContactsState other = (ContactsState) anObject;
                if (contacts.equals(other.contacts) && isLoading == other.isLoading) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash over the list and then the flag, the same two fields equals
        // compares.
        int b = contacts.hashCode() * 31;
        return Boolean.hashCode(isLoading) + b;
    }


    public final String toString() {
        return "ContactsUiState(contacts=" + contacts + ", isLoading=" + isLoading + ")";
    }
}
