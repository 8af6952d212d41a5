package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    public static final char[] INDENT_BUFFER;
    
    static {
        // Shared block of 80 spaces that appendIndent copies from.
        char[] buffer = new char[80];
        Arrays.fill(buffer, ' ');
        INDENT_BUFFER = buffer;
    }
    
    public static void appendIndent(int count, StringBuilder builder) {
        int chunk;
        // Writes the indent in pieces of at most 80; for example, 170 gives 80, 80 and 10 spaces,
        // and a zero or negative count writes nothing.
        for (; count > 0; count -= chunk) {
            chunk = 80;
            if (count <= 80) {
                chunk = count;
            }
            builder.append(INDENT_BUFFER, 0, chunk);
        }
    }
    
    public static void appendField(StringBuilder builder, int indent, String name, Object value) {
        // Each list element or map entry is printed as a separate field with the same name, so
        // repeated fields show as repeated lines.
        if (value instanceof List) {
            for (Object item : (List) value) {
                appendField(builder, indent, name, item);
            }
        } else if (value instanceof Map) {
            for (Object item : ((Map) value).entrySet()) {
                appendField(builder, indent, name, item);
            }
        } else {
            // Each field begins with a newline rather than ending with one.
            builder.append('\n');
            appendIndent(indent, builder);
            if (!name.isEmpty()) {
                // Convert camelCase to snake_case
                StringBuilder snakeName = new StringBuilder();
                // Lowercases the first letter and puts an underscore before each later capital:
                // fooBar becomes foo_bar and URL becomes u_r_l.
                snakeName.append(Character.toLowerCase(name.charAt(0)));

                for (int index = 1; index < name.length(); index++) {
                    char current = name.charAt(index);
                    if (Character.isUpperCase(current)) {
                        snakeName.append("_");
                    }

                    snakeName.append(Character.toLowerCase(current));
                }

                name = snakeName.toString();
            }

            builder.append(name);
            if (value instanceof String) {
                builder.append(": \"");
                ByteStringValue empty = ProtoByteString.EMPTY;
                // Strings are encoded to bytes with Encodings.CHARSET so they share the
                // byte-string escaping.
                builder.append(IconCache.escapeBytes(new ByteStringValue(((String) value).getBytes(Encodings.CHARSET))));
                builder.append('"');
            } else if (value instanceof ProtoByteString) {
                builder.append(": \"");
                builder.append(IconCache.escapeBytes((ProtoByteString) value));
                builder.append('"');
            } else if (value instanceof Owner2) {
                builder.append(" {");
                appendFields((Owner2) value, builder, indent + 2);
                builder.append("\n");
                appendIndent(indent, builder);
                builder.append("}");
            } else if (value instanceof Map.Entry) {
                // A map entry prints as a block with key and value child fields.
                builder.append(" {");
                Map.Entry entry = (Map.Entry) value;
                int childIndent = indent + 2;
                appendField(builder, childIndent, "key", entry.getKey());
                appendField(builder, childIndent, "value", entry.getValue());
                builder.append("\n");
                appendIndent(indent, builder);
                builder.append("}");
            } else {
                builder.append(": ");
                // Anything else, including numbers, booleans, enums and null, is printed in its
                // string form.
                builder.append(value);
            }
        }
    }
    
    public static void appendFields(Owner2 message, StringBuilder builder, int indent) {
        Set setters = new HashSet();
        Map hazzers = new HashMap();
        // The TreeMap orders the output by getter name.
        Map getters = new TreeMap();
        Method[] methods = message.getClass().getDeclaredMethods();

        for (Method method : methods) {
            // Setter names are recorded for any non-static method starting with set, while has and
            // get methods count only if they are public and take no arguments.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hazzers.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }

        for (Object item : getters.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String name = ((String) entry.getKey()).substring(3);
            // A getter such as getTagsList that returns a List prints each element under tags;
            // OrBuilderList views and a bare getList are excluded.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                Method getter = (Method) entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    appendField(builder, indent, name.substring(0, name.length() - 4), Owner2.invokeMethod(getter, message));
                    continue;
                }
            }

            if (name.endsWith("Map") && !name.equals("Map")) {
                Method getter = (Method) entry.getValue();
                // Map getters print as entry blocks under the name without its Map suffix, unless
                // they are deprecated.
                if (getter != null && getter.getReturnType().equals(Map.class) && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
                    appendField(builder, indent, name.substring(0, name.length() - 3), Owner2.invokeMethod(getter, message));
                    continue;
                }
            }

            // Other properties need a matching setter, and a getXBytes getter is skipped when getX
            // exists, so a string is not printed twice.
            if (!setters.contains("set" + name)
                    || name.endsWith("Bytes") && getters.containsKey("get" + name.substring(0, name.length() - 5))) {
                continue;
            }

            Method getter = (Method) entry.getValue();
            Method hasMethod = (Method) hazzers.get("has" + name);
            if (getter != null) {
                Object value = Owner2.invokeMethod(getter, message);
                boolean present;
                // Without a has-method, a value counts as present only if it differs from its
                // type's default; types not listed here, such as Long, and null values are always
                // printed.
                if (hasMethod == null) {
                    boolean isDefault;
                    if (value instanceof Boolean) {
                        isDefault = !(Boolean) value;
                    } else if (value instanceof Integer) {
                        isDefault = (Integer) value == 0;
                    } else if (value instanceof Float) {
                        // Raw bits are compared, so -0.0 is printed while 0.0 is not.
                        isDefault = Float.floatToRawIntBits((Float) value) == 0;
                    } else if (value instanceof Double) {
                        isDefault = Double.doubleToRawLongBits((Double) value) == 0L;
                    } else if (value instanceof String) {
                        isDefault = value.equals("");
                    } else if (value instanceof ProtoByteString) {
                        isDefault = value.equals(ProtoByteString.EMPTY);
                    } else if (value instanceof MessageBase) {
                        isDefault = value == ((MessageBase) value).defaultInstance();
                    } else {
                        isDefault = value instanceof Enum && ((Enum) value).ordinal() == 0;
                    }

                    present = !isDefault;
                } else {
                    present = (Boolean) Owner2.invokeMethod(hasMethod, message);
                }

                if (present) {
                    appendField(builder, indent, name, value);
                }
            }
        }

        UnknownFields unknownFields = message.unknownFields;
        if (unknownFields != null) {
            // Unknown fields print under their field number, which is the tag shifted right by
            // three.
            for (int index = 0; index < unknownFields.count; index++) {
                appendField(builder, indent, String.valueOf(unknownFields.tags[index] >>> 3), unknownFields.values[index]);
            }
        }
    }
    
    public static String toDebugString(Owner2 message, String header) {
        StringBuilder builder = new StringBuilder();
        // The header line is followed directly by the first field's leading newline.
        builder.append("# ").append(header);
        appendFields(message, builder, 0);
        return builder.toString();
    }
}
