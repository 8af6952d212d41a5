/*
 * Immutable value key compared by url, epoch, online and free, with a hashCode over the same
 * fields and a readable toString.
 */
package unnamed;

public final class DraftKey {

  public final String url;
  public final int epoch;
  public final boolean online;
  public final boolean free;

  /**
   * Takes epoch first and url second, unlike the field order; because the two types differ,
   * swapped arguments will not compile.
   */
  public DraftKey(int epoch, String url, boolean online, boolean free) {
    this.url = url;
    this.epoch = epoch;
    this.online = online;
    this.free = free;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DraftKey)) {
      return false;
    }
    DraftKey other = (DraftKey) obj;
    if (!Equality.areEqual(this.url, other.url)) {
      return false;
    }
    if (this.epoch != other.epoch) {
      return false;
    }
    if (this.online != other.online) {
      return false;
    }
    return this.free == other.free;
  }

  @Override
  public final int hashCode() {
    // Hashes the same four fields that equals compares; a null url contributes 0 instead of being
    // dereferenced.
    String s = this.url;
    return Boolean.hashCode(this.free) + BitHasher.combine(
        Utils.hashCombine3(this.epoch, (s == null ? 0 : s.hashCode()) * 31, 31), 31, this.online);
  }

  @Override
  public final String toString() {
    return Strings.startBuilder(this.epoch, "DraftKey(url=", this.url, ", epoch=", ", online=")
        .append(this.online).append(", free=").append(this.free).append(")").toString();
  }
}
