package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;

import java.awt.Color;

/**
 * The AxisLegend class is a base class for Legends that can be placed as
 * axes. This class handles essential Legend properties, labeling,
 * and item-based label positioning.
 */
abstract public class AxisLegend extends Legend {
    /**
     * The incremental vector for legend items.
     */
    public Vec3f incrementVector;

    /**
     * Vector indicating when the legend should wrap to the next line or column.
     */
    public Vec3f endVector;

    /**
     * String label for the legend.
     */
    public String label;


    /**
     * String label for secondary label in biaxial format.
     */
    protected String primaryLabel;

    /**
     * The style used to draw the label.
     */
    public TextStyle labelStyle;

    /**
     * Label position.
     */
    public int labelPosition;

    /**
     * Label at the beginning and extending in the incrementing direction.
     */
    protected static final int LABEL_BEGIN_ALIGN = 0;

    /**
     * Label centered through the maximum number of values.
     */
    protected static final int LABEL_MIDDLE_ALIGN = 1;

    /**
     * Label after the last value and facing the origin.
     */
    protected static final int LABEL_END_ALIGN = 2;


    /**
     * Label positioned along the horizontal line after the last value.
     */
    protected static final int LABEL_END_GROUP_ALIGN_H = 3;

    /**
     * Label positioned along the verticle line after the last value.
     */
    protected static final int LABEL_END_GROUP_ALIGN_V = 4;

    /**
     * Whether the centered values are laid out in a single row.
     */
    protected boolean oneRow;
    protected double distortX;
    protected int rotAngle;
    protected int rotAngleLabel;
    protected float vLabelOffset;
    protected float hLabelOffset;

    protected float labelLoc = 0;

    /**
     * Boolean indicating whether the legend is displayed in 3D.
     */
    protected boolean threeDAxis = false;

    protected double xSize = 1.0;

    protected double ySize = 1.0;

    protected double zSize = 1.0;

    protected float startingOffset = 0;

    /**
     * The height of the legend labels.
     */
    protected float labelHeight;

    /**
     * Boolean that decides whether to display the very last gridline
     */
    protected boolean lastGridLineVisible;

    private static final Vec3f incrementVectorDefault = new Vec3f(Vec3f.xAxis);
    private static final Vec3f endVectorDefault = new Vec3f(Vec3f.zAxis);
    private static final Color colorDefault = Color.black;
    private static final String justifyDefault = "CENTER";
    protected boolean labelStagger = false;

    public AxisLegend(Mapper aMapper) {
        super(aMapper);
        lastGridLineVisible = true;
        incrementVector = new Vec3f(incrementVectorDefault);
        endVector = endVectorDefault;
        labelStyle = new TextStyle();
        labelPosition = LABEL_MIDDLE_ALIGN;
        oneRow = false;
        rotAngle = 0;
        rotAngleLabel = 0;
        vLabelOffset = 0;
        hLabelOffset = 0;
    }

    /**
     * Set the label string for the legend
     * @param aLabel the label string to associate with this legend.
     */
    public void setLabel(String aLabel) {
        label = aLabel;
        // This clears any earlier biaxial label so it is not drawn alongside the new one.
        primaryLabel = null;
    }

    /**
     * Set the label string for the legend. If <code> aPrimaryLabel </code> is non null
     * then the legend will display labels on opposite sides of the legend indicating
     * the primary and seconday axes.
     * @param aLabel the label string to associate with this axis.
     * @param aPrimaryLabel the label of the primary axis.
     */
    public void setLabel(String aLabel, String aPrimaryLabel) {
        label = aLabel;
        primaryLabel = aPrimaryLabel;
    }

    /**
     * Indicates whether the label should not be overlapped.
     */
    public void setLabelStagger(boolean stagger) {
	labelStagger = stagger;
    }


    /**
     * Set the number of intervals in the axis. For continuous
     * axes this is the number of values.
     * @param count number of intervals in the axis.
     */
    public void setIntervals(int count) {
        // addLabel places a middle label at intervals/2 steps and an end label at intervals steps.
        this.intervals = count;
    }

    /**
     * Set the styles used to draw the value and label strings.
     */
    public void setStyles(TextStyle aValueStyle, TextStyle aLabelStyle) {
        this.valueStyle = aValueStyle;
        this.labelStyle = aLabelStyle;
    }


