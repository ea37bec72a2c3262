/*
 * AssociationList is a java.util.List facade that hands nearly every call to an MdObjectList built
 * in its constructor. Each forwarding method catches RemoteException, prints the stack trace and
 * returns a fallback such as "", null, false, 0, -1 or true instead of throwing, while
 * toArray(Object[]) wraps the failure in a RuntimeException. The nested Itr and ListItr walk the
 * list by index through get, remove, set and add. They detect concurrent changes by comparing a
 * transient modCount, which the structural mutators increment, against the value they captured.
 */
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
 * AssociationList holds the objects of an association and delegates
 * its list operations to an MdObjectList.
 */
public class AssociationList extends AbstractList implements MetadataState,Serializable{

    /**
     * Lookup by id is not available on this list: both overloads throw
     * UnsupportedOperationException whatever the argument.
     */
    protected Object getObjectforID(String strID){
        throw new UnsupportedOperationException();
    }
    protected Object getObjectforID(String strID, boolean useProtocol){
        throw new UnsupportedOperationException();
    }
    /**
     * Fixed stream identifier, so serialized instances stay readable as long as this value is
     * unchanged.
     */
    static final long serialVersionUID = -6013589079986412265L;
	
    /**
     * Declared here rather than inherited, and this is the counter the inner iterators read; it is
     * transient, so a deserialized list starts again at 0. Calls such as add(Object), remove(int),
     * addAll, setObjectIDs, setSize and ensureCapacity increment it.
     */
    transient protected int modCount = 0;	
    
    /**
     * The delegate that holds the real data. If its construction throws RemoteException it stays
     * null, and most later calls then fail with NullPointerException.
     */
    protected MdObjectList list_object = null;

    

