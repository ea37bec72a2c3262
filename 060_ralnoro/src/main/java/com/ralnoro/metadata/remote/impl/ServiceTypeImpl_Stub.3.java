package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceType;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Vector;

// Remote stub that forwards metadata getter calls to the server through the inherited remote
// reference, and converts their results and failures.
public final class ServiceTypeImpl_Stub
  extends RemoteStub
  implements ServiceType, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote
{
  /**
   * Each Method field names the remote operation that ref.invoke carries. It is paired with the
   * long hash passed next to it, so an overload such as getExtensions() and getExtensions(boolean)
   * needs its own field and its own hash.
   */
  private static Method $method_getDocuments_42;
  private static Method $method_getExtensions_43;
  private static Method $method_getExtensions_44;
  private static Method $method_getExternalIdentities_45;
  private static Method $method_getExternalIdentities_46;
  private static Method $method_getFQID_47;
  private static Method $method_getGroups_48;
  private static Method $method_getGroups_49;
  private static Method $method_getId_50;
  private static Method $method_getIdState_51;
  private static Method $method_getImplementors_52;
  private static Method $method_getImplementors_53;
  private static Method $method_getInterfaceName_54;
  private static Method $method_getInterfaceNameMaxLength_55;
  private static Method $method_getInterfaceNameState_56;
  private static Method $method_getKeywords_57;
  private static Method $method_getKeywords_58;
  private static Method $method_getLocalizedAttributes_59;
  private static Method $method_getLocalizedAttributes_60;
  private static Method $method_getLockedBy_61;
  private static Method $method_getLockedByMaxLength_62;
  private static Method $method_getLockedByState_63;
  private static Method $method_getMdObjectAssociation_64;
  private static Method $method_getMetadataCreated_65;
  private static Method $method_getMetadataCreatedState_66;
  private static Method $method_getMetadataUpdated_67;
  private static Method $method_getMetadataUpdatedState_68;
  private static Method $method_getName_69;
  private static Method $method_getNameState_70;
  private static Method $method_getNotes_71;
  private static Method $method_getNotes_72;
  private static Method $method_getObjectStore_73;
  private static Method $method_getPredAssociations_74;
  private static Method $method_getPrimaryPropertyGroup_75;
  private static Method $method_getPrimaryPropertyGroups_76;
  private static Method $method_getPrimaryPropertyGroups_77;
  private static Method $method_getProperties_78;
  private static Method $method_getProperties_79;
  private static Method $method_getPropertySets_80;
  private static Method $method_getPropertySets_81;
  private static Method $method_getRepositoryID_82;
  private static Method $method_getRequiredAssociations_83;
  
  /**
   * Fetches the documents association from the server. The try/catch shape here is shared by every
   * method below.
   */
  public AssociationList getDocuments(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      // The hash identifies this exact signature to the server and must match the value the server
      // computes for it. Renaming the method or changing its parameter types means a new hash. The
      // primitive lazy flag is boxed because invoke takes an Object array.
      Object result = this.ref.invoke(this, $method_getDocuments_42, new Object[] { new Boolean(lazy) }, -2513634261523463905L);
      // A result of an unexpected type fails here with ClassCastException, which the
      // RuntimeException catch passes on unchanged.
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      // This catch must come before the Exception catch. Otherwise unchecked failures, including
      // the cast failure above, would be wrapped in UnexpectedException instead of reaching the
      // caller as they are.
      throw e;
    }
    catch (RemoteException e)
    {
      // Transport and server-side remote failures are declared, so they reach the caller
      // unwrapped.
      throw e;
    }
    catch (MdException e)
    {
      // MdException is declared by this method, so it is rethrown as is and is never turned into
      // UnexpectedException.
      throw e;
    }
    catch (Exception e)
    {
      // Any other checked exception cannot leave this method as declared. UnexpectedException is a
      // RemoteException, so wrapping it keeps the throws clause true and keeps the original as the
      // cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getExtensions()
    throws MdException, RemoteException
  {
    try
    {
      // A null argument array is how a call with no parameters is passed to invoke.
      Object result = this.ref.invoke(this, $method_getExtensions_43, null, 2851153722251063830L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getExtensions(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      // This is the lazy overload. It uses a separate field and hash from getExtensions(), so the
      // server can tell the two apart.
      Object result = this.ref.invoke(this, $method_getExtensions_44, new Object[] { new Boolean(lazy) }, -4024101897720683045L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getExternalIdentities()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getExternalIdentities_45, null, -2485455072071359627L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getExternalIdentities(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getExternalIdentities_46, new Object[] { new Boolean(lazy) }, -7055964774851086466L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Unlike the AssociationList getters, this one declares only RemoteException. Any checked
   * exception from the call other than a RemoteException ends up in the UnexpectedException wrap.
   */
  public String getFQID()
    throws RemoteException
  {
    try
    {
      // There are no arguments, so a null array is passed as in the other no-argument getters.
      Object result = this.ref.invoke(this, $method_getFQID_47, null, 7982066021981849224L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getGroups()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGroups_48, null, -2273947430836056908L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getGroups(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGroups_49, new Object[] { new Boolean(lazy) }, -8440392778411327946L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getId_50, null, -2624672516422252640L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The int result travels boxed and is unwrapped before returning.
   */
  public int getIdState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdState_51, null, -4994937770117960840L);
      // A null result throws NullPointerException here rather than returning 0, and the
      // RuntimeException catch passes it on.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getImplementors()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_52, null, -904611037428846138L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getImplementors(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_53, new Object[] { new Boolean(lazy) }, -4875105252811569574L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getInterfaceName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInterfaceName_54, null, -7899012741628509903L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The maximum length is returned as an int in the same way as the state getters, and the same
   * null and type rules apply to the unboxing.
   */
  public int getInterfaceNameMaxLength()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInterfaceNameMaxLength_55, null, 5724683844407850810L);
      // A boxed value other than Integer fails with ClassCastException, which is rethrown
      // unwrapped.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public int getInterfaceNameState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInterfaceNameState_56, null, -177582011483972941L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getKeywords()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getKeywords_57, null, -596883421697412732L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getKeywords(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getKeywords_58, new Object[] { new Boolean(lazy) }, -7144966624913440164L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getLocalizedAttributes()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLocalizedAttributes_59, null, 7467522869349341097L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getLocalizedAttributes(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLocalizedAttributes_60, new Object[] { new Boolean(lazy) }, -1475331913776264472L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * A null from the server returns null here, because casting null to String does not fail.
   */
  public String getLockedBy()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedBy_61, null, 5286113507560349541L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public int getLockedByMaxLength()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedByMaxLength_62, null, -2508989030361369839L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public int getLockedByState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedByState_63, null, -4713146496877882887L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * This is the only getter whose argument is an object rather than a primitive.
   */
  public AssociationList getMdObjectAssociation(String associationName)
    throws MdException, RemoteException
  {
    try
    {
      // associationName is passed to the server without any check in this stub, so a null name is
      // sent as null.
      Object result = this.ref.invoke(this, $method_getMdObjectAssociation_64, new Object[] { associationName }, 3892236232095873002L);
      // As with the other AssociationList getters, a null result is returned to the caller as
      // null.
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getMetadataCreated()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataCreated_65, null, 937748237164910261L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public int getMetadataCreatedState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataCreatedState_66, null, 4241877121733347313L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getMetadataUpdated()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataUpdated_67, null, -2246041512531293767L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public int getMetadataUpdatedState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataUpdatedState_68, null, -8180682151175242569L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getName_69, null, 6317137956467216454L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public int getNameState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNameState_70, null, 3816273025498677832L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getNotes()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNotes_71, null, -6142508276210654097L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getNotes(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNotes_72, new Object[] { new Boolean(lazy) }, 1732193756201285554L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the store object reported by the server. This method declares no MdException, so only
   * runtime and remote failures reach the caller directly.
   */
  public MdStore getObjectStore()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectStore_73, null, 1532113574039269299L);
      return (MdStore)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns a raw Vector, so callers must cast its elements themselves. The stub checks only that
   * the result is a Vector.
   */
  public Vector getPredAssociations()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPredAssociations_74, null, 4850576326869181412L);
      return (Vector)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns a single PropertyGroup rather than a list. This is the singular counterpart of
   * getPrimaryPropertyGroups and has its own operation hash.
   */
  public PropertyGroup getPrimaryPropertyGroup()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_75, null, -2014312986882245907L);
      // A result that is not a PropertyGroup fails with ClassCastException and is rethrown without
      // wrapping.
      return (PropertyGroup)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The no-argument form uses a different hash from the lazy form below. Both must be kept if
   * either is changed.
   */
  public AssociationList getPrimaryPropertyGroups()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroups_76, null, -1760259923140801596L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getPrimaryPropertyGroups(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroups_77, new Object[] { new Boolean(lazy) }, 2845437342138902150L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getProperties()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProperties_78, null, 6113684427292202493L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getProperties(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProperties_79, new Object[] { new Boolean(lazy) }, -2102359359385085066L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getPropertySets()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_80, null, 4969263361087602033L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AssociationList getPropertySets(boolean lazy)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_81, new Object[] { new Boolean(lazy) }, -6511384254648856198L);
      return (AssociationList)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (MdException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the repository identifier as a String. Failures follow the same three-way rule as
   * getId: runtime and remote exceptions pass through, and anything else is wrapped.
   */
  public String getRepositoryID()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryID_82, null, -2386727345406880386L);
      return (String)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Like getPredAssociations, this returns a raw Vector whose element types the stub does not
   * check.
   */
  public Vector getRequiredAssociations()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRequiredAssociations_83, null, 2389111145141389876L);
      return (Vector)result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
