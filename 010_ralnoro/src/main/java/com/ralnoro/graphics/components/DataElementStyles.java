package com.ralnoro.graphics.components;

import com.ralnoro.graphics.util.cell.Util;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.text.Message;

import java.awt.Color;

/**
 * The container of the styles used for styling data elements.
 */
public class DataElementStyles extends ModelBase
{
   /**
    * Width given to every data line style the constructor builds.
    */
   private static final BaseLength ONE_PIXEL = new BaseLength( 1.0, "px" );
	/**
	 * Its length, 14, sets how many data marker styles the constructor creates, one per entry in
	 * this order.
	 */
	private static final int[] DEFAULT_MARKERS = { 18, 19, 23, 16, 17, 106, 20, 21, 123, 121, 22, 122, 148, 38 };

   
	/**
    * Default line style for element outlines.
    */
	private LineStyle outlineLineStyle = new LineStyle();
   
	/**
    * The start color of a continuous fill range with two colors.
    */
	private Color continuousFillTwoColorStartColor = Color.green;
   
	/**
    * The end color of a continuous fill range with two colors.
    */
	private Color continuousFillTwoColorEndColor = Color.red;
   
	/**
    * The start color of a continuous fill range with three colors.
    */
	private Color continuousFillThreeColorStartColor = Color.blue;
   
	/**
    * The end color of a continuous fill range with three colors.
    */
	private Color continuousFillThreeColorEndColor = Color.orange;
   
	/**
    * The neutral color of a continuous fill range with three colors.
    */
	private Color continuousFillThreeColorNeutralColor = Color.white;
   
	/**
    * The start color of a continuous contrast range with two colors.
    */
	private Color continuousContrastTwoColorStartColor = Color.blue;
   
	/**
    * The end color of a continuous contrast range with two colors.
    */
	private Color continuousContrastTwoColorEndColor = Color.orange;
   
	/**
    * The start color of a continuous contrast range with three colors.
    */
	private Color continuousContrastThreeColorStartColor = Color.red;
   
	/**
    * The end color of a continuous contrast range with three colors.
    */
	private Color continuousContrastThreeColorEndColor = Color.green;
   
	/**
    * The neutral color of a continuous contrast range with three colors.
    */
	private Color continuousContrastThreeColorNeutralColor = Color.white;
	 
	/**
    * Array of default colors to use when rendering.
    */
	private Color[] discreteFillColors;
	 
	/**
    * Default list of colors in the continuous color spectrum.
    */
   private ColorPosition[] continuousColorSpectrum = { new ColorPosition(continuousFillThreeColorStartColor, 0.0), 
   		                                            new ColorPosition(continuousFillThreeColorNeutralColor, 0.5), 
   		                                            new ColorPosition(continuousFillThreeColorEndColor, 1.0) };

   
	/**
    * A list of data fill styles to use when rendering.
    */
	private FillStyle[] dataFillStyles = null;
   
	/**
    * A list of line styles to use when rendering.
    */
	private StrokeLineStyle[] dataLineStyles = null;
   
	/**
    * A list of markerStyles to use when rendering.
    */
	private MarkerStyle[] dataMarkerStyles = null;
   
	/**
    * A list of error fill styles to use when rendering.
    */
	private FillStyle[] errorFillStyles = null;
   
	/**
    * A list of error line styles to use when rendering.
    */
	private StrokeLineStyle[] errorLineStyles = null;
   
	/**
    * A list of error markerStyles to use when rendering.
    */
	private MarkerStyle[] errorMarkerStyles = null;
   
	/**
    * Fill style for other values.
    */
	private FillStyle otherFillStyle = new FillStyle();
   
	/**
    * Default fill style for out of range color.		
    */
	private FillStyle outOfRangeFillStyle = new FillStyle();
   
	/**
    * Default fill color for overflow color.			
    */
	private FillStyle overFlowFillStyle = new FillStyle();
   
	/**
    * Default fill color for underflow color.
    */
	private FillStyle underFlowFillStyle = new FillStyle();
   
	/**
    * Default fill color for upper threshold.		
    */
	private FillStyle upperThresholdFillStyle = new FillStyle();
   
	/**
    * Default fill color for lower threshold.		
    */
	private FillStyle lowerThresholdFillStyle = new FillStyle();
   
	/**
    * Fill style for initial color.
    */
	private FillStyle initialFillStyle = new FillStyle();
   
	/**
    * Fill style for final color.
    */
	private FillStyle finalFillStyle = new FillStyle();

	/**
    * The default marker style for element milestone.
    */
	private MarkerStyle milestoneMarkerStyle = new MarkerStyle(118);
	 
	/**
    * A list of linestyle ids for data lines to use.
    */
	private static final int[] lineIDs = new int[] {30001};

	 
	/**
    * Applies all of the properties of the specified style objects to this object.
    */
	public final void apply( DataElementStyles theOtherObject )
	{
		// A null source leaves this object untouched and fires nothing.
		if ( theOtherObject == null )
			return;
		// Property change reporting is disabled for the bulk copy and re-enabled before the single
		// event at the end. That event carries this object as its new value instead of one event
		// per property.
		disablePropertyChange();
		// Contained styles are updated in place with apply rather than replaced, so the objects
		// registered as contained models stay the same.
		outlineLineStyle.apply(theOtherObject.outlineLineStyle);
		continuousFillTwoColorStartColor = theOtherObject.continuousFillTwoColorStartColor;
		continuousFillTwoColorEndColor = theOtherObject.continuousFillTwoColorEndColor;
		continuousFillThreeColorStartColor = theOtherObject.continuousFillThreeColorStartColor;
		continuousFillThreeColorEndColor = theOtherObject.continuousFillThreeColorEndColor;
		continuousFillThreeColorNeutralColor = theOtherObject.continuousFillThreeColorNeutralColor;
		continuousContrastTwoColorStartColor = theOtherObject.continuousContrastTwoColorStartColor;
		continuousContrastTwoColorEndColor = theOtherObject.continuousContrastTwoColorEndColor;
		continuousContrastThreeColorStartColor = theOtherObject.continuousContrastThreeColorStartColor;
		continuousContrastThreeColorEndColor = theOtherObject.continuousContrastThreeColorEndColor;
		continuousContrastThreeColorNeutralColor = theOtherObject.continuousContrastThreeColorNeutralColor;
		// The helper can return a new array when the lengths differ, so its result has to be
		// stored back.
		dataFillStyles = apply("dataFillStyle", theOtherObject.dataFillStyles, dataFillStyles);
		dataLineStyles = apply("dataLineStyle", theOtherObject.dataLineStyles, dataLineStyles);
		dataMarkerStyles = apply("dataMarkerStyle", theOtherObject.dataMarkerStyles, dataMarkerStyles);
		errorFillStyles = apply("errorFillStyle", theOtherObject.errorFillStyles, errorFillStyles);
		errorLineStyles = apply("errorLineStyle", theOtherObject.errorLineStyles, errorLineStyles);
		errorMarkerStyles = apply("errorMarkerStyle", theOtherObject.errorMarkerStyles, errorMarkerStyles);		
		// The array is reallocated only when the lengths differ, then filled to the source length.
		// Both objects need a non-null array here, which the constructor and setDiscreteFillColors
		// maintain.
		if (discreteFillColors.length != theOtherObject.discreteFillColors.length) {
			discreteFillColors = new Color[theOtherObject.discreteFillColors.length];
		}		
		// Color objects are immutable, so sharing the references is enough.
		System.arraycopy(theOtherObject.discreteFillColors, 0, discreteFillColors, 0, discreteFillColors.length);
		if (continuousColorSpectrum.length != theOtherObject.continuousColorSpectrum.length) {
			continuousColorSpectrum = new ColorPosition[ theOtherObject.continuousColorSpectrum.length ];
		}
		// The ColorPosition references are copied, not the objects.
		System.arraycopy(theOtherObject.continuousColorSpectrum, 0, continuousColorSpectrum, 0, continuousColorSpectrum.length);
		otherFillStyle.apply(theOtherObject.otherFillStyle);
		outOfRangeFillStyle.apply(theOtherObject.outOfRangeFillStyle);
		overFlowFillStyle.apply(theOtherObject.overFlowFillStyle);
		underFlowFillStyle.apply(theOtherObject.underFlowFillStyle);
		upperThresholdFillStyle.apply(theOtherObject.upperThresholdFillStyle);
		lowerThresholdFillStyle.apply(theOtherObject.lowerThresholdFillStyle);
		initialFillStyle.apply(theOtherObject.initialFillStyle);
		finalFillStyle.apply(theOtherObject.finalFillStyle);
		milestoneMarkerStyle.apply(theOtherObject.milestoneMarkerStyle);		
		enablePropertyChange();
		firePropertyChange("", null, this);
	}
   
