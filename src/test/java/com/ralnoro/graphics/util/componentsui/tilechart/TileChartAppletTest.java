/*
 * Runs the tile chart applet in a frame through AppletViewer and checks its chart and the dialogs
 * of its menu bar. Before each test the applet starts on a delimited file resource with Region and
 * Product as IDs, Sales sizing the tiles and Profit coloring them. After each test the frame is
 * disposed. Tests use the TileChart found as the applet's first content component, open dialogs
 * from menu items with the Dialogs helpers and check the graph model after each closes. One test
 * instead starts an ORB daemon serving a cube file and restarts the applet on an OLAP query.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import static testutil.Dialogs.all;
import static testutil.Dialogs.button;
import static testutil.Dialogs.click;
import static testutil.Dialogs.closed;
import static testutil.Dialogs.edt;
import static testutil.Dialogs.open;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ColorPosition;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartHighlightModel;
import com.ralnoro.graphics.components.tilechart.TileChartOLAPDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.AboutDialog;
import com.ralnoro.graphics.util.componentsui.GradientSlider;
import com.ralnoro.graphics.util.cell.tilechart.TileChartCell;
import com.ralnoro.graphics.util.componentsui.ganttchart.TitlesDialog;
import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.stubs.applet.AppletViewer;
import com.ralnoro.stubs.olap.BridgeOLAPServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The tile chart applet (needs a display: run under xvfb-run) on a delimited file, and the
 * dialogs that its menu opens; and on a query of the OLAP server stand-in.
 */
class TileChartAppletTest {

    /**
     * Set by startApplet on the event thread and read by the tests afterwards; the OLAP test calls
     * startApplet a second time and replaces all three.
     */
    JApplet applet;
    JFrame frame;
    TileChart chart;

    @BeforeEach
    void start() throws Exception {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the applet needs a display (xvfb-run)");
        Map<String, String> parameters = new HashMap<>();
        // The CSV lies next to this class as a resource; File(URI) needs a file URL, so the
        // resource must not sit inside a jar.
        parameters.put("DELIMITED_FILE", new File(getClass().getResource("tiles.csv").toURI()).getPath());
        // Region is the first ID and Product the second, an order that the multiple variables test
        // changes.
        parameters.put("ID_LIST", "Region, Product");
        parameters.put("SIZE_RESPONSE", "Sales");
        parameters.put("COLOR_RESPONSE", "Profit");
        parameters.put("TITLE1", "Sales by region");
        startApplet(parameters);
    }

    /**
     * Starts the applet by class name with the parameters, puts it in a 700 by 500 frame and takes
     * component 0 of the applet's content pane as the chart; the cast fails if anything else is
     * first.
     */
    void startApplet(Map<String, String> parameters) throws Exception {
        edt(() -> {
            applet = (JApplet) AppletViewer.start("com.ralnoro.graphics.applets.tilechart.TileChart", parameters);
            frame = new JFrame();
            frame.getContentPane().add(applet);
            frame.setSize(700, 500);
            frame.setVisible(true);
            chart = (TileChart) applet.getContentPane().getComponent(0);
        });
    }

    @AfterEach
    void close() throws Exception {
        // When the display assumption aborts a test, no frame was made, and this guard avoids
        // disposing null.
        if (frame != null)
            edt(() -> frame.dispose());
    }

    @Test
    void appletChartsTheDelimitedFileByItsParameters() throws Exception {
        TileChartTableDataModel data = (TileChartTableDataModel) chart.getDataModel();
        // The delimited file has six data rows.
        assertEquals(6, data.getModel().getRowCount());
        assertEquals("Sales", data.getSizeVariable().getColumnName());
        assertEquals("Profit", data.getColorVariable().getColumnName());
        assertEquals("Sales by region", chart.getTitle1().getText());
        // the View, Chart and Help menus
        assertEquals(3, applet.getJMenuBar().getMenuCount());
    }

    /** The tiles fill their cell, between the title and the legend, from just under the level line to its foot. */
    @Test
    void tilesFillTheirCellBetweenTitleAndLegend() throws Exception {
        // A white 700 by 500 image, the frame's size, so every pixel the tiles leave unpainted
        // stays white.
        BufferedImage image = new BufferedImage(700, 500, BufferedImage.TYPE_INT_RGB);
        Rectangle[] cell = new Rectangle[1];
        edt(() -> {
            TileChartCell c = all(chart, TileChartCell.class).get(0);
            // The cell's bounds are converted from its parent into chart coordinates so that they
            // index the image the chart paints into.
            cell[0] = SwingUtilities.convertRectangle(c.getParent(), c.getBounds(), chart);
            Graphics g = image.getGraphics();
            g.setColor(Color.white);
            g.fillRect(0, 0, 700, 500);
            chart.paint(g);
            g.dispose();
        });
        Rectangle r = cell[0];
        // Two rows are sampled, 30 pixels below the cell top and 10 above its foot. Each must have
        // more than nine tenths of its width non-white: for a 400 pixel cell, 400 * 9 / 10 = 360
        // in integer arithmetic, so at least 361 pixels.
        for (int y : new int[] {r.y + 30, r.y + r.height - 10}) {
            int tiled = 0;
            for (int x = r.x; x < r.x + r.width; x++)
                if ((image.getRGB(x, y) & 0xFFFFFF) != 0xFFFFFF)
                    tiled++;
            assertTrue(tiled > r.width * 9 / 10, "row " + (y - r.y) + " of the cell has only " + tiled + " tile pixels");
        }
    }

