package com.ralnoro.metadata;

import java.util.List;

/**
 * A LogicalServer of the local metadata model: the server components that serve it (its using
 * components), its service types, its init processes and its software trees (pooling trees).
 */
public interface LogicalServer extends CMetadata
{
   String getClassIdentifier();

   List getServiceTypes() throws MdException;

   List getUsingComponents() throws MdException;

   List getInitProcesses() throws MdException;

   List getSoftwareTrees() throws MdException;
}
