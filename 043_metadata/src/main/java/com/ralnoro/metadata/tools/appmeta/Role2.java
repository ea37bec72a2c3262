/*
 * Models one security role for the application metadata tool, holding the names of its
 * contributing roles and references to the capabilities granted to it. A role is built either from
 * an XML description through create, or from an existing remote identity group through
 * createAssociatedRole. createAssociatedRole caches the role in the context's role map by name and
 * also writes a matching Role element into the context's source document. Later,
 * addExternalReferences links the contributing roles to the remote group, and grantCapabilities
 * sets an authorization on each referenced capability; both read the remote object in _jomaObject,
 * and grantCapabilities does nothing until that object exists. Remote exceptions are rethrown
 * unchecked as UndeclaredThrowableException throughout.
 */
package com.ralnoro.metadata.tools.appmeta;

import java.util.ArrayList;
import java.util.List;

final class Role2 extends GroupOrRole2
{
	/**
	 * Contributing roles are kept by name only; addExternalReferences resolves them to remote
	 * groups, first against the repository and then against roles known to the context.
	 */
	private List< RoleReference > _contributingRoles = null;
	/**
	 * Capability references in the order they were read or added; grantCapabilities grants each
	 * one independently.
	 */
	private List< CapabilityReference > _capabilities = null;
	/**
	 * Set only by loadFromMetadata; when present, addCapability also mirrors new capabilities into
	 * this element.
	 */
	private org.w3c.dom.Element _roleElement = null;
	/**
	 * Created by the first addCapability call, so a role element gets at most one Capabilities
	 * child from this class.
	 */
	private org.w3c.dom.Element _capabilitiesElement = null;
	
	/**
	 * Both lists start empty so the load methods and addCapability can append without null checks;
	 * the "Role" string is passed to the shared group-or-role base.
	 */
	private Role2( ApplicationMetadataUtility2 context )
	{
		super( context, "Role" );
		
		_contributingRoles = new ArrayList< RoleReference >();
		_capabilities = new ArrayList< CapabilityReference >();
	}
	
	/**
	 * Builds a role purely from its XML element; nothing is registered in the context's role map
	 * here.
	 */
	static Role2 create( org.w3c.dom.Element xml, ApplicationMetadataUtility2 context )
	{
		Role2 role = new Role2( context );
		role.loadFromXML( xml );
		return( role );
	}
	
	/**
	 * Returns the role already registered under the group's name, so repeated lookups of the same
	 * group share a single Role2. Otherwise the new role is fully loaded first and registered
	 * afterwards.
	 */
	static Role2 createAssociatedRole( ApplicationMetadataUtility2 context, com.ralnoro.metadata.remote.IdentityGroup roleObject )
		throws com.ralnoro.metadata.remote.MdException
	{
		String roleName;
		try
		{
			roleName = roleObject.getName();
		}
		catch( java.rmi.RemoteException e )
		{
			throw new java.lang.reflect.UndeclaredThrowableException( e );
		}
		Role2 role = context.getRoles().get( roleName );
		if ( role != null )
		{
			return( role );
		}
		
		role = new Role2( context );
		role.loadFromMetadata( roleObject );
		context.getRoles().put( roleName, role );
		return( role );
	}
	
