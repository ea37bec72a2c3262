package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

import java.awt.Color;

/**
 * The frame and background accessors all delegate to the contained value cell style. This model
 * stores none of those values itself.
 */
public class GraphMatrixAxisModel extends ContentsModel {

    public final void apply(GraphMatrixAxisModel s) {
        if(s==null) return;

        // Suppress change events while copying; a single one is fired afterwards.
        disablePropertyChange();
        super.apply(s);
        // Copies into the existing cell style instead of swapping the reference, so the object
        // registered in the constructor stays the contained model.
        valueCellStyle.apply(s.valueCellStyle);
        enablePropertyChange();

        // Must come after enablePropertyChange, or this single summary event would be suppressed
        // as well.
        firePropertyChange("",null,this);
    }

    private ClassificationCellStyle valueCellStyle = new ClassificationCellStyle();

    public GraphMatrixAxisModel() {
        // Registered under the same name as the property event fired by setValueCellStyle.
        setContainedModel("valueCellStyle",valueCellStyle);
    }

    /**
	Specifies the model used to customize the logical value cell of the graph matrix axis.
	@param newCellStyle The new model used to customize the logical value cell.
	@exception IllegalArgumentException IllegalArgumentException If model is null
	@see #getValueCellStyle
	*/
    public void setValueCellStyle(ClassificationCellStyle newCellStyle) {
        if (newCellStyle == null)
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));

        ClassificationCellStyle oldCellStyle = valueCellStyle;

        valueCellStyle = newCellStyle;

        firePropertyChange("valueCellStyle",oldCellStyle,valueCellStyle);
    }

    /**
     * Gets the {@link ClassificationCellStyle} style for the value cell.
     *
     * @return The {@link ClassificationCellStyle} style for the value cell.
     * @see #setValueCellStyle
	*/
    public final ClassificationCellStyle getValueCellStyle() {
        return valueCellStyle;
    }

    /**
      The LineStyle object used to draw outer frame in the specified line style.
      @param newFrameLineStyle The new LineStyle used with the outer frame
      @exception IllegalArgumentException If we reference a LineStyle null
      @see #getFrameLineStyle
     */
    public final void setFrameLineStyle(LineStyle newFrameLineStyle) throws IllegalArgumentException {
        valueCellStyle.setFrameLineStyle(newFrameLineStyle);
    }

    /**
     * Gets the frame LineStyle of this collection frame.
     * @return The LineStyle used with the collection frame.
     * @see #setFrameLineStyle
     */
    public final LineStyle getFrameLineStyle() {
        return valueCellStyle.getFrameLineStyle();
    }


	/**
	Set the background color
	@param newColor The color used to fill the background region
        */
    public final void setBackgroundFillColor(Color newColor) {
        // Replaces all background colors with a one-element array. The color is passed on without
        // a null check here.
        valueCellStyle.setBackgroundColors(new Color[] {newColor});
    }

    /**
     * @return the background color
     */
    public final Color getBackgroundFillColor() {
        // Returns only the first background color. Any further colors in the cell style are
        // ignored.
        return valueCellStyle.getBackgroundColors()[0];
    }

    /**
	Add a policy to determine when this background color property will be visible
	@param newVisibilityPolicy The conditions under which the background color will be visible.
	@see  #getBackgroundVisibilityPolicy
	*/
    public final void setBackgroundVisibilityPolicy(int newVisibilityPolicy) throws IllegalArgumentException {
        valueCellStyle.setBackgroundVisibilityPolicy(newVisibilityPolicy);
    }


	/**
	 * @return the background visibility policy
	 */
    public final int getBackgroundVisibilityPolicy() {
        return valueCellStyle.getBackgroundVisibilityPolicy();
    }

  /**
   * Compares this <code>GraphMatrixAxisModel</code> to the specified object.
   * Each object must be of the same class, have the same classes in its
   * containedModels, and the same values for each property of such contained
   * models.
   **/
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Exact class match, so subclasses never compare equal to this class.
        if (obj == null || !getClass().equals(obj.getClass())) return false;

        final GraphMatrixAxisModel arg = (GraphMatrixAxisModel) obj;

        if ((Util.equal(valueCellStyle, arg.valueCellStyle))
            && super.equals(arg)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Class name only, which stays consistent with equals because equal objects share a class.
        return getClass().getName().hashCode();
    }
}
