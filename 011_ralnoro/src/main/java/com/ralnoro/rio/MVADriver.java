package com.ralnoro.rio;

import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

public class MVADriver implements java.sql.Driver
{
    public final static int majorVersion = 9 ;
    public final static int minorVersion = 2;
    
    // Holds the default properties for this driver.
    Properties m_driverProperties	= null;
    // Contains the properties as defined by the JDBC specification for this
    // driver.
    DriverPropertyInfo [] m_driverPropertyInfo = null;


    // Register ourself with the DriverManager class registry.
    static
    {
        try
        {
            // Loading this class registers an instance. Any exception, and ClassFormatError, is
            // swallowed so that class loading itself never fails here.
            DriverManager.registerDriver((Driver)Class.forName("com.ralnoro.rio.MVADriver").newInstance());
        }
        catch (Exception e)
        { 
            // Registration failures are ignored.
        } catch (java.lang.ClassFormatError e) {
        }
    }

    // Main constructor.  Force the creation of the default properties.
    public MVADriver() throws java.sql.SQLException
    {
        createDefaultProperties();
    }

    /**
     *
     *
     * Attempts to make a database connection to the given URL, which must start
     * with "jdbc:sasiom://".  Properties may also be given in the URL after a '?'
     * as name=value pairs separated by '&'.
     *
     */
    public synchronized java.sql.Connection connect(String url, Properties props)
        throws java.sql.SQLException 
    {
        Properties updatedProps = null;
        SQLWarning warning = null;

        java.sql.Connection result = null;

        // Returning null tells DriverManager that this driver does not handle the URL. Anything
        // shorter than 17 characters is refused, which means fewer than 3 characters after the
        // 14-character prefix.
        if (url.length() < 17)
            return result;
        else if (!url.regionMatches(0, "jdbc:sasiom://", 0, 14))
            return result;

        // Properties found in the URL are added to the passed-in properties.
        if( props == null ){
            // From here on, pairs parsed from the URL and the "username" alias are put into the
            // caller's own Properties object, which is changed as a result.
            props = new Properties();
		}

    	int position = url.indexOf("?");

	    if( position >= 0 ){
		    int position2 = position + 1;
	        String properties = url.substring(position2,url.length());
		    // The connection receives the URL with the query part removed.
		    url = url.substring(0,position2 -1);
		    StringTokenizer st = new StringTokenizer(properties,"&",false);
		    while( st.hasMoreTokens() ){
			    String s = st.nextToken();
			    //This checks if the string ends in a '\', if it does, it must be concatenated with the next token
			    if( s.charAt(s.length() - 1) == '\\' ){
				    String append = st.nextToken();
				    s = new StringBuffer(s.substring(0,s.length()-1)).append("&").append(append).toString();
			    }
			    int eqPosition = s.indexOf("=");
			    props.put(s.substring(0,eqPosition), s.substring(eqPosition+1,s.length())) ;
			}
		}
		
        // Allow the user to specify "user" instead of "userName" -
        // translate to the Driver property "userName"
        if( props != null )
        {
            // This lookup is case-sensitive, so only the exact key "user" is found here.
            // updateDriverProperties lower-cases every key and applies the same alias again.
            String propVal = (String) props.getProperty("user".toLowerCase());
            if (propVal != null) 
                props.put("userName".toLowerCase(), propVal);
        }

        updatedProps = updateDriverProperties(props);

        // CHECK FOR INCORRECT OPTIONS
		if(!propertyCheck(updatedProps) )
			warning = new SQLWarning(MVALocalizedError.getString(218));

        MVAConnection mvacon = new MVAConnection(url,updatedProps);
		if(warning != null){
			if(mvacon.warnings == null){
				mvacon.warnings = warning;
			}else{
				mvacon.warnings.setNextWarning(warning);
			}
		}

        return mvacon;
    }
    
    /**
     * Unlike the URL form, this skips URL parsing and the unknown-property check.
     */
    public synchronized java.sql.Connection connect(com.ralnoro.iom.SAS.IDataService dataService, Properties props) throws java.sql.SQLException
    {
        java.sql.Connection result = null;

        Properties updatedProps = null;
        if( props != null )
        {
            String propVal = (String) props.getProperty("user".toLowerCase());
            if (propVal != null) 
                props.put("userName".toLowerCase(), propVal);
        }
        updatedProps = updateDriverProperties(props);
        result = new MVAConnection(dataService,updatedProps);
        return result;        
    }
    
