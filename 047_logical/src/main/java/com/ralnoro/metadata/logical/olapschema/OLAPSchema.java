/*
 * Wraps an OLAPSchema metadata object as a logical object that can be renamed or deleted but not
 * checked out or fetched. Rename and delete each open a short-lived object store and load the
 * schema into it through getJomaOLAPSchema. They work on that store-owned copy and dispose the
 * store in a finally block. Rename permission combines the superclass check with isAllowed, which
 * needs read and write permission on the schema and on every visible cube, and needs the visible
 * cube count to equal a server-side count. That count, which hasCubes also uses to block deletion,
 * comes from a request built from the static __xmlselect template.
 */
package com.ralnoro.metadata.logical.olapschema;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.cube.CubeUtilities;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

public class OLAPSchema extends LogicalObject {

    /**
     * GetMetadataObjects request filled once in the static block; getXMLSelectSearchTemplate only
     * reads it through toString and substitutes the two placeholder tokens in the copy, so the
     * shared buffer keeps its placeholders.
     */
    private static StringBuffer __xmlselect = new StringBuffer();
	/**
	 * Placeholder tokens are substituted with replaceAll, so they act as regular expressions; that
	 * works because they hold only letters and underscores.
	 */
	private static final String REPLACE_REPOSITORY = "_REPLACE_REPOSITORY_TEMPLATE_";
    private static final int FLAGS = 8580;
	private static final String REPLACE_SEARCH = "_REPLACE_SEARCH_TEMPLATE_";
	/**
	 * Property name matched case-insensitively in rename when the OLAPCubeConnection value of each
	 * cube is rewritten.
	 */
	private static final String OLAPCUBECONNECTION = "OLAPCubeConnection";
    /**
     * Together with FAILED_MIGRATION_VERSION, passed to setCompatibility by the constructor.
     */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
    public static final UsageVersion FAILED_MIGRATION_VERSION = new UsageVersion(0, 0);

    static {
        __xmlselect.append("<GetMetadataObjects><Reposid>");
        __xmlselect.append(REPLACE_REPOSITORY);
        __xmlselect.append("</Reposid><Type>");
        __xmlselect.append("OLAPSchema");
        __xmlselect.append("</Type><Objects/><NS>SAS</NS><Flags>");
        __xmlselect.append(FLAGS);
        __xmlselect.append("</Flags><Options><XMLSelect search=\"");
        __xmlselect.append(REPLACE_SEARCH);
        __xmlselect.append("\"/>");
        __xmlselect.append("<Templates><OLAPSchema><Cubes/></OLAPSchema></Templates>");
        __xmlselect.append("</Options></GetMetadataObjects>");  
    }

    public OLAPSchema(com.ralnoro.metadata.remote.OLAPSchema inputSchema, TypeInterface type,
            Factory factory) throws RemoteException {
        super(inputSchema, type, factory);
        setCompatibility(FAILED_MIGRATION_VERSION, CURRENT_VERSION);
    }
    
    /**
     * Loads this object's schema into the given store by its metadata type and ID, so callers edit
     * a copy owned by that store; MdException and RemoteException are wrapped in
     * LogicalTypeException.
     */
    private com.ralnoro.metadata.remote.OLAPSchema getJomaOLAPSchema(OperationUserInteractionInterface oui,
			MdObjectStore objectStore) throws LogicalTypeException {
    	com.ralnoro.metadata.remote.OLAPSchema jomaOLAPSchema = null;
		try {
			// Fetch the OLAPSchema object
			jomaOLAPSchema = (com.ralnoro.metadata.remote.OLAPSchema)
				Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(
    				objectStore,
    				this.getTypeInterface().getMetadataType(),
    				this.getID(),
    				null,
    				null, 
    				null, 
    				264);
		}
		catch (MdException e) {
			throw new LogicalTypeException(e);
		} catch (RemoteException e) {
			throw new LogicalTypeException(e);	
		}
		
		return jomaOLAPSchema;
	}


