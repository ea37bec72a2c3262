package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.util.SASLinePatterns;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringToColorMapper;
import com.ralnoro.graphics.util.gtk.StringToNumberMapper;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.StringVector;
import com.ralnoro.graphics.util.gtk.StringVectorVariable;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeUtil;
import com.ralnoro.graphics.util.gtk.gl.Bar;
import com.ralnoro.graphics.util.gtk.gl.BaseBar;
import com.ralnoro.text.SASFormat;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Locale;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Class with utility methods to help with GTK integration.
 */
public class GTKUtil {

  /**
   * new sorted, unique labels
   */
  public static StringVariable newSortedUniqueStringVariable(NumericVariable nv) {

    // construct the stringVar
    int size = nv.getUniqueValueCount();
    // Sized to the unique count. Entries are added in unique-value order, which is already sorted.
    Vector ufValues = new Vector(size);
    Formatter formatter = nv.getFormatter();

    // Add the sorted unique values of the NumericVariable to the stringVar
    // as formatted strings (everything is already sorted)
    for (int ii = 0; ii < size; ii++) {
      try {
        // Each unique value is formatted through the variable's formatter. A missing value is
        // stored as the missing-value object from the exception, not as a formatted string. This
        // keeps one entry per unique value and the same index order.
        ufValues.add(formatter.format(new Double(nv.uniqueValue.getValue(ii))));
      } catch (MissingValueException e) {
        ufValues.add(e.getMissingValue());
      }
    }
    StringVectorVariable stringVariable = new StringVectorVariable();
    stringVariable.connectFrom(ufValues);
    return stringVariable;
  }

  /**
   * Newly creates and returns a StringToColorMapper based on an unordered set
   * of unique (!) STRING DATA VALUES.
   *
   * Useful for automatically creating id groups with mapped fill colors for
   * categorical data elements of a plot. (barcharts, scatterplots,..)
   *
   * @param fillStyles   A collection of predefined tokens that may specify the
   * color, image pattern, gradient pattern, hatchmode,.. either with the token
   * itself or by deriving from data properties like COLORRS, COLORLES,..
   * @param cycleColors  Specify a color cycle in which each category is
   * preferably colored, eg Color[] cycle = new Color[] { Color.BLACK,
   * Color.GREY, Color.WHITE }
   * @param missingColor The color that represents missing value categories
   * @return the created StringToColorMapper or null, if the arrays are null or
   * have length 0.
   */
  public static StringToColorMapper newStringToColorMapper(
          Variable variable, FillStyle fillStyles[], Color cycleColors[], Color missingColor) {
    return _newStringToColorMapper(variable, fillStyles, cycleColors, missingColor);
  }

  /**
   * Newly creates and returns a StringToColorMapper based on an unordered set
   * of unique (!) STRING DATA VALUES.
   *
   * Useful for automatically creating id groups with mapped line colors for
   * categorical data elements of a plot. (reglines, barlines, booklines, area
   * lines,..)
   *
   * @param lineStyles   A collection of predefined tokens that may specify the
   * color, image pattern, gradient pattern, hatchmode,.. either with the token
   * itself or by deriving from data properties like COLORRS, COLORLES,..
   * @param cycleColors  Specify a color cycle in which each category is
   * preferably colored, eg Color[] cycle = new Color[] { Color.BLACK,
   * Color.GREY, Color.WHITE }
   * @param missingColor The color that represents missing value categories
   * @return the created StringToColorMapper or null, if the arrays are null or
   * have length 0.
   */
  public static StringToColorMapper newStringToColorMapper(
          Variable variable, LineStyle lineStyles[], Color cycleColors[], Color missingColor) {
    return _newStringToColorMapper(variable, lineStyles, cycleColors, missingColor);
  }

