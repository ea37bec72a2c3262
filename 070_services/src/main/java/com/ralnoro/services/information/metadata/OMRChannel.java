/*
 * Wraps a remote ITChannel metadata entity, held in _repositoryObject, behind ChannelInterface. It
 * turns the channel's archive paths, content destination, subscriptions, subscriber groups,
 * properties and transport string into service-level objects, each made by Factory and bound to
 * this channel's repository. Getters walk the entity's associations, choose servers through
 * getServerComponent and pack directories into ContentDestination values. Setters create new
 * Directory or Property objects in the entity's object store and replace association contents.
 * packageList picks, by transport string, between archiveList, which converts the channel's
 * ArchiveFile objects, and davList, which finds or opens a DAVRepository at the content
 * destination and searches it. Three flags, re-armed by refresh(), make the next package,
 * subscription or group listing call the true-argument fetch once, and failures in most methods
 * are logged through the user context's logger and end in null, empty or partial results.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.ITContentSubscriber;
import com.ralnoro.metadata.remote.ITEventSubscriber;
import com.ralnoro.metadata.remote.ITSubscriber;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.impl.ITChannelImpl;
import com.ralnoro.metadata.remote.impl.ITChannelImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepository;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.metadata.PackageFilter;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.util.Strings;

import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Every constructor hands the Metadata superclass the cached Class object for this type. The three
 * entity constructors wrap an existing channel object of the given concrete type, and the
 * three-argument constructor creates a new channel inside a parent folder.
 */
public class OMRChannel extends Metadata implements ChannelInterface
{
    /*
    *   OMR Archive Path is a combination of a directory and its parent.
    *   To make the arhive path look cleaner, the following naming will be
    *   used to describe the parent and relative path of the combination
    *   used as the archive path:
    *       directory.parent    == basePathDir
    *       directory           == relativePath
    */
    static final long serialVersionUID = -4126161173757363361L;

    /**
     * Starts true, so the first subscriberList call after construction fetches with
     * getChannelSubscriptions(true); that call clears it and refresh() sets it again.
     * isContentSubscription, isEventSubscription and subscriberNameList use the plain getter and
     * never touch it.
     */
    private boolean _refreshSubscribers = true;
    /**
     * Read and cleared by archiveList, which packageList reaches for the "archive" transport;
     * refresh() sets it so the next archive listing uses getArchives(true).
     */
    private boolean _refreshPackages = true;
    /**
     * Read and cleared by subscriberGroupsList; refresh() sets it again only as its last step,
     * after every refetch has succeeded.
     */
    private boolean _refreshGroups = true;

    public OMRChannel() throws RemoteException
    {
        // omrChannelClass is filled on the first construction and reused afterwards, so the class
        // lookup by name runs only while the field is still null.
        super(omrChannelClass==null ? (omrChannelClass = classForName("com.ralnoro.services.information.metadata.OMRChannel")) : omrChannelClass);
    }

    public OMRChannel(ITChannel entity) throws RemoteException
    {
        super(entity, omrChannelClass==null ? (omrChannelClass = classForName("com.ralnoro.services.information.metadata.OMRChannel")) : omrChannelClass);
    }

    public OMRChannel(ITChannelImpl entity) throws RemoteException
    {
        super(entity, omrChannelClass==null ? (omrChannelClass = classForName("com.ralnoro.services.information.metadata.OMRChannel")) : omrChannelClass);
    }

    public OMRChannel(ITChannelImpl_Stub entity) throws RemoteException
    {
        super(entity, omrChannelClass==null ? (omrChannelClass = classForName("com.ralnoro.services.information.metadata.OMRChannel")) : omrChannelClass);
    }

