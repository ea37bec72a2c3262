/*
 * A String-valued task restriction whose two-argument constructor defaults the comparator to
 * EQUALS. Reporting the TaskRootQueryRestriction type is the only behaviour it overrides from
 * TaskQueryRestriction.
 */
package com.ralnoro.workflow.framework.client;

import java.io.Serializable;

public class TaskRootQueryRestriction
	extends TaskQueryRestriction
	implements Serializable
{
  private static final long serialVersionUID = 1L;

	public TaskRootQueryRestriction()
	{
	  super();
	}

	public TaskRootQueryRestriction(FieldId fieldId,
         						    String fieldValue)
	{
	  this(fieldId, fieldValue, LogicComparator.EQUALS);
	}

	public TaskRootQueryRestriction(FieldId fieldId,
     							    String fieldValue,
                                    LogicComparator fieldComparator)
	{
	  super(fieldId, fieldValue, fieldComparator);
	}

	@Override
	public RestrictionType getRestrictionType()
	{
	  return RestrictionType.TaskRootQueryRestriction;
	}

}
