package com.ralnoro.workspace.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.swing.visuals.remotefileselector2.FileSelectionValidatorInterface;
import com.ralnoro.swing.visuals.remotefileselector2.InformationServicesSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileSelectorDialog;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.PropertyHandler;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractValidationFactory;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.models.SimpleObject;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * A static utility class serving the metadata admin package.
 * 
 */
public class WsMetadataUtil {

	/**
	 * This is a static utility and is never instantiated.
	 */
	private WsMetadataUtil() {
	}

	/**
	 * The same role string is used to create the Modified By party and to find it again.
	 */
	public static final String MODIFIED_BY = "Modified By";
	private static final String MODIFIED_BY_PRODUCT = "ModifiedByProduct";
	private static final String MODIFIED_BY_PRODUCT_PROPERTY_SET = "ModifiedByProductPropertySet";

	private static DateFormat parseFormat = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss z", Locale.US);
	private static DateFormat defaultFormat = DateFormat.getDateTimeInstance(
			DateFormat.MEDIUM, DateFormat.MEDIUM);

	/**
	 * This initializer runs before the declaration of cachedClass below, where the field still
	 * holds its default null, so loadClass runs once and the result is cached. Giving cachedClass
	 * an initializer of its own would run after this line and overwrite the cached value.
	 */
	private static WAdminResource bundle = WAdminResource
			.getBundle(WsMetadataUtil.cachedClass == null
					? (WsMetadataUtil.cachedClass = WsMetadataUtil.loadClass("com.ralnoro.workspace.metadata.WsMetadataUtil"))
					: WsMetadataUtil.cachedClass);;

	static Class cachedClass;
	public static Date parseUnformattedDate(String dateString) throws NumberFormatException {
		// number of seconds since Jan 1, 1960
		double secDiff = Double.parseDouble(dateString);
		// The input counts seconds from 1 January 1960, and 315619200 is the number of seconds
		// from then to 1 January 1970 (3653 days, with 1960, 1964 and 1968 as leap years). So
		// "315619200" maps to the Java epoch and "0" maps to a 1960 date before it. Fractional
		// seconds are scaled to milliseconds, and the cast drops any remainder below one
		// millisecond.
		secDiff = (secDiff - 315619200) * 1000;
		long mDiff = (long) secDiff;
		return new Date(mDiff);
	}

	public static Date parseFormattedDate(String dateString) throws ParseException {
		// Appending " GMT" satisfies the trailing zone field of the pattern, so the text is always
		// read as GMT. Locale.US makes English month abbreviations parse under any default locale,
		// as in "05MAR2010:14:30:00".
		return parseFormat.parse(dateString + " GMT");
	}

	public static Date parseDate(String dateString) throws ParseException {
		// Anything Double.parseDouble accepts, such as "1.5E9", is read as a seconds count, and
		// only a non-numeric string gets the formatted parse. A null string throws
		// NullPointerException rather than NumberFormatException, so it is not caught here.
		try {
			return WsMetadataUtil.parseUnformattedDate(dateString);
		}
		catch (NumberFormatException e) {
			return WsMetadataUtil.parseFormattedDate(dateString);
		}
	}

	/**
	 * A string that fits neither date form comes back unchanged instead of throwing. A null format
	 * falls back to the medium date and time style of the default locale.
	 */
	public static String formatDate(String dateString, DateFormat format) {
		try {
			Date date = WsMetadataUtil.parseDate(dateString);
			if (format == null) {
				return WsMetadataUtil.defaultFormat.format(date);
			}

			return format.format(date);
		}
		catch (ParseException pe) {
			return dateString;
		}
	}

	/**
	 * Checks if the object passed is a new object. Objects that have a $ in them will be treated as new
	 * objects.
	 * 
	 * @param objectID
	 *          The metadata id of the SAS Object
	 * @return true if the object is new. false if the object is not new.
	 */
	public static boolean isNewObject(String objectID) {
		if (objectID.indexOf("$") > -1) {
			return true;
		} else {
			return false;
		}
	}

