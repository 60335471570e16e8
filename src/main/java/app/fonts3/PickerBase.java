package app.fonts3;

import kotlin.Function;

import app.fonts3.a_2;

/**
 * Joins a_2 and Function and adds no members of its own.
 */
public interface PickerBase extends a_2, Function {}
