package com.ralnoro.svcs.jobexecution.client.impl;

import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.svcs.jobexecution.client.TaskInterface;
import com.ralnoro.svcs.jobexecution.client.TaskType;
import com.ralnoro.svcs.saslog.client.types.ReadSASLogListing;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class represents a task that can be submitted by a client at design time
 * for later execution on the server.
 */
public abstract class Task implements Cloneable, Serializable, TaskInterface
{
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	public static final UsageVersion OLDEST_VERSION;

	public static final UsageVersion CURRENT_VERSION;
	static
	{
		// The first element of the UsageVersion instance is the major version
		// number; and the second argument is the minor version number.
		OLDEST_VERSION = new UsageVersion(0, 0);
		CURRENT_VERSION = new UsageVersion(1, 0);
	}

	/**
	 * The name of this task.
	 */
	private String _name;

	/**
	 * The description of this task.
	 */
	private String _desc;

	/**
	 * The keywords for this task.
	 */
	private Set<String> _keywords;

	/**
	 * The task type.
	 */
	private final TaskType _taskType;

	/**
	 * The control values.
	 */
	private Map<String, String[]> _controls;

	/**
	 * The input parameters and their values.
	 */
	private Map<String, String[]> _inputs;

	/**
	 * The prompt values.
	 */
	private PromptValuesInterface _promptValues;

	/**
	 * The output parameters.
	 */
	private Set<String> _outputParams;

	/**
	 * The public unique ID of this task.
	 */
	private String _publicTaskID;

	/**
	 * The default request to read the listing and log. This value will be used
	 * by 'isReadingSASLogFromServer()' and 'isReadingSASListingFromServer()' if
	 * the task does not have a value for it. The default request is to read the
	 * log and listing from the server.
	 */
	private static final ReadSASLogListing DEFAULT_LOG_LISTING_REQUEST = new ReadSASLogListing();

	static
	{
		// With both flags true, a task that has no log or listing controls reads both from the
		// server.
		DEFAULT_LOG_LISTING_REQUEST.setReadListing(true);
		DEFAULT_LOG_LISTING_REQUEST.setReadLog(true);
	}