    public OMRChannel(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException
    {
        super(omrChannelClass==null ? (omrChannelClass = classForName("com.ralnoro.services.information.metadata.OMRChannel")) : omrChannelClass);
        // All three arguments are required; a null fails before any remote object is created.
        if (repos==null || name==null || parent==null) throw new IllegalArgumentException();

        // The parent's entity must be a Root. The new ITChannel is created in that root's object
        // store under the root's repository ID, so it lives in the same repository as its parent.
        Root pRoot = (Root)parent.getRepositoryEntity();
        MdObjectStore objectStore = (MdObjectStore)pRoot.getObjectStore();
        MdFactory factory = objectStore.getFactory();
        ITChannel entity1 = (ITChannel)factory.createComplexMetadataObject(objectStore, null, name, "ITChannel", pRoot.getRepositoryID());
        // Entity and flag are set before setRepository because the override below casts
        // _repositoryObject to Root and fetches through its object store.
        _repositoryObject = entity1;
        _repositoryFlag = REPOSITORY_OMR;

        setRepository(repos);
        try
        {
            // The item is added to the parent only after setRepository, so the parent receives an
            // object already bound to repos.
            parent.addItem(this);
        }
        catch (Exception ex)
        {
        }
    }

    /*
    *   This section contains methods that are implemented for the
    *   ChannelInterface.
    */
    public String getType() throws RemoteException
    {
        // The kind is a fixed string that does not depend on the channel's name; toString adds the
        // name.
        return (new String("Channel"));
    }

    /**
     * Builds a ContentDestination from the first archive path only and returns null when there is
     * none. With a parent directory, relPath is the path's own name and basePath the parent's: a
     * parent "/srv" with child "pkgs" gives base "/srv" and rel "pkgs". Servers are read from the
     * parent when there is one, otherwise from the path itself. On an exception the failure is
     * logged and a ContentDestination holding the fields filled so far is returned.
     */
    public ContentDestination getArchivePath() throws ServiceException, RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        String relPath = null, basePath = null;
        ServerInterface si = null;
        DirectoryInterface dir = null;
        DirectoryInterface baseDir = null;
        try
        {
            AssociationList paths = chan.getArchivePaths();
            if (paths == null || paths.size() < 1)
                return (null);
            // Only index 0 is read; each setArchivePath overload in this class clears the list and
            // adds a single entry.
            Directory cd = (Directory)paths.get(0);
            Factory factory = new Factory();
            dir = (DirectoryInterface)factory.process(cd);
            dir.setRepository(_repository);
            if (cd != null)
            {
                relPath = cd.getDirectoryName();
                Directory parentDir = cd.getParent();
                if (parentDir != null)
                {
                    baseDir = (DirectoryInterface)factory.process(parentDir);
                    baseDir.setRepository(_repository);
                    basePath = parentDir.getDirectoryName();
                    //  Look for the deployed server
                    AssociationList servers = parentDir.getDeployedComponents();
                    if (servers != null && servers.size()>0)
                    {
                        // Transport type 2 accepts a server carrying either class identifier that
                        // getServerComponent checks; the first match in list order wins.
                        ServerComponent sc = getServerComponent(servers, 2);
                        if (sc != null)
                        {
                            si = (ServerInterface)factory.process(sc);
                            si.setRepository(_repository);
                        }
                    }
                }
                else
                {
                    AssociationList servers = cd.getDeployedComponents();
                    if (servers != null && servers.size()>0)
                    {
                        ServerComponent sc = getServerComponent(servers, 2);
                        if (sc != null)
                        {
                            si = (ServerInterface)factory.process(sc);
                            si.setRepository(_repository);
                            // A parentless path deployed on an HTTP server is its own base: a
                            // directory "pkgs" becomes basePath "pkgs", relPath null and baseDir
                            // the same directory. This is the shape
                            // setArchivePath(ServerInterface, String) produces when given an HTTP
                            // server.
                            if (si instanceof HttpServerInterface)
                            {
                                basePath = relPath;
                                relPath = null;
                                baseDir = dir;
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Failures are reported through the logger of the repository's user context when both
            // exist; either being null skips the warning.
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
        return new ContentDestination(dir, relPath, basePath, si, baseDir);
    }

    /**
     * Replaces all archive paths with one directory. A non-empty relativePath gets a new Directory
     * named after the channel plus "RelativePath" (channel "Sales" gives "SalesRelativePath"),
     * marked relative and parented to basePathDir's entity. A null or empty relativePath uses
     * basePathDir's own entity, so getArchivePath then treats that directory's parent, if it has
     * one, as the base.
     */
    public void setArchivePath(DirectoryInterface basePathDir, String relativePath) throws ServiceException, RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            AssociationList paths = chan.getArchivePaths();
            if (relativePath!=null && relativePath.length()!=0)
            {
                MdObjectStore os = (MdObjectStore)chan.getObjectStore();
                MdFactory factory = os.getFactory();
                Directory relDir = (Directory)factory.createComplexMetadataObject(os, null, getName()+"RelativePath", "Directory", chan.getRepositoryID());

                relDir.setDirectoryName(relativePath);
                relDir.setIsRelative(1);
                relDir.setParent((Directory)basePathDir.getRepositoryEntity());
                // Clearing before adding keeps getArchivePath's read of index 0 on the new entry.
                paths.clear();
                paths.add(relDir);
            }
            else
            {
                Directory dir = (Directory)basePathDir.getRepositoryEntity();
                paths.clear();
                paths.add(dir);
            }
        }
        catch (Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
    }

    /**
     * Stores path as the name of a new parentless Directory called the channel name plus "Path",
     * not marked relative; getArchivePath then looks for deployed servers on this directory
     * itself.
     */
    public void setArchivePath(String path) throws ServiceException, RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            AssociationList paths = chan.getArchivePaths();

            MdObjectStore os = (MdObjectStore)chan.getObjectStore();
            MdFactory factory = os.getFactory();
            Directory dir = (Directory)factory.createComplexMetadataObject(os, null, getName()+"Path", "Directory", chan.getRepositoryID());

            dir.setDirectoryName(path);
            paths.clear();
            paths.add(dir);
        }
        catch (Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
    }

    /**
     * Creates a parentless Directory named by relativePath with the server's entity among its
     * deployed components. getArchivePath's no-parent branch then finds that server, and for an
     * HTTP server reports relativePath as the base path with a null relative path.
     */
    public void setArchivePath(ServerInterface server, String relativePath) throws ServiceException, RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            AssociationList paths = chan.getArchivePaths();

            MdObjectStore os = (MdObjectStore)chan.getObjectStore();
            MdFactory factory = os.getFactory();
            Directory dir = (Directory)factory.createComplexMetadataObject(os, null, getName()+"RelativePath", "Directory", chan.getRepositoryID());

            dir.setDirectoryName(relativePath);
            // The deployed-component list is read from the new directory, extended and written
            // back with setDeployedComponents before the directory becomes the only archive path.
            AssociationList servers = dir.getDeployedComponents();
            ServerComponent sc = (ServerComponent)server.getRepositoryEntity();

            servers.add(sc);
            dir.setDeployedComponents(servers);
            paths.clear();
            paths.add(dir);
        }
        catch (Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
    }

    /**
     * Converts each ArchiveFile of the channel into a service object bound to this repository and
     * sorts the result when compare is given. If the fetch or a conversion fails partway, the
     * objects converted before the failure are still returned after the failure is logged.
     */
    private List archiveList(Comparator compare) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        ArrayList list = new ArrayList();
        try
        {
            AssociationList ass = null;
            // The flag is cleared only after getArchives(true) returns, so if that call throws the
            // flag stays set and the next listing uses the true variant again.
            if (_refreshPackages)
            {
                ass = chan.getArchives(true);
                _refreshPackages = false;
            }
            else
                ass = chan.getArchives();
            if (ass != null)
            {
                Iterator e = ass.iterator();
                while (e.hasNext())
                {
                    ArchiveFile arc = (ArchiveFile)e.next();
                    Factory factory = new Factory();
                    MetadataInterface op = factory.process(arc);
                    op.setRepository(_repository);
                    list.add(op);
                }
            }
        }
        catch (Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
        // Sorting sits outside the try, so a partial list left by a logged failure is sorted too.
        if (compare != null)
            Collections.sort(list, compare);
        return list;
    }

    public String getSubject() throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        return (chan.getSubject());
    }

    public void setSubject(String subject) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        chan.setSubject(subject);
    }

    public String getPresentationLanguage() throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        return (chan.getPresentationLanguage());
    }

