package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote software component. Every method packs its arguments, sends them
 * through the inherited ref, casts the reply to the declared return type and sorts any failure
 * into the exception types that method declares. No method keeps local state, so each call is a
 * network round trip.
 */
public final class OMRSoftwareComponent_Stub extends RemoteStub
  implements SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Method handles passed to ref.invoke to say which remote operation is called. Each one is only
   * used together with its own operation hash in the method of the same name.
   */
  private static Method $method_getPlatform_72;
  private static Method $method_getPreviousVersionNames_73;
  private static Method $method_getPrimaryPropertyGroup_74;
  private static Method $method_getPrivateConfigurableProperties_75;
  private static Method $method_getProcessorInterface_76;
  private static Method $method_getProductIdentifier_77;
  private static Method $method_getProductName_78;
  private static Method $method_getPrompt_79;
  private static Method $method_getPrompts_80;
  private static Method $method_getPropertyBag_81;
  private static Method $method_getPropertyGroups_82;
  private static Method $method_getPropertySets_83;
  private static Method $method_getPublicConfigurableProperties_84;
  private static Method $method_getRemarksList_85;
  private static Method $method_getReposId_86;
  private static Method $method_getReposKey_87;
  private static Method $method_getRepository_88;
  private static Method $method_getRepositoryEntity_89;
  private static Method $method_getRepositoryName_90;
  private static Method $method_getResponsibleParties_91;
  private static Method $method_getSoftwareComponentAttributes_92;
  private static Method $method_getSoftwareGroups_93;
  private static Method $method_getSoftwareTrees_94;
  private static Method $method_getSoftwareVersion_95;
  private static Method $method_getSpecVendor_96;
  private static Method $method_getSpecVersion_97;
  private static Method $method_getState_98;
  private static Method $method_getTrackingId_99;
  private static Method $method_getType_100;
  private static Method $method_getTypeDescriptor_101;
  private static Method $method_getUsageVersion_102;
  private static Method $method_getUsedByPrototypes_103;
  private static Method $method_getUsingPrototype_104;
  private static Method $method_getVendor_105;
  private static Method $method_getVendorIdentifier_106;
  private static Method $method_getVersion_107;
  private static Method $method_isAuthorized_108;

  public String getPlatform()
    throws ServiceException, RemoteException
  {
    try
    {
      // The long passed to invoke is the operation hash that RemoteRef uses to identify the method
      // on the remote side. It must stay paired with this Method and this exact signature; reusing
      // it for another method, or changing the signature without changing it, sends the call to
      // the wrong operation or fails on the server.
      Object localObject = this.ref.invoke(this, $method_getPlatform_72, null, 3450916216261410965L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      // Unchecked exceptions from the remote side or from the cast below pass through unchanged. A
      // ClassCastException from an unexpected reply type is therefore seen by the caller as is,
      // not wrapped.
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      // Transport failures are already RemoteException and are rethrown as is, so the Exception
      // clause below does not wrap them a second time.
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      // ServiceException is declared by this method, so it reaches the caller with its original
      // type. The methods that do not declare it have no such clause, and there it ends up wrapped
      // in UnexpectedException instead.
      throw localServiceException;
    }
    catch (Exception localException)
    {
      // Any checked exception that none of the clauses above matched reaches here and is wrapped
      // in UnexpectedException. UnexpectedException is a RemoteException, so the caller still gets
      // only the exception types this method declares. This clause must stay last: placed earlier,
      // it would wrap the RemoteException and ServiceException cases too.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try
    {
      // Methods without arguments pass null instead of an empty array as the parameter list for
      // invoke.
      Object localObject = this.ref.invoke(this, $method_getPreviousVersionNames_73, null, 7204703858847556635L);

      // The returned List is the deserialized reply. Its element types are not checked here; only
      // the outer cast to List can fail.
      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPrimaryPropertyGroup_74, null, 2631389917080472673L);

      return ((PropertyGroupInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public Map getPrivateConfigurableProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPrivateConfigurableProperties_75, null, 2486877687979519574L);

      // Only the outer Map type is checked by the cast. Keys and values reach the caller without
      // being checked.
      return ((Map)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Looks up a processor by name on the remote side. The String is forwarded without any check
   * here.
   */
  public ProcessorInterface getProcessorInterface(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      // The single String argument travels as a one-element array. A null paramString is still
      // sent as that element, and the remote side decides what null means.
      Object localObject = this.ref.invoke(this, $method_getProcessorInterface_76, new Object[] { paramString }, -7455685152787409860L);

      return ((ProcessorInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getProductIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getProductIdentifier_77, null, -1655088405974265158L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getProductName()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getProductName_78, null, -9043466181679416747L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException
  {
    try
    {
      // The prompt is returned exactly as received. A cast failure is a RuntimeException and
      // reaches the caller unwrapped.
      Object localObject = this.ref.invoke(this, $method_getPrompt_79, null, -8198014781657294358L);

      return ((BaseOMRPromptInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getPrompts()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPrompts_80, null, -1197915598759181214L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public PropertyBagInterface getPropertyBag()
    throws ServiceException, RemoteException
  {
    try
    {
      // Each call fetches the property bag again over the connection; nothing is cached in this
      // proxy.
      Object localObject = this.ref.invoke(this, $method_getPropertyBag_81, null, -8497447935041176273L);

      return ((PropertyBagInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getPropertyGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPropertyGroups_82, null, 1465415836212588516L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getPropertySets()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPropertySets_83, null, -8924469251878218100L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public Map getPublicConfigurableProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getPublicConfigurableProperties_84, null, 3300909910416218825L);

      return ((Map)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getRemarksList()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRemarksList_85, null, -2226885436011130726L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Unlike most methods here, this one declares only RemoteException. A ServiceException raised
   * for this call falls through to the Exception clause and arrives wrapped in
   * UnexpectedException. The same holds for getRepository, getRepositoryEntity, getRepositoryName,
   * getState, getTrackingId, getType and getUsageVersion.
   */
  public String getReposId()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getReposId_86, null, -6821354962582609225L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getReposKey()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getReposKey_87, null, -129831054376263649L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      // Returned as the RepositoryInterface the remote side sends. Only RemoteException is
      // declared, so repository lookup failures of other checked types arrive wrapped.
      Object localObject = this.ref.invoke(this, $method_getRepository_88, null, -111660984176700213L);

      return ((RepositoryInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      // The reply is returned without any cast, so this method accepts whatever type the remote
      // side sends, including null.
      Object localObject = this.ref.invoke(this, $method_getRepositoryEntity_89, null, 7600504658432399519L);

      return localObject;
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getRepositoryName()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getRepositoryName_90, null, -3871187540895422399L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getResponsibleParties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getResponsibleParties_91, null, -2103850685834747036L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public SoftwareComponentAttributes getSoftwareComponentAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      // The attributes object comes from the reply. A reply of another type fails at this cast
      // with ClassCastException.
      Object localObject = this.ref.invoke(this, $method_getSoftwareComponentAttributes_92, null, -8431148455912038206L);

      return ((SoftwareComponentAttributes)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getSoftwareGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getSoftwareGroups_93, null, 4022484909451056703L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getSoftwareTrees()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getSoftwareTrees_94, null, 8072251482892463458L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getSoftwareVersion()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getSoftwareVersion_95, null, 1848225382581923327L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getSpecVendor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getSpecVendor_96, null, 6682697005254161190L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getSpecVersion()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getSpecVersion_97, null, 6813626066657527771L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public int getState()
    throws RemoteException
  {
    try
    {
      // Declares only RemoteException, so every other checked failure reaches the caller as
      // UnexpectedException.
      Object localObject = this.ref.invoke(this, $method_getState_98, null, 905183520575560769L);

      // The int comes back boxed as an Integer. A null reply would make intValue throw
      // NullPointerException, which the RuntimeException clause passes to the caller unchanged.
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public int getTrackingId()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getTrackingId_99, null, -525969323502907592L);

      // Same unboxing as getState: a null reply surfaces as NullPointerException, not as a
      // RemoteException.
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getType()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getType_100, null, 6339767745089472097L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public TypeDescriptorInterface getTypeDescriptor()
    throws ServiceException, RemoteException
  {
    try
    {
      // Casts the reply to TypeDescriptorInterface. A ServiceException from the remote side keeps
      // its type because this method declares it.
      Object localObject = this.ref.invoke(this, $method_getTypeDescriptor_101, null, -976193137741915495L);

      return ((TypeDescriptorInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public UsageVersion getUsageVersion()
    throws RemoteException
  {
    try
    {
      // The UsageVersion reply is cast without a further check. A reply of another type throws
      // ClassCastException, which passes through unchanged.
      Object localObject = this.ref.invoke(this, $method_getUsageVersion_102, null, 2479627007455517193L);

      return ((UsageVersion)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getUsedByPrototypes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getUsedByPrototypes_103, null, -871703469105856936L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public MetadataInterface getUsingPrototype()
    throws ServiceException, RemoteException
  {
    try
    {
      // The reply may be null, and the cast lets a null through, so callers must handle a null
      // result.
      Object localObject = this.ref.invoke(this, $method_getUsingPrototype_104, null, 5007665736335369826L);

      return ((MetadataInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getVendor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getVendor_105, null, 177711091525857702L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getVendorIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getVendorIdentifier_106, null, -2706685519252445353L);

      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Remote lookup of a version by name. This proxy does not validate or normalize the name.
   */
  public MetadataInterface getVersion(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      // The version argument is sent as a one-element array, and a null String is passed through
      // as is. The reply is only cast to MetadataInterface, so a null reply comes back as null.
      Object localObject = this.ref.invoke(this, $method_getVersion_107, new Object[] { paramString }, -7387317183264214761L);

      return ((MetadataInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Permission check that runs on the remote side. The result is only as current as this call,
   * since nothing is stored locally.
   */
  public boolean isAuthorized(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      // The permission string is sent unchanged inside a one-element array. Only the remote side
      // evaluates it.
      Object localObject = this.ref.invoke(this, $method_isAuthorized_108, new Object[] { paramString }, -7458754144697034750L);

      // The boolean comes back boxed as a Boolean. A null reply throws NullPointerException here
      // instead of being read as false.
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
}
