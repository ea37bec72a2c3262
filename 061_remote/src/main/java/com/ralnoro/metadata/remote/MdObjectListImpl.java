/*
 * Keeps one side of an association from a parent metadata object as a list of FQID strings, and
 * resolves each id back to an object through the parent's object store whenever an element is
 * read. Adding an id asks the target object's opposite association to include the parent. Removing
 * an id records it in a deleted-items list and unlinks the parent there. A bit-mask state,
 * together with that deleted list, tells the XML generators whether to emit nothing, a plain
 * element, a Replace or a Remove function. States 2, 4 and 16 also mark the parent as changed.
 * Iterators are fail-fast through a modification counter that most structural mutators increment.
 */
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
 * m_state is a bit mask: 0 and 1 stand alone, while 2, 4, 8, 16, 32 and 64 are combined by
 * setState. m_props, when six characters long, holds min, max and required for a predecessor list
 * at positions 0, 1 and 4, and for the other side at 2, 3 and 5.
 */
public class MdObjectListImpl implements MdObjectList
{	
	static final long serialVersionUID = -6013589079986412265L;
	
	/** state flags*/
	/** Association List not modified */
	protected final static int FUNCTION_NORMAL = 0;
	
	/** Replace function */
	protected final static int FUNCTION_REPLACE = 1;	
	
	/** Remove function */
	protected final static int FUNCTION_REMOVE = 2;

	/** state indicator. Identifies whether the list has been modified since it was loaded */
	protected int m_state = FUNCTION_NORMAL;

	/**  Association name */
	protected String  m_strAssociationName  = null;
	
	/** vector of Object ids */
	protected volatile Vector		m_ids;
	
	/** vector of deleted Object ids */
	protected List		m_deletedItems = null;
	
	/** holds the association type */
	protected String		m_strAssociationType = null;


	/** indicates whether the association is a predecessor association */
	protected boolean 		m_isPredAssoc = false;
	
	/** parent metadata object that contains this object list */
	protected CMetadata		m_parent = null;
	
	/** Cardinality and required flag for the association */
	protected String		m_props = null;

	/**
	 * Constructs new AssociationList with the given initial number of elements
	 */
	public MdObjectListImpl( String strAssociationName, int nInitialCapacity ) throws RemoteException {
		// Not exported for RMI and has no parent, so ids cannot be resolved until setParent is
		// called.
		this(strAssociationName, nInitialCapacity, false);
	}	
	
	/**
	 * Constructs new AssociationList with an initial number of elements and an increment
	 * @param strAssociationName name of the association
	 * @param nInitialCapacity number of elements to create
	 * @param nCapacityIncrement number to increment when more elements needed (Vector doubles the capacity by default)
	 */
	public MdObjectListImpl( String strAssociationName, int nInitialCapacity, int nCapacityIncrement ) throws RemoteException {
		// Vector grows by nCapacityIncrement when it is positive and doubles otherwise; this
		// constructor never exports the list.
		m_ids = new Vector(nInitialCapacity, nCapacityIncrement);
		m_strAssociationName = strAssociationName;
	}
	
	/**
	 * Constructs new AssociationList with default number of elements
	 * @param strAssociationName name of the association
	 */
	public MdObjectListImpl( String strAssociationName ) throws RemoteException {		
		// Default capacity of 10; not exported.
		this(strAssociationName, 10, false);
	}

	/**
	 * Constructs new list with the given association name and some elements. 
	 * @param strAssociationName name of the association
	 */
	public MdObjectListImpl( String strAssociationName, Collection c) throws RemoteException {
		// Without a parent the list is never exported and its ids cannot be resolved until
		// setParent is called.
		this (strAssociationName, c, null);
	}

	/**
	 * Copies the FQID of each element of c, keeping order and duplicates; this path neither links
	 * the opposite side nor changes m_state, so the list starts out unmodified.
	 */
	public MdObjectListImpl (String strAssociationName, Collection c, CMetadata parent) throws RemoteException {
		
		m_strAssociationName = strAssociationName;
		setParent(parent);
		
		// An empty c gives an empty vector with capacity 0.
		int nElements = c.size();
		m_ids = new Vector(nElements);
		if(nElements > 0){

			Iterator iter = c.iterator();
			while( iter.hasNext() )
			{
				String strTemp = null;
				try{
					// Elements must be CMetadata; one whose id lookup fails remotely is printed
					// and skipped rather than aborting the copy.
					strTemp = ((CMetadata)iter.next()).getFQID();
				}catch(RemoteException e) {e.printStackTrace();}
				
				// Null or empty ids are dropped, so size() can end up smaller than c.size().
				if( strTemp != null && strTemp.length() > 0 ) m_ids.add( strTemp );
			}
		}
		
		boolean bExportThis = false;
		// Export happens only when the parent's store factory reports a remote environment; with
		// no parent or no store the list stays a local object.
		if(parent != null &&  parent.getObjectStore() != null){
			bExportThis = parent.getObjectStore().getFactory().isRemoteEnvironment();
		}
	
		// Port 0 lets RMI choose an anonymous port.
		if(bExportThis)
			UnicastRemoteObject.exportObject(this, 0);
	}
	
	/**
	 * isExported decides export directly, without consulting any store.
	 */
	public MdObjectListImpl( String strAssociationName, int nInitialCapacity, boolean isExported ) throws RemoteException {		
		m_ids = new Vector(nInitialCapacity);
		m_strAssociationName = strAssociationName;
		
		if(isExported)
			UnicastRemoteObject.exportObject(this, 0);
	}

	/**
	 * The boolean named propName becomes the predecessor flag, and the string named isRequired
	 * becomes m_props, which the cardinality getters read.
	 */
	public MdObjectListImpl(String strAssociationType, String strAssociationName, boolean propName, String isRequired, CMetadata parent) throws RemoteException {
		m_ids = new Vector(10);
		m_strAssociationName = strAssociationName;
		setAssociationType(strAssociationType);
		setIsPredAssoc(propName);
		setParent(parent);
		setProperties(isRequired);
		
		boolean bExportThis = false;
		if(parent != null &&  parent.getObjectStore() != null){
			bExportThis = parent.getObjectStore().getFactory().isRemoteEnvironment();
		}
	
		if(bExportThis)
			UnicastRemoteObject.exportObject(this, 0);
	}
	
	/**
	 * Constructor for MdObjectList 
	 * @param strAssociationName name of the association
	 * @param object metadata object which will be associated
	 */
	public MdObjectListImpl( String strAssociationName, Object object ) throws RemoteException {
		// Holds at most one id; m_parent stays null here, so getObjectforID returns null and
		// opposite-side updates do nothing until setParent is called.
		m_ids = new Vector(1);
		String strTemp = null;
		try{
			strTemp = ((CMetadata)object).getFQID();
		}catch(RemoteException e){e.printStackTrace();}
		
		if( strTemp != null && strTemp.length() > 0 ) m_ids.add( strTemp );
		
		m_state = FUNCTION_NORMAL;
		m_strAssociationName = strAssociationName;
		
		boolean bExportThis = false;
		// The export decision is taken from the associated object's store, because no parent is
		// known.
		if(object != null && object instanceof CMetadata){
			CMetadata meta = (CMetadata)object;
			if(meta != null &&  meta.getObjectStore() != null){
				bExportThis = meta.getObjectStore().getFactory().isRemoteEnvironment();
			}
		}
	
		if(bExportThis)
			UnicastRemoteObject.exportObject(this, 0);
	}

	/**
	 * Returns a string of the association xml
	 * @return the association xml
	 */

