/*
 * Checks that XML.readReport builds the report model from the shared REPORT document, and that
 * XML.writeReport and getXMLAsString produce XML that reads back to the same model. checkReport
 * holds the common assertions on data, layout, graph, rich text and style inheritance, and it runs
 * on both the parsed report and the round-tripped one. Further tests cover reading embedded data
 * on demand, keeping a data type and includes across saves, resolving built-in and style-sheet
 * schemes, and copying an element.
 */
package com.ralnoro.report.models.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.Include;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.data.Values;
import com.ralnoro.report.models.data.ValuesList;
import com.ralnoro.report.models.data.Variable;
import com.ralnoro.report.models.graph.Bar;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.layout.GriddedLayout;
import com.ralnoro.report.models.text.ControlCharacter;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Reading and writing reports as XML, as the report view reads them.
 */
public class XMLTest
{
    /**
     * In the CSV block a semicolon ends a row and a comma separates cells, giving three rows:
     * North with 1200.5, the quoted "East, Coast" with 770 (its comma stays inside the cell), and
     * South with an empty Amount. Section S1 uses scheme Custom, whose Text style adds the color
     * navy on top of the Normal scheme it extends.
     */
    static final String REPORT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<SASReport name=\"Sales\">\n"
        + " <StyleScheme name=\"Custom\" superscheme=\"Normal\">\n"
        + "  <Style name=\"Text\" style:color=\"navy\"/>\n"
        + " </StyleScheme>\n"
        + " <Data>\n"
        + "  <IQData name=\"sales\">\n"
        + "   <EmbeddedData>\n"
        + "    <Variables><Variable name=\"Region\" label=\"Sales region\" type=\"String\"/>"
        + "<Variable name=\"Amount\" type=\"Numeric\" SASFormat=\"DOLLAR12.2\"/></Variables>\n"
        + "    <CSV>North,1200.5;\"East, Coast\",770;South,;</CSV>\n"
        + "   </EmbeddedData>\n"
        + "  </IQData>\n"
        + " </Data>\n"
        + " <View>\n"
        + "  <Section name=\"S1\" style:scheme=\"Custom\">\n"
        + "   <Header><Text><Span style:textAlign=\"right\">Quarterly <Br/>sales</Span></Text></Header>\n"
        + "   <Body>\n"
        + "    <GriddedLayout rows=\"1\" columns=\"2\"/>\n"
        + "    <Graph name=\"G1\">\n"
        + "     <ChartDataList><ChartDataElementList><ChartData data=\"sales\"><RoleList><Roles>"
        + "<Role variableID=\"Region\" roleType=\"CATEGORY\"/><Role variableID=\"Amount\" roleType=\"RESPONSE\"/>"
        + "</Roles></RoleList></ChartData></ChartDataElementList></ChartDataList>\n"
        + "     <ChartAreaList><ChartArea><ChartList><Charts><Bar barShape=\"Cylinder\"><Fill fillColor=\"red\"/></Bar>"
        + "</Charts></ChartList></ChartArea></ChartAreaList>\n"
        + "    </Graph>\n"
        + "    <Image file=\"logo.png\"/>\n"
        + "   </Body>\n"
        + "  </Section>\n"
        + " </View>\n"
        + "</SASReport>\n";

    static InputStream stream(String s) throws Exception
    {
        return new ByteArrayInputStream(s.getBytes("UTF-8"));
    }

    @Test
    public void readsReport() throws Exception
    {
        // Checks the report as parsed; the next test runs the same checks on a copy that has been
        // written and read again.
        checkReport((SASReport) XML.readReport(stream(REPORT)));
    }

