/*
 * Declares an empty class with no fields, constructors or methods.
 */
package org.seltatec.addons.Title;

public class LagacyTitle {
}
