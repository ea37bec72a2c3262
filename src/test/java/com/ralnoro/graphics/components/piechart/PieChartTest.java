/*
 * Tests PieChart by painting it into a 640x480 image on the event dispatch thread and reading its
 * image map. table supplies eight rows of region, fruit and sales, and dataModel makes Fruit the
 * category and Sales the response. draw lays out every nested component before printing onto a
 * white background. imageMap fetches the zones, and the tests compare the zones' category values,
 * response values and shapes with each other and with the drawn pixels.
 */
package com.ralnoro.graphics.components.piechart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ValueList;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

/**
 * The pie chart component, drawn off screen into an image (no display needed): the slices sum the
 * response by category, the image map has one zone per slice, paneled pies carry their column value,
 * and small slices merge into the other slice.
 */
class PieChartTest {

    private static DefaultTableModel table() {
        return new DefaultTableModel(new Object[][] {
            {"East", "Apples", 10.0}, {"East", "Pears", 20.0}, {"East", "Plums", 5.0}, {"East", "Kiwis", 1.0},
            {"West", "Apples", 15.0}, {"West", "Pears", 7.0}, {"West", "Plums", 12.0}, {"West", "Kiwis", 0.5},
        }, new Object[] {"Region", "Fruit", "Sales"}) {
            // Declaring column 2 as Double and the others as String makes Sales numeric to the
            // chart; DefaultTableModel otherwise reports Object for every column.
            public Class getColumnClass(int c) {
                return c == 2 ? Double.class : String.class;
            }
        };
    }

    private static PieChartTableDataModel dataModel() {
        PieChartTableDataModel dm = new PieChartTableDataModel(table());
        dm.setCategoryVariable(new ClassificationVariable("Fruit"));
        dm.setResponseVariable(new AnalysisVariable("Sales", "dollar8.", null, "Sales", 10400));
        return dm;
    }

    /**
     * Recurses through every descendant and calls doLayout on each, because the chart is only
     * sized and printed and never shown in a window.
     */
    private static void layout(Component c) {
        c.doLayout();
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                layout(k);
            }
        }
    }

    /** Lays the chart out at 640x480 and paints it into an image, off screen. */
    private static BufferedImage draw(PieChart chart) throws Exception {
        BufferedImage img = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        // invokeAndWait blocks until the chart is sized, validated, laid out and printed over the
        // white fill, so the image is complete when returned and pixels that were not painted read
        // as white.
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

    private static ChartImageMapInfo imageMap(PieChart chart) throws Exception {
        ChartImageMapInfo[] info = new ChartImageMapInfo[1];
        // getImageMapInfo also runs on the event dispatch thread, and its result leaves the lambda
        // through a one-element array.
        SwingUtilities.invokeAndWait(() -> info[0] = chart.getImageMapInfo());
        return info[0];
    }

    private static String text(ValueList v) {
        // Trimming makes the comparisons ignore spaces around the formatted value, and a missing
        // value gives null.
        return v == null ? null : v.getFormattedValue().trim();
    }

    @Test
    void slicesSumTheResponseOfEachCategory() throws Exception {
        PieChart chart = new PieChart(dataModel());
        BufferedImage img = draw(chart);
        ChartImageMapInfo info = imageMap(chart);
        assertNotNull(info);
        ChartValueZone[] zones = info.getDataElementValueZones();
        assertNotNull(zones);
        Map<String, String> sums = new HashMap<>();
        for (ChartValueZone z : zones) {
            assertNotNull(z.getShape());
            sums.put(text(z.getCategoryValue()), text(z.getResponseValue()));
        }
        // Each slice sums its fruit over both regions: Apples 10+15=25, Pears 20+7=27, Plums
        // 5+12=17, and Kiwis 1+0.5=1.5, which is expected as $2.
        assertEquals(4, zones.length, sums.toString());
        assertEquals("$25", sums.get("Apples"));
        assertEquals("$27", sums.get("Pears"));
        assertEquals("$17", sums.get("Plums"));
        assertEquals("$2", sums.get("Kiwis"));

        // the legend has one zone (colour swatch and text) per category, and the colour inside the Pears
        // slice is the colour of its swatch
        ChartValueZone[] legend = info.getCategoryValueZones();
        assertNotNull(legend);
        assertEquals(4, legend.length);
        for (ChartValueZone z : zones) {
            if (!"Pears".equals(text(z.getCategoryValue()))) {
                continue;
            }
            // Pears is the largest slice, on the left of the pie
            Rectangle r = z.getShape().getBounds();
            // The slice colour is sampled a third of the way across the slice's bounds and halfway
            // down.
            Color slice = new Color(img.getRGB(r.x + r.width / 3, r.y + r.height / 2));
            Color key = null;
            for (ChartValueZone l : legend) {
                if ("Pears".equals(text(l.getCategoryValue()))) {
                    Rectangle lr = l.getShape().getBounds();
                    // the entry's zone starts with its colour swatch, then its text
                    key = new Color(img.getRGB(lr.x + 10, lr.y + lr.height / 2));
                }
            }
            assertEquals(key, slice);
            assertTrue(!Color.white.equals(slice));
        }
    }

    @Test
    void columnsGiveOnePiePerColumnValue() throws Exception {
        PieChartTableDataModel dm = dataModel();
        dm.setColumnVariable(new ClassificationVariable("Region"));
        PieChart chart = new PieChart(dm);
        draw(chart);
        ChartValueZone[] zones = imageMap(chart).getDataElementValueZones();
        // Four fruits in each of two regions give eight zones.
        assertEquals(8, zones.length);
        int west = 0;
        for (ChartValueZone z : zones) {
            if ("West".equals(text(z.getColumnValue()))) {
                west++;
                if ("Plums".equals(text(z.getCategoryValue()))) {
                    // West Plums is the single row with 12.0, so its slice shows $12.
                    assertEquals("$12", text(z.getResponseValue()));
                    // the West pie is the right one
                    assertTrue(z.getShape().getBounds().x > 320, z.getShape().getBounds().toString());
                }
            }
        }
        // Every zone must carry a column value, and exactly the four West slices carry West.
        assertEquals(4, west);
    }

    @Test
    void smallSlicesMergeIntoTheOtherSlice() throws Exception {
        PieChart chart = new PieChart(dataModel());
        // Plums (17 of 71, 24%) and Kiwis (2%) are at or below 25 percent
        chart.getGraphModel().setOtherThreshold(new OtherThreshold(25.0, "percent"));
        chart.getGraphModel().setOtherSliceLabel("Rest");
        draw(chart);
        ChartValueZone[] zones = imageMap(chart).getDataElementValueZones();
        Map<String, String> sums = new HashMap<>();
        for (ChartValueZone z : zones) {
            sums.put(text(z.getCategoryValue()), text(z.getResponseValue()));
        }
        // Apples, Pears and Rest remain, and Rest holds 17+1.5=18.5, shown as $19.
        assertEquals(3, zones.length, sums.toString());
        assertEquals("$19", sums.get("Rest"));
        assertEquals("$25", sums.get("Apples"));
    }
}
