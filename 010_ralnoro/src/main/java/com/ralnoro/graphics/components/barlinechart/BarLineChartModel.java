package com.ralnoro.graphics.components.barlinechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.measures.BaseLength;

/**
 * Bean-style facade over a cell BarLineChartModel of the same simple name. All chart state is held
 * by that cell object; this class adds property-change events around each set. Every setter
 * follows one pattern: read the old value, delegate, then fire with the value read back.
 */
public class BarLineChartModel extends GraphModel {
  /**
   * Created with this model and never replaced, since the field is final; the constructor's
   * registrations and every accessor depend on this one instance.
   */
  private final com.ralnoro.graphics.util.cell.barlinechart.BarLineChartModel cell_BarLineChartModel =
    new com.ralnoro.graphics.util.cell.barlinechart.BarLineChartModel();

  /**
   * Package-private access to the field itself, the live cell model. Changes made through it fire
   * no event from this class.
   */
  com.ralnoro.graphics.util.cell.barlinechart.BarLineChartModel getBarLineChartModel() {
    return cell_BarLineChartModel;
  }

  // Data.
  private static final String ROW_AXIS_MODEL = "rowAxisModel";
  /**
   * Each name below is the property name carried by change events, and the contained-model names
   * also key the registrations in the constructor. Renaming one changes what listeners receive.
   * They do not follow one pattern (compare "insideBarLabelContentTextStyle" with
   * "outsideMarkerLabelTextStyle"), so match them literally.
   */
  private static final String COLUMN_AXIS_MODEL = "columnAxisModel";
  private static final String RESPONSE_AXIS_MODEL = "responseAxisModel";
  private static final String RESPONSE2_AXIS_MODEL = "response2AxisModel";
  private static final String CATEGORY_AXIS_MODEL = "categoryAxisModel";
  private static final String AXIS_WALL_MODEL = "axisWallModel";
  private static final String LEGEND_MODEL = "legendModel";
  private static final String DIMENSION = "dimension";
  private static final String BAR_SHAPE = "barShape";
  private static final String BAR_WIDTH = "barWidth";
  private static final String BAR_WIDTH_SPACE = "barWidthSpace";
  private static final String GROW_BAR_WIDTH_ENABLED = "growBarWidthEnabled";
  private static final String STACK_BAR_POLICY = "stackBarPolicy";
  private static final String STACK_LINE_POLICY = "stackLinePolicy";
  private static final String MARKER_ENABLED = "markerEnabled";
  private static final String INTERPOLATION_ENABLED = "interpolationEnabled";
  private static final String SKIP_MISSING = "skipMissing";
  private static final String FILL_AREA_ENABLED = "fillAreaEnabled";
  private static final String SHOW_ZEROS_ENABLED = "showZerosEnabled";
  private static final String MISSING_POLICY = "missingPolicy";
  private static final String MISSING_RESPONSE_ENABLED = "missingResponseEnabled";
  private static final String UNIFORM_POLICY = "uniformPolicy";
  private static final String INSIDE_BAR_LABEL_CONTENT = "insideBarLabelContent";
  private static final String OUTSIDE_BAR_LABEL_CONTENT = "outsideBarLabelContent";
  private static final String OUTSIDE_MARKER_LABEL_CONTENT = "outsideMarkerLabelContent";
  private static final String INSIDE_BAR_LABEL_TEXTSTYLE = "insideBarLabelContentTextStyle";
  private static final String OUTSIDE_BAR_LABEL_TEXTSTYLE = "outsideBarLabelContentTextStyle";
  private static final String OUTSIDE_MARKER_LABEL_TEXTSTYLE = "outsideMarkerLabelTextStyle";
  private static final String RESPONSE_AXIS_BASELINE_MODEL = "responseAxisBaselineModel";
  private static final String RESPONSE2_AXIS_BASELINE_MODEL = "response2AxisBaselineModel";
  private static final String RESPONSE_AXIS_UPPER_THRESHOLD = "responseAxisUpperThreshold";
  private static final String RESPONSE_AXIS_LOWER_THRESHOLD = "responseAxisLowerThreshold";
  private static final String RESPONSE2_AXIS_UPPER_THRESHOLD = "response2AxisUpperThreshold";
  private static final String RESPONSE2_AXIS_LOWER_THRESHOLD = "response2AxisLowerThreshold";
  private static final String COLOR_PALETTE_TYPE = "colorPaletteType";

