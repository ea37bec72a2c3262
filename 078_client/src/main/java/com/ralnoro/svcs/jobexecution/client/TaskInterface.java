package com.ralnoro.svcs.jobexecution.client;

import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.svcs.saslog.client.types.ReadSASLogListing;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An instance of this class represents a task object that is used to submit
 * jobs to the Job Execution Service. It defines methods that are common to all
 * tasks. Jobs for the Job Execution Service may contain these tasks.
 *
 */
public interface TaskInterface extends Cloneable {
    /** A task control name that specifies the server to use for execution. */
    public static final String CONTROL_SERVERCONTEXT_NAME = "SERVERCONTEXTNAME";

    /** A task control name that specifies that a server will run under the identity of the client. */
    public static final String CONTROL_RUNASCLIENTIDENTITYONSERVER = "RUNASCLIENTIDENTITYONSERVER";

    /** A task control name that specifies whether persisting of task results is required. */
    public static final String CONTROL_PERSISTINGRESULTPACKAGE = "PERSISTINGRESULTPACKAGE";

    /** A task control name that specifies the resources required for execution. */
    public static final String CONTROL_RESOURCES = "RESOURCES";

    /** A task control name that specifies the maximum amount of time that the job will be queued. */
    public static final String CONTROL_MAX_QUEUED_TIME = "MAXQUEUEDTIME";

    /** A task control name that specifies the maximum amount of time that the job will be running. */
    public static final String CONTROL_MAX_EXECUTION_TIME = "MAXEXECUTIONTIME";

    /** A task control name that specifies whether persisting of connections between tasks is required. */
    public static final String CONTROL_PERSISTINGCONNECTION = "PERSISTINGCONNECTION";

    /**
     * A task control name used to set the max length of the SAS log and output listing that the EJB returns back to the client.
     * 
     * TaskControl: "IS_READING_SAS_LOG"
     */
    public static final String CONTROL_IS_READING_SAS_LOG = "IS_READING_SAS_LOG";

    /**
     * A task control name used to set the max length of the SAS log and output listing that the EJB returns back to the client.
     * 
     * TaskControl: "IS_READING_SAS_LISTING"
     */
    public static final String CONTROL_IS_READING_SAS_LISTING = "IS_READING_SAS_LISTING";

    /** 
     * A task control name that specifies the logical server name to use for execution. 
     * 
     * TaskControl: "LOGICAL_SERVER_NAME"
     */
    public static final String CONTROL_LOGICAL_SERVER_NAME = "LOGICAL_SERVER_NAME";

    /**
     * A task control name that specifies the logical server type to use for execution.
     * 
     * TaskControl: "LOGICAL_SERVER_TYPE"
     */
    public static final String CONTROL_LOGICAL_SERVER_TYPE = "LOGICAL_SERVER_TYPE";

    /**
     * Returns the name of the task.
     * 
     * @return The task name.
     */
    public String getName();

    /**
     * Sets the name of the task. A task name should be unique within a job.
     * 
     * @param name The task name must be specified.
     */
    public void setName(String name);

    /**
     * Returns the description of the task.
     * 
     * @return The task description.
     */
    public String getDescription();

    /**
     * Sets the description of the task.
     * 
     * @param description The task description.
     */
    public void setDescription(String description);

    /**
     * Returns the unique set of keywords associated with this task object.
     * 
     * @return The keywords associated with this task object.
     */
    public Set<String> getKeywords();

    /**
     * Sets the keywords associated with this task object.
     * 
     * @param keywords The set of keywords associated with this task.
     * @throws IllegalArgumentException keywords is null.
     */
    public void setKeywords(final Set<String> keywords);

    /**
     * Adds a keyword associated with a task.
     * 
     * @param keyword The new keyword associated with this task.
     */
    public void addKeyword(final String keyword);

    /**
     * Removes a keyword that is associated with a task.
     * 
     * @param keyword The keyword to remove.
     */
    public void removeKeyword(final String keyword);

    /**
     * Gets the type of this task object.
     *
     * @return The task type.
     */
    public TaskType getType();

    /**
     * Gets the name of the server context used by this task object.
     * 
     * @return The task's server context name.
     */
    public String getServerContextName();

    /**
     * Sets the name of the server context to use when executing this task.
     * 
     * @param serverContextName The name of the server context to use when executing this task.
     * @throws IllegalArgumentException Thrown if no server context name is specified.
     */
    public void setServerContextName(final String serverContextName);

