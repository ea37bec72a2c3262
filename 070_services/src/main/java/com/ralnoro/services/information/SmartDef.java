package com.ralnoro.services.information;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Describes a smart type by its type name, interface class, optional filter class and actions,
 * which are grouped by lower-cased protocol.
 */
public class SmartDef implements Serializable {

	private static final long serialVersionUID = -4022734706140815350L;

	/** The name used for SmartDef's XML element */
    static final String ELEMENT_NAME = "SmartObject";

    /** The name used for SmartDef's XML smartType attribute */
    static final String ATTRIBUTE_SMARTTYPE = "smartType";

    /** The name used for SmartDef's XML interface attribute */
    static final String ATTRIBUTE_INTERFACE = "interface";

    /** The name used for SmartDef's XML filter element */
    static final String ELEMENT_FILTER_NAME = "Filter";

    /** The name used for SmartDef's XML filter attribute */
    static final String ATTRIBUTE_FILTER_CLASS = "class";

    private String _smartType = null;

    private String _interfaceClass = null;

    /**
     * Each value is either a single ActionDef or, once a second action shares the protocol key, an
     * ArrayList of ActionDefs.
     */
    private Map _actions=null;

    private String _filterClass=null;

    public SmartDef(String smartType, String interfaceClass) {
	_smartType = smartType;
	_interfaceClass = interfaceClass;
	_filterClass=null;
	_actions = new HashMap();
    }

    /**
     * Create a private object to be used only by clone().
     * The given map parameter WILL NOT BE SHARED!
     */
    private SmartDef(String smartType, String interfaceClass, String filterClass,
                     Map actions) {
	_smartType = smartType;
	_interfaceClass = interfaceClass;
	_filterClass = filterClass;
	// HashMap's copy constructor is shallow. The clone gets its own map and its own lists, but the
	// ActionDef objects are shared with the original.
	_actions = new HashMap(actions);
	for (Iterator iter = _actions.entrySet().iterator(); iter.hasNext();) {
	    Map.Entry entry = (Map.Entry) iter.next();
	    if (entry.getValue() instanceof List) {
		entry.setValue(new ArrayList((List) entry.getValue()));
	    }
	}
    }

    public String getSmartType() {
        return _smartType;
    }

    public void setSmartType(String smartType) {
        _smartType = smartType;
    }

    public String getInterfaceClass() {
        return _interfaceClass;
    }

    public void setInterfaceClass(String interfaceClass) {
        _interfaceClass = interfaceClass;
    }

    public String getFilterClass() {
        return _filterClass;
    }

    public void setFilterClass(String filterClass) {
	_filterClass = filterClass;
    }

    /**
     * Returns the action Map object stored in this SmartDef object.
     * This method returns a reference to the internal action Map object and
     * so any manipulation of that objects contents WILL PERSIST even if
     * this returned object is not used in a put into this object.
     */
    public Map getActions() {
	return _actions;
    }

    /**
     * Add an action to this SmartDef.  The lower-cased protocol
     * forms the Map entry key; several actions for the same protocol
     * are kept in a list under that key.
     *
     * @param protocol the protocol string
     * @param type the type string
     * @param action the factory action
     * @return <true> if the action was added.
     */
    public boolean addAction(String protocol, String type, FactoryAction action) {
	boolean wasAdded = false;

        // Keying on the lower-cased protocol makes "OMI" and "omi" share one entry. A null
        // protocol throws NullPointerException here.
        String key = protocol.toLowerCase();
        ActionDef myAction = new ActionDef(protocol,type,action);
        Object o = _actions.get(key);
        if (o == null) {
            _actions.put(key, myAction);
            wasAdded = true;
        } else if (o instanceof ActionDef) {
            ArrayList list = new ArrayList();
            list.add(o);
            list.add(myAction);
            _actions.put(key, list);
            wasAdded = true;

        } else { // list
            List list = (List)o;
            // No branch checks for an equal action already stored, so adding the same values twice
            // keeps both.
            wasAdded = list.add(myAction);
        }

	return wasAdded;
    }

    /**
     * Create a new "omi" ActionDef belonging to a new, empty SmartDef.
     */
    public static final ActionDef newAction() {
	// ActionDef is an inner class and needs an enclosing SmartDef, so a static method builds a
	// throwaway one with empty type and interface.
	ActionDef actionDef = new SmartDef("","").new ActionDef("omi","", new FactoryAction());

	return actionDef;
    }

