package com.ralnoro.workflow.engine.mediation;

import java.io.Serializable;

/**
 * An object of a workflow definition as the engine hands it to its clients, kept in a map by its
 * {@link com.ralnoro.workflow.engine.WorkflowObjectId}.
 */
public abstract class ProcessMediationObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String label;

    protected ProcessMediationObject(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