	/**
    * Applies the properties of the specified DataElementColors object to this object.
    */
	public final void applyDataElementColors(DataElementColors colors)
	{
		// A null argument changes nothing and fires nothing.
		if ( colors == null ) return;
      disablePropertyChange();
		// Store the specified colors as the new data element color properties.
		if (colors.getContinuousFillTwoColorStartColor() != null && colors.getContinuousFillTwoColorEndColor() != null)
		{
			// Range colors are taken only as a complete group. Both two-color values, or all three
			// three-color values, must be non-null; otherwise the whole group keeps its current
			// colors, so a range never mixes an old end with a new one.
			continuousFillTwoColorStartColor = colors.getContinuousFillTwoColorStartColor();
			continuousFillTwoColorEndColor = colors.getContinuousFillTwoColorEndColor();
		}
		if (colors.getContinuousFillThreeColorStartColor() != null && colors.getContinuousFillThreeColorNeutralColor() != null && colors.getContinuousFillThreeColorEndColor() != null)
		{
			// All three values were checked above, so start, end and neutral change together.
			continuousFillThreeColorStartColor = colors.getContinuousFillThreeColorStartColor();
			continuousFillThreeColorEndColor = colors.getContinuousFillThreeColorEndColor();
			continuousFillThreeColorNeutralColor = colors.getContinuousFillThreeColorNeutralColor();
		}
		if (colors.getContinuousContrastTwoColorStartColor() != null && colors.getContinuousContrastTwoColorEndColor() != null)
		{
			// Same all-or-nothing rule as the two-color fill range.
			continuousContrastTwoColorStartColor = colors.getContinuousContrastTwoColorStartColor();
			continuousContrastTwoColorEndColor = colors.getContinuousContrastTwoColorEndColor();
		}
		if (colors.getContinuousContrastThreeColorStartColor() != null && colors.getContinuousContrastThreeColorNeutralColor() != null && colors.getContinuousContrastThreeColorEndColor() != null)
		{
			// Same all-or-nothing rule as the three-color fill range.
			continuousContrastThreeColorStartColor = colors.getContinuousContrastThreeColorStartColor();
			continuousContrastThreeColorEndColor = colors.getContinuousContrastThreeColorEndColor();
			continuousContrastThreeColorNeutralColor = colors.getContinuousContrastThreeColorNeutralColor();
		}
		Color[] fillColors = colors.getDiscreteFillColors();
		// The stored array is reused when the length matches and reallocated otherwise.
		if (fillColors != null && discreteFillColors.length != fillColors.length )
			discreteFillColors = new Color[fillColors.length];
		if (fillColors != null)
			System.arraycopy( fillColors, 0, discreteFillColors, 0, discreteFillColors.length );
		if ( fillColors != null && fillColors.length > 0 )
      {
	      // Existing data styles are recolored by index. Their number stays as it is: with 3
	      // colors there are still 14 marker styles, and each takes the color newCycledColor
	      // returns for its index.
	      for (int ii=0; ii< dataFillStyles.length; ii++)
	      {
		      dataFillStyles[ii].setSolidFillColor(Util.newCycledColor(fillColors, ii));
		      // The blend color is set equal to the fill color, so fill and blend match for each
		      // data fill style.
		      dataFillStyles[ii].setSolidBlendColor(dataFillStyles[ii].getSolidFillColor());
	      }
	      for (int ii=0; ii<dataMarkerStyles.length; ii++)
	      {
		      dataMarkerStyles[ii].setColor(Util.newCycledColor(fillColors, ii));
	      }
	      for (int ii=0; ii<dataLineStyles.length; ii++)
	      {
		      dataLineStyles[ii].setColor(Util.newCycledColor(fillColors, ii));
	      } 
      }
      
		// The spectrum length follows the source; the stored array is reused when the lengths
		// match.
		if  (continuousColorSpectrum.length != colors.getContinuousColorSpectrum().length )
			continuousColorSpectrum = new ColorPosition[colors.getContinuousColorSpectrum().length];
      System.arraycopy(colors.getContinuousColorSpectrum(), 0, continuousColorSpectrum, 0, continuousColorSpectrum.length);
		// Apply the error colors.
      Color errorColor = colors.getErrorColor();
      // A single error color is applied to every error fill, marker and line style. A null error
      // color keeps the current error colors.
      if (errorColor != null)
      {
	      for (int j = 0; j < errorFillStyles.length; j++)
	      {
		      errorFillStyles[j].setSolidFillColor(errorColor);
	      }
      
	      for (int j = 0; j < errorMarkerStyles.length; j++)
	      {
		      errorMarkerStyles[j].setColor(errorColor);
	      }
	      
	      for (int j = 0; j < errorLineStyles.length; j++)
	      {
		      errorLineStyles[j].setColor(errorColor);
	      }
      }
		// Apply the other colors and styles.
		if (colors.getOutlineColor() != null)
			outlineLineStyle.setColor(colors.getOutlineColor());
		// In this block, a null color keeps the color the style already has.
		if (colors.getOtherColor() != null)
			otherFillStyle.setSolidFillColor(colors.getOtherColor());
		if (colors.getOutOfRangeColor() != null)
			outOfRangeFillStyle.setSolidFillColor(colors.getOutOfRangeColor());
		if (colors.getOverFlowColor() != null)
			overFlowFillStyle.setSolidFillColor(colors.getOverFlowColor());
		if (colors.getUnderFlowColor() != null)
			underFlowFillStyle.setSolidFillColor(colors.getUnderFlowColor());
		// The one threshold color is used for both the upper and the lower threshold fill.
		if (colors.getThresholdColor() != null)
      {
			upperThresholdFillStyle.setSolidFillColor(colors.getThresholdColor());
			lowerThresholdFillStyle.setSolidFillColor(colors.getThresholdColor());
		}
		if (colors.getInitialColor() != null)
			initialFillStyle.setSolidFillColor(colors.getInitialColor());
		if (colors.getFinalColor() != null)
			finalFillStyle.setSolidFillColor(colors.getFinalColor());
		if (colors.getMilestoneColor() != null)
			milestoneMarkerStyle.setColor(colors.getMilestoneColor());
		enablePropertyChange();
		firePropertyChange("", null, this);
	}

	/**
	 * Keeps red, green and blue and replaces alpha. java.awt.Color throws IllegalArgumentException
	 * for an alpha outside 0 to 255, which is why the public callers check the range first.
	 */
	private Color _newColor( Color c, int alpha )
	{
		return new Color( c.getRed(), c.getGreen(), c.getBlue(), alpha );
	}
	
	/**
    * Applies the given alpha value to the solid fill colors of the
    * data fill styles stored in this object.
    *
    * @param alpha - the alpha value
    */
	public final void applyFillStylesAlpha( int alpha ) throws IllegalArgumentException
	{
		// The accepted range is 0 to 255 inclusive, as java.awt.Color requires.
		if ( alpha < 0 || alpha > 255)
		{
			String message = Message.format(RB.getStringResource("invalidRange.ex.fmt.txt"), new Integer(1).toString(), new Integer(255).toString());				
			throw new IllegalArgumentException( message );			
		}
		
		disablePropertyChange();
		
		// Replace the solid fill color of each data fill style with one carrying the alpha value.
		if (dataFillStyles != null && dataFillStyles.length > 0)
		{
			for (int j=0; j<dataFillStyles.length; j++)
			{
				// The alpha replaces any previous alpha rather than combining with it, so applying
				// 128 twice still gives 128. Each style receives a new Color instance.
				dataFillStyles[ j ].setSolidFillColor( _newColor(dataFillStyles[ j ].getSolidFillColor(), alpha) );					
			}
		}
		
		enablePropertyChange();
		firePropertyChange("", null, this);
	}
	
	/**
    * Applies the given alpha value to the marker style colors in
    * the DataElementStyles.
    *
    * @param alpha - the alpha value
    */
	public final void applyMarkerStylesAlpha( int alpha ) throws IllegalArgumentException
	{
		if ( alpha < 0 || alpha > 255)
		{
			String message = Message.format(RB.getStringResource("invalidRange.ex.fmt.txt"), new Integer(1).toString(), new Integer(255).toString());				
			throw new IllegalArgumentException( message );			
		}
		
		disablePropertyChange();
		
		if (dataMarkerStyles != null)
		{
			for (int j=0; j<dataMarkerStyles.length; j++)
			{
				// The same replacement rule applies to marker colors. A null array is skipped, and
				// so is an empty one.
				dataMarkerStyles[ j ].setColor( _newColor(dataMarkerStyles[ j ].getColor(), alpha) );					
			}
		}
		
		enablePropertyChange();
		firePropertyChange("", null, this);
	}
	
