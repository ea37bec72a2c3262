package com.ralnoro.workspace.metadata;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.OMRServerRootFolder;
import com.ralnoro.services.util.Names;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Random;

/**
 * This class is used to get a unique metadata name based on the type.
 * This make sure that metadata objects are created with a uniquie name.
 * The length of a metadata object name must be at most 60.
 */

public class WsMetadataNameUtil {

  // Not instantiatable
  private WsMetadataNameUtil() {}

  /**
   * Supplies the default name roots used by getUniqueNameForType and the numbered-name format used
   * by getValidName.
   */
  private static WAdminResource bundle = WAdminResource.getBundle(WsMetadataNameUtil.class);
  /**
   * One generator is shared by every caller, so suffixes are random rather than sequential.
   */
  private static Random rand = new Random(); // RandomNumberGenerator

  /**
   * nextInt(MAX_SUFFIX) + 1 keeps suffixes in 1..99999. This also caps the numbered attempts in
   * getValidName(String, Tree, String).
   */
  private static final int MAX_SUFFIX = 99999;  // max name suffix possible
  /**
   * After this many tries the last generated name is returned even if it is still taken.
   */
  private static final int MAX_ATTEMPTS = 10;   // number of times to try generating names
  /**
   * getValidName cuts names to this length. getUniqueNameForTypeInFolder uses the literal 60.
   */
  private static final int MAX_NAME_LENGTH = 60;

  // Define characters not allowed in metadata names
  private final static char UNDERSCORE = '_';
  /**
   * Backslash, forward slash and ISO control characters are replaced by UNDERSCORE in
   * getValidName.
   */
  private final static char BACKSLASH = '\\';
  private final static char FORWARD_SLASH = '/';

  /** Generates a unique name for an object with the given type, using a
   * default name root for that type.
   * @param type The metadata object type to use to generate the name.
   * @return A generated name, or null if the given type is null.
   * @see #getUniqueNameForType(String, String)
   */
  public static String getUniqueNameForType(String type) {
    // A null type returns before any bundle lookup.
    if (type == null) return null;

    String name;
    // Type names are matched case-sensitively. Any other type gets the generic root.
    if (type.equals("Document"))
      name = bundle.getString("WsMetadataNameUtil.DefaultName.Document.txt");
    else if (type.equals("Job"))
      name = bundle.getString("WsMetadataNameUtil.DefaultName.Job.txt");
    else if (type.equals("TextStore"))
      name = bundle.getString("WsMetadataNameUtil.DefaultName.TextStore.txt");
    else
      name = bundle.getString("WsMetadataNameUtil.DefaultName.txt");

    // Uniqueness here is checked by type across the repositories, not within a folder.
    return getUniqueNameForType( type, name );
  }

  /** Generates a unique name for an object with the given type and the given nameRoot.
   * Note: this method requires the same connection to the metadata repository
   * as isNameUnique(String type,name).
   * @param type The metadata object type to use to generate the name.
   * @param nameRoot The root to use to generate the name. For example if this
   *           parameter was set to abc then names such as abc 1, abc 2, abc 3, ...
   *         would be created.
   * @return A generated name, which may not be unique if no unique name was
   * found within MAX_ATTEMPTS tries, or null if type or nameRoot is null.
   * @see #getUniqueNameForType(String)
   * @see #isNameUnique(String, String)
   */
  public static String getUniqueNameForType(String type, String nameRoot) {
    if ((type == null) || (nameRoot == null) )
      return null;

    String name;
    int suffix;
    int numTries = 0;
    // The do-while generates at least one name, even if the first one is already unique.
    do {
      StringBuffer buffer = new StringBuffer();

      numTries++;

      // Example: root "Job" with suffix 42 gives "Job 42". Root and number are separated by a
      // space.
      suffix = rand.nextInt( MAX_SUFFIX ) + 1;
      buffer.append(nameRoot);
      buffer.append(" ");
      buffer.append(suffix);

      name = buffer.toString();
    } while( (!isNameUnique(type, name)) && (numTries < MAX_ATTEMPTS) );

    // isNameUnique treats a failed repository lookup as unique, so a failure ends the loop early.
    return name;
  }

/**
   * Returns a unique name by appending an increasing number to the proposed Name
   * @param name proposed name
   * @param type the type of the object
   * @param parentFolder the folder to search for the duplicate names in.
   *                     This can be an instance of Tree or SoftwareComponent
   * @return A unique name by appending an increasing number to the proposed Name
   * @see com.ralnoro.services.information.metadata.FolderInterface#hasDuplicate(String name, String type)
   */
  public static String getUniqueNameForTypeInFolder(String name, String type, Root parentFolder) {

    // isNameValid has already shown the rejection message to the user before this exception is
    // thrown.
    if (isNameValid(name) == false) {
      throw new IllegalArgumentException("Proposed name is invalid.");
    }

    // isNameUniqueInFolder has overloads only for these two types. Any other Root is rejected
    // here.
    if (!(parentFolder instanceof Tree) && !(parentFolder instanceof SoftwareComponent)) {
      throw new IllegalArgumentException(
        "The folder parameter must be a Tree or SoftwareComponent.");
    }

    // Retries append the counter with no space, starting at 2: "Report", then "Report2",
    // "Report3", and so on.
    int id = 2;
    String finalName = name;

    while (Boolean.FALSE.equals(checkNameInFolder(finalName, parentFolder, type))) {

      // append the counter to the name and increment it.
      finalName = name + id;

      // Example: a 59-char name with id 10 gives 61 chars. trimIndex = 59 - 1 = 58, so 58 chars +
      // "10" = 60.
      if (finalName.length() > 60) {
        // trim down name
        int trimIndex = name.length() - (finalName.length() - 60);
        finalName = name.substring(0, trimIndex) + id;
      }

      // Each candidate is built from the original name, so numbers never accumulate ("Report23"
      // cannot occur).
      id++;
    }

    return finalName;
  }