  public BarLineChartModel() {
    // The field initializer has already run, so these getters return the cell's initial
    // sub-models. Each key matches the event name its setter fires.
    setContainedModel(ROW_AXIS_MODEL, cell_BarLineChartModel.getRowAxisModel());
    setContainedModel(COLUMN_AXIS_MODEL, cell_BarLineChartModel.getColumnAxisModel());
    setContainedModel(RESPONSE_AXIS_MODEL, cell_BarLineChartModel.getResponseAxisModel());
    setContainedModel(RESPONSE2_AXIS_MODEL, cell_BarLineChartModel.getResponse2AxisModel());
    setContainedModel(CATEGORY_AXIS_MODEL, cell_BarLineChartModel.getCategoryAxisModel());
    setContainedModel(AXIS_WALL_MODEL, cell_BarLineChartModel.getAxisWallModel());
    setContainedModel(LEGEND_MODEL, cell_BarLineChartModel.getLegendModel());
    setContainedModel(INSIDE_BAR_LABEL_TEXTSTYLE, cell_BarLineChartModel.getInsideBarLabelTextStyle());
    setContainedModel(OUTSIDE_BAR_LABEL_TEXTSTYLE, cell_BarLineChartModel.getOutsideBarLabelTextStyle());
    setContainedModel(OUTSIDE_MARKER_LABEL_TEXTSTYLE, cell_BarLineChartModel.getOutsideMarkerLabelTextStyle());
    setContainedModel(RESPONSE_AXIS_BASELINE_MODEL, cell_BarLineChartModel.getResponseAxisBaselineModel());
    setContainedModel(RESPONSE2_AXIS_BASELINE_MODEL, cell_BarLineChartModel.getResponse2AxisBaselineModel());
  }

/**
 * Applies the non-null properties from the specified BarLineChartModel.
 * @param theOtherModel the model from which to apply values
 **/
  public final void apply(BarLineChartModel theOtherModel) {
    if (theOtherModel == null) {
      return;
    }

    // Events are switched off while both layers copy values, so listeners do not get a burst of
    // per-property events for a half-applied state. They must be switched back on before the fire
    // below, because that summary event is meant to reach listeners.
    disablePropertyChange();
    super.apply(theOtherModel);
    // Chart-specific values live only in the cell model, so this call is what carries them over;
    // super.apply handles only what GraphModel itself holds.
    cell_BarLineChartModel.apply(theOtherModel.cell_BarLineChartModel);
    enablePropertyChange();
    // One summary event replaces the per-property ones. The empty name stands for no single
    // property, and the old value is null, so a listener cannot diff and should re-read the whole
    // model.
    firePropertyChange("", null, this);
  }

  /*
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null || ! getClass().equals(obj.getClass())) {
      return false;
    } else {
      BarLineChartModel arg = (BarLineChartModel) obj;
      // The cell model is compared first; if it differs, super.equals is never called.
      if (! cell_BarLineChartModel.equals(arg.cell_BarLineChartModel) || ! super.equals(obj)) {
        return false;
      }
      return true;
    }
  }

  /*
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // The hash depends only on the class name, so it never moves when properties change and an
    // instance keeps its bucket after mutation. Equal objects always share a class and so a hash,
    // which keeps this consistent with equals. The cost is that all instances of this class land
    // in one bucket of a hash-based collection.
    return getClass().getName().hashCode();
  }

  /**
   * Set the row axis model.
   *
   * @param newAxisModel The row axis model.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
  public final void setRowAxisModel(GraphMatrixAxisModel newAxisModel) throws IllegalArgumentException {
    // The old value is captured before delegating so the event carries a real before and after
    // pair. The new value is read back from the cell rather than taken from the argument, so
    // listeners see what the cell holds. If the cell throws IllegalArgumentException, the
    // exception leaves before the fire and no event goes out.
    GraphMatrixAxisModel oldValue = cell_BarLineChartModel.getRowAxisModel();
    cell_BarLineChartModel.setRowAxisModel(newAxisModel);
    firePropertyChange(ROW_AXIS_MODEL, oldValue, cell_BarLineChartModel.getRowAxisModel());
  }

  /**
   * Returns the row axis model.
   *
   * @return The row axis model.
   */
  public final GraphMatrixAxisModel getRowAxisModel() {
    // Delegates straight to the cell model; this class keeps no value of its own.
    return cell_BarLineChartModel.getRowAxisModel();
  }

  /**
   * Set the column axis model.
   *
   * @param newAxisModel The column axis model.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
  public final void setColumnAxisModel(GraphMatrixAxisModel newAxisModel) throws IllegalArgumentException {
    GraphMatrixAxisModel oldValue = cell_BarLineChartModel.getColumnAxisModel();
    cell_BarLineChartModel.setColumnAxisModel(newAxisModel);
    firePropertyChange(COLUMN_AXIS_MODEL, oldValue, cell_BarLineChartModel.getColumnAxisModel());
  }

  /**
   * Returns the column axis model.
   *
   * @return The column axis model.
   */
  public final GraphMatrixAxisModel getColumnAxisModel() {
    return cell_BarLineChartModel.getColumnAxisModel();
  }

  /**
   * Set the response axis model.
   * <p>
   *
   * @param newAxisModel The response axis model.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
  public final void setResponseAxisModel(AxisModel newAxisModel) throws IllegalArgumentException {
    AxisModel oldValue = cell_BarLineChartModel.getResponseAxisModel();
    cell_BarLineChartModel.setResponseAxisModel(newAxisModel);
    firePropertyChange(RESPONSE_AXIS_MODEL, oldValue, cell_BarLineChartModel.getResponseAxisModel());
  }

  /**
   * Retrieves the response axis model that is a member of this group.
   *
   * @return The response axis model.
   */
  public final AxisModel getResponseAxisModel() {
    return cell_BarLineChartModel.getResponseAxisModel();
  }

