/*
 * Wraps a remote metadata cube as a logical object and carries out its delete and rename, guarded
 * by permission checks. isDeleteAllowed and isRenameAllowed combine the usage-version state with
 * isAllowed, which reloads the cube with its shared dimensions and asks the security interface for
 * both ReadMetadata and WriteMetadata. A cube whose stored cube name is blank is treated as
 * unbuilt and is deleted or renamed by editing metadata alone; otherwise PROC OLAP code is
 * generated and submitted through an application server session. Each operation fetches its own
 * copy of the cube into a fresh object store through getJomaCube. Delete and rename of built cubes
 * finish through cleanup, which disposes that store, closes the code session and fires delete or
 * modify events for the objects in a refresh map tagged with a marker key.
 */
package com.ralnoro.metadata.logical.cube;

import com.ralnoro.editor.LogListHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.Hierarchy;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.Level;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SharedDimension;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.olapadmin.utilities.SavePanel;
import com.ralnoro.olapadmin.utilities.SaveSasLogActionListener;
import com.ralnoro.olapadmin.utilities.WsRunCode;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAbstractVersionedObjectManager;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerCodeException;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.visuals.WsLogPropertyTab;

import java.awt.Cursor;
import java.awt.Dimension;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Logical counterpart of a remote metadata cube; the remote copy is refetched by id into a
 * caller-supplied object store whenever it is needed rather than kept in a field.
 */
public class Cube extends LogicalObject {

    /**
     * Highest usage version this class handles; paired with FAILED_MIGRATION_VERSION in the
     * constructor's setCompatibility call.
     */
    public final static UsageVersion CURRENT_VERSION = new UsageVersion(5, 0);

    /**
     * Lower bound of the compatibility range handed to setCompatibility.
     */
    public final static UsageVersion FAILED_MIGRATION_VERSION = new UsageVersion(3, 0);

    /**
     * Platform line separator used to break every generated SAS program into lines.
     */
    private final String newline = System.getProperty("line.separator");

    /**
     * Fragments of PROC OLAP syntax; the leading spaces indent option lines beneath the PROC
     * statement, and the generators join them with quoted names and newlines.
     */
    private final static String procOlap = "PROC OLAP";

    private final static String cubeEquals = "   CUBE     = ";

    private final static String projectEquals = "   PROJECT  = ";

    private final static String deleteCube = "   DELETE";

    private final static String renameCube = "   RENAME";

    private final static String outCube = "   OUTCUBE  =  ";

    private final static String metasvr = "   METASVR";

    private final static String olapschema = "      OLAP_SCHEMA = ";

    private final static String run = "   RUN;";

    /**
     * Emitted as the first line of the rename and delete programs; the SAS VALIDVARNAME=ANY option
     * lets names contain any characters.
     */
    private final static String VALIDVARNAMESYNTAX = "OPTIONS VALIDVARNAME=ANY;";

    /**
     * Permission names passed to getPermissions; WriteMetadata also turns on the skipping of
     * shared dimension, level and hierarchy rows.
     */
    private final static String WRITE_METADATA = "WriteMetadata";

    private final static String READ_METADATA = "ReadMetadata";

    private final static String BLANK_STRING = "";

    private final static String SEMICOLON = ";";

    /**
     * Name of the classifier map that links the cube to its build job; getClassifierMap matches it
     * exactly, while rename matches it ignoring case.
     */
    private final static String LOAD_MAP = "Load Map";

    /**
     * Property on the cube whose default value is set to the new name when an unbuilt cube is
     * renamed.
     */
    private final static String CUBEFOLDER = "CUBEFOLDER";

    /**
     * Suffix for the associated file object's name after a metadata-only rename, so cube Sales
     * gives Sales_File.
     */
    private final static String UNDERSCORE_FILE = "_File";

    /**
     * Option prefixes for the reconnection settings appended by getReconnectionString; the padding
     * lines up the equals signs.
     */
    private static final String MAX_RETRIES = "   MAX_RETRIES            = ";

    private static final String MAX_RETRY_WAIT = "   MAX_RETRY_WAIT         = ";

    private static final String MIN_RETRY_WAIT = "   MIN_RETRY_WAIT         = ";

    /**
     * Keys looked up in the application defaults file; when they are absent the values 3, 60 and
     * 30 are used for retries, maximum wait and minimum wait.
     */
    private static final String MAX_RETRY_ATTEMPT_KEY = "ProcOlap.MaxRetry";

    private static final String MAX_RETRY_SECONDS_KEY = "ProcOlap.MaxWait";

    private static final String MIN_RETRY_SECONDS_KEY = "ProcOlap.MinWait";

    /**
     * Longest cube name isValidName accepts; a 33-character name is rejected before any metadata
     * is read.
     */
    int CUBE_MAXNAMELENGTH = 32;

    public Cube(com.ralnoro.metadata.remote.Cube inputCube, TypeInterface type,
            Factory factory) throws RemoteException {
        super(inputCube, type, factory);
        // Records the supported usage-version range, from the failed-migration version up to the
        // current one.
        setCompatibility(FAILED_MIGRATION_VERSION, CURRENT_VERSION);
    }

    /**
     * True for null or for a string whose trimmed length is zero; used both for proposed names and
     * for the stored cube name that tells a built cube from an unbuilt one.
     */
    private boolean isBlank(String value) {
        return value == null || (Strings.trimmedLength(value) == 0);
    }

    /**
     * Cubes can never be checked out or fetched through this logical type.
     */
    public boolean isCheckOutAllowed() {
        return false;
    }

    public boolean isFetchAllowed() {
        return false;
    }

    /**
     * Returns true only when the cube can be fetched and the current user holds both WriteMetadata
     * and ReadMetadata on it. The cube is fetched into a temporary store, its shared dimensions
     * with their hierarchies and levels are loaded, and, when checkSchema is set, an associated
     * OLAP schema is required. A missing cube or missing required schema gives false. Metadata and
     * remote failures become LogicalTypeException, and the store is disposed in every case.
     */
    private boolean isAllowed(boolean checkSchema) throws LogicalTypeException {
        boolean canDo = false;
        MdObjectStore store = null;
        try {
            store = Workspace.getMdFactory()
                    .createObjectStore(null, "Cube.isAllowed");
            com.ralnoro.metadata.remote.Cube jomaCube = getJomaCube((OperationUserInteractionInterface) null,
                    store);

            if (jomaCube != null) {
                // We only care about Dimensions, Levels and Hierarchies
                String readTemplate = "<Templates><Cube><Dimensions search=\"SharedDimension\"/></Cube><SharedDimension><Hierarchies/><Levels/></SharedDimension></Templates>";
                int iOptions = 268;
                // Loads the shared dimensions with their hierarchies and levels into the cube so
                // that getPermissions can collect their names from the associations.
                Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(
                        jomaCube, null, null, readTemplate, iOptions);
                boolean schemaOK = true;
                if (checkSchema) {
                    OLAPSchema schema = jomaCube.getAssociatedOLAPSchema();
                    schemaOK = (schema != null) ? true : false;
                }
                if (schemaOK) {
                    boolean canWriteAllCube = getPermissions(WRITE_METADATA,
                            jomaCube);
                    boolean canReadAllCube = getPermissions(READ_METADATA,
                            jomaCube);
                    // Both calls have already run, so the non-short-circuit & only combines their
                    // results.
                    canDo = (canWriteAllCube & canReadAllCube);
                }
            }
        } catch (MdException mderror) {
            throw new LogicalTypeException(mderror);
        } catch (RemoteException re) {
            throw new LogicalTypeException(re);
        } finally {
            try {
                // A failure while disposing is thrown from finally and replaces any result or
                // exception from the try block.
                if (store != null)
                    store.dispose();
            } catch (RemoteException e) {
                throw new LogicalTypeException(e);
            }
        }
        return canDo;
    }