    /**
     * Rename object.
     * 
     * <p>
     * Allows renaming of the logical object to any one of the desired names provided via the
     * input <code>schemaName</code> parameter.
     * 
     * <p>
     * Allows one to display information messages to the user, such as errors
     * encountered, or successful operation messages via the <code>oui</code> instance.
     * 
     * @param schemaName
     *        value to name the object to.
     * @param oui
     *        callback for operation interaction.
     * @throws LogicalTypeException
     *         if rename could not be finished successfully.
     */
    @Override
    public void rename(String schemaName, OperationUserInteractionInterface oui) throws LogicalTypeException {
    	com.ralnoro.metadata.remote.OLAPSchema jomaOLAPSchema = null;
		AssociationList cubes = null;
    	MdObjectStore store = null;
    	Map map = null;
		try {
		    // Any IllegalArgumentException raised anywhere in this try block is shown to the user
		    // through oui in the catch below, and rename then returns without throwing.
		    Names.validateOMRObjectName(schemaName, true);
		    
		    // Check to see that there is no duplicate in the folder directory
			MetadataInterface mi = UtilPlatformServices.getSmartObject(this);
		    List parents = mi.getParents();
		    
		    // The folder duplicate check runs only when there is exactly one parent and it is a
		    // folder; with no parents or several parents it is skipped.
		    if (parents != null && parents.size() == 1) {
		        Object parentObject = parents.get(0);
		        if (parentObject instanceof FolderInterface) {
		            FolderInterface parentFolder = (FolderInterface) parentObject;
		            if (parentFolder.hasDuplicate(schemaName, this.getTypeInterface().getPublicType())) {
		                LogicalTypeException loe = new LogicalTypeException(
		                        UtilMisc.getMessage(
		                                RB.getStringResource("OLAPSchema.DuplicateObjectFound.fmt"),
		                                schemaName));
		                throw loe;
		            }
		        }
		    }

			// Get an OLAPSchema object store
			store = Workspace.getMdFactory().createObjectStore(null, "OLAPSchema.rename");

			// Get the OLAPSchema from the Object store
    		jomaOLAPSchema = getJomaOLAPSchema(null, store);
    		
    		// Validate the name of the OLAPSchema is unique
			boolean unique = OLAPSchemaNameValidator.isOLAPSchemaNameUnique(schemaName, store.getFactory().getOMIUtil().getFoundationReposID());
			if(!unique) {
				LogicalTypeException loe = new LogicalTypeException(
	                    UtilMisc.getMessage(
	                            RB.getStringResource("OLAPSchemaImportListener.NameNotUnique.fmt"),
	                            schemaName));
	            throw loe;
			}
			
			// If the schema could not be loaded, nothing is written and no event is fired.
			if (jomaOLAPSchema != null) {
				// The schema's FQID and type are recorded before any change; this map is the
				// payload of the modified event fired at the end.
				map = new HashMap();
				map.put(jomaOLAPSchema.getFQID(), jomaOLAPSchema.getCMetadataType());

				// Set the new name into the service object
				jomaOLAPSchema.setName(schemaName);
			
				// Check if the cube's OLAPConnect connection deployed connection property needs updating to reflect the schema name's change.
				cubes = jomaOLAPSchema.getCubes(true);
				// setName must run first because the value is read back through getName. For each
				// cube only the first target classifier map is used, and every OLAPCubeConnection
				// property in it becomes cube name, slash, schema name, e.g. cube Sales in a
				// schema renamed Retail gives Sales/Retail.
				int i = cubes.size()-1;
				while(i >= 0) {
					Cube cube = (Cube) cubes.get(i);
					AssociationList classifierMaps = cube.getTargetClassifierMaps(true);
					if(!classifierMaps.isEmpty()) {
						ClassifierMap classifierMap = (ClassifierMap)classifierMaps.get(0);
						AssociationList properties = classifierMap.getProperties(true);
						int j = properties.size()-1;
						while(j >= 0) {
							Property property = (Property) properties.get(j);
							if(property.getName().equalsIgnoreCase(OLAPCUBECONNECTION)) {
								property.setDefaultValue(cube.getName()+"/"+jomaOLAPSchema.getName());
							}
							j--;
						}
					}
					i--;
				}
				
				// Update the metadata for the OLAPConnect job and connection 
				i = cubes.size()-1;
				// Second pass marks each cube and the job from CubeUtilities.getJobCube as
				// touched, then writes the cube with updateMetadataAll.
				while(i >= 0) {
					Cube cube = (Cube) cubes.get(i);
					cube.touch();
					Job jomaJob = CubeUtilities.getJobCube(cube);
					jomaJob.touch();
					cube.updateMetadataAll();
					i--;
				}
				
				// The schema is touched and written after all of its cubes.
				jomaOLAPSchema.touch();
				// Rename the OLAPSchema object in the metadata
				jomaOLAPSchema.updateMetadataAll();
				
				// Fire a modified event for the OLAPSchema
				MdFactory factory = Workspace.getWorkspace().getMdObjectFactory(); 
				Workspace.getMdFactory().fireMdObjectsModified(new MdFactoryEvent(factory, map));						
			}
		}
        catch (MdException e) {
            throw new LogicalTypeException(e);
        }
        catch (ServiceException e) {
            throw new LogicalTypeException(e);
        } catch (RemoteException e) {	
			throw new LogicalTypeException(e);
		} catch (IllegalArgumentException e) {
			oui.displayMessage(
					RB.getStringResource("OLAPSchema.RenameError.title.txt"),
					e.getLocalizedMessage(),
					2,
					OperationUserInteractionInterface.OK_CHOICE_SET
					);
		} finally {
			// The store is disposed on every exit path, including after the rename error message
			// is shown.
			try {
				if (store != null)
					store.dispose();
			} catch (RemoteException e) {
				throw new LogicalTypeException(e);
			}
		}   
    }
    
