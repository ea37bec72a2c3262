package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote channel object. Every interface method is forwarded through the
 * RemoteRef held by RemoteStub, and none of them runs any channel logic locally. Arguments and
 * results are marshalled by the RMI transport, so what the caller gets back is whatever the server
 * sent.
 */
public final class OMRChannel_Stub
   extends RemoteStub
   implements ChannelInterface, EmbeddedObjectInterface,
              PublicObjectInterface, MetadataInterface,
              Remote
{
   /**
    * One reflective Method handle per remote operation. The numeric suffix counts up with the
    * method name in alphabetical order, and the two addObjectProperty overloads get separate
    * handles (11 and 12). Each handle is used together with the long hash at its own call site, so
    * a renamed or re-signatured method must have both changed together.
    */
   private static Method $method_add_0;
   private static Method $method_addAccessControl_1;
   private static Method $method_addAttribute_2;
   private static Method $method_addAttributes_3;
   private static Method $method_addContentSubscriber_4;
   private static Method $method_addDocument_5;
   private static Method $method_addEventSubscriber_6;
   private static Method $method_addExtension_7;
   private static Method $method_addGroup_8;
   private static Method $method_addImplementor_9;
   private static Method $method_addKeyword_10;
   private static Method $method_addObjectProperty_11;
   private static Method $method_addObjectProperty_12;
   private static Method $method_addPermissions_13;
   private static Method $method_addProcessorInterface_14;
   private static Method $method_addPrompt_15;
   private static Method $method_addPropertySet_16;
   private static Method $method_addRemark_17;
   private static Method $method_addResponsibleParty_18;
   private static Method $method_addSubscriberGroup_19;
   private static Method $method_addTransactionListener_20;
   private static Method $method_addUsedByPrototype_21;
   private static Method $method_checkin_22;
   private static Method $method_checkout_23;
   private static Method $method_commit_24;
   private static Method $method_copyTo_25;
   private static Method $method_countAssociatedObjects_26;
   private static Method $method_delete_27;
   private static Method $method_deleteAttribute_28;
   private static Method $method_deleteAttributes_29;
   private static Method $method_destroy_30;
   private static Method $method_getAccessControls_31;
   private static Method $method_getArchivePath_32;
   private static Method $method_getAttribute_33;
   private static Method $method_getAttributes_34;
   private static Method $method_getAuthorizationUtil_35;
   private static Method $method_getContainer_36;
   private static Method $method_getContentDestination_37;
   private static Method $method_getCreateDate_38;
   private static Method $method_getCreatedBy_39;
   private static Method $method_getDavUrlType_40;

   // constructors
   public OMRChannel_Stub(RemoteRef ref) {
      // RemoteStub keeps this reference in its protected field ref, which every method below
      // reads. The stub holds no other state.
      super(ref);
   }

   // methods
   public void add()
      throws ServiceException,
             RemoteException
   {
      try {
         // The last argument to invoke is the method hash that identifies this operation to the
         // server. Methods with no arguments pass null here rather than an empty array, and the
         // same holds throughout this class.
         ref.invoke(this, $method_add_0, null, 7442693827464960371L);
      } catch (RuntimeException e) {
         // The catch order below is the same in every method. Unchecked exceptions and
         // RemoteException are rethrown unchanged, and so is each exception the method declares.
         // The final Exception clause must stay last, because it wraps anything else into
         // UnexpectedException. A checked exception not named in the throws clause can never reach
         // the caller as itself.
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         // Any other checked exception from invoke ends up here, with the original kept as the
         // cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addAccessControl(AccessControlEntryInterface entry)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addAccessControl_1, new Object[] {entry}, -1959013048160515739L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addAttribute(String name, String value)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addAttribute_2, new Object[] {name, value}, 761079132610767109L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addAttributes(Map attributes)
      throws ServiceException,
             RemoteException
   {
      try {
         // The whole Map is serialized as one argument. Every key and value must therefore be
         // serializable, or the call fails in marshalling before reaching the server.
         ref.invoke(this, $method_addAttributes_3, new Object[] {attributes}, 7593328259419364732L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addContentSubscriber(ContentSubscriberInterface subscriber)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addContentSubscriber_4, new Object[] {subscriber}, 6873602637086753206L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addDocument(DocumentInterface document)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addDocument_5, new Object[] {document}, -8602279291696268165L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addEventSubscriber(EventSubscriberInterface subscriber)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addEventSubscriber_6, new Object[] {subscriber}, -3252068854678051278L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addExtension(String name, String value, String type)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addExtension_7, new Object[] {name, value, type}, -8576251689251054743L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addGroup(GroupInterface group)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addGroup_8, new Object[] {group}, -4510615404322099249L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addImplementor(SoftwareComponentInterface component)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addImplementor_9, new Object[] {component}, 3671917689200591261L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addKeyword(String keyword)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addKeyword_10, new Object[] {keyword}, 4441610229541387665L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addObjectProperty(PropertyInterface property)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addObjectProperty_11, new Object[] {property}, -201275909706460916L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addObjectProperty(String name, String value, String type, String description)
      throws ServiceException,
             RemoteException
   {
      try {
         // This overload is told apart from addObjectProperty(PropertyInterface) only by its own
         // Method handle and hash. Swapping either one would send the call to the other overload
         // on the server.
         ref.invoke(this, $method_addObjectProperty_12, new Object[] {name, value, type, description}, -623876053988348648L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addPermissions(List principals, List permissions)
      throws ServiceException,
             RemoteException
   {
      try {
         // Both lists are sent as separate arguments in this order: principals first, then
         // permissions. How they are paired up is left to the server.
         ref.invoke(this, $method_addPermissions_13, new Object[] {principals, permissions}, 4266949707165814556L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addProcessorInterface(String name, ProcessorInterface processor)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addProcessorInterface_14, new Object[] {name, processor}, 765618523448401727L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addPrompt(BaseOMRPromptInterface prompt)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addPrompt_15, new Object[] {prompt}, 2387313239210872053L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addPropertySet(PropertySetInterface propertySet)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addPropertySet_16, new Object[] {propertySet}, -5307732752993837446L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addRemark(RemarksInterface remark)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addRemark_17, new Object[] {remark}, 1300461909816599354L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addResponsibleParty(Responsibility responsibility)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addResponsibleParty_18, new Object[] {responsibility}, -4792776271873261033L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addSubscriberGroup(GroupInterface group)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addSubscriberGroup_19, new Object[] {group}, 7333412660384891635L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addTransactionListener(MetadataInterface listener)
      throws RemoteException
   {
      try {
         // This method declares only RemoteException, so it has no ServiceException clause. Any
         // other checked exception from the server reaches the caller wrapped in
         // UnexpectedException, not as itself.
         ref.invoke(this, $method_addTransactionListener_20, new Object[] {listener}, -6511777332369908940L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addUsedByPrototype(MetadataInterface prototype)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_addUsedByPrototype_21, new Object[] {prototype}, -56984416780417172L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void checkin()
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_checkin_22, null, -8833240841754761330L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void checkout()
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_checkout_23, null, 6153307880765361497L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looks up a class by name and turns the checked ClassNotFoundException into
    * NoClassDefFoundError. Only the message is kept, so the original stack trace is lost.
    */
   static Class class$(String className)
   {
      try {
         return java.lang.Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public void commit()
      throws ServiceException,
             RemoteException
   {
      try {
         // Commit has no arguments and no result here. Any failure shows up only as one of the
         // exceptions rethrown below.
         ref.invoke(this, $method_commit_24, null, 8461082169793485964L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public MetadataInterface copyTo(FolderInterface folder, String name)
      throws ServiceException,
             RemoteException
   {
      try {
         // The result comes back as a plain Object and is cast to the declared return type. If the
         // server sent another type, the ClassCastException is a RuntimeException. It passes
         // through the first catch unwrapped.
         Object $result = ref.invoke(this, $method_copyTo_25, new Object[] {folder, name}, -8693026299199155888L);
         return ((MetadataInterface) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public int countAssociatedObjects(String association)
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_countAssociatedObjects_26, new Object[] {association}, -8632884651968850056L);
         // The int comes back boxed as an Integer. A null result would throw NullPointerException
         // on unboxing, which the caller sees as is, because it is a RuntimeException.
         return ((Integer) $result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void delete()
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_delete_27, null, 5524676105212060426L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void deleteAttribute(String name)
      throws ServiceException,
             RemoteException
   {
      try {
         ref.invoke(this, $method_deleteAttribute_28, new Object[] {name}, -7430859456983296692L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void deleteAttributes(List names)
      throws ServiceException,
             RemoteException
   {
      try {
         // The list of names travels as a single argument. Whether an empty list or unknown names
         // are accepted is decided by the server.
         ref.invoke(this, $method_deleteAttributes_29, new Object[] {names}, 5911159917882062437L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void destroy()
      throws RemoteException
   {
      try {
         // This method declares only RemoteException, the same as addTransactionListener. Every
         // other checked exception is therefore wrapped, not rethrown.
         ref.invoke(this, $method_destroy_30, null, 6818594404755407126L);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getAccessControls()
      throws ServiceException,
             RemoteException
   {
      try {
         // The returned List is whatever the transport deserialized from the server's reply.
         // Changes made to it here are not sent back by this call.
         Object $result = ref.invoke(this, $method_getAccessControls_31, null, 2025869076689622458L);
         return ((List) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public ContentDestination getArchivePath()
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getArchivePath_32, null, 721803115168698497L);
         return ((ContentDestination) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getAttribute(String name)
      throws ServiceException,
             RemoteException
   {
      try {
         // A null name is marshalled and sent like any other argument, and this stub does no
         // checking of its own. Null is also a possible result; the cast to String lets it through
         // unchanged.
         Object $result = ref.invoke(this, $method_getAttribute_33, new Object[] {name}, 2963675235010960570L);
         return ((String) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public Map getAttributes()
      throws ServiceException,
             RemoteException
   {
      try {
         // The returned Map is the deserialized reply. Editing it locally does not update the
         // remote object; use addAttributes or deleteAttributes for that.
         Object $result = ref.invoke(this, $method_getAttributes_34, null, 763275660637133954L);
         return ((Map) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public AuthorizationUtilInterface getAuthorizationUtil()
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getAuthorizationUtil_35, null, -999185121169981046L);
         return ((AuthorizationUtilInterface) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public PublicObjectContainerInterface getContainer()
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getContainer_36, null, 3548151657593238510L);
         return ((PublicObjectContainerInterface) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public ContentDestination getContentDestination()
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getContentDestination_37, null, -5864385381437258471L);
         return ((ContentDestination) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public Date getCreateDate()
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getCreateDate_38, null, 8951706297049082161L);
         return ((Date) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getCreatedBy()
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getCreatedBy_39, null, -8861656628287700036L);
         return ((String) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getDavUrlType()
      throws ServiceException,
             RemoteException
   {
      try {
         Object $result = ref.invoke(this, $method_getDavUrlType_40, null, 7626664702032992039L);
         return ((String) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (java.rmi.RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
