package com.ralnoro.metadata.logical.webservices;

import com.ctc.wstx.exc.WstxUnexpectedCharException;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.web.services.common.WebServiceInfo;
import com.ralnoro.web.services.common.WebServiceUtilities;
import com.ralnoro.web.services.common.operations.CreateWebServiceOperation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.awt.Frame;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;

@SASScope 
/**
 * Wizard that creates a Web Service from a stored process
 * 
 * The wizard has three pages:
 * * general Web Service information
 * * Xml Namespace and Keywords
 * * confirmation of the operation just before it runs
 * 
 */
public class DeployWebServiceWizard extends WAWizardDialog {

	private static final long serialVersionUID = 1L;
	static final Logger log = Logger.getLogger(DeployWebServiceWizard.class.getName());
	private WebServiceInfo _wsInfo;
	
	/**
	 * Create a new DeployWebServiceWizard
	 * @param owner the frame that owns this wizard
	 * @param roots the roots associated with the logical objects provided. Note this collection
	 * can contain null values in addition to non null Root references.
	 * @param logicalObjects the logical objects to deploy features for.
	 */
	public DeployWebServiceWizard(Frame owner, Root[] roots, LogicalObjectInterface[] logicalObjects){
		super(owner, RB.getStringResource("DWSW.Title.txt"), true);
		_initialize(roots, logicalObjects);
	}
	