    /**
     * Specifies whether a server will run under the identity of the client.  The server context
     * must specify the use of "Token Generator" as the Username for this to be used.
     * 
     * @param runAsClientIdentityOnServer true if the server will run under the identity of the client, false otherwise
     */
    public void setRunAsClientIdentityOnServer(final boolean runAsClientIdentityOnServer);

    /**
     * Determines whether a server will run under the identity of the client.
     * 
     * @return True if the server will run under the identity of the client, false otherwise.
     */
    public boolean isRunAsClientIdentityOnServer();

    /**
     * Check if the BI Service will be run under the identity of the BI User.
     * This reads the control "RUNASCLIENTIDENTITYONSERVER". If the control is not set it will check
     * the JES property.
     * 
     * @return True if the identity is the BI User.
     */
    public Boolean isRunAsClientIdentity();

    /**
     * Normally any declared output parameters for a task are saved as a persisted result package, and the LSF connection is closed
     * at task completion. This method will mark that a task's result package will not be saved. It also marks that the connection
     * used by a task will not be closed at the end of the task, and is persisted for the next task in the job to use.
     * 
     * @param persistingResultPackage True if this task's result package is to be persisted (saved), False otherwise.
     */
    public void setPersistingResultPackage(final boolean persistingResultPackage);

    /**
     * Determines if a result package should be persisted.
     * 
     * @return Returns true if a result package should be persisted, returns false otherwise.
     */
    public boolean isPersistingResultPackage();

    /**
     * Returns the maximum amount of time in milliseconds that this job will await its tasks
     * to have begun in order to be considered a success. 
     * 
     * A value of zero will be returned when the time limit is not set.
     * 
     * @return The task's maximum queued time in milliseconds. 
     */
    public long getMaxQueuedTime();

    /**
     * Sets the maximum amount of time in milliseconds that a task may be queued. 
     * If the task is still queued after this amount of time has been exceeded 
     * the task will be removed from the queue and placed in the failed state. 
     * A value of zero indicates that there is no time limit, which is the default behavior.
     * 
     * @param maxQueuedTime The maximum amount of time in milliseconds that this task may be queued.
     */
    public void setMaxQueuedTime(final long maxQueuedTime);

    /**
     * Returns the maximum amount of time in milliseconds that this task will await its tasks
     * to have completed in order to be considered a success. 
     * 
     * A value of zero will be returned when the time limit is not set.
     * 
     * @return The task's maximum execution time in milliseconds. 
     */
    public long getMaxExecutionTime();

    /**
     * Sets the maximum amount of time in milliseconds in which this task must finish. 
     * If the task has not finished executing after this amount of time has been exceeded 
     * the task will be marked with a completion code of TIMED_OUT. 
     * A value of zero indicates that there is no time limit, which is the default behavior.
     * 
     * @param maxExecutionTime The maximum amount of time in milliseconds for execution of this task.
     */
    public void setMaxExecutionTime(final long maxExecutionTime);

    /**
     * Determines whether a client requests that a server read the SAS log and/or listing after task completion.
     * 
     * @return Returns a ReadSASLogListing object which indicates whether the server will read the task's SAS log listing, SAS log and listing, or neither. A null ReadSASLogListing object will be returned only if a server has not read the SAS log or listing after task completion (i.e., the client does not want to read these artifacts).
     */
    public ReadSASLogListing getReadSASLogListingFromServer();

    /**
     * Determines whether a client requests that a server read the SAS log and/or listing after task completion.
     * 
     * @param server This value is set to a ReadSASLogListing object which indicates whether the server will read the SAS log listing, SAS log and listing, or neither. For a null value, set this parameter to a null ReadSASLogListing object.
     */
    public void setReadSASLogListingFromServer(final ReadSASLogListing server);

    /**
     * Returns the list of resources required to execute this task.
     * 
     * @return The list of resources required for execution.
     */
    public List<String> getResources();

    /**
     * Specifies the list of resources required for execution.
     * 
     * @param resources The list of resources required for execution.
     * @throws IllegalArgumentException No resource specified.
     */
    public void setResources(final List<String> resources);

    /**
     * Gets a task control value.
     * 
     * @param control The name of the task control.
     * @return The control value.
     * @throws IllegalArgumentException controlName is null.
     */
    public String getControlValue(final String control);

    /**
     * Gets a task control's values.
     * 
     * @param control The name of the task control.
     * @return The control values.
     * @throws IllegalArgumentException controlName is null.
     */
    public List<String> getControlValues(final String control);

    /**
     * Gets the task's controls.
     * 
     * @return The controls.
     */
    public Map<String, List<String>> getControls();