	/**
	 * Copies the name, display name and description from the remote group, then appends a Role
	 * element with Members and ContributingRoles children under the last child of the source
	 * document.
	 */
	private void loadFromMetadata( com.ralnoro.metadata.remote.IdentityGroup roleObject )
		throws com.ralnoro.metadata.remote.MdException
	{
		try
		{
			_name = roleObject.getName();
			_displayName = roleObject.getDisplayName();
			_desc = roleObject.getDesc();
		}
		catch( java.rmi.RemoteException e )
		{
			throw new java.lang.reflect.UndeclaredThrowableException( e );
		}
		
		_roleElement = _context._sourceDocument.createElement( "Role" );
		_roleElement.setAttribute( "Name", _name );
		_roleElement.setAttribute( "Desc", _desc );
		// The display name is written only when it adds information: for a role named Admin with
		// display name Admin, or with an empty or null one, no DisplayName attribute is set.
		if ( ( _displayName != null ) && ( _displayName.length() > 0 ) && ( !( _displayName.equals( _name ) ) ) )
		{
			_roleElement.setAttribute( "DisplayName", _displayName );
		}
		_context._sourceDocument.getLastChild().appendChild( _roleElement );
		
		// Introspect the members of the role
		org.w3c.dom.Element members = _context._sourceDocument.createElement( "Members" );
		_roleElement.appendChild( members );
		
		loadMembersFromMetadata( roleObject, members );
		
		// Introspect any contributing roles of the role.
		org.w3c.dom.Element contributingRoles = _context._sourceDocument.createElement( "ContributingRoles" );
		_roleElement.appendChild( contributingRoles );
		try
		{
			// Only member groups whose public type is exactly "Role" count as contributing roles;
			// other group types are skipped here.
			for ( Object o : roleObject.getIdentityGroups() )
			{
				com.ralnoro.metadata.remote.IdentityGroup group = ( com.ralnoro.metadata.remote.IdentityGroup ) o;
				if ( group.getPublicType().equals( "Role" ) )
				{
					_contributingRoles.add( new RoleReference( group.getName() ) );
					org.w3c.dom.Element role = _context._sourceDocument.createElement( "Role" );
					role.setAttribute( "Name", group.getName() );
					contributingRoles.appendChild( role );
				}
			}
		}
		catch( java.rmi.RemoteException e )
		{
			throw new java.lang.reflect.UndeclaredThrowableException( e );
		}
		_context.getLogger().info( com.ralnoro.text.Message.format( RB.getResources(), "Role.RoleFound.fmt.log", _name ) );
	}
	
	/**
	 * The capability is recorded with an empty application name, which grantCapabilities treats as
	 * the current application. The DOM is updated only for roles loaded from metadata, since only
	 * those have a role element.
	 */
	void addCapability( String id )
	{
		_capabilities.add( new CapabilityReference( "", id ) );
		if ( _roleElement != null )
		{
			if ( _capabilitiesElement == null )
			{
				_capabilitiesElement = _context._sourceDocument.createElement( "Capabilities" );
				_roleElement.appendChild( _capabilitiesElement );
			}
			org.w3c.dom.Element capability = _capabilitiesElement.getOwnerDocument().createElement( "Capability" );
			capability.setAttribute( "CapabilityId", id );
			_capabilitiesElement.appendChild( capability );
		}
	}
	
	/**
	 * Only direct element children are examined; text nodes and other tags are ignored, and
	 * repeated sections append to the same lists.
	 */
	private void loadFromXML( org.w3c.dom.Element xml )
	{
		getCommonAttributes( xml );
		org.w3c.dom.NodeList nodes = xml.getChildNodes();
		for( int i = 0; i < nodes.getLength(); i++ )
		{
			org.w3c.dom.Node node = nodes.item( i );
			if ( node.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE )
			{
				org.w3c.dom.Element element = ( org.w3c.dom.Element ) node;
				String tagName = element.getTagName();
				if ( tagName.equals( "Capabilities" ) )
				{
					processCapabilities( element );
				}
				else if ( tagName.equals( "ContributingRoles" ) )
				{
					processContributingRoles( element );
				}
				else if ( tagName.equals( "Members" ) )
				{
					processMembers( element );
				}
			}
		}
	}
	/**
	 * Reads in information about capabilities belonging to the role.
	 * @param capabilities
	 */
	private void processCapabilities( org.w3c.dom.Element capabilities )
	{
		org.w3c.dom.NodeList nodes = capabilities.getChildNodes();
		for ( int i = 0; i < nodes.getLength(); i++ )
		{
			org.w3c.dom.Node node = nodes.item( i );
			if ( node.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE )
			{
				org.w3c.dom.Element element = ( org.w3c.dom.Element ) node;
				String tagName = element.getTagName();
				if ( tagName.equals( "Capability" ) )
				{
					// A Capability without an Application2 attribute yields an empty string from
					// getAttribute, so grantCapabilities resolves it against the current
					// application.
					_capabilities.add( new CapabilityReference( element.getAttribute( "Application2" ),
							element.getAttribute( "CapabilityId" ) ) );
				}
			}
		}
	}
	
	/**
	 * Pairs an application name with a capability id; an empty application name stands for the
	 * application being granted.
	 */
	private class CapabilityReference
	{
		String applicationName = null;
		String capabilityId = null;
		
		CapabilityReference( String application, String id )
		{
			applicationName = application;
			capabilityId = id;
		}
		
		String getId()
		{
			return( capabilityId );
		}
		String getApplicationName()
		{
			return( applicationName );
		}
	}
	
