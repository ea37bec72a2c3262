package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.ServerInterface;

import java.rmi.RemoteException;

/**
 * A filter that selects the object found at a path of a server: the path is looked up when the
 * filter is made, and the filter then selects that object by its identifier and type. When
 * nothing is at the path, the filter selects nothing.
 */
public class PathFilter extends Filter {
    private static final long serialVersionUID = 1L;

    public PathFilter(PathUrl path, ServerInterface server) throws ServiceException, RemoteException {
        super();
        MetadataInterface object = server.getObjectByPath(path);
        // No object has an empty identifier, so an empty Id selects nothing.
        setFilterComponent(new FilterComponent("Id", FilterComponent.EQUALS,
            object == null ? "" : object.getReposId()));
        if (object != null) {
            setType(object.getType());
        }
    }
}
