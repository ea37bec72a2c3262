package com.ralnoro.metadata.remote;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.util.AbstractList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * CMetadata uses this class to store lists of "associated" objects. All list
 * operations are delegated to an internal MdObjectList; remote exceptions are
 * printed and a default value is returned.
 */
public class AssociationList extends AbstractList implements MetadataState,
	Serializable, Cloneable {
    /**
     * The value is fixed explicitly, so serialized instances keep deserializing after unrelated
     * class changes. list_object is the only field written.
     */
    static final long serialVersionUID = -6013589079986412265L;

    /**
     * This field hides AbstractList.modCount, and the iterators below read this one. Only methods
     * that increment it make an open iterator throw ConcurrentModificationException: add(Object),
     * addAll, remove(int), removeElement, removeElementAt, insertElementAt, addElement, setSize,
     * setObjectIDs, ensureCapacity and trimToSize. set, remove(Object), add(int, Object), clear,
     * removeAll, retainAll and removeAllElements leave it unchanged. Being transient, it is 0
     * after deserialization.
     */
    transient protected int modCount = 0;

    /* declares a internal list object */
    protected MdObjectList list_object = null;

    /**
     * Constructs an AssociationList with the given association code, initial
     * capacity and connection flag.
     * 
     * @param assnCode
     *            A code for the association type.
     * @param initialCapacity
     *            initial capacity of the list.
     * @param connectionFlag
     *            connection flag.
     */
    public AssociationList(String assnCode, int initialCapacity, int connectionFlag) {
	// On RemoteException the trace is printed and list_object stays null. Later calls on this list
	// then end in NullPointerException, which no method here catches.
	try {
	    list_object = new MdObjectListImpl(assnCode, initialCapacity,
		    connectionFlag);
	} catch (RemoteException e) {
	    e.printStackTrace();
    } 
    }

    /**
     * Constructs an AssociationList with a capacity of 10 that uses the object
     * ID property.
     * 
     * @param assnCode
     *            association code.
     */
    public AssociationList(String assnCode) {
	// The literal true selects the (String, int, boolean) constructor, so 10 is passed as
	// capacityIncrement rather than going through the int connectionFlag constructor.
	this(assnCode, 10, true);
    }

    /**
     * Constructs an AssociationList with the given capacity that uses the
     * object ID property.
     * 
     * @param assnCode
     *            association code.
     * @param initialCapacity
     *            capacity of the list.
     */
    public AssociationList(String assnCode, int initialCapacity) {
	// This uses the same overload as above: initialCapacity arrives as capacityIncrement, with the
	// boolean flag set.
	this(assnCode, initialCapacity, true);
    }

    /**
     * Constructs an AssociationList with a capacity of 10.
     * 
     * @param assnCode
     *            association code.
     * @param isGetObjectIdProperty
     *            Object ID property.
     */
    public AssociationList(String assnCode, boolean isGetObjectIdProperty) {
	this(assnCode, 10, isGetObjectIdProperty);
    }

    /**
     * Constructs an AssociationList.
     * 
     * @param assnCode
     *            association code.
     * @param capacityIncrement
     *            capacity value passed to the internal list.
     * @param isGetObjectIdProperty
     *            Object ID property.
     */
    public AssociationList(String assnCode, int capacityIncrement,
	    boolean isGetObjectIdProperty) {
	try {
	    list_object = new MdObjectListImpl(assnCode, capacityIncrement,
		    isGetObjectIdProperty);
	} catch (RemoteException e) {
	    e.printStackTrace();
	}
    }

    /**
     * Constructs an AssociationList for the given metadata type, filter and
     * head object.
     * 
     * @param assnCode
     *            association code.
     * @param metadataType
     *            metadata type.
     * @param isGetObjectIdProperty
     *            Object ID property.
     * @param filter
     *            filter.
     * @param head
     *            head object.
     */
    public AssociationList(String assnCode,
	    String metadataType, boolean isGetObjectIdProperty,
	    String filter, CMetadata head) {
	try {
	    list_object = new MdObjectListImpl(assnCode, metadataType,
		    isGetObjectIdProperty, filter, head);
	} catch (RemoteException e) {
	    e.printStackTrace();
    } 
    }

    /**
     * Constructs an AssociationList passing the given object to the internal
     * list.
     */
    public AssociationList(String assnCode, Object object) {
	    try {
	        list_object = new MdObjectListImpl(assnCode, object);
	    } catch (RemoteException e) {
	        e.printStackTrace();
	    }
    }

    /**
     * Constructs an AssociationList from the given collection without a head
     * object.
     * 
     * @param assnCode
     *            association code.
     * @param c
     *            initial elements.
     */
    public AssociationList(String assnCode, Collection c) {
	this(assnCode, c, (CMetadata) null);
    }

    /**
     * Constructs an AssociationList from the given collection and head object.
     * 
     * @param assnCode
     *            association code.
     * @param c
     *            initial elements.
     * @param head
     *            head object.
     */
    public AssociationList(String assnCode, Collection c, CMetadata head) {
	try {
	    list_object = new MdObjectListImpl(assnCode, c, head);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Generates the association XML of the internal list.
     * 
     * @param doRead
     *            determines whether to create READ section
     * @param doWrite
     *            write section value
     */
    public String generateAssociationXML(boolean doRead, String doWrite) {
	try {
	    return this.list_object.generateAssociationXML(doRead, doWrite);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  // This is reached only after a RemoteException. Each XML generator answers an empty string
  // rather than throwing.
  return "";
    }

    /**
     * Generates XML consisting of an object's attached association objects.
     * 
     * @param doRead
     *            determines whether to create READ section
     * @param doWrite
     *            write section value
     */
    public String generateAssociationAllXML(boolean doRead, String doWrite) {
	try {
	    return this.list_object
		    .generateAssociationAllXML(doRead, doWrite);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return "";
    }

    /**
     * Generates the empty association XML used in the Replace section.
     */
    public String generateEmptyReplaceXML() {
	try {
	    return this.list_object.generateEmptyReplaceXML();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return "";
    }

    /**
     * Generates the association XML for the WRITE section.
     * 
     * @param doRead
     *            boolean
     * @param doWrite
     *            String
     */
    public String generateAssociationWriteXML(boolean doRead, String doWrite) {
	try {
	    return this.list_object.generateAssociationWriteXML(doRead,
		    doWrite);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return "";
    }

    /**
     * Generates the XML for removing an association and the associated
     * objects.
     * 
     * @return String
     */
    public String generateObjectAndAssociationRemoveXML() {
	try {
	    return this.list_object.generateObjectAndAssociationRemoveXML();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return "";
    }

    /**
     * If given oldID is an object in the association list then replaces with
     * the given ID value.
     * 
     * @param oldId
     *            old id of the object
     * @param newId
     *            new id for the object
     */
    public void updateObjectID(String oldId, String newId) {
	try {
	    this.list_object.updateObjectID(oldId, newId);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Not supported.
     */
    protected void removeOppositeAssn(String id) throws MdException,
	    RemoteException {
	throw new UnsupportedOperationException();
    }

    /**
     * Updates the opposite side associations of the internal list.
     */
    public void updateOppositeSideAssn() {
	try {
	    this.list_object.updateOppositeSideAssn();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Not supported.
     */
    protected void setOppositeAssn(String id) throws MdException, RemoteException {
	throw new UnsupportedOperationException();
    }

    /**
     * Not supported.
     */
    protected AssociationList getOppositeAssn(String id) throws RemoteException,
	    MdException {
	throw new UnsupportedOperationException();
    }

    /**
     * This function returns the Vector associated with AssociationList object.
     * 
     * @return vectorObj object array.
     */
    public Vector getObjectIDs() {
	try {
	    return this.list_object.getObjectIDs();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  // This returns null after a RemoteException, so callers must check before use.
  return null;
    }

    /**
     * This function sets the Vector associated with AssociationList object.
     * 
     * @param objIDs
     *            object id's as a List.
     */
    public void setObjectIDs(List objIDs) {
	// Replacing the IDs counts as a structural change for open iterators.
	modCount++;
	try {
	    this.list_object.setObjectIDs(objIDs);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Returns the head, or "parent", object.
     */
    public CMetadata getParent() {
	try {
	    return this.list_object.getParent();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return null;
    }

    /**
     * Sets the head, or "parent", object.
     * 
     * @param par
     *            parent CMetadata object.
     */
    public void setParent(CMetadata par) {
	try {
	    this.list_object.setParent(par);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Sets the property value.
     * 
     * @param property
     *            value to set.
     */
    public void setProperties(String property) {
	try {
	    this.list_object.setProperties(property);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Gets the property value.
     * 
     * @return object property.
     */
    public String getProperties() {
	try {
	    return this.list_object.getProperties();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return "";
    }

    /**
     * Gets the association name.
     * 
     * @return associationName.
     */
    public String getAssociationName() {
	try {
	    return this.list_object.getAssociationName();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return "";
    }

    /**
     * Gets the association type.
     * 
     * @return associationType.
     */
    public String getAssociationType() {
	try {
	    return this.list_object.getAssociationType();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return "";
    }

    /**
     * Sets the association type.
     * 
     * @param associationType
     *            associationType.
     */
    public void setAssociationType(String associationType) {
	try {
	    this.list_object.setAssociationType(associationType);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Sets the property value.
     * 
     * @param bool
     *            value to set.
     */
    public void setIsPredAssoc(boolean bool) {
	try {
	    this.list_object.setIsPredAssoc(bool);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Gets the property value.
     * 
     * @return predicate property.
     */
    public boolean getIsPredAssoc() {
	try {
	    return this.list_object.getIsPredAssoc();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  // After a RemoteException this answers true, while getIsRequired answers false.
  return true;
    }

    /**
     * Returns minimum cardinality of the relationship.
     */
    public String getMinCardinality() {
	try {
	    return this.list_object.getMinCardinality();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return "";
    }

    /**
     * Returns maximum cardinality of the relationship.
     */
    public String getMaxCardinality() {
	try {
	    return this.list_object.getMaxCardinality();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return "";
    }

    /**
     * Returns true if this is a required relationship.
     */
    public boolean getIsRequired() {
	try {
	    return this.list_object.getIsRequired();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return false;
    }

    /**
     * Returns the removed items.
     * 
     * @return deletedItemsList as a List.
     */
    public List getDeletedItems() {
	try {
	    return this.list_object.getDeletedItems();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return null;
    }

    /**
     * Gets the state value of this object.
     * 
     * @return state value.
     */
    public int getState() {
	try {
	    return this.list_object.getState();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  // After a RemoteException this returns 0, which cannot be told apart from a real state of 0.
  return 0;
    }

    /**
     * Sets the state of this object.
     * 
     * @param stateFlag
     *            state value to set.
     */
    public void setState(int stateFlag) {
	try {
	    this.list_object.setState(stateFlag);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Sets the state of this object.
     * 
     * @param stateFlag
     *            state value to set.
     * @param isOverwrite
     *            a value in eliminating the values of the old state.
     */
    public void setState(int stateFlag, boolean isOverwrite) {
	try {
	    this.list_object.setState(stateFlag, isOverwrite);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Resets the state of this object.
     * 
     * @param stateFlag
     *            state value to reset.
     */
    public void resetState(int stateFlag) {
	try {
	    this.list_object.resetState(stateFlag);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Resets the state of this object.
     * 
     * @param stateFlag
     *            state value to reset.
     * @param isOverwrite
     *            a value in eliminating the values of the old state.
     */
    public void resetState(int stateFlag, boolean isOverwrite) {
	try {
	    this.list_object.resetState(stateFlag, isOverwrite);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Returns the go-to-server-for-association flag of the internal list.
     * 
     * @return isGoToServerForAssoc a boolean flag.
     */
    public boolean isGoToServerForAssoc() {
	try {
	    return this.list_object.isGoToServerForAssoc();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  // This defaults to true after a RemoteException.
  return true;
    }

    /**
     * Sets the size of the list.
     * 
     * @param newSize
     *            new size of the list.
     */
    public void setSize(int newSize) {
	modCount++;
	try {
	    this.list_object.setSize(newSize);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Sets the object specified by index to the object given by aObject.
     * 
     * @param aObject
     *            object to set.
     * @param index
     *            index position.
     */
    public void setElementAt(Object aObject, int index) {
	try {
	    this.list_object.setElementAt(aObject, index);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Removes the object at the given index from this AssociationList.
     * 
     * @param index
     *            index position.
     */
    public void removeElementAt(int index) {
	modCount++;
	try {
	    this.list_object.removeElementAt(index);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Inserts the object given by aObject into this AssociationList at the index
     * given by aIndex.
     * 
     * @param aObject
     *            object to insert.
     * @param aIndex
     *            index position.
     */
    public void insertElementAt(Object aObject, int aIndex) {
	modCount++;
	try {
	    this.list_object.insertElementAt(aObject, aIndex);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Inserts the object given by aObject into this AssociationList at the index
     * given by aIndex, passing the given flag to the internal list.
     */
    public void insertElementAt(Object aObject, int aIndex, boolean iniList) {
	modCount++;
	try {
	    this.list_object.insertElementAt(aObject, aIndex, iniList);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Adds the object given by aObject to the end of this AssociationList.
     * 
     * @param aObject
     *            object to add.
     */
    public void addElement(Object aObject) {
	modCount++;
	try {
	    this.list_object.addElement(aObject);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Removes the object given by obj from this AssociationList.
     * 
     * @param obj
     *            object to remove.
     */
    public boolean removeElement(Object obj) {
	modCount++;
	try {
	    return this.list_object.removeElement(obj);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return false;
    }

    /**
     * Removes the object specified by obj from this AssociationList with or
     * w/o deleting object from the server side.
     * 
     * @param obj
     *            object to remove.
     * @param removeFlag
     *            specifies whether to remove object from the server.
     */
    public boolean removeElement(Object obj, boolean removeFlag) {
	modCount++;
	try {
	    return this.list_object.removeElement(obj, removeFlag);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return false;
    }

    /**
     * Removes all of the objects from this AssociationList.
     */
    public void removeAllElements() {
	try {
	    this.list_object.removeAllElements();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Removes all the objects from this AssociationList with or w/o deleting the
     * objects from the server.
     * 
     * @param removeFlag
     *            specifies whether to remove from server.
     * @throws MdException
     */
    public void removeAllElements(boolean removeFlag) throws MdException {
	try {
	    this.list_object.removeAllElements(removeFlag);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Replaces the element at the position given by aIndex with the object given
     * by aObject.
     * 
     * @param aIndex
     *            index position.
     * @param aObject
     *            object to set.
     */
    public Object set(int aIndex, Object aObject) {
	try {
	    return this.list_object.set(aIndex, aObject);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return null;
    }

    /**
     * Not supported.
     */
    protected boolean add(Object aObject, int aIndex) {
	throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Not supported.
     */
    protected boolean add(Object aObject, int aIndex, boolean doAdd) {
	modCount++;
	throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Adds the object specified by aObject to the end of this AssociationList.
     * 
     * @param aObject
     *            object to set.
     */
    public boolean add(Object aObject) {
	modCount++;
	try {
	    return this.list_object.add(aObject);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return false;
    }

    /**
     * Removes the object from the AssociationList.
     * 
     * @param aObject
     *            object to remove.
     */
    public boolean remove(Object aObject) {
	try {
	    return this.list_object.remove(aObject);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return false;
    }

    /**
     * Inserts the object specified by element into the List at the specified
     * position.
     * 
     * @param index
     *            index position.
     * @param element
     *            object to insert.
     */
    public void add(int index, Object element) {
	try {
	    this.list_object.add(index, element);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Removes the element at the position given by aIndex from the List.
     * 
     * @param aIndex
     *            index position.
     */
    public Object remove(int aIndex) {
	modCount++;
	try {
	    return this.list_object.remove(aIndex);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return null;
    }

    /**
     * Not supported.
     */
    protected Object getObjectforID(String objID) {
	throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Not supported.
     */
    protected Object getObjectforID(String objID, boolean fromRepos) {
	throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Removes all of the elements from the List.
     */
    public void clear() {
	try {
	    this.list_object.clear();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Adds all of the elements in c to the end of the List.
     * 
     * @param c
     *            Collection object.
     * @return boolean.
     */
    public boolean addAll(Collection c) {
	modCount++;
	try {
	    return this.list_object.addAll(c);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return false;
    }

    /**
     * Removes all of the elements contained within the specified collection.
     * 
     * @param c
     *            Collection object.
     * @return boolean.
     */
    public boolean removeAll(Collection c) {
	try {
	    return this.list_object.removeAll(c);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return false;
    }

    /**
     * Retains only the elements in this List that are contained in the specified
     * Collection object.
     * 
     * @param c
     *            Collection object.
     * @return boolean.
     */
    public boolean retainAll(Collection c) {
	try {
	    return this.list_object.retainAll(c);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return false;
    }

    /**
     * This function inserts all of the objects in collection into this list
     * at the position indicated.
     */
    public boolean addAll(int index, Collection collection) {
	modCount++;
	try {
	    return this.list_object.addAll(index, collection);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return false;
    }

    /**
     * Not supported.
     */
    protected void removeRange(int fromIndex, int toIndex) {
	throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Flushes all local modifications of the internal list.
     */
    public void flushAll() {
	try {
	    this.list_object.flushAll();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Adds an object specified by obj to the deleted items list.
     * 
     * @param obj
     *            object to add.
     */
    protected void _addDeletedItem(Object obj) {
	try {
	    this.list_object._addDeletedItem(obj);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Adds an object specified by obj to the deleted items list.
     * 
     * @param obj
     *            object to add.
     */
    protected void _addDeletedItem(Object obj, boolean initialLoadFlag) {
	try {
	    this.list_object._addDeletedItem(obj, initialLoadFlag);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Answer an iterator on the receiver.
     * 
     * @return An iterator on the elements of the receiver, in the order they
     *         are stored.
     */
    public Iterator iterator() {
	return new Itr();
    }

    /**
     * Answer a ListIterator on the receiver. Is equivalent to
     * <code>listIterator(0)</code>.
     * 
     * @return A ListIterator on the elements of the receiver, in the order they
     *         are stored.
     */
    public ListIterator listIterator() {
	return listIterator(0);
    }

    /**
     * Answer a ListIterator on the receiver, which starts at element position
     * index of the list.
     * 
     * @param start
     *            the index of the element where the iteration begins.
     * @return a ListIterator on this list.
     */
    public ListIterator listIterator(int start) {
	// start may equal size(), which places the cursor after the last element so only previous()
	// yields elements. A list of size 3 accepts 0 to 3.
	if (start >= 0 && start <= size())
	    return new ListItr(start);
	throw new IndexOutOfBoundsException("Index: " + start);
    }

    /**
     * Used to return the capacity of the AssociationList.
     * 
     * @return Number of objects.
     */
    public int capacity() {
	try {
	    return this.list_object.capacity();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
  return 0;
    }

    /**
     * Create a copy of the receiver.
     * 
     * @return A copy of the receiver.
     */
    public Object clone() {
	try {
	    // Object.clone copies fields, so the clone shares list_object with this list and changes
	    // through either show in both. Only the modification counter starts over.
	    AssociationList cloned = (AssociationList) super.clone();
	    cloned.modCount = 0;
	    return cloned;
	} catch (CloneNotSupportedException ex) {
	    return new InternalError();
	}
    }

    /**
     * Returns a boolean, is the object obj part of the AssociationList or not.
     * 
     * @return boolean.
     */
    public boolean contains(Object obj) {
	try {
	    return this.list_object.contains(obj);
	} catch (RemoteException e) {
	    e.printStackTrace();
	}
  return false;
    }

    /**
     * Returns a boolean, are all elements of c part of the AssociationList or
     * not.
     * 
     * @return boolean.
     */
    public boolean containsAll(Collection c) {
	try {
	    return this.list_object.containsAll(c);
	} catch (RemoteException e) {
	    e.printStackTrace();
	}
  return false;
    }

    /**
     * Copies the elements of this List into the given array.
     */
    public void copyInto(Object[] array) {
	// array needs at least size() slots. Otherwise ArrayIndexOutOfBoundsException is thrown part
	// way, with earlier slots already written. Iteration goes through iterator(), so a tracked
	// change during the copy throws ConcurrentModificationException.
	int i = 0;
	for (Iterator it = iterator(); it.hasNext(); i++)
	    array[i] = it.next();
    }

    /**
     * Disposes the internal list.
     */
    public void dispose() {
	try {
	    this.list_object.dispose();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Returns the element at the position specified by value.
     * 
     * @param value
     *            int value specifying the position of the desired element.
     * @return The object stored in the List at the position specified in value.
     */
    public Object elementAt(int value) {
	try {
	    return this.list_object.elementAt(value);
	} catch (RemoteException e) {
	    e.printStackTrace();
	}
  return null;
    }

    /**
     * Returns an Enumeration of the elements of this list.
     * 
     * @return an Enumeration of this list.
     */
    public Enumeration elements() {
	try {
	    return this.list_object.elements();
	} catch (RemoteException e) {
	    e.printStackTrace();
	}
  return null;
    }

    /**
     * Ensures the capacity of the internal list.
     */
    public void ensureCapacity(int value) {
	modCount++;
	try {
	    this.list_object.ensureCapacity(value);
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Answers the first element in the list.
     * 
     * @return The first element in the list.
     */
    public Object firstElement() {
	try {
	    return this.list_object.firstElement();
	} catch (RemoteException e) {
	    e.printStackTrace();
	}
  return null;
    }

    /**
     * Retrieve the element at position index of the AssociationList.
     * 
     * @param anIndex
     *            index position.
     * @return The object at the provided index.
     */
    public Object get(int anIndex) {
	try {
	    return this.list_object.get(anIndex);
	} catch (RemoteException e) {
	    e.printStackTrace();
	}
  return null;
    }

    /**
     * Answers the hash value of the internal list.
     * 
     * @return the hash of this List.
     */
    public int hashCode() {
	return this.list_object.hashCode();
    }

    /**
     * Return the index in the AssociationList of the object obj. If the object is
     * not present, -1 is returned.
     * 
     * @return The index of the object.
     */
    public int indexOf(Object obj) {
	try {
	    return this.list_object.indexOf(obj);
	} catch (RemoteException e) {
	    e.printStackTrace();
	}
  return -1;
    }

    /**
     * Return the index in the AssociationList of the object obj, searching from
     * index. If the object is not present, -1 is returned.
     * 
     * @return The index of the object.
     */
    public int indexOf(Object obj, int index) {
	try {
	    return this.list_object.indexOf(obj, index);
	} catch (RemoteException e) {
	    e.printStackTrace();
	}
  return -1;
    }

    /**
     * Returns a boolean indicating if the receiver is empty.
     * 
     * @return boolean.
     */
    public boolean isEmpty() {
	try {
	    return this.list_object.isEmpty();
	} catch (RemoteException e) {
	    e.printStackTrace();
	}
  // After a RemoteException this answers false, so the list reports not empty.
  return false;
    }

    /**
     * Answers the last element in the List.
     * 
     * @return The last element in the list.
     */
    public Object lastElement() {
	try {
	    return this.list_object.lastElement();
	} catch (RemoteException e) {
	    e.printStackTrace();
	}
  return null;
    }

    /**
     * Return the index of the last occurance of the object obj in the
     * AssociationList. If the object is not in the list, then -1 is returned.
     * 
     * @param obj
     *            Object
     * @return int
     */
    public int lastIndexOf(Object obj) {
	try {
	    return this.list_object.lastIndexOf(obj);
	} catch (RemoteException e) {
	    e.printStackTrace();
	}
  return -1;
    }

    /**
     * Return the index of the last occurance of the object obj in the
     * AssociationList. If the object is not in the list, then -1 is returned.
     * 
     * @param obj
     *            Object
     * @return index int
     */
    public int lastIndexOf(Object obj, int index) {
	try {
	    return this.list_object.lastIndexOf(obj, index);
	} catch (RemoteException e) {
	    e.printStackTrace();
	}
  return -1;
    }

    /**
     * Returns the count of elements in the list.
     * 
     * @return aCount count of elements.
     */
    public int size() {
	try {
	    return this.list_object.size();
	} catch (RemoteException e) {
	    e.printStackTrace();
	}
  // This is -1 only after a RemoteException. listIterator then rejects every start index, since no
  // index lies in 0..-1.
  return -1;
    }

    /**
     * Answers a list consisting of the elements between position fromIndex and
     * position toIndex.
     * 
     * @param fromIndex
     *            int
     * @param toIndex
     *            int
     * @return lst List
     */
    public List subList(int fromIndex, int toIndex) {
	try {
	    return this.list_object.subList(fromIndex, toIndex);
	} catch (RemoteException e) {
	    e.printStackTrace();
	}
  return null;
    }

    /**
     * Provides an Object array containing the elements of this List.
     * 
     * @return The elements of this List as an Object array.
     */
    public Object[] toArray() {
	try {
	    return this.list_object.toArray();
	} catch (RemoteException e) {
	    e.printStackTrace();
	}
  return null;
    }

    /**
     * Provides an Object array containing the elements of this List.
     * 
     * @return The elements of this List as an Object array.
     */
    public Object[] toArray(Object[] arr) {
	try {
	    // The whole array is fetched first, then the Collection.toArray contract is followed. A
	    // shorter arr is replaced by a new array of the same component type with exactly ho.length
	    // slots. A longer one gets null just after the last element: 3 elements into length 5 sets
	    // arr[3] to null and leaves arr[4] as it was.
	    Object[] ho = this.list_object.toArray();
	    if (arr.length < ho.length)
		arr = (Object[]) Array.newInstance(arr
			.getClass().getComponentType(), ho.length);
	    System.arraycopy(ho, 0, arr, 0, ho.length);
	    if (arr.length > ho.length)
		arr[ho.length] = null;
	    return arr;
	} catch (RemoteException e) {
	    e.printStackTrace();
	    // Unlike the other delegates, a RemoteException here propagates as an unchecked exception
	    // instead of a default value.
	    throw new RuntimeException("Unexpected RemoteException",
		        e);
	}
    }

    /**
     * Returns the string form of the internal list.
     * 
     * @return String.
     */
    public String toString() {
	return this.list_object.toString();
    }

    /**
     * Trims the capacity of the internal list to its current size.
     */
    public void trimToSize() {
	modCount++;
	try {
	    this.list_object.trimToSize();
	} catch (RemoteException e) {
	    e.printStackTrace();
	} 
    }

    /**
     * Walks the list by index through get() and size() rather than the internal list's own
     * iterator. expectedModCount is captured when the iterator is created.
     */
    protected class Itr implements Iterator {
	/**
	 * Index of element to be returned by subsequent call to next.
	 */
	int cursor = 0;

	/**
	 * Index of element returned by most recent call to next or previous.
	 * Reset to -1 if this element is deleted by a call to remove or add.
	 */
	int lastRet = -1;

	/**
	 * The modCount value that the iterator believes that the backing List
	 * should have. If this expectation is violated, the iterator has detected
	 * concurrent modification.
	 */
	int expectedModCount = modCount;

	public boolean hasNext() {
	    // size() is asked on every call, so elements inserted through untracked methods are still
	    // reached.
	    return cursor < size();
	}

	public Object next() {
	    try {
	        // get comes before the comodification check. An out-of-range index is first checked
	        // for a tracked change, then reported as NoSuchElementException.
	        Object next = get(cursor);
	        checkForComodification();
	        lastRet = cursor++;
	        return next;
	    } catch (IndexOutOfBoundsException e) {
	        checkForComodification();
	        throw new NoSuchElementException();
	    }
	}

	public void remove() {
	    // remove needs a preceding next or previous. lastRet is -1 again after each remove or add,
	    // so two removes in a row throw IllegalStateException.
	    if (lastRet == -1)
	        throw new IllegalStateException();
	    checkForComodification();

	    try {
	        AssociationList.this.remove(lastRet);
	        // After next, lastRet is cursor - 1, so the cursor steps back over the removed slot:
	        // next returned index 2, cursor was 3, and after remove the cursor is 2. After
	        // previous, lastRet equals cursor and nothing shifts.
	        if (lastRet < cursor)
	            cursor--;
	        lastRet = -1;
	        // remove(int) increments modCount, so resyncing keeps this iterator usable.
	        expectedModCount = modCount;
	    } catch (IndexOutOfBoundsException e) {
	        throw new ConcurrentModificationException();
	    }
	}

	final void checkForComodification() {
	    if (modCount != expectedModCount)
	        throw new ConcurrentModificationException();
	}
    }

    private class ListItr extends Itr implements ListIterator {
	ListItr(int index) {
	    super();
	    // The position is set after Itr's initializers have run, so expectedModCount is already
	    // captured.
	    cursor = index;
	}

	public boolean hasPrevious() {
	    return cursor != 0;
	}

	public Object previous() {
	    try {
	        // The cursor moves before the fetch. previous returns the element just before it, and
	        // a following next returns that same element again.
	        Object previous = get(--cursor);
	        checkForComodification();
	        // lastRet equals cursor here, which Itr.remove relies on to leave the cursor in place.
	        lastRet = cursor;
	        return previous;
	    } catch (IndexOutOfBoundsException e) {
	        checkForComodification();
	        throw new NoSuchElementException();
	    }
	}

	public int nextIndex() {
	    return cursor;
	}

	public int previousIndex() {
	    return cursor - 1;
	}

	public void set(Object o) {
	    if (lastRet == -1)
	        throw new IllegalStateException();
	    checkForComodification();

	    try {
	        AssociationList.this.set(lastRet, o);
	        expectedModCount = modCount;
	    } catch (IndexOutOfBoundsException e) {
	        throw new ConcurrentModificationException();
	    }
	}

	public void add(Object o) {
	    checkForComodification();

	    try {
	        // This inserts at the cursor and moves past it, so next returns the element after the
	        // inserted one and previous returns the inserted one. With lastRet at -1, set or
	        // remove are refused until next or previous is called again.
	        AssociationList.this.add(cursor++, o);
	        lastRet = -1;
	        expectedModCount = modCount;
	    } catch (IndexOutOfBoundsException e) {
	        throw new ConcurrentModificationException();
	    }
	}
    }

    /**
     * This returns the delegate itself. Changes made through it bypass modCount, so open iterators
     * here do not see them.
     */
    public MdObjectList getInternalListObject() {
	return this.list_object;
    }
}