	public String generateAssociationXML( boolean readAll, String substituteName ) throws RemoteException{
		// Unless readAll is set, a list whose state is exactly 0, 1, 32 or 64 yields an empty
		// string.
		StringBuffer buf = new StringBuffer("");
		boolean bFirst = false;
		
		if (!readAll) {
			if (m_state == FUNCTION_NORMAL)
				return buf.toString();
			else if (m_state == FUNCTION_REPLACE)
				return buf.toString();
			else if (m_state == 64 || m_state == 32 )
				return buf.toString();
			else if (((m_state & 32)>0 || (m_state & 64)>0) && (m_state & 16)<=0 && m_ids.size()>0 ){
				// With bit 32 or 64 set, bit 16 clear and ids present, a removal bit suppresses
				// output, and so does bit 4 on a non-predecessor side.
				if ((m_state & FUNCTION_REMOVE)>0)
					return buf.toString();
				else if ((m_state & 4)>0 && !getIsPredAssoc())
					return buf.toString();
			}
		}
 
		// A Replace wrapper opens up front when bit 2 is set without bit 32, or when bit 16 is
		// set. For example, state 6 with ids a and b gives <Name Function="Replace">, one ObjRef
		// child per resolvable id, and the closing tag.
		if( ((m_state & FUNCTION_REMOVE)>0 && (m_state & 32)<=0 ) || (m_state & 16)>0){
			buf.append("<").append(m_strAssociationName).append(" Function=\"Replace\">");
			bFirst = true;
		}
		
		for (int x = 0; x < m_ids.size(); x++)
		{
	
			// Otherwise the plain element opens at the first id, so an empty list with no Replace
			// yields an empty string.
			if (!bFirst)
			{
				bFirst = true;
				buf.append("<").append(m_strAssociationName).append(">");
			}
			// Ids that no longer resolve are skipped, but the wrapper has already been opened for
			// them.
			CMetadata meta = (CMetadata)getObjectforID((String)m_ids.elementAt(x));
			if(meta != null){
				try{
			 		buf.append("<").append(meta.getCMetadataType()).append(" ObjRef=\"").append(meta.getId()).append("\"/>");
				}catch(RemoteException e){e.printStackTrace();}
			}
		
		}
		
		if (bFirst)
			buf.append("</").append(m_strAssociationName).append(">");
			
		return buf.toString();
	}
	/**
	 * Generates the xml for all the objects in this association. 
	 * @return the association xml
	 */
	public String generateAssociationAllXML( boolean readAll, String substituteName ) throws RemoteException{
		// An empty list is written as a self-closing element, e.g. <Name/>; state and readAll play
		// no part in this method.
		if (m_ids != null && m_ids.size() == 0){
			StringBuffer buf = new StringBuffer(m_strAssociationName.length()+3);
			buf.append("<").append(m_strAssociationName).append("/>"); 
			return buf.toString();
		}

		StringBuffer buf = new StringBuffer();
		boolean bFirst = false;
		
		// Each resolvable id becomes a child element inside a plain wrapper.
		for (int x = 0; x < m_ids.size(); x++)
		{

			if (!bFirst)
			{
				bFirst = true;
				buf.append("<").append(m_strAssociationName).append(">");
			}
			CMetadata meta = (CMetadata)getObjectforID((String)m_ids.elementAt(x));
			if(meta != null){
				try{
			 		buf.append("<").append(meta.getCMetadataType()).append(" ObjRef=\"").append(meta.getId()).append("\"/>");
				}catch(RemoteException e){e.printStackTrace();}
			}
		
		}
		
		if (bFirst)
			buf.append("</").append(m_strAssociationName).append(">");
			
		return buf.toString();
	}
	
	public String generateEmptyReplaceXML() throws RemoteException {
		
		// Yields an empty Replace element, or an empty string when the association name is empty.
		StringBuffer buf = new StringBuffer("");
		
		if (m_strAssociationName.length()>0){
			buf.append("<").append(m_strAssociationName).append(" Function=\"Replace\"></").append(m_strAssociationName).append(">");
		}
		
		return buf.toString();
	}
	
	public String generateAssociationWriteXML( boolean writeAll, String substituteName ) throws RemoteException
	{
		// function selects the wrapper attribute; bModified decides whether anything is written at
		// all.
		int function = FUNCTION_NORMAL;
		boolean bModified = false;

		try{
			// A required association, or any association when writeAll is set, is written only for
			// a new parent or when the max cardinality isn't "1". A null or malformed m_props
			// gives a null max, which also counts as written.
			if (writeAll || getIsRequired()){
	
				if (m_parent.isNewObject() || !"1".equals(getMaxCardinality()) ){
					bModified = true;
				}
				else{
					return "";
				}
	
				if( bModified ){
					// Bit 16 wins over removal. Bits 4 and 2 together push a separate parent-level
					// Remove element into the store's write buffer and leave function NORMAL, so
					// the current ids follow in a plain element.
					if ((m_state & 16)>0)  
						function=FUNCTION_REPLACE;  
					else if ((m_state & 4)>0 && (m_state & FUNCTION_REMOVE)>0 )
						generateObjectAndAssociationRemoveXML();
					else if ((m_state & FUNCTION_REMOVE)>0)
						function=FUNCTION_REMOVE;
				}
	
			}
			else{
				
				// For optional associations, a bare removal is written only for an existing
				// parent, and bit 4 alone writes the current ids.
				if ((m_state & 16)>0)  {
					function=FUNCTION_REPLACE ; 
					bModified = true;
				}else if ((m_state & 4)>0 && (m_state & FUNCTION_REMOVE)>0 ){
					// The returned string is not used; the effect is the text appended to the
					// store's write buffer.
					generateObjectAndAssociationRemoveXML();
					bModified = true;
				}else if ((m_state & FUNCTION_REMOVE)>0) {
					function=FUNCTION_REMOVE;
					if (!m_parent.isNewObject() ) bModified = true;
				}else if ((m_state & 4)>0){
					bModified = true;
				}
			}
	
			if (!bModified) return "";

			StringBuffer buf = new StringBuffer();
			buf.append("<").append(m_strAssociationName);
			switch(function){

				case FUNCTION_REPLACE:
					buf.append(" Function=\"Replace\">");
				break;
	
				case FUNCTION_REMOVE:
					buf.append(" Function=\"Remove\">");
				break;
	
				default:
					buf.append(">"); //no function call==normal
			}

			// A Remove element lists deleted ids that still resolve and are not back in the list.
			// For example, deleted [x] with ids [] gives <Name Function="Remove"> holding one
			// ObjRef element for x.
			if (function==FUNCTION_REMOVE){
				for (int x = 0; m_deletedItems != null && x < m_deletedItems.size(); x++)
				{
					CMetadata meta = (CMetadata)getObjectforID((String)m_deletedItems.get(x));
					if(meta != null && !contains(meta)){
						 buf.append("<").append(meta.getCMetadataType()).append(" ObjRef=\"").append(meta.getId()).append("\"/>");
					}
				}
			}
			else{
				// Normal and Replace both list every current id that resolves.
				for (int x = 0; m_ids != null && x < m_ids.size(); x++)
				{
					CMetadata meta = (CMetadata)getObjectforID((String)m_ids.get(x));
					if(meta != null){
						buf.append("<").append(meta.getCMetadataType()).append(" ObjRef=\"").append(meta.getId()).append("\"/>");
					}
				}
			}
			
			buf.append("</").append(m_strAssociationName).append(">");
			return buf.toString();
	}catch(RemoteException e){e.printStackTrace();}
	
	// A remote failure anywhere above is printed and yields an empty string.
	return "";
	}
	