  /**
   * Newly creates and returns a StringToColorMapper based on an unordered set
   * of unique (!) STRING DATA VALUES.
   *
   * Useful for automatically creating id groups with mapped line colors for
   * categorical data elements of a plot. (reglines, barlines, booklines, area
   * lines,..)
   *
   * @param markerStyles A collection of predefined tokens that may specify the
   * color, image pattern, gradient pattern, hatchmode,.. either with the token
   * itself or by deriving from data properties like COLORRS, COLORLES,..
   * @param cycleColors  Specify a color cycle in which each category is
   * preferably colored, eg Color[] cycle = new Color[] { Color.BLACK,
   * Color.GREY, Color.WHITE }
   * @param missingColor The color that represents missing value categories
   * @return the created StringToColorMapper or null, if the arrays are null or
   * have length 0.
   */
  public static StringToColorMapper newStringToColorMapper(
          Variable variable, MarkerStyle markerStyles[], Color cycleColors[],
          Color missingColor) {
    return _newStringToColorMapper(variable, markerStyles, cycleColors, missingColor);
  }

  /**
   * Newly creates and returns a StringToColorMapper based on an unordered set
   * of unique (!) STRING DATA VALUES.
   *
   * Useful for automatically creating id groups with mapped line colors for
   * categorical data elements of a plot. (reglines, barlines, booklines, area
   * lines,..)
   *
   * @param cycleColors  Specify a color cycle in which each category is
   * preferably colored, eg Color[] cycle = new Color[] { Color.BLACK,
   * Color.GREY, Color.WHITE }
   * @param missingColor The color that represents missing value categories
   * @return the created StringToColorMapper instance
   */
  public static StringToColorMapper newStringToColorMapper(
          Variable variable, Color colors[], Color cycleColors[], Color missingColor) {
    return _newStringToColorMapper(variable, colors, cycleColors, missingColor);
  }

  /**
   * Newly creates and returns a StringToColorMapper based on an unordered set
   * of unique (!) STRING DATA VALUES.
   *
   * Stings are not part of a variable object. Useful for automatically creating
   * id groups with mapped fill colors for categorical data elements of a
   * legend.
   *
   * @param values       The string values present in the data
   * @param fillStyles   The collection of fillstyles to apply to the values
   * @param cycleColors  Specify a color cycle in which each category is
   * preferably colored, eg Color[] cycle = new Color[] { Color.BLACK,
   * Color.GREY, Color.WHITE }
   * @param missingColor The color that represents missing value categories
   * @return the created StringToColorMapper
   */
  public static StringToColorMapper newStringToColorMapper(
          String values[], FillStyle fillStyles[], Color cycleColors[], Color missingColor) {
    return _newStringToColorMapper(values, fillStyles, cycleColors, missingColor);
  }

  /**
   * Numeric variables are first turned into sorted, formatted unique strings, so categories are
   * colored in sorted order. The mapper input is then connected to the resulting string variable's
   * values.
   */
  private static StringToColorMapper _newStringToColorMapper(
          Variable variable, Object colors[], Color cycleColors[], Color missingColor) {
    if (variable == null || colors == null || colors.length < 1) {
      return null;
    }

    StringVariable stringVariable = null;
    if (variable instanceof NumericVariable) {
      stringVariable = GTKUtil.newSortedUniqueStringVariable((NumericVariable) variable);
    } else if (variable instanceof StringVariable) {
      stringVariable = (StringVariable) variable;
    }

    StringToColorMapper colorMapper = new StringToColorMapper();
    // Missing values are always labelled. A uniform replacement color and the shared "missing"
    // label are set only when missingColor is given.
    colorMapper.setLabelMissingValues(true);
    if (missingColor != null) {
      colorMapper.setReplaceMissingValues(true);
      colorMapper.setMissingReplacement(missingColor);
      colorMapper.setMissingValueLabel(RB.getStringResource("missingValue.txt"));
    }

    int size = stringVariable.getUniqueValueCount();
    for (int ii = 0; ii < size; ii++) { //use only unique values
      // Styles are reused by position modulo their count. Only the color decided below comes from
      // the cycle once the styles run out.
      Object colorObj = colors[ii % colors.length];
      Color color = null;
      boolean isVisible = true;
      if (colorObj instanceof FillStyle) {
        isVisible = ((FillStyle) colorObj).isVisible();
      } else if (colorObj instanceof LineStyle) {
        isVisible = !(((LineStyle) colorObj).getVisibilityPolicy() == GraphConstants.OFF);
      } else if (colorObj instanceof MarkerStyle) {
        isVisible = (((MarkerStyle) colorObj).isVisible());
      }

      if (colorObj instanceof Color) {
        color = (Color) colorObj;
      } else if (colorObj instanceof FillStyle) {
        color = ((FillStyle) colorObj).getSolidFillColor();
      } else if (colorObj instanceof LineStyle) {
        color = ((LineStyle) colorObj).getColor();
      } else if (colorObj instanceof MarkerStyle) {
        color = ((MarkerStyle) colorObj).getColor();
      } else {
        // A single entry of an unsupported type discards the whole mapper and returns null, not a
        // partial mapping.
        return null;
      }

      // An invisible style always wins over the cycle color, even after the styles are used up,
      // because ii % colors.length still selects that style.
      if (!isVisible) {
        color = INVISIBLE_COLOR;
      } else {
        // Once ii reaches colors.length, the style entries are used up. From then on the color
        // comes from the cycle colors, indexed by ii. With 3 styles and 5 values, values 0 to 2
        // use the style colors and values 3 and 4 use Util.newCycledColor.
        if (ii / colors.length > 0) { // the style elements are used up, continue with the color cycle
          color = Util.newCycledColor(cycleColors, ii);
        }
      }
      try {
        colorMapper.add(stringVariable.uniqueValue.getValue(ii), color);
      } catch (MissingValueException e) {
        // With no uniform missing color, each missing value found in the data gets its own
        // replacement. It uses the color chosen for its position, keyed by that missing value.
        if (missingColor == null) {//-- map each SAS missing value separately
          colorMapper.setMissingReplacement(color, e.getMissingValue());
          colorMapper.setReplaceMissingValues(true, e.getMissingValue());
        }
      }
    }
    colorMapper.input.connectFrom(stringVariable.value);
    return colorMapper;
  }

