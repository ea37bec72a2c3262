package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * RMI client stub for the personal repository: each method forwards the call
 * through the remote reference and unwraps the result.
 */
public final class PersonalRepository_Stub
    extends RemoteStub
    implements PersonalRepositoryInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote{

  /**
   * Declares only RemoteException, so a checked exception from the server that is not a
   * RemoteException reaches the caller wrapped in UnexpectedException.
   */
  public UsageVersion getUsageVersion()
    throws java.rmi.RemoteException  {
    try {
      // The long is the method hash that RemoteRef.invoke sends so the server can pick the method.
      // It must match the hash the server computes for this exact name and parameter list, so
      // changing the signature without updating the hash leaves the server unable to dispatch the
      // call. A null argument array means the method takes no parameters.
      Object result = ref.invoke(this, $method_getUsageVersion_109, null, 2479627007455517193L);
      return ((UsageVersion)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // Any checked exception the method does not declare is wrapped, so callers see only declared
      // types or UnexpectedException. This catch has to stay last, since Java rejects a narrower
      // catch placed after a broader one.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getUsedByPrototypes()
    throws ServiceException, java.rmi.RemoteException  {
    try {
      // The list is untyped. Its element types are whatever the server puts in it.
      Object result = ref.invoke(this, $method_getUsedByPrototypes_110, null, -871703469105856936L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public MetadataInterface getUsingPrototype()
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_getUsingPrototype_111, null, 5007665736335369826L);
      return ((MetadataInterface)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public MetadataInterface getVersion(String $param_String_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_getVersion_112, new java.lang.Object[] {$param_String_1}, -7387317183264214761L);
      return ((MetadataInterface)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean hasDuplicate(String $param_String_1, String $param_String_2)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_hasDuplicate_113, new java.lang.Object[] {$param_String_1, $param_String_2}, -2389882877093995115L);
      // The result arrives as a Boolean. A null reply throws NullPointerException on unboxing, and
      // the RuntimeException branch passes that exception to the caller.
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean hasDuplicateSubfolder(String $param_String_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_hasDuplicateSubfolder_114, new java.lang.Object[] {$param_String_1}, -5634004295841982079L);
      // Same unboxing rule as hasDuplicate: a null reply surfaces as NullPointerException through
      // the RuntimeException branch.
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void insertChild(PublicObjectInterface $param_PublicObjectInterface_1, int $param_int_2)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      // Primitives are boxed because invoke takes an Object array, so the int position travels as
      // an Integer. The return value of invoke is ignored because the method is void.
      ref.invoke(this, $method_insertChild_115, new java.lang.Object[] {$param_PublicObjectInterface_1, new Integer($param_int_2)}, -1596181210257402746L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isAuthorized(String $param_String_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isAuthorized_116, new java.lang.Object[] {$param_String_1}, -7458754144697034750L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isCompatible()
    throws java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isCompatible_117, null, 4396838762240044315L);
      // This declares only RemoteException. Apart from unchecked exceptions, any other failure on
      // the server side comes back as UnexpectedException.
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isDeleted()
    throws java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isDeleted_118, null, 8099807911319441201L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isDestroyed()
    throws java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isDestroyed_119, null, -1148092397092838689L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isEmpty()
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isEmpty_120, null, 9136275027625107786L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isItemNameUnique(MetadataInterface $param_MetadataInterface_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isItemNameUnique_121, new java.lang.Object[] {$param_MetadataInterface_1}, -3120174108419834345L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isLoggingEnabled(int $param_int_1, String $param_String_2)
    throws java.rmi.RemoteException  {
    try {
      // The int level is boxed into an Integer ahead of the string, matching the parameter order
      // of the remote method.
      Object result = ref.invoke(this, $method_isLoggingEnabled_122, new java.lang.Object[] {new Integer($param_int_1), $param_String_2}, 2969419144513885340L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isObjectAlive()
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isObjectAlive_123, null, 8154455009868232890L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isReadCompatible()
    throws java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_isReadCompatible_124, null, -5239268838906397000L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
    throws java.rmi.RemoteException  {
    try {
      // Every argument is serialized to the server, the Throwable included. Anything the Throwable
      // holds must itself be serializable for the call to go through.
      ref.invoke(this, $method_logMessage_125, new java.lang.Object[] {new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public FolderInterface makeSubfolder(String $param_String_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_makeSubfolder_126, new java.lang.Object[] {$param_String_1}, -1592719522784438389L);
      return ((FolderInterface)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public FolderInterface makeSubfolder(String $param_String_1, String $param_String_2)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      // This overload has its own Method field and hash. The two makeSubfolder variants are told
      // apart only by these, since they share a name.
      Object result = ref.invoke(this, $method_makeSubfolder_127, new java.lang.Object[] {$param_String_1, $param_String_2}, 9205646082851431090L);
      return ((FolderInterface)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalArgumentException is unchecked, so it reaches the caller through the RuntimeException
   * branch. Listing it in the throws clause has no effect at run time.
   */
  public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
    throws IllegalArgumentException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_mapNameToFilesystem_128, new java.lang.Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
    throws ServiceException, IllegalArgumentException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_mapUrlToFilesystem_129, new java.lang.Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean moveMembersOnOverflow()
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_moveMembersOnOverflow_130, null, -3017997695512880933L);
      // The Boolean reply is unboxed here. A null reply surfaces as NullPointerException rather
      // than false.
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void moveTo(FolderInterface $param_FolderInterface_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_moveTo_131, new java.lang.Object[] {$param_FolderInterface_1}, 7580459055171175779L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PublicObjectInterface newChild(String $param_String_1, String $param_String_2)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_newChild_132, new java.lang.Object[] {$param_String_1, $param_String_2}, -8642708394687445570L);
      return ((PublicObjectInterface)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Object newServiceObject()
    throws ServiceException, java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_newServiceObject_133, null, -1437652691020425890L);
      // The result is returned without a cast, so its type is whatever the server sends and the
      // caller must check it.
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void refresh()
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_refresh_134, null, -1839555486148286050L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean registerApplication(String $param_String_1, String $param_String_2)
    throws java.rmi.RemoteException  {
    try {
      Object result = ref.invoke(this, $method_registerApplication_135, new java.lang.Object[] {$param_String_1, $param_String_2}, 7343690014340081589L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      // Nothing is returned. A failure on the server shows up only as one of the exceptions below.
      ref.invoke(this, $method_removeAccessControl_136, new java.lang.Object[] {$param_AccessControlEntryInterface_1}, -1862049023385373997L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeChild(PublicObjectInterface $param_PublicObjectInterface_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_removeChild_137, new java.lang.Object[] {$param_PublicObjectInterface_1}, -8864067691836523255L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeDocument(DocumentInterface $param_DocumentInterface_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_removeDocument_138, new java.lang.Object[] {$param_DocumentInterface_1}, -626157738803042824L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeExtension(String $param_String_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_removeExtension_139, new java.lang.Object[] {$param_String_1}, -2243322018182452874L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeGroup(GroupInterface $param_GroupInterface_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_removeGroup_140, new java.lang.Object[] {$param_GroupInterface_1}, -3683212088916611931L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_removeImplementor_141, new java.lang.Object[] {$param_SoftwareComponentInterface_1}, -4242807329324674108L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeItem(MetadataInterface $param_MetadataInterface_1)
    throws ServiceException, java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_removeItem_142, new java.lang.Object[] {$param_MetadataInterface_1}, 6453807741325920756L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Like getUsageVersion, this declares only RemoteException, so any other checked failure on the
   * server arrives wrapped in UnexpectedException.
   */
  public void removeKeyword(String $param_String_1)
    throws java.rmi.RemoteException  {
    try {
      ref.invoke(this, $method_removeKeyword_143, new java.lang.Object[] {$param_String_1}, -2945422562335956220L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One Method per remote operation, passed to ref.invoke together with its hash. Each must be the
   * interface method with the same name and parameter types as the stub method that uses it,
   * because the numeric suffix does not tie them together.
   */
  private static Method $method_getUsageVersion_109;
  private static Method $method_getUsedByPrototypes_110;
  private static Method $method_getUsingPrototype_111;
  private static Method $method_getVersion_112;
  private static Method $method_hasDuplicate_113;
  private static Method $method_hasDuplicateSubfolder_114;
  private static Method $method_insertChild_115;
  private static Method $method_isAuthorized_116;
  private static Method $method_isCompatible_117;
  private static Method $method_isDeleted_118;
  private static Method $method_isDestroyed_119;
  private static Method $method_isEmpty_120;
  private static Method $method_isItemNameUnique_121;
  private static Method $method_isLoggingEnabled_122;
  private static Method $method_isObjectAlive_123;
  private static Method $method_isReadCompatible_124;
  private static Method $method_logMessage_125;
  private static Method $method_makeSubfolder_126;
  private static Method $method_makeSubfolder_127;
  private static Method $method_mapNameToFilesystem_128;
  private static Method $method_mapUrlToFilesystem_129;
  private static Method $method_moveMembersOnOverflow_130;
  private static Method $method_moveTo_131;
  private static Method $method_newChild_132;
  private static Method $method_newServiceObject_133;
  private static Method $method_refresh_134;
  private static Method $method_registerApplication_135;
  private static Method $method_removeAccessControl_136;
  private static Method $method_removeChild_137;
  private static Method $method_removeDocument_138;
  private static Method $method_removeExtension_139;
  private static Method $method_removeGroup_140;
  private static Method $method_removeImplementor_141;
  private static Method $method_removeItem_142;
  private static Method $method_removeKeyword_143;

}
