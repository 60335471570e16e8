package app.fonts3;

import kotlin.Function;

/**
 * Joins Picker and Function and adds no members of its own.
 */
public interface PickerBase extends Picker, Function {}
