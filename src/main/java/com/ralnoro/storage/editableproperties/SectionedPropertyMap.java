package com.ralnoro.storage.editableproperties;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The sections of a file written by {@link SectionedPropertyList}, each read as a
 * {@link PropertyMap}; the lines before the first "[name]" line make the section "".
 */
public class SectionedPropertyMap {

    private final Map<String, PropertyMap> sections = new LinkedHashMap<String, PropertyMap>();

    public void load(Reader reader) throws IOException {
        BufferedReader in = new BufferedReader(reader);
        PropertyMap current = null;
        String line;
        while ((line = PropertyMap.nextLine(in)) != null) {
            String trimmed = line.trim();
            if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
                current = new PropertyMap();
                sections.put(trimmed.substring(1, trimmed.length() - 1), current);
                continue;
            }
            if (current == null) {
                current = new PropertyMap();
                sections.put("", current);
            }
            current.addLine(line);
        }
    }

    /**
     * @return the names of the sections, in their order
     */
    public Collection<String> getSections() {
        return sections.keySet();
    }

    public void setSection(String name, PropertyMap properties) {
        sections.put(name, properties);
    }

    public boolean containsSection(String name) {
        return sections.containsKey(name);
    }

    /**
     * @return the section's properties, or null if the file has no such section
     */
    public PropertyMap getSection(String name) {
        return sections.get(name);
    }
}
