package com.ralnoro.services.discovery;

import com.ralnoro.text.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * Class which attempts to discover a service for a specified amount of time
 * before giving up.
 */
public class LookupPolicyTimeout
implements LookupPolicyInterface
{
  /**
   * Maps each lookup request ID to the Long start time recorded when the lookup was initiated.
   */
  private final Map _lookupRequestMap = new HashMap(5);

  private final static long DEFAULT_TIMEOUT_MSEC = 60 * 1000; // 60 seconds

  private long _timeoutInMsec = DEFAULT_TIMEOUT_MSEC;

  /**
   * Creates a policy using the default timeout.
   */
  public LookupPolicyTimeout() {
    this(DEFAULT_TIMEOUT_MSEC);
  }
  
  /**
   * 
   * @param timeoutInMsec the length of time to attempt to find a service
   */
  public LookupPolicyTimeout(long timeoutInMsec) {
    // setTimeout turns a zero or negative timeout into 0, not the default. With a timeout of 0,
    // isOKToRetryLookup always returns false.
    setTimeout(timeoutInMsec);
  }

  
  /**
   * Sets the length of time to attempt to locate services.
   * 
   * @param timeoutInMsec The timeout which governs the length of time to
   *   attempt to locate services in milliseconds.
   */
  public final void setTimeout(long timeoutInMsec) {
    // Do some basic parameter checking
    if (timeoutInMsec > 0)
        _timeoutInMsec = timeoutInMsec;
    else
        _timeoutInMsec = 0;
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
      if (serviceLookupRequestId != null) {
          // A null ID is ignored. Initiating an existing ID again restarts its timeout window.
          Long startTime = new Long(System.currentTimeMillis());
          _lookupRequestMap.put(serviceLookupRequestId, startTime);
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
          Object objStartTime = _lookupRequestMap.get(serviceLookupRequestId);
          
          // An ID that was never initiated, or has already been terminated, yields false.
          if (objStartTime instanceof Long) {
              long startTime = ((Long)objStartTime).longValue();

              // See if we haven't exceeded our timeout
              long elapsedTime = System.currentTimeMillis() - startTime;
              
              // This check returns immediately and never sleeps, so callers that loop on it set
              // their own pace. Example: with a 60000 ms timeout, a lookup initiated 59999 ms ago
              // gets true, and one initiated 60000 ms ago gets false.
              if (elapsedTime < _timeoutInMsec)
                  isOKToRetryLookup = true;
          }
      }
      
      return isOKToRetryLookup;
  }

  
  /**
   * Retrieves a String representation of the contents of this object.
   * 
   * @return The String representation of this object.
   */
  public final String toString() {
      String value = "";

      try {
          // Formats the timeout through the resource bundle. A missing resource yields an empty
          // string rather than an exception.
          value = Message.format(RB.getResources(),
              "LookupPolicyTimeout.toString.fmt.txt",
              new Long(_timeoutInMsec));
      } catch (MissingResourceException mre) {
          // Handle this in a friendly way
          value = "";
      }

      return value;
  }
}
