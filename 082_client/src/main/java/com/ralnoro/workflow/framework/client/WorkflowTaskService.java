package com.ralnoro.workflow.framework.client;

import com.ralnoro.svcs.comments.client.Comment;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Controller interface like for working with a single task. (can write data as
 * well as the attributes).
 */

public interface WorkflowTaskService {

	/**
	 * Controller interface like for working with a single task. (can write data
	 * as well as the attributes). Typically this Returns the task details
	 * without the history/log.
	 * 
	 * @param taskId
	 *            identifies the task
	 * @return populated task.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public Task getDetails(String taskId) throws WorkflowServiceException;


	/**
	 * Return the task subset that contains information, not details.
	 * 
	 * @param taskId
	 *            identifies the task
	 * @return populated task.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public TaskInfo getInfo(String taskId) throws WorkflowServiceException;




	/**
	 * @param taskId
	 *            task to check.
	 * @param participant to check for membership in task.
	 * @return true if the user is on this task's list of assigned users. False otherwise. 
	 * @throws WorkflowServiceException Any Workflow Service Error
	 */
	public boolean isParticipantAssigned(String taskId, Participant participant)
			throws WorkflowServiceException;

	/**
	 * @param taskId
	 *            task to check.
	 * @param role
	 *            is the role this task is assigned to. (Can be multiple ones)
	 * @return true if the role is this task's list of assigned users. False otherwise. 
	 * @throws WorkflowServiceException Any Workflow Service Error
	 */
	public boolean isRoleAssigned(String taskId, Participant.WorkflowRole role)
			throws WorkflowServiceException;

	/**
	 * Add participants to this task.
	 * 
	 * @param taskId
	 *            identifies the task.
	 * @param participants
	 *            A set of participants that will be given access.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public void addParticipants(String taskId, Set<Participant> participants)
			throws WorkflowServiceException;
	
	
	/**
	 * Set the participants for this task. This is replaces any
	 * existing participants associated with the task.
	 * 
	 * @param taskId identifiers the task
	 * @param participants new set of participants to override any existing ones or if null, remove all the particpants. 
	 * @throws WorkflowServiceException Any Workflow Service Error
	 */
	public void setParticipants(String taskId, Set<Participant> participants) throws WorkflowServiceException;

	/**
	 * Remove the participants from this task's ACL.
	 * 
	 * @param taskId
	 *            identifies the task
	 * @param participants
	 *            All participants will be removed from the task's ACL.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public void removeParticipants(String taskId, Set<Participant> participants)
			throws WorkflowServiceException;
	


	/**
	 * Claim the task work.
	 * 
	 * @param taskId
	 *            Related task to claim.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public void claim(String taskId) throws WorkflowServiceException;

	/**
	 * Release the claim made on this task
	 * 
	 * @param taskId
	 *            Release the claim
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public void release(String taskId) throws WorkflowServiceException;

	/**
	 * Perform this action
	 * 
	 * @param taskId
	 *            Task with an action to perform
	 * @param dataMap
	 *            Map of data object name to data object with correct values
	 *            filled.
	 * @param actionName
	 *            like approve or reject, etc
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public void perform(String taskId, TaskDataMap dataMap, String actionName)
			throws WorkflowServiceException;

	/**
	 * Perform this action. Prefer this to the string version.
	 * @param taskId
	 * @param dataMap
	 * @param action
	 * @throws WorkflowServiceException
	 */
	public void perform(String taskId, TaskDataMap dataMap, Transition action)
			throws WorkflowServiceException;

	/**
	 * Actions for a task delegation.
	 */
	public enum DelegateAction {
		/**
		 * These constants are passed to delegate(). Java serializes an enum by constant name, so
		 * renaming one breaks values already stored or sent. Reordering the constants changes
		 * ordinal(), but not the name.
		 */
		REQUEST,
		ACKNOWLEDGE, 
		ACCEPT, 
		DECLINE,
		/**
		 * REVIEW_ACCEPT and REVIEW_REJECT have no matching constants in TransferAction, so the two
		 * action enums cannot be mapped one to one.
		 */
		REVIEW_ACCEPT,
		REVIEW_REJECT}

	/**
	 * Re delegate
	 * @param taskId
	 *            Task to re-delegate
	 * @param newAssignee
	 *            Assignee for this task.
	 * @param action
	 *            Action for taking a delegation
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public void delegate(String taskId, Participant newAssignee,
			DelegateAction action) throws WorkflowServiceException;


	/**
	 * Actions for a task transfer.
	 */
	enum TransferAction{REQUEST,ACKNOWLEDGE,ACCEPT,DECLINE};

	/**
	 * Transfer the task to this new assignee.
	 * @param taskId Task to re-route
	 * @param newAssignee responsible for the task.
	 * @param action transfer actions
	 * @throws WorkflowServiceException Any Workflow Service Error
	 */
	public void transfer(String taskId, Participant newAssignee,
			TransferAction action) throws WorkflowServiceException;


