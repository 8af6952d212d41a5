/*
 * Converts a stored message entity into the protocol MessageContent. It gathers declared
 * languages, parsed mentions, attachment fields, video info, an optional reply reference and
 * encoded styles from the entity, then passes them positionally to one constructor call.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import app.valtalio.knit.mesh.protocol.DeclaredLangs;
import app.valtalio.knit.mesh.protocol.ReplyRef;
import app.valtalio.knit.mesh.protocol.VideoInfo;

import java.util.List;

public abstract class MessageContentMapper {
    public static final MessageContent toMessageContent(MessageEntity messageEntity) {
        // A null entity throws here through getClass().
        messageEntity.getClass();
        DeclaredLangs langs = DeclaredLangs.Companion.of(messageEntity.bodyLang, messageEntity.authorReads);
        String body = messageEntity.body;
        List mentions = MentionCodec.parseMentions(messageEntity.mentions);
        String attachmentHash = messageEntity.attachmentHash;
        String attachmentMime = messageEntity.attachmentMime;
        String attachmentKey = messageEntity.attachmentKey;
        String attachmentName = messageEntity.attachmentName;
        Long attachmentSize = messageEntity.attachmentSize;
        VideoInfo videoInfo = ChannelFactory.videoInfoFrom(messageEntity);
        String replyToId = messageEntity.replyToId;
        ReplyRef replyRef = null;
        // A reply reference exists only when the entity names a reply target. A missing author id,
        // author name or snippet becomes an empty string, so ReplyRef never receives null for
        // them.
        if (replyToId != null) {
            String replyToAuthorId = messageEntity.replyToAuthorId;
            if (replyToAuthorId == null) {
                replyToAuthorId = "";
            }
            String replyToAuthor = messageEntity.replyToAuthor;
            if (replyToAuthor == null) {
                replyToAuthor = "";
            }
            String replyToSnippet = messageEntity.replyToSnippet;
            if (replyToSnippet == null) {
                replyToSnippet = "";
            }
            replyRef = new ReplyRef(replyToId, replyToAuthorId, replyToAuthor, replyToSnippet, messageEntity.replyToHasAttachment);
        }
        List styles = StyleCodec.encodeStyles(messageEntity.styles);
        // Arguments are positional: body, mentions, attachment, video and reply fields come first,
        // then nulls for fields the entity does not supply, then styles and the two language
        // indices.
        return new MessageContent(0, body, mentions, attachmentHash, attachmentMime, attachmentKey, attachmentName, attachmentSize, videoInfo, replyRef, null, null, null, null, null, null, null, null, null, null, styles, langs.getLangIndex(), langs.getReadsIndex(), 1047553, null);
    }
}