    /**
     * Asks the versioned object manager whether a Cube at this object's usage version can be
     * upgraded.
     */
    private boolean isUpgradeable() {
		return WsAbstractVersionedObjectManager
				.isUpgradeable("Cube", getUsageVersion());
	}

    /**
     * Asks the manager instance whether this object's usage version is supported for Cube.
     */
    private boolean isVersionSupported() {
		return WsAbstractVersionedObjectManager.getInstance()
				.isVersionSupported("Cube", getUsageVersion());
	}

	/**
	 * Combines the inherited check with the version state. When the base class refuses, the answer
	 * is whether the cube is upgradeable; when it allows, a supported version defers to isAllowed
	 * without requiring a schema, and an unsupported one again falls back to upgradeability. For
	 * example, base true, supported false and upgradeable true give true. No schema is demanded
	 * here because delete attaches one itself when none is associated.
	 */
	@Override
	public boolean isDeleteAllowed() throws LogicalTypeException,
			RemoteException {
		boolean ret_val;
		boolean allowed = super.isDeleteAllowed();

		boolean upgradeable = isUpgradeable();

		if (!allowed) {
			if (upgradeable) {
				ret_val = upgradeable;
			} else {
				ret_val = allowed;
			}
		} else {
			boolean versionSupported = isVersionSupported();
			if (versionSupported) {
				ret_val = isAllowed(false);
			} else {
				if (upgradeable) {
					ret_val = upgradeable;
				} else {
					ret_val = false;
				}
			} 
		}
		return ret_val;
    }

	/**
	 * Renaming needs the base class's consent, a version that is supported and not upgradeable,
	 * and isAllowed with the schema check, since the rename code names the cube's OLAP schema in
	 * its METASVR statement. Any other combination returns false.
	 */
	@Override
	public boolean isRenameAllowed() throws LogicalTypeException {
		boolean ret_val;
		boolean allowed = super.isRenameAllowed();

		if (!allowed) {
			ret_val = false;
		} else {
			boolean upgradeable = isUpgradeable();
			boolean versionSupported = isVersionSupported();
			if (upgradeable) {
				ret_val = false;
			} else {
				if (versionSupported) {
					ret_val = isAllowed(true);
				} else {
					ret_val = false;
				}
			}
		}
		return ret_val;
    }

    /**
     * Validates a proposed name and shows a message for each rejection: a name that is blank or
     * too long, any IllegalArgumentException such as one from Names.validateOMRObjectName, or a
     * name already used by another cube in the same OLAP schema. A name equal to the current one
     * ignoring case, or a cube that cannot be fetched, is accepted. A cube without a schema is
     * rejected with no message.
     */
    public boolean isValidName(String name) throws LogicalTypeException,
            RemoteException {
        if (isBlank(name) || name.length() > CUBE_MAXNAMELENGTH) {
            MessageUtil.displayMessage(RB
                    .getStringResource("CubeServer.Error.Name.txt"),
                    0);
            return false;
        }
        MdObjectStore objectStore = null;
        try {
        	Names.validateOMRObjectName(name,true);
        	
        	objectStore = Workspace.getMdFactory().createObjectStore(null, "Cube.isValidName");
            com.ralnoro.metadata.remote.Cube jomaCube = getJomaCube((OperationUserInteractionInterface) null,
                    objectStore);
            if (jomaCube == null)
                return true;
            String currentCubeName = jomaCube.getName();
            // Changing only letter case never conflicts with another cube.
            if (currentCubeName.equalsIgnoreCase(name))
                return true;

            OLAPSchema schema = jomaCube.getAssociatedOLAPSchema();
            if (schema == null)
                return false;

            // Uniqueness is checked only within the cube's own OLAP schema.
            if (CubeUtilities.isCubeNameUniqueToOLAPSchema(name, schema))
                return true;
            objectStore.dispose();
            MessageUtil.displayMessage(RB
                    .getStringResource("CubeServer.Error.DuplicateName.txt"),
                    0);
            return false;
        } catch (MdException mdError) {
            throw new LogicalTypeException(mdError);
        } catch (RemoteException re) {
            throw new LogicalTypeException(re);
        }
        catch (IllegalArgumentException e)
        {
        	MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
            return false;
        }
        finally {
            if (objectStore != null)
                objectStore.dispose();
        }
    }

	/**
	 * Builds the opening of a PROC OLAP statement: the PROC line, a quoted CUBE option holding the
	 * folder path and this object's name, a PROJECT option when change management is on, and the
	 * reconnection options. No semicolon is added; callers append further options and close the
	 * statement. The buffer is empty when the cube cannot be fetched. The method opens its own
	 * object store and disposes it before returning.
	 */
	private StringBuffer generateCodeProcOlapCubeEquals(Tree inputFolder)
	throws MdException, RemoteException, LogicalTypeException {
		StringBuffer proc = new StringBuffer();
		String pathFolder = null;
	    MdObjectStore objectStore = Workspace.getMdFactory().createObjectStore(null, "Cube.generateCodeProcOlapCubeEquals");
	    com.ralnoro.metadata.remote.Cube jomaCube = getJomaCube(
	    		(OperationUserInteractionInterface) null, objectStore);

	    if (jomaCube != null) {

			proc.append(procOlap).append(newline);
	
			MdOMIUtil mdUtil = Workspace.getMdFactory().getOMIUtil();
			// OK if null
			if (inputFolder != null) {
				// A null folder leaves pathFolder null, and the name is then written without a
				// path.
				pathFolder = mdUtil.getObjectPath((MdObjectStore) inputFolder
						.getObjectStore(), inputFolder, false);
			}
			if (pathFolder != null && pathFolder.length() > 0) {
				// For a folder path A/B and name Sales this writes CUBE = "A/B/Sales".
				proc.append(cubeEquals).append("\"").append(pathFolder).append(
						"/").append(getName()).append("\"");
			} else {
				proc.append(cubeEquals).append("\"").append(getName()).append(
						"\"");
			}

			// Add the project when change management is on.
	        if (Workspace.getWorkspace().isChangeManagementOn())
	        {
	     		// Without a project repository no PROJECT line is written, even when change
	     		// management is on.
	     		CMetadata repository = Workspace.getWorkspace().getProjectRepository();
	    	    if (repository != null)
	    			proc.append(newline).append(projectEquals).append("\"").append(repository.getName()).append("\"");	        	    
	        }

	        proc.append(getReconnectionString());
	    }

	    if (objectStore != null)
	       objectStore.dispose();

		return proc;
	}

    /**
     * Returns the first tree the cube belongs to, or null when it has none; that first entry is
     * taken as the cube's folder.
     */
    private Tree getFolder(com.ralnoro.metadata.remote.Cube inputCube)
            throws MdException, RemoteException {
        Tree folder = null;
        AssociationList trees = null;
        trees = inputCube.getTrees(false);
        if (!trees.isEmpty())
            folder = (Tree) trees.get(0);
        return folder;
    }

