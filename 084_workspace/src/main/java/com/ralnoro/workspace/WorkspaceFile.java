package com.ralnoro.workspace;

import com.ralnoro.workspace.visuals.AppServerPanel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

/**
 * The Workspace properties file reads, writes, and maintains a list of
 * relatively static app properties (e.g. app size settings, version number).
 */
public class WorkspaceFile
{
  private static WAdminResource bundle = WAdminResource.getBundle( WorkspaceFile.class );

	// Member fields
	protected boolean	  m_bWorkspaceFileOpen;
	protected String	  m_strFileName;
  protected Properties  m_properties;
  
  protected Vector propChangeListeners = new Vector();

	// Attribute key name constants
	public static final String	USERID = "userid",
								PASSWORD = "password",
								PORT = "port",
								HOST = "host",
								APPHOST = "apphost",
								APPPORT = "appport",
								APPUSERID = "appuserid",
								APPPASSWORD = "apppassword",
								AUTHENTICATIONDOMAIN = "authenticationdomain",
								SINGLESIGNON = "SingleSignOn",
								SECURITYPACKAGE = "SecurityPackage",
								SERVICEPRINCIPALNAME = "ServicePrincipalName",
								SECURITYPACKAGELIST = "SecurityPackageList",
                                ALLOWLOCALPASSWORDS = "AllowLocalPasswords";

	/**
	 * Constructor method
	 */
	public WorkspaceFile()
	{
		super();

		m_bWorkspaceFileOpen = false;
    m_properties = new Properties();
	}

	/**
	 * Constructor method if a file name is passed in then open it as a
	 * properties file.
	 */
	public WorkspaceFile( String strFileName )
	{
		super();

		// Just init our properties to avoid npe's, but
		//  don't assume it's open.
		m_bWorkspaceFileOpen = false;
    m_properties = new Properties();

		m_strFileName = strFileName;
    this.openExisting(m_strFileName);
	}

	/**
	 * Set the value of a property in the workspace properties file
	 */
	public void setPropertyString( String strKey, String strValue )
	{
		//  If this is not the default connection properties file then
		//   update the real one and save it rather than just putting this
		//   one into a transient state.
		String strDefaultFile = AppServerPanel.DefaultServerId;
		if ( strKey.equals( strDefaultFile ) ) 
		{
			WorkspaceFile wf = Workspace.getWorkspace().getWorkspaceFile();
			if ( this != wf ) 
			{
				wf.setPropertyString( strDefaultFile, strValue );
				wf.saveExisting();
				return;
			}
		}

		// set it & notify listeners
		m_properties.setProperty(strKey, strValue);
		notifyPropertyChange( strKey, null, strValue );
	}

	/**
	 * Are WorkspaceProperties loaded up from an existing file  (yes = false means user
	 * has probably not run this app before).
	 */
	public boolean isOpen()
	{
		return m_bWorkspaceFileOpen;
	}
	
	/**
	 * Get the value of a property in the workspace properties file
	 *
	 * @param key doesn't exactly have to be a key. it can also be section.key
	 */
	public String getPropertyString( String key )
	{
		//  If this is not the default connection properties file then
		//   retrieve the real one rather than this transient one.
		String strDefaultFile = AppServerPanel.DefaultServerId;
		if ( key.equals( strDefaultFile ) ) 
		{
			WorkspaceFile wf = Workspace.getWorkspace().getWorkspaceFile();
			if ( this != wf ) 
				return wf.getPropertyString( strDefaultFile );
		}

		try {
			String strReturnValue = m_properties.getProperty(key);
			
			if (strReturnValue != null)
			  return strReturnValue;
		  else
			  return "";  
    } catch (Exception e) {
      System.out.println(e); 
      e.printStackTrace(); 
      return ""; 
    }	  
	}

	/**
   * Returns the String value.  Use this version of the method if you want to
   * provide a String default value.  If that value is not already in the
   * properties file then that value will be added.
   * @param key doesn't exactly have to be a key. it can also be section.key
   */
	public String getPropertyString(String key, String defaultValue) {

		//  If this is not the default connection properties file then
		//   retrieve the real one rather than this transient one.
		String strDefaultFile = AppServerPanel.DefaultServerId;
		if ( key.equals( strDefaultFile ) ) {
			WorkspaceFile wf = Workspace.getWorkspace().getWorkspaceFile();
			if ( this != wf ) 
				return wf.getPropertyString( strDefaultFile, defaultValue );
		}

		String strRetValue = m_properties.getProperty(key);

		if (strRetValue==null)	{
			setPropertyString(key, defaultValue);
			strRetValue = defaultValue;
		}

		return strRetValue;
	}

	/**
	* Get the value of an int property in the workspace properties file
	*/
	public int getPropertyInt(
		String strKey, 
		int iDefaultValue)
	{
		String strValue = m_properties.getProperty(strKey);
		
		// If there is no value then default the value, write the value 
		// back to the properties file and return the default value
		if ((strValue == null)||(strValue.length()==0))
		{
			setPropertyInt(strKey, iDefaultValue);
			return iDefaultValue;
		}
		else
		{
			return  Integer.parseInt(strValue);
		}
	}