	/**
	 * This method looks up the Root instance from the specified logicalObject if root is null else 
	 * it returns root straight away.
	 * @param root the root to return, if not null.
	 * @param logicalObject the logical object to retrieve the Root from, if needed
	 * @param store the object store for this new root, if required.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public Root getNonNullRoot(Root root, LogicalObjectInterface logicalObject, MdObjectStore store) throws MdException, RemoteException{
		// Only a null root triggers a lookup in the store. A non-null root is returned unchanged.
		if (root == null) {
			root = UtilMetadata.getJOMAObjectFromLogicalObject(logicalObject, store);
		} 
		return root;
	}
	
	/**
	 * Subclasses can override this method to do initialization before the GUI 
	 * displays. 
	 * 
	 * @param roots the roots associated with the logical objects provided. Note this collection
	 * can contain null values in addition to non null Root references.
	 * @param logicalObjects the logical objects to deploy features for.
	 */
	protected void _initialize(Root[] roots, LogicalObjectInterface[] logicalObjects) {
		
		String ns = RB.getStringResource("WSKANP.Default.Namespace.url");
		// A null roots array, or one whose length differs from logicalObjects, is discarded and
		// every root is looked up again. Entries must line up by index with logicalObjects.
		if (roots == null || 
			roots.length != logicalObjects.length) {
			
			roots = new Root[logicalObjects.length];
		}
		
		// get the selected stored process logical name and location
		String[] storedProcesses = new String[logicalObjects.length];
		
		// One temporary store serves all lookups and is disposed in finally. Errors during dispose
		// are ignored.
		MdObjectStore store = null;
		try {
			    store = Workspace.getMdFactory().createObjectStore();
				for (int c=0;c<logicalObjects.length;c++) {
					
					roots[c] = getNonNullRoot(roots[c], logicalObjects[c], store);
					// For a parent path of "Shared/Procs/" and a name of "Sales" this gives
					// "/Shared/Procs/Sales".
					storedProcesses[c] = "/" + UtilPlatformServices.getSmartObject(roots[c]).getParentPath(null) + logicalObjects[c].getName();
					
				}
		} catch (RemoteException e) {
			String msg = RB.getStringResource("COM.IntError.txt")+e.getMessage();
			UtilGui.displayError(msg);
		} catch (MdException e) {
			String msg = RB.getStringResource("COM.IntError.txt")+e.getMessage();
			UtilGui.displayError(msg);
		} catch (ServiceException e) {
			String msg = RB.getStringResource("COM.IntError.txt")+e.getMessage();
			UtilGui.displayError(msg);
		} finally{
			if (store != null) {
				try {
					store.dispose();
				} catch (RemoteException e) {}
			}
		}
		
		// create the WebServiceInfo model and give it info about this stored process and the default namespace
		_wsInfo = new WebServiceInfo(storedProcesses, ns, null);
		
		// setup the Pages for the WebServiceWizard
		Icon icon = com.ralnoro.metadata.logical.visuals.Images.getNameDescriptionWizardImage();
		// All three pages share the same WebServiceInfo model, so values entered on one page are
		// seen by the others.
		addTab(RB.getStringResource("WSIP.Tab.txt"), null, new WebServiceInfoPanel(_wsInfo), "gen", icon);
		addTab(RB.getStringResource("WSKANP.Tab.txt"), null, new WebServiceKeywordsAndNamespacePanel(_wsInfo), "key", icon);
		addTab(RB.getStringResource("WSCP.Tab.txt"), null, new WebServiceConfirmationPanel(_wsInfo), "conf", icon);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.workspace.WAWizardDialog#onFinish()
	 */
	@Override
	protected boolean onFinish() {
		// Do it, deploy it
		// protect from closing the dialog while operator is running
		OpRequestUI request = new OpRequestUI(this, RB.getStringResource("DWSW.CreatingService.ProgressBarStatus.txt"));
		// The method ends by returning this same success flag. The failure branches below only
		// report the error.
		CreateWebServiceOperation createService = new CreateWebServiceOperation(_wsInfo);
		request.execute(createService);
		if (createService.getResultState().wasSuccessful()){
			// set the url of the deployed service
			_wsInfo.setDeployedWebServiceUrl(createService.getResultState().getUrl());

			// getResultState().getUrl() may be null
			if (createService.getResultState().getUrl() != null){
				log.log(Level.INFO, MessageFormat.format(RB.getStringResource("WSCP.Log.DeployedServiceURL.fmt.txt"),createService.getResultState().getUrl()));
			}

			// preserve the web service maker URL for next time
			WorkspaceFile workspaceFile = Workspace.getWorkspace().getAppDefaultsFile();
			// These defaults are written out by saveExisting further down.
			workspaceFile.setPropertyString("com.ralnoro.metadata.logical.webservices.MakerUrl.txt", _wsInfo.getWebServiceMakerUrl());

			// preserve the user specified credential delivery mechanism
			workspaceFile.setPropertyBoolean("com.ralnoro.metadata.logical.webservices.UseOtp.bool", _wsInfo.isUseDefaultCredentials());

			// preserve the user entered userid ONLY if they provided it
			MdObjectStore store = null;

			try {
				if (!_wsInfo.isUseDefaultCredentials()){
					try {
						// If the user id cannot be resolved it is simply not stored, and the
						// defaults are still saved.
						workspaceFile.setPropertyString("WSIP.Defaults.Username.txt", _wsInfo.getUserContext().getResolvedUserId());
					}
					catch (ServiceException e1) {
						// no store property here
					}
				}

				workspaceFile.saveExisting();

				// fire the metadata has changed events so that the new DeployedComponent
				// is forwarded to all subscribed controllers
				List urls = new ArrayList();
				urls.add(_wsInfo.getDeployedWebServiceUrl());

				store = Workspace.getMdFactory().createObjectStore();

				// find the DeployedComponent for the new service
				List dcList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
						store, Workspace.getMdFactory().getOMIUtil().getFoundationReposID(), "DeployedComponent", 
						128,
						"<XMLSelect search=\"*[@Name='" + _wsInfo.getDeployedWebServiceName() + "']" +
						"[DescriptiveComponent/SoftwareComponent[@Name='"+"BI Web Services for .NET 9.2"+"' or @Name='"+"BI Web Services for Java 9.4"+"']]"+
						"\" />");

				// A duplicate name fires no events, so the tree is not updated. No match at all
				// behaves the same without a warning.
				if (dcList.size() > 1){
					log.warning("More than one Generated SOAP Service exists with the name '" + _wsInfo.getDeployedWebServiceName() + "'");
				}
				else if (dcList.size() == 1){
					DeployedComponent dc = (DeployedComponent)dcList.get(0);

					// put the deployed component on the list for the MdFactoryEvent
					// will be added to the tree
					Map objectMap = new HashMap();
					objectMap.put(dc.getFQID(), dc.getCMetadataType());

					List dcIds = new ArrayList();
					dcIds.add(dc.getFQID());

					// Fire the events we need to so that the tree updates
					// If overwriting - send the deleted event so the old one with the old ID
					// is removed from the tree
					if (_wsInfo.isOverwriteExisting()){
						Map deletedMap = new HashMap();
						deletedMap.put(_wsInfo.getOldFQID(), dc.getCMetadataType());
						Workspace.getMdFactory().fireMdObjectsDeleted(
								new MdFactoryEvent(Workspace.getMdFactory(), deletedMap));
					}

					// send the created event so the new one is added to the tree
					Workspace.getMdFactory().fireMdObjectsCreated(
							new MdFactoryEvent(Workspace.getMdFactory(),objectMap));
				}
			}

			// not really very interesting erros to the user - the web service deployed just fine
			catch (RemoteException e) {
				// Metadata errors after a successful deploy are only logged. The success message
				// below is still shown.
				log.warning(e.getLocalizedMessage());
			}
			catch (MdException e) {
				log.warning(e.getLocalizedMessage());
			}
			finally{
				if (store != null) {
					try {
						store.dispose();
					} catch (RemoteException e) {
					}				
				}
			}

			if (createService.getResultState().getUrl() != null){
				// disply a succesfully deployed service message
				List urls = new ArrayList(1);
				urls.add(createService.getResultState().getUrl());
				MessageUtil.displayListMessage(RB.getStringResource("WSCP.SuccessMessage.txt"), urls, RB.getStringResource("WSCP.SuccessMessage.title.txt"), MessageUtil.INFORMATION_MESSAGE, MessageUtil.DEFAULT_OPTION);
			}
			else{
				// created, but no deployed service URL was returned
				MessageUtil.displayMessage(RB.getStringResource("WSCP.Success.NotDeployed.txt"), MessageUtil.INFORMATION_MESSAGE);
			}
		}
		else {
			Throwable createServiceThrowable = createService.getResultState().getCapturedThrowable();
			// errorTitle stays empty for both AxisFault cases.
			String errorTitle = "";
			String shortMessage = "";
			String longMessage = "";			
			// When the fault carries a detail element that is not blank, it is logged after the
			// fault message.
			if (createServiceThrowable instanceof AxisFault) {
				AxisFault axisFault = (AxisFault)createServiceThrowable;
				log.warning(RB.getStringResource("WSIP.Execution.SoapFault.txt") + ":" + axisFault.getLocalizedMessage());
				OMElement detailEl = axisFault.getDetail();
				if (detailEl != null  && !detailEl.toString().trim().equals("")){
					log.warning(detailEl.toString().trim());
				}

				// special treatment when the cause of the cause is a Woodstox WstxUnexpectedCharException
				Throwable cause = axisFault.getCause();
				if (cause != null)
				{
					Throwable causeOfTheCause = cause.getCause();
					// A Woodstox unexpected-character error two levels down is shown as a parsing
					// error with the fault text as detail, and the method returns false at once.
					if(causeOfTheCause instanceof WstxUnexpectedCharException)
					{
						shortMessage = RB.getStringResource("WSIP.ParsingError.txt");
						longMessage = axisFault.getLocalizedMessage();
						WebServiceUtilities.ShowScrollableError(errorTitle, shortMessage, longMessage);
						return false;
					}	
				}
				
				// longMessage is still empty here, so the generic SOAP fault text is used only
				// when the fault message is null or blank.
				if ( axisFault.getLocalizedMessage()!= null && 
						!axisFault.getLocalizedMessage().trim().equals("") &&
						!axisFault.getLocalizedMessage().trim().equals(longMessage) ){
					shortMessage = axisFault.getLocalizedMessage().trim();
				}
				else{
					shortMessage = RB.getStringResource("WSIP.Execution.SoapFault.txt");
				}

				
				// The formatted detail is used only when the fault has a detail element. Otherwise
				// the fault message is repeated.
				longMessage = detailEl != null ? WebServiceUtilities.GetErrorDetailFromAxisFault(axisFault) : axisFault.getLocalizedMessage();     
				WebServiceUtilities.ShowScrollableError(errorTitle, shortMessage, longMessage);
			}
			else if (createServiceThrowable != null && createServiceThrowable instanceof RemoteException){
				log.log(Level.WARNING, createServiceThrowable.getLocalizedMessage(),createServiceThrowable);
				MessageUtil.displayRemoteExceptionMessage((RemoteException)createServiceThrowable);
			}
			else {
				log.log(Level.WARNING,RB.getStringResource("COM.IntError.txt")+":"+createServiceThrowable.getLocalizedMessage());
				log.log(Level.FINE,createServiceThrowable.getStackTrace().toString());
				errorTitle = RB.getStringResource("COM.IntError.title.txt");
				shortMessage = RB.getStringResource("COM.IntError.txt");
				longMessage = createServiceThrowable.getLocalizedMessage();
				WebServiceUtilities.ShowScrollableError(errorTitle, shortMessage, longMessage);
			}
		}
		return createService.getResultState().wasSuccessful();
	}
}
