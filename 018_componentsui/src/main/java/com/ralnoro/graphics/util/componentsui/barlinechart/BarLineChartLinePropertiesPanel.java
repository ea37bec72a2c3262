package com.ralnoro.graphics.util.componentsui.barlinechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.util.componentsui.linechart.LinePropertiesPanel;

/**
 * BarLineChartLinePropertiesPanel edits the line properties of a BarLineChart. This panel is used by the BarLineChartLinePropertiesDialog
 *
 */
public class BarLineChartLinePropertiesPanel extends LinePropertiesPanel {

    public static final String RB_KEY = "BarLineChartBarPropertiesPanel."; //$NON-NLS-1$
    BarLineChart barLineChart;

    /**
     * constructs the panel
     *
     * @param tabName the tab name
     */
    public BarLineChartLinePropertiesPanel(String tabName) {

        super(tabName);
    }

    /**
     * Non-BarLineChart objects are ignored and the previous chart is kept. initialize runs only
     * when a chart is accepted.
     */
    public void setObject(Object obj) {

        if (obj instanceof BarLineChart) {
            barLineChart = (BarLineChart) obj;
            initialize();
        }
    }

    /**
     * set this bean's markers enabled
     *
     * @param enabled are markers enabled
     */
    public void setMarkersEnabled(boolean enabled) {

        if (barLineChart != null) {
            barLineChart.getGraphModel().setMarkerEnabled(enabled);
        }
    }

    /**
     * is this bean's markers enabled
     *
     * @return boolean are markers enabled
     */
    public boolean isMarkersEnabled() {

        if (barLineChart != null) {
            return barLineChart.getGraphModel().isMarkerEnabled();
        }

        return (false);
    }

    /**
     * return this bean's marker styles
     *
     * @return MarkerStyle[] the array of markers styles
     */
    public MarkerStyle[] getMarkerStyles() {

        if (barLineChart != null) {

            return barLineChart.getGraphModel().getDataElementStyles().getMarkerStyles();
        }

        // null is returned when no chart has been set, so callers must check before indexing.
        return (null);
    }

    /**
     * return this bean's line styles
     *
     * @return StrokeLineStyle[] the array of line styles
     */
    public StrokeLineStyle[] getLineStyles() {

        if (barLineChart != null) {

            return barLineChart.getGraphModel().getDataElementStyles().getLineStyles();

        }

        return (null);

    }

    /**
     * set whether this bean's data labels are enabled
     *
     * @param show are data labels enabled
     */
    public void setDataLabels(boolean show) {

        // This setter is a no-op without a chart. isDataLabels and the text style accessors below
        // have no such guard and need setObject to have accepted a chart first.
        if (barLineChart == null) {
            return;
        }

        BarLineChartModel model = barLineChart.getGraphModel();

        if (show) {
            // 10603 reads back as enabled because it is neither 10200 nor 10601.
            model.setOutsideMarkerLabelContent(10603);
        }
        else {
            model.setOutsideMarkerLabelContent(10200);
        }
    }

    /**
     * return whether this bean's data labels are enabled
     *
     * @return boolean are data labels enabled
     */
    public boolean isDataLabels() {

        BarLineChartModel model = barLineChart.getGraphModel();

        int data = model.getOutsideMarkerLabelContent();
        int modelNoData = 10200;
        int modelNoColor = 10601;

        // Only 10200 and 10601 count as off. Any other marker label content code reads as on.
        return !((data == modelNoColor) || (data == modelNoData));
    }

    /**
     * set this bean's data labels text style
     *
     * @param style TextStyle
     */
    public void setDataLabelTextStyle(TextStyle style) {

        BarLineChartModel model = barLineChart.getGraphModel();
        // The style must be an AdvancedTextStyle, otherwise this cast throws ClassCastException.
        model.setOutsideMarkerLabelTextStyle((AdvancedTextStyle) style);
    }

    /**
     * return this bean's data labels text style
     *
     * @return TextStyle the TextStyle
     */
    public TextStyle getDataLabelTextStyle() {

        return (barLineChart.getGraphModel().getOutsideMarkerLabelTextStyle());
    }

}
