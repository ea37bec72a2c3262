/*
 * Draws one text string by rebuilding, on each paint, a composite that holds a single RasterLabel
 * configured from the text style, margin and angle. paint runs buildNetwork before the superclass
 * paint, and buildNetwork empties the composite first, so repeated paints never stack labels.
 * getPreferredSize measures the same string through RasterLabel.computeBoundingBox and adds the
 * margins and shadow offsets. Both paths depend on a channel.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.PickInfo;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.gl.RasterLabel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Network component for drawing text strings.
 */
public class LabelComponent extends NetworkComponent
{
	/**
	 * Constructor
	 * 
	 * @param aLabel the label string.
	 * @param aStyle the text style
	 */
	public LabelComponent(String aLabel, TextStyle aStyle)
	{
		// Display mode 2 with no channel: buildNetwork then returns at once, and getPreferredSize
		// reports 1x1 unless the label is hidden or empty.
		this(aLabel, aStyle, 2, null);
	}

	public LabelComponent(String aLabel, TextStyle aStyle, Channel channel)
	{
		this(aLabel, aStyle, 2, channel);
	}

	public LabelComponent(String aLabel, TextStyle aStyle, int displayMode, Channel channel)
	{
		super(displayMode, channel);
		textStyle = aStyle;
		label = aLabel;
	}

	public TextStyle getTextStyle()
	{
		return textStyle;
	}
	
	public void setTextStyle(TextStyle aTextStyle)
	{
		textStyle = aTextStyle;	
	}

	public String getLabel()
	{
		return label;
	}				

	public void setLabel(String newLabel)
	{
		label = newLabel;	
	}
	
	public void setMargin(Insets aMargin)
	{
		// Null is ignored, so margin stays non-null and the drawing code reads its fields
		// directly.
		if (aMargin != null) {
			margin = aMargin;
		}
	}
	
	public Insets getMargin()
	{
		return margin;
	}
	
	public void setAngle(double aAngle)
	{
		angle  = aAngle;
	}
	
	public double getAngle()
	{
		return angle;
	}
	
	protected synchronized void buildNetwork(Graphics g)
	{
		Channel channel = getChannel(); 
		Rectangle r = getBounds();

        // A zero width or height also returns here, before the composite is emptied, so whatever a
        // previous build left stays in place.
        if (channel == null || r.width == 0 || r.height == 0) {
        	return;
        }

        updateChannel();
        
        channel.setSingleBufferGraphics(g);
	    
	    getComposite().removeAllElements();
	
		// Calculate height/width w/o margins
	    int height = r.height;
	    int width = r.width;
	    
	    if (margin != null) {
	    	height -= margin.top + margin.bottom;
	    	width -= margin.left + margin.right;
	    }
      
	    // Round the angle in degrees to a multiple of 90.
	    if (textStyle instanceof AdvancedTextStyle) {
	    	double base = ((AdvancedTextStyle) textStyle).getBaselineAngle();
	    	// Example: a baseline of 100 gives 100/90 = 1.11, rounded to 1, so the angle is 90. A
	    	// baseline of 135 gives 1.5, rounded to 2, so 180. This overwrites any value set
	    	// through setAngle.
	    	angle = Math.round(base/90) * 90;
		}

	    RasterLabel rl = new RasterLabel();
	    
		ShadowStyle shadow = textStyle.getShadowStyle();
		boolean drawShadow = shadow.isVisible();
		
		if (drawShadow) {

			rl.shadowColor.setValue(shadow.getColor());
			
			rl.shadowOn.setValue(shadow.isVisible());
			rl.shadowOffsetX.setValue((int)shadow.getOffsetX().getMagnitude("px"));
			rl.shadowOffsetY.setValue((int)shadow.getOffsetY().getMagnitude("px"));
		}
		
        rl.string.setValue(label);
        rl.setFont(textStyle.getFont());
        rl.color.setValue(textStyle.getColor());
        rl.angle.setValue(angle);
        // The limits are the full bounds with margins included, while computeBoundingBox below
        // receives the width and height with margins removed.
        rl.maxWidth.setValue(r.width);
        rl.maxHeight.setValue(r.height);
        int justification = textStyle.getJustification();
        
        // Horizontal justification: 0 left, 1 center, 2 right.
        int glJust;
        
        // Example: justification 2, which DefaultHierarchyComponentFactory sets, maps to glJust 0.
        // Any value outside the listed cases maps to 1.
        switch (justification) {
	    	case 2:
	    	case 7:
	    	case 10:
	    		glJust = 0;
	    		break;
	    	case 3:
	    	case 4:
	    	case 11:
	    		glJust = 2;
		    	break;
	    	default:
	    		glJust = 1;
	    		break;
        }
        rl.horizontalJustification.setValue(glJust);
        
        double transX = 0;
        double transY = 0;

        BoundingBox box = new BoundingBox();
		
        RasterLabel.computeBoundingBox(box, channel, label, angle, 0, 1, false, false, width, height, textStyle.getFont());
				
		int boxx = (int)box.getSize().x;
		int boxy = (int)box.getSize().y;
		
		// Angle is 0 or 180 degrees, fill the cell.
        if ( Math.sin((int) angle * 0.017453292519943295) == 0)	{
        	// Here the anchor sits at mid-height with vertical justification 1. transX follows
        	// glJust: the left margin, the centre of the inner width, or the right edge less the
        	// right margin. Example: width 100, margins 5 each side and centred text give transX 5
        	// + 90/2 = 50.
        	rl.fit.setValue(true);
        	rl.verticalJustification.setValue(1);
        	transY = r.height/2;
        	if (glJust == 1) {
        		transX = margin.left + width/2;
        	}
        	else if (glJust == 2) {
        		transX = r.width - margin.right;
        	}
        	else {
        		transX = margin.left;
        	}
        }
        else {
			// Note that the following code is based on the BoundingBox values and doesn't
			// compute the bounds values at all.
	
			int marginx = 0;
			int marginy = 0;
			
			if (margin != null)
			{
				marginy = margin.top;
				marginx = margin.left;
			} 
			
			// Placement comes from the measured box height boxy. Example: inner height 40, bottom
			// margin 2, boxy 30 and centred text give transY 20 + 2 - 15 = 7.
			if (glJust == 1) {
				transX = (width/2) + margin.left;
				transY = (height/2) + margin.bottom - boxy/2;
			}
			else if (glJust == 2) {
				transX = r.width - margin.right;
				transY = r.height - margin.top - boxy;
			}
			else {
				transX = margin.left;
				transY = margin.bottom;
			}
        }
        
        rl.transform.translateX.setValue(transX);
        rl.transform.translateY.setValue(transY);
        
	    getComposite().addElement(rl);
	}

