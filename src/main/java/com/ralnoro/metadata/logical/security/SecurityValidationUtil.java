package com.ralnoro.metadata.logical.security;

import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The checks that the import listeners of security objects (access control templates, roles,
 * user groups) run in analyzeObjectsToImport, before anything is written. Each returns 0 when
 * the objects may be imported, else 8, and logs one error for each object that may not.
 */
public class SecurityValidationUtil
{
    /** The flags of the listeners' own subset queries. */
    private static final int FLAGS = 8576;

    private SecurityValidationUtil()
    {
    }

    /**
     * An identity name is unique within its metadata type: an imported identity may not take
     * the name of another identity of the target repository than the one it replaces.
     *
     * @param operation the import operation
     * @param objects   the ImportItemInterface items of the listener
     * @return 8 when a name is taken, else 0
     * @throws MetadataPromotionException when the target repository cannot be searched
     */
    public static int IsUniqueIdentity(ImportOperationInterface operation, List objects) throws MetadataPromotionException
    {
        int iRC = 0;
        try
        {
            for (Object object : objects)
            {
                ImportItemInterface item = (ImportItemInterface) object;
                if (item.getImportState() == ImportItemInterface.STATE_OFF)
                    continue;
                String metadataType = item.getTypeInterface().getMetadataType();
                List sameName = operation.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(operation.getStore(),
                    operation.getRepositoryID(), metadataType, FLAGS,
                    "<XMLSelect search=\"@Name='" + XMLUtil.normalize(String.valueOf(item.getName()).replace("'", "''")) + "'\"/>");
                String target = item.getTargetID();
                for (Object found : sameName)
                {
                    CMetadata identity = (CMetadata) found;
                    if (!identity.getId().equals(target))
                    {
                        operation.getLogger().error(Message.format(RB.getResources(), "SecurityValidationUtil.NotUnique.fmt.txt",
                            item.getName(), item.getTypeInterface().getDisplayType(), metadataType));
                        iRC = 8;
                        break;
                    }
                }
            }
        }
        catch (MdException e)
        {
            throw new MetadataPromotionException(e);
        }
        catch (RemoteException e)
        {
            throw new MetadataPromotionException(e);
        }
        return iRC;
    }

    /**
     * An imported object that replaces an object of the target repository needs the
     * WriteMetadata permission of the importing user on that object (new objects need none
     * here: the folder or server that receives them is checked by the import itself).
     *
     * @param operation the import operation
     * @param objects   the ImportItemInterface items of the listener
     * @return 8 when a permission is missing, else 0
     * @throws MetadataPromotionException when the server cannot answer
     */
    public static int analyzeRights(ImportOperationInterface operation, List objects) throws MetadataPromotionException
    {
        int iRC = 0;
        try
        {
            ServerInterface server = operation.getServer();
            if (server == null || operation.isProjectRepository())
                return 0;
            for (Object object : objects)
            {
                ImportItemInterface item = (ImportItemInterface) object;
                String target = item.getTargetID();
                if (item.getImportState() != ImportItemInterface.STATE_UPDATE || target == null)
                    continue;
                String resource = "OMSOBJ:" + item.getTypeInterface().getMetadataType() + "/" + target;
                if (!server.isAuthorized((String) null, resource, "WriteMetadata"))
                {
                    operation.getLogger().error(Message.format(RB.getResources(), "SecurityValidationUtil.NoRights.fmt.txt",
                        item.getName(), item.getTypeInterface().getDisplayType()));
                    iRC = 8;
                }
            }
        }
        catch (ServiceException e)
        {
            throw new MetadataPromotionException(e);
        }
        catch (RemoteException e)
        {
            throw new MetadataPromotionException(e);
        }
        return iRC;
    }
}
