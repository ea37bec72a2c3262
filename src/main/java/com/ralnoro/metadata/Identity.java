package com.ralnoro.metadata;

import java.util.List;

/**
 * An Identity (person or group) of the local metadata model.
 */
public interface Identity extends CMetadata
{
   /**
    * Returns the Login objects of the identity; with forceUpdate they are read again from the
    * repository.
    */
   List getLogins(boolean forceUpdate) throws MdException;

   /**
    * @return the logins of the identity as the object holds them
    */
   List getLogins() throws MdException;
}
