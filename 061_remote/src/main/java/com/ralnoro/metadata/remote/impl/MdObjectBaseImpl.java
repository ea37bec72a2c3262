/*
 * Holds the attributes shared by metadata objects (name, description, id, type, created and
 * updated stamps), each with its own state value, plus one overall object state. Setters store a
 * value, mark its state, OR bit 1 into the object state and add the object to the owning store's
 * change list when that store is an object store. Getters call populateAttributes with the
 * attribute's state before returning, which does nothing here so that subclasses can load values
 * on demand. resetStates and resetObject move set attributes to state 2 and clear the object
 * state. The required and predecessor role lists are created on first use through the CMetadata
 * initializers.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Several methods cast this to CMetadata, so an instance must belong to a subclass that also
 * implements CMetadata, or those calls throw ClassCastException.
 */
public class MdObjectBaseImpl implements MdObjectBase, Serializable {

  /**
   * Bit field managed by setState: values 0 and 2 replace it, while 1 and any other value are ORed
   * in.
   */
  protected int objectState = 0;

	protected String m_strName = "";

	/**
	 * Attribute states follow one pattern: setters store 1, resetStates turns any nonzero value
	 * into 2, and getUnsetAttributes treats 0 as unset.
	 */
	protected int m_strNameState = 0;

	protected String m_strDesc = "";

	protected int m_strDescState = 0;

	protected String m_strFQID = "";

	protected String m_strType = "";

	protected String m_strMetadataCreated = "";

	protected int m_strMetadataCreatedState = 0;

	protected String m_strMetadataUpdated = "";

	protected int m_strMetadataUpdatedState = 0;

	protected static final int NAME_MAX_LENGTH = 60;

	protected static final int DESC_MAX_LENGTH = 200;

	/**
	 * Holds role names compared with contains; stays null until getRequiredAssociations or
	 * initializeRequiredObjects creates it.
	 */
	protected Vector requiredObjects = null;
	
	protected Vector predObjects = null;

	/**
	 * May be null, in which case the change-list methods do nothing and getChangeList returns an
	 * empty Vector.
	 */
	protected MdStore m_OwningStore;

	public MdObjectBaseImpl() throws RemoteException {
	}

      // Ids of objects not yet saved contain a '$'.
      public boolean isNewObject() throws RemoteException {             
        // A null id counts as not new.
        if (m_strFQID == null) {        
          return false;
        }
        if (m_strFQID.indexOf('$') >= 0)
		{
          return true;
        }

        return false;

      }

	public void setName(String name) throws RemoteException {
		m_strName = name;
		m_strNameState = 1;
		setState(1);
		addElementToChangeList((CMetadata) this);

	}