  /**
   * Builds the mapper from a plain string array. Only Color and FillStyle entries are accepted
   * here. No per-missing-value handling exists because the values are plain strings.
   */
  private static StringToColorMapper _newStringToColorMapper(
          String values[], Object colors[], Color cycleColors[], Color missingColor) {
    if (colors == null || colors.length < 1) {
      return null;
    }

    StringToColorMapper colorMapper = new StringToColorMapper();
    StringVector sv = new StringVector();

    colorMapper.setLabelMissingValues(true);
    if (missingColor != null) {
      colorMapper.setReplaceMissingValues(true);
      colorMapper.setMissingReplacement(missingColor);
      colorMapper.setMissingValueLabel(RB.getStringResource("missingValue.txt"));
    }

    int size = values.length;
    for (int ii = 0; ii < size; ii++) {
      Object colorObj = colors[ii % colors.length];
      Color color = null;
      boolean isVisible = true;
      if (colorObj instanceof FillStyle) {
        isVisible = ((FillStyle) colorObj).isVisible();
      }

      if (colorObj instanceof Color) {
        color = (Color) colorObj;
      } else if (colorObj instanceof FillStyle) {
        color = ((FillStyle) colorObj).getSolidFillColor();
      } else {
        return null;
      }

      if (!isVisible) {
        color = INVISIBLE_COLOR;
      } else {
        if (ii / colors.length > 0) { // the style elements are used up, continue with the color cycle
          color = Util.newCycledColor(cycleColors, ii);
        }
      }

      colorMapper.add(values[ii], color);
      // The input vector holds the values in the same order they were added to the mapper.
      sv.addValue(values[ii]);
    }
    colorMapper.input.connectFrom(sv);
    return colorMapper;
  }

  /**
   * Newly creates and returns a StringToNumberMapper based on an unordered set
   * of unique (!) STRING DATA VALUES.
   *
   * Useful for automatically creating id groups with mapped numbers for
   * categorical data elements of a plot. (barcharts, scatterplots,..)
   *
   * @param fillStyles     A collection of fill styles; each category is
   * mapped to its index
   * @param specialMissingValue If non null, what number to use for each
   * missing value; if null, use a new number for each missing value
   * @return the created StringToNumberMapper
   */
  public static StringToNumberMapper newStringToNumberMapper(
          Variable variable, FillStyle fillStyles[], Integer specialMissingValue) {
    return _newStringToNumberMapper(variable, fillStyles, specialMissingValue);
  }

  public static StringToNumberMapper newStringToNumberMapper(
          Variable variable, LineStyle lineStyles[], Integer specialMissingValue) {
    return _newStringToNumberMapper(variable, lineStyles, specialMissingValue);
  }

