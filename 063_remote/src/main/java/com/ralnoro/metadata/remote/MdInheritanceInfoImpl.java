package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the inheritance information of an object.
 */


@SASScope
public class MdInheritanceInfoImpl implements MdInheritanceInfo,Serializable {
    
	
	/**
	 * Fixed so that serialized instances stay readable. Changing it breaks deserialization of data
	 * already written.
	 */
	private static final long serialVersionUID = -6783605116985936892L;

	/**
     * This represents the list of the inherited rules.
     *
     * @see MdInheritanceInfo#getInheritanceRules()
     */

    protected List<String> inheritanceRules;
    
    /**
     * This field records the hidden property of an object.
     *
     * @see MdInheritanceInfo#IsHidden()
     */
    
    protected boolean objHidden;
    
    /**
     * This field records the object.
     *
     * @see MdInheritanceInfo#getObject()
     */
    
    protected CMetadata obj;
    
    
    /**
     * This field records whether a given object has any pre existing direct permissions set on it.
     *
     * @see MdInheritanceInfo#HasDirectPermissions()
     */
    protected boolean objHasDirectPermissions;
    
    /**
     * This field represents the next level of hierarchy in which given object has a acl/authorization inheritance.
     *
     * @see MdInheritanceInfo#getNextLevelParents()
     */

    protected List<MdInheritanceInfo> nextLevelObjList;
    
    /**
     * This field records the RoleName impacted by inheritance of permissions.
     *
     * @see MdInheritanceInfo#getInheritanceRoleName()
     */
    protected String roleName;
    /**
     * This represents the constructor for this class.
     * 
     * @param hidden the properties
     * @param obj the object
     * @param currObjPrevPermissions whether the object has direct permissions.
     * @param roleName the roleName that impacts an object
     * 
     */
	public MdInheritanceInfoImpl(boolean hidden, CMetadata obj, boolean currObjPrevPermissions,String roleName) {
		// Both lists start empty and non-null, so the getters and HasNextLevelParents need no null
		// checks.
		inheritanceRules = new ArrayList<String>();
		objHidden = hidden;
		this.obj = obj;
		objHasDirectPermissions = currObjPrevPermissions;
		nextLevelObjList = new ArrayList<MdInheritanceInfo>();
		this.roleName = roleName;	
	}
	
	/**
     * This is the toString implementation for this class.
     */
	
	public String toString() 
	{
		// A null obj prints as empty, and a null roleName prints as "null". For a null obj, role
		// "R", hidden and no direct permissions the result is " R T F".
		String objStr = obj == null ? "" : obj.toString();
		String isHiddenStr = objHidden ? "T" : "F";
		String hasDirPermStr = objHasDirectPermissions ? "T" : "F";
		return objStr+" "+roleName+" "+isHiddenStr+" "+hasDirPermStr;
	}
	
	
	
	/**
    * @see MdInheritanceInfo#getInheritanceRules()
    */
	
	public List<String> getInheritanceRules() throws RemoteException
	{
		// Returns the internal list, so changes made through it change this object.
		return inheritanceRules;
	}
	
	/**
    * @see MdInheritanceInfo#HasDirectPermissions()
    */	
	
	public boolean HasDirectPermissions() throws RemoteException
	{
		 return objHasDirectPermissions;
	}
	
	/**
    * @see MdInheritanceInfo#HasNextLevelParents()
    */	
	
	public boolean HasNextLevelParents() throws RemoteException
	{
		// Becomes true once any entry is added through the list returned by getNextLevelParents.
		return !nextLevelObjList.isEmpty();
	}
	
	/**
    * @see MdInheritanceInfo#IsHidden()
    */
	
	public boolean IsHidden() throws RemoteException
	{	
		return objHidden;
	}
	
	/**
    * @see MdInheritanceInfo#getNextLevelParents()
    */	
	
	public List<MdInheritanceInfo> getNextLevelParents() throws RemoteException
	{	
		// Live internal list, the same one HasNextLevelParents checks.
		return nextLevelObjList;
	}
	
	/**
    * @see MdInheritanceInfo#getObject()
    */	
	
	public CMetadata getObject() throws RemoteException
	{	
		return obj;
	}
	
	/**
    * @see MdInheritanceInfo#getInheritanceRoleName()
    */
	
	public String getInheritanceRoleName() throws RemoteException
	{
		return roleName;
	}	
		
}
