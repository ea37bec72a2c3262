/*
 * Holds the settings of a compound time axis: the value range, zoom, visibility, grid placement,
 * background color, line styles, three time-period sub-models and optional arrays of reference
 * lines and bands. Every setter stores the new value and reports the old and new values through
 * firePropertyChange. Most setters reject null or out-of-range input with an
 * IllegalArgumentException whose text comes from RB. The constructor passes the nested models to
 * setContainedModel under fixed names, and each non-null element of a reference array is
 * registered under an indexed name. apply copies a whole other model with property changes
 * disabled, then fires a change with an empty property name.
 */
package com.ralnoro.graphics.components;

import com.ralnoro.graphics.util.cell.Util;

import java.awt.Color;

public class CompoundTimeAxisModel extends ModelBase {
	/**
	 * Prefix passed to RB.getStringResource together with a resource name, as in the zoom check,
	 * so this class's own messages are looked up under it.
	 */
	public static final String RB_KEY = "CompoundTimeAxisModel.";

	/**
	 * Starts null, and setPreferredVisibleTimeLength can set it back to null.
	 */
	private TimeLength            preferredVisibleTimeLength = null;
	/**
	 * Default zoom; setZoomFactor keeps this within 0 to 10 inclusive.
	 */
	private double                zoomFactor = 2;
	private boolean 	           visible = true;
	private boolean 	           gridInFront = false;
	/**
	 * min and max start as NaN. setMinimum and setMaximum accept NaN but reject both infinities,
	 * so NaN is the only non-finite value these setters can store.
	 */
	private double				  min = Double.NaN;	
	private double                max = Double.NaN;
	private boolean               reverseDirection = false ;
	/**
	 * Opaque white by default; setBackgroundColor refuses null.
	 */
	private Color backgroundColor = new Color(255, 255, 255);
	/**
	 * The StrokeLineStyle to use for painting the grid.
	 */
	private StrokeLineStyle gridLineStyle = new StrokeLineStyle();
	/**
	 * The StrokeLineStyle to use for painting the axis.
	 */
	private StrokeLineStyle axisLineStyle = new StrokeLineStyle();
	/**
	 * These instances are handed to setContainedModel in the constructor, and apply copies values
	 * into them rather than replacing them.
	 */
	private TimePeriodModel timePeriodModel1 = new TimePeriodModel(); 
	private TimePeriodModel timePeriodModel2 = new TimePeriodModel(); 
	private TimePeriodModel timePeriodModel3 = new TimePeriodModel(); 
	/**
	 * Both arrays start null, meaning no reference lines or bands. Null slots inside an array are
	 * allowed and are skipped when contained models are registered.
	 */
	private ReferenceLineModel referenceLineModels[] = null;
    private ReferenceBandModel referenceBandModels[] = null;

	public CompoundTimeAxisModel() {
		setContainedModel("timePeriodModel1",timePeriodModel1);
		setContainedModel("timePeriodModel2",timePeriodModel2);
		setContainedModel("timePeriodModel3",timePeriodModel3);
		setContainedModel("gridLineStyle",gridLineStyle);
		setContainedModel("axisLineStyle",axisLineStyle);
	}
	