    /**
     * Remove protocol action if exists, or protocol list of actions
     *
     * @param protocol the protocol string to remove
     */
    public final void removeActions(String protocol) {
	String key = protocol.toLowerCase();
        Object o = _actions.get(key);
        // A single action is removed together with its key.
        if (o instanceof ActionDef) {
            _actions.remove(key);
        } else if (o instanceof List) {
            List list = (List)o;
            ActionDef actionDef = null;
            for(Iterator iter = list.iterator(); iter.hasNext();) {
                actionDef = (ActionDef) iter.next();
                // Only list entries whose protocol equals the lower-cased key are removed. The key
                // stays mapped even if the list ends up empty.
                if (key.equals(actionDef.getProtocol())) {
                    iter.remove();
                }
            }

        }
	return;
    }

    /**
     * Remove the action equal to an ActionDef built from the given values.
     */
    public void removeAction(String protocol, String type, FactoryAction action) {
	ActionDef actionDef = new ActionDef(protocol,type,action);
	String key = protocol.toLowerCase();
	Object o = _actions.get(key);
	if (actionDef.equals(o)) {
	    _actions.remove(key);
	} else if (o instanceof List) {
	    ((List) o).remove(actionDef);
	}
	return;
    }

    public String toString() {
	// May return null, since the type is never checked.
	return _smartType;
    }

    /**
     * Compares the smartType, interfaceClass, filterClass and action Map
     * objects in this object with the respective objects in the given object.
     *
     * @param o the given SmartDef object to compare to this object
     * @return <true>  if all of the specified values are <b>identical</b>;
     *                  <code>false</code> otherwise.
     */
    public boolean equals(Object o) {
	if (!(o instanceof SmartDef)) {
	    return false;
	}
        // _smartType and _interfaceClass must be non-null here or NullPointerException is thrown.
        // The filter class may be null on both sides.
        SmartDef sd = (SmartDef) o;

	// Compare simple data (String) objects and then Maps of ActionDefs
        if  (
	     _smartType.equals(sd.getSmartType()) &&
	     _interfaceClass.equals(sd.getInterfaceClass()) &&
	     (_filterClass == null ? sd.getFilterClass() == null
	                           : _filterClass.equals(sd.getFilterClass()))
        ) {
            Map sdActions = sd.getActions();
            // Map equality compares values with ActionDef.equals, and lists element by element in
            // order, so the same actions added in a different order compare unequal.
            if (_actions.equals(sdActions)) {
		return true;
	    }
        }
	return false;
    }

    /**
    * Create a new ActionDef for this SmartDef
    */
    public final ActionDef newActionDef() {
	// Unlike newAction(), the type is the literal "type" and the action belongs to this SmartDef.
	return new ActionDef("omi", "type", new FactoryAction());
    }
 
    /**
     * Create a filter XML element from the given class string.
     *
     * @throws IllegalArgumentException if document is null
     */
    static final Element createElementFilter(final Document document,
                                             final String filterClass)
        throws IllegalArgumentException
    {
        // Verify the document is not null
        if (document == null) {
            throw new IllegalArgumentException();
        }

        // Create the filter element
        Element smartActionElement =
            document.createElement(SmartDef.ELEMENT_FILTER_NAME);

        // Set the filter element's class attribute
        smartActionElement.setAttribute(SmartDef.ATTRIBUTE_FILTER_CLASS,
                                        filterClass);

        return smartActionElement;
    }

    /**
     * Inner class: every instance is bound to the SmartDef that created it.
     */
    public class ActionDef implements Serializable
    {
	/** The name used for ActionDef's XML element */
	static final String ELEMENT_ACTIONDEF_NAME="Action";

	/** The name used for ActionDef's XML action attribute */
	static final String ATTRIBUTE_ACTIONDEF_ACTION="action";

	/** The name used for ActionDef's XML filter attribute */
	static final String ATTRIBUTE_ACTIONDEF_FILTER="filter";

	/** The name used for ActionDef's XML protocol attribute */
	static final String ATTRIBUTE_ACTIONDEF_PROTOCOL="protocol";

	/** The name used for ActionDef's XML type attribute */
	static final String ATTRIBUTE_ACTIONDEF_TYPE="type";

	private String _protocol;

	private String _reposType;

