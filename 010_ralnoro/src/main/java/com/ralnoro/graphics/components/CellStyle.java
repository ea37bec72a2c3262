/*
 * Describes how a cell is painted: a frame line style, a list of background colors and a
 * background visibility policy, with each setter firing a property change through ModelBase. Color
 * arrays are copied on the way in and on the way out, so no caller ever holds the stored array.
 * Each constructor registers the frame line style as a contained model. The apply method copies
 * another style into this one while change events are paused, then fires one combined change.
 */
package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

import java.awt.Color;
import java.awt.SystemColor;

public 
class CellStyle 
    extends ModelBase
{
    public static final String RB_KEY = "CellStyle.";

    /**
     * Default frame uses the window-border system color and AUTO; a constructor keeps this default
     * when it is given a null line style.
     */
    private LineStyle frameLineStyle = new LineStyle(SystemColor.windowBorder,
                                                     null,
                                                     GraphConstants.AUTO );


    /**
     * Starts as a single white entry; the constructors and the setter only store arrays that have
     * passed newColorArray.
     */
    private Color[] backgroundColors = new Color[] { Color.white };

    private int backgroundVisibilityPolicy = GraphConstants.AUTO;



    /** Copies the array; returns null if it is null, empty or holds a null color. */
    private static Color[] newColorArray( Color[] colors ) {
        // Example: {red, null} passes the length check, but the loop then returns null, so callers
        // treat it the same as a missing array.
        if ( (colors==null) || (colors.length < 1) ) return null;
        
        for( int ii=0; ii<colors.length; ii++ ) {
            if ( colors[ii] == null ) return null;
        }
        
        // Copying means later edits to the caller's array do not reach this style.
        Color[] newColors = new Color[ colors.length ];
        System.arraycopy( colors, 0, newColors, 0, colors.length );

        return newColors;
    }


    /** The assignment operator. */
    public final void apply(CellStyle theOtherObject) {
        if (theOtherObject == null) return;

        // Events are paused so that the assignments below do not each fire; one combined event
        // follows once they are done.
        disablePropertyChange();

            backgroundColors = newColorArray( theOtherObject.backgroundColors );
            backgroundVisibilityPolicy = theOtherObject.backgroundVisibilityPolicy;

            // The line style is updated in place instead of replaced, so the instance registered
            // as the contained model stays the one in use.
            frameLineStyle.apply(theOtherObject.frameLineStyle);

        enablePropertyChange();

        // An empty property name with this style as the new value tells listeners that the whole
        // object may have changed.
        this.firePropertyChange("", null, this);
    }

    //----------------------------------------
    // (Constructors for the) CellStyle class.
    //----------------------------------------


    public CellStyle() {
        // Field initializers have already run here, so the object registered is the default line
        // style.
        this.setContainedModel( "frameLineStyle", this.frameLineStyle );
    }


    /**
        Construct a new <b>CellStyle</b> with the
        specified background colors and specified style.

        @param backgroundColors array of background color definitions
        @param frameLineStyle the frame line style
    */

    public CellStyle( Color[] backgroundColors, 
                      LineStyle frameLineStyle ) {

        // An invalid array (null, empty or holding a null) does not throw here as it does in the
        // setter; the white default is kept instead. Example: new CellStyle((Color) null, style)
        // wraps null into {null}, which is rejected, so the background stays {white}.
        backgroundColors = newColorArray( backgroundColors );
        if ( backgroundColors  != null )
            this.backgroundColors = newColorArray( backgroundColors );

        if ( frameLineStyle != null )
            this.frameLineStyle = frameLineStyle;

        // Registration comes after the optional replacement, so the contained model is the line
        // style actually stored.
        this.setContainedModel( "frameLineStyle", this.frameLineStyle );
    }



    /**
        Construct a new <b>CellStyle</b> with the
        specified background color and specified style.

        @param backgroundColor the background color
        @param frameLineStyle the frame line style
    */

    public CellStyle( Color backgroundColor, 
                      LineStyle frameLineStyle ) {

        this( new Color[] { backgroundColor }, frameLineStyle );

    }



    /** Sets the backgroundColor. */
    public final void setBackgroundColors(Color[] newColors)
                                throws IllegalArgumentException
    {

        // The argument is checked after copying, so the array that was validated is the same one
        // that gets stored.
        newColors = newColorArray( newColors );
        if ( newColors == null )
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt")); 

        Color[] oldBackgroundColors = this.backgroundColors;
        this.backgroundColors = newColors;
        this.firePropertyChange("backgroundColors",
            oldBackgroundColors, this.backgroundColors );
    }


    /** Get the backgroundColors. */
    public final Color[] getBackgroundColors(){
        // Returns a fresh copy on each call; edits to the result do not change this style.
        return newColorArray( backgroundColors );
    }


    /** Set the background visibility policy. */
    public void setBackgroundVisibilityPolicy(int newVisibilityPolicy) throws IllegalArgumentException {
        // Validation runs before the assignment, so if it throws, the old policy stays and no
        // event fires.
        GraphConstants.TRI.validate( newVisibilityPolicy );

        int oldVisibilityPolicy = this.backgroundVisibilityPolicy;
        this.backgroundVisibilityPolicy = newVisibilityPolicy;

        this.firePropertyChange("backgroundVisibilityPolicy",
            oldVisibilityPolicy, this.backgroundVisibilityPolicy );
    }


    /** Get the background visibility policy. */
    public int getBackgroundVisibilityPolicy(){
        return this.backgroundVisibilityPolicy;
    }


    /** Sets the frameLineStyle. */
    public final void setFrameLineStyle(LineStyle newLineStyle) throws IllegalArgumentException {
        // Null is rejected before any change, so this setter never leaves the frame style null.
        if (newLineStyle == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt")); 

        LineStyle oldValue = this.frameLineStyle;
        this.frameLineStyle = newLineStyle;
        this.firePropertyChange("frameLineStyle", oldValue, newLineStyle);
    }


    /** Get the frameLineStyle. */
    public final LineStyle getFrameLineStyle(){
        return this.frameLineStyle;
    }


public boolean equals(Object obj) {

	if (this==obj) return true;
	else if (obj==null) return false;
	else if (getClass().equals(obj.getClass())==false) return false;

    CellStyle arg = (CellStyle) obj;

    // Compares the policy, then the colors and the frame through Util.equal, and finally defers to
    // the superclass comparison.
    if( backgroundVisibilityPolicy != arg.backgroundVisibilityPolicy ) return false;

    if( !Util.equal(this.backgroundColors, arg.backgroundColors) ) return false;
    if( !Util.equal(this.frameLineStyle, arg.frameLineStyle) ) return false;

	return super.equals(arg);
}

public int hashCode() {
    // All instances of one class share one hash code; this stays consistent with equals, which
    // requires equal classes, but hashed collections put every such style in the same bucket.
    return getClass().getName().hashCode();
}
	
}
