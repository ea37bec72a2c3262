package com.ralnoro.graphics.util.cell.barlinechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.graphics.util.gtk.BooleanProperty;
import com.ralnoro.graphics.util.gtk.BooleanVector;
import com.ralnoro.graphics.util.gtk.Calculator;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.ColorVector;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.DiscreteRangeToColorMapper;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.IntegerProperty;
import com.ralnoro.graphics.util.gtk.IntegerVector;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringToNumericMapper;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.gl.Bar;
import com.ralnoro.graphics.util.gtk.gl.BaseBar;
import com.ralnoro.graphics.util.gtk.gl.Composite;
import com.ralnoro.graphics.util.gtk.gl.MultiResponseStackedBar;
import com.ralnoro.graphics.util.gtk.gl.RasterLabel;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeListener;

public class BarLineChartCell extends Cell implements PropertyChangeListener {
   
   private final transient FillStyle[] fillStyles;

   /**
    * This is a single unconnected property shared by all instances, used as the highlight pipe for
    * responses that have no selection.
    */
   private static final transient NumericProperty HIGHLIGHT_OFF = new NumericProperty();   
        
   private static void _applyVariableAndFillStyle(
      MultiResponseStackedBar mrsBar, FillStyle[] fillStyles, int fillStyleStartIndex, Variable[] variableArray, 
      Variable[] selectionVariableArray, NumericVariable selectedPercentageVariable,
      ContinuousRangeToNumericMapper axisMapper,
      BarLineChartCellModel cellModel) {
        
      // A null variableArray gives zero responses. The properties are still connected, but no
      // response is added.
      int vc = variableArray!=null ? variableArray.length : 0;
        
      BooleanProperty fillOnProperty = new BooleanProperty();
      BooleanProperty gradientOnProperty = new BooleanProperty();
      BooleanProperty textureOnProperty = new BooleanProperty();
      ColorProperty color1Property = new ColorProperty();
      ColorProperty color2Property = new ColorProperty();
      IntegerProperty gradientDirectionProperty = new IntegerProperty();
      IntegerProperty textureModeProperty = new IntegerProperty();
      IntegerProperty textureStyleProperty = new IntegerProperty();
      IntegerProperty textureIndexProperty = new IntegerProperty();
      // The array is passed to setTextureImage before its entries are filled in the loop below.
      BufferedImage[] textureImages = new BufferedImage[vc];        
      mrsBar.fillOn.connectFrom(fillOnProperty);
      mrsBar.gradientOn.connectFrom(gradientOnProperty);
      mrsBar.textureOn.connectFrom(textureOnProperty);
      mrsBar.color1.connectFrom(color1Property);
      mrsBar.color2.connectFrom(color2Property);        
      mrsBar.gradientDirection.connectFrom(gradientDirectionProperty);
      mrsBar.textureMode.connectFrom(textureModeProperty);
      mrsBar.textureStyle.connectFrom(textureStyleProperty);
      mrsBar.textureIndex.connectFrom(textureIndexProperty);
      mrsBar.setTextureImage(textureImages);
      
      BooleanVector fillOnVector = new BooleanVector(vc);
      BooleanVector gradientOnVector = new BooleanVector(vc);
      BooleanVector textureOnVector = new BooleanVector(vc);
      ColorVector color1Vector = new ColorVector(vc);
      ColorVector color2Vector = new ColorVector(vc);
      IntegerVector gradientDirectionVector = new IntegerVector(vc);
      IntegerVector textureModeVector = new IntegerVector(vc);
      IntegerVector textureStyleVector = new IntegerVector(vc);
      IntegerVector textureIndexVector = new IntegerVector(vc);
      fillOnVector.setSize(vc);
      gradientOnVector.setSize(vc);
      textureOnVector.setSize(vc);
      color1Vector.setSize(vc);
      color2Vector.setSize(vc);
      gradientDirectionVector.setSize(vc);
      textureModeVector.setSize(vc);
      textureStyleVector.setSize(vc);
      textureIndexVector.setSize(vc);
      
      // Each per-response vector feeds a property that feeds the bar, so later setValueAt calls
      // reach mrsBar through this chain.
      fillOnProperty.connectFrom(fillOnVector);
      gradientOnProperty.connectFrom(gradientOnVector);
      textureOnProperty.connectFrom(textureOnVector);
      color1Property.connectFrom(color1Vector);
      color2Property.connectFrom(color2Vector);        
      gradientDirectionProperty.connectFrom(gradientDirectionVector);
      textureModeProperty.connectFrom(textureModeVector);
      textureStyleProperty.connectFrom(textureStyleVector);
      textureIndexProperty.connectFrom(textureIndexVector);        

      for (int ii=0; ii<vc; ii++) { // Response number
         NumericVariable barVariable = (NumericVariable) variableArray[ii];
         ContinuousRangeToNumericMapper barLengthMapper = new ContinuousRangeToNumericMapper();
         // Each response gets its own mapper that shares the axis map but has a separate input.
         barLengthMapper.shareMap(axisMapper);
         barLengthMapper.input.connectFrom(barVariable.value);

         NumericPipe highlightOnPipe = HIGHLIGHT_OFF;
         // Highlighting applies only when the selection variable at the same index is numeric and
         // either no rule target is set or the target equals this response's label. Otherwise the
         // shared HIGHLIGHT_OFF pipe is used.
         if (selectionVariableArray!=null && selectionVariableArray.length > ii && selectionVariableArray[ii] instanceof NumericVariable
                 && (cellModel.getRuleTargetIdentifier()==null || cellModel.getRuleTargetIdentifier().equals(variableArray[ii].getLabel())) ) {
            highlightOnPipe = ((NumericVariable) selectionVariableArray[ii]).value;
            mrsBar.highlightOn.connectFrom(((NumericVariable) selectionVariableArray[ii]).value);
            if (selectedPercentageVariable != null) {
                mrsBar.highlightPercentage.connectFrom(selectedPercentageVariable.value); 
            }
            mrsBar.highlightFillColor.setValue(cellModel.getGraphModel().getBrushModel().getSelectionColor());
            mrsBar.highlightEdgeColor.setValue(cellModel.getGraphModel().getBrushModel().getSelectionAccentColor());  
         }
         mrsBar.addResponse(barLengthMapper.value, barVariable.value, barVariable.getName(), highlightOnPipe);
            
         // Styles are picked cyclically, offset by fillStyleStartIndex. With 3 styles and a start
         // of 2, responses 0, 1 and 2 use styles 2, 0 and 1. An empty fillStyles array makes the
         // modulo throw ArithmeticException, so a non-empty array is required whenever there are
         // responses.
         FillStyle fillStyle = fillStyles[(ii + fillStyleStartIndex) % fillStyles.length];
         fillOnVector.setValueAt(fillStyle.isVisible(), ii);
         if (fillStyle.isVisible()) {
            int fillType = fillStyle.getFillType();
            color1Vector.setValueAt(fillStyle.getSolidFillColor(), ii);
            // Both colours start as the solid colour so a plain fill has a matching pair. The
            // gradient and blend branches below overwrite them.
            color2Vector.setValueAt(fillStyle.getSolidFillColor(), ii);
               
            boolean gradientFillEnabled = fillType==20001 || fillType==20004;
            gradientOnVector.setValueAt(gradientFillEnabled, ii);
            if (gradientFillEnabled) {
               switch (fillStyle.getGradientFill()) {
                  case 20100:
                     gradientDirectionVector.setValueAt(0, ii);
                  break;
                  case 20103:
                     gradientDirectionVector.setValueAt(2, ii);
                  break;
                  case 20104:
                     gradientDirectionVector.setValueAt(3, ii);
                  break;
                  // 20101 and any unlisted gradient value fall through to direction 1.
                  default:
                     gradientDirectionVector.setValueAt(1, ii);
                  break;
               }
               // Only gradient 20101 swaps begin and end colours between color1 and color2.
               if (fillStyle.getGradientFill() == 20101) {
                  color1Vector.setValueAt(fillStyle.getGradientFillEndColor(), ii);
                  color2Vector.setValueAt(fillStyle.getGradientFillBeginColor(), ii);
               } else {
                  color1Vector.setValueAt(fillStyle.getGradientFillBeginColor(), ii);
                  color2Vector.setValueAt(fillStyle.getGradientFillEndColor(), ii);
               }
            }
               
            // An image fill needs a non-null icon and image and fill type 20002, 20003 or 20004.
            // Type 20004 turns on both gradient and texture.
            boolean imageFillEnabled = fillStyle.getImageIcon()!=null && fillStyle.getImageIcon().getImage()!=null && 
               (fillType==20002 || fillType==20003 || fillType==20004);
            textureOnVector.setValueAt(imageFillEnabled, ii);
            if (imageFillEnabled) {
               textureModeVector.setValueAt(fillType==20003 ? 3 : 2, ii);
               textureStyleVector.setValueAt(fillStyle.getImageFill() == 20200 ? 4 : 5, ii);
               // The texture index equals the response index, so each response reads its own slot
               // in textureImages. Slots for responses without an image fill stay null.
               textureIndexVector.setValueAt(ii, ii);
                  //textureIndexVector index implies the index into the textureImages array for the source of the texture image.
               textureImages[ii] = BaseBar.convertImageToBufferedImage(fillStyle.getImageIcon().getImage());
               // For 20003, gradient is off, so only color1 takes the blend colour and color2
               // keeps the solid colour.
               if (fillType == 20003) {
                  color1Vector.setValueAt(fillStyle.getSolidBlendColor(), ii);
               } else if (fillType == 20004) {
                  // Fill type 20004 uses the same swap as line 140, applied to the blend colours.
                  if (fillStyle.getGradientFill() == 20101) {
                     color1Vector.setValueAt(fillStyle.getGradientBlendEndColor(), ii);
                     color2Vector.setValueAt(fillStyle.getGradientBlendBeginColor(), ii);
                  } else {
                     color1Vector.setValueAt(fillStyle.getGradientBlendBeginColor(), ii);
                     color2Vector.setValueAt(fillStyle.getGradientBlendEndColor(), ii);
                  }
               }
            }
         }
      }      
   }
   
