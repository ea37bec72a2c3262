package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepository;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Saschannel;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.metadata.PackageFilter;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.URIUtil;

import java.net.URI;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.naming.ldap.Rdn;

public class LdapChannel extends Folder implements ChannelInterface {

   static final long serialVersionUID = 1021185400901352199L;



  /** Constructor for LdapChannel
   * 
   * @param repos - The Repository that contains this Channel
   * @param name - The name of this Channel
   * @param parent - The parent Folder to this Channel
   * @throws RemoteException
   */
  public LdapChannel(
        RepositoryInterface repos, 
        String name,
        FolderInterface parent) 			
        throws RemoteException {
      
      // The arguments are checked only after the superclass is built, so a null argument still
      // throws IllegalArgumentException before any LDAP object is created.
      super(LdapChannel.class);
      
      if (repos == null || name == null || parent == null)
		throw new IllegalArgumentException();
      
      Saschannel saschannel = new Saschannel();
      // The DN is the naming attribute of a bare Saschannel, then the name, then the parent's DN.
      // For example, name "News" under parent DN "P" gives "<attr>=News,P".
      String dn = 
      	 saschannel.getNameAttribute() + "="+
		 Rdn.escapeValue(name) + "," +
		 parent.getReposId();
          
      // The first Saschannel only supplied the attribute name; this one is bound to the repository
      // and DN.
      saschannel = new Saschannel(repos, dn);
       
      _repositoryObject = saschannel;
      _repositoryFlag = REPOSITORY_LDAP;
      setRepository(repos);
  } 
    
  public LdapChannel()  
	throws RemoteException {
      super(LdapChannel.class);
   }
   /** constructor for a saschannel
   *
   * @param saschannel	LDAP object to initialize this rep object with
   * @throws RemoteException	Remote call fails
   */
  public LdapChannel(Saschannel saschannel) throws RemoteException{
     super(saschannel, LdapChannel.class);
  }

  /**
  Method getName (inherited from MetadataInterface)

    Get the name for this ChannelInterface object.
  
    @return java.lang.String	name of this object
  */


  public String getName() throws RemoteException {
     Saschannel lsub = (Saschannel)_repositoryObject;
     return lsub.getSaschannelcn();
  }


  /**
  getType()
    
    Always returns the string "Channel".
  */
  public String getType() throws RemoteException {
     return new String("Channel");
  }

  /**  archiveList

    Searches for the archive entries below this channel and returns them,
    sorted with the given comparator if it is not null.
  
    @return java.util.List      a list of the archive entries found
  */


  private List archiveList(Comparator compare) throws RemoteException{
     Saschannel lchan = (Saschannel)_repositoryObject;
     RepositoryInterface repos = lchan.getRepository();
//=== Setup filter, then perform the repos search
     String context = lchan.getDn();
     Filter filter = new Filter();
     filter.setType("sasarchive");

     filter.setLdapBase(context);
     ArrayList list = new ArrayList();
   try {
     // A failure part way through still returns the entries read before it, logged and not
     // rethrown.
     Iterator it = repos.search(filter).iterator();
     if ( it != null ){
       while ( it.hasNext() )
         list.add(it.next());
     }
   } catch(Throwable t) {
     UserContextInterface uc = this._repository.getUserContext();
     if (uc != null) {
      LoggerInterface logger = uc.getLogger();
        if (logger != null)    {
         logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.LdapChannel",t);
         }
       }
     }
     
	// Sorting is in place; a null comparator keeps the order of the search results.
	if (compare != null)
      	Collections.sort(list, compare);
	return list; 
  }