    public void setPresentationLanguage(String language) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        chan.setPresentationLanguage(language);
    }

    /**
     * Writes the raw string with no check, unlike the int overload below; packageList recognises
     * only "webdav", "archive" (in any case) and the empty string.
     */
    public void setDeliveryTransport(String transport) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        chan.setDefaultTransport(transport);
    }

    public String getFrequency() throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        return (chan.getFrequency());
    }

    public void setFrequency(String frequency) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        chan.setFrequency(frequency);
    }

    /**
     * Reads the single content destination rather than the archive path list and looks for servers
     * with transport type 3, which accepts only the second class identifier in getServerComponent.
     * Returns null when there is no destination, when servers are listed but none matches, or on a
     * logged failure; with no servers at all it returns a destination whose server is null.
     */
    public ContentDestination getContentDestination() throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        DirectoryInterface baseDir = null, dir = null;
        String relPath = null, basePath = null;
        try
        {
            Directory cd = chan.getContentDestination();
            if (cd != null)
            {
                Directory parentDir = cd.getParent();
                int transportType = 3;
                Factory factory = new Factory();
                dir = (DirectoryInterface)factory.process(cd);
                dir.setRepository(_repository);
                // With a parent, e.g. parent "/web" and destination "news", relPath is "news",
                // basePath "/web", and servers come from the parent.
                if (parentDir != null)
                {
                    baseDir = (DirectoryInterface)factory.process(parentDir);
                    baseDir.setRepository(_repository);
                    relPath = cd.getDirectoryName();
                    basePath = parentDir.getDirectoryName();
                    AssociationList servers = parentDir.getDeployedComponents();
                    if (servers == null || servers.size()<=0)
                        return (new ContentDestination(dir, relPath, basePath, null, baseDir));
                    ServerComponent sc = getServerComponent(servers, transportType);
                    if (sc != null)
                    {
                        ServerInterface si = (ServerInterface)factory.process(sc);
                        si.setRepository(_repository);
                        return (new ContentDestination(dir, relPath, basePath, si, baseDir));
                    }
                }
                else
                {
                    // Without a parent the destination is its own base: a destination "news" gives
                    // basePath "news", relPath null, and servers are read from the destination
                    // itself.
                    baseDir = dir;
                    basePath = cd.getDirectoryName();
                    AssociationList servers = cd.getDeployedComponents();
                    if (servers == null || servers.size()<=0)
                        return (new ContentDestination(dir, relPath, basePath, null, baseDir));
                    ServerComponent sc = getServerComponent(servers, transportType);
                    if (sc != null)
                    {
                        ServerInterface si = (ServerInterface)factory.process(sc);
                        si.setRepository(_repository);
                        return (new ContentDestination(dir, relPath, basePath, si, baseDir));
                    }
                }
            }
        }
        catch (Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
        return null;
    }

    /**
     * Same shape as setArchivePath(DirectoryInterface, String), but the result becomes the
     * channel's one content destination. A non-empty relativePath creates a relative Directory
     * named after the channel plus "BasePath" under basePathDirectory's entity; otherwise that
     * entity is used directly.
     */
    public void setContentDestination(DirectoryInterface basePathDirectory, String relativePath) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            if (relativePath!=null && relativePath.length()!=0)
            {
                MdObjectStore os = (MdObjectStore)chan.getObjectStore();
                MdFactory factory = os.getFactory();
                Directory relDir = (Directory)factory.createComplexMetadataObject(os, null, getName()+"BasePath", "Directory", chan.getRepositoryID());

                relDir.setIsRelative(1);
                relDir.setDirectoryName(relativePath);
                relDir.setParent((Directory)basePathDirectory.getRepositoryEntity());

                chan.setContentDestination(relDir);
            }
            else
            {
                Directory dir = (Directory)basePathDirectory.getRepositoryEntity();
                chan.setContentDestination(dir);
            }
        }
        catch (Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
    }

    public List subscriberList(int subscriberType) throws RemoteException
    {
        // Delegates with no comparator.
        return(subscriberList(subscriberType, null));
    }

    /**
     * Converts every channel subscription with Factory and keeps those of the requested kind; any
     * subscriberType other than 1 or 2 yields an empty list but still clears _refreshSubscribers
     * when it was set. A logged failure returns the subscribers collected so far.
     */
    public List subscriberList(int subscriberType, Comparator compare) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        ArrayList list = new ArrayList();
        try
        {
            AssociationList ass = null;
            if (_refreshSubscribers)
            {
                ass = chan.getChannelSubscriptions(true);
                _refreshSubscribers = false;
            }
            else
                ass = chan.getChannelSubscriptions();
            if (ass != null)
            {
                Factory factory = new Factory();
                Iterator e = ass.iterator();
                // 1 selects content subscribers, 2 selects event subscribers
                if (subscriberType == 1)
                {
                    while (e.hasNext())
                    {
                        // Each subscription is converted and bound before the instanceof test, so
                        // non-matching subscribers are converted too and then dropped.
                        SubscriberInterface os = (SubscriberInterface)factory.process(e.next());
                        os.setRepository(_repository);
                        if (os instanceof ContentSubscriberInterface)
                            list.add(os);
                    }
                }
                else if (subscriberType == 2)
                {
                    while (e.hasNext())
                    {
                        SubscriberInterface os = (SubscriberInterface)factory.process(e.next());
                        os.setRepository(_repository);
                        if (os instanceof EventSubscriberInterface)
                            list.add(os);
                    }
                }
            }
        }
        catch (Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
        return list;
    }

    //
    //  The methods to add subscribers to the channel and remove
    //  subscribers from the channel are part of ChannelInterface.
    //
    public void addContentSubscriber(ContentSubscriberInterface subscriber) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            ITContentSubscriber cs = (ITContentSubscriber)subscriber.getRepositoryEntity();
            AssociationList ass = cs.getSubscribedChannels();
            ass.add(chan);
        }
        catch (MdException ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
    }

    /**
     * Mirrors addContentSubscriber for event subscribers, editing the ITEventSubscriber's
     * subscribed-channels list.
     */
    public void addEventSubscriber(EventSubscriberInterface subscriber) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            ITEventSubscriber es = (ITEventSubscriber)subscriber.getRepositoryEntity();
            AssociationList ass = es.getSubscribedChannels();
            ass.add(chan);
        }
        catch (MdException ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
    }

    /**
     * Removes the channel from the content subscriber's subscribed-channels list; the channel
     * entity itself is not edited.
     */
    public void removeContentSubscriber(ContentSubscriberInterface subscriber) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            ITContentSubscriber cs = (ITContentSubscriber)subscriber.getRepositoryEntity();
            AssociationList ass = cs.getSubscribedChannels();
            ass.remove(chan);
        }
        catch (MdException ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
    }

    /**
     * Removes the channel from the event subscriber's subscribed-channels list.
     */
    public void removeEventSubscriber(EventSubscriberInterface subscriber) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            ITEventSubscriber es = (ITEventSubscriber)subscriber.getRepositoryEntity();
            AssociationList ass = es.getSubscribedChannels();
            ass.remove(chan);
        }
        catch (MdException ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
    }

    /**
     * True when any group of the subscriber's person has the same name as one of the channel's
     * subscriber groups. Names are compared with equals through ArrayList.contains, so case
     * matters: channel group "Sales" does not match person group "sales". Returns false when the
     * channel has no group list or after a logged MdException or ServiceException.
     */
    public boolean isGroupContentSubscription(ContentSubscriberInterface subscriber) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            ArrayList list = new ArrayList();
            AssociationList ass = chan.getSubscriberGroups();
            if (ass != null)
            {
                Iterator e = ass.iterator();
                while (e.hasNext())
                    list.add(((Group)e.next()).getName());
                PersonInterface person = subscriber.getPerson();
                Iterator git = person.getGroups().iterator();
                while (git.hasNext())
                {
                    GroupInterface gi = (GroupInterface)git.next();
                    if (list.contains(gi.getName()))
                        return true;
                }
            }
        }
        catch (MdException | ServiceException ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
        return false;
    }

    /**
     * Same group-name test as isGroupContentSubscription, starting from an event subscriber's
     * person.
     */
    public boolean isGroupEventSubscription(EventSubscriberInterface subscriber) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            ArrayList list = new ArrayList();
            AssociationList ass = chan.getSubscriberGroups();
            if (ass != null)
            {
                Iterator e = ass.iterator();
                while (e.hasNext())
                    list.add(((Group)e.next()).getName());
                PersonInterface person = subscriber.getPerson();
                Iterator git = person.getGroups().iterator();
                while (git.hasNext())
                {
                    GroupInterface gi = (GroupInterface)git.next();
                    if (list.contains(gi.getName()))
                        return true;
                }
            }
        }
        catch (MdException | ServiceException ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
        return false;
    }

    /**
     * Matches by name, ignoring case, against every subscription of the channel whatever its kind,
     * so "Ann" matches a subscriber named "ANN". Returns false when the list is null, no name
     * matches, or an MdException is logged.
     */
    public boolean isContentSubscription(ContentSubscriberInterface subscriber) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            String name = subscriber.getName();
            AssociationList ass = chan.getChannelSubscriptions();
            if (ass != null)
            {
                Iterator e = ass.iterator();
                while (e.hasNext())
                {
                    ITSubscriber nextSub = (ITSubscriber)e.next();
                    if (name.equalsIgnoreCase(nextSub.getName()))
                    {
                        return true;
                    }
                }
            }
        }
        catch (MdException ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
        return false;
    }

    /**
     * Same case-insensitive name test as isContentSubscription; the subscriber's kind is not part
     * of the match.
     */
    public boolean isEventSubscription(EventSubscriberInterface subscriber) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            String name = subscriber.getName();
            AssociationList ass = chan.getChannelSubscriptions();
            if (ass != null)
            {
                Iterator e = ass.iterator();
                while (e.hasNext())
                {
                    ITSubscriber nextSub = (ITSubscriber)e.next();
                    if (name.equalsIgnoreCase(nextSub.getName()))
                    {
                        return true;
                    }
                }
            }
        }
        catch (MdException ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
        return false;
    }

    /**
     * Returns subscriber names, filtered by kind as in subscriberList, read with the plain
     * getChannelSubscriptions call. Each subscription is still converted with Factory so that
     * instanceof can decide its kind; the name itself is taken from the remote entity.
     */
    public List subscriberNameList(int subscriberType) throws RemoteException, ServiceException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        ArrayList list = new ArrayList();
        try
        {
            AssociationList ass = chan.getChannelSubscriptions();
            if (ass != null)
            {
                Factory factory = new Factory();
                Iterator e = ass.iterator();
                if (subscriberType == 1)
                {
                    while (e.hasNext())
                    {
                        ITSubscriber sub = (ITSubscriber)e.next();
                        SubscriberInterface os = (SubscriberInterface)factory.process(sub);
                        os.setRepository(_repository);
                        if (os instanceof ContentSubscriberInterface)
                            list.add(sub.getName());
                    }
                }
                else if (subscriberType == 2)
                {
                    while (e.hasNext())
                    {
                        ITSubscriber sub = (ITSubscriber)e.next();
                        SubscriberInterface os = (SubscriberInterface)factory.process(sub);
                        os.setRepository(_repository);
                        if (os instanceof EventSubscriberInterface)
                            list.add(sub.getName());
                    }
                }
            }
        }
        catch (MdException ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
        return list;
    }

    /**
     * Lists the channel's subscriber groups. Type 1 keeps groups that have a tree named exactly
     * "Content Subscribers", type 2 those with a tree named exactly "Event Subscribers", and any
     * other value keeps every group, converted to GroupInterface. A logged failure returns the
     * groups collected so far.
     */
    public List subscriberGroupsList(int subscriberType) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        ArrayList list = new ArrayList();
        try
        {
            AssociationList ass = null;
            // The flag is cleared before fetching, so even if getSubscriberGroups(true) throws,
            // the next call uses the plain getter.
            if (_refreshGroups)
            {
                _refreshGroups = false;
                ass = chan.getSubscriberGroups(true);
            }
            else
                ass = chan.getSubscriberGroups();
            if (ass != null)
            {
                Factory factory = new Factory();
                Iterator e = ass.iterator();
                if (subscriberType == 1)
                {
                    while (e.hasNext())
                    {
                        com.ralnoro.metadata.remote.Group og = (com.ralnoro.metadata.remote.Group)e.next();
                        AssociationList trees = og.getTrees();
                        Iterator git = trees.iterator();
                        while (git.hasNext())
                        {
                            Tree tree = (Tree)git.next();
                            // The break after a match adds a group once even when several of its
                            // trees carry the name; the comparison is case-sensitive, so "content
                            // subscribers" does not match.
                            if (tree.getName().equals("Content Subscribers"))
                            {
                                MetadataInterface mi = factory.process(og);
                                mi.setRepository(_repository);
                                list.add(mi);
                                break;
                            }
                        }
                    }
                }
                else if (subscriberType == 2)
                {
                    while (e.hasNext())
                    {
                        com.ralnoro.metadata.remote.Group og = (com.ralnoro.metadata.remote.Group)e.next();
                        AssociationList trees = og.getTrees();
                        Iterator git = trees.iterator();
                        while (git.hasNext())
                        {
                            Tree tree = (Tree)git.next();
                            if (tree.getName().equals("Event Subscribers"))
                            {
                                MetadataInterface mi = factory.process(og);
                                mi.setRepository(_repository);
                                list.add(mi);
                                break;
                            }
                        }
                    }
                }
                else
                {
                    while (e.hasNext())
                    {
                        GroupInterface og = (GroupInterface)factory.process(e.next());
                        og.setRepository(_repository);
                        list.add(og);
                    }
                }
            }
        }
        catch (Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
        return list;
    }

    /**
     * Accepts the group only if every member's entity is a content subscriber, an event subscriber
     * or a Group. The first other member raises a ServiceException to the caller before anything
     * is added, since only MdException is caught. An empty group passes, and nested Group members
     * are accepted without checking their own members.
     */
    public void addSubscriberGroup(GroupInterface group) throws RemoteException, ServiceException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            List memberList = group.members();
            Iterator memberIt = memberList.iterator();
            while (memberIt.hasNext())
            {
                MetadataInterface mi = (MetadataInterface)memberIt.next();
                Object o  = mi.getRepositoryEntity();
                if (o instanceof ITContentSubscriber || o instanceof ITEventSubscriber || o instanceof com.ralnoro.metadata.remote.Group)
                    continue;
                throw (new ServiceException(RB.getStringResource("OMRChannel.mustbsubscriber.ex.txt")));
            }
            AssociationList ass = chan.getSubscriberGroups();
            ass.add(group.getRepositoryEntity());
        }
        catch (MdException ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
    }

    /**
     * Removes the group's entity from the channel's subscriber-group list; MdException is logged,
     * and the members are not examined.
     */
    public void removeSubscriberGroup(GroupInterface group) throws RemoteException, ServiceException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            AssociationList ass = chan.getSubscriberGroups();
            ass.remove(group.getRepositoryEntity());
        }
        catch (MdException ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
    }

    /**
     * Looks through the channel's properties for one named "DavURLType" in any case, taking
     * getPropertyName and falling back to getName when that is null, and returns its default
     * value. Returns the empty string when no property matches or after a logged failure.
     */
    public String getDavUrlType() throws RemoteException
    {
        String result = new String("");
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            AssociationList ass = chan.getProperties();
            Iterator it = ass.iterator();
            while (it.hasNext())
            {
                Property prop = (Property)it.next();
                String name = prop.getPropertyName();
                if (name == null)
                    name = prop.getName();
                if (name.equalsIgnoreCase("DavURLType"))
                {
                    return prop.getDefaultValue();
                }
            }
        }
        catch (Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
        return result;
    }

    /**
     * Updates the first property found by the same name rule as getDavUrlType. When there is none,
     * it creates a Property named "DavURLType" in both name fields, whose owning type is a new
     * "StringType" PropertyType with SQL type VARCHAR, and appends it to the channel's properties.
     */
    public void setDavUrlType(String type) throws RemoteException
    {
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            boolean found_property = false;
            AssociationList ass = chan.getProperties();
            Iterator it = ass.iterator();
            while (it.hasNext())
            {
                Property prop = (Property)it.next();
                String name = prop.getPropertyName();
                if (name == null)
                    name = prop.getName();
                if (name.equalsIgnoreCase("DavURLType"))
                {
                    found_property = true;
                    prop.setDefaultValue(type);
                    break;
                }
            }
            if (!found_property)
            {
                MdObjectStore os = (MdObjectStore)chan.getObjectStore();
                MdFactory factory = os.getFactory();
                Property prop = (Property)factory.createComplexMetadataObject(os, null, "DavURLType", "Property", chan.getRepositoryID());
                prop.setName("DavURLType");
                prop.setPropertyName("DavURLType");
                prop.setDefaultValue(type);
                PropertyType propType = (PropertyType)factory.createComplexMetadataObject(os, null, "StringType", "PropertyType", chan.getRepositoryID());
                propType.setSQLType(java.sql.Types.VARCHAR);
                prop.setOwningType(propType);
                ass.add(prop);
            }
        }
        catch (Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
    }

    public List packageList() throws RemoteException
    {
        // Delegates unsorted.
        return (packageList(null));
    }

    /**
     * Dispatches on the entity's stored transport string, which is the remote getter, not this
     * class's int getDefaultTransport. The test ignores case, so "WebDAV" goes to davList and
     * "ARCHIVE" to archiveList; null or "" gives an empty list, and any other string is logged and
     * gives an empty list.
     */
    public List packageList(Comparator compare) throws RemoteException
    {
        List returnList = null;
        ITChannel chan = (ITChannel)_repositoryObject;
        String transport = chan.getDefaultTransport();
        if (transport == null || transport.equals(""))
            returnList = new ArrayList();
        else if (transport.equalsIgnoreCase("webdav"))
            returnList = davList(compare);
        else if (transport.equalsIgnoreCase("archive"))
            returnList = archiveList(compare);
        else
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.invTrans.ex.txt"), "com.ralnoro.services.information.metadata.OMRChannel");
                }
            }
            returnList = new ArrayList();
        }
        return returnList;
    }

    /**
     * Lists packages under the channel's content destination on its HTTP server. It first reuses
     * an open repository in the user context whose URL prefixes the destination URL; failing that,
     * it connects a new DAVRepository with credentials from the server's first domain and
     * registers it with the user context. Any exception reaching the outer catch is logged and
     * yields an empty list.
     */
    private List davList(Comparator compare) throws RemoteException
    {
        try
        {
            String username = null, password=null, base=null;
            RepositoryInterface repos = null;
            List returnList = null;
            String domain = null, relPath = null;
            Iterator dItor = null;

            ContentDestination contentDest = getContentDestination();
            // The cast needs getContentDestination to return a destination whose server is an
            // HttpServerInterface; a null destination or another server type throws here and ends
            // in the outer catch with an empty list.
            HttpServerInterface server = (HttpServerInterface)contentDest.getServer();

            base = contentDest.getBasePath();
            String chUrl = contentDest.getPath();
            // A null or empty path leaves base unchanged; otherwise URIUtil.addSegment combines
            // the two.
            if (chUrl != null && !chUrl.equals(""))
                base = URIUtil.addSegment(base, chUrl);

            UserContextInterface uc = _repository.getUserContext();
            // Compute repos to get list of packages
            // 1. If content destination resides in repository, use it for browsing
            // 2. If repos == null, then get calculate URL for package browsing and
            //    create new DAVRepository in context of use context if not already there.
            if (uc != null)
            {
                String myUrl = null;
                try
                {
                    URI _uri = new URI("dav", null, server.getHost(), server.getTcpPort(), base, null, null);
                    myUrl = _uri.toString();
                }
                catch (URISyntaxException use)
                {
                    myUrl = new StringBuffer().append("dav://")
                    .append(server.getHost()).append(":")
                    .append(server.getTcpPort()).append(base).toString();
                }
                Iterator itor = uc.getRepositories().iterator();
                while (itor.hasNext())
                {
                    RepositoryInterface r = (RepositoryInterface)itor.next();
                    // The first repository whose URL url1StartsWithUrl2 accepts is used, and the
                    // string it returns becomes relPath, the search base within that repository.
                    if ((relPath = URIUtil.url1StartsWithUrl2(myUrl, r.getUrl()))!= null)
                    {
                        repos = r;
                        break;
                    }
                }
            }
            if (repos == null)
            {
                // Only the first domain the server lists is used. With no domain, dItor stays null
                // and username and password stay null, so a single connect without credentials is
                // tried.
                Iterator dit = server.getDomains().iterator();
                if (dit.hasNext())
                    domain = (String)dit.next();
                if (domain != null)
                {
                    final UserContextInterface uc1 = uc;
                    final String domainString = domain;
                    // getIdentitiesByDomain runs inside AccessController.doPrivileged; a checked
                    // exception from it arrives wrapped in PrivilegedActionException and is
                    // unwrapped in the catch below.
                    PrivilegedExceptionAction action = (PrivilegedExceptionAction)new
                    PrivilegedExceptionAction()
                    {
                        public Object run() throws Exception
                        {
                            return uc1.getIdentitiesByDomain(domainString, true, "");
                        }
                    };

                    try
                    {
                        // Get the 1st UserIdentity from the specified domain, searching all accessible repositories
                        List l = (List)AccessController.doPrivileged(action);
                        dItor = l.iterator();
                        if (dItor.hasNext())
                        {
                            UserIdentityInterface identity = (UserIdentityInterface)dItor.next();
                            if (identity != null)
                            {
                                username = (String)identity.getPrincipal();
                                password = (String)identity.getCredential();
                            }
                        }
                    }
                    catch (PrivilegedActionException pae)
                    {
                        // RemoteException and SecurityException are rethrown as themselves and
                        // anything else is wrapped in a ServiceException; all of them still reach
                        // this method's outer catch, which logs and returns an empty list.
                        Throwable t = pae.getCause();
                        if (t instanceof RemoteException)
                        {
                            throw (RemoteException)t;
                        }
                        if (t instanceof SecurityException)
                        {
                            throw (SecurityException)t;
                        }
                        throw (new ServiceException(t, ""));
                    }
                }
                boolean done = false;
                repos = new DAVRepository();
                // Each failed attempt, whether connect returns false or throws, takes the next
                // identity from dItor, so attempts never exceed the number of identities, or one
                // when there are none or no domain. A null identity keeps the previous
                // credentials, which are then tried again. Once identities run out, a false result
                // logs and returns an empty list, while an exception is rethrown to the outer
                // catch.
                while (!done)
                {
                    try
                    {
                        boolean b = repos.connect(server.getHost(), server.getTcpPort(), username, password, base);
                        if (!b)
                        {
                            if (dItor!=null && dItor.hasNext())
                            {
                                UserIdentityInterface identity = (UserIdentityInterface)dItor.next();
                                if (identity != null)
                                {
                                    username = (String)identity.getPrincipal();
                                    password = (String)identity.getCredential();
                                }
                            }
                            else
                            {
                                if (uc != null)
                                {
                                    LoggerInterface logger = uc.getLogger();
                                    if (logger != null)
                                    {
                                        logger.warn(RB.getStringResource("OMRChannel.davConnectFailed.txt"), "com.ralnoro.services.information.metadata.OMRChannel");
                                    }
                                }
                                return new ArrayList();
                            }
                        }
                        else
                            done = true;
                    }
                    catch (Exception e)
                    {
                        if (dItor!=null && dItor.hasNext())
                        {
                            UserIdentityInterface identity = (UserIdentityInterface)dItor.next();
                            if (identity != null)
                            {
                                username = (String)identity.getPrincipal();
                                password = (String)identity.getCredential();
                            }
                        }
                        else
                            throw e;
                    }
                }
                // The new repository is bound to the user context and domain and added to it, so a
                // later call finds it through the prefix search above.
                repos.setUserContext(uc);
                repos.setDomain(domain);
                uc.addRepository(repos);
                // The new repository was connected at base, so an empty relPath searches from its
                // root.
                relPath = "";
            }
            // relPath is either the remainder returned by the prefix match or "" for a newly
            // connected repository, so the search always runs relative to the chosen repository.
            FilterInterface filter = new PackageFilter();
            filter.setDAVScope(1);
            filter.setDAVBase(relPath);
            returnList = repos.search(filter);
            // Without a comparator the list keeps the order the search returned.
            if (compare != null)
                Collections.sort(returnList, compare);
            return returnList;
        }
        catch (Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
            return new ArrayList();
        }
    }

    /**
     * Get the default transport associated with the channel.
     *
     * @return The default transport for the channel.
     * @throws RemoteException Thrown if communication with the repository fails.
     */
    public int getDefaultTransport() throws RemoteException
    {
        int defaultTransport = 0;
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            // Null or "" gives 0, "archive" 2 and "webdav" 3, in any case, and any other string 1,
            // so "ftp" gives 1. A logged failure leaves the initial 0.
            String def = chan.getDefaultTransport();
            if (def == null || def.equals(""))
                defaultTransport = 0;
            else if (def.equalsIgnoreCase("archive"))
                defaultTransport = 2;
            else if (def.equalsIgnoreCase("webdav"))
                defaultTransport = 3;
            else
                defaultTransport = 1;
        }
        catch (Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
        return defaultTransport;
    }

    /**
     * Get the delivery transport associated with the channel.
     *
     * @return The default transport for the channel.
     * @throws RemoteException Thrown if communication with the repository fails.
     */
    public int getDeliveryTransport() throws RemoteException
    {
        int defaultTransport = 0;
        ITChannel chan = (ITChannel)_repositoryObject;
        try
        {
            // Uses the same mapping as getDefaultTransport from the same stored string, so the two
            // getters always agree.
            String def = chan.getDefaultTransport();
            if (def == null || def.equals(""))
                defaultTransport = 0;
            else if (def.equalsIgnoreCase("archive"))
                defaultTransport = 2;
            else if (def.equalsIgnoreCase("webdav"))
                defaultTransport = 3;
            else
                defaultTransport = 1;
        }
        catch (Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRChannel", ex);
                }
            }
        }
        return defaultTransport;
    }

    /**
     * Set the default transport associated with the channel.
     *
     * @param transport An integer constant specifying the kind of transport the channel
     * is configured for.
     * @throws RemoteException Thrown if communication with the repository fails.
     */
    public void setDeliveryTransport(int transport) throws RemoteException, IllegalArgumentException
    {
        // Only 0, 2 and 3 are accepted, the inverse of the getters' mapping; 1, which the getters
        // return for an unrecognised string, throws IllegalArgumentException, as does any other
        // value. Storing 0 writes "", which packageList answers with an empty list.
        String trans = null;
        if (transport == 0)
            trans = "";
        else if (transport == 3)
            trans = "webdav";
        else if (transport == 2)
            trans = "archive";
        else
            throw new IllegalArgumentException(RB.getStringResource("OMRChannel.invalidTrans.ex.txt"));

        ITChannel chan = (ITChannel)_repositoryObject;
        chan.setDefaultTransport(trans);
    }


    public String toString()
    {
        // A RemoteException while reading the name falls back to the bare kind string, so toString
        // never throws it.
        try
        {
            ITChannel chan = (ITChannel)_repositoryObject;
            return (new String("Channel: "+chan.getName()));
        }
        catch (RemoteException rex)
        {
            return (new String("Channel"));
        }
    }

    /**
     * After the superclass refresh, refetches the channel's associations with the true-argument
     * calls and re-arms the three listing flags. Each fetch failure is thrown as a
     * ServiceException with its own message and ends the refresh there, so flags set later keep
     * their old values: a failure in getTrees leaves _refreshGroups unchanged while
     * _refreshPackages and _refreshSubscribers are already true.
     */
    public void refresh() throws ServiceException, RemoteException
    {
        super.refresh();
        // Only an ITChannel entity gets the channel-specific refetch; any other entity gets the
        // superclass refresh alone.
        if (_repositoryObject instanceof ITChannel)
        {
            ITChannel channel = (ITChannel)_repositoryObject;
            _refreshPackages = true;
            try {channel.getArchivePaths(true);} catch (MdException e) {
                String msg = RB.getStringResource("OMRChannel.refreshArchivePaths.ex.txt");
                throw (new ServiceException(e, msg));
            }
            try{channel.getKeywords(true);} catch(MdException e) {
                String msg = RB.getStringResource("OMRChannel.refreshKeywords.ex.txt");
                throw (new ServiceException(e, msg));
            }
            try {channel.getProperties(true);} catch (MdException e) {
                String msg = RB.getStringResource("OMRChannel.refreshProperties.ex.txt");
                throw (new ServiceException(e, msg));
            }
            try {channel.getContentDestinations(true);} catch (MdException e) {
                String msg = RB.getStringResource("OMRChannel.refreshContentDestinations.ex.txt");
                throw (new ServiceException(e, msg));
            }
            _refreshSubscribers = true;
            try {channel.getTrees(true);} catch (MdException e) {
                String msg = RB.getStringResource("OMRChannel.refreshTrees.ex.txt");
                throw (new ServiceException(e, msg));
            }
            _refreshGroups = true;
        }
    }

    /**
     * Searches for a transport service within the servers collection based
     * on transport preference.
     * @param servers the collection of servers that have been linked with a container
     * of the desired objects.
     * @param transportType the transport preference which is a desired service to find.
     * @return A valid ServerComponent if found; otherwise null.
     */
    private final ServerComponent getServerComponent(List servers, int transportType)
    {
        ServerComponent serverComponent = null;
        try
        {
            if (servers!= null && servers.size()>0)
            {
                String classId = null;
                boolean isFTPServer = false;
                boolean isHTTPServer = false;
                Object o = null;
                ServerComponent sc = null;

                Iterator iter = servers.iterator();
                while (iter.hasNext())
                {
                    o = iter.next();
                    // Entries that are not ServerComponent instances are skipped.
                    if (o instanceof ServerComponent)
                    {
                        sc = (ServerComponent)o;
                        classId = sc.getClassIdentifier();
                        isFTPServer = Strings.equal("CBA26437-1577-4FF8-93F6-9B68B4DD8D2E", classId, false, false);
                        // The second identifier is compared only when the first did not match, so
                        // at most one of the two flags is true for a server.
                        isHTTPServer = (isFTPServer ? false : Strings.equal("DAC0D7F0-10DA-11D6-8816-AA0004006D06", classId, false, false));
                        // First preference
                        if (transportType==2 &&
                            (isFTPServer || isHTTPServer))
                        {
                            // Type 2 takes the first server with either identifier; type 3 below
                            // takes only one with the second. For servers [A with the first
                            // identifier, B with the second], type 2 returns A and type 3 returns
                            // B, and any other type returns null.
                            serverComponent = sc; //found the first
                            break;
                        }
                        if (transportType==3 &&
                            isHTTPServer)
                        {
                            serverComponent = sc; //found the first
                            break;
                        }
                    }
                }
             }
        }
        catch (RemoteException e)
        {
            // A remote failure while reading a class identifier abandons the search and returns
            // null.
            serverComponent = null;
        }
        return serverComponent;
    }

    /**
     * After binding the repository in the superclass, loads this channel's metadata through
     * getMetadataAllDepths. The template names the associations this class navigates: the
     * channel's archive paths, content destination and subscriber groups, each directory's
     * deployed components and parent, and a content subscriber's email and content destination.
     */
    public void setRepository(RepositoryInterface repos) throws IllegalStateException, RemoteException
    {
        super.setRepository(repos);
        try
        {
            // The entity must be usable as a Root to reach its object store and factory.
            Root root = (Root)_repositoryObject;
            MdObjectStore os = (MdObjectStore)root.getObjectStore();
            MdFactory factory = os.getFactory();
            String template = (new String("<Templates>\n"+
            "  <ITChannel>\n"+
            "    <ArchivePaths/>\n"+
            "    <ContentDestination/>\n"+
            "    <SubscriberGroups/>\n"+
            "  </ITChannel>\n"+
            "  <Directory>\n"+
            "    <DeployedComponents/>\n"+
            "    <Parent/>\n"+
            "  </Directory>\n"+
            "  <ITContentSubscriber>\n"+
            "    <SubscriberEmail/>\n"+
            "    <ContentDestination/>\n"+
            "  </ITContentSubscriber>\n"+
            "</Templates>\n"));
            factory.getOMIUtil().getMetadataAllDepths(root, new ArrayList(), new ArrayList(), template, 268);
        }
        catch(Throwable t)
        {
        }
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError.
    static Class classForName(String className)
    {
        try
        {
            return(Class.forName(className));
        }
        catch(ClassNotFoundException e)
        {
            // Turning the checked ClassNotFoundException into an Error lets the constructors call
            // this inside their super(...) argument, where no try block can appear.
            throw(new NoClassDefFoundError(e.getMessage()));
        }
    }

    /**
     * Holds this class's Class object, filled by the first constructor call and read by each later
     * one.
     */
    static Class omrChannelClass;
};