  /**
   * Set the response2 axis model.
   * <p>
   *
   * @param newAxisModel The response2 axis model.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
  public final void setResponse2AxisModel(AxisModel newAxisModel) throws IllegalArgumentException {
    AxisModel oldValue = cell_BarLineChartModel.getResponse2AxisModel();
    cell_BarLineChartModel.setResponse2AxisModel(newAxisModel);
    firePropertyChange(RESPONSE2_AXIS_MODEL, oldValue, cell_BarLineChartModel.getResponse2AxisModel());
  }

  /**
   * Retrieves the response2 axis model that is a member of this group.
   *
   * @return The response2 axis model.
   */
  public final AxisModel getResponse2AxisModel() {
    return cell_BarLineChartModel.getResponse2AxisModel();
  }

  /**
   * Set the category axis model.
   *
   * @param newAxisModel The category axis model.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
  public final void setCategoryAxisModel(AxisModel newAxisModel) throws IllegalArgumentException {
    AxisModel oldValue = cell_BarLineChartModel.getCategoryAxisModel();
    cell_BarLineChartModel.setCategoryAxisModel(newAxisModel);
    firePropertyChange(CATEGORY_AXIS_MODEL, oldValue, cell_BarLineChartModel.getCategoryAxisModel());
  }

  /**
   * Returns the category axis model.
   *
   * @return The category axis model.
   */
  public final AxisModel getCategoryAxisModel() {
    return cell_BarLineChartModel.getCategoryAxisModel();
  }

  /**
   * Set the axis wall model used to draw the back wall, floor, and sides.
   *
   * @param newAxisWallModel The axis wall model.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
  public final void setAxisWallModel(AxisWallModel newAxisWallModel) throws IllegalArgumentException {
    AxisWallModel oldValue = cell_BarLineChartModel.getAxisWallModel();
    cell_BarLineChartModel.setAxisWallModel(newAxisWallModel);
    firePropertyChange(AXIS_WALL_MODEL, oldValue, cell_BarLineChartModel.getAxisWallModel());
  }

  /**
   * Returns the axis wall model.
   *
   * @return The axis wall model.
   */
  public final AxisWallModel getAxisWallModel() {
    return cell_BarLineChartModel.getAxisWallModel();
  }

  /**
   * Set the legend model.
   *
   * @param newLegendModel The legend model.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
  public final void setLegendModel(LegendModel newLegendModel) throws IllegalArgumentException {
    LegendModel oldValue = cell_BarLineChartModel.getLegendModel();
    cell_BarLineChartModel.setLegendModel(newLegendModel);
    firePropertyChange(LEGEND_MODEL, oldValue, cell_BarLineChartModel.getLegendModel());
  }

  /**
  * Returns the legend model.
  *
  * @return The legend model.
  */
  public final LegendModel getLegendModel() {
    return cell_BarLineChartModel.getLegendModel();
  }

  /**
   * Set the upper threshold for the response axis.
   * The upper threshold for the response axis is used to split an axis break at the specified upper threshold value if
   * the axis model has the break policy set to NO_STACKED_INFLUENCE.
   * If the upper threshold is made too small, then some of the markers or bars could become invisible.
   * If both the upper threshold and the lower threshold are unbounded, then an axis break is not performed. The upper
   * and lower thresholds must satisfy LowerThreshold < UpperThreshold. Note that non positive values are not allowed
   * when the scale type is SV_TICK_DATASCALE_IS_LOG10.
   *
   * <p>
   *
   * @param newThreshold The new upper threshold.
   */
  public final void setResponseAxisUpperThreshold(double newThreshold) {
    // Each threshold is set and announced on its own; when both bounds of the response axis move,
    // listeners get two separate events.
    double oldValue = cell_BarLineChartModel.getResponseAxisUpperThreshold();
    cell_BarLineChartModel.setResponseAxisUpperThreshold(newThreshold);
    firePropertyChange(RESPONSE_AXIS_UPPER_THRESHOLD, oldValue, cell_BarLineChartModel.getResponseAxisUpperThreshold());
  }

  /**
   * Returns the upper threshold for the response axis.
   *
   * @return The upper threshold for the response axis.
   */
  public final double getResponseAxisUpperThreshold() {
    return cell_BarLineChartModel.getResponseAxisUpperThreshold();
  }