	public String generateObjectAndAssociationRemoveXML()  throws RemoteException
	{
		StringBuffer buf = new StringBuffer();
		
		try{
			// A new parent has nothing stored yet, so there is nothing to remove.
			if (m_parent.isNewObject()) return "";
	
			boolean bModified = false;
	
			// Deleted ids that were added back, or no longer resolve, are left out; the parent and
			// association wrappers open only at the first id that qualifies.
			if (m_deletedItems != null && m_deletedItems.size()>0)
			{
				Iterator iter = m_deletedItems.iterator();
				while (iter.hasNext()){
	
					String strId= (String)iter.next();
					CMetadata meta = (CMetadata)getObjectforID(strId);
					if(meta != null && !contains(meta)){
	
						if(!bModified){
							buf.append("<").append(m_parent.getCMetadataType()).append(" Id=\"").append(m_parent.getId()).append("\" >");
							buf.append("<").append(m_strAssociationName).append(" Function=\"Remove\">");
							bModified = true;
						}
	
						buf.append("<").append(meta.getCMetadataType()).append(" ObjRef=\"").append(meta.getId()).append("\"/>");
					}
				}
	
				if(bModified){
					buf.append("</").append(m_strAssociationName).append(">");
					buf.append("</").append(m_parent.getCMetadataType()).append(">");
				}
			}
	
			// A non-empty result is queued only when the parent's store is an object store; the
			// text is returned either way.
			if(buf.length() != 0){
				MdStore store = m_parent.getObjectStore();
				if(store.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)
					((MdObjectStore)store).appendWriteBuffer(buf.toString());
			}
	
		return buf.toString();
	}catch(RemoteException e){e.printStackTrace();}

	return "";
	
	}

	public void updateObjectID( String strOldID, String strNewID )  throws RemoteException{
			
		//Replace ids... special case if the parent metadata is being replaced
		if( m_parent == null ) return;
		
		try{	
			String fqParentID = m_parent.getFQID();
	
			// Matching against both the old and the new id makes this branch apply whether or not
			// the parent already carries its new id; each associated object then updates its own
			// associations.
			if( fqParentID.equalsIgnoreCase(strOldID) || fqParentID.equalsIgnoreCase(strNewID) ){
				
				int size = m_ids.size();
				for (int i=0; i<size; i++ ){
	
					CMetadata meta = (CMetadata) getObjectforID( (String)m_ids.get(i) );
					if(meta != null){
						meta.updateAssnsIds(strOldID, strNewID );
					}
				}
			}
			else{
				int nElements = m_ids.size();
				for (int i = 0; i < nElements; i++)
				{
					// Every matching entry is replaced, ignoring case. For example, [A.1, a.1,
					// B.2] with old id a.1 becomes [new, new, B.2].
					if(((String)m_ids.get(i)).equalsIgnoreCase( strOldID ))
						m_ids.set(i, strNewID);
				}
			}
		}catch(RemoteException e){e.printStackTrace();}

	}
	
	/**
	 * Resolves only locally, so unlinking never queries the server for an object not already
	 * loaded; an unresolved id is left alone.
	 */
	protected void removeOppositeAssn( String strObjectId ) throws MdException, RemoteException {
		if( m_parent == null ) return;
		
		CMetadata meta = (CMetadata)getObjectforID( strObjectId, true );
		if( meta == null ) return;
		
		AssociationList alOpposite = null;
		
		// m_strAssociationType holds both side names joined by '-'. A predecessor side looks up
		// the name after the dash on the other object, and the other side looks up the name before
		// it; e.g. "A-B" gives B or A.
		if( getIsPredAssoc() ){
			alOpposite = meta.getMdObjectAssociation( m_strAssociationType.substring(m_strAssociationType.indexOf('-')+1, m_strAssociationType.length()));
			if( alOpposite != null && alOpposite.contains(m_parent) ){
				// Passing false asks the opposite list not to update its own opposite side, which
				// is this list.
				alOpposite.removeElement( m_parent, false );
			}
		}
		else{
			alOpposite = meta.getMdObjectAssociation( m_strAssociationType.substring(0, m_strAssociationType.indexOf('-')));
			if( alOpposite != null && alOpposite.contains(m_parent) ){
				alOpposite.removeElement( m_parent, false );
			}	
		}
		
		alOpposite = null;
	}		
	
	/**
	 * Re-links every current id; setOppositeAssn skips targets that already contain the parent, so
	 * repeating the call adds no duplicates.
	 */
	public void updateOppositeSideAssn() throws RemoteException {
		
		//force all of the opposite sides to have this object in their association
		if( m_ids != null){
			int size = m_ids.size();
			for( int i = 0; i < size; i++){
				try {
					// A failure for one id is printed and the loop carries on.
					setOppositeAssn( (String)m_ids.get(i) );
				} catch (MdException e) {e.printStackTrace();
				} catch (RemoteException e) {e.printStackTrace();}
			}
		}
	}
	
	protected void setOppositeAssn( String strObjectId ) throws MdException, RemoteException{
		if( m_parent == null ) return;
		
		// Unlike removal, this lookup may go to the server.
		CMetadata meta = (CMetadata)getObjectforID( strObjectId );
		if( meta == null ) return;
		
		
		AssociationList alOpposite = null;
		
		if( getIsPredAssoc() ){
			alOpposite = meta.getMdObjectAssociation( m_strAssociationType.substring(m_strAssociationType.indexOf('-')+1, m_strAssociationType.length()));
		
			// The state passed depends on the opposite side's max cardinality in m_props, position
			// 3 here and position 1 on the other branch: '1' gives AL_LOCALSET and anything else
			// gives AL_PARTIALSET. The final false matches the cannot_change_state flag of this
			// class's add(Object,int,boolean), which skips linking back.
			if( alOpposite != null ){
				
				// Returning early keeps the opposite list from holding the parent twice.
				if( alOpposite.contains(m_parent) ){//the association already contains me
					return;
				}
	
				/* state depends on the max cardinality on the opposite side */
				if (m_props != null && m_props.charAt(3) == '1')
					alOpposite.getInternalListObject().add( m_parent, MetadataState.AL_LOCALSET, false );
				else 
					alOpposite.getInternalListObject().add( m_parent, MetadataState.AL_PARTIALSET, false );
			}
			alOpposite = null;
		}
		else{
			// A non-predecessor side uses the name before the dash and position 1 of m_props.
			alOpposite = meta.getMdObjectAssociation( m_strAssociationType.substring(0, m_strAssociationType.indexOf('-')));
			if( alOpposite != null ){
		
				if( alOpposite.contains(m_parent) ){//the association already contains me
					return;
				}
					
				/* state depends on the max cardinality on the opposite side */
				if (m_props != null && m_props.charAt(1) == '1')
					alOpposite.getInternalListObject().add( m_parent, MetadataState.AL_LOCALSET, false );
				else 
					alOpposite.getInternalListObject().add( m_parent, MetadataState.AL_PARTIALSET, false );
			}
			alOpposite = null;
		}
	}
	
	/**
	 * Same lookup as setOppositeAssn but changes nothing; null when there is no parent or the id
	 * doesn't resolve.
	 */
	public AssociationList getOppositeAssn( String strObjectId ) throws MdException, RemoteException{
		if( m_parent == null ) return null;
		
		CMetadata meta = (CMetadata)getObjectforID( strObjectId );
		if( meta == null ) return null;
		
		if( getIsPredAssoc() ){
			return meta.getMdObjectAssociation( m_strAssociationType.substring(m_strAssociationType.indexOf('-')+1, m_strAssociationType.length()));
		}
		return meta.getMdObjectAssociation( m_strAssociationType.substring(0, m_strAssociationType.indexOf('-')));
	}
	
	/**
	 * Returns the live id vector itself, so changes made through it bypass state tracking and
	 * deleted-item recording.
	 */
	public Vector getObjectIDs() throws RemoteException{
		return m_ids;
	}
	
