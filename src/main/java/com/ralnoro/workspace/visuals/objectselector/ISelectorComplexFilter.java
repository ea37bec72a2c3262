package com.ralnoro.workspace.visuals.objectselector;

import com.ralnoro.workspace.models.ISimpleObjectFilter;

import java.util.List;

/**
 * A filter of selectable objects that also judges a set of objects added to those already chosen.
 */
public interface ISelectorComplexFilter extends ISimpleObjectFilter
{
    boolean accept(List objectsToAdd, List chosenObjects);

    String getReasonForRejection(List objectsToAdd, List chosenObjects);
}
