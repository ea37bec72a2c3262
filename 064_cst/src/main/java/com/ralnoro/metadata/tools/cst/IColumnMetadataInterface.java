package com.ralnoro.metadata.tools.cst;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * 
 * Access to column metadata on the Metadata Server: searching columns based on
 * the user-provided information from the UserInput object, reading libraries
 * and metadata columns, and updating columns with standard attributes.
 * 
 */
public interface IColumnMetadataInterface {
  /** This method search the appropriate columns based on user input
   * @param userInput
   * @return
   * @throws RemoteException
   * @throws MdException
   */
  public List<Map<String,String>> getColumn(UserInput userInput) throws RemoteException, MdException;
  /**This method returns the metadata column object
   * @param columnId
   * @return
   * @throws RemoteException
   * @throws MdException
   */
  public Column getMetadataColumn(String columnId) throws RemoteException, MdException;
  /** This method returns the libraries defined in the metadata repository
   * @return
   * @throws RemoteException
   * @throws MdException
   */
  public List<String> getLibraries() throws RemoteException, MdException;
  /**This method updates the metadata column according to the standard attributes selected by user
   * @param standardAttribs
   * @param columnIds
   * @throws RemoteException
   * @throws MdException
   */
  public void standardizeColumn(List<Attribute> standardAttribs, List<String> columnIds)
      throws RemoteException, MdException;
  /**This method creates the map containing grouped columns 
   * @param userInput
   * @return
   * @throws RemoteException
   * @throws MdException
   */
    public Map<String,List<Map<String,String>>> getGroupbyColumn(UserInput userInput) throws RemoteException, MdException;
}
