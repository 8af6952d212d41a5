/*
 * Attribute node in an XML tree: a name, an optional owner whose key supplies the prefix, and a
 * raw string value. Both getParent and getSink return the parent as an ElementNode. getValue()
 * reads the normalized value as a boolean, float, hex int or plain string. writeTo and toString
 * print the qualified name and the raw value.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public final class XmlAttribute extends TreeNode2 implements ObservableSource {
    public String name;
    public KeyValuePair owner;
    public String value;

    public XmlAttribute() {
    }

    @Override
    public final Sink getSink() {
        return (ElementNode) this.parent;
    }

    @Override
    public final TreeNode2 getParent() {
        return (ElementNode) this.parent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only the name takes part, here and in hashCode, so attributes with the same name and
        // different values are equal.
        if (obj instanceof XmlAttribute) {
            return KnitUtil.areEqualNullable(this.name, ((XmlAttribute) obj).name);
        }
        return false;
    }

    @Override
    public final Object getValue() {
        String escapedValue = getValue(true);
        if (escapedValue == null) {
            return null;
        }
        // Case-insensitive: "TRUE" gives Boolean.TRUE.
        if (escapedValue.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        if (escapedValue.equalsIgnoreCase("false")) {
            return Boolean.FALSE;
        }
        // A trailing "f" tries a float: "1.5f" gives 1.5, while "leaf" fails to parse and falls
        // through.
        if (escapedValue.endsWith("f")) {
            try {
                return Float.parseFloat(escapedValue);
            } catch (NumberFormatException e) {
            }
        }
        if (escapedValue.startsWith("0x")) {
            try {
                // Decoded as a long, then truncated to int: "0xFFFFFFFF" gives -1.
                return (int) Long.decode(escapedValue).longValue();
            } catch (NumberFormatException e2) {
            }
        }
        // Anything else is returned as the normalized string.
        return escapedValue;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final void writeTo(StringWriter stringWriter, boolean z) throws IOException {
        stringWriter.append((CharSequence) getQualifiedName(true));
        stringWriter.append('=');
        // z only controls the quotes; the value is always written raw, without normalizing.
        if (z) {
            stringWriter.append('\"');
        }
        stringWriter.append((CharSequence) getValue(false));
        if (z) {
            stringWriter.append('\"');
        }
    }

    public final String getQualifiedName(boolean z) {
        String str = this.name;
        if (str == null) {
            return str;
        }
        String str2 = null;
        KeyValuePair pair = this.owner;
        // With an owner, its key is the prefix and the name is kept whole. Otherwise the name is
        // split at its first colon, which must come after index 0: "xml:lang" rejoins as
        // "xml:lang". Owner key "a" with name "b:c" gives "a:b:c".
        if (pair != null) {
            str2 = pair.key;
        } else {
            int indexOf = this.name.indexOf(58);
            if (indexOf > 0) {
                str2 = str.substring(0, indexOf);
                str = str.substring(indexOf + 1);
            }
        }
        if (str2 != null) {
            return ArgChecks.concat(str2, ":", str);
        }
        return this.name;
    }

    public final String getValue(boolean z) {
        String str = this.value;
        if (str == null) {
            // A null value is replaced by "" and stored, so later calls also see "".
            str = "";
            this.value = "";
        }
        if (z) {
            // With z true the text passes through XmlText.normalize before it is returned.
            return XmlText.normalize(str, true);
        }
        return str;
    }

    @Override
    public final String toString() {
        return getQualifiedName(true) + "=\"" + getValue(false) + "\"";
    }
}