    // Create the default properties for this driver
    void createDefaultProperties()
    {
        // The array size must match the number of entries below. Names are lower-case because
        // getPropertyInfo compares them against lower-cased keys. Entry order is the order that
        // getPropertyInfo returns.
        m_driverPropertyInfo		= new DriverPropertyInfo[17];
        m_driverPropertyInfo[0]		= new DriverPropertyInfo("userName".toLowerCase(), "");
        m_driverPropertyInfo[0].description = MVALocalizedError.getString(198);
        m_driverPropertyInfo[1]		= new DriverPropertyInfo("password".toLowerCase(), "");
        m_driverPropertyInfo[1].description = MVALocalizedError.getString(199);
        m_driverPropertyInfo[2]		= new DriverPropertyInfo( "dbms".toLowerCase(), "SQLVIEW ");
        m_driverPropertyInfo[2].description = MVALocalizedError.getString(200);
	    m_driverPropertyInfo[3]     = new DriverPropertyInfo( "dbmsOptions".toLowerCase(), ""); 
	    m_driverPropertyInfo[3].description = MVALocalizedError.getString(201);
        m_driverPropertyInfo[4]		= new DriverPropertyInfo( "remarks".toLowerCase(), "false"); 
        m_driverPropertyInfo[4].description = MVALocalizedError.getString(202);
        m_driverPropertyInfo[4].choices = new String[2];
        m_driverPropertyInfo[4].choices[0] = "true";
        m_driverPropertyInfo[4].choices[1] = "false";
        m_driverPropertyInfo[5] = new DriverPropertyInfo("undoPolicyNone".toLowerCase() , "true"); 
        m_driverPropertyInfo[5].description = MVALocalizedError.getString(203);
        m_driverPropertyInfo[5].choices = new String[2];
        m_driverPropertyInfo[5].choices[0] = "true";
        m_driverPropertyInfo[5].choices[1] = "false";
        m_driverPropertyInfo[6] = new DriverPropertyInfo("librefs".toLowerCase() , "");
        m_driverPropertyInfo[6].description = MVALocalizedError.getString(204);
        m_driverPropertyInfo[7] = new DriverPropertyInfo("encryptionPolicy".toLowerCase() , "" ); 
        m_driverPropertyInfo[7].description = MVALocalizedError.getString(205);
        m_driverPropertyInfo[7].choices = new String[3];
        m_driverPropertyInfo[7].choices[0] = "none";
        m_driverPropertyInfo[7].choices[1] = "optional";
        m_driverPropertyInfo[7].choices[2] = "required";
        m_driverPropertyInfo[8] = new DriverPropertyInfo("encryptionContent".toLowerCase() , "" ); 
        m_driverPropertyInfo[8].description = MVALocalizedError.getString(206);
        m_driverPropertyInfo[8].choices = new String[2];
        m_driverPropertyInfo[8].choices[0] = "all";
        m_driverPropertyInfo[8].choices[1] = "authentication";
        m_driverPropertyInfo[9] = new DriverPropertyInfo("encryptionAlgorithms".toLowerCase() , "" );
        m_driverPropertyInfo[9].description = MVALocalizedError.getString(207);
        m_driverPropertyInfo[10] = new DriverPropertyInfo("applyFormats".toLowerCase() , "false" ); 
        m_driverPropertyInfo[10].description = MVALocalizedError.getString(214);
        m_driverPropertyInfo[11] = new DriverPropertyInfo("rmiurl", "");
        m_driverPropertyInfo[11].description = MVALocalizedError.getString(215);
        m_driverPropertyInfo[12] = new DriverPropertyInfo("sasifytablenames".toLowerCase() , "default" ); 
        m_driverPropertyInfo[12].description = MVALocalizedError.getString(216);
        m_driverPropertyInfo[12].choices = new String[3];
        m_driverPropertyInfo[12].choices[0] = "default";
        m_driverPropertyInfo[12].choices[1] = "v91";
        m_driverPropertyInfo[12].choices[2] = "none";
        m_driverPropertyInfo[13] = new DriverPropertyInfo("coercenumerictypes".toLowerCase() , "true");
        m_driverPropertyInfo[13].description = MVALocalizedError.getString(217);
        m_driverPropertyInfo[13].choices = new String[2];
        m_driverPropertyInfo[13].choices[0] = "true";
        m_driverPropertyInfo[13].choices[1] = "false";
        // Allow the user to specify "user" instead of "userName"
        m_driverPropertyInfo[14]		= new DriverPropertyInfo("user", "");
        m_driverPropertyInfo[14].description = MVALocalizedError.getString(198);
        m_driverPropertyInfo[15]		= new DriverPropertyInfo("usesspi", "none");
        m_driverPropertyInfo[15].description = MVALocalizedError.getString(221);
        m_driverPropertyInfo[15].choices = new String[4];
        m_driverPropertyInfo[15].choices[0] = "none";
        m_driverPropertyInfo[15].choices[1] = "kerberos";
        m_driverPropertyInfo[15].choices[2] = "ntlm";
        m_driverPropertyInfo[15].choices[3] = "negotiate";
        m_driverPropertyInfo[16]		= new DriverPropertyInfo("spn", "");
        m_driverPropertyInfo[16].description = MVALocalizedError.getString(222);
        m_driverProperties              = new Properties();

        for (int properties = 0; properties < m_driverPropertyInfo.length; properties++)
            m_driverProperties.put(m_driverPropertyInfo[properties].name, m_driverPropertyInfo[properties].value);

    }