  /** Method getArchivePath  

     Get the archive location of this ChannelInterface object.  Returns null
     if the named archive path can not be found below this channel.

     @return ContentDestination      an Archive Directory
   */
   public ContentDestination getArchivePath()
	throws ServiceException, RemoteException {
     Saschannel lchan = (Saschannel)_repositoryObject;
     LdapDirectory cd = null;
     // With no archive path name the search is skipped and the method returns a ContentDestination
     // whose directory is null rather than null itself. getDeliveryTransport relies on that
     // directory check.
     String pathCn = lchan.getSasarchivepathcn();
     String relPath = null;
     String basePath = null;
     Object o = null;
     ServerInterface server = null;
     try { 
       if (pathCn != null) {
	 Filter filter = new Filter("sasarchivepathcn", 0, pathCn);
	 String dn = lchan.getDn();
         filter.setLdapBase(dn);
         filter.setType("sasarchivepath");
	 List paths = this._repository.search(filter);
	 if (paths.size() > 0)
           cd = (LdapDirectory)paths.get(0);

	 // Null is returned only when a path name is set but no archive path entry exists below this
	 // channel.
	 if (cd == null)
	   return null;

         //this is the relative path
	 relPath = cd.getFilePath();

         //basePath is the path from the server
         Iterator itor = cd.getServers().iterator();
         // Only the first server of the directory is considered, and only FTP and HTTP servers
         // give a base path.
         if (itor.hasNext())
           o = itor.next();
         if (o instanceof LdapFtpServer)
         {
           LdapFtpServer ftpServer = (LdapFtpServer)o;
           if (ftpServer != null)
           {
             String url = ftpServer.getUrl();
             try {
               URI serverURI = new URI(url);
               basePath = serverURI.getPath();
               server = ftpServer;
             } catch(Exception ex) {
               UserContextInterface uc = this._repository.getUserContext();
               if (uc != null) {
                 LoggerInterface logger = uc.getLogger();
                 if (logger != null) {
                   logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                     "com.ralnoro.services.information.metadata.LdapChannel", ex);
                 }
               }

             }
           }
         }
         else if (o instanceof LdapHttpServer)
         {
           LdapHttpServer httpServer = (LdapHttpServer)o;
           if (httpServer != null)
           {
             String url = httpServer.getUrl();
             try {
               URI serverURI = new URI(url);
               basePath = serverURI.getPath();
               server = httpServer;
             } catch(Exception ex) {
               UserContextInterface uc = this._repository.getUserContext();
               if (uc != null) {
                 LoggerInterface logger = uc.getLogger();
                 if (logger != null) {
                   logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                     "com.ralnoro.services.information.metadata.LdapChannel", ex);
                 }
               }

             }
           }
         }
       }
     } catch(ServiceException svcex) {
       UserContextInterface uc = this._repository.getUserContext();
       if (uc != null) {
         LoggerInterface logger = uc.getLogger();
         if (logger != null) {
           logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
             "com.ralnoro.services.information.metadata.LdapChannel", svcex);
         }
       }
	
     }
     return new ContentDestination(
       cd, relPath, basePath, server, null);
  }

  /**
    setArchivePath (inherited from ChannelInterface)

    Not supported; does nothing.

    Directory  - where is archive located
    String     - relative path of package directories
  */
   public void setArchivePath(DirectoryInterface basePathDir, String relativePath)
	throws ServiceException, RemoteException {
   }


  /**
  setArchivePath (inherited from ChannelInterface)

    Not supported; does nothing.

    String     - archive name
  */
   public void setArchivePath(String path)
	throws ServiceException, RemoteException {
   }
   /**
  setArchivePath (inherited from ChannelInterface)

    Not supported; does nothing.

    ServerInterface     - where is archive located
    String     - relative path of package directories
  */

   public void setArchivePath(ServerInterface server, String relativePath)
	throws ServiceException, RemoteException {
   }

  /* (non-Javadoc)
  	* @see com.ralnoro.services.information.metadata.ChannelInterface#getSubject()
  	*/
  	public String getSubject() throws RemoteException {
     Saschannel lchan = (Saschannel)_repositoryObject;
     return lchan.getSassubject();
 	}
  
  /**
  setSubject (inherited from ChannelInterface)

    This value is expected to match the Subject property of all the packages
    associated with the Channel ChannelInterface object.
  
    String		subject
    throws RemoteException - if repository is unavailable
  */
  public void setSubject(String subject)
    throws RemoteException {
     Saschannel lchan = (Saschannel)_repositoryObject;
     lchan.setSassubject(subject);
  }
  
  /**
  getPresentationLanguage (inherited from ChannelInterface) 

    String              the language property value
    throws RemoteException - if repository is unavailable
  */
  public String getPresentationLanguage()
    	throws RemoteException {
     Saschannel lchan = (Saschannel)_repositoryObject;
     return lchan.getSaspresentationlanguage();
  }
  
  /**
  setPresentationLanguage (inherited from ChannelInterface)

    This value is expected to match the Language property of all the packages
    associated with the Channel ChannelInterface object. 
  
    String		language
    throws RemoteException - if repository is unavailable
  */
  public void setPresentationLanguage(String language)
    throws RemoteException {
      Saschannel lchan = (Saschannel)_repositoryObject;
      lchan.setSaspresentationlanguage(language);
  }

  /**
   setDeliveryTransport - delivery transport of this channel
  
      String      deliveryTransport
      throws RemoteException
  */
  public void setDeliveryTransport(String transport)
    	throws RemoteException {
     Saschannel lchan = (Saschannel)_repositoryObject;
     lchan.setSasdeliverytransport(transport);
  }
  
  /**
   getFrequency (inherited from ChannelInterface)
   
     Returns the frequency of the content associated with this channel.
   
     returns String    
  */
  public String getFrequency () throws RemoteException {
     Saschannel lchan = (Saschannel)_repositoryObject;
     return lchan.getSasfrequency();
  }
  
  /**
     setFrequency of the content associated with this channel
  
     String    frequency
     throws RemoteException
  */
  public void setFrequency(String frequency) throws RemoteException {
    Saschannel lchan = (Saschannel)_repositoryObject;
    lchan.setSasfrequency(frequency);
  }
  
  /**
    getContentDestination - the first URL of this channel as a path on its HTTP server
    throws RemoteException - if repository is unavailable
  */
  public ContentDestination getContentDestination()
    throws RemoteException {
      Saschannel lchan = (Saschannel)_repositoryObject;
      List urlList = lchan.getSasurlList();
      String relPath = null;
      String basePath = null;
      if (urlList != null && urlList.size() > 0)
        relPath = (String)urlList.get(0);
      // Only the first sasurl is used as the relative path.
      HttpServerInterface server = getHttpServer();
      if (server != null)
      {
        String url = server.getUrl();
        // A server URL that does not parse is ignored, leaving basePath null while the server is
        // still returned.
        try {
          URI serverURI = new URI(url);
          basePath = serverURI.getPath();
        } catch(Exception ex) {}
      }
      // This never returns null; callers test the server or the paths instead.
      return new ContentDestination(
        null, relPath, basePath, server, null);
  }

  /**
   * Gets the httpServer associated with this channel, because the sasurl must
   * be stored as a path off a specific server.
   */
  private HttpServerInterface getHttpServer() throws RemoteException
  {
    Saschannel lchan = (Saschannel)_repositoryObject;
    String dn = lchan.getDn();
    // The HTTP server is searched from the part of the DN starting at the first "cn=SAS", in any
    // case; a DN without it leaves the base null, so the repository's own base is searched.
    int index = dn.toLowerCase().indexOf("cn=sas");
    String base = index < 0 ? null : dn.substring(index);
    RepositoryInterface repos = this.getRepository();
    String name = lchan.getSashttpservercn();

    // Only the first server found with the stored sashttpservercn is used.
    Filter filter = new HttpServerFilter("sas-httpservercn", 0, name);
    filter.setLdapBase(base);
    try {
      List serverList = repos.search(filter);
      Iterator serverIter = serverList.iterator();
      if (serverIter.hasNext())
      {
        return (HttpServerInterface)serverIter.next();
      }
    } catch(ServiceException svcex) {
      UserContextInterface uc = this._repository.getUserContext();
      if (uc != null) {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.LdapChannel", svcex);
        }
      }
    }
    return null;
  }

  /**
    setContentDestination - not supported; does nothing
    throws RemoteException
  */
  public void setContentDestination(DirectoryInterface basePathDir, String relativePath)
    	throws RemoteException {
  }


