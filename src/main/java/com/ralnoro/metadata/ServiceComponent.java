package com.ralnoro.metadata;

import java.util.List;

/**
 * A ServiceComponent metadata object of the local metadata model: a deployed service, with the
 * class name of the factory that creates it and its properties (among them its configuration).
 */
public interface ServiceComponent
{
   String getFQID();

   String getName();

   String getClassIdentifier();

   String getFactoryClassName();

   /**
    * Returns the Property objects of the component.
    */
   List getProperties() throws MdException;

   MdObjectStore getObjectStore();
}
