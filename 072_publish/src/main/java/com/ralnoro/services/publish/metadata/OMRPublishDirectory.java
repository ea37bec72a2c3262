/*
 * Extends the repository directory wrapper with archive creation. createArchive asks the
 * directory's object store factory for a new ArchiveFile with the caller's unique name. It links
 * that archive back to this directory and returns it wrapped as an OMRArchive that shares this
 * directory's repository.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.impl.DirectoryImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.OMRDirectory;

import java.rmi.RemoteException;

public class OMRPublishDirectory extends OMRDirectory implements PublishDirectoryInterface
{
    /**
     * Lazily cached Class object handed to OMRDirectory by all three constructors; a race on first
     * use just repeats the same lookup.
     */
    static Class omrPublishDirectoryClass;
    public OMRPublishDirectory()
        throws RemoteException
    {
        super(omrPublishDirectoryClass != null ? omrPublishDirectoryClass : (omrPublishDirectoryClass = classForName("com.ralnoro.services.publish.metadata.OMRPublishDirectory")));
    }

    public OMRPublishDirectory(Directory directory)
        throws RemoteException
    {
        super(directory, omrPublishDirectoryClass != null ? omrPublishDirectoryClass : (omrPublishDirectoryClass = classForName("com.ralnoro.services.publish.metadata.OMRPublishDirectory")));
    }

    public OMRPublishDirectory(DirectoryImpl directoryImpl)
        throws RemoteException
    {
        super(directoryImpl, omrPublishDirectoryClass != null ? omrPublishDirectoryClass : (omrPublishDirectoryClass = classForName("com.ralnoro.services.publish.metadata.OMRPublishDirectory")));
    }

    public ArchiveInterface createArchive(String uniqueName)
            throws RemoteException, ServiceException
    {
        try
        {
            Directory dir = (Directory)_repositoryObject;
            MdObjectStore store = (MdObjectStore)dir.getObjectStore();
            MdFactory factory = store.getFactory();
            // The archive is created in the same object store and under the same repository ID as
            // this directory, with null as the second factory argument.
            ArchiveFile archive = (ArchiveFile)factory.createComplexMetadataObject(store, null, uniqueName, "ArchiveFile", dir.getRepositoryID());
            AssociationList ass = archive.getDirectories();
            // Adding this directory to the archive's directories is what links the two;
            // OMRPackage.getContentDestination later reads the first entry of this list.
            ass.add(dir);
            OMRArchive result = new OMRArchive(archive);
            result.setRepository(_repository);
            return result;
        }
        catch (Exception ex)
        {
            // Any failure, including a cast or factory error, is rethrown as a ServiceException
            // that wraps the cause.
            throw new ServiceException(ex, RB.getStringResource("OMRPublishDirectory.ex.txt"));
        }
    }

    /**
     * Performs the same checked-to-error conversion as in OMRPackage, which is needed because it
     * runs inside super(...) arguments.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