  /**
   * Set the lower threshold for the response axis.
   * The lower threshold for the response axis is used to split an axis break at the specified lower threshold value if
   * the axis model has the break policy set to NO_STACKED_INFLUENCE.
   * If the lower threshold is made too large, then some of the markers or bars could become invisible.
   * If both the upper threshold and the lower threshold are unbounded, then an axis break is not performed. The upper
   * and lower thresholds must satisfy LowerThreshold < UpperThreshold. Note that non positive values are not allowed
   * when the scale type is SV_TICK_DATASCALE_IS_LOG10.
   *
   * <p>
   *
   * @param newThreshold The new lower threshold.
   */
  public final void setResponseAxisLowerThreshold(double newThreshold) {
    // Changes only the lower bound; as with the upper bound, moving both takes two calls and two
    // events.
    double oldValue = cell_BarLineChartModel.getResponseAxisLowerThreshold();
    cell_BarLineChartModel.setResponseAxisLowerThreshold(newThreshold);
    firePropertyChange(RESPONSE_AXIS_LOWER_THRESHOLD, oldValue, cell_BarLineChartModel.getResponseAxisLowerThreshold());
  }

  /**
   * Returns the lower threshold for the response axis.
   *
   * @return The lower threshold for the response axis.
   */
  public final double getResponseAxisLowerThreshold() {
    return cell_BarLineChartModel.getResponseAxisLowerThreshold();
  }

  /**
   * Set the upper threshold for the response2 axis.
   * The upper threshold for the response2 axis is used to split an axis break at the specified upper threshold value if
   * the axis model has the break policy set to NO_STACKED_INFLUENCE.
   * If the upper threshold is made too small, then some of the markers or bars could become invisible.
   * If both the upper threshold and the lower threshold are unbounded, then an axis break is not performed. The upper
   * and lower thresholds must satisfy LowerThreshold < UpperThreshold. Note that non positive values are not allowed
   * when the scale type is SV_TICK_DATASCALE_IS_LOG10.
   *
   * <p>
   *
   * @param newThreshold The new upper threshold.
   */
  public final void setResponse2AxisUpperThreshold(double newThreshold) {
    double oldValue = cell_BarLineChartModel.getResponse2AxisUpperThreshold();
    cell_BarLineChartModel.setResponse2AxisUpperThreshold(newThreshold);
    // Fires under the response2 name, so listeners watching only the response thresholds are not
    // told.
    firePropertyChange(RESPONSE2_AXIS_UPPER_THRESHOLD, oldValue, cell_BarLineChartModel.getResponse2AxisUpperThreshold());
  }

  /**
   * Returns the upper threshold for the response2 axis.
   *
   * @return The upper threshold for the response2 axis.
   */
  public final double getResponse2AxisUpperThreshold() {
    return cell_BarLineChartModel.getResponse2AxisUpperThreshold();
  }

  /**
   * Set the lower threshold for the response2 axis.
   * The lower threshold for the response2 axis is used to split an axis break at the specified lower threshold value if
   * the axis model has the break policy set to NO_STACKED_INFLUENCE.
   * If the lower threshold is made too large, then some of the markers or bars could become invisible.
   * If both the upper threshold and the lower threshold are unbounded, then an axis break is not performed. The upper
   * and lower thresholds must satisfy LowerThreshold < UpperThreshold. Note that non positive values are not allowed
   * when the scale type is SV_TICK_DATASCALE_IS_LOG10.
   *
   * <p>
   *
   * @param newThreshold The new lower threshold.
   */
  public final void setResponse2AxisLowerThreshold(double newThreshold) {
    double oldValue = cell_BarLineChartModel.getResponse2AxisLowerThreshold();
    cell_BarLineChartModel.setResponse2AxisLowerThreshold(newThreshold);
    // Fires under the response2 name, so listeners watching only the response thresholds are not
    // told.
    firePropertyChange(RESPONSE2_AXIS_LOWER_THRESHOLD, oldValue, cell_BarLineChartModel.getResponse2AxisLowerThreshold());
  }

  /**
   * Returns the lower threshold for the response2 axis.
   *
   * @return The lower threshold for the response2 axis.
   */
  public final double getResponse2AxisLowerThreshold() {
    return cell_BarLineChartModel.getResponse2AxisLowerThreshold();
  }

  /**
   * Set the response axis baseline model.
   *
   * <p>
   *
   * @param newBaselineModel The response axis baseline model.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
  public final void setResponseAxisBaselineModel(ReferenceLineModel newBaselineModel) throws IllegalArgumentException {
    ReferenceLineModel oldValue = cell_BarLineChartModel.getResponseAxisBaselineModel();
    cell_BarLineChartModel.setResponseAxisBaselineModel(newBaselineModel);
    // The getter documents null for no baseline model, so either event value may be null.
    firePropertyChange(RESPONSE_AXIS_BASELINE_MODEL, oldValue, cell_BarLineChartModel.getResponseAxisBaselineModel());
  }

  /**
   * Retrieve the response axis baseline model.
   *
   * @return The response axis baseline model. Null is returned if there is no baseline model.
   */
  public final ReferenceLineModel getResponseAxisBaselineModel() {
    return cell_BarLineChartModel.getResponseAxisBaselineModel();
  }

