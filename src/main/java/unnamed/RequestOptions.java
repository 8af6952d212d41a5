/*
 * An immutable bundle of request settings, filled by a single 23-argument constructor. Getters
 * cover some fields, and the others are read directly as public finals. Collections are stored and
 * returned as the same references, so a caller that changes them changes this object's view too.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestOptions {
    public final String name;
    public final boolean enabled;
    public final int limit;
    public final String label;
    public final Map headers;
    public final TimerHandle policy;
    public final Handler3 handler;
    public final Source source;
    public final List items;
    public final int depth;
    public final boolean verbose;
    public final boolean strict;
    public final CacheStore3 store;
    /**
     * Stored as a HashSet but handed out as a Set by getKeys.
     */
    public final HashSet keys;
    public final ArrayList entries2;
    /**
     * deadline, priority, optionalFlag and retryCount are boxed types, so each may hold null.
     */
    public final Long deadline;
    public final Integer priority;
    public final Boolean optionalFlag;
    public final Integer retryCount;
    public final ConfigHolder settings;
    public final long timeoutMillis;
    public final boolean secure;

    /**
     * Arguments are positional and not in field order: for example, entries2 comes fifth, items1
     * fills items, and timeoutMillis sits near the end. Check every call site when reordering
     * parameters.
     */
    public RequestOptions(String name, boolean enabled, int limit, String label, ArrayList entries2, Integer priority, TimerHandle policy, Map headers, HashSet keys, CacheStore3 store, int depth, boolean strict, List items1, Source source, boolean verbose, List entries, boolean secure, Handler3 handler, long timeoutMillis, ConfigHolder settings, Integer retryCount, Boolean optionalFlag, Long deadline) {
        super();
        this.name = name;
        this.enabled = enabled;
        this.limit = limit;
        this.label = label;
        this.entries2 = entries2;
        this.priority = priority;
        this.policy = policy;
        this.headers = headers;
        this.keys = keys;
        this.store = store;
        this.depth = depth;
        this.strict = strict;
        this.items = items1;
        this.source = source;
        this.verbose = verbose;
        this.secure = secure;
        this.handler = handler;
        this.timeoutMillis = timeoutMillis;
        this.settings = settings;
        this.retryCount = retryCount;
        this.optionalFlag = optionalFlag;
        this.deadline = deadline;
    }

    public final TimerHandle getPolicy() {
        return this.policy;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public final Integer getPriority() {
        return this.priority;
    }

    public final Map getHeaders() {
        return this.headers;
    }

    /**
     * Returns entries2, the ArrayList passed fifth to the constructor.
     */
    public final List getEntries() {
        return this.entries2;
    }

    public final Boolean getOptionalFlag() {
        return this.optionalFlag;
    }

    public final Long getDeadline() {
        return this.deadline;
    }

    public final Set getKeys() {
        return this.keys;
    }

    public final Integer getRetryCount() {
        return this.retryCount;
    }

    public final ConfigHolder getSettings() {
        return this.settings;
    }

    public final String getName() {
        return this.name;
    }
}
