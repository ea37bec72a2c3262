package com.ralnoro.storage.editableproperties;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Property lists in named sections, written one after the other, each under a "[name]" line; the
 * section named "" comes without that line (it is written first when it is added first).
 */
public class SectionedPropertyList {

    private final Map<String, PropertyList> sections = new LinkedHashMap<String, PropertyList>();
    private String header;

    public SectionedPropertyList() {
    }

    /**
     * @param header the comment written at the top of the file
     */
    public SectionedPropertyList(String header) {
        this.header = header;
    }

    public PropertyList getSection(String name) {
        return sections.get(name);
    }

    /**
     * @return the names of the sections, in their order
     */
    public Collection<String> getSections() {
        return sections.keySet();
    }

    /**
     * Writes the sections in the given character set.
     */
    public void save(OutputStream out, Charset charset) throws IOException {
        save(new OutputStreamWriter(out, charset));
    }

    public void addSection(String name, PropertyList properties) {
        sections.put(name, properties);
    }

    public void save(Writer writer) throws IOException {
        String nl = System.getProperty("line.separator");
        if (header != null) {
            writer.write("# " + header + nl);
        }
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
