/*
 * Holds the settings for a data tip: visibility, text style, background color, horizontal and
 * vertical offsets, horizontal justification and content mode. Each setter checks its argument,
 * stores it and fires a property change named after the field. apply copies another model's
 * settings while notifications are off, then fires one combined event. The text style is
 * registered as a contained model in the constructor, and equals compares every field plus the
 * base class state.
 */
package com.ralnoro.graphics.components;

import com.ralnoro.measures.BaseDistance;
import com.ralnoro.util.Util;

import java.awt.Color;
import java.awt.SystemColor;

public class DataTipModel extends ModelBase {
	
	/**
	 * Both defaults are shared static instances assigned by reference to each new model, giving
	 * offsets of 0.0 cm horizontally and 0.5 cm vertically.
	 */
	private final static BaseDistance DEFAULT_HJUST = new BaseDistance( 0.0, "cm" );

	private final static BaseDistance DEFAULT_VJUST = new BaseDistance( 0.5, "cm" );
	
	private boolean visible;
	
	private TextStyle textStyle;

	private Color backgroundColor;
	
	private BaseDistance horizontalOffset;

	private BaseDistance verticalOffset;

	private int horizontalJustification;
	
	private int content;
	
DataTipModel() {
		
		visible = true;
		textStyle = new TextStyle();
		backgroundColor = SystemColor.window;
		horizontalOffset = DEFAULT_HJUST;
		verticalOffset = DEFAULT_VJUST;
		horizontalJustification = 0;
		// 11400 is one of the two values setContent accepts.
		content = 11400;
		
		// set up the containment
		setContainedModel( "textStyle", textStyle );

	}

	/**
	 * A null argument returns before any state or notification changes.
	 */
	public final void apply( DataTipModel theOtherObject ) { 
		
		if ( theOtherObject == null ) { return; }  // silently return
		// Notifications are off during the copy so listeners see one event rather than one per
		// field.
		disablePropertyChange();
	
		visible = theOtherObject.visible; 
		backgroundColor = theOtherObject.backgroundColor;
		horizontalOffset = theOtherObject.horizontalOffset;
		verticalOffset = theOtherObject.verticalOffset;
		horizontalJustification = theOtherObject.horizontalJustification;
		content = theOtherObject.content;
		// The other style's settings are applied into this model's existing TextStyle instead of
		// sharing its reference, so the object registered as the contained model stays the same.
		textStyle.apply( theOtherObject.textStyle );
		
		enablePropertyChange();
		// The empty property name and this as the new value form the single notice that the whole
		// model changed.
		firePropertyChange( "", null, this );
		
	}

	public final void setVisible( boolean newVisible ) { 
		boolean oldVisible = visible;
		visible = newVisible; 
		firePropertyChange( "visible", oldVisible, newVisible );
	}

	public final boolean isVisible() { return visible; }

	public final void setTextStyle( TextStyle newTextStyle ) throws IllegalArgumentException {
		if ( newTextStyle == null  ) { 
			throw new IllegalArgumentException( RB.getStringResource("nullInvalid.ex.txt") );
		}
		TextStyle oldValue = textStyle;
		textStyle = newTextStyle;
		firePropertyChange( "textStyle", oldValue, textStyle ); 		
	}

	public final TextStyle getTextStyle() { return textStyle; }

	public final void setBackgroundColor( Color newColor ) throws IllegalArgumentException {
		if ( newColor == null  ) { 
			throw new IllegalArgumentException( RB.getStringResource("nullInvalid.ex.txt") );
		}
		Color oldValue = backgroundColor;
		backgroundColor = newColor;
		firePropertyChange( "backgroundColor", oldValue, backgroundColor ); 
	}

	public final Color getBackgroundColor() { return backgroundColor; }

	/**
	 * Only 0, 2 and 4 are accepted; any other value, such as 1, throws and leaves the
	 * justification and listeners untouched.
	 */
	public final void setHorizontalJustification( int newJustification ) throws IllegalArgumentException {
		
		switch ( newJustification ) {
			case 0:
			case 2:
			case 4:
				int oldHorizontalJustification = horizontalJustification;
				horizontalJustification = newJustification;
				firePropertyChange( "horizontalJustification", oldHorizontalJustification, horizontalJustification ); 
				break;
			default: 
				throw new IllegalArgumentException( RB.getStringResource("unRecognized.ex.txt") );
		}

	}

	public final int getHorizontalJustification() { return horizontalJustification; }

	public final void setHorizontalOffset( BaseDistance newOffset ) throws IllegalArgumentException {
		
		if ( newOffset == null ) { 
			throw new IllegalArgumentException( RB.getStringResource("nullInvalid.ex.txt") );
		}
		
		BaseDistance oldHorizontalOffset = horizontalOffset; 
		horizontalOffset = newOffset;
		firePropertyChange( "horizontalOffset", oldHorizontalOffset, horizontalOffset );
	}

	public final BaseDistance getHorizontalOffset() { return horizontalOffset; }

	public final void setVerticalOffset( BaseDistance newOffset ) throws IllegalArgumentException {
		if ( newOffset == null ) { 
			throw new IllegalArgumentException( RB.getStringResource("nullInvalid.ex.txt") );		
		}
		
		BaseDistance oldVerticalOffset = verticalOffset;
		verticalOffset = newOffset;
		firePropertyChange( "verticalOffset", oldVerticalOffset, verticalOffset );
	}

	public final BaseDistance getVerticalOffset() { return verticalOffset; }

	public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Comparing classes rather than using instanceof keeps a subclass instance from equalling
        // a DataTipModel, so the comparison stays symmetric.
        if (obj == null || !(getClass().equals(obj.getClass())))
            return false;
        DataTipModel other = (DataTipModel) obj;
        return visible == other.visible &&
        	horizontalJustification == other.horizontalJustification && 
        	content == other.content &&
            Util.equal(horizontalOffset, other.horizontalOffset) &&
            Util.equal(verticalOffset, other.verticalOffset) &&
            Util.equal(textStyle, other.textStyle) &&
            Util.equal(backgroundColor, other.backgroundColor) &&
            super.equals(other);
    }

	/**
	 * Sets the content mode of the tip.
	 * 
	 * @param newMode A value of 11400 or 11401.
	 */
	public final void setContent(int newMode){
		int oldMode = content;
		// The check runs before assignment, so a rejected mode leaves content unchanged and fires
		// no event.
		if(newMode != 11400 &&
		   newMode != 11401)
			throw(new IllegalArgumentException());
		content = newMode;
		firePropertyChange("content", oldMode, content);
	}
	
	/**
	 * Gets the content mode of the tip.
	 * 
	 * @return the content.
	 */
	public final int getContent(){
		return content;
	}

    /**
     * Every instance returns the hash of its class name, which stays consistent with equals
     * because equal objects always share a class.
     */
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
