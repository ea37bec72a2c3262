package com.ralnoro.ibiomatics.p21.server.common.validation;

import com.ralnoro.ibiomatics.p21.server.model.ObjectModelException;

import java.util.List;

/**
 * Carries an optional code and, for rule failures, a list of ValidationResult objects.
 */
public class ValidationException extends ObjectModelException {
    private String code = null;
    private List valResults = null;

    /**
     * Constructs a new instance with the specified detail message.
     *
     * @param pMsg the detail message
     */
    public ValidationException(String pMsg) {
        super(pMsg);
    }

    /**
     * Constructs a new instance with the specified cause.
     *
     * @param pEx the cause
     */
    public ValidationException(Throwable pEx) {
        super(pEx);
    }

    /**
     * Constructs a new exception with the specified detail message and
     * cause.
     *
     * @param pMsg the detail message
     * @param pEx the cause
     */
    public ValidationException(String pMsg, Throwable pEx) {
        super(pMsg, pEx);
    }

    /**
     * Constructs a new instance with the specified detail message. Use
     * this constructor to identify a more specific message and code.
     *
     * @param pCode the exception code
     * @param pMsg the detail message
     */
    public ValidationException(String pCode, String pMsg) {
        super(pCode, pMsg);
        // Only this constructor and the three-argument constructor with a cause set code. Every
        // other constructor leaves it null.
        this.code = pCode;
    }

    /**
     * Constructs a new exception with the specified detail message and
     * cause. Use this constructor to identify a more specific message
     * and code.
     *
     * @param pCode the exception code
     * @param pMsg the detail message
     * @param pEx the cause
     */
    public ValidationException(String pCode, String pMsg, Throwable pEx) {
        super(pCode, pMsg, pEx);
        this.code = pCode;
    }

    /**
     * Constructs a new instance with the specified detail message and
     * List of ValidationResult objects. This constructor is used to handle
     * validation failures.
     *
     * @param pCode the exception code
     * @param pMsg the detail message
     * @param valResults The validation results to associate with this
     * exception.
     */
    public ValidationException(String pCode, String pMsg, List valResults) {
        super(pCode, pMsg);
        // code is not set here. This is the only constructor that fills valResults, so the list is
        // null for all others.
        this.valResults = valResults;
    }

    /**
     * Method to access the list of validation results associated with
     * the calling exception
     * 
     * @return A list of ValidationResult objects, one per type definition
     * instance that failed validation.
     */
    public List getValidationResults() {
        // Returns the list as passed in, without copying it.
        return valResults;
    }
}
