package com.ralnoro.graphics.util.cell.barlinechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.Mapper;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.measures.BaseLength;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.beans.PropertyChangeListener;

public class BarLineChartCell
extends Cell
implements PropertyChangeListener {
    private final transient StringVariable categoryVariable;
    private final transient StringToNumericMapper categoryAxisMapper = new StringToNumericMapper();

    private final transient BarLineChartCellModel cellModel;

    private final transient BarLineChartModel barLineChartModel;
    private final transient int maxBarsPerCategory;
    private final transient int barVariableCount;
    private final transient int bar2VariableCount;
    private final transient int lineVariableCount;
    private final transient int line2VariableCount;
    private final transient AxisCellModel categoryAxisCellModel;
    private final transient boolean isVerticalOrientation;
    private transient AdvancedTextStyle outsideBarLabelTextStyle;
    private transient AdvancedTextStyle insideBarLabelTextStyle;
    private transient AdvancedTextStyle outsideMarkerLabelTextStyle;

    private final transient boolean isCategoryAxisIntegrated;
    private transient double categoryAxisStride = 0d;

    /**
     * Evaluated once per instance from the inherited angle. Later changes to angle do not reach
     * it.
     */
    final double cosAng = Math.cos(angle);

    Dimension cachedPreferredSize = null;
    /**
     * Lays out the cell in a fixed order. The category axis is sized first, then the common bar
     * width and depth are derived, then outer margins grow for axis labels, then the response axes
     * are computed, then label fonts are shrunk to fit. Each step reads results from the ones
     * before it.
     */
    public void setBounds(int x, int y, int width, int height) {
        // This Dimension is modified in place. It is zeroed before measuring and filled in again
        // once the common bar width is known.
        Dimension depth = categoryAxisCellModel.getDepth();

        if (depth != null) {
            // zero out depth so that we can get true pref size of the axiscell
            depth.height = 0;
            depth.width = 0;
        }
        super.setBounds(x, y, width, height);

        double maxResAxisPercentage = 1.0d;
        double maxCatAxisPercentage = 0.4d;
        // The category axis may take at most 40% of the cross dimension, or 30% under this fit
        // policy.
        if (categoryAxisCellModel.getAxisModel().getValueFitPolicy() == 11603) {
            maxCatAxisPercentage = 0.3d;
        }
        AxisCellModel responseAxisCellModel = cellModel.getResponseAxisCellModel();
        AxisCellModel response2AxisCellModel = cellModel.getResponse2AxisCellModel();

        // Layout runs only with a category variable and at least one response axis. Otherwise only
        // listener registration and the channel update happen.
        if (categoryVariable != null && categoryAxisCellModel != null
            && (responseAxisCellModel != null || response2AxisCellModel != null)) {

            // Margins are reset in place before measuring. The integrated branch then sets them to
            // half the stride.
            Dimension margin = categoryAxisCellModel.getMargin();
            margin.width = 0;
            margin.height = 0;

            Dimension ancMargin = cellModel.getCategoryAxisCellModel().getPreferredMargin();
            Dimension prefMargin = categoryAxisCellModel.getPreferredMargin();
            // Integrated axis: length follows the category stride and the title is dropped
            if (isCategoryAxisIntegrated) {
                double axisLength = 0d;
                if (isVerticalOrientation) {
                    prefMargin.width = ancMargin.width;
                    // The cast binds before the division, so a stride of 25.6 gives a margin of
                    // 12. With half a stride on each side, 4 categories at stride 20 span 60 + 2 *
                    // 10 = 80.
                    margin.width = (int) categoryAxisStride / 2;
                }
                else {
                    prefMargin.height = ancMargin.height;
                    margin.height = (int) categoryAxisStride / 2;
                }
                StringToNumericMapper sm = (StringToNumericMapper) categoryAxisCellModel.getMapper();
                // Category positions run from 0 to (n-1) * stride. For example, 4 values at stride
                // 20 sit at 0, 20, 40 and 60. A single value gives a length of 0.
                axisLength = (sm.getUniqueValueCount() - 1) * categoryAxisStride;
                categoryAxisCellModel.setLength(new Double(axisLength));
                categoryAxisCellModel.setTitleHeight(new Double(0));
                categoryAxisCellModel.setTitleWidth(new Double(0));
                // A reversed axis starts at axisLength and steps down, so with the numbers above
                // the first category maps to 60 and the last to 0.
                if (isAxisReverse(categoryAxisCellModel)) {
                    sm.setStrideValue(-categoryAxisStride);
                    sm.setStartValue(axisLength);
                }
                else {
                    sm.setStrideValue(categoryAxisStride);
                    sm.setStartValue(0d);
                }
            }
            else if(isVerticalOrientation) {
                prefMargin.width = ancMargin.width;
                categoryAxisCellModel.computeParameters(
                    getChannel(),
                    width,
                    maxCatAxisPercentage * height);
            }
            else {
                prefMargin.height = ancMargin.height;
                categoryAxisCellModel.computeParameters(
                    getChannel(),
                    maxCatAxisPercentage * width,
                    height);
            }

            AxisModel categoryAxisModel = barLineChartModel.getCategoryAxisModel();
            BaseLength bl = categoryAxisModel.getStartOffset();
            boolean categoryStartOffset = bl != null;
            bl = categoryAxisModel.getEndOffset();
            boolean categoryEndOffset = bl != null;
            boolean categoryExtendToMargins = categoryAxisCellModel.getExtendToMargin();
            // An explicit start or end offset overrides the extend-to-margin flags for that end.
            boolean categoryExtendToStartMargin = !categoryStartOffset && (categoryExtendToMargins ||
                                                  categoryAxisCellModel.getExtendToStartMargin());
            boolean categoryExtendToEndMargin = !categoryEndOffset && (categoryExtendToMargins ||
                                                categoryAxisCellModel.getExtendToEndMargin());

            int numMargins = categoryExtendToEndMargin? 1:0;
            if (categoryExtendToStartMargin) {
                numMargins ++;
            }
            double totalBarWidth =
                (barLineChartModel.getBarWidth()).getMagnitude("px");
            double totalBarWidthMargin =
                (barLineChartModel.getBarWidthSpace()).getMagnitude("px");
            // This is the fraction of a category slot that the bars fill. For example, a 20 px bar
            // with 5 px of space gives 0.8.
            double barPercentage = totalBarWidth/(totalBarWidth+totalBarWidthMargin);
            double totalCategoryWidth = 0d;

            // The absolute value is taken so that a negative stride, used for a reversed axis,
            // still yields a positive slot width.
            double stride = Math.abs(categoryAxisMapper.getStrideValue());
            // With no stride set, the available length is divided among the unique values, plus
            // one extra slot when the axis has depth. For example, (500 - 20) / (8 + 1) is about
            // 53.3. With no values the stride stays 0, which skips the bar width and font fitting
            // steps.
            if (stride == 0) {
                double uvc = categoryVariable.getUniqueValueCount();
                if (uvc > 0) {
                    if (isVerticalOrientation) {
                    stride = (width - categoryAxisCellModel.getTitleWidth().intValue())/
                                 (uvc + (categoryAxisCellModel.getDepth().width > 0? 1:0));
                    }
                    else {
                        stride = (height - categoryAxisCellModel.getTitleHeight().intValue())/
                                    (uvc + (categoryAxisCellModel.getDepth().height > 0? 1:0));

                    }
                }
            }
            if (stride > 0d) {
                // Bars are resized to the slot either when growing is enabled or when the
                // configured width would not fit. For example, stride 40 at 0.8 gives 32, which is
                // less than a configured 50, so 32 is used. Otherwise totalCategoryWidth stays 0.
                if (barLineChartModel.isGrowBarWidthEnabled() ||  stride * barPercentage < totalBarWidth) {
                    totalCategoryWidth = stride;
                    totalBarWidth = stride * barPercentage;
                }

                Double cbw = cellModel.getCommonBarWidth();
                // The shared common bar width only ever decreases. Each cell's call can replace it
                // with a narrower value, and the category width is stored together with it.
                if (cbw == null  || totalBarWidth <  cbw) {
                    cellModel.setCommonCategoryWidth(new Double(totalCategoryWidth));
                    cellModel.setCommonBarWidth(new Double(totalBarWidth));
                }
            }
            // now we have our common bar width, we need to compute depth accordingly
            if (barLineChartModel.getDimension() == 10101 &&
                cellModel.getCommonBarWidth() != null) {
                if (isVerticalOrientation) {
                    int barThickness = (int)(cellModel.getCommonBarWidth() / (cellModel.getMaxBarsPerCategory().intValue() + 2.0d));
                    depth.width = depth.height = (int) (barThickness * (0.3d / cosAng));
                    // Depths under 3 px are dropped entirely, so the bars draw flat.
                    if (depth.width < 3) {
                        depth.height = 0;
                        depth.width = 0;
                    }
                }
                else  {
                    int barThickness = (int)(cellModel.getCommonBarWidth() / (cellModel.getMaxBarsPerCategory().intValue() + 2.0d));
                    depth.width = depth.height = (int) (barThickness * (0.3d / cosAng));
                    if (depth.height < 3) {
                        depth.height = 0;
                        depth.width = 0;
                    }
                }
            }
            Insets outerMargin = cellModel.getOuterMargin();
            Dimension resMargin = null;
            if (isVerticalOrientation) {
                if (cellModel.getCommonBarWidth() != null) {
                    // Half the common bar width at each end leaves room for half a bar beyond the
                    // outermost category positions.
                    prefMargin.width = Math.max(ancMargin.width, cellModel.getCommonBarWidth().intValue() / 2);
                }
                else {
                    prefMargin.width = ancMargin.width;
                }
                // The category axis is recomputed only when its length plus both margins plus
                // depth no longer add up to the cell width.
                if (width != categoryAxisCellModel.getLength().intValue() +
                    2 * margin.width + depth.width) {
                    categoryAxisCellModel.computeParameters(
                        getChannel(),
                        width,
                        maxCatAxisPercentage * height);
                }

                int minCatAxisAdj = 0;
                if (barLineChartModel.getResponseAxisModel().getValueTextStyle().isVisible() &&
                    (barLineChartModel.getResponseAxisModel().isVisible())
                    && ((barVariableCount + this.lineVariableCount)> 0)) {

                    minCatAxisAdj = (int) new BaseLength(
                        barLineChartModel.getResponseAxisModel()
                            .getValueTextStyle().getFont().getSize(), "pt").getMagnitude(
                        "py");
                }
                if (barLineChartModel.getResponse2AxisModel().getValueTextStyle().isVisible() &&
                    (barLineChartModel.getResponse2AxisModel().isVisible())
                    && ((bar2VariableCount + this.line2VariableCount)> 0)) {

                    minCatAxisAdj = Math.max(minCatAxisAdj, (int) new BaseLength(
                        barLineChartModel.getResponse2AxisModel()
                            .getValueTextStyle().getFont().getSize(), "pt").getMagnitude(
                        "py"));
                }
                // The minimum adjustment is 55% of the larger value-label font size, converted to
                // py, taken over the visible response axes that have variables.
                minCatAxisAdj =  (int) (0.55 * minCatAxisAdj);
                int catAxisAdj = Math.max(minCatAxisAdj, categoryAxisCellModel.getCatAxisAdj().intValue());
                if (cellModel.getMinCatAxisAdj() != null) {
                    catAxisAdj = (int) Math.max(catAxisAdj, cellModel.getMinCatAxisAdj().doubleValue());
                }
                // The bottom margin only grows. A larger value is written back to the cell model's
                // category axis so that later layouts start from it.
                if (catAxisAdj > outerMargin.bottom) {
                    outerMargin.bottom = catAxisAdj;
                    cellModel.getCategoryAxisCellModel().setCatAxisAdj(new Double(catAxisAdj));
                }
                else {
                    catAxisAdj = outerMargin.bottom;
                }
                // The per-cell adjustment is cleared after use.
                categoryAxisCellModel.setCatAxisAdj(null);

                int chartAreaWidth = (cellModel.getChartAreaWidth() != null ?
                                   cellModel.getChartAreaWidth().intValue() :
                                   width);
                double maxResAxisWidth = maxResAxisPercentage * chartAreaWidth;
                if ((barVariableCount + lineVariableCount) > 0 &&
                    (bar2VariableCount + line2VariableCount) > 0) {
                    // When both response axes carry variables, each one gets half the chart area
                    // width.
                    maxResAxisWidth /= 2.0d;
                }
                if ((barVariableCount + lineVariableCount) > 0) {
                    responseAxisCellModel.setCatAxisAdj(new Double(outerMargin.bottom));
                    responseAxisCellModel.computeParameters(
                        getChannel(),
                        maxResAxisWidth,
                        height);
                    resMargin = responseAxisCellModel.getMargin();
                }
                if ((bar2VariableCount + line2VariableCount) > 0) {
                    int saveMarginHeight = (resMargin == null? 0:resMargin.height);
                    response2AxisCellModel.setCatAxisAdj(new Double(outerMargin.bottom));
                    response2AxisCellModel.computeParameters(
                        getChannel(),
                        maxResAxisWidth,
                        height);

                    resMargin = response2AxisCellModel.getMargin();
                    // The first response axis is computed again when the second axis reports a
                    // taller margin than the first one did.
                    if (resMargin.height > saveMarginHeight &&
                        responseAxisCellModel != null) {
                        responseAxisCellModel.computeParameters(
                            getChannel(),
                            maxResAxisWidth,
                            height);
                    }
                }
            }
            else {
                if (cellModel.getCommonBarWidth() != null) {
                    prefMargin.height= Math.max(ancMargin.height, cellModel.getCommonBarWidth().intValue() / 2);
                }
                else {
                    prefMargin.height= ancMargin.height;
                }

                if (!isCategoryAxisIntegrated &&
                    height != categoryAxisCellModel.getLength().intValue() +
                    2 * margin.height + depth.height) {
                    categoryAxisCellModel.computeParameters(
                        getChannel(),
                        maxCatAxisPercentage * width,
                        height);
                }
                int resAxisAdj = categoryAxisCellModel.getResAxisAdj().intValue();
                if (!cellModel.getIntegratedAxisEnabled()) {
                    if (resAxisAdj > outerMargin.left) {
                        outerMargin.left = resAxisAdj;
                    // set the adjustment back to the cell model
                        cellModel.getCategoryAxisCellModel().setResAxisAdj(new Double(resAxisAdj));
                    }
                    else  {
                        resAxisAdj = outerMargin.left;
                    }
                }
                else {
                // adjust the left margin by half the size of the first response axis label
                    double firstLabelLength = 0d;
                    if (responseAxisCellModel != null) {
                        Mapper mapper = responseAxisCellModel.getMapper();
                        if (mapper != null) {
                            Font font = responseAxisCellModel.getAxisModel().getValueTextStyle().getFont();
                            String firstLabel;
                            try {
                                // Uses the label of the first value. A missing value falls back to
                                // the mapper's missing-value label.
                                firstLabel = mapper.label.getValue(0);
                            }
                            catch (MissingValueException e) {
                                firstLabel = mapper.getMissingValueLabel();
                            }
                            getChannel().glSelect2DFont(font);
                            firstLabelLength = getChannel().glGetTextWidth(firstLabel);
                        }
                    }
                    if (response2AxisCellModel != null) {
                        Mapper mapper = response2AxisCellModel.getMapper();
                        if (mapper != null) {
                            Font font = response2AxisCellModel.getAxisModel().getValueTextStyle().getFont();
                            String firstLabel;
                            try {
                                firstLabel = mapper.label.getValue(0);
                            }
                            catch (MissingValueException e) {
                                firstLabel = mapper.getMissingValueLabel();
                             }
                            getChannel().glSelect2DFont(font);
                            firstLabelLength = Math.max(getChannel().glGetTextWidth(firstLabel), firstLabelLength);
                        }
                    }
                    // Half the widest first label plus 1, capped at 20% of the width. For example,
                    // a 60 px label gives 31, but in a 100 px cell it is capped at 20.
                    double offset = firstLabelLength/2d + 1d;
                    offset = Math.min(offset, width * .2d);
                    // The left margin never shrinks here, and the category axis adjustment still
                    // wins when it is larger.
                    outerMargin.left = Math.max(outerMargin.left, (int) offset);
                    if (resAxisAdj > outerMargin.left) {
                        outerMargin.left = resAxisAdj;
                    }
                }

                // Since we have our margin set, let's compute parameters for response axis(es)
                int chartAreaHeight = (cellModel.getChartAreaHeight() != null ?
                                   cellModel.getChartAreaHeight().intValue() :
                                   height);
                double maxResAxisHeight = maxResAxisPercentage * chartAreaHeight;
                // This halving depends only on both axis models being present, not on the variable
                // counts.
                if (responseAxisCellModel != null && response2AxisCellModel != null) {
                    maxResAxisHeight /= 2.0d;
                }
                if ((barVariableCount + lineVariableCount) > 0) {
                    responseAxisCellModel.setResAxisAdj(new Double(outerMargin.left));
                    responseAxisCellModel.computeParameters(
                        getChannel(),
                        width,
                        maxResAxisHeight);
                    resMargin = responseAxisCellModel.getMargin();
                }
                if ((bar2VariableCount + line2VariableCount) > 0) {
                    int saveMarginWidth = (resMargin == null? 0:resMargin.width);
                    response2AxisCellModel.setResAxisAdj(new Double(outerMargin.left));
                    response2AxisCellModel.computeParameters(
                        getChannel(),
                        width,
                        maxResAxisHeight);
                    resMargin = response2AxisCellModel.getMargin();
                    if (resMargin.width > saveMarginWidth &&
                        responseAxisCellModel != null) {
                        responseAxisCellModel.computeParameters(
                            getChannel(),
                            width,
                            maxResAxisHeight);
                    }
                }
            }

            // Fonts shrink 1 point at a time and never go below 8. Each height loop continues from
            // the size the width loop reached.
            if (stride != 0d) {
                outsideBarLabelTextStyle.apply(barLineChartModel.getOutsideBarLabelTextStyle());
                insideBarLabelTextStyle.apply( barLineChartModel.getInsideBarLabelTextStyle());
                outsideMarkerLabelTextStyle.apply(barLineChartModel.getOutsideMarkerLabelTextStyle());
                
                String longestOutsideBarLabel = cellModel.getLongestOutsideBarLabel();
                String longestInsideBarLabel  = cellModel.getLongestInsideBarLabel();
                String longestOutsideMarkerLabel = cellModel.getLongestOutsideMarkerLabel();
                String tallestOutsideLabel = cellModel.getTallestOutsideLabel();
                if (isVerticalOrientation) {
                    
                    Font outsideBarLabelFont = outsideBarLabelTextStyle.getFont();
                    Channel ch = getChannel();
                    ch.glSelect2DFont(outsideBarLabelFont);
                    int fontSize = outsideBarLabelFont.getSize();
                    double longestLabelWidth = ch.glGetTextWidth(longestOutsideBarLabel);

                    // Each outside bar label gets one bar's share of the width, for example 60 / 3
                    // = 20 px. With fewer than 2 bars per category it gets the whole stride.
                    double space = maxBarsPerCategory < 2? stride:(totalBarWidth/maxBarsPerCategory);
                    while (longestLabelWidth > space && fontSize > 8) {
                        fontSize--;
                        outsideBarLabelFont = new Font(outsideBarLabelFont.getFamily(),
                                        outsideBarLabelFont.getStyle(), fontSize);
                        ch.glSelect2DFont(outsideBarLabelFont);
                        longestLabelWidth = ch.glGetTextWidth(longestOutsideBarLabel);
                    }
                    int tallestLabelHeight = (int) ch.glGetTextHeight(tallestOutsideLabel);
                    // Height is checked against the response axis margin set above. The same
                    // tallest label string is used for both bar labels and marker labels.
                    while (tallestLabelHeight > resMargin.height && fontSize > 8) {
                        fontSize--;
                        outsideBarLabelFont = new Font(outsideBarLabelFont.getFamily(),
                                        outsideBarLabelFont.getStyle(), fontSize);
                        ch.glSelect2DFont(outsideBarLabelFont);
                        tallestLabelHeight = (int) ch.glGetTextHeight(tallestOutsideLabel);
                    }
                    outsideBarLabelTextStyle.setFont(outsideBarLabelFont);

                    Font insideBarLabelFont = insideBarLabelTextStyle.getFont();
                    ch.glSelect2DFont(insideBarLabelFont);
                    fontSize = insideBarLabelFont.getSize();

                    longestLabelWidth = ch.glGetTextWidth(longestInsideBarLabel);

                    // With a single bar, an inside label must fit the bar itself rather than the
                    // whole category.
                    if (space == stride) {
                        space = totalBarWidth;
                    }
                    while (longestLabelWidth > space && fontSize > 8) {
                        fontSize--;
                        insideBarLabelFont = new Font(insideBarLabelFont.getFamily(),
                                        insideBarLabelFont.getStyle(), fontSize);
                        ch.glSelect2DFont(insideBarLabelFont);
                        longestLabelWidth = ch.glGetTextWidth(longestInsideBarLabel);

                    }
                    insideBarLabelTextStyle.setFont(insideBarLabelFont);

                    Font markerLabelFont = outsideMarkerLabelTextStyle.getFont();
                    ch.glSelect2DFont(markerLabelFont);
                    fontSize = markerLabelFont.getSize();
                    longestLabelWidth = ch.glGetTextWidth(longestOutsideMarkerLabel);
                    while (longestLabelWidth > stride && fontSize > 8) {
                        fontSize--;
                        markerLabelFont = new Font(markerLabelFont.getFamily(),
                                        markerLabelFont.getStyle(), fontSize);
                        ch.glSelect2DFont(markerLabelFont);
                        longestLabelWidth = ch.glGetTextWidth(longestOutsideMarkerLabel);
                    }
                    tallestLabelHeight = (int) ch.glGetTextHeight(tallestOutsideLabel);
                    while (tallestLabelHeight > resMargin.height && fontSize > 8) {
                        fontSize--;
                        markerLabelFont = new Font(markerLabelFont.getFamily(),
                                        markerLabelFont.getStyle(), fontSize);
                        ch.glSelect2DFont(markerLabelFont);
                        tallestLabelHeight = (int) ch.glGetTextHeight(tallestOutsideLabel);
                    }
                    outsideMarkerLabelTextStyle.setFont(markerLabelFont);
                }
                else {
                    
                    Font outsideBarLabelFont = outsideBarLabelTextStyle.getFont();
                    Channel ch = getChannel();
                    ch.glSelect2DFont(outsideBarLabelFont);
                    int fontSize = outsideBarLabelFont.getSize();
                    
                    int longestLabelWidth = (int) ch.glGetTextWidth(longestOutsideBarLabel);
                    // In horizontal layout, labels must fit the response axis margin width instead
                    // of the category slot.
                    while (longestLabelWidth > resMargin.width && fontSize > 8) {
                        fontSize--;
                        outsideBarLabelFont = new Font(outsideBarLabelFont.getFamily(),
                                        outsideBarLabelFont.getStyle(), fontSize);
                        ch.glSelect2DFont(outsideBarLabelFont);
                        longestLabelWidth = (int) ch.glGetTextWidth(longestOutsideBarLabel);
                    }
                    outsideBarLabelTextStyle.setFont(outsideBarLabelFont);
                    
                    Font markerLabelFont = outsideMarkerLabelTextStyle.getFont();
                    ch.glSelect2DFont(markerLabelFont);
                    fontSize = markerLabelFont.getSize();
                    longestLabelWidth = (int) ch.glGetTextWidth(longestOutsideMarkerLabel);
                    while (longestLabelWidth > resMargin.width && fontSize > 8) {
                        fontSize--;
                        markerLabelFont = new Font(markerLabelFont.getFamily(),
                                        markerLabelFont.getStyle(), fontSize);
                        ch.glSelect2DFont(markerLabelFont);
                        longestLabelWidth = (int) ch.glGetTextWidth(longestOutsideMarkerLabel);
                    }
                    outsideMarkerLabelTextStyle.setFont(markerLabelFont);
                }
            }

            // The preferred size is cached only after all axes, margins and fonts are settled.
            cachedPreferredSize = _getPreferredSize();
            setPreferredSize(cachedPreferredSize);
        }
        if (cellModel.getCategoryAxisCellModel() != null) {
            cellModel.getCategoryAxisCellModel().addPropertyChangeListener(this);
        }
        updateChannel();
    }
}
