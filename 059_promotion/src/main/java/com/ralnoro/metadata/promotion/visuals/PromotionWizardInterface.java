package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.workspace.WAWizardModel;

import javax.swing.JButton;

/**
 * Shared state for a promotion wizard and its pages. The STATUS, LOGFILE and PACKAGE_FILE_NAME
 * keys hold the output of the last step, and FINISH records the Finish button. ProgressBarLauncher
 * casts an implementation to AbstractPromotionWizard and PromotionLogPanel casts one to
 * WAWizardDialog, so an implementation passed to them must extend those classes.
 */
public interface PromotionWizardInterface
{
	/**
	 * Key (used in wizard data properties) for status (output) of last step
	 */
	public final static String STATUS = "STATUS";

	/**
	 * Key (used in wizard data properties) for file name of log (output) from last step
	 */
	public final static String LOGFILE = "LOGFILE";

	/**
	 * Key (used in wizard data properties) for package name of last step (output of export)
	 * of the import/export operation.
	 */
	public final static String PACKAGE_FILE_NAME = "PACKAGE_FILE_NAME";

	/**
	 * Key (used in wizard data properties) for whether the FINISH button is pushed
	 */
	public final static String FINISH = "FINISH";

	/**
		* <p> Get the wizard title. </p>
		*
		* @return a title for the wizard dialog
		*/
	public String getTitle();

	/**
	 * <p> Get the wizard description. </p>
	 *
	 * @returns description
	 *
	 */
	public String getDescription();

	/**
	 * <p> Access the associated wizard model.</p>
	 *
	 * <p>
	 * The model returned here will be used to manage the
	 * wizard pages and the navigation between them.
	 * </p>
	 *
	 * @return the wizard model
	 *
	 */
	public WAWizardModel getWizardModel();

	/**
	 * <p> Add data to the wizard properties under the given
	 * key name.</p>
	 *
	 * @param key the property key name
	 * @param value the property value
	 *
	 * @return true if successful
	 *
	 * @see #replaceWizardData
	 * @see #getWizardData
	 * @see #removeWizardData
	 */
	public boolean addWizardData(String key, Object value);

	/**
	 * <p> Replace a value in the wizard properties under the specified
	 * key name.</p>
	 *
	 * @param key the property key name
	 * @param value the property value
	 *
	 * @see #addWizardData
	 * @see #getWizardData
	 * @see #removeWizardData
	 */
	public void replaceWizardData(String key, Object value);

	/**
	 * <p> Get data in the wizard properties under the specified
	 * key name.</p>
	 *
	 * @param key the property name
	 *
	 * @return a value in the wizard properties found under the specified
	 * key name.
	 *
	 * @see #addWizardData
	 * @see #replaceWizardData
	 * @see #removeWizardData
	 */
	public Object getWizardData(String key);

	/**
	 * <p> Remove data from the wizard properties under the specified
	 * key name.</p>
	 *
	 * @param key the property name
	 *
	 * @see #addWizardData
	 * @see #getWizardData
	 * @see #replaceWizardData
	 */
	public void removeWizardData(String key);

	/**
	 * <p> Set the visibility of the CANCEL/CLOSE button in the wizard
	 * dialog. </p>
	 *
	 * @param isCloseable true if the dialog should be closeable
	 *
	 * @see #isCloseable
	 */
	public void setCloseable(boolean isCloseable);

	/**
	 * <p> Is the dialog closeable? </p>
	 *
	 * @return true if the dialog is closeable
	 *
	 * @see #setCloseable
	 */
	public boolean isCloseable();

	/**
	 * <p> Get the 'Next' button object </p>
	 *
	 * <p> Wizard implementations, and the wizard pages that
	 * implement them, may need to manipulate the <SPAN class="ParameterValue">Next</SPAN>,
	 * button. A call to this method returns the wizard Next
	 * button </p>
	 *
	 * @return the Next button
	 *
	 */
	public JButton getNextButton();


	/**
	 * <p> Get the 'Back' button object </p>
	 *
	 * <p> Wizard implementations, and the wizard pages that
	 * implement them, may need to manipulate the <SPAN class="ParameterValue">Back</SPAN>,
	 * button. A call to this method returns the wizard Back button </p>
	 *
	 * @return the Back button
	 *
	 */
	public JButton getBackButton();


	/**
	 * <p> Get the 'Cancel' button object </p>
	 *
	 * <p> Wizard implementations, and the wizard pages that
	 * implement them, may need to manipulate the <SPAN class="ParameterValue">Cancel</SPAN>,
	 * button. A call to this method returns the wizard
	 * Cancel button </p>
	 *
	 * @return the Cancel button
	 *
	 */
	public JButton getCancelButton();


	/**
	 * <p> Get the 'Help' button object </p>
	 *
	 * <p> Wizard implementations, and the wizard pages that
	 * implement them, may need to manipulate the <SPAN class="ParameterValue">Help</SPAN>,
	 * button. A call to this method returns the wizard Help button </p>
	 *
	 * @return the Help button
	 *
	 */
	public JButton getHelpButton();
}
