package com.ralnoro.metadata.remote;

import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * The default implementation of the remote interface for generic Objects of the metadata client api.
 *
 */
public class MdObjectListImpl extends UnicastRemoteObject implements MdObjectList {

  static Class mdObjectListImplClass;

  protected static final MetadataResource bundle = 
      new MetadataResource(mdObjectListImplClass == null ? (mdObjectListImplClass = loadClass("com.ralnoro.metadata.remote.MdObjectListImpl")) : mdObjectListImplClass);

  static final long serialVersionUID = -6013589079986412265L;
  protected static final Object[] get_args = { new Boolean(false) };
  protected static final Class[] get_classes = { boolean.class };
  protected int m_state = 0;  // bit flags, see setState
  protected String m_strAssociationName;
  protected List m_deletedItems;
  protected String m_strAssociationType = null;
  protected boolean m_isPredAssoc = false;
  protected CMetadata m_parent = null;
  protected String m_props = null;
  protected boolean m_bDeleting = false;  
  protected volatile Vector m_ids;  
  protected final static int FUNCTION_NORMAL = 0;
  protected final static int FUNCTION_REPLACE = 1;
  protected final static int FUNCTION_REMOVE = 2;

  // count of structural modifications, checked by the iterators
  protected transient int modCount = 0;

  /**
   * Constructs an empty list with the specified initial capacity and
   * capacity increment.
   *
   * @param strAssociationName the name of the association this list
   * defines.
   * @exception RemoteException raised by the Java RMI system.
   */
  public MdObjectListImpl(String strAssociationName, int initialCapacity, int capacityIncrement) throws RemoteException {
    m_ids = new Vector(initialCapacity, capacityIncrement);
    m_strAssociationName = strAssociationName;
  }

  /**
   * Constructs an empty list with the specified initial capacity.
   *
   * @param   initialCapacity   the initial capacity of the list.
   * @exception RemoteException raised by the Java RMI system.
   */
  public MdObjectListImpl(String strAssociationName, int initialCapacity) throws RemoteException {
    this(strAssociationName, initialCapacity, 0);
  }

  /**
   * Constructs an empty list with an initial capacity of ten.
   *
   * @param strAssociationName the name of the association this list
   * defines.
   * @exception RemoteException raised by the Java RMI system.
   */
  public MdObjectListImpl(String strAssociationName) throws RemoteException {
    this(strAssociationName, 10);
  }

  /**
   * Constructs an empty list with an initialized state property and then set the Parent, AssociationType and Properties.
   */
  public MdObjectListImpl(String strAssociationType, String strAssociationName, boolean isPredAssoc, String properties, CMetadata parentObj) throws RemoteException {
    this(strAssociationName, 10);
    setAssociationType(strAssociationType);
    setIsPredAssoc(isPredAssoc);
    setParent(parentObj);
    setProperties(properties);
  }

  /**
   * Constructs a list containing the element of the specified
   * object.  The list instance has an initial capacity of one.
   *
   * @param strAssociationName the name of the association this list
   * defines.
   * @exception RemoteException raised by the Java RMI system.
   */
  public MdObjectListImpl(String strAssociationName, Object obj) throws RemoteException {
    m_ids = new Vector(1);
    String id = null;
    // A RemoteException or an empty id leaves the list empty. No state is set and no other side is
    // touched, unlike addElement.
    try {
      id = ((CMetadata)obj).getFQID();
    } catch (RemoteException e) {
      e.printStackTrace();
    }

    if (id != null && id.length() > 0) {
      m_ids.add(id);
    }

    m_state = 0;
    m_strAssociationName = strAssociationName;
  }

  /**
   * Constructs a list containing the elements of the specified
   * collection, in the order they are returned by the collection's
   * iterator.  The list instance has an initial capacity of the size
   * of the specified collection.
   *
   * @param strAssociationName the name of the association this list
   * defines.
   * @param c the collection whose elements are to be placed into this list.
   * @throws NullPointerException if the specified collection is null.
   * @exception RemoteException raised by the Java RMI system.
   */
  public MdObjectListImpl(String strAssociationName, Collection c) throws RemoteException {
    // No state flags are set and no other side is updated. Every element must be CMetadata, or a
    // ClassCastException ends construction.
    m_ids = new Vector(c.size());

    Iterator iter = c.iterator();
    while (iter.hasNext()) {
      Object obj = iter.next();
      String id = null;
      try {
        id = ((CMetadata)obj).getFQID();
      } catch (RemoteException re) {
        re.printStackTrace();
      }
      if (id != null && id.length() > 0) {
        m_ids.add(id);
      }
    }

    m_strAssociationName = strAssociationName;
  }

  /**
   * Get the XML string that represents the set of object ids in a form to write to the XML Output Stream. 
   *
   * @param fRequired whether or not this association is required. An empty list for a required list is generated to enforce Update.
   * @param callingObjectID string of the calling object ID.
   * @return associationXML ready to write to the XML Output Stream.
   * @throws RemoteException raised by the Java RMI system.
   */
  public String generateAssociationXML(boolean fRequired, String callingObjectID) throws RemoteException {
    StringBuffer strXML = new StringBuffer("");
    boolean fCreatedStartingBlock = false;

    // fRequired whether or not this association is required. An empty list for a required list is generated to enforce Update.
    if (fRequired == false) {
      // For an optional association nothing is written in several cases: state 0 or 1; 32 or 64
      // alone; or a non-empty list carrying 32 or 64 without 16 that also has bit 2 set, or has
      // bit 4 set on a non-predicate list.
      if (m_state == 0) {
        return strXML.toString();
      } else if (m_state == 1) {
        return strXML.toString();
      } else if (m_state == 64 || m_state == 32) {
        return strXML.toString();
      } else if (((m_state & 32) > 0 || (m_state & 64) > 0) && ((m_state & 16) <= 0) && m_ids.size() > 0) {
        if ((m_state & 2) > 0) {
          return strXML.toString();
        }
        if ((m_state & 4) > 0 && ! getIsPredAssoc()) {
          return strXML.toString();
        }
      }
    }

    // The opening tag carries Function="Replace" when bit 16 is set, or when bit 2 is set without
    // bit 32. For example, state 2 with one id of type T gives <Name Function="Replace"><T
    // ObjRef="id"/></Name>. A Replace with no ids still yields the empty element; any other empty
    // list yields "".
    if (((m_state & 2) > 0 && (m_state & 32) <= 0) || (m_state & 16) > 0) {
      strXML.append("<");
      strXML.append(m_strAssociationName);
      strXML.append(" Function=\"Replace\">");
      fCreatedStartingBlock = true;
    }

    for (int i = 0; i < m_ids.size(); i++) {

      if (fCreatedStartingBlock == false) {
        fCreatedStartingBlock = true;
        strXML.append("<");
        strXML.append(m_strAssociationName);
        strXML.append(">");
      }

      String objID = (String)m_ids.elementAt(i);
      // Ids that no longer resolve are skipped, so the element can have fewer children than m_ids.
      // ObjRef is taken from getId, not from the stored FQID.
      CMetadata obj = (CMetadata)getObjectforID(objID);
      if (obj != null) {
        try {
          strXML.append("<");
          strXML.append(obj.getCMetadataType());
          strXML.append(" ObjRef=\"");
          strXML.append(obj.getId());
          strXML.append("\"/>");
        } catch (RemoteException re) {
          re.printStackTrace();
        }
      }
    }

    if (fCreatedStartingBlock) {
      strXML.append("</");
      strXML.append(m_strAssociationName);
      strXML.append(">");
    }

    return strXML.toString();
  }

  /**
   * Get the XML string that represents the set of object ids in a form to write to the XML Output Stream. 
   *
   * @param fRequired whether or not this association is required. An empty list for a required list is generated to enforce Update.
   * @param callingObjectID string of the calling object ID.
   * @return associationXML ready to write to the XML Output Stream.
   * @throws RemoteException raised by the Java RMI system.
   */
  public String generateAssociationAllXML(boolean fRequired, String callingObjectID) throws RemoteException {
    StringBuffer strXML = new StringBuffer("");
    boolean fCreatedStartingBlock = false;

    // An empty list still produces a self-closing element, so this association is always written.
    if (m_ids != null && m_ids.size() == 0) {
      strXML.append("<");
      strXML.append(m_strAssociationName);
      strXML.append("/>");
    }

    for (int i = 0; i < m_ids.size(); i++) {

      if (fCreatedStartingBlock == false) {
        fCreatedStartingBlock = true;
        strXML.append("<");
        strXML.append(m_strAssociationName);
        strXML.append(">");
      }

      String objID = (String)m_ids.elementAt(i);
      CMetadata obj = (CMetadata)getObjectforID(objID);
      if (obj != null) {
        try {
          strXML.append("<");
          strXML.append(obj.getCMetadataType());
          strXML.append(" ObjRef=\"");
          strXML.append(obj.getId());
          strXML.append("\"/>");
        } catch (RemoteException re) {
          re.printStackTrace();
        }
      }
    }

    if (fCreatedStartingBlock) {
      strXML.append("</");
      strXML.append(m_strAssociationName);
      strXML.append(">");
    }

    return strXML.toString();
  }


