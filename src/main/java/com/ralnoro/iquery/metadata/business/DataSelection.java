package com.ralnoro.iquery.metadata.business;

import com.ralnoro.entities.EntityInterface;

import java.util.List;

/**
 * A query that is also a business model: a selection of the data of a base model (an
 * information map), with its filters and prompts.
 */
public interface DataSelection extends BusinessQuery, BusinessModel
{
    BusinessModel getBaseModel();

    /** The entity holding the values of the selection's prompts, or null. */
    EntityInterface getEntity();

    /** The objects of the given class (such as Prompt) that the selection holds. */
    List getObjects(boolean recursive, Class objectClass);
}
