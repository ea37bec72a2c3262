package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.ITSubscriber;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ITSubscriberImpl;
import com.ralnoro.metadata.remote.impl.ITSubscriberImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * OMRSubscriber; implements the SubscriberInterface.
 */

public abstract class OMRSubscriber extends Metadata implements SubscriberInterface 
{
	/**
	 * Specifies if we need to refresh the list of channels.
	 * We need to refresh the channel list on the first access after refresh is called.
	 */
	private boolean _refreshChannels = true;

	/**
	 * Our cached class.
	 */
	static Class subscriberClass = null;

    /**
     * <code>OMRSubscriber</code> creates a <code>Subscriber</code> query
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    public OMRSubscriber() throws RemoteException 
    {
        // The class is abstract, so these public constructors are reached only through a
        // subclass's super(...). They always pass OMRSubscriber as the class, never the subclass.
        this(subscriberClass == null ?
        	(subscriberClass = classForName("com.ralnoro.services.information.metadata.OMRSubscriber")) :
        	subscriberClass);
    }

	/**
     * <code>OMRSubscriber</code> wraps a Base Foundation <code>ITSubscriber</code>
     * in a new <code>OMRSubscriber</code> object
     *
     * @param subscriber ITSubscriber object to be wrapped
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    public OMRSubscriber(ITSubscriber subscriber) throws RemoteException
	{
		this(subscriber, subscriberClass == null ?
        	(subscriberClass = classForName("com.ralnoro.services.information.metadata.OMRSubscriber")) :
        	subscriberClass);
    }

	/**
     * <code>OMRSubscriber</code> wraps a Base Foundation <code>ITSubscriberImpl</code>
     * in a new <code>OMRSubscriber</code> object
     *
     * @param subscriber ITSubscriberImpl server object to convert into a native object
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    public OMRSubscriber(ITSubscriberImpl subscriber) throws RemoteException 
	{
		this(subscriber, subscriberClass == null ?
        	(subscriberClass = classForName("com.ralnoro.services.information.metadata.OMRSubscriber")) :
        	subscriberClass);
    }

	/**
     * <code>OMRSubscriber</code> wraps a Base Foundation <code>ITSubscriberImpl_Stub</code>
     * in a new <code>OMRSubscriber</code> object
     *
     * @param subscriber ITSubscriberImpl_Stub remote object to convert into a native object
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    public OMRSubscriber(ITSubscriberImpl_Stub subscriber) throws RemoteException
	{
		this(subscriber, subscriberClass == null ?
        	(subscriberClass = classForName("com.ralnoro.services.information.metadata.OMRSubscriber")) :
        	subscriberClass);
    }

    /**
     * <code>OMRSubscriber</code> creates a <code>Subscriber</code> query
     *
     * @param theClass the class of the native object
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    protected OMRSubscriber(Class theClass) throws RemoteException
    {
        super(theClass);
	}

	/**
     * <code>OMRSubscriber</code> wraps a Base Foundation <code>ITSubscriber</code>
     * in a new <code>OMRSubscriber</code> object
     *
     * @param subscriber ITSubscriber object to be wrapped
     * @param theClass the class of the native object
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    protected OMRSubscriber(ITSubscriber subscriber, Class theClass)
    	                    throws RemoteException
	{
		super(subscriber, theClass);
    }


	/**
     * <code>OMRSubscriber</code> wraps a Base Foundation <code>ITSubscriberImpl</code>
     * in a new <code>OMRSubscriber</code> object
     *
     * @param subscriber ITSubscriberImpl server object to convert into a native object
     * @param theClass the class of the native object
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    protected OMRSubscriber(ITSubscriberImpl subscriber, Class theClass) 
    	                    throws RemoteException
	{
		super(subscriber, theClass);
    }

	/**
     * <code>OMRSubscriber</code> wraps a Base Foundation <code>ITSubscriberImpl_Stub</code>
     * in a new <code>OMRSubscriber</code> object
     *
     * @param subscriber ITSubscriberImpl_Stub remote object to convert into a native object
     * @param theClass the class of the native object
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    protected OMRSubscriber(ITSubscriberImpl_Stub subscriber, Class theClass) 
    	                    throws RemoteException
	{
		super(subscriber, theClass);
    }

    /**
     * The method <code>getType</code> returns the metadata type of the object
     *
     * @return the metadata type of the object
     * 
     * @exception RemoteException generic java class for remote/client problems
     */
    public String getType() throws RemoteException 
    {
        return new String("Subscriber");
    }

