package com.ralnoro.services.information;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The <code>InformationServiceInitObject</code> class holds the
 * configuration data of the information service.
 */
public class InformationServiceInitObject extends AbstractServiceComponentConfig
{
    // These are used by the abstract superclass
    private static final boolean IS_CONFIGURATION_UPDATEABLE = true;


    /**
     * The mapping of protocol names to repository implementation classes.
     */
    public Map repositories;

    /**
     * This map contains the autogeneration objects for various object types.
     * They key for the map is the
     * information-service-specific combination of the full protocol name and
     * the object type name. The mapping is to an object of type
     * FactoryAction or a List of objects of that type. The most common case is
     * probably that there is only one autogeneration object for a protocol
     * name/object type.
     */
    public Map factoryTypes = null;

    /**
     * This map is keyed by the unique names for
     * RepositoryDef objects. The mapping is to the RepositoryDef
     * object itself.
     */
    public Map reposDefs = null;

    /**
     * This map contains an entry for each SmartDef
     * object. The mapping is keyed by the SmartDef smart type, and the value is
     * the SmartDef object itself.
     */
    public Map smartDefs = null;

    /**
     * This map is keyed by the repository group names. The mapping is to the
     * RepositoryGroup object itself, which holds the names of the repository
     * definitions belonging to the group.
     */
    public Map repositoryGroups = null;



    /**
     * Cache for the factory class, filled on first use by getServiceFactoryClassName.
     */
    static Class informationServiceFactoryClass = null;

    /**
     * Name of the single element that holds both smart objects and factory entries in appendDOM.
     */
    private static final String XML_ELEMENT_FACTORY = "Factory";
    /**
     * Separator in "protocol:type" factory keys. Protocols and types should not contain it.
     */
    private static final String TOKEN_SEPARATOR = ":";

    /**
     * The document to be used as a stub template for this service configuration
     * file.
     */
    private static final String XML_DOCUMENT =
            "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                    "<InformationService/>";


    /**
     * @throws ServiceConfigurationException
     */
    public InformationServiceInitObject() throws ServiceConfigurationException
    {
        // The stub document has an empty InformationService root, and the flag marks the
        // configuration as updatable. The maps start with capacity 5 and grow as needed.
        super(XML_DOCUMENT, IS_CONFIGURATION_UPDATEABLE);

        repositories = new HashMap(5);

        factoryTypes = new HashMap(5);

        reposDefs = new HashMap(5);
        smartDefs = new HashMap(5);
        repositoryGroups = new HashMap(5);
    }


    /**
     * Returns the repository protocols supported by this service configuration.
     * The protocol values that are returned can be used to access a fully
     * qualified repository class.
     */
    final String[] getProtocols()
    {
        try
        {
            // Keys are lowercase as stored by addRepository, and an empty map yields a zero-length
            // array.
            Set set = repositories.keySet();
            String[] result = new String[set.size()];
            result = (String[]) set.toArray(result);
            return result;
        }
        catch (ClassCastException exception)
        {
            return new String[0];
        }
    }

    /**
     * Returns the fully qualified class representing the repository
     * implementation for the specified protocol.
     */
    final String getProtocolClass(String protocol)
    {
        try
        {
            // The protocol is not lowercased here. Pass the lowercase form, as returned by
            // getProtocols, or a mixed-case name will not be found.
            return (String) repositories.get(protocol);
        }
        catch (ClassCastException exception)
        {
            return null;
        }
    }


    /**
     * Adds the specified protocol and its associated implementation class to
     * the initialization data. If the protocol already exists this method will
     * return <code>true</code> if the same class is associated with it;
     * otherwise it returns <code>false</code>.
     * 
     * @throws IllegalArgumentException If the protocol was not
     *             specified, or the class value was not specified.
     */
    public final boolean addRepository(String protocol, String className)
    {
        // This form never replaces a class already mapped to the protocol.
        return addRepository(protocol, className, false);
    }

    /**
     * Adds the specified protocol and its associated implementation class to
     * the initialization data. If rewrite is specified as false and the
     * protocol already exists this method will return <code>true</code> if
     * the same class is associated with this protocol; otherwise it returns
     * <code>false</code>. If rewrite is set to true, then it could replace
     * the class that was previously associated with this protocol with the
     * class specified through this method.
     * 
     * @throws IllegalArgumentException If the protocol was not
     *             specified, or the class value was not specified.
     */
    public final boolean addRepository(String protocol,
            String className,
            boolean isOKToReplace)
    {
        boolean wasAdded = false;
        // Blank protocol or class names are rejected, but non-blank values are stored untrimmed.
        if (protocol == null || protocol.trim().length() == 0)
        {
            throw new IllegalArgumentException(RB.getStringResource("InformationServiceInitObject.specifyProtocol.ex.txt"));
        }
        if (className == null || className.trim().length() == 0)
        {
            throw new IllegalArgumentException(Message.format(RB.getResources(),
                    "InformationServiceInitObject.specifyClassForProtocol.ex.fmt.txt", protocol));
        }
        // Protocols are case-insensitive, so "OMR" and "omr" share one entry. Class names are
        // compared case-sensitively.
        final String protocolKey = protocol.toLowerCase();
        final Object o = repositories.get(protocolKey);
        if (o != null)
        {
            // Re-adding the same class is reported as success and changes nothing.
            if (o.equals(className))
            {
                wasAdded = true;
            }
            else
            {
                if (isOKToReplace)
                {
                    repositories.put(protocolKey, className);
                    wasAdded = true;
                }
            }
        }
        else
        {
            repositories.put(protocolKey, className);
            wasAdded = true;
        }
        return wasAdded;
    }

    /**
     * Removes the mapping between the specifed protocol and its class
     * implementation. Any factories associated with the protocol are removed,
     * as are any smart <code>ActionDef</code>s associated with smart
     * objects for this protocol. If a smart object resulted in the entire
     * ActionDef being deleted from the smart object type's configuration,
     * then the smart def entry itself is removed. If the protocol is removed,
     * the return will be set to <code>true</code> otherwise it will be
     * <code>false</code>.
     */
    public final boolean removeRepository(String protocol)
    {
        boolean wasRemoved = false;
        // first remove protocol
        String infoProtocol = protocol.toLowerCase();
        // The protocol map is keyed in lowercase, so the protocol is lowercased before removal,
        // and a null protocol throws NullPointerException. Factories and smart actions are cleaned
        // up only when the protocol was registered.
        Object o = repositories.remove(infoProtocol);
        if (o != null)
        {
            // The separator is part of the prefix, so protocol "om" does not match a key like
            // "omr:person".
            String protocolKey = Message.format("{0}{1}", infoProtocol, TOKEN_SEPARATOR);
            Iterator iter = factoryTypes.keySet().iterator();
            String protocolTypeKey = null;
            while (iter.hasNext())
            {
                protocolTypeKey = (String) iter.next();
                if (protocolTypeKey.startsWith(protocolKey))
                { // Delete the mappings from factories as well.
                    iter.remove();
                }
            }
            // Removing through the key set iterator removes the map entry without a
            // ConcurrentModificationException.
            iter = smartDefs.keySet().iterator();
            SmartDef smartDef = null;
            Object smartObject = null;
            // look for and remove this protocol from all smart defs
            while (iter.hasNext())
            {
                smartObject = iter.next();
                smartDef = (SmartDef) smartDefs.get(smartObject);
                // This takes care of all handling to remove this protocol.
                smartDef.removeActions(protocol);
                // A SmartDef whose last action belonged to this protocol is dropped altogether.
                if (smartDef.getActions().size() == 0)
                {
                    iter.remove();
                }
            }
            wasRemoved = true;
        }
        return wasRemoved; // If removed, returns true
    }