  /**
   * Get the generateEmptyReplaceXML string for use in deleting an opposing side of an object.
   *
   * @return String to use in the write statement for deleting an opposing side of an object.
   * @throws RemoteException raised by the Java RMI system.
   */
  public String generateEmptyReplaceXML() throws RemoteException {
    StringBuffer strXML = new StringBuffer("");

    // Only an association whose name contains "List" gets the empty Replace element; for any other
    // name this returns "".
    if (m_strAssociationName.indexOf("List") > -1) {
      strXML.append("<");
      strXML.append(m_strAssociationName);
      strXML.append(" Function=\"Replace\">");
      strXML.append("</");
      strXML.append(m_strAssociationName);
      strXML.append(">");
    }

    return strXML.toString();
  }

  /**
   * Get the XML string for use in writing an objects changes by a document command
   *
   * @param fRequired whether or not this association is required.
   * @param callingObjectID string of the calling object ID.
   * @return associationXML ready to write to an XML Output Stream.
   * @throws RemoteException raised by the Java RMI system.
   */
  public String generateAssociationWriteXML(boolean fRequired, String callingObjectID) throws RemoteException 
  {
    try
    {
      boolean writeableOutput = false;
      int function = FUNCTION_NORMAL;
      StringBuffer strXML = new StringBuffer();

      // A required association is written only for a new parent, or when the maximum cardinality
      // is not "1". The bits are checked in this order: 16 gives Replace; 4 together with 2 queues
      // a separate Remove block and lists the current ids; 2 alone gives Remove; 4 alone lists the
      // current ids. m_parent must be set.
      if(fRequired || getIsRequired())
      {
        if(m_parent.isNewObject())
          writeableOutput = true;
        else if("1".equals(getMaxCardinality()) == false)
          writeableOutput = true;

        if(writeableOutput)
        {
          if ((m_state & 16) > 0) 
            function = FUNCTION_REPLACE;
          else if ((m_state & 4) > 0 && (m_state & 2) > 0)
          {
            // generate XML which is a subset of replace
            generateObjectAndAssociationRemoveXML();
          }
          else if ((m_state & 2) > 0) 
            function = FUNCTION_REMOVE;
        }
      }
      else if((m_state & 16) > 0)
      {
        writeableOutput = true;
        function = FUNCTION_REPLACE;
      }
      else if((m_state & 4) > 0 && (m_state & 2) > 0)
      {
        // generate XML which is a subset of replace
        writeableOutput = true;
        // The returned string is not used here. The call is made for its side effect of appending
        // the Remove block to the store's write buffer, while this element lists the current ids
        // with no Function.
        generateObjectAndAssociationRemoveXML();
      }
      else if((m_state & 2) > 0)
      {
        // Outside the required path, a Remove is written only when the parent has already been
        // saved.
        function = FUNCTION_REMOVE;
        if(m_parent.isNewObject() == false)
          writeableOutput = true;
      }
      else if((m_state & 4) > 0) 
      {
        writeableOutput = true;
      }

      if(writeableOutput)
      {
        strXML.append("<");
        strXML.append(m_strAssociationName);

        switch(function)
        {
          case FUNCTION_REPLACE:
            strXML.append(" Function=\"Replace\">");
            break;
          case FUNCTION_REMOVE:
            strXML.append(" Function=\"Remove\">");
            break;
          default:
            strXML.append(">");
            break;
        }

        // Remove lists only deleted ids that still resolve and are not back in the list, so an id
        // removed and then re-added is not sent.
        if(function == FUNCTION_REMOVE)
        {
          for (int i = 0; m_deletedItems != null && i < m_deletedItems.size(); i++)
          {
            String objID = (String) m_deletedItems.get(i);
            CMetadata obj = (CMetadata) getObjectforID(objID);
            if (obj != null && contains(obj) == false)
            {
              strXML.append("<");
              strXML.append(obj.getCMetadataType());
              strXML.append(" ObjRef=\"");
              strXML.append(obj.getId());
              strXML.append("\"/>");
            }
          }
        }
        else
        {
          for (int i = 0; m_ids != null && i < m_ids.size(); i++)
          {
            String objID = (String) m_ids.get(i);
            CMetadata obj = (CMetadata)getObjectforID(objID);
            if (obj != null)
            {
              strXML.append("<");
              strXML.append(obj.getCMetadataType());
              strXML.append(" ObjRef=\"");
              strXML.append(obj.getId());
              strXML.append("\"/>");
            }
          }
        }

        strXML.append("</");
        strXML.append(m_strAssociationName);
        strXML.append(">");

        return strXML.toString();
      }

      // When no rule applies, or after a RemoteException, the result is "".
      return "";
    }
    catch (RemoteException rex)
    {
      rex.printStackTrace();
      return "";
    }
  }

  /**
   * Write out an assoc disconnect entry. Used when using document to write changes.
   *
   * @return the XML String that represents both the object being removed from the server and the association being removed from the server.
   * @throws RemoteException raised by the Java RMI system.
   */
  public String generateObjectAndAssociationRemoveXML() throws RemoteException 
  {
    try
    {
      StringBuffer outXML = new StringBuffer();
      boolean createdStart = false;

      // only return remove XML for saved objects
      if(m_parent.isNewObject())
        return "";

      // The result has the shape <ParentType Id="pid" ><Name Function="Remove"><T
      // ObjRef="oid"/></Name></ParentType>. There is one child for each deleted id that still
      // resolves and is not back in the list.
      if (m_deletedItems != null && m_deletedItems.size() > 0) 
      {
        for (Iterator delIter = m_deletedItems.iterator(); delIter.hasNext();) 
        {
          String deletedId = (String)delIter.next();
          CMetadata otherObject = (CMetadata)getObjectforID(deletedId);
          if(otherObject != null && contains(otherObject) == false)
          {
            if(createdStart == false)
            {
              outXML.append("<");
              outXML.append(m_parent.getCMetadataType());
              outXML.append(" Id=\"");
              outXML.append(m_parent.getId());
              outXML.append("\" >");

              outXML.append("<");
              outXML.append(m_strAssociationName);
              outXML.append(" Function=\"");
              outXML.append("Remove");
              outXML.append("\">");

              createdStart = true;
            }

            outXML.append("<");
            outXML.append(otherObject.getCMetadataType());
            outXML.append(" ObjRef=\"");
            outXML.append(otherObject.getId());
            outXML.append("\"/>");
          }
        }

        if(createdStart)
        {
          outXML.append("</");
          outXML.append(m_strAssociationName);
          outXML.append(">");

          outXML.append("</");
          outXML.append(m_parent.getCMetadataType());
          outXML.append(">");
        }
      }

      // The block goes into the write buffer only for a store of type 1, but it is returned either
      // way. Each call appends again, so two calls queue it twice.
      if(outXML.length() != 0)
      {
        MdStore parentStore = m_parent.getObjectStore();

        if(parentStore.getStoreType() == 1)
        {
          MdObjectStore oStore = (MdObjectStore) parentStore;
          oStore.appendWriteBuffer(outXML.toString());
        }
      }

      return outXML.toString();
    }
    catch (RemoteException rex)
    {
      rex.printStackTrace();
      return "";
    }
  }

  /**
   * Update the list information for an objects ID. 
   *
   * @param strOldId the old id for the object.
   * @param strNewId the new id for the object.
   * @throws RemoteException raised by the Java RMI system.
   */
  public void updateObjectID(String strOldId, String strNewId) throws RemoteException
  {
    if (m_parent == null)
    {
      return;
    }
    
    try
    {
      String parentID = m_parent.getFQID();

      // A match on the parent's own id, in its old or new form, means the parent itself was
      // renamed. The rename is then passed on to every associated object instead of being applied
      // here. Ids are compared ignoring case, and every matching entry is replaced, not only the
      // first.
      if (parentID.equalsIgnoreCase(strOldId) || parentID.equalsIgnoreCase(strNewId))
      {
        // recursively update other sides too
        for(int i = 0; i < m_ids.size(); i++)
        {
          String id = (String) m_ids.get(i);
          CMetadata otherObject = (CMetadata) getObjectforID(id);
          if(otherObject != null)
            otherObject.updateAssnsIds(strOldId, strNewId);
        }
        return;
      }
      else
      {
        for (int i = 0; i < m_ids.size(); i++)
        {
          String id = (String) m_ids.get(i);
          if (id.equalsIgnoreCase(strOldId))
          {
            m_ids.set(i, strNewId);
          }
        }
      }
    }
    catch (RemoteException re)
    {
      re.printStackTrace();
    }
  }

