package com.ralnoro.ibiomatics.settings.server;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Java Bean for settings.
 * 
 */
public final class Setting implements java.io.Serializable 
{
	/**
	 * A static variable for Scope.
	 */
	public static final int SCOPE_PUBLIC = 1;

	/**
	 * A static variable for Scope.
	 */
	public static final int SCOPE_PRIVATE = 2;

	/**
	 * A static variable for Scope.
	 */
	public static final int SCOPE_UNSPECIFIED = -1;

	/**
	 * A static variable for Type.
	 */
	public static final int TYPE_EXPRESSION = 1;
	
	/**
	 * A static variable for Type.
	 */
	public static final int TYPE_EXPRESSION_FILTER = 2;

	/**
	 * A static variable for Type.
	 */
	public static final int TYPE_GROUPING_COLUMN = 4;
	
	/**
	 * A static variable for Type.
	 */
	public static final int TYPE_PATIENT_COHORT = 8;
	
	/**
	 * A static variable for Type.
	 */
	public static final int TYPE_PARAMETER_DEFINITION = 16;
	
	/**
	 * A static variable for Type.
	 */
	public static final int TYPE_PARAMETER_SETTINGS = 32;
	
	/**
	 * A static variable for Type.
	 */
	public static final int TYPE_DOMAIN_DEFINITION = 64;
	
	/**
	 * A static variable for Type.
	 */
	public static final int TYPE_USER_OPTION = 128;
	
	private static int                     chunkSize          = 1000;

	private int type = Setting.TYPE_USER_OPTION;
	private String user = null;
	private String name = null;
	private String description = null;
	private int scope = Setting.SCOPE_PRIVATE;
	private String context = null;
	private String[] relationships = null;
	private Date lastModified = null;
	private Serializable value = null;
	private String id = null;
	
	/**
	 * Setting empty constructor
	 */
	public Setting() {
		super();
		scope = Setting.SCOPE_PRIVATE;
		lastModified = new java.util.Date();
	}
	/**
	 * Create a fully populated (except for user) setting.
	 */
	public Setting(String name, int type, String description) {
		this();
		setName(name);
		setType(type);
		setDescription(description);
		lastModified = new java.util.Date();
	}
	/**
	 * Create a fully populated setting.
	 */
	public Setting(String user, String name, int type, String description) {
		this();
		setUser(user);
		setName(name);
		setType(type);
		setDescription(description);
		lastModified = new java.util.Date();
	}
	public int hashCode() {
		return new StringBuffer()
		              .append(Integer.toString(this.type))
		              .append((this.name == null?"":this.name.toUpperCase()))
		              .append((this.user == null?"":this.user.toUpperCase()))
		              .append(Integer.toString(this.scope))
		              .append((this.context == null?"":this.context.toUpperCase()))
		              .toString()
		              .hashCode();    
	}
	public boolean equals(Object obj) {
		if (!(obj instanceof Setting)) 
			return false;
		
		Setting settingObj = (Setting) obj;		
		String objname = settingObj.getName();
		String objuser = settingObj.getUser();
		int objtype = settingObj.getType();
		int objscope = settingObj.getScope();
		String objcontext = settingObj.getContext();
		
		return 
		  (this.name == null && objname == null || this.name != null && this.name.equalsIgnoreCase(objname)) &&
		  (this.user == null && objuser == null || this.user != null && this.user.equalsIgnoreCase(objuser)) &&
		  this.type == objtype &&
		  this.scope == objscope &&
		  (this.context == null && objcontext == null || this.context != null && this.context.equalsIgnoreCase(objcontext));
	}
	/**
	 * Get the name of the setting.
	 */
	public String getName() {
		return name;
	}
	/**
	 * Set the name of the setting.
	 */
	public void setName(String name) {
		this.name = name;
		this.lastModified = new java.util.Date();
	}    
	/**
	 * Get the description of the setting.
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * Set the description of the setting.
	 */
	public void setDescription(String description) {
		this.description = description;
		this.lastModified = new java.util.Date();
	}    
	/**
	 * Get the user.
	 */
	public String getUser() {
		return user;
	}
	/**
	 * Set the user.
	 */
	public void setUser(String user) {
		this.user = user;
		this.lastModified = new java.util.Date();
	}    
	/**
	 * Get the setting type.
	 */
	public int getType() {
		return type;
	}
	/**
	 * Set the setting type.
	 */
	public void setType(int type) {
		this.type = type;
		this.lastModified = new java.util.Date();
	}    
	/**
	 * Get the setting scope.
	 */
	public int getScope() {
		return scope;
	}
	/**
	 * Set the setting scope.
	 */
	public void setScope(int scope) {
		this.scope = scope;
		this.lastModified = new java.util.Date();
	} 
	/**
	 * Get the setting relationship tags.
	 */
	public String[] getRelationships() {
		return relationships;
	}
	/**
	 * Set the setting relationship tags.
	 */
	public void setRelationships(String[] relationships) {
		this.relationships = relationships;
		this.lastModified = new java.util.Date();
	}
	/**
	 * Set the last modified date of the setting.
	 * @param lastModified
	 */
	public void setLastModified(Date lastModified) {
		this.lastModified = lastModified;
	}  
	/**
	 * Get the last modified date of the setting.
	 */
	public Date getLastModified() {
		return lastModified;
	}    
	/**
	 * Get the setting context.
	 */
	public String getContext() {
		return context;
	}
	/**
	 * Set the setting context.
	 */
	public void setContext(String context) {
		this.context = context;
		this.lastModified = new java.util.Date();
	} 
	/**
	 * Get the setting value.
	 */
	public Serializable getValue() {
		return this.value;
	}
	/**
	 * Set the setting value.
	 */
	public void setValue(Serializable value) {
		this.value = value;
		this.lastModified = new java.util.Date();
	}
	/**
	 * Rebuilds the value from its XML-encoded chunks.
	 */
	void setValues(String[] values) {
		if (values == null) {
			this.value = null;
			return;
		}
		StringBuffer buffer = new StringBuffer();
		for (int i=0; i<values.length; i++)
			buffer.append(values[i]);
			value = xmlDecode(buffer.toString());
	}
	/**
	 * Returns the value XML-encoded and split into chunks of at most chunkSize characters.
	 */
	String[] getValues() {
		if (this.value == null)
			return null;
		
		String str  = xmlEncode(this.value);
		List list = new ArrayList();
		int end = 0;
		for (int i=0; i<str.length(); i+=chunkSize) {
			end = i + chunkSize;
			end = (end > str.length()?str.length():end);
			list.add(str.substring(i, end));
		}
		return (String[]) list.toArray(new String[list.size()]);
    }
	
