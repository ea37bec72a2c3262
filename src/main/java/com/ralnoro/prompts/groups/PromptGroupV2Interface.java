package com.ralnoro.prompts.groups;

/**
 * The prompt group V2: the members its callers use.
 */
public interface PromptGroupV2Interface {

}
