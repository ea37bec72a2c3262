package com.ralnoro.entities;

import java.beans.VetoableChangeListener;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An entity that may live in another process: a keyed set of attributes described by an
 * attribute group, with an optional prototype entity and customizers by context.
 */
public interface RemoteEntityInterface extends Remote, EntityKeyInterface {

   /**
    * Returns the value of an attribute, or its default when it was not assigned.
    *
    * @throws NoSuchElementException when the entity has no such attribute
    */
   Object getAttribute(String name) throws RemoteException, NoSuchElementException;

   /**
    * Assigns a value to an attribute, adding the attribute when it is new.
    *
    * @throws AttributeSetException when the value does not suit the attribute
    */
   void setAttribute(String name, Object value) throws AttributeSetException, RemoteException;

   /**
    * Returns the descriptor of an attribute.
    *
    * @throws NoSuchElementException when the entity has no such attribute
    */
   AttributeDescriptorInterface getAttributeDescriptor(String name) throws RemoteException, NoSuchElementException;

   /**
    * Returns the descriptors of all attributes, those of the subgroups included.
    */
   AttributeDescriptorInterface[] getAttributeDescriptors() throws RemoteException;

   AttributeGroupInterface getAttributeGroup() throws RemoteException;

   /**
    * Adds a listener that may veto changes of an attribute.
    */
   void addAttributeValidator(String attributeName, VetoableChangeListener validator) throws RemoteException;

   RemoteEntityInterface getPrototype() throws RemoteException;

   void setPrototype(RemoteEntityInterface prototype) throws RemoteException;

   /**
    * Returns the class name of the customizer of a context, or null.
    */
   String getCustomizer(String context) throws RemoteException;

   void setCustomizer(String context, String className) throws RemoteException;

   /**
    * Returns the contexts that have a customizer.
    */
   List getCustomizerContexts() throws RemoteException;
}
