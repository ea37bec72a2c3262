/*
 * Presents an LDAP FTP server entry (Sasftpserver) through FtpServerInterface, holding the entry
 * in _repositoryObject with the LDAP repository flag. Name, domain and URL are read from that
 * entry. Host and port are derived by parsing the entry's first URL, and parse failures are logged
 * as warnings rather than thrown. The property-bag, server-relation and data-package methods
 * return empty lists or do nothing. Every constructor resolves the shared Class object through
 * loadClass before passing it to the superclass.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Sasftpserver;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.naming.ldap.Rdn;

/**
 * LdapFtpServer class.
 */
public class LdapFtpServer extends Folder implements FtpServerInterface
{
	/**
	 * Class object shared by all constructors; loaded on the first construction and reused
	 * afterwards.
	 */
	static Class ldapFtpServerClass;
	
	//
	//              Constructors
	//

	/**
	 * LdapFtpServer default constructor.
	 */
	public LdapFtpServer()
		throws RemoteException
	{
		super( ldapFtpServerClass == null ? 
			   ldapFtpServerClass = loadClass( "com.ralnoro.services.information.metadata.LdapFtpServer" ) : 
			   ldapFtpServerClass
		     );
	}

	/**
	 * LdapFtpServer constructor that accepts the repository object as
	 * an argument and passes it to the superclass for implementation.
	 */
	public LdapFtpServer( Sasftpserver hs )
		throws RemoteException
	{
		super( hs,
			   ldapFtpServerClass == null ? 
			   ldapFtpServerClass = loadClass( "com.ralnoro.services.information.metadata.LdapFtpServer" ) : 
			   ldapFtpServerClass
		     );
	}

	/**
	 * LdapFtpServer constructor.
	 */
	public LdapFtpServer( RepositoryInterface repos,
								   String name,
								   FolderInterface parent)
		throws RemoteException
	{
		super( ldapFtpServerClass == null ? 
			   ldapFtpServerClass = loadClass( "com.ralnoro.services.information.metadata.LdapFtpServer" ) : 
			   ldapFtpServerClass
		     );

		// check for null arguments
		if( repos == null || name == null || parent == null )
			throw new IllegalArgumentException();
			
		// create a server of the proper type and set the repository directory
		Sasftpserver hServer = new Sasftpserver();
		// The name is escaped so separators stay inside the RDN; e.g. name "ftp,1" under parent id
		// "cn=SAS,o=x" gives "<name attribute>=ftp\,1,cn=SAS,o=x".
		String dn = hServer.getNameAttribute() + "=" +
					Rdn.escapeValue(name) + "," + parent.getReposId();

		// The first instance only supplied the name attribute; this one is the entry actually
		// bound to repos at the built dn.
		hServer = new Sasftpserver( repos, dn );

		_repositoryObject = hServer;
		_repositoryFlag = REPOSITORY_LDAP;

		setRepository( repos );
	}

	public String getName()
		throws RemoteException
	{
		Sasftpserver lserver = ( Sasftpserver )_repositoryObject;

		return lserver.getCn();
	}
	
	public String getType()
		throws RemoteException
	{
		return new String( "FtpServer" );
	}
	
	//
	//              Socket-Based Server Methods
	//
	
	public String getUrl()
		throws ServiceException, RemoteException
	{
		Sasftpserver lserver = ( Sasftpserver )_repositoryObject;

		// Only the first URL counts; an empty list makes get(0) throw, which getHost and
		// getTcpPort catch and log.
		return ( String )lserver.getSasurlList().get( 0 );
	}

	/** 
	 * Returns a list of domains this server is a member of.
	 * Each item in the list is a String object.
	 * @return list of Domain names.
	 */
	 public List getDomains()
		 throws RemoteException
	{
		ArrayList result = new ArrayList();
		Sasftpserver lserver = ( Sasftpserver )_repositoryObject;
		// Always a single-element list, holding whatever the entry's domain name is, including
		// null.
		result.add( lserver.getSasdomainname() );
		return result;
	}

