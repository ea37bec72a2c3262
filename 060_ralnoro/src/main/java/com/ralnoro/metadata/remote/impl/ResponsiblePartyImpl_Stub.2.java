package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Vector;

/**
 * Client-side proxy for a ResponsibleParty that lives in another JVM. Every method forwards
 * through the inherited remote reference, so each call is a network round trip and can fail with
 * RemoteException even for a plain getter. The class keeps no per-object fields of its own, so
 * nothing is cached: calling getName twice asks the remote side twice.
 */
public final class ResponsiblePartyImpl_Stub extends RemoteStub implements ResponsibleParty, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote
{
  /**
   * Each field identifies the interface method that one of the calls below forwards. The numeric
   * suffix keeps overloads such as getGroups() and getGroups(boolean) apart. Each method must pass
   * its own field together with its own hash; swapping either sends the call to the other overload
   * or fails it.
   */
  private static Method $method_getExternalIdentities_41;
  private static Method $method_getFQID_42;
  private static Method $method_getGroups_43;
  private static Method $method_getGroups_44;
  private static Method $method_getId_45;
  private static Method $method_getIdState_46;
  private static Method $method_getImplementors_47;
  private static Method $method_getImplementors_48;
  private static Method $method_getKeywords_49;
  private static Method $method_getKeywords_50;
  private static Method $method_getLocalizedAttributes_51;
  private static Method $method_getLocalizedAttributes_52;
  private static Method $method_getLockedBy_53;
  private static Method $method_getLockedByMaxLength_54;
  private static Method $method_getLockedByState_55;
  private static Method $method_getMdObjectAssociation_56;
  private static Method $method_getMetadataCreated_57;
  private static Method $method_getMetadataCreatedState_58;
  private static Method $method_getMetadataUpdated_59;
  private static Method $method_getMetadataUpdatedState_60;
  private static Method $method_getName_61;
  private static Method $method_getNameState_62;
  private static Method $method_getNotes_63;
  private static Method $method_getNotes_64;
  private static Method $method_getObjectStore_65;
  private static Method $method_getObjects_66;
  private static Method $method_getObjects_67;
  private static Method $method_getPersons_68;
  private static Method $method_getPersons_69;
  private static Method $method_getPredAssociations_70;
  private static Method $method_getPrimaryPropertyGroup_71;
  private static Method $method_getPrimaryPropertyGroups_72;
  private static Method $method_getPrimaryPropertyGroups_73;
  private static Method $method_getProperties_74;
  private static Method $method_getProperties_75;
  private static Method $method_getPropertySets_76;
  private static Method $method_getPropertySets_77;
  private static Method $method_getRepositoryID_78;
  private static Method $method_getRequiredAssociations_79;
  private static Method $method_getResponsibleParties_80;
  private static Method $method_getResponsibleParties_81;