    /**
     * Returns the repository definition object with the specified name.
     */
    public final RepositoryDef getReposDef(String name)
    {
        RepositoryDef result = null;
        try
        {
            result = (RepositoryDef) reposDefs.get(name);
        }
        catch (ClassCastException exception)
        {
            // The result is already null
        }
        return result;
    }

    /**
     * Adds the specified repository definition to the initialization data.
     * Ensure that the specified name is unique before calling this method.
     * 
     * @return true if the RepositoryDef is successfully added or an identical
     *         one is already present. It returns false if a different
     *         RepositoryDef already is available for the specified name.
     */
    public final boolean addReposDef(String name, RepositoryDef def)
    {
        boolean wasAdded = false;
        try
        {
            // An equal definition already present counts as added. A different one is kept, and
            // false is returned.
            RepositoryDef repositoryDef = (RepositoryDef) reposDefs.get(name);
            if (repositoryDef != null)
            { // if this is identical to an existing one, then it is considered
                // to be added previously
                if (repositoryDef.equals(def))
                {
                	wasAdded = true;
                }
                // an existing different definition is not replaced
            }
            else
            {
                reposDefs.put(name, def);
                wasAdded = true;
            }
        }
        catch (ClassCastException exception)
        {
            wasAdded = false;
        }
        return wasAdded;
    }

    /**
     * Removes the repositories definition with the specified name. The group
     * definitions are left unchanged. If the repository definition is
     * successfully removed, then true is returned; otherwise it returns false.
     */
    public final boolean removeReposDef(String name)
    {
        boolean wasRemoved = false;
        // Groups that still list this name are not changed, and appendDOM still writes them as
        // members.
        Object o = reposDefs.remove(name);
        if (o != null)
        {
            wasRemoved = true;
        }
        return wasRemoved;
    }

    /**
     * Removes all repository definitions for the specified protocol. This
     * method also removes the names of all of these repository definitions from
     * all group definitions.
     */
    private final boolean removeReposDefsForProtocol(String protocol)
            throws ServiceException
    {
        boolean wasRemoved = false;
        try
        {
            // Keys are copied to an array so entries can be removed from reposDefs inside the loop
            // without a ConcurrentModificationException. Each removed definition's name is then
            // removed from every group.
            Object[] repositoryDefKeys = reposDefs.keySet().toArray();
            int numItems = repositoryDefKeys.length;
            Object repositoryDefKey = null;
            RepositoryDef repositoryDef = null;
            String repositoryName = null;
            for (int i = 0; i < numItems; i++)
            {
                repositoryDefKey = repositoryDefKeys[i];
                repositoryDef = (RepositoryDef) reposDefs.get(repositoryDefKey);
                // The protocol is compared case-sensitively with the definition's stored protocol.
                if (protocol.equals(repositoryDef.getProtocol()))
                {
                    reposDefs.remove(repositoryDefKey);
                    repositoryName = repositoryDef.getName();
                    // remove reference to repository from group definitions
                    Object[] values = repositoryGroups.values().toArray();
                    // get the results from the repositoryGroups
                    int numGroups = values.length;
                    // loop through all the groups looking for the repository
                    for (int j = 0; j < numGroups; j++)
                    {
                        // remove the repository from the group
                        ((RepositoryGroup) values[j]).removeRepository(repositoryName);
                    }
                }
            }
        }
        catch (ClassCastException e)
        {
            String msg = Message.format(RB.getResources(),
                    "InformationServiceInitObject.removeRepository.ex.fmt.txt", "");
            throw new ServiceException(e, msg);
        }
        return wasRemoved;
    }

    /**
     * Add the specified repository group to the initialization data. The
     * repository group has a name and an associated list of repository objects
     * 
     * Returns:
     * <code>true</code> if the repository group was added;
     * <code>false</code> if the repository group was not added because there
     * is already a repository group defined with that name.
     */
    public final boolean addRepositoryGroup(RepositoryGroup group)
    {
        if (group == null)
        {
            throw new IllegalArgumentException();
        }

        String name = group.getName();
        // An existing group with this name is never replaced.
        Object o = repositoryGroups.get(name);
        if (o != null)
        { // multiple def with name
            return false;
        }
        repositoryGroups.put(name, group);
        return true;
    }

    /**
     * Removes the repository group with the given name.
     * 
     * @param groupName name of the group to be removed
     */
    public final boolean removeRepositoryGroup(String groupName)
    {
        Object o = repositoryGroups.remove(groupName);
        if (o == null)
        {
            return false;
        }

        return true;
    }


    /**
     * Add a repository factory for the specified repository protocol, object
     * type, and factory action.
     * 
     * @param protocol The repository protocol associated with this factory.
     *            Repository protocols represent those objects which most
     *            commonly are planned to be instantiated found from a specific
     *            repository and should be the protocol found for this
     *            repository.
     * @param type The repository object type that this factory can create. To
     *            be consistent with our URI design and naming rules that will
     *            be used for general access of these objects this should be
     *            the lower-cased value of the PR object type.
     * @param action The Java class name of a FactoryMethod class which
     *            implements the logic with associated methods for creating this
     *            object.
     * 
     * @exception NullPointerException If the <code>protocol</code>
     *                parameter is <code>null</code>
     */
    public final void addFactory(String protocol, String type, String action)
            throws ServiceConfigurationException, IllegalArgumentException
    {
        // Passes a null filter.
        addFactory(protocol, type, action, null);
    }

    /**
     * Add a repository factory for the specified repository protocol, object
     * type, and factory action.
     * 
     * @param protocol The repository protocol associated with this factory.
     *            Repository protocols represent those objects which most
     *            commonly are planned to be instantiated found from a specific
     *            repository and should be the protocol found for this
     *            repository.
     * @param type The repository object type that this factory can create. To
     *            be consistent with our URI design and naming rules that will
     *            be used for general access of these objects this should be
     *            the lower-cased value of the PR object type.
     * @param action The factory action.
     * @param filter The factory filter.
     * 
     * @exception NullPointerException If the <code>protocol</code>
     *                parameter is <code>null</code>
     */
    public final void addFactory(String protocol,
            String type,
            String action,
            String filter) throws ServiceConfigurationException,
            IllegalArgumentException
    {
        // The action and filter are wrapped in a FactoryAction, so duplicate detection relies on
        // FactoryAction.equals.
        addFactory(protocol, type, new FactoryAction(action, filter));
    }

