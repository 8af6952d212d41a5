package unnamed

/**
 * The round-trip probe's settings (ProbeClient.config, built by the call module, Creator kind 4). ProbeClient reads
 * none of them in this version, so it holds none.
 */
class ProbeConfig