	public final void apply(CompoundTimeAxisModel theOtherObject) {
		if (theOtherObject == null)
			return;
		// The field writes below bypass the setters and their null and range checks; property
		// changes stay disabled until enablePropertyChange near the end.
		disablePropertyChange();
		min = theOtherObject.min;
		max = theOtherObject.max;
		preferredVisibleTimeLength = theOtherObject.preferredVisibleTimeLength;
		zoomFactor = theOtherObject.zoomFactor;
		visible = theOtherObject.visible;
		reverseDirection = theOtherObject.reverseDirection;
		gridInFront = theOtherObject.gridInFront;
		backgroundColor = theOtherObject.backgroundColor;
		// The two line styles are shared by reference with theOtherObject, whereas the three
		// time-period models copy values into this model's own instances through apply.
		gridLineStyle = theOtherObject.gridLineStyle;
		axisLineStyle = theOtherObject.axisLineStyle;
		timePeriodModel1.apply(theOtherObject.timePeriodModel1);
		timePeriodModel2.apply(theOtherObject.timePeriodModel2);
		timePeriodModel3.apply(theOtherObject.timePeriodModel3);
		// Before the array is replaced, each old non-null slot's indexed name
		// (referenceLineModel0, referenceLineModel1, ...) is passed to setContainedModel with
		// null.
		if (referenceLineModels != null)
			for (int ii = 0; ii < referenceLineModels.length; ii++) {
				if (referenceLineModels[ii] != null) {
					setContainedModel(new StringBuffer("referenceLineModel").append(ii).toString(), null);
				}
			}
		// A null source array leaves this model with no reference lines; otherwise the new array
		// has the source's length, with its null slots kept.
		referenceLineModels = 
			(theOtherObject.referenceLineModels == null) ? null : 
				new ReferenceLineModel[theOtherObject.referenceLineModels.length];
		// Each non-null source line gets a fresh ReferenceLineModel filled by apply. For a source
		// of [a, null, c], new models at 0 and 2 are registered as referenceLineModel0 and
		// referenceLineModel2, and slot 1 stays null.
		if (referenceLineModels != null)
			for (int ii = 0; ii < referenceLineModels.length; ii++) {
				if (theOtherObject.referenceLineModels[ii] != null) {
					referenceLineModels[ii] = new ReferenceLineModel();
					referenceLineModels[ii].apply(theOtherObject.referenceLineModels[ii]);
					setContainedModel(new StringBuffer("referenceLineModel").append(ii).toString(), referenceLineModels[ii]);
				}
			}
		// Bands go through the setter instead, which keeps the caller's element objects rather
		// than creating new ones, and which calls firePropertyChange itself while changes are
		// still disabled.
		setReferenceBandModels(theOtherObject.referenceBandModels);
		enablePropertyChange();
		// A change with an empty property name, a null old value and this model as the new value
		// stands for the whole model.
		firePropertyChange("", null, this);
	}
	
