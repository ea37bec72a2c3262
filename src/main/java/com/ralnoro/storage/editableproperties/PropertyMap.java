package com.ralnoro.storage.editableproperties;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Properties read from text in the properties file format, in their order; a name with dots
 * ("a.b=value") puts the property into nested maps, as {@link PropertyList} writes a nested list.
 */
public class PropertyMap {

    private final Map<String, String> properties = new LinkedHashMap<String, String>();
    private final Map<String, PropertyMap> nested = new LinkedHashMap<String, PropertyMap>();

    public void load(Reader reader) throws IOException {
        BufferedReader in = new BufferedReader(reader);
        String line;
        while ((line = nextLine(in)) != null) {
            addLine(line);
        }
    }

    public String getProperty(String name) {
        return properties.get(name);
    }

    /**
     * @return the names of the properties of this map (those of the nested maps left out), in
     *         their order
     */
    public Iterator<String> getPropertyIterator() {
        return properties.keySet().iterator();
    }

    public boolean containsProperty(String name) {
        return properties.containsKey(name);
    }

    public PropertyMap getNestedProperties(String name) {
        return nested.get(name);
    }

    public boolean containsNestedProperty(String name) {
        return nested.containsKey(name);
    }

    /**
     * @return the next logical line (continued lines joined, comments and blank lines skipped),
     *         or null at the end
     */
    static String nextLine(BufferedReader in) throws IOException {
        String line;
        while ((line = in.readLine()) != null) {
            line = stripLeading(line);
            if (line.length() == 0 || line.charAt(0) == '#' || line.charAt(0) == '!') {
                continue;
            }
            StringBuilder logical = new StringBuilder(line);
            while (endsInEscape(logical)) {
                logical.setLength(logical.length() - 1);
                String next = in.readLine();
                if (next == null) {
                    break;
                }
                logical.append(stripLeading(next));
            }
            return logical.toString();
        }
        return null;
    }

    private static String stripLeading(String line) {
        int i = 0;
        while (i < line.length() && (line.charAt(i) == ' ' || line.charAt(i) == '\t' || line.charAt(i) == '\f')) {
            i++;
        }
        return line.substring(i);
    }

    private static boolean endsInEscape(CharSequence line) {
        int backslashes = 0;
        for (int i = line.length() - 1; i >= 0 && line.charAt(i) == '\\'; i--) {
            backslashes++;
        }
        return backslashes % 2 == 1;
    }

    /** Adds the property of one logical line. */
    void addLine(String line) {
        List<String> path = new ArrayList<String>();
        StringBuilder part = new StringBuilder();
        int i;
        for (i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '\\' && i + 1 < line.length()) {
                i = unescape(line, i, part);
            } else if (c == '.') {
                path.add(part.toString());
                part.setLength(0);
            } else if (c == '=' || c == ':' || c == ' ' || c == '\t' || c == '\f') {
                break;
            } else {
                part.append(c);
            }
        }
        path.add(part.toString());
        while (i < line.length() && " \t\f".indexOf(line.charAt(i)) >= 0) {
            i++;
        }
        if (i < line.length() && (line.charAt(i) == '=' || line.charAt(i) == ':')) {
            i++;
        }
        while (i < line.length() && " \t\f".indexOf(line.charAt(i)) >= 0) {
            i++;
        }
        StringBuilder value = new StringBuilder();
        for (; i < line.length(); i++) {
            if (line.charAt(i) == '\\' && i + 1 < line.length()) {
                i = unescape(line, i, value);
            } else {
                value.append(line.charAt(i));
            }
        }
        PropertyMap map = this;
        for (String name : path.subList(0, path.size() - 1)) {
            PropertyMap child = map.nested.get(name);
            if (child == null) {
                child = new PropertyMap();
                map.nested.put(name, child);
            }
            map = child;
        }
        map.properties.put(path.get(path.size() - 1), value.toString());
    }

    /**
     * Appends the character that the escape at index i stands for.
     *
     * @return the index of the escape's last character
     */
    private static int unescape(String line, int i, StringBuilder out) {
        char c = line.charAt(++i);
        switch (c) {
        case 't':
            out.append('\t');
            break;
        case 'n':
            out.append('\n');
            break;
        case 'r':
            out.append('\r');
            break;
        case 'f':
            out.append('\f');
            break;
        case 'u':
            if (i + 4 < line.length()) {
                out.append((char) Integer.parseInt(line.substring(i + 1, i + 5), 16));
                return i + 4;
            }
            out.append(c);
            break;
        default:
            out.append(c);
        }
        return i;
    }
}
