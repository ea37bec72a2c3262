/*
 * Holds JDBC connection settings as string fields and turns them into a fresh Properties set for
 * each new MVAConnection. Most setters replace null with a fixed default, and the boolean-like
 * ones reduce any input to "true" or "false". setServerUrl also accepts name=value pairs after a
 * '?' and routes each through setProperty to the same setters, so settings can come from bean
 * calls or from the URL. getConnection reads the fields at call time, so settings must be made
 * before it is called; later changes affect only later connections.
 */
package com.ralnoro.rio;

import java.io.PrintWriter;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Logger;

public class MVADataSource implements javax.sql.DataSource, Serializable {

	
	static final long serialVersionUID = 577216;
	
	private String userName = "";
	private String password = "";
	private String dbms = "SQLVIEW ";
	private String dbmsOptions = "";
	private String remarks = "false";
	private String undoPolicyNone = "true";
	private String librefs = "";
	private String encryptionPolicy = "";
	private String encryptionContent = "";
	private String encryptionAlgorithms = "";
	private String applyFormats = "false";
	private String rmiUrl = "";
	private String sasifyTableNames = "default";
	private String coerceNumericTypes = "true";
	private String useSSPI = "none";
	private String spn = "";
	
	/**
	 * When empty, getConnection builds this from serverName and portNumber and then stores the
	 * result here.
	 */
	private String serverUrl = "";
	private String serverName = "";
	private int portNumber = 0;
	private String description = "";

	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	public MVADataSource() {
	}

	/**
	 * Passing two nulls keeps the userName and password held in the fields.
	 */
	public Connection getConnection() throws SQLException {
		return (getConnection(null, null));
	}

	/**
	 * Non-null arguments override the stored credentials for this one connection only; the fields
	 * themselves are left unchanged.
	 */
	public Connection getConnection(String user, String password)
			throws SQLException {
		Properties prop = generateProperties();
		if (user != null)
			prop.setProperty("userName", user);
		if (password != null)
			prop.setProperty("password", password);
		if (serverUrl == null || serverUrl.length() == 0){
			serverUrl = new StringBuffer("jdbc:sasiom://").append(serverName).append(":").append(portNumber).toString();
		}
		return (new MVAConnection(serverUrl,prop));
	}

	
	public PrintWriter getLogWriter() throws SQLException{
		return (null);
	}
	
	public void setLogWriter(PrintWriter out) throws SQLException{
	}
	
	public void setLoginTimeout(int seconds) throws SQLException{
		
	}
	
	public int getLoginTimeout() throws SQLException{
		return(0);
	}

	/**
	 * Only this object itself can be unwrapped; a null or non-matching interface throws
	 * SQLException.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException {
		if (iface != null && iface.isInstance(this))
			return iface.cast(this);
		throw new SQLException("Not a wrapper for " + iface);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface != null && iface.isInstance(this);
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
	
	public String getApplyFormats() {
		return applyFormats;
	}

	/**
	 * Only a case-insensitive "true" is kept, stored as lower-case "true"; for example "TRUE"
	 * becomes "true", while null, "yes" or "1" all become "false".
	 */
	public void setApplyFormats(String applyformats) {
		if(applyformats == null ){
		    this.applyFormats = "false";
		}else if(!applyformats.equalsIgnoreCase("true") ){
			this.applyFormats = "false";
		}else{
			this.applyFormats = "true";
		}
	}

	public String getCoerceNumericTypes(){
		return this.coerceNumericTypes;
	}
	
	/**
	 * Null keeps the default "true"; any value other than a case-insensitive "true" becomes
	 * "false".
	 */
	public void setCoerceNumericTypes(String coerceNumericTypes){
		if (coerceNumericTypes == null) {
			this.coerceNumericTypes = "true";
		} else {
			if (coerceNumericTypes.equalsIgnoreCase("true")) {
				this.coerceNumericTypes = "true";
			}
			else {
				this.coerceNumericTypes = "false";
			}
		}
	}
	
	public String getDbms() {
		return dbms;
	}

	public void setDbms(String dbms) {
		if(dbms == null)
			this.dbms = "SQLVIEW";
		else
			this.dbms = dbms;
	}

