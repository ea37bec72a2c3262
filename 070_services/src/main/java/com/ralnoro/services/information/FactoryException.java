package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

/**
 *
 * Signals that information services factory interface error has occurred.
 * An Exception has a String expalnation and an optional Throwable.
 */
public class FactoryException extends ServiceException {

    private static final long serialVersionUID = -3038815888487728260L;

    /**
     * Both stay null until set. toString leaves out each part whose value is null.
     */
    private String _repositoryId   = null;
    private String _repositoryType = null;

    public FactoryException() {
        super();
    }

    public FactoryException(String message) {
        super(message);
    }

    public FactoryException(Throwable throwable,
                            String    message)
    {
        // The cause comes before the message, the order the ServiceException constructor takes.
        super(throwable,message);
    }

    /**
    * Sets the repository id of the request.
    *
    * @param reposId a String holding the repository key id.
    */
    public void setRepositoryId(final String reposId) {
        _repositoryId = reposId;
    }

    /**
    * Returns the repository id of the request.
    *
    * @return a String holding the repository id of the request
    */
    public String getRepositoryId() {
        return _repositoryId;
    }

    /**
    * Sets the repository type of the request.
    *
    * @param type a String holding repository type
    */
    public void setRepositoryType(final String type) {
        _repositoryType  = type;
    }

    /**
    * Returns the repository type of the request.
    *
    * @return a String holding the repository type of the request
    */
    public String getRepositoryType() {
        return _repositoryType;
    }

    /**
    * Returns exception description.
    *
    * @return a String holding the exception description.
    */
    public String toString() {

        // Example: message "m" and id "x" with no type give
        // "[com.ralnoro.services.information.FactoryException]m Id x". There is no space before the
        // message.
        return new StringBuffer().
           append("[com.ralnoro.services.information.FactoryException]").
           append(getMessage()).
           append(_repositoryId   != null ? new StringBuffer().append(" Id ").append(_repositoryId).toString() : "").
           append(_repositoryType != null ? new StringBuffer().append(" Type ").append(_repositoryType).toString() : "").
           toString();
    }
}