   private static RasterLabel _addExtraLabel(
      Composite dataLabelComposite, boolean inside,
      ContinuousRangeToNumericMapper responseAxisMapper, ContinuousRangeToNumericMapper responseAxisBaselineMapper, 
      double barHeight, double xTranslation,
      StringToNumericMapper categoryAxisMapper, String barID,
      AdvancedTextStyle textStyle, boolean isVerticalOrientation, double barBaseline,
		Double responseTranslation, Double zTranslation, Formatter labelFormatter,
		boolean isLabelResponseValue) {
      RasterLabel label = null;
      // This returns null and builds nothing unless a formatter, a composite and a visible text
      // style are all present.
      if (labelFormatter != null && dataLabelComposite != null && textStyle != null && textStyle.isVisible()) {
         label = new RasterLabel();
         label.selectEnabled.setValue(false);
         dataLabelComposite.addElement(label);
         label.trimOn.setValue(true);
         
			if (isLabelResponseValue) {
				label.string.setValue(labelFormatter.format(new Double(barHeight)));
			} else {
				label.string.setValue(labelFormatter.format(barID));
			}
			
         Font font = textStyle.getFont();
         label.fontName.setValue(font.getName());
         label.fontSize.setValue(font.getSize());
         label.fontStyle.setValue(font.getStyle());
         label.color.setValue(textStyle.getColor());
         label.shadowColor.setValue(textStyle.getShadowStyle().getColor());
         label.shadowOn.setValue(textStyle.getShadowStyle().isVisible());
         // Shadow offsets are converted to pixels and truncated toward zero by the int cast.
         label.shadowOffsetX.setValue((int) textStyle.getShadowStyle().getOffsetX().getMagnitude("px"));
         label.shadowOffsetY.setValue((int) textStyle.getShadowStyle().getOffsetY().getMagnitude("px"));
         label.angle.setValue(textStyle.getBaselineAngle());
         // Justification depends on orientation, the inside flag and the side of the baseline. For
         // a vertical bar of 5 over a baseline of 0, an inside label gets 0 and an outside label
         // gets 3, and a bar below the baseline swaps the two.
         if (isVerticalOrientation) {
            label.horizontalJustification.setValue(1);
            int verticalJustification = inside ?
               barHeight < barBaseline ? 3 : 0 :
               barHeight < barBaseline ? 0 : 3;
            label.verticalJustification.setValue(verticalJustification);
         } else {
            label.verticalJustification.setValue(1);
            int horizontalJustification = inside ? 
               barHeight < barBaseline ? 0 : 2 : 
               barHeight < barBaseline ? 2 : 0;
            label.horizontalJustification.setValue(horizontalJustification);
         }
         // The category goes on X for vertical bars and on Y for horizontal bars, and the response
         // goes on the other axis.
         NumericProperty labelCategory = isVerticalOrientation ? label.transform.translateX : label.transform.translateY;
         StringToNumericMapper labelCategoryAxisMapper = new StringToNumericMapper();
         labelCategoryAxisMapper.shareMap(categoryAxisMapper);
         labelCategoryAxisMapper.input.setValue(barID);
         // A NaN xTranslation means no offset. Otherwise it is added to the mapped category
         // position, so a category at 4 with 0.25 lands at 4.25.
         if (!Double.isNaN(xTranslation)) {
            Calculator categoryAdjustment = new Calculator("inA + inB");
            categoryAdjustment.inA.connectFrom(labelCategoryAxisMapper);
            categoryAdjustment.inB.setValue(xTranslation);
            labelCategory.connectFrom(categoryAdjustment);
         } else {
            labelCategory.connectFrom(categoryAxisMapper);
         }
         NumericProperty labelResponse = isVerticalOrientation ? label.transform.translateY : label.transform.translateX; 
         ContinuousRangeToNumericMapper extraBarHeightMapper = new ContinuousRangeToNumericMapper();
         extraBarHeightMapper.shareMap(responseAxisMapper);
         extraBarHeightMapper.input.setValue(barHeight);
			
			// With a translation, the label moves off the mapped bar end by that amount, and 3
			// more is subtracted for bars below the baseline. A mapped end of 10 with a
			// translation of 2 gives 12 above the baseline and 9 below it.
			if (responseTranslation != null) {
		      String adjustString = barHeight >= barBaseline ? "inB + inC " : " inB + inC - 3 ";
				Calculator responseAdjustment = new Calculator(adjustString);
				responseAdjustment.inB.connectFrom(extraBarHeightMapper);
				responseAdjustment.inC.setValue(responseTranslation);
				labelResponse.connectFrom(responseAdjustment);  
			} else {
				labelResponse.connectFrom(extraBarHeightMapper);  
			}
      }
      return label;
   }

