package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This represents the Indirect Permission information.
 */

@SASScope
public class MdIndirectPermissionInfoImpl  implements MdIndirectPermissionInfo,Cloneable,Serializable{
	
	/**
	 * Fixed so that serialized instances stay readable. Changing it breaks deserialization of data
	 * already written.
	 */
	private static final long serialVersionUID = -9148614686774353593L;
	
	/**
	 * This represents the CMetadata Object for which indirect level permission is being specified.
	 */
	private CMetadata indirectObject = null;
	/**
	 * This represents the type of the indirect permission.
	 */
	private IndirectPermissionType indirectPermType;
	/**
	 * This represents the source of the indirect permission.
	 */
	private IndirectPermissionSource indirectPermSource;
	/**
	 * This represents the Condition clause for the indirect permission.
	 */
	private String indirectPermissionCondition;
	/**
	 * The List of Indirect Permission Information for the specified Indirect Permission Object.
	 */
	private List<MdIndirectPermissionInfo> indirectPermInfoList = null;
	

/**
	     * Default Constructor
	     */	
	public MdIndirectPermissionInfoImpl() {
	}
	
	/**
	 * Constructs an Indirect Permission Info object from the given values.
	 */
	public MdIndirectPermissionInfoImpl(CMetadata indObj,IndirectPermissionType indPermis,
			                            IndirectPermissionSource indPermSrc ,String indPermCondition, 
			                            List<MdIndirectPermissionInfo> lstIndPermInfo)
     {
		// The caller's list is stored as is, not copied, so later changes by the caller show
		// through here.
		this.indirectObject = indObj;
		this.indirectPermType = indPermis;
		this.indirectPermSource = indPermSrc;
		this.indirectPermissionCondition = indPermCondition;
	    this.indirectPermInfoList = lstIndPermInfo;
    }

	/**
	 * This is the toString implementation for this class.
	 */
	
	public String toString()
    { 
	     // Null fields print as empty strings, joined by single spaces. With every field null the
	     // result is four spaces.
	     String ndirObjStr = indirectObject == null ? "" : indirectObject.toString();
	     String ndirPermCond = indirectPermissionCondition == null ? "" : indirectPermissionCondition.toString();
	     String ndirPermTypeStr = indirectPermType == null ? "" : indirectPermType.toString();
	     String ndirPermSrcStr = indirectPermSource == null ? "" : indirectPermSource.toString();
         String res,ndirPermInfoListStr;
         ndirPermInfoListStr = indirectPermInfoList == null ? "": indirectPermInfoList.toString();       
         res = ndirObjStr+" "+ndirPermTypeStr+" "+ndirPermSrcStr+" "+ndirPermCond+" "+ndirPermInfoListStr;
         return res;
    }
	
	 /**
	  * This method provides access to the Indirect Object
	  *
      * @return CMetadata the indirect object 
      * @see MdIndirectPermissionInfo#getIndirectObject
	  *
	  */
	
	public CMetadata getIndirectObject()
	{
	   return indirectObject;
	}
	/**
	 * This method provides access to the Indirect Permission Type
	 * 
	 * @see MdIndirectPermissionInfo#getIndirectPermissionType()
	 *
	 * @return indirectPermType indirect permission type
	 */
	public IndirectPermissionType getIndirectPermissionType()
	{
		return indirectPermType;
	}
	
	/**
		 * This method provides access to the Indirect Permission Source
		 * 
		 * @see MdIndirectPermissionInfo#getIndirectPermissionSource()
		 *
		 * @return indirectPermSource indirect permission source
		 */
	
	public IndirectPermissionSource getIndirectPermissionSource()
	{
		return indirectPermSource;
	}
	/**
			 * This method provides access to the Indirect Permission Condition
			 *
			 * @see MdIndirectPermissionInfo#getIndirectPermissionCondition()
			 *
			 * @return indirectPermissionCondition indirect permission condition
			 */
	public String getIndirectPermissionCondition()
	{
		return indirectPermissionCondition;
	}
	
	/**
			 * This method returns the sub tree for an indirect permission object, or an empty list if none is set. 
			 *
			 * @see MdIndirectPermissionInfo#getIndirectPermissionInfo()
			 *
			 * @return Indirect Permission Information
			 */
	public List<MdIndirectPermissionInfo> getIndirectPermissionInfo()
	{
		// A null list comes back as an immutable empty list, so adding to it throws. A non-null
		// list comes back as the stored, mutable list itself.
		if(indirectPermInfoList == null) {
			return Collections.emptyList();
		}
		return indirectPermInfoList;
	}	
    
	/**
	 * This method sets the Indirect Object on the MdIndirectPermissionInfoImpl object.
	 */
	public void setIndirectObject(CMetadata indObj)
	{
	  this.indirectObject = indObj;
	}
	/**
	 * This method sets the Indirect Permission Type on the MdIndirectPermissionInfoImpl object.
	 */
	public void setIndirectPermissionType(IndirectPermissionType indPermType)
	{
		this.indirectPermType = indPermType;
	}
	/**
	 * This method sets the Indirect Permission Source on the MdIndirectPermissionInfoImpl object.
	 */
	public void setIndirectPermissionSource(IndirectPermissionSource indPermSrc)
	{
		this.indirectPermSource = indPermSrc;
	}  
    /**
	 * This method sets the Indirect Permission Condition on the MdIndirectPermissionInfoImpl object.
*/
	public void setIndirectPermissionCondition(String indCond)
	{
	  this.indirectPermissionCondition = indCond;
	}
	
	/**
	 * This method sets the Indirect Permission Information object for the MdIndirectPermissionInfoImpl object.
	 */
	public void setIndirectPermissionInfo(List<MdIndirectPermissionInfo> indPermInfolst)
	{
		// Null is accepted. The getter turns it into an empty list.
		this.indirectPermInfoList = indPermInfolst;
	}	
	/**
     * Make a copy of this object with its own copy of the indirect permission info list
     * @return a cloned object
     */
    public Object clone()
    {
        try {
        	// super.clone copies every field. The assignments that follow keep the same references
        	// for object, type, source and condition.
        	MdIndirectPermissionInfoImpl newObj = (MdIndirectPermissionInfoImpl) super.clone();
        	newObj.indirectObject = getIndirectObject();
        	newObj.indirectPermType = getIndirectPermissionType();
        	newObj.indirectPermSource = getIndirectPermissionSource();
        	newObj.indirectPermissionCondition = getIndirectPermissionCondition();
        	// The list is copied so changes to either list do not reach the other, but the
        	// elements stay shared. A null list becomes an empty ArrayList here.
        	newObj.indirectPermInfoList = new ArrayList<MdIndirectPermissionInfo>(getIndirectPermissionInfo());
            return newObj;
        }
        catch (CloneNotSupportedException e) {
            // but we do support
            return new InternalError();
        }
    }
}