	/**
	 * Replaces the ids with a copy of al. setSize then receives the new vector's own size, so
	 * nothing is recorded as deleted, and the old ids stay linked on their opposite side.
	 */
	public void setObjectIDs(List al) throws RemoteException {
		modCount++;
		m_ids = new Vector(al);
		setSize( m_ids.size() ); 
	}


	public CMetadata getParent() throws RemoteException {
		return m_parent;
	}
	
	public void setParent( CMetadata parent ) throws RemoteException {
		m_parent = parent;
	}

	public void setProperties(String strProps) throws RemoteException {
		m_props = strProps;
	}

	public String getProperties() throws RemoteException {
		return m_props;
	}

	
	public String getAssociationName() throws RemoteException{
		return m_strAssociationName;
	}
	
	public String getAssociationType() throws RemoteException{
		return m_strAssociationType;
	}
	
	public void setAssociationType(String strAssociationType) throws RemoteException{
		this.m_strAssociationType = strAssociationType;
	}
	
	public void setIsPredAssoc( boolean isPredAssoc ) throws RemoteException {
		m_isPredAssoc = isPredAssoc;
	}
	
	public boolean getIsPredAssoc() throws RemoteException {
		return m_isPredAssoc;
	}

	/**
	 * Returns one character of m_props, index 0 for a predecessor list and 2 otherwise; e.g.
	 * "120301" gives "1" or "0".
	 */
	public String getMinCardinality() throws RemoteException{
		
		if (m_props!=null && m_props.length()==6)  {		
				
			if( m_isPredAssoc )
				return m_props.substring(0,1);
			
			return m_props.substring(2,3);		
		}
		
		return null;
	}
	
	/**
	 * Same layout at index 1 or 3: "120301" gives "2" or "3"; any length other than 6 gives null.
	 */
	public String getMaxCardinality() throws RemoteException{
		 
		if (m_props!=null && m_props.length()==6)  {
			
			if( m_isPredAssoc )
				return m_props.substring(1,2);
			
			return m_props.substring(3,4);
		}
		
		return null;
	}

	/**
	 * Index 4 or 5; only '0' means optional, so "120301" is optional for a predecessor list and
	 * required otherwise.
	 */
	public boolean getIsRequired() throws RemoteException
	{
		if(m_props==null || m_props.length() != 6){
			return false;
		}
		if(m_isPredAssoc ){//predecessor
			if (m_props.charAt(4) =='0'){ 
				return false;
			}
			
			return true;
		}
		
		if (m_props.charAt(5) =='0'){ 
			return false;
		}
		
		return true;
	}

	/**
	 * Returns the live list, or null before the first deletion.
	 */
	public List getDeletedItems() throws RemoteException{
		return m_deletedItems;
	}
	
	
	public int getState() throws RemoteException {
		return m_state;
	}

	public void setState(int state) throws RemoteException {
		setState( state, true );
	}

	/**
	 * 0 and 1 overwrite the whole state; 2, 4, 8 and 16 clear bit 1 and are OR-ed in; 32 and 64
	 * exclude each other. For example, state 1 then setState(4) gives 4, setState(2) gives 6,
	 * setState(64) gives 70, and setState(32) turns that into 38.
	 */
	public void setState(int state, boolean recurse) throws RemoteException {
		switch (state){
      		case FUNCTION_NORMAL:
     		case FUNCTION_REPLACE:
					m_state = state;
			break;
      		case FUNCTION_REMOVE:
      		case 4:
      		case 8:
    		case 16:
					if ( (m_state & 1)>0 ) m_state = m_state & ~1;
					m_state = m_state|state;
			break;
			case 64:
			case 32:
				if ( (m_state & 32)>0 ) m_state = m_state & ~32 ;
				if ( (m_state & 64)>0 ) m_state = m_state & ~64;
				if ( (m_state & 1)>0 ) m_state = m_state & ~1;
				 m_state = m_state | state;
			break;
			// Any other value replaces the state outright.
			default:
					m_state = state;
			break;
		}

		// Only 2, 4 and 16 propagate, and only when recurse is true: the parent gets state 1 and
		// is added to its own change list.
		if ( (state == FUNCTION_REMOVE) || (state == 4) || (state == 16) ){
			if( m_parent != null && recurse){
				try{
					m_parent.setState(1);
					m_parent.addElementToChangeList( m_parent );
				}catch(RemoteException e){e.printStackTrace();}
			}
		}
	}
	
	/**
	 * Clears the given bits; e.g. state 38 with resetState(2) gives 36.
	 */
	public void resetState( int state )  throws RemoteException{
		resetState( state, false );
	}
	
	public void resetState( int state, boolean useDefaultState )  throws RemoteException{
		// With useDefaultState, everything but bit 32 or 64 is dropped, and 32 takes precedence
		// when both are set; the given state is used only when neither is set.
		if( useDefaultState ){
			if ((m_state & 32)>0)
				m_state = 32;
			else if ((m_state & 64)>0)
				m_state = 64;
			else
				m_state = state;
		}
		else{
			/* remove bit from state*/
			m_state = m_state & ~state;
		}
	}
	
	/**
	 * True only for a parent that is not new and has a store, and a list whose state is 0 or has
	 * bit 32.
	 */
	public boolean isGoToServerForAssoc() throws RemoteException {
		
		if( m_parent != null && !m_parent.isNewObject()){
			if (m_parent.getObjectStore() == null) return false;
			
			if( ((m_state & 32)>0 || m_state == FUNCTION_NORMAL ))
				return true;
			}
		
		return false;
	}

	/**
	 * Shrinking records each dropped id as deleted and unlinks it; growing pads with nulls, which
	 * read back as null elements. For example, [a, b, c] with setSize(1) records b and c and
	 * leaves [a].
	 */
	public void setSize(int newSize)  throws RemoteException{
		modCount++;
		//size changed
		if( newSize < m_ids.size() ){
			setState(FUNCTION_REMOVE);
			// Recording must happen before Vector.setSize discards these entries.
			for( int x=newSize ; x< m_ids.size(); x++){
				_addDeletedItem(m_ids.elementAt(x));
			}
		}
		
		m_ids.setSize(newSize);
	}
	
	/**
	 * AL_ITEM_ADDED and FUNCTION_REMOVE are set even when meta is null or the index is past the
	 * end. In those cases nothing else changes.
	 */
	public void setElementAt(Object meta, int index)  throws RemoteException{
		//marks the list as changed even when it is empty
		setState(MetadataState.AL_ITEM_ADDED);
		setState(FUNCTION_REMOVE);
		
		if(meta != null ){
			if( m_ids.size() > 0 && index < m_ids.size()){
				// The replaced id is recorded and unlinked before the new one is stored and
				// linked.
				_addDeletedItem(m_ids.elementAt(index));
				String strTemp = null;
				try{
					strTemp = ((CMetadata)meta).getFQID();
				}catch(RemoteException e){e.printStackTrace();}
				
				if( strTemp != null && strTemp.length() > 0 ){
					m_ids.setElementAt(strTemp, index);
					try{
						setOppositeAssn( strTemp );
					}catch(MdException e){e.printStackTrace();
					}catch(RemoteException e){e.printStackTrace();}
				}
			}
		}
	}
	/**
	 * Removes the element at the specified position in this ArrayList. shifts any subsequent elements to the left (subtracts one from their indices).
	 * @param index the index of the element to remove
	 */
	public synchronized void removeElementAt(int index) throws RemoteException{
		modCount++;
		
		// An index at or past the end is ignored; recording the id sets bit 2 and unlinks it.
		if( m_ids.size() == 0) return;
		
		if( index < m_ids.size() ){
			_addDeletedItem(m_ids.elementAt(index));
			
			m_ids.removeElementAt(index);
			
		}
	}
	
