/*
 * Lists and resolves files on a remote host through a workspace's file service, turning each
 * listing into IFileServiceFileMetadata objects. The host family, the fourth software-info entry,
 * is read when a workspace is supplied and chooses between WIN and non-WIN handling of root, empty
 * and "." paths. getFiles and getDirectoryPath share the output holder fields and the listing
 * mode, and each call refills them. setFilterValues must run before getFiles, which reads the
 * first filter value. setWorkspace fires a "serviceModel" property change to listeners registered
 * through the listener methods.
 */
package com.ralnoro.swing.models.remotefileselector.ifileservice;

import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IFileService_1_1;
import com.ralnoro.iom.SAS.IFileService_1_1Helper;
import com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMounted;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.InvalidFieldMask;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.net.util.DateConverter;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServiceModelInterface;
import com.ralnoro.swing.visuals.remotefileselector.RB;
import com.ralnoro.util.Log;
import com.ralnoro.util.connection.WorkspacePropertyInterface;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.event.SwingPropertyChangeSupport;

import org.omg.CORBA.StringHolder;

public class IFileServiceModel implements RemoteFileServiceModelInterface,WorkspacePropertyInterface{
	public static final String RB_KEY="RemoteFileSelector.";
	/**
	 * File-system selectors for the constructor: HFS sends the HFS option only when the host
	 * family is "OS", and every other case sends the MVS option.
	 */
	public static int MVS_OS_FILESYSTEM=1;
	public static int MVS_HFS_FILESYSTEM=2;
	private IWorkspace workspace;
	/**
	 * Output holders filled by ListFiles; listedPath receives the directory the service reports as
	 * listed.
	 */
	private StringHolder listedPath;
	private StringSeqHolder names;
	private StringSeqHolder typeNames;
	private TypeCategorySeqHolder typeCategories;
	private LongSeqHolder sizes;
	private DateTimeSeqHolder modtimes;
	private StringSeqHolder engines;
	private ListFilesMode mode;
	/**
	 * An empty field mask, passed unchanged to every ListFiles call.
	 */
	private boolean[] fieldMask=new boolean[0];
	private List filterValues;
	private SwingPropertyChangeSupport spcs;  
	private String hostFamily;
	private Log log=null;
	/**
	 * One-shot mode request, read and then cleared by getFiles.
	 */
	private ListFilesMode pathMode;

	public IFileServiceModel(){
	    // With no workspace, no host family is read and no file-system option is sent.
	    this(null,MVS_HFS_FILESYSTEM);
	}
	public IFileServiceModel(IWorkspace workspace){
	    this(workspace,MVS_HFS_FILESYSTEM);
	}
	public IFileServiceModel(IWorkspace workspace,int fileSystem){
		this.workspace=workspace;
		log=Log.getInstance(this.getClass().getName());
		if (workspace != null) {
			try {
				// The host family, which the methods below compare with "WIN" and "OS", is set here
				// and again when a workspace is given later through setWorkspace.
				hostFamily=readHostFamily(workspace);
				if ( hostFamily.equals("OS") && ( fileSystem == MVS_HFS_FILESYSTEM ) ){			    
					workspace.LanguageService().Submit("OPTIONS FILESYSTEM=HFS;");
				}else{
					workspace.LanguageService().Submit("OPTIONS FILESYSTEM=MVS;");
				}
			} catch (GenericError ge) {
				log.error(ge);
			}
		}
		// Created after the workspace handling so that listeners can be registered even when
		// reading the host family failed.
		spcs=new SwingPropertyChangeSupport(this);
	}

	/**
	 * Sets the mode to use on a ListFiles call
	 */
	public void setPathMode(ListFilesMode mode){
		pathMode=mode;
	}

	/**
	 * Gets the mode to use on a ListFiles call
	 */	
	public ListFilesMode getPathMode(){
		return pathMode;
	}

	/**
	 * PropertyChange Listener methods
	 */
	public void addPropertyChangeListener   (PropertyChangeListener listener) {
		spcs.addPropertyChangeListener(listener);
	}
	
