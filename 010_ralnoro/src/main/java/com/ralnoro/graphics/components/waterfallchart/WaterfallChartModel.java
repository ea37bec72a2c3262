package com.ralnoro.graphics.components.waterfallchart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.util.cell.barlinechart.BarLineChartModel;
import com.ralnoro.measures.BaseLength;

/**
 * Model specific to WaterfallChart, which extends some behavior from BarLineChart.
 *
 */
public class WaterfallChartModel extends GraphModel
{

    /** Resource Bundle Prefix */
    public static final String RB_KEY = "WaterfallChartModel."; //$NON-NLS-1$

    /** Delegate model */
    private final BarLineChartModel cell_BarLineChartModel;

    /**
     * These strings are both the keys for setContainedModel and the property names in change
     * events. Renaming one changes what listeners receive.
     */
    private static final String ROW_AXIS_MODEL = "rowAxisModel";
    private static final String COLUMN_AXIS_MODEL = "columnAxisModel";
    private static final String RESPONSE_AXIS_MODEL = "responseAxisModel";
    private static final String CATEGORY_AXIS_MODEL = "categoryAxisModel";
    private static final String AXIS_WALL_MODEL = "axisWallModel";
    private static final String LEGEND_MODEL = "legendModel";
    private static final String DIMENSION = "dimension";
    private static final String BAR_SHAPE = "barShape";
    private static final String BAR_WIDTH = "barWidth";
    private static final String BAR_WIDTH_SPACE = "barWidthSpace";
    private static final String GROW_BAR_WIDTH_ENABLED = "growBarWidthEnabled";
    private static final String SHOW_ZEROS_ENABLED = "showZerosEnabled";
    private static final String MISSING_POLICY = "missingPolicy";
    private static final String MISSING_RESPONSE_ENABLED = "missingResponseEnabled";
    private static final String OUTSIDE_BAR_LABEL_CONTENT = "outsideBarLabelContent";
    private static final String OUTSIDE_BAR_LABEL_TEXTSTYLE = "outsideBarLabelContentTextStyle";
    private static final String RESPONSE_AXIS_BASELINE_MODEL = "responseAxisBaselineModel";

    private static final String COLOR_PALETTE_TYPE = "colorPaletteType";

    private static final String FINAL_BAR_ENABLED = "finalBarEnabled";
    private static final String FINAL_BAR_ID = "finalBarID";
    private static final String FINAL_BAR_FILLSTYLE = "finalBarFillStyle";
    private static final String INITIAL_BAR_HEIGHT = "initialBarHeight";
    private static final String INITIAL_BAR_ID = "initialBarID";
    private static final String INITIAL_BAR_FILLSTYLE = "initialBarFillStyle";

    private static final String TRENDLINE_TYPE = "trendlineType";

    /**
     * Accessor for the value of the bar line chart model
     *
     * @return The model which is delegating chart specific functionality.
     */
    BarLineChartModel getBarLineChartModel()
    {
        return cell_BarLineChartModel;
    }

    /**
     * Resolved once, when the class loads, through the lookup that takes no locale. Later changes
     * to the locale do not change this value.
     */
    public static final String defaultFinalBarID = RB.getStringResource(RB_KEY, "finalBarValue.txt");

