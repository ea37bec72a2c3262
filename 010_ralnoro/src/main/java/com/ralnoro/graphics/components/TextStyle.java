package com.ralnoro.graphics.components;

import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.util.Util;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;

/**********************************************************************
* <br><b>Class:</b> <code>TextStyle</code>
*
*&nbsp;The <code>TextStyle</code> class is used to style text items 
*&nbsp;in a table component.
* 
 *@see           RefLine
 *@see           ShadowStyle
**********************************************************************/   
public class TextStyle extends ModelBase
{
    private boolean visible = true;
    /**
     * Each instance looks up a localized font name and asks for it plain at 12 point.
     */
    private Font font = 
        FontManager.getFont(RB.getStringResource("fontTimesRoman.lcl"), 
                            Font.PLAIN, 12);
    private Color color = SystemColor.textText;
    /**
     * The constructor and setJustification accept only 0, 2, 4 and GraphConstants.AUTO.
     */
    private int justification = GraphConstants.AUTO;
    /**
     * Each instance owns its own ShadowStyle, which the constructors register as the contained
     * model "shadowStyle".
     */
    private ShadowStyle shadowStyle = new ShadowStyle();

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
    public final void apply( TextStyle theOtherObject )
    {
        if ( theOtherObject == null )
            return;
        
        disablePropertyChange();
        
        this.visible = theOtherObject.visible;
        // Font and color references are shared with the other style rather than duplicated.
        this.font = theOtherObject.font;
        this.justification = theOtherObject.justification;
        this.color = theOtherObject.color;
        // The shadow style is copied into the existing instance rather than replaced, so the
        // object registered as the contained model is still the one held here.
        this.shadowStyle.apply( theOtherObject.shadowStyle );

        // Change is re-enabled before the single event with an empty property name is fired.
        enablePropertyChange();
        firePropertyChange("", null, this);
    }
    
    /**
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener
     *&nbsp;@see #setFont
     *&nbsp;@see #setColor
     *&nbsp;@see #setVisible
     *&nbsp;@see #setJustification
     *       Creates a default <code>TextStyle</code> with the following property settings:
     *<br>Visible is true
     *<br>Font is Times Roman, plain, 12pt.
     *<br>Color is logical text color specified by <code>SystemColor.textText</code>
     *<br>Justification is <code>GraphConstants.AUTO</code>     
     */
    public TextStyle()
    {
        super();
        // Field initializers have already run, so the object registered is the shadowStyle created
        // above.
        setContainedModel( "shadowStyle", shadowStyle );
    }
    
    /**
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener
     *&nbsp;@see #setFont
     *&nbsp;@see #setColor
     *&nbsp;@see #setVisible
     *&nbsp;@see #setJustification
     *&nbsp;@param newFont - the new Font for this TextStyle.
     *&nbsp;@param newColor - the new Color for this TextStyle.
     *&nbsp;@param newJustification - the new justification for this TextStyle.
     *&nbsp;@param newVisible - the new visiblity for this TextStyle.
     *       Creates a new <code>TextStyle</code> with specified properties.
     *<br>If newFont is null, the default font is used. 
     *<br>If newColor is null, the default color is used. 
     *<br>If newJustification is not recognized, the default justification is used.
     */
    public TextStyle( Font newFont, Color newColor, int newJustification, boolean newVisible )
    {
        super();    
        // A null font or color keeps the default instead of failing, unlike setFont and setColor,
        // which throw.
        if( newFont != null )
            this.font = newFont;
        if( newColor != null )
            this.color = newColor;
        
        // An unrecognized justification silently keeps the default; setJustification throws for
        // the same input.
        switch( newJustification )
        {
        case 0:
        case 2:
        case 4:
        case GraphConstants.AUTO:
            this.justification = newJustification;
            break;
        }
        this.visible = newVisible;
        
        setContainedModel( "shadowStyle", shadowStyle );
    }

    /**
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener        
     *&nbsp;@param newFont - the new Font for this TextStyle.
     *&nbsp;@see #getFont
     *       Sets the font of the TextStyle.
     */
    public final void setFont( Font newFont )
        throws IllegalArgumentException
    {
        // A null font is rejected before the field changes, so no event is fired.
        if (newFont == null)
            throw new IllegalArgumentException(
                    RB.getStringResource("nullInvalid.ex.txt"));        

        Font oldFont = font;
        font = newFont;
        firePropertyChange("font", oldFont, newFont);
    }
    
    /**
     *&nbsp;@see #setFont
     *&nbsp;@return the font associated with this <code>TextStyle</code>.
     *       Gets the font of the TextStyle.
     */
    public final Font getFont()
    {
        return(font);
    }
    