  /**
   * Propagate a change to the opposite side of this object assoc on the object being removed. 
   *
   * @param otherID the other object which also needs to have its association list updated.
   * @throws RemoteException raised by the Java RMI system.
   */
  protected void removeOppositeAssn(String otherID) throws MdException, RemoteException
  {
    if(m_parent == null)
      return;

    // Only the store's hash table is searched, so detaching the other side never fetches from the
    // server. An object that is not loaded locally is left alone.
    CMetadata otherObject = (CMetadata) getObjectforID(otherID, true);  // hash table local search
    if(otherObject == null)
      return;

    // This uses the same split of m_strAssociationType as setOppositeAssn.
    if(getIsPredAssoc())
    {
      AssociationList inObjectList = null;
      inObjectList = otherObject.getMdObjectAssociation(m_strAssociationType.substring(m_strAssociationType.indexOf('-') + 1, m_strAssociationType.length()));

      // The false argument asks the other list not to process its own opposite side, which is this
      // list.
      if(inObjectList != null && inObjectList.contains(m_parent) == true)
        inObjectList.removeElement(m_parent, false);
    }
    else
    {
      AssociationList inObjectList = null;
      inObjectList = otherObject.getMdObjectAssociation(m_strAssociationType.substring(0, m_strAssociationType.indexOf('-')));
      
      if(inObjectList != null && inObjectList.contains(m_parent) == true)
        inObjectList.removeElement(m_parent, false);
    }
  }

  /**
   * Update the opposite side when writing on the client side. This is done to update objects in checked-out stores. Saving of checked-out stores doesnt send the state to the server.
   * Update relationships such as A.b <-> B.a in both objects.
   *
   * @throws RemoteException raised by the Java RMI system.
   */
  public void updateOppositeSideAssn() throws RemoteException 
  {
    if(m_ids != null)
    {
      // Errors are printed per id, so one failure does not stop the rest. Lists that already
      // contain the parent are skipped inside setOppositeAssn.
      for(int i = 0; i < m_ids.size(); i++)
      {
        try
        {
          setOppositeAssn( (String) m_ids.get(i));
        } 
        catch (MdException e) 
        {
          e.printStackTrace();
        }
        catch (RemoteException re) {
          re.printStackTrace();
        }
      }
    }
  }

  /**
   * Propagate a change to the opposite side of this object assoc. Update relationships such as A.b <-> B.a in both objects.
   *
   * @param otherID the other object which also needs to have its association list updated.
   * @throws RemoteException raised by the Java RMI system.
   */
  protected void setOppositeAssn(String otherID) throws MdException, RemoteException {
    CMetadata otherObject;
    AssociationList inObjectList = null;

    // get object referenced by the other end of this objects association
    if(m_parent == null)
      return;

    otherObject = (CMetadata)getObjectforID(otherID);
    if (otherObject == null) {
      return;
    }

    // update the opposite object in the other objects internal list 
    // if an object with this ID is not already in the list with the same value, then update the list
    if (getIsPredAssoc()) {
      // The association type holds two names joined by '-'. A predicate list looks up the part
      // after the first '-' on the other object, and any other list looks up the part before it,
      // so "A-B" gives "B" or "A". If the type has no '-', the non-predicate substring throws
      // StringIndexOutOfBoundsException.
      inObjectList = otherObject.getMdObjectAssociation(m_strAssociationType.substring(m_strAssociationType.indexOf('-') + 1, m_strAssociationType.length()));
      if (inObjectList != null) {
        // Returning when the parent is already present keeps the two sides from adding each other
        // over and over.
        if(inObjectList.contains(m_parent) == true)
          return;
        // charAt(3) is the digit getMaxCardinality reads for a non-predicate list. The opposite
        // list is tagged 64 when that digit is '1' and 32 otherwise. m_props must be at least four
        // characters long here.
        if (m_props != null && m_props.charAt(3) == '1') {
          inObjectList.getInternalListObject().add(m_parent, 64, false);            
        }
        else {
          inObjectList.getInternalListObject().add(m_parent, 32, false);
        }
      }
      inObjectList = null;    
    }
    else {
      inObjectList = otherObject.getMdObjectAssociation(m_strAssociationType.substring(0, m_strAssociationType.indexOf('-')));
      if (inObjectList != null) {
        if(inObjectList.contains(m_parent) == true)
          return;
        // This mirrors the predicate case. charAt(1) is the digit getMaxCardinality reads for a
        // predicate list.
        if (m_props != null && m_props.charAt(1) == '1') {
          inObjectList.getInternalListObject().add(m_parent, 64, false);
        }
        else {
          inObjectList.getInternalListObject().add(m_parent, 32, false);
        }
      }
      inObjectList = null;
    }
  }

  /**
   * Get the association list on the opposite side of this object assoc.
   *
   * @param otherID the other object whose association list is returned.
   * @return the other object associationList.
   * @throws RemoteException raised by the Java RMI system.
   */
  public AssociationList getOppositeAssn(String otherID) throws MdException, RemoteException 
  {
    CMetadata otherObject;
    AssociationList inObjectList = null;

    // get object referenced by the other end of this objects association
    if(m_parent == null)
      return null;

    otherObject = (CMetadata)getObjectforID(otherID);
    if (otherObject == null) {
      return null;
    }

    if (getIsPredAssoc())
    {
      inObjectList = otherObject.getMdObjectAssociation(m_strAssociationType.substring(m_strAssociationType.indexOf('-') + 1, m_strAssociationType.length()));
    }
    else
    {
      inObjectList = otherObject.getMdObjectAssociation(m_strAssociationType.substring(0, m_strAssociationType.indexOf('-')));
    }

    return inObjectList;
  }

  /**
   * Gets the ids of the objects in this list.
   *
   * @return the list's object ids.
   * @throws RemoteException raised by the Java RMI system.
   */
  public Vector getObjectIDs() throws RemoteException {
    // This is the live Vector. Changes made through it skip the state flags, deleted-item tracking
    // and modCount.
    return m_ids;
  }

  /**
   * Replaces the ids of the objects in this list.
   * 
   * @param newIds the new list of object ids.
   * @throws RemoteException raised by the Java RMI system.
   */
  public void setObjectIDs(List newIds) throws RemoteException {
    // newIds is copied into a new Vector. setSize with the same size then only bumps modCount, so
    // nothing is recorded as deleted and no other side is touched.
    modCount++;
    m_ids = new Vector(newIds);
    setSize(m_ids.size());
  }

  /**
   * Get the parent object of this association 
   *
   * @return the parent metadata object of this association.
   * @throws RemoteException raised by the Java RMI system.
   */
  public CMetadata getParent() throws RemoteException 
  {
    return m_parent;
  }

  /**
   * Set the parent object of this association 
   *
   * @param inParent the parent metadata object of this association.
   * @throws RemoteException raised by the Java RMI system.
   */
  public void setParent(CMetadata inParent) throws RemoteException 
  {
    m_parent = inParent;
  }

  /**
   * Set the properties <int string> Format: pred(ParentMinCard)(ParentMaxCard)(ChildMinCard)(ChildMaxCard)(ParentRequired)(ChildRequired)
   *
   * @param inProperties the set of properties for the relationship between parent and contained objects.
   * @throws RemoteException raised by the Java RMI system.
   */
  public void setProperties(String inProperties) throws RemoteException 
  {
    m_props = inProperties;
  }

  /**
   * Get the properties <int string> Format: pred(ParentMinCard)(ParentMaxCard)(ChildMinCard)(ChildMaxCard)(ParentRequired)(ChildRequired)
   *
   * @return the properties describing this association.
   * @throws RemoteException raised by the Java RMI system.
   */
  public String getProperties() throws RemoteException 
  {
    return m_props;
  }

  /**
   * Get the name of the association 
   *
   * @return the name associated with this list.
   * @throws RemoteException raised by the Java RMI system.
   */
  public String getAssociationName() throws RemoteException 
  {
    return m_strAssociationName;
  }

  /**
   * Get the association type 
   *
   * @return the type of this association.
   * @throws RemoteException raised by the Java RMI system.
   */
  public String getAssociationType() throws RemoteException 
  {
    return m_strAssociationType;
  }
  
  /**
   * Set the association type 
   *
   * @param type the type of this association.
   * @throws RemoteException raised by the Java RMI system.
   */
  public void setAssociationType(String type) throws RemoteException 
  {
    m_strAssociationType = type;
  }
  
  /**
   * Define if this list is a predicate relationship 
   *
   * @param ispred if set predicate association
   * @throws RemoteException raised by the Java RMI system.
   */
  public void setIsPredAssoc(boolean ispred) throws RemoteException {
    m_isPredAssoc = ispred;
  }
  
  /**
   * Determine if this list is a predicate relationship 
   *
   * @return if list is predicate association.
   * @throws RemoteException raised by the Java RMI system.
   */
  public boolean getIsPredAssoc() throws RemoteException {
    return m_isPredAssoc;
  }
  
  /**
   * Get the minimum cardinality of this list
   *
   * @return the minimum number of objects this list is allowed to contain.
   * @throws RemoteException raised by the Java RMI system.
   */
  public String getMinCardinality() throws RemoteException  
  {
    // m_props must be exactly six characters, or null is returned. A predicate list reads
    // positions 0, 1 and 4, and any other list reads 2, 3 and 5. For "011001" a predicate list has
    // min "0", max "1" and is not required; the other side has min "1", max "0" and is required.
    if(m_props != null && m_props.length() == 6)
    {
      if(m_isPredAssoc)
        return m_props.substring(0, 1);
      else
        return m_props.substring(2, 3);
    }

    return null;
  }
  