	private void processContributingRoles( org.w3c.dom.Element contributingRoles )
	{
		org.w3c.dom.NodeList nodes = contributingRoles.getChildNodes();
		for ( int i = 0; i < nodes.getLength(); i++ )
		{
			org.w3c.dom.Node node = nodes.item( i );
			if ( node.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE )
			{
				org.w3c.dom.Element element = ( org.w3c.dom.Element ) node;
				String tagName = element.getTagName();
				if ( tagName.equals( "Role" ) )
				{
					_contributingRoles.add( new RoleReference( element.getAttribute( "Name" ) ) );
				}
			}
		}
	}
	
	/**
	 * Holds only the name of a contributing role; matching against the repository happens later in
	 * addExternalReferences.
	 */
	private class RoleReference
	{
		String _name = null;
		
		RoleReference( String name )
		{
			_name = name;
		}
	}
	
	/**
	 * Runs the base class's reference handling first, then attaches the contributing roles to the
	 * remote group's IdentityGroups association.
	 */
	@Override
	void addExternalReferences() throws com.ralnoro.metadata.remote.MdException
	{
		com.ralnoro.metadata.remote.IdentityGroup identity = ( com.ralnoro.metadata.remote.IdentityGroup ) _jomaObject;
		try
		{
			com.ralnoro.metadata.remote.MdOMIUtil omiUtil = identity.getObjectStore().getFactory().getOMIUtil();
			super.addExternalReferences();
			
			// build a copy of all the contributing roles
			List< RoleReference > contributingRolesCopy = new ArrayList< RoleReference >( _contributingRoles );
			
			// Get roles and trim them from the existing list if they already exist.
			com.ralnoro.metadata.remote.AssociationList contributingRoles = null;
			contributingRoles = identity.getIdentityGroups();
			
			// A new object has no stored associations yet, so trimming is needed only for existing
			// groups. Example: references A and B with an existing link to role "a" leave only B,
			// because names and types are compared ignoring case.
			if ( !( identity.isNewObject() ) )
			{
				// check for existing members
				for ( Object o : contributingRoles )
				{
					com.ralnoro.metadata.remote.IdentityGroup role = ( com.ralnoro.metadata.remote.IdentityGroup ) o;
					for ( RoleReference roleRef : contributingRolesCopy )
					{
						if ( role.getName().equalsIgnoreCase( roleRef._name ) && role.getPublicType().equalsIgnoreCase( "Role" ) )
						{
							contributingRolesCopy.remove( roleRef );
							// Leaving the inner loop right after the removal stops the enhanced
							// for from continuing over the modified list, and removes at most one
							// reference per existing group.
							break;
						}
					}
				}
			}
			
			for ( RoleReference roleRef : contributingRolesCopy )
			{
				// Looks the name up among identity groups in the foundation repository; a single
				// match is linked only if its public type is Role.
				List< ? > identities = omiUtil.getMetadataObjectsSubset( identity.getObjectStore(), omiUtil.getFoundationReposID(), com.ralnoro.metadata.remote.IdentityGroup.class.getSimpleName(),
						8584,
						"<XMLSelect search=\"*[@Name='" + roleRef._name + "']\"/>" );
				if ( identities.size() == 1 )
				{
					com.ralnoro.metadata.remote.IdentityGroup role = ( com.ralnoro.metadata.remote.IdentityGroup ) identities.get( 0 );
					if ( role.getPublicType().equals( "Role" ) )
					{
						contributingRoles.add( identities.get( 0 ) );
					}
					else
					{
						_context.getLogger().error( com.ralnoro.text.Message.format( RB.getResources(), "Role.NotARole.fmt.log",
								roleRef._name, _name ) );
						_context.declareError();
					}
				}
				else if ( identities.size() == 0 )
				{
					// With no repository match, the role may be one created in this run. It is
					// linked if its remote object exists and reported as an error if not, while an
					// unknown name is only a warning.
					Role2 desiredRole = _context.getRoles().get( roleRef._name );
					if ( desiredRole != null )
					{
						if ( desiredRole._jomaObject != null )
						{
							contributingRoles.add( desiredRole.getJomaObject() );
						}
						else
						{
							_context.getLogger().error( com.ralnoro.text.Message.format( RB.getResources(), "Role.RefNotCreated.fmt.log",
									roleRef._name, _name ) );
							_context.declareError();
						}
					}
					else
					{
						_context.getLogger().warn( com.ralnoro.text.Message.format( RB.getResources(), "Role.RoleNotFound.fmt.log", roleRef._name, _name ) );
						_context.declareWarning();
					}
				}
			}
		}
		catch( java.rmi.RemoteException e )
		{
			throw new java.lang.reflect.UndeclaredThrowableException( e );
		}
	}
	
