/*
 * Declares no members, so all its behaviour comes from BaseViewModel.
 */
package com.jw.pollutionsupervision.viewmodel;

import com.jw.pollutionsupervision.base.BaseViewModel;

public class PointMapViewModel extends BaseViewModel {
}
