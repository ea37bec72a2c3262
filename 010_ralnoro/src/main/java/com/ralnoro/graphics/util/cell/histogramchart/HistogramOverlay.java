/*
 * Builds the drawing for one histogram overlay. Callers assign variables to roles with setRole,
 * may supply axis models, then call build. build wires the variables through mappers into a
 * Rectangle that it adds to the shared Composite. Each per-overlay mapper calls shareMap on the
 * matching axis mapper, so its output lines up with the axis. The cell model chooses the mode: a
 * bivariate histogram draws a colored box at each x/y category; otherwise a bar is drawn whose
 * height follows the y value.
 */
package com.ralnoro.graphics.util.cell.histogramchart;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.util.cell.AxisCellModel;
import com.ralnoro.graphics.util.cell.SimpleModelInterface;
import com.ralnoro.graphics.util.cell.TimeAxisCellModel;
import com.ralnoro.graphics.util.gtk.ColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.DiscreteRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.NumericMapper;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.gl.Composite;
import com.ralnoro.graphics.util.gtk.gl.Rectangle;

import java.awt.Color;

public class HistogramOverlay {
   /**
    * All fields are transient, so Java serialization skips them and they are null after
    * deserialization.
    */
   private transient Composite composite;
   private transient HistogramChartCellModel cellModel;
   private transient AxisCellModel xAxisCellModel;
   private transient AxisCellModel yAxisCellModel;
   private transient Variable xVariable;
   private transient Variable yVariable;
   private transient Variable colorVariable;

   public HistogramOverlay(Composite composite, HistogramChartCellModel cellModel) {
      this.composite = composite;
      this.cellModel = cellModel;
   }

   /**
    * The role name is matched case-insensitively, so "x" and "X" both set the x variable. Any
    * other name, such as "probe", is ignored, and a null role throws NullPointerException. Calling
    * again with the same role replaces the earlier variable.
    */
   public void setRole(Variable variable, String role) {
      if (role.equalsIgnoreCase("X")) {
         this.xVariable = variable;
      } else if (role.equalsIgnoreCase("Y")) {
         this.yVariable = variable;
      } else if (role.equalsIgnoreCase("Color")) {
         this.colorVariable = variable;
      }

   }

   public Object getVariable() {
      return null;
   }

   public Object getRole() {
      return null;
   }

   public SimpleModelInterface getCellModel() {
      return this.cellModel;
   }

   public void setCellModel(HistogramChartCellModel model) {
      this.cellModel = model;
   }

   /**
    * An axis set here takes precedence, because build only takes an axis from the cell model while
    * the field is still null.
    */
   public void setAxisCellModel(AxisCellModel axisCellModel, boolean xAxis) {
      if (xAxis) {
         this.xAxisCellModel = axisCellModel;
      } else {
         this.yAxisCellModel = axisCellModel;
      }

   }