    /**
     * Set the style used to draw the label
     *
     */
    public void setLabelStyles(TextStyle aLabelStyle) {
        this.labelStyle = aLabelStyle;
    }
      /**
       * Return the style used to draw the label.
       */
    public TextStyle getLabelStyles() {
	return labelStyle;
    }

    /**
     * Scale the item spacing for the legend.
     * @param factor the width of each item.
     */
    public void scaleIncrementVector(float factor) {
        // Normalizing first makes factor the absolute step length, whatever the previous length
        // was. The vector object is changed in place.
        incrementVector.normalize();
        incrementVector.scale(factor);
    }

    /**
     * Set the colors used to draw the legend.
     * @param aValuesColor the color used to draw the values.
     * @param aLabelColor the color used to draw the label.
     */
    public void setColors(Color aValuesColor, Color aLabelColor) {
	valueStyle.setColor(aValuesColor);
        labelStyle.setColor(aLabelColor);
    }

  /**
   * Paint the entire legend, including value strings and the axis label.
   *
   * @param ch the instance of the channel interface.
   * @param visible the ability to paint the axis, useful
   *                for axes that are only generating coordinates.
   */
    public void addLegend(Channel ch,boolean visible) {

	super.addLegend(ch,visible);

        // The label font must be selected before measuring, so labelHeight matches the label text
        // rather than the values.
        ch.glSelect2DFont(labelStyle.createFont());
        labelHeight = (float) ch.glGetTextHeight();

        // addLabel positions itself from vLegendOffset, hLegendOffset and labelHeight. It
        // therefore has to run after those values are set above and after any addValues call that
        // grows the offsets.
        addLabel(ch, origin, labelStyle.getMajorJustify(), labelStyle.getMinorJustify(),true);
    }