    private String xmlEncode(Serializable s) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        XMLEncoder xe = new XMLEncoder(baos);
        xe.writeObject(s);
        xe.close();
        return baos.toString();
    }
    private Serializable xmlDecode(String str) {
        if ((str == null) || (str.trim().equals("")))
            return null;

        ByteArrayInputStream bais = new ByteArrayInputStream(str.getBytes());
        XMLDecoder xd = new XMLDecoder(bais);
        Serializable s = (Serializable) xd.readObject();
        xd.close();
        return s;
    }
	public String toString() {
		return new StringBuffer().append("Setting: ")
		.append(getName()).append(" - ").
		append(getUser()).append(" - ")
		.append(getType()).toString();
    }
	String getId() {
		return this.id;
	}
	protected String getContextInternal() {
		return this.context;
	}
	protected void setContextInternal(String context) {
		this.context = context;
	}
	protected String getDescriptionInternal() {
		return this.description;
	}
	protected void setDescriptionInternal(String description) {
		this.description = description;
	}	
	protected Date getLastModifiedInternal() {
		return this.lastModified;
	}
	protected void setLastModifiedInternal(Date lastModified) {
		this.lastModified = lastModified;
	}	
	protected String getNameInternal() {
		return this.name;
	}
	protected void setNameInternal(String name) {
		this.name = name;
	}
	protected String[] getRelationshipInternals() {
		return this.relationships;
	}
	protected void setRelationshipInternals(String[] relationships) {
		this.relationships = relationships;
	}
	protected int getScopeInternal() {
		return this.scope;
	}
	protected void setScopeInternal(int scope) {
		this.scope = scope;
	}
	protected int getTypeInternal() {
		return this.type;
	}
	protected void setTypeInternal(int type) {
		this.type = type;
	}
	protected String getUserInternal() {
		return this.user;
	}
	protected void setUserInternal(String user) {
		this.user = user;
	}
	protected Serializable getValueInternal() {
		return this.value;
	}
	protected void setValueInternal(Serializable value) {
		this.value = value;
	}
	void setId(String id) {
		this.id = id;
	}
	static void setChunkSize(int size) {
		Setting.chunkSize = size;
	}
}
