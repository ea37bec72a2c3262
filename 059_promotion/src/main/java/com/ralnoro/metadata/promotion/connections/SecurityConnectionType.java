package com.ralnoro.metadata.promotion.connections;

import com.ralnoro.metadata.promotion.AbstractConnectionType;
import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.ConnectionObjectType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.ObjectsSelectedListener;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class is an aggregating connection type, linking to its subsidiary
 * types: UserConnectionType, UserGroupConnectionType,
 * RoleConnectionType, and ACTConnectionType. It also collects the
 * permission connections.
 */
public class SecurityConnectionType extends AbstractConnectionType implements
                ConnectionTypeInterface, ObjectsSelectedListener {
        private static final String TYPE_NAME = "Access Controls";
        /**
         * Cached result of mapConnections. It is cleared when a new selection is made.
         */
        private List<SourceConnectionInterface> _securityConnections;
        /**
         * Holds the connections left unmapped after the first mapConnections call. Only
         * mapConnections assigns it, and it is cleared when a new selection is made.
         */
        private List<SourceConnectionInterface> _unmappedConnections;
        private List<ConnectionTypeInterface> _typesList = null;

        public SecurityConnectionType(PromotionInterface operation) {
                super(operation);
                // The subtypes are created before this type registers its own listener. Each
                // subtype registers its own listener in its constructor.
                registerTypes();

                operation.addObjectsSelectedListener(this);
        }

        private void registerTypes() {
                // Initialize the types list
                _typesList = new ArrayList<ConnectionTypeInterface>(4);
                _typesList.add(new UserConnectionType(_operation));
                _typesList.add(new UserGroupConnectionType(_operation));
                _typesList.add(new RoleConnectionType(_operation));
                _typesList.add(new ACTConnectionType(_operation));
        }

        /**
         * @param operation
         * @return true if this operation requires the security connections to be "mapped," false otherwise
         * 
         */
        public static boolean isConnectionMappingNeeded(PromotionInterface operation) 
        {
                        // An import needs mapping when security metadata is included, or when any
                        // ACT promotion items are present. An export always needs it, and any
                        // other operation never does.
                        if (operation instanceof ImportOperationInterface) 
                        {
                                ImportOperationInterface then = (ImportOperationInterface) operation;
                                if (then.isSecurityMetadataIncluded())
                                    {
                                        return true; // Security connection mapping needed, if security metadata is included
                                }                               
                                List<?> items = operation.getPromotionItems("ACT");
                                if (items != null && !items.isEmpty()) return true;
                        } 
                        else if (operation instanceof ExportOperationInterface)
			{
                                // export always needs mapping
                                return true;
                        }
                        return false;
        }

	public String getConnectionTypeName() 
	{
		return TYPE_NAME;
	}

	public String getLocalizedTypeName() {
		return RB.getStringResource("SecurityConnectionType.TypeName.txt");
	}	

	public String getPanelName() {
		return "com.ralnoro.metadata.promotion.visuals.connections.SecurityConnectionPanel";
	}

	public List<SourceConnectionInterface> getSourceConnections() {

		if (_securityConnections == null) {
			_securityConnections = mapConnections();
		}

		return _securityConnections;
	}

	public List<TargetConnectionInterface> getTargetConnections() throws MdException, RemoteException {
		// No Target Connections Needed
		return null;
	}

	public boolean isConnectionRequired(SourceConnectionInterface connection) {
		return false; // Don't make Source Connection Required
	}

	public void objectsSelected(Map selectedItems) {
		// Clear the security connections when a new selection of objects is made
		_securityConnections = null;
		_unmappedConnections = null;
	}

	public boolean containsAccessControlConnections() {
		return getAccessControlConnections().size() > 0;
	}
	
	/**
	 * @return The connection types associated with this connection type
	 */
	public List<ConnectionTypeInterface> getSecurityConnectionTypes() {
		return _typesList;
	}
	
	/**
	 * @return All generated Access Control connections
	 */
	public List<SourceConnectionInterface> getAccessControlConnections() {
	
		// Result order is users, user groups, roles, ACTs, then permission connections. Subtypes
		// that return null or an empty list add nothing.
		List<SourceConnectionInterface> accessControls = new ArrayList<SourceConnectionInterface>();
		// The loop iterates a copy, so changes to _typesList during the loop do not affect it.
		List<ConnectionTypeInterface> types = new ArrayList<ConnectionTypeInterface>(_typesList); // Make copy of the types list

		for (ConnectionTypeInterface type : types) {
			List<SourceConnectionInterface> connections = type.getSourceConnections();
			if (connections != null && !connections.isEmpty()) {
				accessControls.addAll(connections);
			}
		}

        List<SourceConnectionInterface> connections = getHiddenConnections();
        if (connections != null && !connections.isEmpty())
        {
            accessControls.addAll(connections);
        }
		return accessControls;
	}
	
	public List<SourceConnectionInterface> getHiddenConnections() 
	{
		List<SourceConnectionInterface> hiddenConnections = new ArrayList<SourceConnectionInterface>();
        ConnectionManagerInterface manager = _operation.getConnectionManager();
        List<ConnectionPointInterface> connections = manager.getConnections(ConnectionObjectType.MetadataType, "Permission");
		for (ConnectionPointInterface pt : connections)
		{
			// A permission's display name gets its type appended when one is found. For example,
			// name "Read" with type "Grant" becomes "Read (Grant)".
			String name = pt.getName();
			
			String type = getPermissionType(pt);
			if (type.length() > 0)
			{
				name = name + " (" + type + ")";
			}
			
			hiddenConnections.add(createSourceConnection(pt, name));
		}
	
		return hiddenConnections;
	}
	
	// Maps the security connection points and returns the ones that could
	// not be mapped
	public List<SourceConnectionInterface> mapConnections() {
		// Once computed, this list is returned as-is until objectsSelected clears it.
		if (_unmappedConnections != null)
			return _unmappedConnections;

		// Only map connections for import operations
		if (_operation instanceof ImportOperationInterface) { 
			ConnectionManagerInterface manager = _operation.getConnectionManager();
			_unmappedConnections = getAccessControlConnections();
			// Try to map each connection; mapped ones are removed from the list
			Object[] array = _unmappedConnections.toArray();
                                        int length = array.length;
			for (int i = 0; i < length; i++) 
			{
				SourceConnectionInterface source = (SourceConnectionInterface) array[i];
				ConnectionPointInterface pt = source.getConnectionPoint();
			   if (mapSecurityConnection(manager, pt))
			   {
				// Remove the mapped connection from the list
				_unmappedConnections.remove(source);
			   }
			   else
			   {
				// An unmapped connection stays in the returned list and is logged as a warning
				// with its type label and display name.
				String typeName = getConnectionLabel(source);
				String name = source.getDisplayName();
				String msg = Message.format(RB.getResources(), "SecurityConnectionType.MissingConnection.fmt.txt", typeName, name);
				_operation.getLogger().warn(msg);							   
			   }
			}
		}

		return _unmappedConnections;
	}

	private boolean mapSecurityConnection(ConnectionManagerInterface manager, ConnectionPointInterface pt)
	{
		boolean mapped = true;
		// A point that already has a target ID counts as mapped, and the manager is not called.
		if (pt.getTargetID() == null)
		{
			try {
				manager.autoMapConnectionPoint((ImportOperationInterface) _operation, pt, ImportOperationInterface.AUTOMAP_CONNECTIONS_BY_SOURCE_SEARCH);
				// After auto-mapping, an empty target ID counts as unmapped, the same as null. A
				// MetadataPromotionException also counts as unmapped instead of propagating.
				if (pt.getTargetID() == null || pt.getTargetID().length() == 0) {
					mapped = false;
				}
			} 
			catch (MetadataPromotionException e) 
			{
				mapped = false;
			}
		}
		return mapped;
	}
	
	private static String getPermissionType(ConnectionPointInterface pt)
	{
		List<String> searchList = pt.getSourceSearchList();
		// Only the first search string is examined.
		if (searchList.size() > 0)
		{
			String searchAttribute = searchList.get(0);
			
			// Check for the @Type, then return the value inside the quotes if it exists
			int index = searchAttribute.indexOf("@Type='");
			if (index > -1)
			{
				// Returns the text between "@Type='" and the next quote, where 7 is the length of
				// "@Type='". For example, "*[@Type='Grant']" gives "Grant".
				return searchAttribute.substring(index + 7, searchAttribute.indexOf('\'', index + 7));
			}
		}
		return "";
	}
	
	/**
	 * @param connection
	 * @return the localized type name of the connection
	 */
	public static String getConnectionLabel(SourceConnectionInterface connection)
	{
		ConnectionTypeInterface type = connection.getConnectionType();
		String typeName;
		// This type creates permission connections itself, so their label is the metadata type
		// rather than a localized type name.
		if (type instanceof SecurityConnectionType)
		{
			// Handle Permissions, which have their metadata types as names in the tree
			ConnectionPointInterface pt = connection.getConnectionPoint();
			typeName = pt.getMetadataType();
		}
		else
		{
			typeName = type.getLocalizedTypeName();
		}
		
		return typeName;	
	}
	

}
