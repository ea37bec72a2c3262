package com.ralnoro.storage.editableproperties;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Properties, nested property lists and comments, written in the order in which they were added,
 * in the properties file format; a nested list's properties are written with its name and a dot
 * before their names, as {@link PropertyMap} reads them back.
 */
public class PropertyList {

    private static final Object BLANK_LINE = new Object();

    private final List<Entry> entries = new ArrayList<Entry>();

    public void addProperty(String name, String value) {
        entries.add(new Entry(name, value));
    }

    public void addProperty(String name, PropertyList properties) {
        entries.add(new Entry(name, properties));
    }

    /**
     * Adds the entry number index of a list of nested lists: written as name[index].property=value.
     */
    public void addProperty(String name, int index, PropertyList properties) {
        entries.add(new Entry(PropertyMap.makeIndexedPropertyName(name, index), properties));
    }

    public void addComment(String comment) {
        entries.add(new Entry(null, comment));
    }

    public void addBlankLine() {
        entries.add(new Entry(null, BLANK_LINE));
    }

    /**
     * @return whether the list holds no property (comments and blank lines aside)
     */
    public boolean isEmpty() {
        for (Entry entry : entries) {
            if (entry.name != null && entry.value != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return the list's properties as a file of it would read back
     */
    public PropertyMap getMap() {
        java.io.StringWriter text = new java.io.StringWriter();
        PropertyMap map = new PropertyMap();
        try {
            write(text, "");
            map.load(new java.io.StringReader(text.toString()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }

    public void save(Writer writer) throws IOException {
        write(writer, "");
        writer.flush();
    }

    void write(Writer writer, String prefix) throws IOException {
        String nl = System.getProperty("line.separator");
        for (Entry entry : entries) {
            if (entry.value == null) {
                continue;
            }
            if (entry.value == BLANK_LINE) {
                writer.write(nl);
            } else if (entry.name == null) {
                writer.write("# " + escape(entry.value.toString(), false, false).replace("\\n", nl + "# ") + nl);
            } else if (entry.value instanceof PropertyList) {
                ((PropertyList) entry.value).write(writer, prefix + escape(entry.name, true, true) + ".");
            } else {
                writer.write(prefix + escape(entry.name, true, true) + "=" + escape((String) entry.value, false, true) + nl);
            }
        }
    }

    /**
     * Escapes the text as the properties file format needs it; in a name, a space, the separators
     * and the dot are escaped too.
     */
    static String escape(String text, boolean name, boolean unicode) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '\\':
                out.append("\\\\");
                break;
            case '\t':
                out.append("\\t");
                break;
            case '\n':
                out.append("\\n");
                break;
            case '\r':
                out.append("\\r");
                break;
            case '\f':
                out.append("\\f");
                break;
            case ' ':
                out.append(name || out.length() == 0 ? "\\ " : " ");
                break;
            case '=':
            case ':':
            case '#':
            case '!':
            case '.':
                out.append(name ? "\\" : "").append(c);
                break;
            default:
                if (unicode && (c < ' ' || c > '~')) {
                    out.append(String.format("\\u%04X", Integer.valueOf(c)));
                } else {
                    out.append(c);
                }
            }
        }
        return out.toString();
    }

    private static final class Entry {
        final String name;
        final Object value;

        Entry(String name, Object value) {
            this.name = name;
            this.value = value;
        }
    }
}
