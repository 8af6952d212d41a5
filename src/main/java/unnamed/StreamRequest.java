/*
 * Bundles streams, two maps, an interceptor list, an optional template and an optional config,
 * storing each as given. The second constructor swaps in defaults by bit flags and always leaves
 * config null. toString shows streams, the rendered template text when a template is set, and
 * hashCode in hex.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StreamRequest {
    public final List streams;

    public final Map attributes;

    public final Map extras;

    public final List interceptors;

    public final Template template;

    public final Config config;

    public StreamRequest(List range, Map attributes, Map charset, List line, Template template, Config config) {
        streams = range;
        this.attributes = attributes;
        extras = charset;
        interceptors = line;
        this.template = template;
        this.config = config;
    }

    // Bits of v pick the defaults: 0x2 attributes, 0x4 extras, 0x8 interceptors, 0x10 template.
    public StreamRequest(List streams, LinkedHashMap attributes, LinkedHashMap extras, ArrayList interceptors, Template template, int v) {
       // For example, v=0x6 takes vo3.s for both attributes and extras but keeps the given
       // interceptors and template; no other bits are tested.
       this(streams, 
         (v & 0x2) != 0 ? vo3.s : attributes, 
         (v & 0x4) != 0 ? vo3.s : extras, 
         (v & 0x8) != 0 ? to3.s : interceptors, 
         (v & 0x10) != 0 ? null : template, null);
    }

    @Override
    public final String toString() {
        Template template = this.template;
        String suffix;
        if (template == null) suffix = "";
        else suffix = ", template=" + Template.render(template.text);
        return "Request(streams=" + streams + suffix + ")@" + Integer.toHexString(this.hashCode());
    }
}
