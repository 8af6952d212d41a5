package unnamed

/**
 * The core module's single over the settings and the mesh messenger (ComponentFactory2 9 builds it under the
 * name Mapper2, StartupAction registers it; the other version's module builds it as DeviceRouter,
 * ProviderFactory4 10). No file of this version resolves it or calls a member of it, so it only holds what the
 * module hands it (a guess: its work is not in the tree).
 */
class DeviceRouter(@JvmField val settings: SettingsStore, @JvmField val messenger: Node2)
