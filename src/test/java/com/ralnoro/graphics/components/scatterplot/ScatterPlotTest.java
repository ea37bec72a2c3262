/*
 * Tests ScatterPlot and LinePlot by painting them into a 640x480 image on the event dispatch
 * thread. The zones of their image maps are then compared with pixel positions and colours. table
 * builds 24 rows, months 1 to 12 for East and then for West. draw and layout size and print the
 * chart, and zones fetches the data element zones. find picks a zone by its group and x text, and
 * centre samples the pixel at the middle of a zone.
 */
package com.ralnoro.graphics.components.scatterplot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.PlotImageMapInfo;
import com.ralnoro.graphics.components.PlotValueZone;
import com.ralnoro.graphics.components.PlotVariable;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

/**
 * Scatter and line plots drawn off screen into an image (no display needed): the markers sit where
 * the axes put their values, groups get their own colours, columns their own cells, and the line
 * plot joins the points of each group.
 */
class ScatterPlotTest {

    /** Month 1..12 for East (sales rising) and West (sales falling). */
    private static DefaultTableModel table() {
        Object[][] rows = new Object[24][];
        for (int i = 0; i < 24; i++) {
            // Rows 0 to 11 are East and rows 12 to 23 are West, with x cycling through 1..12.
            // Sales is 10+3x for East and 40-2x for West, plus i%3 as a small offset. Row 0 gives
            // 13, row 11 gives 46+2=48, and row 12 gives 38+0=38.
            double x = i % 12 + 1;
            rows[i] = new Object[] {i < 12 ? "East" : "West", x, (i < 12 ? 10 + 3 * x : 40 - 2 * x) + (i % 3)};
        }
        return new DefaultTableModel(rows, new Object[] {"Region", "Month", "Sales"}) {
            // Column 0 is String and the other two are Double, so Month and Sales are numeric to
            // the plot.
            public Class getColumnClass(int c) {
                return c == 0 ? String.class : Double.class;
            }
        };
    }

