/*
 * Runs after search folders are imported and checks each imported search against the target
 * server. It warns when the folder-scope path no longer resolves. It also warns when the first
 * responsibilities filter names a user absent from the server's user list. It returns 0 when every
 * check passes, 4 when at least one warning was logged, and 8 on the first service or remote
 * error.
 */
package com.ralnoro.metadata.logical.search;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.DefaultImportItem;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.ResponsibilitiesModel;
import com.ralnoro.services.information.search.ResponsibilitiesFilter;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.services.information.search.SearchFolder;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

public class SearchImportListener extends AbstractImportListener
{
	public SearchImportListener(TransportableTypeInterface type)
	{
		super(type);
	}

	/**
	 * Validates the following import-dependent entities
	 * Folder - Checks that Folder Scope still exists
	 * Responsible Party - Checks that responsible party id still exists
	 */
	public int updateObjects(ImportOperationInterface operation, List objects) throws MetadataPromotionException
	{
		// Once any item logs a warning, this is set to 4, and later items never lower it back to
		// 0.
		int rc = 0;
		
		Iterator it = objects.iterator();
		while (it.hasNext())
		{
			DefaultImportItem item = (DefaultImportItem) it.next();
			String name = item.getName();
			try
			{
				MetadataInterface mi = PromotionUtil.getSmartObject(operation, item.getTargetID(), item.getTypeInterface().getMetadataType());
				// Imported items whose target object is not a search folder are skipped without
				// affecting the result.
				if (mi instanceof SearchFolder)
				{
					SearchFolder sobj = (SearchFolder) mi;
					Search search = sobj.getSearch();
					PathUrl folderPathUrl = search.getFolderScope();
	
					ServerInterface si = operation.getServer();
					if (folderPathUrl != null){
						// A null lookup means the scoped folder does not exist on the target
						// server; the search is still imported, only with a warning.
						FolderInterface folder = (FolderInterface) si.getObjectByPath(folderPathUrl);
						if (folder == null)
						{
							String testStr = UtilMisc.getMessage(RB.getStringResource("SearchImportListener.warnFolderToSearchNotFound.fmt"), name);
							operation.getLogger().warn(testStr);
							rc = 4;
						}
					}
	
					List<SearchFilter> filtersList = search.getFilters();
					SearchFilter[] searchFilters = null;
					if (filtersList != null) {
						searchFilters = filtersList.toArray( new SearchFilter[filtersList.size()] );
					}
					if (searchFilters != null) {
						int len = searchFilters.length;
						for (int index = 0; index < len; index++) {
							SearchFilter sc = searchFilters[index];
							if (sc instanceof ResponsibilitiesFilter) {
								ResponsibilitiesFilter rpFilter = (ResponsibilitiesFilter) sc;
								String rpName = rpFilter.getReponsiblePartyName();
								// A null or empty party name is not checked. Names are compared
								// ignoring case, so "Admin" matches a server user "admin".
								if (rpName != null && rpName.length() != 0){
									// The server's user list is fetched again for each imported
									// search that names a party.
									List<String> names = ResponsibilitiesModel.getUserNames(si);
									boolean found = false;
									for(String username : names)
									{
										if(username.equalsIgnoreCase(rpName))
										{
											found = true;
											break;
										}
									}
									if(!found)
									{
										operation.getLogger().warn(UtilMisc.getMessage(RB.getStringResource("SearchImportListener.warnResponsiblePartyIdNotFound.fmt"), rpName, name));
										rc = 4;
									}
								}
								// Only the first responsibilities filter in a search is examined;
								// the loop stops there whether or not a name was checked.
								break;
							}
						}
					}
				}
			}
			catch (ServiceException e)
			{
				operation.getLogger().error(UtilMisc.getMessage(RB.getStringResource("SearchImportListener.errorValidatingMetadata.fmt"), name), e);
				// Returns at once, so the remaining items go unchecked and any earlier warning
				// code of 4 is replaced by 8.
				return 8;
			}
			catch (RemoteException e)
			{				
				operation.getLogger().error(UtilMisc.getMessage(RB.getStringResource("SearchImportListener.errorValidatingMetadata.fmt"), name), e);
				return 8;
			}
		}
		
		return rc;
	}
}