    /**
     * Adds a factory <code>Object</code> to the <em>current</em> information
     * service initialization object.
     * 
     * @see FactoryAction
     * @see InformationServiceInitObject
     */
    final void addFactory(String protocolTypeKey, FactoryAction factoryAction)
            throws ServiceConfigurationException, IllegalArgumentException
    {
        addFactories(protocolTypeKey, new FactoryAction[] { factoryAction });
    }

    /**
     * @param factoryActions <code>List</code> of <code>FactoryAction</code>
     */
    final void addFactory(String protocolTypeKey, List factoryActions)
            throws ServiceConfigurationException, IllegalArgumentException
    {
        // The list is copied to an array and its actions are added one by one. The list object
        // itself is never stored in factoryTypes.
        FactoryAction[] factoryActionArray = new FactoryAction[factoryActions.size()];
        factoryActionArray = (FactoryAction[]) factoryActions.toArray(factoryActionArray);
        addFactories(protocolTypeKey, factoryActionArray);
    }

    /**
     * @param factoryActions array of <code>FactoryAction</code>
     */
    public final void addFactories(String protocolTypeKey, FactoryAction[] factoryActions)
            throws ServiceConfigurationException, IllegalArgumentException
    {
        try
        {
            // StringTokenizer skips empty tokens and ignores extra ones. "omr:person" gives "omr"
            // and "person", and "omr:person:x" also gives type "person". "omr:" gives an empty
            // type, and "omr" lacks a second token, which becomes an IllegalArgumentException.
            // Tokenizing happens before the loop, so a malformed key adds none of the actions.
            // Each action then passes through the duplicate check in addFactory.
            StringTokenizer tokenizer = new StringTokenizer(protocolTypeKey, TOKEN_SEPARATOR);
            String protocol = tokenizer.nextToken();
            String type = (tokenizer.hasMoreTokens() || protocolTypeKey.indexOf(TOKEN_SEPARATOR) < 0)
                    ? tokenizer.nextToken() : "";
            int numActions = factoryActions.length;
            for (int i = 0; i < numActions; i++)
            {
                addFactory(protocol, type, factoryActions[i]);
            }
        }
        catch (NoSuchElementException exception)
        {
            throw new IllegalArgumentException(exception.getLocalizedMessage());
        }
    }

    /**
     * @throws IllegalArgumentException If the <code>factoryAction</code>
     *             parameter is
     *             <code>null</code>
     */
    public final void addFactory(String protocol,
            String type,
            FactoryAction factoryAction) throws ServiceConfigurationException,
            IllegalArgumentException
    {
        if (factoryAction == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("InformationServiceInitObject.specifyFactoryAction.ex.txt"));
        }

        String factoryType = (type != null ? type.toLowerCase() : "");
        // The key is "protocol:type" with both parts lowercased. For example, "OMR" and "Person"
        // give "omr:person", and a null type gives "omr:". A null protocol throws
        // NullPointerException here. Neither part should contain ':', because keys are later split
        // at the separator.
        String key = Message.format("{0}{1}{2}", protocol.toLowerCase(), TOKEN_SEPARATOR, factoryType);
        Object o = factoryTypes.get(key);

        List list = null;
        Iterator iter = null;

        FactoryAction aFactoryAction = null;

