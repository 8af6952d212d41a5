package app.valtalio.knit.mesh.link;

/** TransferManager's companion: it holds nothing the callers read (CacheWriter only touches it). */
public final class TransferManagerCompanion {
}
