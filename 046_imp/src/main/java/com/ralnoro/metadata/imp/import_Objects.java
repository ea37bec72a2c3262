/*
 * Imports exported metadata files into a target repository by rewriting each file's references to
 * point at objects that already exist there, then sending the result to the metadata server.
 * write_meta_metadata must run first. It sets reposid, path, the app server and its server
 * context, and fills hmMetadataObjects, which maps each entry of the export directory (such as
 * "Groups" or "Tables") to its full path. Each import method refreshes the lookup caches it needs
 * (getTree, getLibs, getGroup, getSchema), reads a file with From and patches it, either by
 * index/substring edits on the text or by DOM edits, then calls import_object. Job, prototype and
 * multi-tree table files go through DOM passes: existing dependants are removed, their XML ids are
 * mapped in hmXmlIdMetaId, and the remaining ObjRef references are rewritten. The iNum counter is
 * passed in, decremented once per object for progress messages, and returned to the caller.
 */
package com.ralnoro.metadata.imp;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Column;
import com.ralnoro.metadata.DatabaseSchema;
import com.ralnoro.metadata.Directory;
import com.ralnoro.metadata.Group;
import com.ralnoro.metadata.Job;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdModelUtil;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.MetadataWorkspace;
import com.ralnoro.metadata.PhysicalTable;
import com.ralnoro.metadata.Property;
import com.ralnoro.metadata.PropertyType;
import com.ralnoro.metadata.Prototype;
import com.ralnoro.metadata.SASLibrary;
import com.ralnoro.metadata.ServerContext;
import com.ralnoro.metadata.Tree;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.AppServer;
import com.ralnoro.workspace.AppServerException;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.ReposDependencyObject;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.RepositoryUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * import_Objects.java : Imports exported metadata objects (groups, libraries,
 * tables, jobs, cubes, maps, stored processes, models) into a repository.
 */
public class import_Objects {

	/**
	 * Table name to PhysicalTable, replaced as a whole by setTableMap. add_XML_Column,
	 * Update_XML_Columns_in_Meta and Update_Table_in_Meta look up each key of their input map here
	 * and call getId() on the result, so every such key must be present in this map.
	 */
	HashMap hmTableMap;
	/**
	 * Target repository name saved by write_meta_metadata; cleanCubeString writes it into the
	 * repository= option of cube source code.
	 */
	String strReposName;
	/**
	 * Static, so it is shared by every instance. Only getTree sets it, to true, when it finds a
	 * tree whose processed name is the newer custom-tree root name. From and getJobTree read it to
	 * choose which spelling of root, group and folder-type names to use, so its value depends on
	 * whether getTree ran earlier.
	 */
	static boolean m_bDIStudioFlag = false;

	/**
	 * Creates only the long-lived lookup maps, so the cache methods can call clear() and
	 * containsKey() on them. The per-file XML maps (hmXmlTableInfo, hmXmlLibInfo, hmXmlAllColInfo
	 * and similar) are built later by the Process* methods.
	 */
	public import_Objects() {
		hmTreeInfo = new HashMap();
		hmGroupInfo = new HashMap();
		hmMetadataObjects = new HashMap();
		hmLibInfo = new HashMap();
		hmLibMetaInfo = new HashMap();
		hmSchemaInfo = new HashMap();
		hmSchemaMetaInfo = new HashMap();
		hmTableIdentity = new HashMap();
		hmTableMap = new HashMap();
		hmColumnsWithKeys = new HashMap();
		hmPropertyNodes = new HashMap();
	}

	/**
	 * Must be called before any import method, because it sets reposid, path, as and sc and fills
	 * hmMetadataObjects. p_path must name a readable directory, because File.list returns null for
	 * anything else.
	 */
	protected void write_meta_metadata(String p_path, String p_reposId, String reposName, OpRequestUI oprequestui) {
		oprequestui.setMessage("Gathering Metadata Info...");
		// Stored in the field; the helper methods below create and dispose their own local stores
		// instead.
		mdobjectstore = MdObjectFactory.createObjectStore();
		strReposName = reposName;
		path = p_path;
		File SolutionDir = new File(path);
		String[] sAllFiles = SolutionDir.list();
		reposid = p_reposId;
		as = m_workspace.makeAppServer(false);
		sc = as.getServerContext();
		oprequestui.setMessage("Setting Path...");
		// Each directory entry name becomes a key. For example, with path "/exp" the entry
		// "Tables" maps to "/exp" + File.separator + "Tables", and import_Tables later reads that
		// key back.
		for (int i = 0; i < sAllFiles.length; i++) {
			hmMetadataObjects.put(sAllFiles[i], new StringBuffer(String.valueOf(path)).append(File.separator).append(sAllFiles[i]).toString());

		}
	}// write_meta_metadata

	/**
	 * Import Groups and Trees.
	 * 
	 * @param treesToImport
	 * @param oprequestui
	 * @param iNum
	 */
	public int import_groups(List treesToImport, OpRequestUI oprequestui, int iNum) {
		// Groups directory path from hmMetadataObjects. Each name in treesToImport is a file under
		// it.
		String path = (String) hmMetadataObjects.get("Groups");
		StringBuffer sb;
		String trGrp;
		String newStr;
		// Both caches are refreshed from the repository so the parent group and the existing-tree
		// checks reflect its current state.
		getGroup(reposid);
		getTree(reposid);
		// Rough capacity of a 150-character envelope plus about 250 characters per tree. The
		// buffer still grows if files are larger.
		StringBuffer sb1 = new StringBuffer(150 + (treesToImport.size() * 250));
		oprequestui.setMessage("Bundling Trees...");
		// All new trees are bundled into one AddMetadata request, which is sent only after the
		// loop. A tree that fails to read is left out without stopping the others.
		sb1.append("<AddMetadata><Metadata>");
		// Group ids are stored under lower-cased names. The newer group name is tried first, then
		// the older one, because getGroup stores only the first of the two it finds.
		String parentGroupID = getGroupID("Data Integration Studio Groups".toLowerCase());
		if (parentGroupID == null)
			parentGroupID = getGroupID("ETL Studio Groups".toLowerCase());

		cUtilityClass.WriteLog("\n\n\nFollowing custom folders have been created\n\n\n");
		cUtilityClass.WriteLog("=============================================\n\n");
		cUtilityClass.WriteLog("Importing Groups....\n=============================================\n");

		// Each file is handled in its own try, so an unreadable or malformed file is logged and
		// the loop moves on to the next one.
		for (int u = 0; u < treesToImport.size(); u++) {
			try {
				sb = new StringBuffer(500);
				trGrp = (String) treesToImport.get(u);
				newStr = new StringBuffer(String.valueOf(path)).append(File.separator).append(trGrp).toString();
				// File names can carry the escaped form "&amp;", which is passed to
				// cUtilityClass.replaceAnd before the path is opened.
				if (newStr.indexOf("&amp;") != -1)
					newStr = cUtilityClass.replaceAnd(newStr);

				String s = From(newStr);
				// get name of tree to be imported
				int firstIndex = s.indexOf("Id=\"$") + "Id=\"$".length();
				int LastIndex = s.indexOf("\" >", firstIndex);
				String fullName = s.substring(firstIndex, LastIndex);

				oprequestui.setMessage(new StringBuffer("Checking for tree ").append(trGrp).append("...").toString());
				// Trees that already exist in the target are logged and not bundled, so re-running
				// the import does not create duplicates.
				if (!hmTreeInfo.containsKey(fullName.toLowerCase())) {
					cUtilityClass.WriteLog(new StringBuffer("Import of group ").append(fullName.toUpperCase()).append(" Started ").toString());
					sb.append(s);
					// Post-decrement: the message shows the count before this tree is subtracted,
					// and the lowered value is what the method returns.
					oprequestui.setMessage(new StringBuffer("Remaining ").append(iNum--).append(": Writing ").append(trGrp).append("...").toString()); // replace parentTree ID
					// The parent reference starts after `<Tree ObjRef="$` and runs to the next
					// quote.
					int startParentObjRef = sb.indexOf("<Tree ObjRef=\"$") + "<Tree ObjRef=\"$".length();
					int endParentObjRef = sb.indexOf("\"", startParentObjRef);
					String parentTreeName = sb.substring(startParentObjRef, endParentObjRef);
					// The file keeps & escaped as &amp;, so the name is decoded before the
					// hmTreeInfo lookup.
					if (parentTreeName.indexOf("&amp;") != -1)
						parentTreeName = parentTreeName.replaceAll("&amp;", "&");
					// When the parent exists, the replaced range starts one character back, at the
					// `$`. So `<Tree ObjRef="$Root"` becomes `<Tree ObjRef="<parent id>"`. An
					// unknown parent is left unchanged.
					if (hmTreeInfo.containsKey(parentTreeName.toLowerCase())) {
						String parentTreeID = getTreeID(parentTreeName.toLowerCase());
						sb.replace(startParentObjRef - 1, endParentObjRef, parentTreeID);
					}
					// Any `<Group ObjRef="$...` reference is replaced, from the `$` to the closing
					// quote, with the id of the parent group found above.
					int startObjRef = sb.indexOf("<Group ObjRef=\"$");
					if (startObjRef != -1) {
						startObjRef += "<Group ObjRef=\"".length();
						int endObjRef = sb.indexOf("\"", startObjRef);
						sb.replace(startObjRef, endObjRef, parentGroupID);
					}
					sb1.append(sb.toString());
					cUtilityClass.WriteLog(new StringBuffer(String.valueOf(fullName.toUpperCase())).append(" Created ").toString());
				} else
					cUtilityClass.WriteLog(new StringBuffer(String.valueOf(fullName.toUpperCase())).append(" Group Already Exists").toString());
			} catch (IOException e) {
				errorReporter.error(e.getMessage());
				e.printStackTrace(System.err);
				cUtilityClass.WriteLog(new StringBuffer("IO ERROR: ").append(e.getMessage()).toString());
			} catch (Exception e) {
				errorReporter.error(e.getMessage());
				e.printStackTrace(System.err);
				cUtilityClass.WriteLog(new StringBuffer("ERROR: ").append(e.getMessage()).toString());
			}
		}
		// Closes the bundle with the target repository id, the namespace and the request flags
		// that the metadata server expects.
		sb1.append(new StringBuffer("</Metadata><Reposid>").append(reposid).append("</Reposid><ns>SAS</ns><flags>268435456</flags><options/></AddMetadata>").toString());
		oprequestui.setMessage("Writing all Trees into Repository...");
		// One request for every new tree. Failures are reported by import_object and are not
		// rethrown.
		import_object(sb1.toString());
		return iNum;
	}// import_groups

	/**
	 * Import Libraries.
	 * 
	 * @param libsToImport
	 * @param oprequestui
	 * @param foundationId
	 * @param iNum
	 */

	public int import_Library(List libsToImport, OpRequestUI oprequestui, String foundationId, int iNum) {
		// Unlike import_groups, each library is sent in its own request, and the whole loop is
		// inside a single try.
		StringBuffer sb;
		String sLibName;
		try {
			cUtilityClass.WriteLog("Importing Libraries....\n=============================================\n");
			oprequestui.setMessage("Gather info for library import...");
			// Trees and libraries are refreshed so that parent trees can be resolved and the
			// hmLibInfo and hmLibMetaInfo caches are current.
			getTree(reposid);
			getLibs(reposid);
			String path = (String) hmMetadataObjects.get("Libraries");
			for (int u = 0; u < libsToImport.size(); u++) {
				sb = new StringBuffer(1000);
				sLibName = (String) libsToImport.get(u);
				cUtilityClass.WriteLog(new StringBuffer("Import of Library ").append(sLibName.toUpperCase()).append(" Started ").toString());
				cUtilityClass.WriteLog(new StringBuffer("   ").append(sLibName).toString());
				oprequestui.setMessage(new StringBuffer("Importing ").append(sLibName).append(" Library...").toString());
				String newStr = new StringBuffer(String.valueOf(path)).append(File.separator).append(sLibName).toString();
				if (newStr.indexOf("&amp;") != -1)
					newStr = cUtilityClass.replaceAnd(newStr);
				sb.append(From(newStr));

				// The parent tree reference is optional. When it is present it must exist in the
				// target.
				int startParentObjRef = sb.indexOf("<Tree ObjRef=\"$");
				if (startParentObjRef != -1) {
					startParentObjRef = startParentObjRef + "<Tree ObjRef=\"$".length();
					int endParentObjRef = sb.indexOf("\"", startParentObjRef);
					String parentTreeName = sb.substring(startParentObjRef, endParentObjRef);
					// The `$name` reference becomes the tree's id, in the same way as in
					// import_groups.
					if (hmTreeInfo.containsKey(parentTreeName.toLowerCase())) {
						String parentTreeID = getTreeID(parentTreeName.toLowerCase());
						sb.replace(startParentObjRef - 1, endParentObjRef, parentTreeID);
					} else {
						// A missing parent tree reports an error and returns at once, so the
						// libraries after it in the list are not imported.
						errorReporter.errorMessage(new StringBuffer("Required Tree '").append(parentTreeName).append("' is missing in the enviornment").toString(), "Can not import the library");
						return iNum;
					}
				}

				// Replace context according to server.
				String finalStr = null;
				finalStr = sb.toString();
				// A server-context placeholder of the form `<ServerContext ObjRef="$Name$" />` is
				// swapped for the current context.
				int startObjRef = sb.indexOf("<ServerContext ObjRef=\"$");
				if (startObjRef != -1) {
					String contextFQ = sc.getFQID();
					startObjRef += "<ServerContext ObjRef=\"$".length();
					int endObjRef = sb.indexOf("$\" />", startObjRef);
					// The slice keeps everything before the leading `$` and everything from the
					// closing quote on, so `ObjRef="$Main$" />` becomes `ObjRef="<context FQID>"
					// />`.
					finalStr = new StringBuffer(String.valueOf(sb.substring(0, startObjRef - 1))).append(contextFQ).append(sb.substring(endObjRef + 1)).toString();
				}

				// Non-SAS engines need their login, connection, prototype and schema references resolved.
				int zeroPoint = finalStr.indexOf("<SASLibrary Name=\"");
				int startEngine = finalStr.indexOf("Engine=\"", zeroPoint) + "Engine=\"".length();
				int endEngine = finalStr.indexOf("\"", startEngine);
				String engine = finalStr.substring(startEngine, endEngine);
				// The listed engines need no external objects. Any other engine has its login,
				// client connection, prototype and schema references replaced by ids found through
				// prepareIDSet in the repository that foundationId names.
				if (!"BASE".equalsIgnoreCase(engine) && !"V7".equalsIgnoreCase(engine) && !"V701".equalsIgnoreCase(engine) && !"V8".equalsIgnoreCase(engine) && !"V9".equalsIgnoreCase(engine)
						&& !"SPDE".equalsIgnoreCase(engine) && !"LIST".equalsIgnoreCase(engine)) {
					// Replace Login
					finalStr = prepareIDSet("<Login ObjRef=\"", "\" />", finalStr, foundationId, "Login");
					// Replace ClientConnection
					finalStr = prepareIDSet("<SASClientConnection ObjRef=\"", "\" />", finalStr, foundationId, "SASClientConnection");
					// Replace Prototype
					finalStr = prepareIDSet("<Prototype ObjRef=\"", "\" />", finalStr, foundationId, "Prototype");
					// Replace DatabaseSchema
					finalStr = prepareIDSet("<DatabaseSchema ObjRef=\"", "\" />", finalStr, foundationId, "DatabaseSchema");
				}

				// Replace repository id
				int startReposTag = finalStr.indexOf("<Reposid>") + "<Reposid>".length();
				// The text between `<Reposid>` and `</Reposid>` is replaced by the target
				// repository id.
				int endReposTag = finalStr.indexOf("</Reposid>", startObjRef);
				finalStr = new StringBuffer(String.valueOf(finalStr.substring(0, startReposTag))).append(reposid).append(finalStr.substring(endReposTag)).toString();

				oprequestui.setMessage(new StringBuffer("Remaining: ").append(iNum--).append(": Library - ").append(sLibName).append(" ...").toString());
				// Everything before `<AddMetadata>` is dropped, so the request starts at its root
				// element.
				finalStr = finalStr.substring(finalStr.indexOf("<AddMetadata>"));
				// The two-argument import_object logs "<NAME> Created" when the request succeeds.
				import_object(finalStr, sLibName);
			}
			return iNum;
		} catch (IOException e) {
			e.printStackTrace(System.err);
			errorReporter.error(e.getMessage());
			oprequestui.setMessage("Writing log for error ");
			cUtilityClass.WriteLog(new StringBuffer("Failed: ").append(e.getMessage()).toString());
		} catch (Exception e) {
			errorReporter.error(e.getMessage());
			oprequestui.setMessage("Writing log for error ");
			cUtilityClass.WriteLog(new StringBuffer("Failed: ").append(e.getMessage()).toString());
			e.printStackTrace(System.err);
		}
		return iNum;
	}// import_library

	/**
	 * Replaces the first reference that lies between the markers From and To with the quoted id of
	 * a matching object in the repository, looked up by name. Without the From marker, main is
	 * returned unchanged.
	 */
	private String prepareIDSet(String From, String To, String main, String FID, String ObjectToGet) {
		String retId = null;

		int startLogin = main.indexOf(From);
		String retVal = main;
		if (startLogin != -1) {
			startLogin += From.length();
			int endLogin = main.indexOf(To, startLogin);
			// For Login the value has the form "person/domain", and everything else is a plain
			// object name.
			String objectValue = main.substring(startLogin, endLogin);
			String XMLSelect = "";
			String person = "";
			String auth = "";
			// For Login, all logins in the named authentication domain are fetched together with
			// their identities. The person part is then matched against each login name further
			// down.
			if ("Login".equalsIgnoreCase(ObjectToGet)) {
				int k = objectValue.indexOf("/");
				person = objectValue.substring(0, k);
				auth = objectValue.substring(k + 1);
				XMLSelect = new StringBuffer("<XMLSelect search=\"Login[Domain/AuthenticationDomain[@Name='").append(auth).append("']]\"/><Templates><Login><AssociatedIdentity/></Login><Person/></Templates>")
						.toString();
			} else
				XMLSelect = new StringBuffer("<XMLSelect search=\"").append(ObjectToGet).append("[@Name='").append(objectValue).append("']\"/>").toString();

			// The repository type decides where to search. DatabaseSchema objects, and any
			// repository that is not CUSTOM, are searched in FID itself. A CUSTOM repository is
			// searched through the foundation repository it depends on.
			IOMI connection = getIOMIConnection();
			String reposType = RepositoryUtil.getRepositoryType(connection, FID);
			List Objects = null;
			if ("DatabaseSchema".equalsIgnoreCase(ObjectToGet) || !"CUSTOM".equalsIgnoreCase(reposType)) {
				Objects = cUtilityClass.getObjects(XMLSelect, ObjectToGet, FID);
			} else if ("CUSTOM".equalsIgnoreCase(reposType)) {
				String reposId = getFoundationReposId(FID, connection);
				Objects = cUtilityClass.getObjects(XMLSelect, ObjectToGet, reposId);
			}

			if (Objects.size() != 0) {
				if ("Login".equalsIgnoreCase(ObjectToGet)) {
					for (int q = 0; q < Objects.size(); q++) {
						CMetadata cm = (CMetadata) Objects.get(q);
						// Login names are expected to have three dot-separated parts. For
						// "a.user1.b" the text between the first and last dot is "user1", which is
						// compared without regard to case against the person part.
						String s = cm.getName(); // Format: <prefix>.<person>.<suffix>
						cm.getId();
						int firstDot = s.indexOf(".");
						int lastDot = s.lastIndexOf(".");
						String s2 = s.substring(firstDot + 1, lastDot);
						if (person.equalsIgnoreCase(s2)) {
							retId = cm.getId();
							break;
						}
					}// for
					if (retId == null) {
						errorReporter.error(new StringBuffer(String.valueOf(person)).append(" not found in Environment.\n Create before importing the Non SAS library.").toString());
					}
				} else {
					// For types other than Login, the first match is taken.
					CMetadata cm = (CMetadata) Objects.get(0);
					retId = cm.getId();
				}
			} else {
				errorReporter.error(new StringBuffer(String.valueOf(objectValue)).append(" For ").append(ObjectToGet).append("not found in Environment.\n Create before importing the Non SAS library.").toString());
			}
			// The slice drops the quote that ends From and the quote that starts To, then adds
			// back a quoted id. So `<Login ObjRef="user1/Auth" />` becomes `<Login ObjRef="<id>"
			// />`.
			retVal = new StringBuffer(String.valueOf(main.substring(0, startLogin - 1))).append("\"").append(retId).append("\"").append(main.substring(endLogin + 1)).toString();
		}
		return retVal;
	}// prepareIDSet

	/**
	 * Opens a metadata server connection with the four values read through
	 * cUtilityClass.getOMRValue. When creation throws, the error is reported and null is returned.
	 */
	public static IOMI getIOMIConnection() {
		IOMI connection = null;
		String OMRUserid = cUtilityClass.getOMRValue("Username");
		String OMRPassword = cUtilityClass.getOMRValue("Password");
		String OMRHost = cUtilityClass.getOMRValue("Hostname");
		String OMRPort = cUtilityClass.getOMRValue("Port");
		MetadataWorkspace workspace = MetadataWorkspace.getWorkspace();
		try {
			connection = workspace.makeOMRConnection(OMRHost, OMRPort, OMRUserid, OMRPassword);
		} catch (Exception e) {
			errorReporter.error("Error while getting the Connection Parameter");
			e.printStackTrace(System.err);
		}
		return connection;
	}// getIOMIConnection

