package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote interface of the rendering model metadata type and its string attributes.
 */

public interface ITRendModel extends Root {
	
	/**
	* Name of the attribute Network
	*/
   public String ATTRIBUTE_NETWORK_NAME = "Network";
	
	/**
	* Name of the attribute Daemon
	*/
   public String ATTRIBUTE_DAEMON_NAME = "Daemon";
	
	/**
	* Name of the attribute Cmname
	*/
   public String ATTRIBUTE_CMNAME_NAME = "Cmname";
	
	/**
	* Name of the attribute RequestOld
	*/
   public String ATTRIBUTE_REQUESTOLD_NAME = "RequestOld";
	
	/**
	* Name of the attribute Ledger
	*/
   public String ATTRIBUTE_LEDGER_NAME = "Ledger";
	
	/**
	* Name of the attribute Service
	*/
   public String ATTRIBUTE_SERVICE_NAME = "Service";
	
	/**
	* Name of the attribute SyncLedger
	*/
   public String ATTRIBUTE_SYNCLEDGER_NAME = "SyncLedger";
	
	/**
	* Name of the attribute RelayAgent
	*/
   public String ATTRIBUTE_RELAYAGENT_NAME = "RelayAgent";
	
	/**
	* Initialize all the required attributes and/or associations for a object to
	* be put into the remote object space.  This method should be called
	* before putting the object into the remote object space.
	*/
   void initializeRequiredObjects() throws RemoteException;
	
	/**
	* Initialize some predetermined attributes and/or associations for a object to
	* be put into the remote object space.  This method should be called
	* before putting the object into the remote object space.
	*/
   void initializePredObjects() throws RemoteException;
	
	/**
	* Get the attribute Network values.
	*/
   String getNetwork()throws RemoteException;
	
	/**
	* Get the attribute Network state.
	*/
   int getNetworkState()throws RemoteException;
	
	/**
	* Get the attribute Network maximum allowed length.
	*/
   int getNetworkMaxLength()throws RemoteException;
	
	/**
	* Get the attribute Daemon values.
	*/
   String getDaemon()throws RemoteException;
	
	/**
	* Get the attribute Daemon state.
	*/
   int getDaemonState()throws RemoteException;
	
	/**
	* Get the attribute Daemon maximum allowed length.
	*/
   int getDaemonMaxLength()throws RemoteException;
	
	/**
	* Get the attribute Cmname values.
	*/
   String getCmname()throws RemoteException;
	
	/**
	* Get the attribute Cmname state.
	*/
   int getCmnameState()throws RemoteException;
	
	/**
	* Get the attribute Cmname maximum allowed length.
	*/
   int getCmnameMaxLength()throws RemoteException;
	
	/**
	* Get the attribute RequestOld values.
	*/
   String getRequestOld()throws RemoteException;
	
	/**
	* Get the attribute RequestOld state.
	*/
   int getRequestOldState()throws RemoteException;
	
	/**
	* Get the attribute RequestOld maximum allowed length.
	*/
   int getRequestOldMaxLength()throws RemoteException;    
	
	/**
	* Get the attribute Ledger values.
	*/
   String getLedger()throws RemoteException;
	
	/**
	* Get the attribute Ledger state.
	*/
   int getLedgerState()throws RemoteException;
	
	/**
	* Get the attribute Ledger maximum allowed length.
	*/
   int getLedgerMaxLength()throws RemoteException;
	
	/**
	* Get the attribute Service values.
	*/
   String getService()throws RemoteException;
	
	/**
	* Get the attribute Service state.
	*/
   int getServiceState()throws RemoteException;
	
	/**
	* Get the attribute Service maximum allowed length.
	*/
   int getServiceMaxLength()throws RemoteException;
	
	/**
	* Get the attribute SyncLedger values.
	*/
   String getSyncLedger()throws RemoteException;
	
	/**
	* Get the attribute SyncLedger state.
	*/
   int getSyncLedgerState()throws RemoteException;
	
	/**
	* Get the attribute SyncLedger maximum allowed length.
	*/
   int getSyncLedgerMaxLength()throws RemoteException;
	
	/**
	* Get the attribute RelayAgent values.
	*/
   String getRelayAgent()throws RemoteException;
	
	/**
	* Get the attribute RelayAgent state.
	*/
   int getRelayAgentState()throws RemoteException;
	
	/**
	* Get the attribute RelayAgent maximum allowed length.
	*/
   int getRelayAgentMaxLength()throws RemoteException;

	/**
	* Sets the attribute Network values.
	*/
   void setNetwork(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute Network.
	*/
   void setNetwork(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute Network state.
	*/
   void setNetworkState(int state) throws RemoteException;
	
	/**
	* Sets the attribute Daemon values.
	*/
   void setDaemon(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute Daemon.
	*/
   void setDaemon(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute Daemon state.
	*/
   void setDaemonState(int state) throws RemoteException;
	
	/**
	* Sets the attribute Cmname values.
	*/
   void setCmname(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute Cmname.
	*/
   void setCmname(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute Cmname state.
	*/
   void setCmnameState(int state) throws RemoteException;
	
	/**
	* Sets the attribute RequestOld values.
	*/
   void setRequestOld(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute RequestOld.
	*/
   void setRequestOld(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute RequestOld state.
	*/
   void setRequestOldState(int state) throws RemoteException;
	
	/**
	* Sets the attribute Ledger values.
	*/
   void setLedger(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute Ledger.
	*/
   void setLedger(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute Ledger state.
	*/
   void setLedgerState(int state) throws RemoteException;
	
	/**
	* Sets the attribute Service values.
	*/
   void setService(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute Service.
	*/
   void setService(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute Service state.
	*/
   void setServiceState(int state) throws RemoteException;    
	
	/**
	* Sets the attribute SyncLedger values.
	*/
   void setSyncLedger(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute SyncLedger.
	*/
   void setSyncLedger(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute SyncLedger state.
	*/
   void setSyncLedgerState(int state) throws RemoteException;
	
	/**
	* Sets the attribute RelayAgent values.
	*/
   void setRelayAgent(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute RelayAgent.
	*/
   void setRelayAgent(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute RelayAgent state.
	*/
   void setRelayAgentState(int state) throws RemoteException;

}
