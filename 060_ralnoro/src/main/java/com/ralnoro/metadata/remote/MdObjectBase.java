package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Remote interface. Calls made through an RMI stub can fail in transport, so every method declares
 * RemoteException. Arguments and results must be serializable or remote.
 */
public interface MdObjectBase extends Remote {

	/**
	 * Names of the predefined attributes. Each one has a value and a separate int state, set
	 * together by setX(value, state) or alone by setXState.
	 */
	public static final String ATTRIBUTE_NAME_NAME="Name";
	public static final String ATTRIBUTE_DESC_NAME="Desc";
	public static final String ATTRIBUTE_ID_NAME="Id";
	public static final String ATTRIBUTE_METADATACREATED_NAME="MetadataCreated";
	public static final String ATTRIBUTE_METADATAUPDATED_NAME="MetadataUpdated";


	/**
	 * Set the name of the object.
	 **/
	public void setName(String value) throws RemoteException;

	/**
	 * Set the name of the object and the state.
	 **/
	public void setName(String value, int state) throws RemoteException;


	/**
	 * Set the state of the name of the object.
	 **/
	public void setNameState(int state) throws RemoteException;

	/**
	 * Creation and update stamps are held as strings and follow the same value-plus-state pattern
	 * as Name and Desc.
	 */
	public void setMetadataCreated(String value) throws RemoteException;

	public int getMetadataCreatedState() throws RemoteException;

	public void setMetadataCreated(String value, int state) throws RemoteException;

	public void setMetadataCreatedState(int value) throws RemoteException;


	public int getMetadataUpdatedState() throws RemoteException;

	public void setMetadataUpdated(String value) throws RemoteException;

	public void setMetadataUpdated(String value, int state) throws RemoteException;

	public void setMetadataUpdatedState(int value) throws RemoteException;

	/**
	 * Get the date the object was created
	 */
	public String getMetadataCreated() throws RemoteException;

	/**
	 * Get the date the object was updated
	 */
	public String getMetadataUpdated() throws RemoteException;

	/**
	 * Get the name of the object.
	 **/
	public String getName() throws RemoteException;  

	/**
	 * Set the description of the object.
	 **/
	public void setDesc(String value) throws RemoteException;

	/**
	 * Sets the description and its state in one call, in the same way as setName(value, state).
	 */
	public void setDesc(String value, int state) throws RemoteException;
	/**
	 * Set the description state
	 */
	public void setDescState(int state) throws RemoteException;

	/**
	* Get the description of the object.
	**/
	public String getDesc() throws RemoteException;

	/**
	 * Get the description state
	 */
	public int getDescState() throws RemoteException;
	
	/**
	 * Get the name state
	 */
	public int getNameState() throws RemoteException;

	public int getNameMaxLength() throws RemoteException;

	public int getDescMaxLength() throws RemoteException;
	
	public String getRepositoryID() throws RemoteException;

	/**
	 * Pairs with getFQID. getId is documented to return null while no fully qualified id is
	 * assigned.
	 */
	public void setFQID(String value) throws RemoteException;
	public void setFQID(String value, int state) throws RemoteException;

	/**
	 * Returns the Id of the object.  If Fully qualified Id is
	 * not assigned, null is returned.
	 *
	 * @return String id string with repository appended
	 */
	public String getId() throws RemoteException;

	public void setId(String value) throws RemoteException;
	/**
	 * Sets the id and its state together. setIdState changes only the state.
	 */
	public void setId(String value, int state) throws RemoteException;

	/**
	 * set the state of the Id for CMetadata Object. 
	 * @param value state to be set for Id.
	 */
	public void setIdState(int value) throws RemoteException;

	/**
	 * get the state of the Id for CMetadata Object.
	 */
	public int getIdState() throws RemoteException;

	/**
	 * Method that returns the fully qualified id of the CMetadata Object
	 */
	public String getFQID() throws RemoteException;

	/**
	 * For client side use only, sets the internal type of object.  This
	 * will be changed to a meaningful value when the object is created.
	 */
	public void setCMetadataType(String value) throws RemoteException;

	/**
	 * For client side use only. Returns the internal type of object.
	 */
	public String getCMetadataType() throws RemoteException;

	public boolean isNewObject() throws RemoteException;

	/**
	 * Get the state of the CMetadata Object.
	 * @return integer representing the state of the object.
	 */
	public int getState() throws RemoteException;

	/**
	 * Set the state of the CMetadata Object.
	 * note: This will ONLY set the global state for the object.
	 */
	public void setState(int state) throws RemoteException;

	/**
	 * reset the state of the CMetadata Object (overriding logic based on global state)
	 * @param  value   state to be set for the CMetadata Object.
	 */
	public void resetState(int value) throws RemoteException;
	public void resetObject() throws RemoteException;

	/**
	 * reset all states(global, attribute, associations)
	 */
	public void resetStates() throws RemoteException;

	/**
	 * get the simple object store for the CMetadata object.  On simple objects
	 * this is the owning store.  On Complex objects this is the detail object store.
	 * @return MdStore associated with the Complex Object.
	 */
	public MdStore getObjectStore() throws RemoteException;

	/**
	 * set the detail object store for the CMetadata object.
	 * @param newstore the new detail object store.
	 */
	public void setObjectStore(MdStore newstore) throws RemoteException;

	//used in creating changeset for the object
	public void addElementToChangeList(CMetadata item) throws RemoteException;
	/**
	 * Objects added here stay listed until they are removed or the list is cleared.
	 */
	public void removeElementFromChangeList(CMetadata item) throws RemoteException; 
	public void clearChangeList() throws RemoteException;
	/**
	 * When called through an RMI stub, the Vector comes back as a serialized copy, so editing it
	 * does not change the object's list.
	 */
	public Vector getChangeList() throws RemoteException; 

	/**
	 * Return a Vector of required associations
	 **/
	public Vector getRequiredAssociations() throws RemoteException;

	/**
	 * Is this a required association for the MdObjectBase Object
	 * @param assocName association name
	 * @return true if it is required, false otherwise
	 */
	public boolean isAssociationRequired(String assocName) throws RemoteException;

	public void initializePredObjects() throws RemoteException;  

	/**
	 * Return a Vector of predefined associations
	 * @return Vector of predefined association names
	 */
	public Vector getPredAssociations() throws RemoteException;

	/**
	 * Is this a predefined association for the MdObjectBase Object
	 * @param assocName association name
	 * @return true if it is predefined, false otherwise
	 */
	public boolean isPredAssociation(String assocName) throws RemoteException;

}