    // Keys are lower-cased; the driver defaults are used for any
    // property that is not in the passed-in properties
    Properties updateDriverProperties(Properties props)
    {
        // Driver defaults go in first, then the caller's properties with lower-cased keys
        // overwrite them. If two caller keys differ only in case, the one enumerated last wins.
        Properties old = new Properties();

        Enumeration props2 = m_driverProperties.keys();
        while (props2.hasMoreElements())
        {
            String key = (String) props2.nextElement();
            Object use = m_driverProperties.get(key);
            old.put(key.toLowerCase(), use);
        }

        if (props == null)
            return old;

        props2 = props.keys();
        while (props2.hasMoreElements())
        {
            String key = (String) props2.nextElement();
            Object use = props.get(key);
            old.put(key.toLowerCase(), use);
        }
        
        // A non-empty "user" value overrides "username"
        String userName = (String)old.get("user".toLowerCase());
        // An empty "user" value leaves "username" unchanged.
        if( userName != null && userName.length() > 0 )
        	old.put("userName".toLowerCase(),userName);
      
        String dbms = (String)old.get("dbms".toLowerCase());
        // For example, "sqlview" becomes "SQLVIEW". A default of "SQLVIEW " keeps its trailing
        // space.
        if( dbms != null )
        	old.put("dbms".toLowerCase(), dbms.toUpperCase());

        return old;
    }


    public boolean acceptsURL(String value)
        throws SQLException
    {
        // The URL must start with jdbc:sasiom://
        if (value.length() < 17)
            return false;
        else if (value.regionMatches(0, "jdbc:sasiom://", 0, 14))
            return true;

        return false;
    }
    /**
     *Returns the individual connection options for the driver
     */

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties inProps)
        throws SQLException
    {
        // Each entry is copied so callers cannot change the driver's own values. The choices
        // arrays are shared, not copied.
        DriverPropertyInfo[]  myProps = new DriverPropertyInfo[m_driverPropertyInfo.length];

        for (int I = 0 ; I < myProps.length ; I++ ){
            myProps[I] = new DriverPropertyInfo(m_driverPropertyInfo[I].name, m_driverPropertyInfo[I].value);
            myProps[I].choices = m_driverPropertyInfo[I].choices;
            myProps[I].description = m_driverPropertyInfo[I].description;
            myProps[I].required = m_driverPropertyInfo[I].required;
        }


        if (inProps == null)
            return myProps;

        Enumeration keys = inProps.keys();
        while (keys.hasMoreElements())
        {
            String key = (String) keys.nextElement();
            String value = (String) inProps.get(key);
            // Keys match case-insensitively against the lower-case names. Keys with no matching
            // entry are skipped.
            String tmp = key.toLowerCase();
            for (int I = 0 ; I < myProps.length ; I++ ) {
                if(myProps[I].name.equals(tmp)) {
                    myProps[I].value = value;
                    break;
                }
            }
        }
        return  myProps;

    }
    /**
     * Method getMajorVersion
     *
     * @return the major version number
     *
     */
    public int getMajorVersion()
    {
        return MVADriver.majorVersion;
    }

    /**
     * Method getMinorVersion
     *
     * @return the minor version number
     *
     */
    public int getMinorVersion()
    {
        return MVADriver.minorVersion;
    }

    /**
     *  Reports that this driver is not JDBC compliant
     */
    public boolean jdbcCompliant()
    {
        return false ;
    }
    /*
     * Method checks if any incorrect properties are being passed in
     *
     * @param Connection's properties
     *
     * @return true          if all properties are correct
     *         false         if any of the properties are incorrect
     */
    private boolean propertyCheck(Properties props){
    	boolean success = false;
        try{
            DriverPropertyInfo[] myProps = getPropertyInfo(null,null);
            // go through each property name passed in
            // and check it against our known property names
            Enumeration keys = props.propertyNames();
            int illegal = 0;
            while (keys.hasMoreElements()){
                String key = (String)keys.nextElement();
                for(int x = 0 ; x < myProps.length;x++){
                    if( key.equalsIgnoreCase(myProps[x].name) ){
                        success = true;
                        break;
                    }
                }
                // key is illegal -- no need to check again
                if( success == false){
                    illegal++;
                    break;
                }
                success = false;
            }
            if( illegal == 0)
                success = true;
        }catch(Exception se){
        	success = true;
        }
        return success;
    }


} // end of MVADriver

// end of MVADriver.java
