/*
 * A repeating band type that declares no members of its own.
 */
package com.ralnoro.report.models;

public class Header extends RepeatingBand
{}