  /**
   * Get the maximum cardinality of this list.
   *
   * @return the maximum number of objects this list is allowed to contain.
   * @throws RemoteException raised by the Java RMI system.
   */
  public String getMaxCardinality() throws RemoteException  
  {
    if(m_props != null && m_props.length() == 6)
    {
      if(m_isPredAssoc)
        return m_props.substring(1, 2);
      else
        return m_props.substring(3, 4);
    }

    return null;
  }

  /**
   * Get whether this list is required 
   *
   * @return if object-ids must be in this list for the list or the parent to be valid objects
   * @throws RemoteException raised by the Java RMI system.
   */
  public boolean getIsRequired() throws RemoteException 
  {
    if(m_props != null && m_props.length() == 6)
    {
      if(m_isPredAssoc)
      {
        // Any character other than '0' counts as required.
        if(m_props.charAt(4) == '0')
          return false;
        else
          return true;
      }
      else
      {
        if(m_props.charAt(5) == '0')
          return false;
        else
          return true;
      }
    }
      
    return false;
  }

  /**
   * Get object ids that have been removed from this list
   *
   * @return the deleted item ids.
   * @throws RemoteException raised by the Java RMI system.
   */
  public List getDeletedItems() throws RemoteException {
    return m_deletedItems;
  }

  /**
   * Get the state of this list.
   *
   * @return the state flags of this list.
   * @throws RemoteException raised by the Java RMI system.
   */
  public int getState() throws RemoteException  
  {
    return m_state;
  }

  /**
   * Set the state of this list.  This will set the state information and add the object to the parents changed list.
   *
   * @param iValue - the state flag to use for the object.
   * @throws RemoteException raised by the Java RMI system.
   */
  public void setState(int iValue) throws RemoteException  
  {
    setState(iValue, true);  // also flags the parent as changed
  }

  /**
   * Set the state of this list.  State is just set.  Also adds itself to the changed list if changed.
   *
   * @param iValue - the state flag to use for the object.
   * @param AddToChangeIfChanged - whether or not it adds the new object to the parent's changed list. This is to allow saving on client with out sending the parent state to the server if a child/grandchild list has changed.
   * @throws RemoteException raised by the Java RMI system.
   */
  public void setState(int iValue, boolean AddToChangeIfChanged) throws RemoteException  
  {
    // State is a bit set built from 1, 2, 4, 8, 16, 32 and 64. The values 0 and 1 overwrite it.
    // The values 2, 4, 8 and 16 clear bit 1 and are OR-ed in. The values 32 and 64 exclude each
    // other and also clear bit 1. Any other value is stored as is. For example, state 33 (1|32)
    // after setState(4) becomes 36, and setState(64) then gives 68.
    switch (iValue)
    {
      case 0 : 
      case 1 : {
        m_state = iValue;
        break;
      }
      case 2 : 
      case 4 : 
      case 8 : 
      case 16 : {
        if ((m_state & 1) > 0) {
          m_state = m_state - 1;
        }
        m_state = m_state | iValue;
        break;
      }
      case 32 : 
      case 64 : {
        if ((m_state & 32) > 0) {
          m_state -= 32; 
        }
        if ((m_state & 64) > 0) {
          m_state -= 64;
        } 
        if ((m_state & 1) > 0) {
          m_state -= 1;
        } 
        m_state = m_state | iValue;
        break;
      }
      default: 
      {
        m_state = iValue;
      }
    }

    // flag the parent as a changed value so writebuffer checks to see what needs to be written out.
    if (  ((iValue == 2) 
        || (iValue == 4) 
        || (iValue == 16) )) 
    {
      // Reached only for the values 2, 4 and 16. The values 8, 32 and 64 change this list's bits
      // but never put the parent on its change list.
      if (m_parent != null && AddToChangeIfChanged)
      {
        try
        {
          m_parent.setState(1);
          m_parent.addElementToChangeList(m_parent);
        }
        catch(RemoteException rex)
        {
          rex.printStackTrace();
        }
      }
    }
  }

  /**
   * Resets the state of this list being compared.
   *
   * @param iValue - the state flag to use for the object.
   * @throws RemoteException raised by the Java RMI system.
   */
  public void resetState(int iValue) throws RemoteException  
  {
    resetState(iValue, false);
  }

  /**
   * Resets the state of this list.
   *
   * @param iValue - the state flag to use for the object.
   * @param forceState - If true the state set to the specified parameter.
   * @throws RemoteException raised by the Java RMI system.
   */
  public void resetState(int iValue, boolean forceState) throws RemoteException  
  {
    // Forcing keeps bit 32 or bit 64 alone and drops every other bit; iValue is used only when
    // neither is set, so state 36 forced gives 32. Without forcing, only the bits in iValue are
    // cleared, so 36 with iValue 4 gives 32.
    if(forceState) {
      if ((m_state & 32) > 0) {
        m_state = 32;
      }
      else if((m_state & 64) > 0) {
        m_state = 64;
      }
      else {
        m_state = iValue;
      }
    }
    else {
      m_state = m_state & (~iValue);
    }
  }
  
