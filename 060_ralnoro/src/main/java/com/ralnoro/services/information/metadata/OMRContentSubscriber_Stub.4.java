package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote subscriber object. Every call goes through the inherited remote
 * reference and no state is held locally. All methods share one calling and exception pattern, so
 * a change to that pattern has to be made in each of them.
 */
public final class OMRContentSubscriber_Stub extends RemoteStub implements ContentSubscriberInterface, SubscriberInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * There is one Method per remote operation, passed to invoke together with that operation's
    * hash. The two getMessageQueue overloads need separate fields, numbered 63 and 64.
    */
   private static Method $method_destroy_33;
   private static Method $method_entryExclusionFilters_34;
   private static Method $method_entryInclusionFilters_35;
   private static Method $method_fileMimeTypeExclusionFilters_36;
   private static Method $method_fileMimeTypeInclusionFilters_37;
   private static Method $method_getAccessControls_38;
   private static Method $method_getArchiveReceiveBy_39;
   private static Method $method_getAttribute_40;
   private static Method $method_getAttributes_41;
   private static Method $method_getAuthorizationUtil_42;
   private static Method $method_getContainer_43;
   private static Method $method_getContentDestination_44;
   private static Method $method_getCreateDate_45;
   private static Method $method_getCreatedBy_46;
   private static Method $method_getDavUrlType_47;
   private static Method $method_getDeliveryTransport_48;
   private static Method $method_getDescription_49;
   private static Method $method_getDocuments_50;
   private static Method $method_getEmailFormat_51;
   private static Method $method_getEntityKey_52;
   private static Method $method_getEntityURL_53;
   private static Method $method_getExtensions_54;
   private static Method $method_getGUID_55;
   private static Method $method_getGroups_56;
   private static Method $method_getIdentifier_57;
   private static Method $method_getIdentities_58;
   private static Method $method_getImplementors_59;
   private static Method $method_getKeywords_60;
   private static Method $method_getLockedBy_61;
   private static Method $method_getMail_62;
   private static Method $method_getMessageQueue_63;
   private static Method $method_getMessageQueue_64;
   private static Method $method_getModifiedBy_65;
   private static Method $method_getModifyDate_66;
   private static Method $method_getName_67;
   private static Method $method_getObjectProperties_68;
   private static Method $method_getObjectURI_69;
   
   /**
    * Only RemoteException is declared here, so any other checked exception from the server arrives
    * wrapped in UnexpectedException.
    */
   @Override
   public void destroy() throws RemoteException {
      try {
         // The trailing long is the method hash the server uses to pick the operation. It must
         // equal the hash derived from this method's name and parameter types, so changing the
         // signature without changing the hash breaks dispatch. A null argument array means the
         // call carries no parameters.
         ref.invoke(this, $method_destroy_33, null, 6818594404755407126L);
      } catch (RuntimeException runtimeexception) {
         // Unchecked exceptions, whether thrown by the server or raised while unmarshalling, reach
         // the caller unchanged.
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         // Any other checked exception is not in the throws clause, so it is wrapped in
         // UnexpectedException. That class is a RemoteException and therefore fits the
         // declaration. This catch must stay last, or the narrower catches above it become
         // unreachable.
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   /**
    * Returns the list exactly as the server sent it; an empty or null result is passed on
    * unchanged.
    */
   public List entryExclusionFilters() throws ServiceException, RemoteException {
      try {
         // Same pattern as destroy, except that ServiceException is also passed through because
         // this method declares it.
         Object object = ref.invoke(this, $method_entryExclusionFilters_34, null, -4776217971551065723L);
         // The cast sits inside the try, so a ClassCastException from an unexpected result type is
         // rethrown by the RuntimeException branch rather than wrapped. A null result casts
         // without error.
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         // Declared checked exceptions are rethrown as they are. This catch has to come before the
         // general Exception catch, or it could never run.
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   public List entryInclusionFilters() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_entryInclusionFilters_35, null, 1338653310984660824L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   public List fileMimeTypeExclusionFilters() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_fileMimeTypeExclusionFilters_36, null, -3877282427099581214L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   public List fileMimeTypeInclusionFilters() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_fileMimeTypeInclusionFilters_37, null, -1792551466534758256L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   @Override
   public List getAccessControls() throws ServiceException, RemoteException {
      try {
         // The hash selects getAccessControls on the server. Reusing another method's hash would
         // run that other operation and then attempt this cast on its result.
         Object object = ref.invoke(this, $method_getAccessControls_38, null, 2025869076689622458L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   public String getArchiveReceiveBy() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getArchiveReceiveBy_39, null, -6909432163149323420L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   @Override
   public String getAttribute(String string) throws ServiceException, RemoteException {
      try {
         // The single argument travels in the array. A null name is sent as a null element, and
         // what that returns is decided by the server.
         Object object = ref.invoke(this, $method_getAttribute_40, new Object[] {string}, 2963675235010960570L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   @Override
   public Map getAttributes() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getAttributes_41, null, 763275660637133954L);
         return (Map) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   @Override
   public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getAuthorizationUtil_42, null, -999185121169981046L);
         return (AuthorizationUtilInterface) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   @Override
   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getContainer_43, null, 3548151657593238510L);
         return (PublicObjectContainerInterface) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   public ContentDestination getContentDestination() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getContentDestination_44, null, -5864385381437258471L);
         // If the server returns something other than a ContentDestination, the cast fails with
         // ClassCastException, which is rethrown unwrapped. A null result passes through as null.
         return (ContentDestination) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   @Override
   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getCreateDate_45, null, 8951706297049082161L);
         return (Date) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   @Override
   public String getCreatedBy() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getCreatedBy_46, null, -8861656628287700036L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   public String getDavUrlType() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getDavUrlType_47, null, 7626664702032992039L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   public String getDeliveryTransport() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getDeliveryTransport_48, null, -6722936499391886963L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   /**
    * Like destroy, only RemoteException is declared, so any other checked exception from the
    * server reaches the caller as UnexpectedException.
    */
   @Override
   public String getDescription() throws RemoteException {
      try {
         Object object = ref.invoke(this, $method_getDescription_49, null, 6422245352532609268L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   public List getDocuments() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getDocuments_50, null, 9220837545405194418L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   public String getEmailFormat() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getEmailFormat_51, null, 1252016418661606634L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   /**
    * IllegalStateException is unchecked, so declaring it here only documents it. At run time it
    * comes back through the RuntimeException branch.
    */
   public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getEntityKey_52, null, -4451258846044427579L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   public String getEntityURL() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getEntityURL_53, null, -7922427105319074282L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   @Override
   public List getExtensions() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getExtensions_54, null, -6484744825045916060L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   /**
    * Only RemoteException is declared. Other checked exceptions are wrapped, as in getDescription.
    */
   @Override
   public String getGUID() throws RemoteException {
      try {
         Object object = ref.invoke(this, $method_getGUID_55, null, 3260985488095191836L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   public List getGroups() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getGroups_56, null, -563451600141922064L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   @Override
   public String getIdentifier() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getIdentifier_57, null, -8978735495292764410L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   public List getIdentities() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getIdentities_58, null, 3284329200960785564L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   @Override
   public List getImplementors() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getImplementors_59, null, -1342738320897971246L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   /**
    * Only RemoteException is declared. Other checked exceptions are wrapped, as in getDescription.
    */
   @Override
   public List getKeywords() throws RemoteException {
      try {
         Object object = ref.invoke(this, $method_getKeywords_60, null, -232382517811083357L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   public String getLockedBy() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getLockedBy_61, null, 5286113507560349541L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   public String getMail() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getMail_62, null, -3603649723924205472L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   /**
    * The no-argument overload. It uses its own Method field and hash, so the server can tell it
    * apart from getMessageQueue(boolean).
    */
   public MessageQueueInterface getMessageQueue() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getMessageQueue_63, null, 5190167352839680703L);
         return (MessageQueueInterface) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   /**
    * The boolean overload. Its hash differs from the no-argument form's because the parameter
    * types are part of what the hash is derived from.
    */
   public MessageQueueInterface getMessageQueue(boolean b) throws ServiceException, RemoteException {
      try {
         // The argument array holds objects, so the primitive is boxed. Boolean.TRUE and
         // Boolean.FALSE reuse the shared instances instead of allocating new ones.
         Object object = ref.invoke(this, $method_getMessageQueue_64, new Object[] {b ? Boolean.TRUE : Boolean.FALSE}, -7789792488617800015L);
         return (MessageQueueInterface) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   @Override
   public String getModifiedBy() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getModifiedBy_65, null, 5887764925157528303L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   @Override
   public Date getModifyDate() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getModifyDate_66, null, -6340275859991883193L);
         return (Date) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   /**
    * Only RemoteException is declared. Other checked exceptions are wrapped, as in getDescription.
    */
   @Override
   public String getName() throws RemoteException {
      try {
         Object object = ref.invoke(this, $method_getName_67, null, 6317137956467216454L);
         return (String) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   @Override
   public List getObjectProperties() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getObjectProperties_68, null, 3790727268128200946L);
         return (List) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
   
   @Override
   public URI getObjectURI() throws ServiceException, RemoteException {
      try {
         Object object = ref.invoke(this, $method_getObjectURI_69, null, -3389451203774971578L);
         return (URI) object;
      } catch (RuntimeException runtimeexception) {
         throw runtimeexception;
      } catch (RemoteException remoteexception) {
         throw remoteexception;
      } catch (ServiceException serviceexception) {
         throw serviceexception;
      } catch (Exception exception) {
         throw new UnexpectedException("undeclared checked exception", exception);
      }
   }
}
