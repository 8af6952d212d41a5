/*
 * Turns each Preferences snapshot it receives into one typed setting value and passes that value
 * to the next collector. The byte kind, fixed at construction, chooses which key is read and what
 * default is used when that key is absent. Each emit reads only from the snapshot it is given and
 * keeps no state between emissions.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SettingsStage(private val kind: Byte, private val next: FlowCollector<Any?>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(o: Any?) {
        // Any value that is not a Preferences throws ClassCastException here, so this stage must
        // only collect a flow of Preferences.
        val wh = o as Preferences
        // A kind of 17 or above, or a negative kind, falls through to the last branch, which emits
        // the blocked device tag set.
        return when (kind) {
            0.toByte() -> {
                val enabled: Boolean = (wh[SettingsStore.SPOOL_ENABLED_KEY] as? Boolean?) ?: false
                val set: Set<String> = if (enabled) {
                    // When spooling is enabled the result is the active URLs without any that
                    // are disabled; when disabled the result is
                    // always empty.
                    val correct: Set<String> = (wh[SettingsStore.SPOOL_URLS_KEY] as Set<String>?) ?: emptySet()
                    val disabled: Set<String> = (wh[SettingsStore.SPOOL_URLS_DISABLED_KEY] as Set<String>?) ?: emptySet()
                    // Set subtraction: active {a,b,c} minus disabled {b} emits {a,c}, and disabled
                    // entries that are not in the active set have no effect.
                    correct - disabled
                } else {
                    emptySet()
                }
                next.emit(set)
            }
            1.toByte() -> next.emit((wh[SettingsStore.SPOOL_CONSENTED_KEY] as Boolean?) ?: false)
            2.toByte() -> next.emit((wh[SettingsStore.MESHTASTIC_POST_CONSENTED_KEY] as Boolean?) ?: false)
            3.toByte() -> next.emit((wh[SettingsStore.AVATAR_UPDATED_AT_KEY] as Long?) ?: 0L)
            4.toByte() -> next.emit((wh[SettingsStore.LOCATION_SHARE_CONSENTED_KEY] as Boolean?) ?: false)
            5.toByte() -> next.emit((wh[SettingsStore.DIRECT_TRANSFER_CONSENTED_KEY] as Boolean?) ?: false)
            6.toByte() -> next.emit((wh[SettingsStore.ONBOARDING_SEEN_KEY] as Boolean?) ?: false)
            // LoRa settings
            7.toByte() -> next.emit((wh[SettingsStore.LORA_ENABLED_KEY] as Boolean?) ?: false)
            // Unlike the other flags, the DM and bridge settings default to true when unset.
            8.toByte() -> next.emit((wh[SettingsStore.LORA_DM_ENABLED_KEY] as Boolean?) ?: true)
            9.toByte() -> next.emit((wh[SettingsStore.LORA_BRIDGE_ENABLED_KEY] as Boolean?) ?: true)
            // There is no default here, so a missing address or name emits null.
            10.toByte() -> next.emit(wh[SettingsStore.LORA_DEVICE_ADDRESS_KEY])
            11.toByte() -> next.emit(wh[SettingsStore.LORA_DEVICE_NAME_KEY])
            // Profile sync settings
            12.toByte() -> next.emit((wh[SettingsStore.PROFILE_VERSION_KEY] as Long?) ?: 0L)
            13.toByte() -> next.emit((wh[SettingsStore.PROFILE_PUBLISHED_AT_KEY] as Long?) ?: 0L)
            14.toByte() -> next.emit(wh[SettingsStore.OWN_AVATAR_HASH_KEY])
            15.toByte() -> {
                // All keys with the "last_read_" prefix, mapped to the rest of the key and their Long value
                val prefix = "last_read_"
                val raw = wh.asMap()
                    .filterKeys { it.name.startsWith(prefix) }
                val map = raw.mapKeys { it.key.name.removePrefix(prefix) }
                    .mapValues { (_, v) -> (v as? Long?) ?: 0L }
                next.emit(map)
            }
            // User block list
            16.toByte() -> next.emit((wh[SettingsStore.BLOCKED_NODE_IDS_KEY] as Set<String>?) ?: emptySet<String>())
            // Device-level block tags
            else -> next.emit((wh[SettingsStore.BLOCKED_DEVICE_TAGS_KEY] as Set<String>?) ?: emptySet<String>())
        }
    }
}
