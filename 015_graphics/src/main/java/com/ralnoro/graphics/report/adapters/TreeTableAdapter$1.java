/*
 * Declares an empty package-private class with no members.
 */
package com.ralnoro.graphics.report.adapters;

class TreeTableAdapter$1 {
}