  /**
   * Determine if an in memory or a go to the server with this list. 
   *
   * @return whether or not the association of this list is to be read from the server.
   * @throws RemoteException raised by the Java RMI system.
   */
  public boolean isGoToServerForAssoc() throws RemoteException  
  {
    // A new parent, or one without a store, never reads from the server. Otherwise a state of
    // exactly 0, or any state with bit 32 set, sends the read to the server; bit 64 alone does
    // not.
    if (m_parent != null && m_parent.isNewObject() == false) {

      if (m_parent.getObjectStore() == null)
        return false;

      if ((m_state & 32) > 0 ||
          m_state == 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Set the number of objects that are in this list 
   *
   * @param newSize the new number of objects that can be contained in this list.
   * @throws RemoteException raised by the Java RMI system.
   */
  public void setSize(int newSize) throws RemoteException  
  {
    modCount++;

    // Shrinking records each dropped id as deleted, which also detaches its other side, before the
    // Vector discards it. For example, going from 5 to 3 records the ids at 3 and 4. Growing pads
    // with nulls, which the lookups return as null.
    if(newSize < m_ids.size())
    {
      setState(2);
      for(int index = newSize; index < m_ids.size(); index++) {
        _addDeletedItem(m_ids.elementAt(index));
      }
    }

    m_ids.setSize(newSize);
  }

  /**
   * Set the elment at the given index of this list 
   *
   * @param obj - object to set
   * @param index - index to set the object to.
   * @throws RemoteException raised by the Java RMI system.
   */
  public void setElementAt(Object obj, int index) throws RemoteException  
  {
    // Both flags are set before the checks, so even an ignored call marks the list and its parent
    // changed. An index at or past the end is ignored; a negative index reaches the Vector and
    // throws.
    setState(4);
    setState(2);

    if (obj == null || m_ids.size() <= 0 || index >= m_ids.size())
    {
      return;
    }

    // The old id is recorded as deleted, and its other side detached, before the new object's id
    // is read.
    _addDeletedItem(m_ids.elementAt(index));

    String id = null;
    try
    {
      id = ((CMetadata)obj).getFQID();
    } 
    catch (RemoteException re) 
    {
      re.printStackTrace();
    }

    if (id != null && id.length() > 0) 
    {
      m_ids.setElementAt(id, index);
      try
      {
        setOppositeAssn(id);
      } 
      catch (MdException e)
      {
        e.printStackTrace();
      }
      catch (RemoteException re) 
      {
        re.printStackTrace();
      }
    }
  }

  /**
   * Remove an element from this list using the index of this list 
   *
   * @param index - index of the element to remove.
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized void removeElementAt(int index) throws RemoteException  
  {
    modCount++;

    // An index at or past the end is a silent no-op. modCount has already changed, so open
    // iterators will still fail.
    if (m_ids.size() <= 0 || index >= m_ids.size())
    {
      return;
    }

    _addDeletedItem(m_ids.elementAt(index));
    m_ids.removeElementAt(index);
  }

  /**
   * Add the element at the index.
   *
   * @param obj - object to add
   * @param index - index of this list to add the object at.
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized void insertElementAt(Object obj, int index) throws RemoteException 
  {
    modCount++;

    setState(4);

    if (obj == null) 
    {
      return;
    }

    String id = null;
    try 
    {
      id = ((CMetadata)obj).getFQID();
    } 
    catch (RemoteException re) 
    {
      re.printStackTrace();
    }
    if (id != null && id.length() > 0) 
    {
      m_ids.insertElementAt(id, index);
      try
      {
        setOppositeAssn(id);
      } 
      catch (MdException e)
      {
        e.printStackTrace();
      }
      catch (RemoteException re) 
      {
        re.printStackTrace();
      }
    }
  }

  /**
   * Add the element at the index.
   *
   * @param obj - object to add
   * @param index - index of this list to add the object at.
   * @param objectModified - if set the state of this associationlist to modified(add).
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized void insertElementAt(Object obj, int index, boolean objectModified) throws RemoteException 
  {
    modCount++;

    // With objectModified false, the list state and the parent are left alone; only the ids and
    // the opposite side change.
    if (objectModified) {
      setState(4);
    }

    if (obj == null) {
      return;
    }

    String id = null;
    try {
      id = ((CMetadata)obj).getFQID();
    } catch (RemoteException re) {
      re.printStackTrace();
    }

    if (id != null && id.length() > 0) {
      m_ids.insertElementAt(id, index);
      try
      {
        setOppositeAssn(id);
      } 
      catch (MdException e)
      {
        e.printStackTrace();
      }
      catch (RemoteException re) 
      {
        re.printStackTrace();
      }
    }
  }

  /**
   * Add the element at the index.
   *
   * @param obj - object to add
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized void addElement(Object obj) throws RemoteException {
    modCount++;
    // Bit 4 is set, and the parent flagged, before a null object is rejected. Duplicates are not
    // checked, so the same id can appear twice.
    setState(4);

    if (obj == null) {
      return;
    }

    String id = null;
    try {
      id = ((CMetadata)obj).getFQID();
    } catch (RemoteException re) {
      re.printStackTrace();
    }

    if (id != null && id.length() > 0) {
      m_ids.addElement(id);
      try
      {
        setOppositeAssn(id);
      } 
      catch (MdException e)
      {
        e.printStackTrace();
      }
      catch (RemoteException re) 
      {
        re.printStackTrace();
      }
    }
  }

  /**
   * Remove the object from the list
   *
   * @param obj - object the remove
   * @return whether or not the object was in the list and removed.
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized boolean removeElement(Object obj) throws RemoteException {
    modCount++;

    boolean removed = false;

    if (obj == null) {
      return removed;
    }

    String id = null;
    try {
      id = ((CMetadata)obj).getFQID();
    } catch (RemoteException re) {
      re.printStackTrace();
    }

    if (id != null && id.length() > 0) {
      // Vector.remove(Object) drops only the first occurrence. The id is recorded as deleted, and
      // its other side detached, even when it was not in the list.
      removed = m_ids.remove(id);
      _addDeletedItem(id);
    }

    return removed;
  }

  /**
   * Remove the object from the list
   *
   * @param obj - object the remove
   * @param processOtherSide - if set removes the object from the other side.
   * @return whether or not the object was in the list and removed.
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized boolean removeElement(Object obj, boolean processOtherSide) throws RemoteException {
    modCount++;

    boolean removed = false;

    if (obj == null) {
      return removed;
    }

    String id = null;
    try {
      id = ((CMetadata)obj).getFQID();
    } catch (RemoteException re) {
      re.printStackTrace();
    }

    if (id != null && id.length() > 0) {
      removed = m_ids.remove(id);
      _addDeletedItem(id, processOtherSide);
    }

    return removed;
  }

  /**
   * Remove all elements of this list.
   *
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized void removeAllElements() throws RemoteException {
    // clear out the association, mark it replaced and record the removed ids
    setState(16);

    int id_size = m_ids.size();
    // Every id is recorded before the Vector is emptied. m_deletedItems keeps one entry per
    // distinct id.
    for (int index = id_size - 1; index >= 0; index--)
    {
      _addDeletedItem(m_ids.elementAt(index));
    }
    m_ids.removeAllElements();
  }

  /**
   * Remove all elements of this list.
   *
   * @param objectChanged - whether or not the object was modified in memory or in the server.
   * @throws MdException raised by the Metadata code.
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized void removeAllElements(boolean objectChanged) throws MdException, RemoteException {
    // Unlike the no-argument form, this never sets bit 16. With objectChanged true, each id is
    // recorded as deleted, which sets bit 2 and flags the parent. With false, only the other sides
    // are detached and nothing is recorded for writing. An MdException from removeOppositeAssn is
    // not caught here and leaves m_ids as it was.
    if (m_ids == null || m_ids.size() == 0)
      return;

    int id_size = m_ids.size();
    for (int index = id_size - 1; index >= 0; index--) {
      try {
        if (objectChanged)
          _addDeletedItem(m_ids.elementAt(index));
        else
          removeOppositeAssn( (String) m_ids.elementAt(index));
      } catch (RemoteException re) {
        re.printStackTrace();
      }
    }
    m_ids.removeAllElements();
  }

  /**
   * Set the object at the index of this list.
   *
   * @param index - index to set the object on
   * @param obj - object to set the id of.
   * @return the old object id or null.
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized Object set(int index, Object obj) throws RemoteException 
  {
    // On an empty list the object is appended whatever the index, and null is returned. Otherwise
    // the old id is recorded as deleted first, then replaced. The object for the old id is
    // returned, which is null if it no longer resolves. Unlike add, an empty-string id is
    // accepted.
    if( m_ids.size() == 0)
    {
      if (obj != null) 
      {
        String id = null;
        try 
        {
          id = ((CMetadata)obj).getFQID();
        } catch (RemoteException re) 
        {
          re.printStackTrace();
        }
        if (id != null) 
        {
          setState(4);
          m_ids.add(id);
          try
          {
            setOppositeAssn(id);
          } 
          catch (MdException e)
          {
            e.printStackTrace();
          }
          catch (RemoteException re) 
          {
            re.printStackTrace();
          }
          return null;
        }
      }
    }
    else
    {
      _addDeletedItem(m_ids.elementAt(index));

      if (obj != null) 
      {
        String id = null;
        try 
        {
          id = ((CMetadata)obj).getFQID();
        } catch (RemoteException re) 
        {
          re.printStackTrace();
        }
        if (id != null) 
        {
          setState(4);
          setState(2);
          String oldID = (String)m_ids.set(index, id);
          try
          {
            setOppositeAssn(id);
          } 
          catch (MdException e)
          {
            e.printStackTrace();
          }
          catch (RemoteException re) 
          {
            re.printStackTrace();
          }
          return getObjectforID(oldID);
        }
      }
    }
    return null;
  }

  /**
   * Append an object to the end of this list with the select state flag.
   *
   * @param obj - object to append to the end of the list.
   * @param state - state to set this list to before adding the object.
   * @return whether or not the add was succesful
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized boolean add(Object obj, int state) throws RemoteException {
    return add(obj, state, true);
  }

  /**
   * Append an object to the end of this list with the select state flag.
   *
   * @param obj - object to append to the end of the list.
   * @param state - state to set this list to before adding the object.
   * @param processOtherSideOfAssn - whether or nto to process the opposing side of the association.
   * @return whether or not the add was succesful
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized boolean add(Object obj, int state, boolean processOtherSideOfAssn) throws RemoteException 
  {
    modCount++;

    // The caller's state is used only on a fresh list (state 0); otherwise bit 8 is OR-ed in.
    // Neither path flags the parent. For example, a fresh list given 32 ends at 32, and the next
    // such add makes it 40.
    if (this.getState() == 0) {
      setState(state, false); // does NOT change parent state nor add it to parent changed list
    } else {
      setState(8, false);  // does NOT change parent state nor add it to parent changed list
    }

    boolean ret = false;
    if (obj == null) 
    {
      return ret;
    }

    String objID = null; 
    try 
    {
      objID = ((CMetadata)obj).getFQID();
    } catch (RemoteException re) 
    {
      re.printStackTrace();
    }

    if (objID != null && objID.length() > 0) 
    {
      ret = m_ids.add(objID);

      if(processOtherSideOfAssn)
      {
        try
        {
          setOppositeAssn(objID);
        } 
        catch (MdException e)
        {
          e.printStackTrace();
        }
        catch (RemoteException re) 
        {
          re.printStackTrace();
        }
      }
    }
    return ret;
  }

  /**
   * Append an object to the end of this list.
   *
   * @param obj - object to append to the end of the list.
   * @return whether or not the add was succesful
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized boolean add(Object obj) throws RemoteException 
  {
    modCount++;

    // Bit 4 is set, and the parent flagged, even when the object is null or has no id. A
    // RemoteException from getFQID ends in false.
    setState(4);

    boolean ret = false;
    try 
    {
      if (obj != null)
      {
        String objID = ((CMetadata)obj).getFQID();
        if (objID != null && objID.length() > 0) 
        {
          ret = m_ids.add(objID);
          try
          {
            setOppositeAssn(objID);
          } 
          catch (MdException e)
          {
            e.printStackTrace();
          }
        }
      }
    } 
    catch (RemoteException re) {
      re.printStackTrace();
    }
    return ret;
  }

  /**
   * Remove the object from the list
   *
   * @param o - object the remove
   * @return whether or not the object was in the list and removed.
   * @throws RemoteException raised by the Java RMI system.
   */
  public boolean remove(Object o) throws RemoteException {
    // This goes through removeElement, so the other side is detached too.
    return removeElement(o);
  }

  /**
   * Add the object at the index.
   *
   * @param index - index to add the object at
   * @param element - object to add to the list.
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized void add(int index, Object element) throws RemoteException {
    insertElementAt(element, index);
  }

  /**
   * Remove the object from the index
   *
   * @param index - index to the remove
   * @return the object that was removed.
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized Object remove(int index) throws RemoteException 
  {
    modCount++;

    // An empty list returns null instead of throwing. A bad index on a non-empty list still throws
    // from the Vector.
    if(m_ids.size() > 0)
    {
      String oldID = (String)m_ids.remove(index);
      _addDeletedItem(oldID);
      return getObjectforID(oldID);
    }
    return null;
  }

  /**
   * Get the object that corresponds to a particular ID.
   *
   * @param ID - ID to retrieve the object for
   * @return the CMetadata object associated with the ID, null if non-existant or does not belong to this store.
   * @exception RemoteException raised if problems with remote connection
   */
  public Object getObjectforID(String ID) throws RemoteException {
    return getObjectforID(ID, false);
  }

  /**
   * Get the object that corresponds to a particular ID.
   *
   * @param ID - ID to retrieve the object for
   * @param hashOnly - when true, only object's contained in the hash table are returned
   * @return the CMetadata object associated with the ID, null if non-existant or does not belong to this store.
   * @exception RemoteException raised if problems with remote connection
   */
  public Object getObjectforID(String ID, boolean hashOnly) throws RemoteException 
  {
    CMetadata ret = null;
    if (ID == null || ID.length() <= 0)
    {
      return ret;
    }

    if (m_parent == null)
    {
      return ret;
    }

    try 
    {
      MdStore oStore = m_parent.getObjectStore();
      if (oStore == null)
        return ret;
      
      // A store of type 1 is used as an MdObjectStore, whose lookup honours hashOnly. Other stores
      // ignore hashOnly.
      if(oStore.getStoreType() == 1)
        ret = ((MdObjectStore)oStore).getObject(ID, hashOnly);
      else
        ret = oStore.getObject(ID);

      // A miss goes to the server only when a full search is allowed, the id contains no '$', and
      // the store has not recorded the id as deleted. Such an id must contain '.', because the
      // text before the first '.' is appended to the fixed prefix; for "X1.Y2" that argument ends
      // in ".X1". Exactly one match is accepted; none or several leave the result null. This fetch
      // can happen during plain reads such as get, toArray or toString.
      if(ret == null && hashOnly == false && (ID.indexOf('$') <= -1)) {
        if(oStore.getStoreType() != 1 || ((MdObjectStore)oStore).getDeletedObjects().containsKey(ID) == false) {
          // On demand fetching for finding an object by id
          try {
            oStore.getFactory().getUtil().printOutputln("DEBUG NOTE: AssociationList going to server for object: " + ID);

            List returnObjects = oStore.getFactory().getOMIUtil().getMetadataObjectsSubset(oStore,"A0000001." + ID.substring(0,ID.indexOf(".")), "Root", 412, "<XMLSelect search=\"*[@Id='" + ID + "']\"/>", true);
            if (returnObjects != null && returnObjects.size() == 1 ) {
              ret = (CMetadata) returnObjects.get(0);
            }
          } catch (MdException mex) {
            mex.printStackTrace();
          } catch (RemoteException rex) {
            rex.printStackTrace();
          }
        }
      }
    } catch (RemoteException re) {
      re.printStackTrace();
    }

    return ret;
  }

  /**
   * Remove all elements of this list.
   *
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized void clear() throws RemoteException {
    this.removeAllElements();
  }

  /**
   * Append a group of objects to the end of this list.
   *
   * @param c - collection of objects to append to the end of the list.
   * @return whether or not the add was succesful
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized boolean addAll(Collection c) throws RemoteException {
    // Bit 4 is set even for an empty collection. The result is true once any id is appended, since
    // Vector.add always returns true. Elements that are not CMetadata throw ClassCastException,
    // and ids added before that stay in the list.
    modCount++;

    setState(4);

    boolean ret = false;
    Iterator iter = c.iterator();
    while (iter.hasNext())
    {
      Object obj = iter.next();
      if (obj != null) {
        String id = null;
        try
        {
          id = ((CMetadata)obj).getFQID();
        } catch (RemoteException re)
        {
          re.printStackTrace();
        }

        if (id != null && id.length() > 0)
        {
          ret = m_ids.add(id);
          try
          {
            setOppositeAssn(id);
          }
          catch (MdException e)
          {
            e.printStackTrace();
          }
          catch (RemoteException re) {
            re.printStackTrace();
          }
        }
      }
    }
    return ret;
  }

  /**
   * Remove a group of objects from the list.
   *
   * @param c - collection of objects to remove from the list
   * @return whether or not the remove was succesful
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized boolean removeAll(Collection c) throws RemoteException {
    // Every id in c is recorded as deleted, even ids not in the list. The result is true only if
    // at least one id was actually removed.
    boolean ret = false;

    Iterator iter = c.iterator();
    while (iter.hasNext())
    {
      Object obj = iter.next();
      if (obj != null && (obj instanceof CMetadata)) 
      {
        String id = null;
        try 
        {
          id = ((CMetadata)obj).getFQID();
        } 
        catch (RemoteException re) 
        {
          re.printStackTrace();
        }

        if (id != null && id.length() > 0)
        {
          _addDeletedItem(id);
          if (m_ids.remove(id)) 
          {
            ret = true;
          }
        }
      }
    }
    return ret;
  }

  /**
   * Retain a group of objects to the list.
   *
   * @param c - collection of objects to retain in the list
   * @return whether or not the retain was succesful
   * @throws RemoteException raised by the Java RMI system.
   * @throws UnsupportedOperationException always.
   */
  public synchronized boolean retainAll(Collection c) throws RemoteException {
    throw new UnsupportedOperationException();
  }

  /**
   * Insert a group of objects into the list at a particular index.
   *
   * @param index - index for insertion of objects
   * @param c - collection of objects to insert into the list.
   * @return whether or not the insert was succesful
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized boolean addAll(int index, Collection c) throws RemoteException {
    modCount++;

    setState(4);

    // Ids go into consecutive positions from index in c's order, so index 2 with three objects
    // fills 2, 3 and 4. The result depends on c.size(), so it is true even when every element was
    // skipped.
    int numnew = c.size();
    int incrementer = 0;
    Iterator iter = c.iterator();
    while (iter.hasNext())
    {
      Object obj = iter.next();
      if (obj != null && (obj instanceof CMetadata))
      {
        String id = null;
        try 
        {
          id = ((CMetadata)obj).getFQID();
        } catch (RemoteException re) 
        {
          re.printStackTrace();
        }

        if (id != null && id.length() > 0) 
        {
          m_ids.add(index + incrementer, id);
          incrementer++;
          try
          {
            setOppositeAssn(id);
          }
          catch (MdException e)
          {
            e.printStackTrace();
          }
          catch (RemoteException re) 
          {
            re.printStackTrace();
          }
        }
      }
    }
    return numnew != 0;
  }

  /**
   * Remove a range of objects from the list.
   *
   * @param fromIndex - index for removing objects from range
   * @param toIndex - index for removing objects to range
   * @throws RemoteException raised by the Java RMI system.
   * @throws UnsupportedOperationException always.
   */
  protected synchronized void removeRange(int fromIndex, int toIndex) throws RemoteException {
    throw new UnsupportedOperationException();
  }
  
  /**
   * flush utility method to remove the contents of this list.
   *
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized void flushAll() throws RemoteException {
    this.removeAllElements();
  }
  
  /**
   * Records an object id as deleted from this list.
   *
   * @param obj - object id to record.
   * @throws RemoteException raised by the Java RMI system.
   */
  public void _addDeletedItem(Object obj) throws RemoteException {
    _addDeletedItem(obj, true);
  }
  
  /**
   * Records an object id as deleted from this list.
   *
   * @param obj - object id to record.
   * @param processOtherSide - whether or not it processes the opposite side of the association when removed.
   * @throws RemoteException raised by the Java RMI system.
   */
  public void _addDeletedItem(Object obj, boolean processOtherSide) throws RemoteException {
    // The list is created on first use, so getDeletedItems returns null until something is
    // deleted.
    if (m_deletedItems == null) {
      m_deletedItems = new Vector();
    }

    // Each id is kept once, however many times it is removed.
    if (m_deletedItems.contains(obj) == false) {
      m_deletedItems.add(obj);
    }

    // Processing the other side also sets bit 2 and flags the parent. Otherwise only bit 8 is set
    // and the parent is left alone.
    if(processOtherSide) {
      setState(2);  
    }
    else {
      // does not flag the parent as changed
      setState(8, false);  
    }
    
    // Only String entries have their other side detached. A null left by setSize is recorded but
    // skipped here.
    if (obj != null && (obj instanceof String) && processOtherSide) {
      try
      {
        removeOppositeAssn((String)obj);
      } 
      catch (MdException e)
      {
        e.printStackTrace();
      }
      catch (RemoteException re) 
      {
        re.printStackTrace();
      }
    }

  }

  // Search operations
  /**
   * Returns an iterator over the elements in this list.
   *
   * @return an iterator over the elements in this list.
   * @exception RemoteException raised by the Java RMI system.
   */
  public Iterator iterator() throws RemoteException  {
    return new Itr();
  }

  /**
   * Returns a list iterator on the elements in this list.
   *
   * @return a list iterator on the elements in this list.
   * @exception RemoteException raised by the Java RMI system.
   */
  public ListIterator listIterator() throws RemoteException  {
    return listIterator(0);
  }

  /**
   * Returns a list iterator on the elements in this list starting with the index specifed.
   *
   * @return a list iterator on the elements in this list.
   * @param index - index the iterator should start with
   * @exception RemoteException raised by the Java RMI system.
   */
  public ListIterator listIterator(int index) throws RemoteException  {
    try {
      // If size() fails remotely, the iterator starts at 0 rather than at index.
      if (index < 0 || index > size())
        throw new IndexOutOfBoundsException("Index: "+index);

      return new ListItr(index);
    } catch (RemoteException rex) {
      rex.printStackTrace();
      return new ListItr(0);
    }
  }

  // LEGACY OPERATIONS
  /**
   * Get the current capcity of the list
   *
   * @return current capcity of the list
   * @throws RemoteException raised by the Java RMI system.
   */
  public int capacity() throws RemoteException {
    return m_ids.capacity();
  }

  /**
   * Clone operations for duplication of the list.  Deep cloning is not supported.
   *
   * @return cloned list with the same object ids, properties and parent.
   */
  public synchronized Object clone() {
    try {
      // The copy gets only the name, properties, parent and ids. Association type, predicate flag,
      // state and deleted items start fresh. The constructor exports the copy as a new remote
      // object.
      Vector ids = (Vector)m_ids.clone();
      MdObjectListImpl newList = new MdObjectListImpl(getAssociationName());
      newList.setProperties(getProperties());
      newList.setParent(getParent());
      newList.setObjectIDs(ids);
      // setObjectIDs bumped modCount; resetting it lets the copy's iterators start from zero.
      newList.modCount = 0;
      return newList;
    } catch (RemoteException rex) {
      rex.printStackTrace();
      return null;
    }
  }

  /**
   * Disposes of all contained objects
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized void dispose() throws RemoteException  {
  }

  /**
   * Tests if the specified object is a component in this list.
   *
   * @param   obj   an object.
   * @return  <code>true</code> if the specified object is the same as a
   *		component in this list.
   * @exception RemoteException raised by the Java RMI system.
   */
  public synchronized boolean contains(Object obj) throws RemoteException  {
    boolean ret = false;
    // Membership is checked by FQID, so a different instance with the same FQID counts as
    // contained. Arguments that are not CMetadata give false.
    if ((obj != null) && (obj instanceof CMetadata)) 
    {
      String id = null;
      try 
      {
        id = ((CMetadata)obj).getFQID();
      } catch (RemoteException re) 
      {
        re.printStackTrace();
      }
      ret = m_ids.contains(id);
    }
    return ret;
  }

  /**
   * Checks if the list contains the collection of components 
   * @param c - the collection to look for in the list
   * @throws RemoteException raised by the Remote Exception.
   * @return whether or not the collection of components are in the list.
   */
  public synchronized boolean containsAll(Collection c) throws RemoteException  {
    // Null and non-CMetadata elements are skipped, so an empty collection, or one holding none of
    // them, gives true.
    boolean ret = false;

    Iterator iter = c.iterator();
    while (iter.hasNext())
    {
      Object obj = iter.next();
      if (obj != null && (obj instanceof CMetadata)) 
      {
        String id = null;
        try 
        {
          id = ((CMetadata)obj).getFQID();
        } catch (RemoteException re) 
        {
          re.printStackTrace();
        }

        if (!m_ids.contains(id)) 
        {
          return ret;
        }
      }
    }
    return true;
  }

  /**
   * Copies the components of this vector into the specified array.
   * The array must be big enough to hold all the objects in this vector,
   * else an <tt>IndexOutOfBoundsException</tt> is thrown.
   *
   * @param   anArray   the array into which the components get copied.
   * @exception RemoteException raised by the Java RMI system.
   */
  public synchronized void copyInto(Object anArray[]) throws RemoteException  {
    int arrayLength = 0;
    Iterator iter = m_ids.iterator();
    while(iter.hasNext())
    {
      String id = (String)iter.next();
      // The array index also advances for empty ids, leaving that slot untouched, so positions
      // stay aligned with m_ids.
      if (id != null && id.length() > 0)
      {
        anArray[arrayLength]=getObjectforID(id);
      } 
      
      arrayLength++;
    }
  }

  /**
   * Returns the component at the specified index.
   *
   * @param      index   an index into this list.
   * @return     the component at the specified index.
   * @exception RemoteException raised by the Java RMI system.
   * @exception ArrayIndexOutOfBoundsException  if an invalid index was
   *               given.
   */
  public synchronized Object elementAt(int index) throws RemoteException  {
    String id = (String)m_ids.elementAt(index);
    if (id != null && id.length() > 0)
    {
      return getObjectforID(id);
    } 
    else 
    {
      return null;
    }
  }

  /**
   * Returns an enumeration of the components of this list.
   *
   * @return  an enumeration of the components of this list.
   * @exception RemoteException raised by the Java RMI system.
   */
  public synchronized Enumeration elements() throws RemoteException  {
    return new Enumeration() {
      int count = 0;

      // The enumeration reads the live ids on every call and makes no modification check, so it
      // reflects concurrent changes instead of failing.
      public boolean hasMoreElements() {
        int size = 0;
        try {
          if(getObjectIDs() != null)
            size = getObjectIDs().size();
        } catch (RemoteException rex) {
          rex.printStackTrace();
        }
        return count < size;
      }

      public Object nextElement() {
        synchronized (MdObjectListImpl.this) {
          int size = 0;
          try {
            if(getObjectIDs() == null)
              return null;

            size = getObjectIDs().size();

            if (count < size) {
              String id = (String) getObjectIDs().elementAt(count++);
              if (id != null && id.length() > 0) {
                return getObjectforID(id);
              }
              else {
                return null;
              }
            }
          } catch (RemoteException rex) {
            rex.printStackTrace();
          }
        }
        throw new NoSuchElementException("List Enumeration");
      }
    };
  }
  
  /**
   * Increases the capacity of this vector, if necessary, to ensure
   * that it can hold at least the number of components specified by
   * the minimum capacity argument.
   *
   * @param   minCapacity   the desired minimum capacity.
   * @exception RemoteException raised by the Java RMI system.
   */
  public synchronized void ensureCapacity(int minCapacity) throws RemoteException  {
    modCount++;
    m_ids.ensureCapacity(minCapacity);
  }

  /**
   * Returns the first component (the item at index <tt>0</tt>) of
   * this list.
   *
   * @return     the first component of this list.
   * @exception RemoteException raised by the Java RMI system.
   */
  public synchronized Object firstElement() throws RemoteException  {
    // An empty list throws NoSuchElementException from the Vector.
    String id = (String)m_ids.firstElement();
    if (id != null && id.length() > 0)
    {
      return getObjectforID(id);
    } 
    else
    {
      return null;
    }
  }

  /**
   * Returns the element at the specified position in this list.
   *
   * @param index - index of element to return.
   * @return object at the given index.
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized Object get(int index) throws RemoteException 
  {
    String id = (String)m_ids.get(index);
    if (id != null && id.length() > 0)
    {
      return getObjectforID(id);
    } 
    else 
    {
      return null;
    }
  }

  /**
   * hashCode operations for hashing of the list.
   *
   * @return current hashcode for the list
   */
  public synchronized int hashCode() {
    return super.hashCode();
  }

  /**
   * Searches for the first occurence of the given argument.
   *
   * @param   elem   an object.
   * @return  the index of the first occurrence of the argument in this
   *          vector;
   *          returns <code>-1</code> if the object is not found.
   * @exception RemoteException raised by the Java RMI system.
   */
  public int indexOf(Object elem) throws RemoteException  {
    return indexOf(elem, 0);
  }

  /**
   * Searches for the first occurence of the given argument.
   *
   * @param   elem   an object.
   * @param   index  the non-negative index to start searching from.
   * @return  the index of the first occurrence of the object argument in
   *          this vector at position <code>index</code> or later in the
   *          vector;
   *          returns <code>-1</code> if the object is not found.
   *          @exception RemoteException raised by the Java RMI system.
   */
  public synchronized int indexOf(Object elem, int index) throws RemoteException  {
    if (elem == null)
    {
      m_ids.indexOf(elem, index);
    }
    else if (elem instanceof CMetadata)
    {
      String id = null;
      try 
      {
        id = ((CMetadata)elem).getFQID();
      } catch (RemoteException re) 
      {
        re.printStackTrace();
      }
      return m_ids.indexOf(id, index);
    }
    return -1;
  }

  /**
   * Tests if the list contains no components.
   *
   * @return     <code>true</code> if and only if the list contains
   *             no components; 
   *             <code>false</code> otherwise.
   * @exception RemoteException raised by the Java RMI system.
   */
  public boolean isEmpty() throws RemoteException 
  {
    return m_ids.isEmpty();
  }

  /**
   * Returns the last component of the vector.
   *
   * @return  the last component of the vector, i.e., the component at index
   *          <code>size()&nbsp;-&nbsp;1</code>.
   * @exception RemoteException raised by the Java RMI system.
   */
  public synchronized Object lastElement() throws RemoteException 
  {
    // An empty list throws ArrayIndexOutOfBoundsException from get(-1).
    String id = (String)m_ids.get(m_ids.size() - 1);
    return getObjectforID(id);
  }

  /**
   * Returns the index of the last occurrence of the specified object in
   * this list.
   *
   * @param elem - object to look for
   * @return     the index of the last occurrence of the specified object in
   *            this list; -1 if the object is not found.
   *            @throws RemoteException raised by the Remote Exception.
   */
  public int lastIndexOf(Object elem) throws RemoteException 
  {
    // On an empty list the start index is -1, so the Vector search finds nothing and gives -1.
    return lastIndexOf(elem, m_ids.size()-1);
  }

  /**
   * Returns the index of the last occurrence of the specified object in
   * this list.
   *
   * @param elem - object to look for
   * @param index - index to look for the last occurance of the object
   * @return     the index of the last occurrence of the specified object in
   *            this list; -1 if the object is not found.
   *            @throws RemoteException raised by the Remote Exception.
   */
  public synchronized int lastIndexOf(Object elem, int index) throws RemoteException 
  {
    if (elem == null) 
    {
      return m_ids.lastIndexOf(elem, index);
    }
    else if (elem instanceof CMetadata) {
      String id = null;
      try
      {
        id = ((CMetadata)elem).getFQID();
      } 
      catch (RemoteException re) 
      {
        re.printStackTrace();
      }
      return m_ids.lastIndexOf(id, index);
    }
    return -1;
  }

  /**
   * Returns the number of components in this list.
   *
   * @return  the number of components in this list.
   * @exception RemoteException raised by the Java RMI system.
   */
  public synchronized int size() throws RemoteException 
  {
    // A null m_ids counts as empty.
    if(m_ids != null)
      return m_ids.size();
    else
      return 0;
  }

  /**
   * Returns a List view of the portion of this List between the indicated fromIndex, inclusive, and toIndex, exclusive. 
   * @param fromIndex - low endpoint (inclusive) of the subList.
   * @param toIndex - high endpoint (exclusive) of the subList.
   * @return a List view of the specified range within this List.
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized List subList(int fromIndex, int toIndex) throws RemoteException 
  {
    // create a syncrhonized wrapper for the list
    List idslist = Collections.synchronizedList(m_ids.subList(fromIndex, toIndex));
    // create a list to hold ojbects
    List objList = new ArrayList(idslist.size());
    // iterate over the synchronized view and place objects into list not synchronized
    Iterator idsiter = idslist.iterator();
    // The result is a detached ArrayList of resolved objects, not a view. Changes to it never
    // reach this list, and ids that do not resolve appear as null.
    while (idsiter.hasNext()) {
      String objId = (String)idsiter.next();
      objList.add(getObjectforID(objId));
    }
    // return a list of cmetadata objects that is not synchronized.
    return objList;
  }

  /**
   * Returns an array containing all of the elements in this list in the correct order.
   * @return All of the elements in this list in the correct order.
   * @throws RemoteException raised by the Java RMI system.
   */
  public synchronized Object[] toArray() throws RemoteException 
  {
    Object[] result = new Object[m_ids.size()];
    int index = 0;
    for(Iterator it = m_ids.iterator(); it.hasNext(); index++) 
    {
      String id = (String)it.next();
      // Ids that do not resolve give null entries, so the array length always equals size().
      result[index] = getObjectforID(id);
    }
    return result;
  }

  /**
   * Returns an array containing all of the elements in this list in the correct order. 
   * @param a array into which the elements of the list are to be stored.
   * @return array containing the elements of the list.
   * @throws RemoteException raised by the Java RMI system
   */
  public synchronized Object[] toArray(Object[] a) throws RemoteException 
  {
    if (a.length < m_ids.size())
    {
      // An array that is too small is replaced by a new one with the same component type. A larger
      // one gets a null right after the last element, as the List contract asks.
      a = (Object[])Array.newInstance(a.getClass().getComponentType(), m_ids.size());
    }

    int index = 0;
    for(Iterator it = m_ids.iterator(); it.hasNext(); index++) 
    {
      String id = (String)it.next();
      a[index] = getObjectforID(id);
    }

    if (a.length > m_ids.size())
      a[m_ids.size()] = null;

    return a;
  }

  /**
   * Returns a string representation of this vector, containing
   * the String representation of each element.  
   *
   * @return  a string representation of this vector.
   */
  public synchronized String toString() {
    StringBuffer buf = new StringBuffer();
    
    Object[] objects = null;

    try
    {
      objects = toArray();
    }
    catch(RemoteException rex)
    {
      rex.printStackTrace();
    }
 
    buf.append("[");

    // The bound comes from m_ids, which matches the length of toArray's result.
    int maxIndex = m_ids.size()-1;

    if(objects != null)
    {
      for (int i = 0; i <= maxIndex; i++) 
      {
        buf.append(String.valueOf(objects[i]));
        if (i < maxIndex)
          buf.append(", ");
      }
    }
    
    buf.append("]");

    return buf.toString();
  }

  /**
   * Trims the capacity of this vector to be the vector's current
   * size.
   *
   * @exception RemoteException raised by the Java RMI system.
   * @see       #capacity()
   * @see       #size()
   */
  public synchronized void trimToSize() throws RemoteException {
    modCount++;
    m_ids.trimToSize();
  }

  /**
   * Load the named class, returning a Class object.
   *
   * @param      className  string value for the name of the class.
   * @return     Class object that represents this classname
   */
  static Class loadClass(String className) {
    try {
      // A missing class surfaces as NoClassDefFoundError, which fails the class initialisation
      // that builds bundle.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Starts at the given index; hasPrevious is false only at 0.
   */
  private class ListItr extends Itr implements ListIterator {
    ListItr(int index) {
      super();
      cursor = index;
    }

    public boolean hasPrevious() {
      return cursor != 0;
    }

    public Object previous() {
      try {
        Object previous = MdObjectListImpl.this.get(--cursor);
        checkForComodification();
        lastRet = cursor;
        return previous;
      } catch(IndexOutOfBoundsException e) {
        checkForComodification();
        throw new NoSuchElementException();
      } catch (RemoteException rex) {
        rex.printStackTrace();
        throw new NoSuchElementException();
      }
    }

    public int nextIndex() {
      return cursor;
    }

    public int previousIndex() {
      return cursor-1;
    }

    public void set(Object o) {
      if (lastRet == -1)
        throw new IllegalStateException();
      checkForComodification();

      try {
        // set records the old id as deleted. It does not change modCount, but expectedModCount is
        // refreshed anyway.
        MdObjectListImpl.this.set(lastRet, o);
        expectedModCount = MdObjectListImpl.this.modCount;
      } catch(IndexOutOfBoundsException e) {
        throw new ConcurrentModificationException();
      } catch (RemoteException rex) {
        rex.printStackTrace();
      }
    }

    public void add(Object o) {
      checkForComodification();

      try {
        // The element is inserted at cursor and the cursor moves past it, so the next call to next
        // returns what followed. lastRet is cleared, so set and remove need a fresh next or
        // previous.
        MdObjectListImpl.this.add(cursor++, o);
        lastRet = -1;
        expectedModCount = MdObjectListImpl.this.modCount;
      } catch(IndexOutOfBoundsException e) {
        throw new ConcurrentModificationException();
      }  catch (RemoteException rex) {
        rex.printStackTrace();
      }
    }
  }

  /**
   * This iterator is fail-fast through modCount: a change not made through this iterator makes the
   * next call throw ConcurrentModificationException. Elements are resolved through get, so next
   * can return null for an id that does not resolve; hasNext, not a null element, marks the end.
   */
  protected class Itr implements Iterator {
    int cursor       = 0;
    int lastRet      = -1;
    int expectedModCount = MdObjectListImpl.this.modCount;

    public boolean hasNext() {
      try {
        return cursor != MdObjectListImpl.this.size();
      } catch (RemoteException rex) {
        rex.printStackTrace();
        return false;
      }
    }

    public Object next() {
      try {
        Object next = MdObjectListImpl.this.get(cursor);
        checkForComodification();
        lastRet = cursor++;
        return next;
      } catch(IndexOutOfBoundsException e) {
        // The modification check runs before the index error is translated, so a list shrunk under
        // the iterator reports ConcurrentModificationException.
        checkForComodification();
        throw new NoSuchElementException();
      } catch (RemoteException rex) {
        rex.printStackTrace();
        throw new NoSuchElementException();
      }  
    }

    public void remove() {
      if (lastRet == -1)
        throw new IllegalStateException();
      checkForComodification();

      try {
        MdObjectListImpl.this.remove(lastRet);
        // After next, lastRet is below cursor, so the cursor steps back; after previous they are
        // equal and it stays. The removal records the id as deleted and detaches its other side.
        if(lastRet < cursor)
          cursor--;
        lastRet = -1;
        expectedModCount = MdObjectListImpl.this.modCount;
      } catch(IndexOutOfBoundsException e) {
        throw new ConcurrentModificationException();
      } catch (RemoteException rex) {
        rex.printStackTrace();
      }  
    }

    final void checkForComodification() {
      if (MdObjectListImpl.this.modCount != expectedModCount)
        throw new ConcurrentModificationException();
    }
  }

}
