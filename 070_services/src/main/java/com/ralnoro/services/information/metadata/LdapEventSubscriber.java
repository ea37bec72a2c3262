package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.LdapRepository;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Saseventsubscriber;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.net.URI;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.ldap.Rdn;

/**
 * LdapEventSubscriber class.
 */
public class LdapEventSubscriber extends Folder implements EventSubscriberInterface
{
	/**
	 * Resolved once by loadClass and reused by every constructor. If two threads race here, both
	 * simply repeat the lookup, because Class.forName returns the same Class object each time.
	 */
	static Class ldapEventSubscriberClass;
	
	//
	//              Constructors
	//

	/**
	 * LdapEventSubscriber default constructor.
	 */
	public LdapEventSubscriber()
		throws RemoteException
	{
		super( ldapEventSubscriberClass == null ? 
			   ldapEventSubscriberClass = loadClass( "com.ralnoro.services.information.metadata.LdapEventSubscriber" ) : 
			   ldapEventSubscriberClass
		     );
																																	
	}

	/**
	 * LdapEventSubscriber constructor that accepts the repository object as
	 * an argument and passes it to the superclass for implementation.
	 */
	public LdapEventSubscriber( Saseventsubscriber el )
		throws RemoteException
	{
		super( el,
			   ldapEventSubscriberClass == null ? 
			   ldapEventSubscriberClass = loadClass( "com.ralnoro.services.information.metadata.LdapEventSubscriber" ) : 
			   ldapEventSubscriberClass );
	}
	
	/**
	 * LdapEventSubscriber constructor.
	 */
	public LdapEventSubscriber( RepositoryInterface repos,
								String name,
								FolderInterface parent )
		throws RemoteException
	{
		super( ldapEventSubscriberClass == null ? 
			   ldapEventSubscriberClass = loadClass( "com.ralnoro.services.information.metadata.LdapEventSubscriber" ) : 
			   ldapEventSubscriberClass );
		
		// check for null arguments
		if( repos == null || name == null || parent == null )
			throw new IllegalArgumentException();
			
		// create a subscriber of the proper type and set the repository directory
		Saseventsubscriber sub = new Saseventsubscriber();
		// This first subscriber is created only to read its name attribute. For example, name
		// "reports" under parent "ou=x,o=y" gives "<attr>=reports,ou=x,o=y".
		String dn = sub.getNameAttribute() + "=" + Rdn.escapeValue(name) + "," + parent.getReposId();

		// Replaces the throwaway instance with one bound to the repository and the composed dn.
		sub = new Saseventsubscriber( repos, dn );

		_repositoryObject = sub;
		_repositoryFlag = REPOSITORY_LDAP;

		setRepository( repos );
	}
		
	//
	//              EventSubscriberInterface Methods
	//
	
	public String getType()
		throws RemoteException
	{
		return new String( "EventSubscriber" );
	}
	
	/**
	 * Return the PersonInterface that is represented by this Subscriber.
	 */
	public PersonInterface getPerson()
		throws RemoteException
	{
		// Assumes the wrapped object is a Saseventsubscriber. Every accessor below makes the same
		// cast.
		Saseventsubscriber lsub = ( Saseventsubscriber )_repositoryObject;

		List dnList = lsub.getSaspersondnList();

		// A subscriber with no person dn has no person. Only the first dn is ever read.
		if( dnList == null )
			return null;

		// the subscriber should only have one person

		Iterator dns = dnList.iterator();

		String dn = ( String )dns.next();

		LdapRepository ldr = ( LdapRepository )lsub.getRepository();

		try
		{
			MetadataInterface mi = ldr.fetch( dn );

			return ( PersonInterface )mi;
		}
		catch( RemoteException ex )
		{
			throw ex;
		}
		catch( ServiceException svcex )
		{
			// the fetch of the referenced person failed; log it and
			// return no person
			
			UserContextInterface uc = _repository.getUserContext();
					
			// The warning is logged only when both a user context and a logger exist. Otherwise
			// the failure is dropped silently and the method still returns null.
			if( uc != null )
			{
				LoggerInterface logger = uc.getLogger();
						
				if( logger != null )
				{
					logger.warn(
						RB.getStringResource( "Metadata.accessexcept.msg.txt" ),
						"com.ralnoro.services.information.metadata.LdapSubscriber",
						svcex
					);
				}
			}
		}
		
		return null;
	}

	/**
	 * Sets the PersonInterface that this subscriber represents.
	 */
	public void setPerson( PersonInterface person )
		throws RemoteException
	{
		Saseventsubscriber lsub = ( Saseventsubscriber )_repositoryObject;

		// delete any existing values first to maintain the 1:1 relation

		List dnList = lsub.getSaspersondnList();

		if( dnList != null )
		{
			Iterator itor = dnList.iterator();

			while( itor.hasNext() )
				lsub.removeSaspersondn( ( String )itor.next() );
		}

		lsub.addSaspersondn( person.getReposId() );
	}

	/**
	 * Gets the delivery transport of this object.
	 */
	public String getDeliveryTransport()
		throws RemoteException
	{
		Saseventsubscriber lsub = ( Saseventsubscriber )_repositoryObject;

		return lsub.getSasdeliverytransport();
	}

