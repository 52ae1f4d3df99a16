package androidx.databinding.library.baseAdapters;

/**
 * Stands in for the BR class the data-binding compiler generates for the binding-adapters library
 * when the app is compiled; that library declares no variables, so only the "all properties" id
 * is here.
 */
public class BR {
  public static final int _all = 0;
}
