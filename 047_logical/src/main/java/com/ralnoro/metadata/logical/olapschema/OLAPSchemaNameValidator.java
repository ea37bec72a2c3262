/*
 * Decides whether an OLAPSchema name can be used for an imported item by asking the metadata
 * server how many OLAPSchema objects in the target repository already carry that name.
 * validateName takes the name and repository from the import item and operation. The static
 * isOLAPSchemaNameUnique overloads build a GetMetadataObjects request filtered on that name, and
 * getNumberOfItems sends it over a security connection opened on the server handle and reads back
 * a count. Any count above zero makes the name unusable.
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
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;

/**
 * Validates the unqueness of the name for this type.
 * 
 * @see ImportNameValidatorInterface
 */
@SuppressWarnings("all")
public class OLAPSchemaNameValidator implements ImportNameValidatorInterface {

    /**
     * @see com.ralnoro.metadata.promotion.ImportNameValidatorInterface#
     *      validateName(com.ralnoro.metadata.promotion.ImportItemInterface,
     *      com.ralnoro.metadata.promotion.ImportOperationInterface)
     */
    public boolean validateName(ImportItemInterface importItem, ImportOperationInterface importOperation) throws MdException {
        boolean nameIsValid = true;
	String proposedName = importItem.getName();
        try {
            // Items in any import state other than STATE_ADD are accepted without querying the server.
            if (importItem.getImportState() == ImportItemInterface.STATE_ADD) {
                // The repository checked is the operation's foundation repository, because the
                // request is limited by its Reposid element.
                nameIsValid = isOLAPSchemaNameUnique(proposedName, importOperation.getFoundationRepositoryID());
            }
        }
        catch(RemoteException e)
        {
            // Remote failures reach the caller as MdException, the only checked exception this
            // method declares.
            throw new MdException(e);
        }
        return nameIsValid;
    }

    /**
     * Static accessor for this validator method.
     * 
     * @return true if name is valid, false if name should be modified.
     * @throws MdException
     *             if an error occurs.
     * 
     */
    public static boolean isOLAPSchemaNameUnique(String proposedName, String repositoryID)
            throws MdException {
        // Uses the workspace's shared metadata factory; callers that hold their own factory use
        // the three-argument form.
        return isOLAPSchemaNameUnique(proposedName, repositoryID, Workspace.getMdFactory());
    }

    public static boolean isOLAPSchemaNameUnique(String proposedName, String repositoryID, MdFactory mdf)
            throws MdException {
        boolean nameIsValid = true;
        //
        // Count the objects of this type in the repository that have the proposed name:
        //
        final int options = 8588;
	// The name is normalized before it is placed between single quotes inside the double-quoted
	// search attribute of the request.
	String escapedName = XMLUtil.normalize(proposedName);
        String xmlTemplate = "<GetMetadataObjects><Reposid>" + repositoryID + "</Reposid><Type>OLAPSchema</Type><Objects/><NS>SAS</NS><Flags>" + options
                + "</Flags><Options><XMLSelect search=\"@Name='" + escapedName + "'\"/></Options></GetMetadataObjects>";
        // For example, proposing "Sales" when one OLAPSchema named "Sales" exists in the
        // repository gives a count of 1 and a result of false, while a count of 0 leaves the
        // result true.
        int sz = getNumberOfItems(xmlTemplate, mdf);
        if (sz > 0) {
            nameIsValid = false;
        }
        return nameIsValid;
    }

    private static int getNumberOfItems(String xmlTemplate, MdFactory mdf) throws MdException {
        int numberOfItems = 0;
        try {
            MdOMRConnection mdOMRConnection = mdf.getConnection();

            VariableArray2dOfStringHolder returnAuths = new VariableArray2dOfStringHolder();
            // get the CMR handle and open a security connection on it
            IOMI ncfIOMI = mdOMRConnection.getCMRHandle();
            ISecurity security = mdOMRConnection.MakeISecurityConnection(ncfIOMI);
            // The request template is passed as the third argument, and the answer comes back in
            // the holder that the call fills.
            security.GetAuthorizations("getCountNoSecurity", "", xmlTemplate, "", returnAuths);
            // Get the string representation from the array
            String sCount = returnAuths.value[0][1];
            // The count is the text at row 0, column 1 of the returned two-dimensional array,
            // parsed as a decimal integer.
            numberOfItems = Integer.valueOf(sCount).intValue();

            mdOMRConnection.closeISecurityConnection(security);

        } catch (RemoteException error) {
            // Each checked failure from the connection, the security calls or the server is
            // rewrapped as MdException, so callers handle a single exception type.
            throw new MdException(error);
        } catch (MdException error) {
            throw new MdException(error);
        } catch (InvalidAuthType error) {
            throw new MdException(error);
        } catch (InvalidCredHandle error) {
            throw new MdException(error);
        } catch (NotTrustedUser error) {
            throw new MdException(error);
        } catch (GenericError error) {
            throw new MdException(error);
        } catch (InvalidResourceSpec error) {
            throw new MdException(error);
        }

        return numberOfItems;
    }
}