	/** 
   * Set the value of an int property in the workspace properties 
	 *  file
	 */
	public void setPropertyInt(String strKey, int iValue) {
		m_properties.setProperty(strKey, Integer.toString(iValue));
    notifyPropertyChange(strKey, null, new Integer(iValue));
	}

  
	/**
   * Get the value of an boolean property in the workspace
   *  properties file
   */
	public boolean getPropertyBoolean(String strKey, boolean bDefaultValue) {
		String strValue = m_properties.getProperty(strKey);

		// If there is no value then default the value, write the value
		// back to the properties file and return the default value
		if ((strValue == null)||(strValue.length()==0))
		{
			setPropertyBoolean(strKey, bDefaultValue);
			return bDefaultValue;
		}
		else
		{
			return ((Boolean.valueOf(strValue)).booleanValue());
		}
	}

	/** 
   * Set the value of an boolean property in the workspace
   *  properties file
	 */
	public void setPropertyBoolean(
		String strKey,
		boolean bValue)
	{
		m_properties.setProperty(strKey, (new Boolean(bValue)).toString());
    notifyPropertyChange(strKey, null, new Boolean(bValue));
	}
		
  public void removeProperty(String strKey)
  {
    m_properties.remove(strKey);
  }
    
	/**
	 * Closes the current workspace file
	 */
	public void closeExisting()
	{
		if (m_bWorkspaceFileOpen)
		{
			m_properties.clear();

			m_bWorkspaceFileOpen = false;
      m_strFileName = null;
		}
	}
    
	/**
	 *  Call this method at the end of this instances life to cleanup the
	 *  workspace file.
	 * @return true if workspace file saved sucessfully false if the file did not
	 * save
	 */
	public boolean saveExisting()
	{
		boolean bSuccess = false;

		//Parameter check to assure the file name has not been cleared
    if (m_bWorkspaceFileOpen)
    {
        		
      try
      {
        bSuccess = true;
        FileOutputStream out = new FileOutputStream(m_strFileName);
        String strHeaderComment = "Properties file updated on: " +
            new Date() +  "  !!!!! DO NOT EDIT !!!!!!!";
        m_properties.store(out, strHeaderComment);
        out.close();
      }
      catch (FileNotFoundException fnfe)
      {
        Workspace.getDefaultLogger().error("Workspace file " + m_strFileName + " not found.");
        return false;
      }
      catch (IOException ex)
      {
        Workspace.getDefaultLogger().error("Workspace file " + m_strFileName + " IO Exception.");
        return false;
      }
    }      
		return bSuccess;
	}
    
	/**
	 * Opens a properties file from which settings properties will be maintained.
	 *
	 * @param workspacePropertiesFileName name of the configuration file
	 */
	public boolean openExisting(String workspacePropertiesFileName)
	{
		int LOWEST_VALID_FILE_LENGTH = 1;

		if (m_bWorkspaceFileOpen) {
			m_properties.clear();
			m_bWorkspaceFileOpen = false;
		}
		
		m_strFileName = workspacePropertiesFileName;

		// Try to open it as a properties file
		boolean bReturnValue = readSource(m_strFileName);

		if (bReturnValue) {
			m_bWorkspaceFileOpen = true;
		}
		
		return bReturnValue;
	}
  
  public String getFileName()
  {
    return m_strFileName;
  }
  
  public void setFileName(String strNew)
  {
    m_strFileName = strNew;
  }
    
	/**
	* Loads the workspace properties file. Method gets existing workspace
	* properties file or creates it if it does not exist.
	*
	* @returns true if workspace file created or loaded successfully, otherwise
	*  false.
	*/
	protected boolean readSource(String workspacePropertiesFileName)
	{
		FileInputStream in ;
		
		try {
			try {
				in = new FileInputStream(workspacePropertiesFileName);
			} catch (FileNotFoundException fnf) {
				File goober = new File(workspacePropertiesFileName);
				try {
					goober.createNewFile();
				} catch (Exception klak) {
					System.out.println("Could not create file");
					return false;
				}
				in = new FileInputStream(workspacePropertiesFileName);
			} catch ( SecurityException se ) {
				Workspace.getDefaultLogger().error("problems reading the main file");
				return false;
			}
			
			m_properties.load(in);				
			in.close();
		} catch (Exception e) {
			String strExceptError  = new String(
				bundle.getString("Message.WorkspaceHandler.LoadError") 
				+ "\n" + e);
			System.out.println(strExceptError);
			return false;
		}
	    
		return true; 
	}
	
  /*
   * The WorkspaceFile sends PropertyChangeEvents for this wrapper when the value of any property
   *  changes.
   */
  public synchronized void addPropertyChangeListener( PropertyChangeListener pcl )
  {
    if ( !propChangeListeners.contains( pcl ) )
      propChangeListeners.addElement( pcl );
  }
  public synchronized void removePropertyChangeListener( PropertyChangeListener pcl )
  {
    if ( propChangeListeners.contains( pcl ) )
      propChangeListeners.removeElement( pcl );
  }
  public void notifyPropertyChange( String strProperty, Object oOld, Object oNew )
  {
    PropertyChangeEvent pce = new PropertyChangeEvent( this, strProperty, oOld, oNew );
    Iterator iter = propChangeListeners.iterator();
    while ( iter.hasNext() ) {
      PropertyChangeListener pcl = (PropertyChangeListener)iter.next();
      pcl.propertyChange( pce );
    }
  }
	
}