  /**
   * Returns whether the name is unique in the folder, or null when the folder cannot be fetched
   * or is not a folder.
   */
  private static Boolean checkNameInFolder(String metadata, Root parentFolder, String type) {
    try {
      // The folder is fetched again through the user's authorization server by its FQID and type
      // path. A server root folder is tested before the general folder case, so it uses its own
      // hasDuplicate.
      MetadataInterface aMeta = Workspace.getWorkspace().getUserContext( ).getAuthServer( ).fetch( parentFolder.getFQID()+"/"+parentFolder.getCMetadataType(), true );
      if ( (parentFolder instanceof SoftwareComponent) && (aMeta instanceof OMRServerRootFolder) ) {
        return Boolean.valueOf(!((OMRServerRootFolder)aMeta).hasDuplicate( metadata, type));
      }
      if ( aMeta instanceof FolderInterface ) {
        return Boolean.valueOf(!((FolderInterface)aMeta).hasDuplicate( metadata, type));
      }
    }
    catch ( ServiceException err ) {
      MessageUtil.displayMessage(err.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
    }
    catch ( RemoteException err ) {
      Workspace.handleRemoteException(err);
    }
    return null;
  }

  /** This method is based on the behavior of the SAS 9.  The default behavior
   * is that metadata object names must be unique within their repository.
   * Returns true if no other object of the same type as <i>metadataObject</i>
   * has the proposed name in the repositories... else returns false
   *
   * @param metadataObject the metadataobject for which uniqueness of
   *                       the proposed name needs to determined
   * @param proposedName the proposed name
   * @return boolean
   */
  public static boolean isNameUnique(Root metadataObject, String proposedName) {
    // Null arguments count as not unique.
    if (   (metadataObject == null)
        || (proposedName == null )
       )
      return false;

    try {
      // The lookup uses the object's own type, so objects of other types with the same name do not
      // count.
      List existingObjects = getObjectsOfTypeWithName( metadataObject.getCMetadataType(), proposedName );
      if ((existingObjects == null) || existingObjects.size() == 0 )
      {
        // A null list also comes back when the lookup failed with MdException, so a failed lookup
        // counts as unique.
        return true;
      }
      else
      {
        // A match with the same FQID is the object itself, so keeping an object's current name
        // passes.
        for (int i = 0; i < existingObjects.size(); i++)
        {
          Root currentMO = (Root)existingObjects.get(i);
          // ...if its not the same metadata object then name is not unique
          if (! currentMO.getFQID().equals( metadataObject.getFQID() ) )
          {
            return false;
          }
        }
      }
    } catch (RemoteException re) {
      Workspace.handleRemoteException(re);
      // After a remote failure is handled, the name is treated as unique.
      return true;
    }

    return true;

  } // isNameUnique

  /**
   * Returns matching objects from the project and check-in repositories together. Returns null for
   * null input, when both repositories are absent or empty of results, or after an MdException.
   */
  private static List getObjectsOfTypeWithName( String type, String name ) {

    if ((type == null) || (name == null))
      return null;

    CMetadata projRepos = Workspace.getWorkspace().getProjectRepository();
    CMetadata checkinRepos = Workspace.getWorkspace().getCheckinRepository();
    List checkedInReposObjs = null;
    List projReposObjs = null;

    StringBuffer xmlwhere = new StringBuffer();
    // Example: type "Job", name "Job 42" gives <XMLSELECT Search="@NAME EQ 'Job
    // 42'"/><Templates><Job Name=""></Job></Templates>.
    xmlwhere.append("<XMLSELECT Search=\"@NAME EQ '");
    xmlwhere.append(name);
    xmlwhere.append("'\"/><Templates><");
    xmlwhere.append(type);
    xmlwhere.append(" Name=\"\"></");
    xmlwhere.append(type);
    xmlwhere.append("></Templates>");

    try {
      if (projRepos != null) {
        // Both repositories are queried with the same type, flags and template, so their results
        // can be merged.
        projReposObjs = Workspace.getMdFactory().getOMIUtil().getMetadataObjects(projRepos.getFQID(), type, 132, xmlwhere.toString());
      }
      if (checkinRepos != null) {
        checkedInReposObjs =Workspace.getMdFactory().getOMIUtil().getMetadataObjects(checkinRepos.getFQID(), type, 132, xmlwhere.toString());
      }
    } catch (MdException e) {
      MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
      // An MdException discards any project results already fetched.
      return null;
    } catch (RemoteException re) {
      // After a RemoteException, whichever lists were fetched before the failure are still merged
      // and returned.
      Workspace.handleRemoteException(re);
    }

    if (checkedInReposObjs == null) return projReposObjs;

    if (projReposObjs == null) return checkedInReposObjs;

    // The check-in list is extended in place. Duplicates across the two repositories are kept.
    checkedInReposObjs.addAll(projReposObjs);
    return checkedInReposObjs;

  } // getObjectsOfTypeWithName


  /** This method is based on the behavior of the SAS 9.  The default behavior
   * is that metadata object names must be unique within their repository.
   *
   * Returns true if newObjectName is unique among objects of type objectType in
   * the project and checked-in repositories, else returns false
   *
   * @param objectType the metadata type
   * @param newObjectName the proposed name across the registered metadata repositories
   *
   * @return boolean whether or not the name is unique
   */
  public static boolean isNameUnique(String objectType, String newObjectName) {
    if (   (objectType == null)
        || (newObjectName == null )
       )
      return false;

    // Unlike the Root overload, any match makes the name taken, with no self-exclusion. A null
    // result, including a failed lookup, counts as unique.
    List metadataObjects = getObjectsOfTypeWithName( objectType, newObjectName );
    if ((metadataObjects == null) || (metadataObjects.size() == 0 ) )
      return true;

    return false;
  }

  /** Determines if a metadata object with the same name does not exist
   * in a folder.
   * @param metadata New name that is checked.
   * @param parentFolder Folder where the new name is created.
   * @param type The metadata object type to check.
   * @return True if the selected name is unique in the folder.
   * @see #isNameUnique(String, String)
   */
  public static boolean isNameUniqueInFolder( String metadata, Tree parentFolder, String type) {
    // A fetched object that is not a folder, or a failed fetch, counts as not unique.
    return Boolean.TRUE.equals(checkNameInFolder(metadata, parentFolder, type));
  }

  /** Determines if a metadata object with the same name does not exist
   * in a folder.
   * @param metadata New name that is checked.
   * @param parentFolder Folder where the new name is created.
   * @param type The metadata object type to check.
   * @return True if the selected name is unique in the folder.
   * @see #isNameUnique(String, String)
   */
  public static boolean isNameUniqueInFolder( String metadata, SoftwareComponent parentFolder, String type) {
    return Boolean.TRUE.equals(checkNameInFolder(metadata, parentFolder, type));
  }

  /** Determines if a metadata object with the same name does not exist
   * in a folder.
   * @param metadata New name that is checked.
   * @param parentFolder Folder where the new name is created.
   * @param type The metadata object type to check.
   * @return True if the selected name is unique in the folder.
   * @see #isNameUnique(String, String)
   */
  public static boolean isNameUniqueInFolder( String metadata, MetadataInterface parentFolder, String type) {
    try {
      // This overload uses the given object directly, without fetching it again.
      if ( parentFolder instanceof FolderInterface ) {
        boolean isDuplicate = ((FolderInterface)parentFolder).hasDuplicate( metadata, type);
        return !isDuplicate;
      }
      return false;
    }
    catch ( ServiceException err ) {
      MessageUtil.displayMessage(err.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
    }
    catch ( RemoteException err ) {
      Workspace.handleRemoteException(err);
    }
    return false;
  }

  /** Determines if the given name is a valid metadata object name.
   * An error message is displayed if the name is rejected with an exception.
   * @param newObjectName The name that is checked.
   * @return True if the name is valid.
   */
  public static boolean isNameValid( String newObjectName ) {
    try {
      // Rejections that arrive as IllegalArgumentException are shown to the user and reported as
      // false.
      return Names.validateOMRObjectName( newObjectName, true );
    }
    catch ( IllegalArgumentException err ) {
      MessageUtil.displayMessage(err.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
    }
    return false;
  }

  /** Generates a random integer between 1 and 99999, inclusive. */
  public static int getRandomInt() {
    // Same range as the generated name suffixes.
    return (rand.nextInt( MAX_SUFFIX ) + 1);
  }

  /**
   * Method trims, truncates, and replaces any invalid or unprintable characters
   * in name.
   * Note: After executing this method, there is no guarantee that the returned
   * name is valid or unique.
   * @param name The proposed name.
   * @return A name that is not guaranteed to be valid or unique.
   *           If the given name is null or empty, null is returned.
   */
  public static String getValidName(String name) {
    // Null and empty input both return null.
    if (name == null || name.length() == 0) return null;
    String resultName = name;

    // A name that already passes validation is returned exactly as given, with no trimming or
    // truncation.
    if (!Names.validateOMRObjectName(resultName, false)) {
      String tempName = Names.trimName(name);
      StringBuffer buffer = new StringBuffer();

      // use underscore to replace invalid characters
      // Note: Many different Locale could have the illegal characters.  The logic in Character.isISOControl
      // try to cover the sign of the most of the unprint characters. For those which can not be covered can
      // only be address later once we find them.
      for (int index = 0; index < tempName.length() && index < MAX_NAME_LENGTH; index++) {
        // Truncation to 60 happens before the final trim, so the result can be shorter than 60.
        char curChar = tempName.charAt(index);
        // Example: "a/b\tc" becomes "a_b_c".
        if ((curChar == BACKSLASH) || (curChar == FORWARD_SLASH) || Character.isISOControl(curChar)) {
          buffer.append(UNDERSCORE);
        } else {
          buffer.append(curChar);
        }
      }
      // trim excess space from begnning and end of name
      resultName = Names.trimName(buffer.toString());
    }

    return resultName;
  }

  /**
   * Method trims, truncates and replaces any invalid or unprintable characters
   *  in name.  From the new valid name, it tries to determine if it is unique in
   * the targetFolder with the metadata type type.  If not possible to generate a
   * unique name with the valid name, return null
   * @param name The proposed name.
   * @param parentFolder The target folder
   * @param metadataType the metadata type
   * @return A name that is valid, and unique or null if no unique name can be
   * generated from the input name.
   *         If the given name is null or empty, null is returned.
   */
  public static String getValidName(String name, Tree parentFolder, String metadataType) {
    // Null and empty input both return null.
    if (name == null || name.length() == 0) return null;

    // This result may still be invalid; only folder uniqueness is checked below.
    String validName = getValidName( name );
    String retName = validName;
    // The first alternative carries the number 1. Its layout comes from the bundle format.
    int count = 1;

    // The loop stops on a unique name, when the folder cannot be checked, after MAX_SUFFIX - 1
    // numbered attempts, or once the candidate becomes null.
    while ( Boolean.FALSE.equals(checkNameInFolder( retName , parentFolder, metadataType )) && count < MAX_SUFFIX && retName != null) {
      // change retName
      retName =  bundle.formatString( "WsMetadataNameUtil.NewName.N.txt", validName, String.valueOf(count) );
      // An overlong candidate is not truncated. It becomes null, which ends the loop and makes the
      // method return null.
      if (retName.length() > MAX_NAME_LENGTH) retName = null;
      count++;
    }

    return retName;
  }

}
