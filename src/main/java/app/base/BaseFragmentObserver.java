/*
 * Observes a value as a String for a BaseFragment; each change casts the value, so a non-String
 * value throws ClassCastException, and a null fragment throws NullPointerException.
 */
package app.base;

import androidx.lifecycle.Observer;

import com.jw.pollutionsupervision.base.BaseFragment;

public final class BaseFragmentObserver implements Observer{
    public final BaseFragment fragment;

    public BaseFragmentObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        String message = (String) o;
        if (fragment == null) {
            throw null;
        }
    }
}
