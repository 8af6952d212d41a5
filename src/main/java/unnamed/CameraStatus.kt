package unnamed

/** Where a camera open request stands; SuspendBlock waits on it until it is ready or failed. */
interface CameraStatus
