package com.ralnoro.workflow.framework.client;

/**
 * This interface represents the metadata about a particular ProcessDefinition.
 */
public interface ProcessDefinitionInfo extends WorkflowCommon {
    /**
     * @return version
     */
    public String getVersion();
}
