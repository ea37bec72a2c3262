package com.ralnoro.workflow.framework.client;

import java.io.Serializable;

/**
 * CurrentTransitionQueryRestriction implements the items defined in 
 * TransitionQueryRestriction for the task's current incoming transition.
 */
public class CurrentTransitionQueryRestriction extends
		TransitionQueryRestriction implements Serializable {

	private static final long serialVersionUID = 1L;

	public CurrentTransitionQueryRestriction() {
		super();
	}

	/**
	 * Creates a CurrentTransitionQueryRestriction using the specified
	 * fieldIdIn and fieldValueIn values.
	 * 
	 * @param fieldIdIn
	 * @param fieldValueIn
	 */
	public CurrentTransitionQueryRestriction(FieldId fieldIdIn, String fieldValueIn) {
		// Both values go to TransitionQueryRestriction unchanged; this class differs only in the
		// restriction type it reports.
		super(fieldIdIn, fieldValueIn);
	}
	
	/**
	 * @return Returns the RESTRICTION_TYPE
	 */
	public RestrictionType getRestrictionType() {
		// Reports its own type rather than TransitionQueryRestriction's.
		return RestrictionType.CurrentTransitionQueryRestriction;
	}
}
