/*
 * Immutable settings holder filled from a mutable BatchConfigBuilder. The constructor copies every
 * builder field once, and toBuilder copies them back into a fresh builder, so a caller can change
 * a few values and build a new config. Only format is checked; all other fields pass through as
 * given.
 */
package unnamed;

import java.util.Objects;

public final class BatchConfig {
   public final int size;
   public final int count;
   public final long timeoutMillis;
   public final long maxWaitMillis;
   public final long minWaitMillis;
   public final long retryDelayMillis;
   public final MediaFormat2 format;
   public final boolean enabled;
   public final BatchEntry[] entries;
   public final int limit;
   public final BatchTarget primary;
   public final BatchTarget secondary;
   public final boolean verbose;
   public final int priority;

   public BatchConfig(BatchConfigBuilder b) {
      this.size = b.size;
      this.count = b.count;
      this.timeoutMillis = b.timeoutMillis;
      this.maxWaitMillis = b.maxWaitMillis;
      this.minWaitMillis = b.minWaitMillis;
      this.retryDelayMillis = b.retryDelayMillis;
      MediaFormat2 fmt = b.format;
      // Throws NullPointerException here, before any later field is set, if the builder's format
      // was never assigned.
      Objects.requireNonNull(fmt);
      this.format = fmt;
      this.enabled = b.enabled;
      // Only the array reference is copied, so this config and the builder share one array.
      this.entries = b.entries;
      this.limit = b.limit;
      this.primary = b.primary;
      this.secondary = b.secondary;
      this.verbose = b.verbose;
      this.priority = b.priority;
   }

   /**
    * Round trip: new BatchConfig(config.toBuilder()) gives a config with the same field values,
    * and format is already non-null, so the rebuilt config passes the check.
    */
   public final BatchConfigBuilder toBuilder() {
      BatchConfigBuilder builder = new BatchConfigBuilder();
      builder.size = this.size;
      builder.count = this.count;
      builder.timeoutMillis = this.timeoutMillis;
      builder.maxWaitMillis = this.maxWaitMillis;
      builder.minWaitMillis = this.minWaitMillis;
      builder.retryDelayMillis = this.retryDelayMillis;
      builder.format = this.format;
      builder.enabled = this.enabled;
      builder.entries = this.entries;
      builder.limit = this.limit;
      builder.primary = this.primary;
      builder.secondary = this.secondary;
      builder.verbose = this.verbose;
      builder.priority = this.priority;
      return builder;
   }
}
