package com.ralnoro.workflow.framework.client;

import java.io.Serializable;

/**
 * A user or group taking part in a workflow task, in one of the task's roles. Participants are equal
 * when their names, types and roles are, so a set holds each participation once.
 */
public class Participant implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The kind of identity that takes part. */
	public enum ParticipantType {
		USER, GROUP
	}

	/** The part a participant plays in a task. */
	public enum WorkflowRole {
		OWNER, POTENTIAL_OWNER, ADMINISTRATOR
	}

	private final String name;

	private final ParticipantType type;

	private final WorkflowRole role;

	public Participant(String name, ParticipantType type, WorkflowRole role) {
		this.name = name;
		this.type = type;
		this.role = role;
	}

	public String getName() {
		return name;
	}

	public ParticipantType getType() {
		return type;
	}

	public WorkflowRole getRole() {
		return role;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Participant)) {
			return false;
		}
		Participant that = (Participant) obj;
		return (null == name ? null == that.name : name.equals(that.name)) && type == that.type && role == that.role;
	}

	@Override
	public int hashCode() {
		return ((null == name) ? 0 : name.hashCode()) * 31 + ((null == role) ? 0 : role.hashCode());
	}

	@Override
	public String toString() {
		return "Participant: " + name + " (" + type + ", " + role + ")";
	}
}
