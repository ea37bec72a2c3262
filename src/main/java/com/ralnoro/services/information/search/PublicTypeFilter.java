/*
 * Copies a list of public type names and keeps a flag for including subtypes. It describes the
 * filter by those names and compares filters by the list and the flag, while the server is held
 * beside them, outside both equality and the description.
 */
package com.ralnoro.services.information.search;

import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.text.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the objects of the listed public types (and, when asked, of their subtypes). The server
 * whose type dictionary tells the subtypes is set with setServer.
 */
public class PublicTypeFilter extends SearchFilter {

    private static final long serialVersionUID = 1L;

    private final List<String> _types;

    private final boolean _includeSubTypes;

    /**
     * Transient, so it is not serialized: a deserialized filter has a null server until setServer
     * is called again.
     */
    private transient ServerInterface _server;

    public PublicTypeFilter(List<String> types) {
        // Without the flag, subtypes are left out.
        this(types, false);
    }

    public PublicTypeFilter(List<String> types, boolean includeSubTypes) {
        // A null list becomes empty, and the copy keeps the caller's list apart from the filter.
        _types = types == null ? new ArrayList<String>() : new ArrayList<String>(types);
        _includeSubTypes = includeSubTypes;
    }

    public List<String> getTypes() {
        return new ArrayList<String>(_types);
    }

    public boolean isIncludingSubTypes() {
        return _includeSubTypes;
    }

    public void setServer(ServerInterface server) {
        _server = server;
    }

    public ServerInterface getServer() {
        return _server;
    }

    @Override
    public String getFilterDescription() {
        if (_types.isEmpty())
            return null;
        // Only the type names are joined, so the subtypes flag does not change the description.
        return Message.format(RB.getResources(), "PublicTypeFilter.FilterDesc.fmt.txt", String.join(", ", _types));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PublicTypeFilter))
            return false;
        PublicTypeFilter filter = (PublicTypeFilter) obj;
        // The server plays no part, so filters bound to different servers can still be equal.
        return _types.equals(filter._types) && _includeSubTypes == filter._includeSubTypes;
    }

    @Override
    public int hashCode() {
        return _types.hashCode();
    }
}
