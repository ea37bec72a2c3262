/*
 * Base for connection types that each list access-control objects of one public type during a
 * promotion. The constructor stores the public and metadata types and registers the instance for
 * selection events. getSourceConnections fetches connections of the public type lazily and caches
 * them, and objectsSelected drops that cache so the next call fetches again.
 * generateSearchCriteria combines a display name with the public type into a search on the
 * metadata type. These types never supply target connections and never mark a source connection
 * required.
 */
package com.ralnoro.metadata.promotion.connections;

import com.ralnoro.metadata.promotion.AbstractConnectionType;
import com.ralnoro.metadata.promotion.ConnectionObjectType;
import com.ralnoro.metadata.promotion.ConnectionSearchInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.ObjectsSelectedListener;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.SearchCriteria;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 *
 *         The AbstractAccessControlConnectionType class is the base for
 *         <code>ConnectionTypeInterface</code> implementations to handle specific types of access control objects.
 */
abstract class AbstractAccessControlConnectionType extends AbstractConnectionType implements ConnectionTypeInterface, ConnectionSearchInterface, ObjectsSelectedListener {

	/**
	 * Null means the list has not been fetched yet or a new selection has cleared it. It also
	 * stays null while no mapping is needed, so callers must accept a null list.
	 */
	protected List _securityConnections = null;
	protected String _publicType;
	protected String _metadataType;

	/**
	 *
	 * @param pType
	 * @param mType
	 * @param promotionOperation
	 */
	public AbstractAccessControlConnectionType(String pType, String mType, PromotionInterface promotionOperation) {
		super(promotionOperation);
		this._publicType = pType;
		this._metadataType = mType;
		// Without this registration objectsSelected would never run, and a cached list from an
		// earlier selection would be returned.
		promotionOperation.addObjectsSelectedListener(this);
	}

	public String getPanelName()
	{
		return null;
	}
	
	public List getSourceConnections() {
		// The null result is not cached. For example, an import with no security metadata and no
		// "ACT" items makes the mapping check false, so the method returns null and repeats the
		// check on the next call.
		if ((_securityConnections == null) && (SecurityConnectionType.isConnectionMappingNeeded(_operation)))
			_securityConnections = this.getSourceConnectionsByType(ConnectionObjectType.PublicType, _publicType);
		return _securityConnections;
	}

	public List getTargetConnections() throws MdException, RemoteException {
		// No Target Connections Needed
		return null;
	}

	public boolean isConnectionRequired(SourceConnectionInterface connection) {
		return false; // Don't make Source Connection Required
	}

	public void objectsSelected(Map selectedItems) {
		// Clear the security connections when a new selection of objects is made
		_securityConnections = null;
	}

	public boolean isContainedByFolder() 
	{
		return false;
	}
	
	public SearchCriteria generateSearchCriteria(SourceConnectionInterface connection, String displayName) throws MetadataPromotionException
	{
		SearchCriteria searchCriteria = new SearchCriteria(connection, 2);
		searchCriteria.setMetadataType(_metadataType);
		StringBuilder sb = new StringBuilder();
		// For a display name of Admins on a role type, the result is *[@Name=<quoted Admins> and
		// @PublicType='Role']. The quoting of the name is left to quoteSearchValue.
		sb.append("*[@Name=");
		sb.append(quoteSearchValue(displayName));
		sb.append(" and @PublicType='");
		// The public type is placed between single quotes unchanged, so it must not contain an
		// apostrophe itself.
		sb.append(_publicType);
		sb.append("']");

		searchCriteria.setSearchString(sb.toString());
		return searchCriteria;
	}

    /**
     * @return For import operations, <code>true</code> if security metadata is included, otherwise
     * <code>false</code>. For all other operations, returns <code>true</code>.
     */
    protected boolean isSecurityIncluded() {
        // Only import operations can leave security out. Every other kind of operation counts as
        // including it.
        if (_operation instanceof ImportOperationInterface) {
            ImportOperationInterface then = (ImportOperationInterface) _operation;
            if (then.isSecurityMetadataIncluded())
                return true;
            else
                return false;
        } else {
            return true;
        }
    }

}
