/*
 * Import listener for prompts and prompt groups. analyzeObjectsToImport throws for a project
 * repository; otherwise it returns 8 when no item has public type Prompt or PromptGroup, and 0
 * when at least one does. updateObjects looks up each item's smart object in the target
 * repository. For copy-paste promotions it also resets that object's prompt ID and saves it again.
 * It then updates the prompt paths for the whole collected list in one call. Service and remote
 * failures are logged and rethrown as MetadataPromotionException.
 */
package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.PromptGroupV2Interface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.prompt.OMRPromptDefinitionInterface;
import com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PromptImportListener extends AbstractImportListener
{

	/**
	 * The logger is named after the runtime class, so a subclass logs under its own name.
	 */
	private Log logger = Log.getInstance(this.getClass().getName());

	public PromptImportListener(TransportableTypeInterface type)
	{
		super(type);
	}

	/**
	 * Analyzes information passed into the import facility to make sure that the proper type of
	 * information was found for the objects that were selected for import.
	 * 
	 * @param ioImport An Import Operation that contains information about the import
	 * @param depObjList the list of import items
	 * @return 0 Analysis succeeded nonzero Analysis failed
	 * @throws MetadataPromotionException
	 */
	public int analyzeObjectsToImport(ImportOperationInterface ioImport, List depObjList)
	   throws MetadataPromotionException
	{
		// The repository check runs before the list is examined, so a project repository fails
		// even when the list is empty.
		if (ioImport.isProjectRepository()) {
			throw new MetadataPromotionException(RB.getStringResource("General.ProjectRepos.txt"));
		}
		int retVal = 0;
		logger.debug("analyzeObjectsToImport() N of objects = "
		   + Integer.toString(depObjList.size()));
		// For example, a list of only non-prompt items gives 8, while a single Prompt or
		// PromptGroup item anywhere in it gives 0.
		if (!containsPrompt(depObjList)) {
			retVal = 8;
		}
		logger.debug("analyzeObjectsToImport() returns " + Integer.toString(retVal));
		return retVal;
	}


	private boolean containsPrompt(List depObjList)
	{
		boolean foundPrompt = false;
		ImportItemInterface item;
		String typeName;

		// The loop condition also tests foundPrompt, so the scan stops at the first match; an
		// empty list returns false.
		for (Iterator objItor = depObjList.iterator(); objItor.hasNext() && foundPrompt == false;) {
			item = (ImportItemInterface) objItor.next();
			// These names are the getPublicType values of PromptDefinitionType and
			// PromptGroupType.
			typeName = item.getTypeInterface().getPublicType();
			if ("Prompt".equals(typeName)
			   || "PromptGroup".equals(typeName)) {
				foundPrompt = true;
			}
		}
		return foundPrompt;

	}

	/**
	 * Import the Prompts object and it's associated objects into the target metadata repository.
	 * 
	 * @param ioImport An Import Operation that contains information about the import
	 * @param impObjects A List of {@link ImportItemInterface}
	 * @return 0
	 * @throws MetadataPromotionException
	 */
	public int updateObjects(ImportOperationInterface ioImport, List impObjects)
	   throws MetadataPromotionException
	{
		// retVal stays 0; failures are reported only through exceptions.
		int retVal = 0;
		try {
			List prompList=new ArrayList();
			for (Iterator iter = impObjects.iterator(); iter.hasNext();) {
				ImportItemInterface item = (ImportItemInterface) iter.next();
				logger.debug("import item's name: " + item.getName());
				fireDisplayMessage(UtilMisc.getMessage(RB
				   .getStringResource("General.StatusIndicator.fmt.txt"), item.getName()));
				MetadataInterface mi = PromotionUtil.getSmartObject(ioImport, item.getTargetID(), item
					 .getTypeInterface().getMetadataType());
				// Every smart object is collected, reset or not, so updatePromptPaths receives all
				// items in input order.
				prompList.add(mi);
				// For promotion types TYPE_COPY_PASTE and TYPE_COPY_PASTESPECIAL, each imported
				// object gets its prompt ID reset and is saved again before the paths are updated.
				if(ioImport.getPromotionType()==PromotionInterface.TYPE_COPY_PASTE || ioImport.getPromotionType()==PromotionInterface.TYPE_COPY_PASTESPECIAL){
					resetID(mi);
				}
			}
			// Paths are updated only after every item has been looked up and reset where needed.
			// An exception part-way leaves the later items untouched and skips this step.
			PrivateObjectImportUtility.updatePromptPaths(ioImport, prompList);
		} catch (ServiceException sex) {
			logger.error(sex.getMessage(), sex);
			throw new MetadataPromotionException(sex);
		} catch (RemoteException e) {
			logger.error(e.getMessage(), e);
			throw new MetadataPromotionException(e);
		}
		return retVal;
	}

	/**
	 * A definition gets a fixed reset ID and is persisted again. A group is reset and persisted
	 * only if it implements PromptGroupV2Interface. Smart objects of any other type are left
	 * unchanged.
	 */
	private void resetID(MetadataInterface prompt) throws RemoteException, ServiceException{
		if(prompt instanceof OMRPromptDefinitionInterface){
			logger.debug("resetID() called for prompt logical obj named:" + prompt.getName());
			PromptDefinitionInterface pd = ((OMRPromptDefinitionInterface)prompt).getPromptDefinition();
			if(null != pd){
				((MutablePromptDefinitionInterface)pd).setPromptID("_SAS_PROMPT_ID_RESET");
				PromptsPersistUtil.updateDefinitionSmartObject(pd, prompt.getRepository().getUserContext(), (OMRPromptDefinitionInterface)prompt, null);
			}
			else{
				logger.info("resetID() could not reset ID because OMRPromptDefinitionInterface)mi).getPromptDefinition() returned null. ");	
			}
		}
		else if(prompt instanceof OMRPromptGroupInterface){
			logger.debug("resetID() called for prompt group logical obj named:" + prompt.getName());
			PromptGroupInterface pgi = ((OMRPromptGroupInterface)prompt).getPromptGroup();
			// A group that is null or not a V2 group is only logged at info level and is not
			// reset.
			if(null != pgi && pgi instanceof PromptGroupV2Interface)	{
				PromptUtil.resetPromptGroupID((PromptGroupV2Interface)pgi);			
				PromptsPersistUtil.updateGroupSmartObject(pgi, prompt.getRepository().getUserContext(), (OMRPromptGroupInterface)prompt, null);
			}
			else{
				logger.info("resetID() could not reset ID because OMRPromptGroupInterface)mi).getPromptGroup() returned null. ");	
			}
		}
	}

	protected final static Class[] CONNECTION_TYPES = new Class[] {};

	/**
	 * Returns the prompt connection types supplied by PrivateObjectImportUtility.
	 */
	public Class[] getConnectionTypes()
	{
		return PrivateObjectImportUtility.getPromptConnectionTypes();
	}

}