    /**
     * Asks the security service whether the given permission is granted on the object, named as
     * OMSOBJ: plus the metadata type, a slash and the FQID. The call passes an empty credential
     * and ignores the returned condition, and the security connection is closed even when
     * IsAllowed throws.
     */
    private static boolean getPermissions(
    		String permission, 
    		CMetadata inputOLAPSchema, 
    		String metadataType) 
    		throws GenericError, MdException, RemoteException, InvalidResourceSpec, NotTrustedUser, InvalidCredHandle {
    	IOMI iom;
		boolean hasPermissions = true;
		iom = Workspace.getWorkspace().getCMRHandle();
    	ISecurity sec;
    	
    	sec = Workspace.getMdFactory().getConnection().MakeISecurityConnection(iom);
    	String credential = "";
    	
    	String resource = "OMSOBJ:" + metadataType + "/" + inputOLAPSchema.getFQID();
    	StringHolder permissionCondition = new StringHolder();
    	BooleanHolder authorized = new BooleanHolder();
    	try {
    		sec.IsAuthorized(credential, resource, permission, permissionCondition, authorized);
    	} finally {
    		Workspace.getMdFactory().getConnection().closeISecurityConnection(sec);
    	}
    	hasPermissions = authorized.value;
		return hasPermissions;
	}
    
