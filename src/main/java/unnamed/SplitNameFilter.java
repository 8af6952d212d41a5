/*
 * Decides whether a path or name should be ignored using two sets: ignoredPaths for whole
 * normalized paths and ignoredNames for names and file extensions. A constructor byte of 1 leaves
 * both sets empty, and any other value fills them with split-related PathSegment entries.
 * isIgnoredPath checks three things in order: the normalized path, the raw string as a name, and
 * finally the extension of the path's last segment.
 */
package unnamed;

import java.io.File;
import java.util.HashSet;

public final class SplitNameFilter {
    public final HashSet ignoredNames;
    public final HashSet ignoredPaths;

    public SplitNameFilter(byte b) {
        switch (b) {
            // With byte 1 both sets start empty, and this class has no way to add to them, so
            // every query returns false.
            case 1:
                this.ignoredPaths = new HashSet();
                this.ignoredNames = new HashSet();
                return;
            default:
                // Default case: ignoredPaths gets one segment built on the "**" pattern and keyed
                // on the isFeatureSplit attribute, extended with the other split attributes and
                // names.
                PathSegment anyPath = PathSegment.pattern("**");
                PathSegment manifest = ManifestPaths.MANIFEST;
                PathSegment[] segments = {new PathSegment(anyPath, PathSegment.attributeKey(android.R.attr.isFeatureSplit), android.R.attr.isFeatureSplit, 1, null).withAttribute(android.R.attr.splitTypes).withAttribute(android.R.attr.requiredSplitTypes).withAttribute(android.R.attr.isSplitRequired).withAttribute(android.R.attr.isolatedSplits).withName("split").withName("isFeatureSplit").withName("splitTypes").withName("requiredSplitTypes").withName("isolatedSplits").withName("isSplitRequired")};
                this.ignoredPaths = new HashSet(new ChildList(segments));
                PathSegment application = ManifestPaths.APPLICATION;
                // The meta-data key is declared on APPLICATION before its metaData entries are
                // built below.
                application.declareMetaData("com.android.vending.splits");
                // ignoredNames gets the uses-split child of MANIFEST and four application
                // meta-data entries.
                this.ignoredNames = new HashSet(new ChildList(new PathSegment[]{ManifestPaths.MANIFEST.child("uses-split"), application.metaData("com.android.vending.splits.required"), application.metaData("com.android.stamp.source"), application.metaData("com.android.stamp.type"), application.metaData("com.android.vending.derived.apk.id")}));
                return;
        }
    }

    /**
     * Converts platform separators to '/', trims the result, then strips every leading '/'. Null,
     * empty, blank or all-slash input gives null. Example: on a system whose separator is '\', "
     * \a\b.txt" becomes " /a/b.txt", then "/a/b.txt", then "a/b.txt".
     */
    public static String normalizePath(String str) {
        if (str != null && str.length() != 0) {
            String replace = str.replace(File.separatorChar, '/').trim();
            // Trimming happens before stripping, so spaces after a leading slash survive, as in "/
            // a" becoming " a".
            while (replace.startsWith("/")) {
                replace = replace.substring(1);
            }
            if (replace.length() == 0) {
                return null;
            }
            return replace;
        }
        return null;
    }

    public boolean isIgnoredPath(String str) {
        String str2;
        if (str == null) {
            return false;
        }
        String normalizePath = normalizePath(str);
        // A match on the whole normalized path, or on the raw string as a name, returns true at
        // once.
        if ((normalizePath == null || !this.ignoredPaths.contains(normalizePath)) && !isIgnoredName(str)) {
            // Fall back to matching the file extension of the last path part
            String normalizePath2 = normalizePath(str);
            str2 = null;
            if (normalizePath2 != null) {
                // lastIndexOf(47) finds the last '/'. Index 0 cannot occur, because normalizePath
                // removed leading slashes.
                int lastIndexOf = normalizePath2.lastIndexOf(47);
                if (lastIndexOf > 0) {
                    normalizePath2 = normalizePath2.substring(lastIndexOf + 1);
                }
                int lastIndexOf2 = normalizePath2.lastIndexOf(46);
                // The extension keeps its dot: "lib/app.apk" gives ".apk". A name whose only dot
                // is at index 0, such as ".hidden", yields no extension.
                if (lastIndexOf2 > 0) {
                    str2 = normalizePath2.substring(lastIndexOf2);
                }
            }
            // With no extension, str2 stays null and isIgnoredName returns false.
            return isIgnoredName(str2);
        }
        return true;
    }

    public void removeIgnoredPath(String str) {
        String str2;
        // Removal uses the normalized form, so "/a/b" and "a/b" remove the same entry; null or
        // empty input does nothing.
        String normalizePath = normalizePath(str);
        if (normalizePath == null) {
            return;
        }
        str2 = normalizePath;
        this.ignoredPaths.remove(str2);
    }

    public boolean isIgnoredName(String str) {
        if (str == null) {
            return false;
        }
        HashSet hashSet = this.ignoredNames;
        if (hashSet.contains(str)) {
            return true;
        }
        // The name is tried as given, then with its leading dot toggled: "apk" also checks ".apk",
        // and ".apk" also checks "apk".
        if (!str.startsWith(".")) {
            return hashSet.contains(".".concat(str));
        }
        return hashSet.contains(str.substring(1));
    }
}