/**
  subscriberList - return a list of SubscriberInterface objects or one of it's subclasses

    int Content or Event - property name
  */
  public List subscriberList(int subscriberType)
    throws RemoteException {
    return subscriberList(subscriberType, null);
  }


/**
  subscriberList method adds comparator 

  */
  public List subscriberList(int subscriberType, Comparator compare)
    throws RemoteException {
       Saschannel lchan = (Saschannel)_repositoryObject;
       String dn = lchan.getDn();
       // Subscribers are searched from the part of the DN starting at "sascomponent", which must
       // be present for the same reason.
       int index = dn.indexOf("sascomponent");
       String base = dn.substring(index);
       RepositoryInterface repos = this.getRepository();
       ArrayList result = new ArrayList();
	// A subscriber belongs to this channel when its sas-ChannelDn equals this channel's full DN
	// exactly.
	Filter filter = new Filter("sas-ChannelDn", 0, dn);
	filter.setLdapBase(base);
	try {
	  List subList = repos.search(filter);
          Iterator subIter = subList.iterator();
          while (subIter.hasNext())
            result.add(subIter.next());
	} catch(ServiceException svcex) {
		UserContextInterface uc = this._repository.getUserContext();
       if (uc != null) {
         LoggerInterface logger = uc.getLogger();
         if (logger != null) {
           logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
             "com.ralnoro.services.information.metadata.LdapChannel", svcex);
         }
       }
	}
	if (compare != null)
      	Collections.sort(result, compare);
	return result;
  }



  /**
  addContentSubscriber - add the subscriber's name to the subscriber property
  
    ContentSubscriberInterface subscriber
    throws RemoteException
  */
  public void addContentSubscriber(ContentSubscriberInterface subscriber)
    throws RemoteException {
       Saschannel lchan = (Saschannel)_repositoryObject;
       // Subscribers are recorded by name, and isContentSubscription later compares names ignoring
       // case.
       lchan.addSassubscribername(subscriber.getName());
  }

  public void addEventSubscriber(EventSubscriberInterface subscriber)
    throws RemoteException {
  }

  /**
  removeContentSubscriber - remove the subscriber's name from the subscriber property
  
    ContentSubscriberInterface subscriber
    throws RemoteException
  */
  public void removeContentSubscriber(ContentSubscriberInterface subscriber)
    throws RemoteException {
       Saschannel lchan = (Saschannel)_repositoryObject;
       lchan.removeSassubscribername(subscriber.getName());
  }

  public void removeEventSubscriber(EventSubscriberInterface subscriber)
    throws RemoteException {
  }


  /**
   isGroupContentSubscription
   Returns true if one of the groups of the subscriber's person
   is a subscriber group of this channel.
  
    ContentSubscriberInterface subscriber
    throws RemoteException
  */
  public boolean isGroupContentSubscription(ContentSubscriberInterface subscriber) 
    throws RemoteException {
     Saschannel lchan = (Saschannel)_repositoryObject;
     List groupList = lchan.getSassubscribergroupdnList();
     if (groupList == null) return false;
     PersonInterface person;
     try {
        person = subscriber.getPerson();
     } catch (ServiceException e) {
        throw new RemoteException(e.getMessage(), e);
     }
     Iterator it = person.getGroups().iterator();
     while (it.hasNext()) {
        GroupInterface g = (GroupInterface)it.next();
        // Groups are matched by exact, case-sensitive repository id against the stored group DNs,
        // unlike the case-insensitive name check of isContentSubscription.
        if (groupList.contains(g.getReposId()))
	  return true;
     }
     return false;
  }



  /**
  isContentSubscription
   Returns true if the subscriber's name is in the subscriber name list,
   ignoring case.
  
    ContentSubscriberInterface subscriber
    throws RemoteException
  */
  public boolean isContentSubscription(ContentSubscriberInterface subscriber) 
    throws RemoteException {
      Saschannel lchan = (Saschannel)_repositoryObject;
      String name = subscriber.getName();
      List subscriberList = lchan.getSassubscribernameList();
      //if the list is null, there is no match
      if (subscriberList == null) return false;
      Iterator it = subscriberList.iterator();
      while (it.hasNext()) {
	String nextSub = (String)it.next();
	if (name.equalsIgnoreCase(nextSub)) 
	  return true;
      }
      return false;
  }



  public boolean isGroupEventSubscription(EventSubscriberInterface subscriber) 
    throws RemoteException {
	return false;
  }



  public boolean isEventSubscription(EventSubscriberInterface subscriber) 
    throws RemoteException {
	return false;
  }

