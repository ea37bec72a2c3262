package com.ralnoro.workflow.framework.client;

/**
 * Decides which of a task's participants are returned, by their roles and types.
 */
public interface ParticipantFilterInterface {

	boolean isFiltered(Participant.WorkflowRole role);

	boolean isFiltered(Participant.ParticipantType type);
}
