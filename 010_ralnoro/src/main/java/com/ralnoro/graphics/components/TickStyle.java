package com.ralnoro.graphics.components;

import com.ralnoro.measures.BaseLength;
import com.ralnoro.util.Util;

import java.awt.Color;

/**********************************************************************
* <br><b>Class:</b> <code>TickStyle</code>
*
*&nbsp;The <code>TickStyle</code> class is used to style the tick marks 
*&nbsp;that appear on an axis.
 * 
 *@see           LineStyle
 *@see           LineStyleTick
**********************************************************************/   
public class TickStyle extends ModelBase
{    
    /**
     * Default placement is PLACEMENT_OUTSIDE, that is 50002.
     */
    private int placement = PLACEMENT_OUTSIDE;
    
    /**
     * DEFAULT_LENGTH is static, so it is set before this instance initializer runs even though it
     * is declared below. All instances that keep the default share that one BaseLength object.
     */
    private BaseLength length = DEFAULT_LENGTH;
        
    private LineStyle lineStyle = new LineStyle();
    
    private static final BaseLength DEFAULT_LENGTH = new BaseLength(3.0, "px");
    
    /**
     *&nbsp;@see #PLACEMENT
     *&nbsp;@see #PLACEMENT_ACROSS
     *&nbsp;@see #PLACEMENT_INSIDE
     *&nbsp;@see #PLACEMENT_OUTSIDE
     *   Possible values for the <code>placement</code> (location of tick
     *   marks on the axis) property:
     *  <ul>
     *   <li><code>TickStyle.PLACEMENT_ACROSS</code>
     *   <li><code>TickStyle.PLACEMENT_INSIDE</code>
     *   <li><code>TickStyle.PLACEMENT_OUTSIDE</code>
     *  </ul>
     */
    //localized keys 
    public static final String RB_KEY = "TickStyle.";
    
    /**
     * Base of the placement constants, which are consecutive: inside 50000, across 50001, outside
     * 50002.
     */
    private static final int _PLACEMENT_ = 50000;
    
    public static final int PLACEMENT_INSIDE = _PLACEMENT_;

    public static final int PLACEMENT_ACROSS = _PLACEMENT_ + 1;
    
    public static final int PLACEMENT_OUTSIDE = _PLACEMENT_ + 2;
    
    //validator object for the property "placement"	
    public static final ConstantCollection PLACEMENT = new ConstantCollection(
        RB_KEY, 
        new ConstantCollection.Element[] {
            new ConstantCollection.Element(PLACEMENT_INSIDE, "PLACEMENT_INSIDE", "Inside"),
            new ConstantCollection.Element(PLACEMENT_ACROSS, "PLACEMENT_ACROSS", "Across"),
            new ConstantCollection.Element(PLACEMENT_OUTSIDE, "PLACEMENT_OUTSIDE", "Outside")});

 
    /**
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener
     *&nbsp;@see #setLineStyle
     *   Creates a TickStyle with default property settings:
     *<br>Length is 3 pixels.
     *<br>Placement is <code>TickStyle.PLACEMENT_OUTSIDE</code>.
     *<br>LineStyle is default model.
     */
    public TickStyle()
    {
        // Passing null keeps the default LineStyle.
        this(null);
    }
    
    /**
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener
     *&nbsp;@see #setLineStyle
     *   Creates a TickStyle with a defined
     *   Color and default property settings:
     *<br>Length is 3 pixels.
     *<br>Placement is <code>TickStyle.PLACEMENT_OUTSIDE</code>.
     *<br>Default LineStyle if newColor is null.
     */
    public TickStyle( Color newColor )
    {            
        // The line style is replaced before registration, so the contained model is the object
        // actually held.
        if ( newColor != null )
            lineStyle = new LineStyle( newColor );
       
        setContainedModel( "lineStyle", lineStyle );
    }
    