    /** A rectangle over the whole cell, as a brush drawn across it, touches all 6 tiles. */
    @Test
    void aRectangleOverTheCellTouchesEveryTile() throws Exception {
        int[] touched = new int[1];
        edt(() -> {
            TileChartCell c = all(chart, TileChartCell.class).get(0);
            // The chart is painted once into a throwaway image before the query, and the query
            // rectangle is in the cell's own coordinates, from 0,0 to its size.
            chart.paint(new BufferedImage(700, 500, BufferedImage.TYPE_INT_RGB).getGraphics());
            touched[0] = c.getTileAtPosition(new Rectangle(0, 0, c.getWidth(), c.getHeight())).size();
        });
        assertEquals(6, touched[0]);
    }

    @Test
    void appletChartsAnOLAPQueryWithATileForEachCountry() throws Exception {
        // The server finds its cubes through this system property, which must be set before the
        // daemon starts and is not cleared afterwards.
        System.setProperty(BridgeOLAPServer.CUBES_PROPERTY,
            new File(getClass().getResource("/com/ralnoro/storage/olap/Sales.cube").toURI()).getPath());
        // The option string names the server class for the daemon, and start returns the port that
        // the applet is then given.
        int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.olap.BridgeOLAPServer lockserver").start();
        Map<String, String> parameters = new HashMap<>();
        parameters.put("HOSTNAME", "localhost");
        parameters.put("OLAP_PORT", String.valueOf(port));
        parameters.put("USERNAME", "alice");
        parameters.put("PASSWORD", "secret");
        parameters.put("OLAP_QUERY", "SELECT [Geography].[Country].MEMBERS ON COLUMNS,"
            + " {[Measures].[Amount], [Measures].[Units]} ON ROWS FROM [Sales]");
        // close disposes the delimited-file frame from before the test, and the teardown after the
        // test disposes the new one.
        close();
        startApplet(parameters);
        // With OLAP parameters, the chart gets an OLAP data model instead of a table model.
        assertTrue(chart.getDataModel() instanceof TileChartOLAPDataModel);
        // the countries are shown under their regions, which the client asks the server for
        edt(() -> {
            assertArrayEquals(new String[] {"Region", "Country"}, chart.getIDLabels());
            assertArrayEquals(new String[] {"Canada", "France", "Germany", "USA"}, chart.getTileValues());
        });
    }

    @Test
    void titlesAndAboutOpenFromTheMenu() throws Exception {
        TitlesDialog titles = open(() -> button(applet.getJMenuBar(), "Titles and footnotes...").doClick(), TitlesDialog.class);
        click(titles, "Cancel");
        closed(titles);
        AboutDialog about = open(() -> button(applet.getJMenuBar(), "About...").doClick(), AboutDialog.class);
        // The About dialog must hold a label whose text is exactly "Tile Chart".
        assertTrue(all(about.getContentPane(), JLabel.class).stream().anyMatch(l -> "Tile Chart".equals(l.getText())));
        click(about, "OK");
        closed(about);
    }

    @Test
    void highlightDialogHighlightsTheCheckedCategory() throws Exception {
        HighlightDialog highlight = open(() -> button(applet.getJMenuBar(), "Highlight...").doClick(), HighlightDialog.class);
        // Highlights are switched on before category highlighting is chosen.
        click(highlight, "Show highlights");
        edt(() -> highlight.categoryBtn.doClick());
        edt(() -> {
            // Editing cell (0, 0) and clicking its check box editor checks the first category,
            // which gives one highlight named Chairs after OK.
            highlight.categoryTable.editCellAt(0, 0);
            ((JCheckBox) highlight.categoryTable.getEditorComponent()).doClick();
        });
        click(highlight, "OK");
        closed(highlight);
        TileChartHighlightModel[] highlights = chart.getGraphModel().getHighlightModelList();
        assertEquals(1, highlights.length);
        assertEquals("Chairs", highlights[0].getName());
    }

    @Test
    void highlightValueTakesAMinusSignTypedInFront() throws Exception {
        HighlightDialog highlight = open(() -> button(applet.getJMenuBar(), "Highlight...").doClick(), HighlightDialog.class);
        String value = highlight.valueTxt.getText();
        // Inserts a minus sign at offset 0 of the field's document, as typing in front would. The
        // text must then be the minus followed by the old value, so the document takes the sign
        // rather than dropping it.
        edt(() -> highlight.valueTxt.getDocument().insertString(0, "-", null));
        assertEquals("-" + value, highlight.valueTxt.getText());
        click(highlight, "Cancel");
        closed(highlight);
    }

