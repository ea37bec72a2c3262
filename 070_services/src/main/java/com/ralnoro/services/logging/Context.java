package com.ralnoro.services.logging;

import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * <p>
 * Logging Context models a logging context.
 * </p>
 * <p>
 * Each <code>Context</code> maps to a particular
 * Category/Logger using the specified attributes in the
 * Java API for logging and Log4j.
 * When chained logging is specified, the message will
 * propagate up the Category hierarchy.  Using inheritance,
 * the hierarchy allows a more powerful logging model.</p><P>
 * For example, we might have a category "com.ralnoro.services.fpvtable.rpointer",
 * which might inherit (after deployment) from "com.ralnoro.services.fpvtable",
 * which inherits from "com.ralnoro",
 * which inherits from "com", 
 * which inherits from "root".
 * </p>
 * <p>
 * Each context specifies the following attribute values:</p>
 * <li>
 * <code>name</code>
 * is this Context's name, also the name of the Category it will fetch.
 * </li>
 * <li>
 * <code>priority</code>
 * is the Context's priority, also the priority of the Category it will fetch.
 * </li>
 * <li>
 * <code>chained</code>
 * specifies whether logging should be chained at this Context level,
 * that is, whether messages should propagate up the Category hierarchy.
 * This is false by default.
 * </li>
 * <li>
 * <code>outputs</code> specifies the list of <code>Output</code>s IDs attached at this Context.</li>
 * </p>
 * @see Output
 **/

public class Context
{
	//
	// STATIC
	//
	
	public final static String ELEMENTNAME = "LoggingContext";
	/**
	 * A context whose name equals this string, ignoring case, is written as the root element.
	 */
	public final static String ROOT_ELEMENTNAME = "RootLoggingContext";
	public final static String OUTPUTREF_ELEMENTNAME = "OutputRef";
	
	public final static String ATTRIBUTE_NAME = "name";
	public final static String ATTRIBUTE_PRIORITY = "priority";
	public final static String ATTRIBUTE_CHAINED = "chained";
	
	public final static String OUTPUTREF_ATTRIBUTE_ID = "outputID";
	
	public final static String PROPERTYNAME_NAME = "name";
	public final static String PROPERTYNAME_PRIORITY = "priority";
	public final static String PROPERTYNAME_CHAINED = "chained";
	public final static String PROPERTYNAME_OUTPUTS = "outputs";
	
	private final static int PRIME_NUMBER = 31;
	
	
	//
	// INSTANCE
	//
	
	private volatile String _name;
	private volatile String _priority;
	private volatile String _chained;
	/**
	 * This vector is created once and never replaced. setOutputs copies into it rather than
	 * swapping it.
	 */
	private volatile Vector _outputs = new Vector(5);
	
	public Context()
	{
		// Defaults are an empty name, DEBUG priority, chained "false", and no outputs. With no
		// outputs, newDocumentFragment throws MissingOutputException.
		this("", "DEBUG", Boolean.FALSE.toString(), new Vector(5));
	}
	
	/**
	 * constructor
	 **/
	public Context(final String name, final String priority, final String chained, final Vector outputIDs)
	{
		setName(name);
		setPriority(priority);
		setChained(chained);
		
		// A null outputIDs throws NullPointerException. Unlike setOutputs and addOutput, the
		// constructor copies IDs without trimming.
		_outputs.removeAllElements();
		int numOutputs = outputIDs.size();
		for (int i=0; i<numOutputs; i++)
		{
			_outputs.add(outputIDs.get(i));
		}
	}
	
	public final String getName()
	{
		return _name;
	}
	
	/**
	 * A null name is ignored and the previous value kept. If the constructor is given null, _name
	 * stays null.
	 */
	public final void setName(final String name)
	{
		if (name != null)
		{
			_name = name.trim();
		}
	}
	
	public final String getChained()
	{
		return _chained;
	}
	
	public final void setChained(final String chained)
	{
		if (chained != null)
		{
			_chained = chained.trim();
		}
	}
	
	public final String getPriority()
	{
		return _priority;
	}
	
	public final void setPriority(final String priority)
	{
		if (priority != null)
		{
			_priority = priority.trim();
		}
	}
	
	/**
	 * This returns the live vector. Changes made through it alter this context's equality and hash
	 * code.
	 */
	public final Vector getOutputs()
	{
		return _outputs;
	}
	
