package com.ralnoro.report.models.actions;

/**
 * The BY group value that a section link action goes to in a BY group section.
 */
public class ByGroupValue extends ActionValue
{
}
