/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorvera.contactimmo;

public class DataBindingTriggerClass {
}
