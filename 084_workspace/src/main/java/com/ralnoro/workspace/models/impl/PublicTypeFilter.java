/*
 * Decides whether a type name is a public type known to the metadata server. It fetches the type
 * dictionary through the current workspace user context and scans its descriptors for a matching
 * name. A null name, context or dictionary yields false, and so do remote and service failures,
 * which are first reported through the workspace.
 */
package com.ralnoro.workspace.models.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.IPublicTypeFilter;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Map;

public class PublicTypeFilter implements IPublicTypeFilter {

	@Override
	public boolean accept(String sPublicType) {
		if (sPublicType == null) {
			return false;
		}
		try {
			if (Workspace.getWorkspace().getUserContext() == null) {
				return false;
			}
			MetadataServerInterface metaServer = (MetadataServerInterface) Workspace
					.getWorkspace().getUserContext().getAuthServer();
			// The dictionary is fetched again on every call, so each check costs a server round
			// trip.
			Map publicTypeMap = metaServer.getTypeDictionaryMap();
			if (publicTypeMap == null) {
				return false;
			}
			Iterator iter = publicTypeMap.values().iterator();
			while (iter.hasNext()) {
				TypeDescriptorInterface typeDescriptor = (TypeDescriptorInterface) iter
						.next();
				// Only descriptor type names are matched, case-sensitively; the map keys are
				// ignored.
				if (sPublicType.equals(typeDescriptor.getTypeName())) {
					return true;
				}
			}
		} catch (RemoteException rexp) {
			Workspace.handleRemoteException(rexp);
		} catch (ServiceException sexp) {
			MessageUtil.displayMessage(sexp.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
		}
		return false;
	}

}
