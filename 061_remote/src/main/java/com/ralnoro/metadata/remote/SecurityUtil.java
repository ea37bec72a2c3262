package com.ralnoro.metadata.remote;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurity;

import java.rmi.RemoteException;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * The &tt;SecurityUtil> class represents a utilities layer used internally
 * by the Metadata API library for checking metadata security through the
 * repository manager.
 */
public class SecurityUtil
{
	/**
	 * This loads com.ralnoro.metadata.remote.PropertyBundle when the class is initialised. If it is
	 * absent, every message below is "".
	 */
	protected static MetadataResource bundle = new MetadataResource(SecurityUtil.class);
	private static final String PERMISSION_WRITEMETADATA = "WriteMetadata";
	private static final String PERMISSION_WRITEMEMBERMETADATA = "WriteMemberMetadata";
	private static final String PERMISSION_READMETADATA = "ReadMetadata";

	/**
	 * Create an ISecurity connection using this factories connection
	 * information. The ISecurity connection will be passed into the various
	 * ISecurity methods.
	 * 
	 * @param factory
	 *            The MdFactory handle.
	 * @return The ISecurity connection handle.
	 * @throws java.rmi.RemoteException
	 *             When a remote exception occurred.
	 * @throws MdException
	 *             When a metadata exception occurred.
	 */
	public static synchronized ISecurity makeISecurityConnection(MdFactory factory)
			throws RemoteException, MdException
	{
		// A null factory is rejected before any connection call is made.
		if(factory == null)
		{
			throw new IllegalArgumentException(bundle.getString("SecurityUtil.InvalidFactory.txt"));
		}

		// The factory must already be connected. Without a CMR handle there is nothing to open the
		// security connection on.
		if(factory.getConnection().getCMRHandle() == null)
		{
			throw new IllegalStateException(bundle.getString("SecurityUtil.NoConnection.txt"));
		}
		return (factory.getConnection().MakeISecurityConnection(factory.getConnection().getCMRHandle()));
	}
	
	/**
	 * Close ISecurity connection since we are done making ISecurity calls.
	 * 
	 * @param factory
	 *            The MdFactory handle.
	 * @param connection
	 *            The ISecurity connection handle.
	 * @throws java.rmi.RemoteException
	 *             When a remote exception occurred.
	 * @throws MdException
	 *             When a metadata exception occurred.
	 */
	public static void closeISecurityConnection(MdFactory factory, ISecurity connection) throws RemoteException, MdException
	{
		// If either argument is null, this does nothing, so it can be called in cleanup paths that
		// may not have opened a connection.
		if ((connection != null) && (factory != null)) {
			factory.getConnection().closeISecurityConnection(connection);
		}
	}

	/**
	 * Does caller have ReadMetadata permission on this metadata object.
	 * 
	 * @param connection
	 *            connection returned by makeISecurityConnection.
	 * @param type
	 *            The type of the metadata object.
	 * @param id
	 *            The id string of the metadata object.
	 */
	public static boolean isReadAuthorized(ISecurity connection, String type, String id) throws MdException
	{
		// Note the order: isAuthorized takes the id before the type, while the public methods take
		// the type first.
		return isAuthorized(connection, PERMISSION_READMETADATA, id, type);
	}

	/**
	 * Does caller have WriteMetadata permission on this metadata object.
	 * 
	 * @param connection
	 *            connection returned by makeISecurityConnection.
	 * @param type
	 *            The type of the metadata object.
	 * @param id
	 *            The id string of the metadata object.
	 */
	public static boolean isWriteAuthorized(ISecurity connection, String type, String id) throws MdException
	{
		return isAuthorized(connection, PERMISSION_WRITEMETADATA, id, type);
	}

	/**
	 * Does caller have WriteMemberMetadata permission on this folder object.
	 * 
	 * @param connection
	 *            connection returned by makeISecurityConnection.
	 * @param id
	 *            The id string of a folder object.
	 */
	public static boolean isFolderWriteAuthorized(ISecurity connection, String id) throws MdException
	{
		return isAuthorized(connection, PERMISSION_WRITEMEMBERMETADATA, id, MetadataObjects.TREE);
	}	

	/**
	 * Does caller have permission on this metadata object.
	 * 
	 * @param connection
	 *            connection returned by makeISecurityConnection.
	 * @param permission
	 *            String specifying the type of permission to check.
	 * @param id
	 *            The id string of the metadata object.
	 * @param type
	 *            The type of the metadata object.
	 */
    private static boolean isAuthorized(ISecurity connection,
    		String permission, String id, String type) throws MdException
    {
		if (connection == null) {
			throw new IllegalArgumentException(bundle
					.getString("SecurityUtil.InvalidConnection.txt"));
		}
		// With type "Tree" and id "A5X.B2", objectId is "OMSOBJ:Tree/A5X.B2".
		String
		objectId = "OMSOBJ:" + type + "/" + id;
		StringHolder
		errorMessage = new StringHolder();
		BooleanHolder
		isAuthorized = new BooleanHolder();
		try
		{
			// Any failure of the remote call, including RemoteException, reaches the caller only
			// as MdException.
			connection.IsAuthorized("", objectId, permission, errorMessage,
					isAuthorized);
    }
		catch (Exception e)
		{
			throw new MdException(e);
		}
		// The holder starts as false, so the answer is false unless the call sets it.
		return (isAuthorized.value);
	}