   private static Bar _addExtraBar(
      Composite extraBarComposite, boolean inside, Bar mimicBar, FillStyle fillStyle,
      ContinuousRangeToNumericMapper responseAxisMapper, ContinuousRangeToNumericMapper responseAxisBaselineMapper,
      double barHeight, double xTranslation,
      StringToNumericMapper categoryAxisMapper, String barID) {
      Bar extraBar = null;
      // A null composite yields null with no bar built.
      if (extraBarComposite != null) {
         extraBar = new Bar();
         Util.selectDisable(extraBar);
         extraBarComposite.addElement(extraBar);
         // Settings are copied as current values, not connected, so later changes to mimicBar are
         // not followed.
         if (mimicBar != null) {
            extraBar.setTwoD(mimicBar.isTwoD());
            extraBar.thickness.setValue(mimicBar.thickness.getValue());
            extraBar.verticalOn.setValue(mimicBar.verticalOn.getValue());
            extraBar.edgeOn.setValue(mimicBar.edgeOn.getValue());
            extraBar.edgeColor.setValue(mimicBar.edgeColor.getValue());
            extraBar.edgeWidth.setValue(mimicBar.edgeWidth.getValue());
            extraBar.marker3DShape.setValue(mimicBar.marker3DShape.getValue());
         }
         _applyFillStyle(extraBar, fillStyle);
         // The extra bar spans from the mapped baseline to the mapped barHeight on a private copy
         // of the axis map.
         extraBar.startValue.connectFrom(responseAxisBaselineMapper);
         ContinuousRangeToNumericMapper extraBarHeightMapper = new ContinuousRangeToNumericMapper();
         extraBarHeightMapper.shareMap(responseAxisMapper);
         extraBarHeightMapper.input.setValue(barHeight);
         extraBar.endValue.connectFrom(extraBarHeightMapper);
         extraBar.transform.translateX.setValue(xTranslation);
         StringToNumericMapper extraBarCategoryAxisMapper = new StringToNumericMapper();
         extraBarCategoryAxisMapper.shareMap(categoryAxisMapper);
         extraBarCategoryAxisMapper.input.setValue(barID);
         extraBar.position.connectFrom(extraBarCategoryAxisMapper);
      }
      return extraBar;
   }     
   
