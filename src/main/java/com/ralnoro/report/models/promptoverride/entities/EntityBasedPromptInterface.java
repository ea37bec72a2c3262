package com.ralnoro.report.models.promptoverride.entities;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.report.models.promptoverride.PromptInterface;

/**
 * A prompt that fills an attribute of an entity.
 */
public interface EntityBasedPromptInterface extends PromptInterface
{
    void setId(String id);

    /** Whether the prompt fills the given attribute. */
    boolean isBasedUpon(AttributeDescriptorInterface descriptor);

    /** Whether the prompt's definition (not only its values) may be changed. */
    void setDefinitionModifiable(boolean modifiable);
}
