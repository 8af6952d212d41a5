/*
 * Backs a chat screen's message list and its group delivery counts, and passes envelope pairs on
 * to a messenger. The scope and both arguments are cast to whatever the chosen branch expects, so
 * the wrong kind for a given scope fails at a cast.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Three suspend steps sharing one class, picked by [kind]: 0 feeds a conversation's
 * messages into a collector, 1 feeds per-message delivery counts for a group's members,
 * 2 hands an envelope pair to the messenger's delivery policy.
 */
class MessageReceiptQuery(
  private val scope: Any,
  private val kind: Byte,
) : suspend (Any?, Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(
    first: Any?,
    value: Any?,
  ): Any? = when (kind.toInt()) {
    0 -> {
      // The status is narrowed from any Number to Int and used in both the page query and the
      // window flow.
      val status = (value as Number).toInt()
      val viewModel = scope as ChatViewModel
      val messages = observeTables(
        viewModel.db.database.room,
        arrayOf("messages"),
        MessagePageQuery(status, null, viewModel.conversationId),
      )
      (first as FlowCollector<Any?>).emitAll(MessageWindowFlow(MappedFlow(messages, 3), status))
    }

    1 -> {
      val conv = value as GroupRecord2?
      val recipients = conv?.let { NodeIdList.decode(it.members) } ?: emptyList()
      // A null record or an empty member list skips the database and pairs the record with an
      // empty map.
      val source: Flow<Any?> = if (recipients.isEmpty()) {
        ConstantFlow(conv to emptyMap<Any?, Any?>(), 3)
      } else {
        val viewModel = scope as ChatViewModel
        val builder = StringBuilder()
        builder.append("SELECT messageId, COUNT(*) AS delivered FROM message_receipts WHERE ackerNodeId IN (")
        val size = recipients.size
        // The same count goes to ReceiptCountQuery with the recipients and the conversation id for
        // the trailing ?.
        appendPlaceholders(size, builder)
        val sql = builder.append(") AND messageId IN (SELECT id FROM messages WHERE conversationId = ")
          .append("?").append(") GROUP BY messageId").toString()
        // Both tables are named because the SQL reads from each of them.
        val counts = observeTables(
          viewModel.receiptDb.database.room,
          arrayOf("message_receipts", "messages"),
          ReceiptCountQuery(sql, recipients, size, viewModel.conversationId, null, 1),
        )
        GroupAckFlow(ReceiptRowFlow(counts, 2), conv, 0)
      }
      (first as FlowCollector<Any?>).emitAll(source)
    }

    else -> {
      scope as GroupMessenger
      // The result is whatever notifyOpen returns.
      scope.deliveryPolicy.notifyOpen(first as WireEnvelope, value as RelayEnvelope)
    }
  }
}
