package com.ralnoro.workspace.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Creates File and ClassifierMap metadata that tie format files to external tables. Methods that
 * create or search take the repository id from the first eight characters of the FQID, so setFQID
 * needs an id of at least eight characters before they are called.
 */
public class ExternalFormatFileUtil {

	private static final String FormatFile = "FormatFile";
	private static final String COBEFF = "COBEFF";
	private static final String CSV = "CSV";
	private static final String EFF = "EFF";
	private static final String CobolFormatFile = "CobolFormatFile";
	private static final String COBOL = "COBOL";
	private static final String COPYBOOK = "COPYBOOK";

	private MdObjectStore m_store;
	private String m_fqid;

	/**
	 * Default constructor
	 */
	public ExternalFormatFileUtil() {
	}

	/**
	 * Constructor
	 * 
	 * @param store
	 *            a MD object store
	 * @param fqid
	 *            a string that is a fully-qualified metadata identifier
	 */
	public ExternalFormatFileUtil(MdObjectStore store, String fqid) {
		setStore(store);
		setFQID(fqid);
	}

	/**
	 * Sets the MD object store
	 * 
	 * @param store
	 *            the MD object store
	 */
	public void setStore(MdObjectStore store) {
		m_store = store;
	}

	/**
	 * Sets the metadata fully-qualified ID.
	 * 
	 * @param fqid
	 *            metadata fully-qualified ID
	 */
	public void setFQID(String fqid) {
		this.m_fqid = fqid;
	}

	/**
	 * Builds the metadata that links a COBOL copybook file to a new external
	 * format file
	 * 
	 * @param extFF
	 *            the copybook file, or null to create one
	 * @param dataFileName
	 *            the data file name
	 * @param formatFileName
	 *            the format file name
	 * @param srvC
	 *            the deployed component
	 * @return the copybook file
	 * @throws MdException
	 *             if the Metadata Server action fails.
	 * @throws RemoteException
	 *             the RemoteException should be handled by the caller.
	 */
	public File buildCobolFormatFileMd(File extFF, String dataFileName,
			String formatFileName, DeployedComponent srvC) throws MdException,
			RemoteException {
		// A copybook passed in is reused. Only the data file and the map are created here.
		File externalFormatFile = extFF;
		if (externalFormatFile == null) {
			externalFormatFile = setExternalFormatFile(formatFileName, srvC,
					COPYBOOK, COBOL);

		}
		// The data file gets text role COBEFF and type CSV. That role is what getCobolFormatFiles
		// searches for.
		File eff = setExternalFormatFile(dataFileName, srvC, COBEFF, CSV);
		// The map is named after the data file and targets it. Adding it to the copybook's source
		// transformations makes the copybook its source.
		ClassifierMap cm = buildExternalFormatFileCM(dataFileName, eff,
				CobolFormatFile);
		AssociationList tran = externalFormatFile.getSourceTransformations();
		tran.add(cm);
		return externalFormatFile;
	}

	/**
	 * Builds a <code>File</code> object
	 * 
	 * @param formatFileName
	 *            the metadata name of the <code>File</code> object
	 * @param srv
	 *            the deployed component
	 * @param table
	 *            the external table metadata
	 * @return the format file
	 * @throws MdException
	 *             if the Metadata Server action fails.
	 * @throws RemoteException
	 *             the RemoteException should be handled by the caller.
	 */
	public File buildFormatFileMd(String formatFileName,
			DeployedComponent srv, ExternalTable table) throws MdException,
			RemoteException {
		// Unlike the COBOL case, the map targets the external table itself, and both the file and
		// the map take the format file's name.
		File externalFormatFile = setExternalFormatFile(formatFileName, srv,
				EFF, CSV);
		ClassifierMap cm = buildExternalFormatFileCM(formatFileName, table,
				FormatFile);
		AssociationList tran = externalFormatFile.getSourceTransformations();
		tran.add(cm);
		return externalFormatFile;
	}

	/**
	 * Sets the external format file
	 * 
	 * @param physicalFileName
	 *            a string that specifies the source file's physical location
	 *            and file name
	 * @param srvC
	 *            deployed component
	 * @param textRole
	 *            the text role of the file
	 * @param textType
	 *            the text type and file extension of the file
	 * @return the <code>File</code> object that points to the source file
	 * @throws MdException
	 *             if the Metadata Server action fails.
	 * @throws RemoteException
	 *             the RemoteException should be handled by the caller.
	 */
	private File setExternalFormatFile(String physicalFileName,
			DeployedComponent srvC, String textRole, String textType)
			throws MdException, RemoteException {

		// Example: an FQID "A5B6C7D8.B1000001" gives repository "A5B6C7D8".
		String repository = m_fqid.substring(0, 8);
		File externalFormatFile = (File) Workspace.getMdFactory()
				.createComplexMetadataObject(m_store, physicalFileName, "File",
						repository);
		externalFormatFile.setName(physicalFileName);
		externalFormatFile.setFileName(physicalFileName);
		externalFormatFile.setTextRole(textRole);
		externalFormatFile.setTextType(textType);
		// The extension equals the text type, for example "CSV".
		externalFormatFile.setFileExtension(textType);
		AssociationList dcs = externalFormatFile.getDeployedComponents();
		dcs.add(srvC);
		return externalFormatFile;
	}

