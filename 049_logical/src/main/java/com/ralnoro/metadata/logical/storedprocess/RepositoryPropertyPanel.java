package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;

/**
 * The panel and glue code for the <b>Add Source Code Repository</b>
 * and <b>Modify Source Code Repository</b> wizard.
 * <br>
 * Properties of a new or existing Directory metadata object are displayed.
 **/
class RepositoryPropertyPanel extends RepositoryPropertyVC
{
private     Directory        _directory;
private     String []        _existingRepositoryNames;
private     String           _originalName;
private     boolean          _isPrepopulatingOnAdd = false;


/**
 * Constructor
 * 
 * @param directory is the new or existing Directory metadata object.
 * @param context is whether the wizard is in modify (2) or add (1) mode.
 * @param existingRepositoryNames is used to determine
 *                                whether the path already exists.
 *
 * @throws RemoteException
 */
public RepositoryPropertyPanel (Directory directory, int context, String [] existingRepositoryNames)
                  throws RemoteException
{
  super(context);
  _directory = directory;
  // The original name is kept only in modify mode (2), and dataValidate reads it only in that
  // mode.
  if (_context == 2)
  {
    _originalName = _directory.getDirectoryName ();
  }
  _existingRepositoryNames = existingRepositoryNames;
}


  /**
   * Set whether the view is prepopulated from the Directory object in add mode.
   * Inquiring whether the wizard is in modify mode doesn't suffice.
   */
  public void setIsPrepopulatingOnAdd (boolean prepopulate)
  {
    _isPrepopulatingOnAdd = prepopulate;
  }


/**
 * Move the Directory attributes from the Directory object to the attribute view.
 * If in Edit mode or prepop mode, populate the v/c variables from the actual Directory obj.
 * If neither of these is true, then the obj is brand new so do nothing.
 * 
 * @throws MdException
 * @throws RemoteException
 */
public void moveDataToView ()
               throws MdException, RemoteException
{
  // If in Edit mode or prepop mode, populate the v/c variables from the actual Directory obj
  if (_context == 2 ||
      _isPrepopulatingOnAdd)
  {
    // A brand-new Directory in add mode skips this, so both fields stay empty.
    _txtLocation.setText (_directory.getDirectoryName ());
    _txtDescription.setText(_directory.getDesc ());
  }
}


/**
 * Move the Directory attributes from the v/c fields to the Directory object.
 * In add mode, a source code repository property is first attached to the Directory.
 * 
 * @throws MdException
 * @throws RemoteException
 */
public void moveDataToStore ()
               throws MdException, RemoteException
{
  if (_context == 1)
  {
    // In add mode each call creates and attaches another property to the Directory.
    Property property = (Property)UtilMetadata.createANewComplexObjectToBeAssociatedWithGivenObject (
      _directory, "SP Source Directory", "Property");
    // The property gets the role "SPSourceCodeRepository" and SQL type 12 (VARCHAR).
    property.setPropertyRole ("SPSourceCodeRepository");
    property.setSQLType (12);
    _directory.getProperties().add (property);
  }

  // The path is stored with surrounding whitespace removed, while the description is stored as
  // typed.
  _directory.setDirectoryName (_txtLocation.getText ().trim ());
  _directory.setDesc(_txtDescription.getText());
}


/**
 * Validate the input data.  If in edit mode and the name hasn't been changed,
 * don't bother checking for existence.
 */
public boolean dataValidate ()
{
  // Blank or empty text is rejected before any duplicate check.
  String dirName = _txtLocation.getText ();
  if (UtilMisc.isBlankOrEmptyString (dirName))
  {
    MessageUtil.displayMessage(
      RB.getStringResource ("RMP.NoName.txt"),
      RB.getStringResource ("RMP.ErrDlgTitle.txt"),
      MessageUtil.ERROR_MESSAGE);
    _txtLocation.requestFocus ();
    return false;
  }
  
  boolean checkNameForDuplicates = true;
  // In modify mode an unchanged name skips the duplicate check, so the repository is not reported
  // as a duplicate of itself. The comparison is exact and case-sensitive.
  if (_context == 2 && _originalName.equals(dirName))
  {
    checkNameForDuplicates = false;
  }
  
  if (checkNameForDuplicates)
  {
    boolean isDuplicate = false;
    // _existingRepositoryNames must be non-null here. An empty array means no name is ever a
    // duplicate.
    for (int i = 0; i < _existingRepositoryNames.length; i++)
    {
      if (_existingRepositoryNames[i].equals(dirName))
      {
        isDuplicate = true;
        break;
      }
    }
    
    if (isDuplicate)
    {
      String text = Message.format(RB.getResources(), "COM.Exsts.fmt.txt", dirName);
      MessageUtil.displayMessage(
        text,
        RB.getStringResource ("RMP.ErrDlgTitle.txt"),
        MessageUtil.ERROR_MESSAGE);
      _txtLocation.requestFocus();
      return false;
    }
    else
    {
      return true;
    }
  }
  else
  {
    return true;
  }
}
}
