/*
 * Describes one service deployed for an application and moves it between the XML description and
 * the metadata repository. loadFromXML fills the fields from a service element. mergeToMetadata
 * finds or creates the matching DeployedComponent under the parent application's component and
 * writes the fields back as attributes and Property objects, while loadFromMetadata does the
 * reverse, rebuilding a Service element from an existing component. The optional configuration and
 * the keywords follow the service in each direction, and the localization methods expose the
 * description and the configuration's texts. mergeToMetadata relies on the parent application's
 * remote object already existing.
 */
package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;

class Service2 extends ConfigurableObject2
	implements LocalizableProperties
{
	/**
	 * Numeric fields use -1 as "not set"; only values of zero or more are written to metadata or
	 * XML.
	 */
	private boolean _isSecured = false;
	private int _major = -1;
	private int _minor = -1;
	private int _objectType = -1;
	private String _path = null;
	private String _serviceType;
	
	/**
	 * Used only when XML is rebuilt from a component that has no ServiceType property.
	 */
	private final String DEFAULT_SERVICE_TYPE = "Java";
	private String _softwareVersion;
	private String _action;
	/**
	 * Supplies the application whose component holds this service, and the services tree that new
	 * components are attached to.
	 */
	private Services2 _parent = null;
	private String _classIdentifier;
	
	/**
	 * The context is taken from the parent's application, so the parent must already belong to
	 * one.
	 */
	private Service2( Services2 parent )
	{
		super( parent.getApplication().getContext() );
		_parent = parent;
	}
	
	static Service2 create( Services2 parent )
	{
		Service2 svc = new Service2( parent );
		return( svc );
	}
	
	/**
	 * Most attributes are read only when present, so values set earlier survive an element that
	 * omits them.
	 */
	void loadFromXML( org.w3c.dom.Element xml )
		throws AppMetaException
	{
		if ( xml.hasAttribute( "Name" ) )
		{
			_name = xml.getAttribute( "Name" );
		}
		if ( xml.hasAttribute( "ClassIdentifier" ) )
		{
			_classIdentifier = xml.getAttribute( "ClassIdentifier" );
		}
		if ( xml.hasAttribute( "_Action" ) )
		{
			_action = xml.getAttribute( "_Action" );
		}
		if ( xml.hasAttribute( "Desc" ) )
		{
			_desc = xml.getAttribute( "Desc" );
		}
		// IsSecured is read even when absent: a missing attribute gives an empty string and parses
		// as false, and only "true" in any letter case gives true.
		_isSecured = Boolean.parseBoolean( xml.getAttribute( "IsSecured" ) );
		if ( xml.hasAttribute( "Major" ) )
		{
			String majorVersion = xml.getAttribute( "Major" );
			if ( majorVersion.length() > 0 )
			{
				// Empty strings are skipped, but non-numeric text makes Integer.parseInt throw
				// NumberFormatException out of this method.
				_major = Integer.parseInt( majorVersion );
			}
		}
		if ( xml.hasAttribute( "Minor" ) )
		{
			String minorVersion = xml.getAttribute( "Minor" );
			if ( minorVersion.length() > 0 )
			{
				_minor = Integer.parseInt( minorVersion );
			}
		}
		if ( xml.hasAttribute( "ObjectType" ) )
		{
			String objectType = xml.getAttribute( "ObjectType" );
			if ( objectType.length() > 0 )
			{
				_objectType = Integer.parseInt( objectType );
			}
		}
		if ( xml.hasAttribute( "Path" ) )
		{
			_path = xml.getAttribute( "Path" );
		}
		if ( xml.hasAttribute( "ServiceType" ) )
		{
			_serviceType = xml.getAttribute( "ServiceType" );
		}
		if( xml.hasAttribute( "SoftwareVersion" ) )
		{
			_softwareVersion = xml.getAttribute( "SoftwareVersion" );
		}
		org.w3c.dom.NodeList nodes = xml.getChildNodes();
		for ( int i = 0; i < nodes.getLength(); i++ )
		{
			org.w3c.dom.Node node = nodes.item( i );
			if ( node.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE )
			{
				org.w3c.dom.Element element = ( org.w3c.dom.Element ) node;
				String tagName = element.getTagName();
				// If several Configuration2 children exist, each replaces the previous one and
				// only the last is kept.
				if ( tagName.equals( "Configuration2" ) )
				{
					_configuration = Configuration2.create( this );
					_configuration.loadFromXML( element );
				}
			}
		}
		// Keywords are read last, from the same service element.
		loadKeywordsFromXML( xml );
	}
	
	/**
	 * Writes this service to the repository according to _action: Delete removes it, Create leaves
	 * an existing one untouched, and any other value creates or rewrites it.
	 */
	void mergeToMetadata()
		throws com.ralnoro.metadata.remote.MdException
	{
		try
		{
			com.ralnoro.metadata.remote.SoftwareComponent applicationComponent = ( com.ralnoro.metadata.remote.SoftwareComponent ) _parent.getApplication().getJomaObject();
			// Determine if the object exists to reuse it.
			for ( Object o : applicationComponent.getDeployedComponents() )
			{
				com.ralnoro.metadata.remote.Root member = ( com.ralnoro.metadata.remote.Root ) o;
				if ( member.getName().equals( _name ) && member instanceof com.ralnoro.metadata.remote.DeployedComponent
						&& ((com.ralnoro.metadata.remote.DeployedComponent) member).getClassIdentifier().equals(_classIdentifier))
				{
					_jomaObject = member;
					break;
				}
			}
			// Delete returns before the configuration and keywords are merged; when no matching
			// component exists it changes nothing.
			if ( "Delete".equals( _action ) )
			{
				// This part of the processing does not set up for contained objects and should not
				// modify existing objects, so it will short circuit at this point if the action is delete.
				// Attempt to delete the entire service.
				if ( _jomaObject != null )
				{
					// Remove all contained objects under this object.
					deleteContainedObjects();
					_jomaObject.delete();
				}
				return;
			}
			// Null at this point when no matching component was found; it is replaced by a newly
			// created component just below.
			com.ralnoro.metadata.remote.DeployedComponent service = ( com.ralnoro.metadata.remote.DeployedComponent ) _jomaObject;
			com.ralnoro.metadata.remote.MdObjectStore store = ( com.ralnoro.metadata.remote.MdObjectStore ) applicationComponent.getObjectStore();
			// New components and properties are created in the repository named by the first eight
			// characters of the application component's id.
			String reposId = applicationComponent.getId().substring( 0, 8 );
			// Create or get the service
			if ( _jomaObject == null )
			{
				service = ( com.ralnoro.metadata.remote.DeployedComponent ) store.getFactory().createComplexMetadataObject( store, _name, com.ralnoro.metadata.remote.DeployedComponent.class.getSimpleName(), reposId );
				// A new component is attached to the parent's services tree.
				service.getTrees().add( _parent.getServicesTree( true ) );
			}
			else
			{
				// Create on an existing service also returns before the configuration and keywords
				// are merged.
				if ( "Create".equals( _action ) )
				{
					// If the action is to create, but the object already exists, don't modify anything.
					return;
				}
				// In all other actions, merge from the file and metadata.
				
				//so deletion of the contained objects
				deleteContainedObjects();
			}
			//go with setting the new object attributes
			service.setDesc( _desc );
			service.setClassIdentifier( _classIdentifier );
			// Unset versions are not written, so an existing component keeps its stored Major and
			// Minor.
			if ( _major >= 0 )
			{
				service.setMajor( _major );
			}
			if ( _minor >= 0 )
			{
				service.setMinor( _minor );
			}
			service.setSoftwareVersion( _softwareVersion );
			service.setDescriptiveComponent( ( com.ralnoro.metadata.remote.SoftwareComponent ) _parent.getApplication().getJomaObject() );
			_jomaObject = service;
			// IsSecured is always stored, as the text "true" or "false" in a VARCHAR property
			// attached to the service.
			com.ralnoro.metadata.remote.Property isSecuredProperty = ( com.ralnoro.metadata.remote.Property ) store.getFactory().createComplexMetadataObject( store, "IsSecured", com.ralnoro.metadata.remote.Property.class.getSimpleName(), reposId );
			isSecuredProperty.setPropertyName( "IsSecured" );
			isSecuredProperty.setSQLType( java.sql.Types.VARCHAR );
			isSecuredProperty.setDefaultValue( String.valueOf( _isSecured ) );
			isSecuredProperty.setAssociatedObject( service );
			if ( _objectType >= 0 )
			{
				com.ralnoro.metadata.remote.Property objectTypeProperty = ( com.ralnoro.metadata.remote.Property ) store.getFactory().createComplexMetadataObject( store, "ObjectType", com.ralnoro.metadata.remote.Property.class.getSimpleName(), reposId );
				objectTypeProperty.setPropertyName( "ObjectType" );
				objectTypeProperty.setSQLType( java.sql.Types.VARCHAR );
				objectTypeProperty.setDefaultValue( Integer.toString( _objectType ) );
				objectTypeProperty.setAssociatedObject( service );
			}
			if ( _path != null )
			{
				com.ralnoro.metadata.remote.Property pathProperty = ( com.ralnoro.metadata.remote.Property ) store.getFactory().createComplexMetadataObject( store, "Path", com.ralnoro.metadata.remote.Property.class.getSimpleName(), reposId );
				pathProperty.setPropertyName( "Path" );
				pathProperty.setSQLType( java.sql.Types.VARCHAR );
				pathProperty.setDefaultValue( _path );
				pathProperty.setAssociatedObject( service );
			}
			if ( _serviceType != null )
			{
				// The object is named "Service Type" while its property name is ServiceType;
				// loadFromMetadata matches on the property name.
				com.ralnoro.metadata.remote.Property serviceTypeProperty = ( com.ralnoro.metadata.remote.Property ) store.getFactory().createComplexMetadataObject( store, "Service Type", com.ralnoro.metadata.remote.Property.class.getSimpleName(), reposId );
				serviceTypeProperty.setPropertyName( "ServiceType" );
				serviceTypeProperty.setSQLType( java.sql.Types.VARCHAR );
				serviceTypeProperty.setDefaultValue( _serviceType );
				serviceTypeProperty.setAssociatedObject( service );
			}
		}
		catch ( java.rmi.RemoteException e )
		{
			throw new java.lang.reflect.UndeclaredThrowableException( e );
		}
		// The configuration and keywords are merged after the service is assigned to _jomaObject,
		// outside the remote-exception handling.
		if ( _configuration != null )
		{
			_configuration.mergeToMetadata();
		}
		mergeKeywordMetadata();
	}
	
	/**
	 * Rebuilds the fields from a component and appends a Service element to parent, holding only
	 * the attributes that have values.
	 */
	void loadFromMetadata( com.ralnoro.metadata.remote.DeployedComponent component, org.w3c.dom.Element parent )
		throws com.ralnoro.metadata.remote.MdException
	{
		_jomaObject = component;
		org.w3c.dom.Element service = parent.getOwnerDocument().createElement( "Service" );
		parent.appendChild( service );
		try
		{
			_name = component.getName();
			_classIdentifier = component.getClassIdentifier();
			_desc = component.getDesc();
			_major = component.getMajor();
			_minor = component.getMinor();
			_softwareVersion = component.getSoftwareVersion();
			for ( Object o : component.getProperties() )
			{
				com.ralnoro.metadata.remote.Property property = ( com.ralnoro.metadata.remote.Property ) o;
				String propertyName = property.getPropertyName();
				if ( "IsSecured".equals( propertyName ) )
				{
					_isSecured = Boolean.parseBoolean( property.getDefaultValue() );
				}
				else if ( "ObjectType".equals( propertyName ) )
				{
					try
					{
						// A non-numeric stored value is ignored, so _objectType keeps its earlier
						// value and, if that was -1, no ObjectType attribute is written.
						_objectType = Integer.parseInt( property.getDefaultValue() );
					}
					catch ( NumberFormatException e )
					{
						// Desired value is not set.
					}
				}
				else if ( "Path".equals( propertyName ) )
				{
					_path = property.getDefaultValue();
				}
				else if ( "ServiceType".equals( propertyName ) )
				{
					_serviceType = property.getDefaultValue();
				}
			}
			// Populate the XML tree
			if ( _name != null )
			{
				service.setAttribute( "Name", _name );
			}
			if ( _desc != null )
			{
				service.setAttribute( "Desc", _desc );
			}
			if ( _classIdentifier != null )
			{
				service.setAttribute( "ClassIdentifier", _classIdentifier );
			}
			if ( _isSecured )
			{
				// Only true is written, which matches loadFromXML reading a missing IsSecured as
				// false.
				service.setAttribute( "IsSecured", "true" );
			}
			if ( _major >= 0 )
			{
				service.setAttribute( "Major", Integer.toString( _major ) );
			}
			if ( _minor >= 0 )
			{
				service.setAttribute( "Minor", Integer.toString( _minor ) );
			}
			if ( _objectType >= 0 )
			{
				service.setAttribute( "ObjectType", Integer.toString( _objectType ) );
			}
			if ( _path != null )
			{
				service.setAttribute( "Path", _path );
			}
			if ( _serviceType != null )
			{
				service.setAttribute( "ServiceType", _serviceType );
			}
			else
			{
				service.setAttribute( "ServiceType", DEFAULT_SERVICE_TYPE );
			}
			if ( _softwareVersion != null )
			{
				service.setAttribute( "SoftwareVersion", _softwareVersion );
			}
			loadKeywordsFromMetadata( service );
			// Only the first property set named "Application Configuration2" becomes the
			// configuration; other sets are ignored.
			for ( Object o : _jomaObject.getPropertySets() )
			{
				// Every service can have one configuration.
				// If there is a configuration in the metadata, the only one should 
				// be loaded.
				com.ralnoro.metadata.remote.PropertySet set = ( com.ralnoro.metadata.remote.PropertySet ) o;
				if ( set.getName().equals( "Application Configuration2" ) )
				{
					_configuration = Configuration2.create( this );
					_configuration.loadFromMetadata( set, service );
					break;
				}
				// else ignore the child grouping
			}
		}
		catch ( java.rmi.RemoteException e )
		{
			throw new java.lang.reflect.UndeclaredThrowableException( e );
		}
	}
	
	// Localization Support:
	// Externalizable attributes:
	//   Desc
	private final String CONFIG_KEY = "Config";


/**
 * Gets a list of localizable properties.  These properties are a key-value pair like a Java properties object, 
 * and may have nested properties
 * 
 * @return a PropertyList object containing localizable properties
 * @see com.ralnoro.storage.editableproperties.LocalizableProperties
 */
	public PropertyList getLocalizableProperties() throws UnexpectedLocalizationException 
	{
		// Desc is always listed; the configuration's texts are nested under CONFIG_KEY only when a
		// configuration exists.
		PropertyList list = new PropertyList();
		list.addProperty("Desc", _desc);
		if(_configuration != null)
		{
			list.addProperty(CONFIG_KEY, _configuration.getLocalizableProperties());
		}
		
		return list;
	}

	/**
	 * Sets the localized version of the properties - if the property is in the property
	 * map, it will be set.  Note the existance of the local property is not checked - its
	 * up to the calling class to make sure the object is localizable
	 * @param map with localized properties
	 */
	public void setLocalizableProperties(PropertyMap map) throws UnexpectedLocalizationException
	{
		// Desc changes only when the map supplies it; nested values reach the configuration only
		// when both the configuration and the nested key exist.
		if(map.containsProperty("Desc")) _desc = map.getProperty("Desc");
		if(_configuration != null && map.containsNestedProperty(CONFIG_KEY ) ) 
		{
			_configuration.setLocalizableProperties(map.getNestedProperties(CONFIG_KEY));
		}
	}

}
