/*
 * Lifecycle owner backed by a fixed LifecycleRegistry, which getProvider returns.
 */
package unnamed;

public final class ProviderHolder implements LifecycleOwner {
 public final LifecycleRegistry provider;

 public ProviderHolder(LifecycleRegistry lifecycleRegistry) {
  this.provider = lifecycleRegistry;
 }

 @Override
 public final LifecycleRegistry getProvider() {
  return this.provider;
 }
}
