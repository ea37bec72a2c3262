package com.ralnoro.graphics.components;

import com.ralnoro.measures.BaseLength;
import com.ralnoro.util.Util;

import java.awt.Color;

/**
 * The ShadowStyle class describes the information to draw a shadow for 
 * each marker of a Chart.
 */
public class ShadowStyle extends ModelBase {
    // Constants
    private static final BaseLength DEFAULT_X_OFFSET = 
        new BaseLength(2.0, "px");
    /**
     * These defaults are shared BaseLength instances, so every ShadowStyle left at its defaults
     * refers to the same two objects.
     */
    private static final BaseLength DEFAULT_Y_OFFSET = 
        new BaseLength(4.0, "px");
    /**
     * Black is the fallback whenever a constructor is given a null color.
     */
    private static final Color DEFAULT_SHADOW_COLOR = new Color(0, 0, 0);
    
    // Fields    
    private boolean     visible = false;
    /**
     * The field initializers give the no-argument constructor its defaults: hidden, black, offsets
     * of 2 and 4 pixels, and softness 1.
     */
    private Color         color = DEFAULT_SHADOW_COLOR;
    private BaseLength  offsetX = DEFAULT_X_OFFSET;
    private BaseLength  offsetY = DEFAULT_Y_OFFSET;
    /**
     * The value 1 means a non-transparent shadow. Through the setter, softness is always clamped
     * to the range 0 to 1.
     */
    private double       softness = 1;


    /**
     * Construct a default ShadowStyle with a black color.
     */
    public ShadowStyle() {      
    }
    
    /**
     * Constructs a ShadowStyle with a given Color, a ShadowOffset with default
     * X (2 pixel) and Y (4 pixel) offsets and a softness of 1.
     * @param colorIn  the color of the transparent gradient for shadow. If the 
     *               given color is null, black color is assumed.
     */
    public ShadowStyle(Color colorIn) {
        // A null color keeps the black default instead of throwing, unlike setColor.
        if (colorIn != null) {
            this.color = colorIn;
        }
    }

    /**
     * Constructs a ShadowStyle with the given values.
     *
     * @param color  The color of the transparent gradient for shadow. If the 
     *               given color is null, black color is assumed.
     * @param offsetX The X offset for the shadow.  If the given offsetX is null,
     *                2 pixels will be used.
     * @param offsetY The Y offset for the shadow.  If the given offsetY is null,
     *                4 pixels will be used.
     * @param softness  The softness, or translucency, for the shadow.  This 
     *               number should be between 0 and 1.  A softness of 0
     *               indicates the shadow is completely transparent and a 
     *               softness of 1 indicates a non-transparent shadow.
     */
    public ShadowStyle(Color color, BaseLength offsetX, BaseLength offsetY,
                       double softness) {
        if (color != null) {
            this.color = color;
        }
        if (offsetX != null) {
            this.offsetX = offsetX;
        }
        if (offsetY != null) {
            this.offsetY = offsetY;
        }
        // Going through the setter clamps the value: 1.5 becomes 1 and -0.2 becomes 0. This also
        // fires a softness event while the object is being built.
        setSoftness(softness);          
    }
    
    /**
     * Apply all values of theOtherObject to this ShadowStyle.
     *
     * @param theOtherObject  This ShadowStyle will be set to
     *                         the values in theOtherObject.
     */
    public final void apply(ShadowStyle theOtherObject) {
        if (theOtherObject == null) {
            return;
        }
        
        // These fields are assigned directly, not through the setters, so the source's references
        // are shared and only the single whole-model event below fires.
        this.visible = theOtherObject.visible;
        this.color = theOtherObject.color;
        this.softness = theOtherObject.softness;
        this.offsetX = theOtherObject.offsetX;
        this.offsetY = theOtherObject.offsetY;
        // The empty property name with a null old value signals that the whole style changed.
        firePropertyChange("", null, this);     
    }
    
    /**
     * Returns true if the shadow is visible.
     * @return true if the shadow is visible
     */
    public final boolean isVisible() {
        return this.visible;
    }

    /**
     * Set if the shadow of the marker is visible
     * 
     * @param newVisible if the shadow is visible
     */
    public final void setVisible(boolean newVisible) {        
        boolean oldVisible = this.visible;
        this.visible = newVisible;
        firePropertyChange("visible", oldVisible, newVisible);
    }

