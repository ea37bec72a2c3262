package com.ralnoro.graphics.components.ganttchart;

import com.ralnoro.graphics.components.ModelBase;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.util.Util;

/**
 * A model class that specifies the properties of a <i>time now</i>
 * reference line and its time context.
 *
 *@see com.ralnoro.graphics.components.ganttchart.GanttChartModel
*/
public class TimeNowModel extends ModelBase {
    
    // reference line style.
    private ReferenceLineModel refLineModel = null;
    
    // time context.
    private int timeContext = 11500;
    
    /**
     * Constructs a new TimeNowModel object.
     */
    public TimeNowModel() {
        super();
        // The field is still null here, so null is what gets registered under this name.
        setContainedModel("referenceLineModel", refLineModel);
    }
    
    /**
     * Constructs a new TimeNowModel object with the specified reference line.
     * @param newRefLineModel the new value for the reference line model.
     */
    public TimeNowModel(ReferenceLineModel newRefLineModel) {
        super();
        // The setter fires a property event even during construction.
        setReferenceLineModel(newRefLineModel);
        
        // The model is registered after it is stored, so the contained model is the one that was
        // passed in.
        setContainedModel("referenceLineModel", refLineModel);
    }

    /**
     * Constructs a new TimeNowModel object with the specified time context
     * and reference line.
     * @param context the new value for timeContext (11500 or 11501).
     * @param newRefLineModel the new value for the reference line model.
     */
    public TimeNowModel(int context, ReferenceLineModel newRefLineModel) {
        super();
        setReferenceLineModel(newRefLineModel);
        // Any context other than 11500 or 11501 makes the constructor throw, after the reference
        // line has already been set.
        setTimeContext(context);
        setContainedModel("referenceLineModel", refLineModel);
    }
    
    /**
     * Copies settings from the specified TimeNowModel to this model.
     * @param theOtherObject the TimeNowModel containing settings to apply.
     */
    public final void apply(TimeNowModel theOtherObject) {
        
        if (theOtherObject == null) {
            return;
        }
        
        disablePropertyChange();

        // Create a reference line model to copy into when none exists yet.
        if (theOtherObject.refLineModel == null) {
            // If the source has no reference line, this model drops its own as well.
            refLineModel = null;
        }
        else {
            // A new ReferenceLineModel is created so the source's instance is never shared.
            // Copying with apply keeps any existing instance in place.
            if (this.refLineModel == null) {
                this.refLineModel = new ReferenceLineModel();
            }
            this.refLineModel.apply(theOtherObject.refLineModel);
        }
        
        // The context is copied without being checked again; the source's setter allowed only
        // 11500 or 11501.
        timeContext = theOtherObject.timeContext;
        
        enablePropertyChange();
        firePropertyChange("", null, this);
    }

    /**
     * Sets the reference line to be used for the time now model.
     * @param newRefLineModel The new value for reference lines.
     * @see #getReferenceLineModel()
     */
    public final void setReferenceLineModel(ReferenceLineModel newRefLineModel) {
        
        ReferenceLineModel oldValue = refLineModel;
        
        refLineModel = newRefLineModel;
        firePropertyChange("referenceLineModel", oldValue, newRefLineModel);
    }

    /**
     * Returns the reference line model.
     * @return ReferenceLineModel This TimeNowModel object's ReferenceLineModel.
     * @see #setReferenceLineModel(ReferenceLineModel)
     */
    public final ReferenceLineModel getReferenceLineModel() {
        return refLineModel;
    }

    /**
     * Sets the time context for the Gantt chart.
     *
     * @param newTimeContext The new value for timeContext.
     * <p>Valid values are 11500 (the default) and 11501.
     * @exception IllegalArgumentException if the TimeNowModel time context
     * is not supported by Gantt chart.
     * @see TimeNowModel
     */
    public final void setTimeContext(int newTimeContext) throws IllegalArgumentException {

        // The check happens before assignment, so an unsupported context leaves the current value
        // in place and fires no event.
        switch(newTimeContext) {
            case 11500:
            case 11501:
                int oldTimeContext = timeContext;
                timeContext = newTimeContext;
                firePropertyChange("timeContext", oldTimeContext, newTimeContext);
                break;
            default:
                throw new IllegalArgumentException(com.ralnoro.graphics.components.RB.getStringResource("unRecognized.ex.txt"));
        }
    }
    
    /**
     * Gets the time context for the Gantt chart.
     * @return int timeContext. The time context.
     *
     * @see #setTimeContext(int)
     */
    public final int getTimeContext() {
        
        return timeContext;
    }
    
    /**
     * {@inheritDoc}
     * @return <code>true</code> if this object is the same as the obj
     * argument; <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {
        
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so a subclass instance never equals a TimeNowModel.
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        
        TimeNowModel arg = (TimeNowModel) obj;
        
        if (timeContext != arg.timeContext             ||
             !Util.equal(refLineModel, arg.refLineModel)||
             !super.equals(arg)) {
            
            return false;
        }
        
        return true;
        
    }
    
    /**
     * Returns a hash code value for the object.
     * @return A hash code value for the object.
     */
    public int hashCode() {
        // All instances of a class share one hash code, which agrees with equals and does not
        // change when the settings change.
        return this.getClass().getName().hashCode();
    }
}
