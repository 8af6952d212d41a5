package app.valtalio.knit.mesh.protocol

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Rich compose: the styles toggled over a draft travel as the message's style sidecar and come back unchanged. */
class StyleSpansTest {
    @Test
    fun toggledStylesSurviveTheSidecar() {
        val text = "hello bold world"
        var spans = StyleSpans.toggle(emptyList(), BodyStyle.BOLD, 6, 10)
        spans = StyleSpans.toggle(spans, BodyStyle.ITALIC, 0, 5)
        // Bold over a range that touches the first merges into one span.
        spans = StyleSpans.toggle(spans, BodyStyle.BOLD, 10, 16)
        val expected = listOf(
            StyleSpan(0, 5, BodyStyle.ITALIC),
            StyleSpan(6, 16, BodyStyle.BOLD),
        )
        assertEquals(expected, StyleSpans.normalize(text, spans))
        assertEquals(expected, StyleSpans.unpack(StyleSpans.pack(spans)))

        // Toggling a style the whole range already carries removes it from that range only.
        spans = StyleSpans.toggle(spans, BodyStyle.BOLD, 6, 10)
        assertEquals(listOf(StyleSpan(0, 5, BodyStyle.ITALIC), StyleSpan(10, 16, BodyStyle.BOLD)), spans)

        // A plain message carries no sidecar, and a truncated one ends the parse without failing.
        assertNull(StyleSpans.pack(emptyList()))
        val packed = StyleSpans.pack(spans)!!
        assertEquals(listOf(StyleSpan(0, 5, BodyStyle.ITALIC)), StyleSpans.unpack(packed.copyOf(packed.size - 1)))
    }
}