	/**
	 * Returns true only when the schema loads, the user can read and write it, getCubes returns as
	 * many cubes as the server-side count, and the user can read and write each of those cubes; a
	 * schema that cannot be loaded gives false.
	 */
	private boolean isAllowed() throws LogicalTypeException {
    	boolean canDo = false;
    	com.ralnoro.metadata.remote.OLAPSchema jomaOLAPSchema = null;
    	MdObjectStore store = null;

		try {            

		    // Register the object with an object store; use the name of the program
	        // as a label for the object store.
	        store = Workspace.getMdFactory().createObjectStore(null, "OLAPSchema.isAllowed");
	        
	        // Check only provided object id.
	        jomaOLAPSchema = getJomaOLAPSchema(null, store);
	        if (jomaOLAPSchema != null) {
	       	Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(
    				jomaOLAPSchema,
    				null,
    				null,
    				"",
    				8);
	        
	        // Check Permissions on OLAPSchema
	        boolean canWriteAllSchema = getPermissions("WriteMetadata", jomaOLAPSchema, "OLAPSchema");
	    	boolean canReadAllSchema = getPermissions("ReadMetadata", jomaOLAPSchema, "OLAPSchema");
		    // Non-short-circuit & means both permission calls have already run; the result is true
		    // only if both are.
		    canDo = canWriteAllSchema & canReadAllSchema;
		    
		    // Check Permissions on Cubes
		    if (canDo) {
		    	
		    	// First check if any cubes exist
		    	AssociationList cubes = jomaOLAPSchema.getCubes(true);
		    	int nonHiddenCubes = cubes.size();
		    	
		    	// Use secure metadata technique to determine if there are more cubes.
		    	String xmlselect = getXMLSelectSearchTemplate(this.getID());
		    	int totalNumberOfCubes = getNumberOfItems(xmlselect);
		    	// A mismatch, e.g. 2 cubes returned by getCubes but a count of 3, makes canDo
		    	// false without checking any cube permissions.
		    	canDo = (nonHiddenCubes == totalNumberOfCubes);
		    	
		    	// If cubes exist, check that the user can read and write each of them.
		    	
		    	if (canDo) {
					// The loop condition stops at the first cube lacking read or write permission.
					for (int i=cubes.size() - 1;
						i >= 0 && canDo;
						i--) {
						Cube jomaCube = (Cube) cubes.get(i);
						boolean canWriteAllCube = getPermissions("WriteMetadata", jomaCube, "Cube");
				    	boolean canReadAllCube = getPermissions("ReadMetadata", jomaCube, "Cube");
				    	canDo = (canWriteAllCube & canReadAllCube);
				    }
		    	}
		    }	
	        }
        
	        
        } catch (InvalidCredHandle mderror) {
            throw new LogicalTypeException(mderror);
        } catch (InvalidResourceSpec mderror) {
            throw new LogicalTypeException(mderror);
        } catch (GenericError mderror) {
            throw new LogicalTypeException(mderror);
        } catch (NotTrustedUser mderror) {
            throw new LogicalTypeException(mderror);
        } catch (MdException mderror) {
            throw new LogicalTypeException(mderror);
        } catch (RemoteException re) {
            throw new LogicalTypeException(re);
        } finally {
			try {
				if (store != null)
					store.dispose();
			} catch (RemoteException e) {
				throw new LogicalTypeException(e);
			}
		}
        return canDo;
    }

    @Override
    public boolean isRenameAllowed() throws LogicalTypeException {
        // The superclass veto is checked first, so the remote permission checks in isAllowed run
        // only when it allows renaming.
        boolean allowed = super.isRenameAllowed();
        if (!allowed) {
            return allowed;
        } else {
        	return isAllowed();
        }
    }
    
    /**
     * Blank means null or a trimmed length of zero, so a value of only spaces counts as blank.
     */
    private boolean isBlank(String value) {
		boolean blank;
		if (value == null || Strings.trimmedLength(value) == 0) {
			blank = true;
		}
		else {
			blank = false;
		}
		return blank;
	}    

    /**
     * Always false for OLAP schemas, whatever the object's state.
     */
    public boolean isCheckOutAllowed() {
        return false;
    }
    
    /**
     * Always false, like isCheckOutAllowed.
     */
    public boolean isFetchAllowed() {
        return false;
    }
    
    /**
     * A name is valid when not blank and at most 32 characters; the limit uses the untrimmed
     * length, so 30 letters plus 3 trailing spaces is invalid.
     */
    public boolean isValidName() {
		boolean validName = true;

		String name = this.getName();

		if (isBlank(name) || name.length() > 32) {
			validName = false;
		}
		return validName;
	}

