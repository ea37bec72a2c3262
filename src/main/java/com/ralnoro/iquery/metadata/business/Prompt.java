package com.ralnoro.iquery.metadata.business;

import com.ralnoro.entities.AttributeDescriptorInterface;

/**
 * A prompt of a business model: a value asked of the user when the query runs.
 */
public interface Prompt
{
    /** The attribute of the model's entity that holds the prompt's value. */
    AttributeDescriptorInterface getAttributeDescriptor();

    /** The model that defines the prompt. */
    BusinessModel getBusinessModel();
}
