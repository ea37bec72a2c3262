package com.ralnoro.metadata;

import java.util.List;

/**
 * Told by MdObjectFactory when metadata objects of the local model are created or deleted.
 */
public interface MdObjectFactoryListener
{
   void MdObjectCreated(MdEvent e, String id);

   void MdObjectDeleted(MdEvent e, String id);

   void MdObjectsCreated(MdEvent e, List ids);
}
