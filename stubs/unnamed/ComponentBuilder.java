package unnamed;

import android.content.Context;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.decode.Decoder;
import coil3.fetch.Fetcher;
import coil3.key.Keyer;
import coil3.request.ImageRequestsKt;
import kotlin.reflect.KClass;

/**
 * coil3's ImageLoader.Builder (new ComponentBuilder(context)) and ComponentRegistry.Builder
 * (new ComponentBuilder((byte) 2)) under the one name the code gives both; each call hands on to the
 * builder it belongs to.
 */
public final class ComponentBuilder {
    public final ImageLoader.Builder loader;
    public final ComponentRegistry.Builder registry;

    public ComponentBuilder(Context context) {
        this.loader = new ImageLoader.Builder(context);
        this.registry = null;
    }

    public ComponentBuilder(byte kind) {
        this.loader = null;
        this.registry = new ComponentRegistry.Builder();
    }

    /** The loader's images fade in, as coil's crossfade(true) sets. */
    public void setup() {
        ImageRequestsKt.crossfade(this.loader, true);
    }

    public void bind(Keyer keyer, KClass type) {
        this.registry.add(keyer, type);
    }

    public void provide(Fetcher.Factory factory, KClass type) {
        this.registry.add(factory, type);
    }

    public void addFactory(Decoder.Factory factory) {
        this.registry.add(factory);
    }

    public ComponentRegistry buildRegistry() {
        return this.registry.build();
    }

    public void addModules(ComponentRegistry components) {
        this.loader.components(components);
    }

    public ImageLoader build() {
        return this.loader.build();
    }
}