	/**
	 * Builds a <code>ClassifierMap</code> that targets the given metadata
	 * object.
	 * 
	 * @param cmName
	 *            name of the <code>ClassifierMap</code> object
	 * @param ext
	 *            the transformation target
	 * @param trole
	 *            the transform role of the <code>ClassifierMap</code> object
	 * @return the <code>ClassifierMap</code> object
	 * @throws MdException
	 *             if the Metadata Server action fails.
	 * @throws RemoteException
	 *             the RemoteException should be handled by the caller.
	 */
	private ClassifierMap buildExternalFormatFileCM(String cmName, CMetadata ext,
			String trole) throws MdException, RemoteException {
		String repository = m_fqid.substring(0, 8);
		ClassifierMap cm = (ClassifierMap) Workspace.getMdFactory()
				.createComplexMetadataObject(m_store, cmName, "ClassifierMap",
						repository);
		cm.setName(cmName);
		cm.setTransformRole(trole);
		AssociationList tars = cm.getTransformationTargets();
		tars.add(ext);
		return cm;
	}

	/**
	 * Gets a list of cobol format files.
	 * 
	 * @return the list of cobol format files
	 * @throws MdException
	 *             if the Metadata Server action fails.
	 * @throws RemoteException
	 *             the RemoteException should be handled by the caller.
	 */
	public List getCobolFormatFiles() throws MdException, RemoteException {
		// The search covers the whole repository: "A5B6C7D8" becomes "A0000001.A5B6C7D8". It finds
		// the COBEFF data files, not the copybooks.
		String repository = m_fqid.substring(0, 8);
		String xml = new StringBuffer("<XMLSELECT Search=\"@TEXTROLE='")
				.append(COBEFF).append("'\"/>").toString();
		return Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
				m_store,
				new StringBuffer("A0000001.").append(repository).toString(),
				"File", 8588, xml);
	}

	/**
	 * Gets the format file associated to the external table
	 * 
	 * @param roleName
	 *            the text role of the wanted format file
	 * @param extTable
	 *            the external table
	 * @return the metadata for the external format file
	 * @throws MdException
	 *             if the Metadata Server action fails.
	 * @throws RemoteException
	 *             the RemoteException should be handled by the caller.
	 */
	public File getAssociatedFormatFile(String roleName, ExternalTable extTable)
			throws MdException, RemoteException {
		File file = null;
		AssociationList targetTranList = extTable.getTargetTransformations();
		if (targetTranList.isEmpty()) {
			return null;
		}
		// Only the first target transformation is examined. It must be a ClassifierMap with role
		// FormatFile, else the result is null.
		CMetadata cmetadata = (CMetadata) targetTranList.get(0);
		String metadataType = cmetadata.getCMetadataType();
		if (!metadataType.equals("ClassifierMap")) {
			return null;
		}
		ClassifierMap map = (ClassifierMap) targetTranList.get(0);
		if (map.getTransformRole().equals(FormatFile)) {
			AssociationList sources = map.getTransformationSources();
			for (int i = 0; i < sources.size(); i++) {
				// Returns the first File source whose text role equals roleName, or null when none
				// matches.
				CMetadata src = (CMetadata) sources.get(i);
				if (src.getCMetadataType().equals("File")
						&& ((File) src).getTextRole().equals(roleName)) {
					return (File) src;
				}
			}

		}
		return file;
	}

	/**
	 * Associate the format file with the external table
	 * 
	 * @param formatFile
	 *            the format file
	 * @param externalTable
	 *            the external table
	 * @return the association classifiermap that associates the external table
	 *         with the format file
	 * @throws MdException
	 *             if the Metadata Server action fails.
	 * @throws RemoteException
	 *             the RemoteException should be handled by the caller.
	 */
	public ClassifierMap buildFormatFileAssociation(File formatFile,
			ExternalTable externalTable) throws MdException, RemoteException {
		// The map is named after the format file's file name and targets the table.
		ClassifierMap cm = buildExternalFormatFileCM(formatFile.getFileName(),
				externalTable, FormatFile);
		AssociationList filetar = formatFile.getSourceTransformations();
		filetar.add(cm);
		return cm;
	}

}
