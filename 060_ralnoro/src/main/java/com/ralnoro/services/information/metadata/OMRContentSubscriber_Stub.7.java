package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Remote stub for an OMR content subscriber. Each method forwards its call through the
 * remote reference, rethrowing declared exceptions and wrapping undeclared checked ones.
 */
public final class OMRContentSubscriber_Stub
      extends RemoteStub
      implements ContentSubscriberInterface, SubscriberInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Each Method field names the remote operation handed to ref.invoke. A field must be passed only
   * from the method it is named for, because the server picks the operation from it together with
   * the long argument.
   */
  private static Method $method_setArchiveReceiveBy_139;
  private static Method $method_setAttribute_140;
  private static Method $method_setAttributes_141;
  private static Method $method_setContentDestination_142;
  private static Method $method_setDavUrlType_143;
  private static Method $method_setDeleted_144;
  private static Method $method_setDeliveryTransport_145;
  private static Method $method_setDescription_146;
  private static Method $method_setDocuments_147;
  private static Method $method_setEmailFormat_148;
  private static Method $method_setExtensions_149;
  private static Method $method_setGUID_150;
  private static Method $method_setGroups_151;
  private static Method $method_setKeywords_152;
  private static Method $method_setMail_153;
  private static Method $method_setMessageQueue_154;
  private static Method $method_setName_155;
  private static Method $method_setObjectProperties_156;
  private static Method $method_setPermission_157;
  private static Method $method_setPerson_158;
  private static Method $method_setPrimaryPropertyGroup_159;
  private static Method $method_setPrompt_160;
  private static Method $method_setPrompts_161;
  private static Method $method_setQueueName_162;
  private static Method $method_setRemarksList_163;
  private static Method $method_setRepository_164;
  private static Method $method_setUsingPrototype_165;
  private static Method $method_startTransaction_166;
  private static Method $method_toByteArray_167;
  private static Method $method_transactionEvent_168;
  private static Method $method_uncheckout_169;
  private static Method $method_update_170;
  private static Method $method_updateFromBag_171;
  private static Method $method_validate_172;
  private static Method $method_version_173;
    
  public void setArchiveReceiveBy(String archiveReceiveBy)
    throws ServiceException, RemoteException
  {
    // The catch order matters. RuntimeException comes first so unchecked errors reach the caller
    // unwrapped. RemoteException and the declared ServiceException follow, so the final Exception
    // catch wraps only checked exceptions this method does not declare.
    try
    {
      // The long passed last is the method hash that RemoteRef.invoke sends to pick the operation.
      // It must stay paired with this exact signature, so changing the parameters here without
      // matching the remote side breaks the call.
      ref.invoke(this, $method_setArchiveReceiveBy_139, 
        new Object[]{archiveReceiveBy}, -8109576132058895502L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setAttribute(String name, String value)
    throws ServiceException, RemoteException
  {
    try
    {
      // Arguments go in parameter order, name then value, and must match the remote method's
      // parameter list.
      ref.invoke(this, $method_setAttribute_140, 
        new Object[]{name, value}, -2458388572954640062L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  /**
   * The map travels as a call argument, so its keys and values must be serializable. If they are
   * not, the call fails with a RemoteException.
   */
  public void setAttributes(Map attributes)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setAttributes_141, 
        new Object[]{attributes}, 8200640145628384533L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  /**
   * The array order, destination then filename, must match the remote parameter order. Swapping
   * them still compiles but sends the wrong values.
   */
  public void setContentDestination(DirectoryInterface dest, String filename)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setContentDestination_142, 
        new Object[]{dest, filename}, 3898071550328355892L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setDavUrlType(String value)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDavUrlType_143, 
        new Object[]{value}, -4278728929741898200L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  /**
   * setDeleted declares no ServiceException, so one raised remotely reaches the caller as an
   * UnexpectedException with the original as its cause. ServiceException can be neither unchecked
   * nor a RemoteException, since the other methods compile with its catch placed after those two.
   */
  public void setDeleted()
    throws RemoteException
  {
    try
    {
      // A method without parameters passes null rather than an empty array as its argument list.
      ref.invoke(this, $method_setDeleted_144, 
        null, -5004225688189518098L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setDeliveryTransport(String transport)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDeliveryTransport_145, 
        new Object[]{transport}, 3176030419055362925L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  /**
   * No ServiceException is declared here, so a remote one arrives wrapped in UnexpectedException.
   */
  public void setDescription(String description)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDescription_146, 
        new Object[]{description}, 1187524813690193809L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setDocuments(List documents)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDocuments_147, 
        new Object[]{documents}, 4887713659993296414L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setEmailFormat(String value)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setEmailFormat_148, 
        new Object[]{value}, -2653661150947828450L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setExtensions(List extensionList)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setExtensions_149, 
        new Object[]{extensionList}, -8569115626697169622L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  /**
   * IllegalStateException is unchecked and is rethrown unchanged by the RuntimeException catch.
   * Listing it in the throws clause adds no handling.
   */
  public void setGUID(String guid)
    throws IllegalStateException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setGUID_150, 
        new Object[]{guid}, -8022097097633271269L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setGroups(List groups)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setGroups_151, 
        new Object[]{groups}, -9212897321217132214L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setKeywords(List keywordList)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setKeywords_152, 
        new Object[]{keywordList}, -1309350114524522354L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setMail(String mail)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setMail_153, 
        new Object[]{mail}, 1737063264999487635L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setMessageQueue(MessageQueueInterface messageQueue)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setMessageQueue_154, 
        new Object[]{messageQueue}, 8571305248340544882L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  /**
   * As with setDescription, a remote ServiceException is wrapped rather than rethrown.
   */
  public void setName(String name)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setName_155, 
        new Object[]{name}, 1344297395548290975L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setObjectProperties(List objectProperties)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setObjectProperties_156, 
        new Object[]{objectProperties}, 1537039905971296981L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  /**
   * Identity comes before permission in the argument array, matching the remote parameter order.
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPermission_157, 
        new Object[]{identity, permission}, 3407969378909405818L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setPerson(PersonInterface person)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPerson_158, 
        new Object[]{person}, 3985032197216281010L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPrimaryPropertyGroup_159, 
        new Object[]{primaryPropertyGroup}, 6416565585152718577L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setPrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPrompt_160, 
        new Object[]{prompt}, -3546965409003434592L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setPrompts(List prompts)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPrompts_161, 
        new Object[]{prompts}, -2684518266735598211L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setQueueName(String queueName)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setQueueName_162, 
        new Object[]{queueName}, -2006782600358508029L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setRemarksList(List remarksList)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setRemarksList_163, 
        new Object[]{remarksList}, 3751382643998809091L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  /**
   * IllegalStateException passes through unchanged, as in setGUID. A ServiceException would be
   * wrapped, since none is declared.
   */
  public void setRepository(RepositoryInterface repository)
    throws IllegalStateException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setRepository_164, 
        new Object[]{repository}, -590793409437549854L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void setUsingPrototype(MetadataInterface prototype)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setUsingPrototype_165, 
        new Object[]{prototype}, -8365965686737243589L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  /**
   * The result is the transaction object the remote call returns. Callers get whatever the server
   * sends, including null.
   */
  public MetadataInterface startTransaction()
    throws ServiceException, RemoteException
  {
    try
    {
      // The cast below runs inside the try, so a result of the wrong type surfaces as a
      // ClassCastException through the RuntimeException catch, not wrapped.
      Object result = ref.invoke(this, $method_startTransaction_166, 
        null, -689457942801763159L);
      
      return (MetadataInterface)result;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public byte[] toByteArray()
    throws RemoteException
  {
    try
    {
      // The byte array comes back as the call's result. A remote ServiceException is wrapped
      // because none is declared.
      Object result = ref.invoke(this, $method_toByteArray_167, 
        null, 8118768722891900725L);
      
      return (byte[])result;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  /**
   * No ServiceException is declared, so one raised while the transaction argument is handled
   * arrives wrapped in UnexpectedException.
   */
  public void transactionEvent(MetadataInterface transaction)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_transactionEvent_168, 
        new Object[]{transaction}, 8887735454357848532L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void uncheckout()
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_uncheckout_169, 
        null, -5716341387863267811L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void update()
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_update_170, 
        null, 1280084423979775606L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void updateFromBag(PropertyBagInterface propertyBag)
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_updateFromBag_171, 
        new Object[]{propertyBag}, 662849026219986492L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  /**
   * validate returns a ServiceException as an ordinary value instead of throwing it, so callers
   * must inspect the result. A null result passes through the cast as null. Only a
   * ServiceException actually thrown remotely is wrapped.
   */
  public ServiceException validate(FolderInterface destination)
    throws RemoteException
  {
    try
    {
      Object result = ref.invoke(this, $method_validate_172, 
        new Object[]{destination}, -1936147470996889559L);
      
      // The cast cannot turn the returned exception into a thrown one; it only narrows the type of
      // the value.
      return (ServiceException)result;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void version()
    throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_version_173, 
        null, 8832550225779068552L);return;
    }catch (RuntimeException e) { throw e;
    } catch (RemoteException e) { throw e;
    } catch (ServiceException e) { throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