	/**
	 * Looks through reposId's dependencies for one whose repository name is "Foundation", ignoring
	 * case, and returns that repository's id by name. It returns null when there is no such
	 * dependency or when the lookup throws.
	 */
	public static String getFoundationReposId(String reposId, IOMI connection) {
		try {
			Vector reposDependent = RepositoryUtil.getRepositoryDependencies(connection, reposId, 1);
			for (int i = 0; i < reposDependent.size(); i++) {
				ReposDependencyObject baseRepository = (ReposDependencyObject) reposDependent.get(i);
				Repository baseRepos = baseRepository.getRepository();
				// The value compared is the repository's name, even though the variable is called
				// reposType.
				String reposType = baseRepos.getName();
				if ("Foundation".equalsIgnoreCase(reposType))
					return RepositoryUtil.getReposIdForName(connection, baseRepos.getName());
			}
		} catch (Exception e) {
			errorReporter.error(new StringBuffer("Error while reading the dependant repository of the Custom Repository \n").append(e.getMessage()).toString());
			e.printStackTrace(System.err);
		}
		return null;

	}// getFoundationReposId

	/**
	 * Import Tables.
	 * 
	 * @param tablesToImport
	 * @param oprequestui
	 * @param iNum
	 */
	public int import_Tables(List tablesToImport, OpRequestUI oprequestui, int iNum) {
		// Libraries and trees are refreshed once for the whole batch. Import_Single_Table resolves
		// each table's package and parent tree against them.
		cUtilityClass.WriteLog("Importing Physical Tables....\n=============================================\n");
		oprequestui.setMessage("Gather info for Table import");
		getLibs(reposid);
		getTree(reposid);
		String t = "";
		for (int u = 0; u < tablesToImport.size(); u++) {
			try {
				t = (String) tablesToImport.get(u);
				cUtilityClass.WriteLog(new StringBuffer("Import of Table ").append(t.toUpperCase()).append(" Started ").toString());
				oprequestui.setMessage(new StringBuffer("Importing ").append(t).append(" Table").toString());
				// Import_Single_Table returns the counter unchanged. The decrement happens in the
				// progress message on the next line.
				iNum = Import_Single_Table(t, iNum);
				oprequestui.setMessage(new StringBuffer("Remaining: ").append(iNum--).append(": Table - ").append(t).toString());
			} catch (Exception e) {
				errorReporter.error(e.getMessage());
				cUtilityClass.WriteLog(new StringBuffer("Failed: ").append(t).append(" : ").append(e.getMessage()).toString());
				e.printStackTrace(System.err);
			}
			// Cleared after every table, because a multi-tree table file fills hmXmlIdMetaId
			// through ProcessTableString. Leftover ids would otherwise be applied to the next
			// file.
			hmXmlIdMetaId.clear();
		}
		return iNum;
	}// import_Tables

	private int Import_Single_Table(String t, int iNum) {
		// Reads a single table export, resolves its parent tree and its library or schema package
		// against the target repository, and sends it.
		String path = (String) hmMetadataObjects.get("Tables");

		String ProcString = "";
		String sLibname = "";
		String LibId = "";

		String TablePath = new StringBuffer(String.valueOf(path)).append(File.separator).append(t).toString();
		if (t.indexOf("&amp;") != -1)
			t = cUtilityClass.replaceAnd(t);
		try {
			ProcString = From(new StringBuffer(String.valueOf(path)).append(File.separator).append(t).toString());
		} catch (IOException e) {
			errorReporter.error(e.getMessage());
			e.printStackTrace(System.err);
		}

		// The number of Tree elements decides the path. With more than one, the file holds tree
		// definitions and goes through the DOM resolution in ProcessTableString. With one or none,
		// only the text reference to the parent tree needs replacing.
		int nodes = getTreeNodes(TablePath, t);

		if (nodes > 1)
			ProcString = ProcessTableString(TablePath, t);
		else {
			int startParentObjRef = ProcString.indexOf("<Tree ObjRef=\"$");
			if (startParentObjRef != -1) {
				startParentObjRef += "<Tree ObjRef=\"$".length();
				int endParentObjRef = ProcString.indexOf("\"", startParentObjRef);
				String parentTreeName = ProcString.substring(startParentObjRef, endParentObjRef);
				// The parent name is passed through cUtilityClass.changeReferenceTo before it is
				// looked up in hmTreeInfo.
				parentTreeName = cUtilityClass.changeReferenceTo(parentTreeName);
				if (hmTreeInfo.containsKey(parentTreeName.toLowerCase())) {
					String parentTreeID = getTreeID(parentTreeName.toLowerCase());
					ProcString = new StringBuffer(String.valueOf(ProcString.substring(0, startParentObjRef - 1))).append(parentTreeID).append(ProcString.substring(endParentObjRef)).toString();
				} else
					errorReporter.error(new StringBuffer("While importing Table ").append(t).append(" \nRequired Tree \" ").append(parentTreeName).append(" \" is not present in the environment").toString());
			}
		}
		// Files without the "ReposID" placeholder are reported as unsupported, and the table is
		// skipped.
		if (ProcString.indexOf("ReposID") == -1) {
			errorReporter.error(new StringBuffer("The format of the export file for Information Map '").append(t.substring(0, t.lastIndexOf(".xml"))).append("' is not supported").toString());
			return iNum;
		}
		// Each "ReposID" placeholder becomes the target repository id. replaceAll treats the
		// pattern as a regular expression, but these letters have no special meaning.
		ProcString = ProcString.replaceAll("ReposID", reposid);
		/* start :: Replace library for table */
		int iLibStart = ProcString.indexOf("<TablePackage>") + "<TablePackage>".length();
		int iLibEnd = ProcString.indexOf("</TablePackage>", iLibStart);
		String replaceTablePackage = "";
		int iSASBegin = ProcString.indexOf("___", iLibStart);
		if (iSASBegin != -1) {
			int iSASEnd = ProcString.indexOf("###", iSASBegin);
			sLibname = ProcString.substring(iSASBegin + 3, iSASEnd);
			sLibname = cUtilityClass.MoreResolveTexttoHash(sLibname);
			// "S" from getLibEngine means a file-based engine, so the table is packaged in a
			// SASLibrary. Any other result means it is packaged in the DatabaseSchema attached to
			// that library.
			String engineType = getLibEngine(sLibname);
			if ("S".equalsIgnoreCase(engineType)) {
				LibId = getLibID(sLibname);
				LibId = getLibID(cUtilityClass.changeReferenceTo(sLibname));
				replaceTablePackage = new StringBuffer("<SASLibrary ObjRef=\"").append(LibId).append("\"/>").toString();
			} else {
				LibId = getSchemaID(sLibname);
				replaceTablePackage = new StringBuffer("<DatabaseSchema ObjRef=\"").append(LibId).append("\"/>").toString();
			}
			// Only the content between the TablePackage tags is replaced. For example,
			// `<TablePackage>...___MYLIB###...</TablePackage>` becomes `<TablePackage><SASLibrary
			// ObjRef="<id>"/></TablePackage>`.
			ProcString = new StringBuffer(String.valueOf(ProcString.substring(0, iLibStart))).append(replaceTablePackage).append(ProcString.substring(iLibEnd)).toString();
		}
		/* end :: Replace library for table */
		ProcString = ProcString.substring(ProcString.indexOf("<AddMetadata>"));
		import_object(ProcString, t);
		return iNum;
	}// Import_Single_Table

	// Turns off external entity and DTD loading for parsed import files.
	private static void disableExternalEntities(DocumentBuilderFactory factory) {
		try {
			// These three features stop the parser from expanding external general entities and
			// external parameter entities, and from loading an external DTD for non-validating
			// parses.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			e.printStackTrace(System.err);
		}
	}// disableExternalEntities

	/**
	 * Parses the file and counts every Tree element in it, whether definition or reference.
	 * Returns 0 when parsing fails, which sends Import_Single_Table down the text-replacement
	 * path.
	 */
	public int getTreeNodes(String tablePath, String t) {
		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
		disableExternalEntities(docBuilderFactory);
		Document doc = null;
		int len = 0;
		try {
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			doc = docBuilder.parse(new File(tablePath));
			NodeList nlTree = doc.getElementsByTagName("Tree");
			len = nlTree.getLength();
		} catch (Exception e) {
			errorReporter.error(t.toString());
			cUtilityClass.WriteLog(new StringBuffer("General ERROR in ProcessString: ").append(e.getMessage()).toString());
			e.printStackTrace(System.err);
		}
		return len;

	}

	/**
	 * Resolves the tree folders in a file. The order of steps matters: ProcessXMLTree records each
	 * tree definition's name and parent and queues it for deletion. processTreeNode maps each
	 * definition's id to an existing folder id. removeNodes drops the definitions.
	 * replaceObjRefValues then rewrites the remaining references. Returns the serialized document,
	 * or null when parsing failed.
	 */
	private String ProcessTableString(String tablePath, String t) {

		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
		disableExternalEntities(docBuilderFactory);
		Document doc = null;
		try {
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			doc = docBuilder.parse(new File(tablePath));

			// getElementsByTagName returns a live list, so after removeNodes runs, nlTree holds
			// only the Tree references that are left. Those are the nodes replaceObjRefValues
			// rewrites.
			NodeList nlTree = doc.getElementsByTagName("Tree");

			ProcessXMLTree(nlTree, lstNodeDel);

			processTreeNode(nlTree);

			removeNodes(lstNodeDel);

			// lstNodeDel is a field shared with ProcessString, so it is emptied here to keep
			// deleted nodes from carrying over into the next file.
			lstNodeDel.clear();
			doc.normalize();

			replaceObjRefValues(nlTree);
		}// try
		catch (SAXParseException err) {
			errorReporter.error(err.toString());
			cUtilityClass.WriteLog(new StringBuffer("SAX Parse ERROR in ProcessString: ").append(err.getMessage()).toString());
			err.printStackTrace(System.err);
		} catch (SAXException e) {
			errorReporter.error(e.toString());
			cUtilityClass.WriteLog(new StringBuffer("SAX ERROR in ProcessString: ").append(e.getMessage()).toString());
			e.printStackTrace(System.err);
		} catch (Exception e) {
			errorReporter.error(t.toString());
			cUtilityClass.WriteLog(new StringBuffer("General ERROR in ProcessString: ").append(e.getMessage()).toString());
			e.printStackTrace(System.err);
		}

		if (doc == null)
			return null;
		doc.normalize();
		return getStringFromDocument(doc);
	}// ProcessTableString

	/**
	 * For each tree definition, builds its folder path with getJobTree and stores the matching
	 * existing folder id in hmXmlIdMetaId under the lower-cased XML id. It also queues the
	 * definition for deletion; a node queued twice is harmless because removeNodes skips nodes
	 * that no longer have a parent.
	 */
	private void processTreeNode(NodeList nlTree) {

		Node nTree = null;
		Node nTreeId = null;
		for (int nlTreecnt = 0; nlTreecnt < nlTree.getLength(); nlTreecnt++) {
			nTree = nlTree.item(nlTreecnt);

			if (nTree.getNodeType() == Node.ELEMENT_NODE) {
				if (checkNodeType(nTree)) {
					lstNodeDel.add(nTree);

					if (nTree.hasAttributes()) {
						NamedNodeMap nnmAttr = nTree.getAttributes();
						nTreeId = nnmAttr.getNamedItem("Id");
						String sTreeId = nTreeId.getNodeValue().toLowerCase();
						String objString = getJobTree(sTreeId);
						// The path from getJobTree is lower-cased so it matches the keys getTree
						// puts into hmTreeInfo.
						String strmetadataid = (String) hmTreeInfo.get(objString.toLowerCase());
						hmXmlIdMetaId.put(sTreeId, strmetadataid);
					}
				}
			}
		}
	}

