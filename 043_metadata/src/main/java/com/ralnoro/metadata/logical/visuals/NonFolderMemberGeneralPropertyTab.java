/*
 * General property tab for objects outside the folder tree. It shows the type's display name and
 * icon and, for objects whose public type lives in a virtual folder, a location line. The public
 * constructors take either a type or a logical object; for a logical object that is not fully
 * compatible, the display type is decorated with its usage version. initialize decides virtual
 * folder membership before the superclass builds the tab. getContext then resolves the default
 * virtual folder path, using the repository that holds the object when a matching one is found.
 */
package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.VirtualFolderManager;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;

/**
 *  General property tab for objects that are not members of a folder.
 *
 */
public class NonFolderMemberGeneralPropertyTab extends GeneralPropertyTab
{
    
    private static final long serialVersionUID = 1L;

    private TypeInterface _type;
    /**
     * True for tabs built from a type; for logical objects it mirrors isCompatible. onParentOK
     * refuses to run when it is false.
     */
    private boolean _isCompatible;
    private boolean _isVirtualFolderMember;
    
    /**
     * Constructs the tab for an object of the given type.
     * @throws RemoteException 
     * @throws ServiceException 
     */
    public NonFolderMemberGeneralPropertyTab(Root root, int context, TypeInterface ti, Config config) throws RemoteException, ServiceException {
        // The private constructor runs first, so _type is set before its display type is read
        // below.
        this(root, ti, context, config);
        _isCompatible = true;
        setMetadataObjectDisplayType(_type.getDisplayType());
    }
    
    public NonFolderMemberGeneralPropertyTab(Root root, int context, LogicalObjectInterface loi, Config config) throws RemoteException, ServiceException {
        
        this(root, loi.getTypeInterface(), context, config);
        _isCompatible = loi.isCompatible();
        String displayType = null;
        // Three cases: a compatible object shows the plain type name, a read-compatible one uses
        // the VerTypRC format, and any other uses VerTypNS. Both formats get the type name and the
        // usage version.
        if (_isCompatible) {
            displayType = _type.getDisplayType();
        } else {
            if (loi.isReadCompatible()) {
             displayType = Message.format(
                     RB.getStringResource("COM.VerTypRC.fmt.txt"),
                     _type.getDisplayType(),
                     loi.getUsageVersion().toString()                     
                    );
            } else {
                displayType = Message.format(
                        RB.getStringResource("COM.VerTypNS.fmt.txt"),
                        _type.getDisplayType(),
                        loi.getUsageVersion().toString()                     
                       );
            }
        }
        setMetadataObjectDisplayType(displayType);
    }
    
    // does the bulk of the work
    private NonFolderMemberGeneralPropertyTab(Root root, TypeInterface ti, int context, Config config) throws RemoteException, ServiceException {
        super(root, context, config);
        _type = ti;
        setIconForType(_type.getIcon(1));
    }

    
    @Override
    protected  void initialize() {
        // Reset on every initialize. Any exception while checking leaves it false, so the object
        // is then shown without a location.
        _isVirtualFolderMember = false;
        try {
            Root meta = getMetadataObject();
            if (meta instanceof PrimaryType) {                
                String publicType = ((PrimaryType)meta).getPublicType();
                
                if (SASFoldersUtil.isContainedByVirtualFolder(publicType, Factory.getInstance().getMetadataServerInterface())) {
                    _isVirtualFolderMember = true;                
                }
            }
        } catch (Exception e) {
            // ignored; the object is then treated as not being a virtual folder member
        }
        
        /*
         * must to as super() last, because the sub class must have already
         * initialized its fields to values before calling getX() methods.
         */
        super.initialize();
    }

    protected boolean isVirtualFolderMember() {
        return _isVirtualFolderMember;
    }
    
    protected boolean isNonFolderContainerMember() {
        return !_isVirtualFolderMember;
    }

    @Override
    protected String getContextLabel() {
        // Non-members get an empty label here and an empty value from getContext, so no location
        // is shown.
        return isVirtualFolderMember() ? RB.getStringResource("COM.Lbl.Loc.txt") : "";
    }
    
    @Override
    protected String getContext() throws MdException, RemoteException {
        try {
            if (!isVirtualFolderMember()) {
                return "";
            }
            
            /*
             * get repository.  Could be either default foundation or user one.
             */
            Root meta = getMetadataObject();
            String reposID = meta.getRepositoryID();
                    
            
            // find associated repository
            OMIRepositoryInterface repos = null;
            ServerInterface server = Workspace.getWorkspace().getMetadataServer();
            List<RepositoryInterface> reposList = server.getRepositories(true);
            for (RepositoryInterface rs: reposList) {
                if (rs instanceof OMIRepositoryInterface) {                    
                    // Only OMI repositories are considered. Each default id loses its first 9
                    // characters, so an id of 17 characters keeps its last 8 for the comparison
                    // with the object's repository id.
                    String id = ((OMIRepositoryInterface)rs).getDefaultRepositoryId();
                    // drop the 9-character management prefix from the id
                    id = id.substring(9);
                    if (reposID.equals(id)) {
                        repos = (OMIRepositoryInterface)rs;
                        break;
                    }
                }
            }            
            // Without a matching repository the path depends on the public type alone; otherwise
            // it is resolved within that repository.
            return repos == null?
                    VirtualFolderManager.getDefaultPath(_type.getPublicType()) :
                    VirtualFolderManager.getDefaultPath(_type.getPublicType(), repos);
            
        } catch (ServiceException e) {
            // ServiceException from the server lookup or path resolution is rethrown as
            // MdException to fit the declared exceptions.
            throw new MdException(e);
        }
    }
    
    @Override
    protected String getPopulateStoreTemplate(Root root) throws RemoteException
    {
        // Also fetch Keywords and ResponsibleParties
        String type = root.getCMetadataType();
        // For a type "Job" this gives
        // "<Templates><Job><Keywords/><ResponsibleParties/></Job></Templates>", so the store is
        // filled with those associations together with the object.
        String template = "<Templates><" + type + "><Keywords/><ResponsibleParties/></" + type + "></Templates>";
        return template;
    }

    @Override
    public void onParentOK() {
        // Reaching OK for an object that is not compatible is a logic error, so it throws instead
        // of saving.
        if (!_isCompatible) {
            throw new UnsupportedOperationException("Logic error: Ok button should " +
                "not be visible for object which is not compatible.");
        }
        super.onParentOK();
    }    
}
