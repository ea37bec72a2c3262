package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.AbstractTransportableContainerType;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * The SecuredDataFolderType is a type for handling a special folder in the metadata
 * that is the container of secured data libraries and datasets.
 *
 */
public class SecuredDataFolderType extends AbstractTransportableContainerType
{
   /**
    * Retrieve the single SecuredDataFolderType for this Factory.
    *
    * @param factory the factory instance to which this type applies
    */
   public static synchronized TypeInterface getInstance( Factory factory ) throws RemoteException, LogicalTypeException
   {
      TypeDescriptorInterface typedesc = null;

      // Only the first call looks up the descriptor under "Folder.SecuredData".
      if ( _type == null )
      {
         typedesc = factory.getTypeDescriptorFromTypeDictionary( "Folder.SecuredData" );
         // Goes through the two-argument form so the factory checks apply to creation too.
         return SecuredDataFolderType.getInstance( factory, typedesc );
      }

      // Later calls return the cached type without refreshing it or checking the factory argument.
      return _type;
   }

   /**
    * Create the SecuredDataFolderType based on the specified TypeDescriptorInterface object.
    *
    * @param factory the factory instance to which this type applies
    * @param typedesc description of this type from the Presentation Data Dictionary.
    */
   public static synchronized TypeInterface getInstance( Factory factory, TypeDescriptorInterface typedesc ) throws RemoteException, LogicalTypeException
   {
      // A factory is required
      if ( factory == null )
         throw new IllegalArgumentException( "Logic error: factory should not be null." );

      if ( _type == null )
      {
         _type = new SecuredDataFolderType( factory, typedesc );
      }
      else // _type != null
      {
         // The same factory refreshes the existing type with the new descriptor; any other factory
         // is rejected, so one factory serves the whole class load.
         if ( factory == _type._factory )
            _type.refresh( typedesc );
         else
            throw new IllegalArgumentException( "Only one factory instance is supported." );
      }

      return _type;
   }

   /**
    * Construct the SecuredDataFolderType based on the specified TypeDescriptorInterface object.
    *
    * @param factory           the factory instance to which this type applies
    * @param typeDescriptorInterface    description of this type from the Presentation Data Dictionary.
    */
   private SecuredDataFolderType( Factory factory, TypeDescriptorInterface typeDescriptorInterface ) throws RemoteException, LogicalTypeException
   {
      super( factory, typeDescriptorInterface );
   }

   public ObjectFactoryInterface createObjectFactory()
   {
      // The object factory is bound to this type's own factory.
      return new SecuredDataFolderObjectFactory( this, this._factory );
   }

   /**
    * Returns whether creation/import of new objects of this type is allowed.
    *
    * @return true
    */
   public boolean isImportAllowed()
   {
      return true;
   }

   /**
    * Returns whether instances of this type are allowed to be pasted.
    *
    * @return false
    */
   public boolean isPasteAllowed()
   {
      // Instances of this folder type can never be pasted.
      return false;
   }

   /**
    * Copy support for this folder type.
    *
    * @return false
    */
   public boolean isCopyAllowed()
   {
      // Instances of this folder type can never be copied.
      return false;
   }


   /**
    * Returns whether instances of this type are exported through the import/export
    * folders associated with this factory (ITransportFolderProvider). This results in a default
    * handler exporter being "prepared" for this type. If false, this type must be supported by
    * other contributions (export operations and export item). Otherwise default import/export is
    * supported for this type by the Framework and is already registered.
    *
    * @return true
    */
   public boolean isExportAllowed()
   {
      return true;
   }

   /**
    * The type instance.
    */
   private static SecuredDataFolderType _type = null;

}
