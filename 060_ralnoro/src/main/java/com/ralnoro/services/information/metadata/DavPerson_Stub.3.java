package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.InternalLoginUserInfo;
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

// Remote stub that forwards person and metadata queries. It holds the reflective method
// handles and the call wrappers for accessing attributes, children, dates, identities,
// groups and items.
public final class DavPerson_Stub
extends RemoteStub
implements PersonInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
  /**
   * These static handles are shared by every instance of this stub. Each is used only with the
   * hash literal inside its own method. The numeric suffix separates overloads, such as
   * getChildren_46 and getChildren_47.
   */
  private static Method $method_getAccessControls_40;
  private static Method $method_getAttribute_41;
  private static Method $method_getAttributes_42;
  private static Method $method_getAuthorizationUtil_43;
  private static Method $method_getChildAt_44;
  private static Method $method_getChildCount_45;
  private static Method $method_getChildren_46;
  private static Method $method_getChildren_47;
  private static Method $method_getContainer_48;
  private static Method $method_getContentCreateDate_49;
  private static Method $method_getContentInfo_50;
  private static Method $method_getContentModifyDate_51;
  private static Method $method_getCreateDate_52;
  private static Method $method_getCreatedBy_53;
  private static Method $method_getDescription_54;
  private static Method $method_getDisplayName_55;
  private static Method $method_getDocuments_56;
  private static Method $method_getEffectiveDispayName_57;
  private static Method $method_getEffectiveDisplayName_58;
  private static Method $method_getEmailAddresses_59;
  private static Method $method_getEmails_60;
  private static Method $method_getEntityKey_61;
  private static Method $method_getEntityURL_62;
  private static Method $method_getExtensions_63;
  private static Method $method_getFolderType_64;
  private static Method $method_getGUID_65;
  private static Method $method_getGroups_66;
  private static Method $method_getIdentifier_67;
  private static Method $method_getIdentities_68;
  private static Method $method_getIdentityGroups_69;
  private static Method $method_getIdentityMembershipLevels_70;
  private static Method $method_getIdentityType_71;
  private static Method $method_getImplementors_72;
  private static Method $method_getInternalAccountOptions_73;
  private static Method $method_getItem_74;
  private static Method $method_getItemByClass_75;
  private static Method $method_getItemByType_76;
  private static Method $method_getItemSublist_77;
  private static Method $method_getItemSublist_78;
  private static Method $method_getItems_79;
  private static Method $method_getItemsByClass_80;
  private static Method $method_getItemsByType_81;
  
  /**
   * Every method here follows one pattern. It forwards through ref with its own handle and hash,
   * casts the result to the declared return type, then sorts the exceptions.
   */
  public List getAccessControls()
    throws ServiceException, RemoteException
  {
    try
    {
      // The long is the method hash the server uses to pick which implementation to run. It must
      // stay paired with the Method handle next to it. If one changes without the other, the call
      // is refused or reaches the wrong method. No-argument methods pass null rather than an empty
      // array.
      Object $result = ref.invoke(this, $method_getAccessControls_40, null, 2025869076689622458L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      // The catch order matters, since Java needs subclasses caught before Exception. Runtime
      // exceptions pass through unchanged, including a ClassCastException from a mismatched
      // result.
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // The interface method cannot throw a checked exception it does not declare. Any such
      // exception is wrapped in UnexpectedException, a RemoteException, with the original kept as
      // its cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getAttribute(String $param_String_1)
    throws ServiceException, RemoteException
  {
    try
    {
      // A null String is sent as a null element inside the argument array. The array itself is
      // never null here, because the method has one parameter.
      Object $result = ref.invoke(this, $method_getAttribute_41, new Object[] { $param_String_1 }, 2963675235010960570L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public Map getAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      // The result is cast to a raw Map. A value of another type throws ClassCastException, which
      // the RuntimeException clause lets through.
      Object $result = ref.invoke(this, $method_getAttributes_42, null, 763275660637133954L);return (Map)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public AuthorizationUtilInterface getAuthorizationUtil()
    throws ServiceException, RemoteException
  {
    try
    {
      // The cast to AuthorizationUtilInterface fails with ClassCastException if the server returns
      // an object that does not implement it.
      Object $result = ref.invoke(this, $method_getAuthorizationUtil_43, null, -999185121169981046L);return (AuthorizationUtilInterface)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public PublicObjectInterface getChildAt(int $param_int_1)
    throws ServiceException, RemoteException
  {
    try
    {
      // invoke accepts only Object arguments, so the index is boxed. For example, index 3 travels
      // as Integer 3 and is unboxed on the server.
      Object $result = ref.invoke(this, $method_getChildAt_44, new Object[] { new Integer($param_int_1) }, -5303568000893013556L);return (PublicObjectInterface)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public int getChildCount()
    throws ServiceException, RemoteException
  {
    try
    {
      // The primitive result arrives boxed as an Integer. A null result would throw
      // NullPointerException on unboxing, which passes out through the RuntimeException clause.
      Object $result = ref.invoke(this, $method_getChildCount_45, null, -4047708983218406137L);return ((Integer)$result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getChildren()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getChildren_46, null, -959599642688700452L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getChildren(String $param_String_1)
    throws ServiceException, RemoteException
  {
    try
    {
      // This overload takes a String and uses handle _47, while the no-argument getChildren uses
      // _46. Each hash belongs to one overload only.
      Object $result = ref.invoke(this, $method_getChildren_47, new Object[] { $param_String_1 }, -7516628806672210400L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getContainer_48, null, 3548151657593238510L);return (PublicObjectContainerInterface)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public Date getContentCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getContentCreateDate_49, null, -6786159478504750201L);return (Date)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public ContentInfo getContentInfo()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getContentInfo_50, null, 8273143324107921735L);return (ContentInfo)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public Date getContentModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getContentModifyDate_51, null, -2539239537873965391L);return (Date)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getCreateDate_52, null, 8951706297049082161L);return (Date)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getCreatedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getCreatedBy_53, null, -8861656628287700036L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getDescription()
    throws RemoteException
  {
    try
    {
      // This method declares only RemoteException, so it has no ServiceException clause. Any other
      // checked exception that comes back is wrapped by the last clause instead of reaching the
      // caller as is.
      Object $result = ref.invoke(this, $method_getDescription_54, null, 6422245352532609268L);return (String)$result;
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
  
  public String getDisplayName()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getDisplayName_55, null, -7835182114035863220L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getDocuments_56, null, 9220837545405194418L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getEffectiveDispayName()
    throws ServiceException, RemoteException
  {
    try
    {
      // This and getEffectiveDisplayName are two separate remote methods, each with its own handle
      // and hash. The hash follows the exact method name and descriptor, so the spelling here must
      // match the remote interface.
      Object $result = ref.invoke(this, $method_getEffectiveDispayName_57, null, 8455630808566357592L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getEffectiveDisplayName()
    throws ServiceException, RemoteException
  {
    try
    {
      // This is a distinct remote method from getEffectiveDispayName. Keep each name paired with
      // its own handle and hash.
      Object $result = ref.invoke(this, $method_getEffectiveDisplayName_58, null, -7807024777448628356L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getEmailAddresses()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getEmailAddresses_59, null, -5671759765804742973L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getEmails()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getEmails_60, null, -4291781344791592826L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      // IllegalStateException is unchecked. It passes through the first clause unchanged like any
      // other runtime exception.
      Object $result = ref.invoke(this, $method_getEntityKey_61, null, -4451258846044427579L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getEntityURL_62, null, -7922427105319074282L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getExtensions_63, null, -6484744825045916060L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getFolderType()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getFolderType_64, null, 82485119353721794L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getGUID()
    throws RemoteException
  {
    try
    {
      // Like getDescription, this declares only RemoteException. Other checked exceptions that
      // come back here are wrapped in UnexpectedException.
      Object $result = ref.invoke(this, $method_getGUID_65, null, 3260985488095191836L);return (String)$result;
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
  
  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getGroups_66, null, -563451600141922064L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentifier_67, null, -8978735495292764410L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentities_68, null, 3284329200960785564L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getIdentityGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentityGroups_69, null, -5652932512611227270L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getIdentityMembershipLevels()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentityMembershipLevels_70, null, -2464033206391898760L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String getIdentityType()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getIdentityType_71, null, 9148826446325809391L);return (String)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getImplementors_72, null, -1342738320897971246L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public InternalLoginUserInfo getInternalAccountOptions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getInternalAccountOptions_73, null, 7380900417177346644L);return (InternalLoginUserInfo)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public MetadataInterface getItem(String $param_String_1)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItem_74, new Object[] { $param_String_1 }, 4163538316302492373L);return (MetadataInterface)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public MetadataInterface getItemByClass(String $param_String_1, Class $param_Class_2)
    throws ServiceException, RemoteException
  {
    try
    {
      // The Class argument is serialized by name. The server must be able to load that class for
      // the call to unmarshal, or the call fails before the lookup runs.
      Object $result = ref.invoke(this, $method_getItemByClass_75, new Object[] { $param_String_1, $param_Class_2 }, 1826641818706392452L);return (MetadataInterface)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public MetadataInterface getItemByType(String $param_String_1, String $param_String_2)
    throws ServiceException, RemoteException
  {
    try
    {
      // Both Strings travel in declared order. The server matches them by position, not by name.
      Object $result = ref.invoke(this, $method_getItemByType_76, new Object[] { $param_String_1, $param_String_2 }, -3051022734743352874L);return (MetadataInterface)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getItemSublist(int $param_int_1, int $param_int_2)
    throws ServiceException, RemoteException
  {
    try
    {
      // The two ints are boxed in declared order. The server unpacks them by position, so swapping
      // them here would silently swap the range bounds.
      Object $result = ref.invoke(this, $method_getItemSublist_77, new Object[] { new Integer($param_int_1), new Integer($param_int_2) }, -7077934152128504106L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getItemSublist(int $param_int_1, int $param_int_2, String $param_String_3)
    throws ServiceException, RemoteException
  {
    try
    {
      // This overload adds a String to the two ints and uses handle _78 and its own hash. Pairing
      // it with _77 would dispatch to the two-argument overload.
      Object $result = ref.invoke(this, $method_getItemSublist_78, new Object[] { new Integer($param_int_1), new Integer($param_int_2), $param_String_3 }, 2883209696978963991L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getItems()
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItems_79, null, -5479756850677035350L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getItemsByClass(Class $param_Class_1)
    throws ServiceException, RemoteException
  {
    try
    {
      // As in getItemByClass, the Class value must be loadable on the server side.
      Object $result = ref.invoke(this, $method_getItemsByClass_80, new Object[] { $param_Class_1 }, -8715157264329806954L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public List getItemsByType(String $param_String_1)
    throws ServiceException, RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, $method_getItemsByType_81, new Object[] { $param_String_1 }, 6864106479745156699L);return (List)$result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