  /**
   * Newly creates and returns a StringToNumberMapper based on an unordered set
   * of unique (!) STRING DATA VALUES.
   *
   * Useful for automatically creating id groups with mapped symbols for
   * categorical data elements of a plot. (scatterplots, regline,..)
   *
   * @param markerStyles   A collection of predefined tokens that may specify
   * the marker style, eg SYMBOL_PLUS; SY_EMPTYTRIANGLE; ..
   * @param specialMissingValue If non null, what symbol number to use for each
   * missing value; if null, use a new symbol for each missing value
   * @return the created StringToNumberMapper or null if the arrays are null
   * length 0.
   */
  public static StringToNumberMapper newStringToNumberMapper(
          Variable variable, MarkerStyle markerStyles[], Integer specialMissingValue) {
    return _newStringToNumberMapper(variable, markerStyles, specialMissingValue);
  }

  public static StringToNumberMapper newStringToNumberMapper(
          Variable variable, Integer[] numbers, Integer specialMissingValue) {
    return _newStringToNumberMapper(variable, numbers, specialMissingValue);
  }

  private static StringToNumberMapper _newStringToNumberMapper(
          Variable variable, Object numbers[], Integer uniformMisingNumber) {
    if (variable == null || numbers == null || numbers.length < 1) {
      return null;
    }

    StringVariable stringVariable = null;
    if (variable instanceof NumericVariable) {
      stringVariable = GTKUtil.newSortedUniqueStringVariable((NumericVariable) variable);
    } else if (variable instanceof StringVariable) {
      stringVariable = (StringVariable) variable;
    }

    StringToNumberMapper numberMapper = new StringToNumberMapper();
    numberMapper.setLabelMissingValues(true);
    // A uniform number also turns on replacement and the shared "missing" label for every missing
    // value.
    if (uniformMisingNumber != null) {
      numberMapper.setReplaceMissingValues(true);
      numberMapper.setMissingReplacement(uniformMisingNumber.intValue());
      numberMapper.setMissingValueLabel(RB.getStringResource("missingValue.txt"));
    }
    int size = stringVariable.getUniqueValueCount();
    Integer number = null;
    for (int ii = 0; ii < size; ii++) { //use only unique values
      // Numbers repeat modulo the array length. Entries that are neither Integer nor MarkerStyle
      // map to the category index ii, which is not cycled.
      Object obj = numbers[ii % numbers.length]; // use cycle
      if (obj instanceof Integer) {
        number = (Integer) obj;
      } else if (obj instanceof MarkerStyle) {
        number = new Integer(((MarkerStyle) obj).getSymbol());
      } else {
        number = new Integer(ii);
      }
      try {
        numberMapper.add(stringVariable.uniqueValue.getValue(ii), number);
      } catch (MissingValueException e) {
        // With no uniform missing number, each missing value is mapped to the number chosen for
        // its position.
        if (uniformMisingNumber == null) {//-- map each SAS missing value separately
          numberMapper.setMissingReplacement(number.intValue(), e.getMissingValue());
          numberMapper.setReplaceMissingValues(true, e.getMissingValue());
        }
      }

    }
    numberMapper.input.connectFrom(stringVariable.value);

    return numberMapper;
  }

  /**
   * Get the string element of the string pipe associated with the
   * corresponding index, or if missing, the default untranslated missing value
   * label.
   *
   * @param sp The string pipe associated with the data array
   * @param i    The index value to find
   * @return The found string, or its missing label if it is missing, or null if
   * there is no string pipe passed in
   */
  public static String getValue(StringPipe sp, int i) {
    String s = null;
    if (sp != null) {
      try {
        s = sp.getValue(i);
      } catch (MissingValueException e) {
        // Missing values come back as their default untranslated label, not as null.
        s = ValueMap.getDefaultMissingValueLabel(e.getMissingValue());
      }
    }
    return s;
  }

  /**
   * Get the Double element of the doublePipe associated with the corresponding
   * index, or if missing, the Character representing the missing value.
   *
   * @param np The pipe associated with the data array
   * @param i    The index value to find
   * @return The Double from the pipe, the missing value Character or null if
   * there is no pipe passed in
   */
  public static Object getValue(NumericPipe np, int i) {
    Object d = null;
    if (np != null) {
      try {
        d = new Double(np.getValue(i));
      } catch (MissingValueException e) {
        // A missing value comes back as the missing-value object from the exception, so callers
        // get either a Double or that object.
        d = e.getMissingValue();
      }
    }
    return d;
  }

