package com.ralnoro.net.ssl;

/**
 * Thrown by the {@link SSLRMIConfiguration} class.
 */
public class SSLRMIException extends Exception {

    /**
     * This value is fixed so that serialized instances stay compatible while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = -5151175216824267859L;

    /**
     * Creates an SSL RMI exception.
     */
    protected SSLRMIException() {

    }

    /**
     * Creates an SSL RMI exception with the specified detail string.
     * 
     * @param string Theinstance of String containing additional detail.
     */
    public SSLRMIException(java.lang.String string) {
        super(string);
    }

    /**
     * Creates an SSL RMI exception with the specified detail string and the cause.
     * 
     * @param string String containing additional detail.
     * @param throwable The <code>Throwable</code> instance.
     */
    public SSLRMIException(String string, Throwable throwable) {
        super(string, throwable);
    }

    /**
     * Creates an SSL RMI exception with the specified cause.
     * 
     * @param throwable The <code>Throwable</code> instance.
     */
    public SSLRMIException(Throwable throwable) {
        super(throwable);

    }

    /**
     * Gets the object's cause.
     * 
     * @return The Throwable instance, which caused this object to be thrown.
     */
    public Throwable getCause() {
        return super.getCause();
    }
}
