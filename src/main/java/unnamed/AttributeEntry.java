/*
 * Represents an attribute entry whose source index (read through getSourceIndex and written
 * little-endian at offset 0 of the inherited bytes) drives its ordering, naming and display.
 * compareTo sorts entries by that index with zero placed last, and getFormat maps the index to a
 * FormatTypes constant. getExplicitName uses FORMATS together with getData to spell out the
 * accepted value kinds. toString tries to resolve the index through the owning package's ResTable
 * and falls back to hex forms.
 */
package unnamed;

public final class AttributeEntry extends TypeNameResolver implements Comparable {
  @Override
  public final int compareTo(final Object obj) {
    final AttributeEntry entry = (AttributeEntry) obj;
    if (entry != null) {
      if (entry != this) {
        final int sourceIndex = getSourceIndex();
        final int otherIndex = entry.getSourceIndex();
        if (sourceIndex != otherIndex) {
          if (sourceIndex == 0) {
            return 1;
          }
          if (otherIndex == 0) {
            return -1;
          }
          return Integer.compare(sourceIndex, otherIndex);
        }
      }
      return 0;
    }
    return -1;
  }

  @Override
  public final void copyFrom(final AbstractTypeBase abstractTypeBase) {
    if (abstractTypeBase != this && (abstractTypeBase instanceof AttributeEntry)) {
      final AttributeEntry entry = (AttributeEntry) abstractTypeBase;
      super.copyFrom(entry);
      final int sourceIndex = entry.getSourceIndex();
      ChainedNode.writeIntLE(bytes, 0, sourceIndex);
    }
  }

  @Override
  public final String getExplicitName() {
    if (getFormat() == FormatTypes.FORMATS) {
      // Only the low byte of getData selects kinds. A low byte of zero means no kinds and yields
      // the empty string.
      int x = getData() & '\u00ff';
      if (x == 0) {
        return "";
      }
      TypeKind[] kinds;
      // When all of the low 16 bits are set, the list collapses to ANY alone, and the loop below
      // returns ANY's lowercased name.
      if ((getData() & '\uffff') == 65535) {
        kinds = new TypeKind[] { TypeKind.ANY };
      }
      else {
        final TypeKind integer = TypeKind.INTEGER;
        if (x != 0) {
          kinds = new TypeKind[Integer.bitCount(x)];
          final TypeKind[] values = TypeKind.VALUES;
          int i = values.length - 1;
          int n = 0;
          // Each set bit selects the kind at the same position
          for (int j = 0; j < i; ++j) {
            // Example: a low byte of 5 (binary 101) fills the two slots with VALUES[0] and
            // VALUES[2], in that order.
            if ((x & 0x1) != 0x0) {
              kinds[n] = values[j];
              ++n;
            }
            x >>= 1;
          }
        }
        else {
          kinds = null;
        }
      }
      final TypeKind integer2 = TypeKind.INTEGER;
      if (kinds != null && kinds.length != 0) {
        final StringBuilder sb = new StringBuilder();
        int n2 = 0;
        int n3 = 0;
        for (final TypeKind kind : kinds) {
          // ENUM and FLAG are never written, and reaching ANY returns its lowercased name at once.
          // A kind is skipped when all bits of its mask are already in n2, so a kind whose mask is
          // covered by earlier ones adds no text. Each remaining kind is lowercased and joined to
          // the others with '|'.
          if (kind != TypeKind.ENUM && kind != TypeKind.FLAG) {
            final TypeKind any = TypeKind.ANY;
            if (kind == any) {
              return any.name().toLowerCase();
            }
            final int mask = kind.mask;
            if ((n2 & mask) != mask) {
              if (n3 != 0) {
                sb.append('|');
              }
              sb.append(kind.name().toLowerCase());
              n2 |= mask;
              n3 = 1;
            }
          }
        }
        return sb.toString();
      }
    }
    return null;
  }

  public final FormatTypes getFormat() {
    // Returns the FormatTypes constant whose id equals the source index. An index of zero, or one
    // that matches no id, gives null.
    final int sourceIndex = getSourceIndex();
    if (sourceIndex == 0) {
      final FormatTypes formats = FormatTypes.FORMATS;
      return null;
    }
    for (final FormatTypes extracted : FormatTypes.VALUES) {
      if (extracted.id == sourceIndex) {
        return extracted;
      }
    }
    return null;
  }

  @Override
  public final String toString() {
    final int sourceIndex = getSourceIndex();
    ResolvedResource resource = null;
    String s;
    // The index counts as a resource reference only when both its third and fourth bytes are
    // nonzero: 0x7F010002 passes, while 0x00000010 does not. Such an index is looked up in the
    // package's table. If found, the entry name is used, prefixed with the owning package's name
    // and ':' when that package differs from this entry's package. Otherwise the "r0x" hex form is
    // used.
    if (sourceIndex != 0 && (0xFF0000 & sourceIndex) != 0x0 && (0xFF000000 & sourceIndex) != 0x0) {
      final ResPackage pkg = getPackage();
      if (pkg != null) {
        final ResTable table = pkg.getTable();
        if (table != null) {
          resource = table.resolve(pkg, sourceIndex);
        } else {
          resource = null;
        }
      }
      if (resource != null) {
        final ResPackage ownerPackage = resource.ownerPackage;
        if (resource.getEntryName() != null) {
          s = resource.getEntryName();
          if (ownerPackage != getPackage()) {
            final String name = ownerPackage.getName();
            if (name != null) {
              s = Strings.concat3(name, ":", s);
            }
          }
        } else {
          final TokenParser[] parsers = TokenParsers.ALL;
          s = AppUtils.toPrefixedHexInt(sourceIndex, "r0x");
        }
      } else {
        final TokenParser[] parsers2 = TokenParsers.ALL;
        s = AppUtils.toPrefixedHexInt(sourceIndex, "r0x");
      }
    } else if (sourceIndex != 0 && this.getFormat() == null) {
      final TokenParser[] parsers3 = TokenParsers.ALL;
      s = AppUtils.toPrefixedHexInt(sourceIndex, "r0x");
    } else {
      s = null;
    }
    final String explicitName = super.resolveName();
    // When both parts are present the result reads s="name". Otherwise it falls back to "name="
    // plus toPaddedHex of the index with width 8, then the superclass text.
    if (s != null && explicitName != null) {
      return Strings.concat4(s, "=\"", explicitName, "\"");
    }
    final String j = "name=";
    final int n = 8;
    return j + AppUtils.toPaddedHex(getSourceIndex(), n) + ", " + super.toString();
  }

  public AttributeEntry(final int n, int n2) {
    super(n, n2);
  }
}
