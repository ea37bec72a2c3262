/*
 * Declares the remote contract for a transformation with three attributes and eleven associations,
 * every method declaring RemoteException. IsActive and IsUserDefined are int attributes with both
 * int and String setters, and TransformRole is a String attribute that also reports a maximum
 * length. Each attribute has a value getter, a state getter, setters with and without a state, and
 * a state-only setter. SourceCode is the only association with single-object get and set, typed as
 * Text; the other ten are handled only as lists.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface AbstractTransformation extends PrimaryType
{

// Attribute ID constants
    public static final String ATTRIBUTE_ISACTIVE_NAME = "IsActive";
    public static final String ATTRIBUTE_TRANSFORMROLE_NAME = "TransformRole";
    public static final String ATTRIBUTE_ISUSERDEFINED_NAME = "IsUserDefined";

// Association ID constants
    public static final String ASSOCIATION_COMPUTELOCATIONS_NAME = "ComputeLocations";
    public static final String ASSOCIATION_DEPLOYEDCOMPONENTS_NAME = "DeployedComponents";
    public static final String ASSOCIATION_SOURCECODE_NAME = "SourceCode";
    public static final String ASSOCIATION_SOURCESPECIFICATIONS_NAME = "SourceSpecifications";
    /**
     * SourceSpecifications and TargetSpecifications, like TransformationSources and
     * TransformationTargets, are separate associations with their own accessors despite their
     * paired names.
     */
    public static final String ASSOCIATION_TARGETSPECIFICATIONS_NAME = "TargetSpecifications";
    public static final String ASSOCIATION_TRANSFORMATIONSOURCES_NAME = "TransformationSources";
    public static final String ASSOCIATION_CUSTOMIZERS_NAME = "Customizers";
    public static final String ASSOCIATION_SUBSTITUTIONVARIABLES_NAME = "SubstitutionVariables";
    public static final String ASSOCIATION_TRANSFORMATIONTARGETS_NAME = "TransformationTargets";
    public static final String ASSOCIATION_TRIGGEREDEVENTS_NAME = "TriggeredEvents";
    public static final String ASSOCIATION_TRIGGERINGEVENTS_NAME = "TriggeringEvents";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    /**
     * Each attribute's value and its int state are read through two separate getters, so reading
     * one does not return the other.
     */
    public int getIsActive()
        throws RemoteException;
    public int getIsActiveState()
        throws RemoteException;
    public String getTransformRole()
        throws RemoteException;
    public int getTransformRoleState()
        throws RemoteException;
    /**
     * Only TransformRole, the one String attribute, has a maximum-length getter.
     */
    public int getTransformRoleMaxLength()
        throws RemoteException;
    public int getIsUserDefined()
        throws RemoteException;
    public int getIsUserDefinedState()
        throws RemoteException;
    /**
     * List getters return AssociationList and declare MdException in addition to RemoteException.
     */
    public AssociationList getComputeLocations()
        throws RemoteException, MdException;
    public AssociationList getDeployedComponents()
        throws RemoteException, MdException;
    /**
     * SourceCode has both getSourceCodes for the list and getSourceCode for one Text object; no
     * other association here has a single-object getter.
     */
    public AssociationList getSourceCodes()
        throws RemoteException, MdException;
    public Text getSourceCode()
        throws RemoteException, MdException;
    public AssociationList getSourceSpecifications()
        throws RemoteException, MdException;
    public AssociationList getTargetSpecifications()
        throws RemoteException, MdException;
    public AssociationList getTransformationSources()
        throws RemoteException, MdException;
    public AssociationList getCustomizers()
        throws RemoteException, MdException;
    public AssociationList getSubstitutionVariables()
        throws RemoteException, MdException;
    public AssociationList getTransformationTargets()
        throws RemoteException, MdException;
    public AssociationList getTriggeredEvents()
        throws RemoteException, MdException;
    public AssociationList getTriggeringEvents()
        throws RemoteException, MdException;

    /**
     * Each of the eleven associations has an overload taking ignoreChangeState, and it returns the
     * list form only.
     */
    public AssociationList getComputeLocations(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getDeployedComponents(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getSourceCodes(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getSourceSpecifications(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getTargetSpecifications(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getTransformationSources(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getCustomizers(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getSubstitutionVariables(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getTransformationTargets(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getTriggeredEvents(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getTriggeringEvents(boolean ignoreChangeState)
        throws RemoteException, MdException;

    /**
     * IsActive can be set from an int or a String, each with or without a state; setIsActiveState
     * sets the state alone.
     */
    public void setIsActive(int val)
        throws RemoteException;
    public void setIsActive(int val, int state)
        throws RemoteException;
    public void setIsActive(String val)
        throws RemoteException;
    public void setIsActive(String val, int state)
        throws RemoteException;
    public void setIsActiveState(int state)
        throws RemoteException;
    /**
     * TransformRole takes only String values.
     */
    public void setTransformRole(String val)
        throws RemoteException;
    public void setTransformRole(String val, int state)
        throws RemoteException;
    public void setTransformRoleState(int state)
        throws RemoteException;
    /**
     * IsUserDefined follows the same four-setter pattern as IsActive, plus a state-only setter.
     */
    public void setIsUserDefined(int val)
        throws RemoteException;
    public void setIsUserDefined(int val, int state)
        throws RemoteException;
    public void setIsUserDefined(String val)
        throws RemoteException;
    public void setIsUserDefined(String val, int state)
        throws RemoteException;
    public void setIsUserDefinedState(int state)
        throws RemoteException;
    /**
     * Association setters take a list, or a list with a cardinality, and declare only
     * RemoteException, unlike the association getters.
     */
    public void setComputeLocations(AssociationList val)
        throws RemoteException;
    public void setComputeLocations(AssociationList val, int cardinality)
        throws RemoteException;
    public void setDeployedComponents(AssociationList val)
        throws RemoteException;
    public void setDeployedComponents(AssociationList val, int cardinality)
        throws RemoteException;
    public void setSourceCodes(AssociationList val)
        throws RemoteException;
    public void setSourceCodes(AssociationList val, int cardinality)
        throws RemoteException;
    /**
     * The single-object setter for SourceCode takes a Text, matching getSourceCode.
     */
    public void setSourceCode(Text val)
        throws RemoteException;
    public void setSourceSpecifications(AssociationList val)
        throws RemoteException;
    public void setSourceSpecifications(AssociationList val, int cardinality)
        throws RemoteException;
    public void setTargetSpecifications(AssociationList val)
        throws RemoteException;
    public void setTargetSpecifications(AssociationList val, int cardinality)
        throws RemoteException;
    public void setTransformationSources(AssociationList val)
        throws RemoteException;
    public void setTransformationSources(AssociationList val, int cardinality)
        throws RemoteException;
    public void setCustomizers(AssociationList val)
        throws RemoteException;
    public void setCustomizers(AssociationList val, int cardinality)
        throws RemoteException;
    public void setSubstitutionVariables(AssociationList val)
        throws RemoteException;
    public void setSubstitutionVariables(AssociationList val, int cardinality)
        throws RemoteException;
    public void setTransformationTargets(AssociationList val)
        throws RemoteException;
    public void setTransformationTargets(AssociationList val, int cardinality)
        throws RemoteException;
    /**
     * TriggeredEvents and TriggeringEvents are distinct associations with separate setters, and
     * mixing them up still compiles because both take AssociationList.
     */
    public void setTriggeredEvents(AssociationList val)
        throws RemoteException;
    public void setTriggeredEvents(AssociationList val, int cardinality)
        throws RemoteException;
    public void setTriggeringEvents(AssociationList val)
        throws RemoteException;
    public void setTriggeringEvents(AssociationList val, int cardinality)
        throws RemoteException;


}