  /**
   * Set the response2 axis baseline model.
   *
   * <p>
   *
   * @param newBaselineModel The response2 axis baseline model.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
  public final void setResponse2AxisBaselineModel(ReferenceLineModel newBaselineModel) throws IllegalArgumentException {
    ReferenceLineModel oldValue = cell_BarLineChartModel.getResponse2AxisBaselineModel();
    cell_BarLineChartModel.setResponse2AxisBaselineModel(newBaselineModel);
    // The getter documents null for no baseline model, so either event value may be null.
    firePropertyChange(RESPONSE2_AXIS_BASELINE_MODEL, oldValue, cell_BarLineChartModel.getResponse2AxisBaselineModel());
  }

  /**
   * Retrieve the response2 axis baseline model.
   *
   * @return The response2 axis baseline model. Null is returned if there is no baseline model.
   */
  public final ReferenceLineModel getResponse2AxisBaselineModel() {
    return cell_BarLineChartModel.getResponse2AxisBaselineModel();
  }

  /**
   * Set the chart dimension.
   *
   * @param newDimension The chart dimension.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
  public final void setDimension(int newDimension) throws IllegalArgumentException {
    int oldValue = cell_BarLineChartModel.getDimension();
    cell_BarLineChartModel.setDimension(newDimension);
    // Old and new ints go out as the event values; when the cell leaves the dimension unchanged
    // both are equal.
    firePropertyChange(DIMENSION, oldValue, cell_BarLineChartModel.getDimension());
  }

  /**
   * Returns the current dimension.
   *
   * @return The current dimension.
   */
   public final int getDimension() {
     return cell_BarLineChartModel.getDimension();
   }

  /**
   * Specifies the bar shape.
   *
   * <p>
   *
   * @param newBarShape The bar shape.
   */
   public final void setBarShape(int newBarShape) {
     int oldValue = cell_BarLineChartModel.getBarShape();
     cell_BarLineChartModel.setBarShape(newBarShape);
     firePropertyChange(BAR_SHAPE, oldValue, cell_BarLineChartModel.getBarShape());
   }

  /**
   * Returns the bar shape.
   *
   * @return The bar shape.
   */
   public final int getBarShape() {
     return cell_BarLineChartModel.getBarShape();
   }

  /**
   * Set the thickness for the bars in horizontal bar plots.
   *
   * @param newWidth The thickness for the bars in horizontal bar plots.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
   public final void setBarWidth(BaseLength newWidth) throws IllegalArgumentException {
     BaseLength oldValue = cell_BarLineChartModel.getBarWidth();
     cell_BarLineChartModel.setBarWidth(newWidth);
     // The event values are the BaseLength objects the cell returns before and after the set.
     firePropertyChange(BAR_WIDTH, oldValue, cell_BarLineChartModel.getBarWidth());
   }

  /**
   * Returns the thickness for the bars in horizontal bar plots.
   *
   * @return The thickness for the bars in horizontal bar plots.
   */
   public final BaseLength getBarWidth() {
     return cell_BarLineChartModel.getBarWidth();
   }

  /**
   * Set the width allocated to a bar, including its space.
   *
   * @param newWidthSpace The width allocated to a bar, including its space.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
   public final void setBarWidthSpace(BaseLength newWidthSpace) throws IllegalArgumentException {
    BaseLength oldValue = cell_BarLineChartModel.getBarWidthSpace();
    cell_BarLineChartModel.setBarWidthSpace(newWidthSpace);
    firePropertyChange(BAR_WIDTH_SPACE, oldValue, cell_BarLineChartModel.getBarWidthSpace());
  }

  /**
   * Returns the width allocated to a bar, including its space.
   *
   * @return The width allocated to a bar, including its space.
   */
   public final BaseLength getBarWidthSpace() {
     return cell_BarLineChartModel.getBarWidthSpace();
   }

  /**
   * Sets whether the bar width grows when there is plenty of space available.
   *
   * <p>
   *
   * @param newGrowBarWidthEnabled Whether the bar width grows when there is plenty of space available.
   */
   public final void setGrowBarWidthEnabled(boolean newGrowBarWidthEnabled) {
     boolean oldValue = cell_BarLineChartModel.isGrowBarWidthEnabled();
     cell_BarLineChartModel.setGrowBarWidthEnabled(newGrowBarWidthEnabled);
     firePropertyChange(GROW_BAR_WIDTH_ENABLED, oldValue, cell_BarLineChartModel.isGrowBarWidthEnabled());
   }

  /**
   * Returns whether the bar width grows when there is plenty of space available.
   *
   * @return Whether the bar width grows when there is plenty of space available.
   */
   public final boolean isGrowBarWidthEnabled() {
     return cell_BarLineChartModel.isGrowBarWidthEnabled();
   }

  /**
   * Specifies whether to stack the bars.
   *
   * <p>
   *
   * @param newStackBarPolicy Whether to stack the bars.
   */
   public final void setStackBarPolicy(int newStackBarPolicy) {
     int oldValue = cell_BarLineChartModel.getStackBarPolicy();
     // The policy is an int code; this class passes it through unchecked and the cell decides what
     // is valid.
     cell_BarLineChartModel.setStackBarPolicy(newStackBarPolicy);
     firePropertyChange(STACK_BAR_POLICY, oldValue, cell_BarLineChartModel.getStackBarPolicy());
   }

