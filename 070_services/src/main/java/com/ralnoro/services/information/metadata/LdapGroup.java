package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Group;
import com.ralnoro.services.information.metadata.ldap.Groupofnames;
import com.ralnoro.services.information.metadata.ldap.Groupofuniquenames;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.ldap.Rdn;

/**
 * This class is a wrapper for an LDAP group entry.
 *
 * A Group entry can represent two different ObjectClass types: Groupofnames
 * and Groupofuniquenames. Group wraps both of these ObjectClass types, hence the
 * need to check the underlying ObjectClass type of this._repositoryObject.
 */
public class LdapGroup extends Metadata implements GroupInterface, Serializable
{
	// Fields
	static final long serialVersionUID = -7344762666409506940L;
	
	/**
	 * Resolved once by loadClass and shared by every constructor.
	 */
	static Class ldapGroupClass;
	
	//
	//              Constructors
	//

	/**
	 * LdapGroup default constructor.
	 */
	public LdapGroup()
		throws RemoteException
	{
		super( ldapGroupClass == null ? 
			   ldapGroupClass = loadClass( "com.ralnoro.services.information.metadata.LdapGroup" ) : 
			   ldapGroupClass
		     );
																																	
	}

	/**
	 * LdapGroup constructor that accepts the repository object as
	 * an argument and passes it to the superclass for implementation.
	 */
	public LdapGroup( Group gr )
		throws RemoteException
	{
		super( gr,
			   ldapGroupClass == null ? 
			   ldapGroupClass = loadClass( "com.ralnoro.services.information.metadata.LdapGroup" ) : 
			   ldapGroupClass
		     );
	}
	
	/**
	 * A Groupofnames entry arrives through the Group constructor. Every method decides between the
	 * two kinds with instanceof Groupofnames and treats anything else as Groupofuniquenames.
	 */
	public LdapGroup( Groupofuniquenames gr )
		throws RemoteException
	{
		super( gr,
			   ldapGroupClass == null ? 
			   ldapGroupClass = loadClass( "com.ralnoro.services.information.metadata.LdapGroup" ) : 
			   ldapGroupClass
		     );
	}

	/**
	 * LdapGroup constructor.
	 */
	public LdapGroup( RepositoryInterface repos,
								   String name,
								   FolderInterface parent)
		throws RemoteException
	{
		super( ldapGroupClass == null ? 
			   ldapGroupClass = loadClass( "com.ralnoro.services.information.metadata.LdapGroup" ) : 
			   ldapGroupClass
		     );

		// check for null arguments
		if( repos == null || name == null || parent == null )
			throw new IllegalArgumentException();
			
		// create an object and set the repository directory
		Group group = 
			new Groupofuniquenames();

		// For example, name "staff" under parent "ou=x,o=y" gives "<attr>=staff,ou=x,o=y".
		String dn = group.getNameAttribute() + "=" + Rdn.escapeValue(name) + "," +
					parent.getReposId();

		group = new Groupofuniquenames( repos, dn );

		_repositoryObject = group;
		_repositoryFlag = REPOSITORY_LDAP;

		setRepository( repos );
	}

	//
	//              GroupInterface Methods
	//
	
	public String getName()
		throws RemoteException
	{
		Group lgroup = ( Group )_repositoryObject;
		return lgroup.getCn();
	}
	
	public String getType()
		throws RemoteException
	{
		return new String( "Group" );
	}

	public String getDescription()
		throws RemoteException
	{
		Group lgroup = ( Group )_repositoryObject;
		return lgroup.getDescription();
	}

	/**
     * Gets the unique members of this Group.
     *
     * @return a <code>List</code> of objects wrapping the unique members of
     * this <code>Group</code>.
	 */
	public List members()
		throws RemoteException
	{
		// Same flattened result as getMembers.
		return getMembers();
	}

