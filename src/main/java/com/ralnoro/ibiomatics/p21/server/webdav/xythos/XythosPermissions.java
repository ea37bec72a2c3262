package com.ralnoro.ibiomatics.p21.server.webdav.xythos;

import com.ralnoro.ibiomatics.p21.server.webdav.PermissionsInterface;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVException;
import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.security.api.PrincipalManager;
import com.xythos.security.api.UserBase;
import com.xythos.storageServer.api.FileSystem;
import com.xythos.storageServer.api.FileSystemEntry;
import com.xythos.storageServer.permissions.api.AccessControlEntry;

/**
 * Reads, grants and revokes the rights of the users on the entries of the Xythos storage server:
 * "read", "write", "delete" and "permission" (to change the rights).
 */
public class XythosPermissions extends XythosBase implements PermissionsInterface {

    public boolean isReadable(String path) throws WebDAVException {
        return isReadable(path, getShortPrincipalID());
    }

    public boolean isReadable(String path, String username) throws WebDAVException {
        Context context = null;
        try {
            context = getAdminContext();
            FileSystemEntry entry = FileSystem.findEntry(getServer(), path, false, context);
            if (entry == null)
                throw new WebDAVException("wd009", "There is no entity at " + path);
            UserBase user = PrincipalManager.findUser(username, getServer().getName());
            if (user == null)
                throw new WebDAVException("No such user: " + username);
            return entry.getAccessControlEntry(user.getPrincipalID()).isReadable();
        } catch (XythosException e) {
            throw new WebDAVException("Reading the permissions of " + path, e);
        } finally {
            releaseContext(context);
        }
    }

    /**
     * Gives the target the access control entries set on the source itself, in the target's
     * context.
     */
    public void copyAcl(FileSystemEntry source, FileSystemEntry target) throws XythosException {
        AccessControlEntry[] aces = source.getAccessControlEntries();
        for (int i = 0; i < aces.length; i++)
            target.setAccessControlEntry(aces[i].getPrincipalID(), aces[i].isReadable(), aces[i].isWriteable(),
                aces[i].isDeleteable(), aces[i].isPermissionable());
    }

    /**
     * Grants or revokes one right of the user on the entry at the path, in the context given,
     * keeping the user's other rights there as they are.
     */
    public void setPermission(String path, String permission, boolean grant, Context context) throws WebDAVException {
        try {
            FileSystemEntry entry = FileSystem.findEntry(getServer(), path, false, context);
            if (entry == null)
                throw new WebDAVException("No such entry: " + path);
            String principalID = principal.getPrincipalID();
            AccessControlEntry ace = entry.getAccessControlEntry(principalID);
            boolean read = ace.isReadable(), write = ace.isWriteable(), delete = ace.isDeleteable(),
                manage = ace.isPermissionable();
            if (permission.equals("read"))
                read = grant;
            else if (permission.equals("write"))
                write = grant;
            else if (permission.equals("delete"))
                delete = grant;
            else if (permission.equals("permission"))
                manage = grant;
            else
                throw new WebDAVException("No such permission: " + permission);
            entry.setAccessControlEntry(principalID, read, write, delete, manage);
        } catch (XythosException e) {
            throw new WebDAVException("Setting the " + permission + " permission on " + path, e);
        }
    }
}
