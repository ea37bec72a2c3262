package com.ralnoro.workflow.framework.client;

import java.util.Set;

/**
 * The WorkflowDefinitionService provides access to workflow definitions.
 * Workflow definitions can be queried, created or started.
 */
public interface WorkflowDefinitionService
{

    /**
     * The getWorkflowDefinitions routine is responsible for returning the set of 
     * workflow definition information based on the given criteria.
     *
     * @param queryOptions Represents a set of search criteria for workflow 
     *         definition retrieval.
     *     
     * @return Set&lt;ProcessDefinitionInfo&gt; 
     *         Set of definition information based on the query criteria specified.
     *
     * @throws WorkflowServiceException if the definitions cannot be retrieved.
     * @see ProcessDefinitionInfo
     */
    public Set<ProcessDefinitionInfo> getWorkflowDefinitions(QueryOptions queryOptions)
        throws WorkflowServiceException;


    /**
     * The createWorkflow service is responsible for creating a 
     * workflow definition based on the named template. The workflow will 
     * have the name specified.
     * 
     * @param definitionName The name used by the repository to name the resource
     * 
     * @param templateId The templateName identifies either a workflow definition or workflow instance. 
     *
     * @return String - if the workflow is successfully created a workflowIdentifier 
     *         uniquely representing this workflow is returned.
     *
     * @throws WorkflowServiceException if the workflow cannot be created.
     */
    public String createWorkflow(final String definitionName,
                                 final String templateId)
        throws WorkflowServiceException;


    /**
     * The createWorkflowbyId service is responsible for creating a workflow 
     * definition based on the template with the given id. The workflow will have the name 
     * specified.
     * 
     * @param definitionName String The name used by the repository to name the resource
     * 
     * @param templateId The templateId identifies by the unique Id either a 
     *         workflow definition or workflow instance.
     *
     * @return String - if the workflow is successfully created a workflowIdentifier 
     *         uniquely representing this workflow is returned.
     *
     * @throws WorkflowServiceException if the workflow cannot be created.
     */
    public String createWorkflowbyId(final String definitionName,
                                     final String templateId)
        throws WorkflowServiceException;


    /**
     * The startWorkflow method is responsible for starting an instance of the named workflow passed in to the procedure.
     *
     * @param definitionName The name of the Workflow Definition to start.
     * @param runtimeDataMap This map contains the data to initially instantiate the workflow.
     * @param contextName    The context to run the workflow in.
     *
     * @return String - a unique process instance Id is returned to the user.
     *
     * @throws WorkflowServiceException if the workflow cannot be started.
     */
    public String startWorkflow(final String definitionName,
                                final TaskDataMap runtimeDataMap,
                                final String contextName)
        throws WorkflowServiceException;


    /**
     * The startWorkflowbyId method is responsible for starting an instance of the workflow with the given id.
     *
     * @param definitionId The id of the Workflow Definition to start.
     * @param runtimeDataMap This map contains the data to initially instantiate the workflow.
     * @param contextId      The context to run the workflow in.
     *
     * @return String - a unique process instance Id is returned to the user.
     *
     * @throws WorkflowServiceException if the workflow cannot be started.
     */
    public String startWorkflowbyId(final String definitionId,
                                    final TaskDataMap runtimeDataMap,
                                    final String contextId)
        throws WorkflowServiceException;


    /**
     * Returns the definition information for the given task id. Failures surface as
     * WorkflowServiceException, as with the other methods of this interface.
     */
    public ProcessDefinitionInfo getWorkflowDefinitionbyTaskId(String taskId)
        throws WorkflowServiceException;


}