	public void paint(Graphics g)
	{
		buildNetwork(g);
		
		super.paint(g);
	}

	public Dimension getPreferredSize()
	{
		// A hidden style, a null label or an empty label takes no space at all.
		if (!textStyle.isVisible() || label == null || label.length() <= 0)
		{
			return new Dimension(0, 0);
		}

        Channel channel = getChannel(); 
        if (channel == null) return new Dimension(1,1); // Need this until otherwise set
        
        updateChannel();
		
        BoundingBox box = new BoundingBox();
        
        // If angle set, take only biggest rectangle 0, 90, 180, or 270.
		if (textStyle instanceof AdvancedTextStyle) {
			double base = ((AdvancedTextStyle) textStyle).getBaselineAngle();
			angle = Math.round(base/90) * 90;
		}

        int hm = 0;
        int vm = 0;
        
		if (margin != null) {
			hm += margin.left + margin.right;
			vm += margin.bottom + margin.top;
		}

		int hs = 0;
		int vs = 0;
		
		if (textStyle.getShadowStyle().isVisible()) {
			hs = (int)Math.abs(textStyle.getShadowStyle().getOffsetX().getMagnitude("px"));
			vs = (int)Math.abs(textStyle.getShadowStyle().getOffsetY().getMagnitude("px"));
		}
		
		Font font = textStyle.getFont();

		RasterLabel.computeBoundingBox(box, getChannel(), label, angle, 0, 1, false, false, -1, -1, font);
		int x = (int)box.getSize().x;
		int y = (int)box.getSize().y;
		
		// Example: a 40x12 box, margins of 2 on every side and shadow offsets of 3 and -2 px give
		// 40 + 4 + 3 = 47 by 12 + 4 + 2 = 18.
		return new Dimension(x + hm + hs, y + vm + vs);
	}
	
	public PickInfo createPickInfo(int x, int y, int obsIndex)
	{
		// Null for every point, so this component supplies no pick information.
		return null;
	}
	
    // Internal fields.
	private transient TextStyle textStyle;
	private transient String label;
	private transient Insets margin = new Insets(0,0,0,0);
	/**
	 * In degrees. buildNetwork and getPreferredSize replace it with the rounded baseline angle
	 * whenever the style is an AdvancedTextStyle.
	 */
	private transient double angle = 0.0;
}