  /**
   * Specifies whether to stack the bars.
   *
   * @return Whether to stack the bars.
   */
   public final int getStackBarPolicy() {
     return cell_BarLineChartModel.getStackBarPolicy();
   }

  /**
   * Specifies whether to stack the lines.
   *
   * <p>
   *
   * @param newStackLinePolicy Whether to stack the lines.
   */
   public final void setStackLinePolicy(int newStackLinePolicy) {
     int oldValue = cell_BarLineChartModel.getStackLinePolicy();
     cell_BarLineChartModel.setStackLinePolicy(newStackLinePolicy);
     firePropertyChange(STACK_LINE_POLICY, oldValue, cell_BarLineChartModel.getStackLinePolicy());
   }

  /**
   * Specifies whether to stack the lines.
   *
   * @return Whether to stack the lines.
   */
  public final int getStackLinePolicy() {
     return cell_BarLineChartModel.getStackLinePolicy();
   }

  /**
   * Specifies whether markers are drawn if the line response is specified.
   *
   * @param newMarkerEnabled Whether markers are drawn if the line response is specified.
   */
  public final void setMarkerEnabled(boolean newMarkerEnabled) {
    boolean oldValue = cell_BarLineChartModel.isMarkerEnabled();
    cell_BarLineChartModel.setMarkerEnabled(newMarkerEnabled);
    firePropertyChange(MARKER_ENABLED, oldValue, cell_BarLineChartModel.isMarkerEnabled());
  }

  /**
   * Returns whether markers are displayed when the line response is specified.
   *
   * @return Whether markers are displayed when the line response is specified.
   */
   public final boolean isMarkerEnabled() {
     return cell_BarLineChartModel.isMarkerEnabled();
   }

  /**
   * Specifies whether to interpolate the line response markers.
   *
   * @param newInterpolationEnabled Whether to interpolate the line response markers.
   */
  public final void setInterpolationEnabled(boolean newInterpolationEnabled) {
    boolean oldValue = cell_BarLineChartModel.isInterpolationEnabled();
    cell_BarLineChartModel.setInterpolationEnabled(newInterpolationEnabled);
    firePropertyChange(INTERPOLATION_ENABLED, oldValue, cell_BarLineChartModel.isInterpolationEnabled());
  }

  /**
   * Returns whether to interpolate the line response markers.
   *
   * @return Whether to interpolate the line response markers.
   */
   public final boolean isInterpolationEnabled() {
     return cell_BarLineChartModel.isInterpolationEnabled();
   }

  /**
   * Specifies whether to skip missing values.
   *
   * <p>
   *
   * @param newSkipMissing Whether to skip missing values.
   */
  public final void setSkipMissing(boolean newSkipMissing) {
    boolean oldValue = cell_BarLineChartModel.isSkipMissing();
    cell_BarLineChartModel.setSkipMissing(newSkipMissing);
    firePropertyChange(SKIP_MISSING, oldValue, cell_BarLineChartModel.isSkipMissing());
  }

  /**
   * Returns whether to skip missing values.
   *
   * @return Whether to skip missing values.
   */
   public final boolean isSkipMissing() {
     return cell_BarLineChartModel.isSkipMissing();
   }

  /**
   * Specifies whether to fill the area under the line response.
   *
   * @param newFillAreaEnabled Whether to fill the area under the line response.
   */
  public final void setFillAreaEnabled(boolean newFillAreaEnabled) {
    boolean oldValue = cell_BarLineChartModel.isFillAreaEnabled();
    cell_BarLineChartModel.setFillAreaEnabled(newFillAreaEnabled);
    firePropertyChange(FILL_AREA_ENABLED, oldValue, cell_BarLineChartModel.isFillAreaEnabled());
  }

  /**
   * Returns whether to fill the area under the line response
   *
   * @return Whether to fill the area under the line response.
   */
   public final boolean isFillAreaEnabled() {
     return cell_BarLineChartModel.isFillAreaEnabled();
   }

  /**
   * Specifies whether zero height bars are drawn.
   *
   * @param newShowZerosEnabled Whether zero height bars are drawn.
   */
  public final void setZeroHeightBarsVisible(boolean newShowZerosEnabled) {
    // The event name is "showZerosEnabled", not one derived from the method name, so listeners
    // must register for that string.
    boolean oldValue = cell_BarLineChartModel.isZeroHeightBarsVisible();
    cell_BarLineChartModel.setZeroHeightBarsVisible(newShowZerosEnabled);
    firePropertyChange(SHOW_ZEROS_ENABLED, oldValue, cell_BarLineChartModel.isZeroHeightBarsVisible());
  }

  /**
   * Returns whether zero height bars are drawn.
   *
   * @return Whether zero height bars are drawn.
   */
   public final boolean isZeroHeightBarsVisible() {
     return cell_BarLineChartModel.isZeroHeightBarsVisible();
   }

