/*
 * Holds a crash environment, an install source, an optional commit, a flag list and a 64-bit
 * capability mask, and turns them into readable text. toDisplayText writes one "label: value" line
 * per item. It leaves out the commit, flags and capabilities lines when they are null, empty or
 * zero. It calls getCapabilities to name each set capability bit. getCapabilities looks each bit
 * up in FeatureFlags.capabilityFlags and falls back to the bit's hex form. equals, hashCode and
 * toString cover all five fields.
 */
package unnamed;

import app.valtalio.knit.crash.CrashEnvironment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AboutBuildInfo {
   public final CrashEnvironment environment;
   public final InstallSource installSource;
   public final String commit;
   public final List flags;
   public final long capabilities;

   public AboutBuildInfo(final CrashEnvironment environment, final InstallSource installSource, final String commit, final List flags, long capabilities) {
      this.environment = environment;
      this.installSource = installSource;
      this.commit = commit;
      this.flags = flags;
      this.capabilities = capabilities;
   }

   public final String toDisplayText() {
      CrashEnvironment environment;
      // The first line always holds the app label. environment is kept in a local because the
      // device, board, android, abis and fingerprint lines read it again further down.
      StringBuilder builder = new StringBuilder("app: ".concat((environment = this.environment).appLabel()));
      char ch = '\n';
      builder.append(ch);
      String commit = this.commit;
      if (commit != null) {
         builder.append("commit: ".concat(commit));
         builder.append(ch);
      }

      String source = this.installSource.name().toLowerCase(Locale.ROOT);
      builder.append("installed from: ".concat(source));
      builder.append(ch);
      if (!this.flags.isEmpty()) {
         builder.append("flags: ".concat(CollectionUtils.joinToString(this.flags, ", ", null, null, null, 62)));
         builder.append(ch);
      }

      // All 64 capability bits are shown as passed to the constructor.
      long capabilities = this.capabilities;
      // With capabilities 5 this line holds the hex form of 5, then the labels for masks 1 and 4
      // in parentheses. With 0 the whole line is left out.
      if (capabilities != 0L) {
         builder.append(Utils.concat("capabilities: ", FeatureFlags.formatHex(capabilities), " (",
               CollectionUtils.joinToString(this.getCapabilities(), ", ", null, null, new LabelFormatter((byte) 0), 30), ")"));
         builder.append(ch);
      }

      StringBuilder deviceBuilder = builder.append("device: ".concat(environment.deviceLabel())).append(ch);
      String board = environment.board;
      String hardware = environment.hardware;
      String soc = environment.soc;
      // board, hardware and soc share one line, separated by two spaces. The fingerprint line is
      // the last one and, unlike every line before it, gets no trailing newline.
      return deviceBuilder.append(Strings.builderOf("board: ", board, "  hardware: ", hardware, "  soc: ").append(soc).toString()).append(ch)
            .append("android: ".concat(environment.androidLabel())).append(ch).append("abis: ".concat(environment.abis)).append(ch)
            .append("fingerprint: ".concat(environment.fingerprint)).toString();
   }

   /**
    * Returns one (label, mask) pair per set bit of capabilities, in ascending bit order. For
    * capabilities 5 it yields pairs for masks 1 and 4; for 0 it returns an empty list.
    */
   public final ArrayList getCapabilities() {
      // All 64 capability bits as passed to the constructor.
      long capabilities = this.capabilities;
      List planeFeatures = FeatureFlags.planeFeatures;
      int labelIndex = 0;
      // Builds the 64 single-bit masks from 1L << 0 up to 1L << 63. The last one is
      // Long.MIN_VALUE, so the sign bit is covered too.
      kotlin.ranges.IntRange range = Ranges.until(0, 64);
      ArrayList bits = new ArrayList<>(CollectionUtils2.sizeOrDefault(range, 10));
      Iterator iterator = range.iterator();
      while (iterator.hasNext()) {
         bits.add(Long.valueOf(1L << ((kotlin.collections.IntIterator) iterator).nextInt()));
      }

      ArrayList setBits = new ArrayList<>();
      int size = bits.size();
      int bitIndex = 0;
      while (bitIndex < size) {
         Object bit = bits.get(bitIndex);
         bitIndex++;
         // Keeps only the masks whose bit is also set in capabilities.
         if ((((Number) bit).longValue() & capabilities) != 0L) {
            setBits.add(bit);
         }
      }

      ArrayList labeled = new ArrayList<>(CollectionUtils2.sizeOrDefault(setBits, 10));
      int setSize = setBits.size();
      while (labelIndex < setSize) {
         Object bit = setBits.get(labelIndex);
         labelIndex++;
         long mask = ((Number) bit).longValue();
         Iterator flagIterator = FeatureFlags.capabilityFlags.iterator();
         Object candidate;
         // Searches capabilityFlags in order for the first pair whose second value equals the
         // mask. candidate ends as null when no pair matches.
         do {
            if (!flagIterator.hasNext()) {
               candidate = null;
               break;
            }
            candidate = flagIterator.next();
         } while (((Number) ((Pair2) candidate).second).longValue() != mask);

         Pair2 match = (Pair2) candidate;
         String label;
         // When there is no matching entry, or the entry's label is null, the mask's hex form is
         // used as the label.
         if (match == null || (label = (String) match.first) == null) {
            label = FeatureFlags.formatHex(mask);
         }

         Long boxedMask = mask;
         labeled.add(new Pair2(label, boxedMask));
      }

      return labeled;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this != other) {
         if (other instanceof AboutBuildInfo) {
            AboutBuildInfo info = (AboutBuildInfo)other;
            if (Equality.areEqual(this.environment, info.environment) && this.installSource == info.installSource
                  && Equality.areEqual(this.commit, info.commit) && Equality.areEqual(this.flags, info.flags)
                  && this.capabilities == info.capabilities) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the fields in declaration order with the usual multiplier of 31. A null commit
      // contributes 0.
      int hash = this.environment.hashCode() * 31;
      int withSource = (this.installSource.hashCode() + hash) * 31;
      String commit = this.commit;
      int withCommit = (withSource + (commit == null ? 0 : commit.hashCode())) * 31;
      int withFlags = Hashing.mixObject(this.flags, withCommit, 31);
      return Long.hashCode(this.capabilities) + withFlags;
   }

   @Override
   public final String toString() {
      return Utils.finishWithLong(this.capabilities, ")", (new StringBuilder("AboutBuildInfo(environment=")).append(this.environment).append(", installSource=").append(this.installSource).append(", commit=").append(this.commit).append(", flags=").append(this.flags).append(", capabilities="));
   }
}
