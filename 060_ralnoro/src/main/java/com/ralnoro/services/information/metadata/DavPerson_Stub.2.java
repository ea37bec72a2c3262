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

/**
 * Client-side proxy for a remote person object. Every interface call is forwarded through the
 * RemoteRef as one remote call, and nothing is done locally except casting the reply and sorting
 * exceptions. Arguments are sent to the server and the result comes back from it, so changes made
 * to an argument on the server are not seen here.
 */
public final class DavPerson_Stub extends RemoteStub
  implements PersonInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Each Method field names the remote operation that is passed to invoke together with a fixed
   * long hash. The field must hold the interface method with the same name and parameter types as
   * the hash it is paired with. If the two disagree, the server dispatches the wrong method or
   * rejects the call.
   */
  private static Method $method_add_0;
  private static Method $method_addAccessControl_1;
  private static Method $method_addAttribute_2;
  private static Method $method_addAttributes_3;
  private static Method $method_addChild_4;
  private static Method $method_addDocument_5;
  private static Method $method_addEmail_6;
  private static Method $method_addEmailAddress_7;
  private static Method $method_addExtension_8;
  private static Method $method_addGroup_9;
  private static Method $method_addImplementor_10;
  private static Method $method_addItem_11;
  private static Method $method_addKeyword_12;
  private static Method $method_addLocation_13;
  private static Method $method_addLogin_14;
  private static Method $method_addNewItem_15;
  /**
   * There are two overloads of addObjectProperty. Only the parameter list and the hash tell them
   * apart, so fields 16 and 17 must not be swapped.
   */
  private static Method $method_addObjectProperty_16;
  private static Method $method_addObjectProperty_17;
  private static Method $method_addPermissions_18;
  private static Method $method_addPhoneNumber_19;
  private static Method $method_addProcessorInterface_20;
  private static Method $method_addPrompt_21;
  private static Method $method_addPropertySet_22;
  private static Method $method_addRemark_23;
  private static Method $method_addResponsibleParty_24;
  private static Method $method_addSubfolder_25;
  private static Method $method_addTransactionListener_26;
  private static Method $method_addUsedByPrototype_27;
  private static Method $method_checkin_28;
  private static Method $method_checkout_29;
  private static Method $method_commit_30;
  private static Method $method_copyTo_31;
  private static Method $method_countAssociatedObjects_32;
  private static Method $method_delete_33;
  private static Method $method_deleteAttribute_34;
  private static Method $method_deleteAttributes_35;
  private static Method $method_deleteInternalAccount_36;
  private static Method $method_deleteItem_37;
  private static Method $method_deleteSubfolder_38;
  private static Method $method_destroy_39;

  /**
   * The ref is kept by RemoteStub and read by every method as this.ref. It decides where calls go,
   * and this class never replaces it.
   */
  public DavPerson_Stub(RemoteRef ref)
  {
    super(ref);
  }

  public void add()
    throws ServiceException, RemoteException
  {
    try
    {
      // A no-argument operation passes null rather than an empty array for its parameters. The
      // long constant identifies this exact signature to the server, so it has to change whenever
      // the signature does.
      this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
    }
    catch (RuntimeException e)
    {
      // RuntimeException is caught first so that unchecked failures, including a
      // ClassCastException from a result cast, reach the caller unwrapped. The generic Exception
      // clause must stay last: an earlier clause for Exception would make the more specific ones
      // unreachable and stop the class compiling.
      throw e;
    }
    catch (RemoteException e)
    {
      // RemoteException and ServiceException are declared by the method, so they pass through as
      // they are.
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // invoke is declared to throw Exception, but this method may only throw what it declares.
      // Any other checked exception is therefore wrapped, and the original is kept as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addAccessControl(AccessControlEntryInterface privArg0) throws ServiceException, RemoteException
  {
    try {
      // The argument array must match the declared parameter order exactly, because the server
      // unpacks it by position. For example, { privArg0 } here is the single access control entry.
      this.ref.invoke(this, $method_addAccessControl_1, new Object[] { privArg0 }, -1959013048160515739L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addAttribute(String privArg0, String privArg1) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addAttribute_2, new Object[] { privArg0, privArg1 }, 761079132610767109L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addAttributes(Map privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addAttributes_3, new Object[] { privArg0 }, 7593328259419364732L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addChild(PublicObjectInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addChild_4, new Object[] { privArg0 }, 8733002581666919890L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addDocument(DocumentInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addDocument_5, new Object[] { privArg0 }, -8602279291696268165L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addEmail(EmailInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addEmail_6, new Object[] { privArg0 }, 4779040197991973872L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addEmailAddress(String privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addEmailAddress_7, new Object[] { privArg0 }, 2452223466499779496L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addExtension(String privArg0, String privArg1, String privArg2) throws ServiceException, RemoteException {
    try {
      // The three strings are sent in declaration order, and the server side reads privArg0,
      // privArg1 and privArg2 by position.
      this.ref.invoke(this, $method_addExtension_8, new Object[] { privArg0, privArg1, privArg2 }, -8576251689251054743L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addGroup(GroupInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addGroup_9, new Object[] { privArg0 }, -4510615404322099249L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addImplementor(SoftwareComponentInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addImplementor_10, new Object[] { privArg0 }, 3671917689200591261L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addItem(MetadataInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addItem_11, new Object[] { privArg0 }, 1318004444555907147L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addKeyword(String privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addKeyword_12, new Object[] { privArg0 }, 4441610229541387665L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addLocation(LocationInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addLocation_13, new Object[] { privArg0 }, 2455810057175183822L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addLogin(LoginInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addLogin_14, new Object[] { privArg0 }, 7746256922100143456L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public MetadataInterface addNewItem(String privArg0, String privArg1) throws ServiceException, RemoteException {
    try {
      // The reply arrives as Object and is cast to the declared return type. A null reply stays
      // null, and a reply of the wrong type fails with ClassCastException, which leaves through
      // the RuntimeException clause.
      Object result = this.ref.invoke(this, $method_addNewItem_15, new Object[] { privArg0, privArg1 }, -4082275052932016335L);

      return ((MetadataInterface)result);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addObjectProperty(PropertyInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addObjectProperty_16, new Object[] { privArg0 }, -201275909706460916L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addObjectProperty(String privArg0, String privArg1, String privArg2, String privArg3) throws ServiceException, RemoteException {
    try {
      // The four-string overload of addObjectProperty carries its own hash, separate from the
      // PropertyInterface overload above.
      this.ref.invoke(this, $method_addObjectProperty_17, new Object[] { privArg0, privArg1, privArg2, privArg3 }, -623876053988348648L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addPermissions(List privArg0, List privArg1) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addPermissions_18, new Object[] { privArg0, privArg1 }, 4266949707165814556L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addPhoneNumber(PhoneNumberInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addPhoneNumber_19, new Object[] { privArg0 }, 2386179144653636750L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addProcessorInterface(String privArg0, ProcessorInterface privArg1) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addProcessorInterface_20, new Object[] { privArg0, privArg1 }, 765618523448401727L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addPrompt(BaseOMRPromptInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addPrompt_21, new Object[] { privArg0 }, 2387313239210872053L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addPropertySet(PropertySetInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addPropertySet_22, new Object[] { privArg0 }, -5307732752993837446L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addRemark(RemarksInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addRemark_23, new Object[] { privArg0 }, 1300461909816599354L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addResponsibleParty(Responsibility privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addResponsibleParty_24, new Object[] { privArg0 }, -4792776271873261033L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addSubfolder(FolderInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addSubfolder_25, new Object[] { privArg0 }, -2299804324852573816L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addTransactionListener(MetadataInterface privArg0) throws RemoteException {
    try {
      // This method declares only RemoteException, so it has no ServiceException clause. A checked
      // ServiceException raised on the server would reach the caller wrapped in
      // UnexpectedException instead of as itself.
      this.ref.invoke(this, $method_addTransactionListener_26, new Object[] { privArg0 }, -6511777332369908940L); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addUsedByPrototype(MetadataInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addUsedByPrototype_27, new Object[] { privArg0 }, -56984416780417172L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void checkin() throws ServiceException, RemoteException {
    try {
      // checkin, checkout, commit and delete take no arguments. Each one acts only on the server
      // object this stub's ref points to.
      this.ref.invoke(this, $method_checkin_28, null, -8833240841754761330L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void checkout() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_checkout_29, null, 6153307880765361497L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // Loads a class by name, turning a missing class into a linkage error.
  static Class class$(String className) {
    // Returns the Class for a fully qualified name, for use when looking up methods by reflection.
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      // Only the message of the ClassNotFoundException is kept; the exception itself is not
      // attached as a cause.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  public void commit() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_commit_30, null, 8461082169793485964L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public MetadataInterface copyTo(FolderInterface privArg0, String privArg1) throws ServiceException, RemoteException {
    try {
      // The copy comes back as a new MetadataInterface from the server. It is not this stub, and
      // callers must use the returned reference to work with the copy.
      Object result = this.ref.invoke(this, $method_copyTo_31, new Object[] { privArg0, privArg1 }, -8693026299199155888L);

      return ((MetadataInterface)result);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int countAssociatedObjects(String privArg0) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_countAssociatedObjects_32, new Object[] { privArg0 }, -8632884651968850056L);

      // The int result travels boxed as an Integer and is unboxed here. A null reply would throw
      // NullPointerException at intValue, and that also leaves through the RuntimeException
      // clause.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void delete() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_delete_33, null, 5524676105212060426L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void deleteAttribute(String privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_deleteAttribute_34, new Object[] { privArg0 }, -7430859456983296692L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void deleteAttributes(List privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_deleteAttributes_35, new Object[] { privArg0 }, 5911159917882062437L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void deleteInternalAccount() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_deleteInternalAccount_36, null, -4191375461466937651L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void deleteItem(MetadataInterface privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_deleteItem_37, new Object[] { privArg0 }, -237655255180519283L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void deleteSubfolder(String privArg0) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_deleteSubfolder_38, new Object[] { privArg0 }, 6688590737044009946L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void destroy() throws RemoteException {
    try {
      // Like addTransactionListener, destroy declares only RemoteException. Any checked exception
      // other than RemoteException is wrapped in UnexpectedException.
      this.ref.invoke(this, $method_destroy_39, null, 6818594404755407126L); } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
