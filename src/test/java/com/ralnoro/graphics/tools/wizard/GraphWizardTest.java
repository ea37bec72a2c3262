/*
 * Drives the graph wizard's chart type page on the Swing event thread and reads the wizard's
 * current entry after each change of category or chart. It then presses Finish and checks the
 * class of the component the wizard builds. All Swing work runs inside one invokeAndWait. The
 * names and graph leave the lambda through one-element arrays, because a lambda can only capture
 * effectively final locals, and they are asserted afterwards on the test thread.
 */
package com.ralnoro.graphics.tools.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

import testutil.Dialogs;

/** The graph wizard's chart type page: categories and charts of the chart list, and Finish. */
class GraphWizardTest {

    @Test
    void chartTypePageChoosesTheChartThatFinishMakes() throws Exception {
        // Skipped rather than failed where no display exists, since the wizard is a window.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the wizard needs a display (xvfb-run)");
        JComponent[] graph = new JComponent[1];
        String[] names = new String[3];
        SwingUtilities.invokeAndWait(() -> {
            GraphWizard wizard = new GraphWizard(null, null, null);
            ChartTypePage page = Dialogs.all(wizard.getContentPane(), ChartTypePage.class).get(0);
            ChartCategory[] cats = page.getChartList();
            assertEquals(3, cats.length);
            // the default category is selected, with its first chart
            names[0] = wizard.getCurrentEntry().getName();
            // Selecting category index 1 makes its first chart, LineChart, the current entry.
            page.chartList.setSelectedIndex(1);
            names[1] = wizard.getCurrentEntry().getName();
            page.chartList.setSelectedIndex(0);
            // Back in the first category, the Waterfall button picks that chart, and the page's
            // text area must then describe it with the words "running total".
            Dialogs.button(page, "Waterfall").doClick();
            names[2] = wizard.getCurrentEntry().getName();
            assertTrue(page.textArea.getText().contains("running total"), page.textArea.getText());
            Dialogs.button(wizard.getContentPane(), "Finish").doClick();
            // Finish builds the chosen chart, and getGraph returns it; below it must be a
            // WaterfallChart instance.
            graph[0] = wizard.getGraph();
        });
        assertEquals("BarChart", names[0]);
        assertEquals("LineChart", names[1]);
        assertEquals("WaterfallChart", names[2]);
        assertNotNull(graph[0]);
        assertEquals("com.ralnoro.graphics.components.waterfallchart.WaterfallChart", graph[0].getClass().getName());
    }
}
