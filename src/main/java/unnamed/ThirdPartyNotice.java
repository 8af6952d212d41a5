/*
 * Describes one component's notice: identifying strings, a license, a kind, a set of artifacts and
 * a packaging value. The constructor resolves kind, artifacts and packaging from bit flags in
 * defaults. equals and hashCode cover all eight fields, comparing license, kind and packaging by
 * reference.
 */
package unnamed;

import java.util.Set;

public final class ThirdPartyNotice {
   public final String key;
   public final String name;
   public final String project;
   public final String url;
   public final AssetRequest license;
   public final LicenseKind kind;
   public final Set artifacts;
   public final ComponentKind packaging;

   public ThirdPartyNotice(String key, String name, String project, String url, AssetRequest license, Set artifacts, ComponentKind packaging, int defaults) {
      // There is no kind parameter, so kind comes only from bit 0x20: set gives RUNTIME and clear
      // gives DATA. Bits 64 and 128 override the passed artifacts and packaging. For example,
      // defaults 0xA0 (160) yields RUNTIME, the passed artifacts and ALWAYS.
      LicenseKind kind = (defaults & 0x20) != 0 ? LicenseKind.RUNTIME : LicenseKind.DATA;
      Set resolvedArtifacts = (defaults & 64) != 0 ? EmptySets.EMPTY : artifacts;
      ComponentKind resolvedPackaging = (defaults & 128) != 0 ? ComponentKind.ALWAYS : packaging;
      // Only license is null-checked, but equals calls methods on key, name, project, url and
      // artifacts, and hashCode on key and packaging, so these must be non-null.
      license.getClass();
      this.key = key;
      this.name = name;
      this.project = project;
      this.url = url;
      this.license = license;
      this.kind = kind;
      this.artifacts = resolvedArtifacts;
      this.packaging = resolvedPackaging;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThirdPartyNotice)) {
         return false;
      } else {
         ThirdPartyNotice that = (ThirdPartyNotice)other;
         return this.key.equals(that.key) && this.name.equals(that.name) && this.project.equals(that.project) && this.url.equals(that.url) && this.license == that.license && this.kind == that.kind && this.artifacts.equals(that.artifacts) && this.packaging == that.packaging;
      }
   }

   @Override
   public int hashCode() {
      int part = this.key.hashCode() * 31;
      int result = Utils.hashString(part, this.name, 31);
      result = Utils.hashString(result, this.project, 31);
      result = (Utils.hashString(result, this.url, 31) + this.license.hashCode()) * 31;
      part = this.kind.hashCode();
      result = (part + result) * 31;
      part = AtomicHashUtil.hashSet(this.artifacts, result, 31);
      return part + this.packaging.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = Strings.startStringBuilder("ThirdPartyNotice(key=", this.key, ", name=", this.name, ", project=");
      Utils.appendStrings(builder, this.project, ", url=", this.url, ", license=");
      builder.append(this.license);
      builder.append(", kind=");
      builder.append(this.kind);
      builder.append(", artifacts=");
      builder.append(this.artifacts);
      builder.append(", packaging=");
      builder.append(this.packaging);
      builder.append(")");
      return builder.toString();
   }
}
