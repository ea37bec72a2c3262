package com.ralnoro.prompts.groups;

/**
 * A prompt group whose prompts have ids (see PromptUtil.resetPromptGroupID).
 */
public interface PromptGroupV2Interface extends PromptGroupInterface {

}