	/**
     * Gets the unique members of this Group.
     *
     * @return a <code>List</code> of objects wrapping the unique members of
     * this <code>Group</code>.
	 */
	public List getMembers()
		throws RemoteException
	{
		// Both branches share one rule: nested groups are replaced by their own flattened members,
		// and the group entry itself is never added. There is no de-duplication, so an entry
		// reached through two groups appears twice. Membership must not loop back to a group
		// already being expanded, because each nested group is expanded again in full.
		if( _repositoryObject instanceof Groupofnames )
		{
			Iterator it = null;
			ArrayList al = new ArrayList();
			Groupofnames lgroup = ( Groupofnames )_repositoryObject;
			RepositoryInterface repository = lgroup.getRepository();
	
			// For each dn, get the entry it references and add it to the
			// ArrayList (al).
			it = lgroup.getMemberList().iterator();

			while( it.hasNext() )
			{
				String dn = ( String )it.next();

				try
				{
					Object item = repository.fetch( dn );
	
					// A dn that fetches as null is skipped without a warning.
					if( item != null )
					{
						if( item instanceof GroupInterface )
						{
							GroupInterface g = ( GroupInterface ) item;
		
							// Recursively call members to handle nested groups.
							// Adds the nested group's members rather than the group itself.
							Iterator iter = g.members().iterator();
		
							while( iter.hasNext() )
								al.add( iter.next() );
						}
						else
						{
							al.add( item );
						}
					}
				}
				catch( RemoteException ex )
				{
					// A RemoteException aborts the whole listing. A ServiceException only skips
					// that one member.
					throw ex;
				}
				catch( ServiceException svcex )
				{
					// application may not be able to read a user object if
					// the underlying repository has access restrictions
	
					UserContextInterface uc = _repository.getUserContext();
					
					if( uc != null )
					{
						LoggerInterface logger = uc.getLogger();
						
						if( logger != null )
						{
							logger.warn(
								RB.getStringResource( "Metadata.accessexcept.msg.txt" ),
								"com.ralnoro.services.information.metadata.LdapGroup",
								svcex
							);
						}
					}
				}
			}
	
			return al;
	    }
		else
	    {
	    		Groupofuniquenames lgroup = ( Groupofuniquenames )_repositoryObject;
	    		RepositoryInterface repository = lgroup.getRepository();
			
			ArrayList al = new ArrayList();
			Iterator it = lgroup.getUniquememberList().iterator();
	
			while( it.hasNext() )
			{
				String dn = ( String )it.next();
	
				try
				{
					Object item = repository.fetch( dn );
	
					if( item != null )
					{
						if( item instanceof GroupInterface )
						{
							GroupInterface g = ( GroupInterface ) item;
		
							// Recursively call members to handle nested groups.
							// Adds the nested group's members rather than the group itself.
							Iterator iter = g.members().iterator();
		
							while( iter.hasNext() )
							{
								Object member = iter.next();
								al.add( member );
							}
						}
						else
						{
							al.add( item );
						}
					}
				}
				catch( RemoteException ex )
				{
					throw ex;
				}
				catch( ServiceException svcex )
				{
					// application may not be able to read a user object if
					// the underlying repository has access restrictions
	
					UserContextInterface uc = _repository.getUserContext();
					
					if( uc != null )
					{
						LoggerInterface logger = uc.getLogger();
						
						if( logger != null )
						{
							logger.warn(
								RB.getStringResource( "Metadata.accessexcept.msg.txt" ),
								"com.ralnoro.services.information.metadata.LdapGroup",
								svcex
							);
						}
					}
				}
			}
	
			return al;
	    }
	}
	
	public List getMembersAllRepositories()
		throws ServiceException, RemoteException
	{
		// Delegates to getMembers, which reads only this group's repository.
		return getMembers();
	}

	public void addMemberOrdered( MetadataInterface member )
		throws RemoteException
	{
		// Delegates to addMember; no extra ordering is applied.
		addMember( member );
	}

	public void addMember( MetadataInterface member )
		throws RemoteException
	{
		// The dn goes into member or uniquemember depending on the wrapped object class, matching
		// what getMembers reads.
		if( _repositoryObject instanceof Groupofnames )
		{
			Groupofnames lgroup = ( Groupofnames )_repositoryObject;
						
			String dn = member.getReposId();
            lgroup.addMember( dn );
		}
		else
		{
            Groupofuniquenames lgroup = ( Groupofuniquenames )_repositoryObject;
						
			String dn = member.getReposId();
			lgroup.addUniquemember( dn );
		}	
	}

	public boolean removeMember( MetadataInterface member )
		throws RemoteException
	{
		if( _repositoryObject instanceof Groupofnames )
		{
			Groupofnames lgroup = ( Groupofnames )_repositoryObject;
			
			String dn = member.getReposId();
			lgroup.removeMember( dn );

			// Returns true whether or not the dn was present.
			return true;
		}
		else
		{
			Groupofuniquenames lgroup = ( Groupofuniquenames )_repositoryObject;
			
			String dn = member.getReposId();
			lgroup.removeUniquemember( dn );

			return true;
		}
	}
	
	public List getOwners()
		throws RemoteException
	{
		Group lgroup = ( Group )_repositoryObject;
		RepositoryInterface repos = lgroup.getRepository();

		Iterator it = lgroup.getOwnerList().iterator();
		ArrayList al = new ArrayList();

		while( it.hasNext() )
		{
			String dn = ( String )it.next();

			try
			{
				Metadata ent = ( Metadata )repos.fetch( dn );

				// Only person entries are reported as owners; other owner dns are dropped without
				// a warning.
				if( ent instanceof PersonInterface )
					al.add( ent );
			}
			catch( RemoteException ex )
			{
				// A RemoteException aborts the listing. An unreadable owner is logged when
				// possible and skipped.
				throw ex;
			}
			catch( ServiceException svcex )
			{
				// application may not be able to read a user object if
				// the underlying repository has access restrictions
									
				UserContextInterface uc = _repository.getUserContext();
						
				if( uc != null )
				{
					LoggerInterface logger = uc.getLogger();
							
					if( logger != null )
					{
						logger.warn(
							RB.getStringResource( "Metadata.accessexcept.msg.txt" ),
							"com.ralnoro.services.information.metadata.LdapGroup",
							svcex
						);
					}
				}
			}
		}
		
		return al;
	}
	
	public void addOwner( PersonInterface owner )
		throws RemoteException
	{
		Group lgroup = ( Group )_repositoryObject;

		String dn = owner.getReposId();

		lgroup.addOwner( dn );
	}

	public void removeOwner( PersonInterface owner )
		throws RemoteException
	{
		Group lgroup = ( Group )_repositoryObject;

		String dn = owner.getReposId();
		lgroup.removeOwner( dn );
	}
	
	/**
	 * Wraps ClassNotFoundException in an Error so the call can appear inside super(...) arguments.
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