	private static void updateModifiedByUserFor(Root root) throws MdException, RemoteException {
		if (root == null) {
			return;
		}

		MdObjectStore omr = (MdObjectStore) root.getObjectStore();
		ResponsibleParty rp = null;

		String modifierId = Workspace.getWorkspace().getMyIdentityID();
		String modifiedByName = Workspace.getWorkspace().getConnectionManager().getUserContext().getName(); 

		// An identity of "UNKNOWN:" adds no new party, but the old Modified By party is still
		// removed, so the object ends up with none.
		if (modifierId != null && !modifierId.equals("UNKNOWN:")) {
			// The party is looked up by the user context name and the Modified By role, not by
			// modifierId.
			rp = omr.getFactory().getOMIUtil().getResponsibleParty(omr, modifiedByName, WsMetadataUtil.MODIFIED_BY);
		}

		// Only the first party with the Modified By role is removed, so any later duplicates stay
		// attached.
		ResponsibleParty oldModifier = WsMetadataUtil.getModifiedByResponsiblePartyFor(root);
		if (oldModifier != null) {
			root.getResponsibleParties().remove(oldModifier);
		}

		if (rp != null) {
			root.getResponsibleParties().add(rp);
		}
	}

	private static ResponsibleParty getModifiedByResponsiblePartyFor(Root root) throws MdException,
			RemoteException {
		if (root == null) {
			return null;
		}

		AssociationList rps = root.getResponsibleParties();
		// The first party whose role equals MODIFIED_BY wins, and the match is case-sensitive.
		for (int i = 0; i < rps.size(); i++) {
			ResponsibleParty rp = (ResponsibleParty) rps.get(i);
			if (WsMetadataUtil.MODIFIED_BY.equals(rp.getRole())) {
				return rp;
			}
		}

		return null;
	}

	/**
	 * Gets the user who performed the last modification to the Root object.
	 * 
	 * @param root
	 * @return The last user who modified this Root object
	 */
	public static String getModifiedByUserFor(Root root) throws MdException, RemoteException {
		String userName = null;
		ResponsibleParty oldModifier = WsMetadataUtil.getModifiedByResponsiblePartyFor(root);
		if (oldModifier != null) {
			// Only the first person of the party is used. The result is null when there is no such
			// party or it has no persons.
			List persons = oldModifier.getPersons();
			if (!persons.isEmpty()) {
				Person person = (Person) persons.get(0);
				userName = person.getName();
			}
		}
		return userName;
	}

	public static void updateModifiedByProductFor(Root root) throws MdException, RemoteException {
		PropertyHandler ph = new PropertyHandler(root, WsMetadataUtil.MODIFIED_BY_PRODUCT_PROPERTY_SET);
		ph.setSpecificProperty(WsMetadataUtil.MODIFIED_BY_PRODUCT, Workspace.getWorkspace()
				.getApplicationShortName());
	}

	public static String getFileNavigationValue(ServerContext context) {
		String fileNavigationValue = "";
		try {
			LogicalServer logicalServer = null;
			ServerComponent workspaceServer = null;

			AssociationList components = context.getUsingComponents(true);
			// Components are scanned from the end, so the last Workspace logical server in the
			// list is chosen, and the loop stops once one is found.
			for (int i = components.size() - 1; i >= 0 && logicalServer == null; i--) {
				logicalServer = (LogicalServer) components.get(i);
				if (!logicalServer.getPublicType().equalsIgnoreCase("LogicalServer.Workspace")) {
					logicalServer = null;
				}
			}

			// The server lookup only runs under a Workspace logical server. With none found, or on
			// an error that gets reported, the method returns "".
			if (logicalServer != null) {
				components = logicalServer.getUsingComponents(true);
				for (int i = components.size() - 1; i >= 0 && workspaceServer == null; i--) {
					workspaceServer = (ServerComponent) components.get(i);
					if (!workspaceServer.getPublicType().equalsIgnoreCase("Server.Workspace")) {
						workspaceServer = null;
					}
				}
			}

			if (workspaceServer != null) {
				// The option is read straight from the server component with property sets turned
				// off.
				PropertyHandler ph = new PropertyHandler(workspaceServer, "", false);
				ph.setUsePropertySet(false);
				fileNavigationValue = ph.getSpecificOptionValue("FileNavigation");
			}
		}
		catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		}
		catch (MdException me) {
			MessageUtil.displayMetadataExceptionMessage(me, "Accessing");
		}