	/**
	 * Null is rejected before any field is touched, so a failed call leaves the old color in
	 * place.
	 */
	public final void setBackgroundColor(Color newColor) throws IllegalArgumentException {
		if (newColor == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
		Color oldColor = backgroundColor;
		backgroundColor = newColor;
		firePropertyChange("backgroundColor", oldColor, newColor);
	}
    
    public final Color getBackgroundColor() {
        return backgroundColor;
    }
    
    /**
     * Replaces the instance itself rather than copying into it; the previous instance is reported
     * as the old value.
     */
    public final void setTimePeriodModel1(TimePeriodModel newTimePeriodModel) throws IllegalArgumentException {
		if (newTimePeriodModel == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
		TimePeriodModel oldValue = timePeriodModel1;
		timePeriodModel1 = newTimePeriodModel;
		firePropertyChange("timePeriodModel1", oldValue, newTimePeriodModel);
    }
    public final TimePeriodModel getTimePeriodModel1() {
        return timePeriodModel1;
    }
    
/**
 * Same contract as setTimePeriodModel1, applied to the second time-period model.
 */
public final void setTimePeriodModel2(TimePeriodModel newTimePeriodModel) throws IllegalArgumentException {
		if (newTimePeriodModel == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
		TimePeriodModel oldValue = timePeriodModel2;
		timePeriodModel2 = newTimePeriodModel;
		firePropertyChange("timePeriodModel2", oldValue, newTimePeriodModel);
    }
    public final TimePeriodModel getTimePeriodModel2() {
        return timePeriodModel2;
    }
/**
 * Same contract as setTimePeriodModel1, applied to the third time-period model.
 */
public final void setTimePeriodModel3(TimePeriodModel newTimePeriodModel) throws IllegalArgumentException {
		if (newTimePeriodModel == null)
			throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
		TimePeriodModel oldValue = timePeriodModel3;
		timePeriodModel3 = newTimePeriodModel;
		firePropertyChange("timePeriodModel3", oldValue, newTimePeriodModel);
    }
    
    /**
     * Unlike the other object-valued setters, this one accepts null, which puts the field back to
     * its initial state.
     */
    public final void setPreferredVisibleTimeLength(TimeLength newLength) {
    	TimeLength oldLength = preferredVisibleTimeLength;
    	preferredVisibleTimeLength = newLength;
    	firePropertyChange("preferredVisibleTimeLength", oldLength, newLength);
    }
    
    public final TimeLength getPreferredVisibleTimeLength() {
    	return preferredVisibleTimeLength;
    }
    
    public final TimePeriodModel getTimePeriodModel3() {
        return timePeriodModel3;
    }

    /** _equals()
	 * Determines whether the properties defined in this CompoundTimeAxisModel
	 * match those of the passed in argument.
	 * 
	 * @return boolean
	 */
	private boolean _equals(CompoundTimeAxisModel arg) {
		// preferredVisibleTimeLength is compared with ==, so two distinct TimeLength objects make
		// the models unequal. The doubles are compared through Util.doubleEqual, and the nested
		// objects and the line array through com.ralnoro.util.Util.equal.
		return
			(gridInFront == arg.gridInFront) &&
			(preferredVisibleTimeLength == arg.preferredVisibleTimeLength) &&
			(visible == arg.visible) &&
            (reverseDirection == arg.reverseDirection) &&
			(Util.doubleEqual(min, arg.min)) &&
			(Util.doubleEqual(max, arg.max)) &&
			(Util.doubleEqual(zoomFactor, arg.zoomFactor)) &&
			(com.ralnoro.util.Util.equal(gridLineStyle, arg.gridLineStyle)) &&
			(com.ralnoro.util.Util.equal(axisLineStyle, arg.axisLineStyle)) &&
			(com.ralnoro.util.Util.equal(referenceLineModels, arg.referenceLineModels)) &&
			(com.ralnoro.util.Util.equal(timePeriodModel1, arg.timePeriodModel1)) &&
			(com.ralnoro.util.Util.equal(timePeriodModel2, arg.timePeriodModel2)) &&
			(com.ralnoro.util.Util.equal(timePeriodModel3, arg.timePeriodModel3));
	}

	/**
	 * equals()
	 * Determines whether this object matches the passed in argument.
	 * 
	 * @return boolean
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Because classes must match exactly, a subclass instance never equals a plain
		// CompoundTimeAxisModel, even with identical properties.
		if ((obj == null) || (!getClass().equals(obj.getClass())))
			return false;
		return _equals((CompoundTimeAxisModel) obj);
	}

	/**
	 * hashCode()
	 */
	public int hashCode() {
		// All instances of one class get the same hash. This agrees with equals, which only
		// matches objects of the same class, but hash-based collections then put all such models
		// in one bucket.
		return this.getClass().getName().hashCode();
	}
  
	/**
     * Sets the zoom factor for this CompoundTimeAxisModel. The value must lie between 0 and 10.
	 * The default is two.
	 * 
	 * @param zoomValue the new zoomFactor of the CompoundTimeAxisModel.
	 */
	public final void setZoomFactor(double zoomValue) {
		// NaN needs its own test because both range comparisons are false for NaN. The bounds are
		// inclusive: 0 and 10 pass, while -0.1 and 10.5 throw.
		if (Double.isNaN(zoomValue) || zoomValue < 0 || zoomValue > 10) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "zoomInvalid.ex.txt"));
		}
		double oldZoom    = zoomFactor;
		zoomFactor = zoomValue;
		firePropertyChange("zoomFactor", oldZoom, zoomValue);
	}
    
    /**
     * Returns the zoom factor of this model
     * 
     * @return double
     */
    public final double getZoomFactor() {
        return zoomFactor;
    }
    