    public static final String defaultInitialBarID = RB.getStringResource(RB_KEY, "initialBarValue.txt");
    /**
     * Constructor
     */
    public WaterfallChartModel()
    {
        super();

        // The delegate holds all chart state. Every getter and setter below reads from it or
        // writes to it, so this class keeps no copies of its own.
        cell_BarLineChartModel = new BarLineChartModel();

        // Waterfall mode is switched on here, and nothing in this class switches it off.
        cell_BarLineChartModel.setWaterfallEnabled(true);

        // The initial and final bar IDs start as the bundle defaults until setFinalBarID or
        // setInitialBarID replaces them.
        cell_BarLineChartModel.setWaterfallFinalBarID(defaultFinalBarID);

        cell_BarLineChartModel.setWaterfallInitialBarID(defaultInitialBarID);

        // The palette and trendline codes go to the delegate as they are. The public setters below
        // route to the same delegate setters.
        cell_BarLineChartModel.setColorPaletteType(11800);

        cell_BarLineChartModel.setTrendlineType(11901);

        // register the contained models of the delegate
        setContainedModel(ROW_AXIS_MODEL, cell_BarLineChartModel.getRowAxisModel());
        setContainedModel(COLUMN_AXIS_MODEL, cell_BarLineChartModel.getColumnAxisModel());
        setContainedModel(RESPONSE_AXIS_MODEL, cell_BarLineChartModel.getResponseAxisModel());
        setContainedModel(CATEGORY_AXIS_MODEL, cell_BarLineChartModel.getCategoryAxisModel());
        setContainedModel(AXIS_WALL_MODEL, cell_BarLineChartModel.getAxisWallModel());
        setContainedModel(LEGEND_MODEL, cell_BarLineChartModel.getLegendModel());
        setContainedModel(OUTSIDE_BAR_LABEL_TEXTSTYLE, cell_BarLineChartModel.getOutsideBarLabelTextStyle());
        setContainedModel(RESPONSE_AXIS_BASELINE_MODEL, cell_BarLineChartModel.getResponseAxisBaselineModel());
    }

    /**
     * Copies the values of all properties in the other model to this one.
     *
     * @param theOtherModel
     *            The model to copy. It should be the same type as this model.
     */
    public final void apply(WaterfallChartModel theOtherModel)
    {
        // A null argument is a no-op, and no event fires.
        if (theOtherModel == null) {
            return;
        }

        // Events are held back so that copying every property does not fire one event per
        // property. Events are turned back on before the single catch-all event below; in the
        // other order, that event would be suppressed too.
        disablePropertyChange();

        // Base properties are copied before the delegate's, all while events are off.
        super.apply(theOtherModel);

        // Reading the other model's private delegate directly is legal here because both objects
        // are of this class.
        cell_BarLineChartModel.apply(theOtherModel.cell_BarLineChartModel);

        enablePropertyChange();
        // The empty property name tells listeners that any property may have changed.
        firePropertyChange("", null, this);
    }