	public void setName(String name, int state) throws RemoteException {
		m_strName = name;
		m_strNameState = state;
		// Only bit 1 marks the object changed: state 3 does, while state 2 just stores the value
		// and its state.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList((CMetadata) this);

		}

	}

	public void setNameState(int state) throws RemoteException {
		m_strNameState = state;
		// Only the exact value 1 registers a change here, so 3 is stored without one, unlike in
		// setName(name, state).
		if (state == 1) {
			setState(1);
			addElementToChangeList((CMetadata) this);
		}
	}

	public void setMetadataCreated(String metadataCreated)
			throws RemoteException {
		m_strMetadataCreated = metadataCreated;
		m_strMetadataCreatedState = 1;
		setState(1);
		addElementToChangeList((CMetadata) this);
	}

	public int getMetadataCreatedState() throws RemoteException {
		return m_strMetadataCreatedState;
	}

	public void setMetadataCreated(String metadataCreated, int state)
			throws RemoteException {
		m_strMetadataCreated = metadataCreated;
		m_strMetadataCreatedState = state;
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList((CMetadata) this);
		}

	}

	/**
	 * Stores the state only, with no object-state change or change-list entry.
	 */
	public void setMetadataCreatedState(int state) throws RemoteException {
		m_strMetadataCreatedState = state;
	}

	public int getMetadataUpdatedState() throws RemoteException {
		return m_strMetadataUpdatedState;
	}

	public void setMetadataUpdated(String metadataUpdated)
			throws RemoteException {
		m_strMetadataUpdated = metadataUpdated;
		m_strMetadataUpdatedState = 1;
		setState(1);
		addElementToChangeList((CMetadata) this);
	}

	public void setMetadataUpdated(String metadataUpdated, int state)
			throws RemoteException {
		m_strMetadataUpdated = metadataUpdated;
		m_strMetadataUpdatedState = state;
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList((CMetadata) this);
		}
	}

	public void setMetadataUpdatedState(int state) throws RemoteException {
		m_strMetadataUpdatedState = state;
	}

	public String getMetadataCreated() throws RemoteException {
		// Called first so that a subclass can fill in the value before it is returned.
		populateAttributes(m_strMetadataCreatedState);
		return m_strMetadataCreated;
	}

	public String getMetadataUpdated() throws RemoteException {
		populateAttributes(m_strMetadataUpdatedState);
		return m_strMetadataUpdated;
	}

	public String getName() throws RemoteException {
		populateAttributes(m_strNameState);
		return m_strName;
	}

	public int getNameMaxLength() throws RemoteException {
		return NAME_MAX_LENGTH;
	}

	public void setDesc(String desc) throws RemoteException {
		m_strDesc = desc;
		m_strDescState = 1;
		setState(1);
		addElementToChangeList((CMetadata) this);
	}

	public void setDesc(String desc, int state) throws RemoteException {
		m_strDesc = desc;
		m_strDescState = state;
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList((CMetadata) this);
		}
	}

	public void setDescState(int state) throws RemoteException {
		m_strDescState = state;
		if (state == 1) {
			addElementToChangeList((CMetadata) this);
		}
	}

	public String getDesc() throws RemoteException {
		populateAttributes(m_strDescState);
		return m_strDesc;
	}

	public int getDescMaxLength() throws RemoteException {
		return DESC_MAX_LENGTH;
	}

	public int getDescState() throws RemoteException {
		return m_strDescState;
	}

	public int getNameState() throws RemoteException {
		return m_strNameState;
	}

	public String getRepositoryID() throws RemoteException {
		// Takes the first 8 characters of the id; an id shorter than 8 throws
		// StringIndexOutOfBoundsException, and a null id throws NullPointerException.
		return m_strFQID.substring(0, 8);
	}

	public void setId(String id) throws RemoteException {
		setFQID(id);

	}

	public String getId() throws RemoteException {
		return m_strFQID;
	}

	/**
	 * Reports the fixed state 2 whatever was passed to setIdState or setId.
	 */
	public int getIdState() throws RemoteException {
		return 2;
	}

	public void setId(String id, int IdState) throws RemoteException {
		this.setFQID(id, IdState);

	}

	public void setIdState(int IdState) throws RemoteException {
	}

	public void setFQID(String id) throws RemoteException {
		m_strFQID = id;
	}

	/**
	 * The state argument is ignored; only the id is stored.
	 */
	public void setFQID(String id, int IdState) throws RemoteException {
		m_strFQID = id;
	}

	public void setFQIDState(int IdState) throws RemoteException {
	}

	public String getFQID() throws RemoteException {
		return m_strFQID;
	}

	public int getFQIDState() throws RemoteException {
		return 2;
	}

	public void setCMetadataType(String sType) throws RemoteException {
		m_strType = sType;
	}

	public String getCMetadataType() throws RemoteException {
		return m_strType;
	}

	public String toString() {
		try {
			// Uses the name as the text form and falls back to null if reading it throws
			// RemoteException.
			return getName();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	public MdStore getObjectStore() throws RemoteException {
		return m_OwningStore;
	}

	public void setObjectStore(MdStore store) throws RemoteException {
		m_OwningStore = store;
	}

	public int getState() throws RemoteException {
		return objectState;
	}

	public void setState(int objectState) throws RemoteException {
		// Example: from 1, setState(4) gives 5 and setState(2) then gives 2, since case 2
		// overwrites instead of ORing.
		switch (objectState) {
		case 0:
			this.objectState = objectState;
			break;
		case 1:
			this.objectState |= objectState;
			break;
		case 2:
			this.objectState = objectState;
			break;
		default:
			this.objectState |= objectState;
		}

	}

	public void resetState(int objectState) throws RemoteException {

		// Clears just the given bits, so state 5 reset with 4 becomes 1.
		this.objectState &= ~objectState;
	}

	public void resetStates() throws RemoteException {

		// Attributes still at 0 stay unset; passing 2 to the state setters adds no change-list
		// entry, because those setters act only on the value 1.
		if (m_strNameState != 0)
			setNameState(2);
		if (m_strDescState != 0)
			setDescState(2);
		if (m_strMetadataCreatedState != 0)
			setMetadataCreatedState(2);
		if (m_strMetadataUpdatedState != 0)
			setMetadataUpdatedState(2);
		setState(0);
	}

	public void resetObject() throws RemoteException {

		// resetStates also finishes with setState(0), so the object state ends at 0 either way.
		this.objectState = 0;
		this.resetStates();
	}

	public void addElementToChangeList(CMetadata metadata)
			throws RemoteException {
		// Only a store of type MDSTORETYPE_OBJECTSTORE keeps a change list; with no store or
		// another type this does nothing.
		MdStore store = getObjectStore();
		if ((store != null)
				&& (store.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)) {
			((MdObjectStore) store).addElementToChangeList(metadata);
		}

	}

	public void removeElementFromChangeList(CMetadata metadata)
			throws RemoteException {
		MdStore store = getObjectStore();
		if ((store != null)
				&& (store.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)) {
			((MdObjectStore) store).removeElementFromChangeList(metadata);
		}

	}

	public void clearChangeList() throws RemoteException {
		MdStore store = getObjectStore();
		if ((store != null)
				&& (store.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)) {
			((MdObjectStore) store).clearChangeList();
		}

	}

	public Vector getChangeList() throws RemoteException {
		MdStore store = getObjectStore();
		if ((store != null)
				&& (store.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE)) {
			return ((MdObjectStore) store).getChangeList();
		}
		// A fresh Vector is returned when there is no object store, so changes a caller makes to
		// it are not kept anywhere.
		return new Vector();
	}

	/**
	 * True only for an unset attribute (state 0) of a saved object that has a store; new or
	 * storeless objects have nothing to fetch.
	 */
	private boolean isGoToServerForAttributes(int state) throws RemoteException {
		if (state == 0) {
			if (isNewObject() || (getObjectStore() == null))
			{
				return false;
			} else {
				return true;
			}

		}
		return false;
	}

	protected void populateAttributes(int state) throws RemoteException {
		// Does nothing here; subclasses override it.
	}

	private java.util.List getUnsetAttributes() throws RemoteException {
		java.util.List list = new ArrayList();
		// The map comes from CMetadata.getAttrsStates, keyed by attribute with Integer state
		// values; keys are copied out before the map goes back to MapPool, so it must not be read
		// after returnMap.
		Map attrsStates = ((CMetadata) this).getAttrsStates();
		Iterator it = attrsStates.entrySet().iterator();

		while (it.hasNext()) {
			Map.Entry m = (Map.Entry) it.next();
			if (((Integer) m.getValue()).intValue() == 0) {
				list.add(m.getKey());
			}
		}
		MapPool.instance().returnMap(attrsStates);
		return list;

	}

	public void initializeRequiredObjects() throws RemoteException {
		if (this.requiredObjects == null) {
			this.requiredObjects = new Vector();
		}
	}

	public Vector getRequiredAssociations() throws RemoteException {
		if (this.requiredObjects == null) {
			// The empty Vector is created before the CMetadata initializer runs, so an overriding
			// initializer can add roles to it, and the base initializer leaves it in place because
			// it is no longer null.
			this.requiredObjects = new Vector();
			((CMetadata) this).initializeRequiredObjects();
		}
		return requiredObjects;
	}

	public boolean isAssociationRequired(String role) throws RemoteException {
		if (this.requiredObjects == null) {
			getRequiredAssociations();
		}
		if (this.requiredObjects.size() == 0)
			return false;

		// Required roles apply only to objects whose id still contains '$'; for saved objects this
		// returns false for every role.
		if (isNewObject())
			return requiredObjects.contains(role);
		return false;
	}

	public void initializePredObjects() throws RemoteException {
		if (this.predObjects == null) {
			this.predObjects = new Vector();
		}
	}

	public Vector getPredAssociations() throws RemoteException {
		if (this.predObjects == null) {
			// Same order as for required associations: the Vector exists before
			// initializePredObjects runs, so a subclass can fill it.
			this.predObjects = new Vector();
			((CMetadata) this).initializePredObjects();
		}
		return predObjects;
	}

	public boolean isPredAssociation(String role) throws RemoteException  {
		if (this.predObjects == null) {
			getPredAssociations();
		}
		if (this.predObjects.size() == 0)
			return false;

		// Unlike isAssociationRequired, this answers the same way for new and saved objects.
		return predObjects.contains(role);
	}	
}
