package rx.view.event;

import androidx.annotation.RestrictTo;

/**
 * Event for {@link rx.view.click.ViewClickObservable}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public enum ClickEvent {
  /**
   * A click carries no data, so every click emits this same single value.
   */
  INSTANCE
}
