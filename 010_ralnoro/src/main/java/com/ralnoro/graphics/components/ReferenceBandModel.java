package com.ralnoro.graphics.components;

import com.ralnoro.util.Util;

/**
 * The ReferenceBandModel is model that defines a range band on the Chart.
 */
public class ReferenceBandModel extends ModelBase {
            
    /**
     * The band starts with its own fill style and begin and end lines. The other constructors
     * replace them with the given objects, which may be null.
     */
    private FillStyle       fillStyle = new FillStyle();
    private ReferenceLineModel   begin = new ReferenceLineModel();
    private ReferenceLineModel     end = new ReferenceLineModel();
    private boolean          visible   = true;

    /**
     * Default constructor.
     */
    public ReferenceBandModel() {
        super();
        // The begin and end lines are both registered under the same key, and begin is registered
        // last.
        setContainedModel("fillStyle", fillStyle);
        setContainedModel("referenceLineModel", end);
        setContainedModel("referenceLineModel", begin);

    }

    /**
     * Construct a ReferenceBandModel with the given FillStyle.
     *
     * @param newFillStyle  The new FillStyle.
     */
    public ReferenceBandModel(FillStyle newFillStyle) {
        this.fillStyle = newFillStyle;
    }

    /**
     * Construct a ReferenceBandModel with the given FillStyle and
     * begin and end ReferenceLineModels.
     *
     * @param newFillStyle  The new FillStyle.
     * @param newBegin  The ReferenceLineModel for the band's begin extent.
     * @param newEnd  The ReferenceLineModel for the band's end extent.
     */
    public ReferenceBandModel(FillStyle       newFillStyle,
                              ReferenceLineModel  newBegin,
                              ReferenceLineModel  newEnd) {
        this.fillStyle = newFillStyle;
        this.end = newEnd;
        this.begin = newBegin;
    }

    /**
     * Apply all values of theOtherObject to this ReferenceBandModel.
     *
     * @param theOtherObject  This ReferenceBandModel will be set to
     *                        the values in theOtherObject.
     */
    public final void apply(ReferenceBandModel theOtherObject) {
        // A null source leaves this band unchanged and fires no event.
        if (theOtherObject == null) {
            return;
        }
            
        // Events are suppressed while the fields are copied, so listeners see only the single
        // event fired at the end.
        disablePropertyChange();
        if (theOtherObject.fillStyle == null) {
            fillStyle = null;
        } else {
            // Existing style and line objects are reused and updated in place. A new one is
            // created only when this side is null. A null on the source side makes this side null.
            if (fillStyle == null) {
                fillStyle = new FillStyle();
            }
            fillStyle.apply(theOtherObject.fillStyle);
        }
        if (theOtherObject.begin == null) {
            begin = null;
        } else {
            if (begin == null) {
                begin = new ReferenceLineModel();
            }
            begin.apply(theOtherObject.begin);
        }
        if (theOtherObject.end == null) {
            end = null;
        } else {
            if (end == null) {
                end = new ReferenceLineModel();
            }
            end.apply(theOtherObject.end);
        }
        // Visibility is copied even if all the contained objects were nulled.
        this.visible = theOtherObject.visible;
        enablePropertyChange();
        // The empty property name with a null old value signals that the whole model changed.
        firePropertyChange("", null, this);
    }

    /**
     * Returns the visible state of the band.
     * @return  boolean visible state of the band. 
     */
    public final boolean isVisible() {
        return this.visible;
    }
    
    /**
     * Set the visibility of the ReferenceBand.  If the range band is
     * visible false, it will not be displayed.
     * @param visible  Is this range band visible?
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
     * Set the FillStyle
     * @param newFillStyle  The FillStyle.
     */
    public final void setFillStyle(FillStyle newFillStyle) {
        FillStyle oldValue = fillStyle;
        fillStyle = newFillStyle;
        firePropertyChange(
            "FillStyle", 
            oldValue, 
            newFillStyle);
    }

    /**
     * Get the FillStyle
     * @return The FillStyle for this ReferenceBand
     */
    public final FillStyle getFillStyle() {
        return fillStyle;
    }

    /**
     * Set the begin extents of the band
     * @param newBegin  The ReferenceLineModel for the band extent
     */
    public final void setBeginReferenceLineModel(ReferenceLineModel newBegin) {
        ReferenceLineModel oldValue = begin;
        begin = newBegin;
        firePropertyChange(
           "BeginReferenceLineModel", 
            oldValue, 
            begin);
    }

    /**
     * Get a ReferenceLineModel for the band display
     * 
     * @return the ReferenceLineModel for the band display
     */
    public final ReferenceLineModel getBeginReferenceLineModel() {
        return begin;
    }

    /**
     * Set the end extents of the band
     * @param newEnd  The ReferenceLineModel for the band extent
     */
    public final void setEndReferenceLineModel(ReferenceLineModel  newEnd) {
        ReferenceLineModel  oldValue = end;
        end = newEnd;
        firePropertyChange(
            "EndReferenceLineModel", 
            oldValue, 
            end);
    }

    /**
     * Get a ReferenceLineModel for the band display
     * @return the ReferenceLineModel for the band display
     */
    public final ReferenceLineModel getEndReferenceLineModel() {
        return end;
    }

    /**
     * Determines if this ReferenceBandModel equals the specified Object. 
     * Returns true if all the properties of the two objects are equal, false otherwise.
     * @param obj the object to be compared to.
     * @return  boolean true if the object are equal, false otherwise.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so a subclass instance is never equal to a
        // ReferenceBandModel.
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        ReferenceBandModel arg = (ReferenceBandModel)obj;
        if (Util.equal(fillStyle, arg.fillStyle) &&
            visible              == arg.visible  &&
            Util.equal(begin, arg.begin) &&
            Util.equal(end, arg.end) &&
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
        // All instances of one class share a single hash code. That keeps hashCode consistent with
        // equals, which already requires the same class, but every instance lands in the same hash
        // bucket.
        return getClass().getName().hashCode();
    }

}
