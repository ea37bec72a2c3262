package com.ralnoro.swing.models.remotefileselector2.informationservices;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileNavigationModelInterface;
import com.ralnoro.util.Log;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <code>InformationServicesNavigationModel</code> navigates through the
 * metdadata repositories to browse folders and objects and provide the
 * information to be shown in the table model.
 */

public class InformationServicesNavigationModel extends
    BaseInformationServicesModel implements RemoteFileNavigationModelInterface {

    /**
     * Logger for this class
     */
	private Log log = null;
    /**
     * Constructor - Passes the repository to the superclass.
     *
     * @param repository
     *            The repository associated with this model.
     */
    public InformationServicesNavigationModel(RepositoryInterface repository) {
        // Starting with an empty path makes the first loadFileInfo call show the root level.
        super(repository);
        log = Log.getInstance(InformationServicesNavigationModel.class.getName());
        currentPath = "";
        // The model starts out stale, so the first request loads data.
        modelNeedsRefresh = true;
    }

    public InformationServicesNavigationModel(UserContextInterface user) {
        super(user);
        log = Log.getInstance(InformationServicesNavigationModel.class.getName());
        currentPath = "";
        modelNeedsRefresh = true;
    }

    /**
     * Rebuilds infoList from scratch on every call. A blank path shows the root level. If there is
     * more than one repository, that level is one node per repository; otherwise it is the root
     * folders of the single repository.
     */
    public void loadFileInfo() {
        infoList = new ArrayList();

        // if no path set, load data for root
        if (currentPath.trim().equals("")) {
            // if multiple repositories then load repository node
            if (reposList.size() > 1) {
                loadRepositoryInfo();
            } else {
                loadRootFolderInfo();
            }
        } else {
            if (reposList.size() > 1) {
                PathUrl pathUrl = new PathUrl(currentPath);
                // With several repositories, the path names the repository, so the repository
                // field must be switched before the loaders below read it.
                repository = getCurrentRepository(pathUrl);
                // A path with no root tree (only a repository part) lists that repository's root
                // folders.
                if ((pathUrl.getRootTree() == null)
                    || pathUrl.getRootTree().equals("")) {
                    loadRootFolderInfo();
                } else {
                    loadFolderInfo();
                }
            } else {
                PathUrl pathUrl = new PathUrl(currentPath);
                if ((pathUrl.getRootTree() == null)
                    || pathUrl.getRootTree().equals("")) {
                    loadRootFolderInfo();
                } else {
                    loadFolderInfo();
                }
            }
        }
        // Listeners are notified only after infoList is complete. The refresh flag is cleared
        // after that.
        fireTableDataChanged();
        modelNeedsRefresh = false;
    }

    /**
     * If the path does not resolve to a folder, infoList stays empty.
     */
    private void loadFolderInfo() {
        FolderInterface startFolder = null;
        startFolder = getCurrentFolder(currentPath);

        List tempInfoList = null;
        if (startFolder != null) {
            tempInfoList = getFolderInterfaceFiles(startFolder);
            infoList.addAll(tempInfoList);
        }
    }

    /**
     * Each root folder is fetched again by its entity key. If any fetch fails, the error is logged
     * and no root folders are added at all, because addAll runs only after the loop finishes.
     */
    private void loadRootFolderInfo() {
        List tempInfoList = new ArrayList();
        try {
            List tempList = repository.getRootFolders();

            Iterator iterator = tempList.iterator();
            while (iterator.hasNext()) {
                FolderInterface folder = (FolderInterface) iterator.next();
                String key = folder.getEntityKey();
                tempInfoList.add(repository.browseFetch(key, null));
            }
            tempList = null;
            tempInfoList = createMetadataItems(tempInfoList);
            infoList.addAll(tempInfoList);
        }
        catch (ServiceException e) {
        	log.error(e);
        }
        catch (RemoteException e) {
        	log.error(e);
        }
        tempInfoList = null;
    }

    private void loadRepositoryInfo() {
        List tempInfoList = getRepositoryList();
        tempInfoList = createRepositoryNodeMetadataItems(tempInfoList);
        infoList.addAll(tempInfoList);
    }

    /**
     * Gets all of the files contained in the given folder as information
     * service file metadata objects. The browse request uses a template so that
     * keywords, responsible parties and timestamps are fetched with the items.
     *
     * @param startFolder
     *            the folder in which to gather files
     * @return list of information services files that are contained in the given
     *         folder.
     * @see com.ralnoro.services.information.metadata.FolderInterface
     */
    public List getFolderInterfaceFiles(FolderInterface startFolder) {
        // If the browse fails, the error is only logged and null is what gets passed to
        // createMetadataItems.
        List returnList = null;
        try {
            String folderKey = startFolder.getEntityKey();

            // InformationServicesSearchModel uses this same template, so folder listings and
            // search results carry the same keyword, party and timestamp data.
            FilterInterface filter = new Filter();
            filter
                .setOMRTemplate("<Templates>\n"
                    + "  <Transformation>\n" + "    <Keywords/>\n"
                    + "    <ResponsibleParties/>\n"
                    + "    <Timestamps/>\n" + "  </Transformation>\n"
                    + "  <ClassifierMap>\n" + "    <Keywords/>\n"
                    + "    <ResponsibleParties/>\n" + "  </ClassifierMap>\n"
                    + "  <ResponsibleParty>\n" + "    <Persons/>\n"
                    + "  </ResponsibleParty>\n" + "</Templates>");

            returnList = repository.browseFolder(folderKey, filter);
        }
        catch (IllegalStateException e) {
            log.error(e);
        }
        catch (ServiceException e) {
            log.error(e);
        }
        catch (RemoteException e) {
            log.error(e);
        }
        return createMetadataItems(returnList);
    }
}