	/**
	 * Get a count of the metadata objects using the GetAuthorizations method.
	 * The getMetadataObjects methods must respect metadata repository security.
	 * Use this method if a count is required without security.
	 * 
	 * @param connection
	 *            connection returned by makeISecurityConnection.
	 * @param reposId
	 *            if specified, returned metadata objects will only be from this
	 *            repository. Use the rposId for an open metadata repository or
	 *            an empty string "" for the default repository.
	 * @param options
	 *            used to specify xml tags which limit the metadata objects
	 *            returned the following example searches for all PhysicalTables
	 *            where "%Expert%" is in the Name attribute: options =
	 *            "<Metadata><PhysicalTable><Name>%Expert%</Name></PhysicalTable> </Metadata>";
	 * @param type
	 *            only objects of this type are returned. Subclasses of
	 *            objectType which comply with other parms in the options String
	 *            are included. the following are valid types: Qualifier,
	 *            ForeignKey, UniqueKey, Key, Index, RelationalColumn,
	 *            RelationalTable, RelationalSchema, SASLicense, Location,
	 *            Device, Report, Group, Person, PrototypeProperty, Prototype,
	 *            ConfiguredComponent, ServiceComponent, SoftwareComponent, Job,
	 *            ServiceType, NameSpace, ObjectRoot, Site, Directory, XRef,
	 *            TypeDefinition, Collection, SASClientConnection,
	 *            SASPassword, Domain, AuthenticationDomain, Server.
	 * @throws MdException
	 *             When a metadata exception occurred.
	 */
	public static int getCountNoSecurity(ISecurity connection,
			String reposId, String options, String type)
			throws MdException
	{
		// Flags 0 still sends 0x180, because the two fixed bits are always added.
		return getCountNoSecurity(connection, reposId, options, type, 0);
	}

	/**
	 * Get a count of the metadata objects using the GetAuthorizations method.
	 * The getMetadataObjects methods must respect metadata repository security.
	 * Use this method if a count is required without security.
	 * 
	 * @param connection
	 *            connection returned by makeISecurityConnection.
	 * @param reposId
	 *            if specified, returned metadata objects will only be from this
	 *            repository. Use the rposId for an open metadata repository or
	 *            an empty string "" for the default repository.
	 * @param options
	 *            used to specify xml tags which limit the metadata objects
	 *            returned the following example searches for all PhysicalTables
	 *            where "%Expert%" is in the Name attribute: options =
	 *            "<Metadata><PhysicalTable><Name>%Expert%</Name></PhysicalTable> </Metadata>";
	 * @param type
	 *            only objects of this type are returned. Subclasses of
	 *            objectType which comply with other parms in the options String
	 *            are included. the following are valid types: Qualifier,
	 *            ForeignKey, UniqueKey, Key, Index, RelationalColumn,
	 *            RelationalTable, RelationalSchema, SASLicense, Location,
	 *            Device, Report, Group, Person, PrototypeProperty, Prototype,
	 *            ConfiguredComponent, ServiceComponent, SoftwareComponent, Job,
	 *            ServiceType, NameSpace, ObjectRoot, Site, Directory, XRef,
	 *            TypeDefinition, Collection, SASClientConnection,
	 *            SASPassword, Domain, AuthenticationDomain, Server.
	 * @param flags
	 *            flag values used on the internal call to
	 *            IOMI.Tree.GetMetadataObjects.
	 * @throws MdException
	 *             When a metadata exception occurred.
	 */
	public static int getCountNoSecurity(ISecurity connection,
			String reposId, String options, String type, int flags)
			throws MdException
	{
		if (connection == null) {
			throw new IllegalArgumentException(bundle
					.getString("SecurityUtil.InvalidConnection.txt"));
		}
		VariableArray2dOfStringHolder
		variableArray2dOfStringHolder = new VariableArray2dOfStringHolder();
		// the caller's flags are always combined with 0x100 and 0x80
		int requestFlags = flags | 0x100 | 0x80;
		// With flags 0 the request carries <Flags>384</Flags> (0x180). Bits already set by the
		// caller are unchanged.
		StringBuffer metaBuffer = new StringBuffer();
		// reposId, type and options are inserted without escaping. options must be a well-formed
		// XML fragment, and a null value is written as the text "null".
		metaBuffer.append("<GetMetadataObjects>");
		metaBuffer.append("  <Reposid>" + reposId + "</Reposid>");
		metaBuffer.append("  <Type>" + type + "</Type>");
		metaBuffer.append("  <Objects/>");
		metaBuffer.append("  <NS>SAS</NS>");
		metaBuffer.append("  <Flags>" + requestFlags + "</Flags>");
		metaBuffer.append("  <options>");
		metaBuffer.append(options);
		metaBuffer.append("  </options>");
		metaBuffer.append("</GetMetadataObjects>");
		try
		{
			// The null check on connection above comes first, so a null connection gives
			// IllegalArgumentException rather than MdException.
			connection.GetAuthorizations("getCountNoSecurity", "", metaBuffer
					.toString(), "", variableArray2dOfStringHolder);
		}
		catch (Exception e)
		{
			throw new MdException(e);
		}

		if (variableArray2dOfStringHolder != null) {
			// The count is read from row 0, column 1 of the result and parsed as a decimal int. An
			// empty result or a non-numeric cell throws an unchecked exception here instead of
			// MdException.
			return (Integer.parseInt(variableArray2dOfStringHolder.value[0][1]));
		}
		else {
			return (0);
		}
	}	
}
