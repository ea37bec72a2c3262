/*
 * Builds a DiffModel from two string readers, with the other constructor arguments null. It checks
 * that the export marks extra trailing blank lines and that find matches its text literally rather
 * than as a pattern.
 */
package com.ralnoro.metadata.archive.compareModel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.StringReader;

import org.junit.jupiter.api.Test;

/**
 * The compare view's model of two texts: its export and its find.
 */
class DiffModelTest
{
    private static DiffModel model(String left, String right)
    {
        return new DiffModel(new BufferedReader(new StringReader(left)), null, new BufferedReader(new StringReader(right)), null);
    }

    @Test
    void exportShowsAChangeInTrailingBlankLines()
    {
        String export = model("a\nb\n", "a\nb\n\n\n").getExportTxt();
        // The right side adds two empty lines after b, and each gets its own numbered marker after
        // the last common line.
        assertTrue(export.contains("2/2 b\n===============[ 1 ]===============\n===============[ 2 ]==============="), export);
    }

    @Test
    void findTakesTheTextLiterally()
    {
        DiffModel model = model("f(x)\nfax\n", "f(x)\n");
        // The match is at index 0, the first line.
        assertEquals(0, model.findMatch(true, 0, true, "f(x", false, false));
        // As a regular expression "f.x" would match "fax"; the -1 shows that the dot is taken
        // literally.
        assertEquals(-1, model.findMatch(true, 0, true, "f.x", false, false));
    }
}
