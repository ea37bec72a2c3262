package com.ralnoro.iquery.metadata.business;

import com.ralnoro.entities.EntityInterface;

/**
 * A data selection that shows through the prompts of the models it is based on.
 */
public interface LookThroughDataSelection extends DataSelection
{
    /** The entity holding only the selection's own prompts, not the inherited ones. */
    EntityInterface getNonInheritedEntity();
}
