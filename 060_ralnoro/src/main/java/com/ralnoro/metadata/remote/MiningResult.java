/*
 * Declares the remote interface of a mining-result metadata object as an extension of
 * Transformation, and every method can throw java.rmi.RemoteException. Each string attribute has
 * value, state and max-length getters, and setters that take a value, a value plus a new state, or
 * only a state. Associations are read as AssociationList values, with an overload taking rUpdate.
 * Some also have single-object shortcuts such as getTargetTable.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface MiningResult extends Transformation 
{
	// Attributes
	public final static String ATTRIBUTE_SUBJECT_NAME = "Subject";
	/**
	 * Each ATTRIBUTE_..._NAME value matches the suffix of its accessors, for example
	 * "MiningFunction" for getMiningFunction and setMiningFunction.
	 */
	public final static String ATTRIBUTE_MININGFUNCTION_NAME = "MiningFunction";
	public final static String ATTRIBUTE_MININGALGORITHM_NAME = "MiningAlgorithm";
	public final static String ATTRIBUTE_MININGTOOL_NAME = "MiningTool";
	public final static String ATTRIBUTE_STATUS_NAME = "Status";
	public final static String ATTRIBUTE_RATING_NAME = "Rating";
	public final static String ATTRIBUTE_WORKSPACENAME_NAME = "WorkspaceName";
	
	// Associations
	public final static String ASSOCIATION_MININGREPORTS_NAME = "MiningReports";
	/**
	 * MiningReports and Targets match their getters, but TargetTable, ResultPMML and TrainingTable
	 * are singular while their list getters add an "s". An association name is therefore not
	 * always its list getter's suffix.
	 */
	public final static String ASSOCIATION_TARGETS_NAME = "Targets";
	public final static String ASSOCIATION_TARGETTABLE_NAME = "TargetTable";
	public final static String ASSOCIATION_RESULTPMML_NAME = "ResultPMML";
	public final static String ASSOCIATION_TRAININGTABLE_NAME = "TrainingTable";
	
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	
	// Methods
	public String getSubject() throws RemoteException;
	public int getSubjectState() throws RemoteException;
	public int getSubjectMaxLength() throws RemoteException;
	public String getMiningFunction() throws RemoteException;
	public int getMiningFunctionState() throws RemoteException;
	public int getMiningFunctionMaxLength() throws RemoteException;
	public String getMiningAlgorithm() throws RemoteException;
	public int getMiningAlgorithmState() throws RemoteException;
	public int getMiningAlgorithmMaxLength() throws RemoteException;
	public String getMiningTool() throws RemoteException;
	public int getMiningToolState() throws RemoteException;
	public int getMiningToolMaxLength() throws RemoteException;
	public String getStatus() throws RemoteException;
	public int getStatusState() throws RemoteException;
	public int getStatusMaxLength() throws RemoteException;
	/**
	 * Rating is the only numeric attribute: it is read as a double and has no MaxLength getter.
	 * Its setters also accept a String, whose conversion is left to the implementing class.
	 */
	public double getRating() throws RemoteException;
	public int getRatingState() throws RemoteException;
	public String getWorkspaceName() throws RemoteException;
	public int getWorkspaceNameState() throws RemoteException;
	public int getWorkspaceNameMaxLength() throws RemoteException;
	/**
	 * The association getters declare MdException as well as RemoteException, while the setters
	 * declare RemoteException only.
	 */
	public AssociationList getMiningReports() throws RemoteException, MdException;
	public AssociationList getTargets() throws RemoteException, MdException;
	public AssociationList getTargetTables() throws RemoteException, MdException;
	/**
	 * getTargetTable returns one RelationalTable from the TargetTable association, while
	 * getTargetTables returns the whole list. ResultPMML and TrainingTable follow the same pattern
	 * with TextStore and PhysicalTable.
	 */
	public RelationalTable getTargetTable() throws RemoteException, MdException;
	public AssociationList getResultPMMLs() throws RemoteException, MdException;
	public TextStore getResultPMML() throws RemoteException, MdException;
	public AssociationList getTrainingTables() throws RemoteException, MdException;
	public PhysicalTable getTrainingTable() throws RemoteException, MdException;
	/**
	 * Only the five list getters have an rUpdate overload. The single-object getters
	 * getTargetTable, getResultPMML and getTrainingTable have none.
	 */
	public AssociationList getMiningReports(boolean rUpdate) throws RemoteException, MdException;
	public AssociationList getTargets(boolean rUpdate) throws RemoteException, MdException;
	public AssociationList getTargetTables(boolean rUpdate) throws RemoteException, MdException;
	public AssociationList getResultPMMLs(boolean rUpdate) throws RemoteException, MdException;
	public AssociationList getTrainingTables(boolean rUpdate) throws RemoteException, MdException;
	/**
	 * Each string attribute can be set in three ways: a value alone, a value with a new state, or
	 * the state alone through the ...State setter.
	 */
	public void setSubject(String assigned) throws RemoteException;
	public void setSubject(String assigned, int newState) throws RemoteException;
	public void setSubjectState(int newState) throws RemoteException;
	public void setMiningFunction(String assigned) throws RemoteException;
	public void setMiningFunction(String assigned, int newState) throws RemoteException;
	public void setMiningFunctionState(int newState) throws RemoteException;
	public void setMiningAlgorithm(String assigned) throws RemoteException;
	public void setMiningAlgorithm(String assigned, int newState) throws RemoteException;
	public void setMiningAlgorithmState(int newState) throws RemoteException;
	public void setMiningTool(String assigned) throws RemoteException;
	public void setMiningTool(String assigned, int newState) throws RemoteException;
	public void setMiningToolState(int newState) throws RemoteException;
	public void setStatus(String assigned) throws RemoteException;
	public void setStatus(String assigned, int newState) throws RemoteException;
	public void setStatusState(int newState) throws RemoteException;
	public void setRating(double assigned) throws RemoteException;
	public void setRating(double assigned, int newState) throws RemoteException;
	public void setRating(String assigned) throws RemoteException;
	public void setRating(String assigned, int newState) throws RemoteException;
	public void setRatingState(int newState) throws RemoteException;
	public void setWorkspaceName(String assigned) throws RemoteException;
	public void setWorkspaceName(String assigned, int newState) throws RemoteException;
	public void setWorkspaceNameState(int newState) throws RemoteException;
	public void setMiningReports(AssociationList assigned) throws RemoteException;
	public void setMiningReports(AssociationList assigned, int newState) throws RemoteException;
	public void setTargets(AssociationList assigned) throws RemoteException;
	public void setTargets(AssociationList assigned, int newState) throws RemoteException;
	public void setTargetTables(AssociationList assigned) throws RemoteException;
	public void setTargetTables(AssociationList assigned, int newState) throws RemoteException;
	/**
	 * The single-object setters take only the object, with no state overload, unlike the list
	 * setters beside them.
	 */
	public void setTargetTable(RelationalTable assigned) throws RemoteException;
	public void setResultPMMLs(AssociationList assigned) throws RemoteException;
	public void setResultPMMLs(AssociationList assigned, int newState) throws RemoteException;
	public void setResultPMML(TextStore assigned) throws RemoteException;
	public void setTrainingTables(AssociationList assigned) throws RemoteException;
	public void setTrainingTables(AssociationList assigned, int newState) throws RemoteException;
	public void setTrainingTable(PhysicalTable assigned) throws RemoteException;
}
