package unnamed

/** The mesh settings the LoRa bridge is built with; the bridge reads none of them (a plain key, as the mesh module's others). */
class MeshConfig
