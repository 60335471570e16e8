package app.fonts3;

import kotlin.jvm.functions.Function2;

import app.fonts3.g_2;

public interface FontEditorHost extends g_2, Function2 {
  /**
   * Callbacks is both PickerBase and p_2, so the host and its callbacks share p_2.
   */
  public interface Callbacks extends PickerBase, Function2 {}

  public Callbacks getCallbacks();

  public abstract Object transform(Object element, Object textSize);
}
