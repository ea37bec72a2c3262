package com.ralnoro.metadata.tools.cst.visuals;

import com.ralnoro.metadata.tools.cst.Attribute;
import com.ralnoro.metadata.tools.cst.CSTException;
import com.ralnoro.metadata.tools.cst.ControllerFactory;
import com.ralnoro.metadata.tools.cst.GroupInstancesInterface;
import com.ralnoro.metadata.tools.cst.StandardizationControllerInterface;
import com.ralnoro.metadata.tools.cst.UserInput;
import com.ralnoro.metadata.tools.cst.Validations;

import java.util.List;

import javax.swing.Icon;

import org.apache.log4j.Logger;

/**
 * This interface will be use by the visual section to decouple it from the 
 * rest of the program.
 */
public interface CSTDataProviderInterface {

	/**
	 * Getter method to get The current user input
	 * @return The current user input.
	 * @return This method can return a null value if no UserInput where 
	 * 			processed yet
	 * @return This UserInput should be the reference of the same UserInput
	 * 			object sent as an argument to the processUserInput(UserInput) 
	 * 			method.
	 * @see UserInput
	 * @see #processUserInput(UserInput)
	 */
	UserInput getUserInput();

	/**
	 * Method use to update the system with a new set of UserInputs. 
	 * Need to process it (find out all the matching columns, their group, 
	 * compare them with their librarygroup, find the possibility of 
	 * standardization, ...). 
	 * 
	 * It is supposed to return true and perform the processing of the 
	 * UserInputs if they are valid else do nothing and return false.
	 * Validity of a user input is dependent on a lot of things and is not 
	 * gaurenteed to be always fullfilled when user inputs are processed.
	 * 
	 * @param userInput The new set of UserInputs. 
	 * 					A Null Value signifies only the processing of the previous 
	 * 					UserInputs, no assignment of it to the current UserInput.
	 * @return This method should return true if new set of UserInputs are valid.
	 * @see UserInput
	 */
	public boolean processUserInput(UserInput input) throws CSTException;

	/**
	 * An object which would contain a set of vectors that will give the 
	 * library groups and further classification you make them.
	 * For display you will have to traverse the complete list to form the Tree
	 * @return The object that contains the vector list of the library Groups 
	 * 			and further classifications
	 * @see GroupInstancesInterface 
	 */
	List<GroupInstancesInterface> getAllGroupInstances();
	
	/**
	 * Returns the standardizable attributes
	 * @return the standardizable attributes.
	 * @see ControllerFactory.StandardAttributes
	 */
	ControllerFactory.StandardAttributes getStandardizableAttributes();
	
	/**
	 * Calculates and creates the update.
	 * @return true when the change should be seen. eg. when columns appear in doublecolumnlistbox
	 * @return false when other groups are changed which have no effect on the current display.
	 */
	boolean update();
	
	/**
	 * Returns the summary information. 
	 * @return The summary information.
	 */
	String getIntermediateSummaryInfo();
	public String getFinalReportInfo();
	/**
	 * Takes the input to check as an argument, separate from processUserInput.
	 */
	Validations validateUserInput(UserInput userInput);

	/**
	 * Returns the list of available SAS libraries
	 * @return List contains the libraries
	 */
	List<String> getAvailableLibraries() throws CSTException;

	/**
	 * Sorts the list according to the criteria passed and returns the sorted list
	 * @param sortCriteria
	 * @return the sorted list of group instances
	 */
	List<GroupInstancesInterface> getSortedGroupInstances(StandardizationControllerInterface.GroupSortCriteria sortCriteria);

	/**
	 * Takes the Attribute whose possible values are wanted.
	 */
	List<String> getPossibleValuesFor(Attribute attribute);

	/**
	 * Returns the icon registered for the given id.
	 */
	Icon getIcon(String iconId);

	/**
	 * Returns the standardization controller.
	 */
	StandardizationControllerInterface getStandardizationController();
	
	/**
	 * Exposes a log4j Logger through the provider.
	 */
	public Logger getLogger();

	/**
	 * Takes a list of Validations.ErrorWarning entries and returns a single String.
	 */
	String getCombinedMessage(List<Validations.ErrorWarning> errorWarningMessages);


}
