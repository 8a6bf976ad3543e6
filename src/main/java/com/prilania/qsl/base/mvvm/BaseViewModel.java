/*
 * Abstract base for the app's ViewModels; adds nothing to ViewModel.
 */
package com.prilania.qsl.base.mvvm;

import android.arch.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
