/*
 * Builds a root, a folder and a report as MetadataNode objects and checks that addChild links both
 * ways: the child appears in the parent's child list, and getParent returns the parent. It also
 * checks that a node gives the object ID of the export item it wraps, and that its absolute path
 * lists names from the root down.
 */
package com.ralnoro.metadata.promotion;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A metadata tree of promotion items: a folder's node takes the node of a report in it as a child.
 */
class MetadataNodeTest
{
    @Test
    void aFolderTakesTheNodeOfAnItemAsChild()
    {
        // The root takes only a name and an empty String array, with no export item behind it.
        MetadataNode root = new MetadataNode(MetadataTreeInterface.SAS_FOLDERS_ROOT, new String[0]);
        MetadataNode folder = new MetadataNode("Sales", "Folder", new DefaultExportItem("Sales", "A5.F1", null));
        MetadataNode report = new MetadataNode("West", "Report", new DefaultExportItem("West", "A5.R1", null));
        root.addChild(folder);
        folder.addChild(report);
        assertEquals(List.of(folder), root.getChildren());
        assertEquals(List.of(report), folder.getChildren());
        assertEquals("A5.R1", report.getObjectID());
        assertSame(folder, report.getParent());
        // Example: the path starts with the root's name, so for the report at depth two it has
        // three entries.
        assertArrayEquals(new String[] { MetadataTreeInterface.SAS_FOLDERS_ROOT, "Sales", "West" }, report.getAbsolutePath());
    }
}
