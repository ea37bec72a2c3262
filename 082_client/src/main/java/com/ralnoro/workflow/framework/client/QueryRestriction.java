package com.ralnoro.workflow.framework.client;

import java.io.Serializable;

/**
 * This class is the base class for all query restriction objects.
 */
public abstract class QueryRestriction implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * This enum defines the different types of query restrictions.
	 */
	public enum RestrictionType {
		/**
		 * These numbers are the keys fromValue searches, so each must stay unique and unchanged.
		 */
		TaskQueryRestriction (0),
		TaskParentQueryRestriction (1),
		TaskRootQueryRestriction (2),
		DataObjectQueryRestriction (3),
		TransitionQueryRestriction (4),
		CurrentTransitionQueryRestriction (5),
		AggregateQueryRestriction (6),
		ParticipantQueryRestriction (7);

		private int type;
		
		RestrictionType(int type) {
			this.type = type;
		}
		public int value() { return type; }

		/**
		 * Unknown numbers throw IllegalArgumentException instead of returning null.
		 */
		public static RestrictionType fromValue(int v) {
			for (RestrictionType c: RestrictionType.values()) {
				if (c.value() == v) return c;
			}
			throw new IllegalArgumentException("Invalid restriction type " + v);
		}
	}

	/**
	 * Returns the type of restriction of this object.
	 * 
	 * @return restrictionType
	 */
	public abstract RestrictionType getRestrictionType();

}
