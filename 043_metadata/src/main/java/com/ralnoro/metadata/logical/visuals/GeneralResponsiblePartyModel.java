package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.visuals.ResponsiblePartyTableModel;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * A specific class used for General responsible party which is displayed on the general tab
 * 
 */
public class GeneralResponsiblePartyModel extends ResponsiblePartyTableModel {
	private static final long serialVersionUID = 1L;

	// Cached person list
	protected List<Map<String, Object>> m_personList;

	/**
	 * Modifies responsible party metadata contained by the MdMetadata object based upon contents of
	 * the table. Existing responsible party metadata objects are kept when unchanged, otherwise
	 * responsible party metadata is looked up based upon values in the table.
	 */
	@Override
	public void moveDataToStore() throws MdException, RemoteException {
		MdObjectStore store = (MdObjectStore) m_oMetadata.getObjectStore();
		MdOMIUtil mdOMIUtil = store.getFactory().getOMIUtil();

		AssociationList alResponsibleParties = m_oMetadata.getResponsibleParties(false);
		int nParties = alResponsibleParties.size();
		// Snapshot into an array because the loop below removes entries from the list; iterating
		// the live list while removing would skip some.
		ResponsibleParty[] respPartiesArray = (ResponsibleParty[])alResponsibleParties.toArray(new ResponsibleParty[nParties]);

		// Clear out all except "Created By" responsible party
		for (int iParty = 0; iParty < nParties; iParty++) {
			ResponsibleParty oParty = respPartiesArray[iParty];
			String sRole = oParty.getRole();

			// Role match ignores case; a party whose role is null is removed too, since
			// equalsIgnoreCase(null) is false.
			if (!"Created By".equalsIgnoreCase(sRole))
				alResponsibleParties.remove(oParty);
		}

		// Update model with new values in table
		int size = getRowCount();

		// Table columns: 0 is the person name, 1 the user-friendly role, 2 the existing
		// ResponsibleParty or null for a new row.
		for (int index = 0; index < size; index++) {
			String name = (String)getValueAt(index, 0);
			String role = (String)getValueAt(index, 1);
			ResponsibleParty rp = (ResponsibleParty)getValueAt(index, 2);

			// We need to store the "raw" role value in the model. To do this, 
			// we need to convert from the "user-friendly" role name by calling getModelRole.
			role = getModelRole(role);

			// No existing, need to create new one.
			if (rp == null) {
				rp = mdOMIUtil.getResponsibleParty(store, name, role);
			} else {// Existing one. Verify that the name and role does not change.
				// Name is compared case-sensitively and role case-insensitively. Any change
				// replaces the party with a lookup rather than editing the existing object.
				boolean nameChanged = !rp.getName().equals(name);
				boolean roleChanged = !rp.getRole().equalsIgnoreCase(role);

				if (roleChanged || nameChanged) {
					rp = mdOMIUtil.getResponsibleParty(store, name, role);
				}
			}

			// A lookup that finds nothing drops the row without any message.
			if (rp != null)
				alResponsibleParties.add(rp);
		}
	}

	/**
	 * Returns all of the available persons that can be assigned as responsible parties.
	 * @return an array of person names for all of the available persons.
	 */
	@Override
	public String[] getPersons() {
		// Read once and cached. A failed read caches an empty array, so it is not retried while
		// m_saPersons stays non-null.
		if (m_saPersons == null) {
			try {
				int flags = 8452;
				String options = "<Templates><Person Name=\"\"/></Templates>";
				String sRepositoryId = UtilMetadata.getFoundationRepositoryID();

				// Read the persons without going through the object cache
				m_personList = Factory.getInstance().getOMIUtil().getMetadataObjectsNoCache("Person", sRepositoryId, options, flags);
				// m_saPersons and m_personList share indices; createPerson depends on that.
				int size = m_personList.size();
				m_saPersons = new String[size];

				for (int i = 0; i < size; i++)
					m_saPersons[i] = (String)m_personList.get(i).get("Name");
			} catch (MdException e) {
				MessageUtil.displayMetadataExceptionMessage(e, "Reading");
				m_saPersons = new String[0];
			} catch (RemoteException re) {
				UtilGui.displayRemoteException(re);
				m_saPersons = new String[0];
			}
		}

		return m_saPersons;
	}

	// Return an existing Person, which has the name specified.
	protected CMetadata getPerson(MdObjectStore store, String sName) throws RemoteException {
		// Create personlist to have ID if have not created already
		if (m_personList == null)
			getPersons();

		int length = m_saPersons.length;

		// Exact, case-sensitive match; with duplicate names the first cached entry wins. After a
		// failed read the array is empty and null is returned.
		for (int index = 0; index < length; index++)
			if (m_saPersons[index].equals(sName))
				return createPerson(index, store, sName);

		return null;
	}

	// Return an existing Person contained by the associated Responsible Party that
	// has the name specified (personName). Return null if not found.
	protected CMetadata getPerson(ResponsibleParty rp, String personName) throws MdException, RemoteException {
		List<Person> persons = rp.getPersons();

		for (Person person : persons)
			if (person.getName().equals(personName))
				return person;

		return null;
	}

	// Create a Person metadata object for the cached person at the given index.
	private CMetadata createPerson(int index, MdObjectStore store, String name) throws RemoteException {
		// index must come from m_saPersons, whose order matches m_personList.
		String id = (String) m_personList.get(index).get("Id");

		return Factory.getInstance().getMdFactory()
			.createComplexMetadataObject(store, name, "Person", id);
	}
}
