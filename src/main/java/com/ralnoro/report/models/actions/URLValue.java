package com.ralnoro.report.models.actions;

/**
 * The address that a URL or report link action goes to.
 */
public class URLValue extends ActionValue
{
}