	/**
	 * Inserts the specified element at the specified position in this ArrayList. shifts the element currently at that position and any subsequent elements to the right (adds one to their indices).
	 * @param meta the CMetadata object to insert
	 * @param index the the position at which to insert the specified object
	 */
	public synchronized void insertElementAt(Object meta, int index) throws RemoteException{
		modCount++;
		// The state is set even when meta is null or has an empty id and nothing is inserted.
		setState(MetadataState.AL_ITEM_ADDED);
		if(meta != null ){

			String strTemp = null;
			try{
				strTemp = ((CMetadata)meta).getFQID();
			}catch(RemoteException e){e.printStackTrace();}
			
			if( strTemp != null && strTemp.length() > 0 ){
				// index must lie between 0 and size(); otherwise Vector throws, after the state
				// change above.
				m_ids.insertElementAt(strTemp, index);
				try{
					setOppositeAssn( strTemp );
				}catch(MdException e){e.printStackTrace();
				}catch(RemoteException e){e.printStackTrace();}
			}
		}
	}
	
	/**
	 * update_opposite only decides whether AL_ITEM_ADDED is set. The opposite side is linked in
	 * both cases.
	 */
	public synchronized void insertElementAt(Object meta, int index, boolean update_opposite) throws RemoteException{
		modCount++;
		if (update_opposite){
			setState(MetadataState.AL_ITEM_ADDED);
		}
		if(meta != null ){
			
			String strTemp = null;
			try{
				strTemp = ((CMetadata)meta).getFQID();
			}catch(RemoteException e){e.printStackTrace();}
			
			if( strTemp != null && strTemp.length() > 0 ){
				m_ids.insertElementAt(strTemp, index);
				try{
					setOppositeAssn( strTemp );
				}catch(MdException e){e.printStackTrace();
				}catch(RemoteException e){e.printStackTrace();}
			}
		}
	}
	
	/**
	 * Adds the specified element to the end of this ArrayList.
	 * @param meta the CMetadata to be added to this ArrayList
	 */
	public synchronized void addElement(Object meta) throws RemoteException{
		// Duplicates are allowed: an id already present is appended again, though the opposite
		// side holds the parent only once.
		modCount++;
		
		setState(MetadataState.AL_ITEM_ADDED);
		
		if(meta != null ){
			String strTemp = null;
			try{
				strTemp = ((CMetadata)meta).getFQID();
			}catch(RemoteException e){e.printStackTrace();}
			
			if( strTemp != null && strTemp.length() > 0 ){
				m_ids.addElement(strTemp);
				try{
					setOppositeAssn( strTemp );
				}catch(MdException e){e.printStackTrace();
				}catch(RemoteException e){e.printStackTrace();}
			}
		}
	}	
	
	/**
	 * Removes a single instance of the specified object from this list, if it is present. If this list does not contain the element, it is unchanged.
	 * @param meta the object to remove from this list, if present
	 * @return boolean true if this list contained the object
	 */
	public synchronized boolean removeElement(Object meta) throws RemoteException
	{
		modCount++;
		
		boolean bFound = false;
		if(meta != null ){
			String strTemp = null;
			try{
				strTemp = ((CMetadata)meta).getFQID();
			}catch(RemoteException e){e.printStackTrace();}
			
			if( strTemp != null && strTemp.length() > 0 ){
				// Removes only the first occurrence; the id is recorded as deleted and unlinked
				// even when it was not in the list.
				bFound = m_ids.remove(strTemp);
				_addDeletedItem(strTemp);
			}
		}
		return bFound;
	}	
	public synchronized boolean removeElement(Object meta, boolean update_opposite) throws RemoteException
	{
		modCount++;
		
		boolean bFound = false;
		if(meta != null ){
			
			String strTemp = null;
			try{
				strTemp = ((CMetadata)meta).getFQID();
			}catch(RemoteException e){e.printStackTrace();}
			
			if( strTemp != null && strTemp.length() > 0 ){
				bFound = m_ids.remove(strTemp);
				// The flag is passed through: false records the id but leaves the opposite list
				// untouched and sets AL_ITEM_CHANGED without notifying the parent.
				_addDeletedItem(strTemp, update_opposite);
			}
		}
		
		return bFound;
	}	
	
	//clears the list, recording each id as deleted
	public synchronized void removeAllElements() throws RemoteException
	{
		// Each id goes through _addDeletedItem, so every opposite side is unlinked and the parent
		// is marked changed; modCount is not incremented here.
		setState(MetadataState.AL_UPDATEALL);
		// Walks from the end; the vector is emptied only after every id is recorded.
		for( int x = m_ids.size() - 1; x >= 0; x--){
			_addDeletedItem(m_ids.elementAt(x));
		}
		
		m_ids.removeAllElements();
	}
	
	/**
	 * With true, each id is recorded as deleted and unlinked. With false, ids are only unlinked
	 * from the opposite side, not recorded, and AL_UPDATEALL is not set.
	 */
	public synchronized void removeAllElements(boolean update_opposite) throws MdException, RemoteException
	{
		if (m_ids==null) return;
	
		if (m_ids.size()==0) return;
		
		for( int x = m_ids.size() - 1; x >= 0; x--){
			try{
				if (update_opposite)
					_addDeletedItem(m_ids.elementAt(x));
				else
					removeOppositeAssn((String)m_ids.elementAt(x));

			}catch(RemoteException e){e.printStackTrace();}
		}
		
		m_ids.removeAllElements();
	}
	
	/**
	 * Counts structural changes so that Itr can detect them; only methods that increment it
	 * invalidate open iterators. Being transient, it is 0 after deserialization.
	 */
	protected transient int modCount = 0;
	
	public synchronized Object set(int index, Object element) throws RemoteException{
		
		// On an empty list the element is appended whatever the index and null is returned; a null
		// element on an empty list does nothing.
		if ( m_ids.size() == 0){
			if(element != null){
					String strTemp = null;
					try{
						strTemp = ((CMetadata)element).getFQID();
					}catch(RemoteException e){e.printStackTrace();}
					
					if( strTemp != null ){
						setState(MetadataState.AL_ITEM_ADDED);
						m_ids.add( strTemp);
						try{
							setOppositeAssn( strTemp );
						}catch(MdException e){e.printStackTrace();
						}catch(RemoteException e){e.printStackTrace();}
					}
					return null;
			}
		}
		else{
			// The old id is recorded and unlinked before the new element is examined, so a null
			// element, or one without an id, still counts the old one as deleted.
			_addDeletedItem(m_ids.elementAt(index));
			if(element != null){
					String strTemp = null;
					try{
						strTemp = ((CMetadata)element).getFQID();
					}catch(RemoteException e){e.printStackTrace();}
					
					if( strTemp != null ){
						setState(MetadataState.AL_ITEM_ADDED);
						setState(FUNCTION_REMOVE);
						String oldObj = (String)m_ids.set(index, strTemp);
						try{
							setOppositeAssn( strTemp );
						}catch(MdException e){e.printStackTrace();
						}catch(RemoteException e){e.printStackTrace();}
						// Returns the previous element, resolved after it was unlinked; null if it
						// no longer resolves.
						return getObjectforID(oldObj);
					}
			}
		}
		
		return null;
	}
	
	/**
	 * update_opposite is a state value, used only while the state is NORMAL. Otherwise
	 * AL_ITEM_CHANGED is added. Neither path marks the parent. cannot_change_state true is what
	 * links the opposite side.
	 */
	public synchronized boolean add(Object meta, int update_opposite) throws RemoteException{
		return add(meta, update_opposite, true);
	}
	
