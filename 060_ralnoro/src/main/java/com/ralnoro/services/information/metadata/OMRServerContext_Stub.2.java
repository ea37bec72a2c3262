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
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote server context. Each interface method sends one remote call
 * through the inherited RemoteRef and adds no logic of its own, so behaviour lives on the server
 * side.
 */
public final class OMRServerContext_Stub extends RemoteStub
    implements ServerContextInterface, PublicObjectContainerInterface,
    ServerInterface, SoftwareComponentInterface, PublicObjectInterface,
    MetadataInterface, Remote
{
  // constructors
  public OMRServerContext_Stub(RemoteRef ref) {
    // The ref is the only link to the remote object. Every method below sends its call through it.
    super(ref);
  }

  public void add() throws ServiceException, RemoteException
  {
    try {
      // A no-argument call passes null rather than an empty array. The long is the operation hash
      // the server uses to pick the method, so it must stay paired with this Method field. If the
      // signature changes, the hash must change to match what the server expects. The catch order
      // matters. Runtime, remote and declared ServiceException failures pass through unchanged.
      // Any other checked exception from the server is wrapped in UnexpectedException, so callers
      // only ever see types this method declares. The Exception catch has to stay last or the
      // earlier clauses become unreachable.
      ref.invoke(this, $method_add_0, null, 7442693827464960371L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addTransactionListener(MetadataInterface itm) 
    throws RemoteException
  {
    try {
      // This method declares only RemoteException. A ServiceException raised by the server for
      // this call therefore reaches the caller wrapped in UnexpectedException, not as itself.
      ref.invoke(this, $method_addTransactionListener_28, new Object[] { itm },
                 -6511777332369908940L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
    
  public void checkin() throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_checkin_30, null, -8833240841754761330L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void checkout() throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_checkout_31, null, 6153307880765361497L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void commit() throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_commit_32, null, 8461082169793485964L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int countAssociatedObjects(String type)
    throws ServiceException, RemoteException
  {
    Object ret;
    try {
      // The type string is marshalled to the server as is, and any check on its value happens
      // there.
      ret = ref.invoke(this, $method_countAssociatedObjects_34, new Object[] { type },
                       -8632884651968850056L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
    // The primitive result comes back boxed as an Integer and is unboxed here. A null or
    // non-Integer reply would fail at this line with NullPointerException or ClassCastException,
    // not with ServiceException.
    return ((Integer)ret).intValue();
  }
  
  public void addUsedByPrototype(MetadataInterface itm) 
    throws ServiceException, RemoteException
  {
    try {
      // Like every argument here, itm is marshalled for the call. A change the server makes to a
      // non-remote argument object is not seen by the caller's instance.
      ref.invoke(this, $method_addUsedByPrototype_29, new Object[] { itm },
                 -56984416780417172L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addComputeTask(MetadataInterface itm) 
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addComputeTask_4, new Object[] { itm },
                 941098477536715112L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addDeployedComponent(ServerInterface sci)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addDeployedComponent_6, new Object[] { sci },
                 3375577989442162414L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addAttribute(String name, String value)
    throws ServiceException, RemoteException
  {
    try {
      // Both strings travel in declaration order. The server binds them by position, so the array
      // order must match the parameter order.
      ref.invoke(this, $method_addAttribute_2, new Object[] { name, value },
                 761079132610767109L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addAttributes(Map attrs)
    throws ServiceException, RemoteException
  {
    try {
      // The map is marshalled whole, so its keys and values must be serializable or remote for the
      // call to be sent.
      ref.invoke(this, $method_addAttributes_3, new Object[] { attrs },
                 7593328259419364732L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addExtension(String name, String value, String originator)
    throws ServiceException, RemoteException
  {
    try {
      // There are three positional arguments, in declaration order: name, value, originator.
      ref.invoke(this, $method_addExtension_8, new Object[] { name, value, originator },
                 -8576251689251054743L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addGroup(GroupInterface group)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addGroup_9, new Object[] { group },
                 -4510615404322099249L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addKeyword(String value)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addKeyword_11, new Object[] { value },
                 4441610229541387665L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addObjectProperty_12, new Object[] { property },
                 -201275909706460916L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addObjectProperty(String name,
                                String value, 
                                String objClass,
                                String objId)
    throws ServiceException, RemoteException
  {
    try {
      // This overload has its own Method field and hash, separate from the single-argument
      // addObjectProperty. Pairing it with the other one's field or hash would make the server run
      // the wrong overload.
      ref.invoke(this, $method_addObjectProperty_13,
                 new Object[] { name, value, objClass, objId },
                 -623876053988348648L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addPermissions(List assigns, List perms)
    throws ServiceException, RemoteException
  {
    try {
      // The two lists are sent as separate arguments in the order assigns, perms. The server
      // decides how they relate, for example by matching them by index.
      ref.invoke(this, $method_addPermissions_14, new Object[] { assigns, perms },
                 4266949707165814556L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addProperty(PropertyInterface prop)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addProperty_17, new Object[] { prop },
                 6350417195170366838L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addPropertyGroup(PropertyGroupInterface group)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addPropertyGroup_18, new Object[] { group },
                 -8335689511745524162L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addPropertySet(PropertySetInterface group)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addPropertySet_19, new Object[] { group },
                 -5307732752993837446L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addRemark(RemarksInterface remark) 
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addRemark_20, new Object[] { remark },
                 1300461909816599354L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addResponsibleParty(Responsibility assign)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addResponsibleParty_21, new Object[] { assign },
                 -4792776271873261033L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addSourceConnection(ConnectionInterface connection)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addSourceConnection_27, new Object[] { connection },
                 1010910089441723507L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }


  public MetadataInterface copyTo(FolderInterface dest, String disposition) 
    throws ServiceException, RemoteException
  {
    Object ret;
    try {
      // The server chooses the returned object. It is cast without a check, so a reply of another
      // type fails here with ClassCastException.
      ret = ref.invoke(this, $method_copyTo_33, new Object[] { dest, disposition },
                       -8693026299199155888L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
    // A null reply passes through the cast unchanged and is returned to the caller as null.
    return (MetadataInterface)ret;
  }

  public void addAccessControl(AccessControlEntryInterface acl) 
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addAccessControl_1, new Object[] { acl },
                 -1959013048160515739L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addDataPackage(DeployedDataPackageInterface ddpi)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addDataPackage_5, new Object[] { ddpi },
                 1471875833050133218L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addDocument(DocumentInterface document)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addDocument_7, new Object[] { document },
                 -8602279291696268165L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addPrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addPrompt_16, new Object[] { prompt },
                 2387313239210872053L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addServiceType(ServiceTypeInterface type)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addServiceType_24, new Object[] { type },
                 -7160610587860351053L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addSoftwareTree(FolderInterface folder) 
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addSoftwareTree_26, new Object[] { folder },
                 -5316204932279251533L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addSoftwareGroup(GroupInterface group) 
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addSoftwareGroup_25, new Object[] { group },
                 -5005468686101990665L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addServed(ServerInterface sci)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addServed_22, new Object[] { sci },
                 3061430264168133147L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addImplementor(SoftwareComponentInterface sci)
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addImplementor_10, new Object[] { sci },
                 3671917689200591261L);

    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addServer(ServerInterface sci) 
    throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_addServer_23, new Object[] { sci },
                 6754777701726515313L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addProcessorInterface(String type, ProcessorInterface pi)
    throws ServiceException, RemoteException
  {
    try {
      // The arguments are sent as type, then pi. If pi is a remote object, it travels as a
      // reference, not a copy.
      ref.invoke(this, $method_addProcessorInterface_15, new Object[] { type, pi },
                 765618523448401727L);
    } catch(RuntimeException e) { throw e;
    } catch(RemoteException e) { throw e;
    } catch(ServiceException e) { throw e;
    } catch(Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // Method objects to support invocation of remote calls
  private static Method $method_addAccessControl_1;
  /**
   * Each field holds the Method passed to RemoteRef.invoke for one operation, and each is paired
   * with a fixed hash in its calling method. The numeric suffix only tells the fields apart. The
   * two addObjectProperty overloads need the separate fields 12 and 13.
   */
  private static Method $method_addAttribute_2;
  private static Method $method_addAttributes_3;
  private static Method $method_addComputeTask_4;
  private static Method $method_addDataPackage_5;
  private static Method $method_addDeployedComponent_6;
  private static Method $method_addDocument_7;
  private static Method $method_addExtension_8;
  private static Method $method_addGroup_9;
  private static Method $method_addImplementor_10;
  private static Method $method_addKeyword_11;
  private static Method $method_add_0;
  private static Method $method_addObjectProperty_12;
  private static Method $method_addObjectProperty_13;
  private static Method $method_addPermissions_14;
  private static Method $method_addProcessorInterface_15;
  private static Method $method_addPrompt_16;
  private static Method $method_addProperty_17;
  private static Method $method_addPropertyGroup_18;
  private static Method $method_addPropertySet_19;
  private static Method $method_addRemark_20;
  private static Method $method_addResponsibleParty_21;
  private static Method $method_addServed_22;
  private static Method $method_addServer_23;
  private static Method $method_addServiceType_24;
  private static Method $method_addSoftwareGroup_25;
  private static Method $method_addSoftwareTree_26;
  private static Method $method_addSourceConnection_27;
  private static Method $method_addTransactionListener_28;
  private static Method $method_addUsedByPrototype_29;
  private static Method $method_checkin_30;
  private static Method $method_checkout_31;
  private static Method $method_commit_32;
  private static Method $method_copyTo_33;
  private static Method $method_countAssociatedObjects_34;

}