    /**
     * Produces the METASVR statement naming the schema: for schema S, a METASVR line, then
     * OLAP_SCHEMA = "S" with its closing semicolon and a newline. A remote failure reading the
     * name becomes LogicalTypeException.
     */
    private StringBuffer generateCodeMetasrvStatement(OLAPSchema inputSchema)
            throws LogicalTypeException {
        StringBuffer procOlapMetasrv = new StringBuffer();
        try {
            String schemaName = inputSchema.getName();
            procOlapMetasrv.append(metasvr).append(newline);
            procOlapMetasrv.append(olapschema).append("\"").append(schemaName)
                    .append("\"");
            procOlapMetasrv.append(SEMICOLON).append(newline);
        } catch (RemoteException e) {
            throw new LogicalTypeException(e);
        }
        return procOlapMetasrv;
    } // end generateCodeMetasrvStatement();

    /**
     * Builds the complete SAS program that renames a built cube. It contains the VALIDVARNAME
     * option, then PROC OLAP RENAME with CUBE set to the current path and name and OUTCUBE set to
     * the same path with the new name, then the reconnection options and a closing semicolon, the
     * METASVR statement for the cube's associated schema, and RUN. For path A/B, old name Sales
     * and new name Revenue, CUBE is "A/B/Sales" and OUTCUBE is "A/B/Revenue". A cube that cannot
     * be fetched yields an empty buffer.
     */
    private StringBuffer generateCodeRename(String newCubeName)
            throws MdException, RemoteException, LogicalTypeException {
        MdObjectStore objectStore = Workspace.getMdFactory().createObjectStore(
                null, "Cube.generateCodeRename");
        com.ralnoro.metadata.remote.Cube jomaCube = getJomaCube((OperationUserInteractionInterface) null,
                objectStore);
        StringBuffer rename = new StringBuffer();
        if (jomaCube != null) {
            String currentName = jomaCube.getName();
            rename.append(VALIDVARNAMESYNTAX).append(newline);

            MdOMIUtil mdUtil = Workspace.getMdFactory().getOMIUtil();
            // The folder path comes from the cube's first tree; without one, both names are
            // written unqualified.
            Tree inputFolder = getFolder(jomaCube);
            String pathURL = null;
            if (inputFolder != null) // OK if inputFolder=NULL
                pathURL = mdUtil.getObjectPath((MdObjectStore) inputFolder
                        .getObjectStore(), inputFolder, false);
            // Cube Rename Syntax
            
            rename.append(newline).append(procOlap).append(renameCube).append(
                    newline);
            
            // CUBE and OUTCUBE use the same folder path, so the rename never moves the cube to
            // another folder.
            if (pathURL != null && pathURL.length() > 0) {
            	rename.append(cubeEquals).append("\"").append(pathURL).append("/")
                        .append(currentName).append("\"");
                rename.append(newline).append(outCube).append("\"")
                        .append(pathURL).append("/").append(newCubeName)
                        .append("\"");
                
            } else {
            	rename.append(cubeEquals).append("\"")
                        .append(currentName).append("\"");
                rename.append(newline).append(outCube).append("\"")
                        .append(newCubeName).append("\"");
            }

            rename.append(getReconnectionString());
           
            // The semicolon closes the PROC OLAP statement after its last option; a blank line
            // separates it from METASVR.
            rename.append(SEMICOLON).append(newline).append(newline);
            
            // Metasvr Statement
            rename.append(generateCodeMetasrvStatement(jomaCube
                    .getAssociatedOLAPSchema()));
            
            // Run Statement
            rename.append(newline).append(run);
        }
        if (objectStore != null)
            objectStore.dispose();
        return rename;
    } // end generateCodeRename()

    /**
     * Builds the SAS program that deletes a built cube. It contains the VALIDVARNAME option, the
     * PROC OLAP opening from generateCodeProcOlapCubeEquals followed by the DELETE option and a
     * semicolon, the METASVR statement for the associated schema, and RUN. The folder is the
     * cube's first tree, and generateCodeProcOlapCubeEquals fetches the cube again into its own
     * store. A cube that cannot be fetched yields an empty buffer.
     */
    private StringBuffer generateCodeDelete() throws MdException,
            RemoteException, LogicalTypeException {
        MdObjectStore objectStore = Workspace.getMdFactory().createObjectStore(
                null, "Cube.generateCodeDelete");
        com.ralnoro.metadata.remote.Cube jomaCube = getJomaCube((OperationUserInteractionInterface) null,
                objectStore);
        StringBuffer delete = new StringBuffer();
        if (jomaCube != null) {
            Tree folder = null;
           
            AssociationList trees = jomaCube.getTrees(false);
          
            if (!trees.isEmpty())
                folder = (Tree) trees.get(0);
            
            delete.append(VALIDVARNAMESYNTAX).append(newline);
            
            // Cube Delete Syntax
            delete.append(generateCodeProcOlapCubeEquals(folder))
                    .append(newline).append(deleteCube);
            delete.append(SEMICOLON).append(newline).append(newline);
            
            // Metasvr Statement
            delete.append(generateCodeMetasrvStatement(jomaCube
                    .getAssociatedOLAPSchema()));
            
            // Run Statement
            delete.append(newline).append(run);
        }
        if (objectStore != null)
            objectStore.dispose();
        return delete;
    } // end generateCodeDelete()

    /**
     * Fetches the remote cube for this object's metadata type and id into the given store, along
     * with its Trees association and each tree's members, which the folder-path lookups need.
     * Returns null when the fetch fails and handleException does not throw; callers treat null as
     * nothing to do.
     */
    private com.ralnoro.metadata.remote.Cube getJomaCube(
            OperationUserInteractionInterface oui, MdObjectStore objectStore)
            throws LogicalTypeException {
        com.ralnoro.metadata.remote.Cube jomaCube = null;
        List cubeAssociations = new ArrayList();
        cubeAssociations.add("Trees");
        // Need the trees to get the full path to the cube
        String template = "<Templates><Tree><Members/></Tree></Templates>";
        try {
            jomaCube = (com.ralnoro.metadata.remote.Cube) Workspace.getMdFactory()
                    .getOMIUtil().getMetadataAllDepths(objectStore,
                            getTypeInterface().getMetadataType(), getID(),
                            null, cubeAssociations, template, 12);
        } catch (MdException e) {
            handleException(jomaCube, oui, e);
        } catch (RemoteException e) {
            handleException(jomaCube, oui, e);
        }
        return jomaCube;
    }