	public synchronized boolean add(Object meta, int update_opposite, boolean cannot_change_state) throws RemoteException
	{
		modCount++;
		if(getState() == FUNCTION_NORMAL){
			setState( update_opposite , false );
		}else{
			setState( MetadataState.AL_ITEM_CHANGED , false );
		}
		
		
		boolean bFound = false;
		if(meta != null){

			String strTemp = null;
			try{
				strTemp = ((CMetadata)meta).getFQID();
			}catch(RemoteException e){e.printStackTrace();}
			
			if( strTemp != null && strTemp.length() > 0 ){
				// Vector.add always returns true, so the result is true whenever an id was
				// appended.
				bFound = m_ids.add(strTemp);
				try{
					if (cannot_change_state){
						setOppositeAssn(strTemp);
					}
				}catch(MdException e){e.printStackTrace();
				}catch(RemoteException e){e.printStackTrace();}
			}
		
		}
		
		return bFound;
	}
	
	public synchronized boolean add(Object meta) throws RemoteException{
		modCount++;
		setState(MetadataState.AL_ITEM_ADDED);
		
		boolean bFound = false;
		try{
		if(meta != null){

			// A remote failure here reaches the outer handler and returns false with nothing
			// added, though the state has already changed.
			String strTemp = ((CMetadata)meta).getFQID();
			if( strTemp != null && strTemp.length() > 0 ){
				bFound = m_ids.add( strTemp );
				try{
					setOppositeAssn( strTemp );
				}catch(MdException e){e.printStackTrace();
				}
			}
		
		}
		}catch(RemoteException e) {e.printStackTrace();}
		return bFound;
	}
	
	public boolean remove(Object meta) throws RemoteException{
		return removeElement(meta);
	}
	
	public synchronized void add(int index, Object meta) throws RemoteException{
		insertElementAt(meta, index);
	}
	
	/**
	 * An empty list returns null for any index; otherwise a bad index throws from Vector.
	 */
	public synchronized Object remove(int index) throws RemoteException{
		modCount++;
		Object item = null;
		if ( m_ids.size()>0){
			item = m_ids.remove(index);
			_addDeletedItem(item);
			return getObjectforID((String)item);
		}
		return null;
	}
	
	public Object getObjectforID( String strObjectID ) throws RemoteException {
		return getObjectforID(strObjectID, false);
	}
	
	/**
	 * Returns null for a null or empty id, when there is no parent, or when the parent has no
	 * store.
	 */
	public Object getObjectforID( String strObjectID, boolean local_only ) throws RemoteException {
		CMetadata meta = null;
		if (strObjectID != null && strObjectID.length() > 0 && m_parent!=null){
			try{
				MdStore store = m_parent.getObjectStore();
				if (store == null)
					return meta;
				// An object store can be told to stay local; other store types get a plain lookup.
				if(store.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)
					meta = ((MdObjectStore)store).getObject(strObjectID, local_only);
				else{
					meta = store.getObject(strObjectID);
				}
				
				// A miss goes to the server only when local_only is false, the id has no '$', and
				// an object store does not list it as deleted, so deleted objects are not fetched
				// again.
				if (meta == null && !local_only && strObjectID.indexOf('$')<= -1)
					{
						if (store.getStoreType() != MdStore.MDSTORETYPE_OBJECTSTORE || !((MdObjectStore)store).isDeletedObject(strObjectID))
							{
								try{
									store.getFactory().getUtil().printOutputln("DEBUG NOTE: AssociationList going to server for object: " + strObjectID);
									// Queries with the fixed prefix plus the part of the id before
									// its first '.', e.g. "X1.Y2" gives the prefix followed by X1,
									// and an XMLSelect on the full id; any result other than
									// exactly one object leaves null.
									List l = store.getFactory().getOMIUtil().getMetadataObjectsSubset( store, "A0000001." + strObjectID.substring(0, strObjectID.indexOf(".")), "Root", 412, "<XMLSelect search=\"*[@Id='" + strObjectID + "']\"/>", true);
									if (l!=null && l.size() == 1)
										meta = (CMetadata)l.get(0);
								}catch(MdException e){e.printStackTrace();
								}catch(java.rmi.RemoteException e){e.printStackTrace();}
							}
					}
			}catch(RemoteException e){e.printStackTrace();}
			
		}
		return meta;
		
	}
	
	/**
	 * Goes through removeAllElements, so clearing records and unlinks every id.
	 */
	public synchronized void clear() throws RemoteException
	{
		removeAllElements();
	}

	/**
	 * Returns the result of the last append, so true whenever at least one id was added; each
	 * added id is linked on the opposite side.
	 */
	public synchronized boolean addAll(Collection c) throws RemoteException
	{
		modCount++;
		
		setState(MetadataState.AL_ITEM_ADDED);
		
		boolean bFound = false;
		if(c.size() > 0 ){
			Iterator iter = c.iterator();
			while( iter.hasNext() )
			{
				// Null elements are skipped, and elements that are not CMetadata throw
				// ClassCastException.
				CMetadata meta = (CMetadata)iter.next();
				if(meta != null){
		
					String strTemp = null;
					try{
						strTemp = meta.getFQID();
					}catch(RemoteException e){e.printStackTrace();}
					
					if( strTemp != null && strTemp.length() > 0 ){
						bFound = m_ids.add(strTemp);
						
						try{
							setOppositeAssn( strTemp );
						}catch(MdException e){e.printStackTrace();
						}catch(RemoteException e){e.printStackTrace();}
					}
				}
			}
		}
		
		return bFound;
	}

	
	/**
	 * Every given object with an id is recorded as deleted and unlinked, present or not; one
	 * occurrence is removed per object, and the result is true if any removal happened.
	 */
	public synchronized boolean removeAll(Collection c) throws RemoteException
	{
		boolean bFound = false;
		
		if(c.size() > 0 ){
			Object meta = null;
			CMetadata metaObject;
			Iterator iter = c.iterator();
			
			while( iter.hasNext() )
			{
				meta = iter.next();
				if( meta != null  && meta instanceof CMetadata ){
					metaObject = (CMetadata)meta;
					String strTemp = null;
					try{
						strTemp = metaObject.getFQID();
					}catch(RemoteException e){e.printStackTrace();}
					
					if( strTemp != null && strTemp.length() > 0 ){
						_addDeletedItem(strTemp);
						if(m_ids.remove( strTemp )){
							bFound = true;
						}
					}
				}
			}
		}
		return bFound;
	}

	public synchronized boolean retainAll(Collection c) throws RemoteException 
	{
		throw new UnsupportedOperationException();
	}

	public synchronized boolean addAll(int index, Collection c) throws RemoteException 
	{
		modCount++;
		setState(MetadataState.AL_ITEM_ADDED);
		
		// Ids are inserted one after another from index, and step advances only on insertion, so
		// skipped elements leave no gaps; e.g. index 1 into [a, b] with x, null, y gives [a, x, y,
		// b].
		int size = c.size();
		
		if(size > 0 ){
			int step = 0;
			Object meta = null;
			CMetadata metaObject;
			Iterator iter = c.iterator();
			
			while( iter.hasNext() )
			{
				meta = iter.next();
				if( meta != null && meta instanceof CMetadata ){
					metaObject = (CMetadata)meta;
					String strTemp = null;
					try{
						strTemp = metaObject.getFQID();
					}catch(RemoteException e){e.printStackTrace();}
					
					if( strTemp != null && strTemp.length() > 0 ){
						m_ids.add( index +( step++ ), strTemp);
						
						try{
							setOppositeAssn( strTemp );
						}catch(MdException e){e.printStackTrace();
						}catch(RemoteException e){e.printStackTrace();}
					}
				}
			}
		}
		
		// True for any non-empty collection, even if nothing was inserted.
		return size == 0 ? false : true;
	}
	
	protected synchronized void removeRange(int fromIndex, int toIndex) throws RemoteException 
	{
		throw new UnsupportedOperationException();
	}
	
