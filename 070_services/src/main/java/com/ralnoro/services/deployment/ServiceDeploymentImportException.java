package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceException;

/**
 * Checked failure raised while importing service deployments.
 */
public class ServiceDeploymentImportException extends ServiceException {

	/**
     * version id for serialization
     */
    private static final long serialVersionUID = 3075352427312004160L;

    /**
     * default message associated with exception
     */
    private static final String DEFAULT_MESSAGE = 
        RB.getStringResource("ServiceDeploymentImportException.msgDefault.txt");

	
    /**
     * Creates a new ServiceDeploymentImportException object
     */
    public ServiceDeploymentImportException() {
        // The no-argument form uses a localized default message.
        super(DEFAULT_MESSAGE);
    }


	/**
     * Creates a new ServiceDeploymentImportException object
     * @param message message
     */
    public ServiceDeploymentImportException(String message) {
        // The message-only form passes a null cause to the two-argument constructor.
        this(null, message);
    }

    
    /**
     * Creates a new ServiceDeploymentImportException object
     * @param throwable cause
     * @param message message
     */
    public ServiceDeploymentImportException(Throwable throwable, String message) {
        super(throwable, message);
    }
}
