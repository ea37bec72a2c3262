/*
 * Page footer band; PageSetup keeps these in its page footer list.
 */
package com.ralnoro.report.models;

public class PageFooter extends RepeatingBand
{}
