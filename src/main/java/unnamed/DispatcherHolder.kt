/*
 * Groups the preference-backed flows and write helpers of one PreferenceStore and names the fixed
 * preferences keys used with it. Each flow property wraps the store's flow with a byte tag, and
 * the tag is what tells apart instances of the same flow class: PreferenceMapFlow tags run 9 to
 * 29, PreferenceSelectFlow tags 0 to 17 and PreferenceViewFlow tags 4 to 8, each used once within
 * its class. Writes pack their arguments into a query object and hand it, with the store, to
 * editPreferences. The companion holds the key constants and decodes a model's load state from
 * three per-model keys.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

/**
 * Every property below is initialised at construction by calling store.flow(), so the store has to
 * be able to hand out its flow by the time this holder is created.
 */
class DispatcherHolder(val store: PreferenceStore) {
  /**
   * Tag 19 fills the gap between deleteOtsKey (18) and deleteFinishedAckPutString (20); apart from
   * it, this class's tags belong to the delete pairs below.
   */
  val putString: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 19.toByte())

  /**
   * The same number can appear in different flow classes (11 here for upsertReactionIndex and for
   * deleteBlobPutString), so a tag only identifies a flow together with its class.
   */
  val removePin: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 0.toByte())

  val upsertReactionIndex: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 11.toByte())

  val prunePendingIntros: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 12.toByte())

  val upsertLastRecipient: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 13.toByte())

  val pruneParkedReads: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 14.toByte())

  val upsertFinishedAck: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 15.toByte())

  val pruneOpenToChatContacts: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 16.toByte())

  val upsertReadPark: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 17.toByte())

  /**
   * From here to deleteGiveUpKey the map flows come in PutString/Key pairs with consecutive tags,
   * 9 and 10 up to 28 and 29, skipping 19.
   */
  val deletePutString: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 9.toByte())

  val deleteKey: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 10.toByte())

  val deleteBlobPutString: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 11.toByte())

  val deleteBlobKey: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 12.toByte())

  val deleteNodePutString: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 13.toByte())

  val deleteNodeKey: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 14.toByte())

  val deleteIntroPutString: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 15.toByte())

  val deleteIntroKey: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 16.toByte())

  val deleteOtsPutString: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 17.toByte())

  val deleteOtsKey: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 18.toByte())

  val deleteFinishedAckPutString: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 20.toByte())

  val deleteFinishedAckKey: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 21.toByte())

  val deleteOtsFilterPutString: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 22.toByte())

  val deleteOtsFilterKey: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 23.toByte())

  val deleteAwareContactPutString: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 24.toByte())

  val deleteAwareContactKey: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 25.toByte())

  val deleteSwipePutString: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 26.toByte())

  val deleteSwipeKey: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 27.toByte())

  val deleteGiveUpPutString: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 28.toByte())

  val deleteGiveUpKey: PreferenceMapFlow = PreferenceMapFlow(store.flow(), 29.toByte())

  /**
   * Tags 1 to 10 here continue from removePin's 0 and end just below upsertReactionIndex's 11, so
   * the select class uses each of 0 to 17 once.
   */
  val upsertPutInt: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 1.toByte())

  val upsertPutIntOrNull: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 2.toByte())

  val upsertPutBoolean: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 3.toByte())

  val upsertPutStringSet: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 4.toByte())

  val removeBlobPutInt: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 5.toByte())

  val removeNodePutInt: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 6.toByte())

  val removeIntroPutInt: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 7.toByte())

  val removeOtsKeyPutString: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 8.toByte())

  val removeOtsKeyKey: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 9.toByte())

  val removeAwareContactPutStringSet: PreferenceSelectFlow = PreferenceSelectFlow(store.flow(), 10.toByte())

  /**
   * View flow tags 4 to 8 overlap the select tags 4 to 8; they are told apart only by their class.
   */
  val loadTimingsQuery: PreferenceViewFlow = PreferenceViewFlow(store.flow(), 4.toByte())

  val loadLastRepliesQuery: PreferenceViewFlow = PreferenceViewFlow(store.flow(), 5.toByte())

  val computeConversationStatsQuery: PreferenceViewFlow = PreferenceViewFlow(store.flow(), 6.toByte())

  val computeReactionChipsQuery: PreferenceViewFlow = PreferenceViewFlow(store.flow(), 7.toByte())

  val computeBroadcastRevealedContentQuery: PreferenceViewFlow = PreferenceViewFlow(store.flow(), 8.toByte())

  internal suspend fun updateLoadTimings(
    passiveIntervalSec: Long,
    activeIntervalSec: Long,
    accuracy: Long,
  ) {
    // The trailing null is passed as the query's last constructor argument, and the three values
    // keep the order passive, active, accuracy, which the compiler cannot check because all three
    // are Long.
    editPreferences(store, LoadTimingsQuery(passiveIntervalSec, activeIntervalSec, accuracy, null))
  }

  internal suspend fun storeKeyValue(event: String, key: String) {
    // Event goes first and key second; both are String, so swapping them compiles and writes the
    // wrong data.
    editPreferences(store, DeleteSenderQuery(event, key, null, 7.toByte()))
  }

  /**
   * Reads only the first value the store's flow emits, so later changes are not seen; callers must
   * cast the Any? result themselves.
   */
  internal suspend fun getLoraPlaneState(): Any? =
      awaitFirst(store.flow()).get(LORA_PLANE_STATE_KEY)

  suspend fun clearKey(key: String) {
    // The key is wrapped in a ClearKeyQuery with tag 1 and a null middle argument, then applied
    // through the same editPreferences path as the other writes.
    editPreferences(store, ClearKeyQuery(key, null, 1.toByte()))
  }

  suspend fun writeModelLoadState(modelId: String, state: ModelLoadState) {
    // The holder itself is passed into the query along with the model id and state.
    editPreferences(store, StoreModelLoadStateQuery(this, modelId, state, null))
  }

  companion object {
    /**
     * Every key here is typed Preferences.Key<Any?>, so each read needs a cast, as in
     * readModelLoadState, and a value of an unexpected type fails at that cast. A stored value is
     * found only by its name string, so renaming a string leaves data saved under the old name
     * unread.
     */
    val AWARE_GIVE_UP_STAMP_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("aware_give_up_stamp")

    val DISPLAY_NAME_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("display_name")

    val STATUS_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("status")

    val AVATAR_UPDATED_AT_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("avatar_updated_at")

    val PROFILE_VERSION_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("profile_version")

    val PROFILE_PUBLISHED_AT_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("profile_published_at")

    val OWN_AVATAR_HASH_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("own_avatar_hash")

    val BLOCKED_NODE_IDS_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("blocked_node_ids")

    val BLOCKED_DEVICE_TAGS_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("blocked_device_tags")

    val ACCEPTED_CONVERSATIONS_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("accepted_conversations")

    val PENDING_INTROS_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("pending_intros")

    val INTRO_GRACE_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("intro_grace")

    val CONTENT_FILTERING_ENABLED_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("content_filtering_enabled")

    val LINK_PREVIEWS_ENABLED_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("link_previews_enabled")

    /**
     * open_to_chat, open_to_chat_named and open_to_chat_last_post_at are three separate entries;
     * updating one does not touch the others.
     */
    val OPEN_TO_CHAT_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("open_to_chat")

    val DYNAMIC_COLOR_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("dynamic_color")

    val THEME_MODE_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("theme_mode")

    val OPEN_TO_CHAT_NAMED_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("open_to_chat_named")

    val OPEN_TO_CHAT_LAST_POST_AT_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("open_to_chat_last_post_at")

    val MESH_ENABLED_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("mesh_enabled")

    val REVIEW_ENGAGEMENT_STARTED_AT_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("review_engagement_started_at")

    val REVIEW_LAST_ATTEMPT_AT_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("review_last_attempt_at")

    val REVIEW_ATTEMPT_COUNT_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("review_attempt_count")

    val CONTRIB_PASSED_ALONG_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("contrib_passed_along")

    val CONTRIB_HANDED_DIRECT_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("contrib_handed_direct")

    val CONTRIB_SINCE_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("contrib_since")

    val SPOOL_ENABLED_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("spool_enabled")

    /**
     * spool_urls and spool_urls_disabled are kept as two separate entries.
     */
    val SPOOL_URLS_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("spool_urls")

    val SPOOL_URLS_DISABLED_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("spool_urls_disabled")

    val SPOOL_DEFAULTS_SEEDED_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("spool_defaults_seeded")

    val SPOOL_CONSENTED_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("spool_consented")

    val MESHTASTIC_POST_CONSENTED_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("meshtastic_post_consented")

    val LOCATION_SHARE_CONSENTED_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("location_share_consented")

    val DIRECT_TRANSFER_CONSENTED_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("direct_transfer_consented")

    val ONBOARDING_SEEN_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("onboarding_seen")

    val RELAY_ROOM_NOTICE_DISMISSED_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("relay_room_notice_dismissed")

    val LORA_ENABLED_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_enabled")

    val LORA_DM_ENABLED_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_dm_enabled")

    val LORA_BRIDGE_ENABLED_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_bridge_enabled")

    val LORA_ROOM_ENABLED_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_room_enabled")

    val LORA_DEVICE_ADDRESS_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_device_address")

    val LORA_DEVICE_NAME_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_device_name")

    val LORA_CHANNEL_INDEX_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_channel_index")

    val LORA_BOARD_NODE_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_board_node")

    val LORA_BOARD_KEY_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_board_key")

    val LORA_SETUP_ADDRESS_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_setup_address")

    val LORA_PRIOR_NODE_INFO_SECS_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_prior_node_info_secs")

    val LORA_PRIOR_POSITION_SECS_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_prior_position_secs")

    val LORA_PRIOR_SMART_POSITION_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_prior_smart_position")

    val LORA_PRIOR_TELEMETRY_SECS_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_prior_telemetry_secs")

    val LORA_PRIOR_REBROADCAST_MODE_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_prior_rebroadcast_mode")

    val LORA_PRIOR_CHANNEL_NUM_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_prior_channel_num")

    val LORA_PRIOR_LONG_NAME_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_prior_long_name")

    val LORA_PRIOR_SHORT_NAME_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_prior_short_name")

    /**
     * This is the key getLoraPlaneState reads.
     */
    val LORA_PLANE_STATE_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("lora_plane_state")

    val RECENT_REACTIONS_KEY: Preferences.Key<Any?> = Preferences.Key<Any?>("recent_reactions")

    // Missing entries fall back to an empty stamp and zero counters.
    internal fun readModelLoadState(
      prefs: CoroutineScopeRef,
      modelId: String,
    ): ModelLoadState  {
      // Keys are built by appending the model id to a fixed prefix, so model "m1" is read from
      // model_load_stamp_m1, model_load_pending_m1 and model_load_fails_m1.
      val stampKey = BuilderFinisher.concat("model_load_stamp_", modelId)
      // A missing stamp becomes the empty string, while a value stored under this key with a type
      // other than String throws at the cast instead of falling back.
      val stamp = prefs.get(Preferences.Key<Any?>(stampKey)) as String? ?: ""
      val pendingKey = BuilderFinisher.concat("model_load_pending_", modelId)
      // Pending must have been stored as a Long; a value written as an Int fails this cast.
      val pending = prefs.get(Preferences.Key<Any?>(pendingKey)) as Long? ?: 0L
      val failsKey = BuilderFinisher.concat("model_load_fails_", modelId)
      // Fails is read as an Int, unlike pending, so the two counters have to be written with
      // matching types.
      val fails = prefs.get(Preferences.Key<Any?>(failsKey)) as Int? ?: 0
      // The constructor takes fails before pending, the reverse of the order they are read in, so
      // keep the arguments in this order.
      return ModelLoadState(stamp, fails, pending)
    }
  }
}
