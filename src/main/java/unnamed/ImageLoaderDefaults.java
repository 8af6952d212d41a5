/*
 * Holds one complete set of default image-loading settings: file system, three coroutine contexts,
 * three cache policies, three image factories, size resolver, scale, precision and extras. Every
 * field is final, so an instance never changes after the constructor fills it. The static
 * initializer creates the shared DEFAULTS instance when the class is first initialized. equals,
 * hashCode and toString work over all fourteen fields, so two instances built from matching
 * settings compare equal and print the same.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ImageLoaderDefaults {
   /**
    * Shared instance built by the static initializer, which runs before this field can first be
    * read.
    */
   public static final ImageLoaderDefaults DEFAULTS;
   public final AppFileSystem fileSystem;
   public final CoroutineContext interceptorCoroutineContext;
   public final CoroutineContext fetcherCoroutineContext;
   public final CoroutineContext decoderCoroutineContext;
   public final CachePolicy memoryCachePolicy;
   public final CachePolicy diskCachePolicy;
   public final CachePolicy networkCachePolicy;
   /**
    * The three factories are compared with Objects2.areEqual; DEFAULTS uses the same
    * NullImageFactory object for all three.
    */
   public final Callback3 placeholderFactory;
   public final Callback3 errorFactory;
   public final Callback3 fallbackFactory;
   public final ErrorSpec sizeResolver;
   public final Scale scale;
   public final ExactnessMode precision;
   public final RequestExtras extras;

   /**
    * Stores each argument as given, with no null checks; hashCode later dereferences every field,
    * so each argument must be non-null for hashing to work.
    */
   public ImageLoaderDefaults(AppFileSystem fileSystem, CoroutineContext interceptorCoroutineContext, CoroutineContext fetcherCoroutineContext, CoroutineContext decoderCoroutineContext, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, Callback3 placeholderFactory, Callback3 errorFactory, Callback3 fallbackFactory, ErrorSpec sizeResolver, Scale scale, ExactnessMode precision, RequestExtras extras) {
      this.fileSystem = fileSystem;
      this.interceptorCoroutineContext = interceptorCoroutineContext;
      this.fetcherCoroutineContext = fetcherCoroutineContext;
      this.decoderCoroutineContext = decoderCoroutineContext;
      this.memoryCachePolicy = memoryCachePolicy;
      this.diskCachePolicy = diskCachePolicy;
      this.networkCachePolicy = networkCachePolicy;
      this.placeholderFactory = placeholderFactory;
      this.errorFactory = errorFactory;
      this.fallbackFactory = fallbackFactory;
      this.sizeResolver = sizeResolver;
      this.scale = scale;
      this.precision = precision;
      this.extras = extras;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference skips the field-by-field comparison.
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageLoaderDefaults)) {
         return false;
      } else {
         ImageLoaderDefaults that = (ImageLoaderDefaults)other;
         // Fields are compared in declaration order, and the first mismatch returns false; object
         // fields go through Objects2.areEqual, while the cache policies, scale and precision are
         // compared by reference.
         if (!Objects2.areEqual(this.fileSystem, that.fileSystem)) {
            return false;
         } else if (!Objects2.areEqual(this.interceptorCoroutineContext, that.interceptorCoroutineContext)) {
            return false;
         } else if (!Objects2.areEqual(this.fetcherCoroutineContext, that.fetcherCoroutineContext)) {
            return false;
         } else if (!Objects2.areEqual(this.decoderCoroutineContext, that.decoderCoroutineContext)) {
            return false;
         } else if (this.memoryCachePolicy != that.memoryCachePolicy) {
            return false;
         } else if (this.diskCachePolicy != that.diskCachePolicy) {
            return false;
         } else if (this.networkCachePolicy != that.networkCachePolicy) {
            return false;
         } else if (!Objects2.areEqual(this.placeholderFactory, that.placeholderFactory)) {
            return false;
         } else if (!Objects2.areEqual(this.errorFactory, that.errorFactory)) {
            return false;
         } else if (!Objects2.areEqual(this.fallbackFactory, that.fallbackFactory)) {
            return false;
         } else if (!Objects2.areEqual(this.sizeResolver, that.sizeResolver)) {
            return false;
         } else if (this.scale != that.scale) {
            return false;
         } else if (this.precision != that.precision) {
            return false;
         } else {
            // Last field: once all earlier fields match, its equality decides the result.
            return Objects2.areEqual(this.extras, that.extras);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Dereferences every field, so a null field throws NullPointerException here rather than
      // hashing to zero.
      int fileSystemHash = this.fileSystem.hashCode();
      int interceptorHash = this.interceptorCoroutineContext.hashCode();
      int fetcherHash = this.fetcherCoroutineContext.hashCode();
      int decoderHash = this.decoderCoroutineContext.hashCode();
      int memoryCacheHash = this.memoryCachePolicy.hashCode();
      int diskCacheHash = this.diskCachePolicy.hashCode();
      int networkCacheHash = this.networkCachePolicy.hashCode();
      int placeholderHash = this.placeholderFactory.hashCode();
      int errorHash = this.errorFactory.hashCode();
      int fallbackHash = this.fallbackFactory.hashCode();
      int sizeResolverHash = this.sizeResolver.hashCode();
      int scaleHash = this.scale.hashCode();
      int precisionHash = this.precision.hashCode();
      // Extras contribute through the hash of their data field.
      int extrasHash = this.extras.data.hashCode();
      // Folds the hashes in field order with multiplier 31: with only two fields hashed as 1 and 2
      // the result would be 1*31+2 = 33, and each further field multiplies the running value by 31
      // and adds its own hash, with int overflow wrapping silently.
      return ((((((((((((fileSystemHash * 31 + interceptorHash) * 31 + fetcherHash) * 31 + decoderHash) * 31 + memoryCacheHash) * 31 + diskCacheHash) * 31 + networkCacheHash) * 31 + placeholderHash) * 31 + errorHash) * 31 + fallbackHash) * 31 + sizeResolverHash) * 31 + scaleHash) * 31 + precisionHash) * 31 + extrasHash;
   }

   @Override
   public final String toString() {
      AppFileSystem fileSystem = this.fileSystem;
      CoroutineContext interceptorCoroutineContext = this.interceptorCoroutineContext;
      CoroutineContext fetcherCoroutineContext = this.fetcherCoroutineContext;
      CoroutineContext decoderCoroutineContext = this.decoderCoroutineContext;
      CachePolicy memoryCachePolicy = this.memoryCachePolicy;
      CachePolicy diskCachePolicy = this.diskCachePolicy;
      CachePolicy networkCachePolicy = this.networkCachePolicy;
      Callback3 placeholderFactory = this.placeholderFactory;
      Callback3 errorFactory = this.errorFactory;
      Callback3 fallbackFactory = this.fallbackFactory;
      ErrorSpec sizeResolver = this.sizeResolver;
      Scale scale = this.scale;
      ExactnessMode precision = this.precision;
      RequestExtras extras = this.extras;
      // Output starts with the prefix Defaults( and prints every field through its own toString.
      return "Defaults(fileSystem=" + fileSystem + ", interceptorCoroutineContext=" + interceptorCoroutineContext + ", fetcherCoroutineContext=" + fetcherCoroutineContext + ", decoderCoroutineContext=" + decoderCoroutineContext + ", memoryCachePolicy=" + memoryCachePolicy + ", diskCachePolicy=" + diskCachePolicy + ", networkCachePolicy=" + networkCachePolicy + ", placeholderFactory=" + placeholderFactory + ", errorFactory=" + errorFactory + ", fallbackFactory=" + fallbackFactory + ", sizeResolver=" + sizeResolver + ", scale=" + scale + ", precision=" + precision + ", extras=" + extras + ")";
   }

   static {
      // One NullImageFactory instance fills the placeholder, error and fallback slots.
      NullImageFactory noImage = NullImageFactory.INSTANCE;
      DefaultFileSystem fileSystem = AppFileSystem.SYSTEM;
      DefaultDispatcher defaultDispatcher = Dispatchers2.DEFAULT;
      IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
      RealSizeResolver sizeResolver = ErrorSpec.DEFAULT;
      ExactnessMode precision = ExactnessMode.EXACT;
      RequestExtras extras = RequestExtras.EMPTY;
      // Interceptors run in the empty context, while fetcher and decoder share the IO dispatcher;
      // all three cache policies start enabled, scale is FIT and precision EXACT.
      DEFAULTS = new ImageLoaderDefaults(fileSystem, EmptyContext.INSTANCE, ioDispatcher, ioDispatcher, CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED, noImage, noImage, noImage, sizeResolver, Scale.FIT, precision, extras);
   }
}
