package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeExtension;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * This implementation provides a default implementation for an ExportListener
 * instance.  Extensions of the com.ralnoro.metadata.promotion package may use
 * this class as a base class in order to minimize the number of methods
 * that are implemented on bulk.
 * 
 * @see ExportListener
 */
@SASScopeExtension ("sas")
public abstract class AbstractExportListener extends AbstractPromotionListener implements ExportListener
{
   /**
    * Creates a new instance of AbstractExportListener with the
    * given type interface.
    * 
    * @param type the TransportableTypeInterface for the item type.
    */
   public AbstractExportListener (TransportableTypeInterface type)
   {
      // The type is kept by AbstractPromotionListener and returned by getTypeInterface.
      super(type);
   }
   
   /**
    * Creates a DefaultExportItem with the given name, id and type.
    */
   public ExportItemInterface createExportItem (String name, String id, TransportableTypeInterface type)
   {
      // Not final, so a subclass can return its own ExportItemInterface; each call builds a new
      // item.
      return new DefaultExportItem(name, id, type);
   }
   
   /**
    * This method performs no processing and returns 0.
    */
   public int analyzeObjectsToExport (ExportOperationInterface operation, List objects)
         throws MdException
   {
      // The three hooks below ignore operation and objects and return 0, so a subclass overrides
      // only the phases it takes part in.
      return 0;
   }
   
   /**
    * This method performs no processing and returns 0.
    */
   public int exportContent (ExportOperationInterface operation, List objects)
         throws TransportException, IOException,
         MdException
   {
      return 0;
   }
   
   /**
    * This method performs no processing and returns 0.
    */
   public int analyzeConnections (ExportOperationInterface operation, List objects)
         throws MdException, RemoteException
   {
      return 0;
   }
}