		return fileNavigationValue;
	}

	public static String getFileNavigationValue(WsAppServer wsAppServer) {
		String fileNavigationValue = "";
		try {
			ServerComponent workspaceServer = wsAppServer.getWorkspaceComponent();
			PropertyHandler ph = new PropertyHandler(workspaceServer, "", false);
			ph.setUsePropertySet(false);
			fileNavigationValue = ph.getSpecificOptionValue("FileNavigation");
		}
		catch (ServiceException se) {
			Workspace.getDefaultLogger().error(
					WsMetadataUtil.bundle.formatString("WAGeneralPanel.error.missingfolder.txt",
							se.getLocalizedMessage()));
		}
		catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		}
		catch (MdException me) {
			MessageUtil.displayMetadataExceptionMessage(me, "Accessing");
		}

		return fileNavigationValue;
	}

	/**
	 * @param root
	 * @return The product that performed the last modification to the Root object.
	 */
	public static String getModifiedByProductFor(Root root) throws MdException, RemoteException {
		PropertyHandler ph = new PropertyHandler(root, WsMetadataUtil.MODIFIED_BY_PRODUCT_PROPERTY_SET);
		return ph.getSpecificOptionValue(WsMetadataUtil.MODIFIED_BY_PRODUCT);
	}

	/**
	 * Updates the meta data for the user and product that last modified a metadata object.
	 * 
	 * @param root
	 */
	public static void updateModifiedByFor(Root root) throws MdException, RemoteException {
		String metadataObjectType = root.getCMetadataType();

		// Only these metadata types get the user and product stamp, and any other type is left
		// untouched. A null root throws here.
		if (metadataObjectType.equals("Job")
				|| metadataObjectType.equals("PhysicalTable")
				|| metadataObjectType.equals("ExternalTable")
				|| metadataObjectType.equals("Document")
				|| metadataObjectType.equals("JFJob")
				|| metadataObjectType.equals("Prototype")
				|| metadataObjectType.equals("Transformation")
				|| metadataObjectType.equals("SASLibrary")
				|| metadataObjectType.equals("MiningResult")
				|| metadataObjectType.equals("TextStore")
				|| metadataObjectType.equals("Tree")) {
			WsMetadataUtil.updateModifiedByUserFor(root);
			WsMetadataUtil.updateModifiedByProductFor(root);

			// update the version number of the DI job to the application version
			if (root instanceof Job) {
				Job job = (Job) root;
				// DISVersion is rewritten only when the job is readable by the running application
				// version.
				if (Workspace.isJobReadableByApplicationVersion(job)) {
					PropertyHandler ph = new PropertyHandler(root, false);
					ph.setSpecificProperty("DISVersion", Double
							.toString(Workspace.getWorkspace().getApplicationVersionNumber()),
							"DISVersion", "", 0,
							null);
				}
			}
		}
	}

	public static String getSimpleAttribute(String objectId, String metadataType, String attributeName)
			throws MdException, RemoteException {
		List attributeNames = new ArrayList();
		attributeNames.add(attributeName);

		List result = Workspace.getMdFactory().getOMIUtil().getMetadataSimple(objectId, metadataType,
				attributeNames);

		// Exactly one attribute was requested, so its value is the first entry of the result.
		return (String) result.get(0);
	}

	public static void populateSimpleAttributes(Root omrObject, List names) throws MdException,
			RemoteException {
		Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(omrObject, names, null,
				null, 0);
	}

	public static Tree getDefaultFolder(MdObjectStore installation) throws MdException,
			RemoteException, ServiceException {

		Tree treeObject = null;

		// try to get my last used folder
		try {

			// This is a three-step fallback: the last selected folder, then the user's home
			// folder, then the first object named "Shared Data". Errors in the first two steps are
			// swallowed so the next step is tried. Errors in the last step propagate.
			String treeId = Workspace.getWorkspace().getAppDefaultsFile().getPropertyString(
					"LastSelectedTreeIDGroupPanel");

			if (treeId.length() != 0) {

				String Selection = "<XMLSELECT search=\"@Id='" + treeId + "'\"/>";

				// The repository argument is built from the first eight characters of the tree id.
				// An id shorter than that throws inside this try and falls through to the home
				// folder.
				int existenceCheck = Workspace.getMdFactory().getOMIUtil().doesObjectExist("A0000001." + treeId.substring(0, 8), "Tree", Selection);

				if (existenceCheck > 0) {
					treeObject = (Tree) Workspace.getMdFactory().createComplexMetadataObject(installation, "", "Tree", treeId);
					Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(treeObject, null, null, "", 8);		
					if (treeObject != null) {
						return treeObject;
					}
				}
			}
		}
		catch (Exception e) {

		}

		// If last used folder didn't work, try the user's default folder
		try{

			FolderInterface fi = Workspace.getWorkspace().getUserContext().getAuthServer().getHomeFolder(null, UserFolderType.MYFOLDER, null);

			if (fi != null) {
				treeObject = (Tree) Workspace.getMdFactory().createComplexMetadataObject(installation, "", "Tree", fi.getIdentifier());
				Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(treeObject, null, null, "", 8);
				if (treeObject != null) {
					return treeObject;
				}
			}
		}
		catch(Exception e) {

		}
		
		// Lastly, try shared data
		List metadataList = Workspace.getWorkspace().getUserContext().getAuthServer().search( new Filter("Name", 0,
      		"Shared Data") );
		
		// When nothing named "Shared Data" is found, the method returns null.
		if (metadataList.size() > 0) {
				MetadataInterface metadata = (MetadataInterface)(metadataList.get(0));
				if (metadata != null) {
					treeObject = (Tree) Workspace.getMdFactory().createComplexMetadataObject(installation, metadata.getName(), "Tree", metadata.getIdentifier());
					Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(treeObject, null, null, "", 8);
				}
			}
		
		return treeObject;
	}
	
	/**
	 * This uses the same fallback order as getDefaultFolder but returns paths. The result is null
	 * only when all three steps yield none.
	 */
	public static PathUrl getDefaultFolderPathUrl() throws MdException,
	RemoteException, ServiceException {

		PathUrl pathUrl = null;
		
		// try to get my last used folder
		try {

			String treeId = Workspace.getWorkspace().getAppDefaultsFile().getPropertyString(
					"LastSelectedTreeIDGroupPanel");

			if (treeId.length() != 0) {

				String Selection = "<XMLSELECT search=\"@Id='" + treeId + "'\"/>";

				int existenceCheck = Workspace.getMdFactory().getOMIUtil().doesObjectExist("A0000001." + treeId.substring(0, 8), "Tree", Selection);

				if (existenceCheck > 0) {
					MetadataInterface mi = Workspace.getWorkspace().getUserContext().getAuthServer().fetch(treeId + "/" + "Tree", true);
					if (mi != null){
						pathUrl = mi.getPathUrl();
						if (pathUrl != null) {
							return pathUrl;
						}
					}
				}
			}
		}
		catch (Exception e) {

		}

		// If last used folder didn't work, try the user's default folder
		try{

			FolderInterface fi = Workspace.getWorkspace().getUserContext().getAuthServer().getHomeFolder(null, UserFolderType.MYFOLDER, null);
			
			if (fi != null) {
				pathUrl = fi.getPathUrl();
				if (pathUrl != null) {
					return pathUrl;
				}
			}
		}
		catch(Exception e) {

		}
		
		// Lastly, try shared data
		List metadataList = Workspace.getWorkspace().getUserContext().getAuthServer().search( new Filter("Name", 0,
      		"Shared Data") );
		
		if (metadataList.size() > 0) {
				MetadataInterface metadata = (MetadataInterface)(metadataList.get(0));
				if (metadata != null) {
					pathUrl = metadata.getPathUrl();
					if (pathUrl != null) {
						return pathUrl;
					}
				}
		}
		
		return pathUrl;
	}

	public static Tree getMyFolder(MdObjectStore installation) throws MdException, RemoteException,
			ServiceException {

		Tree treeObject = null;
		FolderInterface fi = Workspace.getWorkspace().getUserContext().getAuthServer().getHomeFolder(null, UserFolderType.MYFOLDER, null);
		
		if (fi != null) {
			treeObject = (Tree) Workspace.getMdFactory().createComplexMetadataObject(installation, "", "Tree", fi.getIdentifier());
			Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(treeObject, null, null, "", 8);
		}
		
		return treeObject;
	}

	/**
	 * The stored id is the one getDefaultFolder and getDefaultFolderPathUrl try first.
	 */
	public static void setDefaultFolder(String id) {
		Workspace.getWorkspace().getAppDefaultsFile().setPropertyString(
				"LastSelectedTreeIDGroupPanel", id);
	}

	/**
	 * Displays a folder chooser dialog and returns the PathURL of the selected folder.
	 * 
	 * @return The absolute path of selected folder and null if the operation is cancelled is selected.
	 */
	public static PathUrl promptForPathUrl() {
		return WsMetadataUtil.promptForPathUrl(null, false);
	}

	/**
	 * Displays a folder chooser dialog using the specified path.
	 * 
	 * @param defaultPath
	 *          The default selected path used to display the current location.
	 * @param isRootSelectable
	 *          Whether the root folder can be selected in the chooser.
	 * @return The absolute path of selected folder and null if the operation is cancelled is selected.
	 */
	public static PathUrl promptForPathUrl(String defaultPath, final boolean isRootSelectable) {
		return WsMetadataUtil.promptForPathUrl(defaultPath, isRootSelectable, null);
	}

	public static PathUrl promptForPathUrl(String defaultPath, final boolean isRootSelectable,
			SimpleObject[] sourceNodes) {
		return WsMetadataUtil.promptForPathUrl(defaultPath, isRootSelectable, sourceNodes, null);
	}

	/*
	 * Displays a folder chooser dialog using the specified path. @param defaultPath The default selected
	 * path used to display the current location. @param isRootSelectable Whether the root folder can be
	 * selected in the chooser. @param repositoryName The name of the Information Services
	 * repository to display. This may be <code>null</code> to display all available repositories. @return
	 * The absolute URL path of selected folder or <code>null</code> if the operation is cancelled.
	 */
	public static PathUrl promptForPathUrl(String defaultPath, final boolean isRootSelectable,
			SimpleObject[] sourceNodes, String repositoryName) {

		FileSelectionValidatorInterface validator = null;
		WsAbstractValidationFactory factory = WsAbstractValidationFactory.getInstance();
		if (factory != null && sourceNodes != null) {
			validator = factory.createFolderValidator(sourceNodes);
		}

		// check to see if the defaultPath is authorized. If not, fall back to the
		// root.
		if (defaultPath != null && Workspace.getWorkspace().isChangeManagementOn()) {
			try{
			MetadataInterface mi = Workspace.getWorkspace().getUserContext().getAuthServer().getObjectByPath(new PathUrl(defaultPath));
			if (mi == null) {
				defaultPath = "";
			}
		}
		catch(RemoteException re) {
			Workspace.handleRemoteException(re);
		} catch (ServiceException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage());
		}
		}

		LinkedHashMap extensionList = new LinkedHashMap();
		try {
			RemoteFileSelectorDialog folderDialog = null;

			ServerInterface si = Workspace.getWorkspace().getUserContext().getAuthServer();
			RepositoryInterface repository = null;
			// A specific repository is chosen only when a name is given and the server resolves
			// it. Otherwise repository stays null and every repository is shown.
			String actualName = si.getRepositoryName(repositoryName);
			if (repositoryName != null && actualName != null) {
				repository = si.getRepository(actualName);
			}

			InformationServicesSelectorPanel isPanel = new InformationServicesSelectorPanel(defaultPath,
					si, repository, extensionList);
			isPanel.setShowDirectoriesOnly(true);
			isPanel.setSelectionMode(InformationServicesSelectorPanel.DIRECTORIES_ONLY);
			isPanel.setMultiSelectionEnabled(false);
			isPanel.setRootFolderSelectable(isRootSelectable);

			folderDialog = new RemoteFileSelectorDialog(Workspace.getWorkspace(), WsMetadataUtil.bundle
					.getString("WsMetadataUtil.SelectFolder.title.txt"), true,
					2, isPanel);
			folderDialog.setAllowNonExistentSelections(false);

			if (validator != null) {
				folderDialog.setSelectionValidator(validator);
			}

			// The selection is read right after this call returns, which relies on the dialog
			// blocking until it is closed.
			folderDialog.setVisible(true);

			// The finally block disposes the dialog whether a path is returned, nothing was
			// selected, or an exception is thrown.
			try {
				if (!isPanel.isCancelled()) {
					List returnedInfo = isPanel.getReturnedInformation(true);
					if ((returnedInfo != null) && (!returnedInfo.isEmpty())) {
						// Multi-selection is disabled, so only the first returned entry is used.
						Object theSelectedFolder = returnedInfo.get(0);
						String selected = theSelectedFolder.toString();
						return new PathUrl(selected);
					}
				}
			}
			finally {
				folderDialog.dispose();
			}
		}
		catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		} catch (ServiceException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage());
		}

		return null;
	}

	/**
	 * Displays a folder chooser dialog.
	 * 
	 * @return The Root object of the folder if there is one, otherwise null.
	 */
	public static Root promptForFolder() {
		return WsMetadataUtil.promptForFolder(null, false);
	}

	public static Root promptForFolder(String defaultPath, final boolean isRootSelectable) {
		return WsMetadataUtil.promptForFolder(defaultPath, isRootSelectable, null);
	}

	/**
	 * Displays a folder chooser dialog determining the paths valid to select based on the source nodes
	 * drag and dropped to this folder.
	 */
	public static Root promptForFolder(String defaultPath, final boolean isRootSelectable,
			SimpleObject[] sourceNodes) {
		return WsMetadataUtil.promptForFolder(defaultPath, isRootSelectable, sourceNodes, null);
	}

	/**
	 * Displays a folder chooser dialog starting at a specified repository or all repositories if null is
	 * specified.
	 * 
	 * @param repositoryName
	 *          The name of the repository to display The may be <code>null</code> to display all
	 *          available repositories.
	 */
	public static Root promptForFolder(String defaultPath, final boolean isRootSelectable,
			SimpleObject[] sourceNodes, String repositoryName) {

		FileSelectionValidatorInterface validator = null;
		WsAbstractValidationFactory factory = WsAbstractValidationFactory.getInstance();
		if (factory != null && sourceNodes != null) {
			validator = factory.createFolderValidator(sourceNodes);
		}

		// check to see if the defaultPath is authorized. If not, fall back to the
		// root.
		if (defaultPath != null && Workspace.getWorkspace().isChangeManagementOn()) {
			// This works the same way as the check in promptForPathUrl: an unresolved path under
			// change management is cleared to "".
			try {
				MetadataInterface mi = Workspace.getWorkspace().getUserContext().getAuthServer().getObjectByPath(new PathUrl(defaultPath));
				if (mi == null) {
					defaultPath = "";
				}
			}
			catch(RemoteException re) {
				Workspace.handleRemoteException(re);
			} catch (ServiceException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage());
			}
		}

		RemoteFileSelectorDialog folderDialog = null;
		LinkedHashMap extensionList = new LinkedHashMap();
		try {

			ServerInterface si = Workspace.getWorkspace().getUserContext().getAuthServer();
			RepositoryInterface repository = null;
			String actualName = si.getRepositoryName(repositoryName);
			if (repositoryName != null && actualName != null) {
				repository = si.getRepository(actualName);
			}

			InformationServicesSelectorPanel isPanel = new InformationServicesSelectorPanel(defaultPath,
					si, repository, extensionList);
			isPanel.setShowDirectoriesOnly(true);
			isPanel.setSelectionMode(InformationServicesSelectorPanel.DIRECTORIES_ONLY);
			isPanel.setMultiSelectionEnabled(false);
			isPanel.setRootFolderSelectable(isRootSelectable);

			folderDialog = new RemoteFileSelectorDialog(Workspace.getWorkspace(), WsMetadataUtil.bundle
					.getString("WsMetadataUtil.SelectFolder.title.txt"), true,
					2, isPanel);
			folderDialog.setAllowNonExistentSelections(false);
			if (validator != null) {
				folderDialog.setSelectionValidator(validator);
			}
			folderDialog.setVisible(true);

			try {
				if (!isPanel.isCancelled()) {
					List returnedInfo = isPanel.getReturnedInformation(true);
					if ((returnedInfo != null) && (!returnedInfo.isEmpty())) {
						Object theSelectedFolder = returnedInfo.get(0);
						String selected = theSelectedFolder.toString();
						PathUrl purl = new PathUrl(selected);
						// The chosen path is resolved back to its metadata object through the
						// information service.
						return (Root) Workspace.getWorkspace().getInformationService().getObjectByPath(
								Workspace.getWorkspace().getUserContext(), purl).getRepositoryEntity();
					}
				}
			}
			finally {
				folderDialog.dispose();
			}

		}
		catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		} catch (ServiceException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage());
		}

		return null;
	}

	/**
	 * Gets the folder that a particular piece of metadata is located in.
	 * 
	 * @param root
	 * @return The Tree object of the folder it resides in, otherwise null.
	 */
	public static Tree getFolderForMetadata(Root root) throws MdException, RemoteException {
		if (root == null) {
			return null;
		}

		if (root.getCMetadataType().equals("Tree")) {
			// For a folder, the folder it lives in is its parent tree.
			return ((Tree) root).getParentTree();
		}

		List trees = root.getTrees();
		for (int i = 0; i < trees.size(); i++) {
			Tree tree = (Tree) trees.get(i);
			// The first attached tree whose type is "BIP Folder", compared ignoring case, is taken
			// as the containing folder.
			if (tree.getTreeType().equalsIgnoreCase("BIP Folder")) {
				return tree;
			}
		}

		return null;
	}

	public static String getFolderLocationForMetadata(Root root) throws MdException, RemoteException,
			ServiceException {
		Tree folder = WsMetadataUtil.getFolderForMetadata(root);
		// A null root, or one with no containing folder, yields "" instead of null.
		if (folder == null) {
			return "";
		}
		else {
			return Workspace.getMdFactory().getOMIUtil().getObjectPath(
					(MdObjectStore) folder.getObjectStore(), folder, false);
		}
	}
	
	/**
	 * Loads the named class, turning a missing class into a NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			// initCause returns Throwable, hence the cast. The ClassNotFoundException is kept as
			// the cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
