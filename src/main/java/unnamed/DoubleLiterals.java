package unnamed;

public abstract class DoubleLiterals extends Literals {
    // Checks whether the trimmed string has the syntax of a decimal or hexadecimal floating-point literal.
    public static final boolean isValidDouble(String str) {
        int end = str.length() - 1;
        int start;
        // Characters at or below ' ' count as whitespace, which matches what String.trim removes;
        // an all-blank or empty string is rejected here.
        for (start = 0; start <= end && str.charAt(start) <= ' '; start++) {}
        if (start > end) {
            return false;
        }
        // The guard end > start always leaves at least one character, so the charAt calls that
        // follow stay in range.
        for (; end > start && str.charAt(end) <= ' '; end--) {}
        if (str.charAt(start) == '+' || str.charAt(start) == '-') {
            start++;
        }
        if (start > end) {
            return false;
        }
        boolean hex;
        if (str.charAt(start) == '0') {
            int next = start + 1;
            if (next > end) {
                // A lone "0", or a signed one such as "-0", is complete and valid without further
                // checks.
                return true;
            }
            // OR-ing with 0x20 folds case, so both 'x' and 'X' match 120 and select the hex
            // branch.
            if ((str.charAt(next) | 0x20) == 120) {
                start += 2;
                int pos;
                for (pos = start; pos <= end; pos++) {
                    char c = str.charAt(pos);
                    // Both subtractions are masked to unsigned 16 bits, so characters below '0' or
                    // 'a' wrap to large values. The loop therefore stops at the first character
                    // that is not 0-9 or a-f/A-F.
                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntegerDigits = start != pos;
                if (pos <= end) {
                    boolean hasFractionDigits;
                    if (str.charAt(pos) == '.') {
                        pos++;
                        int fractionEnd;
                        for (fractionEnd = pos; fractionEnd <= end; fractionEnd++) {
                            char c = str.charAt(fractionEnd);
                            if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = pos != fractionEnd;
                        pos = fractionEnd;
                    } else {
                        hasFractionDigits = false;
                    }
                    // The hex mantissa needs at least one digit on either side of the point, so
                    // "0x." fails and "0x.8" passes.
                    if (hasIntegerDigits || hasFractionDigits) {
                        start = pos;
                    } else {
                        start = -1;
                    }
                } else {
                    start = -1;
                }
                // A hex literal must go on to a binary exponent, so "0x1A" with nothing after the
                // digits returns false here.
                if (start == -1 || start > end) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int pos;
            // Scans the decimal integer digits with the same unsigned test; hex inputs skip this
            // whole block.
            for (pos = start; pos <= end && (str.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
            boolean hasIntegerDigits = start != pos;
            if (pos > end) {
                start = pos;
            } else {
                boolean hasFractionDigits;
                if (str.charAt(pos) == '.') {
                    pos++;
                    for (start = pos; start <= end && (str.charAt(start) - 48 & 0xffff) < 10; start++) {}
                    hasFractionDigits = pos != start;
                } else {
                    start = pos;
                    hasFractionDigits = false;
                }
                // With no digits at all, only NaN or Infinity can remain. For example, "-Infinity"
                // has its sign skipped already, leaves 8 characters, and gives end == start + 7.
                if (!hasIntegerDigits && !hasFractionDigits) {
                    String special;
                    if (end == start + 2) {
                        special = "NaN";
                    } else if (end == start + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringSearch.regionMatchesAt(str, special, start, false) != start) {
                        start = -1;
                    } else {
                        // A matched NaN or Infinity takes up the rest of the string, so start >
                        // end makes the check below return true.
                        start = end + 1;
                    }
                }
            }
            if (start == -1) {
                return false;
            }
            if (start > end) {
                return true;
            }
        }
        int exponentPos = start + 1;
        // The marker must be 'e' (101) for decimal or 'p' (112) for hex. Otherwise only a decimal
        // number ending in one 'f' or 'd' suffix is accepted, e.g. "1.5f".
        int marker = str.charAt(start) | 0x20;
        if (marker != (hex ? 112 : 101)) {
            return !hex && (marker == 102 || marker == 100) && exponentPos > end;
        }
        if (exponentPos > end) {
            return false;
        }
        if (str.charAt(exponentPos) == '+' || str.charAt(exponentPos) == '-') {
            exponentPos = start + 2;
            if (exponentPos > end) {
                return false;
            }
        }
        for (; exponentPos <= end && (str.charAt(exponentPos) - 48 & 0xffff) < 10; exponentPos++) {}
        if (exponentPos > end) {
            return true;
        }
        // After the exponent digits, exactly one character may remain and it must be an f/d
        // suffix, e.g. "0x1.8p3d"; "1e5" ends at 137 instead.
        if (exponentPos == end) {
            int suffix = str.charAt(exponentPos) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }

    /**
     * Rejects null by dereferencing it. The catch returns null for any string that passes the
     * syntax check but that parseDouble still refuses.
     */
    public static Double toDoubleOrNull(String str) {
        str.getClass();
        try {
            if (isValidDouble(str)) {
                return Double.valueOf(Double.parseDouble(str));
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }
}
