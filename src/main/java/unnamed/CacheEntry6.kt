package unnamed

import java.io.File

/**
 * An attachment to put into a relay scope (AttachmentUploader.upload, whose frame ForwardingSuspendState keeps it):
 * the scope and its seal keys, the blob's hash and its stored file. Declared nowhere in the first commit; written
 * from the upload's frame and the messenger that queues it (GroupMessenger.uploads).
 */
class CacheEntry6(val scope: ByteArray, val keys: DeliveryPolicy.Keys, val hash: String, val file: File)
