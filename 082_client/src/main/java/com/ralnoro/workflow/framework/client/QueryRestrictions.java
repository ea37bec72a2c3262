package com.ralnoro.workflow.framework.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The QueryRestrictions class represents the root query restriction element that
 * collects the individual query restrictions into a single structure.
 */
public class QueryRestrictions 
	implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * The list is used as given, not copied, so with the list constructor or the setter,
   * restrictions added later go into the caller's list. Entries keep the order of the add calls.
   */
  private List<QueryRestriction> queryRestrictions;
  /**
   * Applies to the whole set rather than to one restriction. It defaults to false, and only the
   * state, data and participant builders set it.
   */
  private boolean rootOnly;

  /**
   * Starts with an empty mutable list so addQueryRestriction can be called straight away.
   */
  public QueryRestrictions()
  {
    queryRestrictions = new ArrayList<QueryRestriction>();
  }
  
  /**
   * Keeps the caller's list itself; addQueryRestriction then modifies that list.
   */
  public QueryRestrictions(final List<QueryRestriction> queryRestrictions)
  {
    this.queryRestrictions = queryRestrictions;
  }

  public void setQueryRestrictions(List<QueryRestriction> queryRestrictions)
  {
    this.queryRestrictions = queryRestrictions;
  }
  
  public void addQueryRestriction(final QueryRestriction queryRestriction) 
  {
    queryRestrictions.add(queryRestriction);
  }
  
  /**
   * Returns the live list, so changes made by the caller alter this set.
   */
  public List<QueryRestriction> getQueryRestrictions() 
  {
    return queryRestrictions;
  }

  public void setRootOnly(boolean rootOnly)
  {
    this.rootOnly = rootOnly;
  }

  public boolean isRootOnly()
  {
    return rootOnly;
  }
  
  /**
   * Build a set of query parameters limiting tasks/jobs to the one whose id equals taskId.
   * @param taskId The workflow task unique identifier.
   * @return A QueryRestrictions instance limiting results to tasks with an id equal to taskId.
   */
  public static QueryRestrictions buildQueryRestrictionsForTaskId(final String taskId)
  {
    // Null is rejected up front, so the ID restriction never carries a null value.
    if (null == taskId) {
		throw new IllegalArgumentException("taskId must not be null.");
	}
    QueryRestrictions qp = new QueryRestrictions();
    // A single EQUALS restriction on ID; rootOnly is left at false.
    qp.addQueryRestriction(new TaskQueryRestriction(QueryComponentRestriction.FieldId.ID,
                                                    taskId,
                                                    QueryComponentRestriction.LogicComparator.EQUALS));
    return qp;
  }

  /**
   * Builds a set of query parameters limiting all tasks/jobs with a label that equals the task identified by the taskName
   * @param taskName The workflow task name (taskInfo.getLabel()).
   * @return A QueryRestrictions instance limiting results to tasks and jobs that have a label equal to the taskName
   */
  public static QueryRestrictions buildQueryRestrictionsForTaskName(final String taskName)
  {
	if (null == taskName) {
		throw new IllegalArgumentException("taskName must not be null.");
	}
	QueryRestrictions qp = new QueryRestrictions();
	// Matches on LABEL rather than ID, so several tasks or jobs sharing the label can all match.
	qp.addQueryRestriction(new TaskQueryRestriction(QueryComponentRestriction.FieldId.LABEL,
			taskName, QueryComponentRestriction.LogicComparator.EQUALS));
	return qp;
  }
  
  
  /**
   * Build a set of query parameters limiting all tasks/jobs matching a given state and root only.
   * @param state The workflow task state.
   * @param rootOnly If true, restricts returned results to top-level (i.e. root) tasks/jobs.
   * @return A QueryRestrictions instance limiting results to state and rootOnly.
   */
  public static QueryRestrictions buildQueryRestrictionsForTaskState(final TaskInfo.TaskState state,
                                                               final boolean rootOnly)
  {
    if (null == state) {
		throw new IllegalArgumentException("state must not be null.");
	}
    QueryRestrictions qp = new QueryRestrictions();
    // rootOnly is held on the container, not on the state restriction.
    qp.setRootOnly(rootOnly);
    qp.addQueryRestriction(new TaskQueryRestriction(QueryComponentRestriction.FieldId.TASK_STATE,
                                                    state,
                                                    QueryComponentRestriction.LogicComparator.EQUALS));
    return qp;
  }

  /**
   * Build a set of query parameters limiting all jobs/tasks with a given dataLabel value, a given dataComparator, optional state and root only.
   * @param dataLabel Workflow data label.
   * @param dataValue Workflow data value.
   * @param dataComparator Comparison operator used to evaluate dataValue.
   * @param state The workflow task state. If null -> do not restrict on state.
   * @param rootOnly If true, restricts returned results to root (i.e. top-level) tasks/jobs.
   * @return A QueryRestrictions instance limiting results to dataLabel, dataValue, dataComparator, state and rootOnly.
   */
  public static QueryRestrictions buildQueryRestrictionsForTaskData(final String dataLabel,
                                                                    final Object dataValue,
                                                                    final QueryComponentRestriction.LogicComparator dataComparator,
                                                                    final TaskInfo.TaskState state,
                                                                    final boolean rootOnly)
  {
    if (null == dataLabel) {
		throw new IllegalArgumentException("dataLabel must not be null.");
	}
    if (null == dataValue) {
		throw new IllegalArgumentException("dataValue must not be null.");
	}
    if (null == dataComparator) {
		throw new IllegalArgumentException("dataComparator must not be null.");
	}
    QueryRestrictions qp = new QueryRestrictions();
    qp.setRootOnly(rootOnly);
    // The data restriction always comes first; the state restriction follows only when state is
    // non-null, so the list holds one or two entries.
    qp.addQueryRestriction(new DataObjectQueryRestriction(QueryComponentRestriction.FieldId.LABEL,
                                                          dataLabel,
                                                          dataValue,
                                                          dataComparator));
    if (null != state) {
      qp.addQueryRestriction(new TaskQueryRestriction(QueryComponentRestriction.FieldId.TASK_STATE,
                                                      state,
                                                      QueryComponentRestriction.LogicComparator.EQUALS));
    }
    return qp;
  }

  /**
   * Build a set of query parameters limiting all jobs/tasks with a given dataLabel value, a given dataComparator, optional state and root only.
   * @param dataLabels The list of workflow data labels. Required.
   * @param dataValues The list of workflow data values. Required.
   * @param dataComparators The list of comparison operators used to evaluate the dataLabel values. Required
   * @param dataAggregate The <code>Aggregate</code> operator used to combine multiple data restrictions.
   *                      If null -> ALL_OF is used.
   * @param state The workflow task state. If null -> do not restrict on state.
   * @param rootOnly If true, restricts returned results to root (i.e. top-level) tasks/jobs.
   * @return A QueryRestrictions instance limiting results to dataLabels, dataValues, dataComparators, state and rootOnly.
   * @throws IllegalArgumentException if dataLabels, dataValues, and/or dataComparators are null or their sizes are not equal.
   */
  public static QueryRestrictions buildQueryRestrictionsForTaskData(final List<String> dataLabels,
                                                                    final List<Object> dataValues,
                                                                    final List<QueryComponentRestriction.LogicComparator> dataComparators,
                                                                    AggregateQueryRestriction.Aggregate dataAggregate,
                                                                    final TaskInfo.TaskState state,
                                                                    final boolean rootOnly)
  {
    if (null == dataLabels) {
		throw new IllegalArgumentException("dataLabels must not be null.");
	}
    if (null == dataValues) {
		throw new IllegalArgumentException("dataValues must not be null.");
	}
    if (null == dataComparators) {
		throw new IllegalArgumentException("dataComparators must not be null.");
	}
    // Equal sizes let index i pair a label, value and comparator; for example 2 labels, 2 values
    // and 1 comparator are rejected here.
    if ((dataLabels.size() != dataValues.size())
        || (dataLabels.size() != dataComparators.size()))
    {
      throw new IllegalArgumentException("The size of dataLabels, dataValues, and dataComparators must be equal.");
    }

    QueryRestrictions qp = new QueryRestrictions();
    qp.setRootOnly(rootOnly);

    // Add the data and optional dataAggregate restrictions.
    int size = dataLabels.size();
    // With empty lists no aggregate is added, so the result may restrict only on state and
    // rootOnly, or on nothing. A null dataAggregate is replaced by ALL_OF only inside this branch.
    if (size > 0) {
      if (null == dataAggregate) {
    	dataAggregate = AggregateQueryRestriction.Aggregate.ALL_OF;
      }
      AggregateQueryRestriction aggregate = new AggregateQueryRestriction(dataAggregate);
      // Lists are paired by position; unlike the single-value builder, individual labels and
      // values are not null-checked.
      for (int i = 0; i < size; ++i) {
        aggregate.addQueryRestriction(new DataObjectQueryRestriction(QueryComponentRestriction.FieldId.LABEL,
                                                                     dataLabels.get(i),
                                                                     dataValues.get(i),
                                                                     dataComparators.get(i)));
      }
      // All data restrictions sit in one aggregate entry, so the top-level list holds at most two
      // entries: the aggregate, then the state.
      qp.addQueryRestriction(aggregate);
    }

    // Add the optional state restriction.
    if (null != state) {
      qp.addQueryRestriction(new TaskQueryRestriction(QueryComponentRestriction.FieldId.TASK_STATE,
                                                      state,
                                                      QueryComponentRestriction.LogicComparator.EQUALS));
    }
    return qp;
  }

  /**
   * Build a set of query parameters limiting all tasks/jobs assigned to a set of participants,
   * with a given state and root only.
   *
   * @param participants The List of Participants to which matching work is assigned.
   * @param state The workflow task state. If null, do not restrict on status.
   * @param rootOnly When true, only return root tasks.
   *
   * @return A QueryRestrictions instance limiting results to a set of participants, status, and rootOnly.
   */
  public static QueryRestrictions buildQueryRestrictionsForParticipant(final List<Participant> participants,
                                                                       final TaskInfo.TaskState state,
                                                                       final boolean rootOnly) 
  {
    // Only null is refused; an empty participant list is still added as a restriction.
    if (null == participants)
    {
      throw new IllegalArgumentException("participants must not be null.");
    }

    QueryRestrictions qp = new QueryRestrictions();
    qp.setRootOnly(rootOnly);
    qp.addQueryRestriction(new ParticipantQueryRestriction(participants));
    if (null != state)
    {
      qp.addQueryRestriction(new TaskQueryRestriction(QueryComponentRestriction.FieldId.TASK_STATE,
                                                      state,
                                                      QueryComponentRestriction.LogicComparator.EQUALS));
    }
    return qp;
  }

}
