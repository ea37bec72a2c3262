package com.ralnoro.services.discovery;

import com.ralnoro.text.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * Lookup policy which allows a limited number of attempts to discover a
 * service, spaced a given interval apart.
 */
public class LookupPolicyAttempts
implements LookupPolicyInterface
{
  /**
   * Maps each lookup request ID to its Data, which holds the start time and attempt count. Entries
   * are added by serviceLookupInitiated and removed only by serviceLookupTerminated.
   */
  private final Map _lookupRequestMap = new HashMap(5);

  private final static int DEFAULT_MAX_NUM_ATTEMPTS = 1;  
  private final static long DEFAULT_ATTEMPT_INTERVAL_MSEC = 500;
  
  private long _attemptIntervalInMsec    = DEFAULT_ATTEMPT_INTERVAL_MSEC;
  private int  _maxNumAttempts           = DEFAULT_MAX_NUM_ATTEMPTS;

  /**
   * Creates a policy using the default number of attempts and interval.
   */
  public LookupPolicyAttempts() {
    this(DEFAULT_MAX_NUM_ATTEMPTS, DEFAULT_ATTEMPT_INTERVAL_MSEC);
  }
  
  /**
   * 
   * @param maxNumAttempts the number of attempts to find a service
   * @param attemptIntervalInMsec the length of time to wait between attempts
   */
  public LookupPolicyAttempts(int maxNumAttempts, long attemptIntervalInMsec) {
    // Out-of-range values fall back to the defaults in the setters instead of throwing. A negative
    // attempt count becomes 1, and a zero or negative interval becomes 500 ms.
    setPauseInterval(attemptIntervalInMsec);
    setMaxNumAttempts(maxNumAttempts);    
  }


  /**
   * Sets the maximum number of retries.
   * 
   * @param maxNumAttempts The maximum number of retry attempts
   */
  public final void setMaxNumAttempts(int maxNumAttempts) {
    // Do some basic parameter checking
    if (maxNumAttempts >= 0)
      _maxNumAttempts = maxNumAttempts;
    else
      _maxNumAttempts = DEFAULT_MAX_NUM_ATTEMPTS;
  }


  /**
   * Sets the maximum length of time to wait between retries.
   * 
   * @param attemptIntervalInMsec The maximum length of time to wait between retries
   */
  public final void setPauseInterval(long attemptIntervalInMsec) {
    // Do some basic parameter checking
    if (attemptIntervalInMsec > 0)
        _attemptIntervalInMsec = attemptIntervalInMsec;
    else
        _attemptIntervalInMsec = DEFAULT_ATTEMPT_INTERVAL_MSEC;
  }


  /**
   * Advises the implementing object that a service lookup has been initiated.
   * <ul>
   * <li>
   * This should be called before the first attempt is made to discover a
   * service.
   * </li>
   * <li>
   * The serviceLookupTerminated() method, with the same ID, must be called
   * after all attempts to discover the same service have ceased.
   * </li>
   * </ul>
   *
   * @param serviceLookupRequestId The ID of the service for which lookup is occurring.
   */
  public final void serviceLookupInitiated(String serviceLookupRequestId) {
     // A null ID is ignored. Initiating an ID that is already in the map replaces its Data, which
     // resets both the start time and the attempt count.
     if (serviceLookupRequestId != null) {
         Data data = new Data();
         _lookupRequestMap.put(serviceLookupRequestId, data);
     }
  }


  /**
   * Advises the implementing object that a service lookup, which was previously
   * initiated, has been terminated.
   * <ul>
   * <li>
   * The serviceLookupInitiated() method, with the same ID, must have been called
   * before the first attempt is made to discover a service.
   * </li>
   * <li>
   * This should be called after all attempts to discover the same service have
   * ceased.
   * </li>
   * </ul>
   * 
   * @param serviceLookupRequestId The ID of the service for which lookup was occurring.
   */
  public final void serviceLookupTerminated(String serviceLookupRequestId) {
      if (serviceLookupRequestId != null) {
          _lookupRequestMap.remove(serviceLookupRequestId);
      }
  }


  /**
   * Specifies whether it is OK to continue attempting to find a service.
   *
   * @param serviceLookupRequestId The ID of the service for which lookup is occurring.
   * 
   * @return <code>true</code> if another attempt to find the service should be
   * performed, otherwise return <code>false</code>.
   */
  public final boolean isOKToRetryLookup(String serviceLookupRequestId) {
      boolean isOKToRetryLookup = false;
      
      if (serviceLookupRequestId != null) {
          // See if this service ID is in our map
          Object objData = _lookupRequestMap.get(serviceLookupRequestId);
          
          // An ID that was never initiated, or has already been terminated, gets no attempt, and
          // false is returned.
          if (objData instanceof Data) {
              Data data = (Data)objData;
              int numAttempts = data.getNumAttempts();
              
              // With a maximum of 0, no attempt is ever allowed.
              if (numAttempts < _maxNumAttempts) {
                  long startTime  = data.getStartTime();

                  // Attempt n is scheduled n intervals after initiation, not one interval after
                  // the previous attempt. Example: with a 500 ms interval, 2 attempts made and 300
                  // ms elapsed, the wait is 2*500 - 300 = 700 ms. If the schedule is already
                  // behind, the wait is zero or negative and no sleep happens.
                  long timeToNextAttempt = numAttempts * _attemptIntervalInMsec;
                  long elapsedTime       = System.currentTimeMillis() - startTime;
                  long timeToWaitInMsec  = timeToNextAttempt - elapsedTime;
                  
                  // This blocks the calling thread for the computed wait.
                  isOKToRetryLookup = waitUntilNextInterval(timeToWaitInMsec, data);
              }
          }
      }
      
      return isOKToRetryLookup;
  }

  /**
   * Returns true whenever it is reached. The attempt is counted in the finally block, so an
   * interrupted sleep still uses up one attempt. An InterruptedException only ends the wait early
   * and is not rethrown.
   */
  private final boolean waitUntilNextInterval(long timeToWaitInMsec, Data data) {
      boolean isOKToRetryLookup = false;
      
      try {
          if (timeToWaitInMsec > 0) {
              try {
                  Thread.sleep(timeToWaitInMsec);
              } catch (InterruptedException e) {
                  // ignore
              }
          }
      } finally {
          // The attempt is counted even if the wait was cut short
          data.incrementAttempts();
          
          isOKToRetryLookup = true;
      }
      
      return isOKToRetryLookup;
  }
      
  /**
   * Per-request state. The start time is captured when the object is built, which happens in
   * serviceLookupInitiated.
   */
  private class Data
  {
      private long _startTime   = System.currentTimeMillis();
      private int  _numAttempts = 0;
      
      public final int getNumAttempts() {
          return _numAttempts;
      }

      public final long getStartTime() {
          return _startTime;
      }

      public final void incrementAttempts() {
          _numAttempts++;
      }
  }
  
  /**
   * Retrieves a String representation of the contents of this object.
   * 
   * @return The String representation of this object.
   */
  public final String toString() {
      String value = "";

      try {
          // Formats the attempt count and interval through the resource bundle. A missing resource
          // yields an empty string rather than an exception.
          value = Message.format(RB.getResources(),
              "LookupPolicyAttempts.toString.fmt.txt",
              new Integer(_maxNumAttempts), new Long(_attemptIntervalInMsec));
      } catch (MissingResourceException mre) {
          // Handle this in a friendly way
          value = "";
      }

      return value;
  }
}
