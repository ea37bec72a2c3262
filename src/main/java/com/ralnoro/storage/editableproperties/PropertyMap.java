package com.ralnoro.storage.editableproperties;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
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

    /**
     * @return the property's value; a name with dots ("a.b") is also looked up in the nested maps
     */
    public String getProperty(String name) {
        Object[] found = find(name);
        return found == null ? null : ((PropertyMap) found[0]).properties.get(found[1]);
    }

    /**
     * @return the value of the indexed property name[index]
     */
    public String getProperty(String name, int index) {
        return getProperty(makeIndexedPropertyName(name, index));
    }

    public boolean containsIndexedProperty(String name, int index) {
        return containsProperty(makeIndexedPropertyName(name, index));
    }

    /**
     * Sets the property; a new one with a name with dots goes into the nested maps (made where
     * they are missing).
     */
    public void setProperty(String name, String value) {
        Object[] found = find(name);
        if (found != null) {
            ((PropertyMap) found[0]).properties.put((String) found[1], value);
            return;
        }
        PropertyMap map = this;
        String[] parts = name.split("\\.", -1);
        for (int i = 0; i < parts.length - 1; i++) {
            PropertyMap child = map.nested.get(parts[i]);
            if (child == null) {
                child = new PropertyMap();
                map.nested.put(parts[i], child);
            }
            map = child;
        }
        map.properties.put(parts[parts.length - 1], value);
    }

    public void removeProperty(String name) {
        Object[] found = find(name);
        if (found != null) {
            ((PropertyMap) found[0]).properties.remove(found[1]);
        }
    }

    /**
     * The name of the entry number index of a list, as a file names it: "Server[2]".
     */
    public static String makeIndexedPropertyName(String name, int index) {
        return name + "[" + index + "]";
    }

    /**
     * @return the indexes of the properties name[index], in order (empty when there are none)
     */
    public int[] getPropertyIndexes(String name) {
        int[] result = indexes(properties.keySet(), name);
        for (int i = name.lastIndexOf('.'); result.length == 0 && i >= 0; i = name.lastIndexOf('.', i - 1)) {
            PropertyMap parent = findNested(name.substring(0, i));
            if (parent != null) {
                result = indexes(parent.properties.keySet(), name.substring(i + 1));
            }
        }
        return result;
    }

    /**
     * @return the indexes of the nested maps name[index], in order (empty when there are none)
     */
    public int[] getNestedPropertyIndexes(String name) {
        return indexes(nested.keySet(), name);
    }

    public PropertyMap getNestedProperties(String name, int index) {
        return getNestedProperties(makeIndexedPropertyName(name, index));
    }

    /**
     * @return the full names (nested maps' names joined with dots) of the properties, here and in
     *         the nested maps, whose last part is the suffix
     */
    public String[] getPropertiesBySuffix(String suffix) {
        List<String> names = new ArrayList<String>();
        collectBySuffix("", suffix, names);
        return names.toArray(new String[names.size()]);
    }

    private void collectBySuffix(String prefix, String suffix, List<String> names) {
        if (properties.containsKey(suffix)) {
            names.add(prefix + suffix);
        }
        for (Map.Entry<String, PropertyMap> entry : nested.entrySet()) {
            entry.getValue().collectBySuffix(prefix + entry.getKey() + ".", suffix, names);
        }
    }

    private static int[] indexes(Iterable<String> keys, String name) {
        List<Integer> found = new ArrayList<Integer>();
        for (String key : keys) {
            if (key.startsWith(name + "[") && key.endsWith("]")) {
                try {
                    found.add(Integer.valueOf(key.substring(name.length() + 1, key.length() - 1)));
                } catch (NumberFormatException e) {
                    // not an indexed name
                }
            }
        }
        Collections.sort(found);
        int[] result = new int[found.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = found.get(i).intValue();
        }
        return result;
    }

    /**
     * @return {map, name} of the property of the (dotted) name, or null if there is none
     */
    private Object[] find(String name) {
        if (properties.containsKey(name)) {
            return new Object[] {this, name};
        }
        for (int i = name.indexOf('.'); i >= 0; i = name.indexOf('.', i + 1)) {
            PropertyMap child = nested.get(name.substring(0, i));
            Object[] found = child == null ? null : child.find(name.substring(i + 1));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * @return the nested map of the (dotted) name, or null if there is none
     */
    private PropertyMap findNested(String name) {
        if (nested.containsKey(name)) {
            return nested.get(name);
        }
        for (int i = name.indexOf('.'); i >= 0; i = name.indexOf('.', i + 1)) {
            PropertyMap child = nested.get(name.substring(0, i));
            PropertyMap found = child == null ? null : child.findNested(name.substring(i + 1));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * @return the names of the properties of this map (those of the nested maps left out), in
     *         their order
     */
    public Iterator<String> getPropertyIterator() {
        return properties.keySet().iterator();
    }

    /**
     * @return whether the map holds no property, nested ones included
     */
    public boolean isEmpty() {
        return properties.isEmpty() && nested.isEmpty();
    }

    public boolean containsProperty(String name) {
        return getProperty(name) != null;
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
