/*
 * Collects, at construction, the providers that report themselves available, keeping a fixed
 * order. The first platform provider is created only on API level 37 and above. On older devices
 * it is null and is filtered out before the availability check.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;

public final class SharedInstance extends LoggingBase {
	public final ArrayList availableProviders;
	public Context context;

	public SharedInstance() {
		PlatformProvider platformProvider;
		if (Build.VERSION.SDK_INT >= 37) {
			platformProvider = new PlatformProvider((byte) 1);
		} else {
			platformProvider = null;
		}
		ArrayList arrayList = ArrayHelpers.filterNotNull(new Provider[]{
				platformProvider,
				new PlatformProvider((byte) 0),
				new ProviderAdapter(CoreSource.DEFAULT),
				new ProviderAdapter(CompatSource.DEFAULT),
				new ProviderAdapter(BasicSource.DEFAULT)
		});
		ArrayList arrayList2 = new ArrayList();
		int size = arrayList.size();
		for (int i2 = 0; i2 < size; i2++) {
			Object obj = arrayList.get(i2);
			if (((Provider) obj).isAvailable()) {
				arrayList2.add(obj);
			}
		}
		this.availableProviders = arrayList2;
	}
}