	private FactoryAction _action;

	/**
	 * Returns a new ActionDef object where the specified values will
	 * automatically convert the specified protocol to lower case and
	 * assign the type and action parm values directly...
	 *
	 * @param protocol the predefined constant for a protocol type
	 * @param reposType the repository type
	 * @param action the factory action
	 */
	public ActionDef(String protocol, String reposType, FactoryAction action) {
	    // Only the constructor lower-cases the protocol. setProtocol stores the value as given. A
	    // null protocol throws NullPointerException.
	    _protocol = protocol.toLowerCase();
	    _reposType = reposType;
	    _action = action;
	}

	public String getProtocol() {
	    return _protocol;
	}

	public void setProtocol(String protocol) {
	    _protocol = protocol;
	}

	public String getType() {
	    return _reposType;
	}

	public void setType(String type) {
	    _reposType = type;
	}

	public FactoryAction getAction() {
	    return _action;
	}

	public void setAction(FactoryAction action) {
	    _action = action;
	}

	/**
	 * Compares the protocol, type, action and filter values in this object
	 * with the respective objects in the given object.
	 *
	 * @param o the given ActionDef object to compare to this object
	 * @return <true>  if the specified protocol, type, action and filter are
	 *                  identical to the respective values in this
	 *                  object; <code>false</code> otherwise.
	 */
	public boolean equals(Object o) {
	    // If our    object is not an ActionDef instance return false.
	    if (!(o instanceof ActionDef)) {
		return false;
	    }
	    // Our object is an instance of ActionDef...
	    ActionDef ad = (ActionDef) o;
	    // ... If the protocol, type and action and filter from the given
	    // our object are the same as this objects then return true.
	    if (_protocol.equals(ad.getProtocol()) &&
		_reposType.equals(ad.getType()) &&
		_action.getAction().equals(ad.getAction().getAction()) &&
		_action.getFilter().equals(ad.getAction().getFilter())) {
		// Reaching this needs this object's type, action, action string and filter to be non-null,
		// or NullPointerException is thrown.
		return true;
	    }

	    // ... otherwise return false.
	    return false;
	}

 	/**
	 * Override and return a clone of this object.
	 */
	public Object clone() {
	    // A null action stays null instead of being cloned. The copy is bound to the same
	    // enclosing SmartDef.
	    FactoryAction factoryAction = (_action != null) ? (FactoryAction) _action.clone() : null; 
	    return new ActionDef(_protocol, _reposType, factoryAction);
	}

	/**
	 * Create a XML Action element for this ActionDef.
	 *
	 * @param document the target XML document for these content.
	 * @throws IllegalArgumentException if document is null.
	 */
	final Element createElement(final Document document)
	    throws IllegalArgumentException
	{
	    // Verify the document is not null
	    if (document == null) {
		throw new IllegalArgumentException();
	    }

	    // Create the Action element
	    Element smartActionElement =
		document.createElement(SmartDef.ActionDef.ELEMENT_ACTIONDEF_NAME);

	    // Set the protocol attribute
	    smartActionElement.setAttribute(SmartDef.ActionDef.ATTRIBUTE_ACTIONDEF_PROTOCOL,
					    this.getProtocol());

	    // Set the type attribute
	    smartActionElement.setAttribute(SmartDef.ActionDef.ATTRIBUTE_ACTIONDEF_TYPE,
					    this.getType());

	    // The action is required, because getAction() on it is called unconditionally. Only the
	    // filter attribute is optional.
	    FactoryAction factoryAction = this.getAction();

	    // Set the action attribute
	    smartActionElement.setAttribute(SmartDef.ActionDef.ATTRIBUTE_ACTIONDEF_ACTION,
					    factoryAction.getAction());

	    // Get the action filter attribute
	    String filter = factoryAction.getFilter();
	    
            // If there is a filter then...
	    if (filter != null) {
		// Set the filter attribute
		smartActionElement.setAttribute(SmartDef.ActionDef.ATTRIBUTE_ACTIONDEF_FILTER,
						filter);
	    }
	    
	    // Return the created action element
	    return smartActionElement;
	}
    }

    /**
     * Override and return a clone of this object.
     */
    public Object clone() {
	// Goes through the private constructor, which copies the action map.
	return new SmartDef(_smartType, _interfaceClass,
				      _filterClass, _actions);
    }
}
