package com.ralnoro.workflow.engine;

import java.io.Serializable;

/**
 * Identifies an object of a workflow (a process, an operand, ...). Two ids are equal when their
 * values are, so ids serve as the keys of the maps that hold the workflow's objects.
 */
public class WorkflowObjectId implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String value;

    public WorkflowObjectId(String value) {
        if (null == value) {
            throw new IllegalArgumentException("value must not be null");
        }
        this.value = value;
    }

    public boolean equals(Object obj) {
        return obj instanceof WorkflowObjectId && value.equals(((WorkflowObjectId) obj).value);
    }

    public int hashCode() {
        return value.hashCode();
    }

    public String toString() {
        return value;
    }
}
