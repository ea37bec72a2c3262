/*
 * Gives in-process callers the entity contract with RemoteException dropped from each attribute
 * method redeclared here; the key, prototype and customizer methods still declare it.
 */
package com.ralnoro.entities;

import java.beans.VetoableChangeListener;
import java.util.NoSuchElementException;

/**
 * An entity in the local process: the members of RemoteEntityInterface, without remote
 * failures.
 */
public interface EntityInterface extends RemoteEntityInterface {

   Object getAttribute(String name) throws NoSuchElementException;

   /**
    * AttributeSetException stays declared, so callers must still handle it.
    */
   void setAttribute(String name, Object value) throws AttributeSetException;

   AttributeDescriptorInterface getAttributeDescriptor(String name) throws NoSuchElementException;

   AttributeDescriptorInterface[] getAttributeDescriptors();

   AttributeGroupInterface getAttributeGroup();

   void addAttributeValidator(String attributeName, VetoableChangeListener validator);
}
