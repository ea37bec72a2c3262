package com.ralnoro.prompts.definitions;

/**
 * The selectable definition: the members its callers use.
 */
public interface SelectableDefinitionInterface {
    int getSelectionType();
}