    @Test
    void dataOptionsDialogOpensTheGradientEditorAndTheMultipleVariables() throws Exception {
        DataOptionsDialog options = open(() -> button(applet.getJMenuBar(), "Data options...").doClick(), DataOptionsDialog.class);
        GradientEditorDialog gradient = open(() -> button(options, "Gradient editor").doClick(), GradientEditorDialog.class);
        // Palette index 1 gives the three colors type, as the check after OK shows.
        edt(() -> gradient.paletteCombo.setSelectedIndex(1));
        click(gradient, "OK");
        closed(gradient);
        assertEquals(GradientEditorDialog.THREE_COLORS, chart.getGraphModel().getColorPaletteType());

        MultipleVariablesDialog multiple = open(() -> button(options, "Multiple variables").doClick(), MultipleVariablesDialog.class);
        edt(() -> {
            // Moving the first target variable down puts Product first, which the ID list shows
            // once both dialogs close with OK.
            multiple.dualLists.getTargetComponent().setSelectedIndex(0);
            multiple.dualLists.downBtn.doClick();
        });
        click(multiple, "OK");
        closed(multiple);
        click(options, "OK");
        closed(options);
        ClassificationVariable ids = ((TileChartTableDataModel) chart.getDataModel()).getIdVariable();
        // The id variable is a ClassificationVariableList, and its first entry is read by column
        // name.
        assertEquals("Product", ((ClassificationVariable) ((ClassificationVariableList) ids).asArrayList().get(0)).getColumnName());
    }

    @Test
    void aSpectrumMarkerDraggedToTheEndIsDrawnAndKeptAcrossPaletteSwitches() throws Exception {
        DataOptionsDialog options = open(() -> button(applet.getJMenuBar(), "Data options...").doClick(), DataOptionsDialog.class);
        GradientEditorDialog gradient = open(() -> button(options, "Gradient editor").doClick(), GradientEditorDialog.class);
        edt(() -> {
            gradient.paletteCombo.setSelectedIndex(2);
            GradientSlider s = gradient.slider;
            double[] p = s.getMarkerPositions();
            // The next-to-last marker's position, from 0 to 1, is scaled across the slider width
            // less 12 and offset by 6. For a 212 pixel slider and position 0.5, that gives 6 +
            // round(0.5 * 200) = 106.
            int x = 6 + (int) Math.round(p[p.length - 2] * (s.getWidth() - 12));
            s.dispatchEvent(new MouseEvent(s, MouseEvent.MOUSE_PRESSED, 0, 0, x, 5, 1, false));
            // Dragging to the slider's full width moves that marker to the end, onto the last
            // marker's position.
            s.dispatchEvent(new MouseEvent(s, MouseEvent.MOUSE_DRAGGED, 0, 0, s.getWidth(), 5, 1, false));
            // Painting with the moved marker must not throw.
            s.paint(new BufferedImage(s.getWidth(), s.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics());
            gradient.paletteCombo.setSelectedIndex(0);
            // Switching the palette away and back must keep the moved marker, so after OK the last
            // two spectrum positions are equal.
            gradient.paletteCombo.setSelectedIndex(2);
        });
        click(gradient, "OK");
        closed(gradient);
        ColorPosition[] spectrum = chart.getGraphModel().getDataElementStyles().getContinuousColorSpectrum();
        assertEquals(spectrum[spectrum.length - 1].getPosition(), spectrum[spectrum.length - 2].getPosition());
        click(options, "OK");
        closed(options);
    }

    @Test
    void propertiesDialogOpensTheLegendStyleAndCancelKeepsTheLegend() throws Exception {
        PropertiesDialog properties = open(() -> button(applet.getJMenuBar(), "Properties...").doClick(), PropertiesDialog.class);
        LegendStyleDialog style = open(() -> button(properties, "Style...").doClick(), LegendStyleDialog.class);
        // the check box starts cleared: on, then off, hides the legend's background
        click(style, "Background");
        // Each click changes the legend model at once: the first shows the background, the second
        // hides it again, and OK keeps it hidden.
        assertTrue(chart.getGraphModel().getLegendModel().getBackgroundFillStyle().isVisible());
        click(style, "Background");
        click(style, "OK");
        closed(style);
        assertFalse(chart.getGraphModel().getLegendModel().getBackgroundFillStyle().isVisible());
        // Show legend also acts at once and hides the legend, and Cancel on the properties dialog
        // brings it back.
        click(properties, "Show legend");
        assertFalse(chart.getGraphModel().getLegendModel().isVisible());
        click(properties, "Cancel");
        closed(properties);
        assertTrue(chart.getGraphModel().getLegendModel().isVisible());
    }
}
