package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a personal repository folder. Every method forwards its arguments to the
 * remote object through the inherited RemoteRef ref and casts the reply to the declared return
 * type. Each method declares RemoteException because any call can fail in transport. The class
 * keeps no state of its own beyond the shared static Method handles.
 */
public final class PersonalRepository_Stub extends RemoteStub implements PersonalRepositoryInterface,
    FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
  /**
   * Each static field identifies one remote method for ref.invoke. The numeric suffix separates
   * overloads, such as the two getApplicationManager, getChildren and getItemSublist forms. Each
   * field must describe the same signature as the method that passes it, together with that
   * method's hash.
   */
  private static Method $method_getApplicationManager_35;
  private static Method $method_getApplicationManager_36;
  private static Method $method_getAttribute_37;
  private static Method $method_getAttributes_38;
  private static Method $method_getAuthorizationUtil_39;
  private static Method $method_getChildAt_40;
  private static Method $method_getChildCount_41;
  private static Method $method_getChildren_42;
  private static Method $method_getChildren_43;
  private static Method $method_getContainer_44;
  private static Method $method_getContentCreateDate_45;
  private static Method $method_getContentInfo_46;
  private static Method $method_getContentModifyDate_47;
  private static Method $method_getCreateDate_48;
  private static Method $method_getCreatedBy_49;
  private static Method $method_getDescription_50;
  private static Method $method_getDocuments_51;
  private static Method $method_getEntityKey_52;
  private static Method $method_getEntityURL_53;
  private static Method $method_getExtensions_54;
  private static Method $method_getFolderType_55;
  private static Method $method_getGUID_56;
  private static Method $method_getGroups_57;
  private static Method $method_getIdentifier_58;
  private static Method $method_getIdentities_59;
  private static Method $method_getImplementors_60;
  private static Method $method_getItem_61;
  private static Method $method_getItemByClass_62;
  private static Method $method_getItemByType_63;
  private static Method $method_getItemSublist_64;
  private static Method $method_getItemSublist_65;
  private static Method $method_getItems_66;
  private static Method $method_getItemsByClass_67;
  private static Method $method_getItemsByType_68;
  private static Method $method_getKeywords_69;
  private static Method $method_getLockedBy_70;
  private static Method $method_getModifiedBy_71;

  public FolderInterface getApplicationManager(int paramInt)
    throws ServiceException, RemoteException
  {
    try
    {
      // The long passed to invoke is the method hash for this exact signature. It must stay paired
      // with $method_getApplicationManager_35 and agree with the method on the remote side, or the
      // call fails or reaches the wrong method.
      Object localObject = ref.invoke(this, $method_getApplicationManager_35, new Object[] { new Integer(
        paramInt) }, -4401687048413866198L);

      // A reply that does not implement FolderInterface fails here with ClassCastException. Every
      // cast in this class behaves the same way: it is passed through as a runtime exception, not
      // wrapped.
      return ((FolderInterface)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      // The catch order is required. RuntimeException and the declared checked types are rethrown
      // unchanged, and only what remains is wrapped. UnexpectedException is a RemoteException, so
      // the method still throws nothing beyond its throws clause. Moving the Exception catch above
      // the others would make them unreachable and fail to compile.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public FolderInterface getApplicationManager(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      // This overload has its own Method field and hash. Swapping them with those of the int
      // overload would send a String to the method that expects an int.
      Object localObject = ref.invoke(this, $method_getApplicationManager_36, new Object[] { paramString }, 6753369675886931646L);

      return ((FolderInterface)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getAttribute(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getAttribute_37, new Object[] { paramString }, 2963675235010960570L);

      return ((String)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The reply is cast to a raw Map. Its key and value types are whatever the remote object
   * returns, and a null reply is returned as null.
   */
  public Map getAttributes() throws ServiceException, RemoteException {
    try {
      // Calls without arguments pass null in place of an argument array.
      Object localObject = ref.invoke(this, $method_getAttributes_38, null, 763275660637133954L);

      return ((Map)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public AuthorizationUtilInterface getAuthorizationUtil()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getAuthorizationUtil_39, null, -999185121169981046L);

      return ((AuthorizationUtilInterface)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public PublicObjectInterface getChildAt(int paramInt)
    throws ServiceException, RemoteException
  {
    try
    {
      // The int index is boxed into an Integer so it can travel in the Object array that invoke
      // takes.
      Object localObject = ref.invoke(this, $method_getChildAt_40, new Object[] { new Integer(
        paramInt) }, -5303568000893013556L);

      return ((PublicObjectInterface)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public int getChildCount()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getChildCount_41, null, -4047708983218406137L);

      // The reply is unboxed from Integer. A null reply throws NullPointerException, and a reply
      // of another type throws ClassCastException. Both are raised inside the try, so the first
      // catch rethrows them unwrapped rather than as UnexpectedException.
      return ((Integer)localObject).intValue();
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The reply is cast to a raw List. A null reply is returned as null, so callers that iterate
   * should check for it.
   */
  public List getChildren() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getChildren_42, null, -959599642688700452L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getChildren(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      // This is the one-argument overload of getChildren. It uses $method_getChildren_43 and its
      // own hash, not those of the no-argument form above.
      Object localObject = ref.invoke(this, $method_getChildren_43, new Object[] { paramString }, -7516628806672210400L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getContainer_44, null, 3548151657593238510L);

      return ((PublicObjectContainerInterface)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public Date getContentCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getContentCreateDate_45, null, -6786159478504750201L);

      return ((Date)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public ContentInfo getContentInfo() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getContentInfo_46, null, 8273143324107921735L);

      return ((ContentInfo)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public Date getContentModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getContentModifyDate_47, null, -2539239537873965391L);

      return ((Date)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public Date getCreateDate() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getCreateDate_48, null, 8951706297049082161L);

      return ((Date)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getCreatedBy() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getCreatedBy_49, null, -8861656628287700036L);

      return ((String)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * getDescription declares only RemoteException, so a ServiceException thrown by the remote
   * object is not rethrown as itself here. It falls through to the last catch and reaches the
   * caller wrapped in UnexpectedException.
   */
  public String getDescription() throws RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getDescription_50, null, 6422245352532609268L);

      return ((String)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getDocuments() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getDocuments_51, null, 9220837545405194418L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * IllegalStateException is unchecked, so listing it changes nothing at run time. It reaches the
   * caller through the RuntimeException catch, like any other unchecked exception.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getEntityKey_52, null, -4451258846044427579L);

      // The closing brace shares this line with the return, but the catch chain is the same as in
      // the other methods.
      return ((String)localObject); } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getEntityURL_53, null, -7922427105319074282L);

      return ((String)localObject); } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getExtensions() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getExtensions_54, null, -6484744825045916060L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getFolderType() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getFolderType_55, null, 82485119353721794L);

      return ((String)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Like getDescription, this declares no ServiceException. Any checked exception from the remote
   * side other than a RemoteException arrives wrapped in UnexpectedException.
   */
  public String getGUID() throws RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getGUID_56, null, 3260985488095191836L);

      return ((String)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getGroups() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getGroups_57, null, -563451600141922064L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getIdentifier_58, null, -8978735495292764410L);

      return ((String)localObject); } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getIdentities() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getIdentities_59, null, 3284329200960785564L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getImplementors() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getImplementors_60, null, -1342738320897971246L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public MetadataInterface getItem(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getItem_61, new Object[] { paramString }, 4163538316302492373L);

      return ((MetadataInterface)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public MetadataInterface getItemByClass(String paramString, Class paramClass)
    throws ServiceException, RemoteException
  {
    try
    {
      // Both the name and the Class object are sent, in this order. Reordering them would not
      // match the remote method's parameter list.
      Object localObject = ref.invoke(this, $method_getItemByClass_62, new Object[] { paramString, paramClass }, 1826641818706392452L);

      return ((MetadataInterface)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public MetadataInterface getItemByType(String paramString1, String paramString2)
    throws ServiceException, RemoteException
  {
    try
    {
      // The two Strings are sent in parameter order. Since both have the same type, swapping them
      // would still dispatch but would pass the values the wrong way round.
      Object localObject = ref.invoke(this, $method_getItemByType_63, new Object[] { paramString1, paramString2 }, -3051022734743352874L);

      return ((MetadataInterface)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The throws clause lists RemoteException before ServiceException. The order there has no
   * effect, and the catches still handle RemoteException and ServiceException separately before
   * wrapping the rest.
   */
  public List getItemSublist(int paramInt1, int paramInt2)
    throws RemoteException, ServiceException
  {
    try
    {
      // Both ints are boxed because invoke takes an Object array. The remote side receives them in
      // array order, so reordering the array swaps the two values.
      Object localObject = ref.invoke(this, $method_getItemSublist_64, new Object[] { new Integer(
        paramInt1), new Integer(paramInt2) }, -7077934152128504106L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getItemSublist(int paramInt1, int paramInt2, String paramString)
    throws RemoteException, ServiceException
  {
    try
    {
      // The String follows the two boxed ints. The array order must match the parameter order of
      // this three-argument overload, which has its own Method field and hash, separate from the
      // two-argument form.
      Object localObject = ref.invoke(this, $method_getItemSublist_65, new Object[] { new Integer(
        paramInt1), new Integer(paramInt2), paramString }, 2883209696978963991L);

      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getItems() throws ServiceException, RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getItems_66, null, -5479756850677035350L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getItemsByClass(Class paramClass)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getItemsByClass_67, new Object[] { paramClass }, -8715157264329806954L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getItemsByType(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getItemsByType_68, new Object[] { paramString }, 6864106479745156699L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * getKeywords declares only RemoteException, so the same wrapping applies to any other checked
   * exception it receives.
   */
  public List getKeywords() throws RemoteException {
    try {
      Object localObject = ref.invoke(this, $method_getKeywords_69, null, -232382517811083357L);

      return ((List)localObject);
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getLockedBy_70, null, 5286113507560349541L);

      return ((String)localObject); } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getModifiedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = ref.invoke(this, $method_getModifiedBy_71, null, 5887764925157528303L);

      return ((String)localObject); } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
}
