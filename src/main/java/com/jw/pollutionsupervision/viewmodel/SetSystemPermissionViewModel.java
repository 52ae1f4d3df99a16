/*
 * Adds nothing to BaseViewModel for the system permission screen.
 */
package com.jw.pollutionsupervision.viewmodel;

import com.jw.pollutionsupervision.base.BaseViewModel;

public class SetSystemPermissionViewModel extends BaseViewModel {
}