	/**
    * Applies the given alpha value to the line style colors in
    * the DataElementStyles.
    *
    * @param alpha - the alpha value
    */
	public final void applyLineStylesAlpha( int alpha ) throws IllegalArgumentException
	{
		if ( alpha < 0 || alpha > 255)
		{
			String message = Message.format(RB.getStringResource("invalidRange.ex.fmt.txt"), new Integer(1).toString(), new Integer(255).toString());				
			throw new IllegalArgumentException( message );			
		}
		
		disablePropertyChange();
		
		if (dataLineStyles != null)
		{
			for (int j=0; j<dataLineStyles.length; j++)
			{
				// The same replacement rule applies to line colors.
				dataLineStyles[ j ].setColor( _newColor(dataLineStyles[ j ].getColor(), alpha) );					
			}
		}
		
		enablePropertyChange();
		firePropertyChange("", null, this);
	}
	
	/**
    * Applies the given alpha value to all discrete fill colors in
    * the DataElementStyles.
    *
    * @param alpha - the alpha value
    */
	public final void applyDiscreteFillColorsAlpha( int alpha ) throws IllegalArgumentException
	{
		if ( alpha < 0 || alpha > 255)
		{
			String message = Message.format(RB.getStringResource("invalidRange.ex.fmt.txt"), new Integer(1).toString(), new Integer(255).toString());				
			throw new IllegalArgumentException( message );			
		}
		
		if (discreteFillColors != null)
		{
			for (int ii=0; ii<discreteFillColors.length; ii++)
			{
				// Entries are replaced in the stored array itself. Copies handed out earlier by
				// getDiscreteFillColors keep the old colors, and the existing data fill styles are
				// not recolored.
				discreteFillColors[ ii ] = _newColor(discreteFillColors[ ii ], alpha);					
			}
		}
		
		firePropertyChange("", null, this);
	}

   /**
    * Initialize the data element styles.
    */
	public DataElementStyles()
	{
      super();
      setContainedModel("outlineLineStyle", outlineLineStyle);

      // The default colors for everything built below come from this scheme. Every array length
      // except the markers follows its discrete fill color count.
      ColorScheme colors = new ColorScheme(ColorScheme.SCHEME_TERRA);
		DataElementColors dataColors = colors.getDataElementColors();

      // Initialize the data styles.
      Color[] fillColor = dataColors.getDiscreteFillColors();
      // Fill styles and line styles get one entry per discrete color in the default scheme.
      dataFillStyles = new FillStyle[fillColor.length];
      for (int ii = 0; ii < dataFillStyles.length; ii++)
      {
         dataFillStyles[ii] = new FillStyle(Util.newCycledColor(fillColor, ii));
         setContainedModel("dataFillStyle" + ii, dataFillStyles[ii]);
      }
      dataLineStyles = new StrokeLineStyle[fillColor.length];
      for (int ii = 0; ii < dataLineStyles.length; ii++)
      {
         // lineIDs holds a single id, so ii % 1 is 0 for every index and all data line styles get
         // the same id. Only the color differs from one index to the next.
         dataLineStyles[ii] = new StrokeLineStyle(lineIDs[ii%(lineIDs.length)], Util.newCycledColor(fillColor, ii), ONE_PIXEL);
         setContainedModel("dataLineStyle" + ii, dataLineStyles[ii]);
      }
      // The number of data marker styles comes from DEFAULT_MARKERS (14), not from the color
      // count, so the modulo always yields ii. Util.newCycledColor must therefore accept indexes
      // up to 13 even when the scheme supplies fewer colors.
      dataMarkerStyles = new MarkerStyle[DEFAULT_MARKERS.length];
      for (int ii = 0; ii < dataMarkerStyles.length; ii++)
      {
         dataMarkerStyles[ii] = new MarkerStyle(DEFAULT_MARKERS[ii%(DEFAULT_MARKERS.length)], Util.newCycledColor(fillColor, ii));
         setContainedModel("dataMarkerStyle" + ii, dataMarkerStyles[ii]);
      }
      // Copy the discrete fill colors.
      discreteFillColors = new Color[fillColor.length];
      // A copy is stored, so the scheme's array is not shared with this object.
      System.arraycopy(fillColor, 0, discreteFillColors, 0, discreteFillColors.length);
      // Construct the error styles.
      errorFillStyles = new FillStyle[1];
      for (int ii = 0; ii < errorFillStyles.length; ii++)
      {
         errorFillStyles[ii] = new FillStyle();
         errorFillStyles[ii].setSolidFillColor( dataColors.getErrorColor() );
         // Error styles are registered under plural key prefixes such as "errorFillStyles", while
         // data styles use singular ones such as "dataFillStyle".
         setContainedModel("errorFillStyles" + ii, errorFillStyles[ii]);
      }
      errorLineStyles = new StrokeLineStyle[1];
      for (int ii = 0; ii < errorLineStyles.length; ii++)
      {
         errorLineStyles[ii] = new StrokeLineStyle( dataColors.getErrorColor() );
         setContainedModel("errorLineStyles" + ii, errorLineStyles[ii]);
      }
      // There are four error marker styles but only one error fill style and one error line style.
      errorMarkerStyles = new MarkerStyle[4];
      for (int ii = 0; ii < errorMarkerStyles.length; ii++)
      {
         // Entries 0 and 1 use marker 33, entries 2 and 3 use marker 34, and all four use the
         // error color.
         errorMarkerStyles[ii] = ii < 2 ? new MarkerStyle(33, dataColors.getErrorColor())
                                        : new MarkerStyle(34, dataColors.getErrorColor());
         setContainedModel("errorMarkerStyles" + ii, errorMarkerStyles[ii]);
      }
      // Construct the other styles.
      if (dataColors.getOutlineColor() != null)
         outlineLineStyle.setColor(dataColors.getOutlineColor());
      if (dataColors.getOtherColor() != null)
         otherFillStyle.setSolidFillColor(dataColors.getOtherColor());
      if (dataColors.getOutOfRangeColor() != null)
         outOfRangeFillStyle.setSolidFillColor(dataColors.getOutOfRangeColor());
      if (dataColors.getOverFlowColor() != null)
         overFlowFillStyle.setSolidFillColor(dataColors.getOverFlowColor());
      if (dataColors.getUnderFlowColor() != null)
         underFlowFillStyle.setSolidFillColor(dataColors.getUnderFlowColor());
      if (dataColors.getThresholdColor() != null)
      {
         upperThresholdFillStyle.setSolidFillColor(dataColors.getThresholdColor());
         lowerThresholdFillStyle.setSolidFillColor(dataColors.getThresholdColor());
      }
      if (dataColors.getInitialColor() != null)
         initialFillStyle.setSolidFillColor(dataColors.getInitialColor());
      if (dataColors.getFinalColor() != null)
         finalFillStyle.setSolidFillColor(dataColors.getFinalColor());
		// The milestone marker starts at a size of zero pixels; its color still follows the scheme
		// below.
		milestoneMarkerStyle.setSize( new BaseLength( 0.0, "px" ) );
		if (dataColors.getMilestoneColor() != null)
			milestoneMarkerStyle.setColor(dataColors.getMilestoneColor());
		
		setContainedModel("otherFillStyle", otherFillStyle);
		setContainedModel("outOfRangeFillStyle", outOfRangeFillStyle);
		setContainedModel("overFlowFillStyle", overFlowFillStyle);
		setContainedModel("underFlowFillStyle", underFlowFillStyle);
		setContainedModel("upperThresholdFillStyle", upperThresholdFillStyle);
		setContainedModel("lowerThresholdFillStyle", lowerThresholdFillStyle);
		setContainedModel("milestoneMarkerStyle", milestoneMarkerStyle);
		setContainedModel("initialFillStyle", initialFillStyle);
		setContainedModel("finalFillStyle", finalFillStyle);
   }

	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		// getClass equality is used instead of instanceof, so an instance of a subclass never
		// equals a DataElementStyles.
		if (obj == null || !getClass().equals(obj.getClass()))
			return false;
		DataElementStyles arg = (DataElementStyles)obj;

