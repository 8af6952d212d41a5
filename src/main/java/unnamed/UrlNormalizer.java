/*
 * Reduces free text or a raw link to a canonical https URL on a public, named host, or returns
 * null. findFirstUrl passes at most the first three extracted links to normalizeUrl and keeps the
 * first success. normalizeUrl trims the input, requires http or https, and rejects user info,
 * bracketed hosts, ports other than 443, all-digit hosts and local suffixes. It then rebuilds the
 * URL as https with the fragment removed.
 */
package unnamed;

import java.net.IDN;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class UrlNormalizer {

    public static final UrlNormalizer INSTANCE = new UrlNormalizer();


    /**
     * Group 2 is the authority, up to the first slash, question mark, hash or space; group 3 is
     * everything after it.
     */
    public static final kotlin.text.Regex URL_PATTERN = new kotlin.text.Regex("(?i)^(https?)://([^/?#\\s]+)(\\S*)$");
    /**
     * Needs at least two dot-separated labels of 1 to 63 lowercase letters, digits or hyphens.
     */
    public static final kotlin.text.Regex DOMAIN_PATTERN = new kotlin.text.Regex("^[a-z0-9-]{1,63}(\\.[a-z0-9-]{1,63})+$");

    public static final List<String> LOCAL_SUFFIXES = Lists.listOf(new String[]{
            ".local", ".localhost", ".internal", ".home.arpa",
            ".arpa", ".onion", ".lan", ".home"
    });

    public static String findFirstUrl(String text) {
        Iterator iterator = CollectionFlattenKt.takeFirst(LinkExtractor.extractLinks(text), 3).iterator();
        while (iterator.hasNext()) {
            final String result = normalizeUrl(((UrlSpan) iterator.next()).getUrl());
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public static String normalizeUrl(String raw) {
        String s = StringSearch.trim(raw).toString();
        if (s.length() == 0 || s.length() > 2048) {
            return null;
        }
        if (WindowBounds.isCardLink(s)) {
            return null;
        }

        kotlin.text.MatchResult match = URL_PATTERN.matchEntire(s);
        if (match == null) {
            return null;
        }

        String authority = match.getGroupValues().get(2);
        String path = match.getGroupValues().get(3);

        if (StringSearch.containsChar(authority, '@')) {
            return null;
        }

        if (BytesKt.startsWith(authority, "[", false)) {
            return null;
        }

        String hostPort = authority;
        String host = StringSearch.substringBefore(hostPort, ':', hostPort);
        String port = StringSearch.substringAfter(hostPort, ':', "");
        if (port.length() > 0 && !port.equals("443")) {
            return null;
        }

        String punycoded;
        try {
            // If IDN cannot convert the host, domain stays null and the URL is rejected.
            punycoded = IDN.toASCII(host, IDN.ALLOW_UNASSIGNED);
        } catch (Throwable e) {
            punycoded = null;
        }

        String domain = punycoded != null ? punycoded.toLowerCase(Locale.ROOT) : null;

        if (domain != null && DOMAIN_PATTERN.matches(domain)) {
            // A host made only of digits and dots is an IP address and is rejected
            boolean named = false;
            for (int i = 0; i < domain.length(); i++) {
                char c = domain.charAt(i);
                if (!Character.isDigit(c) && c != '.') {
                    named = true;
                    break;
                }
            }
            if (!named) {
                domain = null;
            } else {
                for (String suffix : LOCAL_SUFFIXES) {
                    // Also matches the bare suffix, so both "home.arpa" and "x.home.arpa" are
                    // rejected.
                    if (domain.equals(StringSearch.removePrefix(suffix, ".")) || BytesKt.endsWith(domain, suffix, false)) {
                        domain = null;
                        break;
                    }
                }
            }
        } else {
            domain = null;
        }

        if (domain == null) {
            return null;
        }

        String cleanPath = StringSearch.substringBefore(path, '#', path);
        // An empty path becomes "/".
        return Strings.concat("https://", domain, !(cleanPath.length() == 0) ? cleanPath : "/");
    }
}
