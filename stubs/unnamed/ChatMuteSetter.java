package unnamed;

// AndroidX core-telecom: the legacy call session (androidx.core.telecom.internal.CallSessionLegacy, internal to the
// library) that AddCallResult.SuccessCallSessionLegacy carries; nothing calls a member of it here.
public class ChatMuteSetter {
}
