/*
 * Presents a repository ArchiveFile, held in the inherited _repositoryObject, as a publish
 * package. Each getter walks one association of the archive (timestamps, notes, responsible
 * parties, properties, directories or the owning channel). It picks entries by role or by position
 * and wraps the repository objects in service-layer wrappers. Each wrapper receives this object's
 * _repository so it can make its own calls. Most lookup failures are logged as warnings through
 * the user context's logger and returned as null or -1 instead of being thrown. delete() removes
 * dependent metadata before the inherited delete, and newServiceObject() hands this package to an
 * ArchiveTransport to get its result package.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Timestamp;
import com.ralnoro.metadata.remote.impl.ArchiveFileImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.OMRChannel;
import com.ralnoro.services.information.metadata.OMRPerson;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.archive.ArchiveTransportInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.DateUtil;
import com.ralnoro.text.SASDateTimeFormat;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

public class OMRPackage extends Metadata implements PackageInterface
{
    /**
     * Lazily filled cache of this class's Class object, which the public constructors pass up to
     * Metadata. The check-then-assign is not synchronized, so concurrent first calls may each do
     * the lookup, but they all store the same Class object.
     */
    static Class omrPackageClass;

    public OMRPackage()
        throws RemoteException
    {
        // The public constructors always pass this class, while the protected constructors below
        // let a subclass supply its own Class in its place.
        super(omrPackageClass != null ? omrPackageClass : (omrPackageClass = classForName("com.ralnoro.services.publish.metadata.OMRPackage")));
    }

    /**
     * Wraps an existing repository archive; the ArchiveFileImpl form below does the same for the
     * implementation type.
     */
    public OMRPackage(ArchiveFile archive)
        throws RemoteException
    {
        super(archive, omrPackageClass != null ? omrPackageClass : (omrPackageClass = classForName("com.ralnoro.services.publish.metadata.OMRPackage")));
    }

    public OMRPackage(ArchiveFileImpl archiveImpl)
        throws RemoteException
    {
        super(archiveImpl, omrPackageClass != null ? omrPackageClass : (omrPackageClass = classForName("com.ralnoro.services.publish.metadata.OMRPackage")));
    }

    protected OMRPackage(Class theClass)
        throws RemoteException
    {
        super(theClass);
    }

    protected OMRPackage(ArchiveFile archive, Class theClass)
        throws RemoteException
    {
        super(archive, theClass);
    }

    protected OMRPackage(ArchiveFileImpl archiveImpl, Class theClass)
        throws RemoteException
    {
        super(archiveImpl, theClass);
    }



     /**
      * Sets the name for this instance of metadata.
      *
      * @param  name A String object representing the name of this instance of metadata.
      * @exception RemoteException if a communications or protocol problem occurs
      */
     public void setName(String name)
        throws RemoteException
    {
    }

    /**
     * Returns the Package name, that is file name.
     * @return String containing the package name
     */
    public String getName()
        throws RemoteException
    {
        // The cast requires the wrapped object to be an ArchiveFile, and every getter below relies
        // on the same cast; the package name is taken from the archive's file name.
        ArchiveFile arc = (ArchiveFile)_repositoryObject;
       return arc.getFileName();
    }

    /**
     * Package descriptions are currently always empty.
     *
     * @param description A String object representing the description of this instance of metadata.
     */
    public void setDescription(String description)
        throws RemoteException
    {
    }

	public String getType()
		throws RemoteException
	{
		// Fixed type label, the same for every instance whatever archive it wraps.
		return "Package";
	}

    /**
     * Returns the Channel for the package.
     * @return Channel for the package
     * @throws ServiceException if a communications or protocol problem occurs
     * @throws RemoteException if a communications or protocol problem occurs
     */
    public ChannelInterface getChannel()
        throws ServiceException,RemoteException
    {
        ArchiveFile arc = (ArchiveFile)_repositoryObject;
        try
        {
            // Only an MdException is caught here: it is logged and the method returns null, while
            // any other exception reaches the caller. The channel wrapper gets this package's
            // repository before it is returned.
            ITChannel itChannel = arc.getOwningChannel();
            ChannelInterface channel = new OMRChannel(itChannel);
            channel.setRepository(_repository);
            return channel;
        }
        catch (MdException mdex)
        {
            // Logging is best effort: with no user context or no logger the failure is dropped
            // silently, and null is still returned.
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();

                if (logger != null)
                {
                    logger.warn(
                        RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.OMRPackage",
                        mdex);
                }
            }
        }
        return null;
    }


    /**
     * Returns the publisher of the package.
     * @return PersonInterface representing the publisher. Null is returned if
     * no publisher exists.
     */
    public PersonInterface getPublisher()
        throws RemoteException
    {
        ArchiveFile arc = (ArchiveFile)_repositoryObject;
        try
        {
            // Scans responsible parties in list order and returns the first person of the first
            // party whose role is owner or publisher, ignoring case. A matching party with no
            // persons is skipped and the scan continues; for example, parties [reviewer: P1],
            // [Owner: none], [PUBLISHER: P2, P3] yield P2.
            AssociationList ass = arc.getResponsibleParties();
            ResponsibleParty rp = null;
            Iterator enumeration = ass.iterator();

            while (enumeration.hasNext())
            {
                rp = (ResponsibleParty)enumeration.next();
                String role = rp.getRole();

                if (role.equalsIgnoreCase("owner") ||
                    role.equalsIgnoreCase("publisher"))
                {
                    AssociationList al = rp.getPersons();
                    Iterator enu = al.iterator();
                    if (enu.hasNext())
                    {
                        Person person = (Person)enu.next();
                        // The person wrapper gets this package's repository so later calls on it
                        // can reach the same store.
                        OMRPerson op = new OMRPerson(person);
                        op.setRepository(_repository);
                        return op;
                    }
                }
            }
            // No party both matched a role and held a person.
            return null;
        }
        catch(Exception ex)
        {
            // Catches any exception, not only repository errors, so the caller only ever sees null
            // on failure.
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();

                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.OMRPackage",ex);
                }
            }
        }
        return null;
    }

    /**
     * Returns the publisher of the package.
     * @return String containing the publisher. Null is returned if
     * no publisher exists.
     */
    public String getPublisherAlias()
        throws RemoteException
    {
        // Runs the same search as getPublisher but returns the chosen person's name as text
        // instead of a wrapper.
        ArchiveFile arc = (ArchiveFile)_repositoryObject;
        try
        {
            AssociationList ass = arc.getResponsibleParties();
            ResponsibleParty rp = null;
            Iterator enumeration = ass.iterator();

            while (enumeration.hasNext())
            {
                rp = (ResponsibleParty)enumeration.next();
                String role = rp.getRole();

                if (role.equalsIgnoreCase("owner") ||
                    role.equalsIgnoreCase("publisher"))
                {
                    AssociationList al = rp.getPersons();
                    Iterator enu = al.iterator();
                    if (enu.hasNext())
                    {
                        Person person = (Person)enu.next();
                        OMRPerson op = new OMRPerson(person);
                        op.setRepository(_repository);
                        StringBuffer buf = new StringBuffer();
                        // The first quoted field is always empty: for a person named abc the
                        // result is "" "abc", meaning an empty quoted field, a space, then the
                        // quoted name.
                        buf.append("\"\" \"");
                        buf.append(op.getName());
                        buf.append('"');
                        return buf.toString();
                    }
                }
            }
            return null;
        }
        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();

                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.OMRPackage",ex);
                }
            }
        }
        return null;
    }

    /**
     * Gets the creation date of this package.
     * @return The creation date in milliseconds specified as Jan 1, 1970, 00:00:00 GMT or -1
     * if no creation date is set
     */
    public long getCreationDate()
        throws RemoteException
    {
        ArchiveFile arc = (ArchiveFile)_repositoryObject;
        try
        {
            // Uses the first timestamp whose role is Creation, ignoring case; later timestamps
            // with the same role are never read.
            AssociationList ass = arc.getTimestamps();
            Timestamp timestamp = null;
            Iterator enumeration = ass.iterator();

            while (enumeration.hasNext())
            {
                timestamp = (Timestamp)enumeration.next();
                String role = timestamp.getTimestampRole();

                if(role.equalsIgnoreCase("Creation"))
                {
                    double time = timestamp.getDateandTime();
                    // SAS Date is based on January 1, 1960. Java Date is based on January 1, 1970.
                    long javaDate = DateUtil.SASDateTimeToJavaDate(time, TimeZone.getTimeZone("GMT"));
		    // The GMT datetime conversion is tried first. If it gives a negative value, the same
		    // number is passed to SASDateToJavaDate, and that result replaces it only when it is
		    // non-negative; otherwise the negative value is returned.
		    if(javaDate<0)
                    {
                        long sasDate = SASDateTimeFormat.SASDateToJavaDate(time);
			if(sasDate>=0)
				javaDate = sasDate;
                    }
                    // A negative value returned here is treated by getCreationDateString as no
                    // date, the same as the -1 sentinel.
                    return javaDate;
                }
            }
            // No timestamp carries the Creation role.
            return -1;
        }
        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();

                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.OMRPackage",ex);
                }
            }
        }
        return -1;
    }

    /**
     * Gets the creation date of this package.
     * @return The creation date of this package or null if no creation date was specified.
     * The string format is "yyyy.MM.dd:HH:mm:ss" as specified by SimpleDateFormat, in GMT
     */
    public String getCreationDateString()
        throws RemoteException
    {
        // Every negative value counts as missing, not only -1.
        long creat = getCreationDate();

        if(creat < 0)
            return null;

        Date date = new Date(creat);
	// A new formatter is built on each call, so no SimpleDateFormat, which is not thread-safe, is
	// shared. With GMT set, a value of 0 ms formats as 1970.01.01:00:00:00.
	DateFormat format = new SimpleDateFormat("yyyy.MM.dd:HH:mm:ss");
	TimeZone tz = TimeZone.getTimeZone("GMT");
	format.setTimeZone(tz);
	return format.format(date);
    }

    /**
     * Gets the expiration date of this package.
     * @return The expiration date in milliseconds specified as Jan 1, 1970, 00:00:00 GMT or -1
     * if no expiration date is set
     */
    public long getExpirationDate()
        throws RemoteException
    {
        // Mirrors getCreationDate with the role Expiration, including the fallback conversion and
        // the -1 sentinel for a missing timestamp or a failure.
        ArchiveFile arc = (ArchiveFile)_repositoryObject;
        try
        {
            AssociationList ass = arc.getTimestamps();
            Timestamp timestamp = null;
            Iterator enumeration = ass.iterator();

            while (enumeration.hasNext())
            {
                timestamp = (Timestamp)enumeration.next();
                String role = timestamp.getTimestampRole();

                if(role.equalsIgnoreCase("Expiration"))
                {
                    double time = timestamp.getDateandTime();
                    // SAS Date is based on January 1, 1960. Java Date is based on January 1, 1970.
                    long javaDate = DateUtil.SASDateTimeToJavaDate(time, TimeZone.getTimeZone("GMT"));
		    if(javaDate<0)
                    {
                        long sasDate = SASDateTimeFormat.SASDateToJavaDate(time);
			if(sasDate>=0)
				javaDate = sasDate;
                    }
                    return javaDate;
                }
            }
            return -1;
        }
        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();

                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.OMRPackage",ex);
                }
            }
        }
        return -1;
    }

    /**
     * Gets the expiration date of this package.
     * @return The expiration date of this package or null if no expiration date was specified.
     * The string format is "yyyy.MM.dd:HH:mm:ss" as specified by SimpleDateFormat, in GMT
     */
    public String getExpirationDateString()
        throws RemoteException
    {
        // Mirrors getCreationDateString: any negative value gives null, otherwise GMT text in the
        // same pattern.
        long expir = getExpirationDate();

        if(expir < 0)
            return null;

        Date date = new Date(expir);
	DateFormat format = new SimpleDateFormat("yyyy.MM.dd:HH:mm:ss");
	TimeZone tz = TimeZone.getTimeZone("GMT");
	format.setTimeZone(tz);
	return format.format(date);
    }

    /**
     * Gets the abstract of this package.
     * @return The abstract of this package or null if no abstract was specified.
     */
    public String getAbstract()
        throws RemoteException
    {
        ArchiveFile arc = (ArchiveFile)_repositoryObject;
        try
        {
            // Returns the stored text of the first note whose role is Abstract, ignoring case; the
            // result is null if no note matches or the lookup fails.
            AssociationList ass = arc.getNotes();
            TextStore text = null;
            Iterator it = ass.iterator();

            while (it.hasNext())
            {
                text = (TextStore)it.next();
                String role = text.getTextRole();

                if (role.equalsIgnoreCase("Abstract"))
                {
                    return text.getStoredText();
                }
            }
            return null;
        }
        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();

                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.OMRPackage",ex);
                }
            }
        }
        return null;
    }

    /**
     * Gets the properties of this package.
     * @return The properties of this package or null if no properies exist.
     */
    public AttributeMapInterface getProperties()
        throws RemoteException
    {
        // Stays null unless at least one property exists, so callers get null rather than an empty
        // map.
        AttributeMap result = null;
        ArchiveFile arc = (ArchiveFile)_repositoryObject;
        try
        {
            AssociationList ass = arc.getProperties();
            Iterator it = ass.iterator();
            if (it.hasNext())
                result = new AttributeMap();
            while (it.hasNext())
            {
                Property prop = (Property)it.next();
                // Each property contributes its name and its default value; what happens with a
                // repeated name is up to AttributeMap.
                result.addAttribute(prop.getPropertyName(), prop.getDefaultValue());
            }
            return result;
        }
        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();

                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.OMRPackage",ex);
                }
            }
        }
        // If a failure happens after some properties were added, the partly filled map is
        // returned.
        return result;
    }

    /**
     * Returns the content destination for the package.
     * @return ContentDestination object
     * @throws RemoteException if a communications or protocol problem occurs
     */
    public ContentDestination getContentDestination()
        throws RemoteException
    {
        // Builds the destination from the archive's first directory only. Each part stays null
        // when there is no directory or a lookup fails, and a ContentDestination is returned in
        // every case, never null.
        ArchiveFile arc = (ArchiveFile)_repositoryObject;
        ServerInterface si = null;
        String relPath = null;
        String basePath = null;
        DirectoryInterface dir = null;
        DirectoryInterface baseDir = null;

        try
        {
            AssociationList directories = arc.getDirectories();
            Directory cd = null;
            if (directories.size() > 0)
            {
                cd = (Directory)directories.get(0);
                if (cd != null)
                {
                    Factory factory = new Factory();
                    // The factory turns the repository directory into its service wrapper, which
                    // then gets this package's repository.
                    dir = (DirectoryInterface)factory.process(cd);
                    dir.setRepository(_repository);
                    relPath = cd.getDirectoryName();
                    Directory parentDir = cd.getParent();
                    // A top-level directory is its own base, basePath stays null, and the server
                    // is chosen by class identifier. A nested directory uses its parent as base
                    // and basePath and takes the parent's first deployed component.
                    if (parentDir == null)
                    {
                        baseDir = dir;
                        AssociationList servers = cd.getDeployedComponents();

                        Iterator it = servers.iterator();
                        // The loop does not stop at a match, so if several components carry an
                        // accepted identifier the last one wins; if none matches, the server stays
                        // null.
                        while (it.hasNext())
                        {
                            DeployedComponent dc = (DeployedComponent)it.next();
                            String cid = dc.getClassIdentifier();
                            if (   cid.equals("CBA26437-1577-4FF8-93F6-9B68B4DD8D2E")
                                    || cid.equals("DAC0D7F0-10DA-11D6-8816-AA0004006D06"))
                            {
                                si = (ServerInterface)factory.process(dc);
                                si.setRepository(_repository);
                            }
                        }
                    }
                    else
                    {
                        baseDir = (DirectoryInterface)factory.process(parentDir);
                        baseDir.setRepository(_repository);
                        basePath = parentDir.getDirectoryName();
                        AssociationList servers = parentDir.getDeployedComponents();
                        // In this branch the first component is taken without any class-identifier
                        // check.
                        if (servers != null && servers.size() > 0)
                        {
                            DeployedComponent dc = (DeployedComponent)servers.get(0);
                            si = (ServerInterface)factory.process(dc);
                            si.setRepository(_repository);
                        }
                    }
                }
            }
        }
        catch(Exception ex)
        {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();

                if (logger != null)
                {
                    logger.warn(
                        RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.OMRPackage",
                        ex);
                }
            }
        }
        // The arguments are, in order, the directory, its own name as the relative path, the
        // parent's name, the server and the base directory. Example: an archive in directory
        // reports under parent root gives relPath reports, basePath root and baseDir the wrapped
        // root.
        return new ContentDestination(dir, relPath, basePath, si,baseDir);
    }

    /**
     * Delete the object and its dependencies
     */
    public void delete()
        throws ServiceException, RemoteException
    {
        // Removes dependent metadata before the archive itself. Each list is re-read at the first kept index,
        // so progress depends on deleteEntity dropping the entry from the association list.
        ArchiveFile arc = (ArchiveFile)_repositoryObject;
        try
        {
            // Deletions go through the repository, which must implement OMIRepositoryInterface.
            OMIRepositoryInterface ri = (OMIRepositoryInterface)_repository;
            AssociationList ass = arc.getProperties();
            // Properties are deleted unconditionally, always taking index 0.
            while (ass.size() > 0)
            {
                Property prop = (Property)ass.get(0);
                ri.deleteEntity(prop);
            }
            ass = arc.getTimestamps();
            // Timestamps, notes and responsible parties are deleted only when they are linked to
            // at most one object; shared ones are kept and idx steps past them. Example: with
            // timestamps [T1 linked to two objects, T2 linked only here], T1 is kept and idx
            // becomes 1, then T2 is deleted, the size drops to 1 and the loop ends.
            int idx = 0;
            while (ass.size() > idx)
            {
                Timestamp timestamp = (Timestamp)ass.get(idx);
                AssociationList objAss = timestamp.getObjects();
                if (objAss.size() <= 1)
                    ri.deleteEntity(timestamp);
                else
                    idx++;
            }
            ass = arc.getNotes();
            idx = 0;
            while (ass.size() > idx)
            {
                TextStore text = (TextStore)ass.get(idx);
                AssociationList objAss = text.getObjects();
                if (objAss.size() <= 1)
                    ri.deleteEntity(text);
                else
                    idx++;
            }
            ass = arc.getResponsibleParties();
            idx = 0;
            while (ass.size() > idx)
            {
                ResponsibleParty rp = (ResponsibleParty)ass.get(idx);
                AssociationList objAss = rp.getObjects();
                if (objAss.size() <= 1)
                    ri.deleteEntity(rp);
                else
                    idx++;
            }
        }
        catch (Exception ex)
        {
            // A failure stops the cleanup partway, leaving any remaining dependents in place; it
            // is only logged.
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                {
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                            "com.ralnoro.services.information.metadata.OMRPackage", ex);
                }
            }
        }
        // The archive itself is removed by the inherited delete after its dependents, whether or
        // not the cleanup completed.
        super.delete();
    }

    /**
     * Create the new Result Package.
     *
     * @return New ResultPackage
     * @throws ServiceException if a communications or protocol problem occurs
     * @throws RemoteException if a communications or protocol problem occurs
     * @see com.ralnoro.services.publish.ResultPackageInterface
     */
    public Object newServiceObject()
    	throws ServiceException, java.rmi.RemoteException
    {
    	// Requires the repository to have a user context, whose session context is passed to the
    	// transport.
    	UserContextInterface uc = _repository.getUserContext();

   		// The transport receives this package and null as its second argument; the result package
   		// it builds is returned as the service object.
   		ArchiveTransportInterface archiveT = new ArchiveTransport(this, null, uc.getSessionContext());
   		ResultPackageInterface rpkg = archiveT.getResultPackage();

   		return rpkg;
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
     * inside the super(...) arguments of the constructors, where no try block is allowed.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