    /**
     * Internal method for drawing tick values to the screen.
     */
    protected void addValues(Channel ch, Vec3f startPoint,
			   String majorJustify, String minorJustify) {
        int inc;
        int xunits;
        int yunits;
        boolean expand = true;
        float len;
        boolean specialSpace = false;
	int valuesMaxChars = valueStyle.getMaxChars();

        ch.glSelect2DFont(valueStyle.createFont());
        ch.glColor(valueStyle.getColor());

        if (majorJustify.equals("CENTER")) {
            len = findMaxValueLength(ch, !continuous);
            if (oneRow) {
                // Only every inc-th unit gets a value, so the widest string fits between labels.
                // For example, len 37.2 with incrementVector.x 10 gives ceil(38/10) = 4.
                inc = (int) Math.ceil(Math.ceil(len)/incrementVector.x);
                // This reserves space below the axis for the tick and one text line. The staggered
                // case below reserves two lines.
                vLegendOffset += (double) tickSize + ch.glGetTextHeight();
                specialSpace = true;
            } else if (len > incrementVector.x) {
                // Staggering into two rows gives each row twice the spacing. For example, len 37.2
                // with incrementVector.x 10 gives ceil(38/20) = 2, so every other unit is
                // labelled.
                inc = (int) Math.ceil(Math.ceil(len)/(2*incrementVector.x));
                vLegendOffset += (double) tickSize +(2*ch.glGetTextHeight());
                specialSpace = true;
            } else {
                inc = 1;
                vLegendOffset += (double) tickSize + ch.glGetTextHeight();
            }
        } else {
            // Vertical values are measured unclipped, and the widest one pushes the label out
            // horizontally.
            len = findMaxValueLength(ch, false);
            hLegendOffset += len;
            // For vertical axes, values are skipped when they are taller than one step.
            if (valueHeight > incrementVector.y) {
                inc = (int) Math.ceil(valueHeight/incrementVector.y);
                specialSpace = true;
            } else {
                inc = 1;
            }
        }
	for (int i = 0; i < values.length; i++) {
            Vec3f currentPoint = new Vec3f(startPoint);
            Vec3f increment = new Vec3f(incrementVector);
	    // For continuous axes the mapped value is a distance along the unit direction. For
	    // discrete axes it counts whole increment steps.
	    if(continuous)
	    	increment.normalize();
            increment.scale(mapper.getMappedValue(values[i]));
            currentPoint.add(increment);
	    // for continuous axes, round to the nearest unit
	    if (majorJustify.equals("LEFT")) {
		if(continuous)
                   yunits = (int) ((currentPoint.y/incrementVector.y)+0.5);
		else
                   yunits = (int) (((currentPoint.y-.5)/incrementVector.y));
                if (specialSpace == false || yunits % inc == 0) {
                    // left, bottom
                    ch.glTextAlign(0, 2);
                    ch.gl2DText( formattedValues[i].trim(),
                                        currentPoint.x, currentPoint.y,
                                        currentPoint.z);
                }
            } else if (majorJustify.equals("RIGHT")) {
		if(continuous)
                   yunits = (int) ((currentPoint.y/incrementVector.y)+0.5);
		else
                   yunits = (int) (((currentPoint.y-.5)/incrementVector.y));
                if (specialSpace == false || yunits % inc == 0) {
                    // tick line
                    ch.glBegin(1);
                    ch.glVertex(currentPoint.x - tickSize,
                                   currentPoint.y, currentPoint.z);
                    ch.glVertex(currentPoint.x, currentPoint.y, currentPoint.z);
                    ch.glEnd();
                    // right, center
                    ch.glTextAlign(2, 1);
                    ch.gl2DText( formattedValues[i].trim(),
                             currentPoint.x -1.5*tickSize, currentPoint.y,
                             currentPoint.z);
                }
            } else {
	// for continuous axes, round to the nearest unit
		if(continuous)
             		xunits = (int) (((currentPoint.x - startPoint.x)
	    				/incrementVector.x)+0.5);
		else
             		xunits = (int) ((((currentPoint.x - startPoint.x) - 0.5)
	    				/incrementVector.x));

	if (xunits % inc == 0) {
		   if (specialSpace == false) {
		       expand = true;
		   } else if (oneRow || xunits/inc % 2 == 0) {
	                    expand = true;
           	   }else {
	                    expand = false;
		   }

                // tick line
                ch.glBegin(1);
                ch.glVertex(currentPoint.x, currentPoint.y,currentPoint.z);
                ch.glVertex(currentPoint.x, currentPoint.y - tickSize,
			                        currentPoint.z);
                ch.glEnd();

            if (expand) {
                currentPoint.y -= tickSize;
            } else {
		currentPoint.y -= tickSize + valueHeight;
	    }
                ch.glTextAlign(1, 0);
	    if(!continuous) {
		    String str = (formattedValues[i].trim());
		    if(str.length() > valuesMaxChars) {
			    // When the clipping index is 0, the text is hard-cut at valuesMaxChars.
			    int index = Legend.ClippingIndex(str, valuesMaxChars);
			    if(index != 0) {
				 str = str.substring(0,index);
	                     } else {
				 str = str.substring(0,valuesMaxChars);
		            }
		    }
                    ch.gl2DText( str,
                               currentPoint.x, currentPoint.y, currentPoint.z);

	    } else
                    ch.gl2DText( formattedValues[i].trim(),
                                   currentPoint.x, currentPoint.y,
                                   currentPoint.z);
    	}
	    }
        }
    }