		// Every style, color and array field takes part in the comparison, and super.equals is
		// checked last.
		if(com.ralnoro.util.Util.equal(outlineLineStyle, arg.outlineLineStyle) &&
			com.ralnoro.util.Util.equal(continuousFillTwoColorStartColor, arg.continuousFillTwoColorStartColor) &&
			com.ralnoro.util.Util.equal(continuousFillTwoColorEndColor, arg.continuousFillTwoColorEndColor) &&
			com.ralnoro.util.Util.equal(continuousFillThreeColorStartColor, arg.continuousFillThreeColorStartColor) &&
			com.ralnoro.util.Util.equal(continuousFillThreeColorEndColor, arg.continuousFillThreeColorEndColor) &&
			com.ralnoro.util.Util.equal(continuousFillThreeColorNeutralColor, arg.continuousFillThreeColorNeutralColor) &&
			com.ralnoro.util.Util.equal(continuousContrastTwoColorStartColor, arg.continuousContrastTwoColorStartColor) &&
			com.ralnoro.util.Util.equal(continuousContrastTwoColorEndColor, arg.continuousContrastTwoColorEndColor) &&
			com.ralnoro.util.Util.equal(continuousContrastThreeColorStartColor, arg.continuousContrastThreeColorStartColor) &&
			com.ralnoro.util.Util.equal(continuousContrastThreeColorEndColor, arg.continuousContrastThreeColorEndColor) &&
			com.ralnoro.util.Util.equal(continuousContrastThreeColorNeutralColor, arg.continuousContrastThreeColorNeutralColor) &&
			com.ralnoro.util.Util.equal(dataFillStyles, arg.dataFillStyles) &&
			com.ralnoro.util.Util.equal(dataLineStyles, arg.dataLineStyles) &&
			com.ralnoro.util.Util.equal(dataMarkerStyles, arg.dataMarkerStyles) &&
			com.ralnoro.util.Util.equal(discreteFillColors, arg.discreteFillColors) &&
			com.ralnoro.util.Util.equal(continuousColorSpectrum, arg.continuousColorSpectrum) &&
			com.ralnoro.util.Util.equal(errorFillStyles, arg.errorFillStyles) &&
			com.ralnoro.util.Util.equal(errorLineStyles, arg.errorLineStyles) &&
			com.ralnoro.util.Util.equal(errorMarkerStyles, arg.errorMarkerStyles) &&
			com.ralnoro.util.Util.equal(otherFillStyle, arg.otherFillStyle) &&
			com.ralnoro.util.Util.equal(outOfRangeFillStyle, arg.outOfRangeFillStyle) &&
			com.ralnoro.util.Util.equal(overFlowFillStyle, arg.overFlowFillStyle) &&
			com.ralnoro.util.Util.equal(underFlowFillStyle, arg.underFlowFillStyle) &&
			com.ralnoro.util.Util.equal(upperThresholdFillStyle, arg.upperThresholdFillStyle) &&
			com.ralnoro.util.Util.equal(lowerThresholdFillStyle, arg.lowerThresholdFillStyle) &&
			com.ralnoro.util.Util.equal(milestoneMarkerStyle, arg.milestoneMarkerStyle) &&
			com.ralnoro.util.Util.equal(initialFillStyle, arg.initialFillStyle) &&
			com.ralnoro.util.Util.equal(finalFillStyle, arg.finalFillStyle) &&
			super.equals(arg))
			return true;
		else
			return false;
	}

   /**
    * Specifies the fill styles to use when rendering.
    * 
    * @param newFillStyles The new fill styles to use when rendering; must not be null and array length must be at least 1.
    * 
    * @throws IllegalArgumentException The specified array is null or has zero length or contains null array entries.
    */
   public final void setFillStyles(FillStyle[] newFillStyles) throws IllegalArgumentException
   {
      // All validation comes before any registration change, so a rejected array leaves both the
      // styles and their registrations untouched.
      if (newFillStyles == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      if (newFillStyles.length < 1)
         throw new IllegalArgumentException(RB.getStringResource("zeroLengthInvalid.ex.txt"));
      for (int ii = 0; ii < newFillStyles.length; ii ++)
      {
         if (newFillStyles[ii] == null)
            throw new IllegalArgumentException(RB.getStringResource("nullEntryInvalid.ex.txt"));
      }
      // Keys are bound by index, so every old key is cleared before the new array is bound.
      // Otherwise, when the new array is shorter, keys past its length would still point at old
      // styles. With 3 styles replacing 14, keys 3 to 13 end up cleared and keys 0 to 2 are
      // rebound.
      for (int ii = 0; ii < dataFillStyles.length; ii ++)
      {
         setContainedModel("dataFillStyle" + ii, null);
      }
      FillStyle[] oldDataFillStyles = dataFillStyles;
      dataFillStyles = new FillStyle[newFillStyles.length];
      // The array is copied, so later edits to the caller's array do not reach this object. The
      // style objects themselves are shared, so changing one of them changes the stored style.
      System.arraycopy(newFillStyles, 0, dataFillStyles, 0, dataFillStyles.length);
      for (int ii = 0; ii < dataFillStyles.length; ii ++)
      {
         setContainedModel("dataFillStyle" + ii, dataFillStyles[ii]);
      }
      // The caller's array is reported as the new value, not the internal copy.
      firePropertyChange("dataFillStyles", oldDataFillStyles, newFillStyles);
   }

   /**
    * Retrieves a copy of the fill styles used when rendering.
    * 
    * @return A copy of the fill styles used when rendering; array length will be at least 1.
    * 
    * @category Style
    */
   public final FillStyle[] getFillStyles()
   {
      // Only the array is copied. The returned FillStyle objects are the ones held here, so
      // modifying one changes this object's style.
      FillStyle[] dataFillStylesCopy = new FillStyle[dataFillStyles.length];
      System.arraycopy(dataFillStyles, 0, dataFillStylesCopy, 0, dataFillStylesCopy.length);
      return dataFillStylesCopy;
   }

   /**
    * Specifies the line styles to use when rendering.
    * 
    * @param newLineStyles The new line styles to use when rendering; must not be null and array length must be at least 1.
    * 
    * @throws IllegalArgumentException The specified array is null or has zero length or contains null array entries.
    */
   public final void setLineStyles(StrokeLineStyle[] newLineStyles) throws IllegalArgumentException
   {
      if (newLineStyles == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      if (newLineStyles.length < 1)
         throw new IllegalArgumentException(RB.getStringResource("zeroLengthInvalid.ex.txt"));
      for (int ii = 0; ii < newLineStyles.length; ii ++)
      {
         if (newLineStyles[ii] == null)
            throw new IllegalArgumentException(RB.getStringResource("nullEntryInvalid.ex.txt"));
      }
      // Same clearing rule as in setFillStyles: release every old key before binding the new
      // array.
      for (int ii = 0; ii < dataLineStyles.length; ii ++)
      {
         if (dataLineStyles[ii] != null)
            setContainedModel("dataLineStyle" + ii, null);
      }
      StrokeLineStyle[] oldLineStyles = dataLineStyles;
      dataLineStyles = new StrokeLineStyle[newLineStyles.length];
      System.arraycopy(newLineStyles, 0, dataLineStyles, 0, dataLineStyles.length);
      for (int ii = 0; ii < dataLineStyles.length; ii ++)
      {
         setContainedModel("dataLineStyle" + ii, dataLineStyles[ii]);
      }
      firePropertyChange("dataLineStyles", oldLineStyles, newLineStyles);
   }

   /**
    * Retrieves a copy of the line styles used when rendering.
    * 
    * @return A copy of the line styles used when rendering; array length will be at least 1.
    * 
    * @category Style
    */
   public final StrokeLineStyle[] getLineStyles()
   {
      StrokeLineStyle[] dataLineStylesCopy = new StrokeLineStyle[dataLineStyles.length];
      System.arraycopy(dataLineStyles, 0, dataLineStylesCopy, 0, dataLineStylesCopy.length);
      return dataLineStylesCopy;
   }

   /**
    * Specifies the marker styles to use when rendering.
    * 
    * @param newMarkerStyles The new marker styles to use when rendering; must not be null and array length must be at least 1.
    * 
    * @throws IllegalArgumentException The specified array is null or has zero length or contains null array entries.
    */
   public final void setMarkerStyles(MarkerStyle[] newMarkerStyles) throws IllegalArgumentException
   {
      if (newMarkerStyles == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      if (newMarkerStyles.length < 1)
         throw new IllegalArgumentException(RB.getStringResource("zeroLengthInvalid.ex.txt"));
      for (int ii = 0; ii < newMarkerStyles.length; ii ++)
      {
         if (newMarkerStyles[ii] == null)
            throw new IllegalArgumentException(RB.getStringResource("nullEntryInvalid.ex.txt"));
      }
      // Same clearing rule as in setFillStyles.
      for (int ii = 0; ii < dataMarkerStyles.length; ii ++)
      {
         if (dataMarkerStyles[ii] != null)
            setContainedModel("dataMarkerStyle" + ii, null);
      }
      MarkerStyle[] oldDataMarkerStyles = dataMarkerStyles;
      dataMarkerStyles = new MarkerStyle[newMarkerStyles.length];
      System.arraycopy(newMarkerStyles, 0, dataMarkerStyles, 0, dataMarkerStyles.length);
      for (int ii = 0; ii < dataMarkerStyles.length; ii ++)
      {
         setContainedModel("dataMarkerStyle" + ii, dataMarkerStyles[ii]);
      }
      firePropertyChange("dataMarkerStyles", oldDataMarkerStyles, newMarkerStyles);
   }

   /**
    * Retrieves a copy of the marker styles used when rendering.
    * 
    * @return A copy of the marker styles used when rendering; array length will be at least 1.
    * 
    * @category Style
    */
   public final MarkerStyle[] getMarkerStyles()
   {
      MarkerStyle[] dataMarkerStylesCopy = new MarkerStyle[dataMarkerStyles.length];
      System.arraycopy(dataMarkerStyles, 0, dataMarkerStylesCopy, 0, dataMarkerStylesCopy.length);
      return dataMarkerStylesCopy;
   }

   /**
    * Specifies the error fill styles to use when rendering error items.
    * 
    * @param newFillStyles The new error fill styles to use when rendering; must not be null and array length must be at least 1.
    * 
    * @throws IllegalArgumentException The specified array is null or has zero length or contains null array entries.
    * 
    * @category Style
    */
   public final void setErrorFillStyles(FillStyle[] newFillStyles) throws IllegalArgumentException
   {
      if (newFillStyles == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      if (newFillStyles.length < 1)
         throw new IllegalArgumentException(RB.getStringResource("zeroLengthInvalid.ex.txt"));
      for (int ii = 0; ii < newFillStyles.length; ii ++)
      {
         if (newFillStyles[ii] == null)
            throw new IllegalArgumentException(RB.getStringResource("nullEntryInvalid.ex.txt"));
      }
      // Error fill keys use the plural prefix "errorFillStyles", matching the constructor.
      for (int ii = 0; ii < errorFillStyles.length; ii ++)
      {
         setContainedModel("errorFillStyles" + ii, null);
      }
      FillStyle[] oldFillStyles = errorFillStyles;
      errorFillStyles = new FillStyle[newFillStyles.length];
      System.arraycopy(newFillStyles, 0, errorFillStyles, 0, errorFillStyles.length);
      for (int ii = 0; ii < errorFillStyles.length; ii ++)
      {
         setContainedModel("errorFillStyles" + ii, errorFillStyles[ii]);
      }
      firePropertyChange("errorFillStyles", oldFillStyles, newFillStyles);
   }

   /**
    * Retrieves a copy of the error fill styles used when rendering error items.
    * 
    * @return A copy of the error fill styles used when rendering; array length will be at least 1.
    * 
    * @category Style
    */
   public final FillStyle[] getErrorFillStyles()
   {
      FillStyle[] errorFillStylesCopy = new FillStyle[errorFillStyles.length];
      System.arraycopy(errorFillStyles, 0, errorFillStylesCopy, 0, errorFillStylesCopy.length);
      return errorFillStylesCopy;
   }

   /**
    * Specifies the error line styles to use when rendering error items.
    * 
    * @param newLineStyles The new error line styles to use when rendering; must not be null and array length must be at least 1.
    * 
    * @throws IllegalArgumentException The specified array is null or has zero length or contains null array entries.
    * 
    * @category Style
    */
   public final void setErrorLineStyles(StrokeLineStyle[] newLineStyles) throws IllegalArgumentException
   {
      if (newLineStyles == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      if (newLineStyles.length < 1)
         throw new IllegalArgumentException(RB.getStringResource("zeroLengthInvalid.ex.txt"));
      for (int ii = 0; ii < newLineStyles.length; ii ++)
      {
         if (newLineStyles[ii] == null)
            throw new IllegalArgumentException(RB.getStringResource("nullEntryInvalid.ex.txt"));
      }
      // Same clearing rule as in setFillStyles, under the "errorLineStyles" keys.
      for (int ii = 0; ii < errorLineStyles.length; ii ++)
      {
         if (errorLineStyles[ii] != null)
            setContainedModel("errorLineStyles" + ii, null);
      }
      StrokeLineStyle[] oldLineStyles = errorLineStyles;
      errorLineStyles = new StrokeLineStyle[newLineStyles.length];
      System.arraycopy(newLineStyles, 0, errorLineStyles, 0, errorLineStyles.length);
      for (int ii = 0; ii < errorLineStyles.length; ii ++)
      {
         setContainedModel("errorLineStyles" + ii, errorLineStyles[ii]);
      }
      firePropertyChange("errorLineStyles", oldLineStyles, newLineStyles);
   }

   /**
    * Retrieves a copy of the error line styles used when rendering error items.
    * 
    * @return A copy of the error line styles used when rendering; array length will be at least 1.
    * 
    * @category Style
    */
   public final StrokeLineStyle[] getErrorLineStyles()
   {
      StrokeLineStyle[] errorLineStylesCopy = new StrokeLineStyle[errorLineStyles.length];
      System.arraycopy(errorLineStyles, 0, errorLineStylesCopy, 0, errorLineStylesCopy.length);
      return errorLineStylesCopy;
   }

   /**
    * Specifies the error marker styles to use when rendering error items.
    * 
    * @param newMarkerStyles The new error marker styles to use when rendering; must not be null and array length must be at least 1.
    * 
    * @throws IllegalArgumentException The specified array is null or has zero length or contains null array entries.
    * 
    * @category Style
    */
   public final void setErrorMarkerStyles(MarkerStyle[] newMarkerStyles) throws IllegalArgumentException
   {
      if (newMarkerStyles == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      if (newMarkerStyles.length < 1)
         throw new IllegalArgumentException(RB.getStringResource("zeroLengthInvalid.ex.txt"));
      for (int ii = 0; ii < newMarkerStyles.length; ii ++)
      {
         if (newMarkerStyles[ii] == null)
            throw new IllegalArgumentException(RB.getStringResource("nullEntryInvalid.ex.txt"));
      }
      // Same clearing rule as in setFillStyles, under the "errorMarkerStyles" keys.
      for (int ii = 0; ii < errorMarkerStyles.length; ii ++)
      {
         if (errorMarkerStyles[ii] != null)
            setContainedModel("errorMarkerStyles" + ii, null);
      }
      MarkerStyle[] oldDataMarkerStyles = errorMarkerStyles;
      errorMarkerStyles = new MarkerStyle[newMarkerStyles.length];
      System.arraycopy(newMarkerStyles, 0, errorMarkerStyles, 0, errorMarkerStyles.length);
      for (int ii = 0; ii < errorMarkerStyles.length; ii ++)
      {
         setContainedModel("errorMarkerStyles" + ii, errorMarkerStyles[ii]);
      }
      firePropertyChange("errorMarkerStyles", oldDataMarkerStyles, newMarkerStyles);
   }

   /**
    * Retrieves a copy of the error marker styles used when rendering error items.
    * 
    * @return A copy of the error marker styles used when rendering; array length will be at least 1.
    * 
    * @category Style
    */
   public final MarkerStyle[] getErrorMarkerStyles()
   {
      MarkerStyle[] errorMarkerStylesCopy = new MarkerStyle[errorMarkerStyles.length];
      System.arraycopy(errorMarkerStyles, 0, errorMarkerStylesCopy, 0, errorMarkerStylesCopy.length);
      return errorMarkerStylesCopy;
   }

   /**
    * Retrieves the outline line style to use when rendering.
    * 
    * @return The outline line style to use when rendering; will not be null.
    */
   public final LineStyle getOutlineLineStyle()
   {
      return outlineLineStyle;
   }

   /**
    * Specifies the outline line style to use when rendering.
    * 
    * @param newOutlineLineStyle The new outline line style to use when rendering; must not be null.
    * 
    * @throws IllegalArgumentException The specified line style is null.
    */
   public final void setOutlineLineStyle(LineStyle newOutlineLineStyle) throws IllegalArgumentException
   {
      if (newOutlineLineStyle == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      LineStyle oldOutlineLineStyle = outlineLineStyle;
      // The new style replaces the reference; the old object is not modified.
      outlineLineStyle = newOutlineLineStyle;
      firePropertyChange("outlineLineStyle", oldOutlineLineStyle, newOutlineLineStyle);
   }

   /**
    * Specifies the start color of a continuous fill range with two colors to use when rendering.
    * 
    * @param newColor The new start color to use when rendering; must not be null.
    * 
    * @throws IllegalArgumentException The specified color is null.
    */
   public final void setContinuousFillTwoColorStartColor(Color newColor)
   {
      // Rejecting null keeps these range colors non-null: the field defaults are non-null, and
      // applyDataElementColors only assigns non-null values.
      if (newColor == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      Color oldColor = continuousFillTwoColorStartColor;
      continuousFillTwoColorStartColor = newColor;
      firePropertyChange("continuousFillTwoColorStartColor", oldColor, newColor);
   }

   /**
    * Retrieves the start color of a continuous fill range with two colors to use when rendering.
    * 
    * @return The start color to use when rendering; will not be null by default.
    * 
    * @category Style
    */
   public final Color getContinuousFillTwoColorStartColor()
   {
      return continuousFillTwoColorStartColor;
   }

   /**
    * Specifies the end color of a continuous fill range with two colors to use when rendering.
    * 
    * @param newColor The new end color to use when rendering; must not be null.
    * 
    * @throws IllegalArgumentException The specified color is null.
    */
   public final void setContinuousFillTwoColorEndColor(Color newColor)
   {
      if (newColor == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      Color oldColor = continuousFillTwoColorEndColor;
      continuousFillTwoColorEndColor = newColor;
      firePropertyChange("continuousFillTwoColorEndColor", oldColor, newColor);
   }

   /**
    * Retrieves the end color of a continuous fill range with two colors to use when rendering.
    * 
    * @return The end color to use when rendering; will not be null by default.
    * 
    * @category Style
    */
   public final Color getContinuousFillTwoColorEndColor()
   {
      return continuousFillTwoColorEndColor;
   }

   /**
    * Specifies the start color of a continuous fill range with three colors to use when rendering.
    * 
    * @param newColor The new start color to use when rendering; must not be null.
    * 
    * @throws IllegalArgumentException The specified color is null.
    */
   public final void setContinuousFillThreeColorStartColor(Color newColor)
   {
      if (newColor == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      Color oldColor = continuousFillThreeColorStartColor;
      continuousFillThreeColorStartColor = newColor;
      firePropertyChange("continuousFillThreeColorStartColor", oldColor, newColor);
   }

   /**
    * Retrieves the start color of a continuous fill range with three colors to use when rendering.
    * 
    * @return The start color to use when rendering; will not be null by default.
    * 
    * @category Style
    */
   public final Color getContinuousFillThreeColorStartColor()
   {
      return continuousFillThreeColorStartColor;
   }

   /**
    * Specifies the end color of a continuous fill range with three colors to use when rendering.
    * 
    * @param newColor The new end color to use when rendering; must not be null.
    * 
    * @throws IllegalArgumentException The specified color is null.
    */
   public final void setContinuousFillThreeColorEndColor(Color newColor)
   {
      if (newColor == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      Color oldColor = continuousFillThreeColorEndColor;
      continuousFillThreeColorEndColor = newColor;
      firePropertyChange("continuousFillThreeColorEndColor", oldColor, newColor);
   }

   /**
    * Retrieves the end color of a continuous fill range with three colors to use when rendering.
    * 
    * @return The end color to use when rendering; will not be null by default.
    * 
    * @category Style
    */
   public final Color getContinuousFillThreeColorEndColor()
   {
      return continuousFillThreeColorEndColor;
   }

   /**
    * Specifies the neutral color of a continuous fill range with three colors to use when rendering.
    * 
    * @param newColor The new neutral color to use when rendering; must not be null.
    * 
    * @throws IllegalArgumentException The specified color is null.
    */
   public final void setContinuousFillThreeColorNeutralColor(Color newColor)
   {
      if (newColor == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      Color oldColor = continuousFillThreeColorNeutralColor;
      continuousFillThreeColorNeutralColor = newColor;
      firePropertyChange("continuousFillThreeColorNeutralColor", oldColor, newColor);
   }

   /**
    * Retrieves the neutral color of a continuous fill range with three colors to use when rendering.
    * 
    * @return The neutral color to use when rendering; will not be null by default.
    * 
    * @category Style
    */
   public final Color getContinuousFillThreeColorNeutralColor()
   {
      return continuousFillThreeColorNeutralColor;
   }

   /**
    * Specifies the start color of a continuous contrast range with two colors to use when rendering.
    * 
    * @param newColor The new start color to use when rendering; must not be null.
    * 
    * @throws IllegalArgumentException The specified color is null.
    */
   public final void setContinuousContrastTwoColorStartColor(Color newColor)
   {
      if (newColor == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      Color oldColor = continuousContrastTwoColorStartColor;
      continuousContrastTwoColorStartColor = newColor;
      firePropertyChange("continuousContrastTwoColorStartColor", oldColor, newColor);
   }

   /**
    * Retrieves the start color of a continuous contrast range with two colors to use when rendering.
    * 
    * @return The start color to use when rendering; will not be null by default.
    * 
    * @category Style
    */
   public final Color getContinuousContrastTwoColorStartColor()
   {
      return continuousContrastTwoColorStartColor;
   }

   /**
    * Specifies the end color of a continuous contrast range with two colors to use when rendering.
    * 
    * @param newColor The new end color to use when rendering; must not be null.
    * 
    * @throws IllegalArgumentException The specified color is null.
    */
   public final void setContinuousContrastTwoColorEndColor(Color newColor)
   {
      if (newColor == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      Color oldColor = continuousContrastTwoColorEndColor;
      continuousContrastTwoColorEndColor = newColor;
      firePropertyChange("continuousContrastTwoColorEndColor", oldColor, newColor);
   }

   /**
    * Retrieves the end color of a continuous contrast range with two colors to use when rendering.
    * 
    * @return The end color to use when rendering; will not be null by default.
    * 
    * @category Style
    */
   public final Color getContinuousContrastTwoColorEndColor()
   {
      return continuousContrastTwoColorEndColor;
   }

   /**
    * Specifies the start color of a continuous contrast range with three colors to use when rendering.
    * 
    * @param newColor The new start color to use when rendering; must not be null.
    * 
    * @throws IllegalArgumentException The specified color is null.
    */
   public final void setContinuousContrastThreeColorStartColor(Color newColor)
   {
      if (newColor == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      Color oldColor = continuousContrastThreeColorStartColor;
      continuousContrastThreeColorStartColor = newColor;
      firePropertyChange("continuousContrastThreeColorStartColor", oldColor, newColor);
   }

   /**
    * Retrieves the start color of a continuous contrast range with three colors to use when rendering.
    * 
    * @return The start color to use when rendering; will not be null by default.
    * 
    * @category Style
    */
   public final Color getContinuousContrastThreeColorStartColor()
   {
      return continuousContrastThreeColorStartColor;
   }

   /**
    * Specifies the end color of a continuous contrast range with three colors to use when rendering.
    * 
    * @param newColor The new end color to use when rendering; must not be null.
    * 
    * @throws IllegalArgumentException The specified color is null.
    */
   public final void setContinuousContrastThreeColorEndColor(Color newColor)
   {
      if (newColor == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      Color oldColor = continuousContrastThreeColorEndColor;
      continuousContrastThreeColorEndColor = newColor;
      firePropertyChange("continuousContrastThreeColorEndColor", oldColor, newColor);
   }

   /**
    * Retrieves the end color of a continuous contrast range with three colors to use when rendering.
    * 
    * @return The end color to use when rendering; will not be null by default.
    * 
    * @category Style
    */
   public final Color getContinuousContrastThreeColorEndColor()
   {
      return continuousContrastThreeColorEndColor;
   }

   /**
    * Specifies the neutral color of a continuous contrast range with three colors to use when rendering.
    * 
    * @param newColor The new neutral color to use when rendering; must not be null.
    * 
    * @throws IllegalArgumentException The specified color is null.
    */
   public final void setContinuousContrastThreeColorNeutralColor(Color newColor)
   {
      if (newColor == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      Color oldColor = continuousContrastThreeColorNeutralColor;
      continuousContrastThreeColorNeutralColor = newColor;
      firePropertyChange("continuousContrastThreeColorNeutralColor", oldColor, newColor);
   }

   /**
    * Retrieves the neutral color of a continuous contrast range with three colors to use when rendering.
    * 
    * @return The neutral color to use when rendering; will not be null by default.
    * 
    * @category Style
    */
   public final Color getContinuousContrastThreeColorNeutralColor()
   {
      return continuousContrastThreeColorNeutralColor;
   }

   /**
    * Specifies the fill style for other items to use when rendering.
    * 
    * @param newFillStyle The new fill style for other items to use when rendering; must not be null.
    * 
    * @throws IllegalArgumentException The specified fill style is null.
    */
   public final void setOtherFillStyle(FillStyle newFillStyle) throws IllegalArgumentException
   {
      if (newFillStyle == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      FillStyle oldFillStyle = otherFillStyle;
      otherFillStyle = newFillStyle;
      firePropertyChange("otherFillStyle", oldFillStyle, newFillStyle);
   }

   /**
    * Retrieves the fill style for other items to use when rendering.
    * 
    * @return The fill style for other items to use when rendering.
    * 
    * @category Style
    */
   public final FillStyle getOtherFillStyle()
   {
      return otherFillStyle;
   }

   /**
    * Specifies the fill style for items with value outside the specified range to use when rendering.
    * 
    * @param newFillStyle The new fill style for items with value outside the specified range to use when rendering; must not be null.
    * 
    * @throws IllegalArgumentException The specified fill style is null.
    */
   public final void setOutOfRangeFillStyle(FillStyle newFillStyle) throws IllegalArgumentException
   {
      if (newFillStyle == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      FillStyle oldFillStyle = outOfRangeFillStyle;
      outOfRangeFillStyle = newFillStyle;
      firePropertyChange("outOfRangeFillStyle", oldFillStyle, newFillStyle);
   }

   /**
    * Retrieves the fill style for items with value outside the specified range to use when rendering.
    * 
    * @return The fill style for items with value outside the specified range to use when rendering.
    * 
    * @category Style
    */
   public final FillStyle getOutOfRangeFillStyle()
   {
      return outOfRangeFillStyle;
   }

   /**
    * Specifies the fill style for items with value above an overflow value to use when rendering.
    * 
    * @param newFillStyle The new fill style for items with value above an overflow value to use when rendering; must not be null.
    * 
    * @throws IllegalArgumentException The specified fill style is null.
    */
   public final void setOverFlowFillStyle(FillStyle newFillStyle) throws IllegalArgumentException
   {
      if (newFillStyle == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      FillStyle oldFillStyle = overFlowFillStyle;
      overFlowFillStyle = newFillStyle;
      firePropertyChange("overFlowFillStyle", oldFillStyle, newFillStyle);
   }

   /**
    * Retrieves the fill style for items with value above an overflow value to use when rendering.
    * 
    * @return The fill style for items with value above an overflow value to use when rendering.
    * 
    * @category Style
    */
   public final FillStyle getOverFlowFillStyle()
   {
      return overFlowFillStyle;
   }

   /**
    * Specifies the fill style for items with value below an underflow value to use when rendering.
    * 
    * @param newFillStyle The new fill style for items with value below an underflow value to use when rendering; must not be null.
    * 
    * @throws IllegalArgumentException The specified fill style is null.
    */
   public final void setUnderFlowFillStyle(FillStyle newFillStyle) throws IllegalArgumentException
   {
      if (newFillStyle == null)
         throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
      FillStyle oldFillStyle = underFlowFillStyle;
      underFlowFillStyle = newFillStyle;
      firePropertyChange("underFlowFillStyle", oldFillStyle, newFillStyle);
   }

   /**
    * Retrieves the fill style for items with value below an underflow value to use when rendering.
    * 
    * @return The fill style for items with value below an underflow value to use when rendering.
    * 
    * @category Style
    */
   public final FillStyle getUnderFlowFillStyle()
   {
      return underFlowFillStyle;
   }
   
   /**
	 * Specifies the upper threshold style to use when rendering.
	 * 
	 * @param newFillStyle The new upper threshold style to use when rendering; must not be null.
	 * 
	 * @throws IllegalArgumentException The specified threshold style is null.
	 */
	public final void setUpperThresholdFillStyle(FillStyle newFillStyle) throws IllegalArgumentException
	{
		if (newFillStyle == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
		FillStyle oldFillStyle = upperThresholdFillStyle;
		upperThresholdFillStyle = newFillStyle;
		firePropertyChange("upperThresholdFillStyle", oldFillStyle, newFillStyle);
	}

	/**
	 * Retrieves the upper threshold style to use when rendering.
	 * 
	 * @return The upper threshold style to use when rendering.
	 * 
	 * @category Style
	 */
	public final FillStyle getUpperThresholdFillStyle()
	{
		return upperThresholdFillStyle;		
	}
   
	/**
	 * Specifies the lower threshold style to use when rendering.
	 * 
	 * @param newFillStyle The new lower threshold style to use when rendering; must not be null.
	 * 
	 * @throws IllegalArgumentException The specified threshold style is null.
	 */
	public final void setLowerThresholdFillStyle(FillStyle newFillStyle) throws IllegalArgumentException
	{
		if (newFillStyle == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
		FillStyle oldFillStyle = lowerThresholdFillStyle;
		lowerThresholdFillStyle = newFillStyle;
		firePropertyChange("lowerThresholdFillStyle", oldFillStyle, newFillStyle);
	}

	/**
	 * Retrieves the lower threshold style to use when rendering.
	 * 
	 * @return The lower threshold style to use when rendering.
	 * 
	 * @category Style
	 */
	public final FillStyle getLowerThresholdFillStyle()
	{
		return lowerThresholdFillStyle;		
	}
	
	/** 
	 * Set the marker style for data element milestone. 
	 * @param newMarkerStyle The new milestone marker style; must not be null.
	 */
	public final void setMilestoneMarkerStyle(MarkerStyle newMarkerStyle) throws IllegalArgumentException
	{
		if (newMarkerStyle == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
		MarkerStyle oldMarkerStyle = milestoneMarkerStyle;
		milestoneMarkerStyle = newMarkerStyle;
		firePropertyChange("milestoneMarkerStyle", oldMarkerStyle, milestoneMarkerStyle);
	}
	
	/** 
	 * Get the marker style for data element milestone. 
	 * @return MarkerStyle 
	 */
	public final MarkerStyle getMilestoneMarkerStyle()
	{	return milestoneMarkerStyle;			}
		
	/** 
	 * Set the fill style for data element initial. 
	 * @param newFillStyle The new initial fill style; must not be null.
	 */
	public final void setInitialFillStyle(FillStyle newFillStyle) throws IllegalArgumentException
	{
		if (newFillStyle == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
		FillStyle oldFillStyle = initialFillStyle;
		initialFillStyle = newFillStyle;
		firePropertyChange("initialFillStyle", oldFillStyle, initialFillStyle);
	}
	
	/** 
	 * Get the fill style for data element initial. 
	 * @return FillStyle Returns the initial fill style. 
	 */
	public final FillStyle getInitialFillStyle()
	{	return initialFillStyle;			}	
	
	/** 
	 * Set the fill style for data element final. 
	 * @param newFillStyle The new final fill style; must not be null.
	 */
	public final void setFinalFillStyle(FillStyle newFillStyle) throws IllegalArgumentException
	{
		if (newFillStyle == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
		FillStyle oldFillStyle = finalFillStyle;
		finalFillStyle = newFillStyle;
		firePropertyChange("finalFillStyle", oldFillStyle, finalFillStyle);
	}
		
	/** 
	 * Get the fill style for data element final. 
	 * @return FillStyle Returns the final fill style. 
	 */
	public final FillStyle getFinalFillStyle()
	{	return finalFillStyle;			}


	/** 
	 * Specifies an array of colors used to render discrete fill.
    * The colors will be in the order that they should be used as
    * default fill colors by the element when rendering.
	 * @param newColors An array of colors to use when rendering discrete fill; must not be null;  array length must be at least 1.
	 * @exception IllegalArgumentException The specified array is null or has zero length or contains null array entries.
	 * @category Style
	 */
	 public void setDiscreteFillColors(Color[] newColors)
	 {
		if (newColors == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
		if (newColors.length < 1)
			throw new IllegalArgumentException(RB.getStringResource("zeroLengthInvalid.ex.txt"));
		for (int ii=0; ii < newColors.length; ii++)
		{
			if (newColors[ii] == null)
				throw new IllegalArgumentException(RB.getStringResource("nullEntryInvalid.ex.txt"));
		}
		Color[] oldDiscreteFillColors = discreteFillColors;
		// A copy is stored, so the caller may reuse its array afterwards. The existing data fill
		// styles keep their current colors.
		discreteFillColors = new Color[newColors.length];
		System.arraycopy(newColors, 0, discreteFillColors, 0, discreteFillColors.length);
		// The caller's array is reported as the new value, not the internal copy.
		firePropertyChange("discreteFillColors", oldDiscreteFillColors, newColors);
	}

	/** 
	 * Return a copy of the colors used to render discrete fill.
	 * 
	 * @return A copy of the colors used to render discrete fill; array length will be at least 1.
    * The colors will be in the order that they should be used as
    * default fill colors by the element when rendering.
	 * 
	 * @category Style
	 */
	public Color[] getDiscreteFillColors()
	{
		// Only the array is copied; Color objects are immutable, so the caller cannot change the
		// stored colors through it.
		Color[] discreteFillColorsCopy = new Color[discreteFillColors.length];
		System.arraycopy(discreteFillColors, 0, discreteFillColorsCopy, 0, discreteFillColorsCopy.length);
		return discreteFillColorsCopy;
	}

	 /**
	 * Specifies an array of ColorPosition objects that define the continuous spectrum. Each ColorPosition
	 * in the array indicates the color and position of one of the
	 * colors in the spectrum.
	 * @param newColorSpectrum An array of ColorPositions to use when rendering continuous fill; must not be null; the positions of the ColorPositions in the array must be specified in ascending order.  
	 * @exception IllegalArgumentException If a problem arises with any of the continuous color positions.  
	 * 
	 * @category Style
	 */
	 public void setContinuousColorSpectrum( ColorPosition[] newColorSpectrum )
	 {
		 if ( newColorSpectrum == null)
			 throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
       synchronized( continuousColorSpectrum )
       {
			// Fewer than two entries cannot span a range, so empty and single-entry arrays throw
			// before any entry is read.
			if (newColorSpectrum.length < 2 )
			{
				String message = Message.format(RB.getStringResource("invalidRange.ex.fmt.txt"), new Double(1.0).toString(), new Double(0.0).toString());				
				throw new IllegalArgumentException( message );
			}	
					
			// The two end entries are null-checked before the loop because their positions are
			// read just below. Inner entries are null-checked inside the loop.
			if ( newColorSpectrum[0] == null || newColorSpectrum[newColorSpectrum.length - 1] == null)
				throw new IllegalArgumentException(RB.getStringResource("nullEntryInvalid.ex.txt"));
		   double firstPosition = newColorSpectrum[0].getPosition();
		   double lastPosition = newColorSpectrum[newColorSpectrum.length - 1].getPosition();
		   // NaN compares false with everything, so a NaN position would pass both the order test
		   // and the equality test unnoticed. It has to be rejected explicitly here and inside the
		   // loop.
		   if ( Double.isNaN( firstPosition ) || Double.isNaN( lastPosition ) )
			   throw new IllegalArgumentException(RB.getStringResource("nanInvalid.ex.txt"));
			double valuePos;
			double prevPos = newColorSpectrum[ 0 ].getPosition();
			// At most two consecutive entries may share the same position.
			boolean prevPosSameAs2ndToLast = false;
			// Positions must never decrease, and no position may appear on three entries in a row.
			// For example 0.0, 0.5, 0.5, 1.0 is accepted and gives a step at 0.5. The array 0.0,
			// 0.5, 0.5, 0.5, 1.0 is rejected as a replicated value, and 0.0, 0.6, 0.4, 1.0 fails
			// the order check at 0.4.
			for (int i=1; i < newColorSpectrum.length; i++)
			{
				if ( newColorSpectrum[i] == null)
					throw new IllegalArgumentException(RB.getStringResource("nullEntryInvalid.ex.txt"));
				valuePos = newColorSpectrum[i].getPosition();
				
				if (Double.isNaN( valuePos ) )
					throw new IllegalArgumentException(RB.getStringResource("nanInvalid.ex.txt"));
				if ( valuePos < prevPos )
					throw new IllegalArgumentException(RB.getStringResource("invalidRangeOrder.ex.txt"));
				if (valuePos == prevPos)
				{
					// The flag is true only when the two entries before this one already share a
					// position, so it is the third equal position in a row that throws.
					if( prevPosSameAs2ndToLast )
					{
						throw new IllegalArgumentException(RB.getStringResource("invalidReplicatedRangeValue.ex.txt"));
					}
					else
					{
						prevPosSameAs2ndToLast = true;
					}
				}
				else
				{
					// Any change of position clears the flag, so a later pair may repeat a
					// different position, as in 0.0, 0.0, 0.5, 0.5, 1.0.
					prevPosSameAs2ndToLast = false;
				}
				prevPos = valuePos;
			}		
			// Nothing is stored until every entry has passed, so a rejected array leaves the
			// current spectrum unchanged. Only the array is copied; the ColorPosition objects are
			// shared with the caller.
			ColorPosition[] oldContinuousColorSpectrum = continuousColorSpectrum;
			continuousColorSpectrum = new ColorPosition[ newColorSpectrum.length ];
			System.arraycopy(newColorSpectrum, 0, continuousColorSpectrum, 0, continuousColorSpectrum.length);
			firePropertyChange("continuousColorSpectrum", oldContinuousColorSpectrum, continuousColorSpectrum);			
		}
	}

	/** 
	 * Return a copy of the continuous spectrum.
	 * @return A copy of the ColorPositions that define the continuous spectrum.
	 * @category Style
	 */
	public ColorPosition[] getContinuousColorSpectrum()
	{	
		// The array is a fresh copy, but the ColorPosition objects in it are the stored ones.
		ColorPosition[ ] continuousColorSpectrumCopy = new ColorPosition[ continuousColorSpectrum.length ];
		System.arraycopy(continuousColorSpectrum, 0, continuousColorSpectrumCopy, 0, continuousColorSpectrumCopy.length );
		return continuousColorSpectrumCopy;
	}
	
	/** Returns a hash code value for this object. */
	public int hashCode()
	{   
		// All instances of one class get the same hash, which keeps hashCode consistent with
		// equals however the styles change. It also means all instances share a single hash
		// bucket.
		return getClass().getName().hashCode();
	}	
  
  
   /**
    * Copies the styles of from into to and returns the array the caller must keep. If either side
    * is null, to is returned as it is. When the lengths match, the existing objects are updated in
    * place, so their contained-model registrations stay valid. When the lengths differ, surviving
    * entries are reused, missing ones are created and registered under id plus index, and entries
    * past the new length are unregistered. Going from 14 to 3 keeps entries 0 to 2 and releases
    * keys 3 to 13; going from 3 to 5 registers keys 3 and 4.
    */
   private FillStyle[] apply( String id, FillStyle[] from, FillStyle[] to )
   {
      if ( from == null || to == null ) return to;
      if ( from.length == to.length )
      {
         for( int i=0; i < to.length; i++ ) {
            to[i].apply(from[i]);
         }
      }
      else
      {
         FillStyle old_to[] = to;
         to = new FillStyle[ from.length ];
      
         // Copy the valid old array entries, and create and add new entries as needed.
         for( int i=0; i < to.length; i++ )
         {
            if ( i < old_to.length ) {
               to[i]      = old_to[i];
            } else {
               to[i]      = new FillStyle();
               setContainedModel( id+i, to[i] );
            }
            // Reused and newly created entries both take the source values; a new entry supplies
            // only the object, not its state.
            to[i].apply(from[i]);
         }
         // Dropped entries must have their keys released, or the old style objects would stay
         // registered as contained models.
         for( int i=to.length; i < old_to.length; i++ ) {
            setContainedModel( id+i, null );
         }
      }
      return to;
   }
   /**
    * Same rules as the FillStyle overload, applied to line styles.
    */
   private StrokeLineStyle[] apply( String id, StrokeLineStyle[] from, StrokeLineStyle[] to )
   {
      if ( from == null || to == null ) return to;
      if ( from.length == to.length )
      {
         for( int i=0; i < to.length; i++ ) {
            to[i].apply(from[i]);
         }
      }
      else
      {
         StrokeLineStyle old_to[] = to;
         to = new StrokeLineStyle[ from.length ];
      
         // Copy the valid old array entries, and create and add new entries as needed.
         for( int i=0; i < to.length; i++ )
         {
            if ( i < old_to.length ) {
               to[i]      = old_to[i];
            } else {
               to[i]      = new StrokeLineStyle();
               setContainedModel( id+i, to[i] );
            }
            to[i].apply(from[i]);
         }
         for( int i=to.length; i < old_to.length; i++ ) {
            setContainedModel( id+i, null );
         }
      }
      return to;
   }
   /**
    * Same rules as the FillStyle overload, applied to marker styles.
    */
   private MarkerStyle[] apply( String id, MarkerStyle[] from, MarkerStyle[] to )
   {
      if ( from == null || to == null ) return to;
      if ( from.length == to.length )
      {
         for( int i=0; i < to.length; i++ ) {
            to[i].apply(from[i]);
         }
      }
      else
      {
         MarkerStyle old_to[] = to;
         to = new MarkerStyle[ from.length ];
      
         // Copy the valid old array entries, and create and add new entries as needed.
         for( int i=0; i < to.length; i++ )
         {
            if ( i < old_to.length ) {
               to[i]      = old_to[i];
            } else {
               to[i]      = new MarkerStyle();
               setContainedModel( id+i, to[i] );
            }
            to[i].apply(from[i]);
         }
         for( int i=to.length; i < old_to.length; i++ ) {
            setContainedModel( id+i, null );
         }
      }
      return to;
   }
}
