package com.obsavex.clear.base;

import com.obsavex.clear.widget.MyAnimatorListener;

/**
 * Animator.AnimatorListener with empty callbacks, so listeners override only the ones they need.
 */
public abstract class BaseAnimatorListener extends MyAnimatorListener {
}
