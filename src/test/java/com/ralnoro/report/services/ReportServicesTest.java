/*
 * Exercises three report services. OLAPShuffleAll reshapes multidimensional embedded data in
 * place, and the result must survive an XML round trip. chunkHTML splits ODS HTML at its marker
 * comments and rewrites image paths. A report package is written, read back and unpacked while
 * keeping the report's image. Small helpers pull member labels, cell strings and stream text out
 * of the model for the assertions.
 */
package com.ralnoro.report.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.data.Axis;
import com.ralnoro.report.models.data.Dimension;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.data.Member;
import com.ralnoro.report.models.data.Value;
import com.ralnoro.report.models.data.Values;
import com.ralnoro.report.models.data.ValuesList;
import com.ralnoro.report.models.xml.XML;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The report services: reshaping OLAP data for the report view, cutting ODS HTML, and report
 * packages (an archive with the report XML and the files it refers to).
 */
public class ReportServicesTest
{
    /**
     * A cube with two dimensions: Measures, holding Sales and Cost, on the column axis, and Geo,
     * holding North and South under level Region, on the row axis. The 2 by 2 cells are 10 and 4
     * for North, and 20 and 5 for South.
     */
    private static final String MD_REPORT =
        "<SASReport name=\"MD\"><Data><IQData name=\"cube\"><EmbeddedData>"
        + "<Dimensions>"
        + "<Dimension name=\"Geo\"><Hierarchy name=\"Geo\"><Levels><Level name=\"Region\" label=\"Region\" depth=\"1\"/></Levels>"
        + "<Members><Member name=\"[Geo].[North]\" label=\"North\"/><Member name=\"[Geo].[South]\" label=\"South\"/></Members></Hierarchy></Dimension>"
        + "<Dimension name=\"Measures\"><Hierarchy name=\"Measures\"><Levels><Level name=\"Measures\" depth=\"1\"/></Levels>"
        + "<Members><Member name=\"[Measures].[Sales]\" label=\"Sales\"/><Member name=\"[Measures].[Cost]\" label=\"Cost\"/></Members></Hierarchy></Dimension>"
        + "</Dimensions><Axes>"
        + "<Axis type=\"ColumnAxis\"><Tuples><Tuple><Member name=\"[Measures].[Sales]\" dimension=\"Measures\"/></Tuple>"
        + "<Tuple><Member name=\"[Measures].[Cost]\" dimension=\"Measures\"/></Tuple></Tuples></Axis>"
        + "<Axis type=\"RowAxis\"><Tuples><Tuple><Member name=\"[Geo].[North]\" dimension=\"Geo\"/></Tuple>"
        + "<Tuple><Member name=\"[Geo].[South]\" dimension=\"Geo\"/></Tuple></Tuples></Axis>"
        + "</Axes><ValuesList columnAxis=\"ColumnAxis\" rowAxis=\"RowAxis\">"
        + "<Values><Value>10</Value><Value>4</Value></Values><Values><Value>20</Value><Value>5</Value></Values>"
        + "</ValuesList></EmbeddedData></IQData></Data></SASReport>";

    @Test
    public void olapShuffleFlattensTheAxesIntoOneDimensionEach() throws Exception
    {
        SASReport report = (SASReport) XML.readReport(
            new ByteArrayInputStream(MD_REPORT.getBytes(StandardCharsets.UTF_8)));
        IQData data = (IQData) report.getData().getIQDataList().get(0);
        assertEquals("MDEmbedded", data.getDataType());

        // The shuffle changes the report it is given and returns that same object.
        assertSame(report, ReportServiceUtils.OLAPShuffleAll(report));

        EmbeddedData ed = ((IQData) report.getData().getIQDataList().get(0)).getEmbeddedData(0);
        List dims = ed.getDimensions().getDimensionList();
        assertEquals(2, dims.size());
        Dimension measures = (Dimension) dims.get(0);
        Dimension rows = (Dimension) dims.get(1);
        assertEquals("Measures", measures.getName());
        // Measures keeps its two members in column order.
        assertEquals(List.of("Sales", "Cost"), labels(measures));
        // the row dimension has a member for the level label and one per row member
        assertEquals(List.of("Region", "North", "South"), labels(rows));

        List axes = ed.getAxes().getAxisList();
        assertEquals("axis_ColumnAxis", ((Axis) axes.get(0)).getName());
        assertEquals(Axis.COLUMN_AXIS, ((Axis) axes.get(0)).getAxisType());
        assertEquals(Axis.ROW_AXIS, ((Axis) axes.get(1)).getAxisType());
        // There are three row tuples: one for the Region label plus one each for North and South.
        assertEquals(3, ((Axis) axes.get(1)).getTuples().getTupleList().size());

        ValuesList vl = (ValuesList) ed.getValuesList().get(0);
        // The ValuesList now points at the renamed axes, each of which has the prefix axis_.
        assertEquals("axis_ColumnAxis", vl.getColumnAxis());
        assertEquals("axis_RowAxis", vl.getRowAxis());
        List valuesRows = vl.getValuesElementList();
        // The original North and South cells sit unchanged at rows 1 and 2, after the extra first
        // row.
        assertEquals(3, valuesRows.size());
        assertEquals(List.of("10", "4"), values((Values) valuesRows.get(1)));
        assertEquals(List.of("20", "5"), values((Values) valuesRows.get(2)));

        // the shuffled data survives a round trip through XML
        SASReport back = (SASReport) XML.readReport(
            new ByteArrayInputStream(XML.getXMLAsString(report).getBytes(StandardCharsets.UTF_8)));
        EmbeddedData bed = ((IQData) back.getData().getIQDataList().get(0)).getEmbeddedData(0);
        assertEquals("axis_RowAxis", ((Axis) bed.getAxes().getAxisList().get(1)).getName());
        assertEquals(List.of("Region", "North", "South"),
            labels((Dimension) bed.getDimensions().getDimensionList().get(1)));
    }

