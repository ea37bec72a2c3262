package com.ralnoro.graphics.util.cell.barlinechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.util.cell.Cell;
import com.ralnoro.graphics.util.cell.GTKUtil;
import com.ralnoro.graphics.util.gtk.BooleanProperty;
import com.ralnoro.graphics.util.gtk.BooleanVector;
import com.ralnoro.graphics.util.gtk.Calculator;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.ColorVector;
import com.ralnoro.graphics.util.gtk.DiscreteRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.FilledLineConnector;
import com.ralnoro.graphics.util.gtk.IntegerProperty;
import com.ralnoro.graphics.util.gtk.IntegerVector;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.StringMissingValueReplacement;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.gl.Bar;
import com.ralnoro.graphics.util.gtk.gl.BaseBar;
import com.ralnoro.graphics.util.gtk.gl.Composite;
import com.ralnoro.graphics.util.gtk.gl.LineConnector;
import com.ralnoro.graphics.util.gtk.gl.LineSegment;
import com.ralnoro.graphics.util.gtk.gl.RasterLabel;
import com.ralnoro.graphics.util.gtk.gl.SplineConnector;
import com.ralnoro.graphics.util.gtk.gl.StepConnector;
import com.ralnoro.util.NumericRangeSegment;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;

public class BarLineChartCell extends Cell implements PropertyChangeListener  {

  // /////////////////////////////////////////////////////////////////////
  // Misc. helpers
  //

  private Composite _composite(Composite c) {
    // A new composite is created only when none is given; it follows this cell's composite
    // translation. A given composite is returned unchanged.
    if (c == null) {
      c = new Composite();
      c.transform.translateX.connectFrom(getComposite().transform.translateX);
      c.transform.translateY.connectFrom(getComposite().transform.translateY);
    }
    return c;
  }

  /**
   * Wraps the composite in one with a fixed offset; a null composite yields null.
   */
  private Composite _translate(Composite c, double x, double y) {
    Composite t = null;
    if (c != null) {
      t = new Composite();
      t.transform.translateX.setValue(x);
      t.transform.translateY.setValue(y);
      t.addElement(c);
    }
    return t;
  }

  /**
   * Stroke styles take width and stipple from GTKUtil. Other styles take width from their
   * thickness in pixels and have no stipple.
   */
  private static LineSegment newLineSegment(LineStyle lineStyle) {
    LineSegment line = new LineSegment();
    line.color.setValue(lineStyle.getColor());
    line.disableAntialiasingForHorizontalOrVerticalLines.setValue(true);
    if (lineStyle instanceof StrokeLineStyle) {
      GTKUtil.LineAttributes gla = GTKUtil
          .getLineAttributes((StrokeLineStyle) lineStyle);
      line.lineWidth.setValue(gla.lineWidth);
      line.setStipple(gla.stipplePattern, gla.stippleFactor);
    } else {
      line.lineWidth.setValue(lineStyle.getThickness().getMagnitude("px"));
    }
    return line;
  }

  private static FilledLineConnector newLineConnector(
      final StrokeLineStyle lineStyle, final MarkerStyle markerStyle,
      boolean interpolationEnabled, boolean markerEnabled) {
    FilledLineConnector line = null;
    Object o;
    // markerStyle is dereferenced only after interpolation is enabled and lineStyle is non-null.
    // In every other case a non-null connector is still returned, with its line off and selection
    // disabled.
    if (interpolationEnabled && lineStyle != null
        && lineStyle.getVisibilityPolicy() != 10202
        && markerStyle.getInterpolation() != 40000) {
      switch (markerStyle.getInterpolation()) {
      // The three step variants differ only in justification: 0, 2 and 1.
      case 40003:
        o = new StepConnector();
        ((StepConnector) o).setJustification(0);
        ((StepConnector) o).setJoin(true);
        break;
      case 40004:
        o = new StepConnector();
        ((StepConnector) o).setJustification(2);
        ((StepConnector) o).setJoin(true);
        break;
      case 40005:
        o = new StepConnector();
        ((StepConnector) o).setJustification(1);
        ((StepConnector) o).setJoin(true);
        break;
      case 40006:
        o = new SplineConnector();
        break;
      default:
        o = new LineConnector();
        break;
      }
      ((FilledLineConnector) o).selectEnabled.setValue(true);
      // Any connection order other than 40101 or 40102 maps to 0.
      switch (markerStyle.getConnectionOrder()) {
      case 40101:
        ((FilledLineConnector) o)
            .setConnectionOrder(1);
        break;
      case 40102:
        ((FilledLineConnector) o)
            .setConnectionOrder(2);
        break;
      default:
        ((FilledLineConnector) o)
            .setConnectionOrder(0);
        break;
      }
      ((FilledLineConnector) o).color.setValue(lineStyle.getColor());
      GTKUtil.LineAttributes gla = GTKUtil.getLineAttributes(lineStyle);
      ((FilledLineConnector) o).lineWidth.setValue(gla.lineWidth);
      ((FilledLineConnector) o).setStipple(gla.stipplePattern,
          gla.stippleFactor);
    } else {
      o = new LineConnector();
      ((FilledLineConnector) o).lineOn.setValue(false);
      ((FilledLineConnector) o).selectEnabled.setValue(false);
    }
    return (FilledLineConnector) o;
  }

