package com.ralnoro.metadata.promotion;

/**
 * The PublicObjectPromotionOptions interface is used to get and set options that 
 * indicate whether new and deleted public metadata objects should be kept.
 */
public interface PublicObjectPromotionOptions {


	/**
	 * The <code>SelectionState</code> enum is used to emulate the check box state
	 * on the options panel.
	 */
	public enum SelectionState {
		/**
		 * MIXED is a third state alongside ON and OFF, matching an indeterminate check box, so
		 * code handling these options must treat all three values and not a plain boolean.
		 */
		ON,
		OFF,
		MIXED;
	}


	/**
	 * This method gets the current value of the keep new option.
	 *
	 * @return A {@link SelectionState} indicating the current value.
	 */
	public SelectionState getStateOfKeepNewOption();


	/**
	 * This method updates the keep new option, using values defined by the
	 * {@link SelectionState} enum.
	 *
	 * @param option A {@link SelectionState} indicating the value.
	 */
	public void setStateOfKeepNewOption(SelectionState option);


	/**
	 * This method gets the current value of the keep deleted option.
	 *
	 * @return A {@link SelectionState} indicating the current value.
	 */
	public SelectionState getStateOfKeepDeletedOption();


	/**
	 * This method updates the keep deleted option, using values defined by the
	 * {@link SelectionState} enum.
	 *
	 * @param option A {@link SelectionState} indicating the value.
	 */
	public void setStateOfKeepDeletedOption(SelectionState option);

}