    /**
     * Reports a failed fetch. The folder name is read from the cube's first tree when a cube is
     * given, and a failure reading it becomes LogicalTypeException. The message is shown with OK,
     * OK to All and Cancel only when an interaction interface is present and still prompting, and
     * the user's choice is then passed with the interface to the Updater. Otherwise the method
     * returns without any output.
     */
    private void handleException(com.ralnoro.metadata.remote.Cube jomaCube,
            OperationUserInteractionInterface oui, Exception e)
            throws LogicalTypeException {
        String folderName = BLANK_STRING;
        try {
            if (jomaCube != null) {
                Tree tree = (Tree) jomaCube.getTrees().get(0);
                folderName = tree.getName();
            }
        } catch (RemoteException re) {
            throw new LogicalTypeException(re);
        } catch (Exception e1) {
            throw new LogicalTypeException(e1);
        }

        if (oui != null && oui.continueOperationWithPrompting()) {
            String messageText = UtilMisc.getMessage(RB
                    .getStringResource("Cube.DelExcpOccrd.fmt.txt"),
                    getName(), folderName, UtilMisc
                            .getExceptionMessageText(e));
            int choice = oui.displayMessage(RB
                    .getStringResource("CubeError.window.title"), messageText,
                    2,
                    OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);
            OperationUserInteractionInterface.Updater
                    .updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(
                            oui, choice);
        }
    }

    /**
     * Scans the cube's target classifier maps from last to first and returns the first one named
     * exactly Load Map, or null when none is. Entries that do not match are reset to null so the
     * loop goes on, and the break keeps a match in place. Read failures become
     * LogicalTypeException.
     */
    private ClassifierMap getClassifierMap(com.ralnoro.metadata.remote.Cube jomaCube)
            throws LogicalTypeException {
        ClassifierMap classifierMap = null;
        try {
            AssociationList maps = jomaCube.getTargetClassifierMaps(true);
            for (int i = maps.size() - 1; i >= 0 & classifierMap == null; i--) {
                classifierMap = (ClassifierMap) maps.get(i);
                if (classifierMap.getName().equals(LOAD_MAP))
                    break;
                classifierMap = null;
            } // i
        } catch (MdException e) {
            classifierMap = null;
            throw new LogicalTypeException(e);
        } catch (RemoteException e) {
            classifierMap = null;
            throw new LogicalTypeException(e);
        }

        return classifierMap;
    }

    /**
     * Follows the first link at each level: from the map to its first step, to that step's first
     * activity, to that activity's first job. The job is returned only when it has at most one job
     * activity; a null map, any empty list, or a job with two or more activities gives null.
     */
    private Job getJobWithSingleActivity(ClassifierMap jomaMap)
            throws MdException, RemoteException {
        Job job = null;
        if (jomaMap != null) {
            AssociationList steps = jomaMap.getSteps(true);
            if (!steps.isEmpty()) {
                TransformationStep step = (TransformationStep) steps.get(0);
                AssociationList activities = step.getActivities(true);
                if (!activities.isEmpty()) {
                    TransformationActivity activity = (TransformationActivity) activities
                            .get(0);
                    AssociationList jobs = activity.getJobs(true);
                    if (!jobs.isEmpty()) {
                        job = (Job) jobs.get(0);
                        activities = job.getJobActivities(true);
                        if (activities.size() > 1) // Only use the Job IF and
                                                   // ONLY IF, the Job Contains One
                                                   // Activity
                            job = null;
                    }
                }
            }
        }
        return job;
    }

    /**
     * Walks the schema list from last to first and returns the first schema in which CubeUtilities
     * reports the cube's name as unique, or null when the list is empty or no schema qualifies.
     */
    private OLAPSchema getValidSchemaFromMetadata(List schemas,
            com.ralnoro.metadata.remote.Cube jomaCube) throws RemoteException {
        OLAPSchema schema = null;

        for (int i = schemas.size() - 1; i >= 0 && schema == null; i--) {
            schema = (OLAPSchema) schemas.get(i);
            if (!CubeUtilities.isCubeNameUniqueToOLAPSchema(jomaCube.getName(),
                    schema))
                schema = null;
        }
        return schema;
    }

    /**
     * Creates a new OLAP schema and writes it. Its name is a yyyyMMddHHmmss timestamp followed by
     * TEMPORARY_OLAPSCHEMA_DONOTUSE, so creations in different seconds get distinct names. The
     * eight characters at positions 9 to 16 of the foundation repository id are passed as the
     * factory's last argument; an id shorter than 17 characters makes substring throw.
     */
    private OLAPSchema createValidSchema(MdObjectStore objectStore)
            throws MdException, RemoteException {
        OLAPSchema schema = null;

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        StringBuffer tempName = new StringBuffer(format.format(new Date()));
        tempName.append("TEMPORARY_OLAPSCHEMA_DONOTUSE");
        String shortFQID = Workspace.getMdFactory().getOMIUtil()
                .getFoundationReposID().substring(9, 17);
        schema = (OLAPSchema) Workspace.getMdFactory()
                .createComplexMetadataObject(objectStore, BLANK_STRING,
                        "OLAPSchema", shortFQID);
        schema.setName(tempName.toString());
        // The schema is written before it is returned, so the cube can then be associated with a
        // stored object.
        schema.touch();
        schema.updateMetadataAll();
        return schema;
    }

    /**
     * Gives a cube with no associated schema one it can be deleted under: an existing schema where
     * the cube name is unique, or else a new temporary schema. The cube's schema association is
     * replaced by that single schema and written back. Returns true only when a temporary schema
     * was created, which tells delete to remove it after the delete code has run.
     */
    private boolean repairOLAPSchema(com.ralnoro.metadata.remote.Cube jomaCube,
            MdObjectStore objectStore) throws MdException, RemoteException {
        boolean removeSchema = false;
        OLAPSchema schema = null;

        // Cannot always just get the first schema in the list. We have to make sure
        // it it is correct for this metadata-driven cube.
        schema = getValidSchemaFromMetadata(
                CubeUtilities.getOLAPSchemas(objectStore), jomaCube);

        if (schema == null) {
            schema = createValidSchema(objectStore);
            removeSchema = true;
        }

        if (schema != null) {
            AssociationList schemas = jomaCube.getAssociatedOLAPSchemas(true);
            schemas.clear();
            schemas.add(schema);
            jomaCube.touch();
            jomaCube.updateMetadataAll();
        }

        return removeSchema;
    }

