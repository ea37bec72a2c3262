/*
 * Shows a read-only wizard tab for a generated SOAP service: its namespace and the display paths
 * of the stored processes the service implements. smartPopulateStore opens its own metadata store
 * and loads the underlying DeployedComponent into it. moveDataToView then reads that component's
 * ImplementedObjects and Properties, resolves each stored process through the workspace user's
 * auth server and fills the widgets. saveSettingsAndCleanUp disposes the component and the store,
 * so moveDataToView must run after smartPopulateStore and before cleanup, while
 * gssDeployedComponent is non-null.
 */
package com.ralnoro.metadata.logical.webservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.visuals.SmartWsDescriptionWizardTab;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.ProportionalSpacePartitioner;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

@SASScope
public class GeneratedSoapServiceInfoTab extends SmartWsDescriptionWizardTab {

	private GeneratedSoapServiceLogicalObject gssLogicalObject;
	private JScrollPane storedProcessesScrollBox;
	private JList storedProcessesList;
	private JLabel storedProcessesLabel;
	private MdObjectStore mdObjectStore;
	private DeployedComponent gssDeployedComponent;
	private JLabel namespaceLabel;
	private JTextField namespaceTextBox;
	/**
	 * Matched case-insensitively against the DeployedComponent's property names; the import
	 * listener looks the namespace up with this same constant.
	 */
	public static final String namespacePropertyName = "Namespace";
	private static final long serialVersionUID = 1L;
	
	/**
	 * Saves the settings and releases the metadata objects held by this tab.
	 */
	@Override
	public void saveSettingsAndCleanUp() {
		super.saveSettingsAndCleanUp();
		try {
			// Each field is nulled after disposal, so a repeated call does nothing more; a
			// RemoteException from the component's dispose skips the store's disposal.
			if (gssDeployedComponent != null) {
				gssDeployedComponent.dispose();
				gssDeployedComponent = null;
			}
			if (mdObjectStore != null) {
				mdObjectStore.dispose();
				mdObjectStore = null;
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	public GeneratedSoapServiceInfoTab(GeneratedSoapServiceLogicalObject gssLO) {
		super();
		gssLogicalObject = gssLO;
		setHelpProduct("shared");
		setHelpTopic("webserv_servicetab");
		setName(RB.getStringResource("GSSIT.Tab.txt"));
		setDescription(RB.getStringResource("GSSIT.Tab.txt"));
		layoutWidgets();
	}

	protected void layoutWidgets() {
		int numRows = 4;
		int numCols = 1;
		// Four rows in one column. The sizes and mins arrays are filled per row as widgets are
		// added, so the add calls must stay in row order 0 to 3 to line up with the partitioner
		// built at the end.
		AutoSizingGridLayout layout = new AutoSizingGridLayout(numRows, numCols, 5, 5, true, true, true);
		double sizes[] = new double[numRows];
		int mins[] = new int[numRows];
		setLayout(layout);
		
		namespaceLabel = new JLabel(RB.getStringResource("WSKANP.Lbl.Namespace.txt"));
		sizes[0] = -2.0;
		mins[0] = 0;
		add(namespaceLabel);
		
		namespaceTextBox = new JTextField();
		// The tab only displays the namespace; it is never written back.
		namespaceTextBox.setEditable(false);
		sizes[1] = -2.0;
		mins[1] = 0;
		add(namespaceTextBox);
		
		storedProcessesLabel = new JLabel(RB.getStringResource("GSSIT.StoredProcessList.txt"));
		sizes[2] = -2;
		mins[2] = 0;
		add(storedProcessesLabel);
		
		storedProcessesList = new JList();
		storedProcessesScrollBox = new JScrollPane(storedProcessesList);
		// Only the stored-process list gets a positive weight and a 200 minimum; the other three
		// rows use -2.0.
		sizes[3] = 1.0;
		mins[3] = 200;
		add(storedProcessesScrollBox);
		
		ProportionalSpacePartitioner psp = 
			new ProportionalSpacePartitioner(sizes, mins, null);
		layout.setRowSpacePartitioner(psp);
	}

	@Override
	protected void smartPopulateStore() throws MdException, RemoteException {
		super.smartPopulateStore();
		// A fresh store is created on each population and is released in saveSettingsAndCleanUp.
		mdObjectStore = gssLogicalObject.getTypeInterface().getObjectFactory().getFactory().getMdFactory().createObjectStore();
		gssDeployedComponent = gssLogicalObject.getUnderlyingDeployedComponent(mdObjectStore);
	}

	@Override
	public void moveDataToView() throws MdException, RemoteException {
		super.moveDataToView();
		AssociationList storedProcessesAssociationList = gssDeployedComponent.getImplementedObjects();
		Vector storedProcesses = new Vector();
		try {
			Workspace workspace = Workspace.getWorkspace();
			UserContextInterface userContext = workspace.getUserContext();
			ServerInterface serverInterface = userContext.getAuthServer();
			Iterator it = storedProcessesAssociationList.iterator();
			while (it.hasNext()) {
				ClassifierMap cm = (ClassifierMap) it.next();
				// The fetch key joins the map's id and type with a slash, e.g. id "X1" and type
				// "T" give "X1/T".
				String infoSvcsKey = cm.getId() + "/" + cm.getCMetadataType();
				MetadataInterface storedProcess = serverInterface.fetch(infoSvcsKey);
				PathUrl path = storedProcess.getPathUrl();
				storedProcesses.add(path.getDisplayPath());
			}
		} catch (ServiceException e) {
			// Rewrapped to fit the throws clause; when this happens, the list and namespace are
			// left as they were.
			throw new RemoteException(e.getMessage(), e.getCause());
		}
		
		// Show the namespace, or a notice if it is not present
		//
		boolean namespaceFound = false;
		AssociationList properties = gssDeployedComponent.getProperties();
		Iterator it = properties.iterator();
		while (it.hasNext()) {
			Property prop = (Property) it.next();
			// The first matching property wins and its default value is shown untrimmed, even if
			// blank, whereas the import listener trims it and skips blank values.
			if (prop.getName().equalsIgnoreCase(GeneratedSoapServiceInfoTab.namespacePropertyName)) {
				namespaceTextBox.setText(prop.getDefaultValue());
				namespaceFound = true;
				break;
			}
		}
		if (!namespaceFound) {
			namespaceTextBox.setText(RB.getStringResource("GSSIT.NamespaceMissing.txt"));
		}
		
		storedProcessesList.setListData(storedProcesses);
	}
}
