package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.promotion.persistence.ImportMetadataManagementInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.VirtualFolderInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.services.information.sasfolders.VirtualFolderNodeInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Static import helpers. They check write permission on the target container and look up package
 * documents and associations by external ID. The lookups throw MetadataPromotionException for any
 * ID not in the package.
 */
public class ImportUtil
{
  
  /**
   * Permission names passed to ServerInterface.isAuthorized. Plain write applies to ordinary
   * objects and root folders, member write to folders, and read to isReadAuthorized.
   */
  private static final String PERMISSION_WRITEMETADATA = "WriteMetadata";

  private static final String PERMISSION_WRITEMEMBERMETADATA = "WriteMemberMetadata";

  private static final String PERMISSION_READMETADATA = "ReadMetadata";

  /**
   * Check that the server is authorized to write to the target container.
   * 
   * @param targetContainer
   * @param server
   */
  static public boolean validateTargetContainerPermissions(
      PublicObjectContainerInterface targetContainer, ServerInterface server,
      boolean throwException) throws ServiceException, RemoteException
  {
    if (targetContainer == null)
    {
      // No container, but it is ok to import.
      return true;
    }

    // Check user permissions to see if they are allowed to
    // modify the object.
    boolean authorized = false;

    // The folder test here is PromotionUtil.isFolder, not the private isFolder below, which
    // rejects virtual folders. The virtual case is handled inside this branch.
    if (PromotionUtil.isFolder(targetContainer))
    {
      if (isVirtualFolder(targetContainer))
      {
        authorized = isVirtualFolderWriteAuthorized(targetContainer, server);
      }
      else
      {
        authorized = isFolderWriteAuthorized(targetContainer, server);
      }
    }
    else
    {
      authorized = isWriteAuthorized(targetContainer, server);
    }

    // With throwException false, a denied check returns false instead of throwing.
    if (!authorized && throwException)
    {
      throw new ServiceException(RB.getStringResource("Common.NoPermission.txt"));
    }

    return authorized;
  }

  /**
   * Check that the server is authorized to write to the target container. If
   * the operation is writing a project repository this method will short circuit
   * and automatically return true.
   * 
   * @param targetContainer
   * @param operation
   */
  static public boolean validateTargetContainerPermissions(
      PublicObjectContainerInterface targetContainer,
      ImportOperationInterface operation, boolean throwException)
      throws ServiceException, RemoteException
  {
    // Project repositories skip the check, and the server is never asked, even for a null
    // container.
    if (operation.isProjectRepository())
    {
      return true;
    }

    return validateTargetContainerPermissions(targetContainer,
        operation.getServer(), throwException);
  }

  /**
   * Either virtual folder type counts.
   */
  static private boolean isVirtualFolder(PublicObjectContainerInterface container)
  {
    return container instanceof VirtualFolderNodeInterface
        || container instanceof VirtualFolderInterface;
  }

  static private boolean isFolder(PublicObjectContainerInterface container)
      throws ServiceException, RemoteException
  {
    TypeDescriptorInterface type = container.getTypeDescriptor();
    // The type name is matched without regard to case. Virtual folders are excluded even when
    // their type name matches.
    if ("Folder".equalsIgnoreCase(type.getTypeName())
        && !isVirtualFolder(container))
    {
      return true;
    }

    return false;
  }

  static private boolean isRootFolder(PublicObjectInterface publicObject)
      throws ServiceException, RemoteException
  {
    TypeDescriptorInterface type = publicObject.getTypeDescriptor();

    // A missing type descriptor means the object is not a root folder. It does not raise an
    // exception.
    return type == null ? false : "RootFolder".equalsIgnoreCase(type.getTypeName());
  }

  static public boolean isReadAuthorized(PublicObjectInterface targetObject,
      ServerInterface server) throws ServiceException, RemoteException
  {
    return isAuthorized(PERMISSION_READMETADATA, targetObject, server);
  }

  static public boolean isWriteAuthorized(PublicObjectInterface targetObject,
      ServerInterface server) throws ServiceException, RemoteException
  {
    return isAuthorized(PERMISSION_WRITEMETADATA, targetObject, server);
  }

