package com.ralnoro.net.ssl;

/**
 * Thrown by the {@link SSLRMIConfiguration} class.
 */
public class SSLRMIConfigurationException extends SSLRMIException {

    /**
     * This value is fixed so that serialized instances stay compatible as long as the class's
     * fields stay compatible.
     */
    private static final long serialVersionUID = 657773411026961055L;

    /**
     * Creates an exception object.
     */
    private SSLRMIConfigurationException() {
    }

    /**
     * Creates an exception object with the specified detail message.
     * 
     * @param string The detail message.
     */
    public SSLRMIConfigurationException(String string) {
        super(string);
    }

    /**
     * Creates an exception with the specified detail message and cause.
     * 
     * @param string Thestring containing error message.
     * @param throwable The Throwable instance.
     */
    public SSLRMIConfigurationException(String string, Throwable throwable) {
        super(string, throwable);
    }

    /**
     * Creates an exception with the specified cause.
     * 
     * @param throwable The Throwable instance.
     */
    public SSLRMIConfigurationException(Throwable throwable) {
        super(throwable);
    }

    /**
     * Gets the object's cause.
     * 
     * @return The Throwable instance, which caused this object to be thrown.
     */
    public Throwable getCause() {
        // This delegates to Throwable and returns the cause given to the constructor, or null if
        // none was given.
        return super.getCause();
    }
}
