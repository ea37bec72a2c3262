package com.ralnoro.metadata.logical.calculatedmeasure;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * The CalculatedMeasure class is a class for <A metaType=CalculatedMeasure
 * modelMetadataType="ClassInfo"></A>.
 */
public class CalculatedMeasure extends LogicalObject
{
   /**
    * Creates a <A metaType= CalculatedMeasure modelMetadataType="ClassInfo"></A>
    * object for the metadata object passed into the constructor.
    * 
    * <p>
    * The {@link com.ralnoro.metadata.logical.TypeInterface} object passed into the
    * constructor controls what behavior the
    * {@link com.ralnoro.metadata.logical.calculatedmeasure.CalculatedMeasure}
    * will have.
    * 
    * @param inputCalculatedMeasure is the <A metaType=CalculatedMeasure
    *           modelMetadataType="ClassInfo"></A>metadata object to be
    *           associated with and thus represented by this
    *           {@link com.ralnoro.metadata.logical.calculatedmeasure.CalculatedMeasure}
    *           object.
    * @param type is the {@link com.ralnoro.metadata.logical.TypeInterface}
    *           object to associate this
    *           {@link com.ralnoro.metadata.logical.calculatedmeasure.CalculatedMeasure}
    *           object with.
    * @param factory is the {@link com.ralnoro.metadata.logical.Factory} used to
    *           create this object.
    * @throws java.rmi.RemoteException if a remote call fails while creating
    *            the object.
    */
   public CalculatedMeasure(com.ralnoro.metadata.remote.CalculatedMeasure inputCalculatedMeasure,
                            TypeInterface type, Factory factory)
      throws RemoteException
   {
      // The remote metadata object, type and factory are handed to the base class unchanged.
      super(inputCalculatedMeasure, type, factory);
      // The same version is passed as both compatibility bounds, so objects of this class claim
      // exactly version 4.0.
      setCompatibility(CURRENT_VERSION, CURRENT_VERSION);
   }

   /**
    * The version that this implementation is current with.
    */
   public static final UsageVersion CURRENT_VERSION = new UsageVersion(4, 0);

   /**
    * True if this type of objects supports check out.
    */
   public boolean isCheckOutAllowed()
   {
      // Calculated measures cannot be checked out, whatever the type or factory.
      return false;
   }

   /**
    * Fetching is not offered for this object type either.
    */
   public boolean isFetchAllowed()
   {
      return false;
   }

   /* (non-Javadoc)
    * @see com.ralnoro.metadata.logical.LogicalObject#isDeleteAllowed()
    */
   @Override
   public boolean isDeleteAllowed() throws LogicalTypeException
   {
      // Deletion is never allowed, and this matches delete() below, which does nothing.
      return false;
   }

   /* (non-Javadoc)
    * @see com.ralnoro.metadata.logical.LogicalObject#isRenameAllowed()
    */
   @Override
   public boolean isRenameAllowed()
   {
      // Calculated measures cannot be renamed through this logical object.
      return false;
   }

   /* (non-Javadoc)
    * @see com.ralnoro.metadata.logical.LogicalObjectInterface#delete(com.ralnoro.metadata.logical.OperationUserInteractionInterface)
    */
   public boolean delete(OperationUserInteractionInterface oui)
   {
      // No deletion is attempted. The result is always false, whatever interaction object is
      // passed, including null.
      return false;
   }

}