	/**
	 * Constructs a Task object with the provided task type, name, and/or
	 * description.
	 * 
	 * @param type
	 *            the {@link TaskType} instance denoting the type of the task
	 * @param name
	 *            the name of the task
	 * @param description
	 *            an optional description of the task
	 */
	public Task(TaskType type, String name, String description)
	{
		// The collections are created before the type check, so every final field is assigned on
		// every path that completes.
		_keywords = new HashSet<String>(5);
		_controls = new HashMap<String, String[]>(5);
		_inputs = new HashMap<String, String[]>(5);
		_outputParams = new HashSet<String>(5);

		if (type == null)
		{
			throw new IllegalArgumentException("A task type must be specified.");
		}
		else
		{
			_taskType = type;
		}

		// The name check runs here too, so a blank name makes construction throw.
		setName(name);
		setDescription(description);
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getDescription()
	{
		return _desc;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setDescription(String description)
	{
		_desc = description;
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getName()
	{
		return _name;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setName(String name)
	{
		// A null name or one that is only whitespace is rejected. A valid name is stored as given,
		// without trimming.
		if (name == null || 0 == name.trim().length())
		{
			throw new IllegalArgumentException("A task name must be specified.");
		}
		_name = name;
	}

	/**
	 * {@inheritDoc}
	 */
	public final Set<String> getKeywords()
	{

		// A copy is returned, so changes to it do not alter this task.
		return new HashSet<String>(_keywords);
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setKeywords(Set<String> keywords)
	{
		// A null set leaves the task with no keywords.
		_keywords.clear();
		if (keywords != null)
		{
			_keywords.addAll(keywords);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void addKeyword(String keyword)
	{
		_keywords.add(keyword);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeKeyword(String keyword)
	{
		_keywords.remove(keyword);
	}

	/**
	 * {@inheritDoc}
	 */
	public final TaskType getType()
	{
		return _taskType;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getServerContextName()
	{
		String serverContextName = null;

		for (Map.Entry<String, String[]> aControl : _controls.entrySet())
		{
			if ("SERVERCONTEXTNAME".equals(aControl.getKey()))
			{
				if (aControl.getValue() != null)
				{
					// Only the first value is used. A null array gives null.
					serverContextName = aControl.getValue()[0];
				}

				break;
			}
		}

		return serverContextName;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setServerContextName(String serverContextName)
	{
		boolean isSet = false;

		for (Map.Entry<String, String[]> aControl : _controls.entrySet())
		{
			if ("SERVERCONTEXTNAME".equals(aControl.getKey()))
			{
				aControl.setValue(new String[]
					{ serverContextName });
				isSet = true;
				break;
			}
		}

		if (!isSet)
		{
			_controls.put("SERVERCONTEXTNAME", new String[]
				{ serverContextName });
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isRunAsClientIdentityOnServer()
	{
		// Defaults to false when the control is absent. Compare isRunAsClientIdentity, which
		// returns null in that case.
		boolean runAsClientIdentityOnServer = false;

		for (Map.Entry<String, String[]> aControl : _controls.entrySet())
		{
			if ("RUNASCLIENTIDENTITYONSERVER".equals(aControl.getKey()))
			{
				if (aControl.getValue() != null)
				{
					runAsClientIdentityOnServer = Boolean.parseBoolean(aControl.getValue()[0]);
				}

				break;
			}
		}

		return runAsClientIdentityOnServer;
	}

	/**
	 * {@inheritDoc}
	 */
	public Boolean isRunAsClientIdentity()
	{
		// Stays null when the control is absent or its array is null, so callers can tell "unset"
		// apart from false.
		Boolean runAsClientIdentityOnServer = null;

		for (Map.Entry<String, String[]> aControl : _controls.entrySet())
		{
			if ("RUNASCLIENTIDENTITYONSERVER".equals(aControl.getKey()))
			{
				if (aControl.getValue() != null)
				{
					runAsClientIdentityOnServer = Boolean.valueOf(aControl.getValue()[0]);
				}

				break;
			}
		}

		return runAsClientIdentityOnServer;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setRunAsClientIdentityOnServer(boolean runAsClientIdentityOnServer)
	{
		boolean isSet = false;

		for (Map.Entry<String, String[]> aControl : _controls.entrySet())
		{
			if ("RUNASCLIENTIDENTITYONSERVER".equals(aControl.getKey()))
			{
				aControl.setValue(new String[]
					{ String.valueOf(runAsClientIdentityOnServer) });
				isSet = true;
				break;
			}
		}

		if (!isSet)
		{
			_controls.put("RUNASCLIENTIDENTITYONSERVER", new String[]
				{ String.valueOf(runAsClientIdentityOnServer) });
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isPersistingResultPackage()
	{
		return getBooleanControl("PERSISTINGRESULTPACKAGE");
	}

	/**
	 * {@inheritDoc}
	 */
	public void setPersistingResultPackage(boolean persistingResultPackage)
	{
		setBooleanControl("PERSISTINGRESULTPACKAGE", persistingResultPackage);
	}

	/**
	 * {@inheritDoc}
	 */
	public ReadSASLogListing getReadSASLogListingFromServer()
	{
		// A new object is built on each call, so changing it has no effect on this task.
		ReadSASLogListing readLogListing = new ReadSASLogListing();
		readLogListing.setReadListing(isReadingSASListingFromServer());
		readLogListing.setReadLog(isReadingSASLogFromServer());

		return readLogListing;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setReadSASLogListingFromServer(ReadSASLogListing readLogListing)
	{
		// Once these controls are stored as "true" or "false", the default request no longer
		// applies.
		setControl("IS_READING_SAS_LOG", Boolean.toString(readLogListing.isReadLog()));
		setControl("IS_READING_SAS_LISTING", Boolean.toString(readLogListing.isReadListing()));
	}

	/**
	 * {@inheritDoc}
	 */
	public long getMaxQueuedTime()
	{
		long maxQueuedTime = 0;

		for (Map.Entry<String, String[]> aControl : _controls.entrySet())
		{
			if ("MAXQUEUEDTIME".equals(aControl.getKey()))
			{
				if (aControl.getValue() != null)
				{
					try
					{
						// An unparseable value is ignored and 0 is returned, the same as when the
						// control is absent. Text stored through setControl, such as "-5", is
						// parsed as is.
						maxQueuedTime = Long.parseLong(aControl.getValue()[0]);
					}
					catch (NumberFormatException nfe)
					{
						// Little we can do here.
					}
				}

				break;
			}
		}

		return maxQueuedTime;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setMaxQueuedTime(long maxQueuedTime)
	{
		// Zero is accepted. The value is stored as decimal text, so 300 becomes {"300"}.
		if (maxQueuedTime < 0)
		{
			throw new IllegalArgumentException("Invalid time duration was specified.");
		}

		boolean isSet = false;

		for (Map.Entry<String, String[]> aControl : _controls.entrySet())
		{
			if ("MAXQUEUEDTIME".equals(aControl.getKey()))
			{
				aControl.setValue(new String[]
					{ String.valueOf(maxQueuedTime) });
				isSet = true;
				break;
			}
		}

		if (!isSet)
		{
			_controls.put("MAXQUEUEDTIME", new String[]
				{ String.valueOf(maxQueuedTime) });
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public long getMaxExecutionTime()
	{
		long maxExecutionTime = 0;

		for (Map.Entry<String, String[]> aControl : _controls.entrySet())
		{
			if ("MAXEXECUTIONTIME".equals(aControl.getKey()))
			{
				if (aControl.getValue() != null)
				{
					try
					{
						// An unparseable value is ignored and 0 is returned, the same as when the
						// control is absent.
						maxExecutionTime = Long.parseLong(aControl.getValue()[0]);
					}
					catch (NumberFormatException nfe)
					{
						// Little we can do here.
					}
				}

				break;
			}
		}

		return maxExecutionTime;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setMaxExecutionTime(long maxExecutionTime)
	{
		// Zero is accepted. The value is stored as decimal text, so 300 becomes {"300"}.
		if (maxExecutionTime < 0)
		{
			throw new IllegalArgumentException("Invalid time duration was specified.");
		}

		boolean isSet = false;

		for (Map.Entry<String, String[]> aControl : _controls.entrySet())
		{
			if ("MAXEXECUTIONTIME".equals(aControl.getKey()))
			{
				aControl.setValue(new String[]
					{ String.valueOf(maxExecutionTime) });
				isSet = true;
				break;
			}
		}

		if (!isSet)
		{
			_controls.put("MAXEXECUTIONTIME", new String[]
				{ String.valueOf(maxExecutionTime) });
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List<String> getResources()
	{
		String[] resourcesCopy = new String[0];

		for (Map.Entry<String, String[]> aControl : _controls.entrySet())
		{
			if ("RESOURCES".equals(aControl.getKey()))
			{
				String[] resources = aControl.getValue();
				// The array is copied, so changes to the returned list do not reach this task. An
				// absent control gives an empty list.
				resourcesCopy = new String[resources.length];
				System.arraycopy(resources, 0, resourcesCopy, 0, resources.length);
				break;
			}
		}

		return Arrays.asList(resourcesCopy);
	}

	/**
	 * {@inheritDoc}
	 */
	public void setResources(List<String> resources)
	{
		// The caller's list is copied, so later changes to it do not alter the stored resources.
		String[] resourcesCopy = new String[resources.size()];
		System.arraycopy(resources.toArray(new String[resources.size()]), 0, resourcesCopy, 0, resources.size());

		boolean isSet = false;

		for (Map.Entry<String, String[]> aControl : _controls.entrySet())
		{
			if ("RESOURCES".equals(aControl.getKey()))
			{
				aControl.setValue(resourcesCopy);
				isSet = true;
				break;
			}
		}

		if (!isSet)
		{
			_controls.put("RESOURCES", resourcesCopy);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public String getControlValue(String controlName)
	{
		String controlValue = null;

		List<String> controlValues = getControlValuesInternal(controlName);

		if (controlValues != null && !controlValues.isEmpty())
		{
			controlValue = controlValues.get(0);
		}

		return controlValue;
	}

	/**
	 * {@inheritDoc}
	 */
	public List<String> getControlValues(String controlName)
	{
		return getControlValuesInternal(controlName);
	}

	/**
	 * Gets the values for the named control parameter.
	 * 
	 * @param controlName
	 *            The control parameter name.
	 * @return The values associated with the named control parameter.
	 */
	private List<String> getControlValuesInternal(String controlName)
	{

		String[] controlValues = new String[0];

		for (Map.Entry<String, String[]> aControl : _controls.entrySet())
		{
			if (aControl.getKey().equals(controlName))
			{
				// The returned list is backed by the stored array, so set() on it changes this
				// task's control. Its size is fixed, so add and remove throw. An absent control
				// gives an empty list.
				controlValues = aControl.getValue();
				break;
			}
		}

		return Arrays.asList(controlValues);
	}

	/**
	 * {@inheritDoc}
	 */
	public final Map<String, List<String>> getControls()
	{
		Map<String, List<String>> controls = new HashMap<String, List<String>>();

		for (Map.Entry<String, String[]> entry : _controls.entrySet())
		{
			// This map is new, but each list is backed by the stored array, so set() on a list
			// changes this task.
			List<String> values = Arrays.asList(entry.getValue());
			controls.put(entry.getKey(), values);
		}

		return controls;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setControl(String controlName, String controlValue)
	{
		// A null value stores a one-element array holding null. It does not remove the control.
		setControl(controlName, Arrays.asList(new String[]{ controlValue }));
	}

	/**
	 * {@inheritDoc}
	 */
	public void setControl(String controlName, List<String> controlValues)
	{
		// A null list removes the control. An empty list stores an empty array, and the key stays
		// present.
		if (controlValues != null)
		{
			// The values are copied into a new array, so later changes to the caller's list do not
			// reach this task.
			String[] controlValuesCopy = new String[controlValues.size()];
			System.arraycopy(controlValues.toArray(new String[controlValues.size()]), 0, controlValuesCopy, 0,
					controlValues.size());

			boolean isSet = false;

			for (Map.Entry<String, String[]> aControl : _controls.entrySet())
			{
				if (aControl.getKey().equals(controlName))
				{
					aControl.setValue(controlValuesCopy);
					isSet = true;
					break;
				}
			}

			if (!isSet)
			{
				_controls.put(controlName, controlValuesCopy);
			}
		}
		else
		{
			_controls.remove(controlName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setControls(Map<String, List<String>> controls)
	{
		// The controls are replaced, not merged. A null map leaves the task with no controls.
		_controls.clear();
		if (null != controls)
		{
			Set<Map.Entry<String, List<String>>> entrySet = controls.entrySet();
			for (Map.Entry<String, List<String>> entry : entrySet)
			{
				_controls.put(entry.getKey(), entry.getValue().toArray(new String[0]));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getParameterValue(String paramName)
	{
		String[] values = _inputs.get(paramName);

		// Returns null both when the parameter is absent and when it has no values.
		return (values == null || values.length == 0) ? null : values[0];
	}

	/**
	 * {@inheritDoc}
	 */
	public final List<String> getParameterValues(String paramName)
	{
		String[] values = _inputs.get(paramName);
		if (values == null)
		{
			values = new String[0];
		}

		// The list is backed by the stored array. An absent parameter gives an empty list.
		return Arrays.asList(values);
	}

	/**
	 * {@inheritDoc}
	 */
	public final Map<String, List<String>> getParameters()
	{
		Map<String, List<String>> parameters = new HashMap<String, List<String>>();

		for (Map.Entry<String, String[]> entry : _inputs.entrySet())
		{
			// This map is new, but each list is backed by the stored array, so set() on a list
			// changes this task.
			List<String> values = Arrays.asList(entry.getValue());
			parameters.put(entry.getKey(), values);
		}

		return parameters;
	}

	public void setParameter(String paramName, String paramValue)
	{
		// A null value stores a one-element array holding null. It does not remove the parameter.
		setParameter(paramName, Arrays.asList(new String[]{ paramValue }));
	}

	/**
	 * {@inheritDoc}
	 */
	public void setParameter(String paramName, List<String> paramValues)
	{
		// A null list removes the parameter. Any other list is copied, so later changes by the
		// caller do not reach this task.
		if (paramValues != null)
		{
			String[] paramValuesCopy = new String[paramValues.size()];
			System.arraycopy(paramValues.toArray(new String[paramValues.size()]), 0, paramValuesCopy, 0,
					paramValues.size());

			boolean isSet = false;

			for (Map.Entry<String, String[]> aParam : _inputs.entrySet())
			{
				if (aParam.getKey().equals(paramName))
				{
					aParam.setValue(paramValuesCopy);
					isSet = true;
					break;
				}
			}

			if (!isSet)
			{
				_inputs.put(paramName, paramValuesCopy);
			}
		}
		else
		{
			_inputs.remove(paramName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setParameters(Map<String, List<String>> parameters)
	{
		// The parameters are replaced, not merged. A null map leaves the task with no parameters.
		_inputs.clear();
		if (null != parameters)
		{
			Set<Map.Entry<String, List<String>>> entrySet = parameters.entrySet();
			for (Map.Entry<String, List<String>> entry : entrySet)
			{
				_inputs.put(entry.getKey(), entry.getValue().toArray(new String[0]));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Set<String> getOutputParameters()
	{
		return new HashSet<String>(_outputParams);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean addOutputParameter(String outputParamerName)
	{
		boolean wasAdded = false;

		synchronized (_outputParams)
		{
			// A duplicate name is not added, and false is returned.
			if (!_outputParams.contains(outputParamerName))
			{
				wasAdded = _outputParams.add(outputParamerName);
			}
		}

		return wasAdded;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean removeOutputParameter(String outputParameterName)
	{
		boolean wasRemoved = false;

		synchronized (_outputParams)
		{
			wasRemoved = _outputParams.remove(outputParameterName);
		}

		return wasRemoved;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOutputParameters(Set<String> outputParamerNames)
	{
		synchronized (_outputParams)
		{
			_outputParams.clear();

			if (outputParamerNames != null)
			{
				_outputParams.addAll(outputParamerNames);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public PromptValuesInterface getPromptValues()
	{
		return _promptValues;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setPromptValues(PromptValuesInterface promptValues)
	{
		_promptValues = promptValues;
	}

	/**
	 * @see java.lang.Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException
	{
		// super.clone is shallow, so the clone would share these maps and sets. Each is
		// replaced with a new container before anything is written, so the clone's setters cannot
		// change the original.
		Task task = (Task) super.clone();

		// Deep clone the input parameters and their values.
		task._inputs = new HashMap<String, String[]>(_inputs.size());
		// The loop runs over a copy of the input map, so the writes made through task.setParameter
		// never touch the map being iterated.
		Map<String, String[]> inputs = new HashMap<String, String[]>(_inputs);
		for (Map.Entry<String, String[]> entry : inputs.entrySet())
		{
			String[] values = entry.getValue();
			int length = values.length;
			String[] valuesCopy = new String[length];

			System.arraycopy(values, 0, valuesCopy, 0, length);

			task.setParameter(entry.getKey(), Arrays.asList(valuesCopy));
		}

		// Deep clone the keywords.
		task._keywords = new HashSet<String>(_keywords.size());
		// getKeywords already returns a copy of this task's keywords.
		task._keywords.addAll(getKeywords());

		// Copy the output parameters.
		task._outputParams = new HashSet<String>(_outputParams);

		// Deep clone the control parameters and their values.
		task._controls = new HashMap<String, String[]>(_controls.size());
		Map<String, String[]> controls = _controls;
		for (Map.Entry<String, String[]> entry : controls.entrySet())
		{
			String[] values = entry.getValue();
			int length = values.length;
			String[] valuesCopy = new String[length];

			System.arraycopy(values, 0, valuesCopy, 0, length);

			task.setControl(entry.getKey(), Arrays.asList(valuesCopy));
		}

		return task;
	}

	/**
	 * Returns true if this instance of Task is equal to the other specified
	 * object; otherwise, indicates a return value of false.
	 * 
	 * @param object
	 *            the Object instance to be compared
	 * @return true if this instance of Task is equal to the specified instance
	 */
	public boolean equals(Object object)
	{

		boolean isEqual = false;

		if (object != null)
		{
			if (object == this)
			{
				isEqual = true;
			}
			else if (object instanceof Task)
			{
				Task other = (Task) object;

				// Keyword sets and output parameter sets are compared with Set.equals, so the
				// order of their elements does not matter.
				isEqual = Strings.equal(_name, other.getName(), false, false)
						&& Strings.equal(_desc, other.getDescription(), false, false)
						&& Strings.equal(_publicTaskID, other.getPublicName(), false, false)
						&& _taskType.equals(other.getType()) && _outputParams.equals(other._outputParams)
						&& _keywords.equals(other._keywords);

				if (isEqual)
				{
					// Test the input parameters and their values by type.
					isEqual = equalMaps(_inputs, other._inputs);

					if (isEqual)
					{
						// Test the control parameters and their values by type.
						isEqual = equalMaps(_controls, other._controls);
					}
				}

				if (isEqual)
				{
					// If this class has a value, the other class must have a
					// same value to be equal.
					if (_promptValues == null && other._promptValues != null)
					{
						isEqual = false;
					}
					else if (_promptValues != null && other._promptValues == null)
					{
						isEqual = false;
					}
					else if (_promptValues != null)
					{
						// Since both this and the other have a value, they must
						// be the same to be equal.
						isEqual = this._promptValues.equals(other._promptValues);
					}
				}
			}
		}

		return isEqual;
	}

	/**
	 * Returns a hash code value for this task.
	 * 
	 * @return hash code value for this task definition
	 */
	public int hashCode()
	{

		int primeNumber = 17;
		int hashCode = 17;

		// _name is never null, because setName rejects null.
		hashCode ^= _name.hashCode();

		if (_desc != null)
		{
			hashCode ^= _desc.hashCode();
		}

		if (_publicTaskID != null)
		{
			hashCode ^= _publicTaskID.hashCode();
		}

		hashCode ^= _taskType.hashCode();
		// The fields are XORed together, so fields with equal hash codes cancel each other out.
		hashCode ^= mapHashCode(_inputs);
		hashCode ^= mapHashCode(_controls);
		hashCode ^= _outputParams.hashCode();

		if (_promptValues != null)
		{
			hashCode ^= _promptValues.hashCode();
		}

		return hashCode;
	}

	/**
	 * Returns a the public unique ID for this task.
	 * 
	 * @return the public unique ID for this task
	 */
	public final String getPublicName()
	{
		return _publicTaskID;
	}

	/**
	 * Sets the public unique ID for this task. The default value is null.
	 * 
	 * @param publicTaskID
	 *            the public unique ID for this task
	 */
	public final void setPublicName(String publicTaskID)
	{
		_publicTaskID = publicTaskID;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isPersistingConnection()
	{
		return getBooleanControl("PERSISTINGCONNECTION");
	}

	/**
	 * {@inheritDoc}
	 */
	public void setPersistingConnection(boolean persistingConnection)
	{
		setBooleanControl("PERSISTINGCONNECTION", persistingConnection);
	}

	/**
	 * Returns whether the SAS log should be read from the server. The default
	 * is true.
	 * 
	 * @return whether the SAS log should be read from the server.
	 */
	private boolean isReadingSASLogFromServer()
	{
		Boolean value = getValueOfBooleanControl("IS_READING_SAS_LOG");

		// An absent or empty control falls back to the default, which reads the log. A stored
		// value other than "true" in any letter case gives false.
		return value == null ? DEFAULT_LOG_LISTING_REQUEST.isReadLog() : value.booleanValue();
	}

	/**
	 * Return whether the SAS listing should be read from the server. The default
	 * is true.
	 * 
	 * @return whether the SAS listing should be read from the server.
	 */
	private boolean isReadingSASListingFromServer()
	{
		Boolean value = getValueOfBooleanControl("IS_READING_SAS_LISTING");

		// An absent or empty control falls back to the default, which reads the listing. A stored
		// value other than "true" in any letter case gives false.
		return value == null ? DEFAULT_LOG_LISTING_REQUEST.isReadListing() : value.booleanValue();
	}

	/**
	 * Gets the value of the boolean control with given name. Returns null if
	 * the control is not set.
	 */
	private Boolean getValueOfBooleanControl(String controlName)
	{
		Boolean value = null;

		// Get the value.
		String[] values = _controls.get(controlName);
		// An empty array counts as unset, so callers apply their default instead of reading false.
		if (null != values && values.length > 0)
		{
			// Boolean.valueOf compares the text without regard to letter case, so "TRUE" gives
			// true and "yes" or a null element gives false.
			value = Boolean.valueOf(values[0]);
		}

		return value;
	}

	/**
	 * Hashes a map by its keys and the contents of its arrays, consistent with equalMaps.
	 */
	private static int mapHashCode(Map<String, String[]> map)
	{
		int result = 0;
		for (Map.Entry<String, String[]> entry : map.entrySet())
		{
			String key = entry.getKey();
			result += (key == null ? 0 : key.hashCode()) ^ Arrays.hashCode(entry.getValue());
		}
		return result;
	}

	/**
	 * Maps are equal when they have the same size and each key of map1 maps to an equal array in
	 * map2. A key missing from map2 reads as null there.
	 */
	private boolean equalMaps(Map<String, String[]> map1, Map<String, String[]> map2)
	{
		boolean areEqual = false;

		if (map1 == map2)
			areEqual = true;
		else if (map1.size() != map2.size())
			areEqual = false;
		else if (map1.isEmpty())
			areEqual = true;
		else
		{
			areEqual = false;
			Set<Map.Entry<String, String[]>> entrySet = map1.entrySet();
			for (Map.Entry<String, String[]> entry : entrySet)
			{
				areEqual = false;

				String[] values = entry.getValue();
				areEqual = Arrays.equals(values, map2.get(entry.getKey()));

				// If an inequality was detected, terminate.
				if (!areEqual)
					break;
			}
		}

		return areEqual;
	}

	/**
	 * Gets the boolean control of this task.
	 * 
	 * @param controlName
	 *            the control name.
	 * @return the boolean value of this control.
	 */
	private boolean getBooleanControl(String controlName)
	{
		boolean value = false;

		for (Map.Entry<String, String[]> aControl : _controls.entrySet())
		{
			if (controlName.equals(aControl.getKey()))
			{
				if (aControl.getValue() != null)
				{
					// Only the first value is read. An absent control or a null array gives false.
					value = Boolean.parseBoolean(aControl.getValue()[0]);
				}

				break;
			}
		}

		return value;
	}

	/**
	 * Sets the boolean control of this task.
	 * 
	 * @param controlName
	 *            the control name.
	 * @param value
	 *            the control value.
	 */
	private void setBooleanControl(String controlName, boolean value)
	{
		boolean isSet = false;

		for (Map.Entry<String, String[]> aControl : _controls.entrySet())
		{
			if (controlName.equals(aControl.getKey()))
			{
				// The value is stored as "true" or "false".
				aControl.setValue(new String[]
					{ String.valueOf(value) });
				isSet = true;

				break;
			}
		}

		if (!isSet)
		{
			_controls.put(controlName, new String[]
				{ String.valueOf(value) });
		}
	}
}