/**
  returns the list of subscriber names of this channel.

  */
  public List subscriberNameList(int subscriberType)
    throws RemoteException {
      Saschannel lchan = (Saschannel)_repositoryObject;
      // The subscriber type is not used, and the list may be null when no names are stored.
      return lchan.getSassubscribernameList();
  }
  
  /**
  returns a list of the subscriber groups, fetched by their distinguished names.
  */
  public List subscriberGroupsList(int subscriberType)
    throws RemoteException {
    Saschannel lchan = (Saschannel)_repositoryObject;
    List groupList = lchan.getSassubscribergroupdnList();
    // A channel with no subscriber groups gives an empty list, never null.
    if (groupList == null) return new ArrayList();
    Iterator it = groupList.iterator();
    RepositoryInterface repos = lchan.getRepository();
    ArrayList list = new ArrayList();
 try {
    // Groups are fetched in stored order; if a fetch fails the loop stops and the groups fetched
    // so far are returned.
    while (it.hasNext()) {
       String groupdn = (String)it.next();
       GroupInterface g = (GroupInterface)repos.fetch(groupdn);
       list.add(g);
    }
    return list;
  } catch(Throwable t) {
    UserContextInterface uc = this._repository.getUserContext();
    if (uc != null) {
     LoggerInterface logger = uc.getLogger();
        if (logger != null)    {
         logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.LdapChannel",t);
         }
       }
    }
    return list;
  }

  /**
  add Subscriber Group to subscriber property	

   Adds the distinguished name of the group to the subscriber groups.

    GroupInterface group
    throws RemoteException, ServiceException	
  */
  public void addSubscriberGroup(GroupInterface group)
    throws RemoteException, ServiceException {
    Saschannel lchan = (Saschannel)_repositoryObject;
    lchan.getRepository();
 try {
    String groupdn = group.getReposId();
    // Despite the throws clause, every failure here, including a null group, is logged and
    // swallowed.
    lchan.addSassubscribergroupdn(groupdn);
  } catch(Throwable t) {
    UserContextInterface uc = this._repository.getUserContext();
    if (uc != null) {
     LoggerInterface logger = uc.getLogger();
        if (logger != null)	{
         logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.LdapChannel",t);
         }
       }
   }
  }
  
  /**
  removeSubscriberGroup from subscriber property	

   Removes the distinguished name of the group from the subscriber groups.
  
    GroupInterface group
    throws RemoteException, ServiceException
  */
  public void removeSubscriberGroup(GroupInterface group)
    throws RemoteException, ServiceException {
    Saschannel lchan = (Saschannel)_repositoryObject;
    lchan.getRepository();
 try {
    String groupdn = group.getReposId();
    // As with adding, every failure is logged and swallowed rather than thrown.
    lchan.removeSassubscribergroupdn(groupdn);
  } catch(Throwable t) {
    UserContextInterface uc = this._repository.getUserContext();
    if (uc != null) {
     LoggerInterface logger = uc.getLogger();
        if (logger != null)	{
         logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.LdapChannel",t);
         }
       }
   }
  }

  /**
  toString (inherited from java.lang.Object)

    String		"Channel: " followed by the channel name
  */
  public String toString() {
     Saschannel lsub = (Saschannel)_repositoryObject;
      return new String("Channel: " + lsub.getSaschannelcn());   
  }


  /** getDavUrlType

    Returns the type of URL to use when referencing this channel via
    DAV.
  */
  public String getDavUrlType() throws RemoteException
  {
      Saschannel lchan = (Saschannel)_repositoryObject;
      return lchan.getSasdavurltype();
  }


  /** setDavUrlType
    
    Set the default URL type to use in referencing this channel via
    DAV.
    
    @param type - THe default URL type to use in referencing this channel via
    WebDav
   */
  public void setDavUrlType(String type) 
  	throws RemoteException {
    Saschannel lchan = (Saschannel)_repositoryObject;
    lchan.setSasdavurltype(type);
  }
  


