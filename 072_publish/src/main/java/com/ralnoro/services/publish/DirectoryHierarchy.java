/*
 * Verifies, and on request creates, a fixed folder tree in a repository. A root folder
 * "Integration Technologies" holds "Publish-Subscribe", which holds "Archiving", "Channels" and
 * "Subscribers"; "Subscribers" holds "Content Subscribers" and "Event Subscribers". The
 * constructor accepts only an OMIRepository, runs the static check once and caches the six folders
 * below the root in an instance map. The getFolder accessors read that map first and otherwise
 * walk down from the root without creating anything, so they still work when the check failed and
 * the map stayed empty. Repository errors surface as false or null rather than as exceptions.
 */
package com.ralnoro.services.publish;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.util.Strings;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DirectoryHierarchy
{
	public final static String FOLDER_NAME_PUBLISHSUBSCRIBE = "Publish-Subscribe";
	public final static String FOLDER_NAME_ARCHIVES = "Archiving";
	public final static String FOLDER_NAME_CHANNELS = "Channels";
	public final static String FOLDER_NAME_PACKAGESUBSCRIBERS = "Content Subscribers";
	public final static String FOLDER_NAME_EVENTSUBSCRIBERS = "Event Subscribers";
	public final static String FOLDER_NAME_SUBSCRIBERS = "Subscribers";
	public final static String FOLDER_NAME_INTEGRATION_TECHNOLOGIES = "Integration Technologies";

	/**
	 * Maps each of the seven internal folder names to the string RB.getStringResource returns for
	 * its key; filled once by the static block and afterward only read through
	 * getLocalizedFolderName.
	 */
	private final static Map LOCALIZED_FOLDER_NAMES = new HashMap(5);

	private RepositoryInterface _repository;
	/**
	 * Filled by the constructor's check only when the whole tree was found or created; otherwise
	 * it stays empty and every accessor falls back to a repository walk. Its initial capacity uses
	 * the localized map's size, which is already seven because static initialization runs before
	 * any instance field is set.
	 */
	private Map _directoryMap = new HashMap(LOCALIZED_FOLDER_NAMES.size());

	/**
	 * Result of the single check made in the constructor; it is never recomputed, so folders
	 * removed or added later are not reflected here.
	 */
	private boolean _isValidHierarchy;

	static
	{
		LOCALIZED_FOLDER_NAMES.put(
			FOLDER_NAME_ARCHIVES,
			RB.getStringResource("DirectoryHierarchy.folderArchives.txt"));
		LOCALIZED_FOLDER_NAMES.put(
			FOLDER_NAME_CHANNELS,
			RB.getStringResource("DirectoryHierarchy.folderChannels.txt"));
		LOCALIZED_FOLDER_NAMES.put(
			FOLDER_NAME_EVENTSUBSCRIBERS,
			RB.getStringResource("DirectoryHierarchy.folderEventSubscribers.txt"));
		LOCALIZED_FOLDER_NAMES.put(
			FOLDER_NAME_PACKAGESUBSCRIBERS,
			RB.getStringResource("DirectoryHierarchy.folderPackageSubscribers.txt"));
		LOCALIZED_FOLDER_NAMES.put(
			FOLDER_NAME_SUBSCRIBERS,
			RB.getStringResource("DirectoryHierarchy.folderSubscribers.txt"));
		LOCALIZED_FOLDER_NAMES.put(
			FOLDER_NAME_INTEGRATION_TECHNOLOGIES,
			RB.getStringResource("DirectoryHierarchy.folderIntegrationTechnologies.txt"));
		LOCALIZED_FOLDER_NAMES.put(
			FOLDER_NAME_PUBLISHSUBSCRIBE,
			RB.getStringResource("DirectoryHierarchy.folderPublishSubscribe.txt"));
	}

	private DirectoryHierarchy()
	{
	}

	public DirectoryHierarchy(RepositoryInterface repository, boolean isCreateDirectoriesAsNeeded)
		throws InitializationException
	{
		// setRepository runs first so a null or non-OMI repository throws before any repository
		// call, and so _repository is set for the accessors' fallback lookups.
		setRepository(repository);
		_isValidHierarchy = isValidDirectoryHierarchy(repository, isCreateDirectoriesAsNeeded, _directoryMap);
	}

	public final boolean isValidDirectoryHierarchy()
	{
		return _isValidHierarchy;
	}

	/**
	 * Returns the mapped string for a known internal name, and the argument itself for any other
	 * name, including null, because a missing key yields null, which fails the instanceof test.
	 */
	public final static String getLocalizedFolderName(String folderName)
	{
		String localizedFolderName = folderName;

		Object o = LOCALIZED_FOLDER_NAMES.get(folderName);
		if ( o instanceof String )
		{
			localizedFolderName = (String) o;
		}

		return localizedFolderName;
	}

	//
	// isValidDirectoryHierachy(  ) methods
	//
	public final static boolean isValidDirectoryHierarchy(
		RepositoryInterface repository,
		boolean isCreateDirectoriesAsNeeded)
	{

		// Passing a null map makes the three-argument form skip its final caching step, so only
		// the boolean result is produced.
		boolean isValidHierarchy = isValidDirectoryHierarchy(repository, isCreateDirectoriesAsNeeded, null);

		return isValidHierarchy;
	}

	/**
	 * validate that all Folders required by the Integration Technologies
	 * Publisher-Subscriber model exist in the Repository, and create them if the isCreateDirectoriesAsNeeded parameter is true.
	 * 
	 * If the directoryMap parameter is non-null, this method populates it with the directories that were verified or created.
	 */
	public final static boolean isValidDirectoryHierarchy(
		RepositoryInterface repository,
		boolean isCreateDirectoriesAsNeeded,
		Map directoryMap)
	{
		// Stays false unless every step below completes; the do/while(false) lets each missing
		// piece leave with break straight to the return.
		boolean isValidHierarchy = false;

		try
		{
			do
			{
				if ( repository == null )
				{
					break;
				}

				// With creation off this is null when the root folder is absent, which ends the
				// check as invalid.
				FolderInterface inttechFolder = getInttechFolder(repository, isCreateDirectoriesAsNeeded);
				if ( inttechFolder == null )
				{
					break;
				}

				//
				// Validate and create the Publish-Subscribe Directory tree, along
				// with child folders, as needed
				//
				//    -> Channels
				//    -> Archiving
				//    -> Subscribers
				//          -> Content Subscribers
				//          -> Event Subscribers

				FolderInterface folderPubSub = getSubFolder(inttechFolder, isCreateDirectoriesAsNeeded, FOLDER_NAME_PUBLISHSUBSCRIBE);
				// Null here means Publish-Subscribe was absent and not created, or its lookup
				// failed with a repository error.
				if ( folderPubSub == null )
				{
					break;
				}

				// Scans the direct children once for the three expected names. Entries that are
				// not FolderInterface are skipped, and each flag guard keeps the first match when
				// two children match the same name.
				List subFolders = folderPubSub.getSubfolders();
				Iterator iter = subFolders.iterator();
				Object o = null;
				boolean isValidArchives = false;
				boolean isValidSubscribers = false;
				boolean isValidChannels = false;
				FolderInterface folder = null;
				String folderName = null;
				FolderInterface folderArchives = null;
				FolderInterface folderChannels = null;
				FolderInterface folderSubscribers = null;

				while (iter.hasNext())
				{
					o = iter.next();
					if ( !(o instanceof FolderInterface) )
					{
						continue;
					}

					folder = (FolderInterface) o;
					folderName = folder.getName();

					if ( (isValidArchives == false)
						&& (Strings.equal(folderName, FOLDER_NAME_ARCHIVES, false, false)) )
					{
						isValidArchives = true;
						folderArchives = folder;
					}
					else if ( (isValidChannels == false)
						&& (Strings.equal(folderName, FOLDER_NAME_CHANNELS, false, false)) )
					{
						isValidChannels = true;
						folderChannels = folder;
					}
					else if ( (isValidSubscribers == false)
						&& (Strings.equal(folderName, FOLDER_NAME_SUBSCRIBERS, false, false)) )
					{
						isValidSubscribers = true;
						folderSubscribers = folder;
					}

					// Stops early once all three are seen, so later children are not examined.
					if ( isValidArchives && isValidChannels && isValidSubscribers )
					{
						break;
					}
				}

				// Each missing child is created, then the parent is updated and the child read
				// back by name. The value makeSubfolder returns is not used, so the folder kept is
				// the one getSubfolder yields after update.
				if ( (folderArchives == null) && isCreateDirectoriesAsNeeded )
				{
					folderPubSub.makeSubfolder(FOLDER_NAME_ARCHIVES);
					folderPubSub.update();
					folderArchives = folderPubSub.getSubfolder(FOLDER_NAME_ARCHIVES);
				}
				if ( (folderChannels == null) && isCreateDirectoriesAsNeeded )
				{
					folderPubSub.makeSubfolder(FOLDER_NAME_CHANNELS);
					folderPubSub.update();
					folderChannels = folderPubSub.getSubfolder(FOLDER_NAME_CHANNELS);
				}

				if ( (folderSubscribers == null) && isCreateDirectoriesAsNeeded )
				{
					folderPubSub.makeSubfolder(FOLDER_NAME_SUBSCRIBERS);
					folderPubSub.update();
					folderSubscribers = folderPubSub.getSubfolder(FOLDER_NAME_SUBSCRIBERS);
				}

				FolderInterface folderContentSubscribers = null;
				FolderInterface folderEventSubscribers = null;

				// When Subscribers is still null (absent and creation off), this block is skipped,
				// both grandchildren stay null, and the result below is false.
				if ( folderSubscribers != null )
				{
					subFolders = folderSubscribers.getSubfolders();
					iter = subFolders.iterator();
					while (iter.hasNext())
					{
						o = iter.next();
						if ( !(o instanceof FolderInterface) )
						{
							continue;
						}

						folder = (FolderInterface) o;
						folderName = folder.getName();

						// Same first-match scan for the two grandchildren, breaking as soon as the
						// second of them is found.
						if ( (folderEventSubscribers == null)
							&& (Strings.equal(folderName, FOLDER_NAME_EVENTSUBSCRIBERS, false, false)) )
						{
							folderEventSubscribers = folder;
								if ( folderContentSubscribers != null )
								{
									break;
								}
						}
						else if ( (folderContentSubscribers == null)
							&& (Strings.equal(folderName, FOLDER_NAME_PACKAGESUBSCRIBERS, false, false)) )
						{
							folderContentSubscribers = folder;
								if ( folderEventSubscribers != null )
								{
									break;
								}
						}
					}
					if ( (folderContentSubscribers == null) && isCreateDirectoriesAsNeeded )
					{
						folderSubscribers.makeSubfolder(FOLDER_NAME_PACKAGESUBSCRIBERS);
						folderSubscribers.update();
						folderContentSubscribers = folderSubscribers.getSubfolder(FOLDER_NAME_PACKAGESUBSCRIBERS);
					}
					if ( (folderEventSubscribers == null) && isCreateDirectoriesAsNeeded )
					{
						folderSubscribers.makeSubfolder(FOLDER_NAME_EVENTSUBSCRIBERS);
						folderSubscribers.update();
						folderEventSubscribers = folderSubscribers.getSubfolder(FOLDER_NAME_EVENTSUBSCRIBERS);
					}
				}

				// All five folders below Publish-Subscribe must be present. For example, with
				// creation off and only Event Subscribers missing, the result is false even though
				// the other four were found.
				isValidHierarchy =    (folderArchives != null)
									&& (folderChannels != null)
									&& (folderSubscribers != null)
									&& (folderContentSubscribers != null)
									&& (folderEventSubscribers != null);

				// The map is written only on full success, with all six entries together, so a
				// caller never sees a partly filled map; the root folder itself is not stored.
				if ( isValidHierarchy && (directoryMap != null) )
				{
					directoryMap.put(FOLDER_NAME_PUBLISHSUBSCRIBE, folderPubSub);
					directoryMap.put(FOLDER_NAME_ARCHIVES, folderArchives);
					directoryMap.put(FOLDER_NAME_CHANNELS, folderChannels);
					directoryMap.put(FOLDER_NAME_SUBSCRIBERS, folderSubscribers);
					directoryMap.put(FOLDER_NAME_EVENTSUBSCRIBERS, folderEventSubscribers);
					directoryMap.put(FOLDER_NAME_PACKAGESUBSCRIBERS, folderContentSubscribers);
				}
			} while (false);
		}
		catch (Exception ex)
		{
		}

		// Any exception thrown in the steps above leaves this false, including one raised after
		// some folders were already created.
		return isValidHierarchy;
	}

	//
	// Integration Technologies Folder
	//

	public final static synchronized FolderInterface getInttechFolder(
		RepositoryInterface repository,
		boolean isCreateDirectoriesAsNeeded)
	{
		// Synchronized on the class, so two callers of this method cannot both find the root
		// missing and both try to create it at the same time.
		FolderInterface inttechFolder = null;

		try
		{
			do
			{
				if ( repository == null )
				{
					break;
				}
				
				inttechFolder = repository.getRootFolder(FOLDER_NAME_INTEGRATION_TECHNOLOGIES);
				if ( inttechFolder == null )
				{
					if ( isCreateDirectoriesAsNeeded )
					{
						// The created root is returned directly, unlike subfolders, which are read
						// back after update.
						inttechFolder = repository.makeRootFolder(FOLDER_NAME_INTEGRATION_TECHNOLOGIES);
					}	

					break;
				}
			} while (false);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		// On any exception the stack trace is printed and null is returned, because the variable
		// is assigned only by a repository call that completed.
		return inttechFolder;
	}

	private final static FolderInterface getSubFolder(
		FolderInterface parentFolder,
		boolean isCreateDirectoriesAsNeeded,
		String subFolderName)
	{
		FolderInterface subFolder = null;

		try
		{
			do
			{
				if ( parentFolder == null )
				{
					break;
				}
				
				// Returns the existing child when present. A child is created only when it is
				// missing and creation is on, and a null parent gives null.
				subFolder = parentFolder.getSubfolder(subFolderName);
				if ( subFolder == null )
				{
					if ( isCreateDirectoriesAsNeeded )
					{
						parentFolder.makeSubfolder(subFolderName);	
						parentFolder.update();
	
						subFolder = parentFolder.getSubfolder(subFolderName);
	
						break;
					}
				}
			} while (false);
		}
		catch (RemoteException reex)
		{
			// Only RemoteException and ServiceException become null here; any other exception
			// reaches the caller.
			subFolder = null;
		}
		catch (ServiceException sex)
		{
			subFolder = null;
		}

		return subFolder;
	}

	/**
	 * Returns the cached Publish-Subscribe folder, or a fresh lookup under the root that passes
	 * false so it never creates folders.
	 */
	public final FolderInterface getFolderPublishSubscribe()
	{
		FolderInterface folder = null;
		
		try
		{
			do
			{
				Object o = _directoryMap.get(FOLDER_NAME_PUBLISHSUBSCRIBE);
				if ( o instanceof FolderInterface )
				{
					folder = (FolderInterface) o;
				}
				else
				{
					FolderInterface folderInttech = getInttechFolder(_repository, false);
					if ( folderInttech != null )
					{
						folder = folderInttech.getSubfolder(FOLDER_NAME_PUBLISHSUBSCRIBE);
					}
				}
			} while (false);
		}
		catch (RemoteException reex)
		{
			folder = null;
		}
		catch (ServiceException sex)
		{
			folder = null;
		}

		return folder;
	}

	/**
	 * The Subscribers, Archiving and Channels accessors resolve their parent through
	 * getFolderPublishSubscribe, so an empty cache costs a walk from the root on every call.
	 */
	public final FolderInterface getFolderSubscribers()
	{
		FolderInterface folder = null;
		
		try
		{
			do
			{
				Object o = _directoryMap.get(FOLDER_NAME_SUBSCRIBERS);
				if ( o instanceof FolderInterface )
				{
					folder = (FolderInterface) o;
				}
				else
				{
					FolderInterface folderPubSub = getFolderPublishSubscribe();
					if ( folderPubSub != null )
					{
						folder = folderPubSub.getSubfolder(FOLDER_NAME_SUBSCRIBERS);
					}
				}
			} while (false);
		}
		catch (RemoteException reex)
		{
			folder = null;
		}
		catch (ServiceException sex)
		{
			folder = null;
		}

		return folder;
	}

	/**
	 * With an empty cache this chains through getFolderSubscribers and getFolderPublishSubscribe:
	 * one root lookup, then three getSubfolder calls down to Content Subscribers.
	 */
	public final FolderInterface getFolderPackageSubscribers()
	{
		FolderInterface folder = null;
		
		try
		{
			do
			{
				Object o = _directoryMap.get(FOLDER_NAME_PACKAGESUBSCRIBERS);
				if ( o instanceof FolderInterface )
				{
					folder = (FolderInterface) o;
				}
				else
				{
					FolderInterface folderSubscribers = getFolderSubscribers();
					if ( folderSubscribers != null )
					{
						folder = folderSubscribers.getSubfolder(FOLDER_NAME_PACKAGESUBSCRIBERS);
					}
				}
			} while (false);
		}
		catch (RemoteException reex)
		{
			folder = null;
		}
		catch (ServiceException sex)
		{
			folder = null;
		}

		return folder;
	}

	/**
	 * Same chain as the content subscribers lookup, ending at Event Subscribers.
	 */
	public final FolderInterface getFolderEventSubscribers()
	{
		FolderInterface folder = null;
		
		try
		{
			do
			{
				Object o = _directoryMap.get(FOLDER_NAME_EVENTSUBSCRIBERS);
				if ( o instanceof FolderInterface )
				{
					folder = (FolderInterface) o;
				}
				else
				{
					FolderInterface folderSubscribers = getFolderSubscribers();
					if ( folderSubscribers != null )
					{
						folder = folderSubscribers.getSubfolder(FOLDER_NAME_EVENTSUBSCRIBERS);
					}
				}
			} while (false);
		}
		catch (RemoteException reex)
		{
			folder = null;
		}
		catch (ServiceException sex)
		{
			folder = null;
		}

		return folder;
	}

	public final FolderInterface getFolderArchives()
	{
		FolderInterface folder = null;
		
		try
		{
			do
			{
				Object o = _directoryMap.get(FOLDER_NAME_ARCHIVES);
				if ( o instanceof FolderInterface )
				{
					folder = (FolderInterface) o;
				}
				else
				{
					FolderInterface folderPubSub = getFolderPublishSubscribe();
					if ( folderPubSub != null )
					{
						folder = folderPubSub.getSubfolder(FOLDER_NAME_ARCHIVES);
					}
				}
			} while (false);
		}
		catch (RemoteException reex)
		{
			folder = null;
		}
		catch (ServiceException sex)
		{
			folder = null;
		}

		return folder;
	}

	public final FolderInterface getFolderChannels()
	{
		FolderInterface folder = null;
		
		try
		{
			do
			{
				Object o = _directoryMap.get(FOLDER_NAME_CHANNELS);
				if ( o instanceof FolderInterface )
				{
					folder = (FolderInterface) o;
				}
				else
				{
					FolderInterface folderPubSub = getFolderPublishSubscribe();
					if ( folderPubSub != null )
					{
						folder = folderPubSub.getSubfolder(FOLDER_NAME_CHANNELS);
					}
				}
			} while (false);
		}
		catch (RemoteException reex)
		{
			folder = null;
		}
		catch (ServiceException sex)
		{
			folder = null;
		}

		return folder;
	}

	private final void setRepository(RepositoryInterface repository)
		throws InitializationException
	{
		// The two rejections use different message keys, one for a null repository and one for a
		// repository that is not an OMIRepository.
		if ( repository != null )
		{
			if ( repository instanceof OMIRepository )
			{
				_repository = repository;
			}
			else
			{
				String msg = RB.getStringResource("DirectoryHierarchy.repositoryOMRRequired.ex.txt");
				throw new InitializationException(msg);
			}
		}
		else
		{
			String msg = RB.getStringResource("DirectoryHierarchy.repositoryRequired.ex.txt");
			throw new InitializationException(msg);
		}
	}
}