    /**
     * The method <code>getPerson</code> returns the person which owns the subscriber
     *
     * @return the person which owns the subscriber, or null if it cannot be read
     * 
     * @exception RemoteException generic java class for remote/client problems
     */
    public PersonInterface getPerson() throws RemoteException 
    {
        ITSubscriber sub = (ITSubscriber)_repositoryObject;
        try
        {
            // Only MdException is handled here, by logging and returning null. A RemoteException
            // from this call passes straight to the caller.
            Person o = sub.getProfileOwner();
            OMRPerson op = new OMRPerson(o);
            op.setRepository(_repository);
            return op;
        }
		catch(MdException ex)
		{
			// _repository must be set by now, since this failure path reads its user context.
			UserContextInterface uc = _repository.getUserContext();
			if (uc != null)
			{
				LoggerInterface logger = uc.getLogger();
				if(logger != null)
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
			}
        }
        
        // the owner could not be read; the failure has been logged
        return null;
    }

    /**
     * The method <code>setPerson</code> sets the person which owns the subscriber
     *
     * @param person the person which owns the subscriber
     * 
     * @exception RemoteException generic java class for remote/client problems
     */
    public void setPerson(PersonInterface person) throws RemoteException 
    {
        ITSubscriber sub = (ITSubscriber)_repositoryObject;
        // The person must not be null and must wrap a Person entity, because the cast is made
        // without a check.
        sub.setProfileOwner((Person)person.getRepositoryEntity());
    }

    /**
     * The method <code>getDeliveryTransport</code> returns the delivery
     * transport type of the object
     *
     * @return the delivery transport type of the object
     * 
     * @exception RemoteException generic java class for remote/client problems
     */
    public String getDeliveryTransport() throws RemoteException 
    {
        ITSubscriber sub = (ITSubscriber)_repositoryObject;
        return sub.getDeliveryTransport();
    }

    /**
     * The method <code>setDeliveryTransport</code> sets the delivery
     * transport type of the object
     *
     * @param deliveryTransport the delivery transport type of the object
     * 
     * @exception RemoteException generic java class for remote/client problems
     */
    public void setDeliveryTransport(String deliveryTransport) throws RemoteException 
    {
        ITSubscriber sub = (ITSubscriber)_repositoryObject;
        sub.setDeliveryTransport(deliveryTransport);
    }

    /**
     * The method <code>getQueueName</code> returns the queue name of the object
     *
     * @return the queue name of the object
     * 
     * @exception RemoteException generic java class for remote/client problems
     */
    public String getQueueName() throws RemoteException 
    {
        ITSubscriber sub = (ITSubscriber)_repositoryObject;
        return sub.getQueueName();
    }

    /**
     * The method <code>setQueueName</code> sets the queue name of the object
     *
     * @param queueName the queue name of the object
     * 
     * @exception RemoteException generic java class for remote/client problems
     */
    public void setQueueName(String queueName) throws RemoteException 
    {
        ITSubscriber sub = (ITSubscriber)_repositoryObject;
        sub.setQueueName(queueName);
    }