    /**
     * Sets whether the axis is visible.
     * 
     * @param visible the new visibility.
     */
    public final void setVisible(boolean visible) {
		boolean oldValue = this.visible;
        this.visible = visible;
		firePropertyChange("visible", oldValue, visible);
    }
    
    /**
     * returns <code>true</code> if the axis is visible.
     * 
     * @return boolean
     */
    public final boolean isVisible() {
        return visible;
    }
    
    /**
     * Sets the StrokeLineStyle used to describe the grid. Null is not allowed.
     * 
     * @param newLineStyle StrokeLineStyle
     */
    public final void setGridLineStyle(StrokeLineStyle newLineStyle) throws IllegalArgumentException {
    	if (newLineStyle == null)
    		throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
		StrokeLineStyle oldValue = gridLineStyle;
        gridLineStyle = newLineStyle;
		firePropertyChange("gridLineStyle", oldValue, newLineStyle);
    }
    
    /**
     * Returns the line style used to describe the grid.
     * 
     * @return StrokeLineStyle
     */
    public final StrokeLineStyle getGridLineStyle() {
        return gridLineStyle;
    }

    /**
     * Sets the StrokeLineStyle used to describe the axis. Null is not allowed.
     * 
     * @param axisLineStyle StrokeLineStyle
     */
    public final void setAxisLineStyle(StrokeLineStyle axisLineStyle) throws IllegalArgumentException {
    	if (axisLineStyle == null)
    		throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
		StrokeLineStyle oldValue = this.axisLineStyle;
        this.axisLineStyle = axisLineStyle;
		firePropertyChange("axisLineStyle", oldValue, axisLineStyle);
    }
    
    /**
     * Returns the line style used to describe the axis.
     * 
     * @return StrokeLineStyle
     */
    public final StrokeLineStyle getAxisLineStyle() {
        return axisLineStyle;
    }

	public final void setGridInFront(boolean inFront) {
		boolean oldValue = gridInFront;
		gridInFront = inFront;
		firePropertyChange("gridInFront", oldValue, inFront);
		}
	
	public final boolean isGridInFront() {
		return gridInFront;
	}

    /**
     * Set the reference lines.
     * 
     * @param newReferenceLineModels ReferenceLineModel[]
     */
    public final void setReferenceLineModels(ReferenceLineModel[] newReferenceLineModels) {
        // Old indexed registrations are cleared first. The caller's array is then copied into a
        // new array of the same length, so the array is private but its elements are the caller's
        // own objects.
        ReferenceLineModel[] oldReferenceLineModels = referenceLineModels;
        if (referenceLineModels != null)
            for (int ii = 0; ii < referenceLineModels.length; ii++) {
                if (referenceLineModels[ii] != null) {
                    setContainedModel(new StringBuffer("referenceLineModel").append(ii).toString(), null);
                }
            }
        referenceLineModels = 
            (newReferenceLineModels == null) ? null : new ReferenceLineModel[newReferenceLineModels.length];
        if (referenceLineModels != null) {
            System.arraycopy(newReferenceLineModels, 0, referenceLineModels, 0, referenceLineModels.length);
            for (int ii = 0; ii < referenceLineModels.length; ii++) {
                if (newReferenceLineModels[ii] != null) {
                    // Only non-null entries are registered, by index: [a, null, c] yields
                    // referenceLineModel0 and referenceLineModel2.
                    setContainedModel(new StringBuffer("referenceLineModel").append(ii).toString(), referenceLineModels[ii]);
                }
            }
        }
        // The change carries the caller's array as the new value, not the internal copy.
        firePropertyChange("referenceLineModels", oldReferenceLineModels, newReferenceLineModels);
    }
    
    /**
     * Return the reference lines.
     * 
     * @return ReferenceLineModel[]
     */
    public final ReferenceLineModel[] getReferenceLineModels() {
        // Returns a new array on each call, so callers can reorder or null out slots without
        // touching the model's array; the elements themselves are shared. Returns null when no
        // lines are set.
        ReferenceLineModel[] copyOfReferenceLineModels = 
            (referenceLineModels == null) ? null : new ReferenceLineModel[referenceLineModels.length];
        if (copyOfReferenceLineModels != null)
            System.arraycopy(referenceLineModels, 0, copyOfReferenceLineModels, 0, referenceLineModels.length);
        return copyOfReferenceLineModels;
    }