	/**
	 * A task can have comments associated with it (but not to any data object
	 * attributes.) This creates the comment and returns the unique id of that
	 * comment.
	 * 
	 * 
	 * @param taskId
	 *            Task to add the comment.
	 * @param comment
	 *            Comment to add to the task.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 * @return the id of the comment
	 */
	public long addComment(String taskId, Comment comment)
			throws WorkflowServiceException;


	/**
	 * Adds a reply to an existing comment.
	 * 
	 * @param commentId
	 *            This is the comment that this child comment is replying to.
	 * @param reply
	 *            Child comment to another comment on this task.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 * @return the id for this reply.
	 */
	public long addReply(long commentId, Comment reply)
			throws WorkflowServiceException;

	/**
	 * Get the list of comments from the task. If there are child comments, they
	 * will be in this tree structure.
	 * 
	 * @param taskId
	 *            Has the comments.
	 * @return List of comment objects attached to this task and their replies.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public List<Comment> getComments(String taskId)
			throws WorkflowServiceException;



	/**
	 * Return the comment with this id. 
	 * @param commentId comment id 
	 * @return comment, replies snd their replies.
	 * @throws WorkflowServiceException Any Workflow Service Error
	 */
	public Comment getComment(long commentId)
			throws WorkflowServiceException;



	/**
	 * Comments can be retired, but not deleted.
	 * 
	 * @param commentId
	 *            comment id to retire.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public void retireComment(long commentId) throws WorkflowServiceException;

	/**
	 * Take this task and redirect it to someone else.
	 * 
	 * @param taskId
	 *            Task to nominate (send back to another user)
	 * @param nominee
	 *            User that will have this task added.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public void nominate(String taskId, Participant nominee)
			throws WorkflowServiceException;


	/**
	 * Set generic task attributes: Title, comment, state, etc.
	 * These overwrite any existing name:value pairs.
	 * 
	 * @param taskId
	 *            Associated task.
	 * @param attributes
	 *            Sets these attribute and values as the task attributes.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public void setTaskAttributes(String taskId, Map<String, String> attributes)
			throws WorkflowServiceException;




	/**
	 *  Set attributes on a data object.
	 * @param attrId 
	 * @param attributes
	 * @throws WorkflowServiceException Any Workflow Service Error
	 */
	public void setDataObjectAttributes(String attrId, Map<String, String> attributes)
			throws WorkflowServiceException;

	/**
	 * Set the attributes on this transition.
	 * @param transitionId  
	 * @param attributes <Name,value>
	 * @throws WorkflowServiceException
	 */
	public void setTransitionAttributes(String transitionId, Map<String, String> attributes)
			throws WorkflowServiceException;



	/**
	 * Set data values for the data objects. If the Data is not in the ACL, then
	 * the request is rejected. Additionally, if the data is defined to be read
	 * only, it is also rejected.
	 * 
	 * @param taskId
	 *            Tasks holdings the data objects.
	 * @param dataMap
	 *            map of data objects and their values.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public void setDataObjects(String taskId, TaskDataMap dataMap)
			throws WorkflowServiceException;


	/**
	 * Set data values for the data objects. If the Data is not in the ACL, then
	 * the request is rejected. Additionally, if the data is defined to be read
	 * only, it is also rejected.
	 * 
	 * @param attrIds
	 *            new values to replace existing ones.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public void setDataObjects(Set<DataObject> attrIds)
			throws WorkflowServiceException;

	/**
	 * Create a set data objects at this data item point.
	 * @param taskId
	 *            Tasks holdings the data objects.
	 * @param attrIds
	 *            data objects to create.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public void createDataObjects(String taskId, Set<DataObject> attrIds)
			throws WorkflowServiceException;

	/**
	 * Create data objects without referencing a task.
	 * @param attrIds  data objects to create.
	 * @throws WorkflowServiceException 
	 */
	public void createDataObjects(Set<DataObject> attrIds)
			throws WorkflowServiceException;




	/**
	 * Start a task that has not yet been started. Used when a task is created
	 * and the client is providing all the data. This indicates to the workflow
	 * that it needs to have a task started.
	 * 
	 * @param taskId
	 *            task to start.
	 * @param dataMap
	 *            map of data objects and their values.
	 * @throws WorkflowServiceException
	 *             Any Workflow Service Error
	 */
	public void start(String taskId, TaskDataMap dataMap)
			throws WorkflowServiceException;

	/**
	 * Suspend a task.
	 * @param taskId  
	 * @throws WorkflowServiceException Any Workflow Service Error
	 */
	public void stop(String taskId) throws WorkflowServiceException;

	/**
	 * Abort a task
	 * @param taskId  
	 * @throws WorkflowServiceException Any Workflow Service Error
	 */
	public void abort(String taskId) throws WorkflowServiceException;

	/**
	 * Delete a task
	 * @param taskId  
	 * @throws WorkflowServiceException Any Workflow Service Error
	 */
	public void delete(String taskId) throws WorkflowServiceException;


}
