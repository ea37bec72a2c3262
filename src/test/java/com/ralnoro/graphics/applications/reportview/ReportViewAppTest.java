/*
 * Runs the report viewer on a sales report file and on small reports built in memory. The first
 * test starts main inside this JVM and finds its frame by title. The batch tests start a separate
 * java process with -batch and count pixels in the PNG it writes. The remaining tests build a
 * ReportView straight from an XML string on the event dispatch thread and look into their charts'
 * data models. Tests that need a display are skipped when the environment is headless.
 */
package com.ralnoro.graphics.applications.reportview;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import static testutil.Dialogs.all;
import static testutil.Dialogs.edt;

import com.ralnoro.graphics.components.SummarizedVariable;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.graphics.report.components.ReportView;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import testutil.Mains;

/**
 * The report viewer (needs a display: run under xvfb-run) on a report whose bar chart reads the
 * data embedded in it.
 */
class ReportViewAppTest {

    @Test
    void mainShowsTheBarChartOfTheEmbeddedDataAndTheViewSavesIt() throws Exception {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the viewer needs a display (xvfb-run)");
        String report = new File(getClass().getResource("sales.xml").toURI()).getPath();
        // Mains.run starts the program's main with the report path as its argument.
        Mains.run("com.ralnoro.graphics.applications.reportview.ReportViewApp", report);
        JFrame frame = null;
        // The frame is picked from all open windows by its title, "GraphReport - " followed by the
        // report path. If several windows match, the last one found wins.
        for (Window w : Window.getWindows())
            if (w instanceof JFrame && w.isShowing() && ("GraphReport - " + report).equals(((JFrame) w).getTitle()))
                frame = (JFrame) w;
        assertNotNull(frame, "the report frame did not open");
        try {
            BarChart chart = all(frame.getContentPane(), BarChart.class).get(0);
            BarChartTableDataModel data = (BarChartTableDataModel) chart.getDataModel();
            assertEquals("Sales region", data.getCategoryVariable().getLabel());
            assertEquals("Amount", data.getResponseVariable().getLabel());
            // the rows of the embedded data, unformatted
            TableModel table = data.getModel();
            // The embedded data has four rows. Row 2, the third row, holds South and the raw
            // Double 300.0, not a formatted string.
            assertEquals(4, table.getRowCount());
            assertEquals("South", table.getValueAt(2, 0));
            assertEquals(300.0, table.getValueAt(2, 1));

            ReportView view = all(frame.getContentPane(), ReportView.class).get(0);
            Path png = Files.createTempFile("sales", ".png");
            // The image is saved on the event dispatch thread, and the written PNG must be 500
            // pixels wide.
            edt(() -> view.saveAsImage(png.toString()));
            BufferedImage image = ImageIO.read(png.toFile());
            assertEquals(500, image.getWidth());
            Files.delete(png);
        } finally {
            JFrame f = frame;
            edt(() -> f.dispose());
        }
    }

    /** With -batch the program writes the report's image and ends; the chart is drawn in it, not only its title. */
    @Test
    void batchRunWritesTheChartIntoTheImage(@TempDir Path dir) throws Exception {
        BufferedImage image = batchImage(dir);
        // More than 10000 non-white pixels from row 40 down are taken to mean that more than a
        // title was drawn.
        assertTrue(drawn(image, 40, image.getHeight()) > 10000, "the chart is not drawn");
    }

    /** The section's footer, which the report lists after its body, is drawn under the chart. */
    @Test
    void batchRunDrawsTheFooterUnderTheChart(@TempDir Path dir) throws Exception {
        BufferedImage image = batchImage(dir);
        // Only the bottom 12 rows are counted, and more than 100 non-white pixels there mean that
        // the footer was drawn.
        assertTrue(drawn(image, image.getHeight() - 12, image.getHeight()) > 100, "the footer is not drawn");
    }