	private static String getXMLSelectSearchTemplate(String inputID) throws MdException, RemoteException {
		String xmlSelectTemplate = "";
		String repository = "";
		repository = Workspace.getMdFactory().getOMIUtil().getFoundationReposID();
		xmlSelectTemplate = __xmlselect.toString();
		xmlSelectTemplate = xmlSelectTemplate.replaceAll(REPLACE_REPOSITORY, repository);
		
        StringBuffer template = new StringBuffer();
        template.append("OLAPSchema[@Id = '");
        template.append(inputID);
        template.append("']");
        xmlSelectTemplate = xmlSelectTemplate.replaceAll(REPLACE_SEARCH, Matcher.quoteReplacement(template.toString()));
		return xmlSelectTemplate;
	}

	/**
	 * Sends the request to GetAuthorizations with the getCountNoSecurity type and Cubes, then
	 * parses the cell at row 0, column 1 of the returned string table as the count; each checked
	 * exception is rewrapped as MdException.
	 */
	public static int getNumberOfItems(String template) throws MdException {
        IOMI iom;
        int numberOfItems = 0;
		try {
			VariableArray2dOfStringHolder returnAuths = new VariableArray2dOfStringHolder();
			iom = Workspace.getWorkspace().getCMRHandle();
			ISecurity sec = Workspace.getMdFactory().getConnection().MakeISecurityConnection(iom);

			sec.GetAuthorizations("getCountNoSecurity", "", template, "Cubes", returnAuths);
			// A cell that is not an integer throws NumberFormatException, which is not caught
			// here.
			numberOfItems = Integer.valueOf(returnAuths.value[0][1]).intValue();
			Workspace.getMdFactory().getConnection().closeISecurityConnection(sec);
		} catch (RemoteException error) {
			throw new MdException(error);
		} catch (MdException error) {
			throw new MdException(error);
		} catch (
				InvalidAuthType 
				error) {
			throw new MdException(error);
		} catch (
				InvalidCredHandle 
				error) {
			throw new MdException(error);
		} catch (
				NotTrustedUser 
				error) {
			throw new MdException(error);
		} catch (
				GenericError 
				error) {
			throw new MdException(error);
		} catch (
				InvalidResourceSpec 
				error) {
			throw new MdException(error);
		}

		return numberOfItems;
	}       

    /**
     * Uses the server-side count from getNumberOfItems rather than getCubes; any count above zero
     * means true.
     */
    public boolean hasCubes() throws MdException, RemoteException {
    	boolean cubes = false;
    	
    	String xmlselect = getXMLSelectSearchTemplate(this.getID());
    	int numberOfCubes = getNumberOfItems(xmlselect);
    	cubes = (numberOfCubes > 0);
    	return cubes;
    }

    /*
     * The OLAP Schema is deleted only if no Cube exists in it.
     */   
    public boolean delete(OperationUserInteractionInterface ouii) throws LogicalTypeException, RemoteException {
    	// Progress is reported before the store is created; the store is disposed in finally
    	// whether or not deletion happens.
    	String progressText = this.getProgressMessageForDelete();
        ouii.updateProgress(progressText);
    	MdObjectStore objectStore = Workspace.getMdFactory().createObjectStore(null, "OLAPSchema.delete");
    	boolean deleted = false;
    	
    	try {
	    	com.ralnoro.metadata.remote.OLAPSchema jomaOLAPSchema = getJomaOLAPSchema(ouii, objectStore);
	
	    	// With cubes present nothing is deleted, the user sees an error message and false is
	    	// returned.
	    	if (!this.hasCubes()) {
	    		Workspace.getMdFactory().deleteMetadataObject(jomaOLAPSchema);
	    		deleted = true;
	    	} else {
	    		ouii.displayMessage(
	    				RB.getStringResource("OLAPSchemaError.window.title"),
	    				RB.getStringResource("OLAPSchemaError.HasCubes.txt"),
	    				2,OperationUserInteractionInterface.OK_CHOICE_SET
	    				);
	    	}
    	} catch (MdException error) {
    		throw new LogicalTypeException(error);
    	} finally {
    		objectStore.dispose();
    	}
    	
		return deleted;
    }
}
