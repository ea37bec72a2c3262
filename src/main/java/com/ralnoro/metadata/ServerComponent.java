package com.ralnoro.metadata;

import java.util.List;

/**
 * A ServerComponent of the local metadata model: a server, with its service types, the
 * connections that reach it (its source connections) and its Property objects.
 */
public interface ServerComponent extends CMetadata
{
   List getServiceTypes() throws MdException;

   List getSourceConnections() throws MdException;

   List getProperties() throws MdException;
}
