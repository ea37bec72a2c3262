/*
 * Feeds a small PhysicalTable XML to XSLTransform and checks four things: the TEXT form line by
 * line, the HTML form written to a file, a tag split over lines, and rejection of an unknown
 * format name. In the TEXT form each element sits on its own line, and each attribute appears as
 * "Name = value" indented four spaces deeper than its element. Element text sits at the attribute
 * depth.
 */
package com.ralnoro.metadata.archive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * XSLTransform, as the compare dialog uses it: an object's XML read from a reader, turned into
 * the TEXT lines that the compare view diffs, or into HTML.
 */
class XSLTransformTest
{
    /**
     * The NAME column's text holds a newline character reference followed by a space; in the
     * expected TEXT output it comes out as the single line "Country name".
     */
    private static final String XML = "<PhysicalTable Id=\"A5.B1\" Name=\"COUNTRY_DIM\">\n"
        + "<Columns><Column Id=\"A5.C1\" Name=\"CODE\"/><Column Id=\"A5.C2\" Name=\"NAME\">Country&#xa; name</Column></Columns>\n"
        + "</PhysicalTable>";

    @Test
    void textAndHtmlForms(@TempDir File dir) throws Exception
    {
        XSLTransform transform = new XSLTransform(new BufferedReader(new StringReader(XML)));

        // Joining the reader's lines with "|" makes indentation and line order visible in one
        // assertion string.
        String text = new BufferedReader(transform.transformBR(XSLTransform.TEXT)).lines()
            .collect(Collectors.joining("|"));
        assertEquals("PhysicalTable|    Id = A5.B1|    Name = COUNTRY_DIM|    Columns|        Column"
            + "|            Id = A5.C1|            Name = CODE|        Column|            Id = A5.C2"
            + "|            Name = NAME|            Country name", text);

        File html = new File(dir, "table.html");
        // The format is given here as the string "html", while TEXT is given through the class
        // constant.
        transform.transform("html", html);
        String page = new String(Files.readAllBytes(html.toPath()), "UTF-8");
        assertTrue(page.contains("<td>Name</td><td>COUNTRY_DIM</td>"), page);
        assertTrue(page.contains("<title>PhysicalTable</title>"), page);
    }

    @Test
    void aTagBrokenOverLinesKeepsItsAttributes() throws Exception
    {
        XSLTransform transform = new XSLTransform(new BufferedReader(new StringReader("<Column\nName=\"CODE\"/>")));
        // The output ends with a newline after the last attribute line.
        assertEquals("Column\n    Name = CODE\n", transform.transform(XSLTransform.TEXT));
    }

    @Test
    void unknownFormatIsRefused()
    {
        // This constructor takes the XML as a string rather than a reader.
        XSLTransform transform = new XSLTransform(XML);
        assertThrows(IllegalArgumentException.class, () -> transform.transform("PDF"));
    }
}
