package com.ralnoro.metadata.logical;

/**
 * This interface is implemented by some kind of logical thing which one runs -
 * for example a copy and paste operation - parts of which afford interaction
 * and prompting.
 * 
 */
public interface OperationUserInteractionInterface {
	/** Info message type */
	public static int MESSAGE_TYPE_INFO = 0;
	/** Warning message type */
	public static int MESSAGE_TYPE_WARNING = 1;
	/** Error message type */
	public static int MESSAGE_TYPE_ERROR = 2;
	/** Question message type */
	public static int MESSAGE_TYPE_QUESTION = 3;

	/** Choice : ok */
	public static int CHOICE_OK = 0;
	/** Choice : yes */
	public static int CHOICE_YES = 0;
	/** Choice : ok to all */
	public static int CHOICE_OK_TO_ALL = 1;
	/** Choice : yes to all */
	public static int CHOICE_YES_TO_ALL = 1;
	/** Choice : cancel */
	public static int CHOICE_CANCEL = 2;
	/** Choice : no */
	public static int CHOICE_NO = 3;

	/** Just a simple OK prompt set. */
	public static int[] OK_CHOICE_SET = { CHOICE_OK };

	/** An OK, OK To All *OR* Cancel set. */
	public static int[] OK_OKTOALL_CANCEL_CHOICE_SET = { CHOICE_OK,
			CHOICE_OK_TO_ALL, CHOICE_CANCEL };

	/**
	 * A Yes, No *OR* Cancel set.
	 */
	public static int[] YES_NO_CANCEL_CHOICE_SET = { CHOICE_YES, CHOICE_NO,
			CHOICE_CANCEL };

	/**
	 * Raise a display message prompt.
	 * 
	 * @param msg
	 *            the message to show the user via simple prompt
	 * @param title
	 *            the single-line heading for the simple prompt
	 * @param messageType
	 *            the message type - use the constants directly above
	 * @param choiceSet
	 *            an array of the display choices - use the constants directly
	 *            above
	 * @return the selected choice value (from within the choiceSet only) - from
	 *         the list of constants directly above
	 */
	public int displayMessage(String msg, String title, int messageType,
			int[] choiceSet);

	/**
	 * Determine if cancelled in a previous interaction
	 * 
	 * @return flag
	 */
	public boolean isOperationCancelled();

	/**
	 * Set the cancel flag.
	 * 
	 * @param doCancel
	 *            whether or not the operation is cancelled
	 */
	public void setOperationCancelled(boolean doCancel);

	/**
	 * Determine if prompting with further interaction is ok.
	 * 
	 * @return flag. When the flag is false then reprompting is not
	 *         appropriate.
	 */
	public boolean continueOperationWithPrompting();

	/**
	 * Set the flag for if prompting should continue.
	 * 
	 * @param doContinueWithPrompting
	 *            set flag to this boolean for if we do continue prompting from
	 *            this interface's point of view
	 */
	public void setContinueOperationWithPrompting(
			boolean doContinueWithPrompting);

	/**
	 * Update the progress.
	 * 
	 * @param message
	 *            the short (single line) message to place for the user
	 */
	public void updateProgress(String message);

	/**
	 * Determine if all of the user interaction operations are supported here.
	 * 
	 * @return the flag determining if all user interactive operations are
	 * supported by the implementing class.
	 */
	public boolean isUserInteractionSupported();

	/**
	 * Holder for static methods to update by the flag value, using the
	 * interface value.
	 */
	public static class Updater {
		/**
		 * Update the interface from an 'ok', 'ok to all' or 'cancel' choice:
		 * 'ok to all' stops further prompting and 'cancel' cancels the
		 * operation.
		 * 
		 * @param input
		 *            the specialized interface to update
		 * @param ok_ok_toAll_cancel
		 *            a selected value (one of them)
		 * @see OperationUserInteractionInterface#OK_OKTOALL_CANCEL_CHOICE_SET
		 */
		public static void updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(
				OperationUserInteractionInterface input,
				int ok_ok_toAll_cancel) {

			// CHOICE_YES_TO_ALL shares the value 1, so yes-to-all also stops prompting here.
			// CHOICE_OK and CHOICE_YES (both 0), CHOICE_NO and any other value leave both flags
			// untouched, so callers need no special case for them.
			if (ok_ok_toAll_cancel == CHOICE_OK_TO_ALL) {
				// do not prompt again
				input.setContinueOperationWithPrompting(false);
			} else if (ok_ok_toAll_cancel == CHOICE_CANCEL) {
				// Cancel only sets the cancelled flag and leaves the prompting flag as it was.
				// Callers must check isOperationCancelled rather than
				// continueOperationWithPrompting to stop the operation.
				input.setOperationCancelled(true);
			}
		}
	}

}
