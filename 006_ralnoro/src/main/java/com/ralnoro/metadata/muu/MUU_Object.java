/*
 * Upgrades and relocates one remote metadata object, held in m_objMetadata, through a metadata
 * factory, a utility for queries and an object store that every create and query call shares. Set
 * the connection fields first, through the constructor or init, and then the target through
 * setMetadata; getReposID, the upgrade path and the location path all read them. UpgradeObjects
 * runs the 9.3 and 9.4 model checks and then the subclass's performSubstituations. A static
 * property map, shared by every instance, holds options, some of them split into per-id keys for
 * changed hosts, ports, user ids and passwords. doLocationChange and changeConnectionName combine
 * those keys with SMUProperties to swap machines, ports, host names and connection names.
 */
package com.ralnoro.metadata.muu;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prompt;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.impl.RootImpl;
import com.ralnoro.workspace.WAdminResource;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class MUU_Object extends UpgradableMetadataObject
{
	IOMI m_con = null;

	/**
	 * Store passed to every factory create call and every query in this class, so created objects
	 * and fetched objects live in the same store.
	 */
	MdObjectStore m_store = null;

	/**
	 * Utility for queries; the getMetadata* helpers and createNewMachine's re-read go through it.
	 */
	MdOMIUtil m_omiUtil = null;

	MdFactory m_mdFactory = null;

	/**
	 * Object being upgraded. It is set once by setMetadata, and many methods cast it to
	 * SoftwareComponent or ServerComponent, so it must be of the type each of those methods
	 * expects.
	 */
	RootImpl m_objMetadata = null;

	/**
	 * Cached repository id, possibly without a dotted prefix. UpgradeObjects overwrites it with
	 * its argument; getReposID fills it from m_objMetadata only when it is still null.
	 */
	protected String m_reposID = null;

	/**
	 * Static, so every instance reads and writes the same map. It holds raw option values under
	 * their own keys plus derived entries such as "<id>_changedhost" or "<name>_Custom".
	 */
	private static HashMap m_hmPrperties = new HashMap();

	/**
	 * Each entry is suffixed with ".name" and ".value" in updateInitTermProgPaths to look up a
	 * server property pair.
	 */
	public static final String[] PROP_INIT_TERMINATE_PROG_ARRAY = { ".session.init.program", ".session.term.program",
			".request.init.program", ".request.term.program" };
	
	public static final String PROP_CMD_OPTION = "cmdoption";

	/*
	 * Custom Properties Name, it is same in our property file, key name should be suffixed with "_Custom"
	 */
	public static final String CUSTOM_PROP_ENCRYPTION_ALGO = "encryption.algorithms.name";

	public static final String CUSTOM_PROP_ENCRYPTION_LEVEL = "req.encryption.level";

	/*
	 * Metadata Property Name
	 */
	public static final String META_PROP_ENCRYPTION_ALGO = "ServerEncryptionAlgorithms";

	public static final String META_PROP_ENCRYPTION_LEVEL = "RequiredEncryptionLevel";

	/**
	 * use to create Configuration properties file name
	 */
	public static final String CONF_PROPFILE_SUFFIX = "_Configuration.properties";

	/**
	 * Operating system codes returned by getOS()
	 */
	public static final int OS_UNDEFINED = 0;
	public static final int OS_WINDOWS = 1;
	public static final int OS_LINUX = 2;
	public static final int OS_SOLARIS = 3;
	public static final int OS_HPUX = 4;
	public static final int OS_AIX = 5;
	public static final int OS_OPENVMS = 6;
	/**
	 * getOS maps the OSF1 and Compaq's Digital UNIX names to this code, and getOS_Family counts it
	 * as Unix.
	 */
	public static final int OS_ALX = 7;
	public static final int OS_MVS = 8;
	public static final int OS_MAC = 9;
	public static final int OS_ZOS = 10;

	/**
	 * OS Family
	 */
	public static final String OS_FAMILY_UNDEFINED = "Undefined";

	/**
	 * These family strings are the only values getOS_Family returns.
	 */
	public static final String OS_FAMILY_UNIX = "Unix";

	public static final String OS_FAMILY_WINDOWS = "Windows";

	public static final String OS_FAMILY_MAC = "Macintosh";

	public static final String OS_FAMILY_MVS = "MVS";

	public static final String OS_FAMILY_ZOS = "ZOS";

	public static final String OS_FAMILY_VMS = "VMS";

	/**
	 * Leaves the factory, utility and store null, so init must run before any method that creates
	 * or queries metadata.
	 */
	MUU_Object()
	{

	}

	MUU_Object( IOMI con, MdFactoryImpl mdFactory, WAdminResource bundle ) throws MUUException
	{
		try
		{
			// The factory is stored first because the connection, the utility and the store all
			// come from it.
			m_mdFactory = mdFactory;
			MdOMRConnection omrConnection = m_mdFactory.getConnection();
			// The caller's handle is attached to the factory's connection before the utility and
			// store are obtained, so they work over that handle.
			omrConnection.setCMRHandle( con );
			m_omiUtil = m_mdFactory.getOMIUtil();
			// The constructor makes a fresh store, whereas init reuses the one the caller passes
			// in.
			m_store = m_mdFactory.createObjectStore();
		}
		catch( RemoteException e )
		{
			MUU_Client.m_logger.error( e.getMessage() );
			e.printStackTrace( System.err );
			// Both failure kinds are logged, printed and wrapped alike, so callers only see
			// MUUException.
			throw ( new MUUException( e ) );
		}
		catch( Exception e )
		{
			MUU_Client.m_logger.error( e.getMessage() );
			e.printStackTrace( System.err );
			throw ( new MUUException( e ) );
		}
	}

	public void setMetadata( RootImpl obj )
	{
		// The first assignment wins; later calls are ignored, so one instance serves one target
		// for its whole life.
		if( m_objMetadata == null )
		{
			m_objMetadata = obj;
		}
	}

	/**
	 * @param con
	 * @param mdFactory
	 * @param store
	 * @throws MUUException
	 */
	public void init( IOMI con, MdFactory mdFactory, MdObjectStore store ) throws MUUException
	{
		try
		{
			// Same wiring as the constructor except that the store comes from the caller, so
			// objects created here share that caller's store.
			m_mdFactory = mdFactory;
			MdOMRConnection omrConnection = m_mdFactory.getConnection();
			omrConnection.setCMRHandle( con );
			m_omiUtil = m_mdFactory.getOMIUtil();
			m_store = store;
		}
		catch( RemoteException e )
		{
			MUU_Client.m_logger.error( e.getMessage() );
			e.printStackTrace( System.err );
			throw ( new MUUException( e ) );
		}
		catch( Exception e )
		{
			MUU_Client.m_logger.error( e.getMessage() );
			e.printStackTrace( System.err );
			throw ( new MUUException( e ) );
		}
	}

	protected Prompt CreatePrompt( String strReposId, String strPromptName, String strPublicType, String strPromptInfo, int strPromptType )
			throws MUUException
	{
		// Builds a Prompt in m_store; nothing here saves it, so the caller must attach it and call
		// updateMetadataAll on an owner.
		Prompt obj = null;
		try
		{
			// The factory takes only the part after the first dot: for example "AB.CD" becomes
			// "CD", and an id without a dot is passed as is.
			if( strReposId.indexOf( "." ) != -1 )
			{
				strReposId = strReposId.substring( strReposId.indexOf( "." ) + 1 );
			}
			obj = (Prompt) m_mdFactory.createComplexMetadataObject( m_store, strPromptName, "Prompt", strReposId );
			obj.setName( strPromptName );
			obj.setPublicType( strPublicType );
			obj.setPromptInfo( strPromptInfo );
			// Only RemoteException is caught here; any other failure from the setters reaches the
			// caller unwrapped.
			obj.setPromptType( strPromptType );
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw ( new MUUException( e ) );
		}
		return obj;
	}

	protected Tree CreateTree( String strReposId, String strTreeName, String strTreeType ) throws MUUException
	{
		// Builds an unsaved Tree whose name and tree type come from the caller; MoveSCMachine uses
		// it with "MachineGroup" for both.
		Tree obj = null;
		try
		{
			if( strReposId.indexOf( "." ) != -1 )
			{
				strReposId = strReposId.substring( strReposId.indexOf( "." ) + 1 );
			}
			obj = (Tree) m_mdFactory.createComplexMetadataObject( m_store, strTreeName, "Tree", strReposId );
			obj.setName( strTreeName );
			obj.setTreeType( strTreeType );
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw ( new MUUException( e ) );
		}

		return obj;
	}

	protected TCPIPConnection createPortBankConnection( String hostName, int portNumber, String name, String reposId )
			throws MUUException
	{
		// Builds an unsaved TCPIPConnection for the given host and port, or returns null when the
		// factory returns null.
		TCPIPConnection portBankConnection = null;
		try
		{

			// Strips everything up to and including the first dot, as the other create helpers do.
			if( reposId.indexOf( "." ) != -1 )
			{
				reposId = reposId.substring( reposId.indexOf( "." ) + 1 );
			}
			MUU_Client.m_logger.info( MessageBundle.getString( "MUU_Object.creating.portbank.connection.fmt.log", new String[] {
					hostName, Integer.toString( portNumber ) } ) );
			portBankConnection = ( (TCPIPConnection) m_mdFactory.createComplexMetadataObject( m_store, name, "TCPIPConnection",
					reposId ) );
			if( portBankConnection != null )
			{
				portBankConnection.setHostName( hostName );
				portBankConnection.setPort( portNumber );
				// The application and communication protocols are fixed values, and only the host
				// and port vary.
				portBankConnection.setApplicationProtocol( "PortBank" );
				portBankConnection.setCommunicationProtocol( "TCP" );
			}
		}
		catch( RemoteException exception )
		{
			// This helper wraps the error without printing a stack trace, unlike most others here.
			throw new MUUException( exception );
		}
		return portBankConnection;
	}

	protected Machine locateMachine( String hostName ) throws MUUException
	{
		// Returns the first Machine in the repository whose name isHostsEqual to hostName; if none
		// matches, it creates and returns a new one.
		try
		{
			// getReposID yields the dotted form, which the subset query below receives unchanged.
			String reposID = getReposID();
			String strCMTemplate = "<Templates><Machine></Machine></Templates>";
			// Same flag value as getMachineObject and getLoginObject use; the template asks for
			// plain Machine objects.
			int flags = 2316;
			List mdObjects = getMetadataObjectsSubset( reposID, "Machine", flags, strCMTemplate );
			// A null result from the query is treated like an empty one and leads straight to
			// creation.
			if( mdObjects != null )
			{
				for( int i = 0; i < mdObjects.size(); i++ )
				{
					Machine mac = (Machine) mdObjects.get( i );
					String machineName = mac.getName();
					if( MetaDataHelper.isHostsEqual( hostName, machineName ) )
					{
						MUU_Client.m_logger.info( MessageBundle.getString( "MUU_Object.machine.found.fmt.log",
								new Object[] { hostName } ) );
						return mac;
					}
				}
			}
			MUU_Client.m_logger.info( MessageBundle.getString( "MUU_Object.machien.not.found.fmt.log",
					new Object[] { hostName } ) );
			// Can return null when the read-back after creation finds nothing;
			// updateMachineFromMachineGroup and changeAssociatedMachine check for that and throw.
			return createNewMachine( hostName, reposID );
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
		catch( MdException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
	}

	public Machine getMachineObject( String fqid ) throws MUUException
	{
		Machine machine = null;
		try
		{
			// The template pulls in deployed components and machine-group trees with their
			// software components, the associations deleteMachineIfOrphaned inspects.
			String strCMTemplate = "<Templates><Machine><DeployedComponents></DeployedComponents><Trees><MachineGroup><SoftwareComponents></SoftwareComponents></MachineGroup></Trees></Machine></Templates>";
			int flags = 2316;
			CMetadata cmeta = getMetadataAllDepths( "Machine", fqid, strCMTemplate, flags );
			// Any result that is not a Machine, including null, leads to a null return.
			if( cmeta instanceof Machine )
			{
				machine = (Machine) cmeta;
			}
			return machine;
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
		catch( MdException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
	}

	protected Machine createNewMachine( String hostName, String reposID ) throws MUUException
	{
		// Creates a Machine, saves it at once, then reads it back by name, so the caller gets the
		// copy that is in the repository.
		Machine machine = null;
		try
		{
			MdObjectStore store = m_store;
			// Creation uses the part after the first dot: "P.Q" gives "Q", and "Q" stays "Q".
			String reposIDLast8 = reposID;
			if( reposIDLast8 != null )
			{
				if( reposIDLast8.indexOf( "." ) != -1 )
				{
					reposIDLast8 = reposIDLast8.substring( reposIDLast8.indexOf( "." ) + 1 );
				}
			}
			machine = (Machine) m_mdFactory.createComplexMetadataObject( store, hostName, "Machine", reposIDLast8 );

			machine.setName( hostName );
			// Saving before the query is what lets the name search below find the new machine.
			machine.updateMetadataAll();
			String reposID8Dot8 = reposID;
			if( reposID8Dot8 != null )
			{
				// The query needs the dotted form: "Q" becomes "A0000001.Q", and "P.Q" is kept.
				if( reposID8Dot8.indexOf( "." ) == -1 )
				{
					reposID8Dot8 = "A0000001." + reposID8Dot8;
				}
			}

			// Flag 128 with an XMLSELECT on Name picks machines named hostName; when several
			// match, the first is taken.
			List machList = m_mdFactory.getOMIUtil().getMetadataObjectsSubset( m_store, reposID8Dot8, "Machine", 128,
					"<XMLSELECT search=\"*[@Name='" + hostName + "']\" />" );
			// An empty result makes the method return null rather than the unsaved object created
			// above.
			if( machList.size() == 0 )
			{
				return null;
			}
			machine = (Machine) machList.get( 0 );
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
		catch( MdException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
		return machine;
	}

	protected Machine CreateMachine( String strReposId, String strMachineName ) throws MUUException
	{
		// Unlike createNewMachine, this neither saves nor reads back; it returns the object as
		// created in the store.
		Machine obj = null;
		try
		{
			if( strReposId.indexOf( "." ) != -1 )
			{
				strReposId = strReposId.substring( strReposId.indexOf( "." ) + 1 );
			}
			obj = (Machine) m_mdFactory.createComplexMetadataObject( m_store, strMachineName, "Machine", strReposId );
			obj.setName( strMachineName );
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw ( new MUUException( e ) );
		}
		return obj;
	}

	protected String getReposID() throws MUUException
	{
		try
		{
			// The lookup on m_objMetadata happens only while the cache is empty, so setMetadata
			// must have run by then.
			if( m_reposID == null )
			{
				m_reposID = m_objMetadata.getRepositoryID();
			}
			if( m_reposID == null )
			{
				throw ( new MUUException( "Repository ID cannot be null!" ) );
			}
			// The cache keeps the raw id, and only the returned value gets the prefix: "R" is
			// returned as "A0000001.R".
			if( m_reposID.indexOf( "." ) == -1 )
			{
				return "A0000001." + m_reposID;
			}
			return m_reposID;
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}

	}

	protected Property CreateProperty( String strReposId, String strName, String strPropertyName, String strDefaultValue, String strSQLType )
			throws MUUException
	{
		// Creates an unsaved Property named strName whose property name, default value and SQL
		// type come from the arguments.
		Property obj = null;
		try
		{
			if( strReposId.indexOf( "." ) != -1 )
			{
				strReposId = strReposId.substring( strReposId.indexOf( "." ) + 1 );
			}
			obj = (Property) m_mdFactory.createComplexMetadataObject( m_store, strName, "Property", strReposId );
			obj.setPropertyName( strPropertyName );
			obj.setDefaultValue( strDefaultValue );
			obj.setSQLType( strSQLType );
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw ( new MUUException( e ) );
		}
		return obj;
	}

	protected Directory CreateDirectory( String strReposId, String strName, String strDirectoryName, int nIsRelative ) throws MUUException
	{
		// Creates an unsaved Directory and always gives it the LIBRARY_PATH role, whatever the
		// caller passes.
		Directory obj = null;
		try
		{
			if( strReposId.indexOf( "." ) != -1 )
			{
				strReposId = strReposId.substring( strReposId.indexOf( "." ) + 1 );
			}
			obj = (Directory) m_mdFactory.createComplexMetadataObject( m_store, strName, "Directory", strReposId );
			obj.setDirectoryName( strDirectoryName );
			obj.setIsRelative( nIsRelative );
			obj.setDirectoryRole( "LIBRARY_PATH" );
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw ( new MUUException( e ) );
		}
		return obj;
	}

	public static void setProperty( String strKey, String strValue )
	{
		// The special keys also split their value into derived entries; in every case the raw
		// value is stored under strKey afterwards. A null key throws NullPointerException at this
		// first comparison.
		if( strKey.equals( "changedhost" ) || strKey.equals( "changedport" ) ){
			setLocationChangeProperties( strKey, strValue );
		}
		if( strKey.equals( "customoptions" ) ){
			System.out.println( MessageBundle.getString("MUU_Object.setting.prop.log") + strValue );
			setCustomProperties(strValue);
		}
		if(strKey.equals("changeduserid")){
			setChagedLoginProperties(strValue, "changeduserid");
		}
		if(strKey.equals("changeduserpswd")){
			setChagedLoginProperties(strValue, "changeduserpswd");
		}
		m_hmPrperties.put( strKey, strValue );
	}

	/**
	 * Passes the raw option string and the "_Custom" suffix to MetaDataHelper.splitPropertyValue
	 * and merges whatever map comes back; getCustomProperty reads with the same suffix, so the two
	 * must agree.
	 */
	private static void setCustomProperties(String values){
		Map properties = MetaDataHelper.splitPropertyValue(values,	"_Custom");
		if(properties != null)
			m_hmPrperties.putAll(properties);
	}
	
	/**
	 * The suffix is "_" plus the option name, giving "_changeduserid" or "_changeduserpswd", the
	 * suffixes getChangedUserName, getChangedUserPswd and getFQIDsOfChangedLogins look for.
	 */
	private static void setChagedLoginProperties(String values, String suffix){
		Map properties = MetaDataHelper.splitPropertyValue(values,	"_"+suffix);
		if(properties != null)
			m_hmPrperties.putAll(properties);
	}
	
	public static String getCustomProperty( String propertyName )
	{
		// For example, "req.encryption.level" is read from the key "req.encryption.level_Custom".
		return getProperty( propertyName + "_Custom" );
	}

	private static void setLocationChangeProperties( String key, String values )
	{
		// Takes the text after the last dot. For "changedhost", lastIndexOf gives -1, plus one is
		// 0, so the whole key is kept and the suffix becomes "_changedhost", matching the keys
		// getChangedHostName and getChangedPort build.
		int suffixIndex = key.lastIndexOf( "." ) + 1;
		String propertySuffix = key;
		if( suffixIndex != -1 )
		{
			propertySuffix = key.substring( suffixIndex );
		}
		propertySuffix = "_" + propertySuffix;
		Map properties = MetaDataHelper.splitPropertyValue( values, propertySuffix );
		if( properties != null )
			m_hmPrperties.putAll( properties );
	}

	public static String getProperty( String strKey )
	{
		// Returns null for a key that was never set.
		return (String) m_hmPrperties.get( strKey );
	}

	public static List getPropertyKeys( String keySuffix )
	{
		// Collects the prefixes of every key that ends with keySuffix, returning null rather than
		// an empty list when none match.
		List validKeys = new ArrayList();
		Set keySet = m_hmPrperties.keySet();
		if( keySet != null )
		{
			Object[] arrObjects = keySet.toArray();
			for( int i = 0; i < arrObjects.length; i++ )
			{
				if( arrObjects[i] instanceof String )
				{
					String key = (String) arrObjects[i];
					if( key.endsWith( keySuffix ) )
					{
						// indexOf finds the first occurrence, so "A_x" with suffix "_x" yields
						// "A"; if the suffix also appears earlier in a key, more of the key is
						// cut.
						int index = key.indexOf(keySuffix);
						key = key.substring(0,index);
						validKeys.add( key );
					}

				}
			}
		}
		return validKeys.isEmpty()?null:validKeys;
	}
	
	public static Set getFQIDsOfChangedLogins()
	{
		// Union of ids with a changed user id and ids with a changed password; the set removes ids
		// that have both. It is never null, though it may be empty.
		Set keys = new HashSet();
		List lst = getPropertyKeys("_changeduserid");
		if( lst != null )
			keys.addAll(lst);
		
		lst = getPropertyKeys("_changeduserpswd");
		if( lst != null )
			keys.addAll(lst);
		return keys;
	}
	

	public Login getLoginObject( String fqid ) throws MUUException
	{
		Login login = null;
		try
		{
			// Plain Login template with the same flag value as the machine lookups; a result that
			// is not a Login gives null.
			String strCMTemplate = "<Templates><Login></Login></Templates>";
			int flags = 2316;
			CMetadata cmeta = getMetadataAllDepths( "Login", fqid, strCMTemplate, flags );
			if( cmeta instanceof Login )
			{
				login = (Login) cmeta;
			}
			return login;
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
		catch( MdException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
	}

	public boolean UpgradeObjects( String strReposId ) throws MUUException
	{
		try
		{
			// The argument replaces any cached id, and getReposID adds the dotted prefix later if
			// it is missing.
			m_reposID = strReposId;
			// When the subclass reports it is already upgraded, both model steps are skipped, but
			// performSubstituations below still runs.
			if( IsUpgraded() == false )
			{
				/*
				 * Check if metadata model needs to be upgraded
				 */
				
				MUU_Client.m_logger.info(MessageBundle.getString("MUU_Object.migrating.from.older.version.log"));
				boolean isUpdated = false;				
				// The 9.3 check runs first, so a successful 9.3 step writes version 9.3 before the
				// 9.4 check reads the version again.
				if( isMetadataModelNeedToBeUpgradedTo93() )
				{
					MUU_Client.m_logger.info(MessageBundle.getString("MUU_Object.model.need.to.be.upgraded.to.93.log"));
					isUpdated = upgradeMetadataModelTo93();
					if(isUpdated)
					{
						MUU_Client.m_logger.info(MessageBundle.getString("MUU_Object.model.upgraded.to.93.log"));
						// The version is written only when the model step reports success; a false
						// result only logs.
						updateSoftwareVersion("9.3", Integer.toString( 9 ), Integer.toString( 3 ));
					}
					else
					{
						MUU_Client.m_logger.info(MessageBundle.getString("MUU_Object.model.cannot.be.upgraded.to.93.log"));
					}
				}				
				else
					MUU_Client.m_logger.info(MessageBundle.getString("MUU_Object.model.need.not.upagred.to.93.log"));
				
				if( isMetadataModelNeedToBeUpgradedTo94() )
				{
					MUU_Client.m_logger.info(MessageBundle.getString("MUU_Object.model.need.to.be.upgraded.to.94.log"));
					isUpdated = upgradeMetadataModelTo94();
					if(isUpdated)
					{
						MUU_Client.m_logger.info(MessageBundle.getString("MUU_Object.model.upgraded.to.94.log"));
						updateSoftwareVersion("9.4", Integer.toString( 9 ), Integer.toString( 4 ));
					}
					else
					{
						MUU_Client.m_logger.info(MessageBundle.getString("MUU_Object.model.cannot.be.upgraded.to.94.log"));
					}
				}				
				else
					MUU_Client.m_logger.info(MessageBundle.getString("MUU_Object.model.need.not.upagred.to.94.log"));
			}
			else
				MUU_Client.m_logger.info(MessageBundle.getString("MUU_Object.model.upgrade.not.required.log"));
			// Runs on every path and its boolean result is ignored; the method returns true
			// whenever nothing throws.
			performSubstituations();
		}
		catch( MUUException e )
		{
			// Rethrown as is, so the catch-all below does not wrap an MUUException a second time.
			throw ( e );
		}
		catch( Exception e )
		{
			e.printStackTrace( System.err );
			throw ( new MUUException( e ) );
		}

		return true;
	}

	/**
	 * Subclass test that decides whether UpgradeObjects runs the model steps at all.
	 */
	public abstract boolean IsUpgraded() throws MUUException;

	public abstract boolean performSubstituations() throws MUUException;

	public abstract String getPublicName();

	protected void UpdateSCVersion( ServerComponent sc ) throws MUUException
	{
		try
		{
			// Writes fixed 9.4 values onto the component without saving it; the caller must call
			// updateMetadataAll.
			sc.setSoftwareVersion( "9.4" );
			sc.setMajor( 9 );
			sc.setMinor( 4 );
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
	}

	protected void updateSoftwareVersion( String version, String major, String minor ) throws MUUException
	{
		try
		{
			// Does nothing when the target is not a SoftwareComponent, and each null argument
			// leaves that field unchanged.
			if( m_objMetadata instanceof SoftwareComponent )
			{
				SoftwareComponent sc = (SoftwareComponent) m_objMetadata;
				if( minor != null )
					sc.setMinor( Integer.parseInt( minor ) );
				if( version != null )
					sc.setSoftwareVersion( version );
				if( major != null )
					sc.setMajor( Integer.parseInt( major ) );
				// Saves the target, unlike UpdateSCVersion.
				sc.updateMetadataAll();
			}
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
		catch( MdException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
	}

	protected boolean updateServerName( ServerComponent server, String propertyPrefix )
			throws MUUException
	{
		// SMUProperties is located from the "tempdir" and "productcode" options, so setProperty
		// must have stored both.
		String tempFolderPath = getProperty( "tempdir" );
		String productCode = getProperty( "productcode" );
		// With a null prefix the lowercased product code is used, so product code "ABC" gives the
		// key "abc.name"; if "productcode" is also missing this throws NullPointerException.
		propertyPrefix = propertyPrefix == null ? getProperty( "productcode" ).toLowerCase() : propertyPrefix;
		SMUProperties smuProperties = SMUProperties.getSMUProperties( productCode, tempFolderPath );
		boolean isUpdated = false;
		try
		{
			String serverName = smuProperties.getServerProperty( server.getId(), propertyPrefix + ".name" );

			// The name is set only when a value exists and differs from the current one, so the
			// result is true only for a real change.
			if( serverName != null && !serverName.equals( server.getName() ) )
			{
				MUU_Client.m_logger.debug( MessageBundle.getString( "MUU_Object.changing.server.name.fmt.log",
						new Object[] { serverName } ) );
				server.setName( serverName );
				isUpdated = true;
			}

			ServerComponent logicalServer = MetaDataHelper.getLogicalServer( server );
			if( logicalServer != null )
			{
				// The logical server's name is looked up under the server's id with the fixed key
				// ".logical.name".
				String logicalName = smuProperties.getServerProperty( server.getId(), ".logical.name" );

				if( logicalName != null && !logicalName.equals( logicalServer.getName() ) )
				{
					MUU_Client.m_logger.debug( MessageBundle.getString( "MUU_Object.changing.logical.server.name.fmt.log",
							new Object[] { logicalName } ) );
					logicalServer.setName( logicalName );
					isUpdated = true;
				}
			}
		}
		catch( RemoteException exception )
		{
			throw new MUUException( exception );
		}
		// Nothing is saved here; the caller must call updateMetadataAll if this returns true.
		return isUpdated;
	}

	protected int updateMachineFromMachineGroup( ServerComponent cmSrv, String newHost, String oldHost ) throws MUUException
	{
		// Return value: 0 when this class has no machine group, -1 when no group or old host is
		// found, otherwise a position the loop computes. Replacing the member at index 0 returns
		// 1; when old and new host match at index 2, the result is 2.
		int retVal = -1;
		try
		{
			if( isMachineGroupAssociated() == true ){
				AssociationList allSoftwareTrees = cmSrv.getSoftwareTrees();
				Tree treeMachineGroup = null;
				if( allSoftwareTrees != null )
				{
					for( int i = 0; i < allSoftwareTrees.size(); i++ )
					{
						Tree obj = (Tree) allSoftwareTrees.get( i );
						// The first software tree whose type is MachineGroup, ignoring case, is
						// the one that gets updated.
						if( obj.getTreeType().equalsIgnoreCase( "MachineGroup" ) )
						{
							treeMachineGroup = obj;
							break;
						}
					}
					if( treeMachineGroup != null )
					{
						int newMachineIndex = -1;
						Machine oldMachine = null;
						AssociationList alMembers = treeMachineGroup.getMembers();
						/*
						 * Machine Group Members are not logical servers, so please delete only machine objects
						 */
						if( alMembers.size() > 0 )
						{
							/*
							 * This will find machine group in machine groups list of software component if machine group is not found then every thing
							 * will be null otherwise it will find corresponding machine in machine group for old host.
							 */
							for( int iMac = 0; iMac < alMembers.size(); iMac++ )
							{
								CMetadata objMac = (CMetadata) alMembers.get(iMac);
								// Members that are not Machine objects are skipped.
								if( objMac instanceof Machine )
								{
									oldMachine = (Machine) objMac;
									String oldMachineName = oldMachine.getName();
									if( MetaDataHelper.isHostsEqual( oldMachineName, oldHost ) )
									{
										/*
										 * Machine corresponding to old host found in machine group
										 */
										if( MetaDataHelper.isHostsEqual( oldHost, newHost ) )
										{
											// When old and new hosts are equal, the position is
											// only recorded and nothing changes; the warning below
											// reports that the update was ignored.
											newMachineIndex = iMac++;
											break;
										}
										/**
										 * Old Machine is different than new Machine
										 */
										MUU_Client.m_logger.info( MessageBundle.getString( "MUU_Object.updating.machine.in.group.fmt.log",
												new Object[] { oldMachine.getName(), newHost } ) );
										// Checks whether the new host already has a machine in
										// this group.
										Machine newMachine = MetaDataHelper.getSpecificMachineFromList( newHost, alMembers);
										if( newMachine != null )
										{
											/*
											 * Here new machine is already present in machine group
											 */
											MUU_Client.m_logger.info( MessageBundle.getString( "MUU_Object.new.host.present.in.machine.group.fmt.log",
													new Object[] { newHost,oldHost } ) );
											// The new host is already a member, so the old entry
											// is only removed, which avoids a duplicate.
											alMembers.remove(iMac);
										}
										else
										{
											/*
											 * Here old machine is replaced by new machine
											 */
											newMachine = locateMachine( newHost );
											if( newMachine == null )
											{
												String message = MessageBundle.getString( "MUU_Object.unable.to.create.new.machine.fmt.log",
														new Object[] { newHost } );
												MUU_Client.m_logger.error( message );
												throw new MUUException( message );
											}
											
											alMembers.remove( iMac );
											// The new machine takes the old machine's slot, so the
											// order of the other members stays the same.
											alMembers.add( iMac, newMachine );
											MUU_Client.m_logger.info( MessageBundle.getString( "MUU_Object.replacing.old.machine.by.new.fmt.log",
													new Object[] { oldHost, newHost } ) );	
										}
										// The id is taken before saving so the old machine can be
										// read again, with the full template, once the group no
										// longer lists it.
										String oldMAchineID = oldMachine.getId();
										treeMachineGroup.setMembers( alMembers );
										treeMachineGroup.updateMetadataAll();
										// The old machine is deleted only if nothing else still
										// uses it.
										if( oldMAchineID != null ) 
										{
											oldMachine = getMachineObject(oldMAchineID);
											if( oldMachine != null )
												deleteMachineIfOrphaned(oldMachine, true);
										}
										// Pre-increment, so the result is the replaced member's
										// index plus one.
										retVal = ++iMac;
										break;
									}
								}
							}
						}
						if( retVal == -1 )
						{
							if(newMachineIndex != -1)
							{
								MUU_Client.m_logger.warn(MessageBundle.getString("MUU_Object.update.ignored.machine.in.group.fmt.log",new String[]
										{newHost}));
								retVal = newMachineIndex;
							}
							else 
								MUU_Client.m_logger.warn(MessageBundle.getString("MUU_Object.oldhost.ntfound.in.group.fmt.log",new String[]
									{oldHost}));
						}
						
					}
					else
						MUU_Client.m_logger.warn(MessageBundle.getString("MUU_Object.machinegrps.ntfound.log"));
				}
				else
					MUU_Client.m_logger.warn(MessageBundle.getString("MUU_Object.softwaretree.ntfound.log"));
			}
			else
			{
				retVal = 0;
				MUU_Client.m_logger.warn(MessageBundle.getString("MUU_Object.machine.group.not.associated.log"));
			}

		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
		catch( MdException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
		return retVal;
	}

	protected void MoveSCMachine( String strReposId, ServerComponent cmSrv ) throws MUUException
	{
		try
		{
			// Makes sure the server's associated machine is a member of one of its software trees;
			// without an associated machine there is nothing to do.
			Machine objMachine = cmSrv.getAssociatedMachine();
			if( objMachine == null )
			{
				return;
			}
			String strMachineName = objMachine.getName();
			AssociationList alSoftTree = cmSrv.getSoftwareTrees();
			Tree objTree = null;

			// With no trees at all, a new MachineGroup tree is created and attached, so the
			// first-tree append below always has a target.
			if( alSoftTree.size() == 0 )
			{
				objTree = CreateTree( strReposId, "MachineGroup", "MachineGroup" );
				alSoftTree.addElement( objTree );
				cmSrv.setSoftwareTrees( alSoftTree );
			}
			AssociationList alMembers = null;
			for( int iTree = 0; iTree < alSoftTree.size(); iTree++ )
			{
				objTree =  (Tree) alSoftTree.get(iTree);
				alMembers = objTree.getMembers();
				if( alMembers.size() > 0 )
				{
					for( int iMac = 0; iMac < alMembers.size(); iMac++ )
					{
						CMetadata mac =  (CMetadata) alMembers.get(iMac);
						if( "Machine".equalsIgnoreCase( mac.getCMetadataType() ) )
						{
							String strName = mac.getName();
							// A machine counts as present when its name matches, ignoring case, in
							// any tree; in that case nothing is added.
							if( strName.equalsIgnoreCase( strMachineName ) )
							{
								return;
							}
						}
					}
				}
			}
			// Not found anywhere, so the machine is appended to the first tree; nothing is saved
			// here.
			objTree =  (Tree)alSoftTree.get(0);
			alMembers = objTree.getMembers();
			alMembers.addElement( objMachine );
			objTree.setMembers( alMembers );
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw ( new MUUException( e ) );
		}
		catch( MdException e )
		{
			e.printStackTrace( System.err );
			throw ( new MUUException( e ) );
		}
	}

	void SubstituteHostName( ServerComponent cmSrv ) throws MUUException
	{
		try
		{
			// Sets the host of every TCPIPConnection among the source connections to
			// MUU_Client.m_strHost; other connection types are left alone, and nothing is saved.
			AssociationList alConn = cmSrv.getSourceConnections();
			for( int iSrv = 0; iSrv < alConn.size(); iSrv++ )
			{
				CMetadata cm =  (CMetadata)alConn.get(iSrv);
				if( "TCPIPConnection".equalsIgnoreCase( cm.getCMetadataType() ) )
				{
					TCPIPConnection con = (TCPIPConnection) cm;
					con.setHostName( MUU_Client.m_strHost );
				}
			}
		}
		catch( MdException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw ( new MUUException( e ) );
		}
	}

	protected void setSQLType( ServerComponent cmSrv ) throws MUUException
	{
		try
		{
			// Copies the SQL type of each property's owning type onto the property; properties
			// without an owning type are skipped.
			AssociationList alProps = cmSrv.getProperties();
			for( int iProp = 0; iProp < alProps.size(); iProp++ )
			{
				Property objProp =  (Property) alProps.get(iProp);
				PropertyType pType = objProp.getOwningType();
				if( objProp != null && pType != null )
				{
					objProp.setSQLType( pType.getSQLType() );
				}
			}
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw ( new MUUException( e ) );
		}
		catch( MdException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
	}

	protected void DeleteCOMConnections( ServerComponent cmSrv ) throws MUUException
	{
		try
		{
			// Deletes every source connection of type COMConnection.
			AssociationList alSrcConn = cmSrv.getSourceConnections();
			// Walks from the end, so the indexes still to be visited are unaffected if a deletion
			// shrinks the list.
			for( int iCon = alSrcConn.size() - 1; iCon >= 0; iCon-- )
			{
				CMetadata objConn =  (CMetadata)alSrcConn.get(iCon);
				if( "COMConnection".equalsIgnoreCase( objConn.getCMetadataType() ) )
				{
					objConn.delete();
				}
			}
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw ( new MUUException( e ) );
		}
		catch( MdException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
	}

	protected boolean isSCUpgradedToLatestVersion( ServerComponent cmSrv ) throws MUUException
	{
		try
		{
			int nMinor = cmSrv.getMinor();
			String strSoftwareVer = cmSrv.getSoftwareVersion();
			// Both the version string, ignoring case, and the minor number must match MUU_Client's
			// values; either mismatch reports the component as not upgraded.
			if( !strSoftwareVer.equalsIgnoreCase( MUU_Client.m_strSoftwareVersion ) || nMinor != Integer.parseInt( MUU_Client.m_strMinor ) )
			{
				return false;
			}
		}
		catch( RemoteException e )
		{
			MUU_Client.m_logger.error( e.getMessage() );
			e.printStackTrace();
			throw new MUUException( e );
		}
		return true;
	}

	private boolean isPrimaryServer( SMUProperties smuProperties, ServerComponent server ) throws MUUException
	{
		String serverId = null;
		try
		{
			serverId = server.getId();
		}
		catch( RemoteException exception )
		{
			throw new MUUException( exception );
		}
		// Decided by SMUProperties from the server's id; a RemoteException while reading that id
		// is wrapped.
		return smuProperties.isPrimaryServer( serverId );
	}

	private boolean changeHostForConnection( String changedHost, TCPIPConnection connection ) throws java.rmi.RemoteException
	{
		boolean isChanged = false;
		// A null host logs a warning and reports no change, leaving the connection untouched.
		if( changedHost != null )
		{
			connection.setHostName( changedHost );
			isChanged = true;
		}
		else
		{
			MUU_Client.m_logger.warn( MessageBundle.getString( "MUU_Object.changed.host.log" ) );
		}
		return isChanged;
	}

	private int changeAssociatedMachine( String changedHost, ServerComponent server, String oldHost )
			throws java.rmi.RemoteException, MdException, MUUException
	{
		// Returns -1 when there is no new host, or when the group path has no old host. Otherwise
		// it returns the result of updateMachineFromMachineGroup, or 0 on the path without groups.
		int changedMachineIndex = -1;
		MUU_Client.m_logger.info( MessageBundle.getString( "MUU_Object.change.machine.log" ) );
		if( changedHost != null )
		{
			if( isMachineGroupAssociated() == true )
			{
				MUU_Client.m_logger.info( MessageBundle.getString( "MUU_Object.machine.group.associated.log" ) );
				if( oldHost != null )
				{
					// The group membership is updated first, then the server's own associated
					// machine is swapped if it still points at the old host.
					changedMachineIndex = updateMachineFromMachineGroup( server, changedHost, oldHost );
					Machine associatedMachine = server.getAssociatedMachine();
					if( associatedMachine != null )
					{
						Machine oldMachine = getMachineObject( associatedMachine.getId() );
						if( oldMachine != null)
						{
							if( MetaDataHelper.isHostsEqual( oldMachine.getName(), oldHost ) )
							{
								// locateMachine can return null here, and this path sets the
								// result without checking it.
								server.setAssociatedMachine( locateMachine( changedHost ) );
								deleteMachineIfOrphaned( oldMachine, true );
							}
						}
					}
				}
				else
				{
					MUU_Client.m_logger.warn( MessageBundle.getString( "MUU_Object.old.host.nt.found.fmt.log", new Object[] { server.getName() } ) );
				}
			}
			else
			{
				// Same host on both sides means nothing moves, but 0 still marks the machine step
				// as handled.
				if(MetaDataHelper.isHostsEqual(changedHost, oldHost))
					changedMachineIndex = 0;
				else
				{					
					MUU_Client.m_logger.info( MessageBundle.getString( "MUU_Object.machine.group.not.associated.log" ) );
					Machine newMachine = locateMachine( changedHost );
					// A null machine would leave the server without one, so the update stops here.
					if( newMachine == null )
					{
						String message = MessageBundle.getString( "MUU_Object.unable.to.create.new.machine.fmt.log", new Object[] { changedHost } );
						MUU_Client.m_logger.error( message );
						throw new MUUException( message );
					}
					MUU_Client.m_logger.info( MessageBundle.getString( "MUU_Object.updating.associated.machine.fmt.log", new Object[] {
							server.getName(), changedHost } ) );
					
					String oldMachineID = null;
					Machine associatedMachine = server.getAssociatedMachine();
					if( associatedMachine != null )
						oldMachineID = associatedMachine.getId();
					server.setAssociatedMachine( newMachine );
					// The server is saved before the old machine is read again, so the orphan
					// check runs on a fresh copy rather than on the one fetched before the change.
					server.updateMetadataAll();
					changedMachineIndex = 0;
					if( oldMachineID != null )
					{
						Machine oldMachine = getMachineObject(oldMachineID);
						if( oldMachine != null )
							deleteMachineIfOrphaned(oldMachine, true);
					}
				}
			}
		}
		else
		{
			MUU_Client.m_logger.warn( MessageBundle.getString( "MUU_Object.changd.host.nt.found.log" ) + server.getName() );
		}
		return changedMachineIndex;
	}
	
	/**
	 * Deletes a machine only when nothing uses it. Any deployed component keeps it; with no trees
	 * it is deleted; with trees it is deleted, together with all of them, only if none of them has
	 * software components. Errors are printed and reported as false.
	 */
	private boolean deleteMachineIfOrphaned( Machine machineObj, boolean wantToDelete ){
		
		try {
			MUU_Client.m_logger.info(MessageBundle.getString("MUU_Object.starting.process.to.check.object.isorphaned.fmt.log", new Object[]{machineObj}));
			boolean f = false;
			if(machineObj == null)
				return false;
			AssociationList assocList = machineObj.getDeployedComponents();
			// Deployed components always keep the machine, whatever wantToDelete says.
			if(assocList != null && !assocList.isEmpty()){
				MUU_Client.m_logger.info(MessageBundle.getString("MUU_Object.machine.object.has.deployed.components.cannot.delete.machine.fmt.log", new Object[]{machineObj}));
				return false;
			}
			// A null tree list skips every branch and the method returns false at the end.
			AssociationList machineGroups = machineObj.getTrees();
			if(machineGroups != null ){
				// No trees left means nothing else refers to the machine, so it goes at once.
				if(machineGroups.isEmpty() && wantToDelete){
					MUU_Client.m_logger.info(MessageBundle.getString("MUU_Object.machine.object.has.not.deployed.components.and.no.any.tress.associated..deleting.machine.fmt.log", new Object[]{machineObj}));
					machineObj.delete();
					return true;
				}
				else{
					MUU_Client.m_logger.info(MessageBundle.getString("MUU_Object.machine.object.has.tress.associated.fmt.log", new Object[]{machineObj, machineGroups.size()}));
					Iterator machineGroupIterator = machineGroups.iterator();
					while(machineGroupIterator.hasNext()){
						Object machineGrp = machineGroupIterator.next();
						// Entries that are not CMetadata cannot be asked for associations and are
						// skipped.
						if(!(machineGrp instanceof CMetadata))
							continue;
						MUU_Client.m_logger.info(MessageBundle.getString("MUU_Object.machinegroup.object.has.software.components.associated.machine.not.orphaned.fmt.log", new Object[]{machineObj}));
						AssociationList softwareComponents = ((CMetadata) machineGrp).getAssociatedObjects("SoftwareComponents");
						// A single tree that still has software components marks the machine as in
						// use and stops the search.
						if(softwareComponents != null && !softwareComponents.isEmpty()){
							f = true;
							break;
						}
					}
					if(!f && wantToDelete){
						// The trees are deleted before the machine, so no group is left behind
						// pointing at a deleted member.
						machineGroupIterator = machineGroups.iterator();
						while(machineGroupIterator.hasNext()){
							Object machineGrp = machineGroupIterator.next();
							if(machineGrp instanceof CMetadata)
								((CMetadata) machineGrp).delete();
						}
						MUU_Client.m_logger.info(MessageBundle.getString("MUU_Object.machine.object.is.orphaned.deleting.machine.fmt.log", new Object[]{machineObj}));
						machineObj.delete();
						return true;
					}
					else{
						return false;
					}
				}
			}
		} catch (MdException ex) {
			
			ex.printStackTrace();
		} catch (RemoteException ex) {
			
			ex.printStackTrace();
		}
		return false;
	}

	private boolean changePort( String changedPort, TCPIPConnection connection ) throws java.rmi.RemoteException
	{
		boolean isChanged = false;
		// A null connection reports no change; otherwise the old and new ports are logged and the
		// string value is set.
		if( connection != null )
		{
			Object[] arrObjects = new Object[] { connection, Integer.toString( connection.getPort() ), changedPort };
			MUU_Client.m_logger.info( MessageBundle.getString( "MUU_Object.port.changed.fmt.log", arrObjects ) );
			connection.setPort( changedPort );
			isChanged = true;
		}
		return isChanged;
	}

	protected boolean doLocationChange() throws MUUException
	{
		// The target must be a ServerComponent. Host and port overrides are read under the ids of
		// the configurable object and of each connection.
		ServerComponent server = (ServerComponent) m_objMetadata;
		ServerComponent configurableObject = MetaDataHelper.getConfigurableObject( server ); 
		SMUProperties smuProperties = null;
		String tempFolderPath = getProperty( "tempdir" );
		String productCode = getProperty( "productcode" );
		String changedHost = null;
		String oldHost = null;
		String changedPort = null;
		smuProperties = SMUProperties.getSMUProperties( productCode, tempFolderPath );
		try
		{
			boolean isChanged = false;
			int changedMachineIndex = -1;
			// The prior host comes from SMUProperties under this server's id and is what
			// changeAssociatedMachine matches against.
			oldHost = smuProperties.getServerProperty( server.getId(), "server.host.prior" );
			changedHost = getChangedHostName( configurableObject );
			if( changedHost == null )
			{
				// The product-property fallback applies only when a subclass overrides
				// getHostPropertyName.
				String hostProp = getHostPropertyName();
				if( hostProp != null ){
					changedHost = smuProperties.getProductProperty( hostProp );
				}
			}
			// The machine move runs before the connection loop, because the host update below
			// depends on its result.
			changedMachineIndex = changeAssociatedMachine( changedHost, server, oldHost );
			AssociationList lstCons = server.getSourceConnections();
			if( lstCons != null )
			{
				for( int i = 0; i < lstCons.size();i++ )
				{
					try
					{
						// The cast throws for connections that are not TCP/IP, and the catch below
						// skips them.
						TCPIPConnection con = (TCPIPConnection) lstCons.get( i );
						changedPort = getChangedPort( con );
						// A connection gets a new host only if it also has a non-empty port
						// override; without one, only a warning is logged.
						if( changedPort != null && !"".equals( changedPort ) )
						{
							isChanged = changePort( changedPort, con );
							if( changedHost != null )
							{
								// The host is rewritten when this class has no machine groups, or
								// when the group update returned 1, for example after the first
								// member was replaced.
								if( isMachineGroupAssociated() == false || changedMachineIndex == 1 )
								{
									boolean isHostChanged = changeHostForConnection( changedHost, con );
									isChanged = isHostChanged || changedMachineIndex >= 0 || isChanged;
								}
								else
								{
									MUU_Client.m_logger.warn( MessageBundle.getString( "MUU_Object.connection.host.nt.changed.log" ) );
								}
							}
						}
						else
						{
							Object[] arrObjects = new Object[] { con.getName() };
							MUU_Client.m_logger.warn( MessageBundle.getString( "MUU_Object.changed.port.not.found.fmt.log", arrObjects ) );
						}
					}
					catch( ClassCastException e )
					{
						// not a TCP/IP connection, skipped
					}
				}
			}
			if( changedHost != null )
			{
				// Subclass hook for product-specific changes; its result is ignored, and this
				// method returns true whenever nothing throws.
				doLocationChange( changedHost );
			}
			return true;
		}
		catch( MdException exception )
		{
			exception.printStackTrace( System.err );
			throw new MUUException( exception );
		}
		catch( RemoteException exception )
		{
			exception.printStackTrace( System.err );
			throw new MUUException( exception );
		}
	}

	/**
	 * This function returns the property name which holds the hostname
	 * 
	 * @return hostPropertyName
	 */
	protected String getHostPropertyName()
	{
		// The default null turns off the product-property fallback for the host; subclasses return
		// a property name to turn it on.
		return null;
	}

	protected String getChangedHostName( ServerComponent server )
	{
		String propertyName = null;
		try
		{
			// For example, id "X" gives the key "X_changedhost", the form
			// setLocationChangeProperties writes.
			propertyName = server.getId() + "_" + "changedhost";
		}
		catch( RemoteException exception )
		{
			// If getId fails the key stays null and the lookup returns null, unless a null key was
			// stored.
			MUU_Client.m_logger.error( exception.getMessage(), exception );
		}
		return getProperty( propertyName );
	}

	protected String getChangedPort( ServerComponent server )
	{
		String propertyName = null;
		try
		{
			// Builds the key "<id>_changedport" from a server's id; doLocationChange uses the
			// Connection overload instead.
			propertyName = server.getId() + "_" + "changedport";
		}
		catch( RemoteException exception )
		{
			MUU_Client.m_logger.error( exception.getMessage(), exception );
		}
		return getProperty( propertyName );
	}

	protected String getChangedPort( Connection con )
	{
		String propertyName = null;
		String changedPort = null;
		try
		{
			// For example, id "C" gives "C_changedport"; doLocationChange calls this for each
			// source connection.
			propertyName = con.getId() + "_" + "changedport";
		}
		catch( RemoteException exception )
		{
			MUU_Client.m_logger.error( exception.getMessage(), exception );
		}
		changedPort = getProperty( propertyName );
		return changedPort;
	}

	protected String getChangedUserName( Login login )
	{
		String propertyName = null;
		String changedLoginName = null;
		try
		{
			// The key "<id>_changeduserid" matches the entries setChagedLoginProperties writes for
			// changed user ids.
			propertyName = login.getId() + "_" + "changeduserid";
		}
		catch( RemoteException exception )
		{
			MUU_Client.m_logger.error( exception.getMessage(), exception );
		}
		changedLoginName = getProperty( propertyName );
		return changedLoginName;
	}

	protected void removeChangedUserProperty( Login login )
	{
		try
		{
			if(login != null)
			{
				String prop = login.getId() + "_" + "changeduserid";
				// Removing the entry drops this id from getFQIDsOfChangedLogins unless a password
				// entry for it remains.
				m_hmPrperties.remove(prop);
			}
		}
		catch( RemoteException exception )
		{
			MUU_Client.m_logger.error( exception.getMessage(), exception );
		}
	}

	protected void removeChangedPswdProperty( Login login )
	{
		try
		{
			if(login != null)
			{
				String prop = login.getId() + "_" + "changeduserpswd";
				// The counterpart of removeChangedUserProperty for the "_changeduserpswd" entry.
				m_hmPrperties.remove(prop);
			}
		}
		catch( RemoteException exception )
		{
			MUU_Client.m_logger.error( exception.getMessage(), exception );
		}
	}

	protected String getChangedUserPswd( Login login )
	{
		String propertyName = null;
		String changedLoginPswd = null;
		try
		{
			// The key "<id>_changeduserpswd" matches the password entries that setProperty splits
			// out.
			propertyName = login.getId() + "_" + "changeduserpswd";
		}
		catch( RemoteException exception )
		{
			MUU_Client.m_logger.error( exception.getMessage(), exception );
		}
		changedLoginPswd = getProperty( propertyName );
		return changedLoginPswd;
	}

	public boolean isMigrated() throws MUUException
	{
		boolean isConfigured = false;
		// Without a target object this reports false and never contacts SMUProperties.
		if( m_objMetadata != null )
		{
			String productCode = getProperty( "productcode" );
			String tempDir = getProperty( "tempdir" );
			SMUProperties smuProperties = SMUProperties.getSMUProperties( productCode, tempDir );
			try
			{
				isConfigured = smuProperties.isMigratedOnThisMachine( m_objMetadata.getId() );
			}
			catch( RemoteException exception )
			{
				throw new MUUException( exception );
			}
		}
		return isConfigured;
	}

	/**
	 * Hook called by doLocationChange when a new host is known; the default does nothing.
	 */
	public boolean doLocationChange( String changedHost ) throws MUUException
	{
		return false;
	}

	public CMetadata getMetadataAllDepths( String strMetadataType, String strFQID, String strTemplate, int flags ) throws RemoteException,
			MdException
	{
		// The two null arguments are passed unchanged to the utility's query.
		return m_omiUtil.getMetadataAllDepths( m_store, strMetadataType, strFQID, null, null, strTemplate, flags );
	}

	public List getMetadataObjectsSubset( String strType, int flags, String strTemplate ) throws RemoteException, MdException
	{
		List lstObjects = null;
		// Queries each repository in turn and merges the results. The result is null, not an empty
		// list, when no repository returns a list; entries that are not CMetadata are skipped.
		List lstRepos = m_omiUtil.getRepositories();
		if( lstRepos != null )
		{
			for( int i = 0; i < lstRepos.size(); i++ )
			{
				Object obj = lstRepos.get( i );
				if( obj instanceof CMetadata )
				{
					CMetadata repos =  (CMetadata)obj;
					List lstLocal = m_omiUtil.getMetadataObjectsSubset( m_store, repos.getId(), strType, flags, strTemplate );
					if( lstLocal != null )
					{
						if( lstObjects == null )
							lstObjects = new ArrayList();
						lstObjects.addAll( lstLocal );
					}
				}
			}
		}
		return lstObjects;
	}
	/**
	 * Single-repository form; locateMachine passes the dotted id from getReposID.
	 */
	public List getMetadataObjectsSubset( String reposID, String strType, int flags, String strTemplate ) throws RemoteException, MdException {
		return m_omiUtil.getMetadataObjectsSubset( m_store,reposID,strType,flags, strTemplate);
	}

	public String getShortHostName( String hostName )
	{
		// Keeps the text before the first dot: "alpha.beta.gamma" gives "alpha"; a name without a
		// dot or a null name comes back unchanged.
		if( hostName != null )
		{
			int index = hostName.indexOf( "." );
			if( index != -1 )
			{
				return hostName.substring( 0, index );
			}
		}
		return hostName;
	}

	protected boolean isMachineGroupAssociated()
	{

		// The default false means single-machine behaviour in several methods: no group updates,
		// direct machine swaps, and removal of MachineGroup trees in the 9.3 step.
		return false;
	}


	public boolean isMetadataModelNeedToBeUpgradedTo92() throws MUUException
	{
		if( m_objMetadata instanceof SoftwareComponent )
		{
			SoftwareComponent server = (SoftwareComponent) m_objMetadata;
			try
			{
				String version = server.getSoftwareVersion();
				// True only when the inherited checkVersionEquality returns exactly 1 for the
				// component's version against MUU_Client's version; other types report false.
				int retVal = checkVersionEquality( version, MUU_Client.m_strSoftwareVersion);
				if(retVal != 1)
					return false;
				return true;
			}
			catch( RemoteException e )
			{
				e.printStackTrace( System.err );
				throw new MUUException( e );
			}
		}
		return false;
	}
	
	
	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.muu.UpgradableMetadataObject#isMetadataModelNeedToBeUpgradedTo93()
	 */
	@Override
	public boolean isMetadataModelNeedToBeUpgradedTo93()
	{
		if( m_objMetadata instanceof SoftwareComponent )
		{
			SoftwareComponent server = (SoftwareComponent) m_objMetadata;
			try
			{
				String version = server.getSoftwareVersion();
				// Same test against the fixed "9.3", but a RemoteException yields false instead of
				// being thrown.
				int retVal = checkVersionEquality( version, "9.3");
				if(retVal != 1)
					return false;
				return true;
			}
			catch( RemoteException e )
			{
				return false;
			}
		}
		return false;
	}
	
	
	/* 
	 * @see com.ralnoro.metadata.muu.UpgradableMetadataObject#isMetadataModelNeedToBeUpgradedTo94()
	 */
	@Override
	public boolean isMetadataModelNeedToBeUpgradedTo94()
	{
		if( m_objMetadata instanceof SoftwareComponent )
		{
			SoftwareComponent server = (SoftwareComponent) m_objMetadata;
			try
			{
				String version = server.getSoftwareVersion();
				// Same test against the fixed "9.4".
				int retVal = checkVersionEquality( version, "9.4");
				if(retVal != 1)
					return false;
				return true;
			}
			catch( RemoteException e )
			{
				return false;
			}
		}
		return false;
	}
	
	
	@Override
	public boolean upgradeMetadataModelTo93() throws MUUException
	{
		try
		{
			MUU_Client.m_logger.info("Started upgrade to 93 model");
			boolean isUpgraded = false;
			// The cast assumes the target is a ServerComponent; any other type throws
			// ClassCastException, which UpgradeObjects wraps.
			ServerComponent server = (ServerComponent)m_objMetadata;
			AssociationList softwareTrees = server.getSoftwareTrees(true);
			// MachineGroup trees are removed only when this class has no machine groups and the
			// server has software trees.
			if( isMachineGroupAssociated() == false && !isEmpty( softwareTrees ) )
			{
				for( int index = 0; index < softwareTrees.size(); index++ )
				{
					Tree tree = (Tree) softwareTrees.get( index );
					if( tree.getTreeType().equals("MachineGroup") )
					{
						MUU_Client.m_logger.info( "Deleting \"MachineGroup\" Tree as multi machine deployment is not supported for this server." );
						softwareTrees.remove( index );
						tree.delete();
						isUpgraded = true;
					}
				}
			}
			// The server is saved only if a tree was removed; the method returns true whether or
			// not anything changed.
			if( isUpgraded )
			{
				server.updateMetadataAll();
			}                          
		}
		catch( RemoteException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
		catch( MdException e )
		{
			e.printStackTrace( System.err );
			throw new MUUException( e );
		}
		
		return true;
	}
	
	@Override
	public boolean upgradeMetadataModelTo94() throws MUUException
	{
		
		// No 9.4 model change is defined here, so UpgradeObjects writes version 9.4 whenever the
		// 9.4 check says it is needed.
		return true;
	}

	void updateInitTermProgPaths( ServerComponent cmSrv ) throws MUUException
	{
		String tempFolderPath = getProperty( "tempdir" );
		String productCode = getProperty( "productcode" );
		
		SMUProperties smuProperties = SMUProperties.getSMUProperties( productCode, tempFolderPath );
		if( smuProperties != null )
		{
			try
			{

				// Only the primary server changes anything; on other servers the method returns
				// without changes.
				boolean isPrimary = smuProperties.isPrimaryServer( cmSrv.getId() );
				if( isPrimary )
				{
					MUU_Client.m_logger.info( "Primary Server" );
					LogicalServer logicalServer = MetaDataHelper.getLogicalServer( cmSrv );
					if( logicalServer != null )
					{
						MUU_Client.m_logger.info( "Found Logical Server" );
						String metaLogicalPropName = null;
						String metaLogicalPropValue = null;
						AssociationList metaLogicalSvrProps = logicalServer.getProperties();
						Property metaLogicalProp = null;
						if( metaLogicalSvrProps != null && metaLogicalSvrProps.size() > 0 )
						{
							MUU_Client.m_logger.info( "Found Logical Server Properties" );
							for( int i = 0; i < MUU_Object.PROP_INIT_TERMINATE_PROG_ARRAY.length; i++ )
							{

								MUU_Client.m_logger.info( "Retriving properties value for " + cmSrv.getId() + " with key"
										+ MUU_Object.PROP_INIT_TERMINATE_PROG_ARRAY[i] + ".name" );
								// For example, ".session.init.program" gives the keys
								// ".session.init.program.name" and ".session.init.program.value".
								String propName = smuProperties.getServerProperty( cmSrv.getId(), MUU_Object.PROP_INIT_TERMINATE_PROG_ARRAY[i]
										+ ".name" );
								String propValue = smuProperties.getServerProperty( cmSrv.getId(), MUU_Object.PROP_INIT_TERMINATE_PROG_ARRAY[i]
										+ ".value" );

								MUU_Client.m_logger.info( propName + " == " + propValue );

								// Both values must exist. The logical-server property whose name
								// matches, ignoring case, gets the value as its default; nothing
								// is saved here.
								if( propName != null && propValue != null )
								{
									boolean isValueSet = false;
									for( int index = 0; index < metaLogicalSvrProps.size(); index++ )
									{
										// Reset on each pass, but the break leaves it true once a
										// match is found, so the error below means no property
										// matched.
										isValueSet = false;
										metaLogicalProp = (Property) metaLogicalSvrProps.get( index );
										metaLogicalPropName = metaLogicalProp.getPropertyName();
										metaLogicalPropValue = metaLogicalProp.getDefaultValue();
										MUU_Client.m_logger.info( metaLogicalPropName + " == " + metaLogicalPropValue );
										if( propName.equalsIgnoreCase( metaLogicalPropName ) )
										{
											MUU_Client.m_logger.info( "Setting value of " + metaLogicalPropName + " to " + propValue );
											metaLogicalProp.setDefaultValue( propValue );
											isValueSet = true;
											break;
										}
									}
									if( !isValueSet )
									{
										MUU_Client.m_logger.error( "Property not found on metadata server with name " + propName );
									}
								}
							}

						}
					}
				}
			}
			catch( MdException exception )
			{
				// Errors are logged or ignored here, so a failed update never stops the caller.
				MUU_Client.m_logger.error( exception.getMessage() );
			}
			catch( RemoteException e )
			{
				// ignore this scenario for update
			}

		}
	}
	
	public static String getOS_Family(){
		String osFamily = OS_FAMILY_UNDEFINED;
		// Linux, Solaris, HP-UX, AIX and OS_ALX share the Unix family; an undefined code falls to
		// the default.
		switch( getOS() )
		{
			case OS_WINDOWS:
				osFamily = OS_FAMILY_WINDOWS;
				break;
			case OS_LINUX:
			case OS_SOLARIS:
			case OS_HPUX:
			case OS_AIX:
			case OS_ALX:
				osFamily = OS_FAMILY_UNIX;
				break;
			case OS_OPENVMS:
				osFamily = OS_FAMILY_VMS;
				break;
			case OS_MAC:
				osFamily = OS_FAMILY_MAC;
				break;
			case OS_ZOS:
				osFamily = OS_FAMILY_ZOS;
				break;
			case OS_MVS:
				osFamily = OS_FAMILY_MVS;
				break;
			default:
				osFamily = OS_FAMILY_UNDEFINED;
				break;
		}
		return osFamily;
	}
	
	public static int getOS()
	{
		int rc = OS_UNDEFINED;
		String osName = System.getProperty( "os.name" );
		// Windows and Mac names match by prefix, and the others must match exactly, ignoring case.
		// For example, "Windows Server" gives 1 and "Mac OS X" gives 9; an unknown name gives 0.
		if( osName.startsWith( "Windows" ) )
		{
			rc = OS_WINDOWS;
		}
		else
			if( osName.equalsIgnoreCase( "Linux" ) )
			{
				rc = OS_LINUX;
			}
			else
				if( osName.equalsIgnoreCase( "Solaris" ) || osName.equalsIgnoreCase( "SunOS" ) )
				{
					rc = OS_SOLARIS;
				}
				else
					if( osName.equalsIgnoreCase( "HP-UX" ) )
					{
						rc = OS_HPUX;
					}
					else
						if( osName.equalsIgnoreCase( "AIX" ) )
						{
							rc = OS_AIX;
						}
						else
							if( osName.equalsIgnoreCase( "OpenVMS" ) )
							{
								rc = OS_OPENVMS;
							}
							else
								if( osName.equalsIgnoreCase( "Compaq's Digital UNIX" ) || osName.equalsIgnoreCase( "OSF1" ) )
								{
									rc = OS_ALX;
								}
								else
									if( osName.equalsIgnoreCase( "MVS" ) )
									{
										rc = OS_MVS;
									}
									else
										if( osName.equalsIgnoreCase( "z/os" ) )
										{
											rc = OS_ZOS;
										}
										else if( osName.startsWith( "Mac" ))
										{
											rc = OS_MAC;
										}
										else if( osName.startsWith( "OpenVMS" ))
										{
											// Catches names that begin with OpenVMS but are not
											// exactly that name, which the earlier exact check
											// missed.
											rc = OS_OPENVMS;
										}
		return rc;
	}
	
	void changeConnectionName( ServerComponent cmSrv ) throws MUUException
	{
		try
		{
			SMUProperties smuProperties = null;
			String tempFolderPath = getProperty( "tempdir" );
			String productCode = getProperty( "productcode" );
			String newHost = null;
			String oldHost = null;
			smuProperties = SMUProperties.getSMUProperties( productCode, tempFolderPath );
			ServerComponent configurableObject = MetaDataHelper.getConfigurableObject( cmSrv );
			// Old and new hosts are worked out as in doLocationChange; connection names change
			// only when both are known.
			oldHost = smuProperties.getServerProperty( cmSrv.getId(), "server.host.prior" );
			newHost = getChangedHostName( configurableObject );
			if( newHost == null )
			{
				String hostProp = getHostPropertyName();
				if( hostProp != null )
					newHost = smuProperties.getProductProperty( hostProp );
			}
			MUU_Client.m_logger.info( "oldHost = " + oldHost );
			MUU_Client.m_logger.info( "newHost = " + newHost );
			if( oldHost != null && newHost != null)
			{
				String shortOldHost = getShortHostName(oldHost);
				String shortNewHost = getShortHostName(newHost);
			
				// Matches the short old host followed by at least three dot segments. With old
				// "alpha.d1.d2" and new "beta.d1.d2", the name "alpha.d1.d2.x" becomes
				// "beta.d1.d2".
				Pattern patternFullHostName = Pattern.compile( "(?i)" + shortOldHost + "\\.([^\\.]*)\\.([^\\.]*)\\.([\\S]*)" );
				// Fallback that matches the short old host plus the non-space text after it. "Conn
				// alpha.d1" fails the full pattern, which needs three more dots, and becomes "Conn
				// beta".
				Pattern patternShortHostName = Pattern.compile( "(?i)" + shortOldHost + "([\\S]*)" );
				AssociationList alConn = cmSrv.getSourceConnections();
				if(alConn == null || alConn.size() == 0)
					MUU_Client.m_logger.info( "No connection found for = " + cmSrv.getName() );
				String conName = null;
				boolean isUpdated = false;
				for( int iSrv = 0; iSrv < alConn.size(); iSrv++ )
				{
					CMetadata cm = (CMetadata) alConn.get( iSrv );
					conName = cm.getName();
					String newConName = null;
					MUU_Client.m_logger.info( "Before: conName = " + conName );
					if( conName != null && conName.length() > 0)
					{
						Matcher matcherFullHostName = patternFullHostName.matcher( conName );
						if( matcherFullHostName.find() )
						{
							// Every match in the name is replaced with the full new host.
							newConName = matcherFullHostName.replaceAll( newHost );
							cm.setName( newConName );
						}
						else
						{
							Matcher matcherShortHostName = patternShortHostName.matcher( conName );
							if( matcherShortHostName.find() )
							{
								newConName = matcherShortHostName.replaceAll( shortNewHost );
								cm.setName( newConName );
							}
						}
						if( newConName != null )
						{
							isUpdated = true;
							MUU_Client.m_logger.info( "After: conName = " + newConName );

						}
						else
						{
							MUU_Client.m_logger.info( "Connection Name not modified " );
						}
					}
				}
				if( isUpdated )
				{
					// The owning object is saved only if at least one connection name changed.
					m_objMetadata.updateMetadataAll();
				}
			}
		}
		catch( RemoteException e )
		{
			throw (new MUUException( e ));
		}
		catch( MdException e )
		{
			throw (new MUUException( e ));
		}
		catch( MUUException e )
		{
			// Every failure, including an MUUException, is wrapped in a new MUUException.
			throw (new MUUException( e ));
		}
		catch( Exception e )
		{
			throw (new MUUException( e ));
		}

	}

	private String substituteString( String str, String searchString, String replaceString )
	{
		int s = 0;
		int e = 0;
		StringBuffer result = new StringBuffer();
		if( searchString != null && replaceString != null )
		{
			// Replaces every match, ignoring case. For example, "AbcXabc" with search "abc" and
			// replacement "Z": a match at 0 appends "Z" and s becomes 3, a match at 4 appends "X"
			// and "Z" and s becomes 7, and no further match gives "ZXZ".
			while( (e = str.toLowerCase().indexOf( searchString.toLowerCase(), s )) >= 0 )
			{
				result.append( str.substring( s, e ) );
				result.append( replaceString );
				s = e + searchString.length();
			}
		}
		// With a null search or replacement, the loop is skipped and the whole string is returned
		// unchanged.
		result.append( str.substring( s ) );
		MUU_Client.m_logger.info( "substituteString().result = " + result.toString() );
		return result.toString();
	}
	
	/**
	 * Determines whether the specified object is null or has empty contents.
	 * 
	 * @param object
	 *                the object to be tested
	 * @return true if the object is null or has empty contents, false otherwise
	 */
	public static boolean isEmpty( Object object )
	{
		boolean isEmpty = false;
		if( object == null )
			isEmpty = true;
		else if( object instanceof String && ((String)object).length() <= 0 )
			isEmpty = true;
		else if( object instanceof Collection && ((Collection)object).size() <= 0 )
			isEmpty = true;
		else if( object instanceof Map && ((Map)object).size() <= 0 )
			isEmpty = true;
		else if( object.getClass().isArray() && ((Object[])object).length <= 0 )
			isEmpty = true;
		return isEmpty;
	}
}