	public String getDbmsOptions() {
		return dbmsOptions;
	}

	public void setDbmsOptions(String dbmsOptions) {
		if(dbmsOptions == null){
		    this.dbmsOptions = "";
		}else{
			this.dbmsOptions = dbmsOptions;
		}
	}

	public String getEncryptionAlgorithms() {
		return encryptionAlgorithms;
	}

	public void setEncryptionAlgorithms(String encryptionAlgorithms) {
		if(encryptionAlgorithms == null){
			this.encryptionAlgorithms = "";
		}else{
			this.encryptionAlgorithms = encryptionAlgorithms;
		}
	}

	public String getEncryptionContent() {
		return encryptionContent;
	}

	public void setEncryptionContent(String encryptionContent) {
		if(encryptionContent == null){
			this.encryptionContent = "";
		}else{
			this.encryptionContent = encryptionContent;
		}
	} 
	public String getEncryptionPolicy() {
		return encryptionPolicy;
	}

	public void setEncryptionPolicy(String encryptionPolicy) {
		if(encryptionPolicy == null){
			this.encryptionPolicy = "";
		}else{
			this.encryptionPolicy = encryptionPolicy;
		}
	}

	public String getLibrefs() {
		return librefs;
	}

	public void setLibrefs(String librefs) {
		if(librefs == null){
		    this.librefs = "";
		}else{
			this.librefs = librefs;
		}
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		if(password == null){
			this.password = "";
		}else{
			this.password = password;
		}
	}

	public String getRemarks() {
		return remarks;
	}

	/**
	 * Unlike the boolean-like setters, the value is stored as given, and null becomes an empty
	 * string.
	 */
	public void setRemarks(String remarks) {
		if(remarks == null){
			this.remarks = "";
		}else{
			this.remarks = remarks;
		}
	}

	public String getRmiUrl() {
		return rmiUrl;
	}

	public void setRmiUrl(String rmiurl) {
		if(rmiurl == null){
			this.rmiUrl = "";
		}else{
			this.rmiUrl = rmiurl;
		}
	}

	public String getSasifyTableNames() {
		return sasifyTableNames;
	}

	public void setSasifyTableNames(String sasifyTableNames) {
		if(sasifyTableNames == null){
			this.sasifyTableNames = "default";
		}else{
			this.sasifyTableNames = sasifyTableNames;
		}
	}

	public String getUndoPolicyNone() {
		return undoPolicyNone;
	}

	public void setUndoPolicyNone(String undoPolicyNone) {
		if(undoPolicyNone == null){
			this.undoPolicyNone = "true";
		}else{
			this.undoPolicyNone = undoPolicyNone;
		}
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String username) {
		if(username == null){
			this.userName = "";
		}else{
			this.userName = username;
		}
	}

	public String getUseSSPI() {
		return useSSPI;
	}

	public void setUseSSPI(String flag) {
		if(flag == null){
			this.useSSPI = "none";
		}else{
			this.useSSPI = flag;
		}
	}

    /**
     * Copies every connection setting into a new Properties object, so changing a field later does
     * not alter connections already opened. description, serverName, portNumber and serverUrl are
     * not copied; the URL is passed to MVAConnection separately.
     */
    private Properties generateProperties(){
        Properties properties = new Properties();
        properties.setProperty("userName", userName);
        properties.setProperty("password", password);
        properties.setProperty("applyFormats", applyFormats);
        properties.setProperty("coerceNumericTypes", coerceNumericTypes);
        properties.setProperty("dbms", dbms);
        properties.setProperty("dbmsOptions", dbmsOptions);
        properties.setProperty("encryptionAlgorithms",
                    encryptionAlgorithms);
        properties.setProperty("encryptionContent", encryptionContent);
        properties.setProperty("encryptionPolicy", encryptionPolicy);
        properties.setProperty("librefs", librefs);
        properties.setProperty("remarks", remarks);
        // These keys are all lower-case while most others keep mixed case, so whatever reads them
        // must use exactly these spellings.
        properties.setProperty("rmiurl", rmiUrl);
        properties.setProperty("sasifytablenames", sasifyTableNames);
        properties.setProperty("undoPolicyNone", undoPolicyNone);
        properties.setProperty("usesspi", useSSPI);
        properties.setProperty("spn", spn);
        return (properties);
    }

