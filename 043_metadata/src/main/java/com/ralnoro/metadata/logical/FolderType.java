/*
 * Supplies one shared logical type object for repository folders: the first getInstance call
 * builds it from a factory and type descriptor, and each later call refreshes that same instance
 * with the newly passed descriptor. The plural display name comes from a resource bundle, and no
 * object factory is offered.
 */
package com.ralnoro.metadata.logical;

import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/** Concrete logical type representing Repository Folders. */
class FolderType
      extends AbstractTransportableContainerType
   {
   /**
    * Null until the first getInstance call; every later call returns this same object.
    */
   private static FolderType _theInstance;
   private static String     _displayTypePlural = RB.getStringResource("FT.DisplayTypePlural.txt");

   public static TypeInterface getInstance(Factory                   factory,
                                           TypeDescriptorInterface   typeDescriptorInterface)
                               throws RemoteException, LogicalTypeException
      {
      if (factory == null) {
         throw new IllegalArgumentException("Logic error: factory should not be null.");
         }
      if (_theInstance == null)
         {
         _theInstance = new FolderType(factory, typeDescriptorInterface);
         }
      else {
         // Factories are compared by identity, so a call with any other factory object throws.
         if (factory != _theInstance._factory) {
            throw new IllegalArgumentException("Only one factory instance is supported.");
            }
         _theInstance.refresh(typeDescriptorInterface);
         }

      return _theInstance;
      }

   FolderType(Factory                  factory,
               TypeDescriptorInterface typeDescriptorInterface)
      throws RemoteException, LogicalTypeException
      {
      super(factory, typeDescriptorInterface);
      }

 public String     getDisplayTypePlural() {
      return _displayTypePlural;
      }

@Override
public ObjectFactoryInterface getObjectFactory() {
   // Returns null because this type offers no object factory.
   return null;
   }
   }