    /**
     * Deletes the cube. An unbuilt cube, one whose stored cube name is blank, is removed as
     * metadata along with its single-activity build job. A built cube needs user interaction and
     * an application server: a schema is ensured, PROC OLAP DELETE is submitted, and afterwards
     * each cube or job no longer found in its repository goes into the refresh map, which cleanup
     * deletes and announces. Returns false when the cube cannot be fetched, there is no user
     * interaction, no schema can be found or made, or no server is available; other completed
     * paths return true.
     */
    public boolean delete(OperationUserInteractionInterface oui)
            throws LogicalTypeException, RemoteException {
        // Update OperationUserInteractionInterface with the progress message
        String progressText = getProgressMessageForDelete();
        // oui is used for progress before anything else, so it must not be null.
        oui.updateProgress(progressText);

        MdObjectStore objectStore = null;
        WsAppServer applicationServer = null;
        Map map = null;

        try {
            objectStore = Workspace.getMdFactory().createObjectStore(null,
                    "Cube.delete");
            com.ralnoro.metadata.remote.Cube jomaCube = getJomaCube(oui,
                    objectStore);
            if (jomaCube == null)
                return false;
            String cubeName = jomaCube.getCubeName();
            ClassifierMap jomaMap = getClassifierMap(jomaCube);
            // The job is looked up before anything is deleted, so it can be removed with the cube
            // or checked for existence afterwards.
            Job jomaJob = getJobWithSingleActivity(jomaMap);

            // A blank cube name means no physical cube was built, so deleting the metadata objects
            // is enough and no server is contacted.
            if (isBlank(cubeName)) {
                Workspace.getMdFactory().deleteMetadataObject(jomaCube);
                if (jomaJob != null)
                    Workspace.getMdFactory().deleteMetadataObject(jomaJob);
                return true;
            }

            // Deleting a built cube needs user interaction; in batch mode it is refused, and the
            // refusal goes to the logging service.
            if (!oui.isUserInteractionSupported()) {
                LoggingServiceInterface logService = (LoggingServiceInterface) DiscoveryService.defaultInstance().findService(
                                new ServiceTemplate(new Class[] { LoggingServiceInterface.class }));
                LoggerInterface logger = logService.getLogger("com.ralnoro.metadata.logical.cube");
                logger.error(UtilMisc.getMessage(RB
                        .getStringResource("CubeError.NoBatchDelete.fmt"),
                        jomaCube.getName()));
                return false;
            }

            boolean deleted = true;
            try {
                // Open Batch Server and Delete The Cube.
                applicationServer = WsRunCode.getServer();
                if (applicationServer != null) {
                    boolean removeSchema = false;
                    AssociationList schemas = jomaCube
                            .getAssociatedOLAPSchemas(true);
                    OLAPSchema schema = null;
                    // Only the first associated schema is used.
                    if (!schemas.isEmpty()) {
                        schema = (OLAPSchema) schemas.get(0);
                    }

                    // When no schema is associated, one is found or created so the METASVR
                    // statement in the delete code has a schema to name.
                    if (schema == null) {
                        removeSchema = repairOLAPSchema(jomaCube, objectStore);
                        schemas = jomaCube.getAssociatedOLAPSchemas(true);
                        if (!schemas.isEmpty()) {
                            schema = (OLAPSchema) schemas.get(0);
                        }

                    }

                    // If repair produced no schema, the user is told, and the store is disposed
                    // and the session closed before false is returned.
                    if (schema == null) {
                        oui
                                .displayMessage(
                                        RB
                                                .getStringResource("CubeError.window.title"),
                                        RB
                                                .getStringResource("CubeDelete.Error.txt"),
                                        2,
                                        OperationUserInteractionInterface.OK_CHOICE_SET);

                        cleanup(objectStore, applicationServer, null);
                        return false;
                    }

                    // The session must be open before submitSASCode; cleanup closes it.
                    applicationServer.openSASCodeSession();
                    // Generated only after any schema repair has been written, because the
                    // generator fetches the cube afresh and reads its associated schema for
                    // METASVR.
                    String code = generateCodeDelete().toString();
                    applicationServer.submitSASCode(code);

                    // The temporary schema is removed only after the code that named it has run.
                    if (removeSchema)
                        Workspace.getMdFactory().deleteMetadataObject(schema);

                    // The server log is recorded at warning level even when the code succeeds.
                    Workspace.getDefaultLogger().warn(
                            applicationServer.getLogBuffer());
                } else
                    deleted = false;
            } catch (WsAppServerCodeException e) {
                // A code error from the server shows its SAS log, and execution then continues to
                // the existence checks below.
                displayAppServerLog(objectStore, applicationServer, e);
            } catch (Exception ae) {
                // If an exception has occurred, update OperationUserInteractionInterface
                // with the exception message
                // and ask the user if the operation should continue for the next
                // object in the list.
                String folderName = BLANK_STRING;
                // Any other failure is reported with the cube and folder names, and the user's OK,
                // OK to All or Cancel choice is passed to the interface; a failure while reporting
                // closes everything and becomes LogicalTypeException.
                try {
                    if (jomaCube != null) {
                        Tree tree = (Tree) jomaCube.getTrees().get(0);
                        folderName = tree.getName();
                    }
                    String messageText = UtilMisc.getMessage(RB
                            .getStringResource("Cube.DelExcpOccrd.fmt.txt"),
                            getName(), folderName, UtilMisc
                                    .getExceptionMessageText(ae));

                    int choice = oui
                            .displayMessage(
                                    RB
                                            .getStringResource("CubeError.window.title"),
                                    messageText,
                                    2,
                                    OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);

                    OperationUserInteractionInterface.Updater
                            .updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(
                                    oui, choice);

                } catch (Exception e1) {
                    cleanup(objectStore, applicationServer, null);
                    throw new LogicalTypeException(e1);
                }
            } // "ae"

            // Collect the cube and job to be removed and announced as deleted.
            map = new HashMap();
            MdOMIUtil util = Workspace.getMdFactory().getOMIUtil();

            // Each object goes into the refresh map, keyed by id with its metadata type as value,
            // only when an XMLSELECT search on its id in its repository finds no object.
            String xmlselect = "<XMLSELECT search=\"@Id='"
                    + jomaCube.getFQID() + "'\"/>";
            // The repository reference is the fixed prefix A0000001. joined to the object's
            // repository id.
            String reposid = "A0000001." + jomaCube.getRepositoryID();
            int docount = util.doesObjectExist(reposid, "Cube", xmlselect);
            if (docount == 0)
                map.put(jomaCube.getFQID(), jomaCube.getCMetadataType());

            if (jomaJob != null) {
                xmlselect = "<XMLSELECT search=\"@Id='" + jomaJob.getFQID()
                        + "'\"/>";
                reposid = "A0000001." + jomaJob.getRepositoryID();
                docount = util.doesObjectExist(reposid, "Job", xmlselect);
                if (docount == 0)
                    map.put(jomaJob.getFQID(), jomaJob.getCMetadataType());
            }
            
            // The marker tells cleanup to delete and announce the listed objects; cleanup strips
            // it before using the map.
            map.put("deletemap", "deletemap"); 	// Map Entry implies cube delete
            // did occur.
            cleanup(objectStore, applicationServer, map);
            return deleted;
        } catch (RemoteException e) {
            throw new LogicalTypeException(e);
        } catch (MdException e) {
            throw new LogicalTypeException(e);
        } catch (ServiceNotAvailableException e) {
            throw new LogicalTypeException(e);
        } catch (InitializationException e) {
            throw new LogicalTypeException(e);
        } catch (ServiceException e) {
            throw new LogicalTypeException(e);
        } finally {
            // cleanup may already have disposed the store, hence the isDisposed check.
            if (objectStore != null)
            if (!objectStore.isDisposed())
                objectStore.dispose();
        }
    }

    /**
     * Shows the server's SAS log in a scrollable, savable 400 by 350 panel beneath the exception's
     * message. If the log cannot be obtained, the store is disposed, the session is closed and a
     * LogicalTypeException is thrown.
     */
    private void displayAppServerLog(MdObjectStore objectStore,
            WsAppServer applicationServer, WsAppServerCodeException e)
            throws LogicalTypeException {
        WsLogPropertyTab logPropertyTab = new WsLogPropertyTab(1);
        try {
            LogListHolder logData = applicationServer.getLog();
            logPropertyTab.appendText(logData);
            logPropertyTab.scrollToTop();

            SavePanel panel = new SavePanel(logPropertyTab);
            panel.setPreferredSize(new Dimension(400, 350));
            panel.setSaveActionListener(new SaveSasLogActionListener(
                    logData));

            MessageUtil.displayDetailsMessage(e.getLocalizedMessage(), RB
                    .getStringResource("CubeError.window.title"),
                    0, panel);
        } catch (WsAppServerFailException e3) {
            cleanup(objectStore, applicationServer, null);
            throw new LogicalTypeException(e3);
        }
    }