    /**
     * Internal method for drawing labels to the screen.
     */
    protected void addLabel(Channel ch, Vec3f startPoint,
                            String majorJustify,
                            String minorJustify,
                            boolean flipEndDirection){
        if (label != null) {
            ch.glSelect2DFont(labelStyle.createFont());
            Vec3f location = new Vec3f(startPoint);
            Vec3f vec = new Vec3f(incrementVector);
            if (labelPosition == LABEL_MIDDLE_ALIGN) {
                // This centres the label halfway along the intervals. It then moves it along
                // endVector by the vLegendOffset that the values have already taken up.
                vec.scale((float) this.intervals/2.0f);
                location.add(vec);
                vec = new Vec3f(endVector);
                vec.normalize();
                // addLegend passes true, which places the label on the opposite side of the
                // endVector direction.
                if (flipEndDirection) {
                    vec.scale(-1);
                }
                vec.scale((float)vLegendOffset);
                location.add(vec);
                // Later content is placed below the label.
                vLegendOffset += labelHeight;
            } else {
                // This widens hLegendOffset to at least half the clipped label width, so a label
                // centred past the last item stays inside the legend.
                if ((double) ch.glGetTextWidth(label.trim().substring(0,
					Math.min(labelStyle.getMaxChars(),
					label.trim().length())))/2 > hLegendOffset) {
		    hLegendOffset =
			(float) ch.glGetTextWidth(label.trim().substring(0,
					Math.min(labelStyle.getMaxChars(),
					label.trim().length())))/2;
	        }
                // This is assigned, not accumulated, so any offset added by addValues is discarded
                // for end-aligned labels.
                vLegendOffset = valueHeight/2 + labelHeight;
                vec.scale((float) intervals);
                location.add(vec);
                vec = new Vec3f(incrementVector);
                vec.normalize();
                vec.scale(valueHeight/2);
                // This pushes the end label one unit back along z.
                vec.z+=-1;
                location.add(vec);
            }
            ch.glColor(labelStyle.getColor());
            if (majorJustify.equals("BEGIN")) {
                ch.glTextAlign(0, 2);
            } else if (majorJustify.equals("END")) {
                ch.glTextAlign(2, 2);
            } else if (labelPosition == LABEL_MIDDLE_ALIGN) {
                ch.glTextAlign(1, 0);
            } else {
                ch.glTextAlign(1, 3);
            }

            ch.gl2DText(label.trim()
		            .substring(0,
		            Math.min(labelStyle.getMaxChars(),
			             label.trim().length())),
                    location.x, location.y, location.z);
        }
    }

    protected float findMaxLength(Channel ch, boolean clip){
        return findMaxValueLength(ch, clip);
    }
    /**
     * Find the longest value string from the list of values.
     */
    protected String findLongestValueString(Channel ch, boolean clip) {

	// With no formatted values, a single space is measured, so width stays nonzero.
	String longestString = " ";
	double longestStringWidthInPixels;
	String str;
	int maxChars = valueStyle.getMaxChars();

	if(formattedValues.length > 0) {
		if(clip)
			longestString = truncateString(formattedValues[0],maxChars);
		else
			longestString = formattedValues[0].trim();
	}
	// This indexes formattedValues up to values.length, so both arrays must be the same length.
	// The winner is replaced when either the character count or the pixel width is larger, so the
	// result is not strictly the widest string.
	for(int i=1; i<values.length; i++){
		longestStringWidthInPixels = ch.glGetTextWidth(longestString);
		if(clip) {
			str = truncateString(formattedValues[i],maxChars);
			if (str.length() > longestString.length() 
			     || ch.glGetTextWidth(str) >
                                 longestStringWidthInPixels ){
				longestString = str;
			}
		}
		else {
			str = formattedValues[i].trim();
			if (str.length() > longestString.length()
                            || ch.glGetTextWidth(str) >
                                 longestStringWidthInPixels ){
				longestString = new String(str);
			}
		}
	}
	return longestString;
    }

    /**
     * Truncate String to maxChars
     */
    protected String truncateString(String str, int maxChars) {
	int numChars = 0;
	String truncatedString;
	String appendString;
	int lastWordIndex;
        int sizeOfLastWord;

	str = str.trim();

	if(str.length() <= maxChars)
		return str;

	/* Truncate the String: keep the start, then "..." followed by
	 * the end of the last word, within maxChars characters.
	 */

	appendString = new String("...");
	// When the string has no space, lastIndexOf gives -1, so the whole string counts as the last
	// word. Worked example with maxChars 12: "Total annual revenue" becomes "To...revenue", and
	// "Quarterly performance" with maxChars 10 becomes "Qu...mance". The result is exactly
	// maxChars long only when maxChars is 5 or more; below that the substring bounds fail.
	lastWordIndex = str.lastIndexOf(" ") + 1;
	numChars = maxChars - appendString.length();
	sizeOfLastWord = str.length() - lastWordIndex;
		
	if(sizeOfLastWord < numChars) 
		appendString = appendString.concat(str.substring(lastWordIndex));
	else 
		appendString = appendString.concat(str.substring(lastWordIndex +
					(sizeOfLastWord - numChars + 2)));

        numChars = maxChars - appendString.length();
	truncatedString = str.substring(0,numChars);
	truncatedString = truncatedString.concat(appendString);

	return truncatedString;
    }
}