    private static void layout(Component c) {
        c.doLayout();
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                layout(k);
            }
        }
    }

    /**
     * Sizes the chart to 640x480, validates it and lays out every descendant, then prints it over
     * a white fill. invokeAndWait returns only after painting is done.
     */
    private static BufferedImage draw(Graph chart) throws Exception {
        BufferedImage img = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> {
            chart.setSize(640, 480);
            chart.getPreferredSize();
            chart.validate();
            layout(chart);
            Graphics g = img.getGraphics();
            g.setColor(Color.white);
            g.fillRect(0, 0, 640, 480);
            chart.printAll(g);
            g.dispose();
        });
        return img;
    }

    private static PlotValueZone[] zones(Graph chart) throws Exception {
        PlotImageMapInfo[] info = new PlotImageMapInfo[1];
        // ScatterPlot and LinePlot each declare getImageMapInfo, so the call is chosen by
        // instanceof, and it runs on the event dispatch thread.
        SwingUtilities.invokeAndWait(() -> info[0] = chart instanceof ScatterPlot ? ((ScatterPlot) chart).getImageMapInfo()
            : ((LinePlot) chart).getImageMapInfo());
        assertNotNull(info[0]);
        assertNotNull(info[0].getDataElementValueZones());
        return info[0].getDataElementValueZones();
    }

    private static String text(ValueList v) {
        return v == null ? null : v.getFormattedValue().trim();
    }

    private static PlotValueZone find(PlotValueZone[] zones, String group, String x) {
        for (PlotValueZone z : zones) {
            // A null group matches any group. The first zone whose x text matches is returned, or
            // null if no zone matches.
            if (x.equals(text(z.getXValue())) && (group == null || group.equals(text(z.getGroupValue())))) {
                return z;
            }
        }
        return null;
    }

    private static Color centre(BufferedImage img, PlotValueZone z) {
        Rectangle r = z.getShape().getBounds();
        // Samples the pixel at the middle of the zone's bounding box, where the marker is expected
        // to be painted.
        return new Color(img.getRGB(r.x + r.width / 2, r.y + r.height / 2));
    }

    private static ScatterPlotTableDataModel scatterModel() {
        ScatterPlotTableDataModel dm = new ScatterPlotTableDataModel(table());
        dm.setXVariable(new PlotVariable("Month"));
        dm.setYVariable(new PlotVariable("Sales", "dollar8.", null, "Sales"));
        return dm;
    }

    @Test
    void markersSitWhereTheAxesPutTheirValues() throws Exception {
        ScatterPlot chart = new ScatterPlot(scatterModel());
        BufferedImage img = draw(chart);
        PlotValueZone[] zones = zones(chart);
        // One marker per row gives 24 zones in row order, which is why zones[11] is read as East
        // month 12 and zones[12] as West month 1.
        assertEquals(24, zones.length);
        // East: month 1 sells $13, month 12 sells $48; West: month 1 sells $38
        PlotValueZone first = zones[0];
        assertEquals("1", text(first.getXValue()));
        assertEquals("$13", text(first.getYValue()));
        Rectangle r1 = first.getShape().getBounds();
        Rectangle r12 = zones[11].getShape().getBounds();
        Rectangle w1 = zones[12].getShape().getBounds();
        assertEquals("$48", text(zones[11].getYValue()));
        // Months 1 and 12 must be more than 300 pixels apart in x. Screen y grows downward, so the
        // higher sales of month 12 give the smaller y.
        assertTrue(r12.x > r1.x + 300, r1 + " " + r12);
        assertTrue(r12.y < r1.y - 250, "higher sales are drawn higher: " + r1 + " " + r12);
        assertEquals(r1.x, w1.x, "the same month is at the same x");
        // the y distance is proportional: 13 -> 38 is 25 of the 35 dollars from 13 to 48
        double ratio = (double) (r1.y - w1.y) / (r1.y - r12.y);
        // 25/35 is about 0.714, and the tolerance of 0.03 allows for marker bounds rounded to
        // whole pixels.
        assertEquals(25.0 / 35.0, ratio, 0.03);
        assertNotEquals(Color.white, centre(img, first));
    }

    @Test
    void groupsHaveTheirOwnColours() throws Exception {
        ScatterPlotTableDataModel dm = scatterModel();
        dm.setGroupVariable(new ClassificationVariable("Region"));
        ScatterPlot chart = new ScatterPlot(dm);
        BufferedImage img = draw(chart);
        PlotValueZone[] zones = zones(chart);
        // Month 3 is row 2 for East, 19+2=21, and row 14 for West, 34+2=36.
        PlotValueZone east = find(zones, "East", "3");
        PlotValueZone west = find(zones, "West", "3");
        assertNotNull(east);
        assertNotNull(west);
        Color e = centre(img, east);
        Color w = centre(img, west);
        assertNotEquals(Color.white, e);
        assertNotEquals(Color.white, w);
        // Distinct, non-white colours at the two centres show that the groups are painted
        // differently.
        assertNotEquals(e, w);
    }

    @Test
    void columnsGiveOneCellPerColumnValue() throws Exception {
        ScatterPlotTableDataModel dm = scatterModel();
        dm.setColumnVariable(new ClassificationVariable("Region"));
        ScatterPlot chart = new ScatterPlot(dm);
        draw(chart);
        PlotValueZone[] zones = zones(chart);
        assertEquals(24, zones.length);
        int eastMax = 0, westMin = Integer.MAX_VALUE;
        for (PlotValueZone z : zones) {
            Rectangle r = z.getShape().getBounds();
            // Each zone carries its region as the column value. The rightmost East marker must
            // still lie left of the leftmost West marker.
            if ("East".equals(text(z.getColumnValue()))) {
                eastMax = Math.max(eastMax, r.x);
            } else {
                assertEquals("West", text(z.getColumnValue()));
                westMin = Math.min(westMin, r.x);
            }
        }
        assertTrue(westMin > eastMax, "the West cell is right of the East cell");
    }

    /** With uniform axes and no Y variable, the Y2 axis alone places the markers. */
    @Test
    void uniformPlotWithOnlyAY2VariableIsDrawn() throws Exception {
        ScatterPlotTableDataModel dm = new ScatterPlotTableDataModel(table());
        dm.setXVariable(new PlotVariable("Month"));
        // Only Y2 is set, so all 24 markers must be placed from Sales on that axis once uniform
        // axes are enabled.
        dm.setY2Variable(new PlotVariable("Sales"));
        ScatterPlot chart = new ScatterPlot(dm);
        chart.getGraphModel().setUniformEnabled(true);
        draw(chart);
        assertEquals(24, zones(chart).length);
    }

    @Test
    void linePlotJoinsThePointsOfEachGroup() throws Exception {
        LinePlotTableDataModel dm = new LinePlotTableDataModel(table());
        dm.setXVariable(new PlotVariable("Month"));
        dm.setYVariable(new PlotVariable("Sales", "dollar8.", null, "Sales"));
        dm.setGroupVariable(new ClassificationVariable("Region"));
        LinePlot chart = new LinePlot(dm);
        BufferedImage img = draw(chart);
        PlotValueZone[] zones = zones(chart);
        assertEquals(24, zones.length);
        // between months 1 and 2 of West ($38 and $37) the line is drawn
        Rectangle a = find(zones, "West", "1").getShape().getBounds();
        Rectangle b = find(zones, "West", "2").getShape().getBounds();
        // mx and my are the midpoint between the centres of the two markers, where the joining
        // line should pass.
        int mx = (a.x + a.width / 2 + b.x + b.width / 2) / 2;
        int my = (a.y + a.height / 2 + b.y + b.height / 2) / 2;
        boolean drawn = false;
        // Five pixels, from two above to two below the midpoint, are checked to allow for the
        // line's slope and thickness and for rounding.
        for (int dy = -2; dy <= 2; dy++) {
            drawn |= !Color.white.equals(new Color(img.getRGB(mx, my + dy)));
        }
        assertTrue(drawn, "line between " + a + " and " + b);
    }
}