	public String getHost()
		throws RemoteException
	{
		try
		{
			// A missing or malformed URL throws here and falls to the catch below, so the caller
			// gets null.
			URL u = new URL( getUrl() );

			return u.getHost();
		}
		catch( Throwable t )
		{
			// Logging needs _repository set; a null user context or logger silently skips the
			// warning.
			UserContextInterface uc = _repository.getUserContext();
								
			if( uc != null )
			{
				LoggerInterface logger = uc.getLogger();
										
				if( logger != null )
				{
					logger.warn(
						RB.getStringResource( "Metadata.accessexcept.msg.txt" ),
						"com.ralnoro.services.information.metadata.LdapFtpServer",
						t
					);
				}
			}			
		}

		return null;
	}

	public void setHost( String host )
		throws RemoteException
	{
		// void
	}

	public int getTcpPort()
		throws RemoteException
	{
		// Port 21 is the default returned when the URL has no port or cannot be read.
		int port = 21;

		try
		{
			URL u = new URL( getUrl() );

			port = u.getPort();

			if( port == -1 )
				port = 21;
		}
		catch( Throwable t )
		{
			UserContextInterface uc = _repository.getUserContext();
								
			if( uc != null )
			{
				LoggerInterface logger = uc.getLogger();
										
				if( logger != null )
				{
					logger.warn(
						RB.getStringResource( "Metadata.accessexcept.msg.txt" ),
						"com.ralnoro.services.information.metadata.LdapFtpServer",
						t
					);
				}
			}
		}	
		
		return port;
	}

	public void setTcpPort( int port )
		throws RemoteException
	{
		// void
	}

	//
	//              PropertyBagInterface Methods
	//
	
	public List getProperties()
		throws ServiceException, RemoteException
	{
		// A new empty list is returned on each call, so callers may modify it without affecting
		// other calls.
		return new ArrayList();
	}

	public PropertyInterface getProperty( String name )
		throws ServiceException, RemoteException
	{
		return null;
	}

	public List getProperties( String name )
		throws ServiceException, RemoteException
	{
		return new ArrayList();
	}

	public void addProperty( PropertyInterface property )
		throws ServiceException, RemoteException
	{
		// void
	}

	public void removeProperty( PropertyInterface property )
		throws ServiceException, RemoteException
	{
		// void
	}

	//
	//              ServerInterface Methods
	//
	
	public List getServers()
		throws ServiceException, RemoteException
	{
		return new ArrayList();
	}
	
	public void addServer( ServerInterface server )
		throws ServiceException, RemoteException
	{
		// void
	}

	public void removeServer( ServerInterface server )
		throws ServiceException, RemoteException
	{
		// void
	}

	public List getServed()
		throws ServiceException, RemoteException
	{
		return new ArrayList();
	}
	
	public void addServed( ServerInterface server )
		throws ServiceException, RemoteException
	{
		// void
	}

	public void removeServed( ServerInterface server )
		throws ServiceException, RemoteException
	{
		// void
	}

	//
	//              FtpServerInterface Methods
	//
	public List getServiceTypes()
	{
		// Built fresh on each call, so callers cannot alter the list later calls return.
		List result = new ArrayList();
		result.add( "FTP" );
		return result;
	}
	
	public String getApplicationProtocol()
		throws RemoteException
	{
		return "FTP";
	}
	
	public void setApplicationProtocol( String protocol )
		throws RemoteException
	{
		//void
	}
	
	public String getClassIdentifier()
	{
		return new String( "CBA26437-1577-4FF8-93F6-9B68B4DD8D2E" );
	}

	/**
	 * Returns a list of data package interfaces.
	 */
	public List getDataPackages()
		throws ServiceException, RemoteException
	{
		List result = new ArrayList();
		Sasftpserver lserver = ( Sasftpserver )_repositoryObject;

		return result;
	}

	/**
	 * Returns a list of connection property interfaces.
	 */
	public List getConnectionProperties()
		throws ServiceException, RemoteException
	{
		return new ArrayList();
	}
	
	/**
	 * Turns the checked ClassNotFoundException into an unchecked error, so the call can sit inside
	 * super(...) arguments of constructors that declare only RemoteException.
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