	/**
	 * Resolves each capability reference to the remote id of its application action and adds this
	 * role's authorization to that object, then logs one summary line for the role.
	 */
	void grantCapabilities( com.ralnoro.meta.SASOMI.ISecurityAdmin iSecAdmin, Application2 application ) throws com.ralnoro.services.ServiceException, com.ralnoro.metadata.remote.MdException
	{
		if ( _jomaObject == null )
		{
			// The role hasn't been created, so nothing can be granted.
			return;
		}
		
		// Build up a cache of capabilities from the referenced applications.
		java.util.Map< String, java.util.Map< String, String > > otherApps = new java.util.HashMap< String, java.util.Map< String, String >>();
		
		// A single authorization row naming this role, reused unchanged for every capability.
		String[][] authorizations = new String[][]
			{
		{ "Role", _name, "G", "Execute", "" }
			};
			
			// Attempts count every reference, including those skipped after a lookup failure, so
			// any skip makes the totals differ and produces the failure summary.
			int grantCount = 0;
			int grantAttemptCount = 0;
			for ( CapabilityReference ref : _capabilities )
			{
				grantAttemptCount++;
				String capabilityFQID = null;
				String referencedApplication = ref.getApplicationName();
				String capabilityId = ref.getId();
				
				// determine if a capability is being granted to a capability within the current application or another application.
				if ( ( referencedApplication.length() == 0 ) || ( ( application != null ) && ( referencedApplication.equalsIgnoreCase( application.getName() ) ) ) )
				{
					// The role refers to an capability in the current application.
					Capability2 capability = ( application != null ) ? application.getCapability( capabilityId ) : null;
					if ( capability == null )
					{
						_context.getLogger().error( com.ralnoro.text.Message.format( RB.getResources(), "Role.GrantFailed.fmt.log",
								capabilityId, _name ) );
						_context.getLogger().error( "  " + RB.getStringResource( "Role.CapabilityNotFound.log" ) );
						_context.declareError();
						continue;
					}
					try
					{
						capabilityFQID = capability.getJomaObject().getId();
					}
					catch( java.rmi.RemoteException e )
					{
						throw new java.lang.reflect.UndeclaredThrowableException( e );
					}
				}
				else
				{
					// The role refers to an capability in another application.
					// Check the cache for capabilities in the referenced application.
					java.util.Map< String, String > referencedAppCapabilities = otherApps.get( referencedApplication );
					if ( referencedAppCapabilities == null )
					{
						// Need to load the capabilities of the referenced application
						referencedAppCapabilities = loadOtherApplicationCapabilities( referencedApplication );
						if ( referencedAppCapabilities == null )
						{
							_context.getLogger().error( com.ralnoro.text.Message.format( RB.getResources(), "Role.GrantFailed.fmt.log",
									capabilityId, _name ) );
							_context.getLogger().error( "  " + com.ralnoro.text.Message.format( RB.getResources(), "Role.ApplicationNotFound.fmt.log", 
									referencedApplication ) );
							_context.declareError();
							continue;
						}
						otherApps.put( referencedApplication, referencedAppCapabilities );
					}
					capabilityFQID = referencedAppCapabilities.get( capabilityId );
					if ( capabilityFQID == null )
					{
						_context.getLogger().error( com.ralnoro.text.Message.format( RB.getResources(), "Role.GrantFailed.fmt.log",
								capabilityId, _name ) );
						_context.getLogger().error( "  " + com.ralnoro.text.Message.format( RB.getResources(), "Role.CapabilityNotFoundForApp.fmt.log", 
								referencedApplication ) );
						_context.declareError();
						continue;
					}
				}
				
				if ( _context.isDebug() )
				{
					_context.getLogger().debug( "Granting capability " + capabilityId + " to role " + _name );
				}
				// In no-execute mode nothing is sent, but the grant counts as done so the summary
				// reports that it would succeed.
				if ( _context.isNoExecute() )
				{
					// Claim success
					grantCount++;
				}
				else
				{
					try
					{
						// Add the role to the ACT associated with the capability.
						iSecAdmin.SetAuthorizationsOnObj( "", "omsobj:" + com.ralnoro.metadata.remote.ApplicationAction.class.getSimpleName() + "/"
								+ capabilityFQID, 0, authorizations );
						grantCount++;
					}
					catch( Exception e )
					{
						_context.getLogger().error( com.ralnoro.text.Message.format( RB.getResources(), "Role.GrantFailed.fmt.log",
								capabilityId, _name ) );
						_context.getLogger().error( "  " + e.getLocalizedMessage() );
						_context.declareError();
					}
				}
			}
			// Nothing is logged for a role without capabilities. Example: three attempts with two
			// grants log the failure summary with 2 and 3 and declare an error.
			if ( grantAttemptCount > 0 )
			{
				if ( grantCount == grantAttemptCount )
				{
					if ( _context.isNoExecute() )
					{
						_context.getLogger().info( com.ralnoro.text.Message.format( RB.getResources(), "Role.GrantWouldSucceed.fmt.log",
								grantCount, _name ) );
					}
					else 
					{
						_context.getLogger().info( com.ralnoro.text.Message.format( RB.getResources(), "Role.GrantSucceeded.fmt.log",
								grantCount, _name ) );
					}
				}
				else
				{
					_context.getLogger().error( com.ralnoro.text.Message.format( RB.getResources(), "Role.GrantFailedSummary.fmt.log",
							grantCount, grantAttemptCount, _name ) );
					_context.declareError();
				}
			}
	}
	