  static public boolean isFolderWriteAuthorized(
      PublicObjectInterface targetObject, ServerInterface server)
      throws ServiceException, RemoteException
  {
    return isAuthorized(PERMISSION_WRITEMEMBERMETADATA, targetObject, server);
  }

  static public boolean isVirtualFolderWriteAuthorized(
      PublicObjectContainerInterface targetContainer, ServerInterface server)
      throws ServiceException, RemoteException
  {
    // Non-virtual containers pass this check. They are judged by the other authorization methods.
    if (!isVirtualFolder(targetContainer))
    {
      return true;
    }

    boolean authorized = false;
    PublicObjectContainerInterface[] containers = SASFoldersUtil.getContainerPath(targetContainer);
    if (containers.length > 0)
    {
      // Walks from the last entry toward the first. The first root folder or real folder found
      // decides the result: write permission for a root folder, member write for a folder.
      for (int index = (containers.length - 1); index >= 0; index--)
      {
        PublicObjectContainerInterface container = containers[index];

        if (isRootFolder(container))
        {
          authorized = isWriteAuthorized(container, server);
          break;
        }

        if (isFolder(container))
        {
          authorized = isFolderWriteAuthorized(container, server);
          break;
        }
      }
    }
    // An empty path, or one with no root or real folder, leaves the result false.
    return authorized;
  }

  static private boolean isAuthorized(String permission,
      PublicObjectInterface targetObject, ServerInterface server)
      throws ServiceException, RemoteException
  {
    String metadataType = targetObject.getTypeDescriptor().getMetadataType();
    // The resource has the form OMSOBJ:type/id. For example, metadata type T with identifier X
    // gives OMSOBJ:T/X.
    String resource = "OMSOBJ:" + metadataType + "/"
        + targetObject.getIdentifier();

    return server.isAuthorized((String) null, resource, permission);
  }

  /**
   * Retrieve the document for the requested object. The object must be part of
   * the package file for the current operation.
   * 
   * @param operation
   *          The current import operation.
   * @param objectID
   *          The externalID, as stored in the package, for the requested
   *          object.
   * @return A DOM Document representing the transfer structure of the exported
   *         object.
   * @throws MetadataPromotionException
   *           If the object is not in the package file for the current import
   *           operation.
   */
  @SuppressWarnings("unchecked")
  public static Document getObjectDocument(final ImportOperationInterface operation,
      final String objectID) throws MetadataPromotionException
  {
    // The cast requires the operation's metadata manager to be an import manager. Any other type
    // throws ClassCastException.
    ImportMetadataManagementInterface mgmt = (ImportMetadataManagementInterface) operation.getMetadataManager();
    PromotionItemInterface item = mgmt.getPromotionItem(objectID);

    if (item == null)
    {
      // Outside of the current import context, throw MP exception
      throw new MetadataPromotionException(Message.format(RB.getResources(),
          "ImportUtil.ObjectNotInPackage.fmt.txt", objectID));
    }

    return mgmt.getObjectDocument(item);
  }

  /**
   * Retrieve a list of documents for the object list parameter. The objects
   * must be part of the package file for the current operation.
   * 
   * @param operation
   *          The current import operation
   * @param objectIDList
   *          a list of external IDs, as contained in the package, representing
   *          the objects to return.
   * @return a map of Document objects representing the transfer structure of
   *         the exported objects where each Document is keyed by its external
   *         ID.
   * @throws MetadataPromotionException
   *           If an object is not in the package file for the current import
   *           operation.
   */
  @SuppressWarnings("unchecked")
  public static Map<String, Document> getObjectDocuments(final ImportOperationInterface operation,
      final List<String> objectIDList) throws MetadataPromotionException
  {
    // A null list returns an immutable empty map, so callers must not add to the result.
    Map<String, Document> ret = Collections.emptyMap();

    if (objectIDList != null)
    {
      ImportMetadataManagementInterface mgmt = (ImportMetadataManagementInterface) operation.getMetadataManager();

      List<PromotionItemInterface> items = new ArrayList<PromotionItemInterface>(objectIDList.size());
      // Every ID is resolved before any document is fetched. One unknown ID fails the whole call,
      // and nothing is returned.
      for (final String objectID : objectIDList)
      {
        PromotionItemInterface item = mgmt.getPromotionItem(objectID);
        if (item == null)
        {
          // Outside of the current import context, throw MP exception
          throw new MetadataPromotionException(Message.format(
              RB.getResources(), "ImportUtil.ObjectNotInPackage.fmt.txt",
              objectID));
        }

        items.add(item);
      }

      // The result is keyed by external ID, as produced by the metadata manager.
      ret = mgmt.getObjectDocuments(items);
    }

    return ret;
  }

