package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.LdapRepository;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Sassubscriber;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.util.Iterator;
import java.util.List;

import javax.naming.ldap.Rdn;

/**
 * Wraps a Sassubscriber entry and maps each subscriber property onto one of its attributes. Most
 * accessors cast _repositoryObject to Sassubscriber, so they need one to have been attached by a
 * constructor.
 */
public class LdapContentSubscriber extends Metadata implements 
ContentSubscriberInterface {

	/**
	 * Creates a new, empty, unconnected, default LdapContentSubscriber object with no name.
	 */
	public LdapContentSubscriber() throws java.rmi.RemoteException {}

	/**
	 * Creates a LdapContentSubscriber that is connected to the specified metadata object. 
	 * @param subscriber an underlying metadata object.
	 */

	public LdapContentSubscriber(Sassubscriber subscriber) throws java.rmi.RemoteException {
		super(subscriber);
	}

	/**
	 * Creates a new LdapContentSubscriber with the specified underlying repository, repository id, and parent.
	 * @param repos an LdapRepository.
	 * @param name the name of the LdapContentSubscriber object.
	 * @param parent another FolderInterface that contains the LdapContentSubscriber object.
	 * @throws java.rmi.RemoteException
	 *         if there is a communication failure.	
	 * @throws IllegalArgumentException
	 *         if any parameter is null.
	 */

    public LdapContentSubscriber(RepositoryInterface repos, String name, FolderInterface parent)
    	throws java.rmi.RemoteException {
    	
        // All three arguments are required, because the dn below is built from name and
        // parent.getReposId().
        if (repos == null || name == null || parent == null) throw new IllegalArgumentException();
                
        // This blank Sassubscriber is used only to read the name attribute for the dn. It is then
        // replaced by one bound to repos.
        Sassubscriber subscriber = new Sassubscriber();
        // The dn is "<name attribute>=<escaped name>,<parent reposId>". For example, name "jdoe" under
        // parent "ou=Subs,o=Example" gives "<name attribute>=jdoe,ou=Subs,o=Example".
        String dn = (new StringBuffer()).append(subscriber.getNameAttribute()).append("=").append(Rdn.escapeValue(name)).append(",").append(
                            parent.getReposId()).toString();
                        
        subscriber = new Sassubscriber(repos, dn);
        // The flag is set to REPOSITORY_LDAP together with the repository object. getMail,
        // setMail and getKeywords treat REPOSITORY_NONE as having no entry to read.
        _repositoryObject = subscriber;
		_repositoryFlag = REPOSITORY_LDAP;
        setRepository(repos);
    }

	/**
	 * Returns the name of the LdapContentSubscriber object.
	 * @return the value of the sassubscribercn attribute.
	 * @throws java.rmi.RemoteException
	 *         if there is a communication failure.
	 */
	public String getName() throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;
		return lsub.getSassubscribercn();
	}

	/**
	 * Returns the metadata type of the LdapMetadata subclass.
	 * @return the string "ContentSubscriber".
	 * @throws java.rmi.RemoteException
	 *         if there is a communication failure.
	 */
	public String getType() throws java.rmi.RemoteException {
		return new String("ContentSubscriber");
	}

	/**
	 * Returns the description of the LdapContentSubscriber object.
	 * @return the description of the underlying subscriber.
	 */
	public String getDescription() throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;
		return lsub.getDescription();
	}

	/**
	 * Returns the person associated with the LdapContentSubscriber object.
	 * @return the person with the same dn as the value of the 
	 *         <i>saspersondn</i> attribute.
	 * @throws java.rmi.RemoteException
	 *         if there is a communication failure.
	 *
	 */

	public PersonInterface getPerson() throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;
		// A null person dn list means no person is linked, and the result is null.
		List dnList = lsub.getSaspersondnList();
		if (dnList == null) {
			return null;
		}

		// Assume there is only one saspersondn
		Iterator dns = dnList.iterator();
		// Only the first saspersondn is fetched. setPerson keeps the list to a single value.
		String dn = (String)dns.next();
		
		LdapRepository ldr = (LdapRepository) lsub.getRepository();
		// Communication failures reach the caller. A ServiceException is only logged as a warning,
		// and the method then returns null.
		try {
			MetadataInterface mi = ldr.fetch(dn);
			return (PersonInterface) mi;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (com.ralnoro.services.ServiceException svcex) {
			// Logging is skipped when there is no user context or logger, so a failed fetch still
			// returns null quietly.
			UserContextInterface uc = _repository.getUserContext();
			if (uc != null) {
				LoggerInterface logger = uc.getLogger();
				if (logger != null) {
					logger.warn( RB.getStringResource( "Metadata.accessexcept.msg.txt" )
									, "com.ralnoro.services.information.metadata.LdapSubscriber"
									, svcex
								);
				}
			}
		}
		return null;
	}

	/**
	 * Sets the person for the LdapContentSubscriber object.
	 * @param person the person object to use.
	 * @throws java.rmi.RemoteException
	 *         if there is a communication failure.
	 *
	 */

	public void setPerson(PersonInterface person) throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		// Every existing saspersondn is removed before the new one is added, so at most one person
		// stays linked.
		List dnList = lsub.getSaspersondnList();
		if (dnList != null) {
			Iterator itor = dnList.iterator();
			while (itor.hasNext()) {
				String dn = (String) itor.next();
			    lsub.removeSaspersondn(dn);
			}
		}
		
		// person must not be null, since its repository id becomes the stored dn.
		lsub.addSaspersondn(person.getReposId());
	}

	/**
	 * Returns the first mail address of this LdapContentSubscriber.
	 * @return A String representing the mail address.
	 *         It is possible to return null.
	 */
	public String getMail() throws java.rmi.RemoteException {
		// With no repository entry behind this object (flag REPOSITORY_NONE), there is nothing to
		// read, so null is returned.
		if ( _repositoryFlag == REPOSITORY_NONE ) {
			return null;
		}

		Sassubscriber sub = (Sassubscriber) _repositoryObject;

		List mailList = sub.getMailList();
		if ( mailList == null ) {
			return null;
		}

		Iterator itor = mailList.iterator();
		// An empty mail list gives null, the same as a missing one.
		if ( itor != null && itor.hasNext() ) {
			return (String) itor.next();
		}

		return null;
	}

	/**
	 * Sets the single mail field for the LdapContentSubscriber object.
	 * If this object is not persistent the mail property is not set.
	 * @param mail the String object to use the mail property.
	 */
	public void setMail( String mail ) throws java.rmi.RemoteException {
		// With no repository entry behind this object, the call is ignored and nothing is stored.
		if ( _repositoryFlag == REPOSITORY_NONE ) {
			return ;
		}

		Sassubscriber sub = (Sassubscriber) _repositoryObject;

		// All current mail values are removed first, so the subscriber ends up with exactly the
		// one passed in.
		List mailList = sub.getMailList();
		if ( mailList != null ) {
			Iterator itor = mailList.iterator();
			if ( itor != null ) {
				while ( itor.hasNext() ) {
					sub.removeMail( (String) itor.next() );
				}
			}
		}

		sub.addMail(mail);
	}

	/**
	 * returns a "java.util.List" of the keywords of this object. 
	 */
	public List getKeywords()
		throws java.rmi.RemoteException {
		// Returns null rather than an empty list when no repository entry is attached.
		if ( _repositoryFlag == REPOSITORY_NONE ) {
			return null;
		}

		Sassubscriber sub = (Sassubscriber) _repositoryObject;

		return sub.getSaskeywordList();
	}

	/**
	 * adds a key word to this content Subscriber
	 * @param keyword, String
	 * @throws RemoteException
	 */
	public void addKeyword(String keyword)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		lsub.addSaskeyword(keyword);
	}

	/**
	 * removes key word to this content Subscriber
	 * @param keyword, String
	 * @throws RemoteException
	 */
	public void removeKeyword(String keyword)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;
		lsub.removeSaskeyword(keyword);
	}

	/**
	 * returns the email format as String 
	 * @return String
	 * @throws RemoteException
	 */
	public String getEmailFormat()
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;
		return lsub.getSasemailformat();
	}

	/**
	 * sets email format
	 * @param String - html or text
	 * @throws RemoteException
	 */
	public void setEmailFormat(String emailFormat)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;
		lsub.setSasemailformat(emailFormat);
	}

	/**
	 * returns the deliveryTransport as String 
	 * @return String
	 * @throws RemoteException
	 */
	public String getDeliveryTransport()
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;
		return lsub.getSasdeliverytransport();
	}

	/**
	 * sets sasdeliverytransport
	 * @param String - email or archive
	 * @throws RemoteException
	 */
	public void setDeliveryTransport(String deliveryTransport)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		lsub.setSasdeliverytransport(deliveryTransport);
	}

	/**
	 * returns the QueueName as String 
	 * @return String, having the path to queue
	 * @throws RemoteException
	 */
	public String getQueueName()
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		return lsub.getSasqueuename();
	}

	/**
	 * sets Queue Name for this object
	 * @param String - String describing the queue name--usually in the format of /directory/queuename
	 * @throws RemoteException
	 */
	public void setQueueName(String queueName)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		lsub.setSasqueuename(queueName);
	}

	/**
	 * returns receivedBy String 
	 * @return String
	 * @throws RemoteException
	 */
	public String getArchiveReceiveBy()
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		return lsub.getSasarchivereceiveby();
	}

	/**
	 * sets Archive receivedBy
	 * @param String
	 * @throws RemoteException
	 */
	public void setArchiveReceiveBy(String receiveBy)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		lsub.setSasarchivereceiveby(receiveBy);
	}

	/**
	 * Returns a List (java.util.List) of include filters for this object 
	 * as Strings
	 * @return List
	 * @throws RemoteException
	 */
	public List nameValueInclusionFilters()
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		return lsub.getSasnamevalueinclusionfilterList();
	}

	/** 
	 * adds the name, value pair to the include filter
	 * @param dual string name=value
	 * @throws RemoteException 
	 */
	public void addNameValueInclusionFilter(String filter)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		lsub.addSasnamevalueinclusionfilter(filter);
	}

	/**
	 * removes the filter from this object
	 * @param filter
	 * @throws RemoteException
	 */
	public void removeNameValueInclusionFilter(String filter)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		lsub.removeSasnamevalueinclusionfilter(filter);
	}

	/**
	 * Returns a List (java.util.List) of exclude filters for this object 
	 * as Strings
	 * @return List
	 * @throws RemoteException
	 */
	public List nameValueExclusionFilters()
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		return lsub.getSasnamevalueexclusionfilterList();
	}

	/** 
	 * adds the name, value pair to the exclude filter
	 * @param dual string name=value
	 * @throws RemoteException 
	 */
	public void addNameValueExclusionFilter(String filter)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		lsub.addSasnamevalueexclusionfilter(filter);
	}

	/**
	 * removes the filter from this object
	 * @param filter
	 * @throws RemoteException
	 */
	public void removeNameValueExclusionFilter(String filter)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		lsub.removeSasnamevalueexclusionfilter(filter);
	}

	/**
	 * Returns a List (java.util.List) of entryExclusionFilter filters for this object 
	 * as Strings
	 * @return List
	 * @throws RemoteException
	 */
	public List entryExclusionFilters()
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		return lsub.getSasentryexclusionfilterList();
	}

	/**
	 * adds entry filter
	 * @param filter
	 * @throws RemoteException	
	 */
	public void addEntryExclusionFilter(String filter)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		lsub.addSasentryexclusionfilter(filter);
	}

	/**
	 * removes entry filter
	 * @param String filter
	 * @throws RemoteException
	 */
	public void removeEntryExclusionFilter(String filter)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		lsub.removeSasentryexclusionfilter(filter);
	}

	/**
	 * Returns a List (java.util.List) of sasentryinclusionfilter filters for this object 
	 * as Strings
	 * @return List
	 * @throws RemoteException
	*/
	public List entryInclusionFilters()
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		return lsub.getSasentryinclusionfilterList();
	}

	/**
	 * adds entryFilter to object
	 * @param String filter
	 * @throws java.rmi.RemoteException
	 */
	public void addEntryInclusionFilter(String filter)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		lsub.addSasentryinclusionfilter(filter);
	}

	/**
	 * removes Entry Filter from object 
	 * @param String filter 
	 * @throws java.rmi.RemoteException
	 */
	public void removeEntryInclusionFilter(String filter)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		lsub.removeSasentryinclusionfilter(filter);
	}

	/**
	 * Returns a List (java.util.List) of Sasfilemimetype exclude filters for this object 
	 * as Strings
	 * @return List
	 * @throws RemoteException
	 */
	public List fileMimeTypeExclusionFilters()
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		return lsub.getSasfilemimetypeexclusionfilterList();
	}

	/**
	 * adds filemime filter
	 * @param String filter
	 * @throws RemoteException
	 */
	public void addFileMimeTypeExclusionFilter(String filter)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		lsub.addSasfilemimetypeexclusionfilter(filter);
	}

	/**
	 * removes fileMimeType filter
	 * @param String filter
	 * @throws RemoteException
	 */
	public void removeFileMimeTypeExclusionFilter(String filter)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		lsub.removeSasfilemimetypeexclusionfilter(filter);
	}

	/**
	 * Returns a List (java.util.List) of Sasfilemimetype include filters for this object 
	 * as Strings
	 * @return List
	 * @throws RemoteException
	 */
	public List fileMimeTypeInclusionFilters()
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		return lsub.getSasfilemimetypeinclusionfilterList();
	}

	/**
	 * adds mimeTypeInclusion Filter
	 * @param String filter
	 * @throws RemoteException
	 */
	public void addFileMimeTypeInclusionFilter(String filter)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		lsub.addSasfilemimetypeinclusionfilter(filter);
	}

	/**
	 * removes fileMimeType filter
	 * @param String filter
	 * @throws RemoteException
	 */
	public void removeFileMimeTypeInclusionFilter(String filter)
		throws java.rmi.RemoteException {
		Sassubscriber lsub = (Sassubscriber) _repositoryObject;

		lsub.removeSasfilemimetypeinclusionfilter(filter);
	}

	/**
	 * fetches the content destination associated with this Object
	 * @return ContentDestination built from the first sasurl and the http server
	 * @throws RemoteException
	 */
	public ContentDestination getContentDestination()
		throws java.rmi.RemoteException {
			Sassubscriber lsub = (Sassubscriber) _repositoryObject;
			// url = sasurl + sashttpserver path
			List urlList = lsub.getSasurlList();
			String relPath = null;
			// The relative path is the first sasurl, or null when there is none.
			if (urlList != null && urlList.size() > 0) {
				relPath = (String)urlList.get(0);
			}
			
			String basePath = null;
			// The base path comes from the path part of the http server's url. It stays null when
			// no server is found.
			HttpServerInterface server = getHttpServer();
			
			if (server != null) {
				String url = server.getUrl();
				try {
					java.net.URI serverURI = new java.net.URI( url );
					basePath = serverURI.getPath();
				} catch (Exception e) {
					// an unparsable server url leaves basePath null
				}
			}
			
			ContentDestination result = new ContentDestination(
					null
				, 	relPath
				, 	basePath
				, 	server
				, 	null
			);
			
			return result;
	}

	/**
	 * fetches the http server named by the sashttpservercn of this Object
	 * @return the first matching HttpServerInterface, or null
	 * @throws RemoteException
	 */
	private HttpServerInterface getHttpServer()
		throws java.rmi.RemoteException {
			Sassubscriber lsub = (Sassubscriber) _repositoryObject;
			
			String dn = lsub.getDn();
			
			// The search base is the dn from "cn=SAS" onward, matched in any case as the directory
			// may write it. For example, "x=a,CN=SAS,o=Example" gives "CN=SAS,o=Example". A dn
			// without it leaves the base null, so the repository's own base is searched.
			int index = dn.toLowerCase().indexOf("cn=sas");
			String base = index < 0 ? null : dn.substring(index);

			RepositoryInterface repos = getRepository();

			String name = lsub.getSashttpservercn();
			// This matches http servers whose sas-httpservercn equals this subscriber's
			// sashttpservercn, looked up under the base above.
			Filter filter = new HttpServerFilter("sas-httpservercn", 0, name);
			filter.setLdapBase(base);
			List serverList;
			
			try {
				serverList = repos.search( filter );
				Iterator serverIter = serverList.iterator();
				// Only the first match is used. Any further servers with the same name are
				// ignored.
				if(serverIter.hasNext()) {
					Object serverObject = serverIter.next();
					return (HttpServerInterface) serverObject;
				}
			} catch (com.ralnoro.services.ServiceException svcex) {
				// A failed search is logged as a warning when a logger is available, and the
				// method returns null. A RemoteException still propagates.
				UserContextInterface uc = _repository.getUserContext();
				if (uc != null) {
					LoggerInterface logger = uc.getLogger();
					if (logger != null) {
						logger.warn( RB.getStringResource( "Metadata.accessexcept.msg.txt" )
										, "com.ralnoro.services.information.metadata.LdapSubscriber"
										, svcex
									);
					}
				}
			}
			return null;
			
	}
	
	/**
	 * sets Content Destination; does nothing.
	 * @param basePathDirectory
	 * @param relativepath
	 */
	public void setContentDestination(
		DirectoryInterface basePathDirectory, String relativepath)
		throws java.rmi.RemoteException {
	}

	/**
	 * gets Dav type for this object
	 * @return String type.
	 * @throws RemoteException
	 */
	public String getDavUrlType()
		throws java.rmi.RemoteException {
		Sassubscriber sub = (Sassubscriber) _repositoryObject;

		return sub.getSasdavurltype();
	}

	/**
	 * sets Dav URL type
	 * @param string Dav type
	 * @throws RemoteException
	 */
	public void setDavUrlType(String type)
		throws java.rmi.RemoteException {

		Sassubscriber sub = (Sassubscriber) _repositoryObject;
		sub.setSasdavurltype(type);
	}

	/** 
	 * gets the list of channels that this content subscriber is subscribed to.
	 * @return a List containing MetadataInterface objects
	 * @throws ServiceException, RemoteException
	 */
	public List getSubscribedChannels()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
			List results = new java.util.ArrayList();
			
			Sassubscriber sub = (Sassubscriber) _repositoryObject;
			String name = sub.getSassubscribercn();
			
			RepositoryInterface ri = super._repository;

			Factory factory = new Factory();
			// Channels are found by their sassubscribername matching this subscriber's cn, so a
			// rename changes which channels are returned.
			Filter filter = new Filter("sassubscribername", 0, name);
			filter.setType( "saschannel" );
			List channels = ri.search( filter );
			Iterator it = channels.iterator();
			while ( it.hasNext() ) {
				Object channel = it.next();
				// Each raw search result is turned into a metadata object by the Factory and given
				// this object's repository before it is returned.
				MetadataInterface mi = factory.process(channel);
				mi.setRepository(this._repository);
				results.add(mi);
			}
				
			// When no channel matches, the list is empty, never null. Search failures propagate to
			// the caller instead of being logged.
			return results;
	}
}
