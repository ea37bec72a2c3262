package com.ralnoro.graphics.util.cell;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/**
 * The bar chart applet as its main shows it (needs a display: run under xvfb-run): the chart of the
 * sample table is built, and "Get Zones" prints the zones of its image map.
 */
class BarChartImageMapInfoTest {

    @Test
    void getZonesPrintsTheZonesOfTheStackedBars() throws Exception {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the applet needs a display (xvfb-run)");
        JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            BarChartImageMapInfo applet = new BarChartImageMapInfo();
            applet.init();
            frame[0] = new JFrame();
            frame[0].getContentPane().add(applet);
            frame[0].setSize(600, 400);
            frame[0].setVisible(true);
        });
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            Thread.sleep(1500);
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            SwingUtilities.invokeAndWait(() -> find(frame[0], "Get Zones").doClick());
        } finally {
            System.setOut(out);
            SwingUtilities.invokeAndWait(() -> frame[0].dispose());
        }
        String zones = printed.toString(StandardCharsets.UTF_8);

        // every category of the axis and every subgroup of the legend has a zone with a shape
        assertFalse(zones.contains("No shape found"), zones);
        for (String product : new String[] {"Pen", "Hammer", "Desk", "Tack", "Stick", "Brush", "Wrench"}) {
            assertTrue(zones.contains("category Value = " + product), product);
        }
        assertTrue(zones.contains("subgroup Value = A") && zones.contains("subgroup Value = C"), zones);
        assertTrue(zones.contains("category label  = C2"), zones);
        // the bar of Pen in subgroup A sums S2 over its two rows: 25 + 45
        int pen = zones.indexOf("DataElement Value information");
        assertTrue(pen > 0, zones);
        String first = zones.substring(pen, zones.indexOf("+---", pen));
        assertTrue(first.contains("category Value = Pen") && first.contains("subgroup Value = A")
            && first.contains("response Value = 70.0") && first.contains("Actual Sales"), first);
    }

    private static JButton find(Container c, String text) {
        for (Component k : c.getComponents()) {
            if (k instanceof JButton && text.equals(((JButton) k).getText())) {
                return (JButton) k;
            }
            if (k instanceof Container) {
                JButton b = find((Container) k, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
