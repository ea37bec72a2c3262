package com.ralnoro.report.models;

/**
 * A band that repeats: a header or footer of a section or of the page.
 */
public abstract class RepeatingBand extends Band
{
}