  public AssociationList getExternalIdentities(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      // The trailing long is the method hash RMI uses to find the remote method on the server.
      // Each overload carries its own value. If the remote signature changes and this value does
      // not, the server cannot match the call.
      Object result = this.ref.invoke(this, $method_getExternalIdentities_41, new Object[] { new Boolean(flag) }, 
        -7055964774851086466L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      // Runtime exceptions pass through unchanged, including a ClassCastException from the cast
      // above if the reply has the wrong type.
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      // MdException gets its own branch after RemoteException. The compiler accepts that only
      // because MdException is neither a RuntimeException nor a RemoteException, so it is a
      // checked exception that is passed through unwrapped.
      throw e;
    } catch (Exception e) {
      // Any other checked exception cannot leave this method as declared, so it is wrapped.
      // UnexpectedException is itself a RemoteException, so callers still see only the declared
      // types.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unlike the association getters, this method does not declare MdException. An MdException
   * thrown remotely would reach the caller wrapped in UnexpectedException.
   */
  public String getFQID()
    throws RemoteException
  {
    try
    {
      // A null argument array stands for a method that takes no parameters.
      Object result = this.ref.invoke(this, $method_getFQID_42, null, 7982066021981849224L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getGroups()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGroups_43, null, -2273947430836056908L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getGroups(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      // The boolean is boxed because invoke takes an Object array. This overload reaches a
      // different remote method from getGroups(), through its own field and hash.
      Object result = this.ref.invoke(this, $method_getGroups_44, new Object[] { new Boolean(flag) }, 
        -8440392778411327946L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getId_45, null, -2624672516422252640L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getIdState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdState_46, null, -4994937770117960840L);

      // The int comes back boxed as an Integer. A null reply would throw NullPointerException
      // here, and the RuntimeException branch rethrows it as is.
      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getImplementors()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_47, null, -904611037428846138L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getImplementors(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_48, new Object[] { new Boolean(flag) }, 
        -4875105252811569574L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getKeywords()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getKeywords_49, null, -596883421697412732L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getKeywords(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getKeywords_50, new Object[] { new Boolean(flag) }, 
        -7144966624913440164L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getLocalizedAttributes()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLocalizedAttributes_51, null, 7467522869349341097L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getLocalizedAttributes(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLocalizedAttributes_52, new Object[] { new Boolean(flag) }, 
        -1475331913776264472L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getLockedBy()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedBy_53, null, 5286113507560349541L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getLockedByMaxLength()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedByMaxLength_54, null, -2508989030361369839L);

      // Same unboxing rule as getIdState: a null reply surfaces as NullPointerException, not as
      // RemoteException.
      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getLockedByState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedByState_55, null, -4713146496877882887L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The name is marshalled as given, with no check on this side. A null or unknown name is left to
   * the remote side.
   */
  public AssociationList getMdObjectAssociation(String name)
    throws MdException, RemoteException
  {
    try
    {
      // The argument array holds exactly one element, matching the single String parameter. A
      // different count or order would not match the remote signature that the hash identifies.
      Object result = this.ref.invoke(this, $method_getMdObjectAssociation_56, new Object[] { name }, 
        3892236232095873002L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getMetadataCreated()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataCreated_57, null, 937748237164910261L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getMetadataCreatedState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataCreatedState_58, null, 4241877121733347313L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getMetadataUpdated()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataUpdated_59, null, -2246041512531293767L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getMetadataUpdatedState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataUpdatedState_60, null, -8180682151175242569L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getName_61, null, 6317137956467216454L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getNameState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNameState_62, null, 3816273025498677832L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getNotes()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNotes_63, null, -6142508276210654097L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getNotes(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNotes_64, new Object[] { new Boolean(flag) }, 
        1732193756201285554L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Only RemoteException is declared here. A remote MdException while fetching the store would
   * come back as UnexpectedException with the original as its cause.
   */
  public MdStore getObjectStore()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectStore_65, null, 1532113574039269299L);

      return (MdStore)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getObjects()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjects_66, null, -264690397304952388L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getObjects(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjects_67, new Object[] { new Boolean(flag) }, 
        -868604964534029945L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getPersons()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPersons_68, null, -3341658967532515466L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getPersons(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPersons_69, new Object[] { new Boolean(flag) }, 
        -6594925637078805016L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is a raw Vector and its elements are not checked here. A wrong element type shows up
   * only when the caller casts an element.
   */
  public Vector getPredAssociations()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPredAssociations_70, null, 4850576326869181412L);

      return (Vector)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This returns a single PropertyGroup rather than an AssociationList. If the remote side returns
   * null, the cast lets it through and the caller receives null.
   */
  public PropertyGroup getPrimaryPropertyGroup()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_71, null, -2014312986882245907L);

      return (PropertyGroup)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getPrimaryPropertyGroups()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroups_72, null, -1760259923140801596L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getPrimaryPropertyGroups(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      // The flag goes over the wire as a Boolean object. The no-argument getPrimaryPropertyGroups
      // above is a separate remote method, not this one called with a default.
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroups_73, new Object[] { new Boolean(flag) }, 
        2845437342138902150L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getProperties()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProperties_74, null, 6113684427292202493L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getProperties(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProperties_75, new Object[] { new Boolean(flag) }, 
        -2102359359385085066L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getPropertySets()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_76, null, 4969263361087602033L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getPropertySets(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_77, new Object[] { new Boolean(flag) }, 
        -6511384254648856198L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getRepositoryID()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryID_78, null, -2386727345406880386L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * As with getPredAssociations, the Vector elements are unchecked. This method also cannot throw
   * MdException directly; one raised remotely arrives wrapped.
   */
  public Vector getRequiredAssociations()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRequiredAssociations_79, null, 2389111145141389876L);

      return (Vector)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getResponsibleParties()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getResponsibleParties_80, null, 2771006309629251682L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public AssociationList getResponsibleParties(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getResponsibleParties_81, new Object[] { new Boolean(flag) }, 
        8154677559123132062L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
