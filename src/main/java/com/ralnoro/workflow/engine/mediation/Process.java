package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.engine.WorkflowObjectId;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A process (or subprocess) of a workflow: its parent, the ids of its operands (data objects) and
 * of its subprocesses, and the locale and date formats its values are written in.
 */
public class Process extends ProcessMediationObject {

    private static final long serialVersionUID = 1L;

    private final WorkflowObjectId parent;

    private final Set<WorkflowObjectId> operands = new LinkedHashSet<WorkflowObjectId>();

    private final Set<WorkflowObjectId> subprocesses = new LinkedHashSet<WorkflowObjectId>();

    private Locale locale;

    private final Set<String> dateFormats = new LinkedHashSet<String>();

    /**
     * @param parent the id of the parent process, null for the root process
     */
    public Process(String label, WorkflowObjectId parent) {
        super(label);
        this.parent = parent;
    }

    public WorkflowObjectId getParent() {
        return parent;
    }

    /**
     * @return the ids of this process's operands; the set is the process's own, to add to
     */
    public Set<WorkflowObjectId> getOperands() {
        return operands;
    }

    /**
     * @return the ids of this process's subprocesses; the set is the process's own, to add to
     */
    public Set<WorkflowObjectId> getSubprocesses() {
        return subprocesses;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * @return the names of the date formats (such as NLDATE) of this process, in order of
     *         preference; the set is the process's own, to add to
     */
    public Set<String> getDateFormats() {
        return dateFormats;
    }
}