	/**
	 * Returns a map from action identifier to remote id for the named application, or null if no
	 * software component with that name and public type Application exists. Only the first match
	 * and its first tree named ApplicationActions are used. Without such a tree the map is empty,
	 * so every capability of that application is reported as not found.
	 */
	java.util.Map< String, String > loadOtherApplicationCapabilities( String applicationName )
		throws com.ralnoro.metadata.remote.MdException, com.ralnoro.services.ServiceException
	{
		com.ralnoro.metadata.remote.MdObjectStore store = _context.getOMIServer().getObjectStore();
		try
		{
			// Retrieve the referenced application from the metadata repository
			com.ralnoro.metadata.remote.MdOMIUtil omiUtil = store.getFactory().getOMIUtil();
			List< ? > objects = omiUtil.getMetadataObjectsSubset( store, omiUtil.getFoundationReposID(), com.ralnoro.metadata.remote.SoftwareComponent.class.getSimpleName(),
					8584, "<XMLSelect search=\"" + com.ralnoro.metadata.remote.SoftwareComponent.class.getSimpleName()
					+ "[@Name='" + applicationName + "' and @PublicType='Application']\"/>" );
			if ( objects.size() == 0 )
			{
				// The application was not found.
				return( null );
			}
			com.ralnoro.metadata.remote.SoftwareComponent sc = ( com.ralnoro.metadata.remote.SoftwareComponent ) objects.get( 0 );
			java.util.Map< String, String > capabilities = new java.util.HashMap< String, String >();
			for ( Object o : sc.getSoftwareTrees() )
			{
				com.ralnoro.metadata.remote.Tree tree = ( com.ralnoro.metadata.remote.Tree ) o;
				if ( tree.getName().equals( "ApplicationActions" ) )
				{
					loadCapabilitiesFromCategory( tree, capabilities );
					break;
				}
				// else ignore the tree
			}
			return( capabilities );
		}
		catch( java.rmi.RemoteException e )
		{
			throw new java.lang.reflect.UndeclaredThrowableException( e );
		}
	}
	
	/**
	 * Walks the category tree depth first, filling the map from subcategories before the
	 * category's own members. Because a later put replaces an earlier one, a category's own
	 * actions override its subcategories' entries with the same identifier. Members other than
	 * ApplicationAction are skipped.
	 */
	void loadCapabilitiesFromCategory( com.ralnoro.metadata.remote.Tree category, java.util.Map< String, String > capabilities )
		throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		for ( Object o : category.getSubTrees() )
		{
			com.ralnoro.metadata.remote.Tree subCategory = ( com.ralnoro.metadata.remote.Tree ) o;
			loadCapabilitiesFromCategory( subCategory, capabilities );
		}
		// Load the FQID of each capability into the cache indexed by action identifier.
		for ( Object o : category.getMembers() )
		{
			 if ( o instanceof com.ralnoro.metadata.remote.ApplicationAction )
			 {
				 com.ralnoro.metadata.remote.ApplicationAction appAction = ( com.ralnoro.metadata.remote.ApplicationAction ) o;
				 capabilities.put( appAction.getActionIdentifier(), appAction.getId() );
			 }
		}
	}
}