    /**
     * Set the shadow color.
     * @param newColor  The shadow color
     * @exception IllegalArgumentException The color argument is null.
     * @see #getColor()
     */
    public final void setColor(Color newColor) throws IllegalArgumentException {
        // After construction, color can only be set to a non-null value.
        if (newColor == null) {
            throw new IllegalArgumentException(
                RB.getStringResource("nullInvalid.ex.txt"));
        }
        Color oldColor = this.color;
        this.color = newColor;
        firePropertyChange("color", oldColor, newColor);
    }

    /**
     * Get the shadow color. 
     * @return the shadow color
     * @see #setColor    
     */
    public final Color getColor() {
        return this.color;
    }

    /**
     * Set the shadow softness or translucency. This number should be between 
     * 0 and 1.(A softness of 0 indicates the shadow is completely transparent 
     * and a softness of 1 indicates a non-transparent shadow.)
     * 
     * @param newSoftness The softness of the shadow.
     */
    public final void setSoftness(double newSoftness) {
        // Clamping to the range 0 to 1: for example, 2.0 becomes 1 and -3.0 becomes 0.
        newSoftness = Math.min(1, newSoftness);
        newSoftness = Math.max(0, newSoftness);
        double oldSoftness = this.softness;
        this.softness = newSoftness;
        firePropertyChange("softness", oldSoftness, newSoftness);
    }

    
    /**
     * Get the softness of the shadow.
     * @return the softness of the shadow
     */
    public final double getSoftness() {
        return this.softness;
    }
    
    /**
     * Set the X offset of the shadow. The default is 2 pixels.
     * @param newOffsetX  The X offset of the shadow.
     * @exception IllegalArgumentException The given newOffsetX is null.
     * @see #getOffsetX  
     * @see com.ralnoro.measures.BaseLength
     */
    public final void setOffsetX(BaseLength newOffsetX) 
                throws IllegalArgumentException {
        if (newOffsetX == null) {
            throw new IllegalArgumentException(
                RB.getStringResource("nullInvalid.ex.txt"));
        }
        BaseLength oldOffsetX = this.offsetX;
        this.offsetX = newOffsetX;
        firePropertyChange("offsetX", oldOffsetX, newOffsetX);
    }

    /**
     * Get the X offset for the shadow. The default is 2 pixels.
     * @return the shadow X offset
     * @see #setOffsetX 
     */
    public final BaseLength getOffsetX() {
        return this.offsetX;
    }

    /**
     * Set the Y offset of the shadow. The default is 4 pixels.
     * @param newOffsetY  The Y offset of the shadow.
     * @exception IllegalArgumentException The given newOffsetY is null.
     * @see #getOffsetY  
     * @see com.ralnoro.measures.BaseLength
     */
    public final void setOffsetY(BaseLength newOffsetY) 
            throws IllegalArgumentException {
        if (newOffsetY == null) {
            throw new IllegalArgumentException(
                RB.getStringResource("nullInvalid.ex.txt"));
        }
        BaseLength oldOffsetY = this.offsetY;
        this.offsetY = newOffsetY;
        firePropertyChange("offsetY", oldOffsetY, newOffsetY);
    }

    /**
     * Get the Y offset for the shadow. The default is 4 pixels.
     * @return the shadow Y offset
     * @see #setOffsetY     
     */
    public final BaseLength getOffsetY() {
        return this.offsetY;
    }

    /**
     * Determines if this ShadowStyle equals the specified Object. 
     * Returns true if all the properties of the two objects are equal, 
     * false otherwise.
     * @param obj the object to be compared to.
     * @return  boolean true if the object are equal, false otherwise.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null ||
                   !getClass().equals(obj.getClass()))
        {
            return false;
        }
        ShadowStyle arg = (ShadowStyle)obj;
        // Softness is compared with ==. Values clamped through setSoftness compare exactly.
        if (softness    == arg.softness &&
            visible     == arg.visible  &&
            Util.equal(color, arg.color)         &&
            Util.equal(offsetX, arg.offsetX)     &&
            Util.equal(offsetY, arg.offsetY)     &&
            super.equals(arg))
        {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns a hash code value for the object. See Object.hashCode() 
     * documentation.
     * @return  int the hash code for this object.
     */
    public int hashCode() {
        // Every instance of a class shares this hash. That is consistent with equals, which
        // requires the same class.
        return getClass().getName().hashCode();
    }
}
