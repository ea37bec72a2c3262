/*
 * Checked exception raised when a comparison or deployment template cannot be found or parsed.
 */
package com.ralnoro.metadata.logical.comparison;

public class ComparisonConfigurationException extends Exception {

    public ComparisonConfigurationException(String message) {
        super(message);
    }

}
