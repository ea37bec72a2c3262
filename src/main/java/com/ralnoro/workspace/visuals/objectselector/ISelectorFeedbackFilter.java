package com.ralnoro.workspace.visuals.objectselector;

import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.SimpleObject;

/**
 * A filter of selectable objects that tells the user why it rejects an object.
 */
public interface ISelectorFeedbackFilter extends ISimpleObjectFilter
{
    /** Why the object is rejected, or null. */
    String getReasonForRejection(SimpleObject object);
}