	public synchronized void flushAll() throws RemoteException
	{
		removeAllElements();
	}

	
	/**
	 * Fail-fast iterator over resolved objects: cursor is the next index, lastRet is the last
	 * returned index or -1, and expectedModCount is taken from modCount at creation.
	 */
	protected class Itr implements Iterator {
		int cursor = 0;     
		int lastRet = -1;   
		int expectedModCount = modCount;

		public boolean hasNext() {
			try {
				// A remote failure ends the iteration quietly.
				return cursor != size();
			} catch (RemoteException e) {e.printStackTrace();
				return false;
			}
		}

		public Object next() {
			try {
				// Each step resolves an id, so a null or unresolvable entry comes back as null.
				Object next = get(cursor);
				checkForComodification();
				lastRet = cursor++;
				return next;
			} catch(IndexOutOfBoundsException e) {
				// Running past the end is reported as a concurrent change if modCount moved, and
				// as NoSuchElementException otherwise.
				checkForComodification();
				throw new NoSuchElementException();
			} catch (RemoteException e) {e.printStackTrace();
				throw new NoSuchElementException();
			}
		}

		public void remove() {
			if (lastRet == -1)
				throw new IllegalStateException();
			checkForComodification();

			try {
				// The outer remove records and unlinks the id and increments modCount, so the
				// snapshot is refreshed; cursor steps back so the next element isn't skipped.
				MdObjectListImpl.this.remove(lastRet);
				if (lastRet < cursor)
					cursor--;
				lastRet = -1;
				expectedModCount = modCount;
			} catch(IndexOutOfBoundsException e) {
				throw new ConcurrentModificationException();
			} catch (RemoteException e) {e.printStackTrace();}
		}

		final void checkForComodification() {
			if (modCount != expectedModCount)
				throw new ConcurrentModificationException();
		}
	}

 

	/**
	 * Adds backward movement, set and add on top of Itr, starting at the given index.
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
				// cursor moves back before the read, so alternating previous and next return the
				// same element.
				Object previous = get(--cursor);
				checkForComodification();
				lastRet = cursor;
				return previous;
			} catch(IndexOutOfBoundsException e) {
				checkForComodification();
				throw new NoSuchElementException();
			} catch (RemoteException e) {e.printStackTrace();
				throw new NoSuchElementException();
			}
		}

		public int nextIndex() {
			return cursor;
		}

		public int previousIndex() {
			return cursor-1;
		}

		public void set(Object e) {
			if (lastRet == -1)
				throw new IllegalStateException();
			checkForComodification();

			try {
				// The outer set records the old id as deleted and links the new one.
				MdObjectListImpl.this.set(lastRet, e);
				expectedModCount = modCount;
			} catch(IndexOutOfBoundsException ex) {
				throw new ConcurrentModificationException();
			} catch (RemoteException e1) {e1.printStackTrace();}
		}

		public void add(Object e) {
			checkForComodification();

			try {
				// Inserts at cursor and advances it, so the following next() returns the element
				// after the inserted one; set and remove are refused until next or previous is
				// called.
				MdObjectListImpl.this.add(cursor++, e);
				lastRet = -1;
				expectedModCount = modCount;
			} catch(IndexOutOfBoundsException ex) {
				throw new ConcurrentModificationException();
			} catch (RemoteException ex) {ex.printStackTrace();}
		}
	}

	public void _addDeletedItem(Object o) throws RemoteException{
		_addDeletedItem(o, true);
	}
	
	/**
	 * An id is recorded at most once. With update_opposite, FUNCTION_REMOVE is set, the parent is
	 * marked, and the parent is unlinked from the opposite list. Without it, only AL_ITEM_CHANGED
	 * is set and the parent is not notified.
	 */
	public void _addDeletedItem(Object o, boolean update_opposite) throws RemoteException{
		
		// Created lazily, so getDeletedItems stays null until the first deletion. No method in
		// this class removes entries, so an id added back stays listed and the XML writers filter
		// it out with contains.
		if (m_deletedItems==null) m_deletedItems = new Vector();
		if (!m_deletedItems.contains(o)){
			m_deletedItems.add(o);
		}
		
		if (update_opposite)
			setState(FUNCTION_REMOVE);
		else
			setState(MetadataState.AL_ITEM_CHANGED, false);
		
		// Only string ids are unlinked; with update_opposite false nothing is unlinked, so a
		// removal started from the opposite side does not come back to it.
		if (o!=null && o instanceof String && update_opposite){
			try{
				removeOppositeAssn((String)o);
			}catch(MdException e){e.printStackTrace();
			}catch(RemoteException e){e.printStackTrace();}
		}
		
	}

	
	/**
	 * Returns an iterator over the elements in this list in proper sequence.
	 * @return an iterator over the elements in this list in proper sequence.
	 */
	public Iterator iterator() throws RemoteException{
		return new Itr();
	}

	public ListIterator listIterator() throws RemoteException {
		return listIterator(0);
	}

	/**
	 * index may equal size(), which starts the iterator at the end; a remote failure in size()
	 * yields an iterator at 0.
	 */
	public ListIterator listIterator(int index) throws RemoteException{
		try{
			if (index < 0 || index > this.size())
				throw new IndexOutOfBoundsException("Index: "+index);
			return new ListItr(index);
		}catch(RemoteException e) {e.printStackTrace();
			return new ListItr(0);
		}
	}

	/**
	 * Returns the current capacity of this ArrayList.
	 * @return an int representing the current capacity of this ArrayList
	 */
	 
	public int capacity() throws RemoteException{
		return m_ids.capacity();
	}

