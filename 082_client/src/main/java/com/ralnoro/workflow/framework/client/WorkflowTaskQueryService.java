package com.ralnoro.workflow.framework.client;

import java.util.List;
import java.util.Set;

/**
 * Interface to work with all Workflow service tasks (read only, no version notion).
 */
public interface WorkflowTaskQueryService {


	/**
	 * Return the details of the tasks matching the query restrictions.
	 * 
	 * @param queryOptions
	 *            Specify options for the query including whether or not to
	 *            return full details and logical operation for querying
	 *            attributes
	 * @param restrictions
	 *            restrictions on the returned tasks
	 * @param includeSubTasks
	 *            first query flag
	 * @param includeDetails
	 *            second query flag
	 * @return a list of tasks.
	 * @throws WorkflowServiceException
	 */
	public List<Task> queryDetails(QueryOptions queryOptions,
			QueryRestrictions restrictions, boolean includeSubTasks,
			boolean includeDetails) throws WorkflowServiceException;

	
	/**
	 * Return the information, without details, of the tasks matching the query restrictions.
	 * 
	 * @param qOpts
	 *            General query option settings
	 * @param tasks
	 *            restrictions on the returned tasks.
	 * @return A list of task information.
	 * @throws WorkflowServiceException
	 */
	public List<TaskInfo> queryInfo(QueryOptions qOpts,
			QueryRestrictions tasks ) throws WorkflowServiceException;

	/**
	 * All tasks that are associated with this instance of the process
	 * definition.
	 * 
	 * Note that the Task maintains the associations between parent and children
	 * even for the EI Workflow Service. The tasks are kept in the same order as
	 * they appeared in the process log.
	 * 
	 * @param rootId
	 *            The root task for for which to locate the children.
	 * @param includeRoot
	 *            Set the true to include the root instance as the first element
	 *            in the result list in the returned list of task information.
	 * @return All the tasks in the tree.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public List<TaskInfo> queryTaskInfoTree(String rootId, boolean includeRoot)
			throws WorkflowServiceException;


	/**
	 * All tasks that are associated with this instance of the process
	 * definition. Optionally include all the details of the tree.
	 * 
	 * Then the Task maintains the associations between parent and children even
	 * for the EI Workflow Service. The tasks are kept in the same order as they
	 * appeared in the process log.
	 * 
	 * @param rootId
	 *            The root task for for which to locate the children.
	 * @param includeRoot
	 *            Set the true to include the root instance as the first element
	 *            in the result list in the returned list of task information.
	 * @param includeSublInstance
	 *            Set to true to include sub instances.
	 * @param includeDetails
	 *            Optionally set this to true to include the task details (which
	 *            includes its data attributes in the set of returned values.
	 * @return All the tasks in the tree.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public List<Task> queryTaskTree(String rootId, boolean includeRoot,
			boolean includeSublInstance,boolean includeDetails)
			throws WorkflowServiceException;






	/**
	 * General purpose query.
	 * 
	 * @param qOpts
	 *            General query options like whether to use fetch full details
	 *            from the case of the fully qualified names.
	 * @param includeRootTasksOnly
	 *            If true we only retrieve the root task. If false, then
	 *            potentially return every task.
	 * @param taskState
	 *            Can be null OR have multiple values of task state.
	 * @param participants
	 *            Includes the list of participants we should use as filters.
	 *            Note: that internally it is possible to specify conjunctions operations
	 * 			  using these objects.
	 * @param searchDataItems
	 *            Contains the search attributes.
	 * @param searchTitles
	 *            List of search titles for tasks.
	 * @return Result set matching the query criteria.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public List<Task> queryDetails(QueryOptions qOpts, boolean includeRootTasksOnly,
			QueryArguments<TaskInfo.TaskState> taskState,
			QueryArguments<Participant> participants,
			QueryArguments<DataObject> searchDataItems,
			QueryArguments<String> searchTitles) throws WorkflowServiceException;


	/**
	 * General purpose query.
	 * 
	 * @param qOpts
	 *            General query options like whether to use fetch full details
	 *            from the case of the fully qualified names.
	 * @param includeRootTasksOnly
	 *            If true we only retrieve the root task. If false, then
	 *            potentially return every task.
	 * @param taskState
	 *            Can be null OR have multiple values of task state.
	 * @param participants
	 *            Includes the list of participants we should use as filters.
	 * @param searchDataItems
	 *            Contains the search attributes.
	 * @param searchTitles
	 *            List of search titles for tasks.
	 * @return Information result set matching the query criteria.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public List<TaskInfo> queryInfo(QueryOptions qOpts, boolean includeRootTasksOnly,
			QueryArguments<TaskInfo.TaskState> taskState,
			QueryArguments<Participant> participants,
			QueryArguments<DataObject> searchDataItems,
			QueryArguments<String> searchTitles) throws WorkflowServiceException;



	/**
	 * Return all the details for the work list elements. Note that if we set
	 * include sub tasks option, then it will be just as if those tasks appeared
	 * in the same work list.
	 * 
	 * @param qOpts
	 *            General query options like whether or not to fetch full
	 *            details
	 * @param filter
	 *            Which tasks to include.
	 * @param participant
	 *            Participant whose work list is queried.
	 * @param searchDataItems
	 *            Contains the search attributes.
	 * @param searchTitle
	 *            Search title for tasks.
	 * @return A list of fully initialized work list elements.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public List<Task> queryWorkListDetails(QueryOptions qOpts, QueryFilter filter,
			Participant participant,
			QueryArguments<DataObject> searchDataItems,
			String searchTitle) throws WorkflowServiceException;


	/**
	 * Return all the work list information without the details to see all tasks.
	 * 
	 * @param qOpts
	 *            General query option settings
	 * @param filter
	 *            Which tasks to include.
	 * @param participant
	 *            Participant whose work list is queried.
	 * @param searchDataItems
	 *            Contains the search attributes.
	 * @param searchTitle
	 *            Search title for tasks.
	 * @return A list of work list task information.
	 * @throws WorkflowServiceException
	 */
	public List<TaskInfo> queryWorkListInfo(QueryOptions qOpts, QueryFilter filter, 
			Participant participant, QueryArguments<DataObject> searchDataItems,
			String searchTitle) throws WorkflowServiceException;


