package com.ralnoro.metadata.remote.impl;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub for a remote ResponsibleParty.  Each call is forwarded through the remote reference
 * together with the method's hash; unexpected checked exceptions are wrapped in an UnexpectedException.
 */
public final class ResponsiblePartyImpl_Stub extends RemoteStub implements com.ralnoro.metadata.remote.ResponsibleParty,com.ralnoro.metadata.remote.Root,com.ralnoro.metadata.remote.CMetadata,com.ralnoro.metadata.remote.MdObjectBaseXML,com.ralnoro.metadata.remote.MdObjectBaseUtil,com.ralnoro.metadata.remote.MdObjectBase,Remote{
 
  /**
   * Passed to invoke together with the hash on every call of the one-argument setter, so it must
   * name the interface method with that same signature. Being static, one value is shared by all
   * stubs of this class.
   */
  private static Method $method_setChangeManagementTargetRepository_124;


  /**
   * Forwards the value to the remote object; the stub keeps no copy of it. The call returns only
   * when the remote invocation has finished or failed.
   */
  public void setChangeManagementTargetRepository(java.lang.String value)
    throws RemoteException
  {
    try {
      // The long constant is the method hash that the remote reference sends so the server can
      // pick which method to run. It belongs to this exact name and parameter list. It must never
      // be copied to another method or kept after this method's signature changes; a hash that
      // matches no server method makes the call fail there.
      ref.invoke(this, $method_setChangeManagementTargetRepository_124, new Object[]{value}, -8206388818105121339L);
    }
    catch (RuntimeException _exception_) {
      // This catch must stay ahead of the general Exception catch. Runtime exceptions, including
      // ones thrown by the remote object and carried back, then reach the caller unchanged instead
      // of being wrapped.
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      // RemoteException is checked but declared, so it is rethrown as is. Without this catch the
      // Exception catch below would wrap it in a second RemoteException and hide its real subtype.
      throw _exception_;
    }
    catch (Exception _exception_) {
      // Only checked exceptions other than RemoteException reach this catch, and this method does
      // not declare them. Wrapping them in UnexpectedException, itself a RemoteException, keeps
      // the throws clause true while the original stays available as the cause.
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setChangeState_125;


  public void setChangeState(java.lang.String value)
    throws RemoteException
  {
    try {
      // The method returns void, so whatever invoke returns is dropped.
      ref.invoke(this, $method_setChangeState_125, new Object[]{value}, -4406033684402317133L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  /**
   * Kept apart from $method_setChangeState_125 because the two-argument overload is a different
   * remote method with its own hash. Swapping the two fields or hashes would make calls fail or
   * reach the wrong overload.
   */
  private static Method $method_setChangeState_126;


  public void setChangeState(java.lang.String value,
                             int state)
    throws RemoteException
  {
    try {
      // The int is boxed into an Integer because the argument array holds only objects. The array
      // order must follow the parameter order: value first, then state.
      ref.invoke(this, $method_setChangeState_126, new Object[]{value, new Integer(state)}, 2136018774369569659L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setChangeStateState_127;


  public void setChangeStateState(int state)
    throws RemoteException
  {
    try {
      // Carries only a state, with no value, under a hash of its own.
      ref.invoke(this, $method_setChangeStateState_127, new Object[]{new Integer(state)}, 3037674134586385715L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setChanges_128;


  public void setChanges(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      // A null list is sent as a null element. The array itself is always non-null and holds
      // exactly one element for this one-parameter method.
      ref.invoke(this, $method_setChanges_128, new Object[]{value}, 4072362589794766985L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setChanges_129;


  public void setChanges(com.ralnoro.metadata.remote.AssociationList value,
                         int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setChanges_129, new Object[]{value, new Integer(state)}, -7376693807616554024L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setChgMgtExternalIdentityImportType_130;


  public void setChgMgtExternalIdentityImportType(int value)
    throws RemoteException
  {
    try {
      // Here the int is the value itself rather than a state, but it is boxed the same way.
      ref.invoke(this, $method_setChgMgtExternalIdentityImportType_130, new Object[]{new Integer(value)}, -448680480502680556L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setClientSideOnlyObject_131;


  public void setClientSideOnlyObject(java.lang.Object value)
    throws RemoteException
  {
    try {
      // The argument is marshalled for the remote call, so it has to be Serializable or a remote
      // object. Otherwise marshalling fails and the caller gets a RemoteException.
      ref.invoke(this, $method_setClientSideOnlyObject_131, new Object[]{value}, -7329865292556427488L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setDesc_132;


  public void setDesc(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setDesc_132, new Object[]{value}, -3013828243797376349L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setDesc_133;


  public void setDesc(java.lang.String value,
                      int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setDesc_133, new Object[]{value, new Integer(state)}, 6544136976504361742L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setDescState_134;


  public void setDescState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setDescState_134, new Object[]{new Integer(state)}, 3109907915441790272L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setDocuments_135;


  public void setDocuments(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setDocuments_135, new Object[]{value}, 5062654371706566775L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setDocuments_136;


  public void setDocuments(com.ralnoro.metadata.remote.AssociationList value,
                           int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setDocuments_136, new Object[]{value, new Integer(state)}, -8710541243603995637L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setExtensions_137;


  public void setExtensions(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setExtensions_137, new Object[]{value}, -6864256510490013001L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setExtensions_138;


  public void setExtensions(com.ralnoro.metadata.remote.AssociationList value,
                            int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setExtensions_138, new Object[]{value, new Integer(state)}, 5900190519270309361L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setExternalIdentities_139;


  public void setExternalIdentities(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setExternalIdentities_139, new Object[]{value}, 4113298909153789578L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setExternalIdentities_140;


  public void setExternalIdentities(com.ralnoro.metadata.remote.AssociationList value,
                                    int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setExternalIdentities_140, new Object[]{value, new Integer(state)}, 8027154412201162552L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setFQID_141;


  public void setFQID(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setFQID_141, new Object[]{value}, 6396939698352385628L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setFQID_142;


  public void setFQID(java.lang.String value,
                      int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setFQID_142, new Object[]{value, new Integer(state)}, 8382677185149471612L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setGroups_143;


  public void setGroups(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setGroups_143, new Object[]{value}, 956975038748626183L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setGroups_144;


  public void setGroups(com.ralnoro.metadata.remote.AssociationList value,
                        int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setGroups_144, new Object[]{value, new Integer(state)}, -2030911509814336344L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setId_145;


  public void setId(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setId_145, new Object[]{value}, 1849970576786029260L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setId_146;


  public void setId(java.lang.String value,
                    int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setId_146, new Object[]{value, new Integer(state)}, 893631669378561486L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setIdState_147;


  public void setIdState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setIdState_147, new Object[]{new Integer(state)}, -579420811810356063L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setImplementors_148;


  public void setImplementors(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setImplementors_148, new Object[]{value}, -8042235686814854100L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setImplementors_149;


  public void setImplementors(com.ralnoro.metadata.remote.AssociationList value,
                              int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setImplementors_149, new Object[]{value, new Integer(state)}, 3741341281080862467L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setKeywords_150;


  public void setKeywords(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setKeywords_150, new Object[]{value}, -1752003118225164363L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setKeywords_151;


  public void setKeywords(com.ralnoro.metadata.remote.AssociationList value,
                          int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setKeywords_151, new Object[]{value, new Integer(state)}, 2292113085207850845L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setLocalizedAttributes_152;


  public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setLocalizedAttributes_152, new Object[]{value}, 2755160633200900336L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setLocalizedAttributes_153;


  public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList value,
                                     int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setLocalizedAttributes_153, new Object[]{value, new Integer(state)}, -68078925728959062L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setLockedBy_154;


  public void setLockedBy(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setLockedBy_154, new Object[]{value}, 1710636636555670343L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setLockedBy_155;


  public void setLockedBy(java.lang.String value,
                          int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setLockedBy_155, new Object[]{value, new Integer(state)}, -6749904415179095945L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setLockedByState_156;


  public void setLockedByState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setLockedByState_156, new Object[]{new Integer(state)}, 7995803699643248663L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMdObjectAssociation_157;


  public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      // Unlike the other association setters in this class, this one has only the single-argument
      // form.
      ref.invoke(this, $method_setMdObjectAssociation_157, new Object[]{value}, -2897726356583145327L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataCreated_158;


  public void setMetadataCreated(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataCreated_158, new Object[]{value}, -4003249916051804578L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataCreated_159;


  public void setMetadataCreated(java.lang.String value,
                                 int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataCreated_159, new Object[]{value, new Integer(state)}, 1772433398526984148L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataCreatedState_160;


  public void setMetadataCreatedState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataCreatedState_160, new Object[]{new Integer(state)}, -301080107281414592L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataUpdated_161;


  public void setMetadataUpdated(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataUpdated_161, new Object[]{value}, 2807225722906535807L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataUpdated_162;


  public void setMetadataUpdated(java.lang.String value,
                                 int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataUpdated_162, new Object[]{value, new Integer(state)}, 6405714252253613342L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataUpdatedState_163;


  public void setMetadataUpdatedState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataUpdatedState_163, new Object[]{new Integer(state)}, 5192706451433099556L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setName_164;


  public void setName(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setName_164, new Object[]{value}, 1344297395548290975L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setName_165;


  public void setName(java.lang.String value,
                      int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setName_165, new Object[]{value, new Integer(state)}, -2345526860782089268L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setNameState_166;


  public void setNameState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setNameState_166, new Object[]{new Integer(state)}, 8108437519974794226L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

}
