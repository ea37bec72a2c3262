/*
 * A task restriction that differs from TaskQueryRestriction only in the RestrictionType it reports
 * and in taking String rather than Object values; the two-argument constructor defaults the
 * comparator to EQUALS.
 */
package com.ralnoro.workflow.framework.client;

import java.io.Serializable;

public class TaskParentQueryRestriction
	extends TaskQueryRestriction
	implements Serializable
{
  private static final long serialVersionUID = 1L;

	public TaskParentQueryRestriction()
	{
	  super();
	}

	public TaskParentQueryRestriction(FieldId fieldId,
         						 	  String fieldValue)
	{
	  this(fieldId, fieldValue, LogicComparator.EQUALS);
	}

	public TaskParentQueryRestriction(FieldId fieldId,
     							 	  String fieldValue,
                                      LogicComparator fieldComparator)
	{
	  super(fieldId, fieldValue, fieldComparator);
	}

	@Override
	public RestrictionType getRestrictionType()
	{
	  return RestrictionType.TaskParentQueryRestriction;
	}

}
