package com.obsavex.clear.ui.notifications;

import androidx.lifecycle.ViewModel;

/**
 * Has no members of its own. Only ViewModel's lifecycle handling applies.
 */
public class NotificationsViewModel extends ViewModel {
}