    /**
     * Sets a task control to a value.
     * 
     * @param control The control name.
     * @param value The control value.
     * @throws IllegalArgumentException control is null.
     */
    public void setControl(final String control, final String value);

    /**
     * Sets a task control to a list of values.
     * 
     * @param control The control name.
     * @param values The list of values.
     * @throws IllegalArgumentException control is null.
     */
    public void setControl(final String control, final List<String> values);

    /**
     * Sets a partial set of task controls to values.
     * 
     * @param controls Values of the controls to set.
     * @throws IllegalArgumentException controls is null.
     */
    public void setControls(final Map<String, List<String>> controls);

    /**
     * Retrieves the value set for the specified parameter.
     * 
     * @param parameterName The parameter name to retrieve.
     * @return Returns the parameter value.
     * @throws IllegalArgumentException parameterName is null.
     */
    public String getParameterValue(final String parameterName);

    /**
     * Retrieves the value(s) set for the specified parameter.  This method returns a list
     * that represents all values for the list.  If the Java array of Strings class method
     * is used, only the scalar value is retrieved and all of the list values are lost. 
     *  Task.getParameterValues(String) returns values without any array indicators.
     * 
     * @param parameterName The parameter name to retrieve.
     * @return Returns a List object that represents the parameter's values.

     * @throws IllegalArgumentException parameterName is null.
     */
    public List<String> getParameterValues(final String parameterName);

    /**
     * Invoked to return the values for the task parameters.
     * 
     * @return The parameters and their values.
     */
    public Map<String, List<String>> getParameters();

    /**
     * Sets the value of a task parameter.
     * 
     * @param parameterName The name of the task parameter to set.
     * @param parameterValue The value of the task parameter to set.
     * @throws IllegalArgumentException parameterName is null.
     * @throws IllegalArgumentException parameterValue is null.
     */
    public void setParameter(final String parameterName, final String parameterValue);

    /**
     * Sets a task parameter to a list of values.
     * 
     * @param parameter The parameter name.
     * @param values The list of values.
     * @throws IllegalArgumentException parameterName is null.
     * @throws IllegalArgumentException parameterValues is null.
     */
    public void setParameter(final String parameter, final List<String> values);

    /**
     * Sets the set of task arguments to values.
     * 
     * @param parameters Values of the parameters to set.
     * @throws IllegalArgumentException parameters is null.
     */
    public void setParameters(final Map<String, List<String>> parameters);

    /**
     * Returns the prompts to pass to the task during execution.
     * 
     * @return The task prompts.
     */
    public PromptValuesInterface getPromptValues();

    /**
     * Sets the prompts to pass to the task during execution.
     * 
     * @param promptValues The task prompts.
     * @throws IllegalArgumentException promptValues is null.
     */
    public void setPromptValues(final PromptValuesInterface promptValues);

    /**
     * Retrieves the set of output parameters for a job task. The output parameters consist of metadata object identifiers.
     * These object identifiers are used to locate input data and/or create the output data that resides on a SAS
     * Metadata Server. SAS Output variables and SAS Library references are two examples of object identifiers for
     * this task.
     * 
     * @return Returns the output parameters for a job task.
     */
    public Set<String> getOutputParameters();

    /**
     * Adds a metadata IDs to the task's output parameters.
     *
     * @param outputParameterID The ID of an output parameter.
     * @return true if this set did not already contain the specified element
     * @throws IllegalArgumentException outputParameterID is null.
     */
    public boolean addOutputParameter(final String outputParameterID);

    /**
     * Removes the metadata ID from the task's output parameters.
     *
     * @param outputParameterID The ID of an output parameter.
     * @return true if this set contained the specified element
     *
     */
    public boolean removeOutputParameter(final String outputParameterID);

    /**
     * Sets the output parameters for a job task. These output parameters consist of metadata IDs that are used to locate output automatically generated
     * during the execution of a job task.
     * 
     * @param outputParameters The list of output parameters for a job task.
     * @throws IllegalArgumentException outputParameters is null.
     */
    public void setOutputParameters(final Set<String> outputParameters);

    /**
     * For a multiple task job, invoking this method marks that the connection used by a
     * task will not be closed at the end of the task, and is persisted for the next task in
     * the job to use.
     * 
     * @param persistingConnection True if the connection is to be persisted to the next task, False otherwise.
     */
    public void setPersistingConnection(final boolean persistingConnection);

    /**
     * Determines if a connection should be persisted to the next task of a multiple task job.
     * 
     * @return Returns true if the connection should be persisted to the next task, returns false otherwise.
     */
    public boolean isPersistingConnection();

}
