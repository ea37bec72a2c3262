package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

// Remote stub for the personal repository. Each method forwards its call
// through the inherited remote reference.
public final class PersonalRepository_Stub
   extends RemoteStub
   implements PersonalRepositoryInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{

   /**
    * One Method field per remote operation, passed to ref.invoke with its matching hash. The
    * number suffix keeps the two addObjectProperty overloads apart.
    */
   private static Method $method_add_0;
   private static Method $method_addAccessControl_1;
   private static Method $method_addAttribute_2;
   private static Method $method_addAttributes_3;
   private static Method $method_addChild_4;
   private static Method $method_addDocument_5;
   private static Method $method_addExtension_6;
   private static Method $method_addGroup_7;
   private static Method $method_addImplementor_8;
   private static Method $method_addItem_9;
   private static Method $method_addKeyword_10;
   private static Method $method_addNewItem_11;
   private static Method $method_addObjectProperty_12;
   private static Method $method_addObjectProperty_13;
   private static Method $method_addPermissions_14;
   private static Method $method_addProcessorInterface_15;
   private static Method $method_addPrompt_16;
   private static Method $method_addPropertySet_17;
   private static Method $method_addRemark_18;
   private static Method $method_addResponsibleParty_19;
   private static Method $method_addSubfolder_20;
   private static Method $method_addTransactionListener_21;
   private static Method $method_addUsedByPrototype_22;
   private static Method $method_checkin_23;
   private static Method $method_checkout_24;
   private static Method $method_commit_25;
   private static Method $method_copyTo_26;
   private static Method $method_countAssociatedObjects_27;
   private static Method $method_delete_28;
   private static Method $method_deleteAttribute_29;
   private static Method $method_deleteAttributes_30;
   private static Method $method_deleteItem_31;
   private static Method $method_deleteSubfolder_32;
   private static Method $method_destroy_33;
   private static Method $method_getAccessControls_34;

   /**
    * Every method sends its call through the reference given here, which the superclass keeps as
    * the inherited ref field. No method checks it for null.
    */
   public PersonalRepository_Stub(RemoteRef __ref)
   {
      super(__ref);
   }

   public void add()
      throws ServiceException, RemoteException
   {
      try
      {
         // The long is the method hash that the remote side uses to pick the method to run. It
         // must match the server's copy of this signature, so changing a parameter list without
         // regenerating it makes the call fail on the server instead of reaching the method.
         ref.invoke(this, $method_add_0, null, 7442693827464960371L);
         
         return;
      }
      catch (RuntimeException __exception) {
         // Unchecked exceptions are rethrown unchanged, including a ClassCastException from a
         // return cast. This catch must stay ahead of the catch for Exception, which would
         // otherwise wrap them. The same order is kept in every method below.
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addAccessControl(AccessControlEntryInterface accesscontrol)
      throws ServiceException, RemoteException
   {
      try
      {
         // A single argument still goes in an Object array. Methods without parameters pass null
         // instead of an empty array.
         ref.invoke(this, $method_addAccessControl_1, new Object[] { accesscontrol }, -1959013048160515739L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addAttribute(String key, String value)
      throws ServiceException, RemoteException
   {
      try
      {
         // Key and value are sent in this order, matching the declared parameters.
         ref.invoke(this, $method_addAttribute_2, new Object[] { key, value }, 761079132610767109L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addAttributes(Map attributes)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addAttributes_3, new Object[] { attributes }, 7593328259419364732L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addChild(PublicObjectInterface child)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addChild_4, new Object[] { child }, 8733002581666919890L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addDocument(DocumentInterface document)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addDocument_5, new Object[] { document }, -8602279291696268165L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addExtension(String name, String value, String neu)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addExtension_6, new Object[] { name, value, neu }, -8576251689251054743L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addGroup(GroupInterface group)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addGroup_7, new Object[] { group }, -4510615404322099249L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addImplementor(SoftwareComponentInterface component)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addImplementor_8, new Object[] { component }, 3671917689200591261L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addItem(MetadataInterface item)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addItem_9, new Object[] { item }, 1318004444555907147L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addKeyword(String keyword)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addKeyword_10, new Object[] { keyword }, 4441610229541387665L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public MetadataInterface addNewItem(String item, String name)
      throws ServiceException, RemoteException
   {
      try
      {
         // The result is cast to MetadataInterface inside the try. A result of another type
         // therefore surfaces as a ClassCastException from the first catch, not as an
         // UnexpectedException.
         Object obj = ref.invoke(this, $method_addNewItem_11, new Object[] { item, name }, -4082275052932016335L);
         
         return (MetadataInterface)obj;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addObjectProperty(PropertyInterface prop)
      throws ServiceException, RemoteException
   {
      try
      {
         // This overload has its own Method field and hash, separate from the four-string overload
         // below. Only the hash tells the server which addObjectProperty to run, so the two must
         // never be swapped.
         ref.invoke(this, $method_addObjectProperty_12, new Object[] { prop }, -201275909706460916L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addObjectProperty(String propSetName, String propName, String propValue, String propSetId)
      throws ServiceException, RemoteException
   {
      try
      {
         // The array order must follow the parameter order. All four values are strings, so a
         // reordering still compiles and is only seen in the data stored on the server.
         ref.invoke(this, $method_addObjectProperty_13, new Object[] { propSetName, propName, propValue, propSetId }, -623876053988348648L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addPermissions(List principals, List permissions)
      throws ServiceException, RemoteException
   {
      try
      {
         // Both lists are passed as given. No check here pairs principals with permissions by size
         // or content; any such rule belongs to the server.
         ref.invoke(this, $method_addPermissions_14, new Object[] { principals, permissions }, 4266949707165814556L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addProcessorInterface(String pickSourceId, ProcessorInterface processor)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addProcessorInterface_15, new Object[] { pickSourceId, processor }, 765618523448401727L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addPrompt(BaseOMRPromptInterface prompt)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addPrompt_16, new Object[] { prompt }, 2387313239210872053L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addPropertySet(PropertySetInterface propset)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addPropertySet_17, new Object[] { propset }, -5307732752993837446L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addRemark(RemarksInterface remark)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addRemark_18, new Object[] { remark }, 1300461909816599354L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addResponsibleParty(Responsibility resp)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addResponsibleParty_19, new Object[] { resp }, -4792776271873261033L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addSubfolder(FolderInterface folder)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addSubfolder_20, new Object[] { folder }, -2299804324852573816L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addTransactionListener(MetadataInterface listener)
      throws RemoteException
   {
      try
      {
         // This method declares no ServiceException. A ServiceException raised on the server
         // therefore reaches the last catch and comes back wrapped in UnexpectedException, not as
         // itself.
         ref.invoke(this, $method_addTransactionListener_21, new Object[] { listener }, -6511777332369908940L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void addUsedByPrototype(MetadataInterface item)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_addUsedByPrototype_22, new Object[] { item }, -56984416780417172L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void checkin()
      throws ServiceException, RemoteException
   {
      try
      {
         // The call has no arguments and no result. Success is shown only by returning without an
         // exception.
         ref.invoke(this, $method_checkin_23, null, -8833240841754761330L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void checkout()
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_checkout_24, null, 6153307880765361497L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   /**
    * Looks up a class by name. The checked ClassNotFoundException is turned into
    * NoClassDefFoundError, so callers need no throws clause or catch block. Only the message of
    * the original exception is carried over.
    */
   static Class class$(String name)
   {
    try
    {
     return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
     throw new NoClassDefFoundError(ex.getMessage());
    }
   }

   public void commit()
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_commit_25, null, 8461082169793485964L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public MetadataInterface copyTo(FolderInterface folder, String processItemAssociations)
      throws ServiceException, RemoteException
   {
      try
      {
         // Same cast rule as addNewItem. A null result from the server passes the cast and is
         // returned as null.
         Object obj = ref.invoke(this, $method_copyTo_26, new Object[] { folder, processItemAssociations }, -8693026299199155888L);
         
         return (MetadataInterface)obj;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public int countAssociatedObjects(String assocType)
      throws ServiceException, RemoteException
   {
      try
      {
         Object obj = ref.invoke(this, $method_countAssociatedObjects_27, new Object[] { assocType }, -8632884651968850056L);
         
         // The server's int comes back boxed as an Integer. A null result makes this line throw
         // NullPointerException, and a result of another type throws ClassCastException. Both are
         // unchecked and pass through the first catch unchanged.
         return ((Integer)obj).intValue();
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void delete()
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_delete_28, null, 5524676105212060426L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void deleteAttribute(String key)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_deleteAttribute_29, new Object[] { key }, -7430859456983296692L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void deleteAttributes(List keys)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_deleteAttributes_30, new Object[] { keys }, 5911159917882062437L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void deleteItem(MetadataInterface item)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_deleteItem_31, new Object[] { item }, -237655255180519283L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void deleteSubfolder(String name)
      throws ServiceException, RemoteException
   {
      try
      {
         ref.invoke(this, $method_deleteSubfolder_32, new Object[] { name }, 6688590737044009946L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public void destroy()
      throws RemoteException
   {
      try
      {
         // As in addTransactionListener, only RemoteException is declared here. Any other checked
         // exception from the server, ServiceException included, is wrapped in
         // UnexpectedException.
         ref.invoke(this, $method_destroy_33, null, 6818594404755407126L);
         
         return;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }

   public List getAccessControls()
      throws ServiceException, RemoteException
   {
      try
      {
         // The list is returned exactly as the call gives it back. An empty list and null both
         // reach the caller without a check here.
         Object obj = ref.invoke(this, $method_getAccessControls_34, null, 2025869076689622458L);
         
         return (List)obj;
      }
      catch (RuntimeException __exception) {
         throw __exception; 
      }
      catch (RemoteException __exception) { throw __exception; }
      catch (ServiceException __exception) { throw __exception; }
      catch (Exception __exception) { throw new UnexpectedException("undeclared checked exception", __exception); }
   }
}
