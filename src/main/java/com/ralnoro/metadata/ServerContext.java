package com.ralnoro.metadata;

/**
 * A server context of the local metadata model: the logical servers that use it.
 */
public interface ServerContext extends CMetadata
{
   /**
    * @return the components (logical servers) that use this context
    */
   AssociationList getUsingComponents() throws MdException;
}