    @Test
    public void writtenReportReadsBackTheSame() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes the freshly read report and parses the bytes again, so checkReport fails if
        // writing drops anything it checks.
        XML.writeReport(XML.readReport(stream(REPORT)), out);
        checkReport((SASReport) XML.readReport(new ByteArrayInputStream(out.toByteArray())));
    }

    /** Without the data, the embedded data is read from a copy of the document when asked for. */
    @Test
    public void readsEmbeddedDataLater() throws Exception
    {
        // The false argument leaves the embedded data unread, so the count is zero, yet
        // getEmbeddedData(0) still returns the three CSV rows.
        SASReport report = (SASReport) XML.readReport(stream(REPORT), false);
        IQData data = (IQData) report.getData().getIQDataList().get(0);
        assertEquals(0, data.getEmbeddedDataCount());
        assertEquals(3, ((ValuesList) data.getEmbeddedData(0).getValuesList().get(0)).getValuesElementList().size());
    }

    /** A data type that was set is written and read back. */
    @Test
    public void keepsDataType() throws Exception
    {
        // Here dataType 2D is set explicitly, unlike in REPORT.
        SASReport report = (SASReport) XML.readReport(stream("<SASReport name=\"D\"><Data><IQData name=\"sales\" dataType=\"2D\">"
            + "<DataSelection/></IQData></Data></SASReport>"));
        SASReport back = (SASReport) XML.readReport(stream(XML.getXMLAsString(report)));
        assertEquals(IQData.TYPE_2D, ((IQData) back.getData().getIQDataList().get(0)).getDataType());
    }

    /** The includes of the data and the view are written back in place of their placeholders, also on a second save. */
    @Test
    public void keepsIncludesOnEverySave() throws Exception
    {
        SASReport report = (SASReport) XML.readReport(stream("<SASReport name=\"I\"><Data><Include file=\"d.xml\"/></Data>"
            + "<View><Include file=\"v.xml\"/></View></SASReport>"));
        // The result of this first save is discarded; the second save then shows that the includes
        // are still written after one save has already handled them.
        XML.getXMLAsString(report);
        SASReport back = (SASReport) XML.readReport(stream(XML.getXMLAsString(report)));
        assertEquals("d.xml", ((Include) back.getData().getIncludeList().get(0)).getFile());
        assertEquals("v.xml", ((Include) back.getView().getIncludeList().get(0)).getFile());
    }

    private static void checkReport(SASReport report)
    {
        assertEquals("Sales", report.getName());
        IQData data = (IQData) report.getData().getIQDataList().get(0);
        // REPORT gives no dataType attribute, yet data that holds EmbeddedData reads as
        // TYPE_2D_EMBEDDED.
        assertEquals(IQData.TYPE_2D_EMBEDDED, data.getDataType());
        EmbeddedData ed = data.getEmbeddedData(0);
        // Index 1 is Amount, the second Variable, which carries both a type and a SAS format.
        Variable amount = (Variable) ed.getVariables().getVariableList().get(1);
        assertEquals("Numeric", amount.getVariableType());
        assertEquals("DOLLAR12.2", amount.getSASFormat());
        List rows = ((ValuesList) ed.getValuesList().get(0)).getValuesElementList();
        assertEquals(3, rows.size());
        assertEquals("East, Coast", value(rows, 1, 0));
        assertEquals("770", value(rows, 1, 1));
        // Row 2 comes from "South,;", so its empty second cell reads as a null value.
        assertTrue(((com.ralnoro.report.models.data.Value) ((Values) rows.get(2)).getValues().get(1)).isNull());

        Section section = (Section) report.getView().getSections().get(0);
        GriddedLayout layout = (GriddedLayout) section.getBody().getLayout();
        assertEquals(2, layout.getColumns());
        Graph graph = (Graph) section.getBody().getVisualElements().get(0);
        // A Bar in the Charts list makes the chart type Graph.BAR.
        assertEquals(Graph.BAR, graph.getChartType());
        // ChartData names the data sales, and the graph resolves that name to an IQData equal to
        // the one read above.
        assertEquals(data, graph.getData());
        assertEquals("RESPONSE", ((Role) graph.getRoles().get(1)).getRoleType());
        Bar bar = (Bar) graph.getChartAreaList().getChartArea().getChartList().getCharts().get(0);
        assertEquals("Cylinder", bar.getBarShape());
        assertEquals("red", bar.getFill().getFillColor());
        // The second element of a one row, two column layout is in column 2.
        GriddedConstraint place = (GriddedConstraint) ((VisualElement) section.getBody().getVisualElements().get(1)).getEffectiveConstraint();
        assertEquals(2, place.getColumn());

        // The Br element splits the span's text into three rich-text parts: the text before it, a
        // newline control character, and the text after it.
        Span span = (Span) ((Text) section.getHeader().getVisualElements().get(0)).getRichTextElements().get(0);
        List parts = span.getRichTextElements();
        assertEquals("Quarterly ", ((StringData) parts.get(0)).getText());
        assertTrue(((ControlCharacter) parts.get(1)).isNewLine());
        assertEquals("sales", ((StringData) parts.get(2)).getText());
        // textAlign is set on the span itself.
        assertEquals("right", span.getEffectiveStylePropertyValue("textAlign"));
        // The span inherits the color of the Text style of its section's scheme.
        assertEquals("navy", span.getEffectiveStylePropertyValue("color"));
    }

    /**
     * Returns the string of the cell at the given zero-based row and column of the rows list.
     */
    private static String value(List rows, int row, int column)
    {
        return ((com.ralnoro.report.models.data.Value) ((Values) rows.get(row)).getValues().get(column)).getString();
    }

    /** The default schemes come from the resources; an ODS scheme is read from its style sheet. */
    @Test
    public void resolvesDefaultAndStyleSheetSchemes()
    {
        // A null first argument still resolves the default schemes by name.
        Scheme normal = ReportUtils.resolveSchemeReference(null, "Normal");
        assertNotNull(normal.getStyle("Text"));
        // seaside is read from its ODS style sheet, where TableHeader has the color navy, while an
        // unknown scheme name yields null.
        Scheme seaside = ReportUtils.resolveSchemeReference(null, "seaside");
        assertEquals("navy", seaside.getStyle("TableHeader").getProperty("color"));
        assertNull(ReportUtils.resolveSchemeReference(null, "NoSuchScheme"));
    }

    /** A copy of an element is made by writing it and reading it back. */
    @Test
    public void copiesElements() throws Exception
    {
        SASReport report = (SASReport) XML.readReport(stream(REPORT));
        Section section = (Section) report.getView().getSections().get(0);
        // Index 1 of the body is the Image that follows the Graph, and its copy keeps the file
        // name.
        Image image = (Image) ReportUtils.copyElement((Image) section.getBody().getVisualElements().get(1));
        assertEquals("logo.png", image.getFile());
    }
}
