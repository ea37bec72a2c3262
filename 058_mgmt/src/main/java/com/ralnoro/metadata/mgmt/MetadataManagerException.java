package com.ralnoro.metadata.mgmt;

import com.ralnoro.services.ServiceException;

/**
 * An exception that is thrown when a problem with the Metadata Manager occurs.
 */
public class MetadataManagerException extends ServiceException {

    /**
     * Fixed serialization version. Changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;
  
    /**
     * Creates a new metadata-manager exception.
     */
    public MetadataManagerException() {
        super();
    }

    /**
     * Creates a new metadata-manager exception, using the given message.
     * @param aMessage  the error message.
     */
    public MetadataManagerException(String aMessage) {
        super(aMessage);
    }

    /**
     * Creates a new metadata-manager exception, using a throwable and the associated message.
     * @param aThrowable  the inner exception to wrap.
     * @param aMessage  the error message.
     */
    public MetadataManagerException(Throwable aThrowable, String aMessage) {
        // Throwable comes first and message second, the same order as the ServiceException
        // constructor it forwards to.
        super(aThrowable, aMessage);
    }
    
    /**
     * Creates a new metadata-manager exception, using the given throwable.
     * @param aThrowable  the inner exception to wrap.
     */
    public MetadataManagerException(Throwable aThrowable) {
        super(aThrowable);
    }
}
