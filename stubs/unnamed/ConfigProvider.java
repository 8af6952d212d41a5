package unnamed;

import android.content.Context;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

/**
 * coil3.SingletonImageLoader.Factory under the code's name: the application supplies the app's one
 * image loader through createConfig when coil first asks for it.
 */
public interface ConfigProvider extends SingletonImageLoader.Factory {
    ImageLoader createConfig(Context context);

    @Override
    default ImageLoader newImageLoader(Context context) {
        return createConfig(context);
    }
}