   private static void _applyNumericStyleByColors(Bar bar, NumericVariable styleByVariable, BarLineChartModel barLineChartModel, BarLineChartCellModel cellModel, double barBaseline) {
      ContinuousRangeToColorMapper cr2cm = cellModel.getValueToContinuousColor();
      DiscreteRangeToColorMapper dr2cm = cellModel.getValueToDiscreteColor();
      
      // The continuous mapper takes precedence over the discrete one. If both are null, the bar's
      // colours are left untouched.
      if (cr2cm != null) {
         // Only this palette type gives a two-colour gradient. Any other type colours the bar by
         // value through color1 alone.
         if (barLineChartModel.getColorPaletteType() == 11805) {
            // A missing legend baseline counts as 0.
            double legendBaseline = 0;
            if (cellModel.getResultingLegendBaseline() != null) {
               legendBaseline = cellModel.getResultingLegendBaseline().doubleValue();
            }
            ContinuousRangeToColorMapper color1Mapper = new ContinuousRangeToColorMapper();
            color1Mapper.shareMap(cr2cm);
            // The expression is built as text with both baselines written in as numbers. Values
            // below barBaseline map to legendBaseline, and other values pass through. With
            // baseline 0 and legend baseline 0, a value of 8 gives 8 here and 0 from c2, while -5
            // gives 0 here and -5 from c2. The gradient therefore always runs between the legend
            // baseline colour and the value's colour, flipped for bars below the baseline.
            Calculator c1 = new Calculator(new StringBuffer("inA<").append(barBaseline).append("?").append(legendBaseline).append(":inA").toString());
            c1.inA.connectFrom(styleByVariable.value);
            color1Mapper.input.connectFrom(c1);
            
            ContinuousRangeToColorMapper color2Mapper = new ContinuousRangeToColorMapper();
            color2Mapper.shareMap(cr2cm);
            Calculator c2 = new Calculator(new StringBuffer("inA<").append(barBaseline).append("?inA:").append(legendBaseline).toString());
            c2.inA.connectFrom(styleByVariable.value);
            color2Mapper.input.connectFrom(c2);
               
            bar.gradientOn.setValue(true);
            bar.gradientDirection.setValue(1);
            bar.color1.connectFrom(color1Mapper);
            bar.color2.connectFrom(color2Mapper);
         } else {
            ContinuousRangeToColorMapper colorMapper = new ContinuousRangeToColorMapper();
            colorMapper.shareMap(cr2cm);
            colorMapper.input.connectFrom(styleByVariable.value);
            bar.color1.connectFrom(colorMapper);
         }
      } else if (dr2cm != null) {
         // For discrete colours, this palette type triggers the same baseline-split gradient as
         // the continuous branch.
         if (barLineChartModel.getColorPaletteType() == 11804) {
            double legendBaseline = 0;
            if (cellModel.getResultingLegendBaseline() != null) {
               legendBaseline = cellModel.getResultingLegendBaseline().doubleValue();
            }
            DiscreteRangeToColorMapper color1Mapper = new DiscreteRangeToColorMapper();
            color1Mapper.shareMap(dr2cm);
            Calculator c1 = new Calculator(new StringBuffer("inA<").append(barBaseline).append("?").append(legendBaseline).append(":inA").toString());
            c1.inA.connectFrom(styleByVariable.value);
            color1Mapper.input.connectFrom(c1);
            
            DiscreteRangeToColorMapper color2Mapper = new DiscreteRangeToColorMapper();
            color2Mapper.shareMap(dr2cm);
            Calculator c2 = new Calculator(new StringBuffer("inA<").append(barBaseline).append("?inA:").append(legendBaseline).toString());
            c2.inA.connectFrom(styleByVariable.value);
            color2Mapper.input.connectFrom(c2);
            
            bar.gradientOn.setValue(true);
            bar.gradientDirection.setValue(1);
            bar.color1.connectFrom(color1Mapper);
            bar.color2.connectFrom(color2Mapper);
         } else {
            DiscreteRangeToColorMapper colorMapper = new DiscreteRangeToColorMapper();
            colorMapper.shareMap(dr2cm);
            colorMapper.input.connectFrom(styleByVariable.value);
            bar.color1.connectFrom(colorMapper);
         }
      }
   }
   
}