    /**
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener     
     *&nbsp;@param newColor - the new Color for this TextStyle.
     *&nbsp;@see #getColor
     *       Sets the color of this <code>TextStyle</code>.
     */
    public final void setColor( Color newColor )
        throws IllegalArgumentException
    {
        // A null color is rejected before the field changes, so no event is fired.
        if( newColor == null )
            throw new IllegalArgumentException(
                RB.getStringResource("nullInvalid.ex.txt"));        
        
        Color oldColor = color;
        color = newColor;
        firePropertyChange("color", oldColor, newColor);
    }
    
    /**
     *&nbsp;@see #setColor
     *&nbsp;@return the color of this <code>TextStyle</code>.
     *       Gets the color of this <code>TextStyle</code>.
     */    
    public final Color getColor()
    {
        return(color);

    }
    
    /**
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener        
     *&nbsp;@param newJustification - the new justification for this TextStyle.  
     *&nbsp;@see #getJustification
     *&nbsp;@see GraphConstants#AUTO
     *&nbsp;@see GraphConstants#CENTER
     *&nbsp;@see GraphConstants#LEFT
     *&nbsp;@see GraphConstants#RIGHT
     *       Sets the justification of this <code>TextStyle</code>.
     */    
    public final void setJustification( int newJustification )
        throws IllegalArgumentException
    {
        // Only these four values are accepted. Anything else throws, leaving the justification
        // unchanged and firing no event.
        switch( newJustification )
        {
        case 0:
        case 2:
        case 4:
        case GraphConstants.AUTO:
            {
                int oldJustification = justification;
                justification = newJustification;
                firePropertyChange("justification", oldJustification, newJustification);
            }
            break;
        default:
            throw new IllegalArgumentException(
                    RB.getStringResource("unRecognized.ex.txt"));    
        }
    }
    
    /**
     *&nbsp;@see #setJustification
     *&nbsp;@see GraphConstants#AUTO
     *&nbsp;@see GraphConstants#CENTER
     *&nbsp;@see GraphConstants#LEFT
     *&nbsp;@see GraphConstants#RIGHT
     *&nbsp;@return the justification value, such as <code>GraphConstants.CENTER</code>
     *       Gets the justification of this <code>TextStyle</code>.
     */      
    public final int getJustification()
    {
        return(justification);
    }
    
    /**
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener    
     *&nbsp;@param newVisible is true if the text is visible; otherwise it is false.    
     *&nbsp;@see #isVisible
     *   Sets the visibility of this text. 
     */       
    public final void setVisible( boolean newVisible )
    {
        boolean oldVisible = visible;
        visible = newVisible;
        firePropertyChange("visible", oldVisible, newVisible);

    }
    
    /**
     *&nbsp;@see #setVisible
     *&nbsp;@return <code>true</code> if the text is visible; otherwise <code>false</code>.
     *       Indicates whether or not this text is visible.
     */
    public final boolean isVisible()
    {
        return(visible);

    }
    
    /**
     *&nbsp;@see #generateEvent
     *&nbsp;@see PropertyChangeEvent
     *&nbsp;@see PropertyChangeListener
     *&nbsp;@param newShadow - the new shadow style.
     *&nbsp;@see #getShadowStyle
     *   Set the shadow style for this TextStyle.
     */
    public final void setShadowStyle( ShadowStyle newShadow )
        throws IllegalArgumentException
    {
        if( newShadow == null )
            throw new IllegalArgumentException(
                RB.getStringResource("nullInvalid.ex.txt"));        

        ShadowStyle oldValue = shadowStyle;
        shadowStyle = newShadow;
        
        firePropertyChange("shadowStyle", oldValue, newShadow);
    }

    /**
     *&nbsp;@see #setShadowStyle
     *&nbsp;@return this TextStyle's ShadowStyle.
     *   Gets the TextStyle's ShadowStyle.
     */
    public final ShadowStyle getShadowStyle()
    {
        return shadowStyle;
    }
    
    /**
     *&nbsp;@see #setShadowStyle
     *&nbsp;@param obj the other object.
     *&nbsp;@return <code>true</code> if the internal properties 
     *&nbsp;of the objects are equal; otherwise, <code>false</code>.
     */
    public boolean equals( Object obj )
    {
        if ( this == obj )
            return true;

        if ( obj != null && getClass().equals(obj.getClass()) ) {
            TextStyle arg = ( TextStyle ) obj;

            // Equality also covers the shadow style and ModelBase's own state through
            // super.equals.
            if ( this.justification == arg.justification &&
                    this.visible == arg.visible &&
                    Util.equal( color, arg.color ) &&
                    Util.equal( shadowStyle, arg.shadowStyle ) &&
                    Util.equal( font, arg.font ) &&                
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
