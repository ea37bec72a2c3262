/*
 * Builds a pie chart model with a donut hole label and a bold 14-point red text style, then
 * converts it with PieChartToROMAdapter.toGraphElement. It checks that the first chart in the
 * resulting graph's chart area is a Pie whose donut label carries the same string, the font size
 * in points and the color as a hex string.
 */
package com.ralnoro.graphics.report.adapters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Pie;

import java.awt.Color;
import java.awt.Font;

import org.junit.jupiter.api.Test;

/**
 * A pie chart model written as a report graph element: each pie carries the model's donut hole label
 * with its text style.
 */
class PieChartToROMAdapterTest {

    @Test
    void donutHoleLabelIsWrittenToEachPie() {
        PieChartModel model = new PieChartModel();
        model.setDonutHoleLabel("Total sales");
        AdvancedTextStyle style = new AdvancedTextStyle();
        style.setFont(new Font("SansSerif", Font.BOLD, 14));
        style.setColor(Color.RED);
        model.setDonutHoleLabelTextStyle(style);
        ChartDataList data = new ChartDataList();
        data.getChartData().setName("Sales");

        // The element name and a data list whose chart data is named are passed along with the
        // model, but only the donut label of the result is checked.
        Graph graph = PieChartToROMAdapter.toGraphElement(model, "Pie1", data);

        // The cast expects the first chart in the chart list to be the pie; a ClassCastException
        // here means the adapter put something else first.
        Pie pie = (Pie) graph.getChartAreaList().getChartArea().getChartList().getCharts().get(0);
        assertNotNull(pie.getDonutLabel());
        assertEquals("Total sales", pie.getDonutLabel().getString());
        // Font size 14 comes back as "14pt", and Color.RED (255, 0, 0) as "#ff0000", two lowercase
        // hex digits per channel.
        assertEquals("14pt", pie.getDonutLabel().getFontSize());
        assertEquals("#ff0000", pie.getDonutLabel().getTextColor());
    }
}
