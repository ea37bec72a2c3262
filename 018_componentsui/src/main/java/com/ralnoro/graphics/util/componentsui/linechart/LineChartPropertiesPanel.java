/*
 * Exposes a LineChart's model settings to the LinePropertiesPanel base through getters and
 * setters: marker visibility, marker and line styles, outside-marker data labels and their text
 * style. setObject binds the chart and calls initialize; any other object is ignored.
 */
package com.ralnoro.graphics.util.componentsui.linechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartModel;

public class LineChartPropertiesPanel extends LinePropertiesPanel
{

public final static String RB_KEY = "LineChartPropertiesPanel.";

LineChart lineChart;

public LineChartPropertiesPanel(String tabName)
    {
    super(tabName);
    }

public void setObject(Object bean)
        {
        if (bean instanceof LineChart)
            {
            lineChart = (LineChart)bean;
            initialize();
            }
        }

public void setMarkersEnabled(boolean enabled)
        {
        // Does nothing while no chart is bound.
        if (lineChart!=null)
            lineChart.getGraphModel().setMarkerEnabled(enabled);
        }

public boolean isMarkersEnabled()
        {
        if (lineChart!=null)
            return lineChart.getGraphModel().isMarkerEnabled();
        // With no chart bound, markers report as disabled and the style arrays as null.
        return false;
        }

public MarkerStyle[] getMarkerStyles()
        {
        if (lineChart!=null)
            return lineChart.getGraphModel().getDataElementStyles().getMarkerStyles();
        return null;
        }

public StrokeLineStyle[] getLineStyles()
        {
        if (lineChart!=null)
            return lineChart.getGraphModel().getDataElementStyles().getLineStyles();
        return null;
        }

// 10603 and 10200 are label content identifiers for shown and hidden labels
public void setDataLabels(boolean showLabels)
    {
    // Leaves the model untouched when no chart is bound.
    if (lineChart == null)
        return;
    LineChartModel model = lineChart.getGraphModel();
    if (showLabels)
        model.setOutsideMarkerLabelContent(10603);
    else
        model.setOutsideMarkerLabelContent(10200);
    }

// labels count as shown unless the content is 10601 or 10200
public boolean isDataLabels()
    {
        // Unlike the marker accessors, the label accessors read lineChart directly, so a chart
        // must be bound through setObject first.
        LineChartModel model = lineChart.getGraphModel();
        int c = model.getOutsideMarkerLabelContent();

        // setDataLabels(true) stores 10603, which reads back as true; setDataLabels(false) stores
        // 10200, which reads back as false.
        return !(c == 10601 || c == 10200);
    }

public void setDataLabelTextStyle(TextStyle ts)
    {
        LineChartModel model = lineChart.getGraphModel();
        // A TextStyle that is not an AdvancedTextStyle fails this cast with ClassCastException.
        model.setOutsideMarkerLabelTextStyle( (AdvancedTextStyle) ts);

    }

public TextStyle getDataLabelTextStyle()
    {
        LineChartModel model = lineChart.getGraphModel();
        return model.getOutsideMarkerLabelTextStyle();
    }

}
