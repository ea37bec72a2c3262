package com.ralnoro.graphics.components;

import com.ralnoro.text.Message;

import java.awt.Color;

/**
    The <code>ClassificationCellStyle</code> class is used to describe
    the look of a cell in a Classification axis of a graph. It is an extension 
    (superset) of CellStyle. Beside Background color and Frame line style info
    in CellStyle, extra info such as Shading is available in this class and 
    may be used, if applicable, for specialized semantics and requirements.
*/

public 
class ClassificationCellStyle 
    extends CellStyle
{
    /**
     * Adds a shading policy and a shading intensity to the cell style.
     */
    public static final String RB_KEY = "ClassificationCellStyle.";

    private int shadingPolicy = GraphConstants.AUTO;
    /**
     * The default intensity of 0.05 lies inside the accepted range of -1.0 to 1.0.
     */
    private Float shadingIntensity = new Float(.05);



    /** The assignment operator. */
    public final void apply(ClassificationCellStyle theOtherObject) {
        if (theOtherObject == null) return;

        // Events stay disabled around the copy, and one event with an empty property name follows
        // it.
        disablePropertyChange();

            // Copies the background colors, their visibility policy and the frame style.
            super.apply( theOtherObject );
            shadingPolicy = theOtherObject.shadingPolicy;
            shadingIntensity = theOtherObject.shadingIntensity;

        enablePropertyChange();

        this.firePropertyChange("", null, this);
    }

    //----------------------------------------
    // (Constructors for the) ClassificationCellStyle class.
    //----------------------------------------


    public ClassificationCellStyle(){
    }


    /**
        Construct a new <b>ClassificationCellStyle</b> with the
        specified background colors and specified style.

        @param backgroundColors array of background color definitions
        @param frameLineStyle the frame line style
    */

    public ClassificationCellStyle( Color[] backgroundColors, 
                                    LineStyle frameLineStyle ) {

        super( backgroundColors, frameLineStyle );
    }


    /**
        Construct a new <b>ClassificationCellStyle</b> with the
        specified background color and specified style.

        @param backgroundColor the background color
        @param frameLineStyle the frame line style
    */

    public ClassificationCellStyle( Color backgroundColor, 
                                    LineStyle frameLineStyle ) {

        super( backgroundColor, frameLineStyle );

    }



    /** Sets the shadingPolicy. */
    public final void setShadingPolicy( int newShadingPolicy ) {
        // The policy is validated before any assignment, so a rejected value keeps the old policy.
        GraphConstants.TRI.validate( newShadingPolicy );

        int oldShadingPolicy = this.shadingPolicy;
        this.shadingPolicy = newShadingPolicy;
        firePropertyChange(
            "shadingPolicy", oldShadingPolicy, this.shadingPolicy );
    }


    /** Get the shadingPolicy. */
    public final int getShadingPolicy(){
        return this.shadingPolicy;
    }


    /** Sets the shadingIntensity. */
    public final void setShadingIntensity( Float intensity ){
        // Rejecting null, together with the non-null default, keeps getShadingIntensity from
        // returning null.
        if( intensity == null )
            throw new IllegalArgumentException( RB.getStringResource( "nullInvalid.ex.txt" ) );

        float  f = intensity.floatValue();
        // Both bounds are inclusive: -1.0 and 1.0 are accepted, 1.01 is rejected.
        if ( f < -1.0F || f > 1.0F ) {
           //Intensity should be between -1.0 and 1.0.
           String message = Message.format(
                RB.getStringResource( "invalidRange.ex.fmt.txt" ),
                new Double( -1.0D ).toString(),
                new Double( 1.0D ).toString() );
           throw new IllegalArgumentException( message );
        }

        Float oldShadingIntensity = this.shadingIntensity;
        this.shadingIntensity = intensity;
        firePropertyChange(
            "shadingIntensity", oldShadingIntensity, this.shadingIntensity );
    }


    /** Get the shadingIntensity. */
    public final Float getShadingIntensity(){
        return this.shadingIntensity;
    }

/**
 * The classes must match exactly. The shading policy is compared here and the rest by CellStyle.
 */
public boolean equals(Object obj) {

	if (this==obj) return true;
	else if (obj==null) return false;
	else if (getClass().equals(obj.getClass())==false) return false;

    ClassificationCellStyle arg = (ClassificationCellStyle) obj;

    if( shadingPolicy != arg.shadingPolicy ) return false;

	return super.equals(arg);
}

public int hashCode() {
    return getClass().getName().hashCode();
}

}