  // ------------- get Line attributes ---------
  public static class LineAttributes {

    public final int lineWidth;
    public final int stipplePattern;
    public final int stippleFactor;

    private LineAttributes(int w, int p, int f) {
      lineWidth = w;
      stipplePattern = p;
      stippleFactor = f;
    }
  }

  /**
   * Width is the thickness in pixels, truncated to int. A zero pattern with factor 1 is returned
   * for strokes without a dash array.
   */
  public static LineAttributes getLineAttributes(StrokeLineStyle lineStyle) {

    int lineWidth = (int) lineStyle.getThickness().getMagnitude("px");
    int stipplePattern;
    int stippleFactor;
    // check for a predefined line pattern
    if (lineStyle.getSASGraphLineStyle() != StrokeLineStyle.SASGRAPH_LINE_CUSTOM) {
      // Converts the style code to a pattern id by subtracting 30000, e.g. 30003 gives id 3. The
      // value 30000 itself skips this and builds the pattern from the stroke's dash array.
      int lineID = (lineStyle.getSASGraphLineStyle() - 30001 + 1);
      stipplePattern = SASLinePatterns.getStipplePattern(lineID);
      stippleFactor = SASLinePatterns.getStippleFactor(lineID);
    } else {
      stipplePattern = 0x00000000;
      stippleFactor = 1;
      BasicStroke stroke = lineStyle.getStroke();
      float[] dashes = stroke.getDashArray();
      if (dashes != null) {
        int on = 0, off = 0, pattern = 0, length = 0;
        // The stipple factor is the shortest dash or gap, truncated to int. Every piece below is
        // measured in multiples of it.
        stippleFactor = (int) dashes[0];
        // use the smallest dash length as the factor
        for (int i = 1; i < dashes.length; i++ ) {
          if (dashes[i] < stippleFactor) {
            stippleFactor = (int) dashes[i];
          }
        }
        // build the bit pattern from the on/off dash lengths
        for (int j = 0; j < dashes.length; j += 2) {
          // Each piece is at least one "on" bit, so a dash shorter than the factor still draws.
          // Integer division drops remainders, e.g. 7/3 gives 2.
          on = Math.max(1, (int) dashes[j] / stippleFactor);
          // An odd-length dash array has no gap after its last dash, so that piece adds no
          // trailing zero bits.
          off = (j + 1 == dashes.length) ? 0 : (int) dashes[j + 1] / stippleFactor;
          // 2^on - 1 is a run of "on" one-bits, e.g. on=2 gives binary 11.
          pattern = (int) Math.pow(2.0, on) - 1;
          stipplePattern <<= on;        // make room for next piece
          stipplePattern |= pattern;    // add new piece
          stipplePattern <<= off;       // make room for next piece
          length += on + off;       // account for all
        }
        // Worked example: dashes {6, 3} give factor 3, on=2 and off=1, so one period is binary 110
        // with length 3. The loop below repeats it to 15 bits: 110110110110110.
        int pat = stipplePattern;
        int len = length;

        // repeat the pattern as long as it fits into 16 bits
        while (length + len <= 16) {
          stipplePattern <<= len;
          stipplePattern |= pat;
          length += len;
        }
      }
    }
    return new LineAttributes(lineWidth, stipplePattern, stippleFactor);
  }

  // ------------- get Bar attributes ---------
  public static class BarAttributes {