/**
  * packageList

   Returns the packages of this channel, unsorted.
  */
	
	
  public List packageList() throws RemoteException {
     return packageList(null);
  }
  
  
/**   packageList

   Returns the packages of this channel, read from the archive or the
   WebDAV location depending on the delivery transport.  The comparator
   may be null.
  */
	
	
   	public List packageList(Comparator compare) throws RemoteException{
        List returnList = null;
        // Only 0 and 2 are tested here, so 3 or any other value reads the WebDAV location. 0
        // yields a new empty list without touching the directory.
        int defaultTransport = getDeliveryTransport();
        if (defaultTransport == 0) 
            returnList = new ArrayList();
        else if (defaultTransport == 2)
            returnList = archiveList(compare);
        else
            returnList = davList(compare);
        return returnList;
    }




  /**
  getDeliveryTransport 
  
    gets the delivery transport: 2 if an archive path exists, 3 if a
    content server exists, otherwise 0

  */

  public int getDeliveryTransport() throws RemoteException {
      // The transport is worked out from what the directory holds, not read back from the stored
      // transport string. An archive path wins over an HTTP server, so a channel with both reports
      // 2. Any failure is logged and reported as 0.
      int defaultTransport = 0;
  try {
      DirectoryInterface dir = null;
      ContentDestination cd = getArchivePath();
      if (cd != null)
	  	dir = cd.getDirectory();
      if (dir == null) {
		ContentDestination content = getContentDestination();
		if (content.getServer() != null)
	  		defaultTransport = 3;
      } else
           	defaultTransport = 2;
   } catch(Throwable t) {
    UserContextInterface uc = this._repository.getUserContext();
    if (uc != null) {
     LoggerInterface logger = uc.getLogger();
        if (logger != null)	{
         logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.LdapChannel",t);
         }
       }
   }
    return defaultTransport;
  }

    

    /** setDeliveryTransport

    Sets the content delivery transport.
    @param transport the delivery transport - 0 (none), 3 (webdav) or 2 (archive)
    @throws RemoteException if a problem occurred with back-end storage
    */

  public void setDeliveryTransport(int transport)
    throws RemoteException, IllegalArgumentException {
    // The codes mirror getDeliveryTransport: 0 is stored as an empty string, 3 as "webdav" and 2
    // as "archive". Any other value throws before the channel is changed.
    String trans = null;
	if (transport == 0)
	  trans = "";
	else if (transport == 3)
	  trans = "webdav";
	else if (transport == 2)
	  trans = "archive";
   	else 
      throw new IllegalArgumentException(RB.getStringResource("LdapChannel.invalidTrans.ex.txt"));
	 Saschannel lchan = (Saschannel)_repositoryObject;
     lchan.setSasdeliverytransport(trans);
  }


  /**
  davList, gets the DAV url for this instance of MetadataInterface and searches it
  */
  private List davList(Comparator compare)
  	throws RemoteException {
   List returnList = null;
   RepositoryInterface repos = null;
   String domain = null;
   Iterator dItor = null;
   try {
     ContentDestination contentDest = getContentDestination();
     // If the channel has no HTTP server, server is null and the first use of it ends in the outer
     // catch, which yields an empty list.
     HttpServerInterface server=(HttpServerInterface)contentDest.getServer();
     String base=contentDest.getBasePath(); 
     String chUrl=contentDest.getPath();
     // The channel's first sasurl is appended to the server's URL path; with no sasurl the server
     // path alone is used as the base.
     if (chUrl != null && !chUrl.equals(""))
         base = URIUtil.addSegment(base,chUrl);
     String username=null, password=null;
     
     //Attempt to get the Repository from the UserContext
     UserContextInterface uc = this._repository.getUserContext();
     if (uc != null)
    {
        String myUrl = "dav://" + server.getHost() + ":" + server.getTcpPort() + base;
        URI x, y;
        RepositoryInterface r;
        for (Iterator itor = uc.getRepositories().iterator();
             itor.hasNext(); ) {
            r = (RepositoryInterface)itor.next();
            x = new URI(r.getUrl());
            y = new URI(myUrl);
            // Matching is by exact string equality, so a difference in case or a trailing slash
            // means no match. A repository URL that is not a valid URI throws here and ends in the
            // outer catch.
            if (r.getUrl().equals(myUrl)) {
                repos = r;
                break;
            }
        }
    }


   if(repos == null){

     //get domain info
     Iterator dit = server.getDomains().iterator();
     if (dit.hasNext())
	   domain = (String)dit.next();

        if (domain != null)
        {
                // The anonymous action below can only capture final locals, hence these copies.
                final UserContextInterface uc1 = uc;
                final String domainString = domain;
                PrivilegedExceptionAction action = new PrivilegedExceptionAction()
                {
                        public Object run() throws Exception
                        {
                                 return uc1.getIdentitiesByDomain(domainString, true, "");
                        }

                };

                try
                {
                        // The identity lookup runs inside doPrivileged, so it is checked against
                        // this code's permissions rather than the caller's.
                        List l = (List)AccessController.doPrivileged(action);
                        if ( l != null )
                                dItor = l.iterator();

                        if ( dItor != null && dItor.hasNext() )
                        {
 			  UserIdentityInterface identity = (UserIdentityInterface)dItor.next();
			  if (identity != null) {
 			    username = (String)identity.getPrincipal();
			    password = (String)identity.getCredential();
			  	}
			}
		} catch(PrivilegedActionException pae)
		{
			// The real cause is unwrapped: remote and security exceptions keep their type and
			// anything else is wrapped. All of them still reach the outer catch, which logs and
			// returns an empty list.
			Throwable t = pae.getCause();
			if (t instanceof RemoteException)
				throw (RemoteException)t;
			else if (t instanceof SecurityException)
				throw (SecurityException)t;
			else 
				throw new ServiceException(t,"");
		}

     }
     

    // Connection attempts begin with the first identity of the domain, or with null credentials if
    // there is none. Each failed attempt moves to the next identity, and once the identities run
    // out the method returns an empty list.
    repos = new DAVRepository();
    boolean done = false;
    // try the identities of the domain one after another until a connect succeeds
    while (!done) {
      boolean b;
      b = repos.connect(server.getHost(), server.getTcpPort(),
        username, password, base);
      if (!b) 
      {
	UserIdentityInterface identity = null;
	if (dItor != null && dItor.hasNext())
	{
	  identity = (UserIdentityInterface)dItor.next();
	  if (identity != null) 
	  {
	     username = (String)identity.getPrincipal();
	     password = (String)identity.getCredential();
	  }
	}
	else
        {
	  return new ArrayList();
	}
      } 
      else
	done = true;
    }


    // The connected repository is added to the user context so later calls can find it in the URL
    // match above instead of connecting again.
    repos.setUserContext(uc);
    repos.setDomain(domain);
    uc.addRepository(repos);
   }
    FilterInterface filter = new PackageFilter();
    filter.setDAVScope(1);
    returnList = repos.search(filter);
 } catch(Throwable t) {
    UserContextInterface uc = this._repository.getUserContext();
    if (uc != null) {
     LoggerInterface logger = uc.getLogger();
        if (logger != null)     {
         logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
            "com.ralnoro.services.information.metadata.LdapChannel",t);
         }
       }
     // returnList is set only by a successful search, so any earlier failure leaves it null and it
     // is replaced by an empty list.
     if (returnList == null)
	returnList = (List)new ArrayList();
  }

	// A null comparator keeps the order returned by the DAV search.
	if (compare != null)
      	Collections.sort(returnList, compare);
	return returnList;
  }

}