        // The value holds one FactoryAction until a different one arrives, and it is then promoted
        // to a List. Equal actions are never stored twice, in either form.
        if (o != null)
        { // There is either a FactoryAction or a list of FactoryAction objects
            if (o instanceof List)
            {
                list = (List) o;
                iter = list.iterator();
                boolean isUnique = true;
                while (iter.hasNext())
                {
                    aFactoryAction = (FactoryAction) iter.next();
                    if (factoryAction.equals(aFactoryAction))
                    {
                        // do not put in the same definition multiple times
                        isUnique = false;
                        break;
                    } // end if this fact action is in the list already
                } // end loop for each item in list
                if (isUnique)
                {
                    list.add(factoryAction);
                } // end if should add this item to list
            }
            else if (o instanceof FactoryAction)
            { // It is a single item
                aFactoryAction = (FactoryAction) o;
                if (!factoryAction.equals(o))
                {
                    // The new list replaces the single value under the same key, and the previous
                    // action stays first.
                    list = new ArrayList(5);
                    list.add(o); // This is the previous object.
                    list.add(factoryAction); // The newly specified object
                    factoryTypes.put(key, list); // reset to be the list.
                }
            }

        }
        else
        { // the guy you want isn't there yet
            factoryTypes.put(key, factoryAction);
        }
    }

    /**
     * Remove any factories and their actions for the given protocol:type.
     * 
     * @return true if a protocol:type entry is removed; false if there is no
     *         element for this specified protocol:type.
     */
    public final boolean removeFactoryAndActions(String protocol, String type)
    {
        boolean isOK = false;
        String key = getFactoryLookupKey(protocol, type);
        if (key != null)
        { // we have a factory type to look for
            Object o = factoryTypes.get(key);
            // Either shape is removed entirely. The result is true only if a mapping existed.
            if (o instanceof FactoryAction)
            { // This should remove the key and the mapping for this entry
                factoryTypes.remove(key);
                isOK = true;
            }
            else if (o instanceof List)
            {
                ((List) o).clear();
                // Clearing before removal also empties the list for any other holder of the same
                // List reference, for example a map passed to setFactoryTypes.
                factoryTypes.remove(key);
                isOK = true;
            }
        }
        return isOK;
    }

    /**
     * 
     * @param protocol protocol that this factory is for
     * @param type object type that this factory can create
     * @return String that can be used to obtain the list of factories for
     *         a protocol and object type from this
     *         InformationServiceInitObject. Null is returned if either
     *         of the inputs are null.
     */
    private static final String getFactoryLookupKey(String protocol, String type)
    {
        // Only the protocol is lowercased; the type is used exactly as passed. With type "" the
        // result is a prefix such as "omr:", which removeFactories relies on.
        String key = null;
        if (protocol != null && type != null)
        { // I am not checking for empty at all here on the assumption that we
            // expect these guys to be valid. This may be the case for factories
            // that want to be called just by a protocol and not by a type.
            key = Message.format("{0}{1}{2}", protocol.toLowerCase(), TOKEN_SEPARATOR, type);
        }
        return key;
    }

    /**
     * Removes the factory action associated with the specified information
     * service protocol, object type, and factory action.
     * 
     * @return <code>true</code> if the factory action is removed;
     *         <code>false</code> otherwise this is likely because there was
     *         no such factory action for the specified protocol and object type.
     */
    public final boolean removeFactory(String protocol,
            String type,
            String action,
            String filter)
    {
        boolean isOK = false;
        String key = getFactoryLookupKey(protocol, type);
        FactoryAction fact = new FactoryAction(action, filter);

        // A null key, from a null protocol or type, finds nothing in the HashMap, so the method
        // returns false.
        Object o = factoryTypes.get(key);
        if (o instanceof FactoryAction)
        { // See if this is the one we are looking for to delete
            FactoryAction mapAction = (FactoryAction) o;
            if (mapAction.equals(fact))
            {
                factoryTypes.remove(key); // just remove the mapping.
                isOK = true;
            }
        }
        else if (o instanceof List)
        {
            List list = (List) o;
            // Removal uses FactoryAction.equals. When the list becomes empty the key is dropped,
            // so no empty list stays in factoryTypes. A list left with one action stays a List.
            isOK = list.remove(fact);
            // If we removed the last one, remove the mapping from the
            // factoryTypes map as well.
            if (list.size() == 0)
            { // it was the last one
                factoryTypes.remove(key);
            }
        }
        return isOK;
    }

    
    
    /**
  	* Set the list of all object type names that this service configuration has
  	* available to automate the discovery of available actions for that
  	* object type.
  	* @param typeMap
  	*           <code>Map</code> of key protocol:type value. The mapping
  	*           should be to:
  	*           <ul>
  	*           <li><code>FactoryAction</code> object which identifies the
  	*           action and filter Java classes to use to create factory
  	*           entries.</li>
  	*           </ul>
  	* @see FactoryAction
  	*/
  	public void setFactoryTypes(Map typeMap)
  	{
  		if (typeMap == null){throw new IllegalArgumentException();}
  		// The copy is shallow: the map is new, but List values are shared with typeMap. Values
  		// must be a FactoryAction or a List of them, as the other factory methods and appendDOM
  		// assume.
  		this.factoryTypes = new HashMap(typeMap);
  	}

    
    
    /**
     * Adds the specified SmartDef object to the initialization data. If the
     * SmartDef object is already present, verify that it is identical. If it
     * is then return <code>true</code>; otherwise return <code>false</code>
     * without changing the current definition.
     * 
     * @return <code>true</code> if the SmartDef object is added or if the
     *         SmartDef is already set and is the same; <code>false</code> if
     *         there already is a different SmartDef object currently set for
     *         this smart type.
     */
    public boolean addSmartDef(SmartDef smartDef)
    {
        boolean wasAdded = false;
        // A null smartDef throws NullPointerException here. An equal definition already registered
        // counts as added; a different one is left in place.
        SmartDef currentSmartDef = (SmartDef) smartDefs.get(smartDef.getSmartType());
        if (currentSmartDef != null)
        {
            if (currentSmartDef.equals(smartDef))
            {
                wasAdded = true;
            }
        }
        else
        {
            smartDefs.put(smartDef.getSmartType(), smartDef);
            wasAdded = true;
        }
        return wasAdded;
    }

    
    
    /**
     * Removes the specified smart object type. Return <code>true</code> if
     * it has been removed and <code>false</code> otherwise.
     */
    public boolean removeSmartDef(String type)
    {
        Object o = smartDefs.remove(type);
        if (o == null)
        {
            return false;
        }
        return true;
    }

    public DocumentFragment appendDOM(Document document)
    {
        // The argument is statically typed as InformationServiceInitObject, so this call binds to
        // the static appendDOM overload, the most specific one, and not to the protected overload
        // that takes AbstractServiceComponentConfig.
        return appendDOM(document, this);
        
    }
    /**
     * Returns a <code>DocumentFragment</code> representing the data contained
     * in this object. Using the <code>DocumentFragment</code> will save a
     * step from needing to walk through the entire
     * <code>ServiceConfiguration</code> document.
     */
    protected final DocumentFragment appendDOM(Document document,
            AbstractServiceComponentConfig serviceConfig)
            throws ServiceConfigurationException,
            IllegalArgumentException
    {
        DocumentFragment documentFragment = null;

        try
        {
            // The cast is what makes this call resolve to the static overload. Without it, the
            // call would bind to this same method and recurse without end.
            documentFragment = appendDOM(document,
                    (InformationServiceInitObject) serviceConfig);
        }
        catch (ClassCastException exception)
        {
            throw new ServiceConfigurationException(exception,
                    exception.getLocalizedMessage());
        }

        return documentFragment;
    }


    /**
     * 
     * Helper method for adding information service configuration data to
     * an existing DOM document.
     * 
     */
    public static final DocumentFragment appendDOM(Document document,
            InformationServiceInitObject serviceConfig)
    {
        DocumentFragment documentFragment = null;
        try
        {
            // Elements are appended in this order: Repository, ReposDef, GroupDef, then one
            // Factory element. Within each kind, the order follows HashMap iteration and is not
            // fixed.
            documentFragment = document.createDocumentFragment();
            if (serviceConfig.repositories.size() > 0)
            {
                Set entries = serviceConfig.repositories.entrySet();
                Iterator entryIt = entries.iterator();
                Map.Entry entry = null;
                String protocol = null;
                String className = null;
                Element elementRepository = null;
                while (entryIt.hasNext())
                {
                    entry = (Map.Entry) entryIt.next();
                    elementRepository = document.createElement("Repository");
                    protocol = (String) entry.getKey();
                    elementRepository.setAttribute(
                            "protocol",
                            protocol);
                    className = (String) entry.getValue();
                    elementRepository.setAttribute(
                            "class",
                            className);
                    documentFragment.appendChild(elementRepository);
                }
            }

            if (serviceConfig.reposDefs.size() > 0)
            {
                Set entries = serviceConfig.reposDefs.entrySet();
                Iterator entryIt = entries.iterator();
                Map.Entry entry = null;
                RepositoryDef reposDef = null;
                Element elementDef = null;
                String proxy = null;
                while (entryIt.hasNext())
                {
                    entry = (Map.Entry) entryIt.next();
                    reposDef = (RepositoryDef) entry.getValue();
                    elementDef = document.createElement("ReposDef");
                    documentFragment.appendChild(elementDef);
                    elementDef.setAttribute("name", reposDef.getName());
                    if (reposDef.getDescription() != null)
                    {
                        // Only the repository definition description is trimmed; group
                        // descriptions are written as stored.
                        elementDef.setAttribute("description", reposDef.getDescription().trim());
                    }
                    elementDef.setAttribute(
                            "protocol",
                            reposDef.getProtocol());
                    elementDef.setAttribute(
                            "host",
                            reposDef.getHost());
                    elementDef.setAttribute("port", reposDef.getPort());
                    elementDef.setAttribute("base", reposDef.getBase());
                    elementDef.setAttribute("domain", reposDef.getDomain());
                    elementDef.setAttribute("auto", Boolean.toString(reposDef.getAuto()));
                    elementDef.setAttribute("issecure", Boolean.toString(reposDef.getIsSecure()));
                    proxy = reposDef.getProxy();
                    // The proxy attribute is always written, as an empty value when unset.
                    if (proxy == null)
                    {
                        proxy = "";
                    }

                    elementDef.setAttribute("proxy", proxy);
                }
            }
            if (serviceConfig.repositoryGroups.size() > 0)
            {
                Set entries = serviceConfig.repositoryGroups.entrySet();
                // get the set of entries from the repositoryGroups map
                Iterator entryIt = entries.iterator();
                // iterator of the entries of the repositoryGroup map
                Map.Entry entry = null;
                // one entry retrieved in for each iteration
                RepositoryGroup group = null;
                //an instance of a repositoryGroup
                List groupNames = null;
                // the group names associated with a repositoryGroup
                Element elementDef = null;
                // an element defining a repository definition
                while (entryIt.hasNext())
                { // loop through all of the entries and retrieve the group names for each entry
                    entry = (Map.Entry) entryIt.next();
                    group = (RepositoryGroup) entry.getValue();
                    groupNames = group.getGroupNames();
                    // Groups with no members are not written at all.
                    if(groupNames.size() > 0){
                      //  set the element definition for the repository group
                      elementDef = document.createElement("GroupDef");
                      documentFragment.appendChild(elementDef);
                      elementDef.setAttribute(
                              "name",
                              group.getName());
                      //Set the description if there is a description
                      if(group.getDescription() != null){        
                        elementDef.setAttribute("description", 
                        group.getDescription());
                      }
                      //Iterate through the each repository name in groupNames.
                      Iterator memberIt = groupNames.iterator();
                      while(memberIt.hasNext()){
                        Element memberdef = document.createElement("Member");
                        elementDef.appendChild(memberdef);
                        memberdef.setAttribute("name", (String)memberIt.next());
                      }                 
                    }
                }
            }
            // One Factory element holds both the SmartObject elements and the factory entries. It
            // is written if either map is non-empty.
            if (serviceConfig.smartDefs.size() > 0
                    || serviceConfig.factoryTypes.size() > 0)//if there are any smarts
            {
                Element elementFactory = document.createElement(XML_ELEMENT_FACTORY);//create elementFactory
                documentFragment.appendChild(elementFactory);//attach to document

                //First get smart objects

                if (serviceConfig.smartDefs.size() > 0)//if there are any smart defs
                {
                    Collection smarties = serviceConfig.smartDefs.values();//get the collection of smart objects

                    Iterator smartIt = smarties.iterator();
                    SmartDef nextSmart = null;
                    Element smartGuy = null;
                    while (smartIt.hasNext())
                    {// iterate through the smart objects 

                        nextSmart = (SmartDef) smartIt.next();//retrieve next smart object
                        smartGuy = document.createElement("SmartObject");//create a new SmartObject element and add to document.
                        elementFactory.appendChild(smartGuy);
                        //Set the smart type and interface of the smart object
                        smartGuy.setAttribute("smartType", nextSmart.getSmartType());
                        smartGuy.setAttribute("interface", nextSmart.getInterfaceClass());
                        //OK.  Now let's get to the actions.
                        //Map of actions
                        Map actionMap = nextSmart.getActions();
                        // Each value is one ActionDef or a List of them. Anything other than an
                        // ActionDef is cast to List.
                        Collection actionCollection = actionMap.values();//can have several lists, 1 or more single actions
                        Iterator actionIter = actionCollection.iterator();
                        Object o = null;
                        SmartDef.ActionDef actionDef = null;
                        while (actionIter.hasNext()){//iterate over lists or single actions
                            o = actionIter.next();//get the object from the smart object
                            if (o instanceof SmartDef.ActionDef){ //an individual ActionDef
                                actionDef = (SmartDef.ActionDef)o; // cast
                                smartGuy.appendChild(actionDef.createElement(document));//add element containing the action XML representation to SmartObject element.
                            } else {//this is most likely a List of SmartDef.ActionDef objects
                                List list = (List)o;
                                //Now we iterate over the list and pull out the individual actions
                                Iterator it = list.iterator();
                                while (it.hasNext()){//get all of the current actions from the List and add to the SmartObject element
                                    actionDef = (SmartDef.ActionDef)it.next();//get the action
                                    smartGuy.appendChild(actionDef.createElement(document));//add as element to SmartObject element.
                                }
                            }
                        }
                        //Now for the filter
                        String filterClass = nextSmart.getFilterClass();
                        if (filterClass != null)
                        {
                            smartGuy.appendChild(SmartDef.createElementFilter(document, filterClass));
                        }
                    }
                }
                // Handle factories

                //Build the string for the factory action

                if (serviceConfig.factoryTypes.size() > 0)
                {
                    Set entries = serviceConfig.factoryTypes.entrySet();
                    Iterator entryIt = entries.iterator();
                    Map.Entry entry = null;
                    FactoryAction fact = null;
                    String protocol = null;
                    String type = null;
                    String key = null;
                    Object o = null;
                    int index = -1;
                    while (entryIt.hasNext())
                    {
                        entry = (Map.Entry) entryIt.next();
                        key = (String) entry.getKey();
                        // Keys are split at the first ':'. "omr:person" gives protocol "omr" and
                        // type "person", and "omr:" gives an empty type. A key without ':' makes
                        // substring throw, which ends in a null result below.
                        index = key.indexOf(TOKEN_SEPARATOR);
                        protocol = key.substring(0, index);
                        type = key.substring(index + 1);
                        o = entry.getValue(); // this may be a factory action, or a list of same.
                        Iterator it = null;
                        // A single action is wrapped in a one-element list so both shapes can
                        // share the loop below.
                        if (o instanceof FactoryAction)
                        {
                            ArrayList list = new ArrayList();
                            list.add(o);
                            it = list.iterator();
                        }
                        if (o instanceof List)
                        {
                            it = ((List) o).iterator();
                        }
                        while (it.hasNext())
                        {
                            fact = (FactoryAction) it.next(); // get the action
                            elementFactory.appendChild(
                                    FactoryAction.createXMLElementFactory(document,
                                            protocol,
                                            type,
                                            fact));
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Any failure while building yields null instead of a partial fragment. The cause is
            // only printed to standard output.
            ex.printStackTrace(System.out);
            return null;
        }
        return documentFragment;
    }

    /**
     * Remove a protocol from the information service init object. This
     * involves removing the protocol, any repositoryDef for it (also from the
     * repositoryGroups), any factories, and the smart object actions for it.
     * 
     * @param protocol protocol to be removed.
     */
    public final void removeProtocol(String protocol) throws ServiceException
    {
        /* Remove the repository protocol, which also removes any factory
         * references to this protocol.
         * Remove any associated repository defs, also from the repository
         * groups.
         * Remove any smart actions which reference this protocol.
         */
        removeRepository(protocol);
        // removeRepository cleans up factories and smart actions only when the protocol was
        // registered. These calls repeat that cleanup so it also happens when the protocol was not
        // registered.
        removeReposDefsForProtocol(protocol);
        removeFactories(protocol);
        removeSmartActions(protocol);
    }

    private final boolean removeFactories(String protocol) throws ServiceException
    {
        boolean wasRemoved = false;
        try
        {
            // Iterating over a copied key array lets factoryTypes be modified inside the loop.
            Object[] factoryTypeKeys = factoryTypes.keySet().toArray();
            int numKeys = factoryTypeKeys.length;
            // loop vars.
            String factoryTypeKey = null;
            Object removedObj = null;
            // An empty type gives the prefix "protocol:" with the protocol lowercased, so keys for
            // every type of this protocol match.
            String protocolToken = getFactoryLookupKey(protocol, "");
            for (int i = 0; i < numKeys; i++)
            {
                factoryTypeKey = (String) factoryTypeKeys[i];
                if (factoryTypeKey.startsWith(protocolToken))
                {
                    removedObj = factoryTypes.remove(factoryTypeKey);
                    wasRemoved = (wasRemoved || (removedObj != null));
                }
            }
        }
        catch (ClassCastException e)
        {
            throw new ServiceException(e, e.getLocalizedMessage());
        }
        return wasRemoved;
    }

    private final boolean removeSmartActions(String protocol) throws ServiceException
    {
        boolean wasRemoved = false;
        try
        {
            // The values are copied so smartDefs can shrink during the loop.
            Object[] actionMaps = smartDefs.values().toArray();
            int numItems = actionMaps.length;
            Map actionMap = null;
            Object removedObj = null;
            SmartDef smartDef = null;
            for (int i = 0; i < numItems; i++)
            {
                smartDef = (SmartDef) actionMaps[i];
                actionMap = smartDef.getActions();
                // Action maps are keyed by protocol. Here the argument is used in the case it was
                // passed.
                removedObj = actionMap.remove(protocol);
                wasRemoved = (wasRemoved || (removedObj != null));
                // If this was the last action for a particular smart object
                // type, remove that smart object type too.
                if (wasRemoved && actionMap.size() == 0)
                {
                    // wasRemoved accumulates across SmartDefs. Once any action has been removed,
                    // every later SmartDef whose action map is empty is dropped too, even if
                    // nothing was removed from it.
                    smartDefs.remove(smartDef.getSmartType());
                }
            }
        }
        catch (ClassCastException e)
        {
            throw new ServiceException(e, e.getLocalizedMessage());
        }
        return wasRemoved;
    }

    /**
     * Performs any custom validation of the specified service configuration.
     */
    protected final void validateServiceConfigurationCustom(Node serviceConfiguration)
            throws ServiceConfigurationException
    {
        // This is an empty method
    }

    /**
     * Returns the fully qualified name of the class which implements this
     * service's factory interface.
     */
    protected final String getServiceFactoryClassName()
    {
        // The factory class is loaded once and cached in the static field, and later calls reuse
        // it. A missing class surfaces as a NoClassDefFoundError from classForName.
        return (informationServiceFactoryClass == null ? (informationServiceFactoryClass = classForName("com.ralnoro.services.information.InformationServiceFactory")) : informationServiceFactoryClass).getName();
    }

    /**
     * Merges two or more service configuration objects together. It is
     * generally undesirable to include multiple service configurations for
     * single Java VM but this method will provide a mechanism for doing so.
     * 
     * @throws ServiceConfigurationException If the service configurations
     *             merged incorrectly, or if an unexpected configuration
     *             object is encountered.
     */
    protected final void mergeConfiguration(AbstractServiceComponentConfig currentConfig,
            AbstractServiceComponentConfig newConfig)
            throws ServiceConfigurationException, IllegalArgumentException
    {
        try
        {
            mergeConfiguration((InformationServiceInitObject) currentConfig,
                    (InformationServiceInitObject) newConfig);
        }
        catch (ClassCastException exception)
        {
            // A configuration of another type is reported as a ServiceConfigurationException
            // instead of a ClassCastException.
            throw new ServiceConfigurationException(exception, exception.getLocalizedMessage());
        }
    }


    /**
     * Merges two or more service configuration objects together. It is
     * generally undesirable to include multiple service configurations for a
     * single Java VM but this method will provide a mechanism for doing so.
     * 
     * @throws ServiceConfigurationException If there is any sort of merge
     *             confict or the initialization data is not valid.
     */
    private static final void mergeConfiguration(InformationServiceInitObject mergedConfig,
            InformationServiceInitObject newConfig)
            throws ServiceConfigurationException, IllegalArgumentException
    {
        // Merge order matters: protocols, then repository definitions, then groups, then
        // factories, then smart objects. Group members are checked against mergedConfig.reposDefs,
        // so the definitions must already be merged in, or valid members would be dropped.
        try
        {
            // Handle the repository protocols first
            String[] protocols = newConfig.getProtocols();
            String protocol = null;
            String protocolClass = null;
            int numProtocols = protocols.length;

            for (int i = 0; i < numProtocols; i++)
            {
                protocol = protocols[i];
                protocolClass = newConfig.getProtocolClass(protocol);
                // Without replacement, addRepository returns false only when a different class is
                // already mapped, so mergedConfig never has its class overwritten. The next check
                // turns that case into an error. Keys from getProtocols are already lowercase, so
                // getProtocolClass finds them without further lowercasing.
                if (!(mergedConfig.addRepository(protocol, protocolClass)))
                {
                    if (!(protocolClass.equals(mergedConfig.getProtocolClass(protocol))))
                    {
                        throw new ServiceConfigurationException(Message.format(RB.getResources(),
                                "InformationServiceInitObject.protocolAlreadyDefined.ex.fmt.txt",
                                protocol));
                    }
                }
            }

            Iterator iter = newConfig.reposDefs.keySet().iterator();
            String alias = null;
            RepositoryDef repositoryDef = null;
            while (iter.hasNext())
            {
                alias = (String) iter.next();
                repositoryDef = (RepositoryDef) newConfig.reposDefs.get(alias);
                // addReposDef never replaces an existing definition. It returns false for a
                // different definition under the same alias, or on a ClassCastException, and that
                // case is reported as a conflict here.
                if (!(mergedConfig.addReposDef(alias, repositoryDef)))
                { // If it is not new, then make sure the data is
                    // identical
                    if (!(repositoryDef.equals(mergedConfig.getReposDef(alias))))
                    { // If the information is not identical we
                        // have a problem.
                        throw new ServiceConfigurationException(Message.format(RB.getResources(),
                                "InformationServiceInitObject.repositoryDefAlreadyDefined.ex.fmt.txt",
                                alias));
                    }
                }
            }

            //Handle the repository group definitions.
            iter = newConfig.repositoryGroups.keySet().iterator();
            //set of the key associated with the repositoryGroup
            alias = null; //key in the repositoryGroup map
            RepositoryGroup repositoryGroup = null; //an instance of repositoryGroup
            Iterator iterGroupNames = null; // iterator of the group Names associated with a group definition
            List reposDefNameList = null; // a list of the repositoryDef names
            RepositoryGroup newRepositoryGroup = null; // An instance of repositoryGroup
            while (iter.hasNext())
            {
                alias = (String) iter.next(); //alias takes on the current key
                repositoryGroup = (RepositoryGroup) mergedConfig.repositoryGroups.get(alias); // using the current key obtain the
                // associated repositoryGroup.  The group definition.
                if (repositoryGroup == null)
                { // If the current info object does not have the name
                    // of the group definition being merged in then we won't need to handle conflicts
                    // with repository group defintions.
                    newRepositoryGroup = (RepositoryGroup) newConfig.repositoryGroups.get(alias);
                    //newRepsoitoryGroup will contain the group definition being merged in
                    iterGroupNames = newRepositoryGroup.getGroupNames().iterator();
                    // group names associated with the group definition being merged in
                    // we need to verify that the group names referenced by this definition reference valid
                    // repository definitions
                    while (iterGroupNames.hasNext())
                    { // verify in mergedConfig that the repositoryDef names referenced by the group def must exist
                        // Members naming a repository definition that mergedConfig lacks are
                        // removed through the iterator of newConfig's own group object. The merge
                        // therefore changes newConfig as well.
                        if (!(mergedConfig.reposDefs.containsKey(iterGroupNames.next())))
                        	iterGroupNames.remove();
                    }
                    // The same RepositoryGroup instance is now held by both configurations, so
                    // later edits to it show in both.
                    if (!mergedConfig.addRepositoryGroup(newRepositoryGroup))
                    { // they should not have a duplicate entry
                    	throw new ServiceConfigurationException(Message.format(RB.getResources(),
                            "InformationServiceInitObject.repositoryGroupAlreadyDefined.ex.fmt.txt",
                            alias));
                    }
                }
                else
                {
                    // If we get here then the key associated with the group definition to be merged with the existing
                    // group configuration was in the current info service configuration that we aim
                    // to merge the new info service configuration with.
                    // get a list of the existing repository names that are in this group
                    reposDefNameList = repositoryGroup.getGroupNames();
                    String repositoryDefName = null; //used in the while loop to hold the value of a particular repository definition
                    newRepositoryGroup = (RepositoryGroup) newConfig.repositoryGroups.get(alias);
                    // newRepositoryGroup references the repository definition group that we are attempting to merge in with the
                    // existing group definitions.
                    String currentDescription = repositoryGroup.getDescription();
                    // get the description of the group definition already in the information service config that we seek to merge
                    // the new group definition with
                    String newDescription = newRepositoryGroup.getDescription();
                    // get the description of the new group definition
                    if ((currentDescription != null) && 
                    		(currentDescription.trim().length() > 0) && 
                    		!Strings.equal(currentDescription, newDescription, false, false))
                    {
                        // Reached only when the existing description is non-blank and
                        // Strings.equal reports a difference. A blank existing description accepts
                        // any new one, but the new one is never copied over.
                        throw new ServiceConfigurationException(Message.format(RB.getResources(),
                                "InformationServiceInitObject.repositoryGroupDefinitionConflicts.ex.fmt.txt",
                                currentDescription,
                                newDescription));
                    }
                    iterGroupNames = newRepositoryGroup.getGroupNames().iterator();
                    while (iterGroupNames.hasNext())
                    { // This loop checks the group name associated with the new group config and see if that group name exists
                        // If the name does not already exists add it to the current group definition's list of group names
                        repositoryDefName = (String) iterGroupNames.next();
                        // A member is added to the existing group only if it names a merged
                        // repository definition and is not already listed. Repeated merges
                        // therefore do not duplicate names.
                        if (mergedConfig.reposDefs.get(repositoryDefName) != null && 
                        		!reposDefNameList.contains(repositoryDefName))
                        {
                            repositoryGroup.addRepository(repositoryDefName);
                        }
                    }
                }
            }
            // If we get to here then we are finished handling the group definitions


            iter = newConfig.factoryTypes.keySet().iterator();
            String protocolFactoryTypeKey = null;
            Object o = null;
            while (iter.hasNext())
            {
                protocolFactoryTypeKey = (String) iter.next();
                o = newConfig.factoryTypes.get(protocolFactoryTypeKey);
                // Values are either a single FactoryAction or a List of them. Both paths end in
                // addFactory(protocol, type, action), which skips actions already present. A key
                // whose type part is empty, such as "omr:", is merged with an empty type.
                if (o instanceof List)
                {
                    // addFactory does all of the bounds checking and/or replacement.
                    mergedConfig.addFactory(protocolFactoryTypeKey, (List) o);
                }
                else if (o instanceof FactoryAction)
                {
                    // addFactory does all of the bounds checking and/or replacement.
                    mergedConfig.addFactory(protocolFactoryTypeKey, (FactoryAction) o);
                }
            }

            // Merge smart object information now
            iter = newConfig.smartDefs.values().iterator();
            // This should get me a SmartDef object.
            SmartDef smartDef = null;
            SmartDef currentSmartDef = null;
            String smartDefFilterClass = null;
            String smartDefInterfaceClass = null;
            String currentSmartDefFilterClass = null;
            String currentSmartDefInterfaceClass = null;
            while (iter.hasNext())
            { // SmartDef object.
                smartDef = (SmartDef) iter.next();
                // addSmartDef returns false only when a different SmartDef is already registered
                // for this smart type. The two are then reconciled: the filter and interface
                // classes must match, and each new action is merged into the existing definition.
                if (!mergedConfig.addSmartDef(smartDef))
                { // If it cannot be added the the SmartDef object for the
                    // smartType is already specified.

                    //Obtain the current smart def configuration
                    currentSmartDef = (SmartDef) mergedConfig.smartDefs.get(smartDef.getSmartType());
                    smartDefFilterClass = smartDef.getFilterClass();
                    smartDefInterfaceClass = smartDef.getInterfaceClass();
                    currentSmartDefFilterClass = currentSmartDef.getFilterClass();
                    currentSmartDefInterfaceClass = currentSmartDef.getInterfaceClass();
                    //verify that the filter classes are the same
                    if (!Strings.equal(smartDefFilterClass,
                            currentSmartDefFilterClass,
                            true,
                            false))
                    {
                    	throw new ServiceConfigurationException(Message.format("Smart object type \"{0}\" has filter class \"{1}\" which conflicts with \"{2}\" being merged.",
                            smartDef.getSmartType(),smartDefFilterClass,currentSmartDefFilterClass));
                    }
                    
                    //check that the interface classes are the same
                    if (!Strings.equal(smartDefInterfaceClass,
                            currentSmartDefInterfaceClass,
                            true,
                            false))
                    {
                        throw new ServiceConfigurationException(Message.format("Smart object type \"{0}\" has an interface class \"{1}\" which conflicts with \"{2}\" being merged.",
                                smartDef.getSmartType(),
                                smartDefInterfaceClass,
                                currentSmartDefInterfaceClass));
                    }
                    SmartDef.ActionDef smartAction = null;
                    //Obtain an iterator for the actions.
                    Iterator newActionsIter = smartDef.getActions().values().iterator();
                    Object newO = null;
                    while (newActionsIter.hasNext())
                    {
                        newO = newActionsIter.next();
                        if (newO instanceof List)
                        {
                            List list = (List) newO;
                            Iterator iterList = list.iterator();
                            while (iterList.hasNext())
                            {
                                smartAction = (SmartDef.ActionDef) iterList.next();
                                //This does all that is needed to see if something can be merged.
                                //If the action is unique then it will be added
                                if (!addSmartAction(currentSmartDef, smartAction))
                                { // put in an exception including the
                                    // protocol, type, and action
                                    FactoryAction factoryAction = smartAction.getAction();
                                    // A false from addSmartAction means addAction refused the
                                    // action. Real conflicts have already thrown from
                                    // checkActionForConflicts.
                                    throw new ServiceConfigurationException(Message.format("Unable to merge smart object type \"{0}\" with action \"{1}:{2}\".",
                                            smartAction.getType(),
                                            factoryAction.getAction(),
                                            factoryAction.getFilter()));
                                }
                            }
                        }
                        else if (newO instanceof SmartDef.ActionDef)
                        {
                            smartAction = (SmartDef.ActionDef) newO;
                            if (!addSmartAction(currentSmartDef, smartAction))
                            { // Put in an exception; it had an entry
                                // for this information
                                FactoryAction factoryAction = smartAction.getAction();
                                throw new ServiceConfigurationException(Message.format("Unable to merge smart object type \"{0}\" with action \"{1}:{2}\".",
                                        smartAction.getType(),
                                        factoryAction.getAction(),
                                        factoryAction.getFilter()));
                            }

                        } // end 
                    }
                }
            }
        } // end try to convert objects to their proper classes.
        catch (ClassCastException exception)
        {
            // Any map value of an unexpected type ends up here as a ServiceConfigurationException.
            throw new ServiceConfigurationException(exception, RB.getStringResource("InformationServiceInitObject.invalidConfiguration.ex.txt"));
        }
    }


    /**
     * This method takes an action of a smartDef that is being merged and
     * hooks it to the smartDef specified.
     * 
     * @param smartDef the current SmartDef the action is merged into
     * @param smartAction the action of the SmartDef being merged in
     * @return <code>true</code> if the <code>ActionDef</code> has been
     *         successfully added to the current SmartDef or is already
     *         present there, <code>false</code> otherwise
     * @throws ServiceConfigurationException If the action conflicts with an
     *             existing action
     */
    private static final boolean addSmartAction(SmartDef smartDef,
            SmartDef.ActionDef smartAction)
            throws ServiceConfigurationException
    {
        boolean wasAdded = false;
        String smartProtocol = smartAction.getProtocol();
        String smartType = smartAction.getType(); //Get the string for the type that THIS SmartDef.Action handles
        FactoryAction smartFactoryAction = smartAction.getAction();
        // This lookup matches only action maps keyed by the lowercased protocol. The value is a
        // single ActionDef or a List of them; a missing entry leaves isUnique true and the action
        // is added.
        Object o = smartDef.getActions().get(smartProtocol.toLowerCase());
        // Get the object currently at this level for the type.  This should either be a SmartDef.ActionDef or
        // a list of SmartDef.ActionDef objects which we need to loop through to do business logic with this.

        SmartDef.ActionDef aSmartAction = null;
        boolean isUnique = true; //Will become false if we find this smart definition in with the existing collection for this object.

        if (o instanceof List)
        { // There can be multiple definitions for a particular protocol.
            Iterator iterActions = ((List) o).iterator();
            while (iterActions.hasNext())
            {
                aSmartAction = (SmartDef.ActionDef) iterActions.next();
                // A matching action counts as already added. The break stops the scan, so entries
                // after the match are not checked for conflicts. Each entry before it goes through
                // checkActionForConflicts, which throws on a conflict.
                if (smartAction.equals(aSmartAction))
                {
                    isUnique = false;
                    wasAdded = true;
                    //we have found a duplicate action
                    break;
                }
                // LOOK FOR CONFLICTING ACTIONS In SMART DEFINITIONS
                // and report the appropriate error if there is a conflict.
                checkActionForConflicts(smartDef, smartAction, aSmartAction);
            }
        }
        else if (o instanceof SmartDef.ActionDef)
        { // Case of a singular instance
            aSmartAction = (SmartDef.ActionDef) o;
            // An unequal single action is first checked for a conflict. If none is found, the new
            // action is added next to it.
            isUnique = !(smartAction.equals(aSmartAction));
            if (!isUnique)
            { // matched so we have done what we need to do. 
                
            	wasAdded = true;
            }
            else
            { // Throws an exception if it conflicts with the existing action
            	checkActionForConflicts(smartDef, smartAction, aSmartAction);
            }
        } // Done looking to see if this guy is already here
        if (isUnique)
        { // add the mapping to the factory action.
            // The result of addAction becomes the return value. A refusal there makes the caller
            // report a merge failure.
            wasAdded = smartDef.addAction(smartProtocol, smartType, smartFactoryAction);
        }

        return wasAdded;
    }


    private static final void checkActionForConflicts(SmartDef smartDef1,
            SmartDef.ActionDef smartAction1,
            SmartDef.ActionDef smartAction2)
            throws ServiceConfigurationException
    {
    	// Both actions reduce to "protocol:type:filter". For example, protocol "omr", type
    	// "person" and filter "F" give "omr:person:F". Two actions with the same triple but
    	// different factory actions conflict; differing triples may coexist. protocolType1F1 is
    	// kept for the message.
    	String protocolType1F1 = Message.format("{0}:{1}",
                smartAction1.getProtocol(), smartAction1.getType());
        String filter1F1 = Message.format("{0}:{1}",
        		protocolType1F1, smartAction1.getAction().getFilter());
        
        String filter1F2 = Message.format("{0}:{1}:{2}",
                smartAction2.getProtocol(),
                smartAction2.getType(),
                smartAction2.getAction().getFilter());
        

        FactoryAction factoryAction1;
        FactoryAction factoryAction2;

        if (Strings.equal(filter1F1, filter1F2, false, false))
        { //the protocol, type and filter are the same, so differing factory
            // actions conflict and an exception is thrown.
            factoryAction1 = smartAction1.getAction();
            factoryAction2 = smartAction2.getAction();
            if (!(factoryAction1.equals(factoryAction2)))
            {
                throw new ServiceConfigurationException(Message.format("Smart object \"{0}\" has an action \"{1}:{2}\" which conflicts with the action \"{3}:{4}\" being merged for \"{5}\".",
                	smartDef1.getSmartType(),
                    factoryAction1.getAction(),
                    factoryAction1.getFilter(),
                    factoryAction2.getAction(),
                    factoryAction2.getFilter(),
                    protocolType1F1));
            }
        }
    }


    /**
     * Returns a service-specific configuration object based on the specified
     * service configuration data, or an empty configuration if the document
     * is <code>null</code>.
     * 
     * @exception IllegalArgumentException If the argument is not valid, or if
     *                the specified Document is something other than a
     *                ServiceConfiguration Document.
     */
    protected final AbstractServiceComponentConfig getConfig(Document serviceConfigDocument)
            throws ServiceConfigurationException, IllegalArgumentException
    {
        InformationServiceInitObject config = null;
        try
        {
            if (serviceConfigDocument != null)
            {
            	// A non-null document is read by InformationServiceInitializer. A null document
            	// yields an empty configuration with no protocols, definitions, groups, factories
            	// or smart objects.
            	config = InformationServiceInitializer.initialize(serviceConfigDocument);
            }
            else
            {
                config = new InformationServiceInitObject();
            }
        }
        catch (InitializationException exception)
        {
            // InitializationException is rethrown as the ServiceConfigurationException this method
            // declares.
            throw new ServiceConfigurationException(exception,
                    exception.getLocalizedMessage());
        }

        return config;
    }

    static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException exception)
		{
			// Turning ClassNotFoundException into an Error lets callers such as
			// getServiceFactoryClassName use the result without a throws clause or catch block.
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}
    
}