  /**
   * Retrieve the associations, as defined in the package file, for a given
   * object ID.
   * 
   * @param objectID
   *          sasITEM key for the requested object
   * @param associationTag
   *          blank to return associations for all tags. Otherwise, name of tag
   *          to filter association return.
   * @return Map of list of string representing the associations for the object.
   *         The map returned is keyed by tag name and list of string is a list
   *         of the associated objects in the order they were added to the list
   *         in the package.
   * @throws MetadataPromotionException
   *           If the object is not in the package file for the current import
   *           operation.
   */
  @SuppressWarnings("unchecked")
  public static Map<String, ?> getAssociationsForObject(final ImportOperationInterface operation,
      final String objectID, final String associationTag)
      throws MetadataPromotionException
  {
    ImportMetadataManagementInterface mgmt = (ImportMetadataManagementInterface) operation.getMetadataManager();
    PromotionItemInterface item = mgmt.getPromotionItem(objectID);

    if (item == null)
    {
      // Outside of the current import context, throw MP exception
      throw new MetadataPromotionException(Message.format(RB.getResources(),
          "ImportUtil.ObjectNotInPackage.fmt.txt", objectID));
    }

    // Unknown IDs are already rejected above, so the manager is only asked about items in the
    // package.
    return (Map<String, ?>)mgmt.getAssociationsForObject(item, associationTag);
  }

  /**
   * Retrieve a map of Map of list of string containing the associations, as
   * defined in the package file, for the given object IDs.
   * 
   * @param objectIDList
   *          a list of sasITEM keys.
   * @param associationTag
   *          blank to return associations for all tags. Otherwise, name of tag
   *          to filter association return.
   * @return Map of Maps. The outer Map is keyed by the sasITEM ID of the object represented by the
   *         associations.  The inner Map is a Map of list of string keyed by tag name and
   *         list of string contains a list of associated objects in the order
   *         they occur in the package file.
   */
  @SuppressWarnings("unchecked")
  public static Map<String, ?> getAssociationsForObjects(final ImportOperationInterface operation,
      final List<String> objectIDList, final String associationTag)
      throws MetadataPromotionException
  {
    // A null list returns an immutable empty map, so callers must not add to the result.
    Map<String, Map<String, ?>> ret = Collections.emptyMap();

    if (objectIDList != null)
    {
      ImportMetadataManagementInterface mgmt = (ImportMetadataManagementInterface) operation.getMetadataManager();

      List<PromotionItemInterface> items = new ArrayList<PromotionItemInterface>(objectIDList.size());
      // Every ID is resolved first. One unknown ID fails the whole call before any associations
      // are read.
      for (final String objectID : objectIDList)
      {
        PromotionItemInterface item = mgmt.getPromotionItem(objectID);
        if (item == null)
        {
          // Outside of the current import context, throw MP exception
          throw new MetadataPromotionException(Message.format(
              RB.getResources(), "ImportUtil.ObjectNotInPackage.fmt.txt",
              objectID));
        }

        items.add(item);
      }

      // Map of Maps where outer maps objectID to association maps and inner
      // associations Map is keyed by association tag to a list of string containing
      // a list of associated objects for the tag.
      ret = (Map<String, Map<String, ?>>)mgmt.getAssociationsForObjects(items, associationTag);
    }

    return ret;
  }
}
