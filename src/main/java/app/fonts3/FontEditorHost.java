package app.fonts3;

import kotlin.jvm.functions.Function2;

public interface FontEditorHost extends EditorHost, Function2 {
  /**
   * Callbacks is both PickerBase and Function2, so the host and its callbacks share Function2.
   */
  public interface Callbacks extends PickerBase, Function2 {}

  public Callbacks getCallbacks();

  public abstract Object transform(Object element, Object textSize);
}