    /**
     * Set the reference bands.
     * 
     * @param newReferenceBandModels ReferenceBandModel[]
     */
    public final void setReferenceBandModels(ReferenceBandModel[] newReferenceBandModels) {
    	// Follows the same clear, copy and register steps as setReferenceLineModels, using the
    	// names referenceBandModel0, referenceBandModel1 and so on.
    	ReferenceBandModel[] oldReferenceBandModels = referenceBandModels;
        
        if (referenceBandModels != null)
            for (int ii = 0; ii < referenceBandModels.length; ii++) {
                if (referenceBandModels[ii] != null) {
                    setContainedModel(new StringBuffer("referenceBandModel").append(ii).toString(), null);
                }
            }
        
        referenceBandModels = 
                (newReferenceBandModels == null) ? null : new ReferenceBandModel[newReferenceBandModels.length];
        if (referenceBandModels != null) {
            System.arraycopy(newReferenceBandModels, 0, referenceBandModels, 0, referenceBandModels.length);
            for (int ii = 0; ii < referenceBandModels.length; ii++) {
                if (newReferenceBandModels[ii] != null) {
                    setContainedModel(new StringBuffer("referenceBandModel").append(ii).toString(), referenceBandModels[ii]);
                }
            }
        }
        
        firePropertyChange("referenceBandModels", oldReferenceBandModels, newReferenceBandModels);
    }

    /**
     * Return the reference bands.
     * 
     * @return ReferenceBandModel[]
     */
    public final ReferenceBandModel[] getReferenceBandModels() {
        // Same shallow-copy contract as getReferenceLineModels.
        ReferenceBandModel[] copyOfReferenceBandModels = 
            (referenceBandModels == null) ? null : new ReferenceBandModel[referenceBandModels.length];
        if (copyOfReferenceBandModels != null)
            System.arraycopy(referenceBandModels, 0, copyOfReferenceBandModels, 
                0, copyOfReferenceBandModels.length);
        return copyOfReferenceBandModels;
    }
    
    public final void setMinimum(double minValue){
    	// Rejects both infinities but accepts NaN.
    	if (minValue == Double.POSITIVE_INFINITY)
			throw new IllegalArgumentException(RB.getStringResource("positiveInfinityInvalid.ex.txt"));
		if (minValue == Double.NEGATIVE_INFINITY)
			throw new IllegalArgumentException(RB.getStringResource("negativeInfinityInvalid.ex.txt"));
		double oldMin = min;
		min = minValue;
		// Listeners see this change as "minimum", not as the field name min.
		firePropertyChange("minimum", oldMin, minValue);
	}
	
	/** 
	 * Returns the defined axis minimum.
	 */
	public final double getMinimum() {
		return min;
	}
	
	/**
	 * Sets the axis maximum. Infinite values are rejected.
	 * 
	 * @param maxValue
	 *            new axis maximum value
	 */
	public final void setMaximum(double maxValue){
		// Same checks as setMinimum.
		if (maxValue == Double.POSITIVE_INFINITY)
			throw new IllegalArgumentException(RB.getStringResource("positiveInfinityInvalid.ex.txt"));
		if (maxValue == Double.NEGATIVE_INFINITY)
			throw new IllegalArgumentException(RB.getStringResource("negativeInfinityInvalid.ex.txt"));
		double oldMax = max;
		max = maxValue;
		// Listeners see this change as "maximum", not as the field name max.
		firePropertyChange("maximum", oldMax, maxValue);
	}
	
	/**
	 * returns the defined axis maximum.
	 * 
	 * @return maximum value for the axis
	 * @see setMaximum
	 */
	public final double getMaximum() {
		return max;
	}
}
