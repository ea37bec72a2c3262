package com.ralnoro.metadata.promotion.model;

import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;

/**
 *  This class is used as a basic container in the Folders tree.
 */
public class ImportFolderNode extends ImportContainerNode
   implements FolderNodeInterface
{
   /**
    * This adds no state. It only marks the container node as a FolderNodeInterface.
    */
   public ImportFolderNode(String id, String name,
         TypeDescriptorInterface type)
   {
      super( id, name, type );
   }
}
