package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.Prompt;
import com.ralnoro.metadata.remote.PromptGroup;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.prompt.OMRPromptDefinitionInterface;
import com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class provides common routines for use when dealing with types related to Prompts.
 *
 */
public final class PromptTypesUtil {
	
	/**
	 * Prefix for this class's resource keys. For example, RB_KEY + "noSmartObject.fmt.log" gives
	 * "PromptTypesUtil.noSmartObject.fmt.log".
	 */
	private static final String RB_KEY = "PromptTypesUtil.";
	
	/**
	 * Only static helpers; no instances are created.
	 */
	private PromptTypesUtil() {	}

    static String[] REQUIRED_ATTRIBUTES = {
        "UsageVersion",
    };

	/**
	 * Returns the Prompt smart object corresponding to the specified logical object.
	 * 
	 * @param logicalObject a logical object that represents a prompt (PromptDefinition or PromptGroup)
	 */
	public static BaseOMRPromptInterface getPromptFromLogicalObject(final SimpleLogicalObjectInterface logicalObject) throws ServiceException, RemoteException {
		// A missing smart object becomes an IllegalStateException naming the logical object, so
		// this method never returns null.
		BaseOMRPromptInterface prompt = (BaseOMRPromptInterface) UtilPlatformServices.getSmartObject(logicalObject);
		if (prompt == null) {
			throw new IllegalStateException(UtilMisc.getMessage(RB.getStringResource(RB_KEY + "noSmartObject.fmt.log"), 
				        logicalObject.getName()));    		
		}
		return prompt;
	}
	
	/**
	 * Gets the prompt definition model for the specified logical object.
	 * @param logicalObject a logical object that represents a prompt
	 * @return the prompt definition model, or null if the object is not a prompt definition
	 */
	public static PromptDefinitionInterface getPromptDefinitionModelFromLogicalObject(SimpleLogicalObjectInterface logicalObject) throws ServiceException, RemoteException {
		PromptDefinitionInterface retVal = null;
		BaseOMRPromptInterface prompt = getPromptFromLogicalObject(logicalObject);
		// A prompt group yields null here rather than an error; only a missing smart object
		// throws.
		if (prompt instanceof OMRPromptDefinitionInterface) {
			retVal = ((OMRPromptDefinitionInterface) prompt).getPromptDefinition();
		}
		return retVal;
	}

	/**
	 * Returns the Prompt definition model of the specified Prompt object.
	 * 
	 * @param prompt Prompt
	 */
	public static PromptDefinitionInterface getPromptDefinitionModelFromObject(final Prompt prompt) throws RemoteException, MdException {
		return PromptsPersistUtil.getPromptDefinitionFromPromptObject(prompt, UtilPlatformServices.getSessionContext());
	}
	
	/**
	 * Returns the Prompt group model of the specified PromptGroup object.
	 * 
	 * @param promptGroup PromptGroup
	 */
	public static PromptGroupInterface getPromptGroupModelFromObject(final PromptGroup promptGroup) throws RemoteException, MdException {
		return PromptsPersistUtil.getPromptGroupFromPromptGroupObject(promptGroup, UtilPlatformServices.getSessionContext());
	}

	
	/**
	 * Gets the prompt group model for the specified logical object.
	 * @param logicalObject a logical object that represents a prompt
	 * @return the prompt group model, or null if the object is not a prompt group
	 */
	public static PromptGroupInterface getPromptGroupModelFromLogicalObject(SimpleLogicalObjectInterface logicalObject) throws ServiceException, RemoteException{
		PromptGroupInterface retVal = null;
		BaseOMRPromptInterface prompt = getPromptFromLogicalObject(logicalObject);
		// Anything other than a group yields null, mirroring the definition lookup.
		if (prompt instanceof OMRPromptGroupInterface) {
			retVal = ((OMRPromptGroupInterface) prompt).getPromptGroup(); 
		} 
		return retVal;
	}
	
	/**
	 * Updates the logical object with the definition, and returns the updated smart object. If the logical object is a 
	 * prompt group, nothing happens.
	 */
    public static BaseOMRPromptInterface updateLogicalObjectWithPromptDefinition(SimpleLogicalObjectInterface logicalObject, PromptDefinitionInterface definition) 
    	throws ServiceException, RemoteException {
    	// A null name or description means the existing value is kept.
    	return updateLogicalObjectWithPromptDefinition(logicalObject, definition, null);	
    }
    
    public static BaseOMRPromptInterface updateLogicalObjectWithPromptDefinition(SimpleLogicalObjectInterface logicalObject, PromptDefinitionInterface definition, String newName) 
		throws ServiceException, RemoteException {
    	return updateLogicalObjectWithPromptDefinition(logicalObject, definition, newName, null);	
    }

