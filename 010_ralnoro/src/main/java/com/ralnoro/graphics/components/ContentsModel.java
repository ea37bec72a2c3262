package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

/**
 * Model for a labelled content entry: the label text, its visibility, and text styles for the
 * label and the value. Every setter fires a property change named after the property.
 */
public class ContentsModel extends ModelBase {

    private String label = null;
    private boolean visible = true;
    private TextStyle labelTextStyle = new TextStyle();
    private TextStyle valueTextStyle = new TextStyle();

    public ContentsModel() {
        setContainedModel("labelTextStyle",labelTextStyle);
        setContainedModel("valueTextStyle",valueTextStyle);
    }   

    /**
     * A null argument does nothing. Events are suppressed during the copy, and one event with an
     * empty property name is fired at the end. The text styles are copied into the existing
     * children, so the instances registered in the constructor stay registered.
     */
    public final void apply(ContentsModel theOtherObject) {
        if (theOtherObject == null)
            return;
        disablePropertyChange();
        label = theOtherObject.label;
        visible = theOtherObject.visible;
        labelTextStyle.apply(theOtherObject.labelTextStyle);
        valueTextStyle.apply(theOtherObject.valueTextStyle);
        enablePropertyChange();
        firePropertyChange("", null, this);
    }

    /**
     * returns the label of the content.
     */
    public final String getLabel() {
        return label;
    }

    /**
     * Set the displayed label for the content.
     * 
     * @param aLabel label for the content.
     */
    public final void setLabel(String aLabel) {
        String oldValue = label;
        label = aLabel;
        firePropertyChange("label", oldValue, aLabel);
    }

    /**
     * Sets the label text style.
     */
    public final void setLabelTextStyle(TextStyle labelTextStyle) throws IllegalArgumentException {
    	if (labelTextStyle == null)
    		throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        TextStyle oldValue = this.labelTextStyle;
        this.labelTextStyle = labelTextStyle;
        firePropertyChange("labelTextStyle", oldValue, labelTextStyle);
    }

    /**
     * returns the label text style.
     */
    public final TextStyle getLabelTextStyle() {
        return labelTextStyle;
    }

    /**
     * Sets the value text style.
     */
    public final void setValueTextStyle(TextStyle valueTextStyle) throws IllegalArgumentException {
    	if (valueTextStyle == null)
    		throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        TextStyle oldValue = this.valueTextStyle;
        this.valueTextStyle = valueTextStyle;
        firePropertyChange("valueTextStyle", oldValue, valueTextStyle);
    }

    /**
     * returns the value text style.
     */
    public final TextStyle getValueTextStyle() {
        return valueTextStyle;
    }  

	/**
	 * returns the visible state of this content.
	 * 
	 * @return boolean
	 */
	public final boolean isVisible() {
		return visible;
	}

	/**
	 * Sets whether the content is visible.
	 * 
	 * @param visible
	 */
	public final void setVisible(boolean visible) {
		boolean oldValue = this.visible;
		this.visible = visible;
		firePropertyChange("visible", oldValue, visible);
	}
	
	/**
	 * Determines whether this Model matches the passed in argument.
	 * 
	 * @return boolean
	 */
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		
		if((obj == null) || (!getClass().equals(obj.getClass()))) {
			return false;
		}

		ContentsModel arg = (ContentsModel) obj;

		// The ModelBase equality test must also hold, in addition to the fields compared here.
		return (this.visible == arg.visible) &&
			(Util.equal(this.label, arg.label)) &&
			(Util.equal(this.labelTextStyle, arg.labelTextStyle)) &&
			(Util.equal(this.valueTextStyle, arg.valueTextStyle)) &&
			(super.equals(arg));
		}
		
	/**
	 * hashCode()
	 */
	public int hashCode() {
		// Constant for each class, so models that are equal always hash equal even after their
		// fields change.
		return this.getClass().getName().hashCode();
	}
}
