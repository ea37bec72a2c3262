package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

/**
 * The ReferenceLineModel is model that defines an individual line that appears on the Chart.
 */
public class ReferenceLineModel extends ModelBase {
            
    private AdvancedTextStyle textStyle = null;  
    private StrokeLineStyle   lineStyle = null;
    private double               position = 0;
    private String                  label;
    private boolean                inFront  = true;
    /**
     * The default is one of the four values that setLabelPlacement accepts.
     */
    private int             labelPlacement = 11302;
    private boolean              visible   = true;
    

    /**
     * Default constructor.  Creates a default ReferenceLineModel.
     */
    public ReferenceLineModel() {
        super();
        // lineStyle is still null here, so a null is what gets registered. apply registers a real
        // style when the source has one.
        setContainedModel("lineStyle", lineStyle);
    }


    /**
     * Construct a ReferenceLineModel with the given parameters.
     *
     * @param newPosition     The location of the reference line.
     */
    public ReferenceLineModel(double newPosition) {
        this();
        this.position = newPosition;
    }

    /**
     * Construct a ReferenceLineModel with the given parameters.
     *
     * @param newText      The text to display with the line.
     * @param newPosition     The location of the reference line.
     */
    public ReferenceLineModel(String newText, double newPosition) {
        this(newPosition);
        this.label = newText;
    }

    
    /**
     * Apply all values of theOtherObject to this ReferenceLineModel.
     *
     * @param theOtherObject  This ReferenceLineModel will be set to
     *                         the values in theOtherObject.
     */
    public final void apply(ReferenceLineModel theOtherObject) {
        if (theOtherObject == null) {
            return;
        }
        
        disablePropertyChange();

        // A fresh StrokeLineStyle is built and filled from the source, so this line never shares
        // the source's style object.
        this.lineStyle = theOtherObject.lineStyle == null ? 
                null : new StrokeLineStyle();
        setContainedModel("lineStyle", this.lineStyle);
        if (this.lineStyle != null) {
            this.lineStyle.apply(theOtherObject.lineStyle);
        }

        this.textStyle = theOtherObject.textStyle == null ? 
                null : new AdvancedTextStyle();
        // The text style is handled the same way: a null in the source gives null here, and
        // otherwise a new AdvancedTextStyle is filled with the source's values.
        setContainedModel("textStyle", this.textStyle);
        if (this.textStyle != null) {
            this.textStyle.apply(theOtherObject.textStyle);
        }

        // These copies bypass the setters, so no per-property events fire and labelPlacement is
        // not validated again.
        this.position = theOtherObject.position;
        this.inFront = theOtherObject.inFront;
        this.label = theOtherObject.label;
        this.labelPlacement = theOtherObject.labelPlacement;
        this.visible   = theOtherObject.visible;

        // Events are turned back on before the single whole-model event, so that event reaches
        // listeners.
        enablePropertyChange();
        firePropertyChange("", null, this);
    }


    /**
     * Set the StrokeLineStyle for the line style
     * @param newLineStyle  The new StrokeLineStyle object
     */
    public final void setLineStyle(StrokeLineStyle newLineStyle) {
        StrokeLineStyle oldValue = lineStyle;
        lineStyle = newLineStyle;
        firePropertyChange(
            "lineStyle", 
            oldValue,
            newLineStyle);
    }

    /**
     * Get the StrokeLineStyle object
     * @return the StrokeLineStyle object for the line style 
     */
    public final StrokeLineStyle getLineStyle() {
        return lineStyle;
    }

    /**
     * Set the AdvancedTextStyle attributes to describe the look of the
     * ReferenceLine text.
     * @param newTextStyle  The AdvancedTextStyle object
     */
    public final void setTextStyle(AdvancedTextStyle newTextStyle) {
        AdvancedTextStyle oldValue = textStyle;
        textStyle = newTextStyle;
        firePropertyChange(
                "textStyle",
                oldValue,
                newTextStyle);
    }

