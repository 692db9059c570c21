/*
 * Declares an empty class with no fields or methods.
 */
package org.seltatec.commands;

public class HomesManager {
}
