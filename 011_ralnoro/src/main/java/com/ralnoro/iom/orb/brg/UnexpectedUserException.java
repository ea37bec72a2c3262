package com.ralnoro.iom.orb.brg;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.SystemException;

/**
  * An exception thrown to indicate an unexpected user exception.
  *
  */
public final class UnexpectedUserException extends SystemException {
  /**
   * The fixed value keeps serialized instances compatible across builds.
   */
  private static final long serialVersionUID=-5051942245081970999L;

  /**
    * UnexpectedUserException constructor
    * @param reason The reason.
    * @param minorCode The minorCode.
    * @param uuid The uuid of the unexpected exception.
    */
  public UnexpectedUserException(String reason, int minorCode, String uuid) {
    // COMPLETED_MAYBE because it is unknown whether the server finished the operation before
    // raising an exception it did not recognise.
    super(reason,
          minorCode,
          CompletionStatus.COMPLETED_MAYBE);
    this.uuid = uuid;
  }

  /**
    * @return The uuid of the unexpected exception.
    */
  protected String getUUID() {
    return uuid;
  }

  private String uuid = null;
}
