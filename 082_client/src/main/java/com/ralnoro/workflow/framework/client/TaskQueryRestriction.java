/*
 * Restricts query results on a task field such as ID, LABEL or TASK_STATE and reports the
 * TaskQueryRestriction type; leaving out the comparator gives EQUALS. The QueryRestrictions
 * builders create these for id, label and state matches.
 */
package com.ralnoro.workflow.framework.client;

import java.io.Serializable;

public class TaskQueryRestriction
	extends QueryComponentRestriction
	implements Serializable
{
  private static final long serialVersionUID = 1L;

	public TaskQueryRestriction()
	{
	  super();
	}

	public TaskQueryRestriction(FieldId fieldId,
         						Object fieldValue)
	{
	  this(fieldId, fieldValue, LogicComparator.EQUALS);
	}

	public TaskQueryRestriction(FieldId fieldId,
     							Object fieldValue,
                                LogicComparator fieldComparator)
	{
	  super(fieldId, fieldValue, fieldComparator);
	}

	@Override
	public RestrictionType getRestrictionType()
	{
	  return RestrictionType.TaskQueryRestriction;
	}

}