    private BufferedImage batchImage(Path dir) throws Exception {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the viewer needs a display (xvfb-run)");
        String report = new File(getClass().getResource("sales.xml").toURI()).getPath();
        Path png = dir.resolve("sales.png");
        // A separate JVM, taken from the current java.home and given the test class path, runs the
        // program with the report, the output PNG path and -batch.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", Mains.classPath(),
            ReportViewApp.class.getName(), report, png.toString(), "-batch").redirectErrorStream(true).start();
        // The child's merged output is read to the end so the child cannot stall on a full pipe.
        // Its exit code must be 0 before the image is read.
        p.getInputStream().transferTo(OutputStream.nullOutputStream());
        assertEquals(0, p.waitFor());
        return ImageIO.read(png.toFile());
    }

    /** A bar chart whose chart area has no Axes element is still built from its roles. */
    @Test
    void barChartWithoutAxesIsBuilt() throws Exception {
        // The chart area holds only a ChartList with a Bar. Getting the response label Amount
        // shows that the roles were still applied.
        ReportView view = report("<Variable name=\"Region\" type=\"String\"/><Variable name=\"Amount\" type=\"Numeric\"/>",
            "<Role variableID=\"Region\" roleType=\"CATEGORY\"/><Role variableID=\"Amount\" roleType=\"RESPONSE\"/>",
            "<ChartList><Charts><Bar/></Charts></ChartList>");
        BarChartTableDataModel data = (BarChartTableDataModel) all(view, BarChart.class).get(0).getDataModel();
        assertEquals("Amount", data.getResponseVariable().getLabel());
    }

    /** A variable without a type is read as text, and the columns after it keep their own types. */
    @Test
    void untypedVariableKeepsTheLaterColumns() throws Exception {
        ReportView view = report("<Variable name=\"Region\"/><Variable name=\"Amount\" type=\"Numeric\"/>",
            "<Role variableID=\"Region\" roleType=\"CATEGORY\"/><Role variableID=\"Amount\" roleType=\"RESPONSE\"/>",
            "<Axes><Axes><Axis name=\"resp\" position=\"Left\" role=\"Response\"/></Axes></Axes><ChartList><Charts><Bar/></Charts></ChartList>");
        // The view's first model is the embedded table, and row 1 is the East line of the CSV.
        // Getting 770.0 as a Double shows that Amount stayed numeric after the untyped Region.
        TableModel table = (TableModel) view.getModels().get(0);
        assertEquals("East", table.getValueAt(1, 0));
        assertEquals(770.0, table.getValueAt(1, 1));
    }

    /** A line chart weighted by a frequency role charts its response, summarized by that frequency. */
    @Test
    void lineChartKeepsItsResponseBesideAFrequencyRole() throws Exception {
        // Weight, the third column of the data, takes the FREQUENCY role here.
        ReportView view = report("<Variable name=\"Region\" type=\"String\"/><Variable name=\"Amount\" type=\"Numeric\"/>",
            "<Role variableID=\"Region\" roleType=\"CATEGORY\"/><Role variableID=\"Amount\" roleType=\"RESPONSE\"/><Role variableID=\"Weight\" roleType=\"FREQUENCY\"/>",
            "<Axes><Axes><Axis name=\"resp\" position=\"Left\" role=\"Response\"/></Axes></Axes><ChartList><Charts><Plot/></Charts></ChartList>");
        SummarizedVariable response = (SummarizedVariable) ((LineChartTableDataModel) all(view, LineChart.class).get(0).getDataModel()).getResponseVariable();
        // Amount is column 1 and Weight is column 2 of the columns Region, Amount and Weight.
        assertEquals(1, response.getColumnIndex());
        assertEquals(2, response.getFreqColumnIndex());
        assertEquals("Amount", response.getLabel());
    }

    /** The view of a one-graph report on two rows of embedded data: the given variables and a Weight. */
    private static ReportView report(String variables, String roles, String chartArea) throws Exception {
        ReportView[] view = new ReportView[1];
        // The view is built on the event dispatch thread and handed out through a one-element
        // array, because the lambda cannot assign a local variable. The data's columns are the
        // given variables followed by Weight, with two CSV rows: North 1200.5 weighted 2 and East
        // 770 weighted 1.
        edt(() -> view[0] = new ReportView("<SASReport name=\"Sales\"><Data><IQData name=\"sales\"><EmbeddedData><Variables>" + variables
            + "<Variable name=\"Weight\" type=\"Numeric\"/></Variables><CSV>North,1200.5,2;East,770,1;</CSV></EmbeddedData></IQData></Data><View><Section name=\"S1\"><Body><Graph name=\"G1\">"
            + "<ChartDataList><ChartDataElementList><ChartData data=\"sales\"><RoleList><Roles>" + roles + "</Roles></RoleList></ChartData>"
            + "</ChartDataElementList></ChartDataList><ChartAreaList><ChartArea>" + chartArea + "</ChartArea></ChartAreaList></Graph></Body></Section></View></SASReport>"));
        return view[0];
    }

    /** The number of pixels that are not white in the rows from top to bottom (exclusive). */
    private static int drawn(BufferedImage image, int top, int bottom) {
        int drawn = 0;
        // Masking off the alpha byte compares only the colour, so any pixel other than pure white
        // counts.
        for (int y = top; y < bottom; y++)
            for (int x = 0; x < image.getWidth(); x++)
                if ((image.getRGB(x, y) & 0xFFFFFF) != 0xFFFFFF)
                    drawn++;
        return drawn;
    }
}