    /**
     *&nbsp;@param theOtherObject - the other object.
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener
     *&nbsp;@see #disablePropertyChange
     *&nbsp;@see #enablePropertyChange
     *       Copy all the properties of theOtherObject into this object.
     *       The theOtherObject can be null. Generate a property change event.
     */
    public final void apply( TickStyle theOtherObject )
    {
        if ( theOtherObject == null )
            return;
        
        disablePropertyChange();

        placement = theOtherObject.placement;
        length = theOtherObject.length;
        // The line style is copied into the existing instance, keeping the registered contained
        // model.
        lineStyle.apply( theOtherObject.lineStyle );

        enablePropertyChange();
        firePropertyChange("", null, this);
    }
    
    /**
     *&nbsp;@param newPlacement - location of the tick marks
     *&nbsp;@exception IllegalArgumentException when newPlacement is invalid
     *
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener
     *&nbsp;@see #getPlacement
     *&nbsp;@see #PLACEMENT
     *       Sets the location of the tick marks.
     */
    public final void setPlacement(int newPlacement) 
        throws IllegalArgumentException 
    {
        // Validation runs before assignment, so an invalid placement changes nothing and fires no
        // event.
        PLACEMENT.validate(newPlacement);

        int oldPlacement = placement;
        placement = newPlacement;
        firePropertyChange("placement", oldPlacement, newPlacement);
    }
    
    /**
     *&nbsp;@see #setPlacement
     *&nbsp;@return the location of the tick marks.
     *       Gets the location of the tick marks.
     */
    public final int getPlacement()
    {
        return(placement);
    }

    /**
     *&nbsp;@see #getBaseLength
     *&nbsp;@param newBaseLength is the new base length; null is ignored.
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener
     *       Sets the base length of the tick marks.
     */
    public final void setBaseLength(BaseLength newBaseLength)        
    {
        // A null length is silently ignored with no event, whereas setLineStyle throws on null.
        if(newBaseLength != null)
        {
            BaseLength oldBaseLength = length;
            length = newBaseLength;
            firePropertyChange("length", oldBaseLength, newBaseLength);
        }
    }
    
    /**
     *&nbsp;@see #setBaseLength
     *&nbsp;@return the base length of the tick marks.
     *       Gets the base length of the tick marks.
     */
    public final BaseLength getBaseLength()
    {
        return(length);
    }    
    
    /**
     *&nbsp;@see #getLineStyle
     *&nbsp;@param newLineStyle - the new LineStyle of the TickStyle.
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener
     *   Sets the line style of the TickStyle.
     */
    public final void setLineStyle( LineStyle newLineStyle )        
        throws IllegalArgumentException
    {
        // A null line style is rejected before the field changes, so no event is fired.
        if ( newLineStyle == null )
            throw new IllegalArgumentException(
                    RB.getStringResource("nullInvalid.ex.txt"));
        
        LineStyle oldValue = lineStyle;
        lineStyle = newLineStyle;

        firePropertyChange("lineStyle", oldValue, newLineStyle);
    }    
     
    /**
     *&nbsp;@see #setLineStyle
     *&nbsp;@see LineStyle
     *&nbsp;@return this TickStyle's LineStyle.
     *   Gets the TickStyle's LineStyle.
     */
    public final LineStyle getLineStyle()
    {
        return lineStyle;
    }
    
    /**
     *&nbsp;@see #setPlacement
     *&nbsp;@see #setLineStyle
     *&nbsp;@see #setBaseLength
     *&nbsp;@param obj the other object.
     *&nbsp;@return <code>true</code> if the internal properties 
     *&nbsp;of the objects are equal; otherwise, <code>false</code>.
     */
    public boolean equals( Object obj )
    {
        if ( this == obj )
            return true;

        if ( obj != null && getClass().equals(obj.getClass()) ) {
            TickStyle arg = ( TickStyle ) obj;

            // Equality also includes ModelBase's own state through super.equals.
            if ( this.placement == arg.placement &&
                  Util.equal( length, arg.length ) &&
                  Util.equal( lineStyle, arg.lineStyle ) &&
                  super.equals( arg ) )
                return true;
        }
        return false;
    }    
    
    /**
     *&nbsp;@see #equals
     *&nbsp;@see Object#hashCode
     *&nbsp;@return an int value
     */
    public int hashCode()
    {
        // Same per-class hash for every instance, consistent with equals because equal styles
        // share a class.
        return getClass().getName().hashCode();
    }
}
