package com.ralnoro.workflow.framework.client;

import java.io.Serializable;
import java.util.List;

/**
 * Restricts a query to the tasks assigned to any of the given participants.
 */
public class ParticipantQueryRestriction extends QueryRestriction implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Participant> participants;

	public ParticipantQueryRestriction(List<Participant> participants) {
		this.participants = participants;
	}

	public List<Participant> getParticipants() {
		return participants;
	}

	@Override
	public RestrictionType getRestrictionType() {
		return RestrictionType.ParticipantQueryRestriction;
	}
}