	/**
	 * Sets the delivery transport of this object.
	 * @param deliveryTransport the delivery transport.
	 */
	public void setDeliveryTransport( String deliveryTransport )
		throws RemoteException
	{
		Saseventsubscriber lsub = ( Saseventsubscriber )_repositoryObject;

		lsub.setSasdeliverytransport( deliveryTransport );
	}	

	/**
	 * Gets the queue name of this object.
	 */
	public String getQueueName()
		throws RemoteException
	{
		Saseventsubscriber lsub = ( Saseventsubscriber )_repositoryObject;

		return lsub.getSasqueuename();
	}

	/**
	 * Sets the queue name of this object.
	 * @param queueName the queue name for for this subscriber.
	 */
	public void setQueueName( String queueName )
		throws RemoteException
	{
		Saseventsubscriber lsub = ( Saseventsubscriber )_repositoryObject;

		lsub.setSasqueuename( queueName );
	}

	/**
	 * Gets the content destination of this object.
	 */
	public ContentDestination getContentDestination()
		throws RemoteException
	{
		Saseventsubscriber lsub = ( Saseventsubscriber )_repositoryObject;

		// the "urlList" ends up as a relative path.  The "url" property
		// from the http server is used as a base directory

		List urlList = lsub.getSasurlList();
		
		String relPath = null;
		String basePath = null;;
		
		// Only the first stored url is used, as a path relative to the server's base path.
		if( urlList != null && urlList.size() > 0 )
			relPath = ( String )urlList.get( 0 );
		
		HttpServerInterface server = getHttpServer();
		
		if( server != null )
		{
			String url = server.getUrl();
			
			try
			{	
				URI serverURI = new URI( url );
				
				basePath = serverURI.getPath();				
			}
			catch( Exception ex )
			{
				
			}
		}
		
		ContentDestination result = 
			new ContentDestination( null, relPath, basePath, server, null );
			
		return result;
	}
	
	/**
	 * Searches for the HTTP server named in this subscriber's sas-httpservercn attribute. The
	 * search base is the subscriber dn from its first "cn=SAS" onward in any case, or the
	 * repository's own base when the dn has none. Returns the first match, or null when nothing
	 * matches or the search fails.
	 */
	private HttpServerInterface getHttpServer()
		throws RemoteException
	{
		Saseventsubscriber lsub = ( Saseventsubscriber )_repositoryObject;
		
		HttpServerInterface result = null;
		
		String dn = lsub.getDn();
		int index = dn.toLowerCase().indexOf( "cn=sas" );
		String base = index < 0 ? null : dn.substring( index );
		RepositoryInterface repos = getRepository();
		String name = lsub.getSashttpservercn();
		Filter filter = new HttpServerFilter( "sas-httpservercn", 0, name );
		filter.setLdapBase( base );
		
		try{
			List serverList = repos.search( filter );
			Iterator serverIter = serverList.iterator();
			if( serverIter.hasNext() ){
				Object item = serverIter.next();
				return ( HttpServerInterface )item;
			}
		}
		catch( ServiceException svcex )
		{
			UserContextInterface uc = _repository.getUserContext();
					
			if( uc != null )
			{
				LoggerInterface logger = uc.getLogger();
						
				if( logger != null )
				{
					logger.warn(
						RB.getStringResource( "Metadata.accessexcept.msg.txt" ),
						"com.ralnoro.services.information.metadata.LdapSubscriber",
						svcex
					);
				}
			}
		}		
		return null;
	}
	
	/**
	 * Sets content destination for this object.
	 * @param basePathDirectory the base path that the content will be delivered to .
	 * @param relativePath the relative path, appended to the Base Path directory, where the content will be deliverd to.
	 */
	public void setContentDestination( DirectoryInterface basePathDirectory,
									   String relativePath )
		throws RemoteException
	{
		// The arguments are never written; the destination stays whatever getContentDestination
		// derives.
		Saseventsubscriber lsub = ( Saseventsubscriber )_repositoryObject;

		// not supported; the arguments are ignored
	}

	/**
	 * Returns a list of subscribed channels as instances of
	 * ChannelInterface.
	 */
	public List getSubscribedChannels()
		throws ServiceException, RemoteException
	{
		List results = new ArrayList();

		Saseventsubscriber sub = ( Saseventsubscriber )_repositoryObject;

		String name = sub.getSaseventsubscribercn();

		RepositoryInterface ri = _repository;

		Factory factory = new Factory();

		// Channels are matched by this subscriber's cn in their sassubscribername attribute. A
		// ServiceException from the search reaches the caller, and no matches gives an empty list.
		Filter filter = new Filter( "sassubscribername", 0, name );
		filter.setType( "saschannel" );

		List channels = ri.search( filter );
		
		Iterator it = channels.iterator();
		
		while( it.hasNext() )
		{
			Object item = it.next();

			// convert to ChannelInterface instances in our LDAP proxy framework

			MetadataInterface mi = factory.process( item );
			// Results take this object's repository, not the one recorded on the raw search entry.
			mi.setRepository( _repository );

			results.add( mi );
		}
		
		return results;
	}
	
	/**
	 * Turns the checked ClassNotFoundException into an Error. This lets the call sit inside a
	 * super(...) argument without the constructors declaring it.
	 */
	static Class loadClass( String className )
	{
		try
		{
			return Class.forName( className );
		}
		catch( ClassNotFoundException e )
		{
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
