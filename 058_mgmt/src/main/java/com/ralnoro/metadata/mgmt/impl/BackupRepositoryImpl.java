package com.ralnoro.metadata.mgmt.impl;

import com.ralnoro.metadata.mgmt.BackupRepository;
import com.ralnoro.metadata.mgmt.MetadataOperation;
import com.ralnoro.metadata.mgmt.Repository;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * One repository entry of a backup. It is built from the repository element plus optional backup
 * and restore sections, and its totals and error texts are computed once when it is constructed.
 */
public class BackupRepositoryImpl extends ImplFromXMLElement implements
    BackupRepository {

  /**
   * Name of the attributes for a repository
   */
  protected static final String ATTRIBUTE_NAME_REPOSITORY_NAME = "RepositoryName";

  protected static final String ATTRIBUTE_NAME_REPOSITORY_DESC = "RepositoryDesc";

  protected static final String ATTRIBUTE_NAME_REPOSITORY_TYPE = "RepositoryType";

  protected static final String ATTRIBUTE_NAME_REPOSITORY_PATH = "RepositoryPath";

  protected static final String ATTRIBUTE_NAME_REPOSITORY_FORMAT = "RepositoryFormat";

  protected static final String ATTRIBUTE_NAME_REPOSITORY_ACCESS = "RepositoryAccess";

  /**
   * The element that represents the backup section
   */
  private Element backupRepositoryElement = null;

  /**
   * The element that represents the restore element
   */
  private Element restoreRepositoryElement = null;

  /**
   * Constructor from Element and container
   * 
   * @param realElement
   *          The Element that controls this object
   * @param container
   *          the ImplFromXMLElement containing this object
   * 
   */
  public BackupRepositoryImpl(Element realElement, ImplFromXMLElement container) {
    // With no backup section, getDetails records "Not backed up.". ServiceExceptions are printed,
    // not thrown, so the object can be left partly filled.
    super(realElement, container);
    objectType = "Repository";
    setup(realElement, container);
    try {
      getDetails();
    } catch (ServiceException e) {
      e.printStackTrace();
    }
  }

  /*
   * Returns the static object type
   */
  public String getStaticObjectType() {
    return "Repository";
  }

  /**
   * Constructor with element parameters
   * 
   * @param realElement
   *          Represents the repository element
   * @param backupRepositoryElement
   *          Represents the backup section
   * @param restoreRepositoryElement
   *          Represents the restore section
   * @param container
   *          the ImplFromXMLElement containing this object
   */
  public BackupRepositoryImpl(Element realElement, Element backupRepositoryElement,
      Element restoreRepositoryElement, ImplFromXMLElement container) {
    super(realElement, container);
    objectType = "Repository";
    this.backupRepositoryElement = backupRepositoryElement;
    this.restoreRepositoryElement = restoreRepositoryElement;
    // The sections are stored before getDetails runs, because getDetails reads them.
    setup(realElement, container);
    try {
      getDetails();
    } catch (ServiceException e) {
      e.printStackTrace();
    }
  }

  /**
   * Getting fields of Repository
   * 
   */
  protected void mapAttributes() {
    // RepositoryAccess must hold a decimal integer; if it is missing or not numeric,
    // Integer.parseInt throws. Size is optional: if it is absent or empty, recordedFileSize stays
    // 0 and the size check in getDetails is skipped.
    String temp;
    int iTemp;
    name = getAttribute(ATTRIBUTE_NAME_REPOSITORY_NAME);
    id = getAttribute("Name");
    description = getAttribute(ATTRIBUTE_NAME_REPOSITORY_DESC);
    temp = getAttribute(ATTRIBUTE_NAME_REPOSITORY_TYPE);
    type = Repository.Type.getType(temp);
    format = getAttribute(ATTRIBUTE_NAME_REPOSITORY_FORMAT);

    temp = getAttribute(ATTRIBUTE_NAME_REPOSITORY_ACCESS);
    iTemp = Integer.parseInt(temp);
    access = Repository.Access.getAccess(iTemp);

    path = getAttribute(ATTRIBUTE_NAME_REPOSITORY_PATH);

    String sizeString = this.getAttribute("Size");
    if (sizeString != null && sizeString.length() > 0) {
      recordedFileSize = Long.parseLong(sizeString);
    }

    if (backupRepositoryElement != null)
    {
      backupPath = this.getAttribute("Path", backupRepositoryElement);
    }
  }

  /**
   * status
   */
  private MetadataOperation.Status status = null;

  /**
   * Initialize status attribute
   * 
   * @param description
   *          the status description
   */
  protected void setStatusString(String description) {
    status = MetadataOperation.Status.getStatus(description);
  }

  /**
   * Initialize status attribute
   * 
   * @param status
   *          the input status
   */
  protected void setStatus(MetadataOperation.Status status) {
    this.status = status;
  }

  /**
   * Returns the status.
   * 
   * @return the status.
   */
  public MetadataOperation.Status getStatus() {
    return status;
  }

  /**
   * All the files that this backup includes
   */
  private List<FileImpl> fileList = null;
  private boolean haveDetails = false;
  private String verifyErrors = null;
  private String verifyErrorsFull = null;
  private String backupErrors = null;
  private String backupErrorsFull = null;

  public String getVerifyErrors() {
    return verifyErrors;
  }

  public String getVerifyErrorsFull() {
    return verifyErrorsFull;
  }

  /**
   * Gets details of the repository backup
   * 
   * 
   */

  public void getDetails() throws ServiceException {
    // fileCount and fileSize are accumulated with +=, so this guard keeps a second call from
    // counting the files twice.
    if (haveDetails)
      return;

    StringBuffer backupErrorLog = new StringBuffer();
    StringBuffer verifyErrorLog = new StringBuffer();
    StringBuffer backupErrorFullLog = new StringBuffer();
    StringBuffer verifyErrorFullLog = new StringBuffer();
    int backupFailedCount = 0;
    int verifyFailedCount = 0;

    // Starts as SUCCESSFUL. Each file that is not SUCCESSFUL overwrites it, so the last such file
    // in document order decides the result.
    status = MetadataOperation.Status.SUCCESSFUL;
    // A missing backup section adds a message but does not change status.
    if (backupRepositoryElement == null) {
      if (serverException == null)
        serverException = new StringBuffer();
      serverException.append("Not backed up.");
    }
    if (restoreRepositoryElement != null || backupRepositoryElement != null)
    {
      // This section calculates both the total size of all files and the total errors for all files.

      NodeList fileElementList = (restoreRepositoryElement != null ? restoreRepositoryElement
          : backupRepositoryElement).getElementsByTagName("File");
      int maxIndex = fileElementList.getLength();
      for (int fileIndex = 0; fileIndex < maxIndex; ++fileIndex)

      {
        Element fileElement = (Element) fileElementList.item(fileIndex);
        FileImpl file = new FileImpl(fileElement, this);
        if (fileList == null)
          fileList = new ArrayList<FileImpl>();
        fileList.add(file);

        String fileName = file.getName();
        MetadataOperation.Status fileStatus = file.getStatus();
        String fileVerifyErrors = file.getFullVerifyErrors();

        // Accumulate file counts and file sizes 
        fileCount += 1;
        fileSize += file.getFileSize();

        // The repository status is SUCCESSFUL unless at least one file status is not SUCCESSFUL
        if (fileStatus != null && !fileStatus.equals(MetadataOperation.Status.SUCCESSFUL)) {
          status = fileStatus;
          // The separator goes only between entries, giving, for example, "a", "b".
          if (backupFailedCount > 0) {
            backupErrorLog.append(", ");
          }
          backupErrorLog.append("\"" + fileName + "\"");
          backupErrorFullLog.append("\n          \"" + fileName + "\" "
              + RB.getStringResource("mgmt_impl.backup.filesWasNotCopied.txt"));
          backupFailedCount++;
        }

        // Any non-null verify text counts as a failure, even an empty one.
        if (fileVerifyErrors != null) {
          if (verifyFailedCount > 0) {
            verifyErrorLog.append(", ");
          }
          verifyErrorLog.append("\"" + fileName + "\" ");
          verifyErrorLog.append(fileVerifyErrors);

          verifyErrorFullLog.append("\n          \"" + fileName + "\" ");
          verifyErrorFullLog.append(fileVerifyErrors);
          verifyFailedCount++;
        }

      }
      // The recorded size is compared only when it is positive. A mismatch is only logged, and
      // getSize still returns the computed sum.
      if (recordedFileSize > 0.0 && fileSize != recordedFileSize) {
        logDebug("Repository " + name + " has recorded file size of " + (long) recordedFileSize
            + " which is different than the computed size of " + (long) fileSize);
      }
    }

    // The messages are built only when the count is above zero; otherwise these fields stay null.
    // The full versions are indented by five spaces.
    if (backupFailedCount > 0) {
      backupErrors = (new com.ralnoro.text.Message(RB.getResources(),
          "mgmt_impl.backup.filesWithCopyErrorsCount.fmt", new Integer(backupFailedCount).toString())).toString();
      backupErrorsFull = "     " + (new com.ralnoro.text.Message(RB.getResources(), "mgmt_impl.backup.filesWithCopyErrorsFull.fmt",
          new Integer(backupFailedCount).toString(), backupErrorFullLog.toString())).toString();
    }
    if (verifyFailedCount > 0) {
      verifyErrors = (new com.ralnoro.text.Message(RB.getResources(),
          "mgmt_impl.backup.filesWithVerifyErrorsCount.fmt", new Integer(verifyFailedCount).toString())).toString();
      verifyErrorsFull = "     " + (new com.ralnoro.text.Message(RB.getResources(), "mgmt_impl.backup.filesWithVerifyErrorsFull.fmt",
          new Integer(verifyFailedCount).toString(), verifyErrorFullLog.toString())).toString();
    }

    haveDetails = true;
  }

  /**
   * Backup path of this repository, read from the backup section.
   */
  private String backupPath = null;

  /**
   * Return the backupPath
   * 
   * @return backupPath member
   */
  public String getBackupPath() {
    return (backupPath);
  }

  /**
   * Repository's access.
   */
  private Repository.Access access = null;

  /**
   * Returns the access.
   * 
   * @return the access.
   */
  public Repository.Access getAccess() {
    return access;
  }

  /**
   * Repository's description.
   */
  private String description = null;

  /**
   * Returns the description.
   * 
   * @return the description.
   */
  public String getDescription() {
    return description;
  }

  /**
   * Repository's format.
   */
  private String format = null;

  /**
   * Returns the format.
   * 
   * @return the format.
   */
  public String getFormat() {
    return format;
  }

  /**
   * Repository's id, the name of the Repository directory.
   */
  private String id = null;

  /**
   * Returns the id.
   * 
   * @return the id.
   */
  public String getID() {
    return id;
  }

  /**
   * Repository's path.
   */
  private String path = null;

  /**
   * Returns the path.
   * 
   * @return the path.
   */
  public String getPath() {
    return path;
  }

  /**
   * Repository's type.
   */
  private Repository.Type type = null;

  /**
   * Returns the type.
   * 
   * @return the type.
   */
  public Repository.Type getType() {
    return type;
  }

  /**
   * get the error log
   */
  public String getErrorLog() throws ServiceException {
    // Joins the parts with two spaces and trims the result. It returns null rather than an empty
    // string when there is nothing to report.
    String result = (serverException != null && serverException.length() > 0 ? serverException + "  " : "")
        + (backupErrors != null && backupErrors.length() > 0 ? backupErrors + "  " : "")
        + (verifyErrors != null && verifyErrors.length() > 0 ? verifyErrors + "  " : "");
    result = result.trim();
    if (result.length() > 0)
      return result;
    return null;
  }

  /**
   * get the full error report
   */
  public String getFullReport() throws ServiceException {
    // Not trimmed, so the result ends with a newline when backup or verify errors are present. It
    // returns null when empty.
    String result = (serverException != null && serverException.length() > 0 ? serverException + "  " : "")
        + (backupErrorsFull != null && backupErrorsFull.length() > 0 ? backupErrorsFull + "\n" : "")
        + (verifyErrorsFull != null && verifyErrorsFull.length() > 0 ? verifyErrorsFull + "\n" : "");
    if (result.length() > 0)
      return result;
    return null;
  }

  /**
   * debug dump the values of this object
   */
  public void debugDump() throws ServiceException {
    debugDump(" ID=" + getID() + " Name=" + getName() + " Description=" + getDescription());
    debugDump(" Access=" + getAccess() + " Format=" + getFormat() + " Type=" + getType());
    debugDump(" Path=" + getPath());
    debugDump(" BackupPath=" + getBackupPath());
    debugDump(" fileCount=" + getFileCount() + " fileSize=" + getSize());
    if (fileList != null) {
      Iterator<FileImpl> it = fileList.iterator();
      while (it.hasNext()) {
        FileImpl file = it.next();
        file.debugDump();
      }
    }
  }

  /**
   * Sum of the sizes of all files in repository
   */
  double fileSize = 0;

  /**
   * Number of files in repository
   */
  long fileCount = 0;

  /**
   * Returns the total size of the files in bytes.
   * 
   * @return total size of the files
   */
  public double getSize() throws ServiceException {
    // This is the sum built by getDetails; it is 0 if no files were read.
    return (fileSize);
  }

  /**
   * Returns the number of files.
   * 
   * @return number of files
   */
  public long getFileCount() throws ServiceException {
    return (fileCount);
  }

  /**
   * Size read from the Size attribute of the repository element
   */
  double recordedFileSize = 0;
}
