/*
 * Serves as both a zero-argument value supplier and an image fetcher factory, with the kind byte
 * choosing the branch that provide or create takes. The byte constructor makes kind-only instances
 * with no source. The blob-store and preview-cache constructors fix kinds 21 and 22 and keep the
 * source that create hands to ModelFetcher. Several kinds give random values, others give clock
 * readings, and kinds 14 to 17 give language codes or locale tags.
 */
package unnamed;

import kotlin.collections.IntIterator;

import android.content.res.Resources;
import android.os.LocaleList;

import app.valtalio.knit.mesh.protocol.TransferPayload;

import coil3.ImageLoader;
import coil3.fetch.Fetcher;
import coil3.request.Options;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * kind selects the value produced. Kinds 0, 18 and any unknown kind all return wall-clock
 * milliseconds. Kind 8 (a value from DefaultFactory.create(), declared nowhere) is created by no file.
 */
public final class ValueProvider implements fe4, Fetcher.Factory {
    public final byte kind;
    public final Object source;

    public ValueProvider(byte kind) {
        this.kind = kind;
        this.source = null;
    }

    /** The image loader's fetcher of blob images (kind 21), read from the blob store. */
    public ValueProvider(BlobStore source) {
        this.kind = 21;
        this.source = source;
    }

    /** The image loader's fetcher of link-preview pictures (kind 22), read through the preview cache. */
    public ValueProvider(LinkPreviewCache source) {
        this.kind = 22;
        this.source = source;
    }

    @Override
    public final Fetcher create(Object data, Options options, ImageLoader imageLoader) {
        // Only kind 21 takes the blob path; every other kind builds the preview fetcher. data must
        // match the key type of the chosen branch, or the cast throws ClassCastException.
        return this.kind == 21
                ? new ModelFetcher((BlobStore) this.source, (BlobImageKey) data, options)
                : new ModelFetcher((LinkPreviewCache) this.source, (LinkPreviewKey) data, options);
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
                return System.currentTimeMillis();
            case 1:
                return null;
            case 2:
                return new ShapeSet();
            case 3:
                return new Dp(0.0F);
            case 4:
                // This reads the monotonic nanosecond clock scaled to milliseconds, which is
                // unrelated to wall-clock time: 5,000,000,000 ns gives 5000.
                return System.nanoTime() / 1000000L;
            case 5:
                return null;
            case 6:
                return null;
            case 7:
                return EmptyState.INSTANCE;
            case 9: {
                // Makes a fresh SecureRandom per call and fills a new 16-byte array; case 11 does
                // the same with 32 bytes.
                byte[] bytes = new byte[16];
                new SecureRandom().nextBytes(bytes);
                return bytes;
            }
            case 10:
                return CredentialsHelper.generateCredentials(GroupCredentials.Companion);
            case 11: {
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                return bytes;
            }
            case 12:
                // nextInt(20001) yields 0 to 20000, so the result lies between 40000 and 60000
                // inclusive.
                return new SecureRandom().nextInt(20001) + 40000;
            case 13:
                return TransferPayload.longListSerializer();
            case 14: {
                TranslationDirection.Companion.getClass();
                // Both the source and the target language of every translation direction are
                // collected, two codes per model. toSet then keeps one copy of a language that
                // appears on several sides.
                Iterable models = TranslationModels.allModels;
                ArrayList codes = new ArrayList();
                Iterator iterator = models.iterator();

                while (iterator.hasNext()) {
                    LanguageCode[] pair = new LanguageCode[2];
                    TranslationDirection direction = (TranslationDirection) iterator.next();
                    String source = direction.source;
                    pair[0] = new LanguageCode(source);
                    String target = direction.target;
                    pair[1] = new LanguageCode(target);
                    CollectionAppend.addAll(codes, EffectUtils.listOf(pair));
                }

                return CollectionUtils.toSet(codes);
            }
            case 15: {
                TranslationDirection.Companion.getClass();
                Iterable models = TranslationModels.allModels;
                // Only each direction's source language is kept here; case 16 does the same for
                // the target languages.
                ArrayList codes = new ArrayList(CollectionUtils2.sizeOrDefault(models, 10));
                Iterator iterator = models.iterator();

                while (iterator.hasNext()) {
                    String source = ((TranslationDirection) iterator.next()).source;
                    codes.add(new LanguageCode(source));
                }

                return CollectionUtils.toSet(codes);
            }
            case 16: {
                TranslationDirection.Companion.getClass();
                Iterable models = TranslationModels.allModels;
                ArrayList codes = new ArrayList(CollectionUtils2.sizeOrDefault(models, 10));
                Iterator iterator = models.iterator();

                while (iterator.hasNext()) {
                    String target = ((TranslationDirection) iterator.next()).target;
                    codes.add(new LanguageCode(target));
                }

                return CollectionUtils.toSet(codes);
            }
            case 17: {
                // Returns the system configuration's locales as language-tag strings, in the
                // list's own order, by walking indices 0 to size-1. An empty locale list gives an
                // empty list.
                LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                kotlin.ranges.IntRange range = Ranges.until(0, locales.size());
                ArrayList tags = new ArrayList<>(CollectionUtils2.sizeOrDefault(range, 10));
                Iterator iterator = range.iterator();

                while (iterator.hasNext()) {
                    int index = ((IntIterator) iterator).nextInt();
                    String tag = locales.get(index).toLanguageTag();
                    tags.add(tag);
                }

                return tags;
            }
            case 18:
                return System.currentTimeMillis();
            case 19:
                return new ResourcesHolder(null, 32767);
            case 20:
                return UnitMarker.INSTANCE;
            default:
                return System.currentTimeMillis();
        }
    }
}