  /**
   * Sets the uniform policy to ON when enabled, OFF otherwise.
   *
   * @param newUniformEnabled Whether the uniform policy is enabled.
   */
  public void setUniformEnabled(boolean newUniformEnabled) {
    // true maps to ON and false to OFF. Going through setUniformPolicy means the event fires
    // under "uniformPolicy"; there is no separate uniform-enabled property. Unlike most accessors
    // here, this method is not final.
    setUniformPolicy(newUniformEnabled ? GraphConstants.ON : GraphConstants.OFF);
  }

  /**
   * Returns whether the uniform policy is ON.
   *
   * @return Whether the uniform policy is enabled.
   */
  public boolean isUniformEnabled() {
    // Only ON counts as enabled; OFF and every other policy value read as false. So after
    // setUniformPolicy with some third value this returns false, and a following
    // setUniformEnabled(false) replaces that value with OFF.
    if (getUniformPolicy() == GraphConstants.ON) {
      return true;
    }

    return false;
  }

  /**
   * Set the policy to apply on every group of bars.
   *
   * @param newUniformPolicy The policy to apply on every group of bars.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
  public final void setUniformPolicy(int newUniformPolicy) throws IllegalArgumentException {
    int oldValue = cell_BarLineChartModel.getUniformPolicy();
    // setUniformEnabled also lands here, so both routes fire the same "uniformPolicy" event.
    cell_BarLineChartModel.setUniformPolicy(newUniformPolicy);
    firePropertyChange(UNIFORM_POLICY, oldValue, cell_BarLineChartModel.getUniformPolicy());
  }

  /**
   * Returns the policy to apply on every group of bars.
   *
   * @return The policy to apply on every group of bars.
   */
   public final int getUniformPolicy() {
     return cell_BarLineChartModel.getUniformPolicy();
   }

  /**
   * Displays the missing response groups.
   *
   * @param newMissingEnabled Whether to display the missing response groups.
   */
  public final void setMissingResponseEnabled(boolean newMissingEnabled) {
    // Fires under "missingResponseEnabled", a property apart from "missingPolicy" and
    // "skipMissing"; changing one announces only that one.
    boolean oldValue = cell_BarLineChartModel.isMissingResponseEnabled();
    cell_BarLineChartModel.setMissingResponseEnabled(newMissingEnabled);
    firePropertyChange(MISSING_RESPONSE_ENABLED, oldValue, cell_BarLineChartModel.isMissingResponseEnabled());
  }

  /**
  * Returns whether to display the missing response groups.
  *
  * @return Whether to display the missing response groups.
  */
   public final boolean isMissingResponseEnabled() {
     return cell_BarLineChartModel.isMissingResponseEnabled();
   }

  /**
   * Specifies whether to include missing values.
   *
   * <p>
   *
   * @param newMissing Whether to include missing values.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
   public final void setMissingPolicy(int newMissing) throws IllegalArgumentException {
     int oldValue = cell_BarLineChartModel.getMissingPolicy();
     // The name reads like a flag but the value is an int policy code passed straight to the cell.
     cell_BarLineChartModel.setMissingPolicy(newMissing);
     firePropertyChange(MISSING_POLICY, oldValue, cell_BarLineChartModel.getMissingPolicy());
   }

  /**
   * Returns whether to include missing values.
   *
   * @return Whether to include missing values.
   */
   public final int getMissingPolicy() {
     return cell_BarLineChartModel.getMissingPolicy();
   }

  /**
   * Specifies the inside bar label content.
   * If the label content is VALUE or BOTH, the label are displayed with 2 significant deximal digits by default.
   * They can be changed by updating the LabelFormat of the ResponseAxisModel of this model. See setLabelFormat for
   * more details.
   *
   * <p>
   *
   * @param newContent The inside bar label content.
   */
  public final void setInsideBarLabelContent(int newContent) {
    int oldValue = cell_BarLineChartModel.getInsideBarLabelContent();
    cell_BarLineChartModel.setInsideBarLabelContent(newContent);
    firePropertyChange(INSIDE_BAR_LABEL_CONTENT, oldValue, cell_BarLineChartModel.getInsideBarLabelContent());
  }

  /**
   * Returns the inside bar label content.
   *
   * @return The inside bar label content.
   */
   public final int getInsideBarLabelContent() {
     return cell_BarLineChartModel.getInsideBarLabelContent();
   }

  /**
   * Set the inside bar label text style.
   *
   * <p>
   *
   * @param newTextStyle The inside bar label text style.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
  public final void setInsideBarLabelTextStyle(AdvancedTextStyle newTextStyle) throws IllegalArgumentException {
    AdvancedTextStyle oldValue = cell_BarLineChartModel.getInsideBarLabelTextStyle();
    cell_BarLineChartModel.setInsideBarLabelTextStyle(newTextStyle);
    firePropertyChange(INSIDE_BAR_LABEL_TEXTSTYLE, oldValue, cell_BarLineChartModel.getInsideBarLabelTextStyle());
  }

  /**
   * Returns the inside bar label text style.
   *
   * @return The inside bar label text style.
   */
   public final AdvancedTextStyle getInsideBarLabelTextStyle() {
     return cell_BarLineChartModel.getInsideBarLabelTextStyle();
   }

