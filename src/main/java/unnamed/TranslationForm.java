/*
 * Value type for a translation target: an optional selected value, an optional automatic value and
 * a list of choices. equals, hashCode and toString all use the three fields. Either string may be
 * null, but choices must be non-null.
 */
package unnamed;

import java.util.List;

public final class TranslationForm {
    public final List choices;
    public final String selectedValue;
    public final String automaticValue;

    public TranslationForm(String selectedValue, String automaticValue, List choices) {
        this.selectedValue = selectedValue;
        this.automaticValue = automaticValue;
        this.choices = choices;
    }

    public final boolean equals(Object obj) {
        // The same object skips to true at the end. Any other object must be a TranslationForm and
        // then match field by field in order.
        if (this != obj) {
            if (obj instanceof TranslationForm) {
                TranslationForm translateIntoForm = (TranslationForm) obj;
                String str = this.selectedValue;
                String str2 = translateIntoForm.selectedValue;
                boolean z = true;
                // Null-tolerant comparison: two nulls match, but null and non-null do not.
                boolean z2 = str == null ? str2 == null : str.equals(str2);
                if (z2) {
                    String str3 = this.automaticValue;
                    String str4 = translateIntoForm.automaticValue;
                    // The automatic value uses the same null rule as the selected value.
                    if (str3 == null) {
                        z = str4 == null;
                    } else {
                        z = str3.equals(str4);
                    }
                    // choices uses List.equals, so both the elements and their order must match.
                    if (z && this.choices.equals(translateIntoForm.choices)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.selectedValue;
        int hashCode2 = 0;
        // Hash is ((h(selected)*31) + h(automatic))*31 + h(choices), with null strings counted as
        // 0. With both strings null, it is just choices.hashCode().
        int hashCode3 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.automaticValue;
        if (str2 != null) {
            hashCode2 = str2.hashCode();
        }
        return this.choices.hashCode() + ((hashCode3 + hashCode2) * 31);
    }

    public final String toString() {
        String str;
        String str2 = this.selectedValue;
        // Null strings print as the word null, as in TranslateIntoForm(selected=null, automatic=x,
        // choices=[...]).
        if (str2 == null) {
            str2 = "null";
        }
        String str3 = this.automaticValue;
        if (str3 == null) {
            str = "null";
        } else {
            str = str3;
        }
        return Strings.concatToBuilder("TranslateIntoForm(selected=", str2, ", automatic=", str, ", choices=").append(this.choices).append(")").toString();
    }
}
