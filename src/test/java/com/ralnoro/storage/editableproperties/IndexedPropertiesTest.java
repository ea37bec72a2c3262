/*
 * Builds property lists in memory, saves them as a sectioned file to an ASCII byte buffer, loads
 * the text into a sectioned map and queries the result. One test checks indexed nested entries
 * under a section. The other checks dotted names that reach into a nested list, lookups by suffix,
 * and edits made through those names.
 */
package com.ralnoro.storage.editableproperties;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * The substitution properties file of a promotion package: indexed entries ("Server[2].TargetName")
 * and object sections, written by an export and read back by an import.
 */
class IndexedPropertiesTest {

    /**
     * Saves in US-ASCII and decodes with the same charset, so the map reads exactly the characters
     * that were written.
     */
    private static SectionedPropertyMap writeAndRead(SectionedPropertyList list) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        list.save(out, StandardCharsets.US_ASCII);
        SectionedPropertyMap map = new SectionedPropertyMap();
        map.load(new StringReader(out.toString("US-ASCII")));
        return map;
    }

    @Test
    void indexedEntriesOfAConnectionSectionReadBack() throws Exception {
        // A comment and a blank line between entries are written along with the properties; the
        // checks after the read show they do not disturb the indexes.
        PropertyList connections = new PropertyList();
        connections.addComment("Application servers");
        for (int i = 1; i <= 2; i++) {
            PropertyList entry = new PropertyList();
            entry.addProperty("SourceName", "Main" + i);
            entry.addProperty("TargetName", "Server " + i);
            if (i > 1) {
                connections.addBlankLine();
            }
            // Each entry is a nested list stored under ApplicationServer with its index. For
            // example, i=2 gives ApplicationServer[2] holding SourceName Main2 and TargetName
            // Server 2.
            connections.addProperty("ApplicationServer", i, entry);
        }
        assertFalse(connections.isEmpty());
        // Indexes are read from the list's map before saving and come back in ascending order.
        assertArrayEquals(new int[] {1, 2}, connections.getMap().getNestedPropertyIndexes("ApplicationServer"));

        SectionedPropertyList file = new SectionedPropertyList("SAS package substitution properties");
        file.addSection("Connections: Application Server", connections);
        SectionedPropertyMap read = writeAndRead(file);

        // Only one section exists; the heading passed to the constructor does not become a
        // section.
        assertEquals("[Connections: Application Server]", read.getSections().toString());
        PropertyMap section = read.getSection("Connections: Application Server");
        assertArrayEquals(new int[] {1, 2}, section.getNestedPropertyIndexes("ApplicationServer"));
        assertEquals("Server 2", section.getNestedProperties("ApplicationServer", 2).getProperty("TargetName"));
        // A name with no entries gives an empty array, not null.
        assertEquals(0, section.getNestedPropertyIndexes("Library").length);
        assertEquals("ApplicationServer[2]", PropertyMap.makeIndexedPropertyName("ApplicationServer", 2));
    }

    @Test
    void dottedNamesReachNestedValuesToFindAndReplace() throws Exception {
        PropertyList server = new PropertyList();
        server.addProperty("HostName", "src.example.com");
        // The name already carries an index and is written as a plain property inside the nested
        // list.
        server.addProperty("Context[1]", "ctx");
        PropertyList object = new PropertyList();
        object.addProperty("Connection", server);
        object.addProperty("HostName", "top");
        SectionedPropertyList file = new SectionedPropertyList();
        file.addSection("/Shared Data/Sales(Report)", object);
        PropertyMap section = writeAndRead(file).getSection("/Shared Data/Sales(Report)");

        // The suffix match finds both the top-level HostName and the nested one, under its dotted
        // path, in that order.
        assertArrayEquals(new String[] {"HostName", "Connection.HostName"}, section.getPropertiesBySuffix("HostName"));
        assertEquals("src.example.com", section.getProperty("Connection.HostName"));
        // Context[1] inside Connection is found as index 1 of Connection.Context.
        assertArrayEquals(new int[] {1}, section.getPropertyIndexes("Connection.Context"));
        assertTrue(section.containsIndexedProperty("Connection.Context", 1));

        // Setting a dotted name changes the value inside the nested list. An unknown dotted name
        // such as Connection.Port is added to that list.
        section.setProperty("Connection.HostName", "target.example.com");
        section.setProperty("Connection.Port", "8561");
        assertEquals("target.example.com", section.getNestedProperties("Connection").getProperty("HostName"));
        assertEquals("8561", section.getProperty("Connection.Port"));
        // Removing through the dotted name leaves getProperty returning null.
        section.removeProperty("Connection.Port");
        assertNull(section.getProperty("Connection.Port"));
        assertTrue(new PropertyList().isEmpty());
    }
}
