/*
 * Decides which workflow roles and participant types pass, using two independent sets. The
 * constructors and the add methods fill the sets, and the HashSets drop duplicates. An empty set
 * lets every value through.
 */
package com.ralnoro.workflow.framework.client;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class ParticipantFilter implements ParticipantFilterInterface, Serializable {
	private static final long serialVersionUID = 1L;

	private Set<Participant.WorkflowRole> roles = new HashSet<Participant.WorkflowRole>();
	private Set<Participant.ParticipantType> types = new HashSet<Participant.ParticipantType>();

	public ParticipantFilter() {}

	public ParticipantFilter(Participant.WorkflowRole role) {
		this();
		addRole(role);
	}

	public ParticipantFilter(Participant.ParticipantType type) {
		this();
		addType(type);
	}

	public void addRole(Participant.WorkflowRole role) {
		roles.add(role);
	}

	public void addType(Participant.ParticipantType type) {
		types.add(type);
	}

	public boolean isFiltered(Participant.WorkflowRole role) {
		// With no roles added this returns true for any role. After addRole(R) it returns true
		// only for R.
		if (0 == roles.size()) return true; // default to true if empty
		for (Participant.WorkflowRole roleName : roles ) {
			if (roleName.equals(role)) return true;
		}
		return false;
	}

	public boolean isFiltered(Participant.ParticipantType type) {
		// Same rule as for roles: with no types added, every type passes.
		if (0 == types.size()) return true; // default to true if empty
		for (Participant.ParticipantType typeName : types ) {
			if (typeName.equals(type)) return true;
		}
		return false;
	}
}