    /**
     * Name and description are set on the smart object before the definition is applied. A prompt
     * that is not a definition is returned unchanged, with no update() call.
     */
    public static BaseOMRPromptInterface updateLogicalObjectWithPromptDefinition(SimpleLogicalObjectInterface logicalObject, PromptDefinitionInterface definition, String newName, String newDescription) 
		throws ServiceException, RemoteException {
    BaseOMRPromptInterface prompt = getPromptFromLogicalObject(logicalObject);
    if (prompt instanceof OMRPromptDefinitionInterface) {
        if (newName != null) {
            prompt.setName(newName);
        }
        if(newDescription != null) {
        	prompt.setDescription(newDescription);
        }
    	// The persist call's result replaces the local reference, and update() runs on that
    	// returned object. Updates use the user context, while the model reads above use the
    	// session context.
    	prompt = PromptsPersistUtil.updateDefinitionSmartObject(definition, UtilPlatformServices.getUserContext() , (OMRPromptDefinitionInterface) prompt, null);
    	prompt.update();
    }
    return prompt;	
    }
    
    /**
     * Updates the specified OMR object with the prompt definition contained in the model.
     */
    public static void updateObjectWithPromptDefinition(Root root, PromptDefinitionInterface definition, MdFactory factory) 
    	throws RemoteException, MdException 
    {
    	PromptsPersistUtil.setPromptDefinitionOnOMRObject(definition, root, UtilPlatformServices.getSessionContext(), factory);
    }
    
    /**
     * Updates the specified OMR object with the prompt definition contained in the model.
     */
    public static void updatePromptWithPromptDefinition(Prompt prompt, PromptDefinitionInterface definition, MdFactory factory) 
    	throws RemoteException, MdException 
    {
    	PromptsPersistUtil.updatePromptWithDefinition(prompt, definition, UtilPlatformServices.getSessionContext(), factory);
    }
    
    /**
     * Updates the specified Prompt Group with the data contained in the Group Model 
     */
    public static void updatePromptGroupWithPromptGroup(PromptGroup promptGroup, PromptGroupInterface group, MdFactory factory) 
    	throws RemoteException, MdException 
    {
    	PromptsPersistUtil.updatePromptGroupWithGroup(promptGroup, group, UtilPlatformServices.getSessionContext(), factory);
    }

	/**
	 * Updates the logical object with the group, and returns the updated smart object. If the logical object isn't a 
	 * prompt group, nothing happens.
	 */
    public static BaseOMRPromptInterface updateLogicalObjectWithPromptGroup(SimpleLogicalObjectInterface logicalObject, PromptGroupInterface group) 
		throws ServiceException, RemoteException {
    BaseOMRPromptInterface prompt = getPromptFromLogicalObject(logicalObject);
    // Only groups are updated; any other prompt is returned as fetched, without update().
    if (prompt instanceof OMRPromptGroupInterface) {
   		prompt = PromptsPersistUtil.updateGroupSmartObject(group, UtilPlatformServices.getUserContext(), (OMRPromptGroupInterface) prompt, null);
       	prompt.update();
    }
    return prompt;		
	}
    
    /**
     * Returns the tabs relevant to the given prompt object.
     */
    static List getPropertyTabs(LogicalObjectInterface logicalObject, Root root, Config config, TypeInterface type) throws MdException, RemoteException {

    	if (config == null) {
			config = new Config();
    	}
    	
        ArrayList list = new ArrayList();

        if (null != logicalObject && null != root) {
            Tree tree = null;
            // Only the root's first tree is used; with no trees the panels receive null.
            if (!root.getTrees().isEmpty()) {
                tree = (Tree) root.getTrees().get(0);
            }

            TypeInterface typeInterface = logicalObject.getTypeInterface();
            String logicalType = typeInterface.getPublicType();

            if (logicalType.equals("Prompt")) {
                try {
                	PromptDefinitionInterface promptDefinitionInterface = null;
                	// When root is not a Prompt, the tab is built with a null definition model.
                	if (root instanceof Prompt) {
                		promptDefinitionInterface = PromptTypesUtil.getPromptDefinitionModelFromObject((Prompt)root);
                	}
                    GeneralPromptDefinitionTabPanel generalPromptDefTab = new GeneralPromptDefinitionTabPanel(root, logicalObject, promptDefinitionInterface, tree, typeInterface, config);
                    list.add(generalPromptDefTab);
                } catch (RemoteException e) {
                    throw new MdException(e);
                }
            }
            else {

            	// Add the general tab...then add additional tabs for PromptGroup...
            	GeneralTabPanel generalTab = new GeneralTabPanel(root, tree, type, config); 
            	list.add(generalTab);

            	if (logicalObject.isReadCompatible() && logicalType.equals("PromptGroup")) {
                    PromptGroupInterface promptGroupInterface = null;
                    try {
                        // The cast relies on root being a PromptGroup whenever the public type is
                        // PromptGroup.
                        promptGroupInterface = getPromptGroupModelFromObject((PromptGroup)root);
                        PromptGroupTabPanel promptGroupTab = new PromptGroupTabPanel(root, logicalObject, promptGroupInterface, 1, config);
                        list.add(promptGroupTab);
                    } catch (RemoteException e) {
                        throw new MdException(e);
                    }
            	} 
            }
        }

        return list;
    }

}