	/**
	 * Looks up a library by name in the target repository and classifies its engine. A file-based
	 * engine returns "S". Any other engine returns "D###___Schema: <name of first UsingPackages
	 * schema>"; for example, a library on engine XYZ with schema SALES gives "D###___Schema:
	 * SALES". An empty string comes back when the library or its schema is not found or an error
	 * occurs.
	 */
	private String getLibEngine(String libName) {
		
		String retVal = "";
		String libEngine = null;
		SASLibrary slibrary = null;
		MdObjectStore myStore = MdObjectFactory.createObjectStore();
		try {
			String sOptions = new StringBuffer("<XMLSelect Search=\"@Name='").append(libName).append("'\"/>").append("<Templates><SASLibrary Id=\"\" Name=\"\" Engine=\"\"><UsingPackages/></SASLibrary></Templates>")
					.toString();
			try {
				// The template limits the fetch to Id, Name, Engine and the UsingPackages
				// association, which is all this method reads.
				List libraries = MetadataUtil.getMetadataObjectsSubset(myStore, reposid, "SASLibrary", 388, sOptions);
				if (libraries.size() > 0)
					slibrary = (SASLibrary) libraries.get(0);
				else
					errorReporter.error(new StringBuffer("Library not found: ").append(libName).toString());

				// get engine
				libEngine = slibrary.getEngine();
			} catch (MdException e) {
				errorReporter.error(new StringBuffer("Failed while fetching Engine for Library '").append(cUtilityClass.changeReferenceTo(libName)).append("'\n").append(e.getMessage()).toString());
				e.printStackTrace();
			}

			if ("BASE".equalsIgnoreCase(libEngine) || "V7".equalsIgnoreCase(libEngine) || "V701".equalsIgnoreCase(libEngine) || "V8".equalsIgnoreCase(libEngine) || "V9".equalsIgnoreCase(libEngine)
					|| "SPDE".equalsIgnoreCase(libEngine))
				retVal = "S";
			else {
				try {
					AssociationList libPackage = slibrary.getAssociatedObjects("UsingPackages");
					if (libPackage.size() > 0) {
						if (libPackage.size() > 0) {
							DatabaseSchema schema = (DatabaseSchema) libPackage.get(0);
							// fetchMetadataInfo later takes the schema name from this string by
							// cutting after the "###___Schema: " marker, so that exact format must
							// be kept.
							retVal = new StringBuffer("D###___Schema: ").append(schema.getName()).toString();
						} else
							errorReporter.error(new StringBuffer("No database schema found for non-SAS library: ").append(libName).toString());
					} else
						errorReporter.error(new StringBuffer("There is no schema attached with library : ").append(libName).toString());
				} catch (MdException e) {
					errorReporter.error(new StringBuffer("Error while getting the Database Schema for Lib: ").append(slibrary.getName()).append("\n").append(e.getMessage()).toString());
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			errorReporter.error(e.getMessage());
			cUtilityClass.WriteLog(new StringBuffer("Error occurred in getLibEngine: ").append(e.getMessage()).toString());
		}
		// The local store is disposed on every path that reaches here, because both inner failures
		// are caught above.
		myStore.dispose();
		return retVal;
	}// getLibEngine
	
	/**
	 * Resolves a library name to the id of the first DatabaseSchema in its UsingPackages. Returns
	 * an empty string when the library is not in hmLibMetaInfo, so getLibs must have run first.
	 */
	private String getSchemaID(String LibName) {
		
		String retVal = "";
		// The name is lower-cased and passed through changeReferenceTo so it takes the same form
		// as the lower-cased keys getLibs stores.
		String newLibName = cUtilityClass.changeReferenceTo(LibName.toLowerCase());
		if (hmLibMetaInfo.containsKey(newLibName)) {
			SASLibrary slSchema = (SASLibrary) hmLibMetaInfo.get(newLibName);
			retVal = getSchemaDetail(slSchema);
		}
		return retVal;
	}// getSchemaID
	
	/**
	 * Same lookup as getSchemaID, but returns the schema's name rather than its id.
	 * processInfoMapSchema uses that name as a label.
	 */
	private String getSchemaName(String LibName) {
		
		String retVal = "";
		String newLibName = cUtilityClass.changeReferenceTo(LibName.toLowerCase());
		if (hmLibMetaInfo.containsKey(newLibName)) {
			SASLibrary slSchema = (SASLibrary) hmLibMetaInfo.get(newLibName);
			retVal = getSchemaDetailName(slSchema);
		}
		return retVal;
	}// getSchemaName
	
	/**
	 * Copies the cached library into a fresh local store, which shadows the mdobjectstore field,
	 * then reloads it with its UsingPackages and DatabaseSchema objects. Returns the id of the
	 * first schema, or "" when an error is caught.
	 */
	private String getSchemaDetail(CMetadata sl) {
		CMetadata cmSL = null;
		DatabaseSchema ds = null;
		String retval = "";
		try {
			MdObjectStore mdobjectstore = MdObjectFactory.createObjectStore();
			mdobjectstore.setIsObjectCopiedFromParentOnCreation(false);
			sl = MdObjectFactory.createComplexMetadataObject(mdobjectstore, sl);
			cmSL = MetadataUtil.getMetadataAllDepths(mdobjectstore, "SASLibrary", sl.getFQID(), new ArrayList(), new ArrayList(), "<SASLibrary><UsingPackages/></SASLibrary><DatabaseSchema/>", 2073);
			SASLibrary sl2 = (SASLibrary) cmSL;
			AssociationList dsList = sl2.getUsingPackages();
			if (dsList.size() > 0) {
				ds = (DatabaseSchema) dsList.get(0);
			}
			retval = ds.getId();
			mdobjectstore.dispose();
		} catch (MdException e) {
			errorReporter.error(e.getMessage());
			e.printStackTrace(System.err);
			cUtilityClass.WriteLog(new StringBuffer("ERROR: ").append(e.getMessage()).toString());
		} catch (Exception e) {
			errorReporter.error(e.getMessage());
			e.printStackTrace(System.err);
			cUtilityClass.WriteLog(new StringBuffer("ERROR: ").append(e.getMessage()).toString());
		}
		return retval;
	}// getSchemaDetail
	
	/**
	 * Same reload as getSchemaDetail, but returns the first schema's name.
	 */
	private String getSchemaDetailName(CMetadata sl) {
		CMetadata cmSL = null;
		DatabaseSchema ds = null;
		String retval = "";
		try {
			MdObjectStore mdobjectstore = MdObjectFactory.createObjectStore();
			mdobjectstore.setIsObjectCopiedFromParentOnCreation(false);
			sl = MdObjectFactory.createComplexMetadataObject(mdobjectstore, sl);
			cmSL = MetadataUtil.getMetadataAllDepths(mdobjectstore, "SASLibrary", sl.getFQID(), new ArrayList(), new ArrayList(), "<SASLibrary><UsingPackages/></SASLibrary><DatabaseSchema/>", 2073);
			SASLibrary sl2 = (SASLibrary) cmSL;
			AssociationList dsList = sl2.getUsingPackages();
			if (dsList.size() > 0) {
				ds = (DatabaseSchema) dsList.get(0);
			}
			retval = ds.getName();
			mdobjectstore.dispose();
		} catch (MdException e) {
			errorReporter.error(e.getMessage());
			e.printStackTrace(System.err);
			cUtilityClass.WriteLog(new StringBuffer("ERROR: ").append(e.getMessage()).toString());
		} catch (Exception e) {
			errorReporter.error(e.getMessage());
			e.printStackTrace(System.err);
			cUtilityClass.WriteLog(new StringBuffer("ERROR: ").append(e.getMessage()).toString());
		}
		return retval;
	}// getSchemaDetailName

	/**
	 * Must be called before the add, update and option methods that read hmTableMap.
	 */
	protected void setTableMap(HashMap hmMap) {
		hmTableMap = hmMap;
	}

	/**
	 * add_XML_Column : Adds Columns in a table
	 * 
	 * @param hmUpdateColumnData
	 * @param oprequestui
	 * @param iNum
	 * @return int
	 */
	protected int add_XML_Column(HashMap hmUpdateColumnData, String type, OpRequestUI oprequestui, int iNum) {
		// Appends new columns to existing tables. The outer map key is a table name in hmTableMap,
		// and its value maps a column key to an attribute map with the keys Name, ColumnName,
		// SASColumnName, Desc, ColumnType, ColumnLength, Format, Informat and IsNullable. One
		// UpdateMetadata request is sent per table that has columns.
		oprequestui.setMessage("Gather Info...");
		cUtilityClass.WriteLog("Addition of extra Columns From Media....\n=============================================\n");

		Set outerSet = hmUpdateColumnData.keySet();
		Iterator outerIter = outerSet.iterator();
		int i = 1;
		oprequestui.setMessage("Gather Info...");
		while (outerIter.hasNext()) {
			String TableName = (String) outerIter.next();
			oprequestui.setMessage(new StringBuffer("Remaining: ").append(iNum--).append(":Adding XML Cols to ").append(TableName).append("...").toString());
			PhysicalTable pt = (PhysicalTable) this.hmTableMap.get(TableName);

			HashMap hmColumnData = (HashMap) hmUpdateColumnData.get(TableName);
			// A table with no columns sends no request, but it still uses up one counter decrement
			// and one table number.
			if (!hmColumnData.isEmpty()) {
				Set innerSet = hmColumnData.keySet();
				Iterator innerIter = innerSet.iterator();
				int j = 1;

				StringBuffer sb = new StringBuffer(500);
				sb.append("<UpdateMetadata><Metadata>\n<PhysicalTable id=\"");
				// Function="Append" adds the columns listed below to the table's existing Columns
				// association rather than replacing it.
				sb.append(new StringBuffer(String.valueOf(pt.getId())).append("\"><Columns Function=\"Append\" >").toString());
				cUtilityClass.WriteLog(new StringBuffer("    ").append(i).append(" Table Name ").append(TableName).append(" Id: ").append(pt.getId()).toString());
				while (innerIter.hasNext()) {
					String strColKey = (String) innerIter.next();
					oprequestui.setMessage(new StringBuffer("Adding column  ").append(strColKey).append("...").toString());
					HashMap hmColumnAttr = (HashMap) hmColumnData.get(strColKey);
					String Name = (String) hmColumnAttr.get("Name");
					String ColumnName = (String) hmColumnAttr.get("ColumnName");
					String SASColumnName = (String) hmColumnAttr.get("SASColumnName");
					String Desc = (String) hmColumnAttr.get("Desc");
					String ColumnType = (String) hmColumnAttr.get("ColumnType");
					String ColumnLength = (String) hmColumnAttr.get("ColumnLength");
					String Format = (String) hmColumnAttr.get("Format");
					String InFormat = (String) hmColumnAttr.get("Informat");
					String IsNullable = (String) hmColumnAttr.get("IsNullable");

					// An empty id attribute asks the server to create a new Column for each entry.
					sb.append(new StringBuffer("<Column id=\"\" Name=\"").append(Name).append("\" ColumnName=\"").append(ColumnName).append("\"").toString());
					sb.append(new StringBuffer(" SASColumnName=\"").append(SASColumnName).append("\" Desc=\"").append(Desc).append("\" SASColumnType=\"").append(ColumnType).append("\"").toString());
					sb.append(new StringBuffer(" SASColumnLength=\"").append(ColumnLength).append("\"").toString());
					sb.append(new StringBuffer(" SASFormat=\"").append(Format).append("\"").toString());
					sb.append(new StringBuffer(" SASInFormat=\"").append(InFormat).append("\"").toString());
					sb.append(new StringBuffer(" IsNullable=\"").append(IsNullable).append("\"").toString());
					sb.append("/>");

					cUtilityClass.WriteLog(new StringBuffer("       ").append(j).append(" ColumnName: ").append(SASColumnName).toString());
					oprequestui.setMessage(new StringBuffer("Updating metadata for  ").append(TableName).append("...").toString());
					j++;
				}

				sb.append("</Columns></PhysicalTable></Metadata><NS>SAS</NS><Flags>268435456</Flags><Options/></UpdateMetadata>");
				oprequestui.setMessage("Updating Metadata...");

				import_object(sb.toString());

			}
			i++;
		}
		return iNum;
	}// add_XML_Column

	/**
	 * Update_XML_Columns_in_Meta : Updates the attributes of existing columns.
	 * 
	 * @param hmUpdateColumnData
	 * @param oprequestui
	 * @param iNum
	 * @return iNum
	 */
	protected int Update_XML_Columns_in_Meta(HashMap hmUpdateColumnData, OpRequestUI oprequestui, int iNum) {
		// Updates attributes of existing columns. Each inner key is a column id, which is written
		// in upper case. One UpdateMetadata request is sent per table, with the Column elements
		// placed directly under Metadata rather than inside their table.
		cUtilityClass.WriteLog("Updation of Table ....\n=============================================\n");
		oprequestui.setMessage("Gather Info...");

		Set outerSet = hmUpdateColumnData.keySet();
		Iterator outerIter = outerSet.iterator();
		int i = 1;
		while (outerIter.hasNext()) {
			String TableName = (String) outerIter.next();
			oprequestui.setMessage(new StringBuffer("Remaining: ").append(iNum--).append(":Updating table ").append(TableName).append("...").toString());
			PhysicalTable pt = (PhysicalTable) this.hmTableMap.get(TableName);

			HashMap hmColumnData = (HashMap) hmUpdateColumnData.get(TableName);

			if (!hmColumnData.isEmpty()) {
				Set innerSet = hmColumnData.keySet();
				Iterator innerIter = innerSet.iterator();
				int j = 1;

				StringBuffer sb = new StringBuffer(500);
				sb.append("<UpdateMetadata><Metadata>");
				cUtilityClass.WriteLog(new StringBuffer("    ").append(i).append(" Table Name ").append(TableName).append(" Id: ").append(pt.getId()).toString());

				while (innerIter.hasNext()) {
					String ColumnId = (String) innerIter.next();
					oprequestui.setMessage(new StringBuffer("Update column  ").append(ColumnId).append("...").toString());
					HashMap hmColumnAttr = (HashMap) hmColumnData.get(ColumnId);
					sb.append(new StringBuffer("<Column id=\"").append(ColumnId.toUpperCase()).append("\"").toString());
					String desc = (String) hmColumnAttr.get("Desc");
					sb.append(new StringBuffer(" Desc=\"").append(desc).append("\"").toString());
					String sct = (String) hmColumnAttr.get("ColumnType");
					sb.append(new StringBuffer(" SASColumnType=\"").append(sct).append("\"").toString());
					String len = (String) hmColumnAttr.get("ColumnLength");
					// The same length value is written to both ColumnLength and SASColumnLength.
					sb.append(new StringBuffer(" ColumnLength=\"").append(len).append("\"").toString());
					sb.append(new StringBuffer(" SASColumnLength=\"").append(len).append("\"").toString());
					String format = (String) hmColumnAttr.get("Format");
					sb.append(new StringBuffer(" SASFormat=\"").append(format).append("\"").toString());
					String Informat = (String) hmColumnAttr.get("Informat");
					sb.append(new StringBuffer(" SASInformat=\"").append(Informat).append("\"").toString());
					String isNull = (String) hmColumnAttr.get("IsNullable");
					sb.append(new StringBuffer(" IsNullable=\"").append(isNull).append("\"").toString());
					sb.append(" />");
					cUtilityClass.WriteLog(new StringBuffer("            ").append(j).append(" Updated Column Id : ").append(ColumnId.toUpperCase()).toString());
					cUtilityClass.WriteLog(new StringBuffer(" New Description: ").append(desc).toString());
					cUtilityClass.WriteLog(new StringBuffer("New SASColumnType: ").append(sct).toString());
					cUtilityClass.WriteLog(new StringBuffer(" New ColumnLength: ").append(len).toString());
					cUtilityClass.WriteLog(new StringBuffer(" New SASFormat: ").append(format).toString());
					cUtilityClass.WriteLog(new StringBuffer(" New SASInFormat: ").append(Informat).toString());
					// "1" is turned into Yes or No only for the log. The request has already been
					// given the raw IsNullable value on the line above.
					if ("1".equalsIgnoreCase(isNull))
						isNull = "Yes";
					else
						isNull = "No";
					cUtilityClass.WriteLog(new StringBuffer(" New IsNullable: ").append(isNull).toString());

					oprequestui.setMessage(new StringBuffer("Updating metadata for  ").append(TableName).append("...").toString());
					j++;
				}
				sb.append("</Metadata><Flags>268435456</Flags><ns>SAS</ns><Options/></UpdateMetadata>");
				import_object(sb.toString());
			}
			i++;
		}
		return iNum;
	}// Update_XML_Columns_in_Meta

	/**
	 * Update_Table_in_Meta : Updates the options of PhysicalTables.
	 * 
	 * @param hmUpdateTableData
	 * @param oprequestui
	 * @param iNum
	 * @param foundationId
	 * @return iNum
	 */
	protected int Update_Table_in_Meta(HashMap hmUpdateTableData, OpRequestUI oprequestui, int iNum, String foundationId) {
		// Sets table option properties. For each table with entries, the property types of the
		// option prototype are fetched from foundationId. Then one Property per recognised key
		// (compress, encrypt, AdditionalOptions) is added under the table's Properties, and the
		// whole set is sent in one request.
		cUtilityClass.WriteLog("Updation of Tables ....\n=============================================\n");
		oprequestui.setMessage("Gather Info...");

		Set outerSet = hmUpdateTableData.keySet();
		Iterator outerIter = outerSet.iterator();
		int i = 1;
		while (outerIter.hasNext()) {
			String TableName = (String) outerIter.next();
			oprequestui.setMessage(new StringBuffer("Remaining: ").append(iNum--).append(":Updating table ").append(TableName).append("...").toString());
			PhysicalTable pt = (PhysicalTable) this.hmTableMap.get(TableName);
			HashMap hmOneTableData = (HashMap) hmUpdateTableData.get(TableName);
			if (!hmOneTableData.isEmpty()) {
				String xSelect = "<XMLSelect search=\"Prototype[@Name='Options SASTable Prototype']\"/>";
				// getTypeId returns a map from property name to the id of its owning PropertyType.
				// The keys "Compressed", "Encrypted" and "Additional Options" are read below.
				HashMap hmPropertyType = getTypeId(foundationId, xSelect, "Prototype");

				Set innerSet = hmOneTableData.keySet();
				Iterator innerIter = innerSet.iterator();
				int j = 1;
				StringBuffer sb = new StringBuffer(500);
				sb.append(new StringBuffer("<UpdateMetadata><Metadata><PhysicalTable id=\"").append(pt.getId()).append("\"><Properties>").toString());
				cUtilityClass.WriteLog(new StringBuffer("    ").append(i).append(" Table Name ").append(TableName).append(" Id: ").append(pt.getId()).toString());
				// Each new Property gets a symbolic id "$n" from propIndex, which advances for
				// every key, including keys that are not recognised. So the keys compress, foo,
				// AdditionalOptions produce properties $1 and $3. HashMap order decides which key
				// gets which number.
				int propIndex = 1;
				while (innerIter.hasNext()) {
					String propType = (String) innerIter.next();
					if ("compress".equalsIgnoreCase(propType)) {
						String value = (String) hmOneTableData.get(propType);
						String idCompressType = (String) hmPropertyType.get("Compressed");
						sb.append(getCompressedString(pt.getId(), idCompressType, new StringBuffer("$").append(propIndex).toString(), value));
						cUtilityClass.WriteLog(new StringBuffer(" Compression YES for : ").append(TableName).toString());
					} else if ("encrypt".equalsIgnoreCase(propType)) {
						String idEncryptType = (String) hmPropertyType.get("Encrypted");
						cUtilityClass.WriteLog(new StringBuffer(" Encrypt YES for : ").append(TableName).toString());
						// For encrypt, the map value is not read: getEncryptedString always writes
						// DefaultValue "YES".
						sb.append(getEncryptedString(pt.getId(), idEncryptType, new StringBuffer("$").append(propIndex).toString()));
					} else if ("AdditionalOptions".equalsIgnoreCase(propType)) {
						String addOption = (String) hmOneTableData.get(propType);
						String idAdditionOption = (String) hmPropertyType.get("Additional Options");
						cUtilityClass.WriteLog(new StringBuffer(" Additional Options has been changed for Table :  ").append(TableName).toString());
						sb.append(getOptionsString(pt.getId(), idAdditionOption, new StringBuffer("$").append(propIndex).toString(), addOption));
					}
					oprequestui.setMessage(new StringBuffer("Updating metadata for  ").append(TableName).append("...").toString());
					j++;
					propIndex++;
				}
				sb.append("</Properties></PhysicalTable></Metadata><Flags>268435456</Flags><ns>SAS</ns><Options/></UpdateMetadata>");
				import_object(sb.toString());
			}
			i++;
		}

		return iNum;
	}// Update_Table_in_Meta
	
	/**
	 * Builds one Property element named "Compressed" that carries the given value, belongs to the
	 * table and is typed by typeId. The value is inserted into the attribute as given.
	 */
	private String getCompressedString(String TableId, String typeId, String propId, String value) {
		StringBuffer sbTemp = new StringBuffer(100);
		sbTemp.append(new StringBuffer("<Property IsExpert=\"0\" Desc=\"\" Delimiter=\"=\" IsUpdateable=\"0\" IsRequired=\"0\" IsVisible=\"0\" Name=\"Compressed\" PropertyName=\"compress\" LockedBy=\"\" UseValueOnly=\"0\" IsLinked=\"0\" DefaultValue=\"")
				.append(value)
				.append("\" PropertyRole=\"\" Id=\"")
				.append(propId)
				.append("\" ><AssociatedObject><PhysicalTable ObjRef=\"")
				.append(TableId)
				.append("\"/></AssociatedObject><OwningType><PropertyType ObjRef=\"")
				.append(typeId).append("\"/></OwningType></Property>").toString());
		return sbTemp.toString();
	}//getCompressedString
	
	/**
	 * Same shape as getCompressedString, named "Encrypted", with the value fixed at YES.
	 */
	private String getEncryptedString(String TableId, String typeId, String propId) {
		StringBuffer sbTemp = new StringBuffer(100);
		sbTemp.append(new StringBuffer("<Property IsExpert=\"0\" Desc=\"\" Delimiter=\"=\" IsUpdateable=\"0\" IsRequired=\"0\" IsVisible=\"0\" Name=\"Encrypted\" PropertyName=\"encrypt\" LockedBy=\"\" UseValueOnly=\"0\" IsLinked=\"0\" DefaultValue=\"YES\" PropertyRole=\"\" Id=\"")
				.append(propId)
				.append("\" ><AssociatedObject><PhysicalTable ObjRef=\"").append(TableId)
				.append("\"/></AssociatedObject><OwningType><PropertyType ObjRef=\"")
				.append(typeId).append("\"/></OwningType></Property>").toString());
		return sbTemp.toString();
	}//getEncryptedString
	
	/**
	 * Same shape again, named "Additional Options", with UseValueOnly="1" and an empty delimiter.
	 */
	private String getOptionsString(String TableId, String typeId, String propId, String addOptioin) {
		StringBuffer sbTemp = new StringBuffer(100);
		sbTemp.append(new StringBuffer("<Property IsExpert=\"0\" Desc=\"\" Delimiter=\"\" IsUpdateable=\"0\" IsRequired=\"0\" IsVisible=\"0\" Name=\"Additional Options\" PropertyName=\"AdditionalOptions\" LockedBy=\"\" UseValueOnly=\"1\" IsLinked=\"0\" DefaultValue=\"")
				.append(addOptioin)
				.append("\" PropertyRole=\"\" Id=\"")
				.append(propId)
				.append("\" ><AssociatedObject><PhysicalTable ObjRef=\"")
				.append(TableId)
				.append("\"/></AssociatedObject><OwningType><PropertyType ObjRef=\"")
				.append(typeId).append("\"/></OwningType></Property>").toString());
		return sbTemp.toString();
	}//getOptionsString

	/**
	 * Fetches the first object matching XMLSelect, loads it in full as a Prototype, and maps each
	 * of its properties' names to the id of that property's owning PropertyType. If lookup or
	 * loading fails, the map is returned partly filled or empty.
	 */
	private HashMap getTypeId(String foundationId, String XMLSelect, String ObjectType) {
		HashMap hmPropTypemap = new HashMap();
		List Objects = objectList(foundationId, XMLSelect, ObjectType);
		if (Objects.size() > 0) { // getting Only one object here.
			CMetadata cmPropPrototype = (CMetadata) Objects.get(0);
			Prototype proto = getRealPrototype(cmPropPrototype);

			try {
				AssociationList alProtoProperties = proto.getProperties();
				for (int y = 0; y < alProtoProperties.size(); y++) {
					Property eachProperty = (Property) alProtoProperties.get(y);
					PropertyType ptProperty = eachProperty.getOwningType();
					
					
					hmPropTypemap.put(eachProperty.getName(), ptProperty.getId());
				}
				return hmPropTypemap;
			} catch (MdException e) {
				errorReporter.error(e.getMessage());
				e.printStackTrace(System.err);
				cUtilityClass.WriteLog(new StringBuffer("ERROR: ").append(e.getMessage()).toString());
			} catch (Exception e) {
				errorReporter.error(e.getMessage());
				e.printStackTrace(System.err);
				cUtilityClass.WriteLog(new StringBuffer("ERROR: ").append(e.getMessage()).toString());
			}
		}// if ends
		return hmPropTypemap;
	}// getTypeId
	
	/**
	 * Runs the metadata query against foundationId. On MdException, it returns null after printing
	 * the stack trace.
	 */
	private List objectList(String foundationId, String XMLSelect, String ObjectType) {
		List Objects = null;
		try {
			Objects = MetadataUtil.getMetadataObjects(foundationId, ObjectType, 396, XMLSelect);
			return Objects;
		} catch (MdException e) {
			e.printStackTrace(System.err);
		}
		return Objects;
	}
	
	/**
	 * Copies the prototype into a local store and reloads it with its Properties and each
	 * property's owning PropertyType. Returns null when loading fails.
	 */
	private Prototype getRealPrototype(CMetadata proto) {
		
		CMetadata cm = null;
		try {
			MdObjectStore mdobjectstore = MdObjectFactory.createObjectStore();
			mdobjectstore.setIsObjectCopiedFromParentOnCreation(false);
			proto = MdObjectFactory.createComplexMetadataObject(mdobjectstore, proto);
			cm = MetadataUtil.getMetadataAllDepths(proto, new ArrayList(), new ArrayList(), "<Prototype><Properties/></Prototype><AssociatedObject/><OwningType><PropertyType/></OwningType>", 524684);
			mdobjectstore.dispose();
		} catch (MdException e) {
			errorReporter.error(e.getMessage());
			e.printStackTrace(System.err);
			cUtilityClass.WriteLog(new StringBuffer("ERROR: ").append(e.getMessage()).toString());
		} catch (Exception e) {
			errorReporter.error(e.getMessage());
			e.printStackTrace(System.err);
			cUtilityClass.WriteLog(new StringBuffer("ERROR: ").append(e.getMessage()).toString());
		}
		return (Prototype) cm;
	}

	/**
	 * delete_Tables : To delete tables.
	 * 
	 * @param tablesToDelete
	 * @param oprequestui
	 * @param iNum
	 */
	protected int delete_Tables(List tablesToDelete, OpRequestUI oprequestui, int iNum) {
		// Deletes every listed PhysicalTable id in one DeleteMetadata request. An empty list still
		// sends a request with an empty Metadata element.
		String strTemp;
		StringBuffer sb = new StringBuffer(200);
		cUtilityClass.WriteLog("Deletion of Table ....\n=============================================\n");
		oprequestui.setMessage("Gather Info...");

		sb.append("<DeleteMetadata><Metadata>");
		for (int i = 0; i < tablesToDelete.size(); i++) {
			strTemp = (String) tablesToDelete.get(i);
			oprequestui.setMessage(new StringBuffer("Remaining: ").append(iNum--).append(": Deleting ").append(strTemp).append("...").toString());
			sb.append(new StringBuffer("<PhysicalTable id=\"").append(strTemp).append("\"/>").toString());
			cUtilityClass.WriteLog(new StringBuffer("            ").append(i).append(" Deleted Id ").append(strTemp).toString());
		}
		sb.append("</Metadata><NS>SAS</NS><Flags>268436480</Flags><Options/></DeleteMetadata>");
		oprequestui.setMessage("Updating Metadata...");
		import_object(sb.toString());
		return iNum;
	}// delete_Tables

	/**
	 * delete_OtherObjects : To delete other objects.
	 * 
	 * @param objsToDelete
	 * @param oprequestui
	 * @param iNum
	 */
	protected int delete_OtherObjects(List objsToDelete, OpRequestUI oprequestui, int iNum) {
		// Each entry has the form "id#Type#Name". For "A1#Job#Load" this produces `<Job id="A1"/>`
		// and logs the name "Load". The type is the text between the first and last '#', so the
		// name itself must not contain '#'.
		int i, j, z;
		StringBuffer sb = new StringBuffer(200);
		oprequestui.setMessage("Gather Info...");
		cUtilityClass.WriteLog("Deletion of Other Existing Objects....\n=============================================\n");

		sb.append("<DeleteMetadata><Metadata>");
		String strDelid = "";
		for (i = 0; i < objsToDelete.size(); i++) {
			strDelid = (String) objsToDelete.get(i);
			oprequestui.setMessage(new StringBuffer("Remaining: ").append(iNum--).append(": Deleting Object ").append(strDelid).append("...").toString());
			j = strDelid.indexOf("#");
			z = strDelid.lastIndexOf("#");
			sb.append("<");
			sb.append(strDelid.substring((j + 1), z));
			String strObtherObj = strDelid.substring(0, j);
			sb.append(new StringBuffer(" id=\"").append(strObtherObj).append("\"/>").toString());
			cUtilityClass.WriteLog(new StringBuffer("            ").append(i).append(" Deleted Object's Id ").append(strObtherObj).append(" Name: ").append(strDelid.substring((z + 1))).toString());
		}
		sb.append("</Metadata><NS>SAS</NS><Flags>268436480</Flags><Options/></DeleteMetadata>");
		oprequestui.setMessage("Updating Metadata...");
		import_object(sb.toString());
		return iNum;
	}// delete_OtherObjects

	/**
	 * delete_JobContents : Deletes the activities of jobs that are to be updated.
	 * 
	 * @param jobsToUpdate
	 * @param oprequestui
	 * @param iNum
	 */
	protected int delete_JobContents(HashMap jobsToUpdate, OpRequestUI oprequestui, int iNum) {
		// Each value in jobsToUpdate has the form "id#name". The job is fetched again by id so
		// that its current activities are read, and each TransformationActivity is deleted in its
		// own request.
		try {
			oprequestui.setMessage("Gather Info...");
			cUtilityClass.WriteLog("Deletion of Existing Job Contents....\n=============================================\n");
			String strJobId = "";
			String strJobName = "";
			Object[] arrJobs = jobsToUpdate.keySet().toArray();
			for (int i = 0; i < arrJobs.length; i++) {
				String strJobDetails = (String) jobsToUpdate.get(arrJobs[i]);
				strJobId = strJobDetails.substring(0, strJobDetails.indexOf("#"));
				strJobName = strJobDetails.substring(strJobDetails.indexOf("#") + 1);
				oprequestui.setMessage(new StringBuffer("Remaining: ").append(iNum--).append(": Deleting Object ").append(strJobName).append("...").toString());
				MdObjectStore myStore = MdObjectFactory.createObjectStore();
				// Get latest job contents from repository.
				String strXMLSelect = new StringBuffer("<XMLSelect Search=\"@Id='").append(strJobId).append("'\"/><Templates><Job><JobActivities/></Job></Templates>").toString();
				List lstJobs = MetadataUtil.getMetadataObjectsSubset(myStore, reposid, "Job", 388, strXMLSelect);
				// If a job is not found, the method returns at once, and the jobs after it in the
				// map are not processed.
				if (lstJobs.size() <= 0)
					return iNum;
				Job job = (Job) lstJobs.get(0);
				List lstActs = job.getJobActivities();
				for (int iAct = 0; iAct < lstActs.size(); iAct++) {
					CMetadata act = (CMetadata) lstActs.get(iAct);
					StringBuffer sb = new StringBuffer(200);
					sb.append("<DeleteMetadata><Metadata>");
					sb.append(new StringBuffer("<TransformationActivity id=\"").append(act.getId()).append("\"/>").toString());
					sb.append("</Metadata><NS>SAS</NS><Flags>268436480</Flags><Options/></DeleteMetadata>");

					import_object(sb.toString());
					cUtilityClass.WriteLog(new StringBuffer("            ").append(i).append(" Deleted contents of job ").append(strJobName).toString());
				}// for.deleting job activities
				// The job's store is disposed only after all of its activity deletes have been
				// sent.
				myStore.dispose();
			}// for, job details
			return iNum;
		} catch (MdException e) {
			errorReporter.error(e.getMessage());
			e.printStackTrace(System.err);
			cUtilityClass.WriteLog(new StringBuffer("MdException occurred while deleting job: ").append(e.getMessage()).toString());
		} catch (Exception e) {
			errorReporter.error(e.getMessage());
			e.printStackTrace(System.err);
			cUtilityClass.WriteLog(new StringBuffer("General Exception occurred while deleting job: ").append(e.getMessage()).toString());
		}
		return iNum;
	}// delete_JobContents

	/**
	 * delete_Columns : To delete columns.
	 * 
	 * @param columnsToDelete
	 * @param oprequestui
	 * @param iNum
	 */
	protected int delete_Columns(List columnsToDelete, OpRequestUI oprequestui, int iNum) {
		// Deletes every listed Column id in one DeleteMetadata request, built the same way as
		// delete_Tables.
		oprequestui.setMessage("Gather Info...");
		String strDelCol;
		StringBuffer sb = new StringBuffer(200);
		cUtilityClass.WriteLog("Deletion of Columns....\n=============================================\n");

		sb.append("<DeleteMetadata><Metadata>");
		for (int i = 0; i < columnsToDelete.size(); i++) {
			strDelCol = (String) columnsToDelete.get(i);
			oprequestui.setMessage(new StringBuffer("Remaining: ").append(iNum--).append(": Deleting Column ").append(strDelCol).append("...").toString());
			sb.append(new StringBuffer("<Column id=\"").append(strDelCol).append("\"/>").toString());
			cUtilityClass.WriteLog(new StringBuffer("            ").append(i).append(" Deleted Column's Id ").append(strDelCol).toString());
		}
		sb.append("</Metadata><NS>SAS</NS><Flags>268436480</Flags><Options/></DeleteMetadata>");
		oprequestui.setMessage("Updating Metadata...");
		import_object(sb.toString());
		return iNum;
	}// delete_Columns

	/**
	 * Import Cube Methods.
	 * 
	 * @param cubesToImport
	 * @param oprequestui
	 * @param olapSchema
	 * @param iNum
	 * @return
	 */
	protected int import_Cube(List cubesToImport, OpRequestUI oprequestui, String olapSchema, int iNum) {
		// Creates cubes by submitting rewritten program source to the app server, not by sending
		// metadata requests. A new app server replaces the field as for this call.
		oprequestui.setMessage("Gather Info...");
		String path = (String) hmMetadataObjects.get("Cubes");
		cUtilityClass.WriteLog("Importing Cubes ....\n=============================================\n");

		String srcCode = "";
		as = m_workspace.makeAppServer(false);
		getObjectsInMetadata("Cube");
		for (int u = 0; u < cubesToImport.size(); u++) {
			String test = (String) cubesToImport.get(u);
			if (test.indexOf("&amp;") != -1)
				test = cUtilityClass.replaceAnd(test);

			try {
				srcCode = From(new StringBuffer(String.valueOf(path)).append(File.separator).append(test).toString());
				cUtilityClass.WriteLog(new StringBuffer("Import of Cube ").append(test.toUpperCase()).append(" Started ").toString());
				oprequestui.setMessage(new StringBuffer("Importing Cube ").append(test).append("...").toString());

				// cleanCubeString returns null when a library in the cube source cannot be
				// resolved. The whole call then ends with 0, and the remaining cubes are not
				// processed.
				srcCode = cleanCubeString(srcCode, oprequestui, olapSchema);
				if (srcCode == null)
					return 0;
				oprequestui.setMessage(new StringBuffer("Remaining: ").append(iNum--).append(": Creating Cube ").append(test).append("...").toString());
				as.submitSrc(srcCode);
				cUtilityClass.WriteLog(new StringBuffer(String.valueOf(test)).append(" Created ").toString());
			} catch (IOException e) {
				errorReporter.errorMessage(e.getMessage(), "ERROR In Cube Creation");
				e.printStackTrace(System.err);
				oprequestui.setMessage("Writing Log...");
				cUtilityClass.WriteLog(new StringBuffer("ERROR: ").append(test).append(" In Cube Creation ").append(e.getMessage()).toString());
			} catch (AppServerException e) {
				errorReporter.errorMessage(e.getMessage(), "App Server Error");
				e.printStackTrace(System.err);
				oprequestui.setMessage("Writing Log...");
				// For an app server failure, the server log is written to the import log so the
				// failing statement can be seen.
				cUtilityClass.WriteLog(new StringBuffer("Cube '").append(test).append("' Failed\n").append(as.getLog()).toString());
			} catch (Exception e) {
				errorReporter.errorMessage(e.getMessage(), "ERROR In Cube Creation");
				e.printStackTrace(System.err);
				oprequestui.setMessage("Writing Log...");
				cUtilityClass.WriteLog(new StringBuffer("ERROR: ").append(test).append(" In Cube Creation ").append(e.getMessage()).toString());
			}
		}
		return iNum;
	}// import_Cube
	
	/**
	 * Rewrites exported cube source for the target environment. It puts LIBNAME statements for the
	 * target libraries in front, keeps the text from "PROC OLAP" onward, renames librefs, and
	 * overwrites the olap_schema, host, port, userid, pw and repository values. Each option is
	 * located by its first occurrence.
	 */
	public String cleanCubeString(String srcString1, OpRequestUI oprequestui, String olapSchema) {
		String srcString;
		oprequestui.setMessage("Gather parameters...");
		String libStatements = replaceLibNameStatements(srcString1);
		if (((libStatements == null) || ("".equalsIgnoreCase(libStatements)))) {
			return null;

		}
		// new string starting where PROC OLAP starts
		int procIndex = srcString1.indexOf("PROC OLAP");
		// The exported text before PROC OLAP is dropped. The librefs in what remains are renamed
		// using hmLibref, which replaceLibNameStatements has just filled by way of getLibMap.
		srcString = replaceLibref(srcString1.substring(procIndex));
		// add lib code to that string
		srcString = new StringBuffer(String.valueOf(libStatements)).append("\n").append(srcString).toString();
		String OMRUserid = cUtilityClass.getOMRValue("Username");
		String OMRPassword = cUtilityClass.getOMRValue("Password");
		String OMRHost = cUtilityClass.getOMRValue("Hostname");
		String OMRPort = cUtilityClass.getOMRValue("Port");

		// For quoted options, the start index skips past the opening quote and the end is the
		// closing quote. So `olap_schema="Old";` becomes `olap_schema="<olapSchema>";`.
		int nCtxStart = srcString.indexOf("olap_schema=") + "olap_schema=\"".length();
		int nCtxEnd = srcString.indexOf("\";", nCtxStart);
		srcString = new StringBuffer(String.valueOf(srcString.substring(0, nCtxStart))).append(olapSchema).append(srcString.substring(nCtxEnd)).toString();
		// replace hostname
		int nHostStart = srcString.indexOf("host=") + "host=\"".length();
		int nHostEnd = srcString.indexOf("\"", nHostStart);
		srcString = new StringBuffer(String.valueOf(srcString.substring(0, nHostStart))).append(OMRHost).append(srcString.substring(nHostEnd)).toString();
		// PORT
		int nPortStart = srcString.indexOf("port=") + "port=".length();
		int nPortEnd = srcString.indexOf(" ", nPortStart);
		oprequestui.setMessage("Clean String...");
		srcString = new StringBuffer(String.valueOf(srcString.substring(0, nPortStart))).append(OMRPort).append(srcString.substring(nPortEnd)).toString();
		// UserId
		int nUserIdStart = srcString.indexOf("userid=") + "userid=\"".length();
		int nUserIdEnd = srcString.indexOf("\"", nUserIdStart);
		srcString = new StringBuffer(String.valueOf(srcString.substring(0, nUserIdStart))).append(OMRUserid).append(srcString.substring(nUserIdEnd)).toString();
		// PassWord
		int nPasswdStart = srcString.indexOf("pw=") + "pw=\"".length();
		int nPasswdEnd = srcString.indexOf("\"", nPasswdStart);
		srcString = new StringBuffer(String.valueOf(srcString.substring(0, nPasswdStart))).append(OMRPassword).append(srcString.substring(nPasswdEnd)).toString(); // clean repository name
		int nReposStart = srcString.indexOf("repository=") + "repository=\"".length();
		int nReposEnd = srcString.indexOf("\"", nReposStart);
		srcString = new StringBuffer(String.valueOf(srcString.substring(0, nReposStart))).append(strReposName).append(srcString.substring(nReposEnd)).toString();
		oprequestui.setMessage("Clean String done...");

		return srcString;
	}// cleanCubeString

	/**
	 * Joins the target LIBNAME statements, one per line. Returns null if any library could not be
	 * resolved, and "" when the source has no LIBNAME statement; cleanCubeString treats both as
	 * failure.
	 */
	private String replaceLibNameStatements(String srcString) {
		String retVal1 = "";
		HashMap libStmt = getLibMap(srcString);
		if (libStmt == null)
			return null;
		Set libraries = libStmt.keySet();
		Object[] libArray = libraries.toArray();
		for (int loop = 0; loop < libraries.size(); loop++) {
			String retVal;
			String lib = (String) libArray[loop];
			if (libStmt.containsKey(lib)) {
				retVal = (String) libStmt.get(lib);
				retVal1 = new StringBuffer(String.valueOf(retVal1)).append(retVal).append("\n").toString();
			}
		}
		return retVal1;
	}// replaceLibNameStatements

	private HashMap getLibMap(String srcString) {
		int firstIndex;
		// hmLibref is reset on every call, and replaceLibref reads it, so this method must run
		// first for each cube.
		hmLibref = new HashMap();
		HashMap hmLibStatement = new HashMap();
		int sLibrefIndex = srcString.indexOf("LIBNAME ");
		int eLibrefIndex;
		while (sLibrefIndex != -1) {
			sLibrefIndex = sLibrefIndex + "LIBNAME ".length();
			eLibrefIndex = srcString.indexOf(" ", sLibrefIndex);
			String libref = srcString.substring(sLibrefIndex, eLibrefIndex); // pull out Library name and create LIB_name statement
			firstIndex = srcString.indexOf("/*Library: ", sLibrefIndex);
			if (firstIndex == -1) {
				errorReporter.errorMessage("Exported Cube is missing the required information", "Cube can not be imported");
				return null;
			}
			firstIndex = firstIndex + "/*Library: ".length();
			int nextIndex = srcString.indexOf("*/", firstIndex);
			String libName = srcString.substring(firstIndex, nextIndex);
			String libnameStmt = getLibNameStatement(libName);
			if (libnameStmt == null)
				return null;
			hmLibStatement.put(libName, libnameStmt);
			// remove the extra from Library statement and add libref to map
			int metaLibref = libnameStmt.indexOf("LIBNAME ") + "LIBNAME ".length();
			int metaLibref2 = libnameStmt.indexOf(" ", metaLibref);
			String metaLibrefStr = libnameStmt.substring(metaLibref, metaLibref2);
			hmLibref.put(libref, metaLibrefStr); // update while loop variables
			// The next search starts after the comment just read, so each LIBNAME is handled once.
			sLibrefIndex = srcString.indexOf("LIBNAME ", nextIndex);
		}
		return hmLibStatement;
	}// getLibMap

	/**
	 * Builds a LIBNAME statement for the named library in the target repository. A library whose
	 * getIsPreassigned() is 0 gets its statement from MdModelUtil.accessPath, which is told
	 * whether to encode passwords by an app-defaults setting that defaults to true. Any other
	 * library gets `LIBNAME <libref> "<directory>";` using its first UsingPackages entry, which
	 * must be a Directory. Returns null on any failure.
	 */
	private String getLibNameStatement(String libName) {
		SASLibrary slibrary = null;
		String libStatement = null;
		String libName1 = cUtilityClass.MoreResolveTexttoHash(libName);
		MdObjectStore myStore = MdObjectFactory.createObjectStore();
		String sOptions = new StringBuffer("<XMLSelect Search=\"@Name='").append(libName1).append("'\"/>").append(
				"<Templates><SASLibrary><UsingPackages/></SASLibrary><Directory Id=\"\" Name=\"\" DirectoryName=\"\"/></Templates>").toString();
		try {
			List libraries = MetadataUtil.getMetadataObjectsSubset(myStore, reposid, "SASLibrary", 141, sOptions);
			if (libraries.size() <= 0) {
				errorReporter.error(new StringBuffer("Library '").append(libName).append("' Not present in the environment").toString());
				return null;
			}
			slibrary = (SASLibrary) libraries.get(0);
			if (slibrary.getIsPreassigned() == 0) {
				boolean flag1 = Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean("Workspace.EncodePasswords", true);
				libStatement = MdModelUtil.accessPath(slibrary, flag1);
				return libStatement;
			}
			AssociationList pkgList = slibrary.getUsingPackages();
			Directory libDir = (Directory) pkgList.get(0);
			libStatement = (new StringBuffer("LIBNAME ")).append(slibrary.getLibref()).append(" \"").append(libDir.getDirectoryName()).append("\";").toString();
			return libStatement;
		} catch (MdException e) {
			errorReporter.error(e.getMessage());
			e.printStackTrace(System.err);
		} catch (Exception e) {
			errorReporter.error(e.getMessage());
			e.printStackTrace(System.err);
		}
		myStore.dispose();
		return null;
	}// getLibNameStatement

	/**
	 * Replaces each "libref." prefix with "target.", so "old.sales" becomes "newref.sales".
	 * Matching is case-sensitive.
	 */
	private String replaceLibref(String srcString) {
		Set librefs = hmLibref.keySet();
		Object[] librefArray = librefs.toArray();
		StringBuffer sb = new StringBuffer(srcString);
		for (int i = 0; i < librefArray.length; i++) {
			String libref = (String) librefArray[i];
			if (hmLibref.containsKey(libref)) {
				String retVal = (String) hmLibref.get(libref);
				String aa = new StringBuffer(String.valueOf(libref)).append(".").toString();
				String bb = new StringBuffer(String.valueOf(retVal)).append(".").toString();
				// search the buffer itself so positions stay valid after replacements
				int iAA = sb.indexOf(aa);
				while (iAA != -1) {
					sb.replace(iAA, (iAA + aa.length()), bb);
					// Searching resumes after the inserted text. Without that, a target that
					// itself contains "libref." (libref "a", target "ba") would be matched again
					// without end.
					iAA = sb.indexOf(aa, iAA + bb.length());
				}
			}
		}
		return sb.toString();
	}// replaceLibref

	/**
	 * Each prototype file must contain the "_ReposID_" placeholder. It is then passed through
	 * ProcessTableString, whatever its tree count, so its tree definitions are resolved before the
	 * placeholder is replaced.
	 */
	public int import_Prototypes(List PrototypesToImport, OpRequestUI oprequestui, int iNum) {
		String test, ProcString;
		getTree(reposid);
		String path = (String) hmMetadataObjects.get("Prototypes");

		cUtilityClass.WriteLog("Importing Prototypes....\n=============================================\n");
		ProcString = "";
		for (int u = 0; u < PrototypesToImport.size(); u++) {
			test = (String) PrototypesToImport.get(u);
			cUtilityClass.WriteLog(new StringBuffer("Import of Prototype ").append(test.toUpperCase()).append(" Started ").toString());
			if (test.indexOf("&amp;") != -1)
				test = cUtilityClass.replaceAnd(test);
			oprequestui.setMessage(new StringBuffer("Remaining: ").append(iNum--).append(": importing ").append(test).toString());
			try {
				ProcString = From(new StringBuffer(String.valueOf(path)).append(File.separator).append(test).toString());
				// An unsupported file ends the whole call, and the prototypes after it are not
				// imported.
				if (ProcString.indexOf("_ReposID_") == -1) {
					errorReporter.error(new StringBuffer("The format of the export file for Prototype '").append(test.substring(0, test.lastIndexOf(".xml"))).append("' is not supported").toString());
					return iNum;
				}

				String ProtoTypepath = new StringBuffer(String.valueOf(path)).append(File.separator).append(test).toString();

				ProcString = ProcessTableString(ProtoTypepath, test);

				if (ProcString != null) {
					ProcString = ProcString.replaceAll("_ReposID_", reposid);
					ProcString = ProcString.substring(ProcString.indexOf("<AddMetadata>"));
					import_object(ProcString, test);
				}

			} catch (IOException e) {
				e.printStackTrace(System.err);
			}
			// Cleared per file for the same reason as in import_Tables.
			hmXmlIdMetaId.clear();
		}
		return iNum;
	}// import_Prototypes

	/**
	 * import_ExternalTables : method to import External tables
	 * 
	 * @param ExternalTablesToImport
	 * @param oprequestui
	 * @param iNum
	 * @return int
	 */
	public int import_ExternalTables(List ExternalTablesToImport, OpRequestUI oprequestui, int iNum) {
		// External-table files have their parent tree reference replaced by text and their
		// server-context placeholder replaced. Each file is then sent on its own.
		String test, ProcString;
		String path = (String) hmMetadataObjects.get("ExternalTables");
		cUtilityClass.WriteLog("Importing ExternalTables....\n=============================================\n");
		getTree(reposid);
		ProcString = "";
		for (int u = 0; u < ExternalTablesToImport.size(); u++) {
			test = (String) ExternalTablesToImport.get(u);
			cUtilityClass.WriteLog(new StringBuffer("Import of ExternalTable ").append(test.toUpperCase()).append(" Started ").toString());
			if (test.indexOf("&amp;") != -1)
				test = cUtilityClass.replaceAnd(test);
			oprequestui.setMessage(new StringBuffer("Remaining: ").append(iNum--).append(": importing ").append(test).toString());
			try {
				ProcString = From(new StringBuffer(String.valueOf(path)).append(File.separator).append(test).toString());
				// As with the other import methods, a file without "_ReposID_" ends the whole
				// call.
				if (ProcString.indexOf("_ReposID_") == -1) {
					errorReporter.error(new StringBuffer("The format of the export file for Prototype '").append(test.substring(0, test.lastIndexOf(".xml"))).append("' is not supported").toString());
					return iNum;
				}
				ProcString = ProcString.replaceAll("_ReposID_", reposid);

				int startParentObjRef = ProcString.indexOf("<Tree ObjRef=\"$");

				if (startParentObjRef != -1) {
					startParentObjRef += "<Tree ObjRef=\"$".length();
					int endParentObjRef = ProcString.indexOf("\"", startParentObjRef);
					String parentTreeName = ProcString.substring(startParentObjRef, endParentObjRef);
					parentTreeName = cUtilityClass.changeReferenceTo(parentTreeName);

					if (hmTreeInfo.containsKey(parentTreeName.toLowerCase())) {
						String parentTreeID = getTreeID(parentTreeName.toLowerCase());
						ProcString = new StringBuffer(String.valueOf(ProcString.substring(0, startParentObjRef - 1))).append(parentTreeID).append(ProcString.substring(endParentObjRef)).toString();
					} else
						errorReporter.error(new StringBuffer("While importing Table ").append(test).append(" \nRequired Tree \" ").append(parentTreeName).append(" \" is not present in the environment").toString());
				}

				ProcString = ProcString.substring(ProcString.indexOf("<AddMetadata>"));
				String contextFQ = sc.getFQID();
				// Only the first "$SASMain$" placeholder, counted after the text has been cut at
				// AddMetadata, is replaced with the current context's FQID.
				int contextStart = ProcString.indexOf("$SASMain$");
				if (contextStart != -1) {
					int contextEnd = contextStart + "$SASMain$".length();
					ProcString = new StringBuffer(String.valueOf(ProcString.substring(0, contextStart))).append(contextFQ).append(ProcString.substring(contextEnd)).toString();
				}

				import_object(ProcString, test);
			} catch (IOException e) {
				e.printStackTrace(System.err);
				errorReporter.error(e.getMessage());
			} catch (Exception e) {
				e.printStackTrace(System.err);
				errorReporter.error(e.getMessage());
			}
		}
		return iNum;
	}// import_ExternalTables

	public int import_Map(List MapsToImport, OpRequestUI oprequestui, int iNum) {
		// Imports information maps. cleanString.getMapTreeID must succeed for the repository, or
		// nothing is imported. For each map, cube and table definitions are swapped for references
		// to existing objects, library and schema wrappers are adjusted in the escaped text, and
		// the result is sent.
		String path = (String) hmMetadataObjects.get("InfoMaps");
		cUtilityClass.WriteLog("Importing InfoMaps....\n=============================================\n");
		String test, ProcString;
		ProcString = "";
		getLibs(reposid);
		if (cleanString.getMapTreeID(reposid, "Map")) {
			for (int u = 0; u < MapsToImport.size(); u++) {
				test = (String) MapsToImport.get(u);
				cUtilityClass.WriteLog(new StringBuffer("Import of InfoMap ").append(test.toUpperCase()).append(" Started ").toString());
				if (test.indexOf("&amp;") != -1)
					test = cUtilityClass.replaceAnd(test);
				// The counter is decremented before any work is done, so maps that are skipped
				// later are still counted.
				oprequestui.setMessage(new StringBuffer("Remaining: ").append(iNum--).append(": importing ").append(test).toString());
				try {
					ProcString = From(new StringBuffer(String.valueOf(path)).append(File.separator).append(test).toString());
					if (ProcString.indexOf("_ReposID_") == -1) {
						errorReporter.error(new StringBuffer("The format of the export file for Information Map '").append(test.substring(0, test.lastIndexOf(".xml"))).append("' is not supported")
								.toString());
						return iNum;
					}
					Document doc;
					doc = returnDocument(new StringBuffer(String.valueOf(path)).append(File.separator).append(test).toString());
					// begin :: process cube
					doc = processInfoMapCubes(doc);
					// end :: process cube
					// begin :: process PhysicalTables
					if (doc != null)
						doc = processInfoMapTables(doc);
					// end :: process PhysicalTables
					if (doc == null)
						continue;
					doc.normalize();
					// process schema
					ProcString = processInfoMapSchema(getStringFromDocument(doc));
					if (ProcString != null) {
						ProcString = ProcString.replaceAll("_ReposID_", reposid);
						ProcString = cleanString.cleanMapString(ProcString, reposid, "Map");
						ProcString = cleanTreeDescString(ProcString);
						ProcString = ProcString.substring(ProcString.indexOf("<AddMetadata>"));
						import_object(ProcString, test);
					}
				} catch (IOException e) {
					e.printStackTrace(System.err);
				}
			}
			return iNum;
		} else {
			errorReporter.error("Information Map Studio not installed or Content server is not Configured");
			cUtilityClass.WriteLog("Failed to import Info Maps becuase Information Map Studio not installed or Content server is not Configured");
			return iNum;
		}// else
	}// import_Map

	/**
	 * Works on the escaped map text (&lt;, &quot;). For each ReposSASLibrary, a SAS-engine library
	 * loses its ReposDatabaseSchema wrapper. For other engines the schema label is set to the
	 * library's schema, or a ReposDatabaseSchema is added if none exists.
	 */
	private String processInfoMapSchema(String ProcString) {
		int iSASLibStartZero = 0;
		int iSASSchemaEnd = 0;
		// Source of generated prid values for new schema elements, counting down from XR9999 to
		// XR9998 and so on, once per schema added in this call.
		int cnt = 9999;
		iSASLibStartZero = ProcString.indexOf("&lt;ReposSASLibrary prid=&quot;");
		while (iSASLibStartZero != -1) {
			// Each pass looks for the next library after iSASSchemaEnd, which each branch moves
			// forward so the loop always advances past the library it has just handled.
			iSASLibStartZero = ProcString.indexOf("&lt;ReposSASLibrary prid=&quot;", iSASSchemaEnd) + "&lt;ReposSASLibrary prid=&quot;".length();
			iSASSchemaEnd = iSASLibStartZero + 1;
			int iSASLibStart = ProcString.indexOf("label=&quot;", iSASLibStartZero) + "label=&quot;".length();
			int iSASLibEnd = ProcString.indexOf("&quot; desc=&quot;", iSASLibStart);
			// The library label is the text between `label=&quot;` and `&quot; desc=&quot;`, and
			// it is sent to getLibEngine as a library name.
			String MapLibname = ProcString.substring(iSASLibStart, iSASLibEnd);
			String engineType = getLibEngine(MapLibname);
			if ("S".equalsIgnoreCase(engineType)) {
				// remove Schema from Info Map
				int iSASSchemaStartZero = ProcString.indexOf("&lt;ReposDatabaseSchema prid=&quot;", iSASLibEnd);
				if (iSASSchemaStartZero != -1) {
					// This finds the first self-closing library tag in the whole text and removes
					// its '/', which turns the tag into an opening tag that can wrap the schema's
					// contents.
					int endToDeleteIndex = ProcString.indexOf("omrType=&quot;SASLibrary&quot;/&gt;") + "omrType=&quot;SASLibrary&quot;".length();
					// remove " / " from string
					ProcString = new StringBuffer(String.valueOf(ProcString.substring(0, endToDeleteIndex))).append(ProcString.substring(endToDeleteIndex + 1)).toString();
					endToDeleteIndex = ProcString.indexOf("omrType=&quot;DatabaseSchema&quot;&gt;") + "omrType=&quot;DatabaseSchema&quot;&gt;".length();
					// remove ReposDataBaseSchema from file
					ProcString = new StringBuffer(String.valueOf(ProcString.substring(0, iSASSchemaStartZero - 1))).append(ProcString.substring(endToDeleteIndex)).toString();
					int schemaEndTagindex = ProcString.indexOf("&lt;/ReposDatabaseSchema&gt;", iSASSchemaStartZero);
					String strFirstPart = ProcString.substring(0, schemaEndTagindex);
					String strSecondPart = ProcString.substring(schemaEndTagindex + "&lt;/ReposDatabaseSchema&gt;".length());
					// The schema's closing tag becomes the library's closing tag, so the contents
					// end up directly under the library.
					ProcString = new StringBuffer(String.valueOf(strFirstPart)).append("&lt;/ReposSASLibrary&gt;").append(strSecondPart).toString();
				}// if
			} else { // case for DatabaseSchema
				// add	Database Schema to Info Map
				int iSASSchemaStartZero = ProcString.indexOf("&lt;ReposDatabaseSchema prid=&quot;", iSASLibEnd);
				String MapSchemaname = getSchemaName(MapLibname);
				if (iSASSchemaStartZero != -1) {
					int iSASSchemaStart = ProcString.indexOf("label=&quot;", iSASSchemaStartZero) + "label=&quot;".length();
					iSASSchemaEnd = ProcString.indexOf("&quot; desc=&quot;", iSASSchemaStart);
					// An existing schema keeps its element, and only its label is set to the name
					// of the library's schema in the target.
					ProcString = new StringBuffer(String.valueOf(ProcString.substring(0, iSASSchemaStart))).append(MapSchemaname).append(ProcString.substring(iSASSchemaEnd)).toString();
				} else {
					int endToAddIndex = ProcString.indexOf("omrType=&quot;SASLibrary&quot;&gt;") + "omrType=&quot;SASLibrary&quot;".length();
					// Add "/" before &gt for getting end segment of SASLibrary tag
					ProcString = new StringBuffer(String.valueOf(ProcString.substring(0, endToAddIndex))).append("/").append(ProcString.substring(endToAddIndex)).toString();
					String create = new StringBuffer("&lt;ReposDatabaseSchema prid=&quot;XR").append(cnt--).append("&quot; label=&quot;").append(MapSchemaname).append(
							"&quot; desc=&quot;&quot; omrType=&quot;DatabaseSchema&quot;&gt;")
							.toString();
					int nextIndex = ProcString.indexOf("omrType=&quot;SASLibrary&quot;/&gt;", iSASLibStartZero);
					ProcString = new StringBuffer(String.valueOf(ProcString.substring(0, nextIndex))).append(create).append(ProcString.substring(nextIndex)).toString();
					int libEndTagindex = ProcString.indexOf("&lt;/ReposSASLibrary&gt;", iSASSchemaStartZero);
					String strFirstPart = ProcString.substring(0, libEndTagindex);
					String strSecondPart = ProcString.substring(libEndTagindex + "&lt;/ReposSASLibrary&gt;".length());
					ProcString = new StringBuffer(String.valueOf(strFirstPart)).append("&lt;/ReposDatabaseSchema&gt;").append(strSecondPart).toString();
				}// else
			}// else
			iSASLibStartZero = ProcString.indexOf("&lt;ReposSASLibrary prid=&quot;", iSASSchemaEnd);
		}// while
		return ProcString;
	}// processInfoMapSchema

	/**
	 * Parses a file into a DOM using the same restricted factory settings. Returns null after
	 * reporting any failure.
	 */
	private Document returnDocument(String filePath) {
		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
		disableExternalEntities(docBuilderFactory);
		Document doc = null;
		try {
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			doc = docBuilder.parse(new File(filePath));
		} catch (ParserConfigurationException e) {
			e.printStackTrace(System.err);
			errorReporter.error(e.getMessage());
		} catch (SAXException e) {
			e.printStackTrace(System.err);
			errorReporter.error(e.getMessage());
		} // catch
		catch (IOException e) {
			e.printStackTrace(System.err);
			errorReporter.error(e.getMessage());
		} // catch
		catch (Exception e) {
			e.printStackTrace(System.err);
			errorReporter.error(e.getMessage());
		}// catch
		return doc;
	}

	/**
	 * Records each cube definition's lower-cased id and name, rewrites the cube references to
	 * existing cubes' FQIDs, and then removes the definitions. A null from replaceMapObjRefValues
	 * is passed back to import_Map, which skips the map. A document with no Cube elements is
	 * returned unchanged.
	 */
	private Document processInfoMapCubes(Document doc) {
		try {
			List delCubeCollection = new Vector();
			Node nCube = null; // ProcessNodes
			Node nCubeName = null;
			Node nCubeId = null;
			HashMap hmCubeNameID = new HashMap();
			NodeList nlCube = doc.getElementsByTagName("Cube");
			if (nlCube.getLength() == 0)
				return doc;
			for (int iLib = 0; iLib < nlCube.getLength(); iLib++) {
				nCube = nlCube.item(iLib);
				if (nCube.getNodeType() == Node.ELEMENT_NODE) {
					if (checkNodeType(nCube) && nCube.hasAttributes()) {
						NamedNodeMap nnmAttr = nCube.getAttributes();
						nCubeName = nnmAttr.getNamedItem("Name");
						nCubeId = nnmAttr.getNamedItem("Id");
						String sLibId = nCubeId.getNodeValue().toLowerCase();
						String sLibName = nCubeName.getNodeValue().toLowerCase();
						hmCubeNameID.put(sLibId.trim(), sLibName.trim());
						delCubeCollection.add(nCube);
					}// if : checkNodeType - have child nodes
				}// if : type == element
			}// for
			doc.normalize();
			doc = replaceMapObjRefValues(doc, hmCubeNameID, "Cube");
			removeNodes(delCubeCollection);
			doc.normalize();
			return doc;
		} catch (Exception e) {
			e.printStackTrace(System.err);
			errorReporter.error(e.getMessage());
		}
		return doc;
	}// processInfoMapCubes

	/**
	 * Same procedure as processInfoMapCubes, for PhysicalTable definitions and references. It
	 * returns null as soon as a referenced table is missing.
	 */
	private Document processInfoMapTables(Document doc) {

		// varibales for PhysicalTables
		Node nPT = null;
		Node nPTName = null;
		Node nPTId = null;
		HashMap hmPTNameID = new HashMap();
		List delCollection = new Vector();

		NodeList nlPT = doc.getElementsByTagName("PhysicalTable");
		if (nlPT.getLength() == 0)
			return doc;
		for (int iPT = 0; iPT < nlPT.getLength(); iPT++) {
			nPT = nlPT.item(iPT);
			if (nPT.getNodeType() == Node.ELEMENT_NODE) {
				if (checkNodeType(nPT) && nPT.hasAttributes()) {
					NamedNodeMap nnmAttr = nPT.getAttributes();
					nPTName = nnmAttr.getNamedItem("Name");
					nPTId = nnmAttr.getNamedItem("Id");
					String sPTId = nPTId.getNodeValue().toLowerCase();
					String sPTName = nPTName.getNodeValue().toLowerCase();
					hmPTNameID.put(sPTId.trim(), sPTName.trim());
					delCollection.add(nPT);
				}// if : checkNodeType
			}// if : type == element
		}// for
		doc = replaceMapObjRefValues(doc, hmPTNameID, "PhysicalTable");
		if (doc == null)
			return null;
		removeNodes(delCollection);
		doc.normalize();
		getStringFromDocument(doc);
		return doc;
	}// processInfoMapTables

	/**
	 * For each childless element of the given type, reads ObjRef, maps it through hmPTNameID to a
	 * name, and looks the name up in the repository. The first match's FQID replaces the
	 * reference. The method returns null at the first name with no match; an MdException leaves
	 * the list empty and is treated the same way.
	 */
	private Document replaceMapObjRefValues(Document doc, HashMap hmPTNameID, String type) {
		NodeList nlToRemove = doc.getElementsByTagName(type);
		for (int l = 0; l < nlToRemove.getLength(); l++) {
			Node nm = nlToRemove.item(l);
			if (nm.hasAttributes()) {
				if (!checkNodeType(nm)) {
					NamedNodeMap nAtt = nm.getAttributes();
					Node ne = nAtt.getNamedItem("ObjRef");
					String value = ne.getNodeValue().toLowerCase().trim();
					String ObjName = (String) hmPTNameID.get(value);
					String XMLSelect = (new StringBuffer("<XMLSelect Search=\"@Name='")).append(ObjName).append("'\"/>").toString();
					List lPTs = new Vector();
					try {
						lPTs = MetadataUtil.getMetadataObjects(this.reposid, type, 128, XMLSelect);
					} catch (MdException e) {
						e.printStackTrace(System.err);
					}
					if (lPTs.size() == 0) {
						errorReporter.error(new StringBuffer(String.valueOf(type)).append("'").append(ObjName).append("' is not present in the enviornment\n").append("This is required to import the Map")
								.toString());
						return null;
					}
					CMetadata cm = (CMetadata) lPTs.get(0);
					ne.setNodeValue(cm.getFQID());
				}
			}
		}
		return doc;
	}// replaceMapObjRefValues

	/**
	 * Import Portlets: nothing is imported.
	 */
	public int import_Portlets(List PortletsToImport, OpRequestUI oprequestui, int iNum) {
		// The counter is returned unchanged.
		return iNum;
	}// import_Portlets

	/**
	 * Import Stored Processes.
	 */
	public int import_Process(List ProcessessToImport, OpRequestUI oprequestui, int iNum) {
		// Uses the app server that write_meta_metadata set up and refreshes sc from it. The
		// context's FQID and name are passed to the cleanString steps.
		String path = (String) hmMetadataObjects.get("StoredProcesses");
		cUtilityClass.WriteLog("Importing Stored Processes....\n=============================================\n");
		String test, ProcString;
		ProcString = "";
		sc = as.getServerContext();
		String contextFQ = sc.getFQID();
		String strName = sc.getName();
		for (int u = 0; u < ProcessessToImport.size(); u++) {
			test = (String) ProcessessToImport.get(u);
			cUtilityClass.WriteLog(new StringBuffer("Import of StoredProcess ").append(test.toUpperCase()).append(" Started ").toString());
			if (test.indexOf("&amp;") != -1)
				test = cUtilityClass.replaceAnd(test);
			oprequestui.setMessage(new StringBuffer("Remaining: ").append(iNum--).append(": importing ").append(test).toString());
			try {
				ProcString = From(new StringBuffer(String.valueOf(path)).append(File.separator).append(test).toString());
				if (ProcString.indexOf("_ReposID_") == -1) {
					errorReporter.error(new StringBuffer("The format of the export file for Stored Process '").append(test.substring(0, test.lastIndexOf(".xml"))).append("' is not supported")
							.toString());
					return iNum;
				}
				ProcString = ProcString.replaceAll("_ReposID_", reposid);
				// prepare the process string here
				ProcString = cleanString.cleanProcessDirectory(new StringBuffer(String.valueOf(path)).append(File.separator).append(test).toString(), reposid, oprequestui, contextFQ);
				ProcString = cleanString.cleanProcessString(ProcString, reposid);
				ProcString = cleanString.cleanOtherThings(ProcString, reposid, strName, test);
				if (ProcString != null) {
					ProcString = ProcString.substring(ProcString.indexOf("<AddMetadata>"));
					import_object(ProcString, test);
				} else
					cUtilityClass.WriteLog(new StringBuffer("Failed to import stored process '").append(test).append("'\n").toString());
			} catch (IOException e) {
				e.printStackTrace(System.err);
			}
		}
		return iNum;
	}// import_Process

	/**
	 * Removes the first element that starts with `<Tree Desc="`, through its `</Tree>`, so maps
	 * and models do not carry their own tree definition. Later Tree elements are left as they are.
	 */
	private String cleanTreeDescString(String ProcString) {
		int DelstartTag = ProcString.indexOf("<Tree Desc=\"");
		if (DelstartTag != -1) {
			int DelendTag = ProcString.indexOf("</Tree>", DelstartTag) + "</Tree>".length();
			ProcString = new StringBuffer(String.valueOf(ProcString.substring(0, DelstartTag))).append(ProcString.substring(DelendTag)).toString();
		}
		return ProcString;
	}
	
	/**
	 * Import Mining Models.
	 */
	public int import_Models(List ModelsToImport, OpRequestUI oprequestui, int iNum) {
		String path = (String) hmMetadataObjects.get("MiningModels");
		cUtilityClass.WriteLog("Importing Mining Models....\n=============================================\n");
		String test, ProcString;
		ProcString = "";
		modelString prepareString = null;
		for (int u = 0; u < ModelsToImport.size(); u++) {
			// Each model gets its own modelString, which is released with cleanUp after the model
			// is sent.
			prepareString = new modelString(reposid);
			test = (String) ModelsToImport.get(u);
			cUtilityClass.WriteLog(new StringBuffer("Import of Mining Model ").append(test.toUpperCase()).append(" Started ").toString());
			if (test.indexOf("&amp;") != -1)
				test = cUtilityClass.replaceAnd(test);
			oprequestui.setMessage(new StringBuffer("Remaining: ").append(iNum--).append(": importing ").append(test).toString());
			ProcString = prepareString.cleanModelString(new StringBuffer(String.valueOf(path)).append(File.separator).append(test).toString(), test, reposid, oprequestui);
			// The same "_ReposID_" substitution as for other types, applied to the text returned
			// by cleanModelString.
			ProcString = ProcString.replaceAll("_ReposID_", reposid);
			ProcString = cleanTreeDescString(ProcString);
			ProcString = ProcString.substring(ProcString.indexOf("<AddMetadata>"));
			import_object(ProcString, test);
			prepareString.cleanUp();
		}
		return iNum;
	}// import_Models

	/**
	 * Import Jobs.
	 * 
	 * @param jobsToImport
	 * @param jobsToUpdate
	 * @param oprequestui
	 * @param iNum
	 * @return
	 */
	public int import_Jobs(List jobsToImport, HashMap jobsToUpdate, OpRequestUI oprequestui, int iNum) {
		// Imports jobs. Trees, libraries and schemas are cached once for the batch. Each job file
		// is resolved by ProcessString, sent, and then has its column order re-sent by
		// UpdateColumnSequence. cleanMaps runs after every job, whether it succeeded or not.
		oprequestui.setMessage("Gather info about Metadata...");
		cUtilityClass.WriteLog("Importing Jobs....\n=============================================\n");

		getTree(reposid);
		getLibs(reposid);
		getSchema(this.reposid);
		String test, ProcString;
		String path = (String) hmMetadataObjects.get("Jobs");
		ProcString = "";
		String sLibname = "";
		String LibId = "";
		for (int u = 0; u < jobsToImport.size(); u++) {
			test = (String) jobsToImport.get(u);
			cUtilityClass.WriteLog(new StringBuffer("Import of Job ").append(test.toUpperCase()).append(" Started ").toString());
			oprequestui.setMessage(new StringBuffer("Importing Job ").append(test).toString());
			try {
				String newStr = new StringBuffer(String.valueOf(path)).append(File.separator).append(test).toString();
				if (newStr.indexOf("&amp;") != -1)
					newStr = cUtilityClass.replaceAnd(newStr);
				ProcString = From(newStr);
				if (ProcString.indexOf("_ReposID_") == -1) {
					errorReporter.error(new StringBuffer("The format of the export file for Job '").append(test.substring(0, test.lastIndexOf(".xml"))).append("' is not supported").toString());
					// A file without the placeholder ends the whole call, and the jobs after it
					// are not imported.
					return iNum;
				}
				boolean bUpdate = false;
				// jobsToUpdate is checked by file name here. When the name is present,
				// ProcessString maps the job to the existing job with the same name instead of
				// creating a new one.
				if (jobsToUpdate.containsKey(test))
					bUpdate = true;
				ProcString = ProcessString(newStr, test, oprequestui, bUpdate);

				int nStart = ProcString.indexOf("<AddMetadata>");
				if (nStart != -1)
					ProcString = ProcString.substring(nStart);
				ProcString = ProcString.replaceAll("_ReposID_", reposid);
				oprequestui.setMessage("Prepared for Import");
				oprequestui.setMessage(new StringBuffer("Remaining ").append(iNum--).append(": Writing Job ").append(test).append("...").toString());
				// The server's response document is kept because it holds the ids of what was
				// created. A null response, from a failed request, is caught by
				// UpdateColumnSequence's own handler.
				Document outDoc = import_object(ProcString, test);

				UpdateColumnSequence(outDoc);
			} catch (IOException e) {
				errorReporter.error(e.getMessage());
				e.printStackTrace(System.err);
				cUtilityClass.WriteLog(new StringBuffer("IO ERROR in import_jobs: ").append(e.getMessage()).toString());
			} catch (Exception e) {
				errorReporter.error(e.getMessage());
				e.printStackTrace(System.err);
				cUtilityClass.WriteLog(new StringBuffer("General ERROR in import_jobs: ").append(e.getMessage()).toString());
			}
			cleanMaps();
		}// for
		return iNum;
	}// import_Jobs

	/**
	 * UpdateColumnSequence : method on Job object:
	 * would update column Sequence of job details
	 */
	public void UpdateColumnSequence(Document outDoc) {
		// Groups the Column references in the response by owning object and association, using
		// keys of the form "Owner|$|OwnerId|$|Association". For example, a PhysicalTable with Id
		// T1 gives "PhysicalTable|$|T1|$|Columns". Each group of two or more columns is sent back
		// as a Replace of that association, listing the columns in document order.
		try {
			HashMap hmColumnOrder = new HashMap();
			NodeList nlColumns = outDoc.getElementsByTagName("Column");
			if (nlColumns == null)
				return;
			for (int iNode = 0; iNode < nlColumns.getLength(); iNode++) {
				Node nColumn = nlColumns.item(iNode);
				// Only childless Column elements, which are references, are grouped. Column
				// definitions are skipped.
				if (nColumn == null || checkNodeType(nColumn))
					continue;
				Node nAssoc = nColumn.getParentNode();
				if (nAssoc == null)
					continue;

				Node nParent = nAssoc.getParentNode();
				if (nParent == null || !nParent.hasAttributes())
					continue;

				String strKey = nParent.getNodeName();
				strKey = new StringBuffer(String.valueOf(strKey)).append("|$|").toString();

				NamedNodeMap nAtt = nParent.getAttributes();
				if (nAtt == null)
					continue;
				Node nParentId = nAtt.getNamedItem("Id");
				if (nParentId == null)
					continue;
				strKey = new StringBuffer(String.valueOf(strKey)).append(nParentId.getNodeValue()).toString();
				strKey = new StringBuffer(String.valueOf(strKey)).append("|$|").toString();
				strKey = new StringBuffer(String.valueOf(strKey)).append(nAssoc.getNodeName()).toString();
				if (!hmColumnOrder.containsKey(strKey)) {
					Vector vColumns = new Vector();
					vColumns.addElement(XMLUtil.node2String(nColumn));
					hmColumnOrder.put(strKey, vColumns);
				} else {
					Vector vColumns = (Vector) hmColumnOrder.get(strKey);
					if (vColumns != null)
						vColumns.addElement(XMLUtil.node2String(nColumn));
				}
			}// for
			Object arrParents[] = hmColumnOrder.keySet().toArray();
			if (arrParents == null)
				return;

			for (int iParent = 0; iParent < arrParents.length; iParent++) {
				String strKey = (String) arrParents[iParent];
				String arrKey[] = Strings.split(strKey, "", "|$|", (""));
				if (arrKey.length < 3)
					continue;
				String strInputXML = "<UpdateMetadata><Metadata><";
				strInputXML = new StringBuffer(String.valueOf(strInputXML)).append(arrKey[0]).toString();
				strInputXML = new StringBuffer(String.valueOf(strInputXML)).append(" Id=\"").toString();
				strInputXML = new StringBuffer(String.valueOf(strInputXML)).append(arrKey[1]).toString();
				strInputXML = new StringBuffer(String.valueOf(strInputXML)).append("\"><").toString();
				strInputXML = new StringBuffer(String.valueOf(strInputXML)).append(arrKey[2]).toString();
				strInputXML = new StringBuffer(String.valueOf(strInputXML)).append(" Function=\"Replace\">").toString();
				Vector vColumns = (Vector) hmColumnOrder.get(strKey);
				// A group with one column is skipped, since a single column has no order to set.
				if (vColumns == null || vColumns.size() < 2)
					continue;
				for (int iCol = 0; iCol < vColumns.size(); iCol++) {
					String strColTag = (String) vColumns.get(iCol);
					strInputXML = new StringBuffer(String.valueOf(strInputXML)).append(strColTag).toString();
				}

				strInputXML = new StringBuffer(String.valueOf(strInputXML)).append("</").toString();
				strInputXML = new StringBuffer(String.valueOf(strInputXML)).append(arrKey[2]).toString();
				strInputXML = new StringBuffer(String.valueOf(strInputXML)).append("></").toString();
				strInputXML = new StringBuffer(String.valueOf(strInputXML)).append(arrKey[0]).toString();
				strInputXML = new StringBuffer(String.valueOf(strInputXML)).append("></Metadata><NS>SAS</NS><Flags>268435456</Flags><Options/></UpdateMetadata>").toString();
				import_object(strInputXML);
			}// for arrParents
			return;
		} catch (Exception e) {
			e.printStackTrace(System.err);
			cUtilityClass.WriteLog(new StringBuffer("Error occurred while updating column sequence: ").append(e.getMessage()).toString());
		}
	}// updateColumnSequence

	/**
	 * Returns the names of all objects of the given type in reposid.
	 */
	private List getObjectsInMetadata(String ObjType) {
		List x = getInfoObjects(ObjType, reposid);
		List y = new Vector();
		for (int i = 0; i < x.size(); i++) {
			CMetadata j = (CMetadata) x.get(i);
			y.add(j.getName());
		}
		return y;
	}// getObjectsInMetadata

	/**
	 * Clears the per-job XML maps, so ids and tree paths from one job file are not reused for the
	 * next. This relies on ProcessString having created these maps.
	 */
	protected void cleanMaps() {
		hmXmlTableLibMapInfo.clear();
		hmXmlTableInfo.clear();
		hmXmlLibInfo.clear();
		hmXmlAllColInfo.clear();
		hmXmlAllTableInfo.clear();
		hmXmlIdMetaId.clear();
		hmTreeIdName.clear();
		hmTreeIdParId.clear();
	}// cleanMaps

	/**
	 * Parses a job file and replaces every dependant that already exists in the target with a
	 * reference to it. Libraries must come before schemas and tables, which read hmXmlLibInfo, and
	 * tables before columns. fetchMetadataInfo must run after both, and FillNodesInHashMap before
	 * ProcessKeys, which needs hmColumnsWithKeys and hmPropertyNodes. All NodeLists here are live,
	 * so after removeNodes they hold only the remaining references.
	 */
	public String ProcessString(String filePath, String jobName, OpRequestUI oprequestui, boolean bUpdate) {
		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
		disableExternalEntities(docBuilderFactory);
		Document doc = null;
		oprequestui.setMessage("Parsing xml file...");
		try {
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			doc = docBuilder.parse(new File(filePath));

			oprequestui.setMessage("Collecting info from file...");
			NodeList nlJob = doc.getElementsByTagName("Job");
			// When cUtilityJob flags the Job nodes, the document is replaced, so the Job list is
			// fetched again from the new document.
			if (cUtilityJob.checkJob(nlJob)) {
				doc = cUtilityJob.returnCleanJob(doc, jobName, reposid);
				nlJob = doc.getElementsByTagName("Job");
			}
			NodeList nlPhysicalTable = doc.getElementsByTagName("PhysicalTable");
			NodeList nlColumn = doc.getElementsByTagName("Column");
			NodeList nlSASLibrary = doc.getElementsByTagName("SASLibrary");
			NodeList nlDatabaseSchema = doc.getElementsByTagName("DatabaseSchema");
			NodeList nlTree = doc.getElementsByTagName("Tree");
			NodeList nlGroup = doc.getElementsByTagName("Group");
			NodeList nlContext = doc.getElementsByTagName("ServerContext");
			NodeList nlComponent = doc.getElementsByTagName("SoftwareComponent");
			NodeList nlUniqueKey = doc.getElementsByTagName("UniqueKey");
			NodeList nlFile = doc.getElementsByTagName("File");
			NodeList nlExternalTable = doc.getElementsByTagName("ExternalTable");
			NodeList nlForeignKey = doc.getElementsByTagName("ForeignKey");
			// Mining Model 
			NodeList nlMiningResult = doc.getElementsByTagName("MiningResult");
			NodeList nlKeys = doc.getElementsByTagName("Key");
			NodeList nlPropertySets = doc.getElementsByTagName("PropertySet");
			NodeList nlProperty = doc.getElementsByTagName("Property");
			NodeList nlPropertyType = doc.getElementsByTagName("PropertyType");

			// First Phase ::
			ProcessXMLTree(nlTree, lstNodeDel);
			processTreeNode(nlTree);
			// Phase I of processing
			// Collect Nodes for deletion.
			// Call methods to import PhysicalTables, Columns.. Tree folders..
			// Libs, Schema, etc
			oprequestui.setMessage("Processing Dependent Libraries...");
			// Libraries, schemas and tables are deleted as definitions, because they must already
			// exist in the target; fetchMetadataInfo reports any table that is missing. External
			// tables and mining results are deleted only when a matching object exists.
			ProcessLibrary(nlSASLibrary, lstNodeDel);
			oprequestui.setMessage("Processing Dependent Schemas...");
			ProcessSchema(nlDatabaseSchema, lstNodeDel);
			oprequestui.setMessage("Processing Dependent Ext Tables...");
			ProcessExternalTable(nlExternalTable, nlFile ,lstNodeDel);
			
			oprequestui.setMessage("Processing Dependent Mining Models...");
			ProcessModel(nlMiningResult ,lstNodeDel);
			
			oprequestui.setMessage("Processing Dependent PhysicalTables...");
			ProcessTables(nlPhysicalTable, lstNodeDel);
			oprequestui.setMessage("Processing Dependent Columns...");
			ProcessColumns(nlColumn, nlPhysicalTable, nlSASLibrary, lstNodeDel);
			oprequestui.setMessage("Processing Job...");
			ProcessJob(nlJob, bUpdate);
			FillNodesInHashMap(nlPropertySets);
			FillNodesInHashMap(nlProperty);
			FillNodesInHashMap(nlPropertyType);
			// Collect all other stuff for deletion
			oprequestui.setMessage("Collection for Deletion...");
			// Every element of these types is removed, references included. Trees only lose their
			// definitions, which ProcessXMLTree has already queued, so queuing them again is
			// harmless.
			CollectOtherDeltree(nlTree, this.lstNodeDel);
			CollectOtherDel(nlContext, this.lstNodeDel);
			CollectOtherDel(nlGroup, this.lstNodeDel);
			CollectOtherDel(nlComponent, this.lstNodeDel);
			CollectOtherDel(nlUniqueKey, this.lstNodeDel);
			CollectOtherDel(nlForeignKey, this.lstNodeDel);
			// Phase II of processing
			// Fetch Other metadataIds of associated objects.
			oprequestui.setMessage("Query Metadata...");

			// Fills hmXmlIdMetaId for tables and columns and records columns that already have
			// keys. ProcessKeys below depends on the second of these.
			fetchMetadataInfo(jobName, oprequestui);
			// Collect keys whose columns already exist in metadata
			ProcessKeys(nlKeys, lstNodeDel);
			// delete collected nodes
			oprequestui.setMessage("Deleting unused objects...");
			removeNodes(lstNodeDel);
			lstNodeDel.clear();
			// Phase III of processing
			oprequestui.setMessage("Normalize XML...");
			doc.normalize();

			// Job references are rewritten only in update mode, because only then does ProcessJob
			// map the job's XML id to an existing job.
			if (bUpdate && nlJob != null && nlJob.getLength() > 0) {
				oprequestui.setMessage("Replacing Job IDs...");
				replaceObjRefValues(nlJob);
			}
			if (nlPhysicalTable != null && nlPhysicalTable.getLength() > 0) {
				oprequestui.setMessage("Replacing Physical Table IDs...");
				replaceObjRefValues(nlPhysicalTable);
			}
			if (nlExternalTable != null && nlExternalTable.getLength() > 0) {
				oprequestui.setMessage("Replacing External Table IDs...");
				replaceObjRefValues(nlExternalTable);
			}
			if (nlMiningResult != null && nlMiningResult.getLength() > 0) {
				oprequestui.setMessage("Replacing Mining Result IDs...");
				replaceObjRefValues(nlMiningResult);
			}
			if (nlColumn != null && nlColumn.getLength() > 0) {
				oprequestui.setMessage("Replacing Columns IDs...");
				replaceObjRefValues(nlColumn);
			}
			if (nlTree != null && nlTree.getLength() > 0) {
				oprequestui.setMessage("Replacing Custom Tree IDs...");
				replaceObjRefValues(nlTree);
			}
			if (nlSASLibrary != null && nlSASLibrary.getLength() > 0) {
				oprequestui.setMessage("Replacing SASLibraries IDs...");
				replaceObjRefValues(nlSASLibrary);
			}
			if (nlDatabaseSchema != null && nlDatabaseSchema.getLength() > 0) {
				oprequestui.setMessage("Replacing Database Schema IDs...");
				replaceObjRefValues(nlDatabaseSchema);
			}
			oprequestui.setMessage("Normalize xml");
		}// try
		catch (SAXParseException err) {
			errorReporter.error(err.toString());
			cUtilityClass.WriteLog(new StringBuffer("SAX Parse ERROR in ProcessString: ").append(err.getMessage()).toString());
			err.printStackTrace(System.err);
		} catch (SAXException e) {
			errorReporter.error(e.toString());
			cUtilityClass.WriteLog(new StringBuffer("SAX ERROR in ProcessString: ").append(e.getMessage()).toString());
			e.printStackTrace(System.err);
		} catch (Exception t) {
			errorReporter.error(t.toString());
			cUtilityClass.WriteLog(new StringBuffer("General ERROR in ProcessString: ").append(t.getMessage()).toString());
			t.printStackTrace(System.err);
		}
		doc.normalize();
		return getStringFromDocument(doc);
	}// ProcessString

	/**
	 * Rewrites the ObjRef of every childless element in the list through hmXmlIdMetaId, matching
	 * on the lower-cased, trimmed value. References without a mapping are left unchanged, and
	 * every childless element here must carry an ObjRef attribute.
	 */
	private void replaceObjRefValues(NodeList nlToRemove) {
		for (int l = 0; l < nlToRemove.getLength(); l++) {
			Node nm = nlToRemove.item(l);
			if (nm.hasAttributes()) {
				if (!checkNodeType(nm)) {
					NamedNodeMap nAtt = nm.getAttributes();
					Node ne = nAtt.getNamedItem("ObjRef");
					String value = ne.getNodeValue().toLowerCase().trim();
					if (hmXmlIdMetaId.containsKey(value)) {
						String metadId = (String) hmXmlIdMetaId.get(value);
						ne.setNodeValue(metadId);
					}
				}
			}
		}
	}// replaceObjRefValues

	/**
	 * Serializes the document with an identity transformer and the default output settings.
	 * Returns null after reporting a failure.
	 */
	public String getStringFromDocument(Document doc) {
		try {
			DOMSource domSource = new DOMSource(doc);
			StringWriter writer = new StringWriter();
			StreamResult result = new StreamResult(writer);
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer transformer = tf.newTransformer();
			transformer.transform(domSource, result);
			return writer.toString();
		} catch (TransformerException ex) {
			errorReporter.error(ex.getMessage());
			ex.printStackTrace(System.err);
			cUtilityClass.WriteLog(new StringBuffer("ERROR: ").append(ex.getMessage()).toString());
		} catch (Exception e) {
			errorReporter.error(e.getMessage());
			e.printStackTrace(System.err);
			cUtilityClass.WriteLog(new StringBuffer("General ERROR in getStringFromDocument: ").append(e.getMessage()).toString());
		}
		return null;
	}// getStringFromDocument

	/**
	 * Detaches each queued node from its parent. A node queued twice, or already detached, has no
	 * parent the second time and is skipped.
	 */
	private void removeNodes(List lstNodeDel) {
		if (lstNodeDel.size() > 0)
			for (int idel = 0; idel < lstNodeDel.size(); idel++) {
				Node n = (Node) lstNodeDel.get(idel);
				n.getChildNodes();
				if (n != null)
					if (n.getParentNode() != null)
						n.getParentNode().removeChild(n);
			}// remove
	}// removeNodes

	/**
	 * For every library definition, records its lower-cased id and name in hmXmlLibInfo, which is
	 * rebuilt on each call, and maps the id to the target library FQID found by name in hmLibInfo.
	 */
	private void ProcessLibrary(NodeList nlSASLibrary, List lstNodeDel) {
		Node nName = null;
		Node nId = null;
		Node nLib = null;
		hmXmlLibInfo = new HashMap();
		for (int iLib = 0; iLib < nlSASLibrary.getLength(); iLib++) {
			nLib = nlSASLibrary.item(iLib); // remove library nodes from xml file and add to delCollection arrayList
			if (nLib.getNodeType() == Node.ELEMENT_NODE) {
				if (checkNodeType(nLib)) {
					lstNodeDel.add(nLib);
					if (nLib.hasAttributes()) {
						NamedNodeMap nnmAttr = nLib.getAttributes();
						nName = nnmAttr.getNamedItem("Name");
						nId = nnmAttr.getNamedItem("Id");
						String sLibId = nId.getNodeValue().toLowerCase();
						String sLibName = nName.getNodeValue().toLowerCase();
						hmXmlLibInfo.put(sLibId.trim(), sLibName.trim());
						hmXmlIdMetaId.put(sLibId.trim(), getLibID(sLibName));
					}// if : nnnAttr
				}// if : checkNodeType - have child nodes
			}// if : type == element
		}// for
	}// ProcessLibrary
	
	/**
	 * A mining result that already exists, matched by name, is deleted and its XML id mapped to
	 * the existing id. One that is not found is taken off the deletion list again, so the request
	 * creates it.
	 */
	private void ProcessModel(NodeList nlModel, List lstNodeDel) {
		Node nName = null;
		Node nId = null;
		Node nModel = null;
		int n = 0;
		for (int iModel = 0; iModel < nlModel.getLength(); iModel++) {
			nModel = nlModel.item(iModel);
			if (nModel.getNodeType() == Node.ELEMENT_NODE) {
				if (checkNodeType(nModel)) {
					lstNodeDel.add(nModel);
					if (nModel.hasAttributes()) {
						NamedNodeMap nnmAttr = nModel.getAttributes();
						nName = nnmAttr.getNamedItem("Name");
						List objs = cProcessTree.getTreeInfoObjects("MiningResult", reposid , new StringBuffer("<XMLSelect search=\"MiningResult[@Name='").append(nName.getNodeValue()).append("']\"/>").toString());
						String modelid= "";
						if(objs.size() > 0){
							CMetadata cm3 = (CMetadata)objs.get(0);
							modelid= cm3.getId();
							nId = nnmAttr.getNamedItem("Id");
							String sModelId = nId.getNodeValue().toLowerCase();
							hmXmlIdMetaId.put(sModelId.trim(), modelid);
						}else{
							lstNodeDel.remove(nModel); 
						}
					}// if : nnnAttr
				}// if : checkNodeType - have child nodes
			}// if : type == element
		}// for
	}// ProcessModel

	/**
	 * Deletes every schema definition. The schema's id is mapped to the library name found through
	 * its UsedByPackages SASLibrary reference, so tables packaged in the schema get a library name
	 * in ProcessTables. The id is also mapped to the target schema's FQID found by name.
	 */
	private void ProcessSchema(NodeList nlSchema, List lstNodeDel) {
		Node nName = null;
		Node nId = null;
		Node nSchema = null;
		// Declared outside the loop, so a schema without a library reference keeps the name found
		// for the schema before it.
		String libName = "";
		for (int iLib = 0; iLib < nlSchema.getLength(); iLib++) {
			nSchema = nlSchema.item(iLib); // remove nodes from xml file and add to delCollection arrayList
			if (nSchema.getNodeType() == Node.ELEMENT_NODE)
				if (checkNodeType(nSchema)) {
					// Remove Node
					lstNodeDel.add(nSchema);
					// collect reference to associated library
					NodeList nlSchemaChild = nSchema.getChildNodes();
					for (int l = 0; l < nlSchemaChild.getLength(); l++) {
						Node nSchemaChild = nlSchemaChild.item(l);
						if (nSchemaChild.getNodeType() == Node.ELEMENT_NODE) {
							if ("UsedByPackages".equalsIgnoreCase(nSchemaChild.getNodeName())) {
								NodeList nlSchemaPkgChilds = nSchemaChild.getChildNodes();
								for (int ipkg = 0; ipkg < nlSchemaPkgChilds.getLength(); ipkg++) {
									Node nPkg = nlSchemaPkgChilds.item(ipkg);
									if (nPkg.getNodeType() == Node.ELEMENT_NODE) {
										if (("SASLibrary").equalsIgnoreCase(nPkg.getNodeName())) {
											if (nPkg.hasAttributes()) {
												NamedNodeMap nnmPkgAttr = nPkg.getAttributes();
												Node refNode = nnmPkgAttr.getNamedItem("ObjRef");
												String libId = refNode.getNodeValue();
												if (hmXmlLibInfo.containsKey(libId.trim())) {
													libName = (String) hmXmlLibInfo.get(libId.trim());
												}
											}// nPkg
										}// if : SASLibrary
									}// if : type == element
								}// for : ipkg
							}// if : UsedByPackage
						}// if : type == element
					}// for: l
					// collect schema name, id and libname
					if (nSchema.hasAttributes()) {
						NamedNodeMap nnmAttr = nSchema.getAttributes();
						nName = nnmAttr.getNamedItem("Name");
						nId = nnmAttr.getNamedItem("Id");
						String sSchemaId = nId.getNodeValue().toLowerCase();
						String sSchemaName = nName.getNodeValue().toLowerCase();
						hmXmlLibInfo.put(sSchemaId.trim(), libName);
						hmXmlIdMetaId.put(sSchemaId.trim(), getSchemaMetaID(sSchemaName));
					}// if : nnnAttr
				}// if : checkNodeType - have child nodes
		}// for
	}// ProcessSchema
	
	/**
	 * A key definition is deleted, along with its property sets, properties and property types,
	 * when any of its KeyedColumns references a column that already has keys in the target.
	 * KeyedColumns must contain only elements, because a text child has no attributes.
	 */
	private void ProcessKeys(NodeList nlKeys, List lstNodeDel) {
		Node nKey = null;
		for (int iKey = 0; iKey < nlKeys.getLength(); iKey++) {
			nKey = nlKeys.item(iKey); // remove nodes from xml file and add to delCollection arrayList
			if (nKey.getNodeType() == Node.ELEMENT_NODE)
				if (checkNodeType(nKey)) {
					NodeList nlKeyChildren = nKey.getChildNodes();
					for (int iKeyChild = 0; iKeyChild < nlKeyChildren.getLength(); iKeyChild++) {
						Node nKeyChild = nlKeyChildren.item(iKeyChild);
						if (nKeyChild.getNodeType() == Node.ELEMENT_NODE) {
							if ("KeyedColumns".equalsIgnoreCase(nKeyChild.getNodeName())) {
								NodeList nlColumns = nKeyChild.getChildNodes();
								for (int iCol = 0; iCol < nlColumns.getLength(); iCol++) {
									Node nColumn = nlColumns.item(iCol);
									NamedNodeMap nnmColumnAttr = nColumn.getAttributes();
									Node refNode = nnmColumnAttr.getNamedItem("ObjRef");
									String strColId = refNode.getNodeValue();
									if (this.hmColumnsWithKeys.containsKey(strColId.trim())) {
										lstNodeDel.add(nKey);
										RemovePropertySets(nKey, lstNodeDel);
									}
								}
							}// if : KeyedColumns
						}// if : type == element
					}// for: l
				}// if : checkNodeType - have child nodes
		}// for
	}// ProcessKeys

	/**
	 * Follows the key's PropertySets references to their definitions through hmPropertyNodes,
	 * queues each for deletion, and continues down to the properties.
	 */
	private void RemovePropertySets(Node nKey, List lstNodeDel) {
		if (nKey.getNodeType() == Node.ELEMENT_NODE) {
			if (checkNodeType(nKey)) {
				NodeList nlKeyChildren = nKey.getChildNodes();
				for (int iKeyChild = 0; iKeyChild < nlKeyChildren.getLength(); iKeyChild++) {
					Node nKeyChild = nlKeyChildren.item(iKeyChild);
					if (nKeyChild.getNodeType() == Node.ELEMENT_NODE) {
						if (("PropertySets").equalsIgnoreCase(nKeyChild.getNodeName())) {
							NodeList nlPropertySets = nKeyChild.getChildNodes();
							for (int iPS = 0; iPS < nlPropertySets.getLength(); iPS++) {
								Node nPropertySet = nlPropertySets.item(iPS);
								NamedNodeMap nnmPSAttr = nPropertySet.getAttributes();
								Node refNode = nnmPSAttr.getNamedItem("ObjRef");
								String strPSId = refNode.getNodeValue();
								if (hmPropertyNodes.containsKey(strPSId.toLowerCase().trim())) {
									Node nPSNode = (Node) hmPropertyNodes.get(strPSId.toLowerCase().trim());
									lstNodeDel.add(nPSNode);
									RemoveProperties(nPSNode, lstNodeDel);
								}
							}
						}// PropertySets
					}// if : type == element
				}// for: l
			}// if : checkNodeType - have child nodes
		}
	}// RemovePropertySets

	/**
	 * Follows a property set's SetProperties references to their definitions and queues them, then
	 * continues to the property types.
	 */
	private void RemoveProperties(Node nPropertySet, List lstNodeDel) {
		if (nPropertySet.getNodeType() == Node.ELEMENT_NODE) {
			if (checkNodeType(nPropertySet)) {
				NodeList nlPSChildren = nPropertySet.getChildNodes();
				for (int iPSChild = 0; iPSChild < nlPSChildren.getLength(); iPSChild++) {
					Node nPSChild = nlPSChildren.item(iPSChild);
					if (nPSChild.getNodeType() == Node.ELEMENT_NODE) {
						if (("SetProperties").equalsIgnoreCase(nPSChild.getNodeName())) {
							NodeList nlProperties = nPSChild.getChildNodes();
							for (int iProp = 0; iProp < nlProperties.getLength(); iProp++) {
								Node nProperty = nlProperties.item(iProp);
								NamedNodeMap nnmAttr = nProperty.getAttributes();
								Node refNode = nnmAttr.getNamedItem("ObjRef");
								String strId = refNode.getNodeValue();
								if (hmPropertyNodes.containsKey(strId.toLowerCase().trim())) {
									Node nPropertyNode = (Node) hmPropertyNodes.get(strId.toLowerCase().trim());
									lstNodeDel.add(nPropertyNode);
									RemovePropertyTypes(nPropertyNode, lstNodeDel);
								}
							}
						}// SetProperty
					}// if : type == element
				}// for: l
			}// if : checkNodeType - have child nodes
		}
	}// RemoveProperties

	/**
	 * Follows a property's OwningType references to their definitions and queues them. This is the
	 * last level of the chain.
	 */
	private void RemovePropertyTypes(Node nProperty, List lstNodeDel) {
		if (nProperty.getNodeType() == Node.ELEMENT_NODE) {
			if (checkNodeType(nProperty)) {
				NodeList nlPropChildren = nProperty.getChildNodes();
				for (int iPropChild = 0; iPropChild < nlPropChildren.getLength(); iPropChild++) {
					Node nChild = nlPropChildren.item(iPropChild);
					if (nChild.getNodeType() == Node.ELEMENT_NODE) {
						if (("OwningType").equalsIgnoreCase(nChild.getNodeName())) {
							NodeList nlPropertyTypes = nChild.getChildNodes();
							for (int iPropType = 0; iPropType < nlPropertyTypes.getLength(); iPropType++) {
								Node nPropertyType = nlPropertyTypes.item(iPropType);
								NamedNodeMap nnmAttr = nPropertyType.getAttributes();
								Node refNode = nnmAttr.getNamedItem("ObjRef");
								String strId = refNode.getNodeValue();
								if (hmPropertyNodes.containsKey(strId.toLowerCase().trim())) {
									Node nPropertyTypeNode = (Node) hmPropertyNodes.get(strId.toLowerCase().trim());
									lstNodeDel.add(nPropertyTypeNode);
								}
							}
						}// PropertyType
					}// if : type == element
				}// for: l
			}// if : checkNodeType - have child nodes
		}
	}// RemovePropertyTypes

	/**
	 * Queues the Tree definitions, which are the elements with children.
	 */
	private void CollectOtherDeltree(NodeList nlTree, List lstNodeDel) {
		Node nT = null;
		for (int iT = 0; iT < nlTree.getLength(); iT++) {
			nT = nlTree.item(iT); // remove nodes from xml file and add to delCollection arrayList
			if ("Tree".equalsIgnoreCase(nT.getNodeName())) {
				if (nT.getNodeType() == Node.ELEMENT_NODE) {
					if (checkNodeType(nT)) {
						lstNodeDel.add(nT);
					}// if : checkNodeType - have child nodes
				}// if : type == element
			}// if
		}// for
	}// CollectOtherDeltree

	/**
	 * Both branches add element nodes, so every element in the list is queued, definitions and
	 * references alike.
	 */
	private void CollectOtherDel(NodeList nlTree, List lstNodeDel) {
		Node nT = null;
		for (int iT = 0; iT < nlTree.getLength(); iT++) {
			nT = nlTree.item(iT); // remove nodes from xml file and add to delCollection arrayList
			if ("Tree".equalsIgnoreCase(nT.getNodeName()) && nT.getNodeType() == Node.ELEMENT_NODE && checkNodeType(nT)) {
				lstNodeDel.add(nT);
			} else if (nT.getNodeType() == Node.ELEMENT_NODE) {
				lstNodeDel.add(nT);
			}
		}// for
	}// CollectOtherDel

	/**
	 * Rebuilds the per-job table maps: XML table id to name, table id to package id, and
	 * "name/library" to table id, for example "sales/mylib" to "t1". It also lists the table ids
	 * in document order for fetchMetadataInfo. All table definitions are queued for deletion.
	 */
	private void ProcessTables(NodeList nlPhysicalTable, List lstNodeDel) {
		Node nTable = null;
		Node nName1 = null;
		Node nId = null;
		Node nName2 = null;
		Node nId2 = null;
		hmXmlTableInfo = new HashMap();
		hmXmlTableLibMapInfo = new HashMap();
		hmXmlAllTableInfo = new HashMap();
		lstTableList = new Vector();
		try {
			for (int iLib = 0; iLib < nlPhysicalTable.getLength(); iLib++) {
				nTable = nlPhysicalTable.item(iLib); // remove nodes from xml file and add to delCollection arrayList
				if (nTable.getNodeType() == Node.ELEMENT_NODE) {
					if (checkNodeType(nTable)) {
						lstNodeDel.add(nTable);
						if (nTable.hasAttributes()) {
							NamedNodeMap nnmAttr = nTable.getAttributes();
							nName1 = nnmAttr.getNamedItem("Name");
							nId = nnmAttr.getNamedItem("Id");
							String sTableId = nId.getNodeValue().toLowerCase();
							String sTableName = nName1.getNodeValue().toLowerCase();
							hmXmlTableInfo.put(sTableId.trim(), sTableName.trim());
							lstTableList.add(sTableId.trim());
							// The package id can be a library id or a schema id. ProcessSchema
							// maps schema ids to their library name, so both resolve through
							// hmXmlLibInfo.
							String LibId = getTableLibIdName(nTable).toLowerCase();
							hmXmlTableLibMapInfo.put(sTableId.trim(), LibId.trim());
							String LibNm = (String) hmXmlLibInfo.get(LibId.trim());
							if (LibNm != null)
								hmXmlAllTableInfo.put(new StringBuffer(String.valueOf(sTableName.trim())).append("/").append(LibNm.trim()).toString(), sTableId.trim());
						}// if : nnnAttr
					}// if : checkNodeType - have child nodes
				}// if : type == element
			}// for
			return;
		} catch (Exception e) {
			errorReporter.errorMessage(e.getMessage(), "General Error");
			e.printStackTrace(System.err);
			cUtilityClass.WriteLog(new StringBuffer("Exception occurred in ProcessTables: ").append(e.getMessage()).toString());
		}
	}// ProcessTables

	/**
	 * An external table that already exists in the target, matched by name, is queued for deletion
	 * together with its File node, and its XML id is mapped to the existing id. One that is not
	 * found stays in the request and is created.
	 */
	private void ProcessExternalTable(NodeList nlExternalTable, NodeList nlFile, List lstNodeDel) {

		Node nExternalTable = null;
		Node nName1 = null;
		Node nId = null;
		for (int iLib = 0; iLib < nlExternalTable.getLength(); iLib++) {
			nExternalTable = nlExternalTable.item(iLib);
			// remove nodes from xml file and add to delCollection arrayList
			if (nExternalTable.getNodeType() == Node.ELEMENT_NODE) {
				if (checkNodeType(nExternalTable) && nExternalTable.hasAttributes()) {
					NamedNodeMap nnmAttr = nExternalTable.getAttributes();
					nName1 = nnmAttr.getNamedItem("Name");
					nId = nnmAttr.getNamedItem("Id");
					String sExternalTableId = nId.getNodeValue().toLowerCase();
					String sExternalTableName = nName1.getNodeValue().toLowerCase();
					String strExternalTableId = "NOID";
					// check if ExternalTable is already present
					strExternalTableId = isExternalTableExists(sExternalTableName);
					if ((!"NOID".equalsIgnoreCase(strExternalTableId))) {

						lstNodeDel.add(nExternalTable);
						// Remove File corresponding to External Table
						Node nFile = getReleventFileNode(nlFile, sExternalTableId);
						lstNodeDel.add(nFile);
						// map metadataId and xmlId
						hmXmlIdMetaId.put(sExternalTableId.toLowerCase(), strExternalTableId);
					}// if : exists
				}// if : checkNodeType - have child nodes
			}// if : type == element
		}// for
	}// ProcessExternalTable
	
	/**
	 * Finds the File definition whose AssociatedExternalTable child refers to the given id.
	 * Setting both loop indices past their bounds ends the outer loops as well as the inner one,
	 * so nFile still holds the match when it is returned.
	 */
	private Node getReleventFileNode(NodeList nlFile, String sExternalTableId) {

		Node nFile = null;
		for (int iFile = 0; iFile < nlFile.getLength(); iFile++) {
			nFile = nlFile.item(iFile);
			if (nFile.getNodeType() == Node.ELEMENT_NODE) {
				if (checkNodeType(nFile)) {
					NodeList nlFileChilds = nFile.getChildNodes();
					for (int iFile1 = 0; iFile1 < nlFileChilds.getLength(); iFile1++) {
						Node nFileChilds = nlFileChilds.item(iFile1);
						if (("AssociatedExternalTable").equalsIgnoreCase(nFileChilds.getNodeName())) {
							NodeList nlMoreChilds = nFileChilds.getChildNodes();
							for (int iFile2 = 0; iFile2 < nlMoreChilds.getLength(); iFile2++) {
								Node nMoreChilds = nlMoreChilds.item(iFile2);
								if (("ExternalTable").equalsIgnoreCase(nMoreChilds.getNodeName())) {
									NamedNodeMap nnmFileNodes = nMoreChilds.getAttributes();
									Node nObjRef = nnmFileNodes.getNamedItem("ObjRef");
									if (sExternalTableId.equalsIgnoreCase(nObjRef.getNodeValue())) {
										iFile1 = (nlFileChilds.getLength() + 1);
										iFile = (nlFile.getLength() + 1);
										break;
									}
								}// ExternalTable
							}// for
						}// if : AssociatedExternalTable
					}// for
				}// if : checkNodeType
			}// if : type == element
		}// for
		return nFile;
	}// getReleventFileNode
	
	/**
	 * Returns the id of the first ExternalTable with this name, or the "NOID" marker when there is
	 * none or the query fails.
	 */
	private String isExternalTableExists(String fileName) {

		String XMLSelect = new StringBuffer("<XMLSelect search=\"ExternalTable[@Name='").append(fileName).append("']\"/>").toString();
		String retVal = "NOID";
		try {
			List FileList = MetadataUtil.getMetadataObjects(this.reposid, "ExternalTable", 129, XMLSelect);
			if (FileList.size() > 0) {
				CMetadata cmID = (CMetadata) FileList.get(0);
				retVal = cmID.getId();
			}
		} catch (MdException e) {
			e.printStackTrace(System.err);
			errorReporter.error(e.getMessage());
		}
		return retVal;
	}// isExternalTableExists

	/**
	 * For each column definition that belongs to a PhysicalTable, queues it for deletion and maps
	 * "column/table/library" to its XML id, for example "id/sales/mylib". This relies on the maps
	 * that ProcessTables and ProcessLibrary have built.
	 */
	private void ProcessColumns(NodeList nlColumn, NodeList nlPhysicalTable, NodeList nlSASLibrary, List lstNodeDel) {
		Node nName = null;
		Node nId = null;
		hmXmlAllColInfo = new HashMap();
		String ColName = "";
		String ColId = "";
		String TabName = "";
		String TabId = "";
		String LibName = "";
		String LibId = "";
		for (int iColumn = 0; iColumn < nlColumn.getLength(); iColumn++) {
			Node nColumn = nlColumn.item(iColumn); // remove nodes from xml file and add to delCollection arrayList
			if (nColumn.getNodeType() == Node.ELEMENT_NODE) {
				if (checkNodeType(nColumn)) {
					if (checkTableType(nColumn)) {
						lstNodeDel.add(nColumn);
						if (nColumn.hasAttributes()) {
							NamedNodeMap nnmAttr = nColumn.getAttributes();
							nName = nnmAttr.getNamedItem("Name");
							nId = nnmAttr.getNamedItem("Id");
							
							ColName = nName.getNodeValue().toLowerCase().trim();
							ColId = nId.getNodeValue().toLowerCase().trim();
						}// nnmAttr
						NodeList nlColumnChildNode = nColumn.getChildNodes();
						for (int l = 0; l < nlColumnChildNode.getLength(); l++) {
							// get all 3 values for HashMap
							Node nColumnChildNode = nlColumnChildNode.item(l);
							if (nColumnChildNode.getNodeType() == Node.ELEMENT_NODE) {
								if (("Table").equalsIgnoreCase(nColumnChildNode.getNodeName())) {
									// iterate to Sub Table Node
									NodeList nlPhysicalTableNode = nColumnChildNode.getChildNodes();
									for (int b = 0; b < nlPhysicalTableNode.getLength(); b++) {
										Node n = nlPhysicalTableNode.item(b);
										Node n1 = null;
										if (n.getNodeType() == Node.ELEMENT_NODE) {
											if (("PhysicalTable").equalsIgnoreCase(n.getNodeName())) {
												if (n.hasAttributes()) {
													NamedNodeMap nnm = n.getAttributes();
													n1 = nnm.getNamedItem("ObjRef");
													TabId = n1.getNodeValue().toLowerCase();
													TabName = (String) hmXmlTableInfo.get(TabId.trim());
													LibId = (String) hmXmlTableLibMapInfo.get(TabId.trim());
													LibName = (String) hmXmlLibInfo.get(LibId.trim());
													hmXmlAllColInfo.put(new StringBuffer(String.valueOf(ColName.trim())).append("/").append(TabName.trim()).append("/").append(LibName.trim()).toString(), ColId.trim());
												}
											}// if : PhysicalTable
										}// if : type == element
									}// for : Table Node
								}// if : TableNode
							}// if : type == element
						}// for
					}// if : checkTableType
				}// if : checkNodeType - have child nodes
			}// if : type == element
		}// for
	}// ProcessColumns

	/**
	 * Returns the ObjRef of the first child of the first TablePackage, or "" when that child is
	 * not an element with attributes. Whitespace before the package reference therefore yields "".
	 */
	private String getTableLibIdName(Node nTable) {
		String id = "";
		NodeList nlTableChild = nTable.getChildNodes();
		for (int l = 0; l < nlTableChild.getLength(); l++) {
			Node nTableChild = nlTableChild.item(l);
			if (nTableChild.getNodeType() == Node.ELEMENT_NODE) {
				if (("TablePackage").equalsIgnoreCase(nTableChild.getNodeName())) {
					Node nPkg = nTableChild.getFirstChild();
					if (nPkg.getNodeType() == Node.ELEMENT_NODE) {
						if (nPkg.hasAttributes()) {
							NamedNodeMap nnmPkgAttr = nPkg.getAttributes();
							Node RetNode = nnmPkgAttr.getNamedItem("ObjRef");
							id = RetNode.getNodeValue();
							return id;
						}// nPkg
					}// if : type == element
				}// if : TablePackage
			}// if : type == element
		}// for
		return id;
	}// getTableLibIdName

	/**
	 * The rule the whole file relies on: an element with children is a definition to be processed
	 * or deleted, and a childless one is a reference whose ObjRef can be rewritten. Whitespace
	 * text also counts as a child.
	 */
	private boolean checkNodeType(Node nCheckNode) {

		return (nCheckNode.hasChildNodes()) ? true : false;
	}// checkNodeType

	private void ProcessJob(NodeList nlJobs, boolean bUpdate) {
		for (int iJob = 0; iJob < nlJobs.getLength(); iJob++) {
			Node nJobs = nlJobs.item(iJob);
			// The non-short-circuit & evaluates both tests; the outcome is the same as with &&.
			if (((nJobs.getNodeType()) == Node.ELEMENT_NODE & (checkNodeType(nJobs)))) {
				// In update mode, an existing job with the same name takes the definition's place.
				// Its id is mapped and the definition is queued for deletion, so the request
				// updates that job's references instead of creating a new job.
				if (bUpdate) {
					NamedNodeMap nnmAttr = nJobs.getAttributes();
					Node nName1 = nnmAttr.getNamedItem("Name");
					Node nId = nnmAttr.getNamedItem("Id");
					String xmlJobId = nId.getNodeValue().toLowerCase();
					String strXMLSelect = new StringBuffer("<XMLSelect Search=\"@Name='").append(nName1.getNodeValue()).append("'\"/>").toString();
					List lstJobs = cUtilityClass.getObjects(strXMLSelect, "Job", this.reposid);
					if (lstJobs.size() > 0) {
						String mdJobId = ((CMetadata) lstJobs.get(0)).getId();
						hmXmlIdMetaId.put(xmlJobId, mdJobId);
						lstNodeDel.add(nJobs);
					}
				}// if updateJob
				NodeList nlJobChilds = nJobs.getChildNodes();
				for (int l = 0; l < nlJobChilds.getLength(); l++) {
					Node nJobChilds = nlJobChilds.item(l);
					if (nJobChilds.getNodeType() == Node.ELEMENT_NODE) {
						if ("Trees".equalsIgnoreCase(nJobChilds.getNodeName())) {
							Node n = nJobChilds.getFirstChild();
							if ((n != null) && n.hasAttributes()) {
								NamedNodeMap nnmPhyTablesAttr = n.getAttributes();
								Node nTabAttrValue = nnmPhyTablesAttr.getNamedItem("ObjRef");
								// Stores the ObjRef of the first element under the job's Trees in
								// JobInitTree.
								JobInitTree = nTabAttrValue.getNodeValue();
								break;
							}
						}// if : Trees
					}// if : type == element
				}// for : l

			}// if : checkNodeType - have child nodes
		}// for : iJob
	}// ProcessJob

	// Update Node for Map
	private void FillNodesInHashMap(NodeList nlNodeList) {
		// Indexes definitions of the given type by lower-cased, trimmed Id. The Remove* chain uses
		// this index to get from a reference to its definition.
		for (int iNode = 0; iNode < nlNodeList.getLength(); iNode++) {
			Node nNode = nlNodeList.item(iNode);
			if (nNode.getNodeType() == Node.ELEMENT_NODE && checkNodeType(nNode)) {
				NamedNodeMap nnmAttr = nNode.getAttributes();
				Node nAttrValue = nnmAttr.getNamedItem("Id");
				if (nAttrValue != null) {
					String strId = nAttrValue.getNodeValue();
					this.hmPropertyNodes.put(strId.toLowerCase().trim(), nNode);
				}// if
			}// if
		}// for
	}// FillNodesInHashMap

	/**
	 * Rebuilds the tree maps from the definitions: id to name, and id to parent id. Either
	 * custom-tree root name gets "X" as its parent to mark the top. Keys keep the Id's original
	 * case, and every tree definition must carry Name and Id.
	 */
	private void ProcessXMLTree(NodeList nlTrees, List lstNodeDel) {
		hmTreeIdName = new HashMap();
		hmTreeIdParId = new HashMap();
		for (int iTree = 0; iTree < nlTrees.getLength(); iTree++) {
			Node nTreeNode = nlTrees.item(iTree); // remove nodes from xml file and add to delCollection arrayList
			Node nName = null;
			Node nId = null;
			if (nTreeNode.getNodeType() == Node.ELEMENT_NODE && checkNodeType(nTreeNode)) {
				lstNodeDel.add(nTreeNode);
				if (nTreeNode.hasAttributes()) {
					NamedNodeMap nnmAttr = nTreeNode.getAttributes();
					nName = nnmAttr.getNamedItem("Name");
					nId = nnmAttr.getNamedItem("Id");
					hmTreeIdName.put(nId.getNodeValue(), nName.getNodeValue());
				}// if : nnnAttr
				if (nName.getNodeValue().equalsIgnoreCase("ETL Studio Custom Tree") || nName.getNodeValue().equalsIgnoreCase("SAS Data Integration Studio Custom Tree")) {
					hmTreeIdParId.put(nId.getNodeValue(), "X");
				} else {
					NodeList nlTreeChiNode = nTreeNode.getChildNodes();
					for (int l = 0; l < nlTreeChiNode.getLength(); l++) {
						Node nTreeChiNode = nlTreeChiNode.item(l);
						if (("ParentTree").equalsIgnoreCase(nTreeChiNode.getNodeName())) {
							NodeList nl = nTreeChiNode.getChildNodes();
							for (int w = 0; w < nl.getLength(); w++) {
								Node nParNode = nl.item(w);
								if (nParNode != null) {
									if (("Tree").equalsIgnoreCase(nParNode.getNodeName())) {
										if (nParNode.hasAttributes()) {
											NamedNodeMap nnmTreeChiAttr = nParNode.getAttributes();
											Node nParentTree = nnmTreeChiAttr.getNamedItem("ObjRef");
											hmTreeIdParId.put(nId.getNodeValue(), nParentTree.getNodeValue());
											break;
										}// if
									}// if
								}// if
							}// for
						}// if : ParentTree
					}// for : l
				}// else
			}// if : checkNodeType - have child nodes
		}// for
	}// ProcessXMLTree

	/**
	 * True when a Table child of the column has a PhysicalTable as its first child. Whitespace
	 * before that element makes the test fail.
	 */
	private boolean checkTableType(Node nColumn) {
		boolean retVal = false;
		NodeList nlColumnsChild = nColumn.getChildNodes();
		for (int l = 0; l < nlColumnsChild.getLength(); l++) {
			Node nChiNode = nlColumnsChild.item(l);
			if (("Table").equalsIgnoreCase(nChiNode.getNodeName())) {
				Node n = nChiNode.getFirstChild();
				if (("PhysicalTable").equalsIgnoreCase(n.getNodeName())) {
					retVal = true;
					return retVal;
				}
			}
		}
		return retVal;
	}// checkTableType

	/**
	 * Walks from a tree up to the root and joins the names, leaf first, with "==". For names Sales
	 * under Data under the root, with parents up to "X", the result is "Sales==Data==<root name>".
	 * The root name is changed to the spelling that matches m_bDIStudioFlag. If an id is missing,
	 * the path found so far is returned.
	 */
	private String getJobTree(String InitialTree) {
		boolean flag = true;
		String baseName = "";
		String parentId = "";
		String RequiredTree = InitialTree;
		StringBuffer sbTree = new StringBuffer(500);
		while (flag) {
			baseName = (String) hmTreeIdName.get(RequiredTree);
			parentId = (String) hmTreeIdParId.get(RequiredTree);
			if (baseName != null && parentId != null) {
				if (m_bDIStudioFlag && baseName.equalsIgnoreCase("etl studio custom tree"))
					baseName = "sas data integration studio custom tree";
				if (!m_bDIStudioFlag && baseName.equalsIgnoreCase("sas data integration studio custom tree"))
					baseName = "etl studio custom tree";

				sbTree.append(baseName);
				if ("X".equalsIgnoreCase(parentId))
					break;
				RequiredTree = parentId;
				baseName = (String) hmTreeIdName.get(RequiredTree);
				sbTree.append("==");
			} else
				break;
		}
		return sbTree.toString();
	}// getJobTree

	/**
	 * For each XML table, builds a search for a PhysicalTable with the same name inside the same
	 * library (file-based engine), inside the library's schema (other engines), or by name alone
	 * when there is no library. The first match's id is mapped to the XML table id, and its
	 * columns are then matched. A missing table is reported, and the job continues.
	 */
	private void fetchMetadataInfo(String jobName, OpRequestUI oprequestui) {
		for (int tbl = 0; tbl < lstTableList.size(); tbl++) {
			try {
				String Tableid = (String) lstTableList.get(tbl);
				String TableName = (String) hmXmlTableInfo.get(Tableid);
				String LibId = (String) hmXmlTableLibMapInfo.get(Tableid);
				String LibName = (String) hmXmlLibInfo.get(LibId);
				String XMLSelect = "";

				
				String newLibName = cUtilityClass.MoreResolveTexttoHash(cUtilityClass.UnresolveName(LibName));
				String newTableName = cUtilityClass.MoreResolveTexttoHash(cUtilityClass.UnresolveName(TableName));
				// The key is formed from the XML table name and the resolved library name, then
				// lower-cased to match hmXmlAllTableInfo entries such as "sales/mylib".
				String sTableFullName = new StringBuffer(String.valueOf(TableName)).append("/").append(cUtilityClass.changeReferenceTo(newLibName)).toString();
				oprequestui.setMessage("Preparing Query for PhysicalTable");
				String libEngine = getLibEngine(newLibName);

				if (!(LibName == null || "".equalsIgnoreCase(LibName))) {
					if ("S".equalsIgnoreCase(libEngine)) {
						XMLSelect = new StringBuffer("<XMLSelect search=\"PhysicalTable[@Name='").append(newTableName).append("'][TablePackage/SASLibrary[@Name='").append(newLibName).append("']]\"/>")
								.toString();
					} else {
						int schemaStart = libEngine.indexOf("###___Schema: ") + "###___Schema: ".length();
						String targetSchema = libEngine.substring(schemaStart);
						XMLSelect = new StringBuffer("<XMLSelect search=\"PhysicalTable[@Name='").append(newTableName).append("'][TablePackage/DatabaseSchema[@Name='").append(targetSchema).append(
								"']]\"/>").toString();
					}// else
				} else {
					XMLSelect = new StringBuffer("<XMLSelect search=\"PhysicalTable[@Name='").append(newTableName).append("']\"/>").toString();
				}// else
				oprequestui.setMessage("Fetching PhysicalTable Information");
				try {
					List PhysicalTableList = MetadataUtil.getMetadataObjects(this.reposid, "PhysicalTable", 385, XMLSelect);
					
					if (PhysicalTableList.size() > 0) {
						CMetadata Table = (CMetadata) PhysicalTableList.get(0);
						sTableFullName = new StringBuffer(String.valueOf(TableName)).append("/").append(cUtilityClass.changeReferenceTo(newLibName)).toString();
						if (this.hmXmlAllTableInfo.containsKey(sTableFullName.toLowerCase().trim())) {
							String s = (String) this.hmXmlAllTableInfo.get(sTableFullName.toLowerCase().trim());
							this.hmXmlIdMetaId.put(s.toLowerCase().trim(), Table.getId().trim());
						}
						// Process Columns
						oprequestui.setMessage("Getting Columns Information");
						getTableColumns(Table, LibName, oprequestui);
					} else {
						errorReporter.error(new StringBuffer("Table: '").append(TableName).append("' does not exists in the \nenvironment for '").append(jobName).append("' Job").toString());
						cUtilityClass.WriteLog(new StringBuffer("ERROR: For Job ").append(jobName).append(",   ").append(TableName).append(" is required").toString());
					}
					PhysicalTableList.clear();
				} catch (MdException e) {
					cUtilityClass.WriteLog(new StringBuffer("ERROR: For Job ").append(jobName).append(",   ").append(TableName).append(" is required").toString());
					e.printStackTrace(System.err);
					errorReporter.error(new StringBuffer("For Job ").append(jobName).append(",   ").append(TableName).append(" is required\n").append(e.getMessage()).toString());
				} catch (Exception e) {
					cUtilityClass.WriteLog(new StringBuffer("ERROR: For Job ").append(jobName).append(",   ").append(TableName).append(" is required").toString());
					errorReporter.error(new StringBuffer("For Job ").append(jobName).append(",   ").append(TableName).append(" is required\n").append(e.getMessage()).toString());
					e.printStackTrace(System.err);
				}
			} catch (Exception e) {
				errorReporter.error(e.getMessage());
				e.printStackTrace(System.err);
				cUtilityClass.WriteLog(new StringBuffer("ERROR occurred while fetching metadata info for job ").append(jobName).append(": ").append(e.getMessage()).toString());
			}
		}// for
	}// fetchMetadataInfo

	/**
	 * Loads the existing table's columns and, for each one whose "column/table/library" key
	 * appears in hmXmlAllColInfo, maps the XML column id to the existing column id. Columns that
	 * already have a Key association are also recorded in hmColumnsWithKeys, which ProcessKeys
	 * uses.
	 */
	private void getTableColumns(CMetadata cmTable, String LibName, OpRequestUI oprequestui) {
		MdObjectStore mdobjectstore = MdObjectFactory.createObjectStore();
		CMetadata cmetadata = MdObjectFactory.createComplexMetadataObject(mdobjectstore, cmTable);
		AssociationList alColList = null;
		oprequestui.setMessage("Top Up Table Object");
		PhysicalTable pt = (PhysicalTable) cmetadata;
		try {
			alColList = pt.getColumns();
		} catch (MdException colException) {
			colException.printStackTrace(System.err);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			errorReporter.error(e.getMessage());
		}
		oprequestui.setMessage("Iterating COlumn for XML Metadata collection");
		for (int q = 0; q < alColList.size(); q++) {
			Column cl = (Column) alColList.get(q);
			// The table part of the key is the existing table's name, and the library part is the
			// name read from the XML.
			String ColumnFullName = new StringBuffer(String.valueOf(cl.getName())).append("/").append(cmTable.getName()).append("/").append(LibName).toString();
			if (hmXmlAllColInfo.containsKey(ColumnFullName.toLowerCase().trim())) {
				String s = (String) hmXmlAllColInfo.get(ColumnFullName.toLowerCase().trim());
				hmXmlIdMetaId.put(s.toLowerCase().trim(), cl.getId().trim());
				try {
					AssociationList alKeys = cl.getKeys();
					boolean bKeysPresent = false;
					for (int iKey = 0; iKey < alKeys.size(); iKey++) {
						CMetadata cmKey = (CMetadata) alKeys.get(iKey);
						if (("Key").equalsIgnoreCase(cmKey.getCMetadataType()) || ("Key").equalsIgnoreCase(cmKey.getCMetadataType())) {
							bKeysPresent = true;
							break;
						}
					}
					if (bKeysPresent) {
						hmColumnsWithKeys.put(s.toLowerCase().trim(), cl.getId());
					}
				} catch (MdException e) {
					e.printStackTrace(System.err);
					errorReporter.error(e.getMessage());
				}
			}
		}// for
		alColList.clear();
		mdobjectstore.dispose();
	}// getTableColumns

	/**
	 * Rebuilds the library caches from the repository, mapping each lower-cased name to its FQID
	 * and to its object. When two libraries share a name, the first one seen is kept.
	 */
	public void getLibs(String reposID) {
		try {
			hmLibInfo.clear();
			hmLibMetaInfo.clear();
			AssociationList packages = null;
			// build libname and path info.
			List SASLibraries = getInfoObjects("SASLibrary", reposID);

			if (SASLibraries.size() != 0) { // SASLibrary
				for (int k = 0; k < SASLibraries.size(); k++) {
					SASLibrary sl = (SASLibrary) SASLibraries.get(k);
					if (sl == null)
						continue;
					if (hmLibInfo.containsKey(sl.getName().toLowerCase()))
						continue;
					hmLibInfo.put(sl.getName().toLowerCase(), sl.getFQID());
					hmLibMetaInfo.put(sl.getName().toLowerCase(), sl);
				} // for
			}
		} catch (Exception e) {
			errorReporter.error(new StringBuffer("Error in getLibs: ").append(e.getMessage()).toString());
			e.printStackTrace(System.err);
			cUtilityClass.WriteLog(new StringBuffer("Error in getLibs: ").append(e.getMessage()).toString());
		}
	}// getLibs
	
	/**
	 * Rebuilds the schema caches in the same way. Here a later schema with the same lower-cased
	 * name overwrites the earlier one.
	 */
	public void getSchema(String reposID) {
		hmSchemaInfo.clear();
		hmSchemaMetaInfo.clear();
		List Schemas = getInfoObjects("DatabaseSchema", reposID);
		if (Schemas.size() != 0) {
			for (int k = 0; k < Schemas.size(); k++) {
				DatabaseSchema ds = (DatabaseSchema) Schemas.get(k);
				if (ds == null)
					continue;
				hmSchemaInfo.put(ds.getName().toLowerCase(), ds.getFQID());
				hmSchemaMetaInfo.put(ds.getName().toLowerCase(), ds);
			}// for
		} // If Ends
	}// getSchema

	/**
	 * Returns the FQID cached by getLibs for the lower-cased name, or null when the name is
	 * unknown.
	 */
	private String getLibID(String libName) {
		String s = (String) hmLibInfo.get(libName.toLowerCase());
		return s;
	}// getLibID
	
	private String getSchemaMetaID(String schemaName) {
		return (String) hmSchemaInfo.get(schemaName.toLowerCase());
	}// getSchemaMetaID

	/**
	 * Returns "" rather than null for an unknown tree.
	 */
	private String getTreeID(String TreeName) {
		String s = "";
		if (hmTreeInfo.containsKey(TreeName.toLowerCase())) {
			s = (String) hmTreeInfo.get(TreeName.toLowerCase());
		}
		return s;
	}// getTreeID

	/**
	 * Rebuilds hmTreeInfo from every Tree in the repository, keyed by the lower-cased name that
	 * cProcessTree.processTree returns. Each name is also stored with "==" and either custom-tree
	 * root name added, so paths built by getJobTree match whichever root spelling they end with.
	 * When two trees produce the same name, the first one is kept.
	 */
	private void getTree(String reposid) {
		try {
			hmTreeInfo.clear();
			String xmlSelect = "<XMLSelect search=\"Tree[Groups/Group[@Name='ETL Studio Groups' or @Name='Data Integration Studio Groups']]\"/>";
			List objs = cProcessTree.getTreeInfoObjects("Tree", reposid, "");
			for (int l = 0; l < objs.size(); l++) {
				Tree tr = (Tree) objs.get(l);
				String s1 = cProcessTree.processTree(tr);
				if (s1.equalsIgnoreCase("SAS Data Integration Studio Custom Tree"))
					m_bDIStudioFlag = true;
				if (s1 == null)
					continue;
				if (hmTreeInfo.containsKey(s1.toLowerCase()))
					continue;
				hmTreeInfo.put(s1.toLowerCase(), tr.getFQID());
				String s2 = new StringBuffer(String.valueOf(s1)).append("==").append("sas data integration studio custom tree").toString();
				hmTreeInfo.put(s2.toLowerCase(), tr.getFQID());
				s2 = new StringBuffer(String.valueOf(s1)).append("==").append("etl studio custom tree").toString();
				hmTreeInfo.put(s2.toLowerCase(), tr.getFQID());
			}
		} catch (Exception e) {
			errorReporter.error(new StringBuffer("Error in getTree: ").append(e.getMessage()).toString());
			e.printStackTrace(System.err);
		}
	}// getTree

	/**
	 * Returns null for a name that getGroup did not store.
	 */
	private String getGroupID(String GroupName) {
		return (String) hmGroupInfo.get(GroupName.toLowerCase());
	}// getGroupID

	/**
	 * Stores only the first group that has either of the two top-level group names, so only one of
	 * the names can be found later.
	 */
	private void getGroup(String reposid) {
		hmGroupInfo.clear();
		List objs = getInfoObjects("Group", reposid);
		for (int l = 0; l < objs.size(); l++) {
			Group gr = (Group) objs.get(l);
			if (gr.getName().equalsIgnoreCase("ETL Studio Groups") || gr.getName().equalsIgnoreCase("Data Integration Studio Groups")) {
				hmGroupInfo.put(gr.getName().toLowerCase(), gr.getFQID());
				break;
			}
		}// for
	}// getGroup

	/*
	 * getInfoObjects is used to fetch objects and their Persistent Ids from
	 * repository.
	 * @ objTypes: Type of metadata object
	 * @ reposid: identifier of the repository
	 */
	public List getInfoObjects(String objTypes, String reposid) {
		// Fetches all objects of the given type in reposid. Prototype and SASLibrary get their own
		// selections; other types use a single-space search string. Returns null after reporting a
		// failure.
		MdObjectStore myStore = MdObjectFactory.createObjectStore();
		String XMLSelete = " ";
		if ("Prototype".equalsIgnoreCase(objTypes))
			XMLSelete = "<XMLSelect search=\"Prototype[@MetadataType='TransformationStep2']\"/><Templates><Prototype search=\"@TransformRole=''\"/></Templates>";
		if ("SASLibrary".equalsIgnoreCase(objTypes))
			XMLSelete = "<Templates><SASLibrary Id=\"\" Name=\"\" Engine=\"\"><UsingPackages/></SASLibrary></Templates>";
		List Objects = null;
		try {
			Objects = MetadataUtil.getMetadataObjectsSubset(myStore, reposid, objTypes, 388, XMLSelete);
		} catch (MdException e) {
			errorReporter.error(e.getMessage());
			e.printStackTrace(System.err);
		}
		return Objects;
	}// getInfoObjects

	/* Reads input file and returns it as a string. */
	protected static String From(String filename) throws IOException { // Read from a file, return the text as a String.
		String lineSep = System.getProperty("line.separator");
		BufferedReader br = new BufferedReader(new FileReader(filename));
		String nextLine = "";
		StringBuffer sb = new StringBuffer();
		while ((nextLine = br.readLine()) != null) {
			sb.append(nextLine);
			// note:
			// BufferedReader strips the EOL character.
			// so we add a new one!
			sb.append(lineSep);
		}
		br.close();
		String s = sb.toString();
		if (m_bDIStudioFlag) {
			s = s.replaceAll("etl studio custom tree", "sas data integration studio custom tree");
			s = s.replaceAll("etl studio groups", "data integration studio groups");
			s = s.replaceAll("TreeType=\"Custom\"", "TreeType=\"BIP Folder\"");
			s = s.replaceAll("TreeType=\"SourceTables\"", "TreeType=\"BIP Folder\"");
			s = s.replaceAll("TreeType=\"DataMarts\"", "TreeType=\"BIP Folder\"");
			s = s.replaceAll("TreeType=\"Jobs\"", "TreeType=\"BIP Folder\"");
			s = s.replaceAll("TreeType=\"Documents\"", "TreeType=\"BIP Folder\"");
			s = s.replaceAll("TreeType=\"ExternalFiles\"", "TreeType=\"BIP Folder\"");
			s = s.replaceAll("TreeType=\"Notes\"", "TreeType=\"BIP Folder\"");
		} else {
			s = s.replaceAll("sas data integration studio custom tree", "etl studio custom tree");
			s = s.replaceAll("SAS Data Integration Studio Custom Tree", "ETL Studio Custom Tree");
			s = s.replaceAll("data integration studio groups", "etl studio groups");
			s = s.replaceAll("Data Integration Studio Groups", "ETL Studio Groups");
		}

		return s;
	}// From

	/* Next line loads the import string on to the server */
	private Document import_object(String ProcString, String Name) {
		try {
			Document outDoc = MetadataUtil.DoRequest(ProcString);
			cUtilityClass.WriteLog(new StringBuffer(String.valueOf(Name.toUpperCase())).append(" Created ").toString());
			return outDoc;
		} catch (MdException mdException) {
			errorReporter.error(mdException.getMessage());
			cUtilityClass.WriteLog(new StringBuffer("MdException in import_object: ").append(mdException.getMessage()).toString());
			mdException.printStackTrace(System.err);
		} catch (Exception e) {
			errorReporter.error(e.getMessage());
			cUtilityClass.WriteLog(new StringBuffer("Failed: ").append(e.getMessage()).toString());
			e.printStackTrace(System.err);
		}
		return null;
	}// import_object

	/* Next line loads the import string on to the server */
	private void import_object(String ProcString) {
		try {
			MetadataUtil.DoRequest(ProcString);
		} catch (MdException mdException) {
			errorReporter.error(mdException.getMessage());
			cUtilityClass.WriteLog(mdException.getMessage());
			mdException.printStackTrace(System.err);
		} catch (Exception e) {
			errorReporter.error(e.getMessage());
			cUtilityClass.WriteLog(new StringBuffer("Failed: ").append(e.getMessage()).toString());
			e.printStackTrace(System.err);
		}
	}// import_object

	// Class Members
	private Workspace m_workspace = Workspace.getWorkspace();
	HashMap hmXmlTableLibMapInfo;
	/**
	 * Static, so every instance shares the one map. ProcessTables replaces it for each job file.
	 */
	static HashMap hmXmlTableInfo;
	HashMap hmXmlLibInfo;
	HashMap hmXmlAllColInfo;
	HashMap hmXmlAllTableInfo;
	/**
	 * Maps a lower-cased, trimmed XML id to the target metadata id. The resolution passes fill it,
	 * and replaceObjRefValues reads it. It is cleared after every table, prototype and job file.
	 */
	HashMap hmXmlIdMetaId = new HashMap();
	HashMap hmTreeIdName;
	HashMap hmTreeIdParId;
	/**
	 * Maps a cube-source libref to the target libref. getLibMap fills it, and replaceLibref reads
	 * it.
	 */
	HashMap hmLibref;
	protected HashMap hmGroupInfo;
	protected String m_Path = "";
	protected String FinishString;
	protected String path;
	protected String reposid;
	protected HashMap hmMetadataObjects;
	/**
	 * Maps a lower-cased tree path name to its folder FQID, filled by getTree.
	 */
	protected HashMap hmTreeInfo;
	protected HashMap hmLibInfo;
	protected HashMap hmLibMetaInfo;
	protected HashMap hmSchemaInfo;
	protected HashMap hmSchemaMetaInfo;
	/**
	 * Maps an XML column id to the id of an existing column that already has keys.
	 */
	protected HashMap hmColumnsWithKeys;
	/**
	 * Maps an XML id to its PropertySet, Property or PropertyType definition node.
	 */
	protected HashMap hmPropertyNodes;
	private HashMap hmLibraryEngine = new HashMap();
	protected HashMap hmTableIdentity;
	protected AppServer as;
	protected ServerContext sc;
	protected MdObjectStore mdobjectstore;
	/**
	 * Nodes queued for deletion from the current document. It is shared by all the Process* and
	 * Collect* methods and emptied after each removeNodes pass.
	 */
	List lstNodeDel = new Vector();
	String JobInitTree;
	/**
	 * XML table ids in document order, as fetchMetadataInfo walks them.
	 */
	List lstTableList;
	static Class resourceClass;
	private WAWizardDialog m_parent;
	private ColumnsPanel m_columnsPanel;
	private PhysicalTable m_table;
	private static WAdminResource m_bundle;
	static {
		// resourceClass starts out null, so the resource class is always loaded by name. If it
		// cannot be found, the class fails to initialize with a NoClassDefFoundError.
		Class c = resourceClass;
		if (c == null)
			try {
				c = Class.forName("com.ralnoro.metadata.imp.ObjChooseTab");
			} catch (ClassNotFoundException classnotfoundexception) {
				throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
		resourceClass = c;
		m_bundle = new WAdminResource(c);
	}// static
}// import_Objects
