package app.fonts3;

import e8.c_2;

import app.fonts3.a_2;

/**
 * Joins a_2 and c_2 and adds no members of its own.
 */
public interface PickerBase extends a_2, c_2 {}
