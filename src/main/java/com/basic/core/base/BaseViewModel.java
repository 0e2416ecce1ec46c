package com.basic.core.base;

import androidx.lifecycle.ViewModel;

/**
 * Empty common base for the app's ViewModels.
 */
public class BaseViewModel extends ViewModel {
}
