package com.ralnoro.ibiomatics.p21.server.messaging.workflow;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Something that happened in the server and that workflow actions follow: its type (such as
 * "Documented") and its parameters.
 */
public class WorkflowEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String type;

    private final Hashtable parameters;

    public WorkflowEvent(String type, Hashtable parameters) {
        this.type = type;
        this.parameters = parameters;
    }

    public String getType() {
        return type;
    }

    public Hashtable getParameters() {
        return parameters;
    }

    public String toString() {
        return "WorkflowEvent[" + type + "]";
    }
}
