package com.ralnoro.services.util;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Named attributes, each with one or more string values.
 */
public interface AttributeMapInterface extends Remote
{
   /** Returns the first value of the attribute, or null. */
   String getAttribute(String name) throws RemoteException;

   /** Returns all values of the attribute, or null. */
   String[] getAttributes(String name) throws RemoteException;

   /** Replaces the values of the attribute with the one value; a null or empty value leaves it with none. */
   void setAttribute(String name, String value) throws RemoteException, IllegalArgumentException;

   /** Adds a value to the attribute. */
   void addAttribute(String name, String value) throws RemoteException, IllegalArgumentException;

   /** Returns the names of the attributes in the order they were first set. */
   String[] listAttributeNames() throws RemoteException;
}