  private static RasterLabel _addLabels(Composite composite,
      StringPipe labelValue, NumericPipe categoryPosition,
      Object categoryAdjust, NumericPipe responsePosition,
      Object responseAdjust, Object depthAdjust, NumericPipe responseValue,
      double baselineValue, AdvancedTextStyle textStyle, boolean inside,
      boolean verticalOrientation, int depthFlag, boolean waterFallEnabled) {
    RasterLabel label = null;
    // When the text style is not visible nothing is added to the composite and null is returned.
    if (textStyle.isVisible()) {
      label = new RasterLabel();
      label.selectEnabled.setValue(false);
      label.trimOn.setValue(true);
      Font font = textStyle.getFont();
      label.fontName.setValue(font.getName());
      label.fontSize.setValue(font.getSize());
      label.fontStyle.setValue(font.getStyle());
      label.color.setValue(textStyle.getColor());
      label.shadowColor.setValue(textStyle.getShadowStyle().getColor());
      label.shadowOn.setValue(textStyle.getShadowStyle().isVisible());
      label.shadowOffsetX.setValue((int) textStyle.getShadowStyle()
          .getOffsetX().getMagnitude("px"));
      label.shadowOffsetY.setValue((int) textStyle.getShadowStyle()
          .getOffsetY().getMagnitude("px"));
      label.angle.setValue(textStyle.getBaselineAngle());
      if (verticalOrientation) {
        label.horizontalJustification.setValue(1);
        // In vertical charts the vertical justification is chosen per value from its side of the
        // baseline; inside swaps the pair, 3/0 becoming 0/3.
        NumericRangeSegment[] rs = _newBaselineRangeSegments(baselineValue,
            new Double(inside ? 3 : 0), new Double(inside ? 0 : 3));
        DiscreteRangeToNumericMapper justificationMapper = new DiscreteRangeToNumericMapper();
        justificationMapper.setRangeSegments(rs);
        justificationMapper.input.connectFrom(responseValue);
        label.verticalJustification.connectFrom(justificationMapper);
      } else {
        label.verticalJustification.setValue(1);
        // In horizontal charts the horizontal justification is chosen per value from its side of
        // the baseline; inside swaps the pair, 0/2 becoming 2/0.
        NumericRangeSegment[] rs = _newBaselineRangeSegments(baselineValue,
            new Double(inside ? 0 : 2), new Double(inside ? 2 : 0));
        DiscreteRangeToNumericMapper justificationMapper = new DiscreteRangeToNumericMapper();
        justificationMapper.setRangeSegments(rs);
        justificationMapper.input.connectFrom(responseValue);
        label.horizontalJustification.connectFrom(justificationMapper);
      }
      label.angle.setValue(textStyle.getBaselineAngle());
      NumericProperty labelCategory = verticalOrientation ? label.transform.translateX
          : label.transform.translateY;
      NumericProperty labelResponse = verticalOrientation ? label.transform.translateY
          : label.transform.translateX;
      if (categoryAdjust != null) {
        Calculator categoryAdjustment = new Calculator("inA + inB");
        categoryAdjustment.inA.connectFrom(categoryPosition);
        // A Double adds a constant and a NumericPipe adds a connected value; any other non-null
        // type leaves inB unset.
        if (categoryAdjust instanceof Double) {
          categoryAdjustment.inB.setValue(((Double) categoryAdjust)
              .doubleValue());
        } else if (categoryAdjust instanceof NumericPipe) {
          categoryAdjustment.inB
              .connectFrom((NumericPipe) categoryAdjust);
        }
        labelCategory.connectFrom(categoryAdjustment);
      } else {
        labelCategory.connectFrom(categoryPosition);
      }
      if (responseAdjust != null) {
        // Values at or above the baseline move the label by +adjust. Below it, they move by
        // -adjust, or by adjust - 3 for waterfalls. With baseline 0 and adjust 4, position 10
        // gives 14 for value 5 and 6 for value -5, or 11 in a waterfall.
        String adjustString = waterFallEnabled ? new StringBuffer()
            .append("inA >= ").append(baselineValue)
            .append(" ? inB + inC : inB + inC - 3 ").toString()
            : new StringBuffer().append("inA >= ").append(baselineValue)
                .append(" ? inB + inC : inB - inC").toString();
        Calculator responseAdjustment = new Calculator(adjustString);
        responseAdjustment.inA.connectFrom(responseValue);
        responseAdjustment.inB.connectFrom(responsePosition);
        if (responseAdjust instanceof Double) {
          responseAdjustment.inC.setValue(((Double) responseAdjust)
              .doubleValue());
        } else if (responseAdjust instanceof NumericPipe) {
          responseAdjustment.inC
              .connectFrom((NumericPipe) responseAdjust);
        }
        labelResponse.connectFrom(responseAdjustment);
      } else {
        labelResponse.connectFrom(responsePosition);
      }

      // Depth is applied only when depthAdjust is a Double and depthFlag is 0 or 1; otherwise
      // translateZ is left untouched.
      if (depthAdjust instanceof Double) {
        if (depthFlag == 0) {
          // Depth flag 0 places the label at half the depth in front. With depthAdjust 10, inside
          // labels get -5, and outside labels get -5 on one side of the baseline and +5 on the
          // other.
          double depthAdjust2 = -((Double) depthAdjust).doubleValue() / 2.0;
          if (inside) {
            label.transform.translateZ.setValue(depthAdjust2);
          } else {
            NumericRangeSegment[] rs = _newBaselineRangeSegments(baselineValue,
                new Double(depthAdjust2), new Double(-depthAdjust2));
            DiscreteRangeToNumericMapper zMapper = new DiscreteRangeToNumericMapper();
            zMapper.setRangeSegments(rs);
            zMapper.input.connectFrom(responseValue);
            label.transform.translateZ.connectFrom(zMapper);
          }
        } else if (depthFlag == 1) {
          // Depth flag 1 uses the full depth value as given, without halving or a baseline test.
          label.transform.translateZ.setValue(((Double) depthAdjust)
              .doubleValue());
        }
      }
      // Label text goes through the missing-value replacement rather than being connected to
      // labelValue directly.
      StringMissingValueReplacement missingValueReplacement = new StringMissingValueReplacement();
      missingValueReplacement.input.connectFrom(labelValue);
      label.string.connectFrom(missingValueReplacement);
      composite.addElement(label);
    }
    return label;
  }

