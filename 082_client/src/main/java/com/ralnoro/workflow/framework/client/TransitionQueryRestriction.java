/*
 * Restricts queries on a transition field and reports the TransitionQueryRestriction type. Its
 * two-argument constructor passes no comparator, so the default is whatever
 * QueryComponentRestriction sets.
 */
package com.ralnoro.workflow.framework.client;

import java.io.Serializable;

public class TransitionQueryRestriction
	extends QueryComponentRestriction
	implements Serializable
{
  private static final long serialVersionUID = 1L;

	public TransitionQueryRestriction()
	{
	  super();
	}
	
	public TransitionQueryRestriction(FieldId fieldId,
         						    String fieldValue)
	{
		super(fieldId, fieldValue);
	}

	@Override
	public RestrictionType getRestrictionType()
	{
	  return RestrictionType.TransitionQueryRestriction;
	}

}