    /**
     * Compares this object to another expecting a similar type of GraphModel object for a like type to be returned.
     *
     * @param obj
     *            The object to compare this model with.
     * @return true if both objects represent the same model's state. Returns false otherwise.
     */
    public boolean equals(Object obj)
    {
        // Shortcut them if we can
        if (this == obj) {
            return true;
        }

        // Requires the exact same class, so a subclass instance never equals this one. This keeps
        // equals symmetric.
        if (obj == null || (!getClass().equals(obj.getClass()))) {
            return false;
        }

        WaterfallChartModel arg = (WaterfallChartModel) obj;

        // The delegate is compared first, so the base comparison runs only when the delegates
        // match.
        if (cell_BarLineChartModel.equals(arg.cell_BarLineChartModel) && super.equals(obj)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns a hash code value for this GraphModel.
     *
     * @return A hash code value for this object.
     */
    public int hashCode()
    {
        // The hash depends only on the class name, which matches equals (equal objects share a
        // class). Because of this, an instance keeps its hash when its properties change inside
        // hash-based collections.
        int result = getClass().getName().hashCode();

        return result;
    }

    /**
     * Sets the row axis model
     *
     * @param newAxisModel A new row axis model
     * @throws IllegalArgumentException if newAxisModel is null.
     */
    public final void setRowAxisModel(GraphMatrixAxisModel newAxisModel) throws IllegalArgumentException
    {
        // The old value is captured before the delegate changes. The event reports the value read
        // back from the delegate, not the argument. If the delegate setter throws, no event fires.
        GraphMatrixAxisModel oldValue = cell_BarLineChartModel.getRowAxisModel();
        cell_BarLineChartModel.setRowAxisModel(newAxisModel);

        firePropertyChange(ROW_AXIS_MODEL, oldValue, cell_BarLineChartModel.getRowAxisModel());
    }

    /**
     * Accessor for the value of the row axis model
     *
     * @return The model
     */
    public final GraphMatrixAxisModel getRowAxisModel()
    {
        return cell_BarLineChartModel.getRowAxisModel();
    }

    /**
     * Sets the column axis model
     *
     * @param newAxisModel A new column axis model
     * @throws IllegalArgumentException if newAxisModel is null.
     */
    public final void setColumnAxisModel(GraphMatrixAxisModel newAxisModel) throws IllegalArgumentException
    {
        GraphMatrixAxisModel oldValue = cell_BarLineChartModel.getColumnAxisModel();
        cell_BarLineChartModel.setColumnAxisModel(newAxisModel);

        firePropertyChange(COLUMN_AXIS_MODEL, oldValue, cell_BarLineChartModel.getColumnAxisModel());
    }

    /**
     * Accessor for the value of the column axis model
     *
     * @return The model
     */
    public final GraphMatrixAxisModel getColumnAxisModel()
    {
        return cell_BarLineChartModel.getColumnAxisModel();
    }

    /**
     * Sets the response axis model
     *
     * @param newAxisModel A new response axis model
     * @throws IllegalArgumentException if newAxisModel is null.
     */
    public final void setResponseAxisModel(AxisModel newAxisModel) throws IllegalArgumentException
    {
        AxisModel oldValue = cell_BarLineChartModel.getResponseAxisModel();
        cell_BarLineChartModel.setResponseAxisModel(newAxisModel);

        firePropertyChange(RESPONSE_AXIS_MODEL, oldValue, cell_BarLineChartModel.getResponseAxisModel());
    }

    /**
     * Accessor for the value of the response axis model
     *
     * @return The model
     */
    public final AxisModel getResponseAxisModel()
    {
        return cell_BarLineChartModel.getResponseAxisModel();
    }

    /**
     * Sets the category axis model
     *
     * @param newAxisModel A new category axis model
     * @throws IllegalArgumentException if newAxisModel is null.
     */
    public final void setCategoryAxisModel(AxisModel newAxisModel) throws IllegalArgumentException
    {
        AxisModel oldValue = cell_BarLineChartModel.getCategoryAxisModel();
        cell_BarLineChartModel.setCategoryAxisModel(newAxisModel);

        firePropertyChange(CATEGORY_AXIS_MODEL, oldValue, cell_BarLineChartModel.getCategoryAxisModel());
    }

    /**
     * Accessor for the value of the category axis model
     *
     * @return The model
     */
    public final AxisModel getCategoryAxisModel()
    {
        return cell_BarLineChartModel.getCategoryAxisModel();
    }

    /**
     * Sets the axis wall model
     *
     * @param newAxisWallModel A new axis wall model
     * @throws IllegalArgumentException if newAxisWallModel is null.
     */
    public final void setAxisWallModel(AxisWallModel newAxisWallModel) throws IllegalArgumentException
    {
        AxisWallModel oldValue = cell_BarLineChartModel.getAxisWallModel();
        cell_BarLineChartModel.setAxisWallModel(newAxisWallModel);

        firePropertyChange(AXIS_WALL_MODEL, oldValue, cell_BarLineChartModel.getAxisWallModel());
    }

    /**
     * Accessor for the value of the axis wall model
     *
     * @return The model
     */
    public final AxisWallModel getAxisWallModel()
    {
        return cell_BarLineChartModel.getAxisWallModel();
    }

    /**
     * Sets the legend model
     *
     * @param newLegendModel A new legend model
     * @throws IllegalArgumentException if newLegendModel is null.
     */
    public final void setLegendModel(LegendModel newLegendModel) throws IllegalArgumentException
    {
        LegendModel oldValue = cell_BarLineChartModel.getLegendModel();
        cell_BarLineChartModel.setLegendModel(newLegendModel);

        firePropertyChange(LEGEND_MODEL, oldValue, cell_BarLineChartModel.getLegendModel());
    }

    /**
     * Accessor for the value of the legend model
     *
     * @return The model
     */
    public final LegendModel getLegendModel()
    {
        return cell_BarLineChartModel.getLegendModel();
    }

    /**
     * Sets the response axis baseline model
     *
     * @param newBaselineModel A new response axis baseline model
     * @throws IllegalArgumentException if newBaselineModel is null.
     */
    public final void setResponseAxisBaselineModel(ReferenceLineModel newBaselineModel) throws IllegalArgumentException
    {
        ReferenceLineModel oldValue = cell_BarLineChartModel.getResponseAxisBaselineModel();
        cell_BarLineChartModel.setResponseAxisBaselineModel(newBaselineModel);

        firePropertyChange(RESPONSE_AXIS_BASELINE_MODEL, oldValue, cell_BarLineChartModel.getResponseAxisBaselineModel());
    }

    /**
     * Accessor for the value of the response axis baseline model
     *
     * @return The model
     */
    public final ReferenceLineModel getResponseAxisBaselineModel()
    {
        return cell_BarLineChartModel.getResponseAxisBaselineModel();
    }

    /**
     * Sets the dimension
     *
     * @param newDimension A new dimension
     * @throws IllegalArgumentException if newDimension is not TWO_DIMENSION or LOCAL_3D_DIMENSION or GLOBAL_3D_DIMENSION
     */
    public final void setDimension(int newDimension) throws IllegalArgumentException
    {
        // The delegate setter throws for values other than the three dimension constants, so an
        // invalid value fires no event.
        int oldValue = cell_BarLineChartModel.getDimension();
        cell_BarLineChartModel.setDimension(newDimension);

        firePropertyChange(DIMENSION, oldValue, cell_BarLineChartModel.getDimension());
    }

    /**
     * Accessor for the plot dimension
     *
     * @return The dimension
     */
    public final int getDimension()
    {
        return cell_BarLineChartModel.getDimension();
    }

    /**
     * Sets the bar shape
     *
     * @param newBarShape A new bar shape, a GraphConstants.BAR_TYPE_* constant
     */
    public final void setBarShape(int newBarShape)
    {
        int oldValue = cell_BarLineChartModel.getBarShape();
        cell_BarLineChartModel.setBarShape(newBarShape);

        firePropertyChange(BAR_SHAPE, oldValue, cell_BarLineChartModel.getBarShape());
    }

    /**
     * Accessor for the bar shape
     *
     * @return The bar shape
     */
    public final int getBarShape()
    {
        return cell_BarLineChartModel.getBarShape();
    }

    /**
     * Sets bar width.
     *
     * @param newWidth The new bar width
     * @throws IllegalArgumentException if newWidth is null, or more than 100 percent.
     * @throws NumberFormatException if newWidth has unexpected number format.
     */
    public final void setBarWidth(BaseLength newWidth) throws IllegalArgumentException
    {
        // A null width, or a width above 100 percent, is rejected by the delegate before any event
        // fires.
        BaseLength oldValue = cell_BarLineChartModel.getBarWidth();
        cell_BarLineChartModel.setBarWidth(newWidth);

        firePropertyChange(BAR_WIDTH, oldValue, cell_BarLineChartModel.getBarWidth());
    }

    /**
     * Accessor for the value of the barWidth.
     *
     * @return The value of the barWidth property.
     */
    public final BaseLength getBarWidth()
    {
        return cell_BarLineChartModel.getBarWidth();
    }

    /**
     * Sets bar width space.
     *
     * @param newWidthSpace The new bar width space
     * @throws IllegalArgumentException if newWidthSpace is null, or more than 100 percent.
     * @throws NumberFormatException if newWidthSpace has unexpected number format.
     */
    public final void setBarWidthSpace(BaseLength newWidthSpace) throws IllegalArgumentException
    {
        BaseLength oldValue = cell_BarLineChartModel.getBarWidthSpace();
        cell_BarLineChartModel.setBarWidthSpace(newWidthSpace);

        firePropertyChange(BAR_WIDTH_SPACE, oldValue, cell_BarLineChartModel.getBarWidthSpace());
    }

    /**
     * Accessor for the value of the barWidthSpace.
     *
     * @return The value of the barWidthSpace property.
     */
    public final BaseLength getBarWidthSpace()
    {
        return cell_BarLineChartModel.getBarWidthSpace();
    }

    /**
     * Sets grow bar width enabled.
     *
     * @param newGrowBarWidthEnabled The new grow bar width enabled value
     */
    public final void setGrowBarWidthEnabled(boolean newGrowBarWidthEnabled)
    {
        boolean oldValue = cell_BarLineChartModel.isGrowBarWidthEnabled();
        cell_BarLineChartModel.setGrowBarWidthEnabled(newGrowBarWidthEnabled);

        firePropertyChange(GROW_BAR_WIDTH_ENABLED, oldValue, cell_BarLineChartModel.isGrowBarWidthEnabled());
    }

    /**
     * Accessor for the value of the growBarWidth.
     *
     * @return The value of the growBarWidth property.
     */
    public final boolean isGrowBarWidthEnabled()
    {
        return cell_BarLineChartModel.isGrowBarWidthEnabled();
    }

    /**
     * Sets whether zero height bars are visible or not.
     *
     * @param newShowZerosEnabled Whether show zero height bars are shown or not.
     */
    public final void setZeroHeightBarsVisible(boolean newShowZerosEnabled)
    {
        boolean oldValue = cell_BarLineChartModel.isZeroHeightBarsVisible();
        cell_BarLineChartModel.setZeroHeightBarsVisible(newShowZerosEnabled);

        firePropertyChange(SHOW_ZEROS_ENABLED, oldValue, cell_BarLineChartModel.isZeroHeightBarsVisible());
    }

    /**
     * Accessor for the value of the showZerosEnabled property.
     *
     * @return The value of the showZerosEnabled property.
     */
    public final boolean isZeroHeightBarsVisible()
    {
        return cell_BarLineChartModel.isZeroHeightBarsVisible();
    }

    /**
     * Sets bar line missing response enabled.
     *
     * @param newMissingEnabled A new missing bar line response enabled
     */
    public final void setMissingResponseEnabled(boolean newMissingEnabled)
    {
        boolean oldValue = cell_BarLineChartModel.isMissingResponseEnabled();
        cell_BarLineChartModel.setMissingResponseEnabled(newMissingEnabled);

        firePropertyChange(MISSING_RESPONSE_ENABLED, oldValue, cell_BarLineChartModel.isMissingResponseEnabled());
    }

    /**
     * Accessor for the value of the missingResponseEnabled.
     *
     * @return The value of the missingResponseEnabled property.
     */
    public final boolean isMissingResponseEnabled()
    {
        return cell_BarLineChartModel.isMissingResponseEnabled();
    }

    /**
     * Sets the missing policy.
     *
     * @param newMissing Is one of GraphConstants.*__POLICY.
     *
     * @throws IllegalArgumentException if the input is not one of GraphConstants.*__POLICY.
     */
    public final void setMissingPolicy(int newMissing) throws IllegalArgumentException
    {
        // Values outside the policy constants throw in the delegate, which leaves the old policy
        // and fires no event.
        int oldValue = cell_BarLineChartModel.getMissingPolicy();
        cell_BarLineChartModel.setMissingPolicy(newMissing);

        firePropertyChange(MISSING_POLICY, oldValue, cell_BarLineChartModel.getMissingPolicy());
    }

    /**
     * Accessor for the value of the missingPolicy property. One of GraphConstants.*__POLICY.
     *
     * @return The value of the missingPolicy property.
     */
    public final int getMissingPolicy()
    {
        return cell_BarLineChartModel.getMissingPolicy();
    }

    /**
     * Sets the outside label content which can be BAR_CATEGORY ,BAR_RESPONSE or BAR_CATEGORY_AND_RESPONSE.
     *
     * @param newContent which is the bar chart graph outside label content
     */
    public final void setOutsideBarLabelContent(int newContent)
    {
        int oldValue = cell_BarLineChartModel.getOutsideBarLabelContent();
        cell_BarLineChartModel.setOutsideBarLabelContent(newContent);

        firePropertyChange(OUTSIDE_BAR_LABEL_CONTENT, oldValue, cell_BarLineChartModel.getOutsideBarLabelContent());
    }

    /**
     * Accessor for the value of the outsideBarLabelContent.
     *
     * @return The value of the outsideBarLabelContent property.
     */
    public final int getOutsideBarLabelContent()
    {
        return cell_BarLineChartModel.getOutsideBarLabelContent();
    }

    /**
     * Sets outside bar label text style. In order for the modifications made to the bar chart text style to be
     * reflected in the graph, this method should be called after each change.
     *
     * @param newTextStyle The new bar text style
     * @throws IllegalArgumentException if newTextStyle is null.
     */
    public final void setOutsideBarLabelTextStyle(AdvancedTextStyle newTextStyle) throws IllegalArgumentException
    {
        // The event's old and new values may be the same object when a caller edits the style in
        // place and passes it back. Listeners therefore cannot rely on the old value to see what
        // changed.
        AdvancedTextStyle oldValue = cell_BarLineChartModel.getOutsideBarLabelTextStyle();
        cell_BarLineChartModel.setOutsideBarLabelTextStyle(newTextStyle);

        firePropertyChange(OUTSIDE_BAR_LABEL_TEXTSTYLE, oldValue, cell_BarLineChartModel.getOutsideBarLabelTextStyle());
    }

    /**
     * @return the label text style for the bar line chart graph
     */
    public final AdvancedTextStyle getOutsideBarLabelTextStyle()
    {
        return cell_BarLineChartModel.getOutsideBarLabelTextStyle();
    }

    /**
     * Fires event to set if the final bar is enabled
     *
     * @param finalBarEnabled is true if final bar is enabled
     */
    public final void setFinalBarEnabled(boolean finalBarEnabled)
    {
        // Enabled and ID are separate delegate properties, so turning the final bar on does not
        // alter its ID.
        boolean oldValue = cell_BarLineChartModel.isWaterfallFinalBarEnabled();
        cell_BarLineChartModel.setWaterfallFinalBarEnabled(finalBarEnabled);

        firePropertyChange(FINAL_BAR_ENABLED, oldValue,cell_BarLineChartModel.isWaterfallFinalBarEnabled());
    }

    /**
     * @return true if final bar is enabled, otherwise return false
     */
    public final boolean isFinalBarEnabled()
    {
        return cell_BarLineChartModel.isWaterfallFinalBarEnabled();
    }

    /**
     * Fires event to set the id for the final bar
     *
     * @param finalBarValue which is the unique id for the gradient and the color for the final bar
     */
    public final void setFinalBarID(String finalBarValue)
    {
        String oldValue = cell_BarLineChartModel.getWaterfallFinalBarID();
        cell_BarLineChartModel.setWaterfallFinalBarID(finalBarValue);

        firePropertyChange(FINAL_BAR_ID, oldValue, cell_BarLineChartModel.getWaterfallFinalBarID());
    }

    /**
     * @return the final bar ID as an string
     */
    public final String getFinalBarID()
    {
        return cell_BarLineChartModel.getWaterfallFinalBarID();
    }

    /**
     * Sets the final bar FillStyle
     *
     * @param finalFillStyle which is the color details for the final bar
     */
    public final void setFinalBarFillStyle(FillStyle finalFillStyle)
    {
        // Fill styles are stored in the data element styles, not the delegate, and this method
        // fires no event of its own.
        getDataElementStyles().setFinalFillStyle(finalFillStyle);
    }

    /**
     * @return the final bar fillStyle
     */
    public final FillStyle getFinalBarFillStyle()
    {
        return getDataElementStyles().getFinalFillStyle();
    }

    /**
     * Fires event to set the initial bar height
     *
     * @param initialBarHeight which is the manual bar height for the initial bar
     */
    public final void setInitialBarHeight(double initialBarHeight)
    {
        // The height is a plain double with no range check in this class.
        double oldValue = cell_BarLineChartModel.getWaterfallInitialBarHeight();
        cell_BarLineChartModel.setWaterfallInitialBarHeight(initialBarHeight);

        firePropertyChange(INITIAL_BAR_HEIGHT, oldValue, cell_BarLineChartModel.getWaterfallInitialBarHeight());
    }

    /**
     * @return the initial bar height
     */
    public final double getInitialBarHeight()
    {
        return cell_BarLineChartModel.getWaterfallInitialBarHeight();
    }

    /**
     * Fires event to set the id for the initial bar
     *
     * @param initialBarValue which is the unique id for the gradient and the color for the initial bar
     */
    public final void setInitialBarID(String initialBarValue)
    {
        String oldValue = cell_BarLineChartModel.getWaterfallInitialBarID();
        cell_BarLineChartModel.setWaterfallInitialBarID(initialBarValue);

        firePropertyChange(INITIAL_BAR_ID, oldValue, cell_BarLineChartModel.getWaterfallInitialBarID());
    }

    /**
     * @return the initial bar ID as an string
     */
    public final String getInitialBarID()
    {
        return cell_BarLineChartModel.getWaterfallInitialBarID();
    }

    /**
     * Sets the initial bar FillStyle
     *
     * @param initialFillStyle which is the color details for the initial bar
     */
    public final void setInitialBarFillStyle(FillStyle initialFillStyle)
    {
        // Like the final bar fill, this bypasses the delegate and fires no event here.
        getDataElementStyles().setInitialFillStyle(initialFillStyle);
    }

    /**
     * @return the initial bar fillStyle
     */
    public final FillStyle getInitialBarFillStyle()
    {
        return getDataElementStyles().getInitialFillStyle();
    }

    /**
     * Set trendline type
     * @param newTrendlineType one of the WATERFALL_TRENDLINE_TYPE_* constants
     */
    public final void setTrendlineType(int newTrendlineType)
    {
        int oldValue = cell_BarLineChartModel.getTrendlineType();
        cell_BarLineChartModel.setTrendlineType(newTrendlineType);

        firePropertyChange(TRENDLINE_TYPE, oldValue, cell_BarLineChartModel.getTrendlineType());
    }

    /**
     * Get trendline type
     * @return trendline type
     */
    public final int getTrendlineType()
    {
        return cell_BarLineChartModel.getTrendlineType();
    }

    /**
     * Sets the color palette type for the waterfall plot.
     * @param newColorPaletteType the new color palette type
     *
     * @throws IllegalArgumentException if the input is not an accepted color palette type
     */
    public final void setColorPaletteType(int newColorPaletteType) throws IllegalArgumentException
    {
        int oldValue = cell_BarLineChartModel.getColorPaletteType();
        // An unaccepted palette type throws here, before any event fires.
        cell_BarLineChartModel.setColorPaletteType(newColorPaletteType);
        firePropertyChange(COLOR_PALETTE_TYPE, oldValue, cell_BarLineChartModel.getColorPaletteType());
    }

    /**
     * Accessor for the value of the color palette type for the waterfall plot
     *
     * @return The value of the colorPaletteType property
     */
    public final int getColorPaletteType()
    {
        return cell_BarLineChartModel.getColorPaletteType();
    }

}
