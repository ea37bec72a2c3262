package com.ralnoro.graphics.util.componentsui.barlinechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.util.componentsui.barchart.BarPropertiesPanel;
import com.ralnoro.measures.BaseLength;

import java.awt.Color;

/**
 * BarLineChartBarPropertiesPanel edits the bar properties of a BarLineChart. This panel is used by the BarLineChartBarPropertiesDialog
 *
 */
public class BarLineChartBarPropertiesPanel extends BarPropertiesPanel {

    public static final String RB_KEY = "BarLineChartBarPropertiesPanel."; //$NON-NLS-1$
    BarLineChart barLineChart;

    /**
     * constructs the panel
     *
     * @param tabName the tab name
     */
    public BarLineChartBarPropertiesPanel(String tabName) {

        super(tabName);
    }

    /**
     * Anything other than a BarLineChart is ignored, leaving the previous chart in place.
     * initialize runs only when a chart is accepted.
     */
    public void setObject(Object obj) {

        if (obj instanceof BarLineChart) {
            barLineChart = (BarLineChart) obj;
            initialize();
        }
    }

    /**
     * return this bean's bar shape
     *
     * @return int the bar shape
     */
    public int getBarShape() {

        if (barLineChart != null) {
            return barLineChart.getGraphModel().getBarShape();
        }

        // -1 is returned when no chart has been set.
        return (-1);
    }

    /**
     * set this bean's bar shape
     *
     * @param barShape int the bar shape
     */
    public void setBarShape(int barShape) {

        if (barLineChart != null) {
            barLineChart.getGraphModel().setBarShape(barShape);
        }
    }

    /**
     * set this bean's data labels enabled
     *
     * @param show is data labels enabled
     */
    public void setDataLabels(boolean show) {

        // Precondition: setObject must already have accepted a BarLineChart, because barLineChart
        // is used here without a null check. The same holds for isDataLabels and both data label
        // text style accessors.
        BarLineChartModel model = barLineChart.getGraphModel();

        if (show) {
            // 10603 reads back as enabled in isDataLabels because it is neither 10200 nor 10601.
            model.setOutsideBarLabelContent(10603);
        }
        else {
            model.setOutsideBarLabelContent(10200);
        }
    }

    /**
     * return this bean's data labels enabled
     *
     * @return boolean are data labels enabled
     */
    public boolean isDataLabels() {

        BarLineChartModel model = barLineChart.getGraphModel();

        int data = model.getOutsideBarLabelContent();
        int modelNoData = 10200;
        int modelNoColor = 10601;

        // Only 10200 and 10601 count as off. Any other content code reads as on, including codes
        // that setDataLabels never writes.
        return !((data == modelNoColor) || (data == modelNoData));
    }

    /**
     * set this bean's data labels text style
     *
     * @param style TextStyle
     */
    public void setDataLabelTextStyle(TextStyle style) {

        BarLineChartModel model = barLineChart.getGraphModel();
        // The style must be an AdvancedTextStyle; a plain TextStyle fails this cast with
        // ClassCastException.
        model.setOutsideBarLabelTextStyle((AdvancedTextStyle) style);
    }

    /**
     * return this bean's data labels text style
     *
     * @return TextStyle the TextStyle
     */
    public TextStyle getDataLabelTextStyle() {

        return barLineChart.getGraphModel().getOutsideBarLabelTextStyle();
    }

    /**
     * set this bean's outline thickness
     *
     * @param measure BaseLength the outline thickness
     */
    public void setOutlineThickness(BaseLength measure) {

        if (barLineChart != null) {
            barLineChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().setThickness(
                    measure);
        }
    }

    /**
     * return this bean's outline thickness
     *
     * @return int the thickness in pixels
     */
    public int getOutlineThicknessPixels() {

        if (barLineChart != null) {
            BaseLength measure = barLineChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().getThickness();
            // The magnitude is truncated toward zero, e.g. 2.7 px is reported as 2.
            return (int) measure.getMagnitude("px"); //$NON-NLS-1$
        }

        return (0);
    }

    /**
     * set this bean's bar outline color
     *
     * @param color Color
     */
    public void setOutlineColor(Color color) {

        if (barLineChart != null) {
            barLineChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().setColor(color);
        }
    }

    /**
     * return this bean's bar outline color
     *
     * @return Color the outline color
     */
    public Color getOutlineColor() {

        if (barLineChart != null) {
            return barLineChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().getColor();
        }

        return (Color.black);
    }

    /**
     * set is outline visible
     *
     * @param visible is the outline visible
     */
    public void setOutlineVisible(boolean visible) {

        if (barLineChart != null) {
            // Only 10201 and 10202 are written here, but isOutlineVisible also counts 10200 as
            // visible.
            int visibility = visible ? 10201 : 10202;
            barLineChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().setVisibilityPolicy(visibility);
        }
    }

    /**
     * is outline visible
     *
     * @return boolean is the outline visible
     */
    public boolean isOutlineVisible() {

        if (barLineChart != null) {
            int visibility = barLineChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().getVisibilityPolicy();

            // Because 10200 also counts as visible, a policy of 10200 that is read here and
            // written back through setOutlineVisible(true) becomes 10201.
            return ((visibility == 10201) || (visibility == 10200));
        }

        return (false);
    }

    /**
     * set the bar width
     *
     * @param measure BaseLength the bar width measure
     */
    public void setBarWidth(BaseLength measure) {

        if (barLineChart != null) {
            barLineChart.getGraphModel().setBarWidth(measure);
        }
    }

    /**
     * return this bean's bar width
     *
     * @return int the width in pixels
     */
    public int getBarWidthPixels() {

        if (barLineChart != null) {
            BaseLength measure = barLineChart.getGraphModel().getBarWidth();
            // The magnitude is truncated the same way as the outline thickness, so 12.9 px is
            // reported as 12.
            return (int) measure.getMagnitude("px"); //$NON-NLS-1$
        }

        return (0);
    }
}