	/**
	 * Return all the details for the work list elements.
	 * 
	 * @param qOpts
	 *            General query option settings
	 * @param includeRootTasksOnly
	 *            first query flag
	 * @param includeSubTasks
	 *            second query flag
	 * @param participant
	 *            Participant whose work list is queried.
	 * @param searchDataItems
	 *            Contains the search attributes.
	 * @param searchTitle
	 *            Search title for tasks.
	 * @return A list of work list tasks.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public List<Task> queryWorkListDetails(QueryOptions qOpts, boolean includeRootTasksOnly,
			boolean includeSubTasks, Participant participant,
			QueryArguments<DataObject> searchDataItems,
			String searchTitle) throws WorkflowServiceException;


	/**
	 * Return all the work list information without the details.
	 * 
	 * @param qOpts
	 *            General query option settings
	 * @param includeRootTasksOnly
	 *            first query flag
	 * @param includeSubTasks
	 *            second query flag
	 * @param participant
	 *            Participant whose work list is queried.
	 * @param searchDataItems
	 *            Contains the search attributes.
	 * @param searchTitle
	 *            Search title for tasks.
	 * @return A list of work list task information.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public List<TaskInfo> queryWorkListInfo(QueryOptions qOpts, boolean includeRootTasksOnly,
			boolean includeSubTasks, Participant participant,
			QueryArguments<DataObject> searchDataItems,
			String searchTitle) throws WorkflowServiceException;



	/**
	 * Search dataobject values, with correct paging of the results.
	 * @param dataItemId The id of the data item 
	 * @param value Can be null.
	 * @param sortA First order sort
	 * @param sortB Second order sort.
	 * @param offset Start position of returned objects
	 * @param count Number to return.
	 * @return  list of workflow elements that have the search attributes.
	 * @throws WorkflowServiceException Any Workflow Service Error
	 */
	public List<WorkListElement> queryWorkListElements(String dataItemId,
			DataObjectCriteria value, DataObjectSortColumn sortA, DataObjectSortColumn sortB,
			int offset, int count) throws WorkflowServiceException;

	
	
	/**
	 * Returns the work list items matching the options.
	 * @param options Include which kind of ACLS (either for read, profile, or execute), and if this is a user, then extend to group searches 
	 * or just the ones the user can reads.
	 * @return Set of work list items.
	 * @throws WorkflowServiceException Any Workflow Service Error
	 */
	public Set<WorkListItem> getWorkList(WorkListQueryOptions options)
			throws WorkflowServiceException ;

	/**
	 * Returns the data objects are in the work list.
	 * @param cOpts query options
	 * @param ids and ids for object that are in the work list.
	 * @return List each the original search criteria.
	 * @throws WorkflowServiceException Any Workflow Service Error
	 */
	public List<DataObject> queryWorkList (QueryOptions cOpts, List<String> ids)
			throws WorkflowServiceException;


	/**
	 * Different query filters
	 */
	public enum QueryFilter {
		/** No Filter */
		NONE,
		/** Only return root tasks */
		ROOT_TASKS_ONLY, 
		/** Exclude root tasks from the search*/
		EXCLUDE_ROOT_TASKS, 
		/** Return the owning tasks in the list */
		ROOT_FOR_ALL_TASKS};


}