    /**
     * The method <code>getContentDestination</code> returns the content 
     * destination of the object.  If the destination directory has a parent,
     * it is a relative path and both the directory and its base directory are
     * returned; otherwise only the base directory is set.  Values that cannot
     * be determined are null.
     *
     * @return ContentDestination directory and server it deploys to
     * 
     * @exception RemoteException generic java class for remote/client problems
     */
    public ContentDestination getContentDestination() throws RemoteException 
    {
        ITSubscriber sub = (ITSubscriber)_repositoryObject;
        
        ServerInterface si = null;
        String relPath = null;
        String basePath = null;
        DirectoryInterface baseDir = null;
        DirectoryInterface dir = null;

        try
        {
            // A failure at any step is logged, and the fields filled so far are kept. The result
            // can therefore be partial, for example directories and paths with no server. Remote
            // failures are caught here too rather than thrown.
            Directory cd = sub.getContentDestination();
            
            if (cd != null)
            {
                Factory factory = new Factory();
                
                // starting with current directory
                Directory parentDir = cd.getParent();
                
                // A parent means cd is a relative directory. Dir and relPath describe cd, baseDir
                // and basePath describe its parent, and the server is looked up on the parent.
                if (parentDir != null)
                {
                    // it's got a relative path!
                    // get the Directory and the relative path
                    dir = (DirectoryInterface)factory.process(cd);
                    dir.setRepository(_repository);
                    baseDir = (DirectoryInterface)factory.process(parentDir);
                    baseDir.setRepository(_repository);
                    relPath = cd.getDirectoryName();
                    basePath = parentDir.getDirectoryName();
                    
                    // only care about Servers that deploy to parentDir
                    AssociationList servers = parentDir.getDeployedComponents();
                    
                    // getServerComponent is asked only when at least one component is deployed.
                    // Otherwise the server stays null.
                    if (servers != null && servers.size() > 0)
                    {
                        ServerComponent sc = getServerComponent(servers);
                        
                        si = (ServerInterface)factory.process(sc);
                        si.setRepository(_repository);
                    }
                }
                else
                {
                    // no parent, so 'cd' is the base directory!
                    baseDir = (DirectoryInterface)factory.process(cd);
                    // In this branch dir and relPath stay null, which marks the destination as
                    // absolute. setContentDestination relies on that null directory to skip any
                    // deletion.
                    baseDir.setRepository(_repository);
                    basePath = cd.getDirectoryName();
                    AssociationList servers = cd.getDeployedComponents();
                    
                    if (servers != null && servers.size() > 0)
                    {
                        ServerComponent sc = getServerComponent(servers);

                        // convert this into OMS Server object                                    
                        si = (ServerInterface)factory.process(sc);
                        si.setRepository(_repository);
                    }
                }
                
            }
        }
        catch (Exception ex)
        {
            // Something wrong at SDK layer? log it (nicely)
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if(logger != null)
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
            }
        }
        
