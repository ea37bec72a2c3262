package com.ralnoro.services.storedprocess;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.metadata.PackageInterface;

import java.io.Serializable;
import java.rmi.RemoteException;

/**
 * Where and how the results of a stored process are kept: whether each execution creates a new
 * package or overwrites one, and the location of the results. The kinds of results have their own
 * subclasses, which check their settings in validate.
 */
public abstract class ResultHints implements Cloneable, Serializable
{
   private static final long serialVersionUID = 1L;

   private boolean _newInstanceCreated = true;
   private Object _resultLocation;

   public boolean isNewInstanceCreated()
   {
      return _newInstanceCreated;
   }

   public void setNewInstanceCreated(boolean newInstanceCreated)
   {
      _newInstanceCreated = newInstanceCreated;
   }

   /** The location of the results (for example their URL); null until it is known. */
   public Object getResultLocation()
   {
      return _resultLocation;
   }

   void setResultLocation(Object resultLocation)
   {
      _resultLocation = resultLocation;
   }

   /**
    * Checks that the hints are complete.
    *
    * @throws InternalUseException telling what is missing
    */
   abstract void validate() throws InternalUseException;

   /**
    * Fixes the location of the results of an execution, from a suggested name; the kinds of
    * results that are kept at a location set beforehand do nothing here.
    */
   void determineResultsLocation(String suggestedName, LoggerInterface logger) throws ServiceException, RemoteException
   {
   }

   /**
    * Returns the package metadata object of the results; null for the kinds of results that have
    * none.
    */
   PackageInterface getSmartObject() throws ServiceException, RemoteException
   {
      return null;
   }

   public Object clone()
   {
      try {
         return super.clone();
      }
      catch (CloneNotSupportedException e) {
         throw new InternalError(e.getMessage());
      }
   }
}
