package app.fonts3;

import app.functions.p_2;

import app.fonts3.g_2;

public interface FontEditorHost extends g_2, p_2 {
  /**
   * Callbacks is both PickerBase and p_2, so the host and its callbacks share p_2.
   */
  public interface Callbacks extends PickerBase, p_2 {}

  public Callbacks getCallbacks();

  public abstract Object transform(Object element, Object textSize);
}