	public final void setOutputs(final Vector outputIDs)
	{
		if (outputIDs != null)
		{
			_outputs.removeAllElements();
			
			int numOutputs = outputIDs.size();
			for (int i=0; i<numOutputs; i++)
			{
				// Every element must be a String, or a ClassCastException is thrown. A null
				// element throws NullPointerException.
				_outputs.add(((String)outputIDs.get(i)).trim());
			}
		}
	}
	
	public final void addOutput(final String outputID)
	{
		if (outputID != null)
		{
			_outputs.add(outputID.trim());
		}
	}
	
	public final void removeOutput(final String outputID)
	{
		if (outputID != null)
		{
			int numOutputs = _outputs.size();
			for (int i=0; i<numOutputs; i++)
			{
				// The stored ID is trimmed but the argument is not, so " a" never matches. Only
				// the first match is removed.
				if (((String)_outputs.get(i)).trim().equals(outputID))
				{
					_outputs.remove(i);
					return;
				}
			}
		}
	}
	
	final DocumentFragment newDocumentFragment(final Document document)
		throws MissingOutputException
	{
		return newDocumentFragment(document, this);
	}
	
	final static DocumentFragment newDocumentFragment(final Document document, final Context context)
		throws MissingOutputException
	{
		DocumentFragment documentFragment = null;
		if (document != null && context != null)
		{
			documentFragment = document.createDocumentFragment();
			
			String contextName = context.getName();
			
			Element elementContext;
			// The root element gets no name or chained attribute. Only priority and output
			// references are written for it.
			if (contextName.equalsIgnoreCase(ROOT_ELEMENTNAME))
			{
				elementContext = document.createElement(ROOT_ELEMENTNAME);
			}
			else
			{
				elementContext = document.createElement(ELEMENTNAME);
				elementContext.setAttribute(ATTRIBUTE_NAME, context.getName());
				
				// when not root logging context,
				// chained is specified
				if (context.getChained() != null && !context.getChained().equals(""))
				{
					elementContext.setAttribute(ATTRIBUTE_CHAINED, context.getChained());
				}
			}
			
			// always specify the priority level
			elementContext.setAttribute(ATTRIBUTE_PRIORITY, context.getPriority());
			
			documentFragment.appendChild(elementContext);
			
			// ensure at least 1 output is specified
			int numOutputs = context.getOutputs().size();
			// This is checked after the element is attached, but the exception discards the
			// fragment, so nothing partial is returned.
			if (numOutputs < 1)
			{
				String msg = Message.format(RB.getResources(), "LoggingFactories.MissingOutput.fmt.txt", contextName);
				
				throw new MissingOutputException(msg);
			}
			
			// append the output reference list
			for (int i=0; i<numOutputs; i++)
			{
				Element elementOutputRef = document.createElement(OUTPUTREF_ELEMENTNAME);
				elementOutputRef.setAttribute(OUTPUTREF_ATTRIBUTE_ID, (String)(context.getOutputs().get(i)));
				
				elementContext.appendChild(elementOutputRef);
			}
		}
		return documentFragment;
	}
	
	public final boolean equals(final Object obj)
	{
		boolean isEqual = false;
		
		if (this == obj)
		{
			isEqual = true;
		}
		else if (obj == null)
		{
			isEqual = false;
		}
		else
		{
			try
			{
				Context context = (Context)obj;
				
				// Outputs must match in the same order, because Vector.equals compares element by
				// element.
				isEqual = Strings.equal(_name, context.getName(), false, false)
				&& Strings.equal(_chained, context.getChained(), false, false)
				&& Strings.equal(_priority, context.getPriority(), false, false)
				&& _outputs.equals(context.getOutputs());
			}
			catch (ClassCastException e)
			{
				isEqual = false;
			}
		}
		
		return isEqual;
	}
	
	
	/**
	 * Return the hashcode for the contents of this context, for use in internal tables
	 **/
	public final int hashCode()
	{
		// The fields are combined with XOR, and null fields are skipped. Swapping identical values
		// between fields leaves the hash unchanged.
		int hashCode = PRIME_NUMBER;
		
		if (_chained != null)
		{
			hashCode = hashCode ^ _chained.hashCode();
		}
		
		if (_name != null)
		{
			hashCode = hashCode ^ _name.hashCode();
		}
		
		if (_priority != null)
		{
			hashCode = hashCode ^ _priority.hashCode();
		}
		
		if (_outputs != null)
		{
			hashCode = hashCode ^ _outputs.hashCode();
		}
		
		return hashCode;
	}
	
}//Context
