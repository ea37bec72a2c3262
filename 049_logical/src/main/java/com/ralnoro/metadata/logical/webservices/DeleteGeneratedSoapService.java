package com.ralnoro.metadata.logical.webservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.web.services.common.WebServiceMaker;
import com.ralnoro.workspace.Workspace;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import org.apache.axis2.AxisFault;

/**
 * A class to handle the deletion of Generated SOAP Services
 * (DeployedComponents created from a Stored Process).
 * 
 *
 */
@SASScope
public class DeleteGeneratedSoapService {

	/**
	 * Remove the Generated SOAP Service either through the WebServiceMaker or at the
	 * Deployed Component URL
	 * 
	 * @param deployedComponent the Generated SOAP Service to delete
	 * @return true if delete succeeded, false otherwise
	 * @throws RemoteException
	 * @throws MdException
	 */
	public static boolean Delete(DeployedComponent deployedComponent) throws RemoteException, MdException {
		// Returns false when there is no descriptive component or no sibling named
		// WebServiceMaker. Metadata errors while reading those are thrown, not turned into false.
		return DeleteWebService(deployedComponent);
	}
	
	/**
	 * Delete the Generated SOAP Service using the sibling WebServiceMaker.
	 * If deleting through the WebServiceMaker raises an error, use the
	 * Deployed Component URL.
	 * @param deployedComponent the Generated SOAP Service to delete
	 * @return true if successful, false otherwise
	 * @throws RemoteException
	 * @throws MdException
	 */
	private static boolean DeleteWebService(DeployedComponent deployedComponent) throws RemoteException, MdException {
		WebServiceMaker webServiceMaker=null;
		
		// get all deployed components in this software component
		SoftwareComponent softwareComponent = deployedComponent.getDescriptiveComponent();
		// Without a software component no WebServiceMaker can be found, so nothing is deleted.
		if(softwareComponent != null ) {
			List sibling_DeployedComponents = softwareComponent.getDeployedComponents();
			// loop over the deployed components until we find the WebServiceMaker component
			// if found create the new WebServiceMaker with the deployedComponent which represents this webServiceMaker
			for (Iterator item=sibling_DeployedComponents.iterator();item.hasNext();){
				DeployedComponent component = (DeployedComponent) item.next();
				// The name must match exactly, including case. The first matching sibling is used.
				if(component.getName().equals("WebServiceMaker")){
					webServiceMaker = new WebServiceMaker(component);
					break;
				}
			}
				
			// got a WebServiceMaker
			if (webServiceMaker != null){
			
				// get the user context with which to delete
				UserContextInterface uc = Workspace.getWorkspace().getUserContext();
				
				// delete with the userfriendly name (case sensitive) as the servicename parameter & the user context
				try {
					webServiceMaker.deleteService(deployedComponent.getName(), uc);
					
					return true;
				} catch (ServiceException e) {
					// if an error occured try and delete at the deployed component URL
					return DeleteServiceFromDCURL(deployedComponent, uc);
				} catch (AxisFault e) {
					// if an error occured try and delete at the deployed component URL
					return DeleteServiceFromDCURL(deployedComponent, uc);
				}
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}
	
	/**
	 * Delete the web service at the URL of the specified DeployedComponent.
	 * Used if deleting through the sibling WebServiceMaker failed.
	 * @param deployedComponent the Generated SOAP Service to delete
	 * @param uc the user context to delete with
	 * @return true if successful false otherwise
	 */
	private static boolean DeleteServiceFromDCURL(DeployedComponent deployedComponent, UserContextInterface uc) {
		
		// Every checked failure on this fallback path is reported as false rather than thrown, and
		// so is a missing connection.
		try {
			// Create the WebServiceMaker using the Connection uri/port
			TCPIPConnection tcpip=null;
			WebServiceMaker webServiceMaker = null;
			List listTCPIPConnections = deployedComponent.getSourceConnections();
			Iterator itTCPIP = listTCPIPConnections.iterator();
			while (itTCPIP.hasNext()){
				TCPIPConnection cdfOutputConn = (TCPIPConnection)itTCPIP.next();
				// Only the source connection named "Connection URI" is used. Its protocol, host
				// and port locate the maker.
				if (cdfOutputConn.getName().equals("Connection URI")){
					tcpip = cdfOutputConn;
					break;
				}
			}
			
			if (tcpip != null ){
				String newService =null;
				
				// modify the service name from new one.  ie. from SoapService.asmx 
				// to have WebServiceMaker.asmx.
				if (tcpip.getService().endsWith(".asmx")){
					newService = tcpip.getService().substring(0,tcpip.getService().lastIndexOf('/')+1) + "WebServiceMaker.asmx";
				}
				else{
					newService = tcpip.getService().substring(0,tcpip.getService().lastIndexOf('/')+1) + "WebServiceMaker";
				}
							
				webServiceMaker = new WebServiceMaker(new URL(tcpip.getCommunicationProtocol(), tcpip.getHostName(), tcpip.getPort(), newService));
		
				webServiceMaker.deleteService(deployedComponent.getName(), uc);
				return true;
				
			}
			return false;
			
		} catch (RemoteException e) {
			return false;
		} catch (MdException e) {
			return false;
		} catch (MalformedURLException e) {
			return false;
		} catch (ServiceException e) {
			return false;
		} 
	}
}