  /**
   * Specifies the outside bar label content.
   * If the label content is VALUE or BOTH, the label are displayed with 2 significant deximal digits by default.
   * They can be changed by updating the LabelFormat of the ResponseAxisModel of this model. See setLabelFormat for
   * more details.
   *
   * <p>
   *
   * @param newContent The outside bar label content.
   */
   public final void setOutsideBarLabelContent(int newContent) {
     int oldValue = cell_BarLineChartModel.getOutsideBarLabelContent();
     cell_BarLineChartModel.setOutsideBarLabelContent(newContent);
     firePropertyChange(OUTSIDE_BAR_LABEL_CONTENT, oldValue, cell_BarLineChartModel.getOutsideBarLabelContent());
   }

  /**
   * Returns the outside bar label content.
   *
   * @return The outside bar label content.
   */
   public final int getOutsideBarLabelContent() {
     return cell_BarLineChartModel.getOutsideBarLabelContent();
   }

  /**
   * Set the outside bar label text style.
   *
   * <p>
   *
   * @param newTextStyle The outside bar label text style.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
   public final void setOutsideBarLabelTextStyle(AdvancedTextStyle newTextStyle) throws IllegalArgumentException {
     AdvancedTextStyle oldValue = cell_BarLineChartModel.getOutsideBarLabelTextStyle();
     cell_BarLineChartModel.setOutsideBarLabelTextStyle(newTextStyle);
     firePropertyChange(OUTSIDE_BAR_LABEL_TEXTSTYLE, oldValue, cell_BarLineChartModel.getOutsideBarLabelTextStyle());
   }

  /**
   * Returns the outside bar label text style.
   *
   * @return The outside bar label text style.
   */
   public final AdvancedTextStyle getOutsideBarLabelTextStyle() {
     return cell_BarLineChartModel.getOutsideBarLabelTextStyle();
   }

  /**
   * Specifies the outside marker label content.
   * If the label content is VALUE or BOTH, the label are displayed with 2 significant deximal digits by default.
   * They can be changed by updating the LabelFormat of the Response2AxisModel of this model. See setLabelFormat for
   * more details.
   *
   * <p>
   *
   * @param newContent The outside marker label content.
   */
   public final void setOutsideMarkerLabelContent(int newContent) {
     int oldValue = cell_BarLineChartModel.getOutsideMarkerLabelContent();
     cell_BarLineChartModel.setOutsideMarkerLabelContent(newContent);
     firePropertyChange(OUTSIDE_MARKER_LABEL_CONTENT, oldValue, cell_BarLineChartModel.getOutsideMarkerLabelContent());
   }

  /**
   * Returns the outside marker label content.
   *
   * @return The outside marker label content.
  */
  public final int getOutsideMarkerLabelContent() {
    return cell_BarLineChartModel.getOutsideMarkerLabelContent();
  }

  /**
   * Set the outside marker label text style.
   *
   * <p>
    *
   * @param newTextStyle The outside marker label text style.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
   public final void setOutsideMarkerLabelTextStyle(AdvancedTextStyle newTextStyle) throws IllegalArgumentException {
    AdvancedTextStyle oldValue = cell_BarLineChartModel.getOutsideMarkerLabelTextStyle();
    cell_BarLineChartModel.setOutsideMarkerLabelTextStyle(newTextStyle);
    firePropertyChange(OUTSIDE_MARKER_LABEL_TEXTSTYLE, oldValue, cell_BarLineChartModel.getOutsideMarkerLabelTextStyle());
   }

  /**
   * Returns the outside marker label text style.
   *
   * @return The outside marker label text style.
  */
  public final AdvancedTextStyle getOutsideMarkerLabelTextStyle() {
    return cell_BarLineChartModel.getOutsideMarkerLabelTextStyle();
  }

  /**
   * You can specify a CP_NONE value if the specified model already has a valid color palette. The color palette
   * from the model will be used without processing it any further.
   * This is useful if a computed color palette should be used more than once.
   * <p>
   *
   * @param newColorPaletteType You can specify a CP_NONE value if the specified model already has a valid color
   * palette.
   * @throws IllegalArgumentException An invalid argument was specified.
   */
   public final void setColorPaletteType(int newColorPaletteType) throws IllegalArgumentException {
     int oldValue = cell_BarLineChartModel.getColorPaletteType();
     // The type code goes to the cell unchanged; per the javadoc, CP_NONE reuses the palette
     // already in the model.
     cell_BarLineChartModel.setColorPaletteType(newColorPaletteType);
     firePropertyChange(COLOR_PALETTE_TYPE, oldValue, cell_BarLineChartModel.getColorPaletteType());
   }

  /**
   * You can specify a CP_NONE value if the specified model already has a valid color palette.
   * The color palette from the model will be used without processing it any further. This is
   * useful if a computed color palette should be used more than once.
   *
   * @return  You can specify a CP_NONE value if the specified model already has a valid color palette.
   */
   public final int getColorPaletteType() {
     return cell_BarLineChartModel.getColorPaletteType();
   }

}
