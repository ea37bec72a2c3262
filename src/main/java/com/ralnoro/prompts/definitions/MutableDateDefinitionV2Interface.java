package com.ralnoro.prompts.definitions;

/**
 * Mutable version of the DateDefinitionV2Interface. The code declares no member of it; its V3
 * extension adds the setters of the allowed date range.
 */
public interface MutableDateDefinitionV2Interface {
}