  private static void _applyFillStyle(Bar bar, FillStyle fillStyle) {
    bar.fillOn.setValue(fillStyle.isVisible());
    if (fillStyle.isVisible()) {
      int fillType = fillStyle.getFillType();
      bar.color1.setValue(fillStyle.getSolidFillColor());

      // Gradient fill
      {
        // For a single style, type 20004 turns on a gradient as well as a texture.
        boolean gradientFillEnabled = (fillType == 20001 || fillType == 20004);
        bar.gradientOn.setValue(gradientFillEnabled);
        if (gradientFillEnabled) {
          // 20101 falls to the default direction 1 and differs only by the swapped colors below.
          switch (fillStyle.getGradientFill()) {
          case 20100:
            bar.gradientDirection.setValue(0);
            break;
          case 20103:
            bar.gradientDirection.setValue(2);
            break;
          case 20104:
            bar.gradientDirection.setValue(3);
            break;
          default:
            bar.gradientDirection.setValue(1);
            break;
          }
          if (fillStyle.getGradientFill() == 20101) {
            // Reversed gradient: swap the begin and end colors
            bar.color1.setValue(fillStyle.getGradientFillEndColor());
            bar.color2.setValue(fillStyle.getGradientFillBeginColor());
          } else {
            bar.color1.setValue(fillStyle.getGradientFillBeginColor());
            bar.color2.setValue(fillStyle.getGradientFillEndColor());
          }
        }
      }

      // Image Fill
      {
        // Texture is on only with a non-null icon and image and fill type 20002, 20003 or 20004;
        // otherwise it stays off whatever the type asks for.
        boolean imageFillEnabled = (fillStyle.getImageIcon() != null
            && fillStyle.getImageIcon().getImage() != null && (fillType == 20002
            || fillType == 20003
            || fillType == 20004));
        bar.textureOn.setValue(imageFillEnabled);
        if (imageFillEnabled) {
          bar.textureMode
              .setValue(fillType == 20003 ? 3
                  : 2);
          bar.textureStyle
              .setValue(fillStyle.getImageFill() == 20200 ? 4
                  : 5);
          bar.setTextureImage(new BufferedImage[] { BaseBar
              .convertImageToBufferedImage(fillStyle.getImageIcon()
                  .getImage()) });
          bar.textureIndex.setValue(0);
          // This block runs after the gradient block, so blend colors replace the fill colors set
          // there. 20003 replaces only color1; 20004 replaces both, keeping the 20101 swap.
          if(fillType == 20003) {
            bar.color1.setValue(fillStyle.getSolidBlendColor());
            
          } else if (fillType == 20004) {
          if (fillStyle.getGradientFill() == 20101) {
            // Reversed gradient: swap the begin and end colors
            bar.color1.setValue(fillStyle.getGradientBlendEndColor());
            bar.color2.setValue(fillStyle.getGradientBlendBeginColor());
          } else {
            bar.color1.setValue(fillStyle.getGradientBlendBeginColor());
            bar.color2.setValue(fillStyle.getGradientBlendEndColor());
          }
        }
        }
      }
    }
  }

