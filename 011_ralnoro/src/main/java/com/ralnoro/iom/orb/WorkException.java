package com.ralnoro.iom.orb;

/**
 * Exception for work submitted to a thread pool.
 */
public class WorkException extends Exception {

  /**
   * Fixed so the serialized form stays compatible across builds.
   */
  private static final long serialVersionUID = 3550405703462927611L;
  
  /**
   * Constructs a WorkException with no detail message. 
   */
  public WorkException() {
    super();
  }

  
  /**
   * Constructs a WorkException with the specified cause. 
   *
   * @param throwable the cause 
   */
  public WorkException(Throwable throwable) {
    super(throwable);
  }

}
