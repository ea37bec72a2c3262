package com.ralnoro.report.models.promptoverride;

/**
 * A prompt of a report: its values are set as strings, validated, then committed to what the
 * prompt fills.
 */
public interface PromptInterface
{
    String getId();

    void setUserResponses(String[] responses) throws PromptException;

    void validateResponses() throws PromptException;

    void commitResponses() throws PromptException;
}