  /**
   * Per-value fill: each bar attribute is connected to a property fed from a vector with one entry
   * per variable value, at the same index as the value. With zero values the vectors are empty and
   * the loop does not run.
   */
  private static void _applyFillStyle(Bar bar, Hashtable valueToFillStyle,
      StringVariable variable) {
    BooleanProperty fillOnProperty = null;
    BooleanProperty gradientOnProperty = null;
    BooleanProperty textureOnProperty = null;
    ColorProperty color1Property = null;
    ColorProperty color2Property = null;
    IntegerProperty gradientDirectionProperty = null;
    IntegerProperty textureModeProperty = null;
    IntegerProperty textureStyleProperty = null;
    IntegerProperty textureIndexProperty = null;
    BufferedImage textureImages[] = (BufferedImage[]) null;
    int vc = variable.getValueCount();
    fillOnProperty = new BooleanProperty();
    gradientOnProperty = new BooleanProperty();
    textureOnProperty = new BooleanProperty();
    color1Property = new ColorProperty();
    color2Property = new ColorProperty();
    gradientDirectionProperty = new IntegerProperty();
    textureModeProperty = new IntegerProperty();
    textureStyleProperty = new IntegerProperty();
    textureIndexProperty = new IntegerProperty();
    textureImages = new BufferedImage[vc];
    bar.fillOn.connectFrom(fillOnProperty);
    bar.gradientOn.connectFrom(gradientOnProperty);
    bar.textureOn.connectFrom(textureOnProperty);
    bar.color1.connectFrom(color1Property);
    bar.color2.connectFrom(color2Property);
    bar.gradientDirection.connectFrom(gradientDirectionProperty);
    bar.textureMode.connectFrom(textureModeProperty);
    bar.textureStyle.connectFrom(textureStyleProperty);
    bar.setTextureImage(textureImages);
    bar.textureIndex.connectFrom(textureIndexProperty);
    bar.setTextureImage(textureImages);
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
    fillOnProperty.connectFrom(fillOnVector);
    gradientOnProperty.connectFrom(gradientOnVector);
    textureOnProperty.connectFrom(textureOnVector);
    color1Property.connectFrom(color1Vector);
    color2Property.connectFrom(color2Vector);
    gradientDirectionProperty.connectFrom(gradientDirectionVector);
    textureModeProperty.connectFrom(textureModeVector);
    textureStyleProperty.connectFrom(textureStyleVector);
    textureIndexProperty.connectFrom(textureIndexVector);
    for (int ii = 0; ii < vc; ii++) {
      FillStyle fillStyle = null;
      try {
        // Every value, and every missing value reported by the exception, must have a FillStyle
        // entry; a lookup that returns null makes the next line throw.
        fillStyle = (FillStyle) valueToFillStyle.get(variable.value
            .getValue(ii));
      } catch (MissingValueException e) {
        fillStyle = (FillStyle) valueToFillStyle.get(e.getMissingValue());
      }
      fillOnVector.setValueAt(fillStyle.isVisible(), ii);
      if (fillStyle.isVisible()) {
        int fillType = fillStyle.getFillType();
        // Both colors start as the solid fill color, so values without a gradient still get a
        // defined color2.
        color1Vector.setValueAt(fillStyle.getSolidFillColor(), ii);
        color2Vector.setValueAt(fillStyle.getSolidFillColor(), ii);

        // Gradient fill
        {
          boolean gradientFillEnabled = (fillType == 20001);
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
            default:
              gradientDirectionVector.setValueAt(1, ii);
              break;
            }
            if (fillStyle.getGradientFill() == 20101) {
              // Reversed gradient: swap the begin and end colors
              color1Vector.setValueAt(fillStyle.getGradientFillEndColor(),
                  ii);
              color2Vector.setValueAt(
                  fillStyle.getGradientFillBeginColor(), ii);
            } else {
              color1Vector.setValueAt(
                  fillStyle.getGradientFillBeginColor(), ii);
              color2Vector.setValueAt(fillStyle.getGradientFillEndColor(),
                  ii);
            }
          }
        }

        // Image Fill
        {
          boolean imageFillEnabled = (fillStyle.getImageIcon() != null
              && fillStyle.getImageIcon().getImage() != null && (fillType == 20002
              || fillType == 20003 || fillType == 20004));
          textureOnVector.setValueAt(imageFillEnabled, ii);
          if (imageFillEnabled) {
            textureModeVector
                .setValueAt(
                    (fillType == 20003 || fillType == 20004) ? 3
                        : 2, ii);
            textureStyleVector
                .setValueAt(fillStyle.getImageFill() == 20200 ? 4
                    : 5, ii);
            // The texture index equals the value's position, so value ii always draws
            // textureImages[ii]. Slots for values without an image stay null.
            textureIndexVector.setValueAt(ii, ii);
            textureImages[ii] = BaseBar.convertImageToBufferedImage(fillStyle
                .getImageIcon().getImage());

            if (fillType == 20003) {
              color1Vector.setValueAt(fillStyle.getSolidBlendColor(), ii);
            } else if (fillType == 20004) {
              if (fillStyle.getGradientFill() == 20101) {
                // Reversed gradient: swap the begin and end colors
                color1Vector.setValueAt(
                    fillStyle.getGradientBlendEndColor(), ii);
                color2Vector.setValueAt(fillStyle
                    .getGradientBlendBeginColor(), ii);
              } else {
                color1Vector.setValueAt(fillStyle
                    .getGradientBlendBeginColor(), ii);
                color2Vector.setValueAt(
                    fillStyle.getGradientBlendEndColor(), ii);
              }
            }
          }
        }
      } else {
        // An invisible style overwrites the false set above: fill stays on for this value and both
        // colors become fully transparent, with gradient and texture off.
        fillOnVector.setValueAt(true, ii);
        color1Vector.setValueAt(INVISIBLE_COLOR, ii);
        color2Vector.setValueAt(INVISIBLE_COLOR, ii);
        gradientOnVector.setValueAt(false, ii);
        textureOnVector.setValueAt(false, ii);
      }
    }
  }

  /**
   * Black with alpha 0, so it draws nothing.
   */
  private static final Color INVISIBLE_COLOR = new Color(0, 0, 0, 0);
}