    /**
     * Renames the cube to cubeName. The name is first checked against siblings in the single
     * parent folder and then by Names.validateOMRObjectName, and an IllegalArgumentException is
     * only reported. The load map's single-activity job is renamed too when its name equals the
     * cube's, unless the folder already holds a cube build job with the new name, which cancels
     * the whole rename. An unbuilt cube is renamed in metadata only; a built one through PROC OLAP
     * RENAME on an application server, after which cleanup announces the cube and job as modified.
     */
    @Override
    public void rename(final String cubeName, OperationUserInteractionInterface oui) throws LogicalTypeException {
        String progressText = UtilMisc.getMessage(RB.getStringResource("CubeRename.window.title"), cubeName);
        oui.updateProgress(progressText);

        MdObjectStore objectStore = null;

        try 
        {
        	MetadataInterface mi = UtilPlatformServices.getSmartObject(this);
        	List parents = mi.getParents();
        	// The duplicate check runs only when the object has exactly one parent and that parent
        	// is a folder; a duplicate is thrown as LogicalTypeException rather than shown.
        	if (parents != null && parents.size() == 1)
        	{
        		Object parentObject = parents.get(0);
        		if (parentObject instanceof FolderInterface)
        		{
        			FolderInterface parentFolder = (FolderInterface)parentObject;
        			
        			// check for duplicate
        			if (parentFolder.hasDuplicate(cubeName, this.getTypeInterface().getPublicType()))
        			{
        				LogicalTypeException loe =
        						new LogicalTypeException(UtilMisc.getMessage(RB.getStringResource("Cube.DuplicateObjectFound.fmt"), cubeName));
        				throw loe;
        			}
        		}
        	}
        	
        	Names.validateOMRObjectName(cubeName,true);
        	
            objectStore = Workspace.getMdFactory().createObjectStore(null,
                    "Cube.rename");
            com.ralnoro.metadata.remote.Cube jomaCube = getJomaCube(oui,
                    objectStore);
            if (jomaCube == null)
                return;

            // OK if the Map does Not Exist
            String currentName = jomaCube.getName();
            ClassifierMap loadMap = null;
            Map map = null;
            Job jomaJob = null;
            boolean renameJob = false;
            boolean renameCube = true;
            try {                
                AssociationList loadMaps = jomaCube.getTargetClassifierMaps(true);         
                // Scans from last to first and keeps the first map named Load Map ignoring case;
                // no match leaves loadMap null, which the later steps accept.
                for (int i = loadMaps.size() - 1; i >= 0 && loadMap == null; i--) 
                {
                    loadMap = (ClassifierMap) loadMaps.get(i);

                    // If this is not the load map, reset back to null.
                    if (!(loadMap.getName().equalsIgnoreCase(LOAD_MAP)))
                    	loadMap = null;          
                } // i

                jomaJob = getJobWithSingleActivity(loadMap);
                if (jomaJob != null) {
                    // The job follows the rename only when its name matches the current cube name
                    // exactly and the new name is not a case-only change.
                    String originalJobName = jomaJob.getName();
                    // A job named like the cube is renamed along with it
                    if (originalJobName.equals(currentName) && !currentName.equalsIgnoreCase(cubeName)) {
                        // Check for a job with the new name in the cube's folder
                        AssociationList trees = jomaCube.getTrees(false);
                        Tree inputFolder = null;
                        if (!trees.isEmpty())
                            inputFolder = (Tree) trees.get(0);

                        try {
                            ServerInterface server = Workspace.getWorkspace().getUserContext().getAuthServer();
                            String sFQID = inputFolder.getFQID();
                            String sType = inputFolder.getCMetadataType();
                            // The folder is fetched from the authorization server by the key
                            // FQID/type and asked whether a Job.CubeBuild object named cubeName
                            // already exists.
                            String sKey = sFQID + "/" + sType;                                  
                        	
                            FolderInterface folderObject = (FolderInterface) server.fetch(sKey, false);
                            boolean hasDuplicate = folderObject.hasDuplicate(cubeName,"Job.CubeBuild");
                            if (hasDuplicate) {
                                // A clashing job name cancels the cube rename as well, after the
                                // user is told.
                                renameCube = false;
                                oui.displayMessage(RB
                                        .getStringResource("CubeError.window.title"),
                                        UtilMisc.getMessage(RB
                                                .getStringResource("Cube.RenameError.fmt"),
                                                cubeName),
                                        2,
                                        OperationUserInteractionInterface.OK_CHOICE_SET);
                            } else
                                renameJob = true;
                        } catch (ServiceException e) {
                            throw new LogicalTypeException(e);
                        }
                    }
                } // We have ONE Job with ONE single Activity
            } catch (MdException e) {
                throw new LogicalTypeException(e);
            } // try

            if (!renameCube)
                return;
            // A case-only change, such as sales to Sales, falls through here and changes nothing.
            if (!currentName.equalsIgnoreCase(cubeName)) {
                String existName = jomaCube.getCubeName();
                boolean cubeExists = true;
                // As in delete, a blank stored cube name means the cube was never built.
                if (isBlank(existName)) {
                	cubeExists = false;
                }
                if (!cubeExists){
                	// The cube has not been built, so only its metadata is renamed
                	renameCubeNotPhyiscallyExist(cubeName, oui, objectStore,
							jomaCube, currentName, loadMap, jomaJob, renameJob);
                }
                else {
                	// A wait cursor is shown while the server runs; the finally block restores the
                	// default cursor.
                	Workspace.getWorkspace().setCursor(
							Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                	WsAppServer applicationServer = null;
                    try {                        
                        applicationServer = WsRunCode.getServer();
                        if (applicationServer != null)
                        {
                            applicationServer.openSASCodeSession();
                            String code = generateCodeRename(cubeName).toString();
                            applicationServer.submitSASCode(code);

                            
                            // The cube and job ids, together with the renamemap marker, make
                            // cleanup fire a modified event for them.
                            if (map == null)
                                map = new HashMap();

                            map.put(jomaCube.getFQID(), jomaCube

                            .getCMetadataType());
                            if (jomaJob != null) {
                                map.put(jomaJob.getFQID(), jomaJob

                                .getCMetadataType());

                            }

                            map.put("renamemap", "renamemap");
                            // On success the server log is recorded at debug level.
                            Workspace.getDefaultLogger().debug(
                                    applicationServer.getLogBuffer());
                        } else {
                            oui
                                    .displayMessage(
                                            RB
                                                    .getStringResource("CubeError.window.title"),
                                            RB
                                                    .getStringResource("CubeServer.Error.NoConnect.txt"),
                                            2,
                                            OperationUserInteractionInterface.OK_CHOICE_SET);
                        }
                    } catch (WsAppServerCodeException e) {
                        displayAppServerLog(objectStore, applicationServer, e);
                    } catch (Exception e) {
                        oui.displayMessage(RB
                                .getStringResource("CubeError.window.title"), e
                                .getLocalizedMessage(),
                                2,
                                OperationUserInteractionInterface.OK_CHOICE_SET);
                    } finally {
                        // cleanup disposes the store and closes the session whether or not the
                        // code succeeded; if the code was never submitted successfully the map is
                        // still null, so no event fires.
                        cleanup(objectStore, applicationServer, map);
                		Workspace.getWorkspace().setCursor(
						Cursor.getDefaultCursor());
                    }
                } // if(cubeExists)
            }
        } catch (RemoteException e) {
            throw new LogicalTypeException(e);
        }
        catch (IllegalArgumentException e)
        {
            // An IllegalArgumentException, such as one for an invalid name, is shown as a message
            // instead of being thrown.
            oui.displayMessage(RB.getStringResource("CubeError.window.title"), e.getLocalizedMessage(), 
            		2, OperationUserInteractionInterface.OK_CHOICE_SET);
        }
        catch (ServiceException e) {
            throw new LogicalTypeException(e);
        } finally {
            try {
                // The store may already have been disposed by cleanup or by the metadata-only
                // rename.
                if (objectStore != null)
                 if (!objectStore.isDisposed())
                    objectStore.dispose();
            } catch (RemoteException re) {
                throw new LogicalTypeException(re);
            }
        }
    } // end rename()
    	
	/**
	 * Renames an unbuilt cube in metadata alone. It changes the cube name, the job name when
	 * renameJob is set, the load map's OLAPCubeConnection default value, the cube's CUBEFOLDER
	 * property, the first associated file, the load map's first step, and the first activity if it
	 * carried the old name. Cube and job are touched and updateMetadataAll is called on the cube.
	 * Metadata and remote errors are shown as messages, and the store is disposed in every case,
	 * so callers must not reuse it.
	 */
	private void renameCubeNotPhyiscallyExist(final String cubeName,
			OperationUserInteractionInterface oui, MdObjectStore objectStore,
			com.ralnoro.metadata.remote.Cube jomaCube, String currentName,
			ClassifierMap loadMap, Job jomaJob, boolean renameJob)
			throws RemoteException {
		try {	
			
			jomaCube.setName(cubeName);
			// Change the Job Name and the connection property of the Map
			if (loadMap != null) {
			    if (jomaJob != null && renameJob) {
			        jomaJob.setName(cubeName);
			    }

			    Property connection = null;
			    AssociationList loadMapProperties = loadMap
			            .getProperties(true);

			    // Find the OLAP Connection Property within the MAP
			    for (int i = loadMapProperties.size() - 1; i >= 0 && connection == null; i--) {
			        connection = (Property) loadMapProperties
			                .get(i);

			        // If this is not the connection property, reset back to null.
			        if (!(connection
			                .getPropertyName()
			                .equalsIgnoreCase(
			                        "OLAPCubeConnection")))
			            connection = null;

			    } // i

			    OLAPSchema schema = jomaCube
			            .getAssociatedOLAPSchema();
			    if (connection != null) {
			        String schemaName = BLANK_STRING;

			        /*
			         * Without an associated schema, the schema name is taken
			         * from the part of the connection's default value after
			         * the "/".
			         */
			        if (schema == null) {
			            // A default value Sales/Schema1 gives Schema1; a value with no slash has
			            // indexOf -1, so index becomes 0 and the whole value is taken as the
			            // schema name.
			            String defaultValue = connection.getDefaultValue();
			            int index = (defaultValue.indexOf("/") + 1);
			            schemaName = defaultValue.substring(index);
			        }

			        else
			            schemaName = schema.getName();

			        StringBuffer name = new StringBuffer();
			        // The connection value becomes newName/schemaName, for example
			        // Revenue/Schema1.
			        name.append(cubeName).append("/").append(schemaName);
			        connection.setDefaultValue(name.toString());
			    }

			} // Has An Associated Load Map

			// Set folder name to cube name
			Property cubeFolder = null;
			AssociationList cubeProperties = jomaCube
			        .getProperties(true);

			// Find the OLAP Cube Folder Property within the CUBE
			for (int i = cubeProperties.size() - 1; i >= 0 && cubeFolder == null; i--) {
			    // Scans the cube's properties from last to first for one named CUBEFOLDER ignoring
			    // case; without one, that step is skipped.
			    cubeFolder = (Property) cubeProperties.get(i);

			    // If this is not the cube folder property, reset back to null.
			    if (!(cubeFolder.getPropertyName()
			            .equalsIgnoreCase(CUBEFOLDER)))
			        cubeFolder = null;

			} // i

			if (cubeFolder != null) {
			    cubeFolder.setDefaultValue(cubeName);
			}

			AssociationList files = jomaCube.getAssociatedFiles(true);
			File file = null;
			if (files.size() > 0)
			    file = (File) files.elementAt(0);
			
			if (file != null) {
			    // For cube Revenue the file object is named Revenue_File and its file name becomes
			    // Revenue; only the first associated file changes.
			    file.setName(cubeName + UNDERSCORE_FILE);
			    file.setFileName(cubeName);
			}

			// In the Case that the Cube is an Orphan Object, No Maps are
			// Associated with the Cube
			if (loadMap != null) {
			    // The map's first step always takes the new name; its first activity keeps its
			    // name unless that name matched the old cube name ignoring case.
			    TransformationStep transformationStep = (TransformationStep) loadMap
			            .getSteps(true).get(0);
			    transformationStep.setName(cubeName);

			    TransformationActivity transformationActivity = (TransformationActivity) transformationStep
			            .getActivities(true).get(0);

			    if (transformationActivity.getName().equalsIgnoreCase(
			            currentName)) {

			        transformationActivity.setName(cubeName);

			    }
			}

			jomaCube.touch();
			if (jomaJob != null)
			    jomaJob.touch();
			jomaCube.updateMetadataAll();

		} // try

		catch (MdException mdError) {
			oui.displayMessage(RB
			        .getStringResource("CubeError.window.title"),
			        mdError.getLocalizedMessage(),
			        2,
			        OperationUserInteractionInterface.OK_CHOICE_SET);
		} catch (RemoteException re) {
			oui.displayMessage(RB
			        .getStringResource("CubeError.window.title"),
			        re.getLocalizedMessage(),
			        2,
			        OperationUserInteractionInterface.OK_CHOICE_SET);
		} finally {
			// Disposed even after an error, which is why rename checks isDisposed before disposing
			// again.
			objectStore.dispose();
		}
	}

    /**
     * Returns the port of the server component's first source connection, or 0 when the server is
     * null or has no source connections; that first connection is cast to a TCP/IP connection.
     */
    public int getPort(DeployedComponent server) throws MdException,
            RemoteException {
        int portNumber = 0;

        if (server != null) {
            AssociationList listOfSourceConnections = server
                    .getSourceConnections(true);
            if (!listOfSourceConnections.isEmpty()) {
                TCPIPConnection sourceConnection = (TCPIPConnection) listOfSourceConnections
                        .get(0);
                portNumber = sourceConnection.getPort();
            } // not empty
        } // Not Null
        return portNumber;
    }

    /**
     * Returns the reconnection options, each on its own line beginning with a newline; with no
     * overrides they read MAX_RETRIES = 3, MAX_RETRY_WAIT = 60 and MIN_RETRY_WAIT = 30. Without a
     * workspace or defaults file the result is empty, and the PROC OLAP statement gets no retry
     * options.
     */
    private String getReconnectionString() {
        StringBuffer code = new StringBuffer();

        Workspace workspace = Workspace.getWorkspace();
        if (workspace != null) {
            WorkspaceFile m_appDefaultsFile = Workspace.getWorkspace()
                    .getAppDefaultsFile();

            if(m_appDefaultsFile != null) {
                String retries = m_appDefaultsFile.getPropertyString(MAX_RETRY_ATTEMPT_KEY, "3");
                code.append(newline).append(MAX_RETRIES).append(retries);

                String max = m_appDefaultsFile.getPropertyString(MAX_RETRY_SECONDS_KEY, "60");
                code.append(newline).append(MAX_RETRY_WAIT).append(max);

                String min = m_appDefaultsFile.getPropertyString(MIN_RETRY_SECONDS_KEY, "30");
                code.append(newline).append(MIN_RETRY_WAIT).append(min);
            }
        }
        return code.toString();
    }

    /**
     * Called to cleanup after Rename or Delete
     * 
     * @param inObjectStore
     *            Handle to the Cube's object store that we want to close.
     * @param inApplication
     *            Handle to the App Server connection that we want to close.
     * @param refreshMap
     *            Map containing a list of refreshable objects.
     * 
     */
    private void cleanup(MdObjectStore inObjectStore,
            WsAppServer inApplication, Map refreshMap)
            throws LogicalTypeException {
        // Disposes the store and closes the SAS session first, then reads the marker keys to
        // decide which events to fire.
        try {
            if (inObjectStore != null)
                inObjectStore.dispose();

            // Clearing the parameters only affects this method's local copies, not the caller's
            // variables.
            inObjectStore = null;

            if (inApplication != null)
                inApplication.closeSASCodeSession();

            inApplication = null;

            if (refreshMap != null) {
                // Deleted objects are removed and announced as deleted;
                // renamed objects are announced as modified.
                boolean deletedObjects = refreshMap.containsKey("deletemap");
                boolean renamedObjects = refreshMap.containsKey("renamemap");
                // The markers are removed so the map passed on holds only id-to-type entries; a
                // map with neither marker fires no event.
                refreshMap.remove("deletemap");
                refreshMap.remove("renamemap");
                // The deleted event uses the factory's instance as source, while the modified
                // event below uses the workspace's object factory.
                if (deletedObjects) {
                    Workspace.getMdFactory().getOMIUtil()
                            .deleteMetadataObjects(refreshMap);
                    Workspace.getMdFactory().fireMdObjectsDeleted(
                            new MdFactoryEvent(Workspace.getMdFactory()
                                    .getInstance(), refreshMap));
                }

                if (renamedObjects) {
                    MdFactory factory = Workspace.getWorkspace()
                            .getMdObjectFactory();
                    Workspace.getMdFactory().fireMdObjectsModified(
                            new MdFactoryEvent(factory, refreshMap));
                }

            } // Fire A Refresh On the Given Relevant Objects
        } // try
        catch (RemoteException e) {
            throw new LogicalTypeException(e);
        } catch (MdException e) {
            throw new LogicalTypeException(e);
        }
    }// cleanup

	/**
	 * Returns true only when every authorization row the security service returns for the cube is
	 * Y. For WriteMetadata the rows for shared dimensions, and for levels and hierarchies whose
	 * names were collected from the cube's shared dimensions, are ignored. An empty result counts
	 * as permitted, and any failure while querying counts as denied; failures reading the cube's
	 * structure become LogicalTypeException.
	 */
	private static boolean getPermissions(String permission,
			CMetadata inputCube) throws LogicalTypeException {
		/*
		 * Determines if this Cube or ANY Related Shared Dimension, Level or
		 * Hierarchies are Restricted for the given Permission.
		 */
		boolean hasAllPermissions = true;
		StringBuffer resource = new StringBuffer();
		// The security path is OMSOBJ:Cube/ followed by the cube's FQID.
		resource.append("OMSOBJ:Cube/");

		List hierNames = new ArrayList();
		List levNames = new ArrayList();

		try {

			resource.append(inputCube.getFQID());

			// Gather the list of dimensions, levels, and hierarchies
			com.ralnoro.metadata.remote.Cube cube = (com.ralnoro.metadata.remote.Cube) inputCube;
			AssociationList dims = cube.getDimensions();
			// Hierarchy and level names from every shared dimension go into flat lists, so the
			// matching below is by name alone.
			for (int i = 0; i < dims.size(); i++) {
				com.ralnoro.metadata.remote.Dimension dim = (com.ralnoro.metadata.remote.Dimension) dims
						.get(i);

				// Only Shared Dims are considered
				if (dim instanceof SharedDimension) {

					AssociationList hiers = dim.getHierarchies();

					// Get the associated Hierarchies
					for (int hierNum = 0; hierNum < hiers.size(); hierNum++) {
						Hierarchy hier = (Hierarchy) hiers.get(hierNum);

						hierNames.add(hier.getName());
					} // for the list of Hierarchies

					// Get the associated Levels
					AssociationList levels = dim.getLevels();
					for (int levNum = 0; levNum < levels.size(); levNum++) {
						Level lev = (Level) levels.get(levNum);
						levNames.add(lev.getName());
					} // for the list of Levels

				} // Shared Dimension?
			} // Loop through the list of Dimensions
		} catch (RemoteException e) {
			throw new LogicalTypeException(e);
		} catch (MdException e) {
			throw new LogicalTypeException(e);
		}

		VariableArray2dOfStringHolder returnAuths = new VariableArray2dOfStringHolder();
		IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
		try {
			ISecurity security = Workspace.getMdFactory().getConnection()
					.MakeISecurityConnection(omiHandle);

			// Retrieve all of the authorizations for the cube and its
			// subobjects
			security.GetAuthorizations("Cube", // type
					"", // subobject to focus on
					resource.toString(), // path
					permission, // permission
					returnAuths); // returned auths

			// Each row holds the subobject type, its name and the authorization value, in that
			// order.
			String[][] auths = returnAuths.value;

			// Every considered authorization must be "Y"; stop at the
			// first one that is not.
			for (int i = auths.length - 1; i >= 0 && hasAllPermissions; i--) {
				String[] cubeObject = auths[i];
				String subObjectType = cubeObject[0];
				String name = cubeObject[1];
				String authorization = cubeObject[2];

				// For Write Metadata, the related Shared Dimensions, Levels
				// and Hierarchies are skipped.
				if (!((permission.equalsIgnoreCase(WRITE_METADATA))
						&& (subObjectType.equalsIgnoreCase("SharedDimension")
								|| (subObjectType.equalsIgnoreCase("Level") && levNames
										.contains(name)) || (subObjectType
								.equalsIgnoreCase("Hierarchy") && hierNames
								.contains(name))))) {
					// Assigning here also ends the loop at the first row that is not Y. For
					// ReadMetadata, rows Cube Y and Level N give false; for WriteMetadata the same
					// Level row is ignored when its name was collected, which gives true.
					hasAllPermissions = authorization.equalsIgnoreCase("Y");
				}
			} // Loop the Authorization List
			Workspace.getMdFactory().getConnection().closeISecurityConnection(security);
		} catch (Exception error) {
			// For now, just return failure and do not have
			// additional handling
			hasAllPermissions = false;
		}
		return hasAllPermissions;
	} // end getPermissions()
} // EOF