	/**
	 * Cloning is refused outright.
	 */
	public synchronized Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException("Clone not supported");
	}	
	
	public synchronized void dispose() throws RemoteException
	{
	}
	
	/**
	 * Compares by FQID, so a different object with the same id counts as contained; anything that
	 * is not CMetadata is never contained.
	 */
	public synchronized boolean contains(Object elem) throws RemoteException{
		boolean bFound = false;
		if(elem == null || !(elem instanceof CMetadata)){
			return bFound;
		}
		String strTemp = null;
		try{
			strTemp = ((CMetadata)elem).getFQID();
		}catch(RemoteException e){e.printStackTrace();}
		return m_ids.contains(strTemp);
	}
	
	public synchronized boolean containsAll(Collection c) throws RemoteException
	{
		// An empty collection, or one holding only null or non-CMetadata elements, gives true; the
		// first id not in the list gives false.
		boolean bFound = false;
		
		Object meta = null;
		CMetadata metaObject;
		
		Iterator iter = c.iterator();
		while( iter.hasNext() ){
			meta = iter.next();
			if( meta != null && meta instanceof CMetadata ){
				metaObject = (CMetadata)meta;
				String strTemp = null;
				try{
					strTemp = metaObject.getFQID();
				}catch(RemoteException e){e.printStackTrace();}
				if( !m_ids.contains( strTemp ) ){
					return bFound;
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Copies the components of this list into the specified array
	 */
	public synchronized void copyInto(Object anArray[]) throws RemoteException{
		
		// anArray must hold at least size() slots; a null or empty id leaves its slot untouched
		// while x still advances, so positions match the list.
		int x = 0;
		Iterator iter = m_ids.iterator();
		while( iter.hasNext() ){
			String strTemp = (String)iter.next();
			if( strTemp != null && strTemp.length() > 0 )
				anArray[x] =  getObjectforID( strTemp );
			x++;
		}
	}
	/**
	 * Returns the component at the specified index.
	 * @return CMetadata object at index 0...length - 1
	 */
	public synchronized Object elementAt(int index ) throws RemoteException{
		String strTemp = null;
		// Vector throws for an index out of range; a null entry, such as setSize padding, gives
		// null.
		strTemp = (String)m_ids.elementAt(index);
		
		if(strTemp != null && strTemp.length() >0){
			return getObjectforID( strTemp);
		}
		return null;
	}
	
	/**
	 * Returns an enumeration of the objects in this list
	 * @return Enumeration of the objects in this list
	 */
	public synchronized Enumeration elements() throws RemoteException{
		// The enumeration reads the live id vector on every call, so it sees later changes; it
		// makes no modCount check.
		return new Enumeration() {
			int count = 0;
			public boolean hasMoreElements() {
				int size = 0;
				try {
					if (getObjectIDs()!=null){
						size = getObjectIDs().size();
					}
				} catch (RemoteException e) {e.printStackTrace();
						}
				return count < size;
			}
			public Object nextElement() {
				synchronized (MdObjectListImpl.this) {
					int size = 0;
					try {
						if (getObjectIDs()==null)
							return null;
							size = getObjectIDs().size();
						if (count < size) {
							String element = (String)getObjectIDs().elementAt(count);
							// count advances before the entry is resolved, so a null entry is
							// returned as null and the next call moves past it.
							++count;
 							if(element != null && element.length() >0){
								return getObjectforID( element );
							}
							return null;
						}
					} catch (RemoteException e) {e.printStackTrace();
						}
				}
				// Reached when count has passed the end or a remote failure occurred.
				throw new NoSuchElementException("List Enumeration");
			}
		};
	}
	/**
	 * Increases the capacity of this ArrayList, if necessary, to ensure that it can hold at least the number of elements specified by the minimum capacity argument.
	 * @param minCapacity The desired minimum capacity
	 */
	public synchronized void ensureCapacity(int minCapacity) throws RemoteException{
		modCount++;
		m_ids.ensureCapacity(minCapacity);
	}
	
	/**
	 * Returns the first component (the item at index 0) of this list.
	 * @return Object the first component
	 */
	public synchronized Object firstElement() throws RemoteException{
		String strTemp = null;
		// Vector.firstElement throws NoSuchElementException on an empty list.
		strTemp = (String)m_ids.firstElement();
		if(strTemp != null && strTemp.length() >0){
			return getObjectforID( strTemp);
		}
		return null;
	}
	
	/**
	 * Returns the element at the specified position in this list.
	 * @return the CMetadata at the specified position
	 */
	public synchronized Object get(int index) throws RemoteException{
		String strTemp = null;
		strTemp = (String)m_ids.get(index);
		
		if(strTemp != null && strTemp.length() >0){
			return getObjectforID( strTemp);
		}
		return null;
	}
	
	public synchronized int hashCode()
	{
		// Identity-based hash from Object.
		return super.hashCode();		
	}
	
	/**
	 * Returns the index of the first occurrence of the specified object in this list.
	 * @return int index of first occurrence
	 */
	public int indexOf(Object elem) throws RemoteException{
		return indexOf(elem, 0);
	}
	
	public synchronized int indexOf(Object elem, int index) throws RemoteException{
		if(elem == null){
			// A null elem searches for null entries, which setSize padding leaves behind.
			return m_ids.indexOf(elem, index);
		}else if( elem instanceof CMetadata){
			String strTemp = null;
			try{
				strTemp = ((CMetadata)elem).getFQID();
			}catch(RemoteException e){e.printStackTrace();}
			return m_ids.indexOf(strTemp, index);
		}
		// Objects that are not CMetadata are never found.
		return -1;
	}

	public boolean isEmpty() throws RemoteException{
		return m_ids.isEmpty();
	}
	
	/**
	 * Returns the last component of the vector. 
	 * @return the last component of the vector
	 */
	public synchronized Object lastElement() throws RemoteException{
		// Throws on an empty list, since get(-1) is out of range.
		return getObjectforID((String)m_ids.get(m_ids.size() - 1));
	}
	
	/**
	 * Returns the index of the last occurrence of the specified object in this list.
	 * @return int index of the last occurrence
	 */
	public int lastIndexOf(Object elem) throws RemoteException{
		// Starts at the last index; for an empty list that index is -1, and Vector returns -1.
		return lastIndexOf(elem, m_ids.size() - 1);
	}
	
	public synchronized int lastIndexOf(Object elem, int index) throws RemoteException{
		if(elem == null){
			return m_ids.lastIndexOf(elem, index);
		}else if( elem instanceof CMetadata ){
			String strTemp = null;
			try{
				strTemp = ((CMetadata)elem).getFQID();
			}catch(RemoteException e){e.printStackTrace();}
			return m_ids.lastIndexOf(strTemp, index);
		}
		return -1;
		
	}
	
	public synchronized int size() throws RemoteException{
		
		// A null id vector counts as empty.
		if(m_ids != null){
			return m_ids.size();
		}
		return 0;
		
	}
	
	/**
	 * Returns a view of the portion of this list between the specified fromIndex, inclusive, and toIndex, exclusive.
	 * @fromIndex - low endpoint (inclusive) of the subList.
	 * @toIndex - high endpoint (exclusive) of the subList.
	 * @return a view of the specified range within this list.
	 */
	public synchronized List subList(int fromIndex, int toIndex) throws RemoteException{

		// Builds a new ArrayList of resolved objects, so changes to the result do not reach this
		// list; fromIndex and toIndex follow Vector.subList bounds.
		List l = Collections.synchronizedList(m_ids.subList(fromIndex, toIndex));
		
		List a = new ArrayList(l.size());
		Iterator iter = l.iterator();
		while (iter.hasNext()){
			a.add(  getObjectforID( (String)iter.next() ));
		}
		return a;
	}

	/**
	 * Returns an object array of the elements in this list
	 * @return Object array of CMetadatas in this List
	 */
	public synchronized Object[] toArray() throws RemoteException{
			
		int x = 0;
		// Unresolvable ids give null slots, keeping positions aligned with the list.
		Object[] ret = new Object[m_ids.size()];
		
 			
 		Iterator iter = m_ids.iterator();
 		while( iter.hasNext() ){
			ret[x++] = getObjectforID( (String)iter.next() );
		}
		
		return ret;
	}

	public synchronized Object[] toArray(Object a[]) throws RemoteException{
		// Follows the List contract: a new array of the same component type is made when a is too
		// short, and the slot after the last element is set to null when a is longer.
		if (a.length < m_ids.size())
			a = (Object[])Array.newInstance(a.getClass().getComponentType(), m_ids.size());
			
 		int x = 0;
 		Iterator iter = m_ids.iterator();
		while( iter.hasNext() ){
			a[x++] =  getObjectforID( (String)iter.next() );
		}
		
		if (a.length > m_ids.size())
			a[m_ids.size()] = null;
		
		return a;
	}	

	public synchronized String toString()
	{
		StringBuffer buf = new StringBuffer();
		int max = 0;
		Object[] keys = null;
		try{
			keys = this.toArray();
		}catch(RemoteException e) {e.printStackTrace();}
		
 		buf.append("[");
		// keys has exactly m_ids.size() entries, so the loop bound matches; unresolvable ids print
		// as null.
		max = m_ids.size()-1;
		
		if(keys != null){
		
			for (int i=0; i<=max; i++)
			{
			    Object key = keys[i];
		    		
			   
			    buf.append(String.valueOf(key));
				
				if (i < max) 
					buf.append(", ");
			}
		}
		buf.append("]");
		return buf.toString();
	}	

	/**
	 * Trims the capacity of this ArrayList to be the list's current size.
	 */
	public synchronized void trimToSize() throws RemoteException{
		modCount++;
		// Changes capacity only, yet increments modCount like ensureCapacity, so open iterators
		// then fail.
		m_ids.trimToSize();
	}

	
}
