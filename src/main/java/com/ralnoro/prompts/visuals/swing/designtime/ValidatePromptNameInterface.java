package com.ralnoro.prompts.visuals.swing.designtime;

/**
 * The validate prompt name: the members its callers use.
 */
public interface ValidatePromptNameInterface {

}