	/**
	 * removePropertyChangeListener
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		spcs.removePropertyChangeListener(listener);
	}

	/**
	 * Returns null when there is no workspace or when the listing failed with a logged
	 * InvalidFieldMask or GenericError.
	 */
	public List getFiles(String path) throws IllegalArgumentException{
		List allFileList=null;
		if(workspace != null){
			String folderImage=RB.getStringResource(RB_KEY,"folderImage.image");
			String fileImage=RB.getStringResource(RB_KEY,"fileImage.image");
			
			names =new StringSeqHolder ();
			typeNames = new StringSeqHolder ();
			typeCategories = new TypeCategorySeqHolder ();
			sizes=new LongSeqHolder ();
			modtimes=new DateTimeSeqHolder ();
			engines=new StringSeqHolder ();
			listedPath=new StringHolder (); 
            // Selects the mode from the path, for example: "" on WIN gives Root, "" on another
            // host with pathMode Root gives Root, null or "" on another host otherwise gives User,
            // and "/u/x" gives Path. Because && binds before ||, a null path only reaches Root on
            // WIN.
            if( (path==null || "".equals(path)) && hostFamily.equals("WIN") || (getPathMode() == ListFilesMode.ListFilesModeRoot && "".equals(path))){
	            // special case for the root
	            path="";
                mode=ListFilesMode.ListFilesModeRoot;
		    }else if(( path==null || "".equals(path) ) && !hostFamily.equals("WIN")){
				// to retrieve files from default working directory
				mode=ListFilesMode.ListFilesModeUser;
			}else{
				mode=ListFilesMode.ListFilesModePath;
			}
			// Clears the Root request so that it applies to this single listing.
			setPathMode(null);
				try {
					// Uses ListFiles_2 when the service also implements the 1.1 interface,
					// narrowing the CORBA reference first, and plain ListFiles otherwise.
					if(workspace.FileService() instanceof IFileService_1_1 ){
						IFileService_1_1 fileService = IFileService_1_1Helper.narrow(workspace.FileService());
						fileService.ListFiles_2(path,mode,fieldMask,listedPath,names,typeNames,typeCategories, sizes,modtimes,engines );
					} else {
		    			workspace.FileService().ListFiles(path, mode, fieldMask,listedPath,names,typeNames,typeCategories,sizes,modtimes,engines);
					}
					allFileList=new ArrayList();        				
					int numberOfFiles=names.value.length;
					for(int i=0;i<numberOfFiles;i++){
						String extension=typeNames.value[i];
						TypeCategory typeCategory=typeCategories.value[i];
						// A first filter value of "*" lets every entry through; otherwise
						// filterData decides.
						if(filterValues.get(0).equals("*") || filterData(extension,typeCategory)){				
							String name=names.value[i];
							// The "." and ".." directory entries are left out of the result.
							if( !(typeCategory == TypeCategory.TypeCategoryDirectory && (name.equals(".") || name.equals("..")))){					
								int size=sizes.value[i];
								long modTime=modtimes.value[i];
								Calendar calendar = Calendar.getInstance();
								DateConverter.corbaToJava(modTime, calendar);
								String engine = engines.value[i];
								boolean drillable=false;
								String icon=null;
								if(typeCategory == TypeCategory.TypeCategoryDirectory){
									drillable=true;									
									icon=folderImage;
								}else{
									icon=fileImage;
								}				
								IFileServiceFileMetadata metadataNode=new IFileServiceFileMetadata(name,icon,drillable,extension,typeCategory,size,calendar.getTime(),engine);
								// Each entry records the path the service reports as listed, which
								// for a User-mode listing is the resolved default directory, not
								// the empty argument.
								metadataNode.setPath(listedPath.value);
								allFileList.add(metadataNode);							
							}
						}
					}			
				} catch (InvalidFieldMask ifm) {
					log.error(ifm);
				} catch (GenericError ge) {
					log.error(ge);
				} catch (DeviceNotMounted dnm){
					// A device that is not mounted is reported to the caller as an
					// IllegalArgumentException with a localized message.
					throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"devicenotonline.txt"));				
				}
		}
		return allFileList;
	}

	/**
	 * Returns {name, directory}. A root path, "" on WIN or "/" elsewhere, yields two empty
	 * strings, and after a logged GenericError both elements stay null.
	 */
	public String[] splitDirectoryPathAndFileName(String path) {
		StringHolder shortName=new StringHolder();
		StringHolder returnedPath=new StringHolder();
		String[] stringArray=new String[2];
        if (path.equals("")&& hostFamily.equals("WIN")){
			stringArray[0]="";
			stringArray[1]="";
		} else if (path.equals("/") && ! hostFamily.equals("WIN")){
			stringArray[0]="";
			stringArray[1]="";        
		} else{
			try {
				workspace.FileService().SplitName(path,shortName,returnedPath);
				if(hostFamily.equals("WIN") && "\\".equals(returnedPath.value)){
					// On WIN, a directory of a single backslash makes the name carry two leading
					// backslashes, so "srv" becomes the string \\srv.
					stringArray[0]="\\\\"+shortName.value;
				}else{
					stringArray[0]=shortName.value;
				}
				// Off WIN, a directory of "." is reported as "/".
				if(hostFamily.equals("WIN") || ! returnedPath.value.equals(".")){
					stringArray[1]=returnedPath.value;
				}else{
					stringArray[1]="/";
				}
			} catch (GenericError ge) {
				log.error(ge);
			}
		}
		return stringArray;
	}

	public String combineDirectoryPathAndFileName(String path, String name) {
		// Off WIN, an empty directory stands for "/" before the service builds the full name.
		if(! hostFamily.equals("WIN") && path.equals("")){
		   path="/";
		}
		String fullName=null;
		// An empty name, or a logged GenericError, returns null.
		if ( ! "".equals(name) ){
			try {
				fullName=workspace.FileService().FullName(name,path);
			} catch (GenericError ge) {
				log.error(ge);
			}
		}
		return fullName;
	}

	public String getTopLevelName(){
		// Returns an empty string when there is no workspace, and the host's DNS name otherwise.
		String hostName="";
		if(workspace != null){
			IUtilities utility= workspace.Utilities();
			IHostSystem host= utility.HostSystem();
			hostName=host.DNSName();
		}
		return hostName;
	}

	/**
	 * Get the fully qualified path of the file in the given directory.
	 */
	public String getFullyQualifiedPath(String currentPath,String fileName){
		return combineDirectoryPathAndFileName(currentPath,fileName);
	}

	/**
	 * Returns the full directory path as resolved by the file service.
	 * On WIN hosts the path is returned unchanged.
	 */
	public String getDirectoryPath(String path){
		// Off WIN, the path is listed only to read back listedPath, so "" is resolved through User
		// mode to the default directory and any other path to the form the service reports.
		if(!hostFamily.equals("WIN")){
		
		names = new StringSeqHolder ();
		typeNames =  new StringSeqHolder ();
		typeCategories = new TypeCategorySeqHolder ();
		sizes = new LongSeqHolder ();
		modtimes = new DateTimeSeqHolder ();
		engines = new StringSeqHolder ();
		listedPath=new StringHolder ();                           
		if(path.equals("")){
			mode=ListFilesMode.ListFilesModeUser;
		}else{
			mode=ListFilesMode.ListFilesModePath;
		}			
			try {
				if(workspace.FileService() instanceof IFileService_1_1){
					IFileService_1_1 fileService = IFileService_1_1Helper.narrow(workspace.FileService());
		            fileService.ListFiles_2(path,mode,fieldMask,listedPath,names,typeNames,typeCategories, sizes,modtimes,engines );
				} else {
					workspace.FileService().ListFiles(path, mode, fieldMask,listedPath,names,typeNames,typeCategories,sizes,modtimes,engines);
				}
			} catch (InvalidFieldMask ifm) {
				log.error(ifm);
			} catch (GenericError ge) {
				log.error(ge);
			} catch (DeviceNotMounted dnm){
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"devicenotonline.txt"));				
			}								
			if(! path.equals(listedPath.value)){
				path=listedPath.value;
			}
		}					
		return path;
	}

	// set filter values used to filter the listed files
	public void setFilterValues(List filterValues){
		this.filterValues=filterValues;
	}
	public List getFilterValues(){
		return filterValues;
	}

	// Directories always pass; otherwise check whether
	// the file extension is in the list
	private boolean filterData(String extension, TypeCategory typeCategory){
		boolean value=false;
		if(typeCategory != TypeCategory.TypeCategoryDirectory){
			for(int i=0; i<filterValues.size(); i++){
				// Compares upper-cased strings, so an extension "sas" matches a filter value
				// "SAS".
				if(extension.toUpperCase().equals(((String)filterValues.get(i)).toUpperCase())){
					value=true;
				}
			}
		}else{
			value=true;
		}
		return value;
	}

	public IWorkspace getWorkspace(){
	   return workspace;
	}
            
	// WorkspacePropertyInterface methods;
	public void setWorkspace(IWorkspace workspace){
	    IWorkspace oldWorkspace= this.workspace;
	    this.workspace=workspace;
	    // The host family is read again for the new workspace, but no file-system option is sent
	    // here, unlike in the constructor.
	    if (workspace != null) {
	        try {
	            hostFamily=readHostFamily(workspace);
	        } catch (GenericError ge) {
	            log.error(ge);
	        }
	    }
	    // Listeners get "serviceModel" with the old and new workspace; SwingPropertyChangeSupport
	    // fires nothing when both are equal and non-null.
	    spcs.firePropertyChange("serviceModel",oldWorkspace,this.workspace);
	}

	/**
	 * The fourth software-info entry is taken as the host family.
	 */
	private String readHostFamily(IWorkspace workspace) throws GenericError {
	    StringSeqHolder softwareInfo = new StringSeqHolder ();
	    VariableArray2dOfStringHolder hardwareInfo = new VariableArray2dOfStringHolder ();
	    // Only the software info is used; a reply with fewer than four entries throws
	    // ArrayIndexOutOfBoundsException.
	    workspace.Utilities().HostSystem().GetInfo(softwareInfo,hardwareInfo);
	    return softwareInfo.value[3];
	}
}
