package com.ralnoro.services.logging;

import java.util.List;

import javax.swing.DefaultListModel;

/**
 * <p>
 * Wraps the Contexts of the Logging Service configuration in a ListModel.
 * </p>
 * @see LoggingServiceInitObject
 * @see OutputListModel
 * @see Context
 **/

public final class ContextListModel extends DefaultListModel
{
	// FIELDS
	private OutputListModel _outputListModel;
	
	
	// CONSTRUCTOR(S)
	/**
	 * Constructor
	 * <p>
	 * Instantiates an instance of ContextListModel using the loggingServiceConfiguration passed as a parameter.
	 * </p>
	 * @param loggingServiceConfiguration this is the actual Logging Service configuration.
	 * @exception IllegalArgumentException thrown when the configuration is null.
	 * @see LoggingServiceInitObject
	 **/
	
	public ContextListModel(final LoggingServiceInitObject loggingServiceConfiguration)
	{
		super();
		
		// A null configuration is rejected with an IllegalArgumentException that carries no
		// message.
		if (loggingServiceConfiguration == null)
		{
			throw new IllegalArgumentException();
		}
		// retrive the actual Contexts
		List contextList = loggingServiceConfiguration.getContexts();
		Context[] contexts = new Context[contextList.size()];
		// A non-Context element in the list throws ArrayStoreException here.
		contexts = (Context[])contextList.toArray(contexts);
		// get the size of Contexts
		int numOutputs = contexts != null ? contexts.length : 0;
		for (int i=0; i<numOutputs; i++)
		{
			// This goes through the overridden addElement, so null entries are silently dropped.
			addElement(contexts[i]);
		}
		// build the OutputListModel from the Logging Service configuration
		_outputListModel = new OutputListModel(loggingServiceConfiguration);
	}
	
	
	// GETTERS & SETTERS
	/**
	 * Add Object to Context.
	 * <p>
	 * Adds the element in the model if it is a Context.
	 * </p>
	 **/
	
	public final void addElement(Object anObject)
	{
		// Nulls and non-Context objects are ignored without error, so the model holds only
		// Contexts added through this method.
		if (anObject != null && anObject instanceof Context)
		{
			super.addElement(anObject);
		}
	}
	
	
	/**
	 * Get Object from Context model.
	 * <p>
	 * Retrieves an Object from the model based on its index
	 * </p>
	 **/
	
	public final Object getElementAt(int index)
	{
		// An out-of-range index returns null instead of throwing.
		return getContext(index);
	}
	
	
	/**
	 * Get Context from Context model at the specified index.
	 * <p>
	 * Retrieves a Context based on its location (index) in the Context model.
	 * An invalid index returns null.
	 * </p>
	 * @param index index of the Context to retrieve.
	 * @see Context
	 * @see ContextListModel
	 **/
	
	public final Context getContext(int index)
	{
		Context context = null;
		
		int numItems = size();
		
		// The range is checked here, so callers get null rather than an
		// ArrayIndexOutOfBoundsException.
		if (numItems > index && index >=0)
		{
			Object o = get(index);
			
			if (o instanceof Context)
			{
				context = (Context)o;
			}
		}
		return context;
	}
	
	
	/**
	 * Get the OutputListModel from the context model.
	 * <p>
	 * Returns the OutputListModel from the Context model.
	 * </p>
	 * @return OutputListModel outputListModel
	 * @see OutputListModel
	 **/
	public OutputListModel getOutputListModel()
	{
		return _outputListModel;
	}
	
	
}//ContextListModel
