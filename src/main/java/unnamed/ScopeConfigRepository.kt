/*
 * Stores and reads GroupConfig entries in the scope config table, converting each row with its
 * claim class list held as JSON text. Reads reduce the configs through CallStateRules.pickWinner,
 * using the time from the clock, so that one config remains per source, or per source and kind.
 * The refresh method lets CallStateRules.evaluate decide whether a new config is stored. When it
 * is, refresh first issues a keyed write for each superseded entry and then writes the new row.
 * The observeConfigs method maps table changes through winnersOf.
 */
package unnamed

import app.valtalio.knit.data.KnitDatabase

class ScopeConfigRepository(val database: KnitDatabase, val timeProvider: Clock) {
    companion object {
        /**
         * Both conversion directions share this serializer, so rows written by toScopeConfigRow
         * decode in toScopeConfig.
         */
        val serializer: FrameNode =
            JsonFormats.create(TypeDecoder(27.toByte()))

        fun toScopeConfig(row: ScopeConfigRow): GroupConfig {
            val sourceId = row.sourceId
            val scopeKind = row.scopeKind
            val packageName = row.packageName
            val claimClassJson = row.claimClassJson
            // A stored list that no longer decodes is read as empty.
            val claimClass = runCatching { serializer.decode(ListOfSerializer(ListElementSerializer), claimClassJson) }
                .getOrNull()
                .orEmpty()
            return GroupConfig(
                sourceId = sourceId,
                scopeKind = scopeKind,
                packageName = packageName,
                claimClass = claimClass,
                priority = row.priority,
                expiresAtEpochSeconds = row.expiresAtEpochSeconds,
                addDns = row.addDns,
                allowBypass = row.allowBypass
            )
        }

        /**
         * The update time comes from the caller and is not read from the clock here.
         */
        fun toScopeConfigRow(config: GroupConfig, updatedAtEpochSeconds: Long): ScopeConfigRow {
            return ScopeConfigRow(
                sourceId = config.sourceId,
                scopeKind = config.scopeKind,
                packageName = config.packageName,
                claimClassJson = serializer.encode(ListOfSerializer(ListElementSerializer), config.claimClass),
                priority = config.priority,
                expiresAtEpochSeconds = config.expiresAtEpochSeconds,
                addDns = config.addDns,
                allowBypass = config.allowBypass,
                updatedAtEpochSeconds = updatedAtEpochSeconds
            )
        }
    }

    // Keeps, per source, the config that CallStateRules picks at the given time.
    fun winnersOf(configs: List<GroupConfig>, nowEpochSeconds: Long): Map<String, GroupConfig> {
        // mutableMapOf keeps first-seen order. A source whose group gets null from pickWinner is
        // dropped: configs for sources a, a and b, where b yields null, give a map with only a.
        val grouped = mutableMapOf<String, MutableList<GroupConfig>>()
        for (config in configs) {
            val sourceId = config.sourceId
            grouped.getOrPut(sourceId) { ArrayList() }.add(config)
        }
        return grouped.mapNotNull { (sourceId, scoped) ->
            CallStateRules.pickWinner(nowEpochSeconds, scoped)?.let { sourceId to it }
        }.toMap()
    }

    suspend fun refresh(config: GroupConfig, updatedAtEpochSeconds: Long): ScopeDecision {
        val rows = RoomCalls.perform(
            SourceQueryBlock(config.sourceId, null, 24.toByte()),
            database.scopeConfigDao().database,
            true,
            false
        ) as Iterable<ScopeConfigRow>
        val current = rows.map { toScopeConfig(it) }
        // The comparison time is read from timeProvider, not taken from updatedAtEpochSeconds. The
        // new config is weighed against every stored config for its source.
        val result = CallStateRules.evaluate(config, current, (timeProvider.now() as Number).toLong())
        // Any action other than STORE returns without writing anything.
        if (result.action != DecisionAction.STORE) {
            return result
        }

        // Each superseded entry gets its own keyed write, and all of them run before the new row
        // is written.
        result.superseded.forEach { stale ->
            val dao = database.scopeConfigDao()
            RoomCalls.perform(
                KeyedWriteBlock(stale.sourceId, stale.scopeKind, stale.allowBypass, null, 2.toByte()),
                dao.database,
                false,
                true
            )
        }
        val dao = database.scopeConfigDao()
        val row = toScopeConfigRow(config, updatedAtEpochSeconds)
        RoomCalls.perform(DaoWriteBlock(dao, row, null, 19.toByte()), dao.database, false, true)
        return result
    }

    suspend fun loadAll() =
        IterableOps.collect(
            RoomCalls.perform(
                RowsQueryBlock(null, 24.toByte()),
                database.scopeConfigDao().database,
                true,
                false
            ) as Iterable<*>
        )

    suspend fun loadMatching(sourceId: String, scopeKind: String): GroupConfig? {
        val rows = RoomCalls.perform(
            SourceQueryBlock(sourceId, null, 24.toByte()),
            database.scopeConfigDao().database,
            true,
            false
        ) as Iterable<ScopeConfigRow>
        // The kind filter runs after conversion, so pickWinner sees only configs matching both
        // source and kind. The result is null when none are left.
        val matching = rows
            .map { toScopeConfig(it) }
            .filter { it.scopeKind == scopeKind }
        val now = (timeProvider.now() as Number).toLong()
        return CallStateRules.pickWinner(now, matching)
    }

    fun observeConfigs() = run {
        val rows = SharedUtils.observeTables(
            database.scopeConfigDao().database,
            arrayOf("scope_configs"),
            TableQueryBlock(2, null, 10.toByte())
        )
        val configs = MappedFlow(rows, this, 11.toByte())
        // The reference is bound to this repository's winnersOf, so the transform reduces each
        // emitted list in the same way loadWinners does.
        val winners = BoundFunctionRef(
            2,
            this,
            ScopeConfigRepository::class.java,
            "winnersOf",
            "winnersOf(Ljava/util/List;J)Ljava/util/Map;",
            0,
            27.toByte()
        )
        FlowAdapters.adapt(FlowOps.transform(configs, WinnersTransform(this, winners, null)))
    }

    suspend fun loadWinners(): Map<String, GroupConfig> {
        val rows = RoomCalls.perform(
            RowsQueryBlock(null, 23.toByte()),
            database.scopeConfigDao().database,
            true,
            false
        ) as Iterable<ScopeConfigRow>
        val configs = rows.map { toScopeConfig(it) }
        val now = (timeProvider.now() as Number).toLong()
        // This is the same per-source reduction as observeConfigs, done as a single read at the
        // current clock time.
        return winnersOf(configs, now)
    }
}