    // Constructors
    public AssociationList(String strAssociationName, int size, int increment){
        try {
            list_object = new MdObjectListImpl(strAssociationName,size,increment);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        
    }

    /**
     * Same as the three-argument form with an increment of 0.
     */
    public AssociationList(String strAssociationName, int size){
        try {
            list_object = new MdObjectListImpl(strAssociationName,size,0);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        
    }
    /**
     * Uses MdObjectListImpl's two-argument constructor with a size of 10; clone relies on this
     * constructor.
     */
    public AssociationList(String strAssociationName){
        try {
            list_object = new MdObjectListImpl(strAssociationName,10);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        
    }

    /**
     * Builds a delegate that knows its association type, whether it is a pred association, its
     * initial properties string and its parent object.
     */
    public AssociationList(String strAssociationType, String strAssociationName, boolean predAssoc, String strInitProperties, CMetadata inParent) {        
        try {
            list_object = new MdObjectListImpl(strAssociationType, strAssociationName, predAssoc, strInitProperties, inParent);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    
    }
    
    
    /**
     * The second argument is typed Object and goes unchanged to MdObjectListImpl.
     */
    public AssociationList(String strAssociationName, Object iAssocList) {
        try {
            list_object = new MdObjectListImpl(strAssociationName, iAssocList);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        
    }

    /**
     * Starts the list from a collection of child ids rather than from objects.
     */
    public AssociationList(String strAssociationName, Collection childrenIds) {
        try {
            list_object = new MdObjectListImpl(strAssociationName, childrenIds);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        
    }
    
    /**
     * Returns "" when the remote call fails, so a caller cannot tell a failure from empty XML; the
     * other generate methods below follow the same rule.
     */
    public String generateAssociationXML(boolean isPrimary, String UsingID) {
        try {
            return list_object.generateAssociationXML(isPrimary, UsingID);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return "";
    }
    
    public String generateAssociationAllXML(boolean isPrimary, String UsingID) {
        try {
            return list_object.generateAssociationAllXML(isPrimary, UsingID);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return "";
    }
    
    public String generateEmptyReplaceXML() {
    	try {
    		return list_object.generateEmptyReplaceXML();
    	} catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return "";
    }
    
    public String generateAssociationWriteXML(boolean fRecursive, String useID) {
    try {
            return list_object.generateAssociationWriteXML(fRecursive, useID);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return "";
    
    }
    
    public String generateObjectAndAssociationRemoveXML() {
        try {
            return list_object.generateObjectAndAssociationRemoveXML();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return "";
        
    }
    
    /**
     * Swaps an old object id for a new one inside the delegate; a failure is only printed, so the
     * caller is never told.
     */
    public void updateObjectID(String strOldID, String strNewID) {
        try {
            list_object.updateObjectID(strOldID, strNewID);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }
    
    /**
     * The opposite-side hooks (remove, set, get) are unsupported here and throw
     * UnsupportedOperationException before any work is done.
     */
    protected void removeOppositeAssn(String szLinkIDToRemove) throws MdException, RemoteException {
        throw new UnsupportedOperationException();
        
    }
    
    public void updateOppositeSideAssn() {
        try {
            list_object.updateOppositeSideAssn();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        
    }
    
    protected void setOppositeAssn(String usingID)
        throws MdException, RemoteException {
        throw new UnsupportedOperationException();
        
    }
    
     protected AssociationList getOppositeAssn(String usingID)
        throws MdException,RemoteException {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Returns null on RemoteException. clone passes this result straight into setObjectIDs.
     */
    public Vector getObjectIDs() {
        try {
            return list_object.getObjectIDs();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return null;
        
    }
    
    /**
     * The counter is bumped before the remote call, so open iterators are invalidated even when
     * the call itself fails.
     */
    public void setObjectIDs(List objectIDs) {
    	modCount++;
    	try {
            list_object.setObjectIDs(objectIDs);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        
    }
    
    public CMetadata getParent() {
        try {
            return list_object.getParent();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return null;
    }
    
    public void setParent(CMetadata inParent)
    {
        try {
            list_object.setParent(inParent);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }
    
    public void setProperties(String inProperties)
    {
        try {
            list_object.setProperties(inProperties);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }
    
    public String getProperties()
    {
        try {
            return list_object.getProperties();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return "";        
    }

    public String getAssociationName() {
        try {
            return list_object.getAssociationName();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return "";        
    }
    
    public String getAssociationType() {
        try {
            return list_object.getAssociationType();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return "";        
    }
    
    public void setAssociationType(String type) {
        try {
            list_object.setAssociationType(type);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        
    }
    public void setIsPredAssoc(boolean ispred) {
        try {
            list_object.setIsPredAssoc(ispred);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        
    }
    
    /**
     * Falls back to true, not false, when the remote call fails.
     */
    public boolean getIsPredAssoc() {
        try {
            return list_object.getIsPredAssoc();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return true;
    }
    
    public String getMinCardinality() {
        try {
            return list_object.getMinCardinality();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return "";
    }
    
    public String getMaxCardinality() {
         try {
            return list_object.getMaxCardinality();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return ""; 
    }
    
    public boolean getIsRequired() {
        try {
            return list_object.getIsRequired();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return false;
    }
  
    public List getDeletedItems() {
        try {
            return list_object.getDeletedItems();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return null;
    }
  
    /**
     * A failed remote call yields state 0, which cannot be told apart from a real state of 0.
     */
    public int getState() {
        try {
            return list_object.getState();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return 0;
    }
    
    public void setState(int iValue) {
        try {
            list_object.setState(iValue);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }
    
    public void setState(int iValue, boolean AddToChangeIfChanged) {
        try {
            list_object.setState(iValue, AddToChangeIfChanged);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }
    
    public void resetState(int iValue) {
        try {
            list_object.resetState(iValue);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }
    
    public void resetState(int iValue, boolean forceState) {
        try {
            list_object.resetState(iValue,forceState);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }
    
    /**
     * Defaults to true on failure, which reports that the server should be consulted.
     */
    public boolean isGoToServerForAssoc() {
        try {
            return list_object.isGoToServerForAssoc();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return true;        
    }

	/**
	 * Counts as a structural change, so any open iterator throws ConcurrentModificationException
	 * on its next step.
	 */
	public void setSize(int newSize) {
		modCount++;
		try {
			list_object.setSize(newSize);
		} catch (RemoteException rex) {
			rex.printStackTrace();
		}
	}

    /**
     * A replacement in place does not touch modCount, so iterators stay valid.
     */
    public void setElementAt(Object element, int index) {
        try {
            list_object.setElementAt(element, index);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }        
    }

    public void removeElementAt(int index) {
    	modCount++;
    	try {
            list_object.removeElementAt(index);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }  
        
    }

    public void insertElementAt(Object element, int index) {
    	modCount++;
    	try {
            list_object.insertElementAt(element, index);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }
    
    /**
     * isComposite is passed unchanged to the delegate along with the element and the index.
     */
    public void insertElementAt(Object element, int index, boolean isComposite) {
        modCount++;
        try {
            list_object.insertElementAt(element, index, isComposite);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }

    }

    public void addElement(Object element) {
    	modCount++;
    	try {
            list_object.addElement(element);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    public boolean removeElement(Object obj) {
    	modCount++;
    	try {
            return list_object.removeElement(obj);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }

        return false;
    }
    
    /**
     * Increments modCount even when nothing matching obj is removed.
     */
    public boolean removeElement(Object obj, boolean isComposite) {
        modCount++;
        try {
            return list_object.removeElement(obj, isComposite);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }

        return false;
    }


    public void removeAllElements() {
        try {
            list_object.removeAllElements();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    /**
     * Only RemoteException is caught; an MdException from the delegate reaches the caller.
     */
    public void removeAllElements(boolean isComposite) throws MdException {
        try {
            list_object.removeAllElements(isComposite);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        
    }

    /**
     * Returns the replaced element, or null when the remote call fails.
     */
    public Object set(int index, Object element) {
        Object oldObj = null;
        try {
            oldObj = list_object.set(index, element);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return oldObj;
    } 
 

    protected boolean add(Object o, int index)     {
        throw new UnsupportedOperationException();
    }
    
    /**
     * modCount is incremented before the throw, so calling this still invalidates open iterators
     * even though nothing is added.
     */
    protected boolean add(Object o, int index, boolean processOtherSide)     {
        modCount++;
        throw new UnsupportedOperationException();
    }
    

    /**
     * retValue starts as true, is overwritten by the delegate's answer and becomes false only when
     * a RemoteException is caught.
     */
    public boolean add(Object o)     {
    	modCount++;
        boolean retValue=true;
        try {
            retValue = list_object.add(o);
       } catch (RemoteException rex) {
            rex.printStackTrace();
            retValue = false;
       }
       return retValue;
    }
    
    public boolean remove(Object o)     {
        try {
            return list_object.remove(o);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }

        return false;
    }
    
    /**
     * ListItr.add inserts through this overload at the cursor position.
     */
    public void add(int index, Object element)  {
        try {
            list_object.add(index, element);
       } catch (RemoteException rex) {
            rex.printStackTrace();
       }
    }

    /**
     * Itr.remove deletes through this method; the bump here is what Itr.remove then copies into
     * its expectedModCount.
     */
    public Object remove(int index)     {
        modCount++;
        Object retValue=null;
        try {
            retValue = list_object.remove(index);
       } catch (RemoteException rex) {
            rex.printStackTrace();
            retValue = null;
       }
       return retValue;
    }

    
    public void clear()  
    {
        try {
            list_object.clear();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }

    public boolean addAll(Collection c)  {
        modCount++;
        try {
            return list_object.addAll(c);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }

        return false;
        
    }
    
    public boolean removeAll(Collection c){
        try {
            return list_object.removeAll(c);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }

        return false;
        
    }
    
    public boolean retainAll(Collection c){
        try {
            return list_object.retainAll(c);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }

        return false;
        
    }

    public boolean addAll(int index, Collection c) {
        modCount++;
        try {
            return list_object.addAll(index, c);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }

        return false;
        
    }
    /**
     * Unsupported; clear is overridden to go straight to the delegate.
     */
    protected void removeRange(int fromIndex, int toIndex) {
        throw new UnsupportedOperationException();
        
    }
    public void flushAll(){
        try {
            list_object.flushAll();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
     
    }
    
    /**
     * Records o with the delegate as a deleted item; the overload below also passes fRecursive
     * along.
     */
    protected void _addDeletedItem(Object o) {
        try {
            list_object._addDeletedItem(o);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }
    
    protected void _addDeletedItem(Object o, boolean fRecursive) {
        try {
            list_object._addDeletedItem(o, fRecursive);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }
	

	/**
	 * Each call gives a new Itr that captures the current modCount.
	 */
	public Iterator iterator() {
		return new Itr();
	}
    
	public ListIterator listIterator() {
		return listIterator(0);
	}
    /**
     * index may equal size() so that iteration can start past the end; for a size of 3, values 0
     * to 3 are accepted and 4 throws.
     */
    public ListIterator listIterator(final int index) {
	if (index < 0 || index > size())
	    throw new IndexOutOfBoundsException("Index: "+index);

	return new ListItr(index);
    }

    /**
     * 0 is returned when the remote call fails.
     */
    public int capacity()
    {
        int retValue=0;
        try {
            retValue = list_object.capacity();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return retValue;
    }
    // Creates a new list without a parent that holds the same object ids.
    public Object clone(){
        // Only ids are copied, so the clone has the same association name, no parent and the
        // capacity the one-argument constructor chooses. setObjectIDs raises the clone's modCount
        // to 1, which is then set back to 0.
        Vector objIds = getObjectIDs();
        AssociationList theClonedAL = new AssociationList(getAssociationName());
        theClonedAL.setObjectIDs(objIds);
        theClonedAL.modCount = 0;
        return theClonedAL;
    }
    public boolean contains(Object o){
        boolean retValue=false;
        try {
            retValue = list_object.contains(o);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return retValue;
    }
    public boolean containsAll(Collection c){
        boolean retValue=false;
        try {
            retValue = list_object.containsAll(c);
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
        return retValue;
    }
    /**
     * anArray must hold at least size() elements; for example, a 2-slot array with 3 elements
     * throws ArrayIndexOutOfBoundsException on the third write.
     */
    public void copyInto(Object anArray[]){
        int index = 0;
        Iterator iter = iterator();
        while (iter.hasNext())
        {
            anArray[index] = iter.next();
            index++;
        }
    }
    public void dispose(){
        try {
            list_object.dispose();
        } catch (RemoteException rex) {
            rex.printStackTrace();
         }
    }
   public Object elementAt(int index){
        try {
            return list_object.elementAt(index);
        } catch (RemoteException rex) {
            rex.printStackTrace();
         }
        return null;
    }

    public Enumeration elements(){
        try {
            return list_object.elements();
        } catch (RemoteException rex) {
            rex.printStackTrace();
         }
        return null;
    }
    
    public void ensureCapacity(int minCapacity){
    	modCount++;
        try {
            list_object.ensureCapacity(minCapacity);
        } catch (RemoteException rex) {
            rex.printStackTrace();
         }
    }
    
    public Object firstElement(){
        try {
            return list_object.firstElement();
        } catch (RemoteException rex) {
            rex.printStackTrace();
         }
        return null;
    }
    public Object get(int index){
        try {
            return list_object.get(index);
        } catch (RemoteException rex) {
            rex.printStackTrace();
         }
        return null;
    }
    
    /**
     * No RemoteException handling here; the value is whatever the delegate object's own hashCode
     * returns.
     */
    public int hashCode()
    {
        return list_object.hashCode();
    }
    
    public int indexOf(Object elem){
        try {
            return list_object.indexOf(elem);
        } catch (RemoteException rex) {
            rex.printStackTrace();
         }
        return -1;
    }
    public int indexOf(Object elem, int index){
        try {
            return list_object.indexOf(elem, index);
        } catch (RemoteException rex) {
            rex.printStackTrace();
         }
        return -1;
    }
    
    /**
     * A failed remote call reports the list as not empty.
     */
    public boolean isEmpty()
    {
        try {
            return list_object.isEmpty();
        } catch (RemoteException rex) {
            rex.printStackTrace();
         }
        return false;
    }
    public Object lastElement(){
        try {
            return list_object.lastElement();
        } catch (RemoteException rex) {
            rex.printStackTrace();
         }
        return null;
    }
    public int lastIndexOf(Object elem){
         try {
            return list_object.lastIndexOf(elem);
        } catch (RemoteException rex) {
            rex.printStackTrace();
         }
        return -1;
    }
    public int lastIndexOf(Object elem, int index){
         try {
            return list_object.lastIndexOf(elem, index);
        } catch (RemoteException rex) {
            rex.printStackTrace();
         }
        return -1;
    }
    
    /**
     * -1 on failure makes Itr.hasNext return false at once, because the cursor is never negative.
     */
    public int size()
    {
        try {
            return list_object.size();
        } catch (RemoteException rex) {
            rex.printStackTrace();
         }
        return -1;
    }

    public List subList(int fromIndex, int toIndex){
        try {
            return list_object.subList(fromIndex,toIndex);
        } catch (RemoteException rex) {
            rex.printStackTrace();
         }
        return null;

    }
    public Object[] toArray(){
        try {
            return list_object.toArray();
        } catch (RemoteException rex) {
            rex.printStackTrace();
         }

         return null;
    }
    /**
     * Example: with 3 elements and an array of length 5, the 3 elements are copied, a[3] becomes
     * null and the same array is returned. With an array of length 2, a new array of length 3 with
     * the same component type is created.
     */
    public Object[] toArray(Object[] a){
        try
        {
            Object[] oa = list_object.toArray();
 
            // Allocate a larger array of the same component type when the given one is too small
            if (a.length < oa.length) {
                a = (Object[])java.lang.reflect.Array.newInstance(a.getClass().getComponentType(), oa.length);
            }
 
            System.arraycopy(oa, 0, a, 0, oa.length);
            if (a.length > oa.length) {
                a[oa.length] = null;
            }
            return a;
        }
        catch (RemoteException rex)
        {
            rex.printStackTrace();
            // Unlike the other methods, a failure here is rethrown unchecked with the
            // RemoteException as its cause, not masked by a fallback.
            RuntimeException r = new RuntimeException("Unexpected RemoteException");
            r.initCause(rex);
            throw r;
        }
    }
    
    /**
     * Text comes from the delegate's toString with no RemoteException handling.
     */
    public String toString()
    {
        return list_object.toString();
    }
    
    public void trimToSize(){
    	modCount++;
        try {
            list_object.trimToSize();
        } catch (RemoteException rex) {
            rex.printStackTrace();
        }
    }
 
    
    /**
     * cursor is the index the next call to next reads, lastRet is the index last returned or -1
     * when there is none, and expectedModCount is the counter captured when the iterator was
     * created.
     */
    protected class Itr implements Iterator {
		int cursor = 0;
		int lastRet = -1;
		int expectedModCount = modCount;
	    public boolean hasNext() {
		return cursor < size();
	    }
	    public Object next() {
        try {
    		// The element is read before the modification check. An out-of-range index becomes
    		// NoSuchElementException unless a concurrent change is found first.
    		Object next = AssociationList.this.get(cursor);
	    	checkForComodification();
        	lastRet = cursor++;
	    	return next;
            } catch(IndexOutOfBoundsException e) {
            	checkForComodification();
                throw new NoSuchElementException();
            }
        }
	    public void remove() {
		if (lastRet == -1)
		    throw new IllegalStateException();
		checkForComodification();
	    	try {
		    // Example: after next returned index 2, cursor is 3. Removing index 2 shifts the later
		    // elements left, so cursor drops to 2 and the old index 3 element comes next.
		    AssociationList.this.remove(lastRet);
		    if (lastRet < cursor)
		    	cursor--;
	            lastRet = -1;
		    // remove(int) has just incremented modCount, so the snapshot is resynced to keep this
		    // iterator valid.
		    expectedModCount = modCount;
		} catch(IndexOutOfBoundsException e) {
		    throw new ConcurrentModificationException();
		}
		    
	    }
	    final void checkForComodification() {
		if (modCount != expectedModCount)
		    throw new ConcurrentModificationException();
	    }
    }
    /**
     * Adds backward movement and in-place set or add on top of Itr, starting from the index given
     * to listIterator.
     */
    private class ListItr extends Itr implements ListIterator {
	ListItr(int index) {
	    super();
	    cursor = index;
	}
	public boolean hasPrevious() {
	    return  cursor != 0;
	}
       public Object previous() {
        try {
    		// The cursor is decremented before the read; for example, a cursor of 2 reads index 1
    		// and sets lastRet to 1, so a following next returns the same element again.
    		Object previous = AssociationList.this.get(--cursor);
		    checkForComodification();
	    	lastRet = cursor;
	    	return previous;
            } catch(IndexOutOfBoundsException e) {
            	checkForComodification();
                throw new NoSuchElementException();
            }
        }
       public int nextIndex() {
           return cursor;
       }
       public int previousIndex() {
           return cursor-1;
       }
       /**
        * Replaces the element last returned by next or previous; it needs a valid lastRet, so it
        * throws IllegalStateException before any element has been returned or right after add.
        */
       public void set(Object o) {
        if (lastRet == -1) 
            throw new IllegalStateException();
        checkForComodification();

        try {
            AssociationList.this.set(lastRet, o);
            expectedModCount = modCount;
        } catch(IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
    }
      /**
       * The element is inserted at the cursor and the cursor moves past it, so next returns the
       * element that followed. lastRet is cleared, so set or remove right afterwards throws
       * IllegalStateException.
       */
      public void add(Object o) {
        checkForComodification();

        try {
            AssociationList.this.add(cursor++, o);
            lastRet = -1;
            expectedModCount = modCount;
        } catch(IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
    }
    }

	/**
	 * Returns the delegate itself; changes made through it do not update this list's modCount, so
	 * open iterators cannot detect them.
	 */
	public MdObjectList getInternalListObject()
	{
		return list_object;
	}

}
