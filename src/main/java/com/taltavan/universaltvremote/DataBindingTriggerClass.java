/*
 * Declares an empty public class that has no fields or methods.
 */
package com.taltavan.universaltvremote;

public class DataBindingTriggerClass {
}