    public String getServerUrl() {
		return serverUrl;
	}

	/**
	 * Splits the string at the first '?': the part before it is stored as the URL, and each pair
	 * after it is applied through setProperty before the URL is assigned. A null argument throws
	 * NullPointerException.
	 */
	public void setServerUrl(String server) {
		String url = server;
    	int position = url.indexOf("?");
	    if(position >= 0){
		    int position2 = position + 1;
	        String properties = url.substring(position2,url.length());
		    url = url.substring(0,position2 -1);
		    // '&' separates pairs; it is dropped from the tokens, which is why an escaped '&' has
		    // to be put back below.
		    StringTokenizer st = new StringTokenizer(properties,"&",false);
		    while( st.hasMoreTokens() ){
			    String s = st.nextToken();
			    //This checks if the string ends in a '\', if it does, it must be concatenated with the next token
			    if( s.charAt(s.length() - 1) == '\\' ){
				    // A token ending in a backslash needs a following token here; if it is the
				    // last one, nextToken throws NoSuchElementException.
				    String append = st.nextToken();
				    // Removes the backslash and restores the '&', so "password=x\&y" yields the
				    // value "x&y".
				    s = new StringBuffer(s.substring(0,s.length()-1)).append("&").append(append).toString();
			    }
			    // Only the first '=' splits the pair, so "dbmsOptions=a=b" sets dbmsOptions to
			    // "a=b". A token with no '=' makes substring throw
			    // StringIndexOutOfBoundsException.
			    int eqPosition = s.indexOf("=");
			    setProperty(s.substring(0,eqPosition), s.substring(eqPosition+1,s.length()));
			}
		}
	    this.serverUrl = url;
	}

	public String getSpn() {
		return spn;
	}

	public void setSpn(String spn) {
		if(spn == null){
			this.spn = "";
		}else{
			this.spn = spn;
		}

	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	
	public String getServerName() {
		return serverName;
	}

	public void setPortNumber(int portNumber) {
		this.portNumber = portNumber;
	}
	public int getPortNumber() {
		return portNumber;
	}
	
	/**
	 * Matches names case-insensitively and hands the value to the matching setter, so URL values
	 * get the same null handling and normalising as direct calls. A name that matches none of the
	 * branches is ignored.
	 */
	private void setProperty(String name, String value) {
		// "user" is accepted as an alias; whichever of "user" or "userName" appears later in the
		// URL wins.
		if (name.equalsIgnoreCase("userName") || name.equalsIgnoreCase("user")) {
			setUserName(value);
		} else if (name.equalsIgnoreCase("password")) {
			setPassword(value);
		} else if (name.equalsIgnoreCase("dbms")) {
			setDbms(value);
		} else if (name.equalsIgnoreCase("dbmsOptions")) {
			setDbmsOptions(value);
		} else if (name.equalsIgnoreCase("remarks")) {
			setRemarks(value);
		} else if (name.equalsIgnoreCase("undoPolicyNone")) {
			setUndoPolicyNone(value);
		} else if (name.equalsIgnoreCase("librefs")) {
			setLibrefs(value);
		} else if (name.equalsIgnoreCase("encryptionPolicy")) {
			setEncryptionPolicy(value);
		} else if (name.equalsIgnoreCase("encryptionContent")) {
			setEncryptionContent(value);
		} else if (name.equalsIgnoreCase("encryptionAlgorithms")) {
			setEncryptionAlgorithms(value);
		} else if (name.equalsIgnoreCase("applyFormats")) {
			setApplyFormats(value);
		} else if (name.equalsIgnoreCase("rmiUrl")) {
			setRmiUrl(value);
		} else if (name.equalsIgnoreCase("sasifyTableNames") ) {
			setSasifyTableNames(value);
		} else if (name.equalsIgnoreCase("coerceNumericTypes") ) {
			setCoerceNumericTypes(value);
		} else if (name.equalsIgnoreCase("useSSPI") ) {
			setUseSSPI(value);
		} else if (name.equalsIgnoreCase("spn") ) {
			setSpn(value);
		}
	}
	
}