    public static void applyFillStyle(Bar bar, FillStyle fillStyle) {
      bar.fillOn.setValue(fillStyle.isVisible());

      if (fillStyle.isVisible()) {

        // default setup, can change below
        int fillType = fillStyle.getFillType();
        // The solid fill color is the default. The gradient and texture steps below may overwrite
        // color1, so this line must come first.
        bar.color1.setValue(fillStyle.getSolidFillColor());

        boolean gradientFillEnabled = (fillType == FillStyle.FILL_TYPE_GRADIENT)
                || (fillType == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND);
        bar.gradientOn.setValue(gradientFillEnabled);
        if (gradientFillEnabled) {

          switch (fillStyle.getGradientFill()) {
            case FillStyle.GRADIENT_FILL_LEFT_TO_RIGHT:
              bar.gradientDirection.setValue(0);
              break;
            case FillStyle.GRADIENT_FILL_DIAGONAL_UP:
              bar.gradientDirection.setValue(2);
              break;
            case FillStyle.GRADIENT_FILL_DIAGONAL_DOWN:
              bar.gradientDirection.setValue(3);
              break;
            default:
              bar.gradientDirection.setValue(1);
          }

          // For this gradient code, begin and end colors are assigned in swapped order to color1
          // and color2.
          if (fillStyle.getGradientFill() == FillStyle.GRADIENT_FILL_BOTTOM_TO_TOP) {
            bar.color1.setValue(fillStyle.getGradientFillEndColor());
            bar.color2.setValue(fillStyle.getGradientFillBeginColor());
          } else {
            bar.color1.setValue(fillStyle.getGradientFillBeginColor());
            bar.color2.setValue(fillStyle.getGradientFillEndColor());
          }
        }

        // Texturing needs both an icon and a loaded image, plus one of the image fill types.
        // Otherwise textureOn is set false and the texture settings are untouched.
        boolean imageFillEnabled = fillStyle.getImageIcon() != null
                && fillStyle.getImageIcon().getImage() != null
                && ((fillType == FillStyle.FILL_TYPE_IMAGE)
                || (fillType == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND)
                || (fillType == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND));

        bar.textureOn.setValue(imageFillEnabled);
        if (imageFillEnabled) {

          bar.textureMode.setValue(fillType == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND ? 3 : 2);
          bar.textureStyle.setValue(fillStyle.getImageFill() == FillStyle.IMAGE_FILL_STRETCH ? 4 : 5);

          bar.setTextureImage(new BufferedImage[]{
            BaseBar.convertImageToBufferedImage(fillStyle.getImageIcon().getImage())
          });
          // Index 0 selects the single image set on the line above.
          bar.textureIndex.setValue(0);

          // For image fill types the blend colors replace the solid or gradient colors set
          // earlier. The same begin/end swap is applied for code 20101.
          if (fillType == FillStyle.FILL_TYPE_IMAGE_COLOR_BLEND) {
            bar.color1.setValue(fillStyle.getSolidBlendColor());
          } else if (fillType == FillStyle.FILL_TYPE_IMAGE_GRADIENT_BLEND) {
            if (fillStyle.getGradientFill() == FillStyle.GRADIENT_FILL_BOTTOM_TO_TOP) {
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

  public static GTKFormat newGTKFormat(String formatName,  Locale locale) {
    GTKFormat theGTKFormat = null;
    
    // A null locale falls back to the JVM default locale. The result is null when no SAS format
    // can be created for the name.
    if (locale == null) {
      locale = Locale.getDefault();
    }
    
    SASFormat sasFormat = Util.newSASFormat(formatName, locale);

    if (sasFormat != null) {
      theGTKFormat = new GTKFormat(sasFormat);
    }

    return theGTKFormat;
  }
  
  public static GTKFormat newGTKFormat_BEST() {
    return new GTKFormat(SASFormat.getInstance("Best"));
  }
  
  /**
   * Returns the SASFormat to use on an axis of a plot given the variables
   * that are being plotted on the axis.
   *
   * @param variables1 The array of variables that need to use an axis with the
   * format
   * @param variables2 See variables1
   * @return The Format to use on the axis
   */
  public static GTKFormat getAxisFormat(Variable variables1[], 
      Variable variables2[]) {
    Integer formatIndex1 = GTKUtil.getCommonFormatIndex( variables1 );
    Integer formatIndex2 = GTKUtil.getCommonFormatIndex( variables2 );
    GTKFormat format = null;

    // Returns null when neither array has a non-null variable.
    if ((formatIndex1 != null) || (formatIndex2 != null)) {
      // Both arrays share a format internally: the first array's format is used if the two match.
      // Otherwise BEST is used, unless a string variable is present, and then the result is null.
      if ((formatIndex1 != null) && (formatIndex2 != null) && 
          (formatIndex1.intValue() >= 0) && (formatIndex2.intValue() >= 0)) {
        GTKFormat format1 = variables1[formatIndex1.intValue()].getFormat();
        GTKFormat format2 = variables2[formatIndex2.intValue()].getFormat();

        if (GTKUtil.equal(format1, format2)) {
          format = format1;
        } else {
          
          boolean stringVariableExists = false;

          for (int ii = 0; !stringVariableExists && ii < variables1.length; ++ii) {
            stringVariableExists = variables1[ii] instanceof StringVariable;
          }

          for (int ii = 0; !stringVariableExists && ii < variables2.length; ++ii) {
            stringVariableExists = variables2[ii] instanceof StringVariable;
          }

          if (!stringVariableExists) {
            format = GTKUtil.newGTKFormat_BEST();
          }
        }
      } else if (formatIndex1 == null) {
        if( formatIndex2.intValue() >= 0 ){
          format = variables2[ formatIndex2.intValue()].getFormat();
        }else if( formatIndex2.intValue() == -1 ){
          format = GTKUtil.newGTKFormat_BEST();
        }
      } else if (formatIndex2 == null) {
        if( formatIndex1.intValue() >= 0 ){
          format = variables1[ formatIndex1.intValue()].getFormat();
        }else if( formatIndex1.intValue() == -1 ){
          format = GTKUtil.newGTKFormat_BEST();
        }
      } else if( formatIndex1.intValue() == -1 &&
          formatIndex2.intValue() == -1 ){
        format = GTKUtil.newGTKFormat_BEST();
      }
    }

    return format;
  }
  
  /**
   * Returns the SASFormat to use on an axis of a plot given the variables
   * that are being plotted on the axis.
   *
   * @param variables The array of variables that need to use an axis with the
   * format
   * @return The Format to use on the axis
   */
  public static GTKFormat getAxisFormat(Variable variables[]) {
    Integer formatIndex = GTKUtil.getCommonFormatIndex( variables );
    GTKFormat format = null;
    // The 0 default is never used to index, because every lookup is guarded by formatIndex !=
    // null.
    int index = ((formatIndex != null)? formatIndex.intValue() : 0 );
    
    if( formatIndex != null ){
      if( index >= 0 ){
        format = variables[ index].getFormat();
      } else if( index == -1 ){
        // case where some variables had conflicting formats, use BEST format...
        format = GTKUtil.newGTKFormat_BEST();
      } else if( index == -2 ){
        // case where the formats conflict and text data is involved,
        // so the format has to be $32767
        format = new GTKFormat(SASFormat.getInstance("$32767"));
      }
    }
    
    return format;
  }

  /**
   * Verifies whether the formats of the variables are all the same. If so,
   * returns the index of the first variable in the array.
   *
   * @param variables An array of variables whose formats should all be the
   * same to compare them.
   * @return The index of the first non-null variable in the array with the
   * common format; -1 if the formats are not all the same; -2 if the formats
   * are not all the same and a string variable is involved; null if there is
   * no non-null variable.
   */
  private static Integer getCommonFormatIndex(Variable variables[]) {
    // -3 is a sentinel meaning no non-null variable seen yet. It becomes null on return and never
    // reaches callers as a number.
    int index = -3;

    if (variables != null) {
      boolean stringVariableExists = false;

      for (int ii = 0; !stringVariableExists && ii < variables.length; ++ii) {
        stringVariableExists = variables[ii] instanceof StringVariable;
      }

      for (int ii = 0; ii < variables.length; ++ii) {
        if (variables[ii] != null) {
          // The first non-null variable becomes the reference. Each later non-null variable is
          // compared against it, and the first mismatch returns at once.
          if (index < 0) {
            index = ii;
          } else 
            if (!GTKUtil.equal(variables[index].getFormat(),
                variables[ii].getFormat())) {
            return ((stringVariableExists == true) ? new Integer( -2 ) : new
                    Integer( -1 ));
          }
        }
      }
    }
    
    return ((index == -3) ? null : new Integer( index ));
  }

  /**
   * Fixed value used to compare formats that are not SASFormats by their output.
   */
  private static final Double sample = new Double( 12.3456789 );
  /**
   * Function that returns whether two GTKFormat objects are equal.
   *
   * @param format1 The first format to compare
   * @param format2 The second format to compare
   * @return Whether the format name of the first object equals name of the
   * second object
   */
  private static boolean equal(GTKFormat format1, GTKFormat format2) {
    // Two nulls are equal, and a single null never equals anything. SASFormats compare by name,
    // ignoring case. Other formats compare by how they render the sample, or by toString if
    // formatting throws IllegalArgumentException. A SASFormat never equals a non-SASFormat.
    if ((format1 != null) && (format2 != null)) {
      boolean format1IsSASFormat = format1.getFormats()[0] instanceof SASFormat;
      boolean format2IsSASFormat = format2.getFormats()[0] instanceof SASFormat;

      if (format1IsSASFormat && format2IsSASFormat) {
        String format1Name = ((SASFormat )format1.getFormats()[0]).getName();
        String format2Name = ((SASFormat )format2.getFormats()[0]).getName();

        if ((format1Name != null) && (format2Name != null)) {
          return format1Name.equalsIgnoreCase( format2Name );
        } else if ((format1Name == null) && (format2Name == null)) {
          return true;
        }

        return false;
      } else if (!format1IsSASFormat && !format2IsSASFormat) {
        //need to try formatting same data and see if outcomes differ
        //if they differ return false
        try {
          String samp1 = format1.format(sample);
          String samp2 = format2.format(sample);

          return samp1.equals(samp2);
        } catch (IllegalArgumentException e) {
          return format1.toString().equals(format2.toString());
        }
      } else {
        return false;
      }
    } else if ((format1 == null) && (format2 == null)) {
      return true;
    }

    return false;
  }
  
  /**
   * Creates a new ValueList object from the Variable array given and the 
   * selected index.
   * 
   * @param variableArray
   *        The array of variables to use to create the ValueList
   * @param obsIndex
   *        The index at which the value will be taken from each variable
   *        in the variableArray
   * @return The new ValueList object
   * @see ValueList
   */
  public static ValueList newValueList(Variable variableArray[], int obsIndex) {
    return newValueList(null, variableArray, obsIndex);
  }
  
  /**
   * Appends a new ValueList object from the Variables array given and the 
   * selected index to the ValueList object given which can be null.
   * 
   * @param valueList
   *        The ValueList object to append to; can be null
   * @param variableArray
   *        The array of variables to use to create the ValueList
   * @param obsIndex
   *        The index at which the value will be taken from each variable
   *        in the variableArray
   * @return The ValueList object with the newly appended ValueList as the
   *         parent
   * @see ValueList
   */
  public static ValueList newValueList(ValueList valueList, 
      Variable variableArray[], int obsIndex) {
    if( variableArray != null ){
      // Walks backwards so each new node wraps the previous one. The first variable ends up as the
      // returned head, and a passed-in list sits at the far end. Non-numeric variables are
      // skipped, and a null array returns valueList unchanged.
      for( int ii = variableArray.length-1; ii >= 0; --ii ){
        Variable variable = variableArray[ ii ];
        
        if( variable instanceof NumericVariable ){
          valueList = new ValueList(GTKUtil.getValue(
              ((NumericVariable )variable).value, obsIndex),
              GTKUtil.getValue(((NumericVariable )variable).formattedValue,
              obsIndex), valueList);
        }
      }
    }
    
    return valueList;
  }
  
  public static DataTreeGroupNode[] getLeafNodes(ValueTree tree)
  {
	  if(tree == null)
		  return null;

	  DataTreeGroupNode root = (DataTreeGroupNode)tree.getRoot();

	  DefaultMutableTreeNode[] temp = DataTreeUtil.createLeafNodeArray(root);

	  // A root with no leaves is returned as the only element, so callers always get a non-empty
	  // array for a non-null tree.
	  if(temp.length < 1)
		  return new DataTreeGroupNode[]{root};

	  DataTreeGroupNode[] leaves = new DataTreeGroupNode[temp.length];
	  // System.arraycopy checks element types at runtime. A leaf that is not a DataTreeGroupNode
	  // raises ArrayStoreException.
	  System.arraycopy(temp, 0, leaves, 0, temp.length);

	  return leaves;
  }
  
  /**
   * Alpha 0 makes the color fully transparent. It is used in place of the style color for any
   * style marked invisible.
   */
  private static final Color INVISIBLE_COLOR = new Color (0, 0, 0, 0); // for conceptually invisible elements like invisible fillcolor, linecolor or markercolor 
}
