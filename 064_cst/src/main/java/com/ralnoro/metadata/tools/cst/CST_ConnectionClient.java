package com.ralnoro.metadata.tools.cst;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;

import java.rmi.RemoteException;

/**
 * CST_ConnectionClient holds the connection, the metadata factory, the OMI
 * utility and an object store created from that factory.
 */
public class CST_ConnectionClient {

	IOMI m_con = null;

	MdFactory m_mdFactory = null;

	MdOMIUtil m_omiUtil = null;

	MdObjectStore m_store = null;

	/**
	 * Constructor
	 * @param con
	 * @param factory
	 */
	CST_ConnectionClient(IOMI con, MdFactory factory) {
		// A RemoteException from either factory call is only printed, leaving the OMI utility or
		// store null. m_con and m_mdFactory are always set.
		try {
			m_con = con;
			m_mdFactory = factory;
			m_omiUtil = m_mdFactory.getOMIUtil();
			m_store = m_mdFactory.createObjectStore();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
