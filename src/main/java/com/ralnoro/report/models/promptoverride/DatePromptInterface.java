package com.ralnoro.report.models.promptoverride;

/**
 * A prompt whose values are dates, given in the format of PromptUtil.getDateFormat.
 */
public interface DatePromptInterface extends PromptInterface
{
}
