package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.OperationUserInteraction2Interface;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;

/**
 * Utility methods specific to the secured data promotion package.
 */
public class SecuredLibraryUtil {

  // The name of the context key that stores the delete prompt response.
  private static final String CONTEXT_KEY_DELETEPROMPT =
      "com.ralnoro.metadata.logical.secureddata.DeletePromptResponse";

  /**
   * Determines whether a message has been displayed prompting the user for
   * a response to delete all secured data objects.
   * @param oui The operation user interaction instance.
   * @return True, if the delete prompt response has been set.  False otherwise.
   */
  public static boolean isDeletePromptDisplayed(
      OperationUserInteractionInterface oui) {

    // Only the second interaction interface can hold the response; for any other, the prompt
    // counts as not displayed.
    return (oui instanceof OperationUserInteraction2Interface)
        ? ((OperationUserInteraction2Interface)oui).
        getUserObject(CONTEXT_KEY_DELETEPROMPT) != null
        : false;
  }


  /**
   * Gets the user's response to the prompt for deleting a set of secured data
   * objects.  User objects are stored as context to remember the response.
   * @param oui The operation user interaction instance.
   * @return True if the user has elected to delete.  False otherwise.
   */
  public static boolean getDeletePromptResponse(
      OperationUserInteractionInterface oui) {

    // Defaults to false, meaning no delete, when no response was stored or it cannot be stored.
    boolean response = false;
    if (oui instanceof OperationUserInteraction2Interface) {
      // The cast expects a Boolean, which is what setDeletePromptResponse stores through
      // autoboxing.
      Boolean responseObject = (Boolean)((OperationUserInteraction2Interface)
          oui).getUserObject(CONTEXT_KEY_DELETEPROMPT);
      if (responseObject != null) {
        response = responseObject.booleanValue();
      }
    }
    return response;
  }


  /**
   * Sets the user's response to the prompt for deleting a set of secured data
   * objects.  User objects are stored as context to remember the response.
   * @param oui The operation user interaction instance.
   * @param response The boolean response from the user indicating whether the
   * delete occur.
   */
  public static void setDeletePromptResponse(
      OperationUserInteractionInterface oui, boolean response) {

    // For other interaction types the response is dropped, so isDeletePromptDisplayed stays false.
    if (oui instanceof OperationUserInteraction2Interface) {
      ((OperationUserInteraction2Interface)oui).setUserObject(
          CONTEXT_KEY_DELETEPROMPT, response);
    }
  }

}
