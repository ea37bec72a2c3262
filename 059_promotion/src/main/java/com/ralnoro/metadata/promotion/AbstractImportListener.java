package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeExtension;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This implementation provides a default implementation for an ImportListener
 * instance.  Extensions of the com.ralnoro.metadata.promotion package may use
 * this class as a base class in order to minimize the number of methods
 * that are implemented on bulk.
 * 
 * @see ImportListener
 */
@SASScopeExtension ("sas")
public abstract class AbstractImportListener extends AbstractPromotionListener implements ImportListener
{
   // Raw map keyed by connection type name; it stays null until the first addValidatorInterface
   // call.
   private Map _validatorMap;
   
   /**
    * Creates a new instance of AbstractImportListener with the
    * given type interface.
    * 
    * @param type the TransportableTypeInterface for the item type.
    */
   public AbstractImportListener (TransportableTypeInterface type)
   {
      super(type);
   }
   
   /**
    * Creates a DefaultImportItem with the given name, id and type.
    */
   public ImportItemInterface createImportItem (String name, String id, TransportableTypeInterface type)
   {
      return new DefaultImportItem(name, id, type);
   }
   
   /**
    * This default implementation returns null.
    */
   public Class[] getConnectionGroups ()
   {
      // Returns null rather than an empty array, so callers must check.
      return null;
   }
   
   /**
    * This method performs no processing
    */
   public void initialize (ImportOperationInterface operation)
   {
   }
   
   /**
    * This method performs no processing and returns 0.
    */
   public int analyzeObjectsToImport (ImportOperationInterface operation, List objects)
         throws com.ralnoro.metadata.promotion.MetadataPromotionException
   {
      return 0;
   }
   
   /**
    * This method performs no processing and returns 0.
    */
   public int updateConnectionPoints (ImportOperationInterface operation, List objects, List connections) throws MetadataPromotionException
   {
      return 0;
   }
   
   /**
    * This method performs no processing and returns 0.
    */
   public int importContent (ImportOperationInterface operation, List objects) throws TransportException, IOException
   {
      return 0;
   }
   
   /**
    * This method performs no processing and returns 0.
    */
   public int updateObjects (ImportOperationInterface operation, List objects) throws com.ralnoro.metadata.promotion.MetadataPromotionException
   {
      return 0;
   }
   
   /**
    * This method returns <code>null</code>.
    */
   public ImportNameValidatorInterface getNameValidatorInterface ()
   {
      return null;
   }
   
   /**
    * This method returns <code>null</code>.
    */
   public ConnectionValidatorInterface[] getConnectionValidatorInterfaces ()
   {
      // Returns null even when validators were registered; registered ones are reached only
      // through getConnectionValidators.
      return null;
   }
   
   protected final void addValidatorInterface (ConnectionValidatorInterface validator)
   {
      if (_validatorMap == null)
      {
         _validatorMap = new HashMap();
      }
      // validator must be non-null; a later validator with the same type name replaces the earlier
      // one.
      _validatorMap.put(validator.getConnectionTypeName(), validator);
   }
   
   protected final void removeValidatorInterface (String connectionGroupName)
   {
      if (_validatorMap != null)
      {
         // The key is the connection type name used when adding; nothing happens if none was
         // registered or the name is absent.
         _validatorMap.remove(connectionGroupName);
      }
   }
   
   public final Map getConnectionValidators ()
   {
      // May be null; otherwise the live map is returned.
      return _validatorMap;
   }
}