        // sets any not set along the way to be null
        return new ContentDestination(dir, relPath, basePath, si, baseDir);
    }

    /**
     * The method <code>setContentDestination</code> sets the content destination
     * of the object.  Note that setting the content destination will replace
     * any existing content destination.
     *
     * @param basePathDirectory the base directory of the path under a server
     * @param relativePath either the relative file path, or null if the path
     *        is absolute
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    public void setContentDestination(DirectoryInterface basePathDirectory, 
            String relativePath) throws RemoteException 
    {
        // Every failure below is logged, not thrown. Each branch writes the destination as its
        // last step, so a failure before that leaves the subscriber's destination unchanged.
        ITSubscriber sub = (ITSubscriber)_repositoryObject;
        
        // find the existing relative path Directory object, and delete it once
        // the new content destination has been set
        Directory oldDir = null;
        try
        {
            // getContentDestination always returns an object, so only its directory decides
            // whether anything is deleted. That directory is null for an absolute or unreadable
            // destination.
            ContentDestination dest = getContentDestination();
            
            if (dest != null)
            {
                DirectoryInterface current = dest.getDirectory();
                
                if (current != null)
                {
                    // if current is not the base path, delete it (base
                    // paths can be shared across the repository)
                    if (!current.isBasePath())
                    {
                        oldDir = (Directory)current.getRepositoryEntity();
                        // The old relative directory is removed after the new destination is
                        // written.
                    }
                }
            }

            // An empty relative path is treated the same as null, so the base directory itself
            // becomes the destination.
            if (relativePath == null || relativePath.length() == 0)
            {
                // not relative, so set simple directory
                Directory dir = (Directory)basePathDirectory.getRepositoryEntity();
                sub.setContentDestination(dir);
            }
            else
            {
                // in this branch, we're relative, so we need to set a Directory
                // with both a name (the relative path) and a parent (the base
                // path)
                // Note: the relative path Directory is named after getName()
                //       followed by "BasePath"
                MdObjectStore ostore = (MdObjectStore)sub.getObjectStore();
                MdFactory factory = ostore.getFactory();
                
                // The directory is created in the subscriber's own store and repository. For
                // example, a subscriber named "Sales" gives a directory named "SalesBasePath".
                Directory relDir = (Directory)factory.createComplexMetadataObject(
                    ostore, null, (new StringBuffer().append(getName()).append(
                    "BasePath")).toString(), "Directory", sub.getRepositoryID());

                relDir.setIsRelative(1);
                relDir.setDirectoryName(relativePath);
                // getContentDestination later reads this parent link to split the destination back
                // into base and relative path.
                relDir.setParent((Directory)basePathDirectory.getRepositoryEntity());
                
                // set relDir
                sub.setContentDestination(relDir);
            }

            if (oldDir != null)
                oldDir.delete(); // true delete
        }
        catch (Exception ex)
        {
            // Something wrong at SDK layer? log it (nicely)
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if(logger != null)
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
            }
        }

    }

    /**
     * The method <code>getSubscribedChannels</code> returns the channels that have
     * been subscribed to by this subscriber.  This includes channels that have been
     * subscribed to through group subscriptions or channels added by the user.
     *
     * @return a <code>List</code> of <code>ChannelInterface</code> objects
     * 
     * @exception ServiceException generic java class for service problems
     * @exception RemoteException generic java class for remote/client problems
     */
    public List getSubscribedChannels() throws ServiceException, RemoteException 
    {
        // On any failure the error is logged and the channels gathered so far are returned, so the
        // list can be partial.
        List results = new ArrayList();
        ITSubscriber sub = (ITSubscriber)_repositoryObject;
        
        // channels may come back twice if in both subscription lists
        // we only want to see them once in the returned list, by making sure
        // they're not in the ids as we add them into the results
        Collection ids = new HashSet();

        try
        {
            Factory factory = new Factory();
            MetadataInterface mi;            
            AssociationList channels = null;
            Iterator channelIt;
            
            // Use _refreshChannels boolean to make sure we only take the
            // real call if we've not done it before (or put through a refresh)
            
            if (_refreshChannels)
            {
                // The flag is cleared only after this call returns, so a failed first fetch is
                // retried on the next call.
                channels = sub.getSubscribedChannels(true);
                _refreshChannels = false;
            }
            else
            {
                // just get remembered values
                channels = sub.getSubscribedChannels();
            }
            
            channelIt = channels.iterator();
            
            // converting!
            while (channelIt.hasNext())
            {
                Object o = channelIt.next();
                mi = factory.process(o);
                // Direct subscriptions are all added without a duplicate check. Only the group
                // channels below are filtered against ids.
                mi.setRepository(_repository);

                // add it into the return list
                results.add(mi);
                
                // and immediately mark as this channel id being subscribed to,
                // so that when we're dealing with group subscriptions
                // we won't add it back in if it's subscribed to in both places.
                ids.add(mi.getReposId());
            }
            
            // Direct channels come first in the result. A channel reached both ways keeps its
            // direct position.
            AssociationList groups = sub.getGroups();
            Iterator groupIt = groups.iterator();
            
            // iterate over each group with group subscription
            while (groupIt.hasNext())
            {
                Object o = groupIt.next();
                
                // Entries that are not Group objects are skipped.
                if (o instanceof Group)
                {
                    Group g = (Group)o;
                    channels = g.getGroupSubscriptions();
                    channelIt = channels.iterator();
                    
                    while (channelIt.hasNext())
                    {
                        // Every group subscription entry must be an ITChannel, or the cast throws
                        // and the catch below ends the scan. Duplicates are recognised only when
                        // ch.getId() yields the same value as getReposId() on the wrapped direct
                        // channels.
                        ITChannel ch = (ITChannel)channelIt.next();
                        
                        // add the channel ONLY if the id wasn't already
                        // in the id list.
                        if (ids.add(ch.getId()))
                        {
                            mi = factory.process(ch);
                            mi.setRepository(_repository);
                            results.add(mi);
                        }
                    }
                }
            }
            
        }
        catch (Exception ex)
        {
            // Something wrong at SDK layer? log it (nicely)
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if(logger != null)
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSubscriber", ex);
            }
        }
        
        return results;
    }

    /**
     * Refresh the object from the underlying repository
     *
     * @exception ServiceException generic java class for service problems
     * @exception RemoteException generic java class for remote/client problems
     */
    public void refresh() throws ServiceException, RemoteException
    {
        // The base refresh runs first. If it throws, the flag keeps its old value and the cached
        // channel list stays in use.
        super.refresh();
        _refreshChannels = true;
    }

    /**
     * Derived classes must provide implementations of this method to get the ServerComponent.
     * This list is the list of components deployed to the content destination's base directory.
     */
    protected abstract ServerComponent getServerComponent(List servers);

    // look up class for based on class name
	// needed for infrastructure
    static Class classForName(String name)
    {
		try {
			return Class.forName(name);
		}
		catch(ClassNotFoundException e) {
			// Only the message of the ClassNotFoundException survives in the Error.
			throw new NoClassDefFoundError(e.getMessage());
		}
    }
}

// EOF OMRSubscriber
