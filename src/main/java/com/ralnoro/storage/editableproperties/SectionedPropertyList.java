package com.ralnoro.storage.editableproperties;

import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Property lists in named sections, written one after the other, each under a "[name]" line; the
 * section named "" comes without that line (it is written first when it is added first).
 */
public class SectionedPropertyList {

    private final Map<String, PropertyList> sections = new LinkedHashMap<String, PropertyList>();

    public void addSection(String name, PropertyList properties) {
        sections.put(name, properties);
    }

    public void save(Writer writer) throws IOException {
        String nl = System.getProperty("line.separator");
        for (Map.Entry<String, PropertyList> section : sections.entrySet()) {
            if (section.getKey().length() > 0) {
                writer.write(nl + "[" + section.getKey() + "]" + nl);
            }
            if (section.getValue() != null) {
                section.getValue().write(writer, "");
            }
        }
        writer.flush();
    }
}