    @Test
    public void imageReferencesAndHtmlChunks() throws Exception
    {
        // Marker comments bound each part: the style links, the style classes and the outermost
        // div; the img that follows the Image comment has an absolute path.
        String html = "<html><!-- ODS style links Begin --><link href=\"x.css\"><!-- ODS style links End -->"
            + "<style>/* ODS style classes Begin */.c{}/* ODS style classes End */</style>"
            + "<!-- Outermost div Begin --><div><!-- Image --><img src=\"/sas/foo/baz.gif\"></div><!-- Outermost div End -->"
            + "</html>";
        InputStream[] chunks = ReportServiceUtils.chunkHTML(
            new ByteArrayInputStream(html.getBytes(StandardCharsets.UTF_8)), "img");
        // Index 0 is the style classes without their markers, index 1 is the outermost div
        // including its tags, and index 3 is the link tag; index 2 is null for this input.
        assertEquals(".c{}", read(chunks[0]));
        // The src keeps only the file name baz.gif, now placed under the folder img that was
        // passed in.
        assertEquals("<div><!-- Image --><img src=\"img/baz.gif\"></div>", read(chunks[1]));
        assertNull(chunks[2]);
        assertEquals("<link href=\"x.css\">", read(chunks[3]));

        // Only the img right after the Image comment is rewritten: /a/b/c.gif becomes pics/c.gif,
        // while the later /a/d.gif stays as it is.
        assertEquals("<!-- Image --><img src=\"pics/c.gif\"> <img src=\"/a/d.gif\">",
            read(ReportServiceUtils.replaceImageReference(new ByteArrayInputStream(
                "<!-- Image --><img src=\"/a/b/c.gif\"> <img src=\"/a/d.gif\">".getBytes()), "pics")));
    }

    /** A character whose bytes straddle two read chunks of the HTML comes out whole. */
    @Test
    public void htmlChunksKeepCharactersAcrossReads() throws Exception
    {
        String head = "<html><!-- Outermost div Begin --><div>";
        // head plus the run of x comes to 8191 ASCII bytes, so the two UTF-8 bytes of é sit at
        // zero-based positions 8191 and 8192, and a read of 8192 bytes ends between them.
        String text = "x".repeat(8191 - head.length()) + "\u00e9";
        InputStream[] chunks = ReportServiceUtils.chunkHTML(new ByteArrayInputStream(
            (head + text + "</div><!-- Outermost div End --></html>").getBytes(StandardCharsets.UTF_8)), null);
        assertEquals("<div>" + text + "</div>", read(chunks[1]));
    }

    @Test
    public void reportPackageKeepsTheReportAndItsImages(@TempDir Path dir) throws Exception
    {
        Path picture = dir.resolve("pic.png");
        // These are arbitrary bytes; comparing them through ISO-8859-1, which maps each byte to
        // one char, makes the check byte for byte.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture, bytes);
        String xml = "<SASReport name=\"Pkg\"><View><Section name=\"S1\"><Body>"
            + "<Image file=\"" + picture.toUri() + "\" alternateText=\"a picture\"/>"
            + "</Body></Section></View></SASReport>";
        SASReport report = (SASReport) XML.readReport(
            new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));

        File pkg = dir.resolve("report.spk").toFile();
        new ReportPackage().createReportPackage(null, pkg, report);
        // the report itself is not changed, a copy goes into the package
        assertEquals(picture.toUri().toString(), image(report).getFile());

        SASReport back = (SASReport) new ReportPackage().readReportPackage(pkg);
        assertNotNull(back);
        assertEquals("Pkg", back.getName());
        Image image = image(back);
        assertEquals("SASPKG://pic.png", image.getFile());
        assertEquals("a picture", image.getAlternateText());
        // The bytes of the entry are read back through the image that refers to it.
        InputStream in = ReportServiceUtils.getInputStreamFromPackageEntry(image, "pic.png");
        assertNotNull(in);
        assertEquals(new String(bytes, StandardCharsets.ISO_8859_1),
            new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));

        Path out = Files.createDirectory(dir.resolve("out"));
        // The target folder is passed as a string ending in the separator; the entries are
        // unpacked there, the image as pic.png and the report as Pkg.xml, named after the report.
        new ReportPackage().saveReportPackageEntries(
            (com.ralnoro.services.publish.ResultPackageInterface) back.getResultPackage(), out + File.separator);
        assertEquals(new String(bytes, StandardCharsets.ISO_8859_1),
            new String(Files.readAllBytes(out.resolve("pic.png")), StandardCharsets.ISO_8859_1));
        assertEquals("Pkg", ((SASReport) XML.readReport(out.resolve("Pkg.xml").toString())).getName());
    }

    /**
     * Returns the first visual element in the body of the first section, which is the Image in the
     * package test.
     */
    private static Image image(SASReport report)
    {
        Section s = (Section) report.getView().getSections().get(0);
        return (Image) s.getBody().getVisualElements().get(0);
    }

    /**
     * Collects the member labels of the dimension's hierarchy in order.
     */
    private static List<String> labels(Dimension d)
    {
        List<String> out = new ArrayList<>();
        for (Object m : d.getHierarchy().getMembers().getMemberList())
            out.add(((Member) m).getLabel());
        return out;
    }

    /**
     * Collects the cell strings of one Values row in order.
     */
    private static List<String> values(Values v)
    {
        List<String> out = new ArrayList<>();
        for (Object o : v.getValues())
            out.add(((Value) o).getString());
        return out;
    }

    /**
     * Reads the whole stream as UTF-8 text.
     */
    private static String read(InputStream in) throws Exception
    {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
