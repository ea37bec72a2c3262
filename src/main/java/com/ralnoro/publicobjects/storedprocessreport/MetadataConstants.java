package com.ralnoro.publicobjects.storedprocessreport;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.InputFileDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.List;
import java.util.ResourceBundle;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The rules of stored process reports.
 */
public class MetadataConstants
{
    private static final ResourceBundle RESOURCES = ResourceBundle.getBundle("com.ralnoro.publicobjects.storedprocessreport.Resources");

    private MetadataConstants()
    {
    }

    /**
     * Whether a stored process can make the outputs of a stored process report, run unattended
     * with the prompt values: it must produce package results (its configuration's
     * ResultCapabilities, Package="true"), since an output is a package kept in the report
     * repository, and none of its prompts may ask for a file to upload from the user's machine.
     *
     * @return why it cannot, or null when it can
     */
    public static String validateStoredProcess(StoredProcessInterface storedProcess, PromptValuesInterface promptValues)
        throws ServiceException, RemoteException
    {
        if (storedProcess == null)
            return RESOURCES.getString("MC.noSP.txt");
        if (!isPackageCapable(storedProcess))
            return Message.format(RESOURCES.getString("MC.noPackage.fmt.txt"), storedProcess.getName());
        if (promptValues != null)
        {
            List definitions = promptValues.getPromptGroup().getPromptDefinitions(true);
            for (int i = 0; i < definitions.size(); i++)
                if (definitions.get(i) instanceof InputFileDefinitionInterface)
                    return Message.format(RESOURCES.getString("MC.inputFile.fmt.txt"), storedProcess.getName(),
                        ((PromptDefinitionInterface) definitions.get(i)).getPromptName());
        }
        return null;
    }

    /** Whether the stored process's configuration (its XML text store) lets it produce package results. */
    static boolean isPackageCapable(StoredProcessInterface storedProcess) throws ServiceException, RemoteException
    {
        Object entity = storedProcess.getRepositoryEntity();
        if (!(entity instanceof PrimaryType))
            return false;
        try
        {
            AssociationList notes = ((PrimaryType) entity).getNotes();
            for (int i = 0; i < notes.size(); i++)
            {
                if (!(notes.get(i) instanceof TextStore))
                    continue;
                TextStore text = (TextStore) notes.get(i);
                if (!"StoredProcessConfiguration".equalsIgnoreCase(text.getTextRole()) || text.getStoredText() == null
                    || text.getStoredText().length() == 0)
                    continue;
                NodeList capabilities = XMLUtil.convertStringToDocument(text.getStoredText()).getElementsByTagName("ResultCapabilities");
                return capabilities.getLength() == 1 && "true".equalsIgnoreCase(((Element) capabilities.item(0)).getAttribute("Package"));
            }
            return false;
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
        catch (Exception e)
        {
            throw new ServiceException(e, "The configuration of the stored process " + storedProcess.getName() + " cannot be read: " + e);
        }
    }
}