    /**
     * Get the AdvancedTextStyle  object with the current text attributes
     * or null if no text attributes are set.
     * 
     * @return the AdvancedTextStyle object
     */
    public final AdvancedTextStyle getTextStyle() {
        return textStyle;
    }


/**
     * Set the label for the control line
     * @param newLabel  The new label for the line
     */
    public final void setLabel(String newLabel) {
        String oldValue = label;
        label = newLabel; 
        firePropertyChange(
            "label", 
            oldValue,
            newLabel);
    }


    /**
     * Get the label for the reference line
     * @return the label for the line 
     */
    public final String getLabel() {
        return label;
    }


    /**
     * Set the position for the control line along the value axis.
     * 
     * @param newPosition  The new line position along the value axis
     */
    public final void setPosition(double newPosition) {
        double oldValue = position;
        position = newPosition;
        firePropertyChange("position",
                oldValue,
                newPosition);            
    }

    /**
     * Get the line position along the value axis.
     * 
     * @return the line position along the value axis
     */
    public final double getPosition() {
        return position;
    }


    /**
     * Is the reference line in front of the chart or behind the
     * chart plot area.
     * 
     * @param newInFront  true if the line is in front of the plot area.
     */
    public final void setInFront(boolean newInFront) {
        boolean oldInFront = inFront;
        inFront = newInFront;
        firePropertyChange("inFront",
                oldInFront,
                newInFront);

    }

    /**
     * Is the reference line in front of the chart or behind the
     * chart plotting area.
     * 
     * @return true if the line will be drawn in front of the chart plot area.
     */
    public final boolean isInFront() {
        return inFront;
    }


    /**
     * Set the placement of the reference line's text. (If any text exists.)
     * 
     * @param newPlacement The text placement
     * @exception java.lang.IllegalArgumentException For an unknown placement.
     */
    public final void setLabelPlacement(int newPlacement) 
            throws IllegalArgumentException {
        // Only these four placement values are accepted. On any other value the field and
        // listeners are left untouched.
        switch (newPlacement) {
            case 11301:
            case 11302:
            case 11320:
            case 11321:
                int oldPlacement = labelPlacement;
                labelPlacement = newPlacement;
                firePropertyChange("labelPlacement", 
                                   oldPlacement, 
                                   newPlacement);
                break;
            // The exception message comes from the resource bundle and is not built from the
            // rejected value.
            default:
                throw new IllegalArgumentException(
                    RB.getStringResource("unRecognized.ex.txt"));
        }
    }

    /**
     * Get the text placement for the reference line.
     * 
     * @return the placement of the text for the reference line.
     */
    public final int getLabelPlacement() {
        return labelPlacement;
    }


    /**
     * Is this reference line is visible.
     * @return  If this reference is line, return true.  Otherwise, false.
     */
    public final boolean isVisible() {
        return this.visible;
    }


    /**
     * Set the visibility of the ReferenceLine.  If the reference line's
     * visible attribute is false, the line will not be drawn.
     * @param visible  Is this reference line visible?
     */
    public final void setVisible(boolean visible) {
        boolean oldValue = this.visible;
        this.visible = visible;
        firePropertyChange(
            "visible", 
            oldValue, 
            visible);
    }

    /**
     * Determines if this ReferenceLineModel equals the specified Object. 
     * Returns true if all the properties of the two objects are equal, false otherwise.
     * @param obj the object to be compared to.
     * @return  boolean true if the object are equal, false otherwise.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null ||
                   !getClass().equals(obj.getClass())) {
            return false;
        }
        ReferenceLineModel arg = (ReferenceLineModel)obj;
        // Positions are compared with ==, so a NaN position never equals itself, while 0.0 and
        // -0.0 count as equal.
        if (position            == arg.position           &&
            visible             == arg.visible            &&
            labelPlacement      == arg.labelPlacement     &&
            inFront             == arg.inFront            &&
            Util.equal(label, arg.label)                  &&
            Util.equal(lineStyle, arg.lineStyle)          &&
            Util.equal(textStyle, arg.textStyle)          &&
            super.equals(arg)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Returns a hash code value for the object. See Object.hashCode() documentation.
     * @return  int the hash code for this object.
     */
    public int hashCode() {
        // This hash depends only on the class name, which keeps it consistent with equals for any
        // two equal instances.
        return getClass().getName().hashCode();
    }

}