   /**
    * Does nothing until both the x and y variables are set. Each call adds one more Rectangle to
    * the composite and removes none. Being synchronized keeps two concurrent builds from
    * interleaving their reads and writes of the role and axis fields.
    */
   public synchronized void build() {
      if (this.xVariable != null && this.yVariable != null) {
         HistogramChartCellModel model = (HistogramChartCellModel)this.getCellModel();
         GraphModel graphModel = model.getGraphModel();
         // Axis models taken from the cell model are cached in the fields, so later builds keep
         // using them.
         if (this.xAxisCellModel == null) {
            this.xAxisCellModel = model.getXAxisCellModel();
         }

         if (this.yAxisCellModel == null) {
            this.yAxisCellModel = model.getYAxisCellModel();
         }

         this.xAxisCellModel.getAxisModel();
         this.yAxisCellModel.getAxisModel();
         NumericMapper xMapper = this.xAxisCellModel.getMapper();
         NumericMapper yMapper = this.yAxisCellModel.getMapper();
         FillStyle[] fillStyles = graphModel.getDataElementStyles().getFillStyles();
         Color outlineColor = model.getOutlineStyle().getColor();
         boolean outlineOn = model.getOutlineStyle().getVisibilityPolicy() != GraphConstants.OFF;
         ColorMapper colorMapper = model.getColorMapper();
         boolean histogram2d = model.getBivariateHistogram();
         double widthFactor = model.getBlockWidthPercentage();
         double heightFactor = model.getBlockHeightPercentage();
         double minWidth = model.getMinimumBlockWidth();
         double minHeight = model.getMinimumBlockHeight();
         if (histogram2d) {
            // For categorical x, the cell width is the x mapper's stride. Otherwise the x axis
            // must be a TimeAxisCellModel, whose unit length is used, and any other axis type
            // fails the cast.
            double unitWidth = xMapper instanceof StringToNumericMapper ? ((StringToNumericMapper)xMapper).getStrideValue() : ((TimeAxisCellModel)this.xAxisCellModel).getUnitLength().doubleValue();
            unitWidth = Math.max(unitWidth, minWidth);
            double boxWidth = unitWidth * widthFactor;
            double gap = unitWidth * (1.0 - widthFactor);
            // When the space between boxes would be under 2, the boxes fill the whole cell. With
            // unitWidth 10 and widthFactor 0.9 the gap is 1, so boxWidth becomes 10. With
            // widthFactor 0.7 the gap is 3, so boxWidth stays 7.
            if (gap < 2.0) {
               boxWidth = unitWidth;
            }

            // In this mode rows are always categorical, so the y mapper must be a
            // StringToNumericMapper. Height has no gap rule: with unitHeight 10 and heightFactor
            // 0.8 the box is 8 high.
            double unitHeight = ((StringToNumericMapper)yMapper).getStrideValue();
            unitHeight = Math.max(unitHeight, minHeight);
            double boxHeight = unitHeight * heightFactor;
            StringPipe formattedValue;
            NumericVariable numericVariable;
            Object xiMapper;
            // Categorical x is keyed by the variable's formatted text, so numeric values are
            // grouped by how they print. A continuous x axis takes the raw numeric value instead.
            if (xMapper instanceof StringToNumericMapper) {
               xiMapper = new StringToNumericMapper();
               formattedValue = null;
               if (this.xVariable instanceof StringVariable) {
                  formattedValue = ((StringVariable)this.xVariable).formattedValue;
               } else if (this.xVariable instanceof NumericVariable) {
                  formattedValue = ((NumericVariable)this.xVariable).formattedValue;
               }

               ((StringToNumericMapper)xiMapper).input.connectFrom(formattedValue);
               ((StringToNumericMapper)xiMapper).shareMap((StringToNumericMapper)xMapper);
            } else {
               xiMapper = new ContinuousRangeToNumericMapper();
               numericVariable = (NumericVariable)this.xVariable;
               ((ContinuousRangeToNumericMapper)xiMapper).input.connectFrom(numericVariable.value);
               ((ContinuousRangeToNumericMapper)xiMapper).shareMap((ContinuousRangeToNumericMapper)xMapper);
            }

            StringToNumericMapper yiMapper = new StringToNumericMapper();
            formattedValue = null;
            if (this.yVariable instanceof StringVariable) {
               formattedValue = ((StringVariable)this.yVariable).formattedValue;
            } else if (this.yVariable instanceof NumericVariable) {
               formattedValue = ((NumericVariable)this.yVariable).formattedValue;
            }

            yiMapper.input.connectFrom(formattedValue);
            yiMapper.shareMap((StringToNumericMapper)yMapper);
            Object colorMapperInstance;
            // In both branches the color variable must be a NumericVariable. The new mapper's
            // class follows the cell model's color mapper, so shareMap receives a map of the same
            // type.
            if ((Object)colorMapper instanceof ContinuousRangeToColorMapper) {
               colorMapperInstance = new ContinuousRangeToColorMapper();
               numericVariable = (NumericVariable)this.colorVariable;
               ((ContinuousRangeToColorMapper)colorMapperInstance).input.connectFrom(numericVariable.value);
               ((ContinuousRangeToColorMapper)colorMapperInstance).shareMap((ContinuousRangeToColorMapper)(Object)colorMapper);
            } else {
               colorMapperInstance = new DiscreteRangeToColorMapper();
               numericVariable = (NumericVariable)this.colorVariable;
               ((DiscreteRangeToColorMapper)colorMapperInstance).input.connectFrom(numericVariable.value);
               ((DiscreteRangeToColorMapper)colorMapperInstance).shareMap((DiscreteRangeToColorMapper)colorMapper);
            }

            // A single rectangle stands for all boxes. Its coordinates and color are connected to
            // mapper outputs, while its size and outline are fixed values.
            Rectangle box = new Rectangle();
            box.set2D(true);
            box.origin.setValue(0);
            box.sizeX.setValue(boxWidth);
            box.sizeY.setValue(boxHeight);
            box.coordX.connectFrom(((NumericMapper)xiMapper).value);
            box.coordY.connectFrom(yiMapper.value);
            box.color.connectFrom(((ColorMapper)colorMapperInstance).value);
            box.edgeOn.setValue(outlineOn);
            box.edgeColor.setValue(outlineColor);
            this.composite.addElement(box);
         } else {
            // Bar mode needs a categorical x mapper, a StringVariable for x and a NumericVariable
            // for y. Here x is keyed by the raw string value, not the formatted one.
            double stride = ((StringToNumericMapper)xMapper).getStrideValue();
            double barWidth = stride * widthFactor;
            StringToNumericMapper xiMapper = new StringToNumericMapper();
            xiMapper.input.connectFrom(((StringVariable)this.xVariable).value);
            xiMapper.shareMap((StringToNumericMapper)xMapper);
            ContinuousRangeToNumericMapper yiMapper = new ContinuousRangeToNumericMapper();
            yiMapper.input.connectFrom(((NumericVariable)this.yVariable).value);
            // The y mapper is given the y variable's format before it shares the axis map.
            yiMapper.setFormat(this.yVariable.getFormat());
            yiMapper.shareMap((ContinuousRangeToNumericMapper)yMapper);
            Rectangle bar = new Rectangle();
            // Bars take the first fill style's solid color, so the graph model must define at
            // least one fill style.
            bar.color.setValue(fillStyles[0].getSolidFillColor());
            bar.origin.setValue(1);
            bar.sizeX.setValue(barWidth);
            // Bar height follows the y mapper, and horizontal placement is a translation driven by
            // the x mapper, whereas the 2D box connects its coordinates directly.
            bar.sizeY.connectFrom(yiMapper);
            bar.transform.translateX.connectFrom(xiMapper);
            bar.edgeOn.setValue(outlineOn);
            bar.edgeColor.setValue(outlineColor);
            this.composite.addElement(bar);
         }

      }
   }
}
